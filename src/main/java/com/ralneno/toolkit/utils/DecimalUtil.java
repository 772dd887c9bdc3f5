/*
 * Rounds a double half-up to a fixed number of decimals as a plain string, e.g. 2.345 at 2 gives
 * "2.35", since valueOf uses the value's shortest decimal form.
 */
package com.ralneno.toolkit.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DecimalUtil {
    public static String value2String(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }
}
