/*
 * Binds the activity_add_patrol layout, whose only required child is the addPatrol section,
 * exposed as a LayoutAddPatrolBinding. inflate builds the layout, and bind throws a
 * NullPointerException naming the ID if that child is absent.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class ActivityAddPatrolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutAddPatrolBinding addPatrol;

  private ActivityAddPatrolBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAddPatrolBinding addPatrol) {
    this.rootView = rootView;
    this.addPatrol = addPatrol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so a given parent can supply layout parameters, while adding the
    // root stays a separate step that needs that parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPatrolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPatrol;
      View addPatrol = ViewBindings.findChildViewById(rootView, id);
      if (addPatrol == null) {
        break missingId;
      }
      LayoutAddPatrolBinding addPatrolBinding = LayoutAddPatrolBinding.bind(addPatrol);

      // The cast requires the root to be a LinearLayout.
      return new ActivityAddPatrolBinding((LinearLayout) rootView, addPatrolBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
