/*
 * Lists DarkTubes items by pipe name only, using a row layout from the shared res module.
 * onCreateViewHolder inflates the row, and onBindViewHolder writes pipeName into its single text
 * view.
 */
package com.wf.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.example.res.common.model.DarkTubes
import com.example.res.databinding.ItemSporeDeviceListLayoutBinding

/**
 * 暗管管理adapter
 * @ClassName: PipeListAdapter
 */
class PipeListAdapter  : BaseQuickAdapter<DarkTubes, PipeListAdapter.ListViewHolder>()  {
    override fun onBindViewHolder(listViewHolder: ListViewHolder, position: Int, item: DarkTubes?) {
        // checkNotNull throws IllegalStateException when item is null.
        checkNotNull(item).apply {
            // Marks the holder as not recyclable, so RecyclerView does not put it back in its pool
            // for reuse at other positions.
            listViewHolder.setIsRecyclable(false)
            listViewHolder.binding.tvContent.text =  pipeName
        }
    }

    override fun onCreateViewHolder( context: Context,viewGroup: ViewGroup, viewType: Int): ListViewHolder {
        // Each holder keeps the binding of its own row, which onBindViewHolder reads.
        return ListViewHolder(ItemSporeDeviceListLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false))
    }

    class ListViewHolder(val binding: ItemSporeDeviceListLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
