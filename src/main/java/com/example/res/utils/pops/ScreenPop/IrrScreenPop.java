/*
 * Drop-down filter for irrigation plans, with a name box and two choice groups built at runtime
 * through ValveScreenPop's helpers. Confirm or reset snapshots the inputs into an immutable
 * ScreenContent and only signals the listener, which reads the result back through
 * getScreenContent. The pager type decides whether the execution state row is shown and what state
 * value is returned.
 */
package com.example.res.utils.pops.ScreenPop;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.res.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.PartShadowPopupView;

public class IrrScreenPop {
    public interface OnScreenListener {
        void onScreen();
    }

    /**
     * An empty string means no filter on that field.
     */
    public static class ScreenContent {
        private final String planName;
        private final String planType;
        private final String implementFlag;

        ScreenContent(String planName, String planType, String implementFlag) {
            this.planName = planName;
            this.planType = planType;
            this.implementFlag = implementFlag;
        }

        public String getPlanName() {
            return planName;
        }

        public String getPlanType() {
            return planType;
        }

        public String getImplementFlag() {
            return implementFlag;
        }
    }

    private final Activity activity;
    private final BasePopupView popupView;
    private EditText etName;
    private RadioGroup rgType, rgState;
    private boolean isPlan = true;
    /**
     * Starts all-empty so getScreenContent is usable before the popup was ever opened.
     */
    private ScreenContent content = new ScreenContent("", "", "");
    private OnScreenListener onScreenListener;

    public IrrScreenPop(Activity activity) {
        this.activity = activity;
        popupView = new PartShadowPopupView(activity) {
            @Override
            protected int getImplLayoutId() {
                return R.layout.pop_screen;
            }

            @Override
            protected void onCreate() {
                etName = findViewById(R.id.etScreenName);
                LinearLayout lyScreen = findViewById(R.id.lyScreen);
                rgType = ValveScreenPop.addChoices(lyScreen, "灌溉方式", new String[]{"全部", "定时", "定量"}, new String[]{"", "1", "2"});
                rgState = ValveScreenPop.addChoices(lyScreen, "执行状态", new String[]{"全部", "未执行", "执行中", "已暂停"}, new String[]{"", "0", "1", "2"});
                // Reset checks the first choice in each group, which is the all option with an
                // empty value, then reports just like a confirm.
                findViewById(R.id.btnScreenReset).setOnClickListener(v -> {
                    etName.setText("");
                    ((RadioButton) rgType.getChildAt(0)).setChecked(true);
                    ((RadioButton) rgState.getChildAt(0)).setChecked(true);
                    report();
                });
                findViewById(R.id.btnScreenConfirm).setOnClickListener(v -> report());
                // Applies a pager type that was set before the view existed.
                setPagerType(isPlan);
            }
        };
    }

    public void setOnClickListener(OnScreenListener onScreenListener) {
        this.onScreenListener = onScreenListener;
    }

    public void openPop(View anchor) {
        new XPopup.Builder(activity).atView(anchor).asCustom(popupView).show();
    }

    public void setPagerType(boolean isPlan) {
        this.isPlan = isPlan;
        // Hides the whole row, title included, because addChoices wraps each group in its own
        // parent layout.
        if (rgState != null) ((View) rgState.getParent()).setVisibility(isPlan ? View.VISIBLE : View.GONE);
    }

    public boolean isPlan() {
        return isPlan;
    }

    public ScreenContent getScreenContent() {
        // Outside plan mode the stored execution state is ignored and "3" is returned instead; for
        // example, a stored "1" becomes "3".
        return isPlan ? content : new ScreenContent(content.planName, content.planType, "3");
    }

    private void report() {
        content = new ScreenContent(etName.getText().toString().trim(), ValveScreenPop.checked(rgType), ValveScreenPop.checked(rgState));
        popupView.dismiss();
        if (onScreenListener != null) onScreenListener.onScreen();
    }
}
