/*
 * Binds the views of the view_manage_devices layout. inflate builds the layout and hands its root
 * to bind, which looks up an EditText, a RecyclerView and a TextView by id and wraps them with the
 * root in an immutable holder. bind fails fast with a NullPointerException naming the first
 * missing id, so a caller gets every view or none.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class ViewManageDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etScreen;

  @NonNull
  public final RecyclerView rvDevices;

  @NonNull
  public final TextView tvDevicesTitle;

  private ViewManageDevicesBinding(@NonNull LinearLayout rootView, @NonNull EditText etScreen, @NonNull RecyclerView rvDevices, @NonNull TextView tvDevicesTitle) {
    this.rootView = rootView;
    this.etScreen = etScreen;
    this.rvDevices = rvDevices;
    this.tvDevicesTitle = tvDevicesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewManageDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewManageDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params and never attaches the view itself;
    // the manual addView below does that, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_manage_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewManageDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first view that
    // was not found, and the code after the block turns that id into a resource name for the
    // error.
    missingId: {
      id = R.id.etScreen;
      EditText etScreen = ViewBindings.findChildViewById(rootView, id);
      if (etScreen == null) {
        break missingId;
      }

      id = R.id.rvDevices;
      RecyclerView rvDevices = ViewBindings.findChildViewById(rootView, id);
      if (rvDevices == null) {
        break missingId;
      }

      id = R.id.tvDevicesTitle;
      TextView tvDevicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ViewManageDevicesBinding((LinearLayout) rootView, etScreen, rvDevices, tvDevicesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
