/*
 * Declares the contract for a paged list screen and its device picker. A presenter P turns a
 * refresh or load-more request into page numbers, a model M runs a Source query or a delete, and a
 * view V receives device lists, page records and delete notices.
 */
package com.wf.monitors.base.frag;

import com.example.res.adapters.monitors.insect.DeviceEntity;
import com.example.res.common.base.PageResult;
import com.example.res.network.BaseEntity;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

import io.reactivex.Observable;

public interface CropListInterface {
    /**
     * Supplies one page of records; the model passes key and text through untouched, so the caller
     * decides which field is searched.
     */
    interface Source<T> {
        Observable<BaseEntity<PageResult<T, Object>>> query(String key, String text, int page, int size);
    }

    interface M<T> {
        void getDeviceList(String equType);

        void queryList(Source<T> source, String key, String text, int page, int size, boolean loadMore);

        void delete(Observable<BaseEntity<String>> call);
    }

    interface V<T> extends BaseView {
        void showDeviceList(List<DeviceEntity> list);

        void showList(List<T> list, boolean loadMore);

        void onDeleted();
    }

    interface P<T> {
        void refreshList(Source<T> source, String key, String text, boolean loadMore);
    }
}
