/*
 * Binds the activity_register layout: inflate loads it and bind resolves sixteen required children
 * by id. Two of those children are included layouts, and each is wrapped in its own binding class
 * before being stored. The resulting object exposes every view as a final non-null field and the
 * root through getRoot. A lookup that comes back null ends bind at once with a
 * NullPointerException carrying that view's resource name, and later lookups are skipped.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Same view that was passed to bind, narrowed to LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the included view under R.id.allowLy rather than that view
   * itself.
   */
  @NonNull
  public final LayoutAllowUseBinding allowLy;

  @NonNull
  public final Button btnLocate;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSendAuthCode;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etLat;

  @NonNull
  public final EditText etLng;

  @NonNull
  public final EditText etManager;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etProArea;

  @NonNull
  public final EditText etProName;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRepeatPWd;

  @NonNull
  public final ViewCustomActionbarBinding header;

  /**
   * Private and reached only from bind, so all sixteen references are checked non-null before an
   * instance exists.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAllowUseBinding allowLy, @NonNull Button btnLocate,
      @NonNull Button btnRegister, @NonNull Button btnSendAuthCode, @NonNull EditText etAccount,
      @NonNull EditText etCaptcha, @NonNull EditText etEmail, @NonNull EditText etLat,
      @NonNull EditText etLng, @NonNull EditText etManager, @NonNull EditText etPhone,
      @NonNull EditText etProArea, @NonNull EditText etProName, @NonNull EditText etPwd,
      @NonNull EditText etRepeatPWd, @NonNull ViewCustomActionbarBinding header) {
    this.rootView = rootView;
    this.allowLy = allowLy;
    this.btnLocate = btnLocate;
    this.btnRegister = btnRegister;
    this.btnSendAuthCode = btnSendAuthCode;
    this.etAccount = etAccount;
    this.etCaptcha = etCaptcha;
    this.etEmail = etEmail;
    this.etLat = etLat;
    this.etLng = etLng;
    this.etManager = etManager;
    this.etPhone = etPhone;
    this.etProArea = etProArea;
    this.etProName = etProName;
    this.etPwd = etPwd;
    this.etRepeatPWd = etRepeatPWd;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true the add happens on the next line, so
    // root stays the layout's own root instead of the parent that inflate would return.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the throw after the block reports exactly the one
    // that failed.
    int id;
    missingId: {
      id = R.id.allowLy;
      // Looked up as a plain View because it is an included layout; its nested binding is created
      // only after the null check passes.
      View allowLy = ViewBindings.findChildViewById(rootView, id);
      if (allowLy == null) {
        break missingId;
      }
      LayoutAllowUseBinding allowLyBinding = LayoutAllowUseBinding.bind(allowLy);

      id = R.id.btnLocate;
      Button btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnSendAuthCode;
      Button btnSendAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAuthCode == null) {
        break missingId;
      }

      id = R.id.etAccount;
      // Lookup order matches field order, so when several views are absent only the first in this
      // sequence is reported. For example, losing both etAccount and etPwd names etAccount.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etLat;
      EditText etLat = ViewBindings.findChildViewById(rootView, id);
      if (etLat == null) {
        break missingId;
      }

      id = R.id.etLng;
      EditText etLng = ViewBindings.findChildViewById(rootView, id);
      if (etLng == null) {
        break missingId;
      }

      id = R.id.etManager;
      EditText etManager = ViewBindings.findChildViewById(rootView, id);
      if (etManager == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etProArea;
      EditText etProArea = ViewBindings.findChildViewById(rootView, id);
      if (etProArea == null) {
        break missingId;
      }

      id = R.id.etProName;
      EditText etProName = ViewBindings.findChildViewById(rootView, id);
      if (etProName == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etRepeatPWd;
      EditText etRepeatPWd = ViewBindings.findChildViewById(rootView, id);
      if (etRepeatPWd == null) {
        break missingId;
      }

      id = R.id.header;
      // The header is checked last here, so a layout lacking only the header still runs all
      // fifteen earlier lookups before failing.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      // Both nested bindings are passed in place of their raw views; the root itself is cast to
      // LinearLayout without a check.
      return new ActivityRegisterBinding((LinearLayout) rootView, allowLyBinding, btnLocate,
          btnRegister, btnSendAuthCode, etAccount, etCaptcha, etEmail, etLat, etLng, etManager,
          etPhone, etProArea, etProName, etPwd, etRepeatPWd, headerBinding);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the view
    // by its layout id, such as one ending in id/etCaptcha.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
