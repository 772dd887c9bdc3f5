/*
 * Shows where one operation record took place on a Baidu map. initView injects the record through
 * ARouter, centres the map on the record's header location at zoom 18 and places a marker there.
 * It also fills an info popup once, and tapping a marker opens it. The activity forwards onResume,
 * onPause and onDestroy to the map view. With no record injected, the map keeps its default state
 * and no marker or popup is created.
 */
package com.example.user.location;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.example.res.adapters.user.records.OperateRecord;
import com.example.res.databinding.ActivityLocationBinding;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.pops.OperatePop;
import com.ralneno.toolkit.base.BaseActivity;

/**
 * 设备操作记录----查看位置
 */
public class LocationActivity extends BaseActivity {

    @Autowired
    public OperateRecord record;
    private OperatePop operatePop;
    private ActivityLocationBinding binding;

    @Override
    public View getContentView() {
        binding = ActivityLocationBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // Injection has to run before the null check below; if it were skipped, record would stay
        // null and nothing would be drawn.
        ARouter.getInstance().inject(this);
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(com.example.res.R.string.operate_location));

        if (record != null) {
            BaiduMap baiduMap = binding.map.getMap();
            MapStatus.Builder builder = new MapStatus.Builder();
            // The same LatLng is used for the camera target and the marker position, so the marker
            // starts in the centre of the screen.
            builder.target(record.getHeaderLocation().getLatLng()).zoom(18f);
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            BitmapDescriptor bitmapDescriptor =
                    BitmapDescriptorFactory.fromResource(com.example.res.R.drawable.icon_man);
            baiduMap.addOverlay(new MarkerOptions().position(record.getHeaderLocation().getLatLng()).icon(bitmapDescriptor));
            //添加设备信息弹出层
            operatePop = new OperatePop(this);
            // The popup content is set once here, so the click handler below only has to open it.
            operatePop.showInfo(record.getOperateInfo());
            //处理点击图标事件
            baiduMap.setOnMarkerClickListener(marker -> {
                operatePop.openPop();
                return false;
            });
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
    }
}
