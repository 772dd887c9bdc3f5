/*
 * Shows a tag, an info value and a unit as one text, with the tag and unit optionally drawn in
 * their own colors. Each part comes from layout attributes or setters. Every setter stores its
 * part and calls refresh, which rebuilds the whole spanned text.
 */
package com.ralneno.toolkit.views.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralneno.toolkit.R;

public class InfoTextView extends TextView {
    private String tag = "";
    private String info = "";
    private String unit = "";
    private int tagColor = 0;
    private int unitColor = 0;

    public InfoTextView(Context context) {
        this(context, null);
    }

    public InfoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public InfoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InfoTextView);
            String tagAttr = a.getString(R.styleable.InfoTextView_itvTag);
            // Without an itvTag attribute, the tag falls back to the view's android:text.
            tag = tagAttr != null ? tagAttr : getText().toString();
            info = notNull(a.getString(R.styleable.InfoTextView_itvInfo));
            unit = notNull(a.getString(R.styleable.InfoTextView_itvUnit));
            tagColor = a.getColor(R.styleable.InfoTextView_itvTagColor, 0);
            unitColor = a.getColor(R.styleable.InfoTextView_itvUnitColor, 0);
            a.recycle();
        }
        refresh();
    }

    /**
     * Overloads View.setTag(Object) rather than replacing it: only arguments typed as String reach
     * this method, and it does not change the view's own tag.
     */
    public void setTag(String tag) {
        this.tag = notNull(tag);
        refresh();
    }

    public void setInfo(String info) {
        this.info = notNull(info);
        refresh();
    }

    public void setUnit(String unit) {
        this.unit = notNull(unit);
        refresh();
    }

    public void setTagColor(int tagColor) {
        this.tagColor = tagColor;
        refresh();
    }

    public void setUnitColor(int unitColor) {
        this.unitColor = unitColor;
        refresh();
    }

    private void refresh() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        append(builder, tag, tagColor);
        // The info part has no color of its own. The tag span is exclusive at both ends, so the
        // appended info does not take the tag color. Tag "Temp: ", info "23" and unit "C" give
        // "Temp: 23C", with the first six characters in the tag color.
        builder.append(info);
        append(builder, unit, unitColor);
        setText(builder);
    }

    private static void append(SpannableStringBuilder builder, String text, int color) {
        int start = builder.length();
        builder.append(text);
        // A color of 0 means no span, so a fully transparent color cannot be chosen for the tag or
        // unit.
        if (color != 0 && !text.isEmpty()) {
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private static String notNull(String text) {
        return text == null ? "" : text;
    }
}
