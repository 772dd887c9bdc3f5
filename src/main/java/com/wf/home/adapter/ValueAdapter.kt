/*
 * Shows the PipeValue list given to the constructor as rows that pair each name with its value.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder refills it from the current
 * item on each bind.
 */
package com.wf.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.res.common.model.PipeValue
import com.wf.home.databinding.ItemValueLayoutBinding

@SuppressLint("SetTextI18n")
class ValueAdapter constructor(
    data: List<PipeValue>
) : BaseQuickAdapter<PipeValue, ValueAdapter.ValueHolder>(data) {
    /**
     * Overwritten on each onCreateViewHolder call, so it holds only the latest inflated row.
     */
    private lateinit var binding: ItemValueLayoutBinding

    override fun onBindViewHolder(
        holder: ValueHolder,
        position: Int,
        item: PipeValue?
    ) {
        // Views of the holder being bound, which may be a recycled one
        val binding = ItemValueLayoutBinding.bind(holder.itemView)
        // A null item throws here; name and value are shown as given, without formatting.
        binding.tvTitle.text = item!!.name
        binding.tvContent.text = item.value
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ValueHolder {
        binding = ItemValueLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return ValueHolder(binding.root)
    }

    class ValueHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

}
