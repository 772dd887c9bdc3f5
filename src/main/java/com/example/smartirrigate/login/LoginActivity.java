/*
 * Login screen that prefills remembered accounts, suggests saved user names that match as the user
 * types, and offers a dropdown of remembered accounts that can be deleted. Login requires the
 * usage agreement checkbox to be ticked. It builds a LoginUser from the two fields and hands it to
 * the presenter. The presenter answers through the LoginInterface.V object from getContract, which
 * shows progress, re-enables the button and routes either to mobile binding or to home. Code that
 * fills the user name must set pop to true before setText and back to false after it, so that no
 * suggestion list appears.
 */
package com.example.smartirrigate.login;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.example.res.R;
import com.example.res.adapters.login.UsersAdapter;
import com.example.res.adapters.login.model.LoginUser;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityLoginBinding;
import com.example.res.utils.router.ActRouter;
import com.example.smartirrigate.agreement.AgreementActivity;
import com.example.smartirrigate.bind.BindMobileActivity;
import com.example.smartirrigate.home.HomeActivity;
import com.example.smartirrigate.register.RegisterActivity;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LimitWatcher;
import com.ralneno.toolkit.classes.Pop.OnItemClickListener;
import com.ralneno.toolkit.classes.Pop.PopSpinner;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LoginActivity extends BaseMvpActivity<LoginPresenter, LoginModel, LoginInterface.V> {

    private ActivityLoginBinding binding;

    // pop: user name is being filled in programmatically, so no suggestions are shown
    private boolean pop, focus;

    private Animation animation;
    /**
     * Credentials of the latest login attempt, which loginSucceed passes on for remembering, so it
     * is set before the presenter is called.
     */
    private LoginUser account;
    /**
     * Remembered accounts as user name keys and password values, loaded in initData and searched
     * by the user-name watcher.
     */
    private List<KeyValueItem<String>> userList;
    private PopSpinner<String> accSpinner;
    private UsersAdapter adapter;

    /**
     * Registered while the field is initialized, because activity result launchers must be
     * registered before the activity starts. The result carries a LoginUser under "RegisterUser".
     */
    private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    LoginUser user = result.getData().getParcelableExtra("RegisterUser");
                    pop = true;
                    binding.etUserName.setText(user.getUsername());
                    // pop is cleared before the password is set, so later typing in the name field
                    // filters suggestions again.
                    pop = false;
                    binding.etUserPwd.setText(user.getPassword());
                }
            });

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected View getContentView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(mContext.getColor(R.color.color_status)).init();
        adapter = new UsersAdapter(mContext);
        binding.rvUsers.setAdapter(adapter);
        accSpinner = PopSpinner.build(mContext);
        accSpinner.setTextSize(18);
        animation = AnimationUtils.loadAnimation(mContext, R.anim.shake);
    }

    @Override
    public void initData() {
        userList = model.getRememberAccounts();
        // The first remembered account is prefilled and the remember box ticked, so a later
        // successful login keeps it remembered.
        if (!userList.isEmpty()){
            binding.etUserName.setText(userList.get(0).getKey());
            binding.etUserPwd.setText(userList.get(0).getValue());
            binding.cbRememberPwd.setChecked(true);
        }
        accSpinner.setItems(userList);
        accSpinner.setEnableDelete(true);
        accSpinner.setFillWidth(false);
        accSpinner.setFillHeight(false);
        accSpinner.setShowNum(5);
    }

    @Override
    public void initListener() {
        binding.showAccountList.setOnClickListener(v -> accSpinner.openPop(binding.divider));
        binding.clearText.setOnClickListener(v -> {
            binding.etUserName.setText("");
            binding.etUserPwd.setText("");
        });
        binding.etUserName.setOnFocusChangeListener((v, hasFocus) -> {
            // Stored because the text watcher also needs focus state to decide whether the clear
            // button shows.
            focus = hasFocus;
            // The clear button is only visible while the name field has focus and is not empty.
            binding.clearText.setVisibility((hasFocus && Objects.requireNonNull(binding.etUserName.getText()).length() > 0) ?
                    View.VISIBLE : View.INVISIBLE);
        });
        binding.etUserName.addTextChangedListener(new LimitWatcher() {
            @Override
            public void onTextChanged(String text) {
                // Moves the caret to the end after every change, including programmatic setText
                // calls.
                binding.etUserName.setSelection(text.length());
                binding.clearText.setVisibility((focus && !text.isEmpty()) ? View.VISIBLE : View.INVISIBLE);
                List<KeyValueItem<String>> filteredList = new ArrayList<>();
                // Substring match on user names; for example, text "ab" matches both "abc" and
                // "cab1". Empty text, no saved accounts or an active pop guard all produce an
                // empty list, which clears the suggestions.
                if (!text.isEmpty() && !userList.isEmpty() && !pop) {
                    for (KeyValueItem<String> item : userList) {
                        if (item.getKey().contains(text)) {
                            filteredList.add(item);
                        }
                    }
                }
                adapter.setItemList(filteredList);
            }

            @Override
            public void onLengthChanged(int count) {
                if(count < 0) binding.etUserPwd.setText("");
            }
        });
        adapter.setOnItemClickListener(item -> {
            // This setText is not guarded by pop, so the watcher refilters first. Clearing the
            // list afterwards is what hides the suggestions, and that order must be kept.
            binding.etUserName.setText(item.getKey());
            binding.etUserPwd.setText(item.getValue());
            adapter.setItemList(new ArrayList<>());
        });
        accSpinner.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(KeyValueItem<String> item) {
                // Guarded with pop so that picking from the dropdown does not also open the
                // suggestion list.
                pop = true;
                binding.etUserName.setText(item.getKey());
                pop = false;
                binding.etUserPwd.setText(item.getValue());
                binding.cbRememberPwd.setChecked(true);
            }

            @Override
            public void onDelete(KeyValueItem<String> item) {
                // Forgets the account, clears the fields if they show the deleted account, then
                // reloads the dropdown items from the model.
                presenter.forgetAccount(item.getKey());
                if(item.getKey().equals(Objects.requireNonNull(binding.etUserName.getText()).toString())){
                    binding.etUserName.setText("");
                    binding.etUserPwd.setText("");
                }
                accSpinner.setItems(model.getRememberAccounts());
            }
        });
        binding.btnLogin.setOnClickListener(v -> {
            if(binding.allowLy.cbAllowUse.isChecked()) {
                // Disabled to block repeat submissions until loginSucceed or loginResult
                // re-enables it.
                binding.btnLogin.setEnabled(false);
                account = new LoginUser();
                account.setUsername(Objects.requireNonNull(binding.etUserName.getText()).toString());
                account.setPassword(Objects.requireNonNull(binding.etUserPwd.getText()).toString());
                presenter.getContract().loginUser(account);
            } else {
                // Without consent the agreement row shakes and a toast asks the user to tick it;
                // no login request is sent.
                binding.allowLy.container.startAnimation(animation);
                CustomToast.build(mContext).showMsg("请勾选同意后再进行登录");
            }
        });
        binding.btnShowPwd.setOnCheckedChangeListener((buttonView, showPwd) -> {
            if(showPwd) binding.etUserPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            else binding.etUserPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        });
        binding.btnRegister.setOnClickListener(v -> RegisterActivity.start(mContext));
        binding.btnOperatingInstructions.setOnClickListener(v -> ActRouter.startAct("/User/HelpCatalogActivity"));
        binding.allowLy.usage.setOnClickListener(v -> AgreementActivity.start(mContext,
                "https://app.example/resource/usage.html"));
        binding.allowLy.privacy.setOnClickListener(v -> AgreementActivity.start(mContext,
                "https://app.example/resource/privacy.html"));
    }

    @Override
    public LoginInterface.V getContract() {
        return new LoginInterface.V() {
            @Override
            public Context getContext() {
                return context();
            }

            @Override
            public void startWait() {
                // pb comes from the base activity; the checks skip redundant visibility changes.
                if (pb.getVisibility() != View.VISIBLE) pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE) pb.setVisibility(View.INVISIBLE);
            }

            @Override
            public void loginSucceed() {
                // Remembers or forgets the account depending on the checkbox. A session user with
                // login status "1" is sent to BindMobileActivity through the launcher, so that its
                // result can refill the fields; any other user goes to HomeActivity.
                presenter.getContract().disposeRememberAccounts(account, binding.cbRememberPwd.isChecked());
                if (SessionUtil.getUser() != null && "1".equals(SessionUtil.getUser().getLoginStatus()))
                    launcher.launch(new Intent(mContext, BindMobileActivity.class));
                else startActivity(new Intent(mContext, HomeActivity.class));
                binding.btnLogin.setEnabled(true);
            }

            @Override
            public void loginResult(boolean result) {
                // A true result keeps the button disabled and a false one re-enables it for
                // another attempt.
                binding.btnLogin.setEnabled(!result);
            }

        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the same "RegisterUser" extra as the launcher callback but without the pop guard,
        // so the watcher filters suggestions for the name it sets.
        if (resultCode == RESULT_OK && data != null) {
            LoginUser user = data.getParcelableExtra("RegisterUser");
            binding.etUserName.setText(user.getUsername());
            binding.etUserPwd.setText(user.getPassword());
        }
    }

    @Override
    public LoginPresenter getPresenterInstance(LoginInterface.V v) {
        // Factory called by the base activity to create the presenter bound to this view contract.
        return new LoginPresenter(v);
    }

    @Override
    public LoginModel getModelInstance(LoginPresenter p, LoginInterface.V v) {
        // Factory called by the base activity to create the model, which initData then reads
        // remembered accounts from.
        return new LoginModel(p, v);
    }

    @Override
    public void onScreenClick(View view) {
        super.onScreenClick(view);
        // A tap on the screen hides the keyboard and closes the account dropdown.
        hindKeyboard(this);
        accSpinner.dismiss();
    }
}
