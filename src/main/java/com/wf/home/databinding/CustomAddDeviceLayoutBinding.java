/*
 * Exposes the views of the custom_add_device_layout layout, a ConstraintLayout root holding a
 * title bar, two text inputs, and choose, close and confirm controls. Both inflate overloads end
 * in bind, which looks up the seven children in a fixed order and builds the binding through the
 * private constructor only if all of them exist. Unlike the activity bindings in this package,
 * this one has no field for the root apart from getRoot.
 */
package com.wf.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wf.home.R;

public final class CustomAddDeviceLayoutBinding implements ViewBinding {
  /**
   * This is returned by getRoot. No public field points at it, so the root is reached only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an ImageView even though its name starts with btn, so the view under this id must
   * be an ImageView or its subclass.
   */
  @NonNull
  public final ImageView btnChoose;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etDevice;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvTitle;

  private CustomAddDeviceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnChoose, @NonNull TextView btnClose, @NonNull TextView btnConfirm,
      @NonNull EditText etDevice, @NonNull EditText etName, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChoose = btnChoose;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.etDevice = etDevice;
    this.etName = etName;
    this.titleLayout = titleLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which leaves the root without container layout params and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAddDeviceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent while not attaching yields layout params from that parent. The
    // manual addView then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_add_device_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAddDeviceLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Breaking out of this label jumps past the return to the throw. Because id is reassigned
    // before each lookup, it names the first missing view; for example, a layout lacking etName
    // reports etName, and titleLayout and tvTitle are skipped.
    missingId: {
      id = R.id.btnChoose;
      ImageView btnChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnChoose == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etDevice;
      EditText etDevice = ViewBindings.findChildViewById(rootView, id);
      if (etDevice == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only once all lookups have succeeded. A root that is not a
      // ConstraintLayout throws a ClassCastException here.
      return new CustomAddDeviceLayoutBinding((ConstraintLayout) rootView, btnChoose, btnClose,
          btnConfirm, etDevice, etName, titleLayout, tvTitle);
    }
    // This runs only when a lookup has failed. getResourceName turns the stored id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
