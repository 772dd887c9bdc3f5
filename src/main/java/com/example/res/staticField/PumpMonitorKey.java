/*
 * KZMS and ZDQT hold label defaults that IrrApplication.initFields reloads from resources.
 */
package com.example.res.staticField;

public class PumpMonitorKey {
    public static String KZMS = "控制模式";
    public static String ZDQT = "自动启停";
}
