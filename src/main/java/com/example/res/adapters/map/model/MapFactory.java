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

/**
 * GIS 地图标注工厂：按当前缩放倍数生成标注、文字和区域
 */
public class MapFactory {
    public int on;          //开阀区域填充色
    public int off;         //关阀、故障区域填充色
    public int frame = Color.WHITE;     //区域边框色

    private final float baseSize;   //设备名称基础字号(px)
    private final int infoSize;     //项目信息字号(px)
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
        return (color & 0x00FFFFFF) | 0x88000000;
    }

    /**
     * type：1 阀门，2 网关，3 泵房/水池；类型大的画在上层
     */
    public MarkerOptions createOptions(LatLng position, BitmapDescriptor icon, Bundle extra, int type) {
        return new MarkerOptions()
                .position(position)
                .icon(icon)
                .extraInfo(extra)
                .scaleX(cutScale)
                .scaleY(cutScale)
                .zIndex(type);
    }

    /**
     * isInfo：项目信息标签（固定字号、深色底），否则为设备名称（随缩放变化）
     */
    public TextOptions createTextOptions(LatLng position, String text, boolean isInfo) {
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

    /**
     * zoomDiff：当前缩放级别与基准级别之差，每高一级字号增大 10%
     */
    public void refreshSize(float zoomDiff) {
        cutSize = Math.round(baseSize * (1 + Math.max(0, zoomDiff) * 0.1f));
    }

    public int getCutSize() {
        return cutSize;
    }
}
