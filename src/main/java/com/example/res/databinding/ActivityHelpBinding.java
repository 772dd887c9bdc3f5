/*
 * Gives typed, ready-found references to the activity_help layout: its LinearLayout root, a nested
 * header binding and a RecyclerView. The inflate methods inflate the layout and then call bind,
 * which finds the header and list under the root in that order, or throws a NullPointerException
 * naming whichever ID it could not find first.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final RecyclerView rvHelps;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ViewCustomActionbarBinding header, @NonNull RecyclerView rvHelps) {
    this.rootView = rootView;
    this.header = header;
    this.rvHelps = rvHelps;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params come from neither
    // a parent nor a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False for attachToRoot keeps the returned view as the layout root; attaching is done by hand
    // below only when it is requested.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header binding is built as soon as the header view is found, before rvHelps is looked
      // up.
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.rvHelps;
      RecyclerView rvHelps = ViewBindings.findChildViewById(rootView, id);
      if (rvHelps == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityHelpBinding((LinearLayout) rootView, headerBinding, rvHelps);
    }
    // id holds whichever of the two IDs failed last, so the message names either header or
    // rvHelps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
