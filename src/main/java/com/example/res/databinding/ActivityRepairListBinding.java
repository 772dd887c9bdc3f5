/*
 * Wraps the activity_repair_list layout in typed fields: four LinearLayouts, a TextView under
 * btn_query, a SmartRefreshLayout, a RecyclerView, a TabLayout and four more TextViews. inflate
 * produces the root and delegates to bind. bind performs twelve null-checked lookups in order and
 * builds the instance through the private constructor. The first absent id aborts with a
 * NullPointerException giving its resource name.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRepairListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields prefixed btn in this class are LinearLayouts except btnQuery, a TextView; their ids use
   * underscores, such as R.id.btn_dispose_state.
   */
  @NonNull
  public final LinearLayout btnDisposeState;

  @NonNull
  public final LinearLayout btnEquipName;

  @NonNull
  public final LinearLayout btnEquipType;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final LinearLayout btnUpDate;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvRepairRecord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDisposeState;

  @NonNull
  public final TextView tvEquipName;

  @NonNull
  public final TextView tvEquipType;

  @NonNull
  public final TextView tvUpDate;

  /**
   * Private; bind is the only caller, so each field is set once from a lookup that already passed
   * its null check.
   */
  private ActivityRepairListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnDisposeState, @NonNull LinearLayout btnEquipName,
      @NonNull LinearLayout btnEquipType, @NonNull TextView btnQuery,
      @NonNull LinearLayout btnUpDate, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvRepairRecord, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDisposeState, @NonNull TextView tvEquipName,
      @NonNull TextView tvEquipType, @NonNull TextView tvUpDate) {
    this.rootView = rootView;
    this.btnDisposeState = btnDisposeState;
    this.btnEquipName = btnEquipName;
    this.btnEquipType = btnEquipType;
    this.btnQuery = btnQuery;
    this.btnUpDate = btnUpDate;
    this.refreshLayout = refreshLayout;
    this.rvRepairRecord = rvRepairRecord;
    this.tabLayout = tabLayout;
    this.tvDisposeState = tvDisposeState;
    this.tvEquipName = tvEquipName;
    this.tvEquipType = tvEquipType;
    this.tvUpDate = tvUpDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no parent's layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; doing it separately keeps root equal to the inflated
    // layout root, which is what bind searches.
    View root = inflater.inflate(R.layout.activity_repair_list, parent, false);
    // Passing true requires a non-null parent to add to.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairListBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup; its value at a break identifies the failed view.
    int id;
    // A labeled block lets each failed check jump straight to the shared error path instead of
    // repeating the throw twelve times.
    missingId: {
      id = R.id.btn_dispose_state;
      // Assigning to LinearLayout casts the found view, so if btn_dispose_state belonged to
      // another widget class this line would throw ClassCastException.
      LinearLayout btnDisposeState = ViewBindings.findChildViewById(rootView, id);
      if (btnDisposeState == null) {
        break missingId;
      }

      id = R.id.btn_equip_name;
      LinearLayout btnEquipName = ViewBindings.findChildViewById(rootView, id);
      if (btnEquipName == null) {
        break missingId;
      }

      id = R.id.btn_equip_type;
      LinearLayout btnEquipType = ViewBindings.findChildViewById(rootView, id);
      if (btnEquipType == null) {
        break missingId;
      }

      id = R.id.btn_query;
      TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_up_date;
      LinearLayout btnUpDate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpDate == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvRepairRecord;
      RecyclerView rvRepairRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRepairRecord == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_dispose_state;
      TextView tvDisposeState = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposeState == null) {
        break missingId;
      }

      id = R.id.tv_equip_name;
      TextView tvEquipName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipName == null) {
        break missingId;
      }

      id = R.id.tv_equip_type;
      TextView tvEquipType = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipType == null) {
        break missingId;
      }

      id = R.id.tv_up_date;
      TextView tvUpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDate == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. Argument order must match the constructor's
      // parameters, and several share a type, so a swapped pair would still compile.
      return new ActivityRepairListBinding((LinearLayout) rootView, btnDisposeState, btnEquipName,
          btnEquipType, btnQuery, btnUpDate, refreshLayout, rvRepairRecord, tabLayout,
          tvDisposeState, tvEquipName, tvEquipType, tvUpDate);
    }
    // If tv_up_date alone is absent, all eleven earlier lookups succeed, id is left at
    // R.id.tv_up_date, and the message ends with id/tv_up_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
