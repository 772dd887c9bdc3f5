/*
 * Gives typed, ready-found references to the activity_insect_history layout: a nested header
 * binding, a LinearLayout, a RecyclerView, a SmartRefreshLayout and two TextViews under a
 * LinearLayout root. The inflate methods inflate the layout and then call bind, and bind can also
 * be used on an existing root. bind checks the six IDs in declaration order, stops at the first
 * one it cannot find, and throws a NullPointerException naming that ID. After construction every
 * field is final and non-null.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityInsectHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included header is wrapped in its own binding, so its child views are reached through this
   * field's members rather than by further lookups.
   */
  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final LinearLayout insectChooseLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tvInsectDate;

  @NonNull
  public final TextView tvInsectName;

  private ActivityInsectHistoryBinding(@NonNull LinearLayout rootView, @NonNull ViewCustomActionbarBinding header, @NonNull LinearLayout insectChooseLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView, @NonNull TextView tvInsectDate, @NonNull TextView tvInsectName) {
    this.rootView = rootView;
    this.header = header;
    this.insectChooseLayout = insectChooseLayout;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvInsectDate = tvInsectDate;
    this.tvInsectName = tvInsectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_insect_history, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true makes this call throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsectHistoryBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break out of the labeled block leaves it naming the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built right after the header view is found, before the remaining four lookups run.
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.insectChooseLayout;
      LinearLayout insectChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (insectChooseLayout == null) {
        break missingId;
      }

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

      id = R.id.tvInsectDate;
      TextView tvInsectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsectDate == null) {
        break missingId;
      }

      id = R.id.tvInsectName;
      TextView tvInsectName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsectName == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the cast throws a ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityInsectHistoryBinding((LinearLayout) rootView, headerBinding, insectChooseLayout, recyclerView, refreshView, tvInsectDate, tvInsectName);
    }
    // If only tvInsectName is absent, the first five lookups pass and id equals R.id.tvInsectName
    // when the exception is built here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
