/*
 * Binds the activity_control_record layout: two text views, a text field, the included header, an
 * icon, a nested LinearLayout, a SmartRefreshLayout, a RecyclerView and a TabLayout, all under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves these nine children one at
 * a time in declaration order. It wraps the header in its own binding and constructs the instance
 * once every lookup has returned a view. The first null aborts with an exception naming that ID.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityControlRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnScreen;

  @NonNull
  public final TextView dateRange;

  @NonNull
  public final EditText etScreen;

  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final ImageView iconScreen;

  /**
   * A LinearLayout inside the root, separate from the rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout lyScreen;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvOperateRecord;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Takes ten references, the root first; bind passes them by position, so the order of these
   * parameters and of the arguments there must stay in step.
   */
  private ActivityControlRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnScreen, @NonNull TextView dateRange, @NonNull EditText etScreen, @NonNull ViewCustomActionbarBinding header, @NonNull ImageView iconScreen, @NonNull LinearLayout lyScreen, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvOperateRecord, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnScreen = btnScreen;
    this.dateRange = dateRange;
    this.etScreen = etScreen;
    this.header = header;
    this.iconScreen = iconScreen;
    this.lyScreen = lyScreen;
    this.refreshLayout = refreshLayout;
    this.rvOperateRecord = rvOperateRecord;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityControlRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityControlRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_control_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityControlRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching so the failure path can report it; a step that skipped
    // that assignment would report the previous ID instead.
    missingId: {
      id = R.id.btnScreen;
      TextView btnScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen == null) {
        break missingId;
      }

      id = R.id.dateRange;
      TextView dateRange = ViewBindings.findChildViewById(rootView, id);
      if (dateRange == null) {
        break missingId;
      }

      id = R.id.etScreen;
      EditText etScreen = ViewBindings.findChildViewById(rootView, id);
      if (etScreen == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapped immediately, so headerBinding exists before iconScreen and the later views are
      // checked.
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.iconScreen;
      ImageView iconScreen = ViewBindings.findChildViewById(rootView, id);
      if (iconScreen == null) {
        break missingId;
      }

      id = R.id.lyScreen;
      LinearLayout lyScreen = ViewBindings.findChildViewById(rootView, id);
      if (lyScreen == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvOperateRecord;
      // A missing RecyclerView here, after eight successful lookups, still yields no binding,
      // because the exception discards the views already found.
      RecyclerView rvOperateRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvOperateRecord == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityControlRecordBinding((LinearLayout) rootView, btnScreen, dateRange, etScreen, headerBinding, iconScreen, lyScreen, refreshLayout, rvOperateRecord, tabLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
