/*
 * Backs the create-patrol screen with three network tasks: photo upload, record upload, and
 * loading valves as selectable FoldItem entries. Photos are uploaded one after another on an io
 * thread, and their responses are gathered into one list. That list is delivered on the main
 * thread as a comma-joined string of the successful results, with the view's wait indicator
 * covering the whole batch.
 */
package com.wf.home.activities.devices.patrol.add;

import android.text.TextUtils;

import com.example.res.adapters.home.equips.patrol.FabrDeviceInspection;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.network.MyApi;
import com.example.res.utils.equipRequest.ApiCall;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;
import com.ralneno.toolkit.model.FoldItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PatrolCreateModel extends BaseModel<PatrolCreateInterface.V, PatrolCreatePresenter> implements PatrolCreateInterface.M {
    public PatrolCreateModel(PatrolCreatePresenter presenter, PatrolCreateInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void uploadPictures(List<LocalMedia> medias) {
        // If any upload throws, toList emits nothing and ExceptionHelper handles the error.
        // uploadResult is then not called, so no result from that batch reaches the view.
        Observable.fromIterable(medias)
                .concatMap(media -> {
                    File file = new File(media.getRealPath() != null ? media.getRealPath() : media.getAvailablePath());
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", media.getFileName(),
                            RequestBody.create(file, MediaType.parse("image/*")));
                    return MyApi.getInstance().uploadPicture(SessionUtil.header(), "patrol", part);
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(d -> view.startWait())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::stopWait)
                .subscribe(entities -> {
                    List<String> paths = new ArrayList<>();
                    for (BaseEntity<String> entity : entities) {
                        // A failed upload is left out of the joined string after its message is
                        // shown, and the rest still count. The result can therefore hold fewer
                        // entries than images, or none.
                        if (entity.isSuccess()) paths.add(entity.getResult());
                        else CustomToast.build(view.getContext()).showMsg(entity.getMessage());
                    }
                    view.uploadResult(TextUtils.join(",", paths));
                }, ExceptionHelper::handleException).isDisposed();
    }

    @Override
    public void uploadPatrol(FabrDeviceInspection inspection) {
        ApiCall.operate(MyApi.getInstance().uploadPatrolRecord(SessionUtil.header(), inspection), view, view::uploadRecordSucceed);
    }

    @Override
    public void getValveList() {
        ApiCall.call(MyApi.getInstance().getValveList(SessionUtil.header()), view, entity -> {
            if (!entity.isSuccess()) return;
            List<FoldItem<String>> items = new ArrayList<>();
            for (FabrDevice device : entity.getResult()) items.add(new FoldItem<>(device.getId(), device.getDeviceName(), true));
            view.setValveList(items);
        });
    }
}
