/*
 * Shows the text passed to startActivity and finishes the activity from the LoopTimer's onStop
 * callback, so the screen closes without user input. While it runs, each onLooped call rewrites
 * the back button's label.
 */
package com.example.smartirrigate.register;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.res.databinding.ActivityBackBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.LoopTimer;
import com.ralneno.toolkit.utils.StatusBarUtils;

public class BackActivity extends BaseActivity {
    private static final String KEY = "Key";
    private ActivityBackBinding binding;

    /**
     * Callers pass the text to display. It travels under KEY and is read back in initView.
     */
    public static void startActivity(Context context, String msg) {
        Intent intent = new Intent(context, BackActivity.class);
        intent.putExtra(KEY, msg);
        context.startActivity(intent);
    }

    @Override
    protected View getContentView() {
        binding = ActivityBackBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).init();
        ActionBarUtil.showLeftViewActionBar(this, "成功");
        // Appending an empty string turns a missing extra into the literal text "null". Without
        // it, the builder would be handed a null reference.
        StringBuilder msg = new StringBuilder(getIntent().getStringExtra(KEY) + "");
        msg.append("\n将在4秒后返回");
        binding.content.setText(msg.toString());
        LoopTimer looper = new LoopTimer(this);
        looper.setLoopLimit(5000);
        looper.hindDialog();
        looper.setOnLoopListener(new LoopTimer.OnLoopListener() {
            @Override
            public void onLooped(long time) {
                // The label is 5 minus the value passed in, so with time = 2 it reads
                // "(3)返回".
                binding.btnBack.setText("(" + (5 - time) + ")返回");

            }

            @Override
            public void onStop(long time) {
                // Finishing here is what makes the screen close on its own once the timer stops.
                // The button label is not consulted.
                finish();
            }
        });

        looper.startLoop();
    }
}
