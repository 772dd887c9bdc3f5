/*
 * Lists irrigation plans in item_irr_row rows and hosts the shared row Holder and two static
 * helpers that the group and record adapters reuse. Each row shows the plan name, a state label
 * from getStateName and a description from describe. The system name comes from setSysList, or
 * from the plan's own systemInfo when none is found. Four buttons forward detail, change, pause or
 * resume, and delete to the listener, and delete asks for confirmation first.
 */
package com.example.res.adapters.home.irrigate.irrigate_task.plans;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.res.R;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IrrPlanAdapter extends BaseRecyclerViewAdapter<FabrIrrigationPlan, IrrPlanAdapter.Holder> {
    public interface OnItemClickListener {
        void onDelete(String planCode);

        void onSuspend(String planCode);

        void onChanged(FabrIrrigationPlan changePlan);

        void onCheck(FabrIrrigationPlan checkPlan);
    }

    /**
     * Maps system id to name. setSysList rebuilds it completely, and until then it is empty, so
     * rows fall back to systemInfo.
     */
    private final Map<String, String> sysNames = new HashMap<>();
    private OnItemClickListener onItemClickListener;

    public IrrPlanAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSysList(List<PumpSystemInfoEntity> sysList) {
        sysNames.clear();
        for (PumpSystemInfoEntity sys : sysList) sysNames.put(sys.getId(), sys.getSystemName());
        // Every row is redrawn because any row's system name may have changed.
        notifyDataSetChanged();
    }

    @Override
    public Holder getViewHolder(View itemView, int viewType) {
        return new Holder(itemView, viewType);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_irr_row, parent, false);
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        FabrIrrigationPlan plan = getItem(position);
        String sysName = sysNames.get(plan.getSystemId());
        // The third button reads resume when the plan is paused ("2") and pause otherwise. Both
        // cases call onSuspend with the plan id, so the listener decides which way to switch.
        holder.show(plan.getPlanName(), getStateName(plan.getImplementFlag()), describe(plan, sysName == null ? plan.getSystemInfo() : sysName),
                "详情", "修改", "2".equals(plan.getImplementFlag()) ? "恢复" : "暂停", "删除");
        // The listener is not null-checked here, so it must be set before a button is tapped.
        holder.buttons[0].setOnClickListener(v -> onItemClickListener.onCheck(plan));
        holder.buttons[1].setOnClickListener(v -> onItemClickListener.onChanged(plan));
        holder.buttons[2].setOnClickListener(v -> onItemClickListener.onSuspend(plan.getId()));
        // Delete goes through a confirmation dialog, and onDelete runs only from its positive
        // button.
        holder.buttons[3].setOnClickListener(v -> CustomDialog.build(mContext).setMessage("确认删除灌溉计划：" + plan.getPlanName())
                .setPositiveBtn(dialog -> onItemClickListener.onDelete(plan.getId())).show());
    }

    public static String getStateName(String implementFlag) {
        // Null is mapped to an empty string first, because a switch on a null String throws
        // NullPointerException; null therefore falls to the default label.
        switch (implementFlag == null ? "" : implementFlag) {
            case "1":
                return "执行中";
            case "2":
                return "已暂停";
            case "3":
                return "已完成";
            default:
                return "未执行";
        }
    }

    public static String describe(FabrIrrigationPlan plan, String sysName) {
        // For type "1", start "08:00", duration "30" and interval "60", the text covers two lines,
        // the second giving the duration and interval in minutes. Any other type gives the water
        // amount in cubic metres. Null fields in these parts print as "null".
        String way = "1".equals(plan.getPlanType())
                ? "定时  开始：" + plan.getStartDate() + "\n时长：" + plan.getIrrigationTime() + " 分钟  间隔：" + plan.getIrrigationIntervals() + " 分钟"
                : "定量  水量：" + plan.getIrrigationWater() + " m³";
        // Produces three lines: method, system, groups. A null system name or null group names
        // print as empty.
        return "方式：" + way + "\n系统：" + (sysName == null ? "" : sysName) + "\n轮灌组：" + (plan.getGroupNames() == null ? "" : plan.getGroupNames());
    }

    /**
     * Row holder shared by every adapter that uses item_irr_row. initContentView looks up the
     * views, and buttons holds four entries in layout order.
     */
    public static class Holder extends BaseViewHolder {
        public CheckBox cbIrr;
        public TextView tvName, tvState, tvInfo;
        public TextView[] buttons;

        public Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initContentView(View itemView) {
            cbIrr = itemView.findViewById(R.id.cbIrr);
            tvName = itemView.findViewById(R.id.tvIrrName);
            tvState = itemView.findViewById(R.id.tvIrrState);
            tvInfo = itemView.findViewById(R.id.tvIrrInfo);
            buttons = new TextView[]{itemView.findViewById(R.id.btnIrr1), itemView.findViewById(R.id.btnIrr2),
                    itemView.findViewById(R.id.btnIrr3), itemView.findViewById(R.id.btnIrr4)};
        }

        /**
         * Shows the first buttonTexts.length buttons with those labels and hides the rest with
         * GONE. For example, two texts show buttons 0 and 1 and hide 2 and 3, and any text beyond
         * four is ignored. cbIrr and click listeners are left unchanged.
         */
        public void show(String name, String state, String info, String... buttonTexts) {
            tvName.setText(name);
            tvState.setText(state);
            tvInfo.setText(info);
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].setVisibility(i < buttonTexts.length ? View.VISIBLE : View.GONE);
                if (i < buttonTexts.length) buttons[i].setText(buttonTexts[i]);
            }
        }
    }
}
