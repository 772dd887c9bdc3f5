/*
 * Drop-down popup listing items of any type, each shown as one line of text chosen by the
 * subclass's label. Callers fill it with setList, register a pick listener and show it through
 * XPopup. Picking an item dismisses the popup before the listener is notified.
 */
package com.wf.monitors.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.example.res.R;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.List;

public abstract class ListPopupView<T> extends PartShadowPopupView {
    public interface OnPickListener<T> {
        void onPick(T item);
    }

    /**
     * The adapter is created with the popup, so setList can be called before the popup is shown.
     * The list is kept until onCreate attaches the adapter.
     */
    private final BaseQuickAdapter<T, QuickViewHolder> adapter = new BaseQuickAdapter<T, QuickViewHolder>() {
        @NonNull
        @Override
        protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new QuickViewHolder(android.R.layout.simple_list_item_1, parent);
        }

        @Override
        protected void onBindViewHolder(@NonNull QuickViewHolder holder, int position, T item) {
            // Uses the platform's simple one-line item layout.
            holder.setText(android.R.id.text1, label(item));
        }
    };
    private OnPickListener<T> listener;

    public ListPopupView(@NonNull Context context) {
        super(context);
    }

    protected abstract String label(T item);

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_crop_list;
    }

    /**
     * Replaces the whole list. An empty list leaves nothing to pick.
     */
    public void setList(List<T> list) {
        adapter.submitList(list);
    }

    public void setOnPickListener(OnPickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Dismissing happens even without a listener. The listener field is read on each click, so
        // a listener set after onCreate still takes effect.
        adapter.setOnItemClickListener((a, v, p) -> {
            dismiss();
            if (listener != null) listener.onPick(a.getItem(p));
        });
    }
}
