/*
 * Shows a weather forecast screen that first renders the current, hourly and daily forecast cached
 * in the session as JSON, then requests a fresh forecast through WeatherService. On success it
 * stores each part back under the same session keys and renders again. show fills two text views
 * with current conditions and rebuilds both list containers on every call. The activity passes
 * itself to ApiCall as the BaseView, and its startWait and stopWait map to the progress bar.
 */
package com.wf.home.activities.others;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.res.R;
import com.example.res.adapters.home.equips.InfoAdapter;
import com.example.res.adapters.home.others.models.WeatherForecast;
import com.example.res.common.base.SessionUtil;
import com.example.res.network.MyApi;
import com.example.res.utils.ActionBarUtil;
import com.example.res.utils.equipRequest.ApiCall;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralneno.toolkit.base.BaseActivity;
import com.ralneno.toolkit.base.BaseView;
import com.ralneno.toolkit.classes.CustomToast;
import com.ralneno.toolkit.classes.retrofit.Api;

import java.util.List;

public class WeatherActivity extends BaseActivity implements BaseView {
    @Override
    protected View getContentView() {
        return getLayoutInflater().inflate(R.layout.activity_weather, null);
    }

    @Override
    public void initView() {
        hindActionBar();
        ActionBarUtil.showLeftViewActionBar(this, "天气预报");
    }

    @Override
    protected void initData() {
        Gson gson = new Gson();
        WeatherForecast cached = new WeatherForecast();
        cached.now = gson.fromJson(SessionUtil.getSession(SessionUtil.WEATHER_NOW), WeatherForecast.Now.class);
        cached.hourly = gson.fromJson(SessionUtil.getSession(SessionUtil.WEATHER_HOURLY), new TypeToken<List<WeatherForecast.Hour>>() {
        }.getType());
        cached.daily = gson.fromJson(SessionUtil.getSession(SessionUtil.WEATHER_DAILY), new TypeToken<List<WeatherForecast.Day>>() {
        }.getType());
        // show reads now.temp without a null check, so the cached render is skipped when no
        // current conditions were stored. Missing hourly or daily lists are handled inside show.
        if (cached.now != null) show(cached);
        ApiCall.call(Api.getInstance(MyApi.baseUrl(), WeatherService.class).getForecast(SessionUtil.header()), this, entity -> {
            // On failure or an empty result only the server message is shown, and the cached data
            // and screen stay as they are.
            if (!entity.isSuccess() || entity.getResult() == null) {
                CustomToast.build(this).showMsg(entity.getMessage());
                return;
            }
            WeatherForecast forecast = entity.getResult();
            // These are the keys initData reads at startup, so the next opening shows this
            // forecast before the network answers.
            SessionUtil.saveData(forecast.now, SessionUtil.WEATHER_NOW);
            SessionUtil.saveData(forecast.hourly, SessionUtil.WEATHER_HOURLY);
            SessionUtil.saveData(forecast.daily, SessionUtil.WEATHER_DAILY);
            show(forecast);
        });
    }

    private void show(WeatherForecast forecast) {
        WeatherForecast.Now now = forecast.now;
        ((TextView) findViewById(R.id.tvNow)).setText(now.temp + "℃  " + now.text);
        ((TextView) findViewById(R.id.tvNowInfo)).setText(now.windDir + " " + now.windScale + "级    湿度 " + now.humidity + "%    " + now.obsTime + " 发布");
        LinearLayout hourly = findViewById(R.id.hourlyContainer), daily = findViewById(R.id.dailyContainer);
        // Clearing first keeps the second call, with fresh data after the cached render, from
        // appending duplicate entries.
        hourly.removeAllViews();
        if (forecast.hourly != null) {
            for (WeatherForecast.Hour hour : forecast.hourly) {
                TextView tv = new TextView(this);
                tv.setGravity(Gravity.CENTER);
                // setPadding takes raw pixels, so this spacing does not scale with screen density.
                tv.setPadding(24, 16, 24, 16);
                tv.setText(hour.fxTime + "\n" + hour.temp + "℃\n" + hour.text);
                hourly.addView(tv);
            }
        }
        daily.removeAllViews();
        if (forecast.daily != null) {
            for (WeatherForecast.Day day : forecast.daily) {
                View row = getLayoutInflater().inflate(R.layout.item_info, daily, false);
                // The weather text joins day and night with 转 only when they differ. For example,
                // a day of 晴 and a night of 多云 gives "晴转多云", while equal texts appear once,
                // followed by the day's wind direction and scale.
                new InfoAdapter.Holder(row, 0).show(day.fxDate, day.tempMin + "~" + day.tempMax + "℃", getColor(R.color.colorPrimary),
                        day.textDay + (day.textDay.equals(day.textNight) ? "" : "转" + day.textNight) + "    " + day.windDirDay + " " + day.windScaleDay + "级", null);
                daily.addView(row);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void startWait() {
        showProgressBar();
    }

    @Override
    public void stopWait() {
        hideProgressBar();
    }
}
