/*
 * Binds the activity_well_pump layout to typed fields: an add button, a list inside a
 * SmartRefreshLayout, and an included action bar held as its own binding. Inflation goes through
 * bind, which looks up every required child by id. bind either returns a complete binding or
 * throws naming the first child it could not find, so a returned instance never has a null field.
 */
package com.wf.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.databinding.ViewCustomActionbarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wf.home.R;

public final class ActivityWellPumpBinding implements ViewBinding {
  /**
   * This is the same object as main, and it is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * Stores the action bar binding made from the view found under R.id.tag1, rather than that view
   * itself.
   */
  @NonNull
  public final ViewCustomActionbarBinding tag1;

  private ActivityWellPumpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshView, @NonNull ViewCustomActionbarBinding tag1) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.main = main;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tag1 = tag1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWellPumpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWellPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is set to false here and addView is called separately. That call requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_well_pump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWellPumpBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Each failed check breaks to the code after this block instead of returning. For example,
    // btnAdd found and recyclerView absent leaves id at R.id.recyclerView, and refreshView and
    // tag1 are then never looked up.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // main needs no search because it is the root itself. The cast throws a ClassCastException
      // if the root is some other type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tag1;
      View tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }
      ViewCustomActionbarBinding binding_tag1 = ViewCustomActionbarBinding.bind(tag1);

      return new ActivityWellPumpBinding((ConstraintLayout) rootView, btnAdd, main, recyclerView,
          refreshView, binding_tag1);
    }
    // id holds the value set just before the failed lookup, and it is converted to a resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
