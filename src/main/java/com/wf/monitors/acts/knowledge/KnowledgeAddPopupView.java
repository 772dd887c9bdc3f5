/*
 * Centered XPopup dialog with an insect button and an illness button. A click closes the dialog
 * and then reports the choice to the registered listener.
 */
package com.wf.monitors.acts.knowledge;

import android.content.Context;

import androidx.annotation.NonNull;

import com.example.res.R;
import com.lxj.xpopup.core.CenterPopupView;

public class KnowledgeAddPopupView extends CenterPopupView {
    /**
     * Receives true from the insect button and false from the illness button.
     */
    public interface OnItemClickListener {
        void onItemClick(boolean isInsect);
    }

    private OnItemClickListener listener;

    public KnowledgeAddPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_knowledge_add;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.btnInsect).setOnClickListener(v -> pick(true));
        findViewById(R.id.btnIllness).setOnClickListener(v -> pick(false));
    }

    /**
     * The dialog is dismissed before the callback runs. With no listener set, a click only closes
     * the dialog.
     */
    private void pick(boolean isInsect) {
        dismiss();
        if (listener != null) listener.onItemClick(isInsect);
    }
}
