/*
 * Gives typed access to the activity_locate layout: a locate TextView, a header bound as a
 * ViewCustomActionbarBinding, two InfoTextViews and a MapView under a LinearLayout root. Both
 * inflate overloads end in bind, which resolves the five children in order and builds an instance
 * only when each one is present.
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

import com.baidu.mapapi.map.MapView;
import com.example.res.R;
import com.ralneno.toolkit.views.text.InfoTextView;

public final class ActivityLocateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLocate;

  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final InfoTextView infoLat;

  @NonNull
  public final InfoTextView infoLng;

  /**
   * Stored as found; this class calls no methods on the map.
   */
  @NonNull
  public final MapView map;

  private ActivityLocateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLocate,
      @NonNull ViewCustomActionbarBinding header, @NonNull InfoTextView infoLat,
      @NonNull InfoTextView infoLng, @NonNull MapView map) {
    this.rootView = rootView;
    this.btnLocate = btnLocate;
    this.header = header;
    this.infoLat = infoLat;
    this.infoLng = infoLng;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached against parent to get layout params. When attachToParent is true the
    // root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_locate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves the missing view's
    // id for the message below. If btn_locate is absent, nothing after it is looked up.
    missingId: {
      id = R.id.btn_locate;
      TextView btnLocate = ViewBindings.findChildViewById(rootView, id);
      if (btnLocate == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is replaced by its nested binding, which is what the header field stores.
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.infoLat;
      InfoTextView infoLat = ViewBindings.findChildViewById(rootView, id);
      if (infoLat == null) {
        break missingId;
      }

      id = R.id.infoLng;
      InfoTextView infoLng = ViewBindings.findChildViewById(rootView, id);
      if (infoLng == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      return new ActivityLocateBinding((LinearLayout) rootView, btnLocate, headerBinding, infoLat,
          infoLng, map);
    }
    // Converts the failing id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
