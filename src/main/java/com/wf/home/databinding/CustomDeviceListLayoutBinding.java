/*
 * Binds the custom_device_list_layout layout, which has a CardView root, to typed fields for a
 * text input, a list and a ConstraintLayout under tag1. The inflate overloads pass the new tree to
 * bind. bind requires all three children and throws, naming the first one missing, before any
 * binding is built.
 */
package com.wf.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wf.home.R;

public final class CustomDeviceListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final EditText etScreenKey;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the tag1 field in other bindings here, this is a plain ConstraintLayout that was found
   * directly, not a wrapper binding.
   */
  @NonNull
  public final ConstraintLayout tag1;

  private CustomDeviceListLayoutBinding(@NonNull CardView rootView, @NonNull EditText etScreenKey,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout tag1) {
    this.rootView = rootView;
    this.etScreenKey = etScreenKey;
    this.recyclerView = recyclerView;
    this.tag1 = tag1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would throw a NullPointerException at the addView
    // call below.
    View root = inflater.inflate(R.layout.custom_device_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDeviceListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The checks run in field order. If recyclerView is missing, the break leaves id at
    // R.id.recyclerView, and tag1 is never searched.
    missingId: {
      id = R.id.etScreenKey;
      EditText etScreenKey = ViewBindings.findChildViewById(rootView, id);
      if (etScreenKey == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tag1;
      ConstraintLayout tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws a ClassCastException.
      return new CustomDeviceListLayoutBinding((CardView) rootView, etScreenKey, recyclerView,
          tag1);
    }
    // This is reached only after a break, and it reports the stored id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
