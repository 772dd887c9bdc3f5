/*
 * Drives a titled horizontal device strip with a search box: items of any type are shown by name,
 * filtered by the typed text, and one can be highlighted as selected. The wrapper binds the
 * adapter to the RecyclerView and routes text changes into the adapter's screen field, then
 * triggers a refresh that re-runs the filter. Selection lives in the adapter and changes either
 * through setSelectItem or by tapping a row, which also notifies the click listener.
 */
package com.example.res.utils.monitorDevices;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.res.R;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.others.OnItemClickListener;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.databinding.ViewManageDevicesBinding;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ManageDevices<T> {
    private final ViewManageDevicesBinding binding;
    private final MonitorItemAdapter<T> adapter;

    public ManageDevices(ViewManageDevicesBinding binding, @StringRes int title) {
        this.binding = binding;
        Context context = binding.getRoot().getContext();
        binding.tvDevicesTitle.setText(title);
        adapter = new MonitorItemAdapter<>(context);
        binding.rvDevices.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvDevices.setAdapter(adapter);
        // Trimmed text replaces the filter string. An empty string matches every name, because any
        // string contains the empty string.
        binding.etScreen.addTextChangedListener(new LimitTextWatcher().setOnLengthChangeListener(text -> {
            adapter.screen = text.trim();
            adapter.refreshView();
        }));
    }

    public ViewManageDevicesBinding getBinding() {
        return binding;
    }

    public MonitorItemAdapter<T> getMonitorItemAdapter() {
        return adapter;
    }

    public void setItemList(List<T> items) {
        adapter.setItemList(items);
    }

    /**
     * The adapter compares selection by reference, so only the same instance as a listed item gets
     * highlighted.
     */
    public void setSelectItem(T item) {
        adapter.selectItem = item;
        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        adapter.listener = listener;
    }

    public static class MonitorItemAdapter<T> extends BaseRecyclerViewAdapter<T, MonitorItemAdapter.Holder> {
        /**
         * Compared by identity, not equals; null means no row is highlighted.
         */
        private T selectItem;
        private String screen = "";
        private OnItemClickListener<T> listener;

        public MonitorItemAdapter(Context context) {
            super(context);
        }

        public T getSelectItem() {
            return selectItem;
        }

        @Override
        protected List<T> filtrateItems(List<T> items) {
            // Keeps items whose display name contains the screen text, case-sensitively. For
            // example, screen "Pump 1" keeps "Pump 12" and drops "pump 1".
            List<T> list = new ArrayList<>();
            for (T item : items) {
                if (nameOf(item).contains(screen)) list.add(item);
            }
            return list;
        }

        @Override
        public Holder getViewHolder(View itemView, int viewType) {
            return new Holder(itemView, viewType);
        }

        @Override
        public View getContentView(ViewGroup parent) {
            // Rows are plain TextViews built in code, with 16dp horizontal and 8dp vertical
            // padding, so the holder has no child views to bind.
            TextView tv = new TextView(mContext);
            int padding = DensityUtil.dip2px(mContext, 8);
            tv.setPadding(padding * 2, padding, padding * 2, padding);
            tv.setTextSize(14);
            return tv;
        }

        @Override
        public void refreshContentView(Holder holder, int position) {
            T item = getItem(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(nameOf(item));
            boolean selected = item == selectItem;
            tv.setTextColor(mContext.getColor(selected ? R.color.colorPrimary : R.color.black_second));
            // A tap moves the selection and redraws every row so the old highlight clears, before
            // the listener is told.
            tv.setOnClickListener(v -> {
                selectItem = item;
                notifyDataSetChanged();
                if (listener != null) listener.onItemClick(item);
            });
        }

        /**
         * Picks a label by runtime type. Equipment falls back to its IMEI when the name is null.
         * Any other type, or a null name, ends in String.valueOf, so a null item yields "null".
         */
        private static String nameOf(Object item) {
            String name = null;
            if (item instanceof IotEquipment) {
                IotEquipment equip = (IotEquipment) item;
                name = equip.getEquName() == null ? equip.getImei() : equip.getEquName();
            } else if (item instanceof PumpInfoEntity) {
                name = ((PumpInfoEntity) item).getPumpName();
            } else if (item instanceof FabrDevice) {
                name = ((FabrDevice) item).getDeviceName();
            }
            return name == null ? String.valueOf(item) : name;
        }

        static class Holder extends BaseViewHolder {
            Holder(View itemView, int viewType) {
                super(itemView, viewType);
            }

            /**
             * Left empty because the row view itself is the TextView that refreshContentView
             * fills.
             */
            @Override
            protected void initContentView(View itemView) {
            }
        }
    }
}
