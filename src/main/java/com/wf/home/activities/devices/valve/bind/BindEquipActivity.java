/*
 * Shows one device, identified by an IMEI or a passed IotEquipment, and for valve controllers
 * binds or unbinds up to two valve slots, keyed "01" and "02". Each slot links an
 * ItemSelectorDialog, kept in bindMap, with a spinner text view and a ChangeTextView toggle
 * through view tags. initData() asks the presenter to refresh, and the contract's setEquipInfo and
 * refreshUnbindValves redraw the screen from iotEquipment and its bind list. Rename, location
 * update, reset and the toggles all first check SessionUtil.controlable(). Picking a device from
 * EquipmentsActivity or returning from a rename refreshes the screen again.
 */
package com.wf.home.activities.devices.valve.bind;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.value.models.FabrDeviceRtuBind;
import com.example.res.common.base.EquipType;
import com.example.res.common.base.ItemSelectorDialog;
import com.example.res.common.base.SessionUtil;
import com.example.res.common.model.RtuBind;
import com.example.res.common.model.SelectItem;
import com.example.res.databinding.ActivityBindEquipBinding;
import com.example.res.staticField.Equip;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;
import com.ralneno.toolkit.views.text.ChangeTextView;
import com.ralneno.toolkit.views.text.StateTextView;
import com.wf.home.activities.devices.equipments.EquipmentsActivity;
import com.wf.home.activities.devices.valve.RenameEquActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 绑定场内设备
 */
public class BindEquipActivity extends BaseMvpActivity<BindEquipPresenter, BindEquipModel, BindEquipInterface.V> implements View.OnClickListener {
    private ActivityBindEquipBinding binding;
    /**
     * Current device; it is replaced by the picker result and by setEquipInfo, and read by every
     * refresh and action.
     */
    private IotEquipment iotEquipment;
    /**
     * Starts as the "EquipCode" extra and is overwritten with the device's IMEI in
     * refreshEquipInfo(); the reset request uses it.
     */
    private String imei;
    /**
     * Slot key to selector dialog. The keys must equal the tags set in initView() and the bind
     * list's fabr order values.
     */
    private final Map<String, ItemSelectorDialog> bindMap = new HashMap<>();

    /**
     * Shared by both toggles; the view's tag picks the slot. Every path flips the show flag
     * exactly once. Without control rights only a browse-only toast follows. Otherwise a true show
     * flag sends bindEquip with the selected item, or a toast if nothing is selected, and a false
     * flag sends unbindEquip.
     */
    private final ChangeTextView.OnStateChangeListener changeListener = new ChangeTextView.OnStateChangeListener() {
        @Override
        public void onStateChanged(ChangeTextView view, boolean isChecked) {
            Object tag = view.getTag();
            if(!SessionUtil.controlable()){
                view.setShow(!view.isShow());
                CustomToast.build(mContext).showMsg(com.example.res.R.string.current_account_only_browse);
                return;
            }
            // A tag with no dialog skips the requests but still reaches the final flip.
            final ItemSelectorDialog dialog = bindMap.get(tag.toString());
            if(dialog != null){
                if (view.isShow()) {
                    if(dialog.getAdapter().getSelectItem() == null) {
                        CustomToast.build(mContext).showMsg(com.example.res.R.string.toast_select_valves);
                    }else {
                        model.bindEquip(new RtuBind(dialog.getAdapter().getSelectItem()));
                    }
                } else {
                    // Unbind sends the selected item's fab id together with the IMEI of the
                    // current device.
                    model.unbindEquip(dialog.getAdapter().getSelectItem().getFabId(),iotEquipment.getImei());
                }
            }
            view.setShow(!view.isShow());
        }
    };

