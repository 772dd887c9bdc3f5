/*
 * Sends each request through CropRequest.send together with the view, and on success hands the
 * result to the view. The device list goes through as is, a page is reduced to its records plus
 * the loadMore flag, and a delete only signals completion.
 */
package com.wf.monitors.base.frag;

import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.ralneno.toolkit.base.BaseModel;
import com.wf.monitors.base.CropRequest;

import io.reactivex.Observable;

public class CropListModel<T> extends BaseModel<CropListInterface.V<T>, CropListPresenter<T>> implements CropListInterface.M<T> {
    public CropListModel(CropListPresenter<T> presenter, CropListInterface.V<T> view) {
        super(presenter, view);
    }

    @Override
    public void getDeviceList(String equType) {
        CropRequest.send(MyApi.getInstance().queryDeviceList(SessionUtil.header(), equType), view, view::showDeviceList);
    }

    @Override
    public void queryList(CropListInterface.Source<T> source, String key, String text, int page, int size, boolean loadMore) {
        // Only getRecords of the page reaches the view; loadMore is carried through so the view
        // knows whether this page follows earlier ones or starts the list again.
        CropRequest.send(source.query(key, text, page, size), view, result -> view.showList(result.getRecords(), loadMore));
    }

    @Override
    public void delete(Observable<BaseEntity<String>> call) {
        CropRequest.send(call, view, result -> view.onDeleted());
    }
}
