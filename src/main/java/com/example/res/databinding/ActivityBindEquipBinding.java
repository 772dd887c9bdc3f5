/*
 * Binds the views of the activity_bind_equip layout to typed public fields so callers can reach
 * them without their own id lookups. Callers get an instance from one of the inflate methods,
 * which inflate the layout and hand its root to bind, or they call bind directly on a root they
 * already hold. bind looks up every required id under the root in a fixed order and wraps the head
 * view in its own ViewCustomActionbarBinding. It throws NullPointerException naming the first id
 * it cannot find. Instances never change: every field is final and set once by the private
 * constructor.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.ralneno.toolkit.views.text.ChangeTextView;
import com.ralneno.toolkit.views.text.DrawableTextView;
import com.ralneno.toolkit.views.text.StateTextView;

public final class ActivityBindEquipBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Its declared type matches the cast in bind, so a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChangeTextView btnBind1;

  @NonNull
  public final ChangeTextView btnBind2;

  @NonNull
  public final TextView btnRenameEquip;

  @NonNull
  public final ChangeTextView btnReset;

  @NonNull
  public final TextView btnUpdateLocation;

  @NonNull
  public final DrawableTextView equipCode;

  @NonNull
  public final TextView equipType;

  /**
   * Holds a nested binding built from the view with id head, not that view itself; reach the
   * header's children through this object.
   */
  @NonNull
  public final ViewCustomActionbarBinding head;

  @NonNull
  public final StateTextView spValve1;

  @NonNull
  public final StateTextView spValve2;

  @NonNull
  public final LinearLayout space1;

  @NonNull
  public final LinearLayout space2;

  @NonNull
  public final LinearLayout space3;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final View tagLine;

  @NonNull
  public final TextView tagPhone;

  @NonNull
  public final TextView tagReset;

  @NonNull
  public final DrawableTextView tvEquipLocation;

  @NonNull
  public final DrawableTextView tvEquipName;

  @NonNull
  public final ConstraintLayout valveReset;

  @NonNull
  public final ConstraintLayout vmValvesContainer;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityBindEquipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChangeTextView btnBind1, @NonNull ChangeTextView btnBind2,
      @NonNull TextView btnRenameEquip, @NonNull ChangeTextView btnReset,
      @NonNull TextView btnUpdateLocation, @NonNull DrawableTextView equipCode,
      @NonNull TextView equipType, @NonNull ViewCustomActionbarBinding head,
      @NonNull StateTextView spValve1, @NonNull StateTextView spValve2,
      @NonNull LinearLayout space1, @NonNull LinearLayout space2, @NonNull LinearLayout space3,
      @NonNull TextView tag1, @NonNull TextView tag2, @NonNull View tagLine,
      @NonNull TextView tagPhone, @NonNull TextView tagReset, @NonNull DrawableTextView tvEquipLocation,
      @NonNull DrawableTextView tvEquipName, @NonNull ConstraintLayout valveReset,
      @NonNull ConstraintLayout vmValvesContainer) {
    this.rootView = rootView;
    this.btnBind1 = btnBind1;
    this.btnBind2 = btnBind2;
    this.btnRenameEquip = btnRenameEquip;
    this.btnReset = btnReset;
    this.btnUpdateLocation = btnUpdateLocation;
    this.equipCode = equipCode;
    this.equipType = equipType;
    this.head = head;
    this.spValve1 = spValve1;
    this.spValve2 = spValve2;
    this.space1 = space1;
    this.space2 = space2;
    this.space3 = space3;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tagLine = tagLine;
    this.tagPhone = tagPhone;
    this.tagReset = tagReset;
    this.tvEquipLocation = tvEquipLocation;
    this.tvEquipName = tvEquipName;
    this.valveReset = valveReset;
    this.vmValvesContainer = vmValvesContainer;
  }

  /**
   * Returns the root view that bind received. This is the view to add to a window or parent when
   * inflate was not asked to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityBindEquipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEquipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the inflater can build layout params for the root. attachToRoot
    // stays false here so that attaching happens below, under this method's own flag.
    View root = inflater.inflate(R.layout.activity_bind_equip, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout and returns its binding; it does no inflation
   * itself.
   */
  @NonNull
  public static ActivityBindEquipBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // Ids are checked in this order, which decides the one reported when several are missing.
      // For example, if both btn_bind2 and tag1 are absent, the message names btn_bind2.
      id = R.id.btn_bind1;
      // findChildViewById searches the root's descendants. The assignment casts the result to the
      // field type, so a view of another class under this id throws ClassCastException.
      ChangeTextView btnBind1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBind1 == null) {
        break missingId;
      }

      id = R.id.btn_bind2;
      ChangeTextView btnBind2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBind2 == null) {
        break missingId;
      }

      id = R.id.btn_rename_equip;
      TextView btnRenameEquip = ViewBindings.findChildViewById(rootView, id);
      if (btnRenameEquip == null) {
        break missingId;
      }

      id = R.id.btnReset;
      ChangeTextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_update_location;
      TextView btnUpdateLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateLocation == null) {
        break missingId;
      }

      id = R.id.equip_code;
      DrawableTextView equipCode = ViewBindings.findChildViewById(rootView, id);
      if (equipCode == null) {
        break missingId;
      }

      id = R.id.equip_type;
      TextView equipType = ViewBindings.findChildViewById(rootView, id);
      if (equipType == null) {
        break missingId;
      }

      id = R.id.head;
      View head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }
      // Reached only after head is found. The found view is the root passed to
      // ViewCustomActionbarBinding.bind, and the resulting binding is what the head field stores.
      ViewCustomActionbarBinding headBinding = ViewCustomActionbarBinding.bind(head);

      id = R.id.spValve1;
      StateTextView spValve1 = ViewBindings.findChildViewById(rootView, id);
      if (spValve1 == null) {
        break missingId;
      }

      id = R.id.spValve2;
      StateTextView spValve2 = ViewBindings.findChildViewById(rootView, id);
      if (spValve2 == null) {
        break missingId;
      }

      id = R.id.space1;
      LinearLayout space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space2;
      LinearLayout space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.space3;
      LinearLayout space3 = ViewBindings.findChildViewById(rootView, id);
      if (space3 == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tag_line;
      View tagLine = ViewBindings.findChildViewById(rootView, id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tag_phone;
      TextView tagPhone = ViewBindings.findChildViewById(rootView, id);
      if (tagPhone == null) {
        break missingId;
      }

      id = R.id.tagReset;
      TextView tagReset = ViewBindings.findChildViewById(rootView, id);
      if (tagReset == null) {
        break missingId;
      }

      id = R.id.tv_equip_location;
      DrawableTextView tvEquipLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipLocation == null) {
        break missingId;
      }

      id = R.id.tv_equip_name;
      DrawableTextView tvEquipName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipName == null) {
        break missingId;
      }

      id = R.id.valve_reset;
      ConstraintLayout valveReset = ViewBindings.findChildViewById(rootView, id);
      if (valveReset == null) {
        break missingId;
      }

      id = R.id.vm_valves_container;
      ConstraintLayout vmValvesContainer = ViewBindings.findChildViewById(rootView, id);
      if (vmValvesContainer == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null. The
      // cast of rootView assumes the layout's top element is a ConstraintLayout.
      return new ActivityBindEquipBinding((ConstraintLayout) rootView, btnBind1, btnBind2,
          btnRenameEquip, btnReset, btnUpdateLocation, equipCode, equipType, headBinding,
          spValve1, spValve2, space1, space2, space3, tag1, tag2, tagLine, tagPhone, tagReset,
          tvEquipLocation, tvEquipName, valveReset, vmValvesContainer);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable package:type/entry name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never get a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
