/*
 * Hosts the main pages in a pager driven by the bottom navigation bar, with a map page added only
 * when a map path is stored. On first use an agreement popup must be accepted before the location
 * permission check runs; later launches go straight to that check. Like the entry gate, the check
 * loops through the shared launcher until both location permissions are granted and the location
 * service is on, then refreshes configuration and location updates. The socket manager is set up
 * in initView, and the Back key's exit dialog depends on that: it closes the connection and
 * finishes every activity.
 */
package com.example.smartirrigate.home;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.example.res.adapters.monitors.entropy.model.CollectionUtil;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityHomeBinding;
import com.example.res.utils.IrrApplication;
import com.example.res.utils.locate.LocateManager;
import com.example.smartirrigate.agreement.AgreementActivity;
import com.example.smartirrigate.home.fragments.map.GisMapFragment;
import com.example.smartirrigate.home.popup.AgreementPopup;
import com.example.user.user.UserFragment;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomFragAdapter;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;
import com.ralneno.toolkit.manager.ActivityManager;
import com.ralneno.toolkit.utils.PermissionUtil;
import com.wf.home.base.fragment.HomeFragment;
import com.wf.monitors.base.frag.MonitorFragment;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {
    private ActivityHomeBinding binding;
    /**
     * Any settings screen launched from the permission or location checks re-runs verifyPermission
     * when it returns.
     */
    private final ActivityResultLauncher<Intent> launcher = this.registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> verifyPermission());

    @Override
    protected View getContentView() {//通过ViewBinding获取
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Sets up the socket manager that the exit dialog later closes, so this must run before
        // Back can be handled.
        IrrApplication.initSocketManager(mContext);
        IrrApplication.initFields(this);
        changeLanguage();
        IrrApplication.checkVersion(mContext, false);
        hindActionBar();
        initFragment();
        // Only the exact stored value "false" skips the popup; a missing or other value shows it,
        // and accepting the popup stores "false".
        if ("false".equals(SessionUtil.getSession("is_first_agreement"))) {
            verifyPermission();
        } else {
            showAgreementDialog();
        }
    }

    private void initFragment() {
        CustomFragAdapter adapter = new CustomFragAdapter(this);

        adapter.addFragment(new HomeFragment(), getString(com.example.res.R.string.title_home));
        adapter.addFragment(new MonitorFragment(), getString(com.example.res.R.string.title_monitor));
        adapter.addFragment(new UserFragment(), getString(com.example.res.R.string.title_user));

        binding.vpHome.setAdapter(adapter);
        // Swiping is turned off, so pages change only through the navigation bar.
        binding.vpHome.setUserInputEnabled(false);//禁止滑动
        binding.vpHome.setOffscreenPageLimit(1);

        String map_path = SessionUtil.getSession("MapPath");
        boolean show_map = map_path != null && !map_path.isEmpty();
        if (show_map) {
            // Passes position 1 so the map page is meant to sit right after the home page,
            // matching menu item 1.
            adapter.addFragment(new GisMapFragment(), getString(com.example.res.R.string.title_map), 1);
        }
        // Hiding menu item 1 when there is no map keeps the count of visible menu items equal to
        // the count of pages.
        binding.navView.getMenu().getItem(1).setVisible(show_map);

        // Built once, so each visible item's index in this list is its page index. For example,
        // with four menu items and item 1 hidden, the list holds items 0, 2 and 3, and tapping the
        // third menu item selects page 1.
        ArrayList<MenuItem> menuItemList = new ArrayList<>();
        for (int i = 0; i < binding.navView.getMenu().size(); i++) {
            if (binding.navView.getMenu().getItem(i).isVisible()) {
                menuItemList.add(binding.navView.getMenu().getItem(i));
            }
        }
        binding.navView.setOnItemSelectedListener(item -> {
            Log.e(tag, "initFragment: " + item.getItemId());
            for (MenuItem menuItem : menuItemList) {
                // Reference comparison works because the listener receives the same MenuItem
                // objects the menu returned above.
                if (menuItem == item) {
                    binding.vpHome.setCurrentItem(menuItemList.indexOf(menuItem));
                    break;
                }
            }
            // Returning true marks the tapped item as selected in the navigation bar.
            return true;
        });
    }

    private void showAgreementDialog() {
        // The popup can't be dismissed by tapping outside it or by Back, so the user must choose
        // an option.
        new XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(new AgreementPopup(this, option -> {
                    // 0 declines and closes this screen; 1 records acceptance and starts the
                    // permission check; 2 and 3 open agreement pages in AgreementActivity.
                    switch (option) {
                        case 0: finish();break;
                        case 1:
                            SessionUtil.saveData("false", "is_first_agreement");//保存是否第一次同意条款
                            verifyPermission();
                            break;
                        case 2: AgreementActivity.start(mContext, "https://app.example/resource/xy.html");break;
                        case 3: AgreementActivity.start(mContext, "https://app.example/resource/app-info.html");break;
                    }
                })).show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only shows the exit confirmation; other keys get default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            CustomDialog.build(this)
                    .setMessage(getString(com.example.res.R.string.exit_app) + '?')
                    .setPercentWidth(0.7f)
                    .setPositiveBtn(v -> {
                        // Closes the server connection and clears the shared manager before every
                        // activity is finished.
                        IrrApplication.getSocketManager().getService().closeConnect();
                        IrrApplication.setSocketManager(null);
                        ActivityManager.finishAllActivity();
                    })
                    .show();
        }
        // Back is consumed on both key down and key up, so the activity is never closed by the
        // default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void verifyPermission() {
        XXPermissions.with(this)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .request((permissions, all) -> {
                    if (all) {
                        requestServer();
                    } else {
                        // Once fine location is permanently denied, the system prompt no longer
                        // appears, so the user is sent to the app's details page.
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
        boolean locationEnabled = LocateManager.isLocationEnabled(this);
        if (locationEnabled) {
            //启动服务
            init();
        } else {
            CustomToast.build(this).showMsg("系统检测到未开启GPS定位服务,请开启");
            Intent intent = new Intent();
            //跳转GPS设置界面
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            launcher.launch(intent);
        }
    }

    private void init() {
        // Only configuration and location updates are refreshed here; the socket and fields were
        // already set up in initView.
        CollectionUtil.refreshConfigInfo();
        IrrApplication.refreshLocation(this);//刷新位置监听
    }
}
