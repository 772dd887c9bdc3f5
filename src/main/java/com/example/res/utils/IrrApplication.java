/*
 * Application class plus static app-wide helpers: startup wiring for exception logging and refresh
 * headers, SDK and label setup, ownership of the shared socket manager, version checks that can
 * lead to an APK download and install screen, location refresh and logout. Network work runs on
 * the io scheduler with results delivered on the main thread, and both requests share one
 * OkHttpClient. setSocketManager closes the old connection whenever the manager is swapped.
 */
package com.example.res.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mshield.x0.EngineImpl;
import com.example.res.R;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.example.res.network.MyExceptionHelper;
import com.example.res.network.RetrofitService;
import com.example.res.staticField.Common;
import com.example.res.staticField.Equip;
import com.example.res.staticField.Irrigation;
import com.example.res.staticField.PumpMonitorKey;
import com.example.res.staticField.Unit;
import com.example.res.utils.locate.LocateManager;
import com.example.res.utils.router.ActLibs;
import com.example.res.utils.router.ActRouter;
import com.example.res.utils.socket.SocketManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.toolkit.base.MyApplication;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;
import com.ralneno.toolkit.manager.ActivityManager;
import com.ralneno.toolkit.manager.upgrade.InstallApkActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

public class IrrApplication extends MyApplication {
    /**
     * One client is reused by both requests so they share its connection pool and threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * Reassigned only through setSocketManager, which closes any replaced instance.
     */
    private static SocketManager socketManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Installed after super.onCreate, so crashes before this point are not written to the
        // exceptions folder.
        MyExceptionHelper.install(this);
    }

    static {
        // Runs when the class is initialised, before onCreate, so SmartRefreshLayout instances
        // created later get these header and footer defaults.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public static void initSdk(Context context) {
        Application application = (Application) context.getApplicationContext();
        ARouter.init(application);
        EngineImpl.mContext = application;
    }

    public static void initFields(Context context) {
        // Overwrites the built-in defaults in the staticField classes with string resources; code
        // that reads those fields before this call sees the defaults, and calling it again
        // re-reads the resources.
        Common.Undefined = context.getString(R.string.field_common_undefined);
        Common.SmartGate = context.getString(R.string.field_common_smart_gate);
        Equip._4G = context.getString(R.string.field_equip_4g);
        Equip._Lora = context.getString(R.string.field_equip_lora);
        Equip._Gate = context.getString(R.string.field_equip_gate);
        Equip.undefined = context.getString(R.string.field_equip_undefined);
        Irrigation.IrrPlan = context.getString(R.string.field_irr_plan);
        Irrigation.NoSystem = context.getString(R.string.field_irr_no_system);
        PumpMonitorKey.KZMS = context.getString(R.string.field_pump_kzms);
        PumpMonitorKey.ZDQT = context.getString(R.string.field_pump_zdqt);
        Unit.TotalFlow = context.getString(R.string.field_unit_total_flow);
    }

    public static void initSocketManager(Context context) {
        // The user id is appended directly to the rewritten socket URL, with no separator added
        // here.
        setSocketManager(new SocketManager(context, MyApi.url(RetrofitService.SOCKET_URL) + SessionUtil.getUserId()));
    }

    public static SocketManager getSocketManager() {
        return socketManager;
    }

    public static void setSocketManager(SocketManager manager) {
        // Swapping in a different instance, or null, closes the old connection first; passing the
        // current instance again changes nothing.
        if (socketManager != null && socketManager != manager) {
            socketManager.getService().closeConnect();
        }
        socketManager = manager;
    }

    public static void checkVersion(Context context, boolean manual) {
        Observable.fromCallable(() -> {
                    // Sends the session token in X-Access-Token and parses the body into
                    // BaseEntity<VersionInfo>.
                    Request request = new Request.Builder().url(MyApi.url(RetrofitService.VERSION_INFO_URL))
                            .header("X-Access-Token", SessionUtil.token()).build();
                    try (Response response = CLIENT.newCall(request).execute()) {
                        BaseEntity<VersionInfo> entity = new Gson().fromJson(response.body().string(),
                                new TypeToken<BaseEntity<VersionInfo>>() {
                                }.getType());
                        // Gson returns null for an empty body; that case becomes an IOException
                        // carrying the HTTP status, so it reaches the error callback.
                        if (entity == null) throw new IOException("HTTP " + response.code());
                        return entity;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    VersionInfo info = result.getResult();
                    // The prompt needs success, a payload and a strictly higher versionCode:
                    // server 12 over installed 11 shows the dialog, 11 over 11 does not; a manual
                    // check then shows the up-to-date toast or the server's message.
                    if (result.isSuccess() && info != null && info.versionCode > MyApplication.getVersion().versionCode) {
                        showUpdateDialog(context, info);
                    } else if (manual) {
                        CustomToast.build(context).showMsg(result.isSuccess() ? "已是最新版本" : result.getMessage());
                    }
                }, throwable -> {
                    // Automatic checks fail silently; only manual ones report the error.
                    if (manual) ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }

    private static void showUpdateDialog(Context context, VersionInfo info) {
        // A forced update disables cancelling, and its negative button finishes every activity.
        CustomDialog.build(context)
                .setTitle("发现新版本")
                .setMessage("最新版本 " + info.versionName + "，是否立即更新？")
                .enableCancel(!info.forced)
                .setPositiveBtn(v -> downloadApk(context.getApplicationContext(), info))
                .setNegativeBtn(v -> {
                    if (info.forced) ActivityManager.finishAllActivity();
                })
                .show();
    }

    private static void downloadApk(Context context, VersionInfo info) {
        // The updating flag is cleared here only on failure; on success it stays set while the
        // install screen runs.
        MyApplication.setIsUpdating(true);
        CustomToast.build(context).showMsg("正在下载新版本");
        Observable.fromCallable(() -> {
                    // The file name includes versionName, so downloading the same version again
                    // overwrites the earlier file.
                    File file = new File(context.getExternalFilesDir(null), "SmartIrrigate_" + info.versionName + ".apk");
                    Request request = new Request.Builder().url(MyApi.url(info.downloadUrl)).build();
                    try (Response response = CLIENT.newCall(request).execute()) {
                        // Non-2xx statuses abort before anything is written; the body is streamed
                        // straight into the file.
                        if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                            sink.writeAll(response.body().source());
                        }
                    }
                    return file;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(file -> {
                    Intent intent = new Intent(context, InstallApkActivity.class);
                    intent.putExtra(InstallApkActivity.FILE, file);
                    intent.putExtra(InstallApkActivity.FORCED, info.forced);
                    intent.putExtra(InstallApkActivity.NOTIFY_ID, -1);
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                    // application context, not from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }, throwable -> {
                    MyApplication.setIsUpdating(false);
                    CustomToast.build(context).showMsg("新版本下载失败");
                }).isDisposed();
    }

    public static void refreshLocation(Context context) {
        new LocateManager(context).setOnResultListener((info, error) -> {
            // Only a successful fix is stored; errors leave the saved location unchanged.
            if (!error) {
                SessionUtil.saveData(info, SessionUtil.LOCATION);
            }
        }).startLocate();
    }

    public static void accountCancel() {
        // Clears six session entries, closes the socket through setSocketManager(null), starts the
        // login screen and then finishes the tracked activities.
        SessionUtil.deleteData(SessionUtil.HEADER);
        SessionUtil.deleteData(SessionUtil.LOGIN_USER);
        SessionUtil.deleteData(SessionUtil.TENANT_LIST);
        SessionUtil.deleteData(SessionUtil.TENANT_CURRENT);
        SessionUtil.deleteData(SessionUtil.AUTHORITY_LIST);
        SessionUtil.deleteData(SessionUtil.MAP_PATH);
        setSocketManager(null);
        ActRouter.startAct(ActLibs.LOGIN_ACTIVITY);
        ActivityManager.finishAllActivity();
    }

    public static class VersionInfo {
        /**
         * Fields are package-private with no setters; Gson fills them by name from the result
         * payload.
         */
        int versionCode;
        String versionName;
        String downloadUrl;
        boolean forced;
    }
}
