/*
 * Drives the Monitor screens for soil moisture, pressure, flows, valve records, voltage, water and
 * weather, and checks what each shows against the seeded backend. seen() flattens a view tree into
 * the text its TextViews hold plus the text its leaf views draw, each piece followed by '|', so
 * chart labels and table cells can be matched as substrings. fragment(), choose(), pick() and
 * dialog() reach tab fragments, popup lists, date pickers and the latest dialog. Most checks sit
 * inside waitFor conditions, and some of these end with a call such as autoLoadMore() that &&
 * reaches only once the earlier parts hold.
 */
package com.example.smartirrigate;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.res.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wf.monitors.acts.entropy.page.PageEntropyActivity;
import com.wf.monitors.acts.entropy.record.EntropyRecordActivity;
import com.wf.monitors.acts.flow.FlowsActivity;
import com.wf.monitors.acts.flow.frag.PumpFlowFragment;
import com.wf.monitors.acts.flow.pipe.PipeFlowFragment;
import com.wf.monitors.acts.flow.valve.ValveFlowRecordActivity;
import com.wf.monitors.acts.pressure.PressureActivity;
import com.wf.monitors.acts.pressure.pipe.PipePressureFragment;
import com.wf.monitors.acts.pressure.pressure.PumpPressureFragment;
import com.wf.monitors.acts.pressure.pump.PumpPressureRecordActivity;
import com.wf.monitors.acts.pressure.record.PipePressureRecordActivity;
import com.wf.monitors.acts.valve.ValveMonitorsRecordActivity;
import com.wf.monitors.acts.voltage.VoltageActivity;
import com.wf.monitors.acts.water.WaterActivity;
import com.wf.monitors.acts.weather.WeatherActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static com.example.smartirrigate.WaterControlTest.*;
import static org.junit.Assert.*;

/** Monitor tab: soil moisture, pressure, flows, valve records, voltage, water, weather; seen() is the text a view shows or draws. */
public class MonitorTest extends AppTest {

