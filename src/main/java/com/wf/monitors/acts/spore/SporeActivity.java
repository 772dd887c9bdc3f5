/*
 * Hosts a device page and a photo page in a pager that cannot be swiped and is driven by a bottom
 * navigation view, under a custom action bar whose right-hand action opens the spore history
 * screen. initView replaces the default bar first and then builds the pager. initFragment pairs
 * each visible navigation item with the page at the same index.
 */
package com.wf.monitors.acts.spore;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.databinding.ActivitySporeBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomFragAdapter;
import com.wf.monitors.acts.spore.fragments.device.SporeDeviceFragment;
import com.wf.monitors.acts.spore.fragments.photo.SporePhotoFragment;
import com.wf.monitors.acts.spore.history.SporeHistoryActivity;

import java.util.ArrayList;
import java.util.List;

public class SporeActivity extends BaseActivity {
    private ActivitySporeBinding binding;

    @Override
    protected View getContentView() {
        binding = ActivitySporeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showAllViewActionBar(this,getString(R.string.spore_monitors_title),getString(R.string.record_data), v -> startActivity(new Intent(this, SporeHistoryActivity.class)));
        initFragment();
    }

    /**
     * Overridden with an empty body, so any provider passed here is dropped rather than
     * registered.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {

    }

    private void initFragment(){
        CustomFragAdapter adapter = new CustomFragAdapter(this);
        adapter.addFragment(new SporeDeviceFragment(),getString(R.string.title_spore_device));
        adapter.addFragment(new SporePhotoFragment(),getString(R.string.title_spore_photo));
        binding.viewPager.setAdapter(adapter);
        // With swiping off, pages change only through the navigation view; an offscreen limit of 1
        // keeps the neighbouring page alive, which with two pages keeps both.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setOffscreenPageLimit(1);

        // Only visible items are collected, in menu order, so an item's index in this list matches
        // the adapter page it opens; if the first item were hidden, the second item would map to
        // page 0.
        List<MenuItem> list = new ArrayList<>();
        for (int i = 0; i < binding.navigationView.getMenu().size(); i++) {
            if(binding.navigationView.getMenu().getItem(i).isVisible()) {
                list.add(binding.navigationView.getMenu().getItem(i));
            }
        }
        binding.navigationView.setOnItemSelectedListener(item -> {
            Log.e(tag, "initFragment: "+item.getItemId() );
            for (MenuItem menuItem : list) {
                if (menuItem == item) {
                    binding.viewPager.setCurrentItem(list.indexOf(menuItem));
                    break;
                }
            }
            return true;
        });
    }
}
