/*
 * Binds the views of the activity_valve_monitors_record layout to typed fields: two InfoTextViews,
 * a TextView, a TabLayout, an inner LinearLayout and an included devices section. Inflate creates
 * the tree and defers to bind. Bind resolves each id in turn and wraps the devices view in its own
 * binding class. It throws NullPointerException naming the first id that is absent.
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
import com.google.android.material.tabs.TabLayout;
import com.ralneno.toolkit.views.text.InfoTextView;

public final class ActivityValveMonitorsRecordBinding implements ViewBinding {
  /**
   * The LinearLayout this binding was built on, which getRoot returns. The trailing underscore
   * keeps it apart from the public rootView field, which is a child found by the id rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final InfoTextView dayFlow;

  /**
   * Nested binding for the view with id devices, so that section's children are reached through
   * this object rather than through the raw view.
   */
  @NonNull
  public final ViewManageDevicesBinding devices;

  @NonNull
  public final InfoTextView monthFlow;

  /**
   * A child view looked up by id, not the layout root; use getRoot for the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView spDateRange;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityValveMonitorsRecordBinding(@NonNull LinearLayout rootView_, @NonNull InfoTextView dayFlow, @NonNull ViewManageDevicesBinding devices, @NonNull InfoTextView monthFlow, @NonNull LinearLayout rootView, @NonNull TextView spDateRange, @NonNull TabLayout tabLayout) {
    this.rootView_ = rootView_;
    this.dayFlow = dayFlow;
    this.devices = devices;
    this.monthFlow = monthFlow;
    this.rootView = rootView;
    this.spDateRange = spDateRange;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityValveMonitorsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValveMonitorsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_valve_monitors_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValveMonitorsRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.day_flow;
      InfoTextView dayFlow = ViewBindings.findChildViewById(rootView, id);
      if (dayFlow == null) {
        break missingId;
      }

      id = R.id.devices;
      View devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }
      // Wraps the devices view as soon as it is found. The constructor receives this nested
      // binding, not the raw view.
      ViewManageDevicesBinding binding_devices = ViewManageDevicesBinding.bind(devices);

      id = R.id.month_flow;
      InfoTextView monthFlow = ViewBindings.findChildViewById(rootView, id);
      if (monthFlow == null) {
        break missingId;
      }

      id = R.id.rootView;
      // findChildViewById searches beneath rootView, so this finds a descendant with id rootView
      // and never the root itself. The two are stored in different fields.
      LinearLayout rootView_1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView_1 == null) {
        break missingId;
      }

      id = R.id.sp_dateRange;
      TextView spDateRange = ViewBindings.findChildViewById(rootView, id);
      if (spDateRange == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityValveMonitorsRecordBinding((LinearLayout) rootView, dayFlow, binding_devices, monthFlow, rootView_1, spDateRange, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
