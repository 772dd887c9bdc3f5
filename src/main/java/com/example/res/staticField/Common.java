/*
 * Mutable default labels, replaced at runtime by IrrApplication.initFields with string resources.
 */
package com.example.res.staticField;

public class Common {
    public static String Undefined = "未定义";
    public static String SmartGate = "智能网关";
}
