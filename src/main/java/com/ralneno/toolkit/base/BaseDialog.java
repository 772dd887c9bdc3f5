/*
 * Base dialog with no title bar and a shared background drawable. By default it is 85% of the
 * screen width and wraps its content in height. getView is called inside this constructor, before
 * subclass field initializers run, so it must not rely on subclass fields that have initializers.
 * The width and height setters re-apply the window size right away.
 */
package com.ralneno.toolkit.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralneno.toolkit.R;
import com.ralneno.toolkit.utils.ScreenSizeUtils;

public abstract class BaseDialog extends Dialog {
    protected Context context;
    private int width;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        // Example: a 1080-px-wide screen gives (int) 918.0, so 918.
        width = (int) (ScreenSizeUtils.getInstance(context).getScreenWidth() * 0.85);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getView());
        Window window = getWindow();
        if (window != null) window.setBackgroundDrawableResource(R.drawable.bg_dialog);
        applySize();
    }

    public abstract View getView();

    public void setWidth(int width) {
        this.width = width;
        applySize();
    }

    public void setHeight(int height) {
        this.height = height;
        applySize();
    }

    private void applySize() {
        Window window = getWindow();
        // A width of 0 skips setLayout. setWidth(0) therefore leaves the previous window size in
        // place.
        if (window != null && width != 0) window.setLayout(width, height);
    }
}
