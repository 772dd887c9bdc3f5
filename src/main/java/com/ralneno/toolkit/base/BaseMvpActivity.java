/*
 * Adds MVP wiring to BaseActivity. Before the content view is set, it takes the view contract from
 * the subclass, builds the presenter from it and then the model from both. Presenter and model
 * therefore exist when getContentView and initView run.
 */
package com.ralneno.toolkit.base;

public abstract class BaseMvpActivity<P extends BasePresenter<?, ?, ?>, M extends BaseModel<?, ?>, V extends BaseView>
        extends BaseActivity {
    protected P presenter;
    protected M model;

    @Override
    public void initBeforeSetContentView() {
        super.initBeforeSetContentView();
        V v = getContract();
        presenter = getPresenterInstance(v);
        // The model is built after the presenter because it receives it.
        model = getModelInstance(presenter, v);
    }

    public abstract V getContract();

    public abstract P getPresenterInstance(V v);

    public abstract M getModelInstance(P presenter, V v);
}
