/*
 * Base for list adapters that show one record per row in a shared item_info layout: a name, a
 * coloured state label, a multi-line info text and an optional action label. Subclasses fill each
 * row by overriding refreshContentView and calling Holder.show. The base inflates the layout,
 * builds the Holder, and turns a good/bad flag into one of two colours through stateColor.
 */
package com.example.res.adapters.home.equips;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.res.R;
import com.ralneno.toolkit.base.BaseRecyclerViewAdapter;
import com.ralneno.toolkit.base.BaseViewHolder;

/**
 * Left abstract, with the row binding in refreshContentView supplied by each subclass.
 */
public abstract class InfoAdapter<T> extends BaseRecyclerViewAdapter<T, InfoAdapter.Holder> {
    public InfoAdapter(Context context) {
        super(context);
    }

    @Override
    public Holder getViewHolder(View itemView, int viewType) {
        return new Holder(itemView, viewType);
    }

    @Override
    public View getContentView(ViewGroup parent) {
        return inflater.inflate(R.layout.item_info, parent, false);
    }

    /**
     * Resolves the colour through Context.getColor, so the result is a colour int ready for
     * setTextColor. True picks c_07C160; false picks valve_break, which every adapter here uses
     * for offline, unsolved, abnormal or pending rows.
     */
    protected int stateColor(boolean good) {
        return mContext.getColor(good ? R.color.c_07C160 : R.color.valve_break);
    }

    /**
     * Holds the four text views of item_info, found by id in initContentView.
     */
    public static class Holder extends BaseViewHolder {
        public TextView tvName, tvState, tvInfo, tvAction;

        public Holder(View itemView, int viewType) {
            super(itemView, viewType);
        }

        @Override
        protected void initContentView(View itemView) {
            tvName = itemView.findViewById(R.id.tvName);
            tvState = itemView.findViewById(R.id.tvState);
            tvInfo = itemView.findViewById(R.id.tvInfo);
            tvAction = itemView.findViewById(R.id.tvAction);
        }

        /**
         * Every argument is applied on each call, so a recycled row keeps nothing from its
         * previous item.
         */
        public void show(String name, String state, int stateColor, String info, String action) {
            tvName.setText(name);
            tvState.setText(state);
            tvState.setTextColor(stateColor);
            tvInfo.setText(info);
            // A null action hides the label with GONE so it takes no space; any non-null text,
            // even an empty string, makes it visible.
            tvAction.setVisibility(action == null ? View.GONE : View.VISIBLE);
            tvAction.setText(action);
        }
    }
}
