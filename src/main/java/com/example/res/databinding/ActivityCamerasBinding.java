/*
 * Binds the activity_cameras layout's CountListView, search field and SmartRefreshLayout, plus the
 * LinearLayout root. Inflation goes through bind, which looks up the three children in order and
 * constructs the binding only when all are found.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.ralneno.toolkit.views.CountListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCamerasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountListView cameras;

  @NonNull
  public final EditText etScreen;

  @NonNull
  public final SmartRefreshLayout refreshCameras;

  /**
   * Stores references only; no listeners or state are set up here.
   */
  private ActivityCamerasBinding(@NonNull LinearLayout rootView, @NonNull CountListView cameras,
      @NonNull EditText etScreen, @NonNull SmartRefreshLayout refreshCameras) {
    this.rootView = rootView;
    this.cameras = cameras;
    this.etScreen = etScreen;
    this.refreshCameras = refreshCameras;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamerasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamerasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.activity_cameras must contain the IDs bind checks, or every inflate call ends in
    // the exception below.
    View root = inflater.inflate(R.layout.activity_cameras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamerasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which ID is reported when several are missing: with cameras and
      // etScreen both absent, only cameras is named.
      id = R.id.cameras;
      CountListView cameras = ViewBindings.findChildViewById(rootView, id);
      if (cameras == null) {
        break missingId;
      }

      id = R.id.etScreen;
      EditText etScreen = ViewBindings.findChildViewById(rootView, id);
      if (etScreen == null) {
        break missingId;
      }

      id = R.id.refreshCameras;
      SmartRefreshLayout refreshCameras = ViewBindings.findChildViewById(rootView, id);
      if (refreshCameras == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; bind given a different root type throws
      // ClassCastException here after all three lookups succeed.
      return new ActivityCamerasBinding((LinearLayout) rootView, cameras, etScreen, refreshCameras);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning null, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
