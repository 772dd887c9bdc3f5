/*
 * Wraps an Android Dialog that shows an inflated layout with a title, a message and two buttons,
 * set up through chained setters. The constructor inflates the view and wires both buttons: each
 * runs its listener, if one is set, and then dismisses the dialog. Listeners are read when a
 * button is clicked, so they can be set any time before then. show() reads percentWidth, so the
 * width must be set before show() is called.
 */
package com.ralneno.toolkit.classes.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralneno.toolkit.R;
import com.ralneno.toolkit.utils.ScreenSizeUtils;

public class CustomDialog {
    public interface OnClickListener {
        void onClick(Dialog dialog);
    }

    private final Context context;
    private final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvMessage;
    private OnClickListener positiveListener;
    private OnClickListener negativeListener;
    /**
     * Fraction of the screen width the window takes in show(); 0.8 is used unless setPercentWidth
     * changes it.
     */
    private float percentWidth = 0.8f;

    private CustomDialog(Context context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.toolkit_dialog_custom, null);
        tvTitle = view.findViewById(R.id.tvDialogTitle);
        tvMessage = view.findViewById(R.id.tvDialogMessage);
        // The listener runs before dismiss, so it still sees a showing dialog, and the dialog
        // closes even when no listener was set.
        view.findViewById(R.id.btnDialogPositive).setOnClickListener(v -> {
            if (positiveListener != null) positiveListener.onClick(dialog);
            dialog.dismiss();
        });
        view.findViewById(R.id.btnDialogNegative).setOnClickListener(v -> {
            if (negativeListener != null) negativeListener.onClick(dialog);
            dialog.dismiss();
        });
        dialog.setContentView(view);
    }

    public static CustomDialog build(Context context) {
        return new CustomDialog(context);
    }

    public CustomDialog setTitle(String title) {
        tvTitle.setText(title);
        // The title view is only made visible here, so a dialog without setTitle does not force it
        // visible.
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public CustomDialog setMessage(String message) {
        tvMessage.setText(message);
        return this;
    }

    /**
     * Applies the layout params first and then delegates the text to the one-argument overload.
     */
    public CustomDialog setMessage(String message, LinearLayout.LayoutParams params) {
        tvMessage.setLayoutParams(params);
        return setMessage(message);
    }

    public CustomDialog enableCancel(boolean enable) {
        dialog.setCancelable(enable);
        dialog.setCanceledOnTouchOutside(enable);
        return this;
    }

    public CustomDialog setPercentWidth(float percentWidth) {
        this.percentWidth = percentWidth;
        return this;
    }

    public CustomDialog setPositiveBtn(OnClickListener listener) {
        this.positiveListener = listener;
        return this;
    }

    public CustomDialog setNegativeBtn(OnClickListener listener) {
        this.negativeListener = listener;
        return this;
    }

    public void show() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The transparent background lets the layout's own shape show, and the width is a
            // fraction of the screen, e.g. 1080 px × 0.8 = 864 px, with the height wrapping the
            // content.
            window.setLayout((int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * percentWidth),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
