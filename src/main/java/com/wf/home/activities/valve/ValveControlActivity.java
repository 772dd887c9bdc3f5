/*
 * Shows valves of one kind at a time, chosen by a tab, as a paged list that can be filtered,
 * refreshed and batch-operated, and lets the user create or edit valves, areas and piles. Every
 * control writes into the shared queryBody and then calls refreshData, which hands the query to
 * the presenter contract. Answers come back through the ValveControlInterface.V built in
 * getContract, for example setValveList and setStatistics. There is one adapter per kind, and
 * valveName decides which one is shown. The isRefresh and isLoadMore flags tie a pull gesture to
 * its answer, a main-looper handler delays searches, and offsetMap keeps each kind's scroll
 * position.
 */
package com.wf.home.activities.valve;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.value.CkValveAdapter;
import com.example.res.adapters.home.value.DdfValveAdapter;
import com.example.res.adapters.home.value.McValveAdapter;
import com.example.res.adapters.home.value.OnValueClickListener;
import com.example.res.adapters.home.value.ValueInterface;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.FabrDevicePile;
import com.example.res.adapters.home.value.models.Valve;
import com.example.res.adapters.home.value.models.ValveArea;
import com.example.res.adapters.home.value.models.ValveOperation;
import com.example.res.adapters.monitors.entropy.model.CollectionUtil;
import com.example.res.common.base.SessionUtil;
import com.example.res.common.base.ValveFactory;
import com.example.res.common.model.RtuBind;
import com.example.res.databinding.ActivityValveControlBinding;
import com.example.res.network.queryClass.ValveListQueryBody;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.ExitManager;
import com.example.res.utils.IrrApplication;
import com.example.res.utils.MenuPopupWindow;
import com.example.res.utils.pops.ScreenPop.ValveScreenPop;
import com.example.res.utils.router.ActRouter;
import com.example.res.utils.valveDetail.DfPilesDialog;
import com.example.res.utils.views.CheckView;
import com.google.android.material.tabs.TabLayout;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.utils.CheckBoxUtil;
import com.ralneno.toolkit.utils.CompoundImageUtil;
import com.ralneno.toolkit.utils.DensityUtil;
import com.ralneno.toolkit.utils.TabLayoutUtil;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.ralneno.toolkit.views.layout.CheckLinearLayout;

import java.util.HashMap;
import java.util.List;

/**
 * Screen is built in the order getContentView, initView, initData, initListener, and each step
 * relies on fields set by the one before it.
 */
public class ValveControlActivity extends BaseMvpActivity<ValveControlPresenter, ValveControlModel, ValveControlInterface.V> {

    /**
     * Inflated in getContentView, so every later step can reach the views through it.
     */
    private ActivityValveControlBinding binding;
    /**
     * Lists for the kinds: getCurrentAdapter picks one by valveName for display, and
     * getCurrentAdapter(type) picks one by a response's type so the answer lands in the right
     * list.
     */
    private McValveAdapter norDevAdapter;
    private DdfValveAdapter ddfDevAdapter;
    private CkValveAdapter ckAdapter;
    /**
     * Taken from the list's recycler view in initView and used to save and restore the first
     * visible row.
     */
    private LinearLayoutManager manager;
    private ValveFactory valveFactory;
    /**
     * Set only by the pull-to-refresh and load-more gestures, and cleared by setValveList or
     * onRequestFailed, which then finish the matching animation. Refreshes started from code leave
     * both false, so no finish call is made for them.
     */
    private boolean isRefresh = false, isLoadMore = false;
    /**
     * Current kind, starting at MC; it drives adapter choice, counter visibility, batch options
     * and the offsetMap key.
     */
    private String valveName = Valve.Type.MC;
    private ValveScreenPop screenPop;
    /**
     * The status counter last marked checked by refreshView, so the next kind switch can uncheck
     * it before checking infoSum again.
     */
    private CheckView checkedView = null;
    private PopSpinnerView<String> spValveArea;
    private MenuPopupWindow pop;
    /**
     * Read from the "Operator" extra; it picks the action bar style and makes back exit through
     * ExitManager.
     */
    private boolean isValveOperator;
    /**
     * The single filter object shared by every control (kind, place, name, screen and status
     * fields); the presenter receives it on every refresh and load-more.
     */
    private final ValveListQueryBody queryBody = new ValveListQueryBody();
    /**
     * Maps a kind key to {first visible adapter position, that row's top offset in px}, so each
     * tab reopens where it was left.
     */
    private HashMap<String, int[]> offsetMap = new HashMap<>();
    private CompoundImageUtil imageUtil;

