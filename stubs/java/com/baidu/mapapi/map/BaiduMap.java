// Stand-in for the Baidu map SDK (com.baidu.mapapi), not served by Maven Central: the map of a MapView.

package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12f);
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMarkerDragListener markerDragListener;
    private OnMapStatusChangeListener statusChangeListener;

    BaiduMap() {
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        void onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);

        void onMarkerDragStart(Marker marker);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public int getMapType() {
        return mapType;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> optionsList) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions options : optionsList) {
            added.add(addOverlay(options));
        }
        return added;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
    }

    /**
     * Stand-in accessor: the overlays currently on the map, in the order they were added.
     */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    public MapStatus getMapStatus() {
        return mapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        applyStatus(update);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        applyStatus(update);
    }

    /**
     * durationMs is ignored in this stub: the camera jumps at once. Baidu's map animates over the
     * given time.
     */
    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        applyStatus(update);
    }

    private void applyStatus(MapStatusUpdate update) {
        MapStatus status = update.status;
        LatLng target = status.target != null ? status.target : mapStatus.target;
        float zoom = Float.isNaN(status.zoom) ? mapStatus.zoom : status.zoom;
        MapStatus start = mapStatus;
        MapStatus end = new MapStatus(target, zoom);
        mapStatus = end;
        handler.post(() -> {
            if (statusChangeListener != null) {
                statusChangeListener.onMapStatusChangeStart(start);
                statusChangeListener.onMapStatusChange(end);
                statusChangeListener.onMapStatusChangeFinish(end);
            }
        });
    }

    /**
     * clickMap only ever calls onMapClick, so onMapPoiClick is never called in this stub. Baidu's
     * map calls it when a point of interest is tapped.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        this.mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /**
     * The drag listener is stored but never called in this stub. Baidu's map calls it while a
     * draggable marker is dragged.
     */
    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        this.markerDragListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    /**
     * Stand-in only: what tapping the marker does. Returns the listener's answer.
     */
    public boolean clickMarker(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /**
     * Stand-in only: what tapping the map at a point (not on a marker) does.
     */
    public void clickMap(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }
}
