/*
 * Holder base that calls initContentView from its constructor, so each holder looks up its child
 * views once. That call runs before subclass field initializers.
 */
package com.ralneno.toolkit.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(@NonNull View itemView, int viewType) {
        super(itemView);
        initContentView(itemView);
    }

    protected abstract void initContentView(View itemView);
}
