/*
 * Lists irrigation groups as selectable rows and keeps a selection keyed by group id that survives
 * list reloads and name filtering. When items arrive, a group already assigned to the current plan
 * is preselected the first time its id is seen. A group that is already selected has its stored
 * object replaced by the fresh one. Tapping a row toggles its selection and notifies the listener,
 * and the three buttons forward change, edit and delete requests. setPlanId has to be called
 * before setItemList so that preselection checks against the right plan.
 */
package com.example.res.adapters.home.irrigate.irr_group;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.res.R;
import com.example.res.adapters.home.irrigate.irr_group.model.FabrIrrigationGroup;
import com.example.res.adapters.home.irrigate.irrigate_task.plans.IrrPlanAdapter;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class IrrGroupSetAdapter extends BaseRecyclerViewAdapter<FabrIrrigationGroup, IrrPlanAdapter.Holder> {
    public interface OnItemClickListener {
        void onChanged();

        void onDelete(FabrIrrigationGroup group);

        void onChange(FabrIrrigationGroup group);

        void onEdit(FabrIrrigationGroup group);
    }

    /**
     * Insertion-ordered, so getSelectItems, getSelectNames and getGroupIds report groups in the
     * order they were selected. Putting an id that is already present keeps its original position.
     */
    private final Map<String, FabrIrrigationGroup> selected = new LinkedHashMap<>();
    /**
     * Ids seen in any earlier setItemList call. A group is auto-selected for the plan only on its
     * first sighting, so a reload does not undo a user's deselection.
     */
    private final Set<String> known = new HashSet<>();
    private String planId;
    /**
     * Starts empty, and every name contains the empty string, so all groups show until a key is
     * set.
     */
    private String screenKey = "";
    private OnItemClickListener onItemClickListener;

    public IrrGroupSetAdapter(Context context) {
        super(context);
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setOnSelectedChangeListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<FabrIrrigationGroup> getSelectItems() {
        return new ArrayList<>(selected.values());
    }

    public String getSelectNames() {
        List<String> names = new ArrayList<>();
        for (FabrIrrigationGroup group : selected.values()) names.add(group.getName());
        // Names are joined with commas and no spaces, e.g. "A" and "B" give "A,B". An empty
        // selection gives an empty string.
        return String.join(",", names);
    }

    public String getGroupIds() {
        // Ids come out in selection order, joined the same way as the names.
        return String.join(",", selected.keySet());
    }

    /**
     * Drops selected groups whose id is not in the given list. It neither redraws rows nor
     * notifies the listener, so the caller must do both if needed.
     */
    public void retainGroups(List<FabrIrrigationGroup> groups) {
        Set<String> ids = new HashSet<>();
        for (FabrIrrigationGroup group : groups) ids.add(group.getId());
        selected.keySet().retainAll(ids);
    }

    public void screenItems(CharSequence key) {
        screenKey = key.toString();
        refreshView();
    }

    @Override
    public void setItemList(List<FabrIrrigationGroup> items) {
        for (FabrIrrigationGroup group : items) {
            // Matches planId against whole entries of the comma-separated plan list by wrapping
            // both sides in commas. With planId "7", "3,7,12" becomes ",3,7,12," and contains
            // ",7,", while "3,17" does not match. String concatenation turns a null planId into
            // the text "null".
            boolean inPlan = group.getPlanId() != null && ("," + group.getPlanId() + ",").contains("," + planId + ",");
            // known.add is evaluated first, so every id is recorded even when the group is not in
            // the plan. Auto-selection therefore happens only once per id. An id that is already
            // selected is put again so it holds the newest object.
            if ((known.add(group.getId()) && inPlan) || selected.containsKey(group.getId())) selected.put(group.getId(), group);
        }
        super.setItemList(items);
    }

    @Override
    protected List<FabrIrrigationGroup> filtrateItems(List<FabrIrrigationGroup> items) {
        List<FabrIrrigationGroup> list = new ArrayList<>();
        for (FabrIrrigationGroup group : items) {
            // Case-sensitive substring match on the group name.
            if (group.getName().contains(screenKey)) list.add(group);
        }
        return list;
    }

    @Override
    public IrrPlanAdapter.Holder getViewHolder(View itemView, int viewType) {
        return new IrrPlanAdapter.Holder(itemView, viewType);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_irr_row, parent, false);
    }

    @Override
    public void refreshContentView(IrrPlanAdapter.Holder holder, int position) {
        FabrIrrigationGroup group = getItem(position);
        StringBuilder info = new StringBuilder("区域：" + group.getIrrigatedArea() + "\n阀门：");
        for (FabrDevice device : group.getDeviceList()) info.append(device.getDeviceName()).append(" ");
        // Three button texts are given, so show hides the fourth button.
        holder.show(group.getName(), group.getDeviceList().size() + "个阀门", info.toString(), "编辑", "阀门", "删除");
        holder.cbIrr.setVisibility(View.VISIBLE);
        holder.cbIrr.setChecked(selected.containsKey(group.getId()));
        // Button 0, labelled edit, calls onChange, and button 1, labelled valves, calls onEdit.
        // The listener is not null-checked here, so it must be set before any tap.
        holder.buttons[0].setOnClickListener(v -> onItemClickListener.onChange(group));
        holder.buttons[1].setOnClickListener(v -> onItemClickListener.onEdit(group));
        holder.buttons[2].setOnClickListener(v -> onItemClickListener.onDelete(group));
        holder.itemView.setOnClickListener(v -> {
            // remove returns null when the id was not selected. One call therefore both deselects
            // a selected group and detects that an unselected one must be added.
            if (selected.remove(group.getId()) == null) selected.put(group.getId(), group);
            // Redraws only this row, at the position captured when the row was bound.
            notifyItemChanged(position);
            onItemClickListener.onChanged();
        });
    }
}