    /**
     * Receives the equipment picked from EquipmentsActivity, which arrives as a Serializable under
     * "IotEquipment". The name and both valve fields are cleared before the new data is shown.
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK && result.getData()!=null) {
                iotEquipment = (IotEquipment) result.getData().getSerializableExtra("IotEquipment");
                //装备类型
                String rtuType = result.getData().getStringExtra("EquipType");
                binding.equipType.setText(rtuType);
                binding.tvEquipName.setText("");
                binding.spValve1.setText("");
                binding.spValve2.setText("");
                // The screen is redrawn from the picked object, and refreshInfo gets a null code
                // so that only the object identifies the device.
                refreshEquipInfo();
                presenter.getContract().refreshInfo(null, iotEquipment);
            }
        }
    });

    private final ActivityResultLauncher<Intent> renameLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                // Reloads the device by its current IMEI with the location flag false; this needs
                // iotEquipment to be set, which it is whenever the rename button could launch.
                model.getIotEquipInfo(iotEquipment.getImei(), false);
            }
        }
    });

    /**
     * Only the IMEI is passed, so initData() finds no equipment and offers the equipment-list
     * action.
     */
    public static void start(Context context, String imei) {
        Intent intent = new Intent(context, BindEquipActivity.class);
        intent.putExtra("EquipCode", imei);
        context.startActivity(intent);
    }

