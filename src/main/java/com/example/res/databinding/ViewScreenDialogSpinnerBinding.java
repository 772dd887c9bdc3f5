/*
 * Binds the view_screen_dialog_spinner layout. inflate creates the layout and passes the root to
 * bind, which finds the etScreenKey EditText and the rvItems RecyclerView by id and packs them
 * with the LinearLayout root into an immutable holder, or throws naming the first id it cannot
 * find.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class ViewScreenDialogSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etScreenKey;

  @NonNull
  public final RecyclerView rvItems;

  private ViewScreenDialogSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etScreenKey, @NonNull RecyclerView rvItems) {
    this.rootView = rootView;
    this.etScreenKey = etScreenKey;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; parent.addView runs when
    // attachToParent is true, so a null parent in that case throws.
    View root = inflater.inflate(R.layout.view_screen_dialog_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenDialogSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // etScreenKey is checked before rvItems and id always holds the id being searched, so if both
    // views are absent the error names etScreenKey.
    missingId: {
      id = R.id.etScreenKey;
      EditText etScreenKey = ViewBindings.findChildViewById(rootView, id);
      if (etScreenKey == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      return new ViewScreenDialogSpinnerBinding((LinearLayout) rootView, etScreenKey, rvItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
