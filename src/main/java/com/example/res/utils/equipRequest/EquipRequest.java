/*
 * Builds one combined device list for a picker from two parallel requests: all equipment of the
 * current tenant, and gateways. Both results are merged once both have arrived. Each response adds
 * items only if it reports success, so a failed half still leaves the other half in the list. An
 * error in either stream goes to the exception helper instead, and the listener is not called.
 */
package com.example.res.utils.equipRequest;

import android.content.Context;

import com.example.res.adapters.home.equips.model.IotEquipment;
import com.example.res.adapters.home.equips.model.WifiGatewayImei;
import com.example.res.common.base.EquipType;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.staticField.Equip;
import com.ralneno.toolkit.classes.retrofit.ExceptionHelper;
import com.ralneno.toolkit.views.MultiListView.MultiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EquipRequest {
    public interface OnResultListener {
        void onResult(List<MultiItem> items);
    }

    public static EquipRequest build(Context context) {
        return new EquipRequest();
    }

    public void queryEquipList(OnResultListener listener) {
        Map<String, String> header = SessionUtil.header();
        Observable.zip(MyApi.getInstance().getAllEquipList(header, "", SessionUtil.getTenantId(), "1"),
                MyApi.getInstance().getGatewayEquipList(header, 1, 1000, "", "", ""), (rtus, gates) -> {
                    List<MultiItem> items = new ArrayList<>();
                    if (rtus.isSuccess()) {
                        for (IotEquipment e : rtus.getResult()) {
                            // A null or empty equipment name falls back to the shared undefined
                            // label, while gateway names are used as returned.
                            String name = e.getEquName() == null || e.getEquName().isEmpty() ? Equip.undefined : e.getEquName();
                            items.add(new MultiItem(e.getImei(), name, EquipType.getTypeKey(e.getRtuType())));
                        }
                    }
                    if (gates.isSuccess()) {
                        for (WifiGatewayImei g : gates.getResult().getRecords()) {
                            items.add(new MultiItem(g.getImei(), g.getGatewayName(), Equip._Gate));
                        }
                    }
                    return items;
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onResult, ExceptionHelper::handleException).isDisposed();
    }
}
