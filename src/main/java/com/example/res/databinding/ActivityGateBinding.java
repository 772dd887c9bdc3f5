/*
 * Gives typed, ready-found references to the views of the activity_gate layout, including a nested
 * binding for its header. A caller gets an instance from either inflate method, which inflates the
 * layout and passes the root to bind, or calls bind on a root it already holds. bind looks up each
 * required child in a fixed order and either builds the holder or throws a NullPointerException
 * naming the first view it could not find. Every field is final and set once in the private
 * constructor, so an instance always points into the single view tree it was bound to.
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

public final class ActivityGateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etScreen;

  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CountListView rvGates;

  private ActivityGateBinding(@NonNull LinearLayout rootView, @NonNull EditText etScreen,
      @NonNull ViewCustomActionbarBinding header, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CountListView rvGates) {
    this.rootView = rootView;
    this.etScreen = etScreen;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.rvGates = rvGates;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build layout params from, so the
    // root's layout_ attributes are not applied, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // attaching is always false here and is done by hand below instead.
    View root = inflater.inflate(R.layout.activity_gate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true reaches this call and throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGateBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after an early break out of the labeled block it still
    // names the first view that was not found.
    int id;
    missingId: {
      id = R.id.etScreen;
      EditText etScreen = ViewBindings.findChildViewById(rootView, id);
      if (etScreen == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewCustomActionbarBinding binding_header = ViewCustomActionbarBinding.bind(header);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGates;
      CountListView rvGates = ViewBindings.findChildViewById(rootView, id);
      if (rvGates == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityGateBinding((LinearLayout) rootView, etScreen, binding_header,
          refreshLayout, rvGates);
    }
    // getResourceName gives the full name in package:id/entry form; if only rvGates is absent, id
    // still holds R.id.rvGates when control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
