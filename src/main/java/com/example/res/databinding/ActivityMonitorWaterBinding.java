/*
 * Binds the activity_monitor_water layout. It holds two LinearLayout containers, a
 * LegendCheckableLineChart, a SmartRefreshLayout, a TextView, a PopSpinnerView, an InfoTextView
 * and a nested ViewListEmptyBinding, all beside the root LinearLayout. bind resolves eight IDs in
 * a fixed order and, for view_empty, converts the found View into its own binding. Every field is
 * non-null on a returned instance, because any failed lookup exits through the exception path
 * before construction.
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
import com.ralneno.toolkit.views.text.InfoTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMonitorWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clWater;

  @NonNull
  public final LinearLayout levelContainer;

  @NonNull
  public final LegendCheckableLineChart recordChart;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Shares the sp_dateRange ID with other layouts but is only a TextView here, so PopSpinnerView
   * methods are not available through this field.
   */
  @NonNull
  public final TextView spDateRange;

  @NonNull
  public final PopSpinnerView spPump;

  @NonNull
  public final InfoTextView updateTime;

  /**
   * Nested binding for the view_empty subtree; reach its inner views through this object.
   */
  @NonNull
  public final ViewListEmptyBinding viewEmpty;

  /**
   * The nine parameters are stored as given, with no checks. The private constructor relies on
   * bind having rejected every null first.
   */
  private ActivityMonitorWaterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clWater, @NonNull LinearLayout levelContainer, @NonNull LegendCheckableLineChart recordChart, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView spDateRange, @NonNull PopSpinnerView spPump, @NonNull InfoTextView updateTime, @NonNull ViewListEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.clWater = clWater;
    this.levelContainer = levelContainer;
    this.recordChart = recordChart;
    this.refreshLayout = refreshLayout;
    this.spDateRange = spDateRange;
    this.spPump = spPump;
    this.updateTime = updateTime;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_monitor_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorWaterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order the constructor's arguments are listed. The first absent ID in
      // this sequence is the one reported, even if later ones are also missing.
      id = R.id.cl_water;
      LinearLayout clWater = ViewBindings.findChildViewById(rootView, id);
      if (clWater == null) {
        break missingId;
      }

      id = R.id.level_container;
      LinearLayout levelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.record_chart;
      LegendCheckableLineChart recordChart = ViewBindings.findChildViewById(rootView, id);
      if (recordChart == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_dateRange;
      TextView spDateRange = ViewBindings.findChildViewById(rootView, id);
      if (spDateRange == null) {
        break missingId;
      }

      id = R.id.sp_pump;
      PopSpinnerView spPump = ViewBindings.findChildViewById(rootView, id);
      if (spPump == null) {
        break missingId;
      }

      id = R.id.update_time;
      InfoTextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // Found as a plain View because ViewListEmptyBinding.bind, not this method, maps the
      // subtree's own children.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      ViewListEmptyBinding binding_viewEmpty = ViewListEmptyBinding.bind(viewEmpty);

      // Example: with all eight children present, this passes the root cast to LinearLayout plus
      // the eight found values. The last value is the nested binding rather than the raw
      // view_empty View.
      return new ActivityMonitorWaterBinding((LinearLayout) rootView, clWater, levelContainer, recordChart, refreshLayout, spDateRange, spPump, updateTime, binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
