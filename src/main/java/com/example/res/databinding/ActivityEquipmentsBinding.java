/*
 * Binds the activity_equipments layout: a text view, a search field, a SmartRefreshLayout, a
 * CountListView, a PopSpinnerView of strings and a TabLayout, all below a LinearLayout root. The
 * inflate overloads create the tree and pass it to bind. bind resolves the six children in that
 * order and builds the binding only if every one is found.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.toolkit.views.CountListView;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityEquipmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.btn_screen; bind maps that underscored ID to this camel-case field.
   */
  @NonNull
  public final TextView btnScreen;

  @NonNull
  public final EditText etScreenEquip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CountListView rvEquips;

  /**
   * Only the raw PopSpinnerView type is checked when bind assigns it; the String argument is not
   * verified at run time.
   */
  @NonNull
  public final PopSpinnerView<String> spControlType;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityEquipmentsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnScreen,
      @NonNull EditText etScreenEquip, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CountListView rvEquips, @NonNull PopSpinnerView<String> spControlType,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnScreen = btnScreen;
    this.etScreenEquip = etScreenEquip;
    this.refreshLayout = refreshLayout;
    this.rvEquips = rvEquips;
    this.spControlType = spControlType;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the tree is added exactly once,
    // by the addView below.
    View root = inflater.inflate(R.layout.activity_equipments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the first lookup, so if the layout lacks every ID, this is the one reported.
      id = R.id.btn_screen;
      TextView btnScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen == null) {
        break missingId;
      }

      id = R.id.etScreenEquip;
      EditText etScreenEquip = ViewBindings.findChildViewById(rootView, id);
      if (etScreenEquip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvEquips;
      CountListView rvEquips = ViewBindings.findChildViewById(rootView, id);
      if (rvEquips == null) {
        break missingId;
      }

      id = R.id.spControlType;
      // A view with this ID but of another class throws ClassCastException at this assignment
      // rather than taking the missing-view path.
      PopSpinnerView<String> spControlType = ViewBindings.findChildViewById(rootView, id);
      if (spControlType == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Arguments are passed by position in the constructor's order, matching the order of the
      // lookups above.
      return new ActivityEquipmentsBinding((LinearLayout) rootView, btnScreen, etScreenEquip,
          refreshLayout, rvEquips, spControlType, tabLayout);
    }
    // Thrown rather than returning null, so no binding with a null field leaves this method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
