/*
 * Binds the layout_allow_use layout, a LinearLayout holding a CheckBox, an inner LinearLayout and
 * two TextViews, to public fields. The path has two steps: inflation first, then id lookups that
 * throw on the first absent child.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class LayoutAllowUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAllowUse;

  /**
   * The field named container is a LinearLayout found beneath the root, so it is a different view
   * from rootView itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView usage;

  private LayoutAllowUseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAllowUse,
      @NonNull LinearLayout container, @NonNull TextView privacy, @NonNull TextView usage) {
    this.rootView = rootView;
    this.cbAllowUse = cbAllowUse;
    this.container = container;
    this.privacy = privacy;
    this.usage = usage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllowUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, which yields a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllowUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_allow_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllowUseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The CheckBox is looked up first; if it is absent, the thrown message names cbAllowUse and
      // the other three ids are not checked.
      id = R.id.cbAllowUse;
      CheckBox cbAllowUse = ViewBindings.findChildViewById(rootView, id);
      if (cbAllowUse == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = ViewBindings.findChildViewById(rootView, id);
      if (usage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the root must be a LinearLayout for
      // this cast.
      return new LayoutAllowUseBinding((LinearLayout) rootView, cbAllowUse, container, privacy,
          usage);
    }
    // Looks up the resource name for the message; on this path the constructor is never called, so
    // no holder is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
