/*
 * Lists equipment on three tabs (4G, Lora and gateway), each backed by its own adapter, with every
 * filter kept in one shared requestMap that each request sends whole. Tab switches, spinner picks,
 * debounced search text, the screen pop-up and the pull-to-refresh or load-more gestures write
 * into requestMap and then call refreshList, which stamps the current tab text and asks the
 * presenter for a first or next page. Results return through the view contract into per-type
 * setters that all go through the generic refreshAdapter. When opened as a picker (isBindAct),
 * tapping an item hands it back to the caller as a result instead of opening the bind screen.
 * onResume either reloads with the current filters or calls the presenter's initEquipList,
 * depending on bindEquip.
 */
package com.wf.home.activities.devices.equipments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.home.equips._lora4G.EquipClickListener;
import com.example.res.adapters.home.equips._lora4G.EquipsLora4GAdapter;
import com.example.res.adapters.home.equips.gateway.EquipsGateAdapter;
import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.equips.model.WifiGatewayImei;
import com.example.res.databinding.ActivityEquipmentsBinding;
import com.example.res.staticField.Equip;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.pops.ScreenPop.EquipScreenPop;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.model.KeyValueItem;
import com.ralneno.toolkit.utils.TabLayoutUtil;
import com.ralneno.toolkit.views.PopSpinnerView;
import com.wf.home.activities.devices.broken.BreakEquipsActivity;
import com.wf.home.activities.devices.valve.bind.BindEquipActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备列表
 * */
public class EquipmentsActivity extends BaseMvpActivity<EquipmentsPresenter, EquipmentsModel, EquipmentsInterface.V> {

    private ActivityEquipmentsBinding binding;

    private EquipScreenPop screenPop;
    private PopSpinnerView<String> spControlType;

    private EquipsLora4GAdapter _4GAdapter;

    private EquipsLora4GAdapter loraAdapter;

    private EquipsGateAdapter gateAdapter;

    private TabLayoutUtil tabLayoutUtil;
    private final Map<String, String> requestMap = new HashMap<>();

    /**
     * isRefresh keeps the progress bar hidden in startWait and is cleared on the replacing path.
     * isLoadMore selects the append path in refreshAdapter and is cleared on that path and in
     * setEmptyEquipList.
     */
    private boolean isRefresh , isLoadMore; // 刷新 , 加载更多

    /**
     * When set, the next debounced run clears it instead of sending a request; a tab switch sets
     * it just before refreshView empties the search box.
     */
    private boolean isTabCut = false;

    private boolean isBindAct;        // 是否是绑定设备页面跳转

    /**
     * Set after opening the bind screen or after a 4G threshold setting; the next onResume then
     * calls refreshList(true) with the current filters and clears the flag, instead of calling
     * initEquipList.
     */
    private boolean bindEquip = false ; // 绑定了设备，跳转一开始 OnResume第一次不刷新

    public static void start(Context context, int equipType, boolean isBindAct){
        Intent intent = new Intent(context, EquipmentsActivity.class);
        intent.putExtra("IntentAct", isBindAct);
        // 0 maps to 4G, 1 to Lora and any other integer to gateway, stored as the same EquipType
        // string that the other overload takes.
        intent.putExtra("EquipType", equipType == 0 ? Equip._4G : equipType == 1 ? Equip._Lora : Equip._Gate);
        context.startActivity(intent);
    }

    public static void start(Context context, String equipType, boolean isBindAct){
        Intent intent = new Intent(context, EquipmentsActivity.class);
        intent.putExtra("IntentAct", isBindAct);
        intent.putExtra("EquipType",equipType);
        context.startActivity(intent);
    }

    @Override
    protected View getContentView() {
        binding = ActivityEquipmentsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @SuppressLint("CutPasteId")
    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showAllViewActionBar(this, getString(R.string.equip_list), getString(R.string.equip_broken_list),
                view -> startActivity(new Intent(mContext, BreakEquipsActivity.class)));
        spControlType = findViewById(R.id.spControlType) ;
        spControlType.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        _4GAdapter = new EquipsLora4GAdapter(mContext , Equip._4G);
        loraAdapter = new EquipsLora4GAdapter(mContext , Equip._Lora);
        gateAdapter = new EquipsGateAdapter(mContext);

        // A missing extra defaults to the 4G tab.
        String equipType = getIntent().getStringExtra("EquipType") == null ? Equip._4G
                : getIntent().getStringExtra("EquipType");

        isBindAct = getIntent().getBooleanExtra("IntentAct", false);

        screenPop = new EquipScreenPop((Activity) mContext);
        // Tab index uses the same order as start: 4G is 0, Lora is 1, anything else is 2.
        int index = equipType.equals(Equip._4G) ? 0 : equipType.equals(Equip._Lora) ? 1 : 2;
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(bindEquip){
            refreshList(true);
            bindEquip = false;
        }else{
            presenter.getContract().initEquipList();
        }
    }

