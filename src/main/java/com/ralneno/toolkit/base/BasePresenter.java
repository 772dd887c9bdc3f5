/*
 * Presenter base that stores its view, takes the context from that view, and creates its model
 * through getModelInstance.
 */
package com.ralneno.toolkit.base;

import android.content.Context;

public abstract class BasePresenter<V extends BaseView, M, C> {
    protected V view;
    protected M model;
    protected Context mContext;

    public BasePresenter(V view) {
        this.view = view;
        this.mContext = view.getContext();
        // Called from the constructor, before subclass fields are initialized, so getModelInstance
        // must not depend on them.
        this.model = getModelInstance();
    }

    public abstract M getModelInstance();

    public abstract C getContract();
}
