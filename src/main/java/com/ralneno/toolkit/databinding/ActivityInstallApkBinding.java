/*
 * View binding for the install-APK screen: it inflates or wraps the layout and keeps typed
 * references to its two InfoTextViews and its two buttons. Both inflate overloads go through
 * bind(), which looks up each required child by ID and throws if any is absent. getRoot returns
 * the LinearLayout the layout is cast to.
 */
package com.ralneno.toolkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralneno.toolkit.R;
import com.ralneno.toolkit.views.text.InfoTextView;

public final class ActivityInstallApkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InfoTextView appName;

  @NonNull
  public final InfoTextView appVersion;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUpdate;

  private ActivityInstallApkBinding(@NonNull LinearLayout rootView, @NonNull InfoTextView appName,
      @NonNull InfoTextView appVersion, @NonNull Button btnCancel, @NonNull Button btnUpdate) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVersion = appVersion;
    this.btnCancel = btnCancel;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstallApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstallApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so bind always receives the layout's own root; attaching
    // is then done by hand, and this requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_install_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstallApkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early at the first missing view, with id still holding that view's
    // ID; only when all four are found does it return.
    missingId: {
      id = R.id.appName;
      InfoTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appVersion;
      InfoTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      return new ActivityInstallApkBinding((LinearLayout) rootView, appName, appVersion, btnCancel,
          btnUpdate);
    }
    // Converts the missing ID into its resource name so the exception names the view that could
    // not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
