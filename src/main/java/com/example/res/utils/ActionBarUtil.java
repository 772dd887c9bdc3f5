/*
 * Configures a title bar found in an activity by id. The four public entry points choose whether
 * the back button shows and whether a right-hand action is set, and all of them funnel into init.
 */
package com.example.res.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.res.R;

public class ActionBarUtil {
    public static void showActionBar(Activity activity, String title) {
        init(activity, title, false, null, null);
    }

    public static void showLeftViewActionBar(Activity activity, String title) {
        init(activity, title, true, null, null);
    }

    public static void showRightViewActionBar(Activity activity, String title, String rightText, View.OnClickListener listener) {
        init(activity, title, false, rightText, listener);
    }

    public static void showAllViewActionBar(Activity activity, String title, String rightText, View.OnClickListener listener) {
        init(activity, title, true, rightText, listener);
    }

    private static void init(Activity activity, String title, boolean showBack, String rightText, View.OnClickListener listener) {
        // Each bar view is looked up separately and skipped when absent, so a layout that has only
        // some of these views still works.
        TextView btnBack = activity.findViewById(R.id.btnBack);
        TextView tvTitle = activity.findViewById(R.id.tvTitle);
        TextView tvRight = activity.findViewById(R.id.tvRight);
        if (btnBack != null) {
            // INVISIBLE keeps the back button's space in the layout; the click listener that
            // finishes the activity is set in either case.
            btnBack.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
            btnBack.setOnClickListener(v -> activity.finish());
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvRight != null) {
            // A null rightText hides the right view with GONE and leaves its earlier click
            // listener in place.
            if (rightText == null) {
                tvRight.setVisibility(View.GONE);
            } else {
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(rightText);
                tvRight.setOnClickListener(listener);
            }
        }
    }
}
