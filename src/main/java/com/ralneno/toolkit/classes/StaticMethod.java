/*
 * Parses a JSON array with Gson into a new mutable ArrayList, returning an empty list when Gson
 * yields null, such as for the JSON literal null.
 */
package com.ralneno.toolkit.classes;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StaticMethod {
    public static <T> List<T> getList(Class<T[]> arrayClass, String json) {
        T[] array = new Gson().fromJson(json, arrayClass);
        return array == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(array));
    }
}
