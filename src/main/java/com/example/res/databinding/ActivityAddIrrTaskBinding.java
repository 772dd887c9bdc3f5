/*
 * Binds the activity_add_irr_task layout: a save button, a containerTurn section wrapped in
 * LayoutIrrTurnBinding, and a plan-name field. bind resolves them in that order and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ActivityAddIrrTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * Nested binding for the turn section, giving access to its children.
   */
  @NonNull
  public final LayoutIrrTurnBinding containerTurn;

  @NonNull
  public final EditText etPlanName;

  private ActivityAddIrrTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSave,
      @NonNull LayoutIrrTurnBinding containerTurn,
      @NonNull EditText etPlanName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.containerTurn = containerTurn;
    this.etPlanName = etPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddIrrTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddIrrTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand only when asked; attachToParent true with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.activity_add_irr_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddIrrTaskBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the break path can report which view was missing.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.containerTurn;
      View containerTurn = ViewBindings.findChildViewById(rootView, id);
      if (containerTurn == null) {
        break missingId;
      }
      // The found container is passed on so its own children are bound separately.
      LayoutIrrTurnBinding containerTurnBinding = LayoutIrrTurnBinding.bind(containerTurn);

      id = R.id.etPlanName;
      EditText etPlanName = ViewBindings.findChildViewById(rootView, id);
      if (etPlanName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityAddIrrTaskBinding((LinearLayout) rootView, btnSave, containerTurnBinding, etPlanName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
