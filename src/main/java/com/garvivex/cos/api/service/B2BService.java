/*
 * Retrofit declaration of one deprecated POST that sends a caller-built body and returns an
 * Observable of B2BDTO holding a CarMatchSearchEntity.
 */
package com.garvivex.cos.api.service;

import com.garvivex.cos.api.dto.B2BDTO;
import com.garvivex.cos.api.entity.CarMatchSearchEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * B2B 接口
 */

public interface B2BService {
    /**
     * The deprecation mark only warns callers at compile time; Retrofit still sends the request.
     */
    @Deprecated
    @POST("/hepwebservice/v2/yadeaws/dms/afterSaleApp/searchProductCarType")
    Observable<B2BDTO<CarMatchSearchEntity>> searchProductCarType(
            @Body RequestBody body
    );
}
