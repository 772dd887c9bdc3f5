/*
 * Presenter for the help catalog. It creates its model with itself and the view, and its contract
 * forwards each name query straight to the model without checks.
 */
package com.example.user.help.catalog;

import com.ralneno.toolkit.base.BasePresenter;

public class HelpCatalogPresenter extends BasePresenter<HelpCatalogInterface.V, HelpCatalogModel, HelpCatalogInterface.P> {
    public HelpCatalogPresenter(HelpCatalogInterface.V view) {
        super(view);
    }

    @Override
    public HelpCatalogModel getModelInstance() {
        return new HelpCatalogModel(this, view);
    }

    @Override
    public HelpCatalogInterface.P getContract() {
        return name -> model.queryHelpList(name);
    }
}
