/*
 * Dialog that lists FoldItem values as plain text rows. Tapping an enabled row hands that item to
 * the listener and closes the dialog. The ListView is created in getView, which BaseDialog calls
 * during construction. setGradeItemList fills it later.
 */
package com.ralneno.toolkit.classes.FoldListDialog;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ralneno.toolkit.base.BaseDialog;
import com.ralneno.toolkit.classes.OnItemClickListener;
import com.ralneno.toolkit.model.FoldItem;

import java.util.ArrayList;
import java.util.List;

public class FoldListDialog<T> extends BaseDialog {
    private ListView listView;
    /**
     * Replaced by reference in setGradeItemList, so clicks read the caller's list.
     */
    private List<FoldItem<T>> items = new ArrayList<>();
    private OnItemClickListener<FoldItem<T>> onItemSelectedListener;

    public FoldListDialog(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        listView = new ListView(context);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // position matches the index in items because the adapter texts are built from items
            // in the same order.
            if (onItemSelectedListener != null) onItemSelectedListener.onItemClick(items.get(position));
            dismiss();
        });
        return listView;
    }

    public void setGradeItemList(List<FoldItem<T>> items) {
        this.items = items;
        List<String> texts = new ArrayList<>();
        for (FoldItem<T> item : items) texts.add(String.valueOf(item.getValue()));
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, texts) {
            @Override
            public boolean isEnabled(int position) {
                return FoldListDialog.this.items.get(position).isEnable();
            }
        });
    }

    public void setOnItemSelectedListener(OnItemClickListener<FoldItem<T>> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
