/*
 * Drives one dialog that creates or edits a FabrDevice valve: its name, sort text and area, plus
 * binding or unbinding a controller when editing. Callers fill the spinners with refreshValveAreas
 * and refreshIotSelectorItems, then call manageValve. confirm copies the device, applies the edits
 * and passes the old and new objects to the listener. Adding an area and binding or unbinding a
 * controller go straight to the listener, which is called without null checks and must be set
 * before the dialog is used.
 */
package com.example.res.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.res.R;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.ValveArea;
import com.example.res.common.model.RtuBind;
import com.example.res.common.model.SelectItem;
import com.google.gson.Gson;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class ValveFactory {
    public interface OnConfirmListener {
        void onSelect(FabrDevice oldDevice, FabrDevice newDevice, boolean isCreate);

        void addArea();

        void onBindController(RtuBind bind);

        void onUnbindController(String sid);
    }

    private final Activity activity;
    private final Dialog dialog;
    private final TextView tvTitle;
    private final EditText etName, etSort;
    private final Spinner spArea, spController, spOrder;
    private final View lyController;
    /**
     * Both lists start empty so the checks in confirm and the bind button work before any refresh;
     * their order matches the spinner rows, so a spinner position indexes them directly.
     */
    private List<ValveArea> areas = new ArrayList<>();
    private List<IotEquipment> equips = new ArrayList<>();
    /**
     * The device passed to manageValve; its id decides isCreate and is sent as the valve id when
     * binding or unbinding a controller.
     */
    private FabrDevice oldDevice;
    private boolean isCreate;
    private OnConfirmListener onConfirmListener;

    public ValveFactory(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(activity, R.layout.dialog_valve_factory, null);
        dialog.setContentView(view);
        tvTitle = view.findViewById(R.id.tvFactoryTitle);
        etName = view.findViewById(R.id.etValveName);
        etSort = view.findViewById(R.id.etValveSort);
        spArea = view.findViewById(R.id.spValveArea);
        spController = view.findViewById(R.id.spController);
        spOrder = view.findViewById(R.id.spOrder);
        lyController = view.findViewById(R.id.lyController);
        // The order spinner always offers the same two fixed choices; the selected string is sent
        // as the bind order.
        spOrder.setAdapter(adapter(new String[]{"01", "02"}));
        view.findViewById(R.id.btnAddArea).setOnClickListener(v -> onConfirmListener.addArea());
        view.findViewById(R.id.btnFactoryCancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.btnFactoryConfirm).setOnClickListener(v -> confirm());
        view.findViewById(R.id.btnBindController).setOnClickListener(v -> {
            if (equips.isEmpty()) {
                CustomToast.build(activity).showMsg("暂无可绑定的控制器");
                return;
            }
            // The spinner rows were built from this same equips list in the same order, so the
            // selected position picks the matching equipment.
            IotEquipment equip = equips.get(spController.getSelectedItemPosition());
            // The SelectItem carries the imei as its key and the valve id as fabId; RtuBind keeps
            // key, fabId and order and drops the name and the icon of 0.
            onConfirmListener.onBindController(new RtuBind(new SelectItem(equip.getEquName(), equip.getImei(),
                    oldDevice.getId(), (String) spOrder.getSelectedItem(), 0)));
        });
        view.findViewById(R.id.btnUnbindController).setOnClickListener(v -> onConfirmListener.onUnbindController(oldDevice.getId()));
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void refreshValveAreas(List<ValveArea> areas) {
        this.areas = areas;
        String[] names = new String[areas.size()];
        for (int i = 0; i < names.length; i++) names[i] = areas.get(i).getName();
        spArea.setAdapter(adapter(names));
        // A new adapter starts at its first row, so the edited valve's area is selected again.
        if (oldDevice != null) selectArea(oldDevice.getPlace());
    }

    public void refreshIotSelectorItems(List<IotEquipment> equips) {
        this.equips = equips;
        String[] names = new String[equips.size()];
        for (int i = 0; i < names.length; i++) names[i] = equips.get(i).getEquName() + "(" + equips.get(i).getImei() + ")";
        spController.setAdapter(adapter(names));
    }

    public void manageValve(FabrDevice device) {
        oldDevice = device;
        // A null id marks a new valve, and the controller section is hidden because bind and
        // unbind both send this id.
        isCreate = device.getId() == null;
        tvTitle.setText(isCreate ? "新建阀门" : "编辑阀门");
        etName.setText(device.getDeviceName());
        etSort.setText(device.getSort());
        selectArea(device.getPlace());
        lyController.setVisibility(isCreate ? View.GONE : View.VISIBLE);
        dialog.show();
    }

    private void confirm() {
        String name = etName.getText().toString().trim();
        if (name.isEmpty()) {
            CustomToast.build(activity).showMsg("请输入阀门名称");
            return;
        }
        // With no areas loaded there is nothing to pick, so the user is asked to add one first.
        if (areas.isEmpty()) {
            CustomToast.build(activity).showMsg("请先新增区域");
            return;
        }
        ValveArea area = areas.get(spArea.getSelectedItemPosition());
        Gson gson = new Gson();
        // Round-trips oldDevice through JSON with Gson to get a separate FabrDevice, so the edits
        // below leave oldDevice unchanged for the listener.
        FabrDevice newDevice = gson.fromJson(gson.toJson(oldDevice), FabrDevice.class);
        newDevice.setDeviceName(name);
        newDevice.setPlace(area.getId());
        newDevice.setArea(area.getName());
        newDevice.setSort(etSort.getText().toString().trim());
        dialog.dismiss();
        onConfirmListener.onSelect(oldDevice, newDevice, isCreate);
    }

    private void selectArea(String place) {
        for (int i = 0; i < areas.size(); i++) {
            // Checks every area without stopping, so the last matching id wins; with no match the
            // current selection stays.
            if (areas.get(i).getId().equals(place)) spArea.setSelection(i);
        }
    }

    private ArrayAdapter<String> adapter(String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }
}
