package com.example.res.staticField;

/**
 * 泵房系统监测项名称
 */
public class PumpMonitorKey {

    public static String KZMS = "控制模式";
    public static String ZDQT = "自动启停";
}