    /**
     * The equipment goes in as a Parcelable with an empty code; refreshEquipInfo() later replaces
     * that code with the device's IMEI.
     */
    public static void startBind(Context context, IotEquipment equipment, String rtuType){
        Intent intent = new Intent(context, BindEquipActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("IotEquipment", equipment);
        bundle.putString("EquipCode", "");
        bundle.putString("EquipType", rtuType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected View getContentView() {
        binding = ActivityBindEquipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        // Each button and spinner of a slot carry the slot key. Each spinner also keeps its button
        // under valve_bind_btn, which is how refreshValveSelect() reaches the button.
        binding.btnBind1.setTag("01");
        binding.spValve1.setTag("01");
        binding.spValve1.setTag(com.example.res.R.id.valve_bind_btn, binding.btnBind1);
        binding.btnBind2.setTag("02");
        binding.spValve2.setTag("02");
        binding.spValve2.setTag(com.example.res.R.id.valve_bind_btn, binding.btnBind2);
        final ItemSelectorDialog selector1 = new ItemSelectorDialog(this, binding.spValve1);
        final ItemSelectorDialog selector2 = new ItemSelectorDialog(this, binding.spValve2);
        // Picking an item hands it to the dialog's own adapter filterItem().
        selector1.setOnItemSelectedListener(item -> selector1.getAdapter().filterItem(item));
        selector2.setOnItemSelectedListener(item -> selector2.getAdapter().filterItem(item));
        this.bindMap.put("01", selector1);
        this.bindMap.put("02", selector2);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        imei = intent.getStringExtra("EquipCode");
        iotEquipment = intent.getParcelableExtra("IotEquipment");
        // With a device only the title is set. Without one, the bar gets an equipment-list action
        // whose result comes back through launcher.
        if(iotEquipment != null) {
            refreshEquipInfo();
            ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.bind_device));
        }else {
            //无全局装备信息，则使用管理平台id
            ActionBarUtil.showAllViewActionBar(this, getString(com.example.res.R.string.bind_device), getString(com.example.res.R.string.equip_list), view -> {
                Intent prev_intent = new Intent(mContext, EquipmentsActivity.class);
                // Opens the list with EquipType set to Equip._4G and IntentAct set to true.
                prev_intent.putExtra("EquipType", Equip._4G);
                prev_intent.putExtra("IntentAct", true);
                launcher.launch(prev_intent);
            });
            // Until device info arrives, only the raw code is shown.
            binding.equipCode.setText(imei);
        }
        // Called in both cases with whichever of the code and the object is known.
        presenter.getContract().refreshInfo(imei,iotEquipment);
    }

    @Override
    public void initListener() {

        binding.btnBind1.setOnStateChangeListener(changeListener);
        binding.btnBind2.setOnStateChangeListener(changeListener);
        binding.btnRenameEquip.setOnClickListener(this);
        binding.btnUpdateLocation.setOnClickListener(this);
        binding.btnReset.setOnClickListener(this);
    }

    @Override
    public BindEquipInterface.V getContract() {
        return new BindEquipInterface.V() {
            @Override
            public void startWait() {
                if(pb.getVisibility() != View.VISIBLE) pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                if(pb.getVisibility() != View.INVISIBLE) pb.setVisibility(View.INVISIBLE);
            }

            @Override
            public Context getContext() {
                return context();
            }

            @Override
            public void setEquipInfo(IotEquipment equipment) {
                iotEquipment = equipment;
                refreshEquipInfo();
            }

            // Closes after 500 ms through a main-looper Handler, so it may be called from any
            // thread.
            @Override
            public void finishActivity() {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    finish();
                }, 500);
            }

            // Each slot's adapter gets the list stored under its key; a key missing from the map
            // passes null. The selection is then redrawn, which needs iotEquipment to be non-null.
            @Override
            public void refreshUnbindValves(Map<String, List<SelectItem>> map) {
                for (Map.Entry<String, ItemSelectorDialog> entry : bindMap.entrySet()) {
                    entry.getValue().getAdapter().setItemList(map.get(entry.getKey()));
                }
                refreshValveSelect();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public BindEquipPresenter getPresenterInstance(BindEquipInterface.V contract) {
        return new BindEquipPresenter(contract);
    }

    @Override
    public BindEquipModel getModelInstance(BindEquipPresenter presenter, BindEquipInterface.V contract) {
        return new BindEquipModel(presenter,contract);
    }

    @Override
    public void onClick(View v) {
        // The permission check comes first and blocks all three actions.
        if (!SessionUtil.controlable()) {
            CustomToast.build(mContext).showMsg(com.example.res.R.string.current_account_only_browse);
            return;
        }
        if (v.getId() == com.example.res.R.id.btn_rename_equip) {
            RenameEquActivity.start(renameLauncher, mContext, iotEquipment);
        } else if (v.getId() == com.example.res.R.id.btn_update_location) {
            presenter.getContract().updateLocation(iotEquipment);
        } else if (v.getId() == com.example.res.R.id.btnReset) {
            // Reset is sent with the current imei only after the positive button; the negative
            // button does nothing.
            CustomDialog.build(this).setTitle("温馨提示").setMessage("请确认要复位此设备？").enableCancel(false)
                    .setPositiveBtn(dialog -> model.deviceReset(imei)).setNegativeBtn(dialog -> {})
                    .show();
        }
    }

    /**
     * Does nothing while iotEquipment is null. It hides the valve section for non-valve devices
     * and redraws the valve slots only for valve controllers.
     */
    private void refreshEquipInfo(){
        Log.e(tag, "initEquipData: " + iotEquipment);
        if (iotEquipment != null) {
            String rtuType = EquipType.getTypeKey(iotEquipment.getRtuType());
            binding.equipType.setText(rtuType);
            final boolean isValve = iotEquipment.isValveController();
            binding.vmValvesContainer.setVisibility(isValve ? View.VISIBLE : View.GONE);
            imei = iotEquipment.getImei();
            binding.equipCode.setText(iotEquipment.getImei());
            binding.tvEquipName.setText(iotEquipment.getEquName());
            binding.tvEquipLocation.setText(iotEquipment.getLocation());
            if (isValve) {
                refreshValveSelect();
            }
        }
    }

    /**
     * For each slot, bind list entries whose fabr order equals the slot key count as bound. For
     * example, one entry with order "02" leaves slot "01" unbound, so its spinner opens the dialog
     * and its button's show flag is false. Slot "02" is then bound, so its spinner is marked
     * finished, a click shows the unbind toast, and its button's show flag is true.
     */
    private void refreshValveSelect() {
        for (Map.Entry<String, ItemSelectorDialog> entry : bindMap.entrySet()) {
            final List<FabrDeviceRtuBind> list = iotEquipment.getBindList().stream().filter(v -> entry.getKey().equals(v.getFabrOrder())).collect(Collectors.toList());
            final boolean bind = !list.isEmpty();
            final ItemSelectorDialog dialog = entry.getValue();
            StateTextView spinner = (StateTextView) dialog.getBindTextView();
            // Only the first matching entry's fabr id is used; null means the slot is unbound.
            spinner.setText(dialog.getAdapter().refreshValveSelectItem(list.isEmpty()?null:list.get(0).getFabrId()));
            spinner.setFinished(bind);
            // The click listener is replaced on every refresh and captures the bind state at that
            // moment.
            spinner.setOnClickListener(view -> {
                if (bind) {
                    CustomToast.build(mContext).showMsg(com.example.res.R.string.toast_unbind_valve);
                } else {
                    dialog.show();
                }
            });
            ChangeTextView button = (ChangeTextView) spinner.getTag(com.example.res.R.id.valve_bind_btn);
            button.setShow(bind);
        }
    }

    // Menu providers are ignored on this screen.
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
