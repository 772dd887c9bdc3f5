/*
 * Lists collector devices with their latest readings, turning raw data keys into labeled lines
 * with units. Before each full refresh it rebuilds a lookup from data key to collection point out
 * of the session's collection config, and rows read that lookup while binding.
 */
package com.example.res.adapters.monitors.entropy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.monitors.entropy.model.CollectPoint;
import com.example.res.adapters.monitors.entropy.model.Collection;
import com.example.res.common.base.SessionUtil;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SoilEntropyAdapter extends BaseRecyclerViewAdapter<IotEquipment, SoilEntropyAdapter.Holder> {
    /**
     * Replaced, not cleared, on each refresh; maps a data key to the point that names it and gives
     * its unit.
     */
    private Map<String, CollectPoint> points = new HashMap<>();

    public SoilEntropyAdapter(Context context) {
        super(context);
    }

    @Override
    public void refreshView() {
        Collection collection = SessionUtil.getCollection();
        points = new HashMap<>();
        // Points from all five groups share one map, so a key in a later group replaces the same
        // key from an earlier one.
        for (List<CollectPoint> group : new List[]{collection.getSoilTemp(), collection.getSoilHum(),
                collection.getPressure(), collection.getButterfly(), collection.getMiningControl()}) {
            for (CollectPoint point : group) points.put(point.key, point);
        }
        // The lookup is rebuilt before the base refresh so rows bind against current labels.
        super.refreshView();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public Holder getViewHolder(View itemView, int viewType) {
        return new Holder(itemView, viewType);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_soil_entropy, parent, false);
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        IotEquipment equip = getItem(position);
        // Shows the name followed by the IMEI in full-width parentheses.
        holder.tvName.setText(equip.getEquName() + "（" + equip.getImei() + "）");
        holder.tvTime.setText(equip.getDataTime());
        StringBuilder values = new StringBuilder();
        // Lines follow the data map's iteration order and are joined by newlines with none
        // trailing. Key "t1" with value "21.5", point name "Temp" and unit "°C" gives
        // "Temp：21.5°C"; an unknown key shows itself with no unit.
        for (Map.Entry<String, String> e : equip.getData().entrySet()) {
            CollectPoint point = points.get(e.getKey());
            if (values.length() > 0) values.append("\n");
            values.append(point == null ? e.getKey() : point.getName()).append("：").append(e.getValue())
                    .append(point == null || point.unit == null ? "" : point.unit);
        }
        holder.tvValues.setText(values);
    }

    static class Holder extends BaseViewHolder {
        TextView tvName, tvTime, tvValues;

        Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initContentView(View itemView) {
            tvName = itemView.findViewById(R.id.tvName);
            tvTime = itemView.findViewById(R.id.tvTime);
            tvValues = itemView.findViewById(R.id.tvValues);
        }
    }
}
