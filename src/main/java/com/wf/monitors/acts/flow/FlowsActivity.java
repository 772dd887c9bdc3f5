/*
 * Shows two flow monitoring pages, pump flow and pipe flow, in a ViewPager2 that changes page only
 * through the tab layout. initListener builds the fragment adapter, disables swiping and links tab
 * selection to the pager.
 */
package com.wf.monitors.acts.flow;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.example.res.R;
import com.example.res.databinding.ActivityMonitorFlowsBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomFragAdapter;
import com.ralneno.toolkit.utils.TabLayoutUtil;
import com.wf.monitors.acts.flow.frag.PumpFlowFragment;
import com.wf.monitors.acts.flow.pipe.PipeFlowFragment;

public class FlowsActivity extends BaseActivity {
    private ActivityMonitorFlowsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View getContentView() {
        binding = ActivityMonitorFlowsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(R.string.model_monitor_flow));
    }

    @Override
    protected void initListener() {
        // Fragments are added in page order, so index 0 is the pump page and index 1 the pipe
        // page.
        CustomFragAdapter adapter = new CustomFragAdapter(this);
        adapter.addFragment(new PumpFlowFragment(), getString(R.string.flow_pump));
        adapter.addFragment(new PipeFlowFragment(), getString(R.string.flow_pipe));

        binding.viewPager.setAdapter(adapter);
        // With swiping turned off, only the tab listener below can change the page.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.viewPager.setCurrentItem(position);
            }
        });

        // The selected tab's position is used directly as the page index, e.g. the second tab
        // shows page 1, the pipe fragment.
        TabLayoutUtil.build(binding.tabLayout).enableChangeStyle()
                .cancelClickAnimator()
                .setOnTabSelectedListener(tab ->
                        binding.viewPager.setCurrentItem(binding.tabLayout.getSelectedTabPosition())
                );
    }


    /**
     * Left empty, so menu providers passed here are not registered.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {

    }
}
