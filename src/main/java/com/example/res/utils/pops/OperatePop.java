/*
 * Bottom popup that shows one text message. showInfo stores the text and sets it right away when
 * the view exists. onCreate applies the stored text, so the message can be given before or after
 * opening.
 */
package com.example.res.utils.pops;

import android.app.Activity;
import android.widget.TextView;

import com.example.res.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

public class OperatePop extends BottomPopupView {
    private String info;

    public OperatePop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.uc_pop_info;
    }

    @Override
    protected void onCreate() {
        showInfo(info);
    }

    public void showInfo(String info) {
        this.info = info;
        TextView tvInfo = findViewById(R.id.tvInfo);
        if (tvInfo != null) tvInfo.setText(info);
    }

    public void openPop() {
        new XPopup.Builder(getContext()).asCustom(this).show();
    }
}
