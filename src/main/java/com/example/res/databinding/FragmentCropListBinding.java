/*
 * Wraps the fragment_crop_list layout in typed, final fields: a LinearLayout root with an
 * EditText, a nested LinearLayout, a TextView, a RecyclerView and a SmartRefreshLayout. Callers
 * get an instance from inflate, which builds the tree and calls bind, or from bind alone when the
 * view already exists. Bind fails with NullPointerException if any of the five ids is absent.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCropListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final TextView tvName;

  private FragmentCropListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chooseLayout, @NonNull EditText etSearch, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chooseLayout = chooseLayout;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_list, parent, false);
    // Adding the view here, not through the inflater, keeps root pointing at the inflated layout
    // root for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropListBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that the code after the labeled block can report which id
    // failed.
    int id;
    missingId: {
      id = R.id.chooseLayout;
      // findChildViewById returns null when the id is absent below rootView, or when rootView is
      // not a ViewGroup. Either null ends the block.
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshView;
      SmartRefreshLayout refreshView = ViewBindings.findChildViewById(rootView, id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; rootView must be a LinearLayout for the cast.
      return new FragmentCropListBinding((LinearLayout) rootView, chooseLayout, etSearch, recyclerView, refreshView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
