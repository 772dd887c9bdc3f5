/*
 * Shows one row per IotEquipment in the device list, with the row's name text set to the device
 * IMEI and a fixed area icon at its start. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills it each time the row is bound.
 */
package com.wf.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.res.R
import com.example.res.adapters.home.equips.model.IotEquipment
import com.ralneno.toolkit.views.text.DrawableTextView
import com.wf.home.databinding.ItemDeviceListLayoutBinding

/**
 * 设备列表
 * @ClassName: DeviceListAdapter
 */
class DeviceListAdapter : BaseQuickAdapter<IotEquipment, DeviceListAdapter.DeviceListHolder>() {
    override fun onBindViewHolder(holder: DeviceListHolder, position: Int, item: IotEquipment?) {
        val binding = holder.binding
        // The icon is reset on every bind, not only when the holder is created.
        binding.tvName.setCompoundDrawable(R.drawable.icon_irr_area, DrawableTextView.Poi.Start)

        // The !! throws NullPointerException for a null item.
        binding.tvName.text = item!!.imei
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DeviceListHolder {
        // Each holder keeps the binding of its own row, which onBindViewHolder reads.
        return DeviceListHolder(ItemDeviceListLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class DeviceListHolder(val binding: ItemDeviceListLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
