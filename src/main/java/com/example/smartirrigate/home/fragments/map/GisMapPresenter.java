/*
 * Presenter for an irrigation map screen that loads valves, gateways, pumps, pools, land areas and
 * tenant labels, and keeps the map overlays in step with that data. getMapInfo creates the
 * MapFactory, asks the model for data and starts the area totals; the model answers through the
 * contract callbacks, which build overlay options, add them through the view and record both under
 * the keys "Valve", "Gate", "Pump" and "Area" in markInfoHashMap. scanValve and refreshCutScale
 * then work on those stored options, and valve switching runs through a confirm dialog, the model
 * and a polling LoopTimer.
 */
package com.example.smartirrigate.home.fragments.map;

import android.os.Bundle;
import android.util.Log;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineDottedLineType;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.res.R;
import com.example.res.adapters.home.equips.model.WifiGatewayImei;
import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.ValveOperation;
import com.example.res.adapters.map.model.GisMapInfo;
import com.example.res.adapters.map.model.GisMapPumpInfo;
import com.example.res.adapters.map.model.MapFactory;
import com.example.res.adapters.map.model.MapMarkInfo;
import com.example.res.adapters.map.model.MapValve;
import com.example.res.adapters.map.model.ProjectTenant;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.BaseEntity;
import com.example.res.staticField.Common;
import com.example.res.utils.ConvertUtil;
import com.ralneno.toolkit.base.BasePresenter;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.LoopTimer;
import com.ralneno.toolkit.classes.StaticMethod;
import com.ralneno.toolkit.classes.dialogs.CustomDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The view, model and contract types come from BasePresenter, which also supplies the view, model
 * and mContext fields used below.
 */
public class GisMapPresenter extends BasePresenter<GisMapInterface.V, GisMapModel, GisMapInterface.P> {

    private static final String TAG = "GisMapPresenter";

    public GisMapPresenter(GisMapInterface.V view) {
        super(view);
    }

    @Override
    public GisMapModel getModelInstance() {
        // The model gets both the presenter and the view, so its results can come back through the
        // contract methods below.
        return new GisMapModel(this, view);
    }

