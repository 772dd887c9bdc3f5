/*
 * Binds the layout_dispose_repair form, rooted in a ScrollView, to fourteen child views exposed as
 * public final fields: a ChoiceGroupView, three EditTexts, a LinearLayout and nine TextViews.
 * inflate turns the layout into a view tree. bind walks fourteen ids in a fixed order and keeps
 * each found view in a local. Only when the last one resolves does it call the private
 * constructor; otherwise it throws a NullPointerException naming the first id it missed. The
 * holder keeps no other state, so it can be rebuilt from the same root by calling bind again.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.ralneno.toolkit.views.ChoiceGroupView;

public final class LayoutDisposeRepairBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * ChoiceGroupView is a custom view type from an imported toolkit. bind requires the view with id
   * cgSolvedState to be that type, or the assignment fails with ClassCastException.
   */
  @NonNull
  public final ChoiceGroupView cgSolvedState;

  @NonNull
  public final EditText etFixContent;

  @NonNull
  public final EditText etFixPerson;

  @NonNull
  public final EditText etRemark;

  /**
   * fixWordsNumber and remarkWordsNumber are plain TextViews; nothing in this class connects them
   * to etFixContent or etRemark.
   */
  @NonNull
  public final TextView fixWordsNumber;

  @NonNull
  public final LinearLayout lyDisposeResult;

  @NonNull
  public final TextView remarkWordsNumber;

  @NonNull
  public final TextView tvContentTag;

  @NonNull
  public final TextView tvDateTag;

  @NonNull
  public final TextView tvDisposeResult;

  @NonNull
  public final TextView tvEquipImei;

  @NonNull
  public final TextView tvEquipName;

  @NonNull
  public final TextView tvFixDate;

  @NonNull
  public final TextView tvPersonTag;

  /**
   * Each argument comes from a lookup in bind that has already passed its null check, which is
   * what makes the NonNull marks on the fields hold.
   */
  private LayoutDisposeRepairBinding(@NonNull ScrollView rootView,
      @NonNull ChoiceGroupView cgSolvedState, @NonNull EditText etFixContent,
      @NonNull EditText etFixPerson, @NonNull EditText etRemark, @NonNull TextView fixWordsNumber,
      @NonNull LinearLayout lyDisposeResult, @NonNull TextView remarkWordsNumber,
      @NonNull TextView tvContentTag, @NonNull TextView tvDateTag,
      @NonNull TextView tvDisposeResult, @NonNull TextView tvEquipImei,
      @NonNull TextView tvEquipName, @NonNull TextView tvFixDate, @NonNull TextView tvPersonTag) {
    this.rootView = rootView;
    this.cgSolvedState = cgSolvedState;
    this.etFixContent = etFixContent;
    this.etFixPerson = etFixPerson;
    this.etRemark = etRemark;
    this.fixWordsNumber = fixWordsNumber;
    this.lyDisposeResult = lyDisposeResult;
    this.remarkWordsNumber = remarkWordsNumber;
    this.tvContentTag = tvContentTag;
    this.tvDateTag = tvDateTag;
    this.tvDisposeResult = tvDisposeResult;
    this.tvEquipImei = tvEquipImei;
    this.tvEquipName = tvEquipName;
    this.tvFixDate = tvFixDate;
    this.tvPersonTag = tvPersonTag;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDisposeRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDisposeRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching
    // directly. It also keeps bind receiving the inflated root, since inflate with attach true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.layout_dispose_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDisposeRepairBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ChoiceGroupView is resolved first, so a layout that lacks it fails before any EditText
      // is searched.
      id = R.id.cgSolvedState;
      ChoiceGroupView cgSolvedState = ViewBindings.findChildViewById(rootView, id);
      if (cgSolvedState == null) {
        break missingId;
      }

      id = R.id.etFixContent;
      EditText etFixContent = ViewBindings.findChildViewById(rootView, id);
      if (etFixContent == null) {
        break missingId;
      }

      id = R.id.etFixPerson;
      EditText etFixPerson = ViewBindings.findChildViewById(rootView, id);
      if (etFixPerson == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fixWordsNumber;
      TextView fixWordsNumber = ViewBindings.findChildViewById(rootView, id);
      if (fixWordsNumber == null) {
        break missingId;
      }

      id = R.id.lyDisposeResult;
      LinearLayout lyDisposeResult = ViewBindings.findChildViewById(rootView, id);
      if (lyDisposeResult == null) {
        break missingId;
      }

      id = R.id.remarkWordsNumber;
      TextView remarkWordsNumber = ViewBindings.findChildViewById(rootView, id);
      if (remarkWordsNumber == null) {
        break missingId;
      }

      id = R.id.tvContentTag;
      TextView tvContentTag = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTag == null) {
        break missingId;
      }

      id = R.id.tvDateTag;
      TextView tvDateTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTag == null) {
        break missingId;
      }

      // The layout id tv_dispose_result uses underscores, unlike the camel-case ids around it, and
      // is stored as tvDisposeResult.
      id = R.id.tv_dispose_result;
      TextView tvDisposeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvDisposeResult == null) {
        break missingId;
      }

      id = R.id.tvEquipImei;
      TextView tvEquipImei = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipImei == null) {
        break missingId;
      }

      id = R.id.tvEquipName;
      TextView tvEquipName = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipName == null) {
        break missingId;
      }

      id = R.id.tvFixDate;
      TextView tvFixDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFixDate == null) {
        break missingId;
      }

      id = R.id.tvPersonTag;
      TextView tvPersonTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonTag == null) {
        break missingId;
      }

      // The ScrollView cast ties this binding to a layout whose top element is a ScrollView. The
      // children can sit anywhere beneath it, because findChildViewById searches every descendant.
      return new LayoutDisposeRepairBinding((ScrollView) rootView, cgSolvedState, etFixContent,
          etFixPerson, etRemark, fixWordsNumber, lyDisposeResult, remarkWordsNumber, tvContentTag,
          tvDateTag, tvDisposeResult, tvEquipImei, tvEquipName, tvFixDate, tvPersonTag);
    }
    // Only reached through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
