/*
 * Shows realtime weather register values in a three-column grid, together with the time they were
 * shown. getRealtimeWeatherData is called at start and on pull-to-refresh. The full list arrives
 * through setRealtimeWeatherMonitor, which replaces the adapter items and stamps the time, while
 * refreshWeather updates items on the UI thread. startWait and stopWait pass straight to the base
 * class progress helpers.
 */
package com.wf.monitors.acts.weather;

import android.content.Context;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.res.R;
import com.example.res.adapters.monitors.weather.RealtimeWeatherAdapter;
import com.example.res.adapters.monitors.weather.RegisterItem;
import com.example.res.databinding.ActivityMonitorWeatherBinding;
import com.example.res.utils.ActionBarUtil;
import com.ralneno.toolkit.base.BaseMvpActivity;
import com.ralneno.toolkit.datetime.utils.DateTimeUtil;

import java.util.List;

public class WeatherActivity extends BaseMvpActivity<WeatherPresenter, WeatherModel, WeatherInterface.V> {

    private ActivityMonitorWeatherBinding binding;

    private RealtimeWeatherAdapter rvAdapter;

    private boolean isRefresh;

    @Override
    protected View getContentView() {
        binding = ActivityMonitorWeatherBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, getString(R.string.model_monitor_weather));

        binding.rvWeatherData.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvAdapter = new RealtimeWeatherAdapter(mContext);
        binding.rvWeatherData.setAdapter(rvAdapter);
    }

    @Override
    public void initData() {
        model.getRealtimeWeatherData();
        // Stamps the time right away; setRealtimeWeatherMonitor stamps it again when the data
        // arrives.
        binding.infoCollectTime.setInfo(DateTimeUtil.getCurrentDateTime());
    }

    @Override
    public void initListener() {
        binding.refreshLayout.setOnRefreshListener(v -> {
            isRefresh = true;
            model.getRealtimeWeatherData();
        });
    }

    @Override
    public WeatherInterface.V getContract() {
        return new WeatherInterface.V() {
            @Override
            public Context getContext() {
                return mContext;
            }

            @Override
            public void startWait() {
                // Delegates to the base class and makes no isRefresh check, unlike the
                // refresh-aware wait handling elsewhere.
                showProgressBar();
            }

            @Override
            public void stopWait() {
                hideProgressBar();
            }

            @Override
            public void setRealtimeWeatherMonitor(List<RegisterItem> registerList) {
                binding.infoCollectTime.setInfo(DateTimeUtil.getCurrentDateTime());
                // Replaces the whole item list, whereas refreshWeather goes through
                // refreshItemList.
                rvAdapter.setItemList(registerList);
                // The refresh animation is ended only when the load came from pull-to-refresh.
                if (isRefresh)
                    binding.refreshLayout.finishRefresh();
            }

            @Override
            public void refreshWeather(List<RegisterItem> registerList) {
                // Posted with runOnUiThread so it can be called from a non-UI thread; it runs at
                // once when already on the UI thread.
                runOnUiThread(()-> rvAdapter.refreshItemList(registerList));
            }
        };
    }

    @Override
    public WeatherPresenter getPresenterInstance(WeatherInterface.V view) {
        return new WeatherPresenter(view);
    }

    @Override
    public WeatherModel getModelInstance(WeatherPresenter presenter, WeatherInterface.V view) {
        return new WeatherModel(presenter, view);
    }

    // Menu providers are ignored on this screen.
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
    }
}
