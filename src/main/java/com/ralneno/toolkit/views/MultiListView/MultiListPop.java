/*
 * A bottom popup with two lists: the distinct item types, and the tags of the items whose type is
 * currently chosen. setListData stores the items and derives the types, clicks on the lists update
 * the chosen type and item, and refresh rebuilds both adapters from that state. Confirm passes the
 * chosen item to its listener, while reset clears it and runs the reset callback.
 */
package com.ralneno.toolkit.views.MultiListView;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.ralneno.toolkit.R;

import java.util.ArrayList;
import java.util.List;

public class MultiListPop extends BottomPopupView {
    public interface OnConfirmListener {
        void onConfirm(MultiItem item);
    }

    private final List<MultiItem> data = new ArrayList<>();
    private final List<String> types = new ArrayList<>();
    /**
     * Holds the items of the current type in the same order as the rows of the item list, so a
     * clicked position indexes it directly.
     */
    private final List<MultiItem> shown = new ArrayList<>();
    private String type;
    private MultiItem selected;
    private OnConfirmListener confirmListener;
    private Runnable resetListener;
    private ListView lvTypes, lvItems;

    public MultiListPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_multi_list;
    }

    @Override
    protected void onCreate() {
        lvTypes = findViewById(R.id.lvTypes);
        lvItems = findViewById(R.id.lvItems);
        lvTypes.setOnItemClickListener((parent, view, position, id) -> {
            type = types.get(position);
            refresh();
        });
        // Choosing a row only records the item; nothing is reported until confirm.
        lvItems.setOnItemClickListener((parent, view, position, id) -> selected = shown.get(position));
        findViewById(R.id.btnReset).setOnClickListener(v -> {
            selected = null;
            dismiss();
            if (resetListener != null) resetListener.run();
        });
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            dismiss();
            // The popup dismisses even when nothing is chosen; the listener is called only when an
            // item was picked.
            if (selected != null && confirmListener != null) confirmListener.onConfirm(selected);
        });
        refresh();
    }

    public void setListData(List<MultiItem> list) {
        data.clear();
        data.addAll(list);
        types.clear();
        for (MultiItem item : data) {
            if (!types.contains(item.getType())) types.add(item.getType());
        }
        // Keeps the current type if the new data still has it, otherwise falls back to the first
        // type in first-seen order, or null. Types A, B, A give the list A, B and pick A when no
        // type was set.
        if (!types.contains(type)) type = types.isEmpty() ? null : types.get(0);
        refresh();
    }

    private void refresh() {
        // Before onCreate the lists do not exist, so data set early is only stored, and it is
        // shown when onCreate calls refresh.
        if (lvTypes == null) return;
        shown.clear();
        List<String> names = new ArrayList<>();
        for (MultiItem item : data) {
            if (item.getType().equals(type)) {
                shown.add(item);
                names.add(item.getTag());
            }
        }
        lvTypes.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, types));
        if (types.contains(type)) lvTypes.setItemChecked(types.indexOf(type), true);
        lvItems.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_activated_1, names));
        // MultiItem has no equals, so the match is by identity. An item from an earlier data set
        // or of another type is left unhighlighted but still counts as selected.
        if (shown.contains(selected)) lvItems.setItemChecked(shown.indexOf(selected), true);
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setOnResetListener(Runnable resetListener) {
        this.resetListener = resetListener;
    }

    public void openPop() {
        new XPopup.Builder(getContext()).asCustom(this).show();
    }
}
