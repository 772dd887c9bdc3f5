/*
 * Base for screen tests that start from the Home bottom navigation. Before each test all
 * activities are finished and SDK init is rerun. homeTab() signs in, selects a tab and drains
 * started intents, so started() and open() see only intents started by later clicks. find()
 * searches a view tree for a list or an exact text.
 */
package com.example.smartirrigate;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.common.base.SessionUtil;
import com.example.smartirrigate.home.HomeActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralneno.toolkit.manager.ActivityManager;

import org.junit.Before;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;

/** Shared steps: the splash's SDK init on this test's application, Home tabs, routed screens, dates, views in a tree. */
abstract class ScreenSteps extends AppTest {
    @Before
    public void freshApp() throws Exception {
        ActivityManager.finishAllActivity();
        initSdk();
    }

    static View homeTab(String account, int tab, int id) {
        signIn(account);
        SessionUtil.saveData("false", SessionUtil.IS_FIRST_AGREEMENT);
        HomeActivity home = launch(HomeActivity.class, null);
        BottomNavigationView nav = home.findViewById(R.id.navView);
        // tab is a zero-based index into the navigation menu.
        nav.setSelectedItemId(nav.getMenu().getItem(tab).getItemId());
        waitFor(() -> home.findViewById(id) != null);
        while (nextStarted() != null) ;
        return home.findViewById(id);
    }

    static <T extends Activity> T open(View v, Class<T> type) {
        v.performClick();
        return launch(type, started(type));
    }

    static Intent started(Class<?> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * range needs at least two calendars, start then end. Calendar months and DatePicker months
     * are both zero-based, so values pass through unchanged.
     */
    static void pickDates(Activity a, int view, Calendar... range) {
        click(a, view);
        DatePicker picker = a.findViewById(R.id.datePicker);
        for (int i = 0; i < 2; i++) {
            click(a, i == 0 ? R.id.tvStart : R.id.tvEnd);
            picker.updateDate(range[i].get(Calendar.YEAR), range[i].get(Calendar.MONTH), range[i].get(Calendar.DAY_OF_MONTH));
        }
        click(a, R.id.btnConfirm);
    }

    static <V extends View> V find(View v, String text) {
        // With null text this returns the first RecyclerView in depth-first order; otherwise it
        // returns the first TextView whose text equals text exactly.
        if (text == null ? v instanceof RecyclerView : v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (V) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V r = find(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }
}
