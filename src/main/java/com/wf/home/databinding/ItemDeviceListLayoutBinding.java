/*
 * Binds item_device_list_layout, whose ConstraintLayout root holds one required child, tvName, a
 * DrawableTextView from the toolkit library. inflate builds the view tree and passes it to bind,
 * which looks up tvName and either builds the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.wf.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneno.toolkit.views.text.DrawableTextView;
import com.wf.home.R;

public final class ItemDeviceListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView tvName;

  private ItemDeviceListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when attachToParent is true the root is added
    // afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_device_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvName;
      DrawableTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException; tvName
      // is known to be non-null at this point.
      return new ItemDeviceListLayoutBinding((ConstraintLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
