/*
 * Shows a paged list of notifications with pull-to-refresh, load-more, a local text filter and
 * mark-as-read actions. Loads start from the presenter contract through refreshNotification,
 * loadNotification and requestReadAll. Results come back through the view contract's
 * showNotifications, which appends when isLoad is set and replaces the list otherwise. The
 * isRefresh and isLoad flags keep the two gestures from overlapping and hide the centre progress
 * bar while either is pending. Marking a single notice as read goes through a confirmation dialog
 * before reaching the model.
 */
package com.wf.home.activities.others.notice;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.example.res.R;
import com.example.res.adapters.home.others.OnItemClickListener;
import com.example.res.adapters.home.others.notice.NotificationAdapter;
import com.example.res.adapters.home.others.notice.model.Notification;
import com.example.res.databinding.ActivityNoticeBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LimitTextWatcher;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;
import com.ralneno.toolkit.utils.RvDecorationUtil;

import java.util.List;

public class NoticeActivity extends BaseMvpActivity<NoticePresenter, NoticeModel, NoticeInterface.V> {
    private ActivityNoticeBinding binding;
    private NotificationAdapter adapter;
    /**
     * Set by pull-to-refresh and cleared when showNotifications replaces the list.
     */
    private boolean isRefresh;
    /**
     * Set by load-more and cleared when showNotifications appends the next page.
     */
    private boolean isLoad;
    
    public static void start(Context context) {
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }
    
    @Override
    public View getContentView() {
        binding = ActivityNoticeBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }
    
    @Override
    public void initView() {
        hindActionBar();
        // The action bar's right-hand button asks the presenter contract to mark every
        // notification as read.
        ActionBarUtil.showAllViewActionBar(this, mContext.getString(R.string.message_notice), mContext.getString(R.string.all_read), view -> presenter.getContract().requestReadAll());
        
        adapter = new NotificationAdapter(this);
        binding.rvNotices.setAdapter(adapter);
        RvDecorationUtil.build().setDividerIntoView(binding.rvNotices);
    }
    
    @Override
    public void initData() {
        // The first load uses the refresh path with both flags false, so its result replaces the
        // empty list and the centre progress bar may show.
        presenter.getContract().refreshNotification();
    }
    
    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(layout -> {
            // A refresh is refused while a load is pending, and a load is refused while a refresh
            // is pending; each finishes its gesture at once with a wait toast.
            if (isLoad) {
                CustomToast.build(mContext).showMsg(mContext.getString(R.string.toast_loading_wait));
                layout.finishRefresh();
            } else {
                isRefresh = true;
                presenter.getContract().refreshNotification();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(layout -> {
            if (isRefresh) {
                CustomToast.build(mContext).showMsg(mContext.getString(R.string.toast_refreshing_wait));
                layout.finishLoadMore();
            } else {
                isLoad = true;
                presenter.getContract().loadNotification();
            }
        });
        
        // Filtering is local: each text change hands the current text to the adapter without
        // sending a new request.
        binding.etScreen.addTextChangedListener(new LimitTextWatcher().setOnLengthChangeListener(str -> adapter.setScreenStr(str.toString())));
        
        adapter.setOnItemClickListener(itemClickListener);
    }
    
    /**
     * Left empty, so menu providers passed to this activity are not registered.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner owner, @NonNull Lifecycle.State state) {
    }
    
    @Override
    public NoticeInterface.V getContract() {
        return new NoticeInterface.V() {
            @Override
            public void showNotifications(List<Notification> list) {
                if (isLoad) {
                    isLoad = false;
                    // For example, with 20 notices shown, size is 19; the new page is appended and
                    // the view scrolls to index 19, the last old item.
                    int size = adapter.getItemCount() - 1;
                    adapter.addItems(list);
                    binding.rvNotices.scrollToPosition(size);
                    binding.refreshLayout.finishLoadMore();
                } else {
                    adapter.setItemList(list);
                    if (isRefresh) {
                        isRefresh = false;
                        binding.refreshLayout.finishRefresh();
                    }
                }
            }
            
            @Override
            public boolean isLoadAll(int totalNum) {
                // True once the adapter holds at least totalNum items, for example 25 of 25; with
                // a totalNum of 0 it is always true.
                return totalNum <= adapter.getItemCount();
            }
            
            @Override
            public Context getContext() {
                return mContext;
            }
            
            @Override
            public void startWait() {
                // The centre progress bar stays hidden during a gesture, because the refresh
                // layout is already showing its own indicator.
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
    
    /**
     * Clicking a notice first asks for confirmation; only the positive button sends its anntId to
     * the model.
     */
    private final OnItemClickListener<Notification> itemClickListener = item ->
        CustomDialog.build(mContext).setMessage(mContext.getString(R.string.confirm_read_message))
                    .setPositiveBtn(dialog -> model.signReadFlag(item.getAnntId())).show();
    
    @Override
    public NoticePresenter getPresenterInstance(NoticeInterface.V v) {
        return new NoticePresenter(v);
    }
    
    @Override
    public NoticeModel getModelInstance(NoticePresenter presenter, NoticeInterface.V v) {
        return new NoticeModel(presenter, v);
    }
}
