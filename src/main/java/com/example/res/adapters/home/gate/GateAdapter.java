/*
 * Binds a list of GateInfo records into item_gate rows and passes button taps to an optional
 * listener. refreshContentView builds a multi-line summary for each gate from its device number,
 * set and current opening percentages, run state and fault flag. It then wires the row's three
 * buttons to click with type codes 0, 1 and 2. The ViewHolder creates its generated view binding
 * in initContentView, and every later refresh reuses that binding.
 */
package com.example.res.adapters.home.gate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.res.R;
import com.example.res.databinding.ItemGateBinding;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;

public class GateAdapter extends BaseRecyclerViewAdapter<GateInfo, GateAdapter.ViewHolder> {
    /**
     * Receives the tapped gate and a type code: 0 for the edit button, 1 for the data button, 2
     * for the operate button.
     */
    public interface OnItemClickListener {
        void onItemClick(GateInfo gate, int type);
    }

    private OnItemClickListener onItemClickListener;

    public GateAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, viewType);
    }

    @Override
    public void refreshContentView(ViewHolder holder, int position) {
        GateInfo gate = getItem(position);
        holder.binding.tvName.setText(gate.getMeterBoxName());
        // Run state shows as open only when it is exactly "1", so null or any other value shows
        // closed. The fault suffix is left out only when fault state is exactly "0", so a null
        // fault state still appends it. The degrees are doubles, so a value of 50 prints as 50.0%.
        holder.binding.tvInfo.setText("设备编号：" + gate.getImei() + "\n设定开度：" + gate.getGateSetOpenDegree()
                + "%  当前开度：" + gate.getGateOpenDegree() + "%\n状态：" + ("1".equals(gate.getRunState()) ? "开启" : "关闭")
                + ("0".equals(gate.getFaultState()) ? "" : "  故障"));
        holder.binding.btnEdit.setOnClickListener(v -> click(gate, 0));
        holder.binding.btnData.setOnClickListener(v -> click(gate, 1));
        holder.binding.btnOperate.setOnClickListener(v -> click(gate, 2));
    }

    /**
     * The listener is checked for null here, so buttons can be tapped before
     * setOnItemClickListener is called without throwing.
     */
    private void click(GateInfo gate, int type) {
        if (onItemClickListener != null) onItemClickListener.onItemClick(gate, type);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_gate, parent, false);
    }

    public static class ViewHolder extends BaseViewHolder {
        ItemGateBinding binding;

        public ViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initContentView(View itemView) {
            binding = ItemGateBinding.bind(itemView);
        }
    }
}
