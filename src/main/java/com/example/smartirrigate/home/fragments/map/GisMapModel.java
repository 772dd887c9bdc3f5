/*
 * Network side of the map screen. Every call runs on the IO scheduler and hands its result to the
 * presenter's contract on the main thread; the list, map-file and valve-command calls also show
 * the wait indicator while they run. A successful valve command is passed to the presenter's
 * waitOperateResult. verifyOperateResult reports a confirmed state back through
 * operateValveResult. Flow figures are fetched one tenant at a time by getIrrFlow.
 */
package com.example.smartirrigate.home.fragments.map;

import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.home.value.models.ValveOperation;
import com.example.res.adapters.map.model.GisMapInfo;
import com.example.res.adapters.map.model.ProjectTenant;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.network.RetrofitService;
import com.example.res.utils.TokenUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralneno.toolkit.base.BaseModel;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class GisMapModel extends BaseModel<GisMapInterface.V, GisMapPresenter> implements GisMapInterface.M {
    /**
     * Plain client for downloading the map file, which is fetched by URL outside the MyApi
     * service.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public GisMapModel(GisMapPresenter presenter, GisMapInterface.V view) {
        super(presenter, view);
    }

    @Override
    public void getAllValveList() {
        MyApi.getInstance().getAllValveList(SessionUtil.header()).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            presenter.getContract().disposeValveList(entity);
            TokenUtil.verifyToken(entity, view.getContext());
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void getAllGateList() {
        MyApi.getInstance().getAllGateList(SessionUtil.header()).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            presenter.getContract().disposeGateList(entity);
            TokenUtil.verifyToken(entity, view.getContext());
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void loadMapInfo(String projectName) {
        // For example projectName "farm" gives the JS_FILE_URL base followed by "farm.json".
        String url = MyApi.url(RetrofitService.JS_FILE_URL) + projectName + ".json";
        Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(url).build();
            // The blocking call runs inside fromCallable on the IO scheduler. Try-with-resources
            // closes the response, and a non-2xx status becomes an IOException that reaches the
            // error handler.
            try (Response response = CLIENT.newCall(request).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                return new Gson().fromJson(response.body().string(), GisMapInfo.class);
            }
        }).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(info -> {
            view.stopWait();
            // Both zoom fields start at the file's zoom. baseZoom stays as the reference for
            // search results, while zoom is overwritten on each map move.
            presenter.baseZoom = info.getZoom();
            presenter.zoom = info.getZoom();
            GisMapInterface.P contract = presenter.getContract();
            if (info.getCenter() != null) {
                contract.moveToMapCenter(info.getCenter());
            }
            // The border list must be non-null; an empty one is skipped, while the other parts are
            // passed on unchecked.
            if (!info.getBorder().isEmpty()) {
                contract.drawArea(info.getBorder());
            }
            contract.drawAreas(info.getAreas());
            contract.drawDivider(info.getDividers());
            contract.drawWaterRoute(info.getWaterRoute());
            contract.drawPumpList(info.getPumps());
            contract.drawAreaInfo(info.getTenants());
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void operateValve(ValveOperation operation) {
        MyApi.getInstance().operateValve(SessionUtil.header(), operation).subscribeOn(Schedulers.io()).doOnSubscribe(disposable -> view.startWait()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            view.stopWait();
            CustomToast.build(view.getContext()).showMsg(entity.getMessage());

            if (entity.isSuccess()) {
                // Only an accepted command is handed on to wait for the device's result; the
                // server message is toasted either way.
                presenter.getContract().waitOperateResult(operation);
            }
            TokenUtil.verifyToken(entity, view.getContext());
        }, e -> {
            view.stopWait();
            ExceptionHelper.handleException(e);
        }).isDisposed();
    }

    @Override
    public void verifyOperateResult(ValveOperation operation) {
       
        // No wait indicator here, and only a successful check reports a result, as true; an
        // unsuccessful one reports nothing.
        MyApi.getInstance().verifyValve(SessionUtil.header(), operation.getImei()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            if (entity.isSuccess()) {
                presenter.getContract().operateValveResult(operation.getDevice(), true);
            }
            TokenUtil.verifyToken(entity, view.getContext());
        }, ExceptionHelper::handleException).isDisposed();
    }

    @Override
    public void getIrrFlow(List<Tenant> tenants, int index) {
        // Ends the chain once every tenant has been handled: with three tenants, indexes 0, 1 and
        // 2 are queried and index 3 returns.
        if (index >= tenants.size()) {
            return;
        }
        Tenant tenant = tenants.get(index);
        String tenantId = String.valueOf(tenant.getId());

        Map<String, String> headerMap = SessionUtil.header();
        // The tenant id is sent as the tenant-id header along with the session headers.
        headerMap.put("tenant-id", tenantId);
        MyApi.getInstance().queryCountFlow(headerMap, new JsonObject()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            if (entity.isSuccess() && entity.getResult() != null) {
                // Each successful reply is drawn as a one-tenant entry with a valve count of 0 and
                // the day flow as its flow.
                ProjectTenant projectTenant = new ProjectTenant(tenantId);
                projectTenant.setValveNum(0);
                projectTenant.setName(tenant.getShowName());
                projectTenant.setFlow(String.valueOf(entity.getResult().getDayFlow()));
                presenter.getContract().drawAreaInfo(Collections.singletonList(projectTenant));
            }
            TokenUtil.verifyToken(entity, view.getContext());

            if (entity.isSuccess()) {
                // The next tenant is queried only after this reply succeeds, so requests run one
                // at a time and an unsuccessful reply or an error stops the rest.
                getIrrFlow(tenants, index + 1);
            }
        }, ExceptionHelper::handleException).isDisposed();
    }
}
