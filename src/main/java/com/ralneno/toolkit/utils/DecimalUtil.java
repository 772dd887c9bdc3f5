package com.ralneno.toolkit.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtil {

    /**
     * The value rounded half up to the given number of decimals, e.g. (116.3912345678, 6) gives
     * "116.391235".
     */
    public static String value2String(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}