    @Override
    public void initListener() {

        // Only the 4G adapter's threshold callback sets bindEquip; the Lora one does nothing.
        _4GAdapter.setEquipClickListener(new EquipClickListener() {
            @Override
            public void onItemClick(IotEquipment iotEquipment) {
                gotoBindActivity(iotEquipment);
            }

            @Override
            public void onThresholdSetting() {
                bindEquip = true;
            }
        });
        loraAdapter.setEquipClickListener(new EquipClickListener() {
            @Override
            public void onItemClick(IotEquipment iotEquipment) {
                gotoBindActivity(iotEquipment);
            }

            @Override
            public void onThresholdSetting() {
            }
        });
        // Tapping a gateway asks the presenter to refresh that gateway's state by its code.
        gateAdapter.setOnItemClickListener(code -> presenter.getContract().refreshGateState(code));

        tabLayoutUtil = TabLayoutUtil.build(binding.tabLayout).enableChangeStyle();
        tabLayoutUtil.setOnSelectedListener(tabText -> {
            isTabCut = true;
            refreshView();
        });

        // Stores the chosen control type under RtuType and sets isRefresh so that startWait keeps
        // the progress bar hidden. The refresh is posted after 400 ms on a new Handler, so the
        // search debounce's removeCallbacks does not cancel it.
        spControlType.setOnSelectListener(item -> {
            requestMap.put(RequestTag.RtuType , item.getValue());
            isRefresh = true;
            new Handler(Looper.getMainLooper()).postDelayed(() -> refreshList(true) , 400);
        });

        // Stores the typed text right away, but the request waits for the 800 ms debounce,
        // restarted on each length change.
        binding.etScreenEquip.addTextChangedListener(new LimitTextWatcher().setOnLengthChangeListener(sequence -> {
            requestMap.put(RequestTag.EquCodeName, sequence.toString());
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 800);
        }));

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            isRefresh = true;
            refreshList(true);
        });
        // Next-page request; isLoadMore sends its result to the append path.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            isLoadMore = true;
            refreshList(false);
        });


        findViewById(R.id.btn_screen).setOnClickListener(v -> screenPop.openPop(v));
        screenPop.setOnClickListener(new EquipScreenPop.OnScreenListener(){

            @Override
            public void onScreen(String state, String compare, String voltage) {
                // An empty state stays empty, the online label sends "0" and any other label sends
                // "1".
                requestMap.put(RequestTag.State , state.isEmpty() ? "" : (state.equals(getString(R.string.online)) ? "0" : "1"));
                requestMap.put(RequestTag.Compare, compare);
                requestMap.put(RequestTag.Vol, voltage);
                refreshList(true);
            }

            @Override
            public void onReset() {
                // Reset writes empty strings rather than removing the keys, so the three keys stay
                // in every later request.
                requestMap.put(RequestTag.State , "");
                requestMap.put(RequestTag.Compare, "");
                requestMap.put(RequestTag.Vol, "");
                refreshList(true);
            }
        });
        // Sets up the spinner, adapter and counts for the tab selected in initData.
        refreshView();
    }

    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        refreshList(true);
        return true;
    });

    /**
     * Runs 800 ms after the last search edit; a pending tab-switch mark swallows one run so that
     * the text cleared by refreshView does not send a request of its own.
     */
    private final Runnable runnable = () -> {
        if(!isTabCut){
            handler.sendEmptyMessage(0);
        }else{
            isTabCut = false;
        }

    };

    /**
     * Rebuilds the screen for the selected tab without requesting a list. It clears the search
     * box, asks the model for control types ("01" for 4G, "02" for the other tabs), hides the
     * spinner on the gateway tab, and swaps in that tab's adapter with its shown count and the
     * presenter's stored total.
     */
    private void refreshView() {
        binding.etScreenEquip.setText("");
        String equType = tabLayoutUtil.getSelectTabText();
        model.getControlTypes(equType.equals(Equip._4G) ? "01" : "02");
        spControlType.setVisibility(equType.equals(Equip._Gate) ? View.GONE : View.VISIBLE);
        screenPop.setSateVisible(equType);
        BaseRecyclerViewAdapter<?,?> adapter = equType.equals(Equip._4G)
                ? _4GAdapter : equType.equals(Equip._Lora) ? loraAdapter : gateAdapter;
        binding.rvEquips.setAdapter(adapter);
        binding.rvEquips.setShowNum(adapter.getShowSize());
        binding.rvEquips.setTotalNum(presenter.getTotal(equType));
        binding.etScreenEquip.setHint(equType.equals(Equip._Gate)
                ? R.string.input_gate_code : R.string.equip_screen_hint);
    }

    /**
     * The parameter shadows the isRefresh field and only chooses between the two presenter calls.
     * The tab text is written on every call, so each request follows the visible tab.
     */
    private void refreshList(boolean isRefresh){
        requestMap.put(RequestTag.EquType , tabLayoutUtil.getSelectTabText());
        if(isRefresh){
            presenter.getContract().refreshEquips(requestMap);
        }else{
            presenter.getContract().loraMoreEquips(requestMap);
        }
    }

    @Override
    public EquipmentsInterface.V getContract() {
        return new EquipmentsInterface.V() {
            @Override
            public Context getContext() {
                return context();
            }

            @Override
            public void startWait() {
                // Shows the bar only for loads not flagged as refresh or load-more, because the
                // refresh layout shows its own indicator then. A bar that is already visible is
                // left as it is.
                if(pb.getVisibility() == View.VISIBLE) return;
                if(!isRefresh && !isLoadMore) pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void stopWait() {
                if(pb.getVisibility() == View.INVISIBLE) return;
                pb.setVisibility(View.INVISIBLE);
            }

            @Override
            public void setEmptyEquipList() {
                // Only the load-more state is closed here; an empty replacing result changes
                // nothing.
                if(isLoadMore){
                    isLoadMore = false;
                    binding.refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void set4GEquipList(List<IotEquipment> iotEquipments, int total) {
                refreshAdapter(_4GAdapter , iotEquipments , total);
            }

            @Override
            public void setLoraEquipList(List<IotEquipment> iotEquipments, int total) {
                refreshAdapter(loraAdapter , iotEquipments , total);
            }

            @Override
            public void setGatewayEquipList(List<WifiGatewayImei> gateways, int total) {
                refreshAdapter(gateAdapter , gateways , total);
            }

            @Override
            public void setControlTypes(List<KeyValueItem<String>> list) {
                spControlType.refreshItems(list);
            }

            @Override
            public boolean isLoadAll() {
                return binding.rvEquips.isLoadAll();
            }
        };
    }

    /**
     * A result may be for an adapter that is not on screen, so scrolling, the total and the shown
     * count are applied only when that adapter is the one attached. An empty page still closes the
     * load-more footer without touching the items. With 20 rows shown, appending keeps position 19
     * in view.
     */
    private <M> void refreshAdapter(BaseRecyclerViewAdapter<M , ?> adapter , List<M> iotEquipments , int total){

        if(isLoadMore){
            if(!iotEquipments.isEmpty()){
                int oldPosition = adapter.getShowSize() - 1;
                adapter.addItems(iotEquipments);
                if(binding.rvEquips.getRecyclerView().getAdapter() == adapter)
                    binding.rvEquips.getRecyclerView().scrollToPosition(oldPosition);
            }
            isLoadMore = false;
            binding.refreshLayout.finishLoadMore();
        }else{
            adapter.setItemList(iotEquipments);
            if(binding.rvEquips.getRecyclerView().getAdapter() == adapter)
                binding.rvEquips.getRecyclerView().scrollToPosition(0);
            if(isRefresh) { isRefresh = false; }
            binding.refreshLayout.finishRefresh();
            if(adapter == binding.rvEquips.getRecyclerView().getAdapter()) binding.rvEquips.setTotalNum(total);
        }
        if(adapter == binding.rvEquips.getRecyclerView().getAdapter()) binding.rvEquips.setShowNum(adapter.getShowSize());
    }

    private void gotoBindActivity(IotEquipment iotEquipment){
        String type = tabLayoutUtil.getSelectTabText();
        // In picker mode the chosen item and tab type go back to the caller and this screen
        // closes; otherwise the bind screen opens and bindEquip makes the return reload the list.
        if(isBindAct){
            Intent i = new Intent();
            Bundle b = new Bundle();
            b.putSerializable("IotEquipment", iotEquipment);
            i.putExtras(b);
            i.putExtra("EquipType", type);
            setResult(RESULT_OK,i);
            finish();
        }else{
            BindEquipActivity.startBind(mContext, iotEquipment, type);
            bindEquip = true;
        }
    }

    @Override
    public EquipmentsPresenter getPresenterInstance(EquipmentsInterface.V v) {
        return new EquipmentsPresenter(v);
    }

    @Override
    public EquipmentsModel getModelInstance(EquipmentsPresenter equipmentsPresenter, EquipmentsInterface.V v) {
        return new EquipmentsModel(equipmentsPresenter , v);
    }

    /**
     * Empty override: providers passed to this overload are not added.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
    }
}
