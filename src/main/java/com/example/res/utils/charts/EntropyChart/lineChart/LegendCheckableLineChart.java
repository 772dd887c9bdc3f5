/*
 * Draws one or more line series over shared x labels, with a title, a y-axis caption and a
 * horizontally scrolling legend of checkboxes below the plot. setData turns each map entry into a
 * Series and pairs it with a checkbox that toggles its visibility. It hands the series and labels
 * to the inner LineChart, which reads them on every redraw. The y range covers visible values
 * only, so hiding a series can rescale the others. When markers are enabled, a touch picks the
 * nearest label and shows each visible value there.
 */
package com.example.res.utils.charts.EntropyChart.lineChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.res.utils.charts.EntropyChart.ChartData;
import com.ralneno.toolkit.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LegendCheckableLineChart extends LinearLayout {
    private final TextView tvTitle;
    private final TextView tvYLabel;
    private final LineChart chart;
    private final LinearLayout legend;

    public LegendCheckableLineChart(Context context) {
        this(context, null);
    }

    public LegendCheckableLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tvTitle = new TextView(context);
        tvTitle.setTextSize(15);
        tvTitle.setTextColor(Color.BLACK);
        tvYLabel = new TextView(context);
        tvYLabel.setTextSize(11);
        chart = new LineChart(context);
        legend = new LinearLayout(context);
        HorizontalScrollView legendScroll = new HorizontalScrollView(context);
        legendScroll.addView(legend);
        addView(tvTitle);
        addView(tvYLabel);
        addView(chart, new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dip2px(context, 200)));
        addView(legendScroll);
    }

    public LegendCheckableLineChart setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public LegendCheckableLineChart setYLabel(String label) {
        tvYLabel.setText(label);
        return this;
    }

    public void setData(ChartData data) {
        setData(data.dataMap, data.colors, data.labels);
    }

    public void setData(Map<String, List<Float>> dataMap, List<Integer> colors, List<String> labels) {
        // Old checkboxes are removed so repeated calls do not pile up legend entries; every new
        // series starts visible.
        legend.removeAllViews();
        List<Series> series = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, List<Float>> e : dataMap.entrySet()) {
            // Colors are matched by position in the map's iteration order; series beyond the
            // colors list fall back to gray.
            Series s = new Series(e.getKey(), e.getValue(), i < colors.size() ? colors.get(i) : Color.GRAY);
            i++;
            series.add(s);
            CheckBox cb = new CheckBox(getContext());
            cb.setText(s.name);
            cb.setTextColor(s.color);
            cb.setChecked(true);
            // The listener changes the same Series object the chart draws from, so a redraw is all
            // that is needed.
            cb.setOnCheckedChangeListener((v, checked) -> {
                s.visible = checked;
                chart.invalidate();
            });
            legend.addView(cb);
        }
        chart.series = series;
        chart.labels = labels;
        chart.touchX = -1;
        chart.invalidate();
    }

    public LineChart getChart() {
        return chart;
    }

    /**
     * One line of the chart; values are indexed like the labels, and a null value marks a gap.
     */
    static class Series {
        final String name;
        final List<Float> values;
        final int color;
        boolean visible = true;

        Series(String name, List<Float> values, int color) {
            this.name = name;
            this.values = values;
            this.color = color;
        }
    }

    public static class LineChart extends View {
        private List<Series> series = new ArrayList<>();
        private List<String> labels = new ArrayList<>();
        private boolean drawMarkers;
        /**
         * Last touched x in pixels; a negative value means no marker is drawn.
         */
        private float touchX = -1;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float dp;

        public LineChart(Context context) {
            super(context);
            dp = context.getResources().getDisplayMetrics().density;
            paint.setTextSize(10 * dp);
        }

        public void setDrawMarkers(boolean drawMarkers) {
            this.drawMarkers = drawMarkers;
            invalidate();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every touch action, moves included, updates the marker position, and returning true
            // keeps the gesture on this view.
            touchX = event.getX();
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Plot area inside the view, leaving room on the left for tick text and below for x
            // labels.
            float left = 44 * dp, right = getWidth() - 12 * dp, top = 8 * dp, bottom = getHeight() - 20 * dp;
            // Starts inverted so that, when no visible series has a non-null value, min stays
            // above max and the placeholder branch runs.
            float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
            for (Series s : series) {
                if (!s.visible) continue;
                for (Float v : s.values) {
                    if (v == null) continue;
                    min = Math.min(min, v);
                    max = Math.max(max, v);
                }
            }
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(dp);
            canvas.drawLine(left, top, left, bottom, paint);
            canvas.drawLine(left, bottom, right, bottom, paint);
            if (min > max) {
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText("暂无数据", (left + right) / 2, (top + bottom) / 2, paint);
                return;
            }
            // A flat range is widened to avoid dividing by zero when scaling: if every value is 5,
            // the axis runs from 4 to 6.
            if (max - min < 1e-6) {
                max += 1;
                min -= 1;
            }
            paint.setTextAlign(Paint.Align.RIGHT);
            // Five ticks split the range into quarters, so 4 to 6 reads 4.00, 4.50, 5.00, 5.50,
            // 6.00; the bottom tick gets no grid line because the x axis is drawn there.
            for (int i = 0; i <= 4; i++) {
                float y = bottom - (bottom - top) * i / 4;
                canvas.drawText(String.format("%.2f", min + (max - min) * i / 4), left - 4 * dp, y + 4 * dp, paint);
                if (i > 0) canvas.drawLine(left, y, right, y, paint);
            }
            int n = labels.size();
            // Points are spread evenly: with 300px from left to right and four labels, step is
            // 100. A single label is centered instead.
            float step = n > 1 ? (right - left) / (n - 1) : 0;
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i : n > 1 ? new int[]{0, n - 1} : new int[]{0}) {
                if (i < n) canvas.drawText(shortLabel(labels.get(i)), n > 1 ? left + i * step : (left + right) / 2,
                        bottom + 14 * dp, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * dp);
            for (Series s : series) {
                if (!s.visible) continue;
                Path path = new Path();
                boolean started = false;
                // Values past the label count are not drawn, and null values are skipped, so the
                // path joins the points on either side of a gap.
                for (int i = 0; i < s.values.size() && i < n; i++) {
                    Float v = s.values.get(i);
                    if (v == null) continue;
                    float x = n > 1 ? left + i * step : (left + right) / 2, y = bottom - (v - min) / (max - min) * (bottom - top);
                    if (started) path.lineTo(x, y);
                    else path.moveTo(x, y);
                    started = true;
                }
                paint.setColor(s.color);
                canvas.drawPath(path, paint);
            }
            // FILL is restored before every later exit, so the next frame starts with a filled
            // paint.
            paint.setStyle(Paint.Style.FILL);
            if (!drawMarkers || touchX < 0 || n == 0) return;
            // Picks the nearest label: 160px past left with a 100px step rounds to index 2.
            // Touches outside the plot clamp to the first or last index.
            int index = n > 1 ? Math.max(0, Math.min(n - 1, Math.round((touchX - left) / step))) : 0;
            float x = n > 1 ? left + index * step : (left + right) / 2, textY = top + 12 * dp;
            paint.setColor(Color.DKGRAY);
            paint.setStrokeWidth(dp);
            canvas.drawLine(x, top, x, bottom, paint);
            // The text goes on the side of the line facing the plot's center.
            paint.setTextAlign(x > (left + right) / 2 ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float textX = x + (x > (left + right) / 2 ? -4 : 4) * dp;
            canvas.drawText(shortLabel(labels.get(index)), textX, textY, paint);
            for (Series s : series) {
                // Series shorter than the labels have no value at this index and are skipped.
                Float v = index < s.values.size() ? s.values.get(index) : null;
                if (!s.visible || v == null) continue;
                paint.setColor(s.color);
                canvas.drawCircle(x, bottom - (v - min) / (max - min) * (bottom - top), 3 * dp, paint);
                textY += 12 * dp;
                canvas.drawText(s.name + ": " + v, textX, textY, paint);
            }
        }

        private static String shortLabel(String label) {
            // Labels of 16 or more characters keep characters 5 to 15, which for a yyyy-MM-dd
            // HH:mm:ss timestamp leaves month, day, hour and minute. Shorter labels come back
            // whole, and null becomes the text null.
            return label != null && label.length() >= 16 ? label.substring(5, 16) : String.valueOf(label);
        }
    }
}
