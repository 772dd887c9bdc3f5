/*
 * Binds the views of a well-pump item card layout to typed fields, so callers can reach every
 * child without repeated lookups. Both inflate methods build the view tree from
 * R.layout.item_well_pump_layout and hand its root to bind. bind looks up each child by ID in a
 * fixed order and builds the binding only when every lookup succeeds. The root must be a CardView,
 * because bind casts it. If a child is absent, bind throws a NullPointerException naming the first
 * missing ID.
 */
package com.wf.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wf.home.R;

public final class ItemWellPumpLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout btnMenu;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final FrameLayout layoutImage;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView wellTitle;

  private ItemWellPumpLayoutBinding(@NonNull CardView rootView, @NonNull RelativeLayout btnMenu,
      @NonNull TextView btnOpen, @NonNull TextView btnStop, @NonNull ConstraintLayout controlLayout,
      @NonNull ImageView ivStatus, @NonNull FrameLayout layoutImage, @NonNull View line,
      @NonNull View line1, @NonNull LinearLayout stateLayout, @NonNull LinearLayout statusLayout,
      @NonNull TextView tvFault, @NonNull TextView tvNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTip, @NonNull TextView wellTitle) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.btnOpen = btnOpen;
    this.btnStop = btnStop;
    this.controlLayout = controlLayout;
    this.ivStatus = ivStatus;
    this.layoutImage = layoutImage;
    this.line = line;
    this.line1 = line1;
    this.stateLayout = stateLayout;
    this.statusLayout = statusLayout;
    this.tvFault = tvFault;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
    this.wellTitle = wellTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's layout params are not resolved against a container, and
   * nothing is attached.
   */
  @NonNull
  public static ItemWellPumpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWellPumpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with attach false makes inflate return the layout root rather than the
    // parent, which bind needs for its CardView cast. The manual addView then does the attaching
    // when asked.
    View root = inflater.inflate(R.layout.item_well_pump_layout, parent, false);
    // Passing attachToParent true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWellPumpLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out to the error path below. The return inside is reached only
    // when all fifteen children are found.
    missingId: {
      id = R.id.btnMenu;
      // findChildViewById searches the descendants of rootView and yields null when no view has
      // this ID.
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

      id = R.id.controlLayout;
      ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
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

      id = R.id.stateLayout;
      LinearLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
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

      id = R.id.tvStatusTip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.wellTitle;
      TextView wellTitle = ViewBindings.findChildViewById(rootView, id);
      if (wellTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a CardView.
      return new ItemWellPumpLayoutBinding((CardView) rootView, btnMenu, btnOpen, btnStop,
          controlLayout, ivStatus, layoutImage, line, line1, stateLayout, statusLayout, tvFault,
          tvNumber, tvStatus, tvStatusTip, wellTitle);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing btnStop
    // yields a message ending in something like "com.wf.home:id/btnStop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
