/*
 * Gives typed access to the activity_login layout: an included block bound as a
 * LayoutAllowUseBinding, a login Button, four TextViews, two CheckBoxes, a plain divider View, two
 * EditTexts and a RecyclerView, all under a LinearLayout root. Both inflate overloads feed bind,
 * which looks the twelve children up in a fixed order, wraps allowLy in its nested binding, and
 * builds an instance only once every lookup has succeeded. A missing child ends binding with a
 * NullPointerException naming it.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding created from the allowLy view, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final LayoutAllowUseBinding allowLy;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnOperatingInstructions;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final CheckBox btnShowPwd;

  @NonNull
  public final CheckBox cbRememberPwd;

  @NonNull
  public final TextView clearText;

  /**
   * Kept as a plain View, so no widget-specific cast is applied when it is found.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPwd;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView showAccountList;

  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutAllowUseBinding allowLy, @NonNull Button btnLogin,
      @NonNull TextView btnOperatingInstructions, @NonNull TextView btnRegister,
      @NonNull CheckBox btnShowPwd, @NonNull CheckBox cbRememberPwd, @NonNull TextView clearText,
      @NonNull View divider, @NonNull EditText etUserName, @NonNull EditText etUserPwd,
      @NonNull RecyclerView rvUsers, @NonNull TextView showAccountList) {
    this.rootView = rootView;
    this.allowLy = allowLy;
    this.btnLogin = btnLogin;
    this.btnOperatingInstructions = btnOperatingInstructions;
    this.btnRegister = btnRegister;
    this.btnShowPwd = btnShowPwd;
    this.cbRememberPwd = cbRememberPwd;
    this.clearText = clearText;
    this.divider = divider;
    this.etUserName = etUserName;
    this.etUserPwd = etUserPwd;
    this.rvUsers = rvUsers;
    this.showAccountList = showAccountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it while inflating unattached.
    // attachToParent then adds it by hand, and a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still naming that view. For
    // example, if etUserName is found but etUserPwd is not, the rvUsers and showAccountList
    // lookups never run and the message names etUserPwd.
    missingId: {
      id = R.id.allowLy;
      View allowLy = ViewBindings.findChildViewById(rootView, id);
      if (allowLy == null) {
        break missingId;
      }
      // allowLy is resolved and wrapped before any of the other eleven lookups run.
      LayoutAllowUseBinding allowLyBinding = LayoutAllowUseBinding.bind(allowLy);

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnOperatingInstructions;
      TextView btnOperatingInstructions = ViewBindings.findChildViewById(rootView, id);
      if (btnOperatingInstructions == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      TextView btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btnShowPwd;
      // The generic lookup casts on assignment, so a view with this id that is not a CheckBox
      // throws ClassCastException rather than breaking out.
      CheckBox btnShowPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPwd == null) {
        break missingId;
      }

      id = R.id.cbRememberPwd;
      CheckBox cbRememberPwd = ViewBindings.findChildViewById(rootView, id);
      if (cbRememberPwd == null) {
        break missingId;
      }

      id = R.id.clearText;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.etUserPwd;
      EditText etUserPwd = ViewBindings.findChildViewById(rootView, id);
      if (etUserPwd == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.showAccountList;
      TextView showAccountList = ViewBindings.findChildViewById(rootView, id);
      if (showAccountList == null) {
        break missingId;
      }

      // Reached only with all twelve views found; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, allowLyBinding, btnLogin,
          btnOperatingInstructions, btnRegister, btnShowPwd, cbRememberPwd, clearText, divider,
          etUserName, etUserPwd, rvUsers, showAccountList);
    }
    // The id left by the break becomes its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
