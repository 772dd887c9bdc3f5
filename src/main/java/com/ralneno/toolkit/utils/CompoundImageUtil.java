/*
 * Builder that places one drawable on a chosen side of a TextView. Size and padding are given in
 * dp and converted to px. setCompoundImage replaces only that side and leaves the other three
 * drawables in place.
 */
package com.ralneno.toolkit.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class CompoundImageUtil {
    public enum Location {
        Left, Top, Right, Bottom
    }

    private final TextView textView;
    private Location location = Location.Left;
    private int width;
    private int height;

    private CompoundImageUtil(TextView textView) {
        this.textView = textView;
    }

    public static CompoundImageUtil build(TextView textView) {
        return new CompoundImageUtil(textView);
    }

    public CompoundImageUtil setSize(int width, int height) {
        this.width = DensityUtil.dip2px(textView.getContext(), width);
        this.height = DensityUtil.dip2px(textView.getContext(), height);
        return this;
    }

    public CompoundImageUtil setIconPadding(int padding) {
        textView.setCompoundDrawablePadding(DensityUtil.dip2px(textView.getContext(), padding));
        return this;
    }

    public CompoundImageUtil setLocation(Location location) {
        this.location = location;
        return this;
    }

    public void setCompoundImage(@DrawableRes int resId) {
        Drawable image = resId == 0 ? null : ContextCompat.getDrawable(textView.getContext(), resId);
        if (image != null) {
            // Bounds must be set for setCompoundDrawables to draw; a width or height of 0 falls
            // back to the drawable's intrinsic size, e.g. setSize(24, 0) keeps the intrinsic
            // height.
            image.setBounds(0, 0, width > 0 ? width : image.getIntrinsicWidth(), height > 0 ? height : image.getIntrinsicHeight());
        }
        Drawable[] images = textView.getCompoundDrawables();
        // The enum order Left, Top, Right, Bottom matches the array order from
        // getCompoundDrawables, so ordinal() picks the slot; resId 0 clears it.
        images[location.ordinal()] = image;
        textView.setCompoundDrawables(images[0], images[1], images[2], images[3]);
    }
}
