/*
 * Hosts two pages, a device list and a photo view, in a pager that changes page only when an entry
 * in the navigation menu is selected. initView hides the default action bar and shows a custom one
 * whose record-data action opens the insect history screen, then calls initFragment. initFragment
 * adds the pages in a fixed order and maps each visible menu item to the page at the same
 * position, so the page order and the order of visible menu items must match.
 */
package com.wf.monitors.acts.insect;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.databinding.ActivityInsectSentimentBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomFragAdapter;
import com.wf.monitors.acts.insect.fragments.device.InsectDeviceFragment;
import com.wf.monitors.acts.insect.fragments.photo.InsectPhotoFragment;
import com.wf.monitors.acts.insect.history.InsectHistoryActivity;

import java.util.ArrayList;

public class InsectSentimentActivity extends BaseActivity {

    private ActivityInsectSentimentBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivityInsectSentimentBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showAllViewActionBar(this, getString(com.example.res.R.string.insect_monitors_title),
                getString(com.example.res.R.string.record_data),
                v -> startActivity(new Intent(this, InsectHistoryActivity.class)));
        initFragment();
    }

    private void initFragment() {
        CustomFragAdapter adapter = new CustomFragAdapter(this);
        adapter.addFragment(new InsectDeviceFragment(), getString(com.example.res.R.string.title_spore_device));
        adapter.addFragment(new InsectPhotoFragment(), getString(com.example.res.R.string.title_spore_photo));
        binding.viewPager.setAdapter(adapter);
        // Swiping is turned off, so only the navigation menu changes the page, which keeps the
        // selected menu item and the shown page in step.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(1);

        // Only visible items are collected, so a hidden item does not shift positions; an item's
        // index in this list is its pager position. For example, with three menu items and the
        // first hidden, the second item maps to page 0.
        ArrayList<MenuItem> items = new ArrayList<>();
        for (int i = 0; i < binding.navigationView.getMenu().size(); i++) {
            if (binding.navigationView.getMenu().getItem(i).isVisible())
                items.add(binding.navigationView.getMenu().getItem(i));
        }

        binding.navigationView.setOnItemSelectedListener(item -> {
            Log.e(tag, "initFragment: " + item.getItemId());
            for (MenuItem i : items) {
                // Comparing references works because the list holds the same MenuItem objects the
                // menu passes to the listener; an item not found leaves the page unchanged, yet
                // the listener still returns true, marking it selected.
                if (i == item) {
                    binding.viewPager.setCurrentItem(items.indexOf(i));
                    break;
                }
            }
            return true;
        });

    }

    /**
     * The override has an empty body, so menu providers passed here are not registered.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
