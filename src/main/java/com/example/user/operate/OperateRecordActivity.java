/*
 * Lists device operation records in two tabs, valve (logType "1") and pump (logType "2"). Each tab
 * has its own adapter, and the adapters are swapped into one RecyclerView. Filter values for pump,
 * system name, fabr name and date range live in fields. Each filter change ends in refreshList,
 * which asks the presenter for a fresh list, while load-more asks for more with the same filters.
 * Results come back through setValveOperateResult or setPumpOperateResult. The isRefresh and
 * isLoad flags decide whether a result replaces or extends the list and which loading indicator is
 * shown. The export action writes the current tab's adapter data to a spreadsheet.
 */
package com.example.user.operate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.res.adapters.home.pump.models.PumpInfoEntity;
import com.example.res.adapters.user.records.OperatePumpAdapter;
import com.example.res.adapters.user.records.OperateRecord;
import com.example.res.adapters.user.records.OperateValveAdapter;
import com.example.res.databinding.ActivityControlRecordBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.pops.ScreenPop.OperateScreenPop;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.datetime.utils.DateRangePickPop;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;
import com.ralneno.toolkit.utils.SheetHelper;
import com.ralneno.toolkit.utils.TabLayoutUtil;

import java.util.List;
import java.util.Objects;

/**
 * 设备操作记录
 */
public class OperateRecordActivity extends BaseMvpActivity<OperateRecordPresenter, OperateRecordModel, OperateRecordInterface.V> {

    /**
     * Valve log type. Every comparison against it chooses valve behaviour, and any other logType
     * is handled as pump.
     */
    private static final String ADAPTER_TYPE = "1";

    /**
     * Selected pump filter, where null means no pump is chosen. Its value when initListener runs
     * picks the starting tab.
     */
    PumpInfoEntity pumpInfo;

    private ActivityControlRecordBinding binding;
    private OperateScreenPop pop;
    private OperateValveAdapter valveOpAdapter;
    private OperatePumpAdapter pumpOperateAdapter;

    /**
     * Each flag is set just before a gesture-driven request and cleared when that request's result
     * arrives.
     */
    private boolean isRefresh, isLoad;
    /**
     * Filters use empty strings, never null, both at start and after every reset.
     */
    private String systemName = "", fabrName = "", startDate = "", endDate = "";

    private String logType = ADAPTER_TYPE;
    private String screenKey;

