/*
 * Binds the activity_notice layout to an object that exposes an EditText, a nested
 * ViewCustomActionbarBinding for the header, a SmartRefreshLayout and a RecyclerView, with the
 * root LinearLayout returned by getRoot. bind looks up the IDs in the order etScreen, header,
 * refreshLayout, rvNotices. The header's View is handed to ViewCustomActionbarBinding.bind before
 * the search continues, and any null lookup ends in an exception.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etScreen;

  /**
   * Holds the header as its own binding object rather than a View, so its inner views are reached
   * through this field.
   */
  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvNotices;

  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull EditText etScreen,
      @NonNull ViewCustomActionbarBinding header, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvNotices) {
    this.rootView = rootView;
    this.etScreen = etScreen;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.rvNotices = rvNotices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, so the caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // Runs before refreshLayout and rvNotices are checked, so the header subtree is bound even
      // on a call that later fails on one of those IDs.
      ViewCustomActionbarBinding binding_header = ViewCustomActionbarBinding.bind(header);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvNotices;
      RecyclerView rvNotices = ViewBindings.findChildViewById(rootView, id);
      if (rvNotices == null) {
        break missingId;
      }

      return new ActivityNoticeBinding((LinearLayout) rootView, etScreen, binding_header,
          refreshLayout, rvNotices);
    }
    // Only the first missing ID is reported; once a break occurs, later IDs in the sequence are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
