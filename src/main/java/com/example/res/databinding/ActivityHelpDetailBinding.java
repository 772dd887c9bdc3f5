/*
 * Binds the activity_help_detail layout's header, PDFView, PlayerView, and a RadioGroup with two
 * RadioButtons to typed fields. inflate builds the layout and passes its root to bind. bind finds
 * each id beneath the root in order and wraps the header view in a ViewCustomActionbarBinding. It
 * throws NullPointerException naming the first id it cannot find.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityHelpDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with id header, used to reach that header's own children.
   */
  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RadioButton rbPdf;

  @NonNull
  public final RadioButton rbVideo;

  @NonNull
  public final RadioGroup rgMode;

  @NonNull
  public final PlayerView video;

  private ActivityHelpDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCustomActionbarBinding header, @NonNull PDFView pdfView,
      @NonNull RadioButton rbPdf, @NonNull RadioButton rbVideo, @NonNull RadioGroup rgMode,
      @NonNull PlayerView video) {
    this.rootView = rootView;
    this.header = header;
    this.pdfView = pdfView;
    this.rbPdf = rbPdf;
    this.rbVideo = rbVideo;
    this.rgMode = rgMode;
    this.video = video;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout to match the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is left to the flag below, which needs a
    // non-null parent when true, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_help_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its id can be reported.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built only after header is found. The header view becomes the root given to
      // ViewCustomActionbarBinding.bind.
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.rb_pdf;
      RadioButton rbPdf = ViewBindings.findChildViewById(rootView, id);
      if (rbPdf == null) {
        break missingId;
      }

      id = R.id.rb_video;
      RadioButton rbVideo = ViewBindings.findChildViewById(rootView, id);
      if (rbVideo == null) {
        break missingId;
      }

      id = R.id.rg_mode;
      RadioGroup rgMode = ViewBindings.findChildViewById(rootView, id);
      if (rgMode == null) {
        break missingId;
      }

      id = R.id.video;
      PlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new ActivityHelpDetailBinding((ConstraintLayout) rootView, headerBinding, pdfView,
          rbPdf, rbVideo, rgMode, video);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
