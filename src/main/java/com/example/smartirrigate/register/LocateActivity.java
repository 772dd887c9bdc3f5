/*
 * Lets the user pick a point on a satellite Baidu map and returns it to the caller as a LatLng.
 * The marker is placed at a location passed in by the caller and at each successful device fix
 * from LocateManager. After that, taps on the map and drags of the marker move it. Every path ends
 * in refreshInfo, which keeps the shared point field and the two coordinate displays in step. Save
 * hands back whatever point holds at that moment.
 */
package com.example.smartirrigate.register;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.example.res.databinding.ActivityLocateBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.locate.LocateManager;
import com.example.res.utils.locate.LocationInfo;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.utils.DecimalUtil;

public class LocateActivity extends BaseActivity {
    /**
     * The same key carries a Serializable LocationInfo into this screen and a Parcelable LatLng
     * back out in the result.
     */
    public static final String LOCATION = "Location";
    private ActivityLocateBinding binding;
    private BaiduMap baiduMap;
    private LatLng point;
    private Marker marker;
    private LocateManager locateManager;

    @Override
    protected View getContentView() {
        binding = ActivityLocateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        // Save returns whatever point holds. Before any fix, tap or drag, point is still null, and
        // the caller gets a RESULT_OK result whose LatLng extra is null.
        ActionBarUtil.showAllViewActionBar(this, getString(com.example.res.R.string.project_poi), getString(com.example.res.R.string.save), v -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable(LOCATION, point);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });

        baiduMap = binding.map.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        locateManager = new LocateManager(this);
        // Results from the automatic request and from the locate button both land here. A failure
        // or a null info only shows a toast and leaves the marker where it was.
        locateManager.setOnResultListener((locationInfo, error) -> {
            if (error || locationInfo == null) {
                CustomToast.build(this).showMsg(getString(com.example.res.R.string.toast_locate_failed));
            } else {
                disposeLocation(locationInfo);
            }
        }).startLocate();

        // A location handed in by the caller is applied right after the request starts. If a
        // device fix later succeeds, it moves the marker and point again.
        LocationInfo info = (LocationInfo) getIntent().getSerializableExtra(LOCATION);
        if (info != null) {
            disposeLocation(info);
        }

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                refreshLocation(latLng);
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
            }
        });

        baiduMap.setOnMarkerDragListener(new BaiduMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDrag(Marker marker) {
                // Coordinates are refreshed on every drag step, so the fields track the marker
                // while it moves. The start and end callbacks add nothing.
                refreshInfo(marker.getPosition().longitude, marker.getPosition().latitude);
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {

            }

            @Override
            public void onMarkerDragStart(Marker marker) {

            }
        });

        findViewById(com.example.res.R.id.btn_locate).setOnClickListener(v -> {
            if (locateManager != null) {
                locateManager.startLocate();
            }
        });
    }

    /**
     * Centers the map on the location at zoom 20 with an animation, then moves the marker there
     * through refreshLocation.
     */
    private void disposeLocation(LocationInfo locationInfo) {
        LatLng latLng = new LatLng(locationInfo.getLat(), locationInfo.getLng());
        MapStatus.Builder builder = new MapStatus.Builder()
                .target(latLng)
                .zoom(20.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        refreshLocation(latLng);
    }

    /**
     * The marker is created on first use and reused afterwards. Taps, drags and fixes therefore
     * all move the same draggable overlay.
     */
    private void refreshLocation(LatLng latLng) {
        if (marker == null) {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(com.example.res.R.drawable.icon_location);
            OverlayOptions option = new MarkerOptions().position(latLng).icon(icon);
            marker = (Marker) baiduMap.addOverlay(option);
            marker.setDraggable(true);
        }
        marker.setPosition(latLng);
        refreshInfo(latLng.longitude, latLng.latitude);
    }

    /**
     * This method takes longitude first, while LatLng takes latitude first, so the arguments are
     * swapped when point is built. Each source updates point here, so the saved value matches the
     * two displayed fields.
     */
    private void refreshInfo(double lng, double lat) {
        point = new LatLng(lat, lng);
        binding.infoLng.setInfo(DecimalUtil.value2String(lng, 6));
        binding.infoLat.setInfo(DecimalUtil.value2String(lat, 6));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed along with the activity so the map SDK can release its
        // resources.
        binding.map.onDestroy();
    }
}
