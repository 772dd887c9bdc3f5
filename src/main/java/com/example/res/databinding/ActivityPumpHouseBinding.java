/*
 * Gives typed, non-null references to the views of the activity_pump_house layout. Both inflate
 * overloads load the layout and hand its root to bind. bind finds each required child by id in a
 * fixed order, wraps the included header in its nested binding, and only then calls the private
 * constructor. The first failed lookup stops bind with a NullPointerException naming that id, so a
 * partly filled binding is never returned.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.ralneno.toolkit.views.ToggleView;
import com.ralneno.toolkit.views.text.InfoTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPumpHouseBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts whatever root it receives to
   * LinearLayout, so the layout's outermost element has to stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RadioGroup cgModel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final InfoTextView infoFlow;

  @NonNull
  public final RadioButton rbAuto;

  @NonNull
  public final RadioButton rbManual;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPump;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToggleView tbAuto;

  @NonNull
  public final PopSpinnerView tvSystem;

  /**
   * Private, so the only way to get an instance is bind, which has already rejected any null
   * argument; every field is final and set once here.
   */
  private ActivityPumpHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnEdit,
      @NonNull RadioGroup cgModel, @NonNull LinearLayout container,
      @NonNull ViewCustomActionbarBinding header, @NonNull InfoTextView infoFlow,
      @NonNull RadioButton rbAuto, @NonNull RadioButton rbManual,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvPump,
      @NonNull TabLayout tabLayout, @NonNull ToggleView tbAuto, @NonNull PopSpinnerView tvSystem) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.cgModel = cgModel;
    this.container = container;
    this.header = header;
    this.infoFlow = infoFlow;
    this.rbAuto = rbAuto;
    this.rbManual = rbManual;
    this.refreshLayout = refreshLayout;
    this.rvPump = rvPump;
    this.tabLayout = tabLayout;
    this.tbAuto = tbAuto;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPumpHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPumpHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent only supplies layout params, and
    // inflate returns the parent when it attaches, so adding separately keeps root pointing at the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_pump_house, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPumpHouseBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.btnEdit;
      // findChildViewById yields null when nothing under the root has this id; the result is cast
      // to TextView at this assignment, so a view of another class under this id throws
      // ClassCastException.
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.cgModel;
      RadioGroup cgModel = ViewBindings.findChildViewById(rootView, id);
      if (cgModel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      // The included header is fetched as a plain View and then handed to
      // ViewCustomActionbarBinding.bind; what that returns is what the header field holds.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewCustomActionbarBinding binding_header = ViewCustomActionbarBinding.bind(header);

      id = R.id.infoFlow;
      InfoTextView infoFlow = ViewBindings.findChildViewById(rootView, id);
      if (infoFlow == null) {
        break missingId;
      }

      id = R.id.rbAuto;
      RadioButton rbAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbAuto == null) {
        break missingId;
      }

      id = R.id.rbManual;
      RadioButton rbManual = ViewBindings.findChildViewById(rootView, id);
      if (rbManual == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvPump;
      RecyclerView rvPump = ViewBindings.findChildViewById(rootView, id);
      if (rvPump == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tbAuto;
      ToggleView tbAuto = ViewBindings.findChildViewById(rootView, id);
      if (tbAuto == null) {
        break missingId;
      }

      id = R.id.tvSystem;
      PopSpinnerView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      return new ActivityPumpHouseBinding((LinearLayout) rootView, btnEdit, cgModel, container,
          binding_header, infoFlow, rbAuto, rbManual, refreshLayout, rvPump, tabLayout, tbAuto,
          tvSystem);
    }
    // Converts the failed id into its full resource name for the message. For example, if btnEdit
    // and cgModel are found but container is not, id still equals R.id.container and the text ends
    // with id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
