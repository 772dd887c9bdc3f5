/*
 * Binds the activity_monitoring layout: a SmartRefreshLayout, a RecyclerView, a PopSpinnerView
 * parameterized with List<MonitorCamera> and a TabLayout sit beside the root LinearLayout. inflate
 * creates the tree and delegates to bind. bind resolves the four IDs in order and either
 * constructs the binding or throws, naming the first missing ID.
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
import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public final class ActivityMonitoringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCamera;

  /**
   * The List<MonitorCamera> type argument is only a compile-time promise. Generics are erased, so
   * nothing at runtime checks what the spinner actually holds.
   */
  @NonNull
  public final PopSpinnerView<List<MonitorCamera>> spDisk;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityMonitoringBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvCamera,
      @NonNull PopSpinnerView<List<MonitorCamera>> spDisk, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvCamera = rvCamera;
    this.spDisk = spDisk;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reads parent only for layout params. Attaching, if requested, happens next and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_monitoring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitoringBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvCamera;
      RecyclerView rvCamera = ViewBindings.findChildViewById(rootView, id);
      if (rvCamera == null) {
        break missingId;
      }

      id = R.id.spDisk;
      // Assigning the generic lookup result to a parameterized type is an unchecked conversion;
      // the cast verifies only the raw PopSpinnerView class.
      PopSpinnerView<List<MonitorCamera>> spDisk = ViewBindings.findChildViewById(rootView, id);
      if (spDisk == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityMonitoringBinding((LinearLayout) rootView, refreshLayout, rvCamera, spDisk,
          tabLayout);
    }
    // Example: if refreshLayout and rvCamera are found but spDisk is absent, the break leaves id
    // at R.id.spDisk, and tabLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
