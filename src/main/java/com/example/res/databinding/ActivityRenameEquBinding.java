/*
 * Binds the small activity_rename_equ layout: bind finds a Button under btn_save and an EditText
 * under etName and stores them with the LinearLayout root. It throws a NullPointerException naming
 * the first id it cannot find.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class ActivityRenameEquBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etName;

  /**
   * Reachable only through bind, so both views are already known to be non-null here.
   */
  private ActivityRenameEquBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etName = etName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenameEquBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenameEquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rename_equ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenameEquBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is btn_save while the field is btnSave; a missing button is reported under
      // the id's name, giving a message ending in id/btn_save.
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // Only reached when both lookups succeeded; the root is cast to LinearLayout, so a different
      // root type throws ClassCastException.
      return new ActivityRenameEquBinding((LinearLayout) rootView, btnSave, etName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
