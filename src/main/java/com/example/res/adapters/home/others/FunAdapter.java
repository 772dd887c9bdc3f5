/*
 * Binds a list of FunItem entries into a grid of tiles, each showing an icon and a name. Clicking
 * a tile opens the item's act through ActRouter. When act is null, the click instead shows a toast
 * chosen by the item's authority flag. An optional GridLayoutManager, passed in through
 * setManager, makes onBindViewHolder size each tile's height from the grid width. setMonitors
 * switches the flag handed to every FunViewHolder created afterwards.
 */
package com.example.res.adapters.home.others;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.res.R;
import com.example.res.adapters.home.others.models.FunItem;
import com.example.res.utils.router.ActRouter;
import com.ralneno.toolkit.classes.CustomToast;

import java.util.List;

/**
 * 功能item grid
 */
public class FunAdapter extends RecyclerView.Adapter<FunViewHolder> {
    private final List<FunItem> funItems;
    private final Context mContext;
    /**
     * Read only in onCreateViewHolder, so setMonitors must be called before holders are created;
     * holders made earlier keep false.
     */
    private boolean isMonitors;
    private GridLayoutManager manager;

    /**
     * 构造函数
     *
     * @param funItems 功能集合
     * @param context  context
     */
    public FunAdapter(List<FunItem> funItems, Context context) {
        this.funItems = funItems;
        this.mContext = context;
    }

    /**
     * Returns this so the call can be chained onto the constructor; with no manager set, tile
     * heights stay as inflated.
     */
    public FunAdapter setManager(GridLayoutManager manager) {
        this.manager = manager;
        return this;
    }

    public void setMonitors() {
        this.isMonitors = true;
    }

    @NonNull
    @Override
    public FunViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_function_model, parent, false);
        return new FunViewHolder(view, isMonitors);
    }

    @Override
    public void onBindViewHolder(@NonNull FunViewHolder holder, int position) {
        FunItem funItem = funItems.get(position);
        if (manager != null) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Example: a 1080 px wide grid with 4 spans and 10 px left padding gives 270 - 20 =
            // 250, and a 5 px left margin then gives a height of 240. The cast requires the item's
            // layout params to be MarginLayoutParams.
            int width = manager.getWidth() / manager.getSpanCount() - holder.itemView.getPaddingLeft() * 2;
            layoutParams.height = width - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin * 2;
        }
        holder.funIcon.setBackgroundResource(funItem.getFunIconId());
        holder.funName.setText(funItem.getFunName());
        holder.itemView.setOnClickListener(v -> {
            if (funItem.getAct() != null) {
                ActRouter.startAct(funItem.getAct());
            } else {
                // Reached only when act is null; items built with the three-argument FunItem
                // constructor have authority false, so they show no_permission.
                if (!funItem.isAuthority()) {
                    CustomToast.build(mContext).showMsg(R.string.no_permission);
                } else {
                    CustomToast.build(mContext).showMsg(R.string.function_developing);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return funItems.size();
    }
}