    /**
     * Hidden views add nothing, and a TextView ends the descent with its own text. For example, a
     * visible group holding a TextView "A" and a chart that draws "B" and "C" yields "A|B|C|".
     */
    static String seen(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        // Children are visited in index order, so the result follows depth-first order; a
        // ViewGroup's own drawing is never captured, only its children's.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) out.append(seen(((ViewGroup) v).getChildAt(i)));
        // Leaf views that are not TextViews are drawn onto a Canvas that records every drawText
        // call instead of rendering, which exposes chart axis labels and empty-state text.
        if (!(v instanceof ViewGroup)) v.draw(new Canvas() {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                out.append(text).append('|');
            }
        });
        return out.toString();
    }

    static View fragment(FragmentActivity a, Class<? extends Fragment> type) {
        // Blocks until some fragment of the type has created its view, because tab fragments
        // attach and inflate after the activity starts or the tab changes.
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> type.isInstance(f) && f.getView() != null));
        return a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /**
     * Opens the dropdown behind id, then clicks the zero-based i-th entry of the latest popup
     * window's item list.
     */
    static void choose(Object root, int id, int i) {
        click(root, id);
        View pop = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((ViewGroup) pop.findViewById(R.id.lyPopItems)).getChildAt(i).performClick();
    }

    /**
     * Dates fall in January 2024, month index 0, because DatePicker months start at zero. An end
     * of 0 skips the end field for single-date pickers, so pick(v, 1, 0) confirms just 2024-01-01,
     * while pick(v, 1, 2) gives 2024-01-01 to 2024-01-02.
     */
    static void pick(View picker, int start, int end) {
        DatePicker dates = picker.findViewById(R.id.datePicker);
        click(picker, R.id.tvStart);
        dates.updateDate(2024, 0, start);
        if (end > 0) click(picker, R.id.tvEnd);
        if (end > 0) dates.updateDate(2024, 0, end);
        click(picker, R.id.btnConfirm);
    }

    /**
     * Decor view of the most recent dialog, so lookups see its whole window.
     */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void soilMoisture() {
        PageEntropyActivity a = open(2, R.string.tilth_monitor, PageEntropyActivity.class);
        View list = a.findViewById(R.id.rv_entropy);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        // autoLoadMore() runs only once ten rows and the soil text are present, because &&
        // short-circuits. The next wait expects three more rows, and autoRefresh() brings the list
        // back to ten.
        waitFor(() -> count(list) == 10 && seen(list).contains("10cm温度：") && refresh.autoLoadMore());
        waitFor(() -> count(list) == 13 && refresh.autoRefresh());
        waitFor(() -> count(list) == 10);
        click(a, R.id.tvRight);
        EntropyRecordActivity r = started(EntropyRecordActivity.class);
        View charts = r.findViewById(R.id.container);
        waitFor(() -> seen(charts).contains("10cm温度|") && seen(charts).contains("20cm湿度|"));
        assertTrue(seen(charts).contains(r.getString(R.string.hum) + "/%"));
        click(r, R.id.sp_dateRange);
        // Here the range picker is reached through top(r), while the other tests take it from
        // dialog().
        pick(top(r), 1, 2);
        // The range 2024-01-01 to 2024-01-02 is expected to hold no records, so the charts switch
        // to their empty text and drop the series label.
        waitFor(() -> seen(charts).contains("暂无数据") && !seen(charts).contains("10cm温度|"));
        assertEquals("2024-01-01 ~ 2024-01-02", text(r, R.id.sp_dateRange));
        click(r, R.id.tvRight);
        // tvRight is expected to open a dialog listing the four column headings in this order.
        waitFor(() -> seen(dialog()).contains("10cm温度（℃）|20cm温度（℃）|10cm湿度（%）|20cm湿度（%）"));
    }

    @Test
    public void pressure() {
        PressureActivity a = open(2, R.string.model_monitor_pressure, PressureActivity.class);
        View pump = fragment(a, PumpPressureFragment.class);
        waitFor(() -> seen(pump).contains("进水压力") && text(pump, R.id.day_flow).startsWith("日累计"));
        // The pump dropdown's second entry is expected to show the second system's name in the
        // fragment.
        choose(pump, R.id.sp_pump, 1);
        waitFor(() -> seen(pump).contains("西区灌溉系统"));
        click(pump, R.id.btn_records);
        PumpPressureRecordActivity r = started(PumpPressureRecordActivity.class);
        View chart = r.findViewById(R.id.chart_pressure);
        // The record screen is expected to open on the system chosen in the pressure tab, with
        // data charted.
        waitFor(() -> "西区灌溉系统".equals(text(r, R.id.sp_system)) && seen(chart).contains("出水压力|") && !seen(chart).contains("暂无数据"));
        // Tapping the first device row resets the system label to the first system; choose() then
        // picks the second.
        row(r.findViewById(R.id.rvDevices), 0).performClick();
        assertEquals("1号灌溉系统", text(r, R.id.sp_system));
        choose(r, R.id.sp_system, 1);
        assertEquals("2号灌溉系统", text(r, R.id.sp_system));
        click(r, R.id.sp_dateRange);
        pick(dialog(), 1, 2);
        waitFor(() -> seen(chart).contains("暂无数据"));
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        View pipe = fragment(a, PipePressureFragment.class);
        waitFor(() -> seen(pipe).contains("东区干管压力"));
        click(pipe, R.id.btn_records);
        PipePressureRecordActivity p = started(PipePressureRecordActivity.class);
        View charts = p.findViewById(R.id.container);
        waitFor(() -> seen(charts).contains("管道压力|"));
        // After the second pipe row is chosen, the chart is expected to redraw with the same
        // series label.
        row(p.findViewById(R.id.rvDevices), 1).performClick();
        waitFor(() -> seen(charts).contains("管道压力|"));
    }

    @Test
    public void flows() {
        FlowsActivity a = open(2, R.string.model_monitor_flow, FlowsActivity.class);
        waitFor(() -> seen(fragment(a, PumpFlowFragment.class)).contains("东区1号泵房 1号灌溉系统|日累计|"));
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        View valves = fragment(a, PipeFlowFragment.class).findViewById(R.id.rv_list);
        // The first valve row should start with its name and a run count of 3, which the record
        // screen's statistics repeat below.
        assertTrue(seen(row(valves, 0)).startsWith("2号阀门|运行3次|"));
        row(valves, 0).performClick();
        ValveFlowRecordActivity r = started(ValveFlowRecordActivity.class);
        View records = r.findViewById(R.id.rv_records);
        // Waits for both the statistics header and five record rows.
        waitFor(() -> text(r, R.id.tv_statistics).startsWith("运行次数：3") && count(records) == 5);
        assertTrue(seen(row(records, 0)).contains("开阀|19.8"));
    }

    @Test
    public void valveRecords() {
        ValveMonitorsRecordActivity a = open(2, R.string.valve_monitors, ValveMonitorsRecordActivity.class);
        View chart = a.findViewById(R.id.rootView);
        waitFor(() -> seen(chart).contains("开度|") && text(a, R.id.day_flow).endsWith("m³") && text(a, R.id.month_flow).endsWith("m³"));
        // Sets tenantId on the backend's valve record before the tab switch, so the request made
        // for the second tab reads the changed record.
        backend.state().valve("860000000000004").addProperty("tenantId", "1");
        ((TabLayout) a.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitFor(() -> seen(a.findViewById(R.id.rvDevices)).contains("西1号阀门") && seen(chart).contains("瞬时流量|") && !seen(chart).contains("开度|"));
        click(a, R.id.sp_dateRange);
        // An end of 0 leaves a single date, so the label shows only the start day.
        pick(dialog(), 1, 0);
        assertEquals("2024-01-01", text(a, R.id.sp_dateRange));
        waitFor(() -> seen(chart).contains("暂无数据"));
    }

    @Test
    public void voltage() {
        VoltageActivity a = open(2, R.string.model_monitor_pump, VoltageActivity.class);
        View table = a.findViewById(R.id.table_electricity_pre);
        // The table opens on the first pump station, whose name the sp_dateRange view shows.
        waitFor(() -> seen(table).contains("1号灌溉系统|A相电压|380.5 V") && "东区1号泵房".equals(text(a, R.id.sp_dateRange)));
        choose(a, R.id.sp_dateRange, 1);
        // Choosing the second station must replace the table rows, not add to them.
        waitFor(() -> seen(table).contains("西区灌溉系统|A相电压|") && !seen(table).contains("1号灌溉系统"));
    }

    @Test
    public void water() {
        WaterActivity a = open(2, R.string.model_monitor_water, WaterActivity.class);
        View levels = a.findViewById(R.id.level_container), chart = a.findViewById(R.id.record_chart);
        waitFor(() -> seen(levels).contains("1#液位：") && seen(chart).contains("液位|") && !seen(chart).contains("暂无数据"));
        choose(a, R.id.sp_pump, 1);
        assertEquals("西区1号泵房", text(a, R.id.sp_pump));
        click(a, R.id.sp_dateRange);
        // A range that ends before it starts is rejected with a toast. The following pick()
        // fetches the latest dialog again and enters a valid range.
        pick(dialog(), 2, 1);
        assertEquals("结束日期不能早于开始日期", lastToast());
        pick(dialog(), 1, 2);
        waitFor(() -> seen(chart).contains("暂无数据"));
        assertEquals("2024-01-01 ~ 2024-01-02", text(a, R.id.sp_dateRange));
    }

    @Test
    public void weather() {
        WeatherActivity a = open(2, R.string.model_monitor_weather, WeatherActivity.class);
        View grid = a.findViewById(R.id.rv_weather_data);
        waitFor(() -> seen(grid).contains("23.6℃|温度|"));
        // Edits the first weather station's first item while holding the state object's monitor,
        // the lock shared by any code that synchronizes on it. The screen is then expected to show
        // the new value without a manual refresh.
        synchronized (backend.state()) {
            backend.state().table("weatherStations").get(0).getAsJsonArray("items").get(0).getAsJsonObject().addProperty("value", "25.1");
        }
        waitFor(() -> seen(grid).contains("25.1℃|温度|") && !seen(grid).contains("23.6℃"));
    }
}
