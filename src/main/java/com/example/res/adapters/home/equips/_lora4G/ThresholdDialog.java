/*
 * Dialog for viewing, saving and removing the threshold of one device, identified by IMEI, for the
 * quantity picked in a radio group whose checked button's tag is the value type sent to the
 * server. query loads the first matching record into current and fills the min and max fields.
 * save checks the entered range and posts it, and unbind deletes current by its id. Both writes go
 * through operate, which toasts the server message and, on success, closes the dialog and runs
 * onChanged.
 */
package com.example.res.adapters.home.equips._lora4G;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.example.res.R;
import com.example.res.adapters.monitors.common.CollectorThreshold;
import com.example.res.adapters.monitors.common.ThresholdSetting;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseDialog;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.List;

import io.reactivex.Observable;

public class ThresholdDialog extends BaseDialog {
    private final String imei;
    private final Runnable onChanged;
    private View root;
    private EditText etMin, etMax;
    private RadioGroup rgType;
    /**
     * The first threshold record returned for the selected type, or null when there is none.
     * Unbind needs its id, and each query replaces it.
     */
    private CollectorThreshold current;

    public ThresholdDialog(Context context, String imei, Runnable onChanged) {
        super(context);
        this.imei = imei;
        this.onChanged = onChanged;
        // query calls valType, which reads root and rgType, and its callback writes etMin and
        // etMax; getView assigns all of these.
        query();
    }

    @Override
    public View getView() {
        root = LayoutInflater.from(context).inflate(R.layout.dialog_threshold, null);
        etMin = root.findViewById(R.id.etMin);
        etMax = root.findViewById(R.id.etMax);
        rgType = root.findViewById(R.id.rgType);
        // Switching the quantity reloads the threshold for the new type, replacing current and
        // both field values.
        rgType.setOnCheckedChangeListener((group, checkedId) -> query());
        root.findViewById(R.id.btnSave).setOnClickListener(v -> save());
        root.findViewById(R.id.btnUnbind).setOnClickListener(v -> {
            // With no loaded record there is no id to delete, so this branch only shows a toast
            // saying no threshold is set for this quantity.
            if (current == null) {
                CustomToast.build(context).showMsg("该监测量未设置阈值");
            } else {
                // The record id is held as a string and must parse as an int; Integer.parseInt
                // throws NumberFormatException on non-numeric text.
                operate(MyApi.getInstance().unbindEquipThreshold(SessionUtil.header(), Integer.parseInt(current.getId())));
            }
        });
        return root;
    }

    /**
     * Returns the checked radio button's tag. getCheckedRadioButtonId gives -1 when nothing is
     * checked, and findViewById(-1) returns null, so one button must be checked.
     */
    private String valType() {
        return (String) root.findViewById(rgType.getCheckedRadioButtonId()).getTag();
    }

    private void query() {
        ApiCall.request(MyApi.getInstance().getIotThreshold(SessionUtil.header(), imei, valType()), context, entity -> {
            // A failed response and a null record list clear the form the same way an empty list
            // does: current becomes null and both fields are set to empty text.
            List<CollectorThreshold> list = entity.isSuccess() ? entity.getResult().getRecords() : null;
            current = list == null || list.isEmpty() ? null : list.get(0);
            etMin.setText(current == null ? "" : current.getMinVal());
            etMax.setText(current == null ? "" : current.getMaxVal());
        });
    }

    private void save() {
        String min = etMin.getText().toString().trim();
        String max = etMax.getText().toString().trim();
        try {
            // Both bounds must parse as numbers with min strictly below max: "5" and "10" pass,
            // "10" and "10" are refused, and empty or non-numeric text falls into the catch.
            if (Double.parseDouble(min) >= Double.parseDouble(max)) {
                CustomToast.build(context).showMsg("下限须小于上限");
                return;
            }
        } catch (NumberFormatException e) {
            CustomToast.build(context).showMsg("请输入阈值上下限");
            return;
        }
        // The trimmed text is sent, not the parsed doubles, so "5.0" reaches the server exactly as
        // typed.
        operate(MyApi.getInstance().settingThreshold(SessionUtil.header(), new ThresholdSetting(imei, valType(), min, max)));
    }

    /**
     * Shared by save and unbind. The server message is shown either way, but only on success is
     * the dialog dismissed and then onChanged run, so the caller refreshes after the dialog has
     * closed.
     */
    private void operate(Observable<BaseEntity<String>> request) {
        ApiCall.request(request, context, entity -> {
            CustomToast.build(context).showMsg(entity.getMessage());
            if (entity.isSuccess()) {
                dismiss();
                onChanged.run();
            }
        });
    }
}
