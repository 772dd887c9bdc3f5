/*
 * Shows a grid of picture URL strings, loading each one into the ImageView of item_picture with
 * Glide. InfoAdapter.Holder serves here only as a holder for itemView. When a GridLayoutManager
 * has been set, each cell's height is the parent width divided by the span count. The delete
 * button is always hidden, so the pictures can only be viewed.
 */
package com.example.res.adapters.home.equips.patrol;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.example.res.R;
import com.example.res.adapters.home.equips.InfoAdapter;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;

public class PatrolPictureAdapter extends BaseRecyclerViewAdapter<String, InfoAdapter.Holder> {
    /**
     * Optional. getContentView reads it only while inflating, so it must be set before rows are
     * created for the height rule to apply.
     */
    private GridLayoutManager manager;

    public PatrolPictureAdapter(Context context) {
        super(context);
    }

    public void setManager(GridLayoutManager manager) {
        this.manager = manager;
    }

    @Override
    public InfoAdapter.Holder getViewHolder(View itemView, int viewType) {
        return new InfoAdapter.Holder(itemView, viewType);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_picture, parent, false);
        // Skipped when no manager is set or the parent has no width yet, which leaves the layout's
        // own height. With integer division, a 1080-pixel parent and 3 spans give 360-pixel cells,
        // and a 1000-pixel parent gives 333.
        if (manager != null && parent.getWidth() > 0) view.getLayoutParams().height = parent.getWidth() / manager.getSpanCount();
        // Hidden on every inflated view, since this adapter only displays pictures.
        view.findViewById(R.id.btnDelete).setVisibility(View.GONE);
        return view;
    }

    @Override
    public void refreshContentView(InfoAdapter.Holder holder, int position) {
        // The image view is looked up on every bind, because the shared holder keeps no field for
        // it.
        Glide.with(mContext).load(getItem(position)).into((ImageView) holder.itemView.findViewById(R.id.ivPicture));
    }
}
