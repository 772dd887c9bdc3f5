package com.example.res.staticField;

/**
 * 单位
 */
public class Unit {

    public static String TotalFlow = "m³";
}
