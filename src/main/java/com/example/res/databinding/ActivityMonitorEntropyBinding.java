/*
 * Turns the activity_monitor_entropy layout into an object that holds its root LinearLayout plus a
 * SmartRefreshLayout and a RecyclerView as non-null fields. Both inflate overloads build the view
 * tree and then funnel into bind. bind finds each child by ID in a fixed order and throws if any
 * is absent, so a returned instance always has every field set.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMonitorEntropyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEntropy;

  private ActivityMonitorEntropyBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEntropy) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvEntropy = rvEntropy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMonitorEntropyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMonitorEntropyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params. The explicit
    // addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_monitor_entropy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMonitorEntropyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_entropy;
      RecyclerView rvEntropy = ViewBindings.findChildViewById(rootView, id);
      if (rvEntropy == null) {
        break missingId;
      }

      return new ActivityMonitorEntropyBinding((LinearLayout) rootView, refreshLayout, rvEntropy);
    }
    // Reached only by a break. id then holds the ID whose lookup returned null, for example
    // R.id.rv_entropy when the refresh layout exists but the RecyclerView does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
