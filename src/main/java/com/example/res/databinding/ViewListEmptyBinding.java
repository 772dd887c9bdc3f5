/*
 * Binds the view_list_empty layout, whose root is itself the TextView, so no child lookup is
 * needed and both fields refer to the same view.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.res.R;

public final class ViewListEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ViewListEmptyBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListEmptyBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no lookup here that would fail first; the exception text
    // is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // tvContent is the root cast to TextView, so rootView and tvContent are the same object; a
    // root of any other type fails here with ClassCastException.
    TextView tvContent = (TextView) rootView;
    return new ViewListEmptyBinding((TextView) rootView, tvContent);
  }
}
