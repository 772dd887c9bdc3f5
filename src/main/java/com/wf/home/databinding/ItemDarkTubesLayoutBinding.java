/*
 * Holds typed references to the views of the item_dark_tubes_layout layout, whose root is a
 * CardView. Callers get an instance from inflate, which inflates the layout and delegates to bind,
 * or from bind directly on a tree that is already inflated. bind looks up each of the 32 child
 * views by id in a fixed order and builds the binding only after every lookup succeeds, so no
 * public field of any instance is null. The first view that cannot be found stops bind with a
 * NullPointerException naming its id.
 */
package com.wf.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wf.home.R;

public final class ItemDarkTubesLayoutBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the very view passed to bind, cast to CardView,
   * not one of the children looked up there.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is final and assigned once in the constructor; each holds the descendant
   * whose id is the R.id constant of the same name, and bind checks them in the order they are
   * declared here.
   */
  @NonNull
  public final Button btnHighLiquid;

  @NonNull
  public final Button btnLowLiquid;

  /**
   * Declared as RelativeLayout, so the view with this id in the layout must be a RelativeLayout or
   * subclass; otherwise the assignment inside bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout btnMenu;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final TextView darkTubesTitle;

  /**
   * The binding sets no listeners, text or input rules on any view, these EditTexts included; it
   * only holds the references.
   */
  @NonNull
  public final EditText etHighLiquid;

  @NonNull
  public final EditText etLowLiquid;

  @NonNull
  public final ConstraintLayout flowLayout;

  /**
   * flowList, inverterList and liquidList are handed out with no adapter or layout manager set
   * here, and a RecyclerView shows no items until both are attached.
   */
  @NonNull
  public final RecyclerView flowList;

  @NonNull
  public final ConstraintLayout inverterLayout;

  @NonNull
  public final RecyclerView inverterList;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final FrameLayout layoutImage;

  /**
   * line through line4 are typed as plain View, so any view class found under those five ids
   * passes the cast in bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ConstraintLayout liquidLayout;

  @NonNull
  public final RecyclerView liquidList;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView titleFlow;

  @NonNull
  public final TextView titleInverter;

  @NonNull
  public final TextView titleLiquid;

  @NonNull
  public final TextView tvFault;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the references are stored without further checks.
   */
  private ItemDarkTubesLayoutBinding(@NonNull CardView rootView, @NonNull Button btnHighLiquid,
      @NonNull Button btnLowLiquid, @NonNull RelativeLayout btnMenu, @NonNull TextView btnOpen,
      @NonNull TextView btnStop, @NonNull ConstraintLayout controlLayout,
      @NonNull TextView darkTubesTitle, @NonNull EditText etHighLiquid,
      @NonNull EditText etLowLiquid, @NonNull ConstraintLayout flowLayout,
      @NonNull RecyclerView flowList, @NonNull ConstraintLayout inverterLayout,
      @NonNull RecyclerView inverterList, @NonNull ImageView ivStatus,
      @NonNull FrameLayout layoutImage, @NonNull View line, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull ConstraintLayout liquidLayout,
      @NonNull RecyclerView liquidList, @NonNull LinearLayout settingLayout,
      @NonNull LinearLayout stateLayout, @NonNull LinearLayout statusLayout,
      @NonNull TextView titleFlow, @NonNull TextView titleInverter, @NonNull TextView titleLiquid,
      @NonNull TextView tvFault, @NonNull TextView tvNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvStatusTip) {
    this.rootView = rootView;
    this.btnHighLiquid = btnHighLiquid;
    this.btnLowLiquid = btnLowLiquid;
    this.btnMenu = btnMenu;
    this.btnOpen = btnOpen;
    this.btnStop = btnStop;
    this.controlLayout = controlLayout;
    this.darkTubesTitle = darkTubesTitle;
    this.etHighLiquid = etHighLiquid;
    this.etLowLiquid = etLowLiquid;
    this.flowLayout = flowLayout;
    this.flowList = flowList;
    this.inverterLayout = inverterLayout;
    this.inverterList = inverterList;
    this.ivStatus = ivStatus;
    this.layoutImage = layoutImage;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.liquidLayout = liquidLayout;
    this.liquidList = liquidList;
    this.settingLayout = settingLayout;
    this.stateLayout = stateLayout;
    this.statusLayout = statusLayout;
    this.titleFlow = titleFlow;
    this.titleInverter = titleInverter;
    this.titleLiquid = titleLiquid;
    this.tvFault = tvFault;
    this.tvNumber = tvNumber;
    this.tvStatus = tvStatus;
    this.tvStatusTip = tvStatusTip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrows ViewBinding.getRoot to CardView, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static ItemDarkTubesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDarkTubesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true: the parent still supplies layout
    // params for the root, and inflate returns the root itself rather than the parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.item_dark_tubes_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root is attached before bind runs, so a missing child leaves the root already
    // in parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDarkTubesLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup; after a failed lookup breaks out of the block, it is the
    // id of the missing view and is turned into its resource name for the message.
    int id;
    // A labeled block that replaces nested ifs: any failed lookup breaks out to the exception
    // below, and control cannot fall off the end because the block's last statement returns.
    missingId: {
      id = R.id.btnHighLiquid;
      // findChildViewById searches below rootView and is generic, so the result is cast to the
      // declared type at this assignment; null means no view with this id exists there.
      Button btnHighLiquid = ViewBindings.findChildViewById(rootView, id);
      if (btnHighLiquid == null) {
        break missingId;
      }

      id = R.id.btnLowLiquid;
      Button btnLowLiquid = ViewBindings.findChildViewById(rootView, id);
      if (btnLowLiquid == null) {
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

      id = R.id.controlLayout;
      ConstraintLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.darkTubesTitle;
      TextView darkTubesTitle = ViewBindings.findChildViewById(rootView, id);
      if (darkTubesTitle == null) {
        break missingId;
      }

      id = R.id.etHighLiquid;
      EditText etHighLiquid = ViewBindings.findChildViewById(rootView, id);
      if (etHighLiquid == null) {
        break missingId;
      }

      id = R.id.etLowLiquid;
      EditText etLowLiquid = ViewBindings.findChildViewById(rootView, id);
      if (etLowLiquid == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      ConstraintLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flowList;
      RecyclerView flowList = ViewBindings.findChildViewById(rootView, id);
      if (flowList == null) {
        break missingId;
      }

      id = R.id.inverterLayout;
      ConstraintLayout inverterLayout = ViewBindings.findChildViewById(rootView, id);
      if (inverterLayout == null) {
        break missingId;
      }

      id = R.id.inverterList;
      RecyclerView inverterList = ViewBindings.findChildViewById(rootView, id);
      if (inverterList == null) {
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.liquidLayout;
      ConstraintLayout liquidLayout = ViewBindings.findChildViewById(rootView, id);
      if (liquidLayout == null) {
        break missingId;
      }

      id = R.id.liquidList;
      RecyclerView liquidList = ViewBindings.findChildViewById(rootView, id);
      if (liquidList == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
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

      id = R.id.titleFlow;
      TextView titleFlow = ViewBindings.findChildViewById(rootView, id);
      if (titleFlow == null) {
        break missingId;
      }

      id = R.id.titleInverter;
      TextView titleInverter = ViewBindings.findChildViewById(rootView, id);
      if (titleInverter == null) {
        break missingId;
      }

      id = R.id.titleLiquid;
      TextView titleLiquid = ViewBindings.findChildViewById(rootView, id);
      if (titleLiquid == null) {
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

      // Reached only after all 32 lookups returned non-null. The cast requires the root passed to
      // bind to be a CardView, so a root of another type fails here with ClassCastException even
      // though every child was found.
      return new ItemDarkTubesLayoutBinding((CardView) rootView, btnHighLiquid, btnLowLiquid,
          btnMenu, btnOpen, btnStop, controlLayout, darkTubesTitle, etHighLiquid, etLowLiquid,
          flowLayout, flowList, inverterLayout, inverterList, ivStatus, layoutImage, line, line1,
          line2, line3, line4, liquidLayout, liquidList, settingLayout, stateLayout, statusLayout,
          titleFlow, titleInverter, titleLiquid, tvFault, tvNumber, tvStatus, tvStatusTip);
    }
    // For example, if tvFault is absent but the 28 lookups before it succeed, id is R.id.tvFault
    // and getResourceName gives its full package:type/entry name, ending in id/tvFault.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built on this path, and the message carries only the first missing id, so a
    // layout lacking several views reports them one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
