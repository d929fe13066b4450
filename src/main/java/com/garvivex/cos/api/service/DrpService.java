/*
 * Retrofit declaration of one POST that sends a caller-built body and parses the reply into DrpDTO
 * holding a raw Gson JsonArray.
 */
package com.garvivex.cos.api.service;

import com.google.gson.JsonArray;
import com.garvivex.cos.api.dto.DrpDTO;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * App后台信息提醒信息前端查询
 */

public interface DrpService {
    @POST("/hepwebservice/v2/yadeaws/app/athNotice/getNoticeInfo/Search")
    Observable<DrpDTO<JsonArray>> getNoticeInfoList(@Body RequestBody reqBody);

}
