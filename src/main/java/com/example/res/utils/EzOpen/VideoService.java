/*
 * Retrofit interface for the token endpoint used by EZOpenSDKUtil: a POST carrying app key and
 * secret as query parameters, with the base URL and credentials kept as constants.
 */
package com.example.res.utils.EzOpen;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 描述：萤石云接口
 */
public interface VideoService {

    String APP_KEY = "YOUR_EZVIZ_APP_KEY";
    String APP_SECRET = "YOUR_EZVIZ_APP_SECRET";
    String URL = "https://open.ys7.com";

    @POST("/api/lapp/token/get")
    Observable<ReturnEntity> getVideoToken(
            @Query("appKey") String appKey,
            @Query("appSecret") String appSecret
    );
}
