/*
 * Gives typed, ready-found references to the activity_inset_device layout: a search TextView, a
 * nested header binding, a RecyclerView, a SmartRefreshLayout, a LinearLayout and an EditText
 * under a LinearLayout root. Either inflate method inflates the layout and passes the root to
 * bind. bind resolves the six IDs in declaration order, throwing a NullPointerException with the
 * first one it cannot find, and otherwise builds a holder whose final fields are all non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInsetDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as TextView, so any TextView or subclass of it under R.id.btnSearch satisfies the lookup.
   */
  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final LinearLayout sporeChooseLayout;

  /**
   * Despite the tv prefix this is typed EditText, so the view under R.id.tvSearch must be an
   * EditText or subclass of it, or bind throws a ClassCastException.
   */
  @NonNull
  public final EditText tvSearch;

  private ActivityInsetDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSearch, @NonNull ViewCustomActionbarBinding header, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView, @NonNull LinearLayout sporeChooseLayout, @NonNull EditText tvSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.sporeChooseLayout = sporeChooseLayout;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsetDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attaching; the caller gets the
    // bare root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsetDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root, and the parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_inset_device, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsetDeviceBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.sporeChooseLayout;
      LinearLayout sporeChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (sporeChooseLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      EditText tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // All six views were found by this point; the cast throws a ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityInsetDeviceBinding((LinearLayout) rootView, btnSearch, headerBinding, recyclerView, refreshView, sporeChooseLayout, tvSearch);
    }
    // If btnSearch itself is absent, the very first lookup breaks out, and the message names
    // R.id.btnSearch without checking the header or the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
