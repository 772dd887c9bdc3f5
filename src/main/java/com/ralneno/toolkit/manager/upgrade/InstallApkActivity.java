/*
 * A dialog-sized activity that offers to install an APK file passed in its intent. It reads the
 * app label and version name from the archive and shows them. A forced update hides Cancel and
 * cannot be dismissed by tapping outside. Pressing Update clears the update notification if one
 * was given, hands the file to ApkHelper.installApk, clears the application's updating flag and
 * closes. The activity finishes at once when the file extra is missing or the archive cannot be
 * parsed.
 */
package com.ralneno.toolkit.manager.upgrade;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.base.MyApplication;
import com.ralneno.toolkit.databinding.ActivityInstallApkBinding;
import com.ralneno.toolkit.utils.ApkHelper;
import com.ralneno.toolkit.utils.ScreenSizeUtils;

import java.io.File;

public class InstallApkActivity extends BaseActivity {
    private ActivityInstallApkBinding binding;

    /**
     * Intent extra keys: callers put a File under FILE, a boolean under FORCED and an int
     * notification id under NOTIFY_ID.
     */
    public static String FORCED = "Forced";
    public static String FILE = "File";
    public static String NOTIFY_ID = "Notify_Id";

    @Override
    public View getContentView() {
        binding = ActivityInstallApkBinding.inflate(getLayoutInflater());
        setTheme(com.ralneno.toolkit.R.style.intall_theme);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();

        File file = (File) intent.getSerializableExtra(FILE);
        if (file == null) {
            finish();
            return;
        }

        initBg();

        boolean isForced = intent.getBooleanExtra(FORCED, false);
        // Non-forced installs close on an outside tap; forced ones can only leave through Update.
        setFinishOnTouchOutside(!isForced);

        PackageManager pm = mContext.getPackageManager();
        // getPackageArchiveInfo returns null for a file it cannot parse as a package, which ends
        // the activity below.
        PackageInfo pi = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_ACTIVITIES);
        Log.e(tag, "initView: " + new Gson().toJson(pi));
        if (pi == null) {
            finish();
            return;
        }

        binding.appName.setInfo(pi.applicationInfo.loadLabel(pm).toString());

        // -1 is the "no notification" value; the Update handler only cancels a notification when a
        // real id was passed.
        int notifyId = intent.getIntExtra(NOTIFY_ID, -1);

        binding.appVersion.setInfo(pi.versionName);

        binding.btnCancel.setOnClickListener(v -> {
            finish();
        });

        binding.btnCancel.setVisibility(isForced ? View.GONE : View.VISIBLE);

        binding.btnUpdate.setOnClickListener(v -> {
            if (notifyId != -1) {
                NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
                notificationManager.cancel(notifyId);
            }

            ApkHelper.installApk(mContext, file);
            MyApplication.setIsUpdating(false);

            finish();
        });
    }

    private void initBg() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window width is 60% of the screen width, and its height is 80% of that width; a 1080
        // px wide screen gives 648 x 518 px.
        params.width = (int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.6);
        params.height = (int) (params.width * 0.8);
        params.alpha = 1f;
        params.dimAmount = 0.5f;
        getWindow().setAttributes(params);
        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(mContext, com.ralneno.toolkit.R.drawable.bg_dialog));

    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {

    }
}
