/*
 * Binds the activity_valve_control layout, exposing eighteen child views as typed fields. These
 * are five TextView buttons, a CheckBox, an EditText, the included header as its nested binding,
 * five CheckViews, a SmartRefreshLayout, a CountListView, a LinearLayout, a TextView and a
 * TabLayout. Callers get an instance from inflate, which loads the layout and calls bind, or from
 * bind on an existing root. bind checks each id in field order and either builds the instance or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.example.res.utils.views.CheckView;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.toolkit.views.CountListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityValveControlBinding implements ViewBinding {
  /**
   * Exactly the view passed to bind, after its cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCloseAll;

  @NonNull
  public final TextView btnOpenAll;

  @NonNull
  public final TextView btnRefreshState;

  @NonNull
  public final TextView btnScreen;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final EditText etScreen;

  @NonNull
  public final ViewCustomActionbarBinding header;

  /**
   * The five CheckView fields use the app's own view class; bind looks each up as CheckView, so
   * the layout must use that class under these ids.
   */
  @NonNull
  public final CheckView infoBreakNum;

  @NonNull
  public final CheckView infoCloseNum;

  @NonNull
  public final CheckView infoManualNum;

  @NonNull
  public final CheckView infoOpenNum;

  @NonNull
  public final CheckView infoSum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as CountListView, not RecyclerView; the lookup casts to that class.
   */
  @NonNull
  public final CountListView rvValues;

  @NonNull
  public final LinearLayout selectContainer;

  @NonNull
  public final TextView selectValueNum;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private with nineteen parameters, root first; bind is its only caller and passes them in this
   * exact order.
   */
  private ActivityValveControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel,
      @NonNull TextView btnCloseAll,
      @NonNull TextView btnOpenAll,
      @NonNull TextView btnRefreshState,
      @NonNull TextView btnScreen,
      @NonNull CheckBox cbSelected,
      @NonNull EditText etScreen,
      @NonNull ViewCustomActionbarBinding header,
      @NonNull CheckView infoBreakNum,
      @NonNull CheckView infoCloseNum,
      @NonNull CheckView infoManualNum,
      @NonNull CheckView infoOpenNum,
      @NonNull CheckView infoSum,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CountListView rvValues,
      @NonNull LinearLayout selectContainer,
      @NonNull TextView selectValueNum,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCloseAll = btnCloseAll;
    this.btnOpenAll = btnOpenAll;
    this.btnRefreshState = btnRefreshState;
    this.btnScreen = btnScreen;
    this.cbSelected = cbSelected;
    this.etScreen = etScreen;
    this.header = header;
    this.infoBreakNum = infoBreakNum;
    this.infoCloseNum = infoCloseNum;
    this.infoManualNum = infoManualNum;
    this.infoOpenNum = infoOpenNum;
    this.infoSum = infoSum;
    this.refreshLayout = refreshLayout;
    this.rvValues = rvValues;
    this.selectContainer = selectContainer;
    this.selectValueNum = selectValueNum;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValveControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValveControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so root stays the layout's own
    // root; parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_valve_control, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValveControlBinding bind(@NonNull View rootView) {
    // Carries the current lookup's id out of the block so the throw can name the one that failed.
    int id;
    // Any of the eighteen null checks breaks here; the instance is built only if execution reaches
    // the return at the block's end.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCloseAll;
      TextView btnCloseAll = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAll == null) {
        break missingId;
      }

      id = R.id.btnOpenAll;
      TextView btnOpenAll = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenAll == null) {
        break missingId;
      }

      id = R.id.btnRefreshState;
      TextView btnRefreshState = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshState == null) {
        break missingId;
      }

      // The id is btn_screen though the field is btnScreen, so a failure message shows the
      // underscored name, ending in id/btn_screen.
      id = R.id.btn_screen;
      TextView btnScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnScreen == null) {
        break missingId;
      }

      id = R.id.cbSelected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.etScreen;
      EditText etScreen = ViewBindings.findChildViewById(rootView, id);
      if (etScreen == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is found as a plain View and passed to ViewCustomActionbarBinding.bind
      // after its null check; the result is stored instead of the view.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.infoBreakNum;
      CheckView infoBreakNum = ViewBindings.findChildViewById(rootView, id);
      if (infoBreakNum == null) {
        break missingId;
      }

      id = R.id.infoCloseNum;
      CheckView infoCloseNum = ViewBindings.findChildViewById(rootView, id);
      if (infoCloseNum == null) {
        break missingId;
      }

      id = R.id.infoManualNum;
      CheckView infoManualNum = ViewBindings.findChildViewById(rootView, id);
      if (infoManualNum == null) {
        break missingId;
      }

      id = R.id.infoOpenNum;
      CheckView infoOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (infoOpenNum == null) {
        break missingId;
      }

      id = R.id.infoSum;
      CheckView infoSum = ViewBindings.findChildViewById(rootView, id);
      if (infoSum == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvValues;
      CountListView rvValues = ViewBindings.findChildViewById(rootView, id);
      if (rvValues == null) {
        break missingId;
      }

      id = R.id.selectContainer;
      LinearLayout selectContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectContainer == null) {
        break missingId;
      }

      id = R.id.selectValueNum;
      TextView selectValueNum = ViewBindings.findChildViewById(rootView, id);
      if (selectValueNum == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Argument order must follow the constructor; several neighbours share a type, such as the
      // five CheckViews, so swapped arguments would still compile.
      return new ActivityValveControlBinding((LinearLayout) rootView, btnCancel, btnCloseAll, btnOpenAll, btnRefreshState, btnScreen, cbSelected, etScreen, headerBinding, infoBreakNum, infoCloseNum, infoManualNum, infoOpenNum, infoSum, refreshLayout, rvValues, selectContainer, selectValueNum, tabLayout);
    }
    // If btnCancel through infoSum all exist but refreshLayout does not, id stays at
    // R.id.refreshLayout and the exception message ends with id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
