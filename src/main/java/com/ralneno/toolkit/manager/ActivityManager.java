/*
 * Keeps a static list of registered activities so they can all be finished at once or switched to
 * a new locale together. Activities are added and removed through static methods. The locale
 * switch updates the default locale and the resources of the application and of each tracked
 * activity, then recreates the activities that are not finishing.
 */
package com.ralneno.toolkit.manager;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.ralneno.toolkit.base.MyApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityManager {
    private static final List<Activity> activities = new ArrayList<>();
    private static ActivityManager instance;

    private ActivityManager() {
    }

    public static ActivityManager getAppInstance() {
        if (instance == null) instance = new ActivityManager();
        return instance;
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishAllActivity() {
        // Iterates over a copy, so activities that remove themselves while finishing do not
        // disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) activity.finish();
        }
        activities.clear();
    }

    public void translateLanguageAndRecreate(Locale locale) {
        Locale.setDefault(locale);
        // The application's resources are updated first, so strings read through the application
        // context also follow the new locale.
        applyLocale(MyApplication.getInstance().getResources(), locale);
        for (Activity activity : new ArrayList<>(activities)) {
            applyLocale(activity.getResources(), locale);
            if (!activity.isFinishing()) activity.recreate();
        }
    }

    /**
     * Changes the resources' configuration in place and pushes it back together with the current
     * display metrics.
     */
    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
