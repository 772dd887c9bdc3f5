/*
 * Binds the views of the activity_about_wf layout to typed fields. inflate builds the layout from
 * its resource and passes the root to bind. bind looks up each child by ID, wraps the header in
 * its own ViewCustomActionbarBinding and builds the instance only when every view is found. At the
 * first missing view it throws a NullPointerException naming that resource, so a layout change
 * that drops or renames an ID fails as soon as the screen is bound.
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

public final class ActivityAboutWfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding that gives access to the header's own children, not a plain View.
   */
  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final TextView tenantName;

  @NonNull
  public final TextView versionInfo;

  @NonNull
  public final TextView useAgreement;

  @NonNull
  public final TextView privacyAgreement;

  @NonNull
  public final TextView exportLog;

  @NonNull
  public final TextView switchTenant;

  @NonNull
  public final TextView accountCancel;

  private ActivityAboutWfBinding(@NonNull LinearLayout rootView, @NonNull ViewCustomActionbarBinding header, @NonNull TextView versionName, @NonNull TextView tenantName, @NonNull TextView versionInfo, @NonNull TextView useAgreement, @NonNull TextView privacyAgreement, @NonNull TextView exportLog, @NonNull TextView switchTenant, @NonNull TextView accountCancel) {
    this.rootView = rootView;
    this.header = header;
    this.versionName = versionName;
    this.tenantName = tenantName;
    this.versionInfo = versionInfo;
    this.useAgreement = useAgreement;
    this.privacyAgreement = privacyAgreement;
    this.exportLog = exportLog;
    this.switchTenant = switchTenant;
    this.accountCancel = accountCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutWfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutWfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root by hand when asked; attachToParent true
    // needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_about_wf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutWfBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the ID that was missing.
    int id;
    // Labeled block: every failed lookup breaks out to the shared error path below instead of
    // repeating the throw.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view goes to ViewCustomActionbarBinding.bind, which resolves that layout's own
      // children.
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.tenantName;
      TextView tenantName = ViewBindings.findChildViewById(rootView, id);
      if (tenantName == null) {
        break missingId;
      }

      id = R.id.versionInfo;
      TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
      if (versionInfo == null) {
        break missingId;
      }

      id = R.id.useAgreement;
      TextView useAgreement = ViewBindings.findChildViewById(rootView, id);
      if (useAgreement == null) {
        break missingId;
      }

      id = R.id.privacyAgreement;
      TextView privacyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreement == null) {
        break missingId;
      }

      id = R.id.exportLog;
      TextView exportLog = ViewBindings.findChildViewById(rootView, id);
      if (exportLog == null) {
        break missingId;
      }

      id = R.id.switchTenant;
      TextView switchTenant = ViewBindings.findChildViewById(rootView, id);
      if (switchTenant == null) {
        break missingId;
      }

      id = R.id.accountCancel;
      TextView accountCancel = ViewBindings.findChildViewById(rootView, id);
      if (accountCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityAboutWfBinding((LinearLayout) rootView, headerBinding, versionName, tenantName, versionInfo, useAgreement, privacyAgreement, exportLog, switchTenant, accountCancel);
    }
    // Turns the numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
