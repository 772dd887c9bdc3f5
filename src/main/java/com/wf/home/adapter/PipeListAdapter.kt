package com.wf.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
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
    private var binding: ItemSporeDeviceListLayoutBinding? = null

    override fun onBindViewHolder(listViewHolder: ListViewHolder, position: Int, item: DarkTubes?) {
        // A null item throws IllegalStateException here.
        checkNotNull(item).apply {
            // RecyclerView will not reuse this holder's view for other positions.
            listViewHolder.setIsRecyclable(false)
            binding!!.tvContent.text =  pipeName
        }
    }

    override fun onCreateViewHolder( context: Context,viewGroup: ViewGroup, i: Int): ListViewHolder {
        // Each inflate replaces the binding that onBindViewHolder reads.
        binding = ItemSporeDeviceListLayoutBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        return ListViewHolder( binding!!.root)
    }

    class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
