/*
 * Binds the activity_monitor_pump_pressure layout, exposing its root LinearLayout, a
 * LegendCheckableLineChart, a TextView, a PopSpinnerView and a nested ViewManageDevicesBinding for
 * the devices view. bind looks up four IDs in order. For devices it takes the plain View and
 * passes it to ViewManageDevicesBinding.bind, then stores the resulting binding rather than the
 * View. Any null lookup stops binding and throws with the resource name of that ID.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.example.res.utils.charts.EntropyChart.lineChart.LegendCheckableLineChart;
import com.ralneno.toolkit.views.PopSpinnerView;

public final class ActivityMonitorPumpPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LegendCheckableLineChart chartPressure;

  /**
   * Holds a binding object for the devices subtree, so its inner views are reached through this
   * field rather than by searching the root.
   */
  @NonNull
  public final ViewManageDevicesBinding devices;

  @NonNull
  public final TextView spDateRange;

  @NonNull
  public final PopSpinnerView spSystem;

  private ActivityMonitorPumpPressureBinding(@NonNull LinearLayout rootView, @NonNull LegendCheckableLineChart chartPressure, @NonNull ViewManageDevicesBinding devices, @NonNull TextView spDateRange, @NonNull PopSpinnerView spSystem) {
    this.rootView = rootView;
    this.chartPressure = chartPressure;
    this.devices = devices;
    this.spDateRange = spDateRange;
    this.spSystem = spSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorPumpPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorPumpPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_monitor_pump_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorPumpPressureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_pressure;
      LegendCheckableLineChart chartPressure = ViewBindings.findChildViewById(rootView, id);
      if (chartPressure == null) {
        break missingId;
      }

      id = R.id.devices;
      // Typed as View because the nested binding maps the subtree's types. The null check here
      // covers only the devices view itself; anything about its inner views is left to
      // ViewManageDevicesBinding.bind.
      View devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }
      ViewManageDevicesBinding binding_devices = ViewManageDevicesBinding.bind(devices);

      id = R.id.sp_dateRange;
      TextView spDateRange = ViewBindings.findChildViewById(rootView, id);
      if (spDateRange == null) {
        break missingId;
      }

      id = R.id.sp_system;
      PopSpinnerView spSystem = ViewBindings.findChildViewById(rootView, id);
      if (spSystem == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: chartPressure and the nested binding come before
      // spDateRange and spSystem, matching the lookup order above.
      return new ActivityMonitorPumpPressureBinding((LinearLayout) rootView, chartPressure, binding_devices, spDateRange, spSystem);
    }
    // Example: if chart_pressure and devices are found but sp_dateRange is absent, id still equals
    // R.id.sp_dateRange here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
