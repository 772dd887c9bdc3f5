/*
 * Wraps a TabLayout so that selection events reach up to two callbacks. Once style changes are
 * enabled, the selected tab's text is drawn bold and the other tabs' text normal. The constructor
 * registers a selection listener that restyles every tab, then notifies the title callback and
 * then the tab callback. getTabs and selectTab are static helpers that need no instance.
 */
package com.ralneno.toolkit.utils;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutUtil {
    public interface OnSelectedListener {
        void onSelected(String title);
    }

    public interface OnTabSelectedListener {
        void onSelected(TabLayout.Tab tab);
    }

    private final TabLayout tabLayout;
    private boolean changeStyle;
    private OnSelectedListener onSelectedListener;
    private OnTabSelectedListener onTabSelectedListener;

    private TabLayoutUtil(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        // Each build call adds another listener to the same TabLayout, and earlier listeners stay
        // registered.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Restyling runs first, so both callbacks see tabs that are already updated; it
                // does nothing until enableChangeStyle is called.
                refreshTabs();
                if (onSelectedListener != null) onSelectedListener.onSelected(String.valueOf(tab.getText()));
                if (onTabSelectedListener != null) onTabSelectedListener.onSelected(tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public static TabLayoutUtil build(TabLayout tabLayout) {
        return new TabLayoutUtil(tabLayout);
    }

    public TabLayoutUtil enableChangeStyle() {
        changeStyle = true;
        // Applied at once so the tab selected before enabling is bolded without waiting for a
        // selection event.
        refreshTabs();
        return this;
    }

    public TabLayoutUtil cancelClickAnimator() {
        tabLayout.setTabRippleColor(null);
        return this;
    }

    public TabLayoutUtil setOnSelectedListener(OnSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
        return this;
    }

    public TabLayoutUtil setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.onTabSelectedListener = onTabSelectedListener;
        return this;
    }

    public String getSelectTabText() {
        // With no selection the position is -1, for which getTabAt gives null, so this returns an
        // empty string.
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        return tab == null ? "" : String.valueOf(tab.getText());
    }

    public void refreshTabs() {
        if (!changeStyle) return;
        for (TabLayout.Tab tab : getTabs(tabLayout)) {
            // Walks the tab's own view children and restyles every TextView among them, bold when
            // that tab is selected.
            for (int i = 0; i < tab.view.getChildCount(); i++) {
                View child = tab.view.getChildAt(i);
                if (child instanceof TextView)
                    ((TextView) child).setTypeface(null, tab.isSelected() ? Typeface.BOLD : Typeface.NORMAL);
            }
        }
    }

    public static List<TabLayout.Tab> getTabs(TabLayout tabLayout) {
        List<TabLayout.Tab> tabs = new ArrayList<>();
        for (int i = 0; i < tabLayout.getTabCount(); i++) tabs.add(tabLayout.getTabAt(i));
        return tabs;
    }

    public static void selectTab(TabLayout tabLayout, int position) {
        tabLayout.selectTab(tabLayout.getTabAt(position));
    }
}
