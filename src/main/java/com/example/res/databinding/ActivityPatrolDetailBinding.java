/*
 * Binds the activity_patrol_detail layout: the root LinearLayout plus six TextViews, a
 * LinearLayout and a RecyclerView, eight children in all, become public final fields. bind
 * searches the root's descendants for each ID in a fixed sequence and builds the object only when
 * every lookup succeeds. Otherwise it throws a NullPointerException naming the first ID it could
 * not find. Both inflate overloads finish by calling bind on the freshly inflated root.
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

public final class ActivityPatrolDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView, so only TextView methods are reachable through this field.
   */
  @NonNull
  public final TextView etPatrolContent;

  @NonNull
  public final LinearLayout lyUsualReason;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvEqu;

  @NonNull
  public final TextView tvPatrolTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnusualReason;

  @NonNull
  public final TextView tvUser;

  /**
   * Stores the eight children without checks. bind has already ruled out nulls, so callers can use
   * every field directly.
   */
  private ActivityPatrolDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView etPatrolContent, @NonNull LinearLayout lyUsualReason,
      @NonNull RecyclerView rvPictures, @NonNull TextView tvEqu, @NonNull TextView tvPatrolTime,
      @NonNull TextView tvState, @NonNull TextView tvUnusualReason, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.etPatrolContent = etPatrolContent;
    this.lyUsualReason = lyUsualReason;
    this.rvPictures = rvPictures;
    this.tvEqu = tvEqu;
    this.tvPatrolTime = tvPatrolTime;
    this.tvState = tvState;
    this.tvUnusualReason = tvUnusualReason;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the layout root gets no params from a container until
    // the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_patrol_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before it searches, so a failed search always leaves the failing ID
      // in id for the message below.
      id = R.id.etPatrolContent;
      TextView etPatrolContent = ViewBindings.findChildViewById(rootView, id);
      if (etPatrolContent == null) {
        break missingId;
      }

      id = R.id.ly_usual_reason;
      LinearLayout lyUsualReason = ViewBindings.findChildViewById(rootView, id);
      if (lyUsualReason == null) {
        break missingId;
      }

      id = R.id.rvPictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tvEqu;
      TextView tvEqu = ViewBindings.findChildViewById(rootView, id);
      if (tvEqu == null) {
        break missingId;
      }

      id = R.id.tvPatrolTime;
      TextView tvPatrolTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvUnusualReason;
      TextView tvUnusualReason = ViewBindings.findChildViewById(rootView, id);
      if (tvUnusualReason == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Example: if tvState is absent, the lookups from etPatrolContent through tvPatrolTime
      // succeed. The break then skips tvUnusualReason and tvUser, and this constructor call is
      // never reached.
      return new ActivityPatrolDetailBinding((LinearLayout) rootView, etPatrolContent,
          lyUsualReason, rvPictures, tvEqu, tvPatrolTime, tvState, tvUnusualReason, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
