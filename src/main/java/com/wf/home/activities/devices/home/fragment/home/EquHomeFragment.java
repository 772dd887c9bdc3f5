/*
 * Shows the equipment home dashboard. Three count tiles open the equipment list with index 0, 1 or
 * 2, and buttons open the bind, broken, repair and patrol screens. Each onResume fires three
 * independent requests: the full equipment list is counted by type and run state, the gateway
 * total is read from a one-item page, and the malfunction total with status "0" comes from another
 * one-item page. online, offline and faults are kept in fields because two different callbacks
 * redraw the summary line, in whatever order they arrive.
 */
package com.wf.home.activities.devices.home.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.common.base.SessionUtil;
import com.example.res.R;
import com.example.res.network.MyApi;
import com.example.res.staticField.Equip;
import com.example.res.utils.equipRequest.ApiCall;
import com.ralneno.toolkit.base.BaseView;
import com.wf.home.activities.devices.broken.BreakEquipsActivity;
import com.wf.home.activities.devices.equipments.EquipmentsActivity;
import com.wf.home.activities.devices.patrol.add.PatrolCreateActivity;
import com.wf.home.activities.devices.patrol.record.PatrolRecordActivity;
import com.wf.home.activities.devices.repair.list.RepairListActivity;
import com.wf.home.activities.devices.valve.bind.BindEquipActivity;

public class EquHomeFragment extends Fragment implements BaseView {
    private TextView tv4g, tvLora, tvGate, tvSummary;
    /**
     * These counters persist between callbacks. faults keeps its last value until the malfunction
     * request answers again, so the summary can briefly mix fresh and older numbers.
     */
    private int online, offline, faults;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_equ_home, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv4g = view.findViewById(R.id.tv4g);
        tvLora = view.findViewById(R.id.tvLora);
        tvGate = view.findViewById(R.id.tvGate);
        tvSummary = view.findViewById(R.id.tvSummary);
        tv4g.setOnClickListener(v -> EquipmentsActivity.start(requireContext(), 0, false));
        tvLora.setOnClickListener(v -> EquipmentsActivity.start(requireContext(), 1, false));
        tvGate.setOnClickListener(v -> EquipmentsActivity.start(requireContext(), 2, false));
        view.findViewById(R.id.btnBind).setOnClickListener(v -> BindEquipActivity.start(requireContext(), ""));
        view.findViewById(R.id.btnBreak).setOnClickListener(v -> open(BreakEquipsActivity.class));
        view.findViewById(R.id.btnRepair).setOnClickListener(v -> open(RepairListActivity.class));
        view.findViewById(R.id.btnPatrolRecord).setOnClickListener(v -> open(PatrolRecordActivity.class));
        view.findViewById(R.id.btnPatrolCreate).setOnClickListener(v -> open(PatrolCreateActivity.class));
    }

    private void open(Class<?> activity) {
        startActivity(new Intent(requireContext(), activity));
    }

    @Override
    public void onResume() {
        super.onResume();
        ApiCall.call(MyApi.getInstance().getAllEquipList(SessionUtil.header(), "", SessionUtil.getTenantId(), "1"), this, entity -> {
            // getView() is null once the fragment's view is gone, so the TextViews are not touched
            // in that case.
            if (!entity.isSuccess() || getView() == null) return;
            int g4 = 0, lora = 0;
            // Reset before counting so that repeated resumes do not add to the previous totals.
            // faults is not reset here because the malfunction request owns it.
            online = offline = 0;
            for (IotEquipment e : entity.getResult()) {
                if (Equip._4G.equals(e.getEquType())) g4++;
                if (Equip._Lora.equals(e.getEquType())) lora++;
                // Run state "0" counts as online and every other value, including null, counts as
                // offline, so online plus offline always equals the number of records.
                if ("0".equals(e.getEquRunState())) online++;
                else offline++;
            }
            tv4g.setText(Equip._4G + "设备\n" + g4);
            tvLora.setText(Equip._Lora + "设备\n" + lora);
            showSummary();
        });
        // A page of one item is enough because only getTotal() is read.
        ApiCall.call(MyApi.getInstance().getGatewayEquipList(SessionUtil.header(), 1, 1, "", "", ""), this, entity -> {
            if (entity.isSuccess() && getView() != null) tvGate.setText(Equip._Gate + "\n" + entity.getResult().getTotal());
        });
        ApiCall.call(MyApi.getInstance().getMalfunctionList(SessionUtil.header(), "", "", "0", 1, 1), this, entity -> {
            if (!entity.isSuccess() || getView() == null) return;
            faults = entity.getResult().getTotal();
            showSummary();
        });
    }

    private void showSummary() {
        tvSummary.setText("在线 " + online + " 台    离线 " + offline + " 台    未处理故障 " + faults + " 条");
    }

    @Override
    public void startWait() {
    }

    @Override
    public void stopWait() {
    }
}
