/*
 * Gives typed access to the activity_knowledge_base layout: an add button, a header wrapped in its
 * own ViewCustomActionbarBinding, a BottomNavigationView and a ViewPager2, all under a
 * LinearLayout root. The inflate overloads end in bind, which looks the children up in a fixed
 * order and throws on the first one that is absent.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.res.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityKnowledgeBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  /**
   * Holds the nested binding made from the header view, not the raw view, so the header's own
   * children are reached through it.
   */
  @NonNull
  public final ViewCustomActionbarBinding header;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityKnowledgeBaseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd, @NonNull ViewCustomActionbarBinding header, @NonNull BottomNavigationView navigationView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.header = header;
    this.navigationView = navigationView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowledgeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout params. The root is added afterwards, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_knowledge_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowledgeBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is handed straight to the nested binding rather than
      // stored.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ViewCustomActionbarBinding headerBinding = ViewCustomActionbarBinding.bind(header);

      id = R.id.navigationView;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityKnowledgeBaseBinding((LinearLayout) rootView, btnAdd, headerBinding, navigationView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
