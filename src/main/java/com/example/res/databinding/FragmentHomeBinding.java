/*
 * Gives typed handles to the fragment_home layout: a RecyclerView and three TextViews under a
 * LinearLayout root. Views come either from inflate, which creates them and forwards the root to
 * bind, or from bind called directly on an existing view. Bind throws rather than return a partly
 * filled binding.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFunctions;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvWeather;

  /**
   * Only bind calls this, after confirming that each of the four children is non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvFunctions,
      @NonNull TextView tvNotice, @NonNull TextView tvProject, @NonNull TextView tvWeather) {
    this.rootView = rootView;
    this.rvFunctions = rvFunctions;
    this.tvNotice = tvNotice;
    this.tvProject = tvProject;
    this.tvWeather = tvWeather;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent.
    // Attaching, if requested, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets every failed lookup jump to the single error path below with id set to
    // the failing id. For example, a missing tvProject leaves id at R.id.tvProject.
    missingId: {
      id = R.id.rvFunctions;
      RecyclerView rvFunctions = ViewBindings.findChildViewById(rootView, id);
      if (rvFunctions == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvProject;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather == null) {
        break missingId;
      }

      // Casts the root; a root that is not a LinearLayout would throw ClassCastException here.
      return new FragmentHomeBinding((LinearLayout) rootView, rvFunctions, tvNotice, tvProject,
          tvWeather);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
