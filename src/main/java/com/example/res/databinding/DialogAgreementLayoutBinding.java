/*
 * Binds the dialog_agreement_layout views to typed fields on a RelativeLayout root: four TextViews
 * with ids agreement_title, agreement_content, btn_agreement_cancel and btn_agreement_confirm,
 * plus a plain view_line_01 View. inflate creates the layout and hands its root to bind. bind
 * checks every id under the root in order and throws NullPointerException naming the first one
 * that is missing.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class DialogAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementContent;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final TextView btnAgreementCancel;

  @NonNull
  public final TextView btnAgreementConfirm;

  @NonNull
  public final View viewLine01;

  /**
   * Only bind calls this, after confirming that all five views exist.
   */
  private DialogAgreementLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementContent, @NonNull TextView agreementTitle,
      @NonNull TextView btnAgreementCancel, @NonNull TextView btnAgreementConfirm,
      @NonNull View viewLine01) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.agreementTitle = agreementTitle;
    this.btnAgreementCancel = btnAgreementCancel;
    this.btnAgreementConfirm = btnAgreementConfirm;
    this.viewLine01 = viewLine01;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root has no layout params taken from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so attaching depends only on
    // attachToParent. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_agreement_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.agreement_content;
      TextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.agreement_title;
      TextView agreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementTitle == null) {
        break missingId;
      }

      id = R.id.btn_agreement_cancel;
      TextView btnAgreementCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreementCancel == null) {
        break missingId;
      }

      id = R.id.btn_agreement_confirm;
      TextView btnAgreementConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreementConfirm == null) {
        break missingId;
      }

      id = R.id.view_line_01;
      // view_line_01 is looked up as a plain View, so any view class under that id is accepted.
      View viewLine01 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine01 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other class throws
      // ClassCastException.
      return new DialogAgreementLayoutBinding((RelativeLayout) rootView, agreementContent,
          agreementTitle, btnAgreementCancel, btnAgreementConfirm, viewLine01);
    }
    // id holds the lookup that failed, for example view_line_01 when only that one is missing.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
