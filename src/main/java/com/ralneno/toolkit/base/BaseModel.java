package com.ralneno.toolkit.base;

/**
 * Data side of an MVP screen. It keeps the presenter it reports to and the view it drives.
 */
public abstract class BaseModel<V extends BaseView, P> {

    protected P presenter;
    protected V view;

    public BaseModel(P presenter, V view) {
        this.presenter = presenter;
        this.view = view;
    }
}
