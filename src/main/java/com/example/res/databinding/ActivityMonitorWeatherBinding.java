/*
 * Binds the activity_monitor_weather layout to an object that holds its root LinearLayout, an
 * InfoTextView, a SmartRefreshLayout and a RecyclerView. Whichever entry point is used, the tree
 * passes through bind. bind searches the root's descendants for info_collect_time, refreshLayout
 * and rv_weather_data in that order and throws on the first that is not found.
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
import com.ralneno.toolkit.views.text.InfoTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMonitorWeatherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoTextView infoCollectTime;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWeatherData;

  private ActivityMonitorWeatherBinding(@NonNull LinearLayout rootView, @NonNull InfoTextView infoCollectTime, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvWeatherData) {
    this.rootView = rootView;
    this.infoCollectTime = infoCollectTime;
    this.refreshLayout = refreshLayout;
    this.rvWeatherData = rvWeatherData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that one code path can both return the binding
    // and optionally add the root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_monitor_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorWeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.info_collect_time;
      // The type comes from the assignment target. If the view with this ID is not an
      // InfoTextView, the mismatch surfaces as a ClassCastException, not as the missing-view
      // error.
      InfoTextView infoCollectTime = ViewBindings.findChildViewById(rootView, id);
      if (infoCollectTime == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_weather_data;
      RecyclerView rvWeatherData = ViewBindings.findChildViewById(rootView, id);
      if (rvWeatherData == null) {
        break missingId;
      }

      return new ActivityMonitorWeatherBinding((LinearLayout) rootView, infoCollectTime, refreshLayout, rvWeatherData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
