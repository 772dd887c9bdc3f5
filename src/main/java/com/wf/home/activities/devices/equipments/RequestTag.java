/*
 * Key names shared by the presenter and the model for reading filters out of the equipment query
 * map.
 */
package com.wf.home.activities.devices.equipments;

public class RequestTag {
    public static final String RtuType = "rtuType";
    public static final String EquCodeName = "equName";
    public static final String State = "equRunState";
    public static final String Compare = "voltageSelectOption";
    public static final String Vol = "voltage";
    public static final String EquType = "equType";
}
