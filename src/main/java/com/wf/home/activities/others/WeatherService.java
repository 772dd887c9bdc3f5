/*
 * Retrofit service with a single GET call for the weather forecast, which sends the given header
 * map and returns the BaseEntity-wrapped forecast as an RxJava Observable.
 */
package com.wf.home.activities.others;

import com.example.res.adapters.home.others.models.WeatherForecast;
import com.example.res.network.BaseEntity;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface WeatherService {
    @GET("/yc-wst/weather/forecast")
    Observable<BaseEntity<WeatherForecast>> getForecast(@HeaderMap Map<String, String> tokenMap);
}
