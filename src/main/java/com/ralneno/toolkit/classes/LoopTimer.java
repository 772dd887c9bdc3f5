/*
 * Counts seconds on the main thread. startLoop resets the count, optionally shows a non-cancelable
 * dialog with the count, and schedules a tick every 1000 ms. Each tick increments the count,
 * updates the dialog and tells the listener. The loop ends when loopLimit is reached or when
 * stopLoop removes the pending tick.
 */
package com.ralneno.toolkit.classes;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ralneno.toolkit.R;

public class LoopTimer {
    public interface OnLoopListener {
        void onLooped(long time);

        void onStop(long time);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One shared instance, so removeCallbacks cancels exactly the tick that was scheduled.
     */
    private final Runnable loopRunnable = this::loop;
    /**
     * Milliseconds, compared with seconds times 1000. Zero or less means the loop runs until
     * stopLoop.
     */
    private long loopLimit;
    private boolean showDialog = true;
    private long time;
    private OnLoopListener onLoopListener;
    private Dialog dialog;
    private TextView tvTime;

    public LoopTimer(Context context) {
        this.context = context;
    }

    public void setLoopLimit(long loopLimit) {
        this.loopLimit = loopLimit;
    }

    public void hindDialog() {
        showDialog = false;
    }

    public void setOnLoopListener(OnLoopListener onLoopListener) {
        this.onLoopListener = onLoopListener;
    }

    public void startLoop() {
        // Cancels any pending tick, so calling startLoop twice does not run two chains.
        handler.removeCallbacks(loopRunnable);
        time = 0;
        if (showDialog) showWaitDialog();
        handler.postDelayed(loopRunnable, 1000);
    }

    /**
     * Does not call onStop. Only reaching the limit does.
     */
    public void stopLoop() {
        handler.removeCallbacks(loopRunnable);
        dismissDialog();
    }

    private void loop() {
        time++;
        // Example: with loopLimit 3000, ticks 1 and 2 go to onLooped and tick 3 calls onStop(3)
        // and schedules nothing. A limit of 2500 also stops at tick 3.
        if (loopLimit > 0 && time * 1000 >= loopLimit) {
            dismissDialog();
            if (onLoopListener != null) onLoopListener.onStop(time);
            return;
        }
        // tvTime stays null when the dialog was never built.
        if (tvTime != null) tvTime.setText(time + "s");
        if (onLoopListener != null) onLoopListener.onLooped(time);
        handler.postDelayed(loopRunnable, 1000);
    }

    private void showWaitDialog() {
        // Built once and reused across starts. The text is reset to "0s" each time.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            View view = LayoutInflater.from(context).inflate(R.layout.toolkit_dialog_loop, null);
            tvTime = view.findViewById(R.id.tvLoopTime);
            dialog.setContentView(view);
            // The back key cannot close it. Only stopLoop or reaching the limit does.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        tvTime.setText("0s");
        if (!dialog.isShowing()) dialog.show();
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
