package com.example.res.utils;

import java.util.regex.Pattern;

public class InputUtil {

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /**
     * 含有中文字符时返回 true（用户名不允许中文）
     */
    public static boolean isLegalName(String text) {
        return CHINESE.matcher(text).find();
    }
}
