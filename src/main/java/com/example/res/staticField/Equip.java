package com.example.res.staticField;

/**
 * 设备类型（与设备列表的标签文本一致），随语言切换由 IrrApplication.initFields 刷新
 */
public class Equip {

    public static String _4G = "4G";
    public static String _Lora = "Lora";
    public static String _Gate = "网关";
    public static String undefined = "未命名";
}
