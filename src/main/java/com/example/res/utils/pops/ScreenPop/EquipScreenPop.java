/*
 * Drop-down filter panel for the device list, with a state choice and an optional voltage
 * comparison. Confirm reads the panel into three strings for the listener; reset restores defaults
 * and reports onReset; both close the panel. Voltage controls are hidden for the gateway type, and
 * while hidden their values are reported as empty.
 */
package com.example.res.utils.pops.ScreenPop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.res.R;
import com.example.res.staticField.Equip;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class EquipScreenPop extends PartShadowPopupView {
    public interface OnScreenListener {
        void onScreen(String state, String compare, String voltage);

        void onReset();
    }

    private OnScreenListener listener;
    /**
     * Kept in a field because setSateVisible may run before the view exists; onCreate applies it.
     */
    private boolean showVoltage = true;

    public EquipScreenPop(Activity activity) {
        super(activity);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_equip_screen;
    }

    @Override
    protected void onCreate() {
        RadioGroup rgState = findViewById(R.id.rgState);
        RadioGroup rgCompare = findViewById(R.id.rgCompare);
        EditText etVol = findViewById(R.id.etVol);
        findViewById(R.id.btnReset).setOnClickListener(v -> {
            rgState.check(R.id.rbAll);
            rgCompare.clearCheck();
            etVol.setText("");
            dismiss();
            if (listener != null) listener.onReset();
        });
        findViewById(R.id.btnConfirm).setOnClickListener(v -> {
            // With no checked button the id is NO_ID, findViewById returns null, and the state is
            // reported like the all choice.
            RadioButton state = findViewById(rgState.getCheckedRadioButtonId());
            int compare = showVoltage ? rgCompare.getCheckedRadioButtonId() : View.NO_ID;
            dismiss();
            if (listener != null) {
                // The state is sent as the button's label text. The comparison becomes "1" for
                // greater, "2" for less and empty for none.
                listener.onScreen(state == null || state.getId() == R.id.rbAll ? "" : state.getText().toString(),
                        compare == R.id.rbGreater ? "1" : compare == R.id.rbLess ? "2" : "",
                        showVoltage ? etVol.getText().toString().trim() : "");
            }
        });
        showVoltage();
    }

    public void setOnClickListener(OnScreenListener listener) {
        this.listener = listener;
    }

    public void setSateVisible(String equType) {
        showVoltage = !Equip._Gate.equals(equType);
        showVoltage();
    }

    private void showVoltage() {
        View voltage = findViewById(R.id.lyVoltage);
        // The view is null before onCreate, in which case only the field is updated.
        if (voltage != null) voltage.setVisibility(showVoltage ? VISIBLE : GONE);
    }

    public void openPop(View view) {
        new XPopup.Builder(getContext()).atView(view).asCustom(this).show();
    }
}
