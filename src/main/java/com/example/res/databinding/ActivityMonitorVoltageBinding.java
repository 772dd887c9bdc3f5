/*
 * Maps the activity_monitor_voltage layout to an object with its root LinearLayout, a
 * SmartRefreshLayout, a PopSpinnerView and a RecyclerView. Callers get an instance through
 * inflate, which builds the tree and then binds it, or by calling bind on an existing tree.
 * Lookups run refreshLayout, sp_dateRange, then table_electricity_pre, and the first one that
 * comes back null sets the exception message.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMonitorVoltageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed PopSpinnerView here, while the water and pump-pressure bindings expose a view with the
   * same sp_dateRange ID as a plain TextView. Each binding knows only its own layout's type.
   */
  @NonNull
  public final PopSpinnerView spDateRange;

  @NonNull
  public final RecyclerView tableElectricityPre;

  private ActivityMonitorVoltageBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull PopSpinnerView spDateRange, @NonNull RecyclerView tableElectricityPre) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.spDateRange = spDateRange;
    this.tableElectricityPre = tableElectricityPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorVoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorVoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_monitor_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorVoltageBinding bind(@NonNull View rootView) {
    // Declared outside the block so its value survives the break and reaches the error message
    // below.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_dateRange;
      PopSpinnerView spDateRange = ViewBindings.findChildViewById(rootView, id);
      if (spDateRange == null) {
        break missingId;
      }

      id = R.id.table_electricity_pre;
      RecyclerView tableElectricityPre = ViewBindings.findChildViewById(rootView, id);
      if (tableElectricityPre == null) {
        break missingId;
      }

      return new ActivityMonitorVoltageBinding((LinearLayout) rootView, refreshLayout, spDateRange, tableElectricityPre);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // ID, for example the table_electricity_pre entry when only that RecyclerView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
