/*
 * Shows the signed-in user's name and tenant, and sends each button to another screen. The view
 * binding is created in onCreateView and wired to click handlers in onViewCreated. It is refilled
 * from SessionUtil on every onResume and dropped in onDestroyView. Logout asks for confirmation
 * first. On confirm it clears three session entries, opens the login screen and finishes the
 * hosting activity.
 */
package com.example.user.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.res.R;
import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.login.model.UserInfo;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.FragmentUserBinding;
import com.example.res.utils.router.ActLibs;
import com.example.res.utils.router.ActRouter;
import com.example.user.about.AboutWfActivity;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;

public class UserFragment extends Fragment {
    /**
     * Valid only between onCreateView and onDestroyView, and nulled after that so the fragment
     * does not keep the destroyed view tree alive.
     */
    private FragmentUserBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentUserBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnAbout.setOnClickListener(v -> AboutWfActivity.start(getContext()));
        binding.btnChangePwd.setOnClickListener(v -> ActRouter.startAct(ActLibs.CHANGE_PWD_ACTIVITY));
        binding.btnLanguage.setOnClickListener(v -> ActRouter.startAct(ActLibs.LANGUAGE_ACTIVITY));
        binding.btnOperateRecord.setOnClickListener(v -> ActRouter.startAct(ActLibs.OPERATE_RECORD_ACTIVITY));
        binding.btnHelp.setOnClickListener(v -> ActRouter.startAct(ActLibs.HELP_CATALOG_ACTIVITY));
        binding.btnCost.setOnClickListener(v -> ActRouter.startAct(ActLibs.COST_MANAGER_ACTIVITY));
        binding.btnLogout.setOnClickListener(v -> logout());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Read on every resume rather than once, so changes made on another screen show on return.
        // A missing user or tenant shows an empty string.
        UserInfo user = SessionUtil.getUser();
        binding.tvUserName.setText(user == null ? "" : user.getUsername());
        Tenant tenant = SessionUtil.getTenant();
        binding.tvTenantName.setText(tenant == null ? "" : tenant.getName());
    }

    /**
     * The confirmation dialog takes 70% of the width. The negative button only closes it.
     */
    private void logout() {
        CustomDialog.build(requireContext())
                .setMessage(getString(R.string.shell_logout_confirm))
                .setPercentWidth(0.7f)
                .setPositiveBtn(v -> {
                    // Removes the stored header, user and authority list so the login screen
                    // starts without a session. The activity is finished afterwards so it leaves
                    // the back stack.
                    SessionUtil.deleteData(SessionUtil.HEADER);
                    SessionUtil.deleteData(SessionUtil.LOGIN_USER);
                    SessionUtil.deleteData(SessionUtil.AUTHORITY_LIST);
                    ActRouter.startAct(ActLibs.LOGIN_ACTIVITY);
                    requireActivity().finish();
                })
                .setNegativeBtn(v -> {
                })
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding outlives the view otherwise, because a fragment can stay alive after its
        // view is destroyed.
        binding = null;
    }
}