    /**
     * Message 0 reloads the list through the contract, with the timer load on. The runnable below
     * is the only shown sender, so the other branch is not reached by shown code.
     */
    private final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 0) getContract().refreshValveList(true);
        else binding.rvValues.setAdapter("1".equals(valveName) ? norDevAdapter : ddfDevAdapter);
        return true;
    });
    /**
     * Posted with a delay so that quick input produces a single reload instead of one per change.
     */
    private final Runnable runnable = () -> handler.sendEmptyMessage(0);

    @Override
    protected View getContentView() {
        // Without the permission a toast is shown and finish() is called. The method still
        // inflates and returns the root, because a content view must be returned and finish() only
        // schedules the close.
        if (!SessionUtil.verifyPermission("阀门控制")) {
            CustomToast.build(this).showMsg(R.string.no_permission);
            finish();
        }
        binding = ActivityValveControlBinding.inflate(getLayoutInflater());
        IrrApplication.initFields(mContext);
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        // Defaults to false, which gives the normal left-button action bar and normal back
        // handling.
        isValveOperator = getIntent().getBooleanExtra("Operator", false);

        if (isValveOperator) ActionBarUtil.showActionBar(this, mContext.getString(R.string.model_valve));
        else ActionBarUtil.showLeftViewActionBar(this, mContext.getString(R.string.model_valve));

        binding.header.tvRight.setText(mContext.getString(R.string.more));
        binding.header.tvRight.setVisibility(View.VISIBLE);
        binding.header.tvRight.setBackgroundResource(com.ralneno.toolkit.R.color.color_lucid);
        CompoundImageUtil.build(binding.header.tvRight).setLocation(CompoundImageUtil.Location.Right).setCompoundImage(R.drawable.icon_more);

        spValveArea = findViewById(R.id.sp_areas);
        spValveArea.getPopSpinner().setShowNum(5);
        // Each counter's tag is the filter value that changeOpenState writes into queryBody. Open
        // and close give "1" and "0" for deviceValue, break gives "1" for deviceStatus, and manual
        // gives "1" for controlState. The empty tag on the sum counter is never read, since that
        // branch only clears the filters.
        binding.infoSum.initView(mContext.getString(R.string.sum_tag), R.color.colorPrimary).setTag("");
        binding.infoOpenNum.initView(mContext.getString(R.string.open_tag), R.color.valve_open).setTag("1");
        binding.infoCloseNum.initView(mContext.getString(R.string.close_tag), R.color.black_third).setTag("0");
        binding.infoBreakNum.initView(mContext.getString(R.string.break_tag), R.color.valve_break).setTag("1");
        binding.infoBreakNum.setCancelable(true);
        binding.infoManualNum.initView(mContext.getString(R.string.manual_tag), R.color.currentColor).setTag("1");
        CheckBoxUtil.setDrawable(binding.cbSelected, R.drawable.bg_cb_irr_group);

        pop = new MenuPopupWindow(mContext);
        valveFactory = new ValveFactory(this);
        valveFactory.setOnConfirmListener(confirmListener);

        // Keeps a handle on the list header text so refreshView can show the view-switch icon for
        // the DF kind and clear it with 0 for the other kinds.
        imageUtil = CompoundImageUtil.build(binding.rvValues.getText())
                .setSize(20, 20)
                .setLocation(CompoundImageUtil.Location.Right);
        binding.rvValues.getText().setPadding(0, 20, DensityUtil.dip2px(mContext, 12), 20);
        screenPop = new ValveScreenPop(this);
        // The cast assumes the list was given a LinearLayoutManager; the scroll save and restore
        // rely on it.
        manager = (LinearLayoutManager) binding.rvValues.getRecyclerView().getLayoutManager();
    }

    @Override
    public void initData() {
        // Fresh slots for keys "1", "2" and "3", each {0, 0}, so the first load of every kind
        // scrolls to the top.
        offsetMap = new HashMap<>(0);
        offsetMap.put("1", new int[2]);
        offsetMap.put("2", new int[2]);
        offsetMap.put("3", new int[2]);
        ddfDevAdapter = new DdfValveAdapter(mContext);
        norDevAdapter = new McValveAdapter(mContext);
        ckAdapter = new CkValveAdapter(mContext);
        // valveName is still MC here, so the MC adapter is attached first.
        binding.rvValues.setAdapter(getCurrentAdapter());
        CollectionUtil.refreshConfigInfo();
        presenter.getContract().refreshView();
        presenter.addSocketListener();
    }

    @Override
    public void initListener() {
        // The same click and pile listeners go on all three adapters, so the callbacks work
        // whichever tab is active.
        norDevAdapter.setOnItemClickListener(valveClickListener);
        norDevAdapter.setOnPileDeleteListener(onPilesOperateListener);
        ddfDevAdapter.setOnItemClickListener(valveClickListener);
        ddfDevAdapter.setOnPileDeleteListener(onPilesOperateListener);
        ckAdapter.setOnItemClickListener(valveClickListener);
        ckAdapter.setOnPileDeleteListener(onPilesOperateListener);
        // Tapping the header toggles the DF adapter's view type; the icon that hints at this is
        // only shown on the DF tab.
        binding.rvValues.getText().setOnClickListener(view -> ddfDevAdapter.refreshViewType());

        pop.setItemList(presenter.getMenuItems());
        // Menu indexes are 0 create a valve of the current kind, 1 add an area, 2 enter batch
        // selection, and 3 open operation records. The first two are blocked for browse-only
        // accounts.
        pop.setOnClickListener(index -> {
            switch (index) {
                case 0:
                    if (!SessionUtil.controlable()) CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
                    else presenter.createValve(Valve.Type.getKind(valveName));
                    break;
                case 1:
                    if (!SessionUtil.controlable()) CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
                    else confirmListener.addArea();
                    break;
                case 2:
                    // The timer is paused before the selection container appears.
                    presenter.pauseTimer(true);
                    refreshContainer(true);
                    break;
                case 3:
                    ActRouter.startAct("/User/OperateRecordActivity");
                default:
                    break;
            }
        });

        binding.header.tvRight.setOnClickListener(pop::showAsDropDown);

        // A new area is applied after 400 ms through the same reload runnable.
        spValveArea.setOnSelectListener(item -> handler.postDelayed(runnable, 400));
        spValveArea.setGravity(Gravity.START);
        spValveArea.setOnDeleteListener(item -> presenter.getContract().deleteArea(item));

        binding.etScreen.addTextChangedListener(new LimitTextWatcher().setOnLengthChangeListener(s -> {
            queryBody.setDeviceName(s.toString());
            // Removing the pending reload before posting again means only the last change within
            // 800 ms causes a request.
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 800);
        }));

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            refreshData(true, true);
        });

        // Load-more passes the current query unchanged; paging is left to the presenter.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            refreshData(false, false);
        });

        // A tab change stores the kind, updates the query and then resets filters and the display
        // in refreshView.
        TabLayoutUtil.build(binding.tabLayout).enableChangeStyle().cancelClickAnimator().setOnSelectedListener(type -> {
            valveName = type;
            queryBody.changeKind(type);
            refreshView();
        });
        binding.btnScreen.setOnClickListener(screenPop::openPop);

        binding.infoSum.setOnCheckedChangeListener(changeOpenState);
        binding.infoSum.setChecked(true);
        binding.infoOpenNum.setOnCheckedChangeListener(changeOpenState);
        binding.infoCloseNum.setOnCheckedChangeListener(changeOpenState);
        binding.infoBreakNum.setOnCheckedChangeListener(changeOpenState);
        binding.infoManualNum.setOnCheckedChangeListener(changeOpenState);
        // Only reacts when the box is pressed, so setChecked in onSelect does not loop into
        // select-all. The DF kind has no select-all.
        binding.cbSelected.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                if (Valve.Type.isMc(valveName)) norDevAdapter.setSelectAll(isChecked);
                else if (!Valve.Type.isDf(valveName)) ckAdapter.setSelectAll(isChecked);
            }
        });
        // Screen popup content is merged into the query, followed by a full refresh.
        screenPop.setOnClickListener(content -> {
            queryBody.refreshScreen(content);
            refreshData(true, true);
        });
        binding.btnCancel.setOnClickListener(v -> {
            // The MC adapter is switched off directly, and refreshContainer then switches off the
            // current kind's adapter and hides the container.
            norDevAdapter.enableSelect(false);
            refreshContainer(false);
        });
        // "1" opens, "0" closes, and null reads the current state of the selected valves.
        binding.btnOpenAll.setOnClickListener(v -> batchManage("1"));
        binding.btnCloseAll.setOnClickListener(v -> batchManage("0"));
        binding.btnRefreshState.setOnClickListener(v -> batchManage(null));
        binding.rvValues.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When the scroll state changes, the first child's adapter position and top are
                // saved into the current kind's slot. For a kind with no slot, getOrDefault
                // returns a new array, so that write is not kept.
                View firstView = manager.getChildAt(0);
                if (firstView != null) {
                    int[] values = offsetMap.getOrDefault(Valve.Type.getKind(valveName), new int[2]);
                    if (values != null) {
                        values[0] = manager.getPosition(firstView);
                        values[1] = firstView.getTop();
                    }
                }
            }
        });
        // The first load runs only after every listener is attached.
        refreshView();
    }

    private void batchManage(String operate) {
        // When nothing is selected, a toast is shown and no request is sent.
        String ids = getCurrentInterface().getSelectIds();
        if (ids.isEmpty()) {
            CustomToast.build(mContext).showMsg(getString(R.string.toast_select_valves));
            return;
        }
        if (operate == null) presenter.getContract().readValvesStatus(ids, valveName);
        else presenter.getContract().operateValves(ids, operate);
    }

    /**
     * 刷新选择容器
     */
    private void refreshContainer(boolean isSelectable) {
        // The selectable flag goes to the current adapter, and the bottom container's visibility
        // matches it.
        getCurrentInterface().enableSelect(isSelectable);
        binding.selectContainer.setVisibility(isSelectable ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the row layout stable on the DF tab, where reading
        // state is not offered.
        binding.btnRefreshState.setVisibility(Valve.Type.isDf(valveName) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Resets the screen for the current kind. The counters return to "sum", the manual counter is
     * shown only for DF, the list is detached, the screen popup and its filters are reset, the
     * header icon is set and selection is closed, followed by a full reload.
     */
    private void refreshView() {
        if (checkedView != null) checkedView.setChecked(false);
        if (Valve.Type.isDf(valveName)) binding.infoManualNum.setVisibility(View.VISIBLE);
        else binding.infoManualNum.setVisibility(View.GONE);
        checkedView = binding.infoSum;
        checkedView.setChecked(true);
        // Detaching keeps the previous kind's rows off screen until setValveList attaches the new
        // list.
        binding.rvValues.setAdapter(null);
        screenPop.switchPager(Valve.Type.isDf(valveName));
        queryBody.refreshScreen(new ValveScreenPop.ScreenContent());
        imageUtil.setCompoundImage(Valve.Type.isDf(valveName) ? R.drawable.icon_view_switch : 0);
        refreshContainer(false);
        refreshData(true, true);
    }

    /**
     * The isRefresh parameter hides the field of the same name: it picks reload or load-more and
     * leaves the gesture flag alone.
     */
    private void refreshData(boolean isRefresh, boolean isNeedTimerLoad) {
        // With no area selected, the place filter is set to an empty string.
        queryBody.setPlace(spValveArea.getSelectItem() == null ? "" : spValveArea.getSelectItem().getValue());
        if (isRefresh) {
            CollectionUtil.refreshConfigInfo();
            presenter.getContract().refreshValveList(queryBody, isNeedTimerLoad);
        } else {
            presenter.getContract().loadMoreValveList(queryBody);
        }
    }

    @Override
    public ValveControlInterface.V getContract() {
        // A new stateless object is returned on each call; all reads and writes go to the
        // activity's fields, so instances are interchangeable.
        return new ValveControlInterface.V() {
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

            @Override
            public void refreshValveList(boolean isNeedTimerLoad) {
                refreshData(true, isNeedTimerLoad);
            }

            @Override
            public void setValveList(List<FabrDevice> list, int total, String type) {
                // Load-more appends the page; otherwise the list and its total are replaced. The
                // header total changes only if the response's kind is the one shown.
                if (isLoadMore) {
                    isLoadMore = false;
                    getCurrentAdapter(type).addItems(list);
                    binding.refreshLayout.finishLoadMore();
                } else {
                    if (isRefresh) {
                        isRefresh = false;
                        binding.refreshLayout.finishRefresh();
                    }
                    getCurrentAdapter(type).setItemList(list);
                    getCurrentAdapter(type).setTotalSize(total);
                    if (getCurrentAdapter(type) == getCurrentAdapter()) binding.rvValues.setTotalNum(total);
                }
                // The current adapter is shown whatever the response type, so a late answer for
                // another tab is stored in its own adapter without being displayed.
                binding.rvValues.setShowNum(getCurrentAdapter().getShowSize());
                binding.rvValues.setAdapter(getCurrentAdapter());
                // Posted so the restore runs after layout. A saved {12, -40} puts item 12 at the
                // top with 40 px above the edge.
                binding.rvValues.post(() -> {
                    final int[] values = offsetMap.getOrDefault(type, new int[2]);
                    if (values != null) manager.scrollToPositionWithOffset(values[0], values[1]);
                });
            }

            @Override
            public void setValveAreaList(List<KeyValueItem<String>> items, List<ValveArea> valveAreas) {
                spValveArea.refreshItems(items);
                // Area models go to the factory so its create/edit dialog can offer them.
                valveFactory.refreshValveAreas(valveAreas);
            }

            @Override
            public boolean isLoadAll() {
                return getCurrentAdapter().isShowAll();
            }

            @Override
            public void editOrCreateValve(FabrDevice device) {
                valveFactory.manageValve(device);
            }

            /**
             * 设置断电数量
             * */
            @Override
            public void setBreakNum(int breakNum) {
                binding.infoBreakNum.setInfo(String.valueOf(breakNum));
            }

            @Override
            public void setStatistics(Valve.Statistics statistics, String type) {
                // Counters change only when the statistics are for the tab being shown, so a late
                // answer for another kind does not overwrite them.
                if (Valve.Type.isSame(type, valveName)) {
                    binding.infoSum.setInfo(statistics.getSum());
                    binding.infoOpenNum.setInfo(statistics.getOpen());
                    binding.infoCloseNum.setInfo(statistics.getClose());
                    binding.infoBreakNum.setInfo(statistics.getBroken());
                    binding.infoManualNum.setInfo(statistics.getManual());
                }
            }

            @Override
            public void refreshItem(FabrDevice device, boolean isRead) {
                // Resumes the timer paused by edit or batch mode before the row is updated.
                presenter.pauseTimer(false);
                getCurrentInterface().refreshItem(device, isRead);
            }

            @Override
            public int getDeviceCount() {
                return getCurrentAdapter().getItemSize();
            }

            @Override
            public void refreshValvesStatusSucceed() {
                refreshContainer(false);
            }

            @Override
            public void onRequestFailed(String responseCode) {
                // Clears whichever gesture flag is set (load-more is checked first) and finishes
                // its animation, so the spinner does not keep turning after an error.
                if (isLoadMore) {
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                } else if (isRefresh) {
                    isRefresh = false;
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            public void showUnbindEquips(List<IotEquipment> equips) {
                valveFactory.refreshIotSelectorItems(equips);
            }

            @Override
            public void refreshTabs(List<String> types) {
                // Rebuilds the tabs from the given kind keys, labelling each with getKindName, and
                // then reloads the list.
                binding.tabLayout.removeAllTabs();
                for (String type : types) {
                    TabLayout.Tab tab = binding.tabLayout.newTab();
                    tab.setText(Valve.Type.getKindName(type));
                    binding.tabLayout.addTab(tab);
                }
                refreshData(true, true);
            }
        };
    }

    private BaseRecyclerViewAdapter<FabrDevice, ?> getCurrentAdapter() {
        // MC gives the MC adapter, DF gives the DF adapter, and any other kind falls back to the
        // CK adapter.
        return Valve.Type.isMc(valveName) ? norDevAdapter : Valve.Type.isDf(valveName) ? ddfDevAdapter : ckAdapter;
    }

    private ValueInterface getCurrentInterface() {
        // Same choice as getCurrentAdapter, seen through ValueInterface for selection and
        // single-row updates.
        return Valve.Type.isMc(valveName) ? norDevAdapter : Valve.Type.isDf(valveName) ? ddfDevAdapter : ckAdapter;
    }

    private BaseRecyclerViewAdapter<FabrDevice, ?> getCurrentAdapter(String type) {
        // Matches by isMcf and isDdf on a response's type string instead of valveName; an
        // unmatched type falls back to the CK adapter.
        return Valve.Type.isMcf(type) ? norDevAdapter : Valve.Type.isDdf(type) ? ddfDevAdapter : ckAdapter;
    }

    /**
     * Unchecks all five counters and clears the three status filters, so at most one filter is
     * active afterwards.
     */
    private void resetValue() {
        binding.infoSum.setChecked(false);
        binding.infoCloseNum.setChecked(false);
        binding.infoOpenNum.setChecked(false);
        binding.infoBreakNum.setChecked(false);
        binding.infoManualNum.setChecked(false);
        queryBody.setDeviceValue("");
        queryBody.setDeviceStatus("");
        queryBody.setControlState("");
    }

    /**
     * The counters behave like radio buttons: all are cleared, only the tapped one is checked and
     * its tag goes to its field. For example, tapping close gives deviceValue "0", with
     * deviceStatus and controlState both "". Any other view, meaning the sum counter, leaves no
     * status filter, and every branch ends in a full reload.
     */
    private final CheckLinearLayout.OnCheckedChangeListener changeOpenState = (view, isChecked) -> {
        if (view == binding.infoBreakNum) {
            resetValue();
            binding.infoBreakNum.setChecked(true);
            queryBody.setDeviceStatus((String) view.getTag());
        } else if (view == binding.infoOpenNum) {
            resetValue();
            binding.infoOpenNum.setChecked(true);
            queryBody.setDeviceValue((String) view.getTag());
        } else if (view == binding.infoCloseNum) {
            resetValue();
            binding.infoCloseNum.setChecked(true);
            queryBody.setDeviceValue((String) view.getTag());
        } else if (view == binding.infoManualNum) {
            resetValue();
            binding.infoManualNum.setChecked(true);
            queryBody.setControlState((String) view.getTag());
        } else {
            resetValue();
            binding.infoSum.setChecked(true);
        }
        refreshData(true, true);
    };

    @Override
    public ValveControlPresenter getPresenterInstance(ValveControlInterface.V contract) {
        return new ValveControlPresenter(contract);
    }

    @Override
    public ValveControlModel getModelInstance(ValveControlPresenter presenter, ValveControlInterface.V contract) {
        return new ValveControlModel(presenter, contract);
    }

    @Override
    public void onScreenClick(View v) {
        // Tapping the list area hides the selection container.
        if (v == binding.refreshLayout) refreshContainer(false);
    }

    /**
     * When launched with the "Operator" extra, back exits through ExitManager instead of
     * passing the event to the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isValveOperator && keyCode == KeyEvent.KEYCODE_BACK) {
            ExitManager.exit(mContext);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by all three adapters; each callback acts on the current kind.
     */
    private final OnValueClickListener valveClickListener = new OnValueClickListener() {

        @Override
        public void onEdit(FabrDevice device) {
            // Browse-only accounts get a toast; otherwise the timer is paused while the edit
            // dialog is open.
            if (!SessionUtil.controlable()) CustomToast.build(mContext).showMsg(R.string.current_account_only_browse);
            else {
                presenter.pauseTimer(true);
                presenter.editValve(device);
            }
        }

        @Override
        public void records(FabrDevice device) {
        }

        @Override
        public void onVerify(String sid) {
            model.verifyStatus(sid);
        }

        @Override
        public void onOperate(ValveOperation valveOperation) {
            // Single-valve operations go to the presenter contract, and batch operations go
            // through batchManage.
            presenter.getContract().operateValve(valveOperation);
        }

        @Override
        public void onSelect() {
            Log.e(tag, "onSelect: " + getCurrentInterface().getSelectNum());
            // Shows the selected count and keeps the select-all box in step. This call is not a
            // press, so the box's listener ignores it.
            binding.selectValueNum.setText(String.valueOf(getCurrentInterface().getSelectNum()));
            binding.cbSelected.setChecked(getCurrentInterface().isSelectAll());
        }
    };

    /**
     * Delete and bind pass the dialog's callback along so the dialog learns the result. When it
     * closes, the whole screen is reloaded.
     */
    private final DfPilesDialog.OnPilesOperateListener onPilesOperateListener = new DfPilesDialog.OnPilesOperateListener() {
        @Override
        public void onDelete(String sid, DfPilesDialog.OnPilesOperateCallback callback) {
            presenter.getContract().deletePiles(sid, callback);
        }

        @Override
        public void onBind(FabrDevicePile pile, DfPilesDialog.OnPilesOperateCallback callback) {
            presenter.getContract().bindPile(pile, callback);
        }

        @Override
        public void onDismiss() {
            refreshView();
        }
    };

    private final ValveFactory.OnConfirmListener confirmListener = new ValveFactory.OnConfirmListener() {
        @Override
        public void onSelect(FabrDevice oldDevice, FabrDevice newDevice, boolean isCreate) {
            String title = mContext.getString(isCreate ? R.string.create_valve : R.string.edit_valve) + (isCreate ? newDevice.getDeviceName() : oldDevice.getDeviceName());
            StringBuilder msg = new StringBuilder();
            String name = mContext.getString(R.string.name_tag);
            String area = mContext.getString(R.string.area_tag);
            String sort = mContext.getString(R.string.sort_tag);
            if (isCreate) {
                msg.append(name).append(newDevice.getDeviceName()).append("\n")
                        .append(area).append(newDevice.getArea()).append("\n")
                        .append(sort).append(newDevice.getSort());
            } else {
                boolean isNameChanged = !oldDevice.getDeviceName().equals(newDevice.getDeviceName());
                if (isNameChanged) {
                    msg.append(name).append(oldDevice.getDeviceName()).append(" -> ").append(newDevice.getDeviceName());
                }
                boolean isPlaceChanged = !oldDevice.getPlace().equals(newDevice.getPlace());
                if (isPlaceChanged) {
                    if (isNameChanged) msg.append("\n");
                    msg.append(area).append(oldDevice.getArea()).append(" -> ").append(newDevice.getArea());
                }
                if (!oldDevice.getSort().equals(newDevice.getSort())) {
                    if (isNameChanged || isPlaceChanged) msg.append("\n");
                    msg.append(sort).append(oldDevice.getSort()).append(" -> ").append(newDevice.getSort());
                }
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Margins are raw pixels, not dp.
            params.setMargins(60, 10, 60, 20);

            // Only the positive button sends the new device to editOrAddValve; dismissing the
            // dialog sends nothing.
            CustomDialog.build(mContext).setTitle(title).setMessage(msg.toString(), params).setPositiveBtn(dia -> presenter.getContract().editOrAddValve(newDevice, isCreate)).show();
        }

        @Override
        public void addArea() {
            presenter.addArea();
        }

        @Override
        public void onBindController(RtuBind bind) {
            // Binding and unbinding go straight to the model, skipping the presenter.
            model.bindIotEquipment(bind);
        }

        @Override
        public void onUnbindController(String sid) {
            model.unbindIotEquipment(sid);
        }
    };

    @Override
    public void addMenuProvider(@NonNull MenuProvider menuProvider, @NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.State state) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed reload so it cannot run against destroyed views.
        handler.removeCallbacksAndMessages(null);
    }
}
