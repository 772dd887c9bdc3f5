/*
 * Binds each DarkTubes item to one row of the overview: the name and IMEI, a run or stop icon,
 * colored status texts, open and stop buttons, two editable liquid-level fields and three
 * two-column value grids. onCreateViewHolder inflates the row once per holder, and
 * onBindViewHolder rewrites its views on each bind. The two edit fields share state with the item:
 * their watchers write edits back into setHighYw and setLowYw. Each watcher is kept in its field's
 * tag so the next bind can detach it before setting new text.
 */
package com.wf.home.adapter

import android.content.Context
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.baidu.mshield.x0.EngineImpl
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.res.R
import com.example.res.common.model.DarkTubes
import com.ralneno.toolkit.classes.LimitTextWatcher
import com.wf.home.databinding.ItemDarkTubesLayoutBinding

/**
 * 暗管总览
 * @ClassName: DarkTubesAdapter
 */
class DarkTubesAdapter  : BaseQuickAdapter<DarkTubes, DarkTubesAdapter.DarkTubesHolder>() {
    override fun onBindViewHolder(holder: DarkTubesHolder, position: Int, item: DarkTubes?) {
        val binding = holder.binding

        // The !! throws NullPointerException when the adapter passes a null item, so the list must
        // hold only non-null entries.
        binding.darkTubesTitle.text  = item!!.pipeName
        binding.tvNumber.text  = item.imei

        // Only the string "1" counts as running; "0", empty or any other value shows the stop icon
        // and, below, the grey "已停止" tip.
        Glide.with(EngineImpl.mContext).load(if (item.drainageState == "1") R.drawable.icon_dark_tubes_run else R.drawable.icon_dark_tubes_stop).into(binding.ivStatus)

        binding.tvStatusTip.setTextColor(ContextCompat.getColor(context,if (item.drainageState == "1") R.color.c_87C6FE else R.color.c_999999))
        binding.tvStatusTip.text = if (item.drainageState == "1") "运行中" else "已停止"

        // equRunState is compared with the Long 0L: 0 shows green "在线" (online), and any other
        // value shows red "离线" (offline).
        binding.tvStatus.setTextColor(ContextCompat.getColor(context,if (item.equRunState == 0L) R.color.c_07C160 else R.color.valve_break))
        binding.tvStatus.text  = if (item.equRunState == 0L) "在线" else "离线"

        // faultState "0" means normal; any other string, including empty, shows the red "异常"
        // (abnormal).
        binding.tvFault.setTextColor(ContextCompat.getColor(context,if (item.faultState == "0") R.color.c_07C160 else R.color.valve_break))
        binding.tvFault.text  = if (item.faultState == "0") "正常" else "异常"

        // Unknown non-empty states get the buttons of "0", as the empty state does
        if (item.drainageState == "0" || item.drainageState == "1") {
            if (item.drainageState == "0") {
                binding.btnOpen.isEnabled = true
                binding.btnOpen.text = "正转运行"

                binding.btnStop.isEnabled = false
                binding.btnStop.text = "已停止"
            } else if (item.drainageState == "1") {
                binding.btnOpen.isEnabled = false
                binding.btnOpen.text = "已运行"

                binding.btnStop.isEnabled = true
                binding.btnStop.text = "减速停止"
            }
        }else{
            binding.btnOpen.isEnabled = true
            binding.btnOpen.text = "正转运行"

            binding.btnStop.isEnabled = false
            binding.btnStop.text = "已停止"
        }

        // The watchers of the item this row showed before go first, so setText cannot write into it.
        binding.etHighLiquid.removeTextChangedListener(binding.etHighLiquid.tag as TextWatcher?)
        binding.etLowLiquid.removeTextChangedListener(binding.etLowLiquid.tag as TextWatcher?)
        // The text is set while no watcher is attached; a stored value of 3.0 shows as "3.0".
        binding.etHighLiquid.setText(item.setHighYw.toString())

        binding.etLowLiquid.setText(item.setLowYw.toString())

        // Edits write straight back into the bound item. Clearing the field, or a lone "." or "-",
        // stores 0.0 rather than keeping the previous value.
        binding.etHighLiquid.addTextChangedListener(LimitTextWatcher().setOnLengthChangeListener {
            it.toString().let{
                if (it.isNotEmpty()) {
                    item.setHighYw = it.toDoubleOrNull() ?: 0.0
                }else{
                    item.setHighYw = 0.0
                }
            }
        }.also { binding.etHighLiquid.tag = it })
        binding.etLowLiquid.addTextChangedListener(LimitTextWatcher().setOnLengthChangeListener {
            it.toString().let{
                if (it.isNotEmpty()) {
                    item.setLowYw = it.toDoubleOrNull() ?: 0.0
                }else{
                    item.setLowYw = 0.0
                }
            }
        }.also { binding.etLowLiquid.tag = it })

        // A new two-column layout manager and a new ValueAdapter are created on every bind, so
        // each grid shows the lists of the item now bound to the row.
        binding.liquidList.layoutManager = GridLayoutManager(context, 2)
        binding.flowList.layoutManager = GridLayoutManager(context, 2)
        binding.inverterList.layoutManager = GridLayoutManager(context, 2)
        binding.liquidList.adapter  = ValueAdapter( item.liquidList )
        binding.flowList.adapter  = ValueAdapter(item.flowList )
        binding.inverterList.adapter  = ValueAdapter( item.inverterList)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DarkTubesHolder {
        // Each holder keeps the binding of its own row, which onBindViewHolder writes to.
        return DarkTubesHolder(ItemDarkTubesLayoutBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    class DarkTubesHolder(val binding: ItemDarkTubesLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
