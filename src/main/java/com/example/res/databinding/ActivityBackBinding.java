/*
 * Gives typed access to the activity_back layout's views: both inflate overloads build the view
 * tree and pass it to bind. bind looks up each required child by ID, wraps the included header in
 * its own binding and stores the results. getRoot returns the LinearLayout at the top of that
 * tree.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class ActivityBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView content;

  @NonNull
  public final ViewCustomActionbarBinding header;

  private ActivityBackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView content, @NonNull ViewCustomActionbarBinding header) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.content = content;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and attaching is left to the next step,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the error path knows which lookup failed.
    int id;
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityBackBinding((LinearLayout) rootView, btnBack, content, headerBinding);
    }
    // Reached only by a break; the message names the first missing ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
