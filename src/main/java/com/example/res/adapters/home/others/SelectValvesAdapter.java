/*
 * Checkbox list for choosing valve devices. It keeps a selection keyed by device id across
 * reloads, name filtering and a show-only-selected mode. On each load, devices already in the
 * current group are preselected the first time their id appears. Every checkbox tap and every
 * selectAll call updates the selection and calls the listener, which must be set first. setGroupId
 * has to come before setItemList so preselection uses the right group.
 */
package com.example.res.adapters.home.others;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.example.res.adapters.home.value.models.FabrDevice;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectValvesAdapter extends BaseRecyclerViewAdapter<FabrDevice, SelectValvesAdapter.Holder> {
    public interface OnItemClickListener {
        void onSelectChanged();
    }

    /**
     * Insertion-ordered, so getSelectedItems returns devices in the order they were chosen.
     */
    private final Map<String, FabrDevice> selected = new LinkedHashMap<>();
    /**
     * Ids seen in earlier loads. Preselection applies only on first sighting, so a device the user
     * unchecked stays unchecked after a reload.
     */
    private final Set<String> known = new HashSet<>();
    private String groupId;
    private boolean showSelected;
    private String screenKey = "";
    private OnItemClickListener onItemClickListener;

    public SelectValvesAdapter(Context context) {
        super(context);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setShowSelected(boolean showSelected) {
        this.showSelected = showSelected;
        refreshView();
    }

    public void selectAll(boolean selectAll) {
        // Only the devices in getShowList() are changed, so devices outside that list keep their
        // state.
        for (FabrDevice device : getShowList()) {
            if (selectAll) selected.put(device.getId(), device);
            else selected.remove(device.getId());
        }
        refreshView();
        onItemClickListener.onSelectChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<FabrDevice> getSelectedItems() {
        return new ArrayList<>(selected.values());
    }

    public void setScreenKey(CharSequence key) {
        screenKey = key.toString();
        refreshView();
    }

    @Override
    public void setItemList(List<FabrDevice> items) {
        for (FabrDevice device : items) {
            // Devices without a group never match. A null groupId matches nothing, because
            // String.equals(null) is false.
            if (known.add(device.getId()) && device.getGroupId() != null && device.getGroupId().equals(groupId)) {
                selected.put(device.getId(), device);
            }
        }
        super.setItemList(items);
    }

    @Override
    protected List<FabrDevice> filtrateItems(List<FabrDevice> items) {
        List<FabrDevice> list = new ArrayList<>();
        for (FabrDevice device : items) {
            // A device is kept when its name contains the key (case-sensitive) and, with
            // showSelected on, it is also selected.
            if (device.getDeviceName().contains(screenKey) && (!showSelected || selected.containsKey(device.getId()))) list.add(device);
        }
        return list;
    }

    @Override
    public Holder getViewHolder(View itemView, int viewType) {
        return new Holder(itemView, viewType);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        // The row view is a bare CheckBox created in code, so Holder needs no view lookups and
        // refreshContentView casts itemView back to CheckBox.
        return new CheckBox(mContext);
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        FabrDevice device = getItem(position);
        CheckBox box = (CheckBox) holder.itemView;
        box.setText(device.getDeviceName());
        box.setChecked(selected.containsKey(device.getId()));
        box.setOnClickListener(v -> {
            // By the time the click listener runs, the CheckBox has already toggled itself, so
            // isChecked is the new state.
            if (box.isChecked()) selected.put(device.getId(), device);
            else selected.remove(device.getId());
            // In show-selected mode the list is refreshed so that an unchecked device drops out at
            // once.
            if (showSelected) refreshView();
            onItemClickListener.onSelectChanged();
        });
    }

    public static class Holder extends BaseViewHolder {
        Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initContentView(View itemView) {
        }
    }
}
