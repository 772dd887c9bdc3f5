/*
 * Exposes the fragment_user layout as typed fields: nine TextViews under a LinearLayout root,
 * seven with btn names and two with tv names. Either inflate overload builds the view tree and
 * passes it to bind. Bind walks the nine ids from btnAbout to tvUserName and stops at the first
 * one missing, throwing NullPointerException with its resource name. Otherwise it builds the
 * binding with all nine views.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class FragmentUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAbout;

  @NonNull
  public final TextView btnChangePwd;

  @NonNull
  public final TextView btnCost;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final TextView btnLanguage;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView btnOperateRecord;

  @NonNull
  public final TextView tvTenantName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameter order must match the argument order in bind. All nine are TextViews, so a swap would
   * still compile but bind the wrong views.
   */
  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAbout,
      @NonNull TextView btnChangePwd, @NonNull TextView btnCost, @NonNull TextView btnHelp,
      @NonNull TextView btnLanguage, @NonNull TextView btnLogout,
      @NonNull TextView btnOperateRecord, @NonNull TextView tvTenantName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnAbout = btnAbout;
    this.btnChangePwd = btnChangePwd;
    this.btnCost = btnCost;
    this.btnHelp = btnHelp;
    this.btnLanguage = btnLanguage;
    this.btnLogout = btnLogout;
    this.btnOperateRecord = btnOperateRecord;
    this.tvTenantName = tvTenantName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so that root stays the fragment_user root bind
    // expects, rather than becoming parent.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so after a break id identifies the failing view. For
    // example, id is R.id.btnLanguage if that TextView is absent while the five before it were
    // found.
    missingId: {
      id = R.id.btnAbout;
      TextView btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btnChangePwd;
      TextView btnChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePwd == null) {
        break missingId;
      }

      id = R.id.btnCost;
      TextView btnCost = ViewBindings.findChildViewById(rootView, id);
      if (btnCost == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btnLanguage;
      TextView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TextView btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnOperateRecord;
      TextView btnOperateRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnOperateRecord == null) {
        break missingId;
      }

      id = R.id.tvTenantName;
      TextView tvTenantName = ViewBindings.findChildViewById(rootView, id);
      if (tvTenantName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException for any other root type.
      return new FragmentUserBinding((LinearLayout) rootView, btnAbout, btnChangePwd, btnCost,
          btnHelp, btnLanguage, btnLogout, btnOperateRecord, tvTenantName, tvUserName);
    }
    // Converts the failed id to its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
