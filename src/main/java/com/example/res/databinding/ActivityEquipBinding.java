/*
 * Binds the activity_equip layout, which holds a BottomNavigationView and a ViewPager2 beneath a
 * LinearLayout root. Inflation ends in bind, which finds nav_view and viewPagerEquip in that order
 * and throws NullPointerException naming the first one absent.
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

public final class ActivityEquipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ViewPager2 viewPagerEquip;

  /**
   * Private, so instances come only from bind after both references are checked.
   */
  private ActivityEquipBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView navView, @NonNull ViewPager2 viewPagerEquip) {
    this.rootView = rootView;
    this.navView = navView;
    this.viewPagerEquip = viewPagerEquip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree gets no layout parameters from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_equip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is read after the block only when a break leaves
    // it.
    int id;
    missingId: {
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.viewPagerEquip;
      ViewPager2 viewPagerEquip = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerEquip == null) {
        break missingId;
      }

      // Reached only when neither lookup returned null; this return skips the exception below.
      return new ActivityEquipBinding((LinearLayout) rootView, navView, viewPagerEquip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
