/*
 * Shows a searchable list of SelectItem entries in a dialog and reports the chosen one through a
 * listener and, when given, by writing its display name into a bound TextView. getView builds the
 * layout and creates the adapter, so getAdapter returns null until the dialog view has been built.
 * Typing in the search box stores the text in screenKey and refreshes the adapter, whose
 * filtrateItems reads it. The adapter keeps the current selection, which the refresh methods set
 * by name, key, fabId or key-and-order, and which is drawn in the primary color.
 */
package com.example.res.common.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.res.R;
import com.example.res.common.model.SelectItem;
import com.example.res.databinding.ViewScreenDialogSpinnerBinding;
import com.example.res.databinding.ViewSpinnerBinding;
import com.ralneno.toolkit.base.BaseDialog;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.classes.OnItemClickListener;
import com.ralneno.toolkit.utils.RvDecorationUtil;
import com.ralneno.toolkit.utils.ScreenSizeUtils;
import com.ralneno.toolkit.views.text.DrawableTextView;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

public class ItemSelectorDialog extends BaseDialog {

    private OnItemClickListener<SelectItem> onItemSelectedListener;
    private ItemAdapter mAdapter;
    private String screenKey = "";
    private TextView bindTextView;
    String TAG = "ItemSelectorDialog";
    public ItemSelectorDialog(Context context) {
        super(context);
    }
    public ItemSelectorDialog(Context mContext, TextView bindTextView) {
        this(mContext);
        this.bindTextView = bindTextView;
    }

    @Override
    public View getView() {
        // The context is cast to Activity to reach its layout inflater, so the dialog must be
        // built with an Activity context.
        ViewScreenDialogSpinnerBinding binding = ViewScreenDialogSpinnerBinding.inflate(((Activity) context).getLayoutInflater());
        RvDecorationUtil.build().setDividerIntoView(binding.rvItems);

        binding.rvItems.setVerticalScrollBarEnabled(true);
        mAdapter = new ItemAdapter(context);
        binding.rvItems.setAdapter(mAdapter);
        binding.etScreenKey.addTextChangedListener(new LimitTextWatcher().setOnLengthChangeListener(s -> {
            screenKey = s.toString();
            mAdapter.refreshView();
        }));
        setHeight((int) (ScreenSizeUtils.getInstance(context).getScreenHeight() * 0.5));

        return binding.getRoot();
    }

    public class ItemAdapter extends BaseRecyclerViewAdapter<SelectItem, ItemAdapter.ViewHolder> {

        private SelectItem selectItem = null;

        private SelectItem filterItem = null;

        public ItemAdapter(Context context) {
            super(context);
        }

        /**
         * 刷新提示文本
         */
        public String refreshSelectItem(String nameOrKey) {
            // Scans the full item list in order and keeps the first item whose display name or key
            // equals the argument. With no match the selection is cleared and an empty string is
            // returned.
            selectItem = null;
            for (SelectItem item : getItemList()) {
                if (item.getShowName().equals(nameOrKey) || item.getKey().equals(nameOrKey)) {
                    selectItem = item;
                    break;
                }
            }
            refreshView();
            return selectItem == null ? "" : selectItem.getShowName();
        }

        /**
         * 阀门 - 额外按 fabId 匹配
         */
        public String refreshValveSelectItem(String nameOrKey) {
            // Matches on fabId, display name or key and takes the first match in list order.
            // Unlike the other refresh methods, it also notifies the listener, passing null when
            // nothing matched.
            List<SelectItem> filterList = getItemList().stream().filter(item -> item.getFabId().equals(nameOrKey)
                    || item.getShowName().equals(nameOrKey) || item.getKey().equals(nameOrKey)).collect(Collectors.toList());
            selectItem = filterList.isEmpty() ? null : filterList.get(0);
            refreshView();

            if (onItemSelectedListener != null)
                onItemSelectedListener.onItemClick(selectItem);

            return selectItem == null ? "" : selectItem.getShowName();
        }

        /**
         * 刷新提示文本
         */
        public String refreshSelectItem(String key, String type) {
            // Both the key and the order field must equal the arguments; a match on only one of
            // them is not enough.
            selectItem = null;
            for (SelectItem item : getItemList()) {
                if (item.getKey().equals(key) && item.getOrder().equals(type)) {
                    selectItem = item;
                    break;
                }
            }
            refreshView();
            return selectItem == null ? "" : selectItem.getShowName();
        }

        /**
         * 过滤某一类条目
         */
        public void filterItem(SelectItem item) {
            filterItem = item;
            refreshView();
        }

        public SelectItem getSelectItem() {
            return selectItem;
        }

        @Override
        protected List<SelectItem> filtrateItems(List<SelectItem> items) {
            // With no filterItem, an item is shown when its display name contains the search text,
            // and empty text matches all. Once filterItem is set, the search text is ignored and
            // every item is shown whose fabId differs from the filter item's; Objects.equals
            // treats two null fabIds as equal.
            return items.stream()
                    .filter(item -> item.getShowName().contains(screenKey) && filterItem == null ||
                            filterItem != null && !Objects.equals(item.getFabId(), filterItem.getFabId()))
                    .collect(Collectors.toList());
        }

        @Override
        public ViewHolder getViewHolder(View itemView, int viewType) {
            return new ViewHolder(itemView, viewType);
        }

        @Override
        public void refreshContentView(ViewHolder holder, int position) {
            SelectItem item = getItem(position);

            holder.binding.tvItem.setText(item.getShowName());
            // Selection is compared by reference, so only the exact instance held in selectItem is
            // highlighted.
            holder.binding.tvItem.setTextColor(mContext.getColor(item == selectItem ? R.color.colorPrimary : R.color.black_main));
            holder.binding.tvItem.setCompoundDrawable(item.getIcon(), DrawableTextView.Poi.Start);

            holder.itemView.setOnClickListener(v -> {
                // The old position is read from the shown, filtered list before selectItem
                // changes, so both the old and the new rows get redrawn. If the old item is not
                // shown, indexOf yields -1.
                int oldIndex = getShowList().indexOf(selectItem);
                selectItem = item;
                notifyItemChanged(oldIndex);
                notifyItemChanged(position);
                if (onItemSelectedListener != null)
                    onItemSelectedListener.onItemClick(item);
                if (bindTextView != null) bindTextView.setText(item.getShowName());

                // The dialog closes after each pick, once the listener and the bound TextView have
                // been updated.
                dismiss();
            });
        }

        @Override
        public View getContentView(ViewGroup parent) {
            return inflater.inflate(R.layout.view_spinner, parent, false);
        }

        public class ViewHolder extends BaseViewHolder {
            ViewSpinnerBinding binding;

            protected ViewHolder(View itemView, int viewType) {
                super(itemView, viewType);
            }

            @Override
            protected void initContentView(View itemView) {
                binding = ViewSpinnerBinding.bind(itemView);
            }
        }
    }

    public ItemAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 获取绑定的文本视图
     */
    public TextView getBindTextView() {
        return bindTextView;
    }

    public void setOnItemSelectedListener(OnItemClickListener<SelectItem> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }
}
