/*
 * Rates a yyyy-MM-dd date against today as "0", "1" or "2".
 */
package com.example.res.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTime {
    public static String judgeInvalid(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            long end = format.parse(date).getTime();
            // Today is re-parsed from its formatted string to drop the time of day; 30 days ahead
            // gives "1", 31 gives "2", and null or unparsable input gives "0".
            long today = format.parse(format.format(new Date())).getTime();
            long days = (end - today) / 86400000L;
            return days < 0 ? "0" : days <= 30 ? "1" : "2";
        } catch (ParseException | RuntimeException e) {
            return "0";
        }
    }
}
