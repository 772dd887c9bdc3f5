/*
 * Binds the activity_fill_up_repair layout: an included view wrapped in LayoutDisposeRepairBinding
 * and a text view, under a LinearLayout root. bind finds disPoseRepair first, wraps it, then finds
 * spLocation, and throws naming whichever ID is missing first.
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

public final class ActivityFillUpRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included view, not the view itself; bind creates it from the
   * view found under R.id.disPoseRepair.
   */
  @NonNull
  public final LayoutDisposeRepairBinding disPoseRepair;

  @NonNull
  public final TextView spLocation;

  private ActivityFillUpRepairBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDisposeRepairBinding disPoseRepair, @NonNull TextView spLocation) {
    this.rootView = rootView;
    this.disPoseRepair = disPoseRepair;
    this.spLocation = spLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillUpRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFillUpRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root here because attachToRoot is false, and that is the
    // view bind expects.
    View root = inflater.inflate(R.layout.activity_fill_up_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillUpRepairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disPoseRepair;
      View disPoseRepair = ViewBindings.findChildViewById(rootView, id);
      if (disPoseRepair == null) {
        break missingId;
      }
      // Built before spLocation is looked up, so it is created even if that later lookup fails.
      LayoutDisposeRepairBinding disPoseRepairBinding = LayoutDisposeRepairBinding.bind(disPoseRepair);

      id = R.id.spLocation;
      TextView spLocation = ViewBindings.findChildViewById(rootView, id);
      if (spLocation == null) {
        break missingId;
      }

      return new ActivityFillUpRepairBinding((LinearLayout) rootView, disPoseRepairBinding,
          spLocation);
    }
    // With spLocation missing, id is R.id.spLocation and the message ends in that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
