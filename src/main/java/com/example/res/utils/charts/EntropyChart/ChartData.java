/*
 * Plain holder for chart input: named series in insertion order, one color per series matched by
 * position, and one x-axis label per point.
 */
package com.example.res.utils.charts.EntropyChart;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChartData {
    public Map<String, List<Float>> dataMap = new LinkedHashMap<>();
    public List<Integer> colors = new ArrayList<>();
    public List<String> labels = new ArrayList<>();
}
