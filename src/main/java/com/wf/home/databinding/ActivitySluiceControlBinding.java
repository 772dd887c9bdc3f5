/*
 * Gives typed access to the views of the activity_sluice_control layout: an add button, a list,
 * the refresh container and the included action bar. The inflate overloads build the tree and pass
 * it to bind. bind checks each required child and fails fast with the name of the first one
 * missing, and only after all are found does it call the private constructor.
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

public final class ActivitySluiceControlBinding implements ViewBinding {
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
   * Holds the wrapper returned by ViewCustomActionbarBinding.bind, not the raw view found under
   * R.id.tag1.
   */
  @NonNull
  public final ViewCustomActionbarBinding tag1;

  private ActivitySluiceControlBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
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
  public static ActivitySluiceControlBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySluiceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sluice_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySluiceControlBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The lookup order decides which id is reported when more than one view is absent. If both
    // recyclerView and refreshView are missing, only recyclerView is named, because the first
    // break ends the search.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root stands in for main without a lookup. A root that is not a ConstraintLayout fails
      // here with a ClassCastException.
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

      return new ActivitySluiceControlBinding((ConstraintLayout) rootView, btnAdd, main,
          recyclerView, refreshView, binding_tag1);
    }
    // This is reached only after a break, so id is the missing view's id, and it is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
