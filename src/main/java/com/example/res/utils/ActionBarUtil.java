package com.example.res.utils;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.res.R;

/**
 * 驱动布局中的 view_custom_actionbar：返回按钮、标题、右侧按钮
 */
public class ActionBarUtil {

    /**
     * 只有标题
     */
    public static void showActionBar(Activity activity, String title) {
        init(activity, title, false, null, null);
    }

    /**
     * 返回 + 标题
     */
    public static void showLeftViewActionBar(Activity activity, String title) {
        init(activity, title, true, null, null);
    }

    /**
     * 标题 + 右侧按钮
     */
    public static void showRightViewActionBar(Activity activity, String title, String rightText, View.OnClickListener listener) {
        init(activity, title, false, rightText, listener);
    }

    /**
     * 返回 + 标题 + 右侧按钮
     */
    public static void showAllViewActionBar(Activity activity, String title, String rightText, View.OnClickListener listener) {
        init(activity, title, true, rightText, listener);
    }

    private static void init(Activity activity, String title, boolean showBack, String rightText, View.OnClickListener listener) {
        TextView btnBack = activity.findViewById(R.id.btnBack);
        TextView tvTitle = activity.findViewById(R.id.tvTitle);
        TextView tvRight = activity.findViewById(R.id.tvRight);
        if (btnBack != null) {
            btnBack.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
            btnBack.setOnClickListener(v -> activity.finish());
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvRight != null) {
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
