/*
 * Dialog showing one gate's current readings and a list of its recent flow records, with a button
 * that passes the gate back for calibration. showGateData stores the gate, fills the text from it,
 * opens the dialog and then requests the records. Each record that arrives becomes one text row.
 * The calibration button reports whichever gate showGateData stored last.
 */
package com.example.res.utils.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.res.adapters.home.gate.GateInfo;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.DialogGateDataBinding;
import com.example.res.network.MyApi;
import com.example.res.utils.TokenUtil;
import com.ralneno.toolkit.base.BaseDialog;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GateDataDialog extends BaseDialog {
    public interface OnCalibrationListener {
        void onCalibration(GateInfo gate);
    }

    private DialogGateDataBinding binding;
    private OnCalibrationListener onCalibrationListener;
    private GateInfo gate;

    public GateDataDialog(Context context) {
        super(context);
        // These listeners use binding, which only getView assigns, so the constructor depends on
        // getView having run inside super(context).
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.btnCalibration.setOnClickListener(v -> {
            // gate stays null until showGateData is first called, and in that case the listener
            // receives null.
            if (onCalibrationListener != null) onCalibrationListener.onCalibration(gate);
        });
    }

    @Override
    public View getView() {
        binding = DialogGateDataBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    public void setOnCalibrationListener(OnCalibrationListener onCalibrationListener) {
        this.onCalibrationListener = onCalibrationListener;
    }

    public void showGateData(GateInfo gate) {
        this.gate = gate;
        binding.tvTitle.setText(gate.getMeterBoxName());
        binding.tvInfo.setText("设定开度：" + gate.getGateSetOpenDegree() + "%\n当前开度：" + gate.getGateOpenDegree()
                + "%\n水位：" + gate.getWaterLevel() + "m\n瞬时流量：" + gate.getInstantFlow() + "m³/h\n累计流量："
                + gate.getTotalFlow() + "m³\n更新时间：" + gate.getUpdateTime());
        // Rows from the previous gate are cleared before the new request, since rows are only ever
        // appended.
        binding.lyRecords.removeAllViews();
        show();
        // The request uses the gate's meter box name with the arguments 1 and 20. Only a
        // successful response adds rows, and the token check runs either way.
        MyApi.getInstance().getGateFlowRecord(SessionUtil.header(), gate.getMeterBoxName(), 1, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.isSuccess()) {
                        for (GateInfo record : entity.getResult().getRecords()) {
                            TextView row = new TextView(context);
                            row.setText(record.getCreateTime() + "  " + record.getInstantFlow() + "m³/h  " + record.getTotalFlow() + "m³");
                            binding.lyRecords.addView(row);
                        }
                    }
                    TokenUtil.verifyToken(entity, context);
                }, ExceptionHelper::handleException).isDisposed();
    }
}
