/*
 * Gives typed, ready-found references to the eight child views of the activity_gro_setting layout
 * and to its LinearLayout root. Both inflate methods inflate the layout and hand the root to bind,
 * and bind can also be called on a root obtained elsewhere. bind searches for each ID in a set
 * order; the first null result exits the labeled block, and the method throws a
 * NullPointerException with that ID's resource name. All fields are final, so a binding never
 * points at a different view tree after it is built.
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
import com.ralneno.toolkit.views.CountListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnClose, btnDelete and btnSubmit are all held as TextView, so any TextView or subclass of it
   * under these IDs satisfies the lookup.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etScreen;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CountListView rvSetIrrGroups;

  /**
   * A nested LinearLayout inside the root, separate from rootView, which stays private and is
   * exposed only through getRoot.
   */
  @NonNull
  public final LinearLayout selectContainer;

  @NonNull
  public final TextView selectGroupNum;

  private ActivityGroSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnClose,
      @NonNull TextView btnDelete,
      @NonNull TextView btnSubmit,
      @NonNull EditText etScreen,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CountListView rvSetIrrGroups,
      @NonNull LinearLayout selectContainer,
      @NonNull TextView selectGroupNum) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.etScreen = etScreen;
    this.refreshLayout = refreshLayout;
    this.rvSetIrrGroups = rvSetIrrGroups;
    this.selectContainer = selectContainer;
    this.selectGroupNum = selectGroupNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent, and it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachToRoot, so root is the layout's own top view;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_gro_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroSettingBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break out of missingId it identifies exactly
    // which view was not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etScreen;
      EditText etScreen = ViewBindings.findChildViewById(rootView, id);
      if (etScreen == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvSetIrrGroups;
      CountListView rvSetIrrGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvSetIrrGroups == null) {
        break missingId;
      }

      id = R.id.selectContainer;
      LinearLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.selectGroupNum;
      TextView selectGroupNum = ViewBindings.findChildViewById(rootView, id);
      if (selectGroupNum == null) {
        break missingId;
      }

      // All eight lookups passed by this point; the cast of rootView to LinearLayout throws a
      // ClassCastException if the root is of another type.
      return new ActivityGroSettingBinding((LinearLayout) rootView, btnClose, btnDelete, btnSubmit, etScreen, refreshLayout, rvSetIrrGroups, selectContainer, selectGroupNum);
    }
    // If btnDelete is absent but btnClose is present, the search stops at the second lookup, and
    // this message names btnDelete without checking the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
