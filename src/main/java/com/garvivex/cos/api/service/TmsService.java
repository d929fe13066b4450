/*
 * Retrofit declaration of one POST that sends a caller-built body to a single enter.ws path and
 * parses a TmsDTO list of TransportTypeEntity.
 */
package com.garvivex.cos.api.service;

import com.garvivex.cos.api.dto.TmsDTO;
import com.garvivex.cos.api.entity.TransportTypeEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TmsService {
    @POST("/yadeaifs/rest/inf/enter.ws")
    Observable<TmsDTO<List<TransportTypeEntity>>> getTransportType(
            @Body RequestBody body
    );
}
