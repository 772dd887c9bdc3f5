/*
 * MVP contract for the map screen. M loads valves, gateways, the map file and irrigation flow, and
 * sends valve commands. V draws overlays and reports results on the map. P turns loaded data into
 * drawing calls and carries a valve operation from command to result.
 */
package com.example.smartirrigate.home.fragments.map;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.res.adapters.home.equips.model.WifiGatewayImei;
import com.example.res.adapters.home.others.models.Tenant;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.adapters.home.value.models.ValveOperation;
import com.example.res.adapters.map.model.GisMapInfo;
import com.example.res.adapters.map.model.GisMapPumpInfo;
import com.example.res.adapters.map.model.ProjectTenant;
import com.example.res.network.BaseEntity;
import com.ralneno.toolkit.base.BaseView;

import java.util.List;

public interface GisMapInterface {
    interface M {
        void getAllValveList();

        void getAllGateList();

        void loadMapInfo(String projectName);

        void operateValve(ValveOperation operation);

        void verifyOperateResult(ValveOperation operation);

        /**
         * Loads flow for the tenants from index onward, one after another; an index at or past the
         * end does nothing.
         */
        void getIrrFlow(List<Tenant> tenants, int index);
    }

    interface V extends BaseView {
        void startWait();

        void stopWait();

        void removeAllOverlays(List<Overlay> overlays);

        /**
         * Returns the created overlays so they can later be handed to removeAllOverlays.
         */
        List<Overlay> addOverlays(List<OverlayOptions> optionsList);

        /**
         * A durationMs of zero or less applies the change without animation.
         */
        void refreshMapStatus(MapStatusUpdate update, int durationMs);

        void drawAreas(OverlayOptions options);

        void operateResult(FabrDevice device, boolean result);

        void dispatchScanResult(List<OverlayOptions> results);

        void setIrrArea(double area);
    }

    interface P {
        void getMapInfo(String projectName);

        void refreshMapInfo();

        void disposeValveList(BaseEntity<List<FabrDevice>> fabRtus);

        void disposeGateList(BaseEntity<List<WifiGatewayImei>> gatewayImeis);

        void drawPumpList(List<GisMapPumpInfo> pumpModes);

        void drawDivider(List<List<LatLng>> pointsList);

        void moveToMapCenter(LatLng center);

        void drawArea(List<LatLng> area);

        void drawAreas(List<GisMapInfo.AreaPoints> areaPoints);

        void operateValve(FabrDevice device, boolean open);

        /**
         * Called by the model once a valve command is accepted; operateValveResult later receives
         * the confirmed outcome.
         */
        void waitOperateResult(ValveOperation operation);

        void drawWaterRoute(List<LatLng> points);

        /**
         * Receives the whole tenant list from the map file, and also single-tenant lists as each
         * tenant's flow arrives.
         */
        void drawAreaInfo(List<ProjectTenant> tenants);

        void operateValveResult(FabrDevice device, boolean result);
    }
}
