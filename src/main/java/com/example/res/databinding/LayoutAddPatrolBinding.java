/*
 * Binds the layout_add_patrol form, rooted in a ScrollView, to fourteen typed child views: one
 * TextView and three LinearLayouts whose ids carry a btn prefix, three EditTexts, another
 * LinearLayout, a RecyclerView and five TextViews. inflate reads the layout and passes its root to
 * bind. bind resolves each id in turn and either returns a holder with every field set or throws
 * for the first child it cannot find. Callers read the public final fields directly, and getRoot
 * returns the ScrollView to place on screen.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class LayoutAddPatrolBinding implements ViewBinding {
  /**
   * Typed as ScrollView rather than View, so getRoot can return it without a cast by the caller.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * Declared as LinearLayout, so the view with id btn_equ must be a LinearLayout; any other widget
   * type fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull
  public final LinearLayout btnEqu;

  @NonNull
  public final LinearLayout btnStDate;

  @NonNull
  public final LinearLayout btnState;

  @NonNull
  public final EditText etPatrolContent;

  @NonNull
  public final EditText etUnusualReason;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final LinearLayout lyUsualReason;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvEqu;

  @NonNull
  public final TextView tvPatrolTime;

  @NonNull
  public final TextView tvReasonCount;

  @NonNull
  public final TextView tvState;

  /**
   * Private: the only caller is bind, which passes each lookup result only after its null check.
   */
  private LayoutAddPatrolBinding(@NonNull ScrollView rootView, @NonNull TextView btnAdd,
      @NonNull LinearLayout btnEqu, @NonNull LinearLayout btnStDate, @NonNull LinearLayout btnState,
      @NonNull EditText etPatrolContent, @NonNull EditText etUnusualReason,
      @NonNull EditText etUser, @NonNull LinearLayout lyUsualReason,
      @NonNull RecyclerView rvPictures, @NonNull TextView tvContentCount, @NonNull TextView tvEqu,
      @NonNull TextView tvPatrolTime, @NonNull TextView tvReasonCount, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnEqu = btnEqu;
    this.btnStDate = btnStDate;
    this.btnState = btnState;
    this.etPatrolContent = etPatrolContent;
    this.etUnusualReason = etUnusualReason;
    this.etUser = etUser;
    this.lyUsualReason = lyUsualReason;
    this.rvPictures = rvPictures;
    this.tvContentCount = tvContentCount;
    this.tvEqu = tvEqu;
    this.tvPatrolTime = tvPatrolTime;
    this.tvReasonCount = tvReasonCount;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, which may be null, only supplies layout params to the ScrollView root here;
    // addView below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_add_patrol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddPatrolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout ids mix forms: btn_add, btn_equ, btn_st_date, btn_state and ly_usual_reason use
      // underscores while the others are camel case, and each maps to a camel-case field.
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_equ;
      LinearLayout btnEqu = ViewBindings.findChildViewById(rootView, id);
      if (btnEqu == null) {
        break missingId;
      }

      id = R.id.btn_st_date;
      LinearLayout btnStDate = ViewBindings.findChildViewById(rootView, id);
      if (btnStDate == null) {
        break missingId;
      }

      id = R.id.btn_state;
      LinearLayout btnState = ViewBindings.findChildViewById(rootView, id);
      if (btnState == null) {
        break missingId;
      }

      id = R.id.etPatrolContent;
      EditText etPatrolContent = ViewBindings.findChildViewById(rootView, id);
      if (etPatrolContent == null) {
        break missingId;
      }

      id = R.id.etUnusualReason;
      EditText etUnusualReason = ViewBindings.findChildViewById(rootView, id);
      if (etUnusualReason == null) {
        break missingId;
      }

      id = R.id.etUser;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.ly_usual_reason;
      LinearLayout lyUsualReason = ViewBindings.findChildViewById(rootView, id);
      if (lyUsualReason == null) {
        break missingId;
      }

      // A missing RecyclerView stops the chain here, so tvContentCount and the TextViews after it
      // are not searched.
      id = R.id.rvPictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.tvContentCount;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tvEqu;
      TextView tvEqu = ViewBindings.findChildViewById(rootView, id);
      if (tvEqu == null) {
        break missingId;
      }

      id = R.id.tvPatrolTime;
      TextView tvPatrolTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPatrolTime == null) {
        break missingId;
      }

      id = R.id.tvReasonCount;
      TextView tvReasonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonCount == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The ScrollView cast requires the layout's root element to be a ScrollView. The fourteen
      // children may sit at any depth below it, because findChildViewById searches the root's
      // descendants.
      return new LayoutAddPatrolBinding((ScrollView) rootView, btnAdd, btnEqu, btnStDate, btnState,
          etPatrolContent, etUnusualReason, etUser, lyUsualReason, rvPictures, tvContentCount,
          tvEqu, tvPatrolTime, tvReasonCount, tvState);
    }
    // id still holds the failing lookup, so the message names that child's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
