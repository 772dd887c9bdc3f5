/*
 * Holds typed references to the views of the activity_dark_tubes layout so that callers can use
 * them without doing their own lookups. Either inflate overload builds the view tree and passes it
 * to bind, and bind can also take a tree inflated somewhere else. bind finds each required child
 * by id, wraps the included action bar view under tag1 in its own binding, and hands everything to
 * the private constructor. Only bind creates instances, and every field is final, so a binding
 * stays tied to one view tree.
 */
package com.wf.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.databinding.ViewCustomActionbarBinding;
import com.wf.home.R;

public final class ActivityDarkTubesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final RadioGroup cgModel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivPipeArrow;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout pipeLayout;

  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the binding object for the included action bar, not the raw view that was found under
   * R.id.tag1.
   */
  @NonNull
  public final ViewCustomActionbarBinding tag1;

  @NonNull
  public final TextView tvPipeName;

  private ActivityDarkTubesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull RadioGroup cgModel, @NonNull ConstraintLayout container,
      @NonNull ImageView ivPipeArrow, @NonNull ConstraintLayout main,
      @NonNull ConstraintLayout pipeLayout, @NonNull RadioButton rbAuto,
      @NonNull RadioButton rbManual, @NonNull RecyclerView recyclerView,
      @NonNull ViewCustomActionbarBinding tag1, @NonNull TextView tvPipeName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cgModel = cgModel;
    this.container = container;
    this.ivPipeArrow = ivPipeArrow;
    this.main = main;
    this.pipeLayout = pipeLayout;
    this.rbAuto = rbAuto;
    this.rbManual = rbManual;
    this.recyclerView = recyclerView;
    this.tag1 = tag1;
    this.tvPipeName = tvPipeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarkTubesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDarkTubesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed, with attach set to false, so the inflater can build layout
    // params from it, and attaching is left to the next step. Calling this with attachToParent
    // true and a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dark_tubes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarkTubesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the throw
    // below, with id still holding the first id that was not found. For example, if btnAdd is
    // present and cgModel is missing, the message names cgModel and the later views are never
    // searched.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cgModel;
      RadioGroup cgModel = ViewBindings.findChildViewById(rootView, id);
      if (cgModel == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivPipeArrow;
      ImageView ivPipeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPipeArrow == null) {
        break missingId;
      }

      // main is the root itself rather than a child found by id, so it needs no null check. The
      // cast throws a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pipeLayout;
      ConstraintLayout pipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (pipeLayout == null) {
        break missingId;
      }

      id = R.id.rbAuto;
      RadioButton rbAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbAuto == null) {
        break missingId;
      }

      id = R.id.rbManual;
      RadioButton rbManual = ViewBindings.findChildViewById(rootView, id);
      if (rbManual == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tag1;
      View tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }
      // The raw view is passed to ViewCustomActionbarBinding.bind, and only the wrapper it returns
      // is kept.
      ViewCustomActionbarBinding binding_tag1 = ViewCustomActionbarBinding.bind(tag1);

      id = R.id.tvPipeName;
      TextView tvPipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPipeName == null) {
        break missingId;
      }

      return new ActivityDarkTubesBinding((ConstraintLayout) rootView, btnAdd, cgModel, container,
          ivPipeArrow, main, pipeLayout, rbAuto, rbManual, recyclerView, binding_tag1, tvPipeName);
    }
    // This is reached only through a break. getResourceName turns the numeric id into a readable
    // name of the form package:type/entry, ending here in something like id/cgModel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
