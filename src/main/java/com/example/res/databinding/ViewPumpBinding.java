/*
 * Binds the nineteen child views of the view_pump layout into final fields of an immutable holder
 * rooted at a LinearLayout. inflate builds the layout and delegates to bind, which resolves every
 * child by id in a fixed order and either returns the complete holder or throws on the first
 * absent id. The children are the btnEdit TextView, the iconPump ImageView, the tvPump TextView,
 * the tbPump ToggleView and five numbered sets, each made of an ImageView, a TextView and a
 * LinearLayout, all looked up independently.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.ralneno.toolkit.views.ToggleView;

public final class ViewPumpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same View object passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView iconPump;

  /**
   * The numbered fields come in five sets of iconStatusN, statusN and statusLayoutN; nothing in
   * this class links the members of a set beyond the shared number in their ids.
   */
  @NonNull
  public final ImageView iconStatus1;

  @NonNull
  public final ImageView iconStatus2;

  @NonNull
  public final ImageView iconStatus3;

  @NonNull
  public final ImageView iconStatus4;

  @NonNull
  public final ImageView iconStatus5;

  @NonNull
  public final TextView status1;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView status4;

  @NonNull
  public final TextView status5;

  @NonNull
  public final LinearLayout statusLayout1;

  @NonNull
  public final LinearLayout statusLayout2;

  @NonNull
  public final LinearLayout statusLayout3;

  @NonNull
  public final LinearLayout statusLayout4;

  @NonNull
  public final LinearLayout statusLayout5;

  /**
   * The generic lookup result is cast to ToggleView when bind assigns it, so a view with this id
   * of another type throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final ToggleView tbPump;

  @NonNull
  public final TextView tvPump;

  /**
   * Takes all twenty views by position, and many parameters share a type, so swapping two
   * TextViews or two LinearLayouts in the call from bind still compiles and silently assigns views
   * to the wrong fields.
   */
  private ViewPumpBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
      @NonNull ImageView iconPump, @NonNull ImageView iconStatus1, @NonNull ImageView iconStatus2,
      @NonNull ImageView iconStatus3, @NonNull ImageView iconStatus4,
      @NonNull ImageView iconStatus5, @NonNull TextView status1, @NonNull TextView status2,
      @NonNull TextView status3, @NonNull TextView status4, @NonNull TextView status5,
      @NonNull LinearLayout statusLayout1, @NonNull LinearLayout statusLayout2,
      @NonNull LinearLayout statusLayout3, @NonNull LinearLayout statusLayout4,
      @NonNull LinearLayout statusLayout5, @NonNull ToggleView tbPump, @NonNull TextView tvPump) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.iconPump = iconPump;
    this.iconStatus1 = iconStatus1;
    this.iconStatus2 = iconStatus2;
    this.iconStatus3 = iconStatus3;
    this.iconStatus4 = iconStatus4;
    this.iconStatus5 = iconStatus5;
    this.status1 = status1;
    this.status2 = status2;
    this.status3 = status3;
    this.status4 = status4;
    this.status5 = status5;
    this.statusLayout1 = statusLayout1;
    this.statusLayout2 = statusLayout2;
    this.statusLayout3 = statusLayout3;
    this.statusLayout4 = statusLayout4;
    this.statusLayout5 = statusLayout5;
    this.tbPump = tbPump;
    this.tvPump = tvPump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPumpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout_ attributes are not turned into LayoutParams, so
    // the returned root carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_pump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPumpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and stop at the first null, with id updated before each
    // search; if the layout lacked both iconStatus3 and status5, the exception would name
    // iconStatus3 because it is checked first.
    missingId: {
      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iconPump;
      ImageView iconPump = ViewBindings.findChildViewById(rootView, id);
      if (iconPump == null) {
        break missingId;
      }

      id = R.id.iconStatus1;
      ImageView iconStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus1 == null) {
        break missingId;
      }

      id = R.id.iconStatus2;
      ImageView iconStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus2 == null) {
        break missingId;
      }

      id = R.id.iconStatus3;
      ImageView iconStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus3 == null) {
        break missingId;
      }

      id = R.id.iconStatus4;
      ImageView iconStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus4 == null) {
        break missingId;
      }

      id = R.id.iconStatus5;
      ImageView iconStatus5 = ViewBindings.findChildViewById(rootView, id);
      if (iconStatus5 == null) {
        break missingId;
      }

      id = R.id.status1;
      TextView status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status2;
      TextView status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.status4;
      TextView status4 = ViewBindings.findChildViewById(rootView, id);
      if (status4 == null) {
        break missingId;
      }

      id = R.id.status5;
      TextView status5 = ViewBindings.findChildViewById(rootView, id);
      if (status5 == null) {
        break missingId;
      }

      id = R.id.statusLayout1;
      LinearLayout statusLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout1 == null) {
        break missingId;
      }

      id = R.id.statusLayout2;
      LinearLayout statusLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout2 == null) {
        break missingId;
      }

      id = R.id.statusLayout3;
      LinearLayout statusLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout3 == null) {
        break missingId;
      }

      id = R.id.statusLayout4;
      LinearLayout statusLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout4 == null) {
        break missingId;
      }

      id = R.id.statusLayout5;
      LinearLayout statusLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout5 == null) {
        break missingId;
      }

      id = R.id.tbPump;
      ToggleView tbPump = ViewBindings.findChildViewById(rootView, id);
      if (tbPump == null) {
        break missingId;
      }

      id = R.id.tvPump;
      TextView tvPump = ViewBindings.findChildViewById(rootView, id);
      if (tvPump == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ViewPumpBinding((LinearLayout) rootView, btnEdit, iconPump, iconStatus1,
          iconStatus2, iconStatus3, iconStatus4, iconStatus5, status1, status2, status3, status4,
          status5, statusLayout1, statusLayout2, statusLayout3, statusLayout4, statusLayout5,
          tbPump, tvPump);
    }
    // getResourceName turns the failing int id back into its package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
