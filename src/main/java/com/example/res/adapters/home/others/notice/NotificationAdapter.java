/*
 * Shows notifications in a RecyclerView list and filters them by a search string. It also marks
 * each row as read or unread, and only unread rows respond to taps. setScreenStr stores the filter
 * and redraws the list; filtrateItems applies the filter to the items. refreshContentView binds
 * each row through the generated view binding and sends taps to the OnItemClickListener.
 */
package com.example.res.adapters.home.others.notice;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.adapters.home.others.OnItemClickListener;
import com.example.res.adapters.home.others.notice.model.Notification;
import com.example.res.databinding.ItemNotificationBinding;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends BaseRecyclerViewAdapter<Notification, NotificationAdapter.ViewHolder> {
    /**
     * Starts empty, and String.contains("") is true, so at first every notification with a
     * non-null title or content passes the filter. It must not be null, since String.contains
     * throws on a null argument.
     */
    private String screenStr = "";
    private OnItemClickListener<Notification> onItemClickListener;

    public NotificationAdapter(Context context) {
        super(context);
    }

    public void setScreenStr(String screenStr) {
        this.screenStr = screenStr;
        refreshView();
    }

    public void setOnItemClickListener(OnItemClickListener<Notification> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Adds a vertical linear layout only when the caller has not set a layout manager, so one
        // set beforehand is kept.
        if (recyclerView.getLayoutManager() == null) recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    protected List<Notification> filtrateItems(List<Notification> items) {
        List<Notification> list = new ArrayList<>();
        for (Notification item : items) {
            if (contains(item.getTitle()) || contains(item.getMsgContent())) list.add(item);
        }
        return list;
    }

    private boolean contains(String text) {
        return text != null && text.contains(screenStr);
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView, viewType);
    }

    @Override
    public void refreshContentView(ViewHolder holder, int position) {
        Notification item = getItem(position);
        // A read flag of "1" means read; any other value, including null, counts as unread.
        boolean read = "1".equals(item.getReadFlag());
        holder.binding.tvTitle.setText(item.getTitle());
        holder.binding.tvContent.setText(item.getMsgContent());
        holder.binding.tvTime.setText(item.getSender() + "  " + item.getSendTime());
        holder.binding.tvState.setText(read ? "已读" : "未读");
        holder.binding.tvState.setTextColor(mContext.getColor(read ? R.color.black_third : R.color.red_num));
        // Read rows, or any row while no listener is set, get a null listener. Holders are
        // recycled, so without this a read row would keep the tap handler of the unread item that
        // last used the holder.
        holder.itemView.setOnClickListener(read || onItemClickListener == null ? null : v -> onItemClickListener.onItemClick(item));
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_notification, parent, false);
    }

    public static class ViewHolder extends BaseViewHolder {
        /**
         * Filled in initContentView, which the base holder calls with the item view.
         */
        ItemNotificationBinding binding;

        public ViewHolder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initContentView(View itemView) {
            binding = ItemNotificationBinding.bind(itemView);
        }
    }
}
