/*
 * Gives typed, ready-found references to the activity_irr_plan_detail layout: two InfoTextViews,
 * two TextViews and a RecyclerView under a LinearLayout root. The inflate methods inflate the
 * layout and then call bind, which looks up the five IDs in order. bind throws a
 * NullPointerException naming the first ID that returns null, and otherwise returns a holder with
 * every field set.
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
import com.ralneno.toolkit.views.text.InfoTextView;

public final class ActivityIrrPlanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * infoGroNum and infoValveNum are typed as the toolkit's InfoTextView, so a plain TextView under
   * either ID throws a ClassCastException during bind.
   */
  @NonNull
  public final InfoTextView infoGroNum;

  @NonNull
  public final InfoTextView infoValveNum;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planSystem;

  @NonNull
  public final RecyclerView rvIrrGroups;

  private ActivityIrrPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull InfoTextView infoGroNum,
      @NonNull InfoTextView infoValveNum,
      @NonNull TextView planName,
      @NonNull TextView planSystem,
      @NonNull RecyclerView rvIrrGroups) {
    this.rootView = rootView;
    this.infoGroNum = infoGroNum;
    this.infoValveNum = infoValveNum;
    this.planName = planName;
    this.planSystem = planSystem;
    this.rvIrrGroups = rvIrrGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrrPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached, and a parent supplies no layout params for
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrrPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the layout's own root; the parent, if given,
    // is used only for layout params.
    View root = inflater.inflate(R.layout.activity_irr_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrrPlanDetailBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when control leaves the labeled block early it names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.infoGroNum;
      InfoTextView infoGroNum = ViewBindings.findChildViewById(rootView, id);
      if (infoGroNum == null) {
        break missingId;
      }

      id = R.id.infoValveNum;
      InfoTextView infoValveNum = ViewBindings.findChildViewById(rootView, id);
      if (infoValveNum == null) {
        break missingId;
      }

      id = R.id.planName;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.planSystem;
      TextView planSystem = ViewBindings.findChildViewById(rootView, id);
      if (planSystem == null) {
        break missingId;
      }

      id = R.id.rvIrrGroups;
      RecyclerView rvIrrGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvIrrGroups == null) {
        break missingId;
      }

      // All five lookups passed; the root cast requires a LinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityIrrPlanDetailBinding((LinearLayout) rootView, infoGroNum, infoValveNum, planName, planSystem, rvIrrGroups);
    }
    // For example, if planName and planSystem are present but rvIrrGroups is not, id holds
    // R.id.rvIrrGroups, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
