/*
 * A centered popup listing devices fetched from the server, filtered by the text typed into a
 * search box. Tapping an item hands its equipment to the listener and closes the popup. onCreate
 * wires the RecyclerView and adapter, hooks the text watcher, and fires the first unfiltered
 * request. Each getDeviceList call disposes the previous subscription, so only the latest filter's
 * response reaches the adapter. dismiss also disposes the pending request, so no callback updates
 * the list after closing.
 */
package com.wf.home.view;

import android.content.Context;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.TokenUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;
import com.ralneno.toolkit.utils.RvDecorationUtil;
import com.wf.home.R;
import com.wf.home.adapter.DeviceListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class CustomDeviceListPopup extends CenterPopupView {

    /**
     * Created in onCreate. Response callbacks write to it, so getDeviceList must not run before
     * onCreate.
     */
    private DeviceListAdapter adapter;
    private final OnListItemClickListener listener;
    // The request in flight, dropped when a newer one starts or the popup is dismissed.
    private Disposable request;

    public CustomDeviceListPopup(@NonNull Context context, OnListItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_device_list_layout;
    }

    // 执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etScreenKey = findViewById(R.id.etScreenKey);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // 设置分割线
        RvDecorationUtil.build().setDividerIntoView(recyclerView);
        // 设置布局管理器
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // 显示垂直滚动条
        recyclerView.setVerticalScrollBarEnabled(true);
        // 设置Adapter
        recyclerView.setAdapter(adapter = new DeviceListAdapter());
        // With the state view enabled, an empty submitted list shows the toolkit's empty-list
        // layout instead of blank rows.
        adapter.setStateViewEnable(true);
        adapter.setStateViewLayout(getContext(), com.ralneno.toolkit.R.layout.view_list_empty);

        // Reports the item at the tapped position, then closes the popup.
        adapter.setOnItemClickListener((a, v, p) -> {
            listener.onResult(a.getItem(p));
            dismiss();
        });

        // Each text change the watcher reports starts a new request with the current text,
        // replacing any in flight.
        etScreenKey.addTextChangedListener(new LimitTextWatcher().setOnLengthChangeListener(text -> {
            getDeviceList(text.toString());
        }));
        // Initial load, using an empty filter.
        getDeviceList("");
    }

    private void getDeviceList(String filter) {
        // Disposing first ensures a slower, older response cannot overwrite the results for the
        // newer filter.
        if (request != null) request.dispose();
        request = MyApi.getInstance()
                .getDeviceListInfo(SessionUtil.header(), "0", filter)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A non-success response leaves the current list untouched.
                    if (response.isSuccess()) {
                        // A null result or empty records clears the list, which brings up the
                        // empty state view, and shows a toast.
                        if (response.getResult() == null || response.getResult().getRecords().isEmpty()) {
                            adapter.submitList(new ArrayList<>());
                            CustomToast.build(getContext()).showMsg("暂无数据");
                        } else {
                            adapter.submitList(response.getResult().getRecords());
                        }
                    }
                    // Runs for every response, whether or not it succeeded.
                    TokenUtil.verifyToken(response, getContext());
                }, throwable -> ExceptionHelper.handleException(throwable));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposed after the base dismiss so a late response cannot touch the adapter of a closed
        // popup.
        if (request != null) request.dispose();
    }
    
}