    @Override
    public GisMapInterface.P getContract() {
        // A new anonymous contract object is built on every call, so it holds no state of its own;
        // all state lives in the presenter fields.
        return new GisMapInterface.P() {

            /*获取所有项目水门信息*/
            @Override
            public void getMapInfo(String projectName) {
                // mapFactory must exist before any draw callback runs, because every option below
                // is built through it.
                mapFactory = new MapFactory(view.getContext());
                model.getAllValveList();
                model.getAllGateList();
                model.loadMapInfo(projectName);
                // The tenant area total runs beside the map requests; it does not wait for their
                // replies.
                calculateInfo();
            }

            @Override
            public void refreshMapInfo() {
                // Only valves and gateways are reloaded here; pumps, pool markers and areas stay
                // as drawn.
                model.getAllValveList();
                model.getAllGateList();
            }

            /*加载阀门数据*/
            @Override
            public void disposeValveList(BaseEntity<List<FabrDevice>> fabRtus) {
                // Old valve overlays are removed and tenant valve counts reset before the map is
                // cleared, so a failed reply leaves no valves on the map.
                view.removeAllOverlays(MapValve.getOverlays(valveInfoMap));
                for (ProjectTenant projectTenant : areaInfoList) {
                    projectTenant.setValveNum(0);
                }
                // Clearing also drops the overlay references, which is why they are removed from
                // the view first.
                valveInfoMap.clear();
                if (fabRtus.getCode() == 200) {
                    for (FabrDevice f : fabRtus.getResult()) {
                        MapValve valveInfo = new MapValve();
                        // Valve coordinates are converted from WGS84 to GCJ02 before placing;
                        // gateway and pump positions are used as given.
                        LatLng latLng = ConvertUtil.WGS84_To_GCJ02(f.getLngNum(), f.getLatNum());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FabDevice", f);
                        bundle.putString("DeviceName", f.getDeviceName());
                        valveInfo.valveMo = mapFactory.createOptions(latLng, f.getMapIcon(), bundle, 1);
                        boolean hasTenant = false;
                        for (ProjectTenant projectTenant : areaInfoList) {
                            // Valves are counted per tenant by matching tenant ids; a tenant not
                            // yet in areaInfoList gets a new entry instead of a count.
                            if (projectTenant.getTenantId().equals(f.getTenantId())) {
                                hasTenant = true;
                                projectTenant.addValveNum();
                                break;
                            }
                        }
                        if (!hasTenant) {
                            areaInfoList.add(new ProjectTenant(f.getTenantId()));
                        }
                        if (!f.getAreasLocation().isEmpty()) {
                            // A valve that is broken or not open fills its area with the off
                            // color; only an open, unbroken valve uses the on color.
                            int areaColor = (f.isBreak() || !f.isOpen()) ? mapFactory.off : mapFactory.on;
                            PolygonOptions polygonOptions = mapFactory.getArea(f.getAreasLocation(), areaColor, new Stroke(4, mapFactory.frame));
                            // The area carries the same bundle as the marker, so a tap on either
                            // yields the same device.
                            polygonOptions.extraInfo(bundle);
                            valveInfo.areaPo = polygonOptions;
                        }
                        // Keyed by device name, so a later device with the same name replaces the
                        // earlier one.
                        valveInfoMap.put(f.getDeviceName(), valveInfo);
                    }
                    // Area polygons are added before valve markers, and each returned overlay list
                    // is handed back to MapValve to be attached to the matching entries.
                    List<Overlay> areaOverlays = view.addOverlays(MapValve.getAreaOptions(valveInfoMap));
                    MapValve.fillMapAreaVo(valveInfoMap, areaOverlays);
                    List<Overlay> valveOverlays = view.addOverlays(new ArrayList<>(MapValve.getValveOptions(valveInfoMap)));
                    MapValve.fillMapValveVo(valveInfoMap, valveOverlays);
                }
                // The Valve entry is rebuilt even on a non-200 reply, then holding empty lists, so
                // scanValve and refreshCutScale never see stale valve options.
                MapMarkInfo valveMapMarks = new MapMarkInfo();
                valveMapMarks.overlays = MapValve.getValveOverlays(valveInfoMap);
                valveMapMarks.allOptions = MapValve.getValveOptions(valveInfoMap);
                markInfoHashMap.put("Valve", valveMapMarks);

                // Valve counts changed above, so the tenant labels are redrawn.
                refreshProjectAreaInfo();
            }

            /*加载水门信息*/
            @Override
            public void disposeGateList(BaseEntity<List<WifiGatewayImei>> gatewayImeis) {
                // The previous gateway overlays are removed and the entry replaced, so repeated
                // refreshes do not stack markers.
                MapMarkInfo gateMapMarks = markInfoHashMap.get("Gate");
                if (gateMapMarks != null) {
                    view.removeAllOverlays(gateMapMarks.overlays);
                }
                markInfoHashMap.remove("Gate");
                gateMapMarks = new MapMarkInfo();
                if (gatewayImeis.getCode() == 200) {
                    for (WifiGatewayImei mGatewayImei : gatewayImeis.getResult()) {
                        // Missing coordinates are filled with "0.0" before getLatNum and getLngNum
                        // are read.
                        if (mGatewayImei.getLatitude() == null) {
                            mGatewayImei.setLatitude("0.0");
                        }
                        if (mGatewayImei.getLongitude() == null) {
                            mGatewayImei.setLongitude("0.0");
                        }
                        LatLng position = new LatLng(mGatewayImei.getLatNum(), mGatewayImei.getLngNum());
                        BitmapDescriptor icGeo = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_valve_gate);
                        Bundle gatewayBundle = new Bundle();
                        gatewayBundle.putSerializable("GatewayImei", mGatewayImei);
                        // A gateway whose name contains Common.Undefined is labelled and searched
                        // as Common.SmartGate instead.
                        String gateName = mGatewayImei.getGatewayName().contains(Common.Undefined) ? Common.SmartGate : mGatewayImei.getGatewayName();
                        gatewayBundle.putString("DeviceName", gateName);
                        // Each gateway adds two options, a marker and a text label at the same
                        // position, so allOptions holds twice as many items as gateways.
                        gateMapMarks.allOptions.add(mapFactory.createOptions(position, icGeo, gatewayBundle, 2));
                        gateMapMarks.allOptions.add(mapFactory.createTextOptions(position, gateName, false));
                    }
                }
                // Overlays from addOverlays are kept so the next refresh or rescale can remove
                // exactly these.
                gateMapMarks.overlays.addAll(view.addOverlays(gateMapMarks.allOptions));
                markInfoHashMap.put("Gate", gateMapMarks);
            }

            /*加载泵房&水池*/
            @Override
            public void drawPumpList(List<GisMapPumpInfo> pumpModes) {
                MapMarkInfo pumpMapMarks = markInfoHashMap.get("Pump");
                if (pumpMapMarks != null) {
                    view.removeAllOverlays(pumpMapMarks.overlays);
                }
                markInfoHashMap.remove("Pump");
                pumpMapMarks = new MapMarkInfo();
                for (GisMapPumpInfo model : pumpModes) {
                    LatLng center = model.getLocation();
                    // Names containing the pump-room text get the pump icon; every other name gets
                    // the pool icon.
                    BitmapDescriptor icCenter = BitmapDescriptorFactory.fromResource(model.getName().contains("泵房") ? R.drawable.icon_map_pump : R.drawable.icon_map_pool);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PumpInfo", model);
                    bundle.putString("DeviceName", model.getName());
                    MarkerOptions center_mo = mapFactory.createOptions(center, icCenter, bundle, 3);
                    TextOptions center_text = mapFactory.createTextOptions(center, model.getName(), false);
                    pumpMapMarks.allOptions.add(center_mo);
                    pumpMapMarks.allOptions.add(center_text);
                }
                pumpMapMarks.overlays.addAll(view.addOverlays(pumpMapMarks.allOptions));
                markInfoHashMap.put("Pump", pumpMapMarks);
            }

            /*虚线渲染*/
            @Override
            public void drawDivider(List<List<LatLng>> pointsList) {
                // Divider lines are not stored in markInfoHashMap, so later redraws neither remove
                // nor rescale them.
                List<OverlayOptions> overlayOptions = new ArrayList<>();
                Log.e(TAG, "drawDivider: " + pointsList.size());
                for (List<LatLng> points : pointsList) {
                    overlayOptions.add(new PolylineOptions()
                            .width(5)
                            .color(0x5500FF00)
                            .points(points)
                            .dottedLine(true)
                            .dottedLineType(PolylineDottedLineType.DOTTED_LINE_SQUARE));
                }
                view.addOverlays(overlayOptions);
            }

            /*移动到地图中心*/
            @Override
            public void moveToMapCenter(LatLng center) {
                // Only the first center passed in is kept as mapCenter; scanValve returns to it
                // when the search text is cleared.
                if (mapCenter == null) {
                    mapCenter = center;
                }
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(center);
                // The map first jumps to the target at its current zoom with 0 as the second
                // argument, then the same status with the zoom added is applied with 1000.
                view.refreshMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()), 0);
                builder.zoom(zoom);
                view.refreshMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()), 1000);
            }

            /*添加区域*/
            @Override
            public void drawArea(List<LatLng> area) {
                // The fill color depends on SessionUtil.isHgz(); the outline is always a green
                // stroke of width 5.
                view.drawAreas(mapFactory.getArea(area, mContext.getColor(SessionUtil.isHgz() ? R.color.color_lucid : R.color.color_area_off), new Stroke(5, 0xFF07E421)));
            }

            @Override
            public void drawAreas(List<GisMapInfo.AreaPoints> areaPoints) {
                // All areas are built first and added in one addOverlays call; like the dividers,
                // they are not kept in markInfoHashMap.
                List<OverlayOptions> optionsList = new ArrayList<>();
                for (GisMapInfo.AreaPoints ap : areaPoints) {
                    optionsList.add(mapFactory.getArea(ap.getAreaList(), mContext.getColor(SessionUtil.isHgz() ? R.color.color_lucid : R.color.color_area_off), new Stroke(5, 0xFF07E421)));
                }
                view.addOverlays(optionsList);
            }

            /*开关阀*/
            @Override
            public void operateValve(FabrDevice device, boolean open) {
                // The confirm message is built once and stored in the ValveOperation so the same
                // text goes with the request.
                String message = mContext.getString(R.string.confirm) + " " + mContext.getString(open ? R.string.open_valve_tag : R.string.close_valve_tag) + device.getDeviceName();
                ValveOperation operation = new ValveOperation(device, open, message);
                // The dialog cannot be cancelled, so the user must pick a button; only the
                // positive button sends the request.
                CustomDialog.build(view.getContext())
                        .setMessage(message)
                        .enableCancel(false)
                        .setPositiveBtn(dialog -> {
                            model.operateValve(operation);
                        })
                        .setNegativeBtn(dialog -> {
                            CustomToast.build(view.getContext())
                                    .showMsg(R.string.toast_operate_cancel);
                            // A cancelled request is reported to the view as a failed result with
                            // a null device.
                            view.operateResult(null, false);
                        })
                        .show();
            }

            /*等待阀门响应*/
            @Override
            public void waitOperateResult(ValveOperation operation) {
                createWaitTimer(operation);
            }

            @Override
            public void drawWaterRoute(List<LatLng> points) {
                // A route needs at least two points; shorter lists draw nothing.
                if (points.size() >= 2) {
                    List<OverlayOptions> opList = new ArrayList<>();
                    opList.add(new PolylineOptions().width(8).color(0xFF05D8F5).points(points));
                    view.addOverlays(opList);
                }
            }

            @Override
            public void drawAreaInfo(List<ProjectTenant> tenants) {
                for (ProjectTenant original : tenants) {
                    boolean findTenant = false;
                    for (ProjectTenant drawnTenant : areaInfoList) {
                        if (original.getTenantId().equals(drawnTenant.getTenantId())) {
                            // For a known tenant, refreshInfo is called on the incoming object
                            // with the stored one as argument; the stored entry stays in
                            // areaInfoList.
                            original.refreshInfo(drawnTenant);
                            findTenant = true;
                            break;
                        }
                    }
                    if (!findTenant) {
                        areaInfoList.add(original);
                    }
                }
                // Labels are redrawn once after all tenants are merged.
                refreshProjectAreaInfo();
            }

            @Override
            public void operateValveResult(FabrDevice device, boolean result) {
                // Polling stops as soon as a result arrives, before the view is told.
                controlTimer.stopLoop();
                view.operateResult(device, result);
            }
        };
    }


    /**
     * Redraws the per-tenant text labels from areaInfoList, replacing any drawn before; tenants
     * without a point get no label.
     */
    private void refreshProjectAreaInfo() {
        MapMarkInfo infoMarkInfo = markInfoHashMap.get("Area");
        if (infoMarkInfo == null) {
            infoMarkInfo = new MapMarkInfo();
        }
        // On the first call the new entry has no overlays yet, so nothing is removed.
        view.removeAllOverlays(infoMarkInfo.overlays);
        infoMarkInfo.textOptions.clear();
        for (ProjectTenant projectTenant : areaInfoList) {
            if (projectTenant.getPoint() != null) {
                infoMarkInfo.textOptions.add(mapFactory.createTextOptions(projectTenant.getPoint(), projectTenant.getInfo(), true));
            }
        }
        // The new overlays replace the stored list, so the next call removes exactly these labels.
        infoMarkInfo.overlays = view.addOverlays(new ArrayList<>(infoMarkInfo.textOptions));
        markInfoHashMap.put("Area", infoMarkInfo);
    }


    /*创建控制阀等待响应计数器*/
    private LoopTimer controlTimer;

    /**
     * One LoopTimer is reused for every valve operation; each call replaces its limit and listener
     * before restarting it.
     */
    private void createWaitTimer(ValveOperation op) {
        if (controlTimer == null) {
            controlTimer = new LoopTimer(mContext);
        }
        // Electric valves get a loop limit of 30 * 1000, others 15 * 1000.
        controlTimer.setLoopLimit(op.isElect() ? 30 * 1000 : 15 * 1000);
        controlTimer.setOnLoopListener(new LoopTimer.OnLoopListener() {
            @Override
            public void onLooped(long currentTime) {
                // Each tick asks the model to check the operation while a view is attached; a
                // confirmed result ends polling through operateValveResult.
                if (view != null) {
                    model.verifyOperateResult(op);
                }
            }

            @Override
            public void onStop(long currentTime) {
                // Reaching the limit without a result only shows a timeout toast.
                if (view != null) {
                    CustomToast.build(mContext)
                            .showMsg(R.string.operate_timeout);
                }
            }
        });
        controlTimer.startLoop();
    }

    /*地图信息生成计算规则*/
    public float baseZoom;          //缩放基准值
    public float zoom;              //当前缩放值
    public LatLng mapCenter;        //地图中心点
    /**
     * One entry per tenant id, shared by valve counting, drawAreaInfo and the label redraw.
     */
    public List<ProjectTenant> areaInfoList = new ArrayList<>();
    /**
     * Keys are "Valve", "Gate", "Pump" and "Area"; each holds the options used to redraw and the
     * overlays currently on the map.
     */
    public HashMap<String, MapMarkInfo> markInfoHashMap = new HashMap<>();
    /**
     * Keyed by device name; disposeValveList rebuilds it from scratch on every valve reply.
     */
    public HashMap<String, MapValve> valveInfoMap = new HashMap<>();
    public MapFactory mapFactory;

    /*根据阀门编号过滤机井*/
    public void scanValve(String valveNO) {
        // Matching is a case-sensitive substring test on each marker's DeviceName; text labels and
        // polygons are never returned.
        List<OverlayOptions> results = new ArrayList<>();
        if (valveNO.isEmpty()) {
            getContract().moveToMapCenter(mapCenter);
            cutScale = 0; // the scale then differs, so refreshCutScale redraws every marker plain
            refreshCutScale(null);
            view.dispatchScanResult(results);
            return;
        }
        // Gateways and pumps carry a DeviceName too, so a search can also match them.
        List<OverlayOptions> allOptions = MapMarkInfo.getAllOptions(markInfoHashMap);
        for (OverlayOptions mo : allOptions) {
            if (mo instanceof MarkerOptions) {
                MarkerOptions markerOptions = (MarkerOptions) mo;
                String deviceName = markerOptions.getExtraInfo().getString("DeviceName");
                if (deviceName.contains(valveNO)) {
                    results.add(markerOptions);
                }
            }
        }
        // The toast shows how many markers matched, including zero.
        CustomToast.build(mContext)
                .showMsg(mContext.getString(R.string.screen_left) + " " + results.size() + " " + mContext.getString(R.string.screen_right));
        view.dispatchScanResult(results);
    }

    /*根据缩放比例刷新标注大小*/
    public float cutScale = 0.3f;            //当前缩放倍数
    public final float baseScale = 0.3f;            //基础缩放倍数
    public final float changeScale = 0.15f;          //缩放系数
    public final float large = 1.5f;                  //选定时放大倍数

    public void refreshCutScale(Marker marker) {
        if (mapFactory == null) {
            return;
        }
        float previousScale = cutScale;
        // Example: baseScale 0.3 and changeScale 0.15 with zoom 2 above baseZoom give 0.3 + 2 *
        // 0.15 = 0.6; any zoom at or below baseZoom stays at 0.3.
        cutScale = Math.max(baseScale, baseScale + (zoom - baseZoom) * changeScale);
        mapFactory.setCutScale(cutScale);
        // The new and old floats are compared exactly, and the map is only redrawn when the scale
        // really changed.
        if ((new BigDecimal(cutScale).compareTo(new BigDecimal(previousScale)) != 0)) {
            mapFactory.refreshSize(zoom - baseZoom);
            // All tracked overlays are removed first; each group is then re-added from its stored
            // options with the new size.
            view.removeAllOverlays(MapMarkInfo.getOverlayList(markInfoHashMap));
            List<OverlayOptions> allOptions = MapMarkInfo.getAllOptions(markInfoHashMap);
            for (OverlayOptions mo : allOptions) {
                if (mo instanceof MarkerOptions) {
                    // With a selected marker, the option whose DeviceName matches it is drawn
                    // large times bigger, e.g. 0.6 * 1.5 = 0.9, and all others at cutScale.
                    if (marker != null) {
                        String valveNO = marker.getExtraInfo().getString("DeviceName");
                        if (valveNO
                                .equals(((MarkerOptions) mo).getExtraInfo().getString("DeviceName"))) {
                            ((MarkerOptions) mo).scaleY(cutScale * large);
                            ((MarkerOptions) mo).scaleX(cutScale * large);
                        } else {
                            ((MarkerOptions) mo).scaleY(cutScale);
                            ((MarkerOptions) mo).scaleX(cutScale);
                        }
                    } else {
                        ((MarkerOptions) mo).scaleY(cutScale);
                        ((MarkerOptions) mo).scaleX(cutScale);
                    }
                } else if (mo instanceof TextOptions) {
                    ((TextOptions) mo).fontSize(mapFactory.getCutSize());
                }
            }

            // Each group is re-added only if it was ever loaded, and its stored overlays are
            // replaced so later removals find them.
            MapMarkInfo valveMapMarks = markInfoHashMap.get("Valve");
            if (valveMapMarks != null) {
                valveMapMarks.overlays = view.addOverlays(new ArrayList<>(valveMapMarks.allOptions));
                // Valve overlays are reattached to valveInfoMap so its entries point at the
                // markers now on the map.
                MapValve.fillMapValveVo(valveInfoMap, valveMapMarks.overlays);
            }
            MapMarkInfo gateMapMarks = markInfoHashMap.get("Gate");
            if (gateMapMarks != null) {
                gateMapMarks.overlays = view.addOverlays(new ArrayList<>(gateMapMarks.allOptions));
            }
            MapMarkInfo pumpMapMarks = markInfoHashMap.get("Pump");
            if (pumpMapMarks != null) {
                pumpMapMarks.overlays = view.addOverlays(new ArrayList<>(pumpMapMarks.allOptions));
            }
            // The Area entry redraws from textOptions, not allOptions, because
            // refreshProjectAreaInfo fills only textOptions.
            MapMarkInfo infoMapMarks = markInfoHashMap.get("Area");
            if (infoMapMarks != null) {
                infoMapMarks.overlays = view.addOverlays(new ArrayList<>(infoMapMarks.textOptions));
            }
        }
    }

    public void calculateInfo() {
        // Nothing is calculated when no tenant list is stored in the session.
        String tenantJson = SessionUtil.getSession("TenantList");
        if (tenantJson != null) {
            List<Tenant> tenantList = StaticMethod.getList(Tenant[].class, tenantJson);
            double mArea = 0;
            for (Tenant tenant : tenantList) {
                // Each tenant's placeRange is parsed as a double and summed, e.g. "12.5" and "7.5"
                // give 20.0; a non-numeric value makes Double.parseDouble throw
                // NumberFormatException.
                mArea += Double.parseDouble(tenant.getPlaceRange());
            }
            view.setIrrArea(mArea);
            // The model receives its own copy of the list, starting from 0.
            model.getIrrFlow(new ArrayList<>(tenantList), 0);
        }
    }
}
