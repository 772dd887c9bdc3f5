/*
 * Gives typed access to the activity_language layout: a header bound as a
 * ViewCustomActionbarBinding, two RadioButtons and a RadioGroup under a LinearLayout root. inflate
 * creates the tree and passes it to bind, which finds the four children in order and throws for
 * the first one not found.
 */
package com.example.res.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.res.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final RadioButton rbChinese;

  @NonNull
  public final RadioButton rbEnglish;

  /**
   * Found by its own id, just like the buttons; bind does not check that either button lies inside
   * this group.
   */
  @NonNull
  public final RadioGroup rgLanguages;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ViewCustomActionbarBinding header, @NonNull RadioButton rbChinese, @NonNull RadioButton rbEnglish, @NonNull RadioGroup rgLanguages) {
    this.rootView = rootView;
    this.header = header;
    this.rbChinese = rbChinese;
    this.rbEnglish = rbEnglish;
    this.rgLanguages = rgLanguages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it afterwards when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id naming the missing view. For example, with header and
    // rb_chinese found but rb_english absent, the error names rb_english.
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.rb_chinese;
      RadioButton rbChinese = ViewBindings.findChildViewById(rootView, id);
      if (rbChinese == null) {
        break missingId;
      }

      id = R.id.rb_english;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rgLanguages;
      RadioGroup rgLanguages = ViewBindings.findChildViewById(rootView, id);
      if (rgLanguages == null) {
        break missingId;
      }

      // Reached with all four views found; the root must be a LinearLayout or the cast throws.
      return new ActivityLanguageBinding((LinearLayout) rootView, headerBinding, rbChinese, rbEnglish, rgLanguages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
