package com.example.res.staticField;

/**
 * 灌溉相关字段，随语言切换由 IrrApplication.initFields 刷新
 */
public class Irrigation {

    public static String IrrPlan = "灌溉计划";
    public static String NoSystem = "暂无可关联的灌溉系统";
}
