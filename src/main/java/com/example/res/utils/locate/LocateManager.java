package com.example.res.utils.locate;

import android.content.Context;
import android.location.LocationManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

/**
 * 单次定位：startLocate() 后回调一次结果，失败时 info 为 null、error 为 true
 */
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
                client.stop();
                int type = location == null ? BDLocation.TypeCriteriaException : location.getLocType();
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
     * 系统定位服务（GPS 或网络定位）是否开启
     */
    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
