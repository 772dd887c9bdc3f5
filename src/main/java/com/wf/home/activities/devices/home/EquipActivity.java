/*
 * Checks the session for the "设备管理" permission before building the screen, then hosts one
 * statistics fragment in a pager that cannot be swiped, under a bottom navigation bar whose
 * selections change nothing.
 */
package com.wf.home.activities.devices.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityEquipBinding;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomFragAdapter;
import com.ralneno.toolkit.classes.CustomToast;
import com.wf.home.activities.devices.home.fragment.home.EquHomeFragment;

public class EquipActivity extends BaseActivity {
    private ActivityEquipBinding binding;

    @Override
    public View getContentView() {
        // finish() does not end this method, so the layout is still inflated and returned even
        // when the permission is missing.
        if (!SessionUtil.verifyPermission("设备管理")){
            CustomToast.build(this).showMsg(R.string.no_permission);
            finish();
        }

        binding = ActivityEquipBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * The empty body means any provider passed here is ignored rather than added.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    @Override
    public void initView() {
        hindActionBar();
        CustomFragAdapter adapter = new CustomFragAdapter(this);
        adapter.addFragment(new EquHomeFragment(), getString(R.string.title_statistics));
        binding.viewPagerEquip.setAdapter(adapter);
        binding.viewPagerEquip.setUserInputEnabled(false);
        // Returning true marks the tapped item as selected, while the pager keeps showing its
        // single page.
        binding.navView.setOnItemSelectedListener(item -> true);
    }
}
