/*
 * Retrofit declarations for four video call POSTs, heartbeat, accept, hangup and reject, each
 * sending a caller-built body; only accept declares typed data, a VideoCallTokenVO.
 */
package com.garvivex.cos.api.service;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.VideoCallTokenVO;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface VideoCallService {

    /**
     * Each method adds the fixed X-Rtc-Platform header, and its path has no leading slash, so it
     * resolves under the base URL's path.
     */
    @Headers("X-Rtc-Platform: COS")
    @POST("yd-foreign/im/rtc/heartbeat")
    Observable<MicroDTO<Object>> heartbeat(@Body RequestBody req);

    @Headers("X-Rtc-Platform: COS")
    @POST("yd-foreign/im/rtc/accept")
    Observable<MicroDTO<VideoCallTokenVO>> accept(@Body RequestBody req);

    @Headers("X-Rtc-Platform: COS")
    @POST("yd-foreign/im/rtc/hangup")
    Observable<MicroDTO<Object>> hangup(@Body RequestBody req);

    @Headers("X-Rtc-Platform: COS")
    @POST("yd-foreign/im/rtc/reject")
    Observable<MicroDTO<Object>> reject(@Body RequestBody req);
}
