/*
 * Gives typed, ready-found references to the eight child views of the activity_gro_create layout,
 * plus its LinearLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or call bind directly on an existing root. bind resolves the
 * IDs one by one in declaration order, and the first one that yields null stops the search and
 * turns into a NullPointerException naming that ID. Once bind succeeds, each public field is final
 * and non-null, so callers can use them without null checks.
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
import com.ralneno.toolkit.views.text.InfoTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGroCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final EditText equipName;

  @NonNull
  public final EditText etGroupIrrArea;

  @NonNull
  public final EditText etScreen;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as the toolkit's InfoTextView, so the view found under R.id.selectValueNum is implicitly
   * cast to that class, and a view of another class throws a ClassCastException during bind.
   */
  @NonNull
  public final InfoTextView selectValueNum;

  @NonNull
  public final TextView spLocation;

  private ActivityGroCreateBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll,
      @NonNull CheckBox cbSelected,
      @NonNull EditText equipName,
      @NonNull EditText etGroupIrrArea,
      @NonNull EditText etScreen,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull InfoTextView selectValueNum,
      @NonNull TextView spLocation) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.cbSelected = cbSelected;
    this.equipName = equipName;
    this.etGroupIrrArea = etGroupIrrArea;
    this.etScreen = etScreen;
    this.refreshLayout = refreshLayout;
    this.selectValueNum = selectValueNum;
    this.spLocation = spLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, which leaves the root's layout_ attributes
    // unused until some caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed as attachToRoot, so the inflater returns the layout root itself
    // rather than the parent; attaching, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.activity_gro_create, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because a null parent makes
      // this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroCreateBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break leaves the labeled block it still holds the ID
    // of the view that was not found.
    int id;
    missingId: {
      id = R.id.cbSelectAll;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.cbSelected;
      CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
      if (cbSelected == null) {
        break missingId;
      }

      id = R.id.equipName;
      EditText equipName = ViewBindings.findChildViewById(rootView, id);
      if (equipName == null) {
        break missingId;
      }

      id = R.id.etGroupIrrArea;
      EditText etGroupIrrArea = ViewBindings.findChildViewById(rootView, id);
      if (etGroupIrrArea == null) {
        break missingId;
      }

      id = R.id.etScreen;
      EditText etScreen = ViewBindings.findChildViewById(rootView, id);
      if (etScreen == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.selectValueNum;
      InfoTextView selectValueNum = ViewBindings.findChildViewById(rootView, id);
      if (selectValueNum == null) {
        break missingId;
      }

      // The resource ID is sp_location with an underscore, while the field is spLocation, so
      // renaming the ID in the layout changes this lookup.
      id = R.id.sp_location;
      TextView spLocation = ViewBindings.findChildViewById(rootView, id);
      if (spLocation == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null; the root cast throws a
      // ClassCastException if the layout root is not a LinearLayout.
      return new ActivityGroCreateBinding((LinearLayout) rootView, cbSelectAll, cbSelected, equipName, etGroupIrrArea, etScreen, refreshLayout, selectValueNum, spLocation);
    }
    // For example, with every view present except etScreen, id equals R.id.etScreen here, and the
    // exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
