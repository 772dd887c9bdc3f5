/*
 * Base RecyclerView adapter for valve lists. It binds each FabrDevice row, tracks a multi-select
 * set of device ids and passes user actions to an OnValueClickListener. Subclasses supply the
 * extra info text and may switch the read and piles buttons on or off. enableSelect turns
 * selection mode on and off and empties the set each time. Row taps toggle ids when selection is
 * on and open the device records when it is off. Most button and tap handlers call the listener
 * without a null check, so setOnItemClickListener must be called before the rows can be tapped.
 */
package com.example.res.adapters.home.value;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.res.R;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.ValveOperation;
import com.example.res.utils.valveDetail.DfPilesDialog;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class ValveAdapter extends BaseRecyclerViewAdapter<FabrDevice, ValveAdapter.Holder> implements ValueInterface {
    /**
     * Insertion order is kept, so getSelectIds lists ids in the order they were picked. A set
     * cannot hold the same id twice.
     */
    private final Set<String> selectIds = new LinkedHashSet<>();
    private boolean selectable;
    /**
     * When true, each row's detail section is hidden. DdfValveAdapter toggles it.
     */
    protected boolean compact;
    private OnValueClickListener onValueClickListener;
    private DfPilesDialog.OnPilesOperateListener onPilesOperateListener;

    ValveAdapter(Context context) {
        super(context);
    }

    protected abstract String getExtraInfo(FabrDevice device);

    /**
     * Hook for subclasses: returning false hides the read button in every row.
     */
    protected boolean canRead() {
        return true;
    }

    /**
     * Hook for subclasses: returning true shows the piles button, which opens a DfPilesDialog for
     * the device.
     */
    protected boolean hasPiles() {
        return false;
    }

    public void setOnItemClickListener(OnValueClickListener onValueClickListener) {
        this.onValueClickListener = onValueClickListener;
    }

    public void setOnPileDeleteListener(DfPilesDialog.OnPilesOperateListener onPilesOperateListener) {
        this.onPilesOperateListener = onPilesOperateListener;
    }

    /**
     * Adds or removes only the ids of the items now shown. Deselecting all therefore keeps the
     * selected ids of items the current list does not show. It calls the listener with no null
     * check.
     */
    public void setSelectAll(boolean selectAll) {
        for (FabrDevice device : getShowList()) {
            if (selectAll) selectIds.add(device.getId());
            else selectIds.remove(device.getId());
        }
        notifyDataSetChanged();
        onValueClickListener.onSelect();
    }

    @Override
    public String getSelectIds() {
        // With "a" selected before "b" this gives "a,b"; with nothing selected it gives "".
        return String.join(",", selectIds);
    }

    @Override
    public void enableSelect(boolean enable) {
        // Any change of mode, including enabling it again, empties the selection, so ids never
        // carry over between selection sessions.
        selectable = enable;
        selectIds.clear();
        notifyDataSetChanged();
        if (onValueClickListener != null) onValueClickListener.onSelect();
    }

    @Override
    public void refreshItem(FabrDevice device, boolean isRead) {
        // Searches the full item list and not only the shown items, and replaces every entry whose
        // id matches before redrawing. A device with no match changes nothing. It calls getId on
        // each stored item, so a null id in the list throws NullPointerException.
        List<FabrDevice> items = getItemList();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId().equals(device.getId())) items.set(i, device);
        }
        refreshView();
    }

    @Override
    public int getSelectNum() {
        return selectIds.size();
    }

    @Override
    public boolean isSelectAll() {
        // Returns false at the first shown device that is not selected. Otherwise it returns true
        // only when at least one item is shown, so an empty list counts as not all selected.
        for (FabrDevice device : getShowList()) {
            if (!selectIds.contains(device.getId())) return false;
        }
        return getShowSize() > 0;
    }

    @Override
    public Holder getViewHolder(View itemView, int viewType) {
        return new Holder(itemView, viewType);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_valve, parent, false);
    }

    @Override
    public void refreshContentView(Holder holder, int position) {
        FabrDevice device = getItem(position);
        holder.tvName.setText(device.getDeviceName());
        // A fault takes priority over the open state. A device with status "1" and value "1" shows
        // the fault label in the fault colour, not the open label.
        holder.tvState.setText(device.isBreak() ? "故障" : device.isOpen() ? "开启" : "关闭");
        holder.tvState.setTextColor(mContext.getColor(device.isBreak() ? R.color.valve_break : device.isOpen() ? R.color.valve_open : R.color.black_third));
        // The subclass suffix starts with its own spacing, so it is appended straight after the
        // IMEI.
        holder.tvInfo.setText("区域：" + device.getArea() + "  IMEI：" + device.getImei() + getExtraInfo(device));
        holder.lyDetail.setVisibility(compact ? View.GONE : View.VISIBLE);
        holder.cbValve.setVisibility(selectable ? View.VISIBLE : View.GONE);
        // Set on every bind because holders are reused; otherwise a recycled checkbox would show
        // the previous row's check.
        holder.cbValve.setChecked(selectIds.contains(device.getId()));
        holder.btnRead.setVisibility(canRead() ? View.VISIBLE : View.GONE);
        holder.btnPiles.setVisibility(hasPiles() ? View.VISIBLE : View.GONE);
        holder.btnOpen.setOnClickListener(v -> operate(device, true));
        holder.btnClose.setOnClickListener(v -> operate(device, false));
        holder.btnRead.setOnClickListener(v -> onValueClickListener.onVerify(device.getImei()));
        holder.btnEdit.setOnClickListener(v -> onValueClickListener.onEdit(device));
        holder.btnPiles.setOnClickListener(v -> new DfPilesDialog(mContext, device, onPilesOperateListener).show());
        // Outside selection mode a tap opens the records. Inside it, the tap toggles the id,
        // redraws just this row and reports the change.
        holder.itemView.setOnClickListener(v -> {
            if (!selectable) {
                onValueClickListener.records(device);
                return;
            }
            // remove returns false when the id was absent, and only then is the id added, so one
            // tap toggles the selection.
            if (!selectIds.remove(device.getId())) selectIds.add(device.getId());
            notifyItemChanged(position);
            onValueClickListener.onSelect();
        });
    }

    /**
     * Builds the confirmation text from the confirm string, the open or close tag and the device
     * name. It then hands the request to the listener, and the adapter itself sends no command.
     */
    private void operate(FabrDevice device, boolean open) {
        String message = mContext.getString(R.string.confirm) + " " + mContext.getString(open ? R.string.open_valve_tag : R.string.close_valve_tag) + device.getDeviceName();
        onValueClickListener.onOperate(new ValveOperation(device, open, message));
    }

    /**
     * Keeps references to the row views so that binding does not repeat findViewById.
     */
    public static class Holder extends BaseViewHolder {
        CheckBox cbValve;
        TextView tvName, tvState, tvInfo, btnOpen, btnClose, btnRead, btnPiles, btnEdit;
        View lyDetail;

        Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initContentView(View itemView) {
            cbValve = itemView.findViewById(R.id.cbValve);
            tvName = itemView.findViewById(R.id.tvValveName);
            tvState = itemView.findViewById(R.id.tvValveState);
            tvInfo = itemView.findViewById(R.id.tvValveInfo);
            lyDetail = itemView.findViewById(R.id.lyValveDetail);
            btnOpen = itemView.findViewById(R.id.btnValveOpen);
            btnClose = itemView.findViewById(R.id.btnValveClose);
            btnRead = itemView.findViewById(R.id.btnValveRead);
            btnPiles = itemView.findViewById(R.id.btnValvePiles);
            btnEdit = itemView.findViewById(R.id.btnValveEdit);
        }
    }
}
