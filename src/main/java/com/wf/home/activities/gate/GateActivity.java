/*
 * Lists valves and lets the user search, page, create, edit, view and operate them, once a
 * permission check on "阀门控制" passes. User actions flow from the search box, the refresh layout,
 * adapter item clicks and the GateFactory confirm callback into the presenter's contract. The
 * presenter answers through the V contract built in getContract, chiefly showGateList. The
 * isLoadMore flag is shared state: listeners set it, refreshData sends it with the request, and
 * showGateList reads it to choose between appending and replacing, then clears it.
 */
package com.wf.home.activities.gate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.home.gate.GateAdapter;
import com.example.res.adapters.home.gate.GateInfo;
import com.example.res.common.base.GateFactory;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.ActivityGateBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.dialogs.GateDataDialog;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.utils.CompoundImageUtil;
import com.ralneno.toolkit.utils.ScreenSizeUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 *  阀门控制 主界面
 */
public class GateActivity extends BaseMvpActivity<GatePresenter, GateModel, GateInterface.V> {
    /**
     * Set inside getContentView and used by every later callback, so nothing may touch it before
     * the layout is inflated.
     */
    private ActivityGateBinding binding;

    // 适配器
    private GateAdapter gateAdapter;
    // 阀门管理
    private GateFactory gateFactory;
    // 阀门 相关信息 展示
    private GateDataDialog gateDataDialog;
    // 是否 加载更多
    private boolean isLoadMore;
    // 搜索 关键字
    private String key = "";
    /**
     * Bound to the main looper, so any message it gets runs refreshData on the UI thread; the
     * message content is ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        refreshData();
        return true;
    });
    /**
     * Kept as one instance so removeCallbacks can find and cancel it when debouncing the search
     * box.
     */
    private final Runnable runnable = () -> handler.sendEmptyMessage(0);

    @Override
    protected View getContentView() {
        // finish() only schedules the close, so execution goes on and the layout below is still
        // inflated and returned.
        if (! SessionUtil.verifyPermission("阀门控制")) {
            CustomToast.build(this).showMsg(R.string.no_permission);
            finish();
        }
        return (binding = ActivityGateBinding.inflate(getLayoutInflater())).getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        // The right-hand "create" button passes null to manageValve, while editOrCreateValve
        // passes an existing GateInfo; the lambda reads gateFactory only on click, after initView
        // has assigned it.
        ActionBarUtil.showAllViewActionBar(
                this,
                getString(R.string.model_gate),
                getString(R.string.create),
                view -> gateFactory.manageValve(null)
        );
        // 设置 加号
        CompoundImageUtil.build(binding.header.tvRight).setSize(10, 10).setCompoundImage(R.drawable.icon_add);

        gateAdapter = new GateAdapter(mContext);
        binding.rvGates.setAdapter(gateAdapter);

        gateFactory = new GateFactory(this);

        // 显示 阀门数据
        gateDataDialog = new GateDataDialog(mContext);
        // 设置 宽度
        gateDataDialog.setWidth((int) (ScreenSizeUtils.getInstance(mContext).getScreenWidth() * 0.8f));
    }

    @Override
    public void initData() {
        // The first load runs with an empty key and isLoadMore false, so it is a full refresh.
        refreshData();
    }

    @Override
    public void initListener() {
        // 监听 搜索关键字 变化
        binding.etScreen.addTextChangedListener(
                new LimitTextWatcher().setOnLengthChangeListener(sequence -> {
                    // Debounce: each change stores the key, cancels any pending run and re-posts
                    // it 800 ms later, so typing "abc" quickly sends one request 800 ms after the
                    // last letter.
                    key = sequence.toString();
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 800);
                })
        );
        // 下拉刷新 和上拉加载
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // showGateList reads this flag to append instead of replace, and resets it.
                isLoadMore = true;
                refreshData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        // 设置 item 点击事件
        gateAdapter.setOnItemClickListener((gateInfo, type) -> {
            // The adapter reports which action was tapped: 0 edits, 1 shows the dialog, 2 operates
            // the gate. Any other value does nothing.
            switch (type) {
                case 0: // 修改
                    presenter.editValve(gateInfo);
                    break;
                case 1: // 查看
                    gateDataDialog.showGateData(gateInfo);
                    break;
                case 2: // 操作
                    presenter.getContract().operateGate(gateInfo);
                    break;
            }
        });
        // 阀门确认
        gateFactory.setOnConfirmListener((gate, isNew) -> {
            // Passes the confirmed gate and its isNew flag to the presenter, which adds or updates
            // it.
            presenter.getContract().editOrAddGate(gate, isNew);
        });
        // 校准
        gateDataDialog.setOnCalibrationListener(gate -> {

        });
    }

    /**
     * 刷新 阀门 列表
     */
    private void refreshData() {
        // Sends the current search key and paging flag; the presenter builds the request from
        // both.
        presenter.getContract().refreshGateList(key, isLoadMore);
    }



    @Override
    public GateInterface.V getContract() {
        // Each call builds a new anonymous view, but all of them read and write the activity's own
        // fields, so any instance behaves the same.
        return new GateInterface.V() {
            @Override
            public boolean isLoadAll() {
                return gateAdapter.isShowAll();
            }

            @Override
            public void showGateList(List<GateInfo> gateList, int totalSize) {
                // 显示 阀门列表
                if (isLoadMore) {
                    isLoadMore = false;
                    gateAdapter.addItems(gateList);
                    binding.refreshLayout.finishLoadMore();
                } else {
                    gateAdapter.setItemList(gateList);
                    gateAdapter.setTotalSize(totalSize);

                    binding.rvGates.setTotalNum(totalSize);

                    binding.refreshLayout.finishRefresh();
                }
                // Runs in both branches, so the shown count stays in step with the adapter after
                // an append as well as after a replace.
                binding.rvGates.setShowNum(gateAdapter.getShowSize());
            }

            @Override
            public void refreshList() {
                refreshData();
            }

            @Override
            public void editOrCreateValve(GateInfo gateInfo) {
                gateFactory.manageValve(gateInfo);
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                showProgressBar();
            }

            @Override
            public void stopWait() {
                hideProgressBar();
            }
        };
    }

    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @Nullable Lifecycle.State state) {

    }

    @Override
    public GatePresenter getPresenterInstance(GateInterface.V view) {
        return new GatePresenter(view);
    }

    @Override
    public GateModel getModelInstance(GatePresenter presenter, GateInterface.V view) {
        return new GateModel(presenter, view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every callback and message keeps a pending debounced search from calling
        // refreshData after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
