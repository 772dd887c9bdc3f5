/*
 * Renames one sensor device. The caller starts it through an ActivityResultLauncher with an
 * IotEquipment, and the current name fills the input field unless it contains the Equip.undefined
 * marker. Saving checks that the name is non-empty, sends renameSensorEquip on an IO thread and
 * handles the reply on the main thread. On success the screen returns RESULT_OK, which tells the
 * caller to reload.
 */
package com.wf.home.activities.devices.valve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityRenameEquBinding;
import com.example.res.network.MyApi;
import com.example.res.staticField.Equip;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;
import com.ralneno.toolkit.utils.StatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RenameEquActivity extends BaseActivity {

    /**
     * Extra key shared by start() and initView().
     */
    private static final String INTENT_KEY = "Equipment";
    private ActivityRenameEquBinding binding;
    /**
     * Set only when the equipment extra is present; otherwise it stays null and is sent that way.
     */
    private String equipId;

    /**
     * Launching through the caller's launcher is what lets RESULT_OK reach the caller's callback.
     */
    public static void start(ActivityResultLauncher<Intent> launcher, Context context, IotEquipment data) {

        Intent intent = new Intent(context, RenameEquActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(INTENT_KEY, data);
        intent.putExtras(bundle);
        launcher.launch(intent);
    }

    @Override
    protected View getContentView() {
        binding = ActivityRenameEquBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).init();
        ActionBarUtil.showLeftViewActionBar(this,getString(com.example.res.R.string.rename_device));
        final IotEquipment equipment = (IotEquipment) getIntent().getSerializableExtra(INTENT_KEY);
        if(equipment != null){
            equipId = equipment.getId();
            // A name containing the undefined marker is replaced by an empty field, so the user
            // has to type a real name; getEquName() must be non-null.
            binding.etName.setText(equipment.getEquName().contains(Equip.undefined)? "": equipment.getEquName());
        }
        findViewById(com.example.res.R.id.btn_save).setOnClickListener(view -> saveEquName());
    }

    private void saveEquName() {
        String name = binding.etName.getText().toString();
        // Only an empty field is rejected; a name of only spaces passes and is sent.
        if(name.isEmpty()){
            CustomToast.build(this).showMsg(getString(com.example.res.R.string.please_enter_device_name));
            return;
        }
        // Runs the request on the IO scheduler and switches to the main thread, because the toast,
        // setResult() and finish() all touch the UI.
        MyApi.getInstance().renameSensorEquip(SessionUtil.header(), equipId, name)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // The server message is shown for both success and failure.
                    CustomToast.build(this).showMsg(entity.getMessage());
                    if(entity.isSuccess()){
                        // The result intent carries no data; the caller acts on the result code
                        // alone.
                        setResult(RESULT_OK, new Intent());
                        finish();
                    }
                    // The token check runs for every response, including after finish() on
                    // success.
                    TokenUtil.verifyToken(entity, this);
                },ExceptionHelper::handleException).isDisposed();
    }

    // Menu providers are ignored on this screen.
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
