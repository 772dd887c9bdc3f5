/*
 * Binds the item_gate layout to typed references. inflate builds the view tree and hands its root
 * to bind. bind looks up five TextView children by id and stores them, with the LinearLayout root,
 * in one holder whose fields are final. bind stops at the first id it cannot find and throws, so a
 * holder exists only when all five children are present.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class ItemGateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnData;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnOperate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has passed its null check.
   */
  private ItemGateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnData,
      @NonNull TextView btnEdit, @NonNull TextView btnOperate, @NonNull TextView tvInfo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnData = btnData;
    this.btnEdit = btnEdit;
    this.btnOperate = btnOperate;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so it supplies layout params only; attaching is left
    // to the addView below, and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing child;
    // if btnData and btnEdit resolve but btnOperate does not, the message names btnOperate.
    missingId: {
      id = R.id.btnData;
      TextView btnData = ViewBindings.findChildViewById(rootView, id);
      if (btnData == null) {
        break missingId;
      }

      id = R.id.btnEdit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnOperate;
      TextView btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemGateBinding((LinearLayout) rootView, btnData, btnEdit, btnOperate, tvInfo,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
