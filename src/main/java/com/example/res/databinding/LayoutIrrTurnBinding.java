/*
 * Binds the layout_irr_turn layout, which has a LinearLayout root, to eleven children: four
 * EditTexts, four LinearLayouts and three TextViews. inflate produces the tree, and bind resolves
 * each id under the root in field order, so the holder it returns has every field non-null. A
 * child absent from the layout makes bind throw before any holder exists. getRoot returns the
 * LinearLayout for the caller to display or attach.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class LayoutIrrTurnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFlow;

  @NonNull
  public final EditText etHour;

  @NonNull
  public final EditText etInterval;

  @NonNull
  public final EditText etMinute;

  /**
   * irrGroupName is typed as LinearLayout, so the view with that id must be a LinearLayout; the
   * TextView tvIrrGroup comes from a separate id.
   */
  @NonNull
  public final LinearLayout irrGroupName;

  @NonNull
  public final LinearLayout lyFlow;

  @NonNull
  public final LinearLayout lyInterval;

  @NonNull
  public final LinearLayout lyTime;

  @NonNull
  public final TextView tvIrrGroup;

  @NonNull
  public final TextView tvLinkSys;

  @NonNull
  public final TextView tvLoopOpenTime;

  /**
   * Twelve arguments in the order bind collects them: the root first, then the eleven children.
   */
  private LayoutIrrTurnBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFlow,
      @NonNull EditText etHour,
      @NonNull EditText etInterval,
      @NonNull EditText etMinute,
      @NonNull LinearLayout irrGroupName,
      @NonNull LinearLayout lyFlow,
      @NonNull LinearLayout lyInterval,
      @NonNull LinearLayout lyTime,
      @NonNull TextView tvIrrGroup,
      @NonNull TextView tvLinkSys,
      @NonNull TextView tvLoopOpenTime) {
    this.rootView = rootView;
    this.etFlow = etFlow;
    this.etHour = etHour;
    this.etInterval = etInterval;
    this.etMinute = etMinute;
    this.irrGroupName = irrGroupName;
    this.lyFlow = lyFlow;
    this.lyInterval = lyInterval;
    this.lyTime = lyTime;
    this.tvIrrGroup = tvIrrGroup;
    this.tvLinkSys = tvLinkSys;
    this.tvLoopOpenTime = tvLoopOpenTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIrrTurnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIrrTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here, even with attach false, lets the root's layout_ attributes be
    // resolved against that parent's type.
    View root = inflater.inflate(R.layout.layout_irr_turn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIrrTurnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups follow the field order: the four EditTexts, then the four LinearLayouts, then the
      // three TextViews. If etHour is missing, for example, etFlow has already been found, but the
      // exception names etHour.
      id = R.id.etFlow;
      EditText etFlow = ViewBindings.findChildViewById(rootView, id);
      if (etFlow == null) {
        break missingId;
      }

      id = R.id.etHour;
      EditText etHour = ViewBindings.findChildViewById(rootView, id);
      if (etHour == null) {
        break missingId;
      }

      id = R.id.etInterval;
      EditText etInterval = ViewBindings.findChildViewById(rootView, id);
      if (etInterval == null) {
        break missingId;
      }

      id = R.id.etMinute;
      EditText etMinute = ViewBindings.findChildViewById(rootView, id);
      if (etMinute == null) {
        break missingId;
      }

      id = R.id.irrGroupName;
      LinearLayout irrGroupName = ViewBindings.findChildViewById(rootView, id);
      if (irrGroupName == null) {
        break missingId;
      }

      id = R.id.lyFlow;
      LinearLayout lyFlow = ViewBindings.findChildViewById(rootView, id);
      if (lyFlow == null) {
        break missingId;
      }

      id = R.id.lyInterval;
      LinearLayout lyInterval = ViewBindings.findChildViewById(rootView, id);
      if (lyInterval == null) {
        break missingId;
      }

      id = R.id.lyTime;
      LinearLayout lyTime = ViewBindings.findChildViewById(rootView, id);
      if (lyTime == null) {
        break missingId;
      }

      // The layout id tv_irrGroup mixes underscore and camel case; it becomes the field
      // tvIrrGroup.
      id = R.id.tv_irrGroup;
      TextView tvIrrGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvIrrGroup == null) {
        break missingId;
      }

      id = R.id.tvLinkSys;
      TextView tvLinkSys = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkSys == null) {
        break missingId;
      }

      id = R.id.tvLoopOpenTime;
      TextView tvLoopOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLoopOpenTime == null) {
        break missingId;
      }

      // Every local here has passed its null check; the LinearLayout cast fails with
      // ClassCastException if rootView has another type.
      return new LayoutIrrTurnBinding((LinearLayout) rootView, etFlow, etHour, etInterval, etMinute, irrGroupName, lyFlow, lyInterval, lyTime, tvIrrGroup, tvLinkSys, tvLoopOpenTime);
    }
    // Converts the last id tried into its resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
