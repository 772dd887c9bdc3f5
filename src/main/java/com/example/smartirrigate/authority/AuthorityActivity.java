/*
 * Keeps the user on this screen until both location permissions are granted and the device
 * location service is on, then starts the app's services and opens a start screen. initView starts
 * verifyPermission, which either re-asks, opens app settings, or moves on to requestServer. Each
 * settings screen opened through the shared launcher re-runs verifyPermission on return, so both
 * checks repeat until they pass. init then refreshes configuration, connects the socket, starts
 * location updates and picks the next screen from the stored authority list.
 */
package com.example.smartirrigate.authority;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.example.res.adapters.home.others.models.MenuAuthority;
import com.example.res.adapters.monitors.entropy.model.CollectionUtil;
import com.example.res.common.base.SessionUtil;
import com.example.res.utils.IrrApplication;
import com.example.res.utils.locate.LocateManager;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.StaticMethod;
import com.ralneno.toolkit.utils.PermissionUtil;

import java.util.List;

public class AuthorityActivity extends BaseActivity {
    /**
     * Registered as a field initializer so it exists before the activity starts; the result itself
     * is ignored and the whole permission check simply runs again.
     */
    private final ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> verifyPermission());

    @Override
    public View getContentView() {
        // No layout is supplied; the screen only drives permission checks and navigation.
        return null;
    }

    @Override
    public void initView() {
        verifyPermission();
    }

    private void verifyPermission() {
        XXPermissions.with(mContext)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request((permissions, all) -> {
                    if (all) {
                        requestServer();
                    } else {
                        // Once fine location is permanently denied, a new request shows no system
                        // prompt, so the user is sent to the app's details page instead.
                        if (PermissionUtil.isNeverAsk(mContext, Permission.ACCESS_FINE_LOCATION)) {
                            CustomToast.build(mContext).showMsg("禁止位置权限将无法使用该APP");
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // 根据包名跳转到系统自带的应用程序界面
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            launcher.launch(intent);
                        } else {
                            // Denied but still askable, so the prompt is shown again right away.
                            verifyPermission();
                        }
                    }
                });
    }

    /**
     * 启动服务
     */
    private void requestServer() {
        boolean locationEnabled = LocateManager.isLocationEnabled(mContext);
        if (locationEnabled) {
            //启动服务
            init();
        } else {
            CustomToast.build(mContext).showMsg("系统检测到未开启GPS定位服务,请开启");
            Intent intent = new Intent();
            //跳转GPS设置界面
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            launcher.launch(intent);
        }
    }

    private void init() {
        CollectionUtil.refreshConfigInfo();
        IrrApplication.initFields(mContext);
        IrrApplication.initSocketManager(mContext);//连接至服务器
        IrrApplication.refreshLocation(mContext);//刷新位置监听
        String authority_list = SessionUtil.getSession("AuthorityList");
        // Default intent action; it is replaced only when exactly one authority is stored. One
        // entry whose component name is X opens X; zero or two or more entries open the default.
        String mainPage = "HomeActivity";
        List<MenuAuthority> authorities;
        if (authority_list != null && !authority_list.isEmpty()) {
            authorities = StaticMethod.getList(MenuAuthority[].class, authority_list);
            if (authorities.size() == 1) {
                mainPage = authorities.get(0).getMeta().getComponentName();
            }
        }
        // The string is used as an intent action, so the target activity must declare a matching
        // action in its intent filter.
        Intent intent = new Intent(mainPage);
        intent.putExtra("Operator", true);
        startActivity(intent);
        // Finished so that Back from the next screen does not return to this gate.
        finish();
    }
}
