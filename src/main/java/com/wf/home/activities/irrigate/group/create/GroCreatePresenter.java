/*
 * Presenter for group creation. It creates its model and serves as its own contract, with no logic
 * of its own.
 */
package com.wf.home.activities.irrigate.group.create;

import com.ralneno.toolkit.base.BasePresenter;

public class GroCreatePresenter extends BasePresenter<GroCreateInterface.V, GroCreateModel, GroCreatePresenter> {
    public GroCreatePresenter(GroCreateInterface.V view) {
        super(view);
    }

    @Override
    public GroCreateModel getModelInstance() {
        return new GroCreateModel(this, view);
    }

    @Override
    public GroCreatePresenter getContract() {
        return this;
    }
}