    @Override
    protected View getContentView() {
        binding = ActivityControlRecordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initBeforeSetContentView() {
        // Injection runs before the base class sets up the content view, so injected fields exist
        // before initView and initListener read them.
        ARouter.getInstance().inject(this);
        super.initBeforeSetContentView();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showAllViewActionBar(this, mContext.getString(com.example.res.R.string.operate_records), getString(com.example.res.R.string.export),
                v -> {
                    boolean isValve = Objects.equals(logType, "1");
                    List sheetData;
                    if (isValve)
                        sheetData = valveOpAdapter.getSheetData();
                    else
                        sheetData = pumpOperateAdapter.getSheetData();
                    // Only a null result counts as no data; any non-null list is exported.
                    if (sheetData == null)
                        CustomToast.build(mContext).showMsg(com.example.res.R.string.nothing);
                    else {
                        // The sheet name doubles as the file name, e.g. the valve tab exports
                        // under the operate_records_valve string.
                        String sheetName = getString(isValve ? com.example.res.R.string.operate_records_valve : com.example.res.R.string.operate_records_pump);
                        SheetHelper.build(mContext).setSheetHeader(sheetName).setFileName(sheetName).exportExcel(sheetData);
                    }
                });

        valveOpAdapter = new OperateValveAdapter(mContext);
        // Only the valve adapter is attached at first, matching the starting logType "1". The pump
        // adapter is attached by refreshView when the tab changes.
        binding.rvOperateRecord.setAdapter(valveOpAdapter);
        pumpOperateAdapter = new OperatePumpAdapter(mContext);
    }

    @Override
    public void initData() {
        presenter.getContract().initBaseInfo();
        // pop must exist before initListener registers its listener, and before refreshView can
        // check or dismiss it.
        pop = new OperateScreenPop(mContext);
    }

    @Override
    public void initListener() {
        TabLayoutUtil.build(binding.tabLayout).enableChangeStyle().cancelClickAnimator()
                .setOnSelectedListener(title -> {
                    // Any tab title other than the valve string maps to "2".
                    logType = title.equals(mContext.getString(com.example.res.R.string.valve)) ? "1" : "2";
                    refreshView();
                });
        // Tab index 0 is chosen when pumpInfo is null, index 1 otherwise.
        TabLayoutUtil.selectTab(binding.tabLayout, pumpInfo == null ? 0 : 1);
        // The screen popup replaces all five filters together, then reloads the list.
        pop.setOnClickListener((pumpInfo, systemName, fabrName, startDate, endDate) -> {
            this.pumpInfo = pumpInfo;
            this.systemName = systemName;
            this.fabrName = fabrName;
            this.startDate = startDate;
            this.endDate = endDate;
            refreshList();
        });
        binding.btnScreen.setOnClickListener(v -> pop.openPop(v));

        DateRangePickPop dateRangePickPop = getDateRangePickPop();
        binding.dateRange.setOnClickListener(dateRangePickPop::openPop);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Setting the flag before the request makes startWait skip the progress bar and makes
            // the result call finishRefresh.
            isRefresh = true;
            refreshList();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoad = true;
            // Load-more sends the same filters as the last refresh, so appended pages match what
            // is already shown.
            presenter.getContract().loadOperateRecords(logType, pumpInfo, systemName, fabrName, startDate, endDate);
        });

        //增加对输入框内容变化的监听
        binding.etScreen.addTextChangedListener(new LimitTextWatcher().setOnLengthChangeListener(s -> {
            screenKey = s.toString();
            // Removing the pending runnable restarts the 800 ms wait. Typing "a", "b", "c" quickly
            // sends one query for "abc", 800 ms after the last key.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 800);
        }));


