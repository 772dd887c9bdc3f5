/*
 * Binds the activity_patrol_records layout to an object that holds eight children of the root
 * LinearLayout: three LinearLayouts, four TextViews and a RecyclerView. inflate builds the tree
 * and passes the root to bind. bind finds each child by ID, in the same order as the constructor
 * parameters. It either returns a fully populated instance or throws with the resource name of the
 * first absent ID.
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

public final class ActivityPatrolRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnDateRange;

  @NonNull
  public final LinearLayout btnEquipName;

  /**
   * The other btn fields are LinearLayouts, but this one is a TextView, so code that treats them
   * all alike needs the common View type.
   */
  @NonNull
  public final TextView btnRequest;

  @NonNull
  public final LinearLayout btnState;

  @NonNull
  public final RecyclerView rvPatrolRecord;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvEquipName;

  @NonNull
  public final TextView tvState;

  /**
   * Nine arguments in a fixed order. Several share a type, so swapping two LinearLayouts or two
   * TextViews here would still compile but bind the wrong views.
   */
  private ActivityPatrolRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDateRange, @NonNull LinearLayout btnEquipName,
      @NonNull TextView btnRequest, @NonNull LinearLayout btnState,
      @NonNull RecyclerView rvPatrolRecord, @NonNull TextView tvDateRange,
      @NonNull TextView tvEquipName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnDateRange = btnDateRange;
    this.btnEquipName = btnEquipName;
    this.btnRequest = btnRequest;
    this.btnState = btnState;
    this.rvPatrolRecord = rvPatrolRecord;
    this.tvDateRange = tvDateRange;
    this.tvEquipName = tvEquipName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatrolRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatrolRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always receives the inflated root itself, not the parent
    // that inflate would return if it attached.
    View root = inflater.inflate(R.layout.activity_patrol_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatrolRecordsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID before searching, so a break leaves the failing ID in id. No check
    // runs after the first failure.
    missingId: {
      id = R.id.btn_date_range;
      LinearLayout btnDateRange = ViewBindings.findChildViewById(rootView, id);
      if (btnDateRange == null) {
        break missingId;
      }

      id = R.id.btn_equip_name;
      LinearLayout btnEquipName = ViewBindings.findChildViewById(rootView, id);
      if (btnEquipName == null) {
        break missingId;
      }

      id = R.id.btn_request;
      TextView btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btn_state;
      LinearLayout btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.rvPatrolRecord;
      RecyclerView rvPatrolRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvPatrolRecord == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_equip_name;
      TextView tvEquipName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityPatrolRecordsBinding((LinearLayout) rootView, btnDateRange, btnEquipName,
          btnRequest, btnState, rvPatrolRecord, tvDateRange, tvEquipName, tvState);
    }
    // Example: when btn_date_range, btn_equip_name and btn_request are present but btn_state is
    // not, id is R.id.btn_state here, and the remaining four IDs were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
