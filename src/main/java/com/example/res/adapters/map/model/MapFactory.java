/*
 * Builds Baidu map overlay options with shared styling: translucent valve colors, scaled markers
 * and two label styles. Sizes come from scaled-pixel units, so they follow the device's density
 * and font scale, and the small label size can grow with zoom through refreshSize. cutScale and
 * cutSize are read when each option object is built, so changes only affect options created
 * afterwards.
 */
package com.example.res.adapters.map.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.res.R;

import java.util.List;

public class MapFactory {
    public int on;         
    public int off;        
    public int frame = Color.WHITE;    

    private final float baseSize;  
    private final int infoSize;    
    private float cutScale = 0.3f;
    private int cutSize;

    public MapFactory(Context context) {
        on = translucent(context.getColor(R.color.valve_open));
        off = translucent(context.getColor(R.color.valve_break));
        baseSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics());
        infoSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
        cutSize = Math.round(baseSize);
    }

    private static int translucent(int color) {
        // Keeps the red, green and blue bits and forces alpha to 0x88, so 0xFF33AA00 becomes
        // 0x8833AA00.
        return (color & 0x00FFFFFF) | 0x88000000;
    }

    public MarkerOptions createOptions(LatLng position, BitmapDescriptor icon, Bundle extra, int type) {
        // The type becomes the z-index, so a marker with a higher type value draws above markers
        // with lower values.
        return new MarkerOptions()
                .position(position)
                .icon(icon)
                .extraInfo(extra)
                .scaleX(cutScale)
                .scaleY(cutScale)
                .zIndex(type);
    }

    public TextOptions createTextOptions(LatLng position, String text, boolean isInfo) {
        // Info labels use the larger fixed size in white on a semi-transparent black background;
        // other labels use the zoom-dependent size in yellow with no background.
        return new TextOptions()
                .position(position)
                .text(text)
                .fontSize(isInfo ? infoSize : cutSize)
                .fontColor(isInfo ? Color.WHITE : Color.YELLOW)
                .bgColor(isInfo ? 0x99000000 : Color.TRANSPARENT);
    }

    public PolygonOptions getArea(List<LatLng> points, int fillColor, Stroke stroke) {
        return new PolygonOptions()
                .points(points)
                .fillColor(fillColor)
                .stroke(stroke);
    }

    public void setCutScale(float cutScale) {
        this.cutScale = cutScale;
    }

    public void refreshSize(float zoomDiff) {
        // Adds 10% per zoom level of difference and ignores negative differences: with baseSize 30
        // px, a difference of 2 gives 36 and -1 gives 30.
        cutSize = Math.round(baseSize * (1 + Math.max(0, zoomDiff) * 0.1f));
    }

    public int getCutSize() {
        return cutSize;
    }
}
