/*
 * TotalFlow holds a unit label that IrrApplication.initFields replaces from resources.
 */
package com.example.res.staticField;

public class Unit {
    public static String TotalFlow = "m³";
}
