/*
 * Binds the activity_collect_record layout under a LinearLayout root. Its children are a
 * LinearLayout container, an included devices view wrapped in ViewManageDevicesBinding, and a
 * TextView from R.id.sp_dateRange. bind looks them up in that order and throws naming the first
 * one it cannot find.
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

public final class ActivityCollectRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout distinct from rootView; both have the same type, so getRoot and this
   * field are easy to confuse.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewManageDevicesBinding devices;

  @NonNull
  public final TextView spDateRange;

  private ActivityCollectRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ViewManageDevicesBinding devices, @NonNull TextView spDateRange) {
    this.rootView = rootView;
    this.container = container;
    this.devices = devices;
    this.spDateRange = spDateRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only, and attaching happens right after if requested.
    View root = inflater.inflate(R.layout.activity_collect_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.devices;
      View devices = ViewBindings.findChildViewById(rootView, id);
      if (devices == null) {
        break missingId;
      }
      // The nested binding is built as soon as devices is found, before sp_dateRange is checked.
      ViewManageDevicesBinding binding_devices = ViewManageDevicesBinding.bind(devices);

      id = R.id.sp_dateRange;
      TextView spDateRange = ViewBindings.findChildViewById(rootView, id);
      if (spDateRange == null) {
        break missingId;
      }

      // binding_devices, not the raw devices view, fills the devices field.
      return new ActivityCollectRecordBinding((LinearLayout) rootView, container, binding_devices, spDateRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
