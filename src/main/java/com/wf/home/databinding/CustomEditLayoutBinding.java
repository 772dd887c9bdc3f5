/*
 * Gives typed access to the custom_edit_layout layout, a CardView holding edit and delete
 * controls, each made of a LinearLayout, an icon and a label. Either inflate overload passes the
 * new tree to bind. bind looks up the six children in a fixed order and either returns a binding
 * with all of them or throws, naming the first one it could not find.
 */
package com.wf.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wf.home.R;

public final class CustomEditLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the LinearLayout container for the delete control; its icon and label are held
   * separately in ivDelete and tvDelete.
   */
  @NonNull
  public final LinearLayout btnDelete;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  private CustomEditLayoutBinding(@NonNull CardView rootView, @NonNull LinearLayout btnDelete,
      @NonNull LinearLayout btnEdit, @NonNull ImageView ivDelete, @NonNull ImageView ivEdit,
      @NonNull TextView tvDelete, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup. For
    // example, with both buttons and ivDelete present but ivEdit missing, the message names
    // ivEdit, and tvDelete and tvEdit are never searched.
    missingId: {
      id = R.id.btnDelete;
      LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      LinearLayout btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The cast runs only after every child was found, and it throws a ClassCastException if the
      // root is not a CardView.
      return new CustomEditLayoutBinding((CardView) rootView, btnDelete, btnEdit, ivDelete, ivEdit,
          tvDelete, tvEdit);
    }
    // This runs only on a failed lookup. The numeric id is converted to its resource name so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
