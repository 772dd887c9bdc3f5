/*
 * Binds the activity_bind_mobile layout: an inflate overload creates the view tree and passes it
 * to bind. bind resolves three buttons, four text fields, the included header and a text view by
 * ID, in the order they are declared, before calling the private constructor. Every field is final
 * and set once there, so each binding keeps referring to the views of the tree bind was given.
 * getRoot returns the top LinearLayout.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class ActivityBindMobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBind;

  @NonNull
  public final Button btnSelectTenant;

  @NonNull
  public final Button btnSendAuthCode;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCaptcha;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final TextView tenants;

  private ActivityBindMobileBinding(@NonNull LinearLayout rootView, @NonNull Button btnBind,
      @NonNull Button btnSelectTenant, @NonNull Button btnSendAuthCode, @NonNull EditText etAccount,
      @NonNull EditText etCaptcha, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull ViewCustomActionbarBinding header, @NonNull TextView tenants) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnSelectTenant = btnSelectTenant;
    this.btnSendAuthCode = btnSendAuthCode;
    this.etAccount = etAccount;
    this.etCaptcha = etCaptcha;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.header = header;
    this.tenants = tenants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the no-parent case: the tree is inflated unattached and without a parent's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bind_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below stores its ID in id first and breaks out on null, so later IDs are not
    // searched once one is missing.
    missingId: {
      id = R.id.btnBind;
      Button btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btnSelectTenant;
      Button btnSelectTenant = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTenant == null) {
        break missingId;
      }

      id = R.id.btnSendAuthCode;
      Button btnSendAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendAuthCode == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etCaptcha;
      EditText etCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (etCaptcha == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is wrapped before tenants is checked, so this nested bind runs even when a
      // later lookup then fails.
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.tenants;
      TextView tenants = ViewBindings.findChildViewById(rootView, id);
      if (tenants == null) {
        break missingId;
      }

      // The argument order must match the constructor, and headerBinding is passed rather than the
      // raw header view.
      return new ActivityBindMobileBinding((LinearLayout) rootView, btnBind, btnSelectTenant,
          btnSendAuthCode, etAccount, etCaptcha, etPhone, etPwd, headerBinding, tenants);
    }
    // For example, with etPhone missing but the earlier views present, id is R.id.etPhone here and
    // the message ends in the entry name etPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
