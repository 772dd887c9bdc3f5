/*
 * Dialog that lists the piles of one device and lets the user bind a new pile or delete one. It
 * works on its own copy of the device's pile list. Each bind or delete goes through the
 * OnPilesOperateListener, and the local list changes and the rows are rebuilt only when that
 * listener invokes the callback, so an operation that never calls back leaves the dialog as it
 * was. Dismissing the dialog is forwarded to onDismiss.
 */
package com.example.res.utils.valveDetail;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.res.R;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.FabrDevicePile;
import com.ralneno.toolkit.base.BaseDialog;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;
import java.util.List;

public class DfPilesDialog extends BaseDialog {
    public interface OnPilesOperateCallback {
        void onSucceed(String result);
    }

    public interface OnPilesOperateListener {
        void onDelete(String sid, OnPilesOperateCallback callback);

        void onBind(FabrDevicePile pile, OnPilesOperateCallback callback);

        void onDismiss();
    }

    private LinearLayout lyPiles;
    private EditText etPileName;
    private TextView tvTitle;
    private TextView btnBind;
    private final List<FabrDevicePile> piles;
    private final OnPilesOperateListener listener;

    public DfPilesDialog(Context context, FabrDevice device, OnPilesOperateListener listener) {
        super(context);
        this.listener = listener;
        // Copied so adding or removing rows here does not change the device's own list.
        piles = new ArrayList<>(device.getPileList());
        // The view fields are assigned only in getView, so this line relies on getView having run
        // inside super(context); giving those fields initializers would reset them after super
        // returns.
        tvTitle.setText("管桩：" + device.getDeviceName());
        setOnDismissListener(dialog -> listener.onDismiss());
        btnBind.setOnClickListener(v -> {
            String name = etPileName.getText().toString().trim();
            if (name.isEmpty()) {
                CustomToast.build(context).showMsg("请输入管桩名称");
                return;
            }
            FabrDevicePile pile = new FabrDevicePile();
            pile.setFabrId(device.getId());
            pile.setImei(device.getImei());
            pile.setPileName(name);
            // Sort is the next position: with two piles listed, the new one gets "3".
            pile.setSort(String.valueOf(piles.size() + 1));
            // The pile is added only when the listener calls back with its id; the typed name is
            // cleared at that point, so without a callback it stays for a retry.
            listener.onBind(pile, id -> {
                pile.setId(id);
                piles.add(pile);
                etPileName.setText("");
                refreshPiles();
            });
        });
        refreshPiles();
    }

    @Override
    public View getView() {
        View view = View.inflate(context, R.layout.dialog_df_piles, null);
        tvTitle = view.findViewById(R.id.tvPilesTitle);
        lyPiles = view.findViewById(R.id.lyPiles);
        etPileName = view.findViewById(R.id.etPileName);
        btnBind = view.findViewById(R.id.btnBindPile);
        return view;
    }

    private void refreshPiles() {
        lyPiles.removeAllViews();
        // An empty list shows one placeholder row with no delete button.
        if (piles.isEmpty()) addRow("暂无管桩", null);
        for (FabrDevicePile pile : piles) {
            addRow(pile.getSort() + ". " + pile.getPileName(), pile);
        }
    }

    private void addRow(String text, FabrDevicePile pile) {
        LinearLayout row = new LinearLayout(context);
        TextView tvName = new TextView(context);
        tvName.setText(text);
        tvName.setPadding(0, 16, 0, 16);
        row.addView(tvName, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (pile != null) {
            TextView btnDelete = new TextView(context);
            btnDelete.setText("删除");
            btnDelete.setTextColor(context.getColor(R.color.valve_break));
            btnDelete.setPadding(24, 16, 0, 16);
            // Delete sends the pile id and removes the row only on callback; the remaining piles
            // keep their sort numbers.
            btnDelete.setOnClickListener(v -> listener.onDelete(pile.getId(), result -> {
                piles.remove(pile);
                refreshPiles();
            }));
            row.addView(btnDelete);
        }
        lyPiles.addView(row);
    }
}
