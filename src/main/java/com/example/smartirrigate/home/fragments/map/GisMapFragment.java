/*
 * Map screen that shows a project's map in satellite mode and lets the user find and toggle
 * valves. It builds the presenter once the map exists and asks it to load the map named by the
 * MAP_PATH session value; the presenter then draws through the V methods. Overlays added through
 * addOverlays are tracked in drawnOverlays, so search results can be matched back to markers and
 * later removed. selectedMarker, set by marker taps and searches, is passed to the presenter after
 * every map move.
 */
package com.example.smartirrigate.home.fragments.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.example.res.R;
import com.example.res.adapters.home.value.models.FabrDevice;
import com.example.res.common.base.SessionUtil;
import com.example.res.databinding.FragmentGisMapBinding;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.utils.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class GisMapFragment extends Fragment implements GisMapInterface.V {
    private FragmentGisMapBinding binding;
    private GisMapPresenter presenter;
    private BaiduMap baiduMap;

    /**
     * Only overlays from addOverlays are tracked here; area overlays from drawAreas are added to
     * the map without being recorded.
     */
    private final List<Overlay> drawnOverlays = new ArrayList<>();

    private Marker selectedMarker;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentGisMapBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        baiduMap = binding.map.getMap();
        baiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        // The presenter is created after baiduMap is set and before the listeners and the first
        // load, which both use it.
        presenter = new GisMapPresenter(this);
        initListener();
        presenter.getContract().getMapInfo(SessionUtil.getSession(SessionUtil.MAP_PATH));
    }

    private void initListener() {
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus status) {
            }

            @Override
            public void onMapStatusChange(MapStatus status) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // The zoom is copied into the presenter first; refreshCutScale then gets the
                // current selection, which may be null.
                presenter.zoom = status.zoom;
                presenter.refreshCutScale(selectedMarker);
            }
        });

        baiduMap.setOnMarkerClickListener(marker -> {
            Bundle extra = marker.getExtraInfo();
            // Markers without a "FabDevice" extra return false so the map handles the tap as
            // usual.
            if (extra == null || !extra.containsKey("FabDevice")) {
                return false;
            }
            // The marker is selected even for a browse-only account, which only gets a toast.
            selectedMarker = marker;
            if (!SessionUtil.controlable()) {
                CustomToast.build(getContext()).showMsg(R.string.current_account_only_browse);
                return true;
            }
            FabrDevice device = (FabrDevice) extra.getSerializable("FabDevice");
            // Tapping toggles: an open valve is asked to close and a closed one to open.
            presenter.getContract().operateValve(device, !device.isOpen());
            return true;
        });

        binding.btnSearch.setOnClickListener(v -> presenter.scanValve(binding.etSearch.getText().toString().trim()));
        // The keyboard's search action runs the same search as the button; other actions fall
        // through.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.scanValve(binding.etSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        binding.btnRefresh.setOnClickListener(v -> presenter.getContract().refreshMapInfo());
    }

    /**
     * Returns the first tracked marker whose "DeviceName" extra equals the name, or null; the name
     * itself must not be null.
     */
    private Marker findMarker(String deviceName) {
        for (Overlay overlay : drawnOverlays) {
            if (overlay instanceof Marker && overlay.getExtraInfo() != null
                    && deviceName.equals(overlay.getExtraInfo().getString("DeviceName"))) {
                return (Marker) overlay;
            }
        }
        return null;
    }

    @Override
    public void startWait() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopWait() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void removeAllOverlays(List<Overlay> overlays) {
        for (Overlay overlay : overlays) {
            overlay.remove();
        }
        // Removed both from the map and from the tracked list, so findMarker stops matching them.
        drawnOverlays.removeAll(overlays);
    }

    @Override
    public List<Overlay> addOverlays(List<OverlayOptions> optionsList) {
        List<Overlay> overlays = baiduMap.addOverlays(optionsList);
        drawnOverlays.addAll(overlays);
        return overlays;
    }

    @Override
    public void refreshMapStatus(MapStatusUpdate update, int durationMs) {
        // A positive duration animates over that many milliseconds; zero or less jumps at once.
        if (durationMs > 0) {
            baiduMap.animateMapStatus(update, durationMs);
        } else {
            baiduMap.setMapStatus(update);
        }
    }

    @Override
    public void drawAreas(OverlayOptions options) {
        baiduMap.addOverlay(options);
    }

    @Override
    public void operateResult(FabrDevice device, boolean result) {
        if (device == null) {
            return;
        }
        CustomToast.build(getContext()).showMsg(getString(result ? R.string.map_operate_succeed : R.string.map_operate_failed, device.getDeviceName()));
        // Only success triggers refreshMapInfo; a failure just shows the toast.
        if (result) {
            presenter.getContract().refreshMapInfo();
        }
    }

    @Override
    public void dispatchScanResult(List<OverlayOptions> results) {
        // No match clears the selection, so later map moves pass null to the presenter.
        if (results.isEmpty()) {
            selectedMarker = null;
            return;
        }

        // The first result is treated as a marker with a "DeviceName" extra. The map flies to it
        // over 1000 ms at two levels above the base zoom, for example 17 when the base is 15.
        MarkerOptions first = (MarkerOptions) results.get(0);
        selectedMarker = findMarker(first.getExtraInfo().getString("DeviceName"));
        MapStatus.Builder builder = new MapStatus.Builder().target(first.getPosition()).zoom(presenter.baseZoom + 2);
        refreshMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()), 1000);
    }

    @Override
    public void setIrrArea(double area) {
        binding.tvIrrArea.setText(getString(R.string.map_irr_area, DecimalUtil.value2String(area, 2)));
    }
}
