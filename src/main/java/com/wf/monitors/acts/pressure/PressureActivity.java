/*
 * Shows pump-room and pipe pressure monitoring as two tabbed pages in a ViewPager2. getContentView
 * assigns the binding that initView and initListener later read, so it has to run before them.
 * initListener builds the page adapter, turns off swiping and links the tab strip to the pager, so
 * tab selection is the only way to change pages.
 */
package com.wf.monitors.acts.pressure;

import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.example.res.databinding.ActivityMonitorPressureBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomFragAdapter;
import com.ralneno.toolkit.utils.TabLayoutUtil;
import com.wf.monitors.acts.pressure.pipe.PipePressureFragment;
import com.wf.monitors.acts.pressure.pressure.PumpPressureFragment;

/**
 * 泵房/管道监测
 */
public class PressureActivity extends BaseActivity {

    private ActivityMonitorPressureBinding binding;

    @Override
    public View getContentView() {
        binding = ActivityMonitorPressureBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.model_monitor_pressure));
    }

    @Override
    public void initListener() {
        CustomFragAdapter adapter = new CustomFragAdapter(this);
        // Adding order sets page positions: the pump page is position 0 and the pipe page is
        // position 1.
        adapter.addFragment(new PumpPressureFragment(), getString(com.example.res.R.string.pressure_pump));
        adapter.addFragment(new PipePressureFragment(), getString(com.example.res.R.string.pressure_pipe));
        binding.viewPager.setAdapter(adapter);
        // With swiping off, the pager changes page only through the tab listener below.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.viewPager.setCurrentItem(position);
            }
        });
        TabLayoutUtil.build(binding.tabLayout)
                .enableChangeStyle()
                .cancelClickAnimator()
                .setOnSelectedListener(item -> {
                    // The selected tab's index is used directly as the page index, so tab order
                    // has to match the order fragments were added.
                    binding.viewPager.setCurrentItem(binding.tabLayout.getSelectedTabPosition());
                });
    }

    /**
     * Left empty, so any menu provider passed here is never registered.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
