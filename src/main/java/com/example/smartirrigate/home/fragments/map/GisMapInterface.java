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

/**
 * GIS 地图页：M 请求数据，V 操作地图，P 把数据画成标注
 */
public interface GisMapInterface {

    interface M {
        void getAllValveList();

        void getAllGateList();

        /**
         * 加载项目地图文件 JS_FILE_URL + projectName + ".json"
         */
        void loadMapInfo(String projectName);

        void operateValve(ValveOperation operation);

        void verifyOperateResult(ValveOperation operation);

        /**
         * 依次查询 tenants 中从 index 起各项目的流量
         */
        void getIrrFlow(List<Tenant> tenants, int index);
    }

    interface V extends BaseView {
        void startWait();

        void stopWait();

        void removeAllOverlays(List<Overlay> overlays);

        List<Overlay> addOverlays(List<OverlayOptions> optionsList);

        void refreshMapStatus(MapStatusUpdate update, int durationMs);

        void drawAreas(OverlayOptions options);

        /**
         * device 为 null 表示操作已取消
         */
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

        void waitOperateResult(ValveOperation operation);

        void drawWaterRoute(List<LatLng> points);

        void drawAreaInfo(List<ProjectTenant> tenants);

        void operateValveResult(FabrDevice device, boolean result);
    }
}
