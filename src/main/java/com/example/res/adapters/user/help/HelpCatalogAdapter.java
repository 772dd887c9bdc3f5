/*
 * Lists help entries as plain text rows and opens a viewer page when a row is tapped. Each row
 * shows the entry's name. A tap builds a Bundle holding the name plus any non-null pdf or video
 * url passed through MyApi.url, then routes to ActLibs.PDF_ACTIVITY via ARouter with that Bundle
 * under the key "Bundle".
 */
package com.example.res.adapters.user.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.res.R;
import com.example.res.adapters.user.help.model.SoftwareHelps;
import com.example.res.network.MyApi;
import com.example.res.utils.router.ActLibs;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;

public class HelpCatalogAdapter extends BaseRecyclerViewAdapter<SoftwareHelps, HelpCatalogAdapter.ViewHolder> {
    public HelpCatalogAdapter(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Sets a vertical LinearLayoutManager only when the RecyclerView has none, so a layout
        // manager the caller already set is kept.
        if (recyclerView.getLayoutManager() == null) recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public ViewHolder getViewHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    public void refreshContentView(ViewHolder holder, int position) {
        // The row view itself is cast to TextView, so the root of uc_item_text must be a TextView.
        // The click listener is replaced on every bind, so a recycled row always opens the entry
        // it currently shows.
        SoftwareHelps help = getItem(position);
        ((TextView) holder.itemView).setText(help.getName());
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("Name", help.getName());
            // Adds each url key only when its source url is non-null, so the receiving page must
            // treat a missing "Pdf" or "Video" key as no content.
            if (help.getPdfUrl() != null) bundle.putString("Pdf", MyApi.url(help.getPdfUrl()));
            if (help.getVideoUrl() != null) bundle.putString("Video", MyApi.url(help.getVideoUrl()));
            ARouter.getInstance().build(ActLibs.PDF_ACTIVITY).withBundle("Bundle", bundle).navigation();
        });
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.uc_item_text, parent, false);
    }

    /**
     * Keeps no child references, because the row view is the TextView itself. The view type passed
     * to the base class is always 0.
     */
    public static class ViewHolder extends BaseViewHolder {
        ViewHolder(View itemView) {
            super(itemView, 0);
        }

        @Override
        protected void initContentView(View itemView) {
        }
    }
}
