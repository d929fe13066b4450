/*
 * Retrofit declarations for two calls answered as raw Gson JsonObjects: a GET with a code query,
 * and a POST with an appid query plus a body.
 */
package com.garvivex.cos.api.service;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WechatService {

    @GET("forbussiness/getQrcode")
    Observable<JsonObject> getQrcode(@Query("code") String code);

    @POST("forbussiness/getScenePlc")
    Observable<JsonObject> getScenePlc(@Query("appid") String appid, @Body RequestBody requestBody);
}
