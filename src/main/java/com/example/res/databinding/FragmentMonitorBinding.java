/*
 * Binds the fragment_monitor layout, a LinearLayout root holding one RecyclerView, rvMonitors.
 * Inflate builds the tree and calls bind. Bind looks up rvMonitors and either returns the binding
 * or throws NullPointerException naming that id.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class FragmentMonitorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMonitors;

  /**
   * Reached only from bind, once rvMonitors has been found.
   */
  private FragmentMonitorBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMonitors) {
    this.rootView = rootView;
    this.rvMonitors = rvMonitors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params without attaching it.
    View root = inflater.inflate(R.layout.fragment_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitorBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path below can only report R.id.rvMonitors.
    missingId: {
      id = R.id.rvMonitors;
      RecyclerView rvMonitors = ViewBindings.findChildViewById(rootView, id);
      if (rvMonitors == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentMonitorBinding((LinearLayout) rootView, rvMonitors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