        refreshList();
    }

    private DateRangePickPop getDateRangePickPop() {
        DateRangePickPop dateRangePickPop = new DateRangePickPop(this);
        // Unlike refreshView, this reset also clears pumpInfo.
        dateRangePickPop.setOnResetListener(() -> {
            pumpInfo = null;
            systemName = "";
            fabrName = "";
            startDate = "";
            endDate = "";
            binding.dateRange.setText("");
            refreshList();
        });
        dateRangePickPop.setOnRangeSelectListener((startDate, endDate) -> {
            // Both dates are converted to yyyy-MM-dd and shown joined by "~", e.g.
            // "2020-01-01~2020-01-31".
            this.startDate = DateTimeUtil.convertFormatDate(startDate, "yyyy-MM-dd");
            this.endDate = DateTimeUtil.convertFormatDate(endDate, "yyyy-MM-dd");
            binding.dateRange.setText(this.startDate + "~" + this.endDate);
            refreshList();
        });
        return dateRangePickPop;
    }

    /**
     * Clears the text and date filters but keeps pumpInfo. The valve tab shows the date range and
     * search box, and the pump tab shows the screen button and icon.
     */
    private void refreshView() {
        systemName = "";
        fabrName = "";
        startDate = "";
        endDate = "";
        int dateRangeVis = ADAPTER_TYPE.equals(logType) ? View.VISIBLE : View.GONE;
        int screenVis = ADAPTER_TYPE.equals(logType) ? View.GONE : View.VISIBLE;
        binding.dateRange.setVisibility(dateRangeVis);
        binding.dateRange.setText("");
        // The search box shares the date range's visibility, so it appears only on the valve tab.
        binding.lyScreen.setVisibility(dateRangeVis);
        binding.btnScreen.setVisibility(screenVis);
        binding.iconScreen.setVisibility(screenVis);

        presenter.getContract().refreshPage();

        // The popup is closed on the valve tab because its screen button is hidden there.
        if (pop.isShowing() && ADAPTER_TYPE.equals(logType))
            pop.dismiss();

        binding.rvOperateRecord.setAdapter(ADAPTER_TYPE.equals(logType) ? valveOpAdapter : pumpOperateAdapter);
        refreshList();
    }

    private void refreshList() {
        Log.e(tag, "disposePumpInfo1: " + pumpInfo);
        presenter.getContract().refreshOperateRecords(logType, pumpInfo, systemName, fabrName, startDate, endDate);
    }

    @Override
    public OperateRecordInterface.V getContract() {
        return new OperateRecordInterface.V() {
            @Override
            public void setValveOperateResult(List<OperateRecord> result) {
                if (isLoad) {
                    isLoad = false;
                    binding.refreshLayout.finishLoadMore();
                    // Captured before appending: with 21 rows shown, position is 20, so the list
                    // scrolls to the last old row and the new rows follow it.
                    int position = valveOpAdapter.getItemCount() - 1;
                    valveOpAdapter.addItems(result);
                    binding.rvOperateRecord.scrollToPosition(position);
                } else {
                    // A header row is inserted at index 0 of the list the presenter passed in, so
                    // the adapter count is always the record count plus one after a refresh.
                    result.add(0, new OperateRecord("Valve"));

                    valveOpAdapter.setItemList(result);
                    if (isRefresh) {
                        isRefresh = false;
                        // finishRefresh runs only when the pull gesture started the request. A
                        // filter change refreshes without touching the refresh layout.
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public void setPumpOperateResult(List<OperateRecord> result) {
                if (isLoad) {
                    isLoad = false;
                    binding.refreshLayout.finishLoadMore();
                    // Same as the valve branch: scroll to the last row that was shown before the
                    // new page is appended.
                    int position = pumpOperateAdapter.getItemCount() - 1;
                    pumpOperateAdapter.addItems(result);
                    binding.rvOperateRecord.scrollToPosition(position);
                } else {
                    // Pump lists get their own header row, so isLoadAll's plus-one counting holds
                    // on both tabs.
                    result.add(0, new OperateRecord("Pump"));

                    pumpOperateAdapter.setItemList(result);
                    if (isRefresh) {
                        isRefresh = false;
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }

            @Override
            public boolean isLoadAll(int total) {
                // The item count includes that header row: 20 records plus the header give 21,
                // which covers a total of 20 but not 21.
                return total < (ADAPTER_TYPE.equals(logType) ? valveOpAdapter.getItemCount() : pumpOperateAdapter.getItemCount());
            }

            @Override
            public void disposePumpInfo(List<PumpInfoEntity> pumpList) {
                Log.e(tag, "disposePumpInfo: " + pumpInfo);
                // The popup receives the whole pump list along with the current selection, so it
                // can show which pump is chosen.
                pop.setPumpInfo(pumpList, pumpInfo);
            }

            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // Pull-to-refresh and load-more have their own indicators, so the central progress
                // bar appears only for other requests.
                if (pb.getVisibility() != View.VISIBLE && !isRefresh && !isLoad)
                    pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                if (pb.getVisibility() != View.INVISIBLE)
                    pb.setVisibility(View.INVISIBLE);
            }
        };
    }

    @Override
    public OperateRecordPresenter getPresenterInstance(OperateRecordInterface.V v) {
        return new OperateRecordPresenter(v);
    }

    @Override
    public OperateRecordModel getModelInstance(OperateRecordPresenter presenter, OperateRecordInterface.V v) {
        return new OperateRecordModel(presenter, v);
    }

    /**
     * Runs on the main thread for any message. Only on the valve tab is the search text copied
     * into fabrName and the list reloaded; on the pump tab typed text has no effect.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        if (ADAPTER_TYPE.equals(logType)) {
            fabrName = screenKey;
            refreshList();
        }
        return false;
    });

    /**
     * Posted with a delay by the text watcher; it turns the debounce timeout into a handler
     * message.
     */
    private final Runnable runnable = () -> handler.sendEmptyMessage(0);
}
