/*
 * Retrofit declarations for two GET calls that send their arguments as query parameters: one to
 * the app-tip path for a username, and one to the page view record path.
 */
package com.garvivex.cos.api.service;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.RepairGuideEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GuideService {
    /**
     * 获取app蒙层提示
     */
    @GET("/api/app-itsm/app-tip")
    Observable<MicroDTO<RepairGuideEntity>> getAppTips(@Query("username") String username);

    /**
     * Declared with a raw MicroDTO, so the converter is given no payload type.
     */
    @GET("/api/app-itsm/pageViewRecord/record")
    Observable<MicroDTO> record(@Query("pageName") String pageName,
                                @Query("type") String type);
}
