/*
 * Drives the gate screen and requires the session's control permission for every change. Setting
 * an open degree goes through a dialog, and its number is checked against 0 to 100 before the
 * model is called. Adding and editing pick the model call by a flag. The list is paged through one
 * page helper. A load-more after the view reports everything loaded returns an empty page instead
 * of a request.
 */
package com.wf.home.activities.gate;

import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.example.res.R;
import com.example.res.adapters.home.gate.GateInfo;
import com.example.res.common.base.PageRequestHelper;
import com.example.res.common.base.SessionUtil;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.ArrayList;

public class GatePresenter extends BasePresenter<GateInterface.V, GateModel, GateInterface.P> {
    /**
     * Holds the paging position. refresh restarts it and load advances it, so both kinds of list
     * request must go through here.
     */
    private final PageRequestHelper pageHelper = new PageRequestHelper(10, 5);

    public GatePresenter(GateInterface.V view) {
        super(view);
    }

    @Override
    public GateModel getModelInstance() {
        return new GateModel(this, view);
    }

    public void editValve(GateInfo gate) {
        if (verifyControl()) view.editOrCreateValve(gate);
    }

    /**
     * A browse-only session gets a toast and a false result, which makes every caller stop.
     */
    private boolean verifyControl() {
        if (SessionUtil.controlable()) return true;
        CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
        return false;
    }

    @Override
    public GateInterface.P getContract() {
        return new GateInterface.P() {
            @Override
            public void operateGate(GateInfo gate) {
                if (!verifyControl()) return;
                EditText etDegree = new EditText(mContext);
                etDegree.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                etDegree.setHint("开度(0~100)");
                // Fills in the current set degree, so confirming without changes sends that degree
                // again.
                etDegree.setText(String.valueOf(gate.getGateSetOpenDegree()));
                new AlertDialog.Builder(mContext).setTitle(gate.getMeterBoxName() + " 设定开度")
                        .setView(etDegree)
                        .setNegativeButton("取消", null)
                        .setPositiveButton(R.string.confirm, (dialog, which) -> {
                            double degree;
                            try {
                                degree = Double.parseDouble(etDegree.getText().toString());
                            } catch (NumberFormatException e) {
                                // Text that can't be parsed, including empty text, becomes -1 so
                                // it fails the range check below. For example, "abc" shows the
                                // range message.
                                degree = -1;
                            }
                            if (degree < 0 || degree > 100) {
                                CustomToast.build(mContext).showMsg("开度须在0~100之间");
                            } else {
                                model.operateGate(gate.getId(), degree);
                            }
                        }).show();
            }

            @Override
            public void editOrAddGate(GateInfo gate, boolean isNew) {
                if (!verifyControl()) return;
                if (isNew) model.addGate(gate);
                else model.editGate(gate);
            }

            @Override
            public void refreshGateList(String key, boolean isLoadMore) {
                if (isLoadMore && view.isLoadAll()) {
                    CustomToast.build(mContext).showMsg(com.ralneno.toolkit.R.string.no_more_data);
                    // An empty page with total 0 lets the view end its loading state without
                    // adding rows.
                    view.showGateList(new ArrayList<>(), 0);
                    return;
                }
                PageRequestHelper.Pager pager = isLoadMore ? pageHelper.load() : pageHelper.refresh();
                model.getGateList(key, pager.page, pager.pageSize);
            }
        };
    }
}
