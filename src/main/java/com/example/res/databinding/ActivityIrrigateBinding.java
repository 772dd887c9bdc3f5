/*
 * Gives typed access to the views of the activity_irrigate layout: a LinearLayout root, two
 * TextView buttons, a SmartRefreshLayout, a CountListView and a TabLayout. Both inflate overloads
 * end in bind, which finds each child by id under the root and builds an instance only once all
 * five are present. The constructor is private and only bind calls it, so every field is assigned
 * exactly once with a view that was found.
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
import com.ralneno.toolkit.views.CountListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIrrigateBinding implements ViewBinding {
  /**
   * The view that bind received, kept as a LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddPlan;

  @NonNull
  public final TextView btnScreen;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CountListView rvIrrigate;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityIrrigateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddPlan,
      @NonNull TextView btnScreen,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CountListView rvIrrigate,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnAddPlan = btnAddPlan;
    this.btnScreen = btnScreen;
    this.refreshLayout = refreshLayout;
    this.rvIrrigate = rvIrrigate;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrrigateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrrigateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params while attach stays false.
    // Attaching is done by hand below, and with attachToParent true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_irrigate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrrigateBinding bind(@NonNull View rootView) {
    int id;
    // When a view is missing, the break leaves id holding that view's id. For example, if
    // btn_add_plan is found but btn_screen is not, the exception message names btn_screen.
    missingId: {
      id = R.id.btn_add_plan;
      TextView btnAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPlan == null) {
        break missingId;
      }

      id = R.id.btn_screen;
      TextView btnScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvIrrigate;
      CountListView rvIrrigate = ViewBindings.findChildViewById(rootView, id);
      if (rvIrrigate == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityIrrigateBinding((LinearLayout) rootView, btnAddPlan, btnScreen, refreshLayout, rvIrrigate, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
