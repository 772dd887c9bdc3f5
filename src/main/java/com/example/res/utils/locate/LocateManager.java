/*
 * Wraps a location client to take a single fix. startLocate starts the client, and the registered
 * callback stops it on the first result, then reports coordinates or an error flag to the
 * listener. The callback reads the listener field when the result arrives, so the listener can be
 * set any time before that.
 */
package com.example.res.utils.locate;

import android.content.Context;
import android.location.LocationManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

public class LocateManager {
    public interface OnResultListener {
        void onResult(LocationInfo info, boolean error);
    }

    private final LocationClient client;
    private OnResultListener listener;

    public LocateManager(Context context) {
        client = new LocationClient(context.getApplicationContext());
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Stopping here makes each startLocate a one-shot request.
                client.stop();
                int type = location == null ? BDLocation.TypeCriteriaException : location.getLocType();
                // Only GPS and network fixes count as success. A null location is mapped to the
                // criteria-exception type, so it is reported as an error with null info.
                boolean error = type != BDLocation.TypeGpsLocation && type != BDLocation.TypeNetWorkLocation;
                if (listener != null) {
                    listener.onResult(error ? null : new LocationInfo(location.getLatitude(), location.getLongitude()), error);
                }
            }
        });
    }

    public LocateManager setOnResultListener(OnResultListener listener) {
        this.listener = listener;
        return this;
    }

    public void startLocate() {
        client.start();
    }

    /**
     * This static check does not use the client: it returns true when either the GPS or the
     * network provider is enabled.
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
