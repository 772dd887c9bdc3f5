/*
 * Replaces a CheckBox's button drawable with a drawable resource.
 */
package com.ralneno.toolkit.utils;

import android.widget.CheckBox;

import androidx.annotation.DrawableRes;

public class CheckBoxUtil {
    public static void setDrawable(CheckBox checkBox, @DrawableRes int resId) {
        checkBox.setButtonDrawable(resId);
    }
}
