/*
 * Labels with built-in defaults; IrrApplication.initFields reloads all four from resources.
 */
package com.example.res.staticField;

public class Equip {
    public static String _4G = "4G";
    public static String _Lora = "Lora";
    public static String _Gate = "网关";
    public static String undefined = "未命名";
}
