/*
 * Shows a list of well pumps, one row each. onCreateViewHolder inflates the row layout.
 * onBindViewHolder binds to the holder's view again, then fills in the name, the number, the run
 * icon and colored text for the run, online and fault states, and turns on one of the two action
 * buttons. Both methods overwrite the shared binding field, so each bind must bind again before it
 * writes to the views.
 */
package com.wf.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mshield.x0.EngineImpl
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.res.R
import com.example.res.common.model.WellPump
import com.wf.home.databinding.ItemWellPumpLayoutBinding

/*<!--井泵-->*/
class WellPumpAdapter : BaseQuickAdapter<WellPump, WellPumpAdapter.WellPumpHolder>() {
    /**
     * Holds only the binding from the latest create or bind call.
     */
    private lateinit var binding: ItemWellPumpLayoutBinding


    /**
     * A null item throws NullPointerException at the !! below.
     */
    override fun onBindViewHolder(holder: WellPumpHolder, position: Int, item: WellPump?) {
        // 绑定到当前 holder 的视图，而非最后创建的视图
        binding = ItemWellPumpLayoutBinding.bind(holder.itemView)
        item!!.run {
            binding.wellTitle.text = wellName
            binding.tvNumber.text = this.imei
            // Only "1" counts as running. Any other value, null included, gets the stop icon, the
            // grey "已停止" tip and the stop text.
            val iconResId = if (wellState == "1" ) {
                R.drawable.icon_water_pump_run
            } else {
                R.drawable.icon_water_pump_stop
            }
            // Glide takes EngineImpl.mContext as its context, not the row's context.
            Glide.with(EngineImpl.mContext).load(iconResId)
                .into(binding.ivStatus)
            binding.tvStatusTip.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (wellState == "1") R.color.c_87C6FE else R.color.c_999999
                )
            )
            binding.tvStatusTip.text = if (wellState == "1") "运行中" else "已停止"

            // Online only when onlineState is 0L. For example, 1L shows "离线" in the valve_break
            // color.
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (onlineState == 0L) R.color.c_07C160 else R.color.valve_break
                )
            )
            binding.tvStatus.text = if (onlineState==0L) "在线" else "离线"
            // Only "0" is normal. Null or any other code shows "异常".
            binding.tvFault.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (faultState == "0") R.color.c_07C160 else R.color.valve_break
                )
            )
            binding.tvFault.text = if (faultState == "0") "正常" else "异常"
            // An empty or unknown state is treated like "0": only the run button is enabled.
            if (wellState == "0" || wellState == "1") {
                // Each branch sets both buttons, so a reused row never keeps the enabled state
                // from its last item.
                if (wellState == "0") {//已停止
                    binding.btnOpen.isEnabled = true
                    binding.btnOpen.text = "运行"
                    binding.btnStop.isEnabled = false
                    binding.btnStop.text = "已停止"
                } else if (wellState == "1") {//运行中
                    binding.btnOpen.isEnabled = false
                    binding.btnOpen.text = "已运行"
                    binding.btnStop.isEnabled = true
                    binding.btnStop.text = "停止"
                }
            } else {
                binding.btnOpen.isEnabled = true
                binding.btnOpen.text = "运行"
                binding.btnStop.isEnabled = false
                binding.btnStop.text = "已停止"
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): WellPumpHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        binding = ItemWellPumpLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return WellPumpHolder(binding.root)
    }



    /**
     * Keeps only the view. The binding comes from itemView on each bind.
     */
    class WellPumpHolder(view: View) : RecyclerView.ViewHolder(view)
}
