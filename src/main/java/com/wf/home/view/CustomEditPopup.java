/*
 * A centered popup offering edit and delete actions. Each button calls the matching listener
 * method first and then dismisses the popup, so the listener runs while the popup is still
 * showing.
 */
package com.wf.home.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.wf.home.R;

public class CustomEditPopup extends CenterPopupView {

    private final OnEditItemClickListener listener;

    public CustomEditPopup(@NonNull Context context, OnEditItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_edit_layout;
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();

        View btnEdit = findViewById(R.id.btnEdit);
        View btnDelete = findViewById(R.id.btnDelete);

        btnEdit.setOnClickListener(v -> {
            listener.onEdit();
            dismiss();
        });
        btnDelete.setOnClickListener(v -> {
            listener.onDelete();
            dismiss();
        });
    }
    
}
