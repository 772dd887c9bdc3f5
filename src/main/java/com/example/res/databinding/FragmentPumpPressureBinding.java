/*
 * Binds the fragment_pump_pressure layout to typed fields under a LinearLayout root. These are
 * TextViews with ids btn_records, day_flow, month_flow and year_flow, the pump_flow
 * ConstraintLayout, a PopSpinnerView, a SmartRefreshLayout and a RecyclerView. inflate builds the
 * layout and passes its root to bind. bind checks all eight ids beneath the root in order and
 * throws NullPointerException naming the first missing one. Every field is final and set once, so
 * a binding always refers to the views of the root it was built from.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPumpPressureBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRecords;

  @NonNull
  public final TextView dayFlow;

  @NonNull
  public final TextView monthFlow;

  @NonNull
  public final ConstraintLayout pumpFlow;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final PopSpinnerView spPump;

  @NonNull
  public final RecyclerView tablePressure;

  @NonNull
  public final TextView yearFlow;

  /**
   * Private, so the only instances are those bind creates after every lookup has succeeded.
   */
  private FragmentPumpPressureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRecords, @NonNull TextView dayFlow, @NonNull TextView monthFlow,
      @NonNull ConstraintLayout pumpFlow, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull PopSpinnerView spPump, @NonNull RecyclerView tablePressure,
      @NonNull TextView yearFlow) {
    this.rootView = rootView;
    this.btnRecords = btnRecords;
    this.dayFlow = dayFlow;
    this.monthFlow = monthFlow;
    this.pumpFlow = pumpFlow;
    this.refreshLayout = refreshLayout;
    this.spPump = spPump;
    this.tablePressure = tablePressure;
    this.yearFlow = yearFlow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPumpPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPumpPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root from it. Attaching is
    // left to attachToParent, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_pump_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPumpPressureBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Lookups run in this order. If both day_flow and year_flow are missing, the exception names
      // day_flow.
      id = R.id.btn_records;
      TextView btnRecords = ViewBindings.findChildViewById(rootView, id);
      if (btnRecords == null) {
        break missingId;
      }

      id = R.id.day_flow;
      TextView dayFlow = ViewBindings.findChildViewById(rootView, id);
      if (dayFlow == null) {
        break missingId;
      }

      id = R.id.month_flow;
      TextView monthFlow = ViewBindings.findChildViewById(rootView, id);
      if (monthFlow == null) {
        break missingId;
      }

      id = R.id.pump_flow;
      ConstraintLayout pumpFlow = ViewBindings.findChildViewById(rootView, id);
      if (pumpFlow == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sp_pump;
      PopSpinnerView spPump = ViewBindings.findChildViewById(rootView, id);
      if (spPump == null) {
        break missingId;
      }

      id = R.id.table_pressure;
      // findChildViewById searches only the root's descendants. A view of another class under
      // table_pressure fails the assignment's cast with ClassCastException.
      RecyclerView tablePressure = ViewBindings.findChildViewById(rootView, id);
      if (tablePressure == null) {
        break missingId;
      }

      id = R.id.year_flow;
      TextView yearFlow = ViewBindings.findChildViewById(rootView, id);
      if (yearFlow == null) {
        break missingId;
      }

      // Casting rootView requires the layout's top element to be a LinearLayout.
      return new FragmentPumpPressureBinding((LinearLayout) rootView, btnRecords, dayFlow,
          monthFlow, pumpFlow, refreshLayout, spPump, tablePressure, yearFlow);
    }
    // id is the last one tried, which is the missing view's id. getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
