/*
 * Shows a list of saved users, one row per key-value item, with the item's key as the displayed
 * name. Rows are built with view binding held in the view holder, and tapping a row hands the
 * whole item to the registered click listener.
 */
package com.example.res.adapters.login;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.databinding.ViewUserItemBinding;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;
import com.ralneno.toolkit.classes.OnItemClickListener;
import com.ralneno.toolkit.model.KeyValueItem;

public class UsersAdapter extends BaseRecyclerViewAdapter<KeyValueItem<String>, UsersAdapter.ViewHolder> {
    /**
     * May be null or set at any time; each click reads it afresh, so setting it after rows are
     * bound still works.
     */
    private OnItemClickListener<KeyValueItem<String>> listener;

    public UsersAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener<KeyValueItem<String>> listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A layout manager set by the caller is kept; a vertical linear one is only added when
        // none exists.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        }
    }

    @Override
    public ViewHolder getViewHolder(View view, int viewType) {
        return new ViewHolder(view, viewType);
    }

    @Override
    public void refreshContentView(ViewHolder holder, int position) {
        KeyValueItem<String> item = getItem(position);
        holder.binding.tvUserName.setText(item.getKey());
        // A null listener makes the click do nothing instead of throwing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.view_user_item, parent, false);
    }

    public static class ViewHolder extends BaseViewHolder {
        /**
         * Filled in initContentView from the inflated row; refreshContentView reads the user name
         * view through it.
         */
        ViewUserItemBinding binding;

        public ViewHolder(View view, int viewType) {
            super(view, viewType);
        }

        @Override
        protected void initContentView(View contentView) {
            binding = ViewUserItemBinding.bind(contentView);
        }
    }
}
