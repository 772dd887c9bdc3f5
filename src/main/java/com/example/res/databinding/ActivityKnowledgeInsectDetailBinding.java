/*
 * Gives typed access to the activity_knowledge_insect_detail layout, which holds the same set of
 * views as the illness detail binding: a header bound as a ViewCustomActionbarBinding, an
 * ImageView and seven TextViews, all under a LinearLayout root. Both inflate overloads end in
 * bind, which checks the nine children in a fixed order and builds an instance only when each one
 * is found.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class ActivityKnowledgeInsectDetailBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns this view unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final TextView tvAlias;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvHarm;

  @NonNull
  public final TextView tvLaw;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrevention;

  private ActivityKnowledgeInsectDetailBinding(@NonNull LinearLayout rootView, @NonNull ViewCustomActionbarBinding header, @NonNull ImageView ivContent, @NonNull TextView tvAlias, @NonNull TextView tvArea, @NonNull TextView tvFeature, @NonNull TextView tvHarm, @NonNull TextView tvLaw, @NonNull TextView tvName, @NonNull TextView tvPrevention) {
    this.rootView = rootView;
    this.header = header;
    this.ivContent = ivContent;
    this.tvAlias = tvAlias;
    this.tvArea = tvArea;
    this.tvFeature = tvFeature;
    this.tvHarm = tvHarm;
    this.tvLaw = tvLaw;
    this.tvName = tvName;
    this.tvPrevention = tvPrevention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeInsectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeInsectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, but passing parent lets the inflater derive layout params from
    // it. attachToParent then decides whether the root is added, and a non-null parent is needed
    // if so.
    View root = inflater.inflate(R.layout.activity_knowledge_insect_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeInsectDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id here first, so whichever lookup returns null and breaks out leaves
    // its own id for the error message. With tvAlias present and tvArea absent, the message names
    // tvArea.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Bound as a nested binding, so the header field holds a ViewCustomActionbarBinding, not the
      // header view itself.
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.ivContent;
      // The generic lookup casts to ImageView on assignment, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tvAlias;
      TextView tvAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvAlias == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvFeature;
      TextView tvFeature = ViewBindings.findChildViewById(rootView, id);
      if (tvFeature == null) {
        break missingId;
      }

      id = R.id.tvHarm;
      TextView tvHarm = ViewBindings.findChildViewById(rootView, id);
      if (tvHarm == null) {
        break missingId;
      }

      id = R.id.tvLaw;
      TextView tvLaw = ViewBindings.findChildViewById(rootView, id);
      if (tvLaw == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrevention;
      TextView tvPrevention = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevention == null) {
        break missingId;
      }

      return new ActivityKnowledgeInsectDetailBinding((LinearLayout) rootView, headerBinding, ivContent, tvAlias, tvArea, tvFeature, tvHarm, tvLaw, tvName, tvPrevention);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
