/*
 * Collects the fields for a new account, checks them through RegisterPresenter and sends them with
 * RegisterModel. Longitude and latitude are filled from a device fix in initData or from the point
 * chosen in LocateActivity through locateLauncher, and the user may also type them. The
 * locationInfo field links those steps: the stored fix is handed to the map screen as its starting
 * point. The presenter and model call back through the RegisterInterface.V object from getContract
 * to update the send-code button, toggle the progress bar or close the screen.
 */
package com.example.smartirrigate.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.baidu.mapapi.model.LatLng;
import com.example.res.common.model.register.RegisterAccount;
import com.example.res.databinding.ActivityRegisterBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.InputUtil;
import com.example.res.utils.locate.LocateManager;
import com.example.res.utils.locate.LocationInfo;
import com.example.smartirrigate.agreement.AgreementActivity;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.utils.WindowSoftModeAdjustResizeExecutor;

import java.util.Objects;

public class RegisterActivity extends BaseMvpActivity<RegisterPresenter, RegisterModel, RegisterInterface.V> {

    private ActivityRegisterBinding binding;
    private Animation animation;
    private RegisterAccount account;
    private LocationInfo locationInfo;
    /**
     * The launcher is registered as a field initializer because the Activity Result API requires
     * registration before the activity is started.
     */
    private final ActivityResultLauncher<Intent> locateLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            // Only RESULT_OK with data and a non-null LatLng overwrites the
                            // coordinate fields. locationInfo is not updated, so the next map
                            // launch still starts from the device fix.
                            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                                LatLng latLng = result.getData().getParcelableExtra(LocateActivity.LOCATION);
                                if (latLng == null) {
                                    return;
                                }
                                // Coordinates are written as plain double strings. For example, a
                                // latitude of 39.9 becomes "39.9", with no fixed number of
                                // decimals.
                                binding.etLng.setText(String.valueOf(latLng.longitude));
                                binding.etLat.setText(String.valueOf(latLng.latitude));
                            }
                        }
                    });


    public static void start(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    @Override
    protected View getContentView() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, mContext.getString(com.example.res.R.string.user_register));
        WindowSoftModeAdjustResizeExecutor.assistActivity(this);
        // The shake animation is loaded once and replayed on the agreement area each time
        // registration is tried while the box is unticked.
        animation = AnimationUtils.loadAnimation(mContext, com.example.res.R.anim.shake);
    }

    @Override
    public void initData() {
        // Without location services no request is made and locationInfo stays null. The map screen
        // then opens with no starting point from here.
        if (!LocateManager.isLocationEnabled(mContext)) {
            CustomToast.build(mContext).showMsg("系统检测到未开启GPS定位服务,请开启");
        } else {
            LocateManager locateManager = new LocateManager(mContext);
            locateManager.setOnResultListener((locationInfo, error) -> {
                if (error) {
                    CustomToast.build(mContext).showMsg((mContext.getString(com.example.res.R.string.toast_locate_failed)));
                } else {
                    // The fix is kept for the map screen and written into both coordinate fields,
                    // which the user may still edit or replace.
                    this.locationInfo = locationInfo;
                    binding.etLng.setText(String.valueOf(locationInfo.getLng()));
                    binding.etLat.setText(String.valueOf(locationInfo.getLat()));
                }
            }).startLocate();
        }
    }

    @Override
    public void initListener() {
        binding.btnLocate.setOnClickListener(v -> {
            // The map screen opens only when location services are on. The last device fix,
            // possibly null, is passed as its starting point.
            if (!LocateManager.isLocationEnabled(mContext)) {
                CustomToast.build(mContext).showMsg("系统检测到未开启GPS定位服务,请开启");
            } else {
                Intent intent = new Intent(mContext, LocateActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(LocateActivity.LOCATION, locationInfo);
                intent.putExtras(bundle);
                locateLauncher.launch(intent);
            }
        });

        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the slice just inserted, count characters from start, is tested. If
                // isLegalName returns true for it, the text is cut to what precedes start, which
                // also drops any text after the insertion point. Typing X into "abcd" at position
                // 2 gives "abXcd", start 2 and count 1; if the check passes, the field becomes
                // "ab" with the cursor at 2.
                if (InputUtil.isLegalName(s.subSequence(start, count + start).toString())) {
                    CustomToast.build(mContext).showMsg("用户名不能有中文字符");
                    binding.etAccount.setText(s.subSequence(0, start));
                    binding.etAccount.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 发送验证码
        binding.btnSendAuthCode.setOnClickListener(v -> presenter.getContract().disposeSendAuthCode(binding.etPhone));
        // 注册账号
        binding.btnRegister.setOnClickListener(v -> {
            // The agreement box is checked first, so no field is validated while it is unticked.
            if (!binding.allowLy.cbAllowUse.isChecked()) {
                binding.allowLy.container.startAnimation(animation);
                CustomToast.build(mContext).showMsg("请勾选同意后再进行注册");
                return;
            }

            // A field is set only when its check returns non-null. Otherwise the check's toast
            // stays and nothing is sent.
            account = new RegisterAccount(true);
            if (presenter.verifyEmpty(binding.etAccount) != null) {
                // Each verify method is called twice per field, once to test the result and once
                // to fetch the value that is stored.
                account.setUserName(presenter.verifyEmpty(binding.etAccount));
            } else return;
            if (presenter.verifyPassword(binding.etPwd, binding.etRepeatPWd) != null) {
                // Both password fields go into one check, and the string it returns is what gets
                // stored.
                account.setPassword(presenter.verifyPassword(binding.etPwd, binding.etRepeatPWd));
            } else return;
            if (presenter.verifyEmpty(binding.etManager) != null) {
                account.setMyName(presenter.verifyEmpty(binding.etManager));
            } else return;
            if (presenter.verifyEmpty(binding.etProName) != null) {
                account.setProjectName(presenter.verifyEmpty(binding.etProName));
            } else return;
            if (presenter.verifyEmpty(binding.etLng) != null) {
                // Coordinates are sent as the text in the fields, whether it came from a fix, from
                // the map screen or from typing.
                account.setLng(presenter.verifyEmpty(binding.etLng));
            } else return;
            if (presenter.verifyEmpty(binding.etLat) != null) {
                account.setLat(presenter.verifyEmpty(binding.etLat));
            } else return;
            if (presenter.verifyEmpty(binding.etAccount) != null) {
                account.setUserName(presenter.verifyEmpty(binding.etAccount));
            } else return;
            if (presenter.verifyEmpty(binding.etProArea) != null) {
                account.setArea(presenter.verifyEmpty(binding.etProArea));
            } else return;
            if (presenter.verifyEmpty(binding.etPhone) != null) {
                account.setPhone(presenter.verifyEmpty(binding.etPhone));
            } else return;
            if (presenter.verifyEmpty(binding.etCaptcha) != null) {
                account.setCaptcha(presenter.verifyEmpty(binding.etCaptcha));
            } else return;
            // Email skips validation, so its text is sent as is, even when empty. requireNonNull
            // throws if the field's Editable is null.
            account.setEmail(Objects.requireNonNull(binding.etEmail.getText()).toString());
            // The account goes to the model directly, not through the presenter.
            model.registerAccount(account);
        });

        // Both agreement links open in AgreementActivity with a fixed address.
        binding.allowLy.usage.setOnClickListener(v -> AgreementActivity.start(mContext, "https://app.example/resource/xy.html"));
        binding.allowLy.privacy.setOnClickListener(v -> AgreementActivity.start(mContext, "https://app.example/resource/app-info.html"));
    }

    @Override
    public RegisterInterface.V getContract() {
        // A new anonymous contract object is built on every call. Each of its methods acts on this
        // activity's views or on the activity itself.
        return new RegisterInterface.V() {
            @Override
            public void finish() {
                RegisterActivity.this.finish();
            }

            @Override
            public void refreshSendTime(String time) {
                // The button is re-enabled only when the text equals the send_code string
                // resource. Any other value only replaces the label, and nothing in this method
                // disables the button.
                if (ContextCompat.getString(RegisterActivity.this, com.example.res.R.string.send_code).equals(time)) {
                    binding.btnSendAuthCode.setEnabled(true);
                }
                binding.btnSendAuthCode.setText(time);
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // pb comes from the base class. Visibility is set only when it differs, so
                // repeated start calls leave it unchanged.
                if (pb.getVisibility() != View.VISIBLE) {
                    pb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopWait() {
                // INVISIBLE rather than GONE keeps the bar's layout space, so hiding it does not
                // shift other views.
                if (pb.getVisibility() != View.INVISIBLE) {
                    pb.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public RegisterPresenter getPresenterInstance(RegisterInterface.V contract) {
        // The presenter and the model both receive the view contract so they can call back into
        // this screen.
        return new RegisterPresenter(contract);
    }

    @Override
    public RegisterModel getModelInstance(RegisterPresenter presenter, RegisterInterface.V contract) {
        return new RegisterModel(presenter, contract);
    }
}
