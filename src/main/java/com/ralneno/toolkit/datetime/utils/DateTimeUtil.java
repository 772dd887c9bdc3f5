/*
 * Static helpers that format dates, compare date strings and build dates with SimpleDateFormat and
 * Calendar under Locale.CHINA.
 */
package com.ralneno.toolkit.datetime.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtil {
    public static String convertFormatDate(Date date, String pattern) {
        // A new formatter is created on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getFormatDate(String pattern) {
        return convertFormatDate(new Date(), pattern);
    }

    public static String getCurrentDate() {
        return getFormatDate("yyyy-MM-dd");
    }

    public static String getCurrentDateTime() {
        return getFormatDate("yyyy-MM-dd HH:mm");
    }

    public static boolean date1BeforeDate2(String date1, String date2, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        try {
            // Returns false when either string fails to parse and when the two dates are equal.
            return format.parse(date1).before(format.parse(date2));
        } catch (ParseException e) {
            return false;
        }
    }

    public static Date getAppointDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, giving midnight; the month is 1-based, so 1 becomes
        // Calendar.JANUARY (0).
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }
}
