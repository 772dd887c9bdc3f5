/*
 * Drop-down filter for operation records by pump, pump system, name and date range. Both spinners
 * start with an all entry at position 0, so spinner position n maps to list index n-1. Picking a
 * pump rebuilds the system spinner from that pump's systems. The pump list and preselection may
 * arrive before the view exists and are then applied in onCreate through refreshPumps. Confirm
 * closes the panel and passes the current pump (null for all), system name, typed name and both
 * dates to the listener.
 */
package com.example.res.utils.pops.ScreenPop;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.res.R;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.home.pump.models.PumpSystemInfoEntity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.ralneno.toolkit.datetime.utils.DateRangePickDialog;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OperateScreenPop extends PartShadowPopupView {
    public interface OnScreenListener {
        void onScreen(PumpInfoEntity pumpInfo, String systemName, String fabrName, String startDate, String endDate);
    }

    private OnScreenListener listener;
    /**
     * Replaced by setPumpInfo, which keeps the passed list by reference.
     */
    private List<PumpInfoEntity> pumps = new ArrayList<>();
    private PumpInfoEntity pumpInfo;
    private String startDate = "", endDate = "";
    private Spinner spPump, spSystem;
    private EditText etName;
    private TextView tvDate;

    public OperateScreenPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.uc_pop_operate_screen;
    }

    @Override
    protected void onCreate() {
        spPump = findViewById(R.id.spPump);
        spSystem = findViewById(R.id.spSystem);
        etName = findViewById(R.id.etName);
        tvDate = findViewById(R.id.tvDate);
        spPump.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the all entry; position 2, for example, picks pumps.get(1).
                pumpInfo = position == 0 ? null : pumps.get(position - 1);
                List<String> systems = new ArrayList<>();
                if (pumpInfo != null)
                    for (PumpSystemInfoEntity system : pumpInfo.getPumpSystemInfoEntityList()) systems.add(system.getSystemName());
                // The system list is rebuilt for each pump selection; with no pump it holds only
                // the all entry.
                spSystem.setAdapter(adapter(systems));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        DateRangePickDialog dialog = new DateRangePickDialog(getContext());
        dialog.setOnRangeSelectListener((start, end) -> {
            // Dates are kept as yyyy-MM-dd strings and shown as start~end; empty strings mean no
            // date filter.
            startDate = DateTimeUtil.convertFormatDate(start, "yyyy-MM-dd");
            endDate = DateTimeUtil.convertFormatDate(end, "yyyy-MM-dd");
            tvDate.setText(startDate + "~" + endDate);
        });
        dialog.setOnResetListener(this::clearDate);
        tvDate.setOnClickListener(v -> dialog.show());
        findViewById(R.id.btnReset).setOnClickListener(v -> {
            pumpInfo = null;
            etName.setText("");
            clearDate();
            // Rebuilding with pumpInfo null selects position 0, the all entry.
            refreshPumps();
        });
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            dismiss();
            // Position 0 is the all entry and is sent as an empty system name.
            String systemName = spSystem.getSelectedItemPosition() > 0 ? (String) spSystem.getSelectedItem() : "";
            listener.onScreen(pumpInfo, systemName, etName.getText().toString(), startDate, endDate);
        });
        refreshPumps();
    }

    private ArrayAdapter<String> adapter(List<String> names) {
        // Inserts the all label at index 0 of the given list itself, so each caller passes a
        // freshly built list.
        names.add(0, getContext().getString(R.string.uc_all));
        return new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, names);
    }

    private void clearDate() {
        startDate = "";
        endDate = "";
        tvDate.setText("");
    }

    private void refreshPumps() {
        List<String> names = new ArrayList<>();
        int selection = 0;
        for (PumpInfoEntity pump : pumps) {
            names.add(pump.getPumpName());
            // After the add, names.size() equals the pump's index plus one, which accounts for the
            // all entry. Pumps are matched by id, so a different instance with the same id is
            // still preselected.
            if (pumpInfo != null && Objects.equals(pump.getId(), pumpInfo.getId())) selection = names.size();
        }
        spPump.setAdapter(adapter(names));
        spPump.setSelection(selection);
    }

    public void setOnClickListener(OnScreenListener listener) {
        this.listener = listener;
    }

    public void setPumpInfo(List<PumpInfoEntity> pumps, PumpInfoEntity selected) {
        this.pumps = pumps;
        pumpInfo = selected;
        // Before onCreate the spinner does not exist; the stored values are applied there.
        if (spPump != null) refreshPumps();
    }

    public void openPop(View anchor) {
        new XPopup.Builder(getContext()).atView(anchor).asCustom(this).show();
    }

    public boolean isShowing() {
        return isShow();
    }
}
