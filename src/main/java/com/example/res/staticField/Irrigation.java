/*
 * Two label defaults that IrrApplication.initFields overwrites from string resources.
 */
package com.example.res.staticField;

public class Irrigation {
    public static String IrrPlan = "灌溉计划";
    public static String NoSystem = "暂无可关联的灌溉系统";
}
