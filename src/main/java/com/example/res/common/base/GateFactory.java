/*
 * Runs one reusable dialog that creates or edits a GateInfo from a name and a device number, then
 * reports the result to a listener. The constructor inflates the layout and wires the buttons
 * once. manageValve loads a gate, or null for a new one, and shows the dialog. confirm checks both
 * fields, fills the gate and calls back with a flag saying whether it was new.
 */
package com.example.res.common.base;

import android.app.Activity;
import android.view.View;

import com.example.res.adapters.home.gate.GateInfo;
import com.example.res.databinding.DialogGateEditBinding;
import com.ralneno.toolkit.base.BaseDialog;
import com.ralneno.toolkit.classes.CustomToast;

public class GateFactory {
    public interface OnConfirmListener {
        void onConfirm(GateInfo gate, boolean isNew);
    }

    private final Activity activity;
    private final DialogGateEditBinding binding;
    private final BaseDialog dialog;
    private OnConfirmListener onConfirmListener;
    /**
     * Null means the dialog is creating a gate; manageValve sets it each time and confirm reads
     * it.
     */
    private GateInfo gate;

    public GateFactory(Activity activity) {
        this.activity = activity;
        binding = DialogGateEditBinding.inflate(activity.getLayoutInflater());
        dialog = new BaseDialog(activity) {
            @Override
            public View getView() {
                return binding.getRoot();
            }
        };
        // Cancel only closes the dialog, so the listener hears nothing.
        binding.btnCancel.setOnClickListener(v -> dialog.dismiss());
        binding.btnConfirm.setOnClickListener(v -> confirm());
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void manageValve(GateInfo gate) {
        this.gate = gate;
        binding.tvTitle.setText(gate == null ? "新建闸门" : "修改闸门");
        binding.etName.setText(gate == null ? "" : gate.getMeterBoxName());
        binding.etImei.setText(gate == null ? "" : gate.getImei());
        dialog.show();
    }

    private void confirm() {
        String name = binding.etName.getText().toString().trim();
        String imei = binding.etImei.getText().toString().trim();
        // Both fields are required; when both are empty, the name message is shown.
        if (name.isEmpty() || imei.isEmpty()) {
            CustomToast.build(activity).showMsg(name.isEmpty() ? "请填写闸门名称" : "请填写设备编号");
            return;
        }
        boolean isNew = gate == null;
        // Editing writes into the caller's own GateInfo instance, not a copy, so the caller's
        // object has already changed when the listener runs.
        GateInfo result = isNew ? new GateInfo() : gate;
        result.setMeterBoxName(name);
        result.setImei(imei);
        dialog.dismiss();
        if (onConfirmListener != null) onConfirmListener.onConfirm(result, isNew);
    }
}
