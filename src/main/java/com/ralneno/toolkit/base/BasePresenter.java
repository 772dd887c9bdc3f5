package com.ralneno.toolkit.base;

import android.content.Context;

/**
 * Presenter of an MVP screen. The view and its context are set before the model is created, so
 * getModelInstance can hand the view on.
 *
 * @param <V> view contract
 * @param <M> model
 * @param <C> contract the presenter offers to the view
 */
public abstract class BasePresenter<V extends BaseView, M, C> {

    protected V view;
    protected M model;
    protected Context mContext;

    public BasePresenter(V view) {
        this.view = view;
        this.mContext = view.getContext();
        this.model = getModelInstance();
    }

    public abstract M getModelInstance();

    public abstract C getContract();
}
