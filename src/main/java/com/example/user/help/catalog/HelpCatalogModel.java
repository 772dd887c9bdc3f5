/*
 * Queries the help list for a name on the io scheduler and delivers it on the main thread. The
 * view's wait indicator is shown from subscription until a result or error arrives.
 */
package com.example.user.help.catalog;

import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HelpCatalogModel extends BaseModel<HelpCatalogInterface.V, HelpCatalogPresenter> implements HelpCatalogInterface.M {
    /**
     * Sent with every query as its second argument.
     */
    private static final int APP_TAG = 1;

    public HelpCatalogModel(HelpCatalogPresenter presenter, HelpCatalogInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void queryHelpList(String name) {
        MyApi.getInstance().queryHelpList(name, APP_TAG)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    view.stopWait();
                    // A successful result goes to the view as is. A failed one only shows the
                    // server message and leaves the shown list untouched.
                    if (result.isSuccess()) view.showHelpItems(result.getResult());
                    else CustomToast.build(view.getContext()).showMsg(result.getMessage());
                }, throwable -> {
                    view.stopWait();
                    ExceptionHelper.handleException(throwable);
                }).isDisposed();
    }
}
