/*
 * Displays SluiceGate items as RecyclerView rows showing the name, imei, online and fault status,
 * and open, close and stop buttons that follow the gate's reported position and motion.
 * onCreateViewHolder inflates a row, and onBindViewHolder refills that row's views from one item
 * on each bind.
 */
package com.wf.home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.res.R
import com.example.res.common.model.SluiceGate
import com.wf.home.databinding.ItemSluiceControlLayoutBinding

@SuppressLint("SetTextI18n")
class SluiceControlAdapter : BaseQuickAdapter<SluiceGate, SluiceControlAdapter.SluiceViewHolder>() {
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    private lateinit var binding: ItemSluiceControlLayoutBinding

    override fun onBindViewHolder(
        holder: SluiceViewHolder,
        position: Int,
        item: SluiceGate?
    ) {
        // Views of the holder being bound, which may be a recycled one
        val binding = ItemSluiceControlLayoutBinding.bind(holder.itemView)

        // A null item throws here, before any view is changed.
        binding.sluiceTitle.text = item!!.sluiceName

        binding.tvNumber.text = item.imei

        // Only a run state of exactly 0 counts as online; for example, 1 gives valve_break and 离线
        // (offline).
        val statusColor = if (item.equRunState == 0L) {
            R.color.c_07C160
        } else {
            R.color.valve_break
        }
        binding.tvStatus.setTextColor(ContextCompat.getColor(context, statusColor))
        binding.tvStatus.text = if (item.equRunState == 0L) "在线" else "离线"

        // The state is compared as a string, so only "0" reads as normal (正常); any other value,
        // null included, shows 异常 (abnormal).
        val faultColor = if (item.faultState == "0") {
            R.color.c_07C160
        } else {
            R.color.valve_break
        }
        binding.tvFault.setTextColor(ContextCompat.getColor(context, faultColor))
        binding.tvFault.text = if (item.faultState == "0") "正常" else "异常"

        // "1" disables open, "2" disables close, and "0" leaves both usable; any other non-null
        // value changes neither button, so they keep what this recycled view last showed.
        if (item.switchStatus != null) {
            when (item.switchStatus) {
                // 闸门当前位置：0-半开,1-已开闸，2-已关闸
                "0" -> {
                    binding.btnOpen.isEnabled = true
                    binding.btnOpen.text = "半开"
                    binding.btnClose.isEnabled = true
                    binding.btnClose.text = "关闸"
                }

                "1" -> {
                    binding.btnOpen.isEnabled = false
                    binding.btnOpen.text = "已开闸"
                    binding.btnClose.isEnabled = true
                    binding.btnClose.text = "关闸"
                }

                "2" -> {
                    binding.btnOpen.isEnabled = true
                    binding.btnOpen.text = "开闸"
                    binding.btnClose.isEnabled = false
                    binding.btnClose.text = "已关闸"
                }
            }
        } else {
            // With no position, open is offered and close is disabled, but close shows 关闸 rather
            // than 已关闸.
            binding.btnOpen.isEnabled = true
            binding.btnOpen.text = "开闸"
            binding.btnClose.isEnabled = false
            binding.btnClose.text = "关闸"
        }

        // 停止状态 0-停止，1-开闸，2-关闸
        if (item.sluiceState.isNotEmpty()) {
            // Stop is usable only while moving ("1" or "2"); an unlisted value leaves the stop
            // button as it was last bound.
            when (item.sluiceState) {
                "0" -> {
                    binding.btnStop.isEnabled = false
                    binding.btnStop.text = "已停止"
                }

                "1" -> {
                    binding.btnStop.isEnabled = true
                    binding.btnStop.text = "停止"
                }

                "2" -> {
                    binding.btnStop.isEnabled = true
                    binding.btnStop.text = "停止"
                }
            }

        } else {
            // An empty state looks the same as "0": stop is disabled and shown as stopped.
            binding.btnStop.isEnabled = false
            binding.btnStop.text = "已停止"
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SluiceViewHolder {
        // attachToRoot is false because RecyclerView adds the row to parent itself.
        binding = ItemSluiceControlLayoutBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return SluiceViewHolder(binding.root)
    }

    class SluiceViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

}
