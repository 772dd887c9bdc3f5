/*
 * Drop-down filter for valves with three runtime-built choice groups: actual state, rotation state
 * and lamp. Each group's buttons carry their filter value in the tag, and confirm reads those tags
 * into a ScreenContent for the listener. Reset puts every group back to its first, all choice
 * before reporting. On the isDf page the rotation and lamp rows are hidden. The static addChoices
 * and checked helpers are also used by IrrScreenPop.
 */
package com.example.res.utils.pops.ScreenPop;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.res.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class ValveScreenPop {
    public interface OnScreenListener {
        void onScreen(ScreenContent content);
    }

    /**
     * An empty value means no filter on that field; the public no-argument constructor leaves all
     * three empty.
     */
    public static class ScreenContent {
        private final String deviceActual;
        private final String rotationTraffic;
        private final String reserveFive;

        public ScreenContent() {
            this("", "", "");
        }

        ScreenContent(String deviceActual, String rotationTraffic, String reserveFive) {
            this.deviceActual = deviceActual;
            this.rotationTraffic = rotationTraffic;
            this.reserveFive = reserveFive;
        }

        public String getDeviceActual() {
            return deviceActual;
        }

        public String getRotationTraffic() {
            return rotationTraffic;
        }

        public String getReserveFive() {
            return reserveFive;
        }
    }

    private final Activity activity;
    private final BasePopupView popupView;
    private RadioGroup rgActual, rgRotation, rgLamp;
    private boolean isDf;
    private OnScreenListener onScreenListener;

    public ValveScreenPop(Activity activity) {
        this.activity = activity;
        popupView = new PartShadowPopupView(activity) {
            @Override
            protected int getImplLayoutId() {
                return R.layout.pop_screen;
            }

            @Override
            protected void onCreate() {
                // The shared layout's name box has no role in this panel.
                findViewById(R.id.etScreenName).setVisibility(GONE);
                LinearLayout lyScreen = findViewById(R.id.lyScreen);
                rgActual = addChoices(lyScreen, "实际状态", new String[]{"全部", "开启", "关闭"}, new String[]{"", "1", "0"});
                rgRotation = addChoices(lyScreen, "轮灌状态", new String[]{"全部", "轮灌", "轮休"}, new String[]{"", "1", "0"});
                rgLamp = addChoices(lyScreen, "彩灯", new String[]{"全部", "开启", "关闭"}, new String[]{"", "1", "0"});
                findViewById(R.id.btnScreenReset).setOnClickListener(v -> {
                    reset();
                    report();
                });
                findViewById(R.id.btnScreenConfirm).setOnClickListener(v -> report());
                // Applies a page type that was set before the view existed.
                switchPager(isDf);
            }
        };
    }

    public void setOnClickListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    public void openPop(View anchor) {
        new XPopup.Builder(activity).atView(anchor).asCustom(popupView).show();
    }

    public void switchPager(boolean isDf) {
        this.isDf = isDf;
        // Before onCreate the groups are null, so isDf is only stored and applied later.
        if (rgActual == null) return;
        // Switching pages clears every choice, so rows that get hidden hold the empty all value.
        reset();
        ((View) rgRotation.getParent()).setVisibility(isDf ? View.GONE : View.VISIBLE);
        ((View) rgLamp.getParent()).setVisibility(isDf ? View.GONE : View.VISIBLE);
    }

    private void reset() {
        // Each group's first child is taken to be the all button, which is how addChoices builds
        // it.
        for (RadioGroup rg : new RadioGroup[]{rgActual, rgRotation, rgLamp}) {
            ((RadioButton) rg.getChildAt(0)).setChecked(true);
        }
    }

    private void report() {
        popupView.dismiss();
        if (onScreenListener != null) {
            // Hidden rows still contribute their value, which reset has left empty.
            onScreenListener.onScreen(new ScreenContent(checked(rgActual), checked(rgRotation), checked(rgLamp)));
        }
    }

    /**
     * Builds a title and a horizontal radio group, appends them as a new row of parent, and
     * returns the group. names must not be empty, because the first button is checked at once.
     * values needs at least as many entries as names, paired by index.
     */
    static RadioGroup addChoices(LinearLayout parent, String title, String[] names, String[] values) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        TextView tvTitle = new TextView(parent.getContext());
        tvTitle.setText(title);
        row.addView(tvTitle);
        RadioGroup rg = new RadioGroup(parent.getContext());
        rg.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < names.length; i++) {
            RadioButton rb = new RadioButton(parent.getContext());
            // Generated ids let the RadioGroup track the checked button and let checked find it by
            // id.
            rb.setId(View.generateViewId());
            rb.setText(names[i]);
            rb.setTag(values[i]);
            rg.addView(rb);
        }
        ((RadioButton) rg.getChildAt(0)).setChecked(true);
        row.addView(rg);
        parent.addView(row);
        return rg;
    }

    static String checked(RadioGroup rg) {
        View checked = rg.findViewById(rg.getCheckedRadioButtonId());
        // Returns the checked button's tag; for example, the second choice of a group built with
        // values "", "1", "0" gives "1". With nothing checked, the lookup of NO_ID finds no view
        // and an empty string is returned.
        return checked == null ? "" : (String) checked.getTag();
    }
}
