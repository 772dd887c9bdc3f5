package com.example.res.staticField;

/**
 * 通用字段，随语言切换由 IrrApplication.initFields 刷新
 */
public class Common {

    public static String Undefined = "未定义";
    public static String SmartGate = "智能网关";
}
