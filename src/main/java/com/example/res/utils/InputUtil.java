/*
 * isLegalName is true when text contains at least one character in U+4E00–U+9FA5.
 */
package com.example.res.utils;

import java.util.regex.Pattern;

public class InputUtil {
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    public static boolean isLegalName(String text) {
        return CHINESE.matcher(text).find();
    }
}
