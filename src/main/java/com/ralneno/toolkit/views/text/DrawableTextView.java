/*
 * A TextView that sizes its start, top, end and bottom compound drawables to one shared width and
 * height. The size comes from custom layout attributes or from setSameSizes, and 0 means the
 * drawable's own intrinsic size.
 */
package com.ralneno.toolkit.views.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.ralneno.toolkit.R;

public class DrawableTextView extends TextView {
    /**
     * Declared in the same order in which getCompoundDrawablesRelative returns its array, so
     * ordinal indexes that array directly.
     */
    public enum Poi {
        Start, Top, End, Bottom
    }

    private int drawableWidth = 0;
    private int drawableHeight = 0;

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
            drawableWidth = a.getDimensionPixelSize(R.styleable.DrawableTextView_dtvDrawableWidth, 0);
            drawableHeight = a.getDimensionPixelSize(R.styleable.DrawableTextView_dtvDrawableHeight, 0);
            a.recycle();
            resizeDrawables();
        }
    }

    public void setSameSizes(float width, float height) {
        float density = getResources().getDisplayMetrics().density;
        // The arguments are in dp. Adding 0.5 before truncation rounds the result, so 13 at
        // density 1.5 gives 19.5 + 0.5 = 20 pixels.
        drawableWidth = (int) (width * density + 0.5f);
        drawableHeight = (int) (height * density + 0.5f);
        resizeDrawables();
    }

    public void setCompoundDrawable(@DrawableRes int resId, Poi poi) {
        // A resource id of 0 removes the drawable at that position.
        Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        Drawable[] drawables = getCompoundDrawablesRelative();
        drawables[poi.ordinal()] = drawable;
        setSized(drawables);
    }

    private void resizeDrawables() {
        setSized(getCompoundDrawablesRelative());
    }

    private void setSized(Drawable[] drawables) {
        for (Drawable drawable : drawables) {
            if (drawable == null) continue;
            // Width and height fall back separately, so setting only a width keeps the intrinsic
            // height.
            int width = drawableWidth > 0 ? drawableWidth : drawable.getIntrinsicWidth();
            int height = drawableHeight > 0 ? drawableHeight : drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, width, height);
        }
        // The drawables are set again even when only their bounds changed, so the view picks up
        // the new sizes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
