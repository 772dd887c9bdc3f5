/*
 * Hosts the three cost pages (prepay, pay, payment records) in a ViewPager2 that the bottom
 * navigation drives. The order of the addFragment calls sets the page positions 0, 1 and 2, which
 * the navigation listener uses. Swiping is turned off, so the page changes only through the
 * navigation items.
 */
package com.example.user.cost;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.example.res.databinding.ActivityCostManagerBinding;
import com.example.user.cost.advance.PrePayFragment;
import com.example.user.cost.pay.PayFragment;
import com.example.user.cost.record.PayRecordFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomFragAdapter;

/**
 * 描述: 费用管理
 */
public class CostManagerActivity extends BaseActivity {
    private ActivityCostManagerBinding binding;

    @Override
    public View getContentView() {
        binding = ActivityCostManagerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();

        CustomFragAdapter adapter = new CustomFragAdapter(this);
        adapter.addFragment(new PrePayFragment(), getString(com.example.res.R.string.cost_pre));
        adapter.addFragment(new PayFragment(), getString(com.example.res.R.string.cost_pay));
        adapter.addFragment(new PayRecordFragment(), getString(com.example.res.R.string.cost_record));
        binding.vpCost.setAdapter(adapter);
        // With user input off, a swipe cannot move the pager away from the selected navigation
        // item.
        binding.vpCost.setUserInputEnabled(false);

        binding.vpCost.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Sets the pager to the page it has just selected.
                binding.vpCost.setCurrentItem(position);
            }
        });

        BottomNavigationView navigation = findViewById(com.example.res.R.id.nav_view);
        // The home item maps to 0 (prepay) and the monitor item to 1 (pay); any other item id
        // falls through to 2 (records). Returning true lets the item show as selected.
        navigation.setOnItemSelectedListener(item -> {
            if (item.getItemId() == com.example.res.R.id.navigation_home) {
                binding.vpCost.setCurrentItem(0);
            } else if (item.getItemId() == com.example.res.R.id.navigation_monitor) {
                binding.vpCost.setCurrentItem(1);
            } else {
                binding.vpCost.setCurrentItem(2);
            }
            return true;
        });

    }

}
