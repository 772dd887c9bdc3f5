/*
 * Binds item_sluice_control_layout, a CardView-rooted layout with 12 required child views. inflate
 * turns the layout into a view tree, optionally adds it to a parent and hands the root to bind.
 * bind looks up each child by id in declaration order and builds the binding only when all are
 * present, so no field of an instance is null. The first id that cannot be found ends bind with a
 * NullPointerException carrying that id's resource name.
 */
package com.wf.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wf.home.R;

public final class ItemSluiceControlLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnClose;

  /**
   * Declared as RelativeLayout, so the matching view in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RelativeLayout btnMenu;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final FrameLayout layoutImage;

  /**
   * line and line1 are typed as plain View, which accepts any view class found under those ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView sluiceTitle;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, and called only from bind after every argument has been checked for null.
   */
  private ItemSluiceControlLayoutBinding(@NonNull CardView rootView, @NonNull TextView btnClose,
      @NonNull RelativeLayout btnMenu, @NonNull TextView btnOpen, @NonNull TextView btnStop,
      @NonNull FrameLayout layoutImage, @NonNull View line, @NonNull View line1,
      @NonNull TextView sluiceTitle, @NonNull LinearLayout stateLayout, @NonNull TextView tvFault,
      @NonNull TextView tvNumber, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMenu = btnMenu;
    this.btnOpen = btnOpen;
    this.btnStop = btnStop;
    this.layoutImage = layoutImage;
    this.line = line;
    this.line1 = line1;
    this.sluiceTitle = sluiceTitle;
    this.stateLayout = stateLayout;
    this.tvFault = tvFault;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSluiceControlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSluiceControlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent supply layout params while inflate
    // still returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.item_sluice_control_layout, parent, false);
    // A non-null parent is required when attachToParent is true; the root is attached before bind
    // runs, so a bind failure leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSluiceControlLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      RelativeLayout btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnStop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      FrameLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.sluiceTitle;
      TextView sluiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (sluiceTitle == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tvFault;
      TextView tvFault = ViewBindings.findChildViewById(rootView, id);
      if (tvFault == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The CardView cast runs last, after all children are found, so a root of the wrong type
      // fails here with ClassCastException rather than with a missing-view error.
      return new ItemSluiceControlLayoutBinding((CardView) rootView, btnClose, btnMenu, btnOpen,
          btnStop, layoutImage, line, line1, sluiceTitle, stateLayout, tvFault, tvNumber, tvStatus);
    }
    // For example, if btnStop is absent, the three earlier lookups succeed, id is R.id.btnStop,
    // and the message ends with that id's entry name, btnStop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
