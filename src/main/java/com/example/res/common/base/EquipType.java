/*
 * Maps device type codes to display names through two parallel arrays that share each index.
 */
package com.example.res.common.base;

import com.ralneno.toolkit.model.KeyValueItem;

import java.util.ArrayList;
import java.util.List;

public class EquipType {
    private static final String[] CODES = {"1", "2", "3", "4"};
    private static final String[] NAMES = {"阀门控制器", "墒情采集器", "压力采集器", "流量采集器"};

    /**
     * Returns the name at the matching code's index, so "3" gives 压力采集器 (pressure collector). Any
     * other input, null included, gives 未知设备 (unknown device).
     */
    public static String getTypeKey(String rtuType) {
        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i].equals(rtuType)) return NAMES[i];
        }
        return "未知设备";
    }

    /**
     * Starts with an empty-key 全部 (all) entry. When lora is true only the first two codes follow;
     * otherwise all four follow.
     */
    public static List<KeyValueItem<String>> getTypeItems(boolean lora) {
        List<KeyValueItem<String>> items = new ArrayList<>();
        items.add(new KeyValueItem<>("", "全部"));
        for (int i = 0; i < (lora ? 2 : CODES.length); i++) {
            items.add(new KeyValueItem<>(CODES[i], NAMES[i]));
        }
        return items;
    }
}
