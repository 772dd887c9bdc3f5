/*
 * Manages the camera list. It loads cameras through the presenter with a search string, reloads on
 * pull-to-refresh, and uses one CameraCreatePop for both creating and editing. Typing in the
 * search box is debounced through handler and runnable, so only the text present 800 ms after the
 * last change triggers a fetch. queryStr is the state shared by every fetch path: the first load,
 * the debounced search and refresh. Confirm and delete in the popup go to the presenter, which
 * reports back through showCameras and the wait callbacks.
 */
package com.wf.home.activities.video.cameras;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.adapters.home.video.cameras.CameraDeviceAdapter;
import com.example.res.adapters.home.video.cameras.OnOperateListener;
import com.example.res.adapters.home.video.monitorings.MonitorCamera;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityCamerasBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.pops.CameraCreatePop;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LimitTextWatcher;

import java.util.List;

public class CamerasActivity extends BaseMvpActivity<CamerasPresenter, CamerasModel, CamerasInterface.V> {

    private ActivityCamerasBinding binding;
    /**
     * Starts empty, so the first load in initData asks with no filter.
     */
    private String queryStr = "";
    private CameraCreatePop createPop;
    private CameraDeviceAdapter deviceAdapter;
    /**
     * Runs on the main looper. Any message triggers a fetch with the value queryStr holds when the
     * message is handled, not when the text was typed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        presenter.getContract().getCameraDevices(queryStr);
        return true;
    });
    /**
     * This runnable is posted with a delay and removed on each text change, so it is what the
     * debouncing cancels.
     */
    private final Runnable runnable = () -> handler.sendEmptyMessage(0);

    public static void start(Context context) {
        context.startActivity(new Intent(context, CamerasActivity.class));
    }

    @Override
    public View getContentView() {
        binding = ActivityCamerasBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showAllViewActionBar(this,
                getString(com.example.res.R.string.cameras_manager),
                getString(com.example.res.R.string.create), v -> {
                    // Creating is refused for accounts that SessionUtil reports as not
                    // controllable; they get a toast and no popup.
                    if (!SessionUtil.controlable()) {
                        CustomToast.build(CamerasActivity.this)
                                .showMsg(com.example.res.R.string.current_account_only_browse);
                        return;
                    }
                    // A null camera with create set to true opens the popup blank, ready for a new
                    // camera.
                    createPop.showCameraInfo(null, true);
                });

        deviceAdapter = new CameraDeviceAdapter(mContext);
        binding.cameras.setAdapter(deviceAdapter);

        // The create button's click lambda and initListener both use createPop, so initListener
        // needs this to have run first.
        createPop = new CameraCreatePop(this);

        // Only pull-to-refresh is used, so the list is not paged.
        binding.refreshCameras.setEnableLoadMore(false);
    }

    @Override
    public void initData() {
        presenter.getContract().getCameraDevices(queryStr);
    }

    @Override
    public void initListener() {
        binding.etScreen.addTextChangedListener(new LimitTextWatcher()
                .setOnLengthChangeListener(s -> {
                    queryStr = s.toString();
                    // Example: typing "a" and then "ab" 300 ms later cancels the first pending
                    // fetch. One request for "ab" goes out 800 ms after the second change.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 800);
                }));
        createPop.setOnConfirmListener(new CameraCreatePop.OnEditListener() {
            @Override
            public void onEdit(MonitorCamera bean, MonitorCamera camera, boolean create) {
                presenter.getContract().editCamera(bean, camera, create);
            }

            @Override
            public void onDelete(MonitorCamera camera) {
                presenter.getContract().removeCamera(camera);
            }
        });
        deviceAdapter.setOnItemClickListener(new OnOperateListener() {
            @Override
            public void onEdit(MonitorCamera bean) {
                // Edit opens the same popup with the chosen camera and create set to false.
                createPop.showCameraInfo(bean, false);
            }

            @Override
            public void onShow() {
                binding.cameras.getRecyclerView().scrollBy(0, 200);
            }
        });
        binding.refreshCameras.setOnRefreshListener(refreshLayout ->
                presenter.getContract().getCameraDevices(queryStr));
    }

    @Override
    public CamerasInterface.V getContract() {
        return new CamerasInterface.V() {
            @Override
            public void showCameras(List<MonitorCamera> list, String content) {
                binding.refreshCameras.finishRefresh();
                deviceAdapter.setItemList(list);
                // The content string from the presenter is set on the list view's text area, next
                // to the new items.
                binding.cameras.getText().setText(content);
            }

            @Override
            public Context getContext() {
                return CamerasActivity.this.context();
            }

            @Override
            public void startWait() {
                // Visibility is changed only when it differs, so repeated calls do nothing extra.
                if (pb.getVisibility() != View.VISIBLE) {
                    pb.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE) {
                    pb.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    @Override
    public CamerasPresenter getPresenterInstance(CamerasInterface.V v) {
        return new CamerasPresenter(v);
    }

    @Override
    public CamerasModel getModelInstance(CamerasPresenter p, CamerasInterface.V v) {
        return new CamerasModel(p, v);
    }

    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending runnable and any queued message, so no fetch runs after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
