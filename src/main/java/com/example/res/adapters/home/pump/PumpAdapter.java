/*
 * Shows each pump system device as a row. A row holds the device name, an icon picked by kind and
 * run state, a toggle switch, an edit button and up to five status indicators. refreshContentView
 * binds a row and hands the status area to showStatus, which filters the device's monitors through
 * isContains and tints each indicator via isOpen and refreshIcon. Toggle and edit actions go to
 * the OnPumpOperateListener, which must be set before the user interacts with a row. A toggle is
 * reverted locally when the session cannot control devices or auto mode is on.
 */
package com.example.res.adapters.home.pump;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.res.R;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceEntity;
import com.example.res.adapters.home.pump.models.PumpSystemDeviceMonitorEntity;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ViewPumpBinding;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 水泵
 */
public class PumpAdapter extends BaseRecyclerViewAdapter<PumpSystemDeviceEntity, PumpAdapter.ViewHolder> {

    private OnPumpOperateListener operateListener;
    /**
     * Read inside the toggle listener at the moment of the click, so a change also affects rows
     * that are already bound.
     */
    private boolean isAutoModel;

    public PumpAdapter(Context context) {
        super(context);
    }

    /**
     * 水泵工作状态改变事件
     *
     * @param operateListener 水泵状态改变事件
     */
    public void setOperateListener(OnPumpOperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * Stores the mode, then calls the base adapter's refreshView.
     */
    public void setAutoModel(boolean autoModel) {
        isAutoModel = autoModel;
        refreshView();
    }

    /**
     * 获取viewHolder
     *
     * @param view     view
     * @param viewType 类型
     * @return viewholder
     */
    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view, viewType);
    }

    /**
     * 更新数据
     *
     * @param holder   viewHolder
     * @param position 位置
     */
    @Override
    public void refreshContentView(ViewHolder holder, int position) {
        PumpSystemDeviceEntity entity = getItem(position);
        holder.binding.tvPump.setText(entity.getName());
        // Valve icons are the default; kind "1" swaps in the vacuum pump icons and kind "2" the
        // water pump icons, and any other kind keeps the valve pair.
        int iconId = entity.isRunOrOpenFull() ? R.drawable.icon_valve_run : R.drawable.icon_valve_stop;
        switch (entity.getKind()) {
            case "1":
                iconId = entity.isRunOrOpenFull() ? R.drawable.icon_vacuum_pump_run : R.drawable.icon_vacuum_pump_stop;
                break;
            case "2":
                iconId = entity.isRunOrOpenFull() ? R.drawable.icon_water_pump_run : R.drawable.icon_water_pump_stop;
                break;
        }
        Glide.with(mContext).load(iconId).into(holder.binding.iconPump);
        holder.binding.tbPump.setState(entity.isRunOrOpenFull());
        showStatus(entity.getDevMonitorEntityList(), holder, entity.getName());
        holder.binding.tbPump.setOnStateChangeListener(isChecked -> {
            // Each refusal path flips the switch back with setState(!isChecked) and shows a toast,
            // so a new switch state is only kept when it has been passed to operateListener.
            if (!SessionUtil.controlable()) {
                holder.binding.tbPump.setState(!isChecked);
                CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
                return;
            }
            if (isAutoModel) {
                holder.binding.tbPump.setState(!isChecked);
                CustomToast.build(mContext).showMsg(mContext.getString(R.string.auto_available_manual_operate));
                return;
            }
            // Sends "1" for on and "0" for off, together with the control monitor that
            // getControlMonitor picks for that direction. Throws NullPointerException if
            // setOperateListener was never called.
            operateListener.onOperate(entity, isChecked ? "1" : "0", entity.getControlMonitor(isChecked));
        });
        holder.binding.btnEdit.setOnClickListener(v -> operateListener.onEdit(entity));
    }

    /**
     * 水泵图标和状态显示
     *
     * @param list         监控集合
     * @param holder       holder
     * @param deviceName 装置名称
     */
    private void showStatus(List<PumpSystemDeviceMonitorEntity> list, ViewHolder holder, String deviceName) {
        // All five slots are hidden first because holders are recycled; only the slots filled
        // below become visible again.
        holder.binding.statusLayout1.setVisibility(View.GONE);
        holder.binding.statusLayout2.setVisibility(View.GONE);
        holder.binding.statusLayout3.setVisibility(View.GONE);
        holder.binding.statusLayout4.setVisibility(View.GONE);
        holder.binding.statusLayout5.setVisibility(View.GONE);
        List<PumpSystemDeviceMonitorEntity> statusList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            PumpSystemDeviceMonitorEntity entity = list.get(i);
            // Removes every occurrence of the device name from the monitor name. For example,
            // device "P1" and monitor "P1运行" leave "运行", which isContains accepts.
            String status = entity.getName().replace(deviceName, "");
            if (isContains(status)) {
                statusList.add(entity);
            }
        }
        // Matches fill slots 1 to 5 in list order; a sixth or later match is not shown.
        for (int i = 0; i < statusList.size(); i++) {
            PumpSystemDeviceMonitorEntity entity = statusList.get(i);
            if (i == 0) {
                String status = entity.getName().replace(deviceName, "");
                holder.binding.statusLayout1.setVisibility(View.VISIBLE);
                refreshIcon(holder.binding.iconStatus1, isOpen(status, entity.getOpenClose()));
                holder.binding.status1.setText(status);
            }
            if (i == 1) {
                String status = entity.getName().replace(deviceName, "");
                holder.binding.statusLayout2.setVisibility(View.VISIBLE);
                refreshIcon(holder.binding.iconStatus2, isOpen(status, entity.getOpenClose()));
                holder.binding.status2.setText(status);
            }
            if (i == 2) {
                String status = entity.getName().replace(deviceName, "");
                holder.binding.statusLayout3.setVisibility(View.VISIBLE);
                refreshIcon(holder.binding.iconStatus3, isOpen(status, entity.getOpenClose()));
                holder.binding.status3.setText(status);
            }
            if (i == 3) {
                String status = entity.getName().replace(deviceName, "");
                holder.binding.statusLayout4.setVisibility(View.VISIBLE);
                refreshIcon(holder.binding.iconStatus4, isOpen(status, entity.getOpenClose()));
                holder.binding.status4.setText(status);
            }
            if (i == 4) {
                String status = entity.getName().replace(deviceName, "");
                holder.binding.statusLayout5.setVisibility(View.VISIBLE);
                refreshIcon(holder.binding.iconStatus5, isOpen(status, entity.getOpenClose()));
                holder.binding.status5.setText(status);
            }
        }
    }

    /**
     * 判断是否开启
     *
     * @param status    状态
     * @param openClose 值
     * @return 是否开启
     */
    private boolean isOpen(String status, String openClose) {
        // For the "故障" status the sense is inverted: openClose "0" counts as open and leaves the
        // icon untinted, while "1" tints it. Every other status is open only on "1"; null or any
        // other value counts as not open.
        if ("故障".equals(status)) {
            return "0".equals(openClose);
        }
        return "1".equals(openClose);
    }

    /**
     * 判断是否包含某个字段
     *
     * @param status 状态
     * @return 是否包含
     */
    private boolean isContains(String status) {
        // Accepts exactly seven status suffixes; monitors whose stripped name is anything else are
        // left out of the status area.
        switch (status) {
            case "状态":
            case "远控":
            case "开到位":
            case "控制":
            case "关到位":
            case "运行":
            case "故障":
                return true;
            default:
                return false;
        }
    }

    /**
     * 刷新状态图标
     *
     * @param iconView 图标
     * @param flag     是否开启
     */
    private void refreshIcon(ImageView iconView, boolean flag) {
        if (flag) {
            iconView.clearColorFilter();
        } else {
            // A status that is not open gets the icon tinted with a fixed ARGB color; an open
            // status clears any tint left over from a previous bind of this recycled view.
            iconView.setColorFilter(0xFFEB0000);
        }
    }

    /**
     * 加载pump_item
     *
     * @param parent 父布局
     * @return view
     */
    @Override
    public View getContentView(ViewGroup parent) {
        // Every row uses the view_pump layout, which is the layout that ViewPumpBinding in
        // ViewHolder binds.
        return inflater.inflate(R.layout.view_pump, parent, false);
    }

    public static class ViewHolder extends BaseViewHolder {
        /**
         * Null until initContentView binds it to the row view; refreshContentView and showStatus
         * reach every row view through it.
         */
        ViewPumpBinding binding;

        public ViewHolder(View view, int viewType) {
            super(view, viewType);
        }


        @Override
        protected void initContentView(View contentView) {
            binding = ViewPumpBinding.bind(contentView);
        }

    }
}
