/*
 * Binds the activity_cost_manager layout's BottomNavigationView and ViewPager2 under a
 * LinearLayout root. bind looks up nav_view and then vpCost, and builds the binding only when both
 * exist.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.res.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityCostManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.nav_view; the field name is that ID in camel case.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 vpCost;

  private ActivityCostManagerBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView navView, @NonNull ViewPager2 vpCost) {
    this.rootView = rootView;
    this.navView = navView;
    this.vpCost = vpCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching; a null parent is accepted here, but
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.activity_cost_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so it is the ID named when both views are missing.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.vpCost;
      ViewPager2 vpCost = ViewBindings.findChildViewById(rootView, id);
      if (vpCost == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires the inflated root to be a LinearLayout.
      return new ActivityCostManagerBinding((LinearLayout) rootView, navView, vpCost);
    }
    // For example, a layout lacking vpCost gets here with id equal to R.id.vpCost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
