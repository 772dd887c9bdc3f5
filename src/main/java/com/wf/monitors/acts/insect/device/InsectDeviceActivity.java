/*
 * Lists insect devices and lets the user search by one of two fields, chosen from a popup, and
 * load further pages by pulling up. getDeviceList is the one path to the presenter: it puts the
 * keyword in the name slot or the IMEI slot according to searchType and passes loadMore along.
 * Results come back through the view built in getContract, whose showDeviceList reads the same
 * loadMore flag to append rows or replace the list. Because of this, each caller sets loadMore
 * before requesting: a keyboard search resets it to false, and pulling up sets it to true.
 */
package com.wf.monitors.acts.insect.device;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.res.adapters.monitors.insect.DeviceEntity;
import com.example.res.common.model.SearchEntity;
import com.example.res.databinding.ActivityInsetDeviceBinding;
import com.example.res.utils.ActionBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.wf.monitors.acts.knowledge.SearchCustomPopupView;
import com.wf.monitors.adapter.InsectDeviceAdapter;

import java.util.ArrayList;
import java.util.List;

public class InsectDeviceActivity extends BaseMvpActivity<InsectDevicePresenter, InsectDeviceModel, InsectDeviceInterface.V> {
    private ActivityInsetDeviceBinding binding;
    private InsectDeviceAdapter adapter;
    private SearchCustomPopupView searchPopup;
    /**
     * Search key sent to the presenter; it starts as the code of the first popup entry, so it
     * matches the label initData puts on the button.
     */
    private String searchType = "equName";
    /**
     * Keyword from the search box; it starts empty, so the first load sends both filter arguments
     * blank.
     */
    private String searchContent = "";
    /**
     * True for pull-up requests and false for new searches; showDeviceList reads it to decide
     * between appending and replacing.
     */
    private boolean loadMore = false;

    @Override
    protected View getContentView() {
        binding = ActivityInsetDeviceBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.title_insect_device_info));
        adapter = new InsectDeviceAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(this, com.ralneno.toolkit.R.layout.view_list_empty);
        // One popup instance is reused for every opening, so the list and pick listener set on it
        // later stay in place.
        searchPopup = new SearchCustomPopupView(mContext);
    }

    @Override
    protected void initData() {
        // The first load uses the defaults: the name key, an empty keyword and replace mode.
        getDeviceList();

        // Each entry pairs a label with a code that getDeviceList checks; a code other than
        // "equName" or "imei" would fall through to an unfiltered request.
        List<SearchEntity> list = new ArrayList<>();
        list.add(new SearchEntity("设备名称", "equName"));
        list.add(new SearchEntity("设备编号", "imei"));

        searchPopup.setList(list);
        // The button starts with the first entry's label, matching the default searchType.
        binding.btnSearch.setText(list.get(0).getSearchName());
    }

    @Override
    protected void initListener() {
        binding.btnSearch.setOnClickListener(v -> new XPopup.Builder(mContext)
                .atView(binding.sporeChooseLayout)
                .isViewMode(true)
                .maxHeight(600)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(searchPopup)
                .show());

        // Picking an entry only changes the label and the key; nothing reloads until the next
        // keyboard search.
        searchPopup.setOnPickListener(searchEntity -> {
            binding.btnSearch.setText(searchEntity.getSearchName());
            searchType = searchEntity.getSearchCode();
        });

        binding.tvSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchContent = v.getText().toString();
                // Reset to replace mode so a new search's results replace the list instead of
                // being appended.
                loadMore = false;
                getDeviceList();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                return true;
            }
            return false;
        });

        // Pull-down refresh is off; only pull-up loading is active, and new first pages come from
        // keyboard searches.
        binding.refreshView.setEnableRefresh(false);
        binding.refreshView.setOnLoadMoreListener(refreshLayout -> {
            // Set before the request so showDeviceList appends the returned rows.
            loadMore = true;
            getDeviceList();
        });
    }

    /**
     * For example, with searchType "imei" and keyword "86", this calls refreshInsectDeviceList("",
     * "86", loadMore); with "equName" the keyword goes in the first argument instead.
     */
    private void getDeviceList() {
        if ("equName".equals(searchType)) {
            presenter.getContract().refreshInsectDeviceList(searchContent, "", loadMore);
        } else if ("imei".equals(searchType)) {
            presenter.getContract().refreshInsectDeviceList("", searchContent, loadMore);
        } else {
            presenter.getContract().refreshInsectDeviceList("", "", loadMore);
        }
    }

    @Override
    public InsectDevicePresenter getPresenterInstance(InsectDeviceInterface.V view) {
        return new InsectDevicePresenter(view);
    }

    @Override
    public InsectDeviceModel getModelInstance(InsectDevicePresenter presenter, InsectDeviceInterface.V contract) {
        return new InsectDeviceModel(presenter, contract);
    }

    /**
     * Each call builds a new view object; its callbacks read the activity's current loadMore,
     * binding and adapter when they run.
     */
    @Override
    public InsectDeviceInterface.V getContract() {
        return new InsectDeviceInterface.V() {
            @Override
            public void showDeviceList(List<DeviceEntity> list) {
                if (loadMore) {
                    // In load-more mode the footer is closed whether or not rows came back; an
                    // empty page shows a no-more-data message and leaves the list as it is.
                    binding.refreshView.finishLoadMore();
                    if (list.isEmpty()) {
                        CustomToast.build(mContext).showMsg(com.ralneno.toolkit.R.string.no_more_data);
                    } else {
                        adapter.addAll(list);
                    }
                } else {
                    // A new search replaces every row; an empty result shows the empty-state
                    // layout set in initView.
                    adapter.submitList(list);
                }
            }

            @Override
            public boolean isLoadAll() {
                // Always reports that not all data is loaded, whatever has been fetched.
                return false;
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
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
