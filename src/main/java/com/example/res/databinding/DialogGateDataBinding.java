/*
 * Maps the dialog_gate_data layout onto typed fields: a LinearLayout root with four TextViews and
 * a nested LinearLayout named lyRecords. Either inflate overload ends in bind, which resolves the
 * five children in field order. If one is missing, bind throws with that view's resource name, so
 * an instance is only built when all five are present.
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

public final class DialogGateDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCalibration;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout lyRecords;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private DialogGateDataBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCalibration,
      @NonNull TextView btnClose, @NonNull LinearLayout lyRecords, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCalibration = btnCalibration;
    this.btnClose = btnClose;
    this.lyRecords = lyRecords;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGateDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gate_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGateDataBinding bind(@NonNull View rootView) {
    int id;
    // When several views are missing, only the first in this sequence is reported, btnCalibration
    // before btnClose and so on, because the block is left at the first null.
    missingId: {
      id = R.id.btnCalibration;
      TextView btnCalibration = ViewBindings.findChildViewById(rootView, id);
      if (btnCalibration == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lyRecords;
      LinearLayout lyRecords = ViewBindings.findChildViewById(rootView, id);
      if (lyRecords == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the dialog_gate_data root to be a LinearLayout.
      return new DialogGateDataBinding((LinearLayout) rootView, btnCalibration, btnClose, lyRecords,
          tvInfo, tvTitle);
    }
    // getResourceName gives the full resource name of the failed id, and that name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
