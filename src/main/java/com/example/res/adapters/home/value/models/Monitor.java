/*
 * Holds one monitored reading (key, display name, value, unit and an on/off flag) and turns it
 * into an InfoTextView cell for a two-column GridLayout. The constants give the keys of the
 * special readings and the unit strings that go with them. getView places each reading by its
 * index, so readings added in index order come out paired two per row.
 */
package com.example.res.adapters.home.value.models;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.example.res.R;
import com.ralneno.toolkit.utils.CompoundImageUtil;
import com.ralneno.toolkit.views.text.InfoTextView;

public class Monitor {

    /**
     * key值
     */
    public String key;

    /**
     * 显示名称
     */
    public String name;

    /**
     * 值
     */
    public String value;

    /**
     * 状态 开/关
     */
    public boolean state;

    /**
     * 单位
     */
    public String unit;

    /**
     * 特殊key
     */
    // 温度
    public static final String T_1 = "t1";
    // 温度
    public static final String T_2 = "t2";
    // 温度
    public static final String T_3 = "t3";
    // 湿度
    public static final String W_1 = "w1";
    // 湿度
    public static final String W_2 = "w2";
    // 湿度
    public static final String W_3 = "w3";
    // 压力
    public static final String P_1 = "p1";
    // 压力
    public static final String P_2 = "p2";
    // 流量
    public static final String FLOW = "flow";
    // 高度
    public static final String LQ = "lq";
    // 开度
    public static final String POS = "pos";
    // 总流量
    public static final String TOTAL_FLOW = "TotalFlow";

    // 回流
    public static final String NEGATIVE_FLOW = "negativeFlow";

    // 流量单位
    public static final String CF_UNIT = "m³/h";
    // 开度单位
    public static final String POS_UNIT = "";
    // 高度单位
    public static final String LQ_UNIT = "m";
    // 温度单位
    public static final String T_UNIT = "℃";
    // 湿度单位
    public static final String W_UNIT = "%";
    // 压力单位
    public static final String P_UNIT = "KPa";
    // 压力单位
    public static final String P_UNIT_MPA = "MPa";
    // 总流量单位
    public static final String TF_UNIT = "m³";

    /**
     * The state string maps to true only when it is exactly "0". Any other text, or null, gives
     * false, which getView shows as the red dot.
     */
    public Monitor(String key, String name, String value, String unit, String state) {
        this.key = key;
        this.name = name;
        this.value = value;
        this.unit = unit;
        this.state = "0".equals(state);
    }

    /**
     * 获取view
     */
    public InfoTextView getView(Context context, int index) {
        final GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // Even indexes go to the left column and odd ones to the right, and index / 2 picks the
        // row: index 3 lands at row 1, column 1, and index 4 at row 2, column 0.
        boolean isEven = (index % 2 == 0);
        // The left cell gets width 0 with column weight 1, so it stretches over the leftover
        // width, while the right cell keeps its own content width.
        params.width = isEven ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
        params.columnSpec = isEven ? GridLayout.spec(0, 1f) : GridLayout.spec(1);
        params.rowSpec = GridLayout.spec(index / 2);

        InfoTextView itv = new InfoTextView(context);
        itv.setLayoutParams(params);
        itv.setTag(name + ":");
        itv.setInfo(value);
        itv.setUnit(unit);
        itv.setTagColor(context.getColor(R.color.black_second));
        itv.setUnitColor(context.getColor(R.color.black_second));
        itv.setTextColor(context.getColor(R.color.black_main));
        // An 8x8 dot is added as a compound image, green when state is true and red otherwise.
        CompoundImageUtil.build(itv).setSize(8,8).setCompoundImage(state ? R.drawable.bg_circle_green : R.drawable.bg_circle_red);
        return itv;
    }

    @Override
    public String toString() {
        return "Monitor{" +
                "key='" + key + '\'' +
                ", name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", state=" + state +
                ", unit='" + unit + '\'' +
                '}';
    }
}
