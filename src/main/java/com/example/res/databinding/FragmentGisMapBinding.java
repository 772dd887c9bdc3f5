/*
 * Collects the views of the fragment_gis_map layout into typed fields under a FrameLayout root: a
 * Baidu MapView, a ProgressBar, an EditText and three TextViews. Inflate builds the hierarchy and
 * passes its root to bind. Bind resolves the six ids in the order of the fields and throws
 * NullPointerException with the resource name of the first one that is absent.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.example.res.R;

public final class FragmentGisMapBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other bindings here, so getRoot
   * returns a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final MapView map;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvIrrArea;

  private FragmentGisMapBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRefresh,
      @NonNull TextView btnSearch, @NonNull EditText etSearch, @NonNull MapView map,
      @NonNull ProgressBar progress, @NonNull TextView tvIrrArea) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.map = map;
    this.progress = progress;
    this.tvIrrArea = tvIrrArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGisMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGisMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view even when parent is non-null. A null parent together
    // with attachToParent true makes the next line throw.
    View root = inflater.inflate(R.layout.fragment_gis_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGisMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The MapView is looked up like any other child. If the layout lacks the id map, the
      // exception names it and no binding is made.
      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_irr_area;
      TextView tvIrrArea = ViewBindings.findChildViewById(rootView, id);
      if (tvIrrArea == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout, otherwise this throws ClassCastException.
      return new FragmentGisMapBinding((FrameLayout) rootView, btnRefresh, btnSearch, etSearch,
          map, progress, tvIrrArea);
    }
    // The message uses the resource name, not the raw integer id, so the failing view is readable
    // in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
