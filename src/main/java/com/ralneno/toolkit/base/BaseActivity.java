/*
 * Base for the app's activities. onCreate registers the activity with ActivityManager and then
 * runs fixed hooks in this order: initBeforeSetContentView, getContentView, a hidden centered
 * progress bar over the content frame, initView, initData and initListener. onDestroy unregisters
 * the activity. Helpers hide the action bar or keyboard and apply a stored locale. Each
 * finger-down touch reports the deepest visible view under it to onScreenClick.
 */
package com.ralneno.toolkit.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.ralneno.toolkit.manager.ActivityManager;

import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity {
    protected String tag = getClass().getSimpleName();
    protected Context mContext;
    protected ProgressBar pb;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any hook runs, so context() is usable inside all of them.
        mContext = this;
        ActivityManager.addActivity(this);
        // Runs before the content view is set, so subclasses can build objects that getContentView
        // needs. BaseMvpActivity creates its presenter and model here.
        initBeforeSetContentView();
        View contentView = getContentView();
        // A null view leaves the layout unset. The progress bar is still added to the content
        // frame.
        if (contentView != null) setContentView(contentView);
        // Must come after setContentView so the bar is added on top of the inflated layout. Later
        // children of a frame draw above earlier ones.
        initProgressBar();
        initView();
        initData();
        initListener();
    }

    @Override
    protected void onDestroy() {
        ActivityManager.removeActivity(this);
        super.onDestroy();
    }

    public void initBeforeSetContentView() {
    }

    protected abstract View getContentView();

    public abstract void initView();

    protected void initData() {
    }

    protected void initListener() {
    }

    private void initProgressBar() {
        pb = new ProgressBar(this);
        pb.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        ((ViewGroup) findViewById(android.R.id.content)).addView(pb, params);
    }

    public void showProgressBar() {
        // bringToFront moves the bar above views that were added to the content frame after
        // initProgressBar.
        pb.bringToFront();
        pb.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        pb.setVisibility(View.INVISIBLE);
    }

    public Context context() {
        return mContext;
    }

    public void hindActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.hide();
    }

    /**
     * An empty "Language" entry falls back to simplified Chinese. Any other value is parsed as a
     * Gson-serialized Locale. Both the application and the activity resources are updated, so
     * strings loaded through either context use the new locale.
     */
    public void changeLanguage() {
        String language = MyApplication.getInstance().getSession().getData("Language");
        Locale locale = language.isEmpty() ? Locale.SIMPLIFIED_CHINESE : new Gson().fromJson(language, Locale.class);
        Locale.setDefault(locale);
        applyLocale(getApplicationContext().getResources(), locale);
        applyLocale(getResources(), locale);
    }

    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public void hindKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = activity.getCurrentFocus();
        // Falls back to the decor view's window token when nothing has focus, so the keyboard can
        // still be closed.
        View target = focus != null ? focus : activity.getWindow().getDecorView();
        imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public void onScreenClick(View v) {
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked, so each gesture is reported once, at its start. The event
        // always goes on to super, so onScreenClick cannot consume it.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findTouchedView(getWindow().getDecorView(), (int) ev.getRawX(), (int) ev.getRawY());
            if (touched != null) onScreenClick(touched);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the deepest visible view whose on-screen rectangle holds (x, y), or null. Children
     * are tried from last to first because later children draw on top, so overlapping siblings
     * resolve to the topmost one.
     */
    private View findTouchedView(View view, int x, int y) {
        // Invisible and gone views return null, which also hides their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Right and bottom edges are exclusive. Example: a 100x50 view at (10,20) accepts x from
        // 10 to 109 and y from 20 to 69.
        if (x < location[0] || x >= location[0] + view.getWidth() || y < location[1] || y >= location[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = findTouchedView(group.getChildAt(i), x, y);
                if (child != null) return child;
            }
        }
        return view;
    }
}
