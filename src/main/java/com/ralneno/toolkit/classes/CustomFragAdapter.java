/*
 * ViewPager2 adapter over fragments added at runtime. Each fragment is paired with a title and a
 * stable id taken from a counter. getItemId and containsItem use these ids, so
 * FragmentStateAdapter can match a page to its saved state after inserts shift positions.
 */
package com.ralneno.toolkit.classes;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class CustomFragAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    private final List<Long> ids = new ArrayList<>();
    private long nextId = 0;

    public CustomFragAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(Fragment fragment, String title) {
        addFragment(fragment, title, fragments.size());
    }

    public void addFragment(Fragment fragment, String title, int position) {
        fragments.add(position, fragment);
        titles.add(position, title);
        // Ids never repeat within this adapter, so an inserted page never takes another page's id.
        // Positions shift but ids do not. Example: adding A, then B, then C at position 0 gives
        // ids [2, 0, 1].
        ids.add(position, nextId++);
        notifyItemInserted(position);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return ids.get(position);
    }

    @Override
    public boolean containsItem(long itemId) {
        return ids.contains(itemId);
    }
}
