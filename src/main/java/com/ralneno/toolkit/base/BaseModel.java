/*
 * Base model that holds the presenter and view it was built with, so subclasses can call back into
 * both.
 */
package com.ralneno.toolkit.base;

public abstract class BaseModel<V extends BaseView, P> {
    protected P presenter;
    protected V view;

    public BaseModel(P presenter, V view) {
        this.presenter = presenter;
        this.view = view;
    }
}
