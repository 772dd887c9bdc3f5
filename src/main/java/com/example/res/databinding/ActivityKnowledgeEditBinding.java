/*
 * Gives typed access to the activity_knowledge_edit layout: a save TextView, seven EditText fields
 * and a header bound as a ViewCustomActionbarBinding, inside a LinearLayout root. Callers either
 * inflate, which creates the view tree and passes it to bind, or call bind on an existing tree.
 * bind checks the children one by one and builds an instance only when none is missing.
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

public final class ActivityKnowledgeEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot for use as the activity content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etAlias;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etFeature;

  @NonNull
  public final EditText etHarm;

  @NonNull
  public final EditText etLaw;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrevention;

  @NonNull
  public final ViewCustomActionbarBinding header;

  private ActivityKnowledgeEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave, @NonNull EditText etAlias, @NonNull EditText etArea, @NonNull EditText etFeature, @NonNull EditText etHarm, @NonNull EditText etLaw, @NonNull EditText etName, @NonNull EditText etPrevention, @NonNull ViewCustomActionbarBinding header) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAlias = etAlias;
    this.etArea = etArea;
    this.etFeature = etFeature;
    this.etHarm = etHarm;
    this.etLaw = etLaw;
    this.etName = etName;
    this.etPrevention = etPrevention;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is inflated unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_knowledge_edit, parent, false);
    // The root is attached only on request; with attachToParent true, parent must be non-null or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeEditBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id set to the view it was seeking, so the
    // code after the block can name it.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAlias;
      // The lookup is generic, so a view with this id that is not an EditText fails with
      // ClassCastException at this assignment rather than returning null.
      EditText etAlias = ViewBindings.findChildViewById(rootView, id);
      if (etAlias == null) {
        break missingId;
      }

      id = R.id.etArea;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etFeature;
      EditText etFeature = ViewBindings.findChildViewById(rootView, id);
      if (etFeature == null) {
        break missingId;
      }

      id = R.id.etHarm;
      EditText etHarm = ViewBindings.findChildViewById(rootView, id);
      if (etHarm == null) {
        break missingId;
      }

      id = R.id.etLaw;
      EditText etLaw = ViewBindings.findChildViewById(rootView, id);
      if (etLaw == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPrevention;
      EditText etPrevention = ViewBindings.findChildViewById(rootView, id);
      if (etPrevention == null) {
        break missingId;
      }

      // The header is checked last, after all eight other views. A layout missing both etName and
      // header reports etName, since the earlier check breaks out first.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      return new ActivityKnowledgeEditBinding((LinearLayout) rootView, btnSave, etAlias, etArea, etFeature, etHarm, etLaw, etName, etPrevention, headerBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
