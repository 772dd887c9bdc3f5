/*
 * Gives typed access to the views of the activity_valve_flow_record layout: a LinearLayout root
 * holding a SmartRefreshLayout, a RecyclerView and two TextViews. Both inflate overloads build the
 * view tree and pass it to bind. Bind looks each child up by id and throws if one is absent, so
 * every instance has all of its fields set.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityValveFlowRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView spDateRange;

  @NonNull
  public final TextView tvStatistics;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private ActivityValveFlowRecordBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvRecords, @NonNull TextView spDateRange, @NonNull TextView tvStatistics) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvRecords = rvRecords;
    this.spDateRange = spDateRange;
    this.tvStatistics = tvStatistics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValveFlowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValveFlowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view even when parent is given, so parent only
    // supplies layout params here. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_valve_flow_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValveFlowRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.sp_dateRange;
      TextView spDateRange = ViewBindings.findChildViewById(rootView, id);
      if (spDateRange == null) {
        break missingId;
      }

      id = R.id.tv_statistics;
      TextView tvStatistics = ViewBindings.findChildViewById(rootView, id);
      if (tvStatistics == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityValveFlowRecordBinding((LinearLayout) rootView, refreshLayout, rvRecords, spDateRange, tvStatistics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
