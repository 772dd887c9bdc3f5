/*
 * Edits which valves of an irrigation group take part in rotation, showing one checkbox per
 * device. The views exist only after the popup's onCreate, so fill runs from both setIrrGroup and
 * onCreate, and does nothing until both the layout and a group are present. This lets setIrrGroup
 * be called before or after the first show. On confirm, each device's rotation flag is written
 * from its box and the whole list is returned to the listener.
 */
package com.example.res.utils.pops.GroupEdit;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.res.R;
import com.example.res.adapters.home.irrigate.irr_group.model.FabrIrrigationGroup;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.ArrayList;
import java.util.List;

public class IrrGroupEditPop {
    public interface OnOperateListener {
        void onConfirm(List<FabrDevice> deviceList);

        void onCancel();
    }

    private final Activity activity;
    private final BasePopupView popupView;
    /**
     * Kept parallel to the rows in lyValves; each box carries its device in its tag.
     */
    private final List<CheckBox> boxes = new ArrayList<>();
    private FabrIrrigationGroup group;
    private TextView tvName;
    private LinearLayout lyValves;
    private OnOperateListener onOperateListener;

    public IrrGroupEditPop(Activity activity) {
        this.activity = activity;
        popupView = new CenterPopupView(activity) {
            @Override
            protected int getImplLayoutId() {
                return R.layout.pop_irr_group_edit;
            }

            @Override
            protected void onCreate() {
                tvName = findViewById(R.id.tvEditGroupName);
                lyValves = findViewById(R.id.lyGroupValves);
                findViewById(R.id.btnEditCancel).setOnClickListener(v -> {
                    dismiss();
                    if (onOperateListener != null) onOperateListener.onCancel();
                });
                findViewById(R.id.btnEditConfirm).setOnClickListener(v -> {
                    dismiss();
                    List<FabrDevice> devices = new ArrayList<>();
                    for (CheckBox box : boxes) {
                        FabrDevice device = (FabrDevice) box.getTag();
                        // Sets the flag on the device objects held in the box tags, "1" when
                        // checked and "0" when not.
                        device.setRotationTraffic(box.isChecked() ? "1" : "0");
                        devices.add(device);
                    }
                    if (onOperateListener != null) onOperateListener.onConfirm(devices);
                });
                fill();
            }
        };
    }

    public void setOnOperateListener(OnOperateListener onOperateListener) {
        this.onOperateListener = onOperateListener;
    }

    public void setIrrGroup(FabrIrrigationGroup group) {
        this.group = group;
        fill();
    }

    public void openPop() {
        new XPopup.Builder(activity).asCustom(popupView).show();
    }

    private void fill() {
        // tvName and lyValves are assigned together in onCreate, so checking one covers both.
        if (lyValves == null || group == null) return;
        tvName.setText(group.getName() + "：勾选轮灌的阀门");
        // Clearing both the layout and the box list keeps them in step when a group is set again.
        lyValves.removeAllViews();
        boxes.clear();
        for (FabrDevice device : group.getDeviceList()) {
            CheckBox box = new CheckBox(activity);
            box.setText(device.getDeviceName());
            // Any value other than "0", including null, starts checked.
            box.setChecked(!"0".equals(device.getRotationTraffic()));
            box.setTag(device);
            boxes.add(box);
            lyValves.addView(box);
        }
    }
}
