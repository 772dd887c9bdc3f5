/*
 * Gives typed, ready-found references to the activity_home layout: its LinearLayout root, a
 * BottomNavigationView and a ViewPager2. Either inflate method inflates the layout and passes the
 * root to bind. bind finds both children in order and throws a NullPointerException naming the
 * first ID that returns null, so a returned binding always has both fields set.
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

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the Material BottomNavigationView type, so a view of another class under R.id.navView
   * throws a ClassCastException when bind assigns it.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 vpHome;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull BottomNavigationView navView,
      @NonNull ViewPager2 vpHome) {
    this.rootView = rootView;
    this.navView = navView;
    this.vpHome = vpHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and without any layout params
    // supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; attachToRoot is always false here, so the
    // returned root is the layout's own top view.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.vpHome;
      ViewPager2 vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // Only reached when both navView and vpHome were found; the root must be a LinearLayout, or
      // the cast throws a ClassCastException.
      return new ActivityHomeBinding((LinearLayout) rootView, navView, vpHome);
    }
    // For example, if navView is found but vpHome is not, id holds R.id.vpHome, and the message
    // names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
