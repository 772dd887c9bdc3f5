/*
 * A bottom sheet for adding or editing a named device entry. A non-empty deviceName switches the
 * title prefix and pre-fills both fields. The device itself is picked through a nested
 * CustomDeviceListPopup, whose callback writes the chosen ID and IMEI back into this popup.
 * Confirm requires a non-empty name, then passes deviceId and name to the listener and closes.
 */
package com.wf.home.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.ralneno.toolkit.classes.CustomToast;
import com.wf.home.R;

public class CustomAddDevicePopup extends BottomPopupView {

    private final String title;
    private final String deviceName;
    private final String imei;
    private final OnDeviceItemClickListener listener;
    private EditText etDevice;
    /**
     * Set only when a device is picked from the list. In edit mode, pre-filling the IMEI does not
     * set it, so confirming without picking passes an empty ID.
     */
    private String deviceId = "";

    public CustomAddDevicePopup(@NonNull Context context, String title, String deviceName, String imei, OnDeviceItemClickListener listener) {
        super(context);
        this.title = title;
        this.deviceName = deviceName;
        this.imei = imei;
        this.listener = listener;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_add_device_layout;
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView btnClose = findViewById(R.id.btnClose);
        ImageView btnChoose = findViewById(R.id.btnChoose);
        etDevice = findViewById(R.id.etDevice);
        EditText etName = findViewById(R.id.etName);
        TextView btnConfirm = findViewById(R.id.btnConfirm);

        String prefix = "新增";
        // deviceName must not be null here, since isEmpty is called on it. Any non-empty value
        // selects edit mode.
        if (!deviceName.isEmpty()) {
            etDevice.setText(imei == null ? "" : imei);
            etName.setText(deviceName);
            prefix = "编辑";
        }
        // With an empty title, the layout's own title text and hint are kept. Otherwise the prefix
        // is prepended, so "编辑" plus a title T shows "编辑T".
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(prefix + title);
            etName.setHint(title + "名称");
        }

        btnClose.setOnClickListener(v -> dismiss());

        btnChoose.setOnClickListener(v -> new XPopup.Builder(getContext())
                .hasShadowBg(true)
                .autoDismiss(true)
                .asCustom(new CustomDeviceListPopup(getContext(), equipment -> {
                    // Runs when an item is tapped in the list popup, which dismisses itself after
                    // calling back.
                    deviceId = equipment.getId();
                    etDevice.setText(equipment.getImei());
                }))
                .show());

        // Only the name is checked. deviceId goes to the listener as-is.
        btnConfirm.setOnClickListener(v -> {
            String name = etName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                CustomToast.build(getContext()).showMsg("请填写" + title + "名称");
                return;
            }

            listener.onResult(deviceId, name);
            dismiss();
        });
    }
    
}
