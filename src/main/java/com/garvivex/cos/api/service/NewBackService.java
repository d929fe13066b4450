package com.garvivex.cos.api.service;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.DamagedOrderEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 新质检单相关
 */

public interface NewBackService {
    //验证单号是否存在
    @GET("/qualityOrderNew/checkBarcode")
    Observable<NTTDTO<Boolean>> checkBarcode(
            @Query("barcode") String barcode
    );

    //通过交货单获取质检单数据
    @GET("/qualityOrderNew/getReceiveDetailNewByCode")
    Observable<NTTDTO<DamagedOrderEntity>> getReceiveDetailNewByCode(
            @Query("deliveryCode") String deliveryCode
    );

    // 保存/修改质检单
    @POST("/qualityOrderNew/saveOrUpdate")
    Observable<NTTDTO> saveOrUpdate(
            @Body RequestBody requestBody
    );

    // 查询质检单列表
    @GET("/qualityOrderNew/page")
    Observable<NTTDTO<List<DamagedOrderEntity>>> searchOrderNew(
            @QueryMap Map<String, String> map
    );

    // 查询质检单详情
    @GET("/qualityOrderNew/findById/{id}")
    Observable<NTTDTO<DamagedOrderEntity>> getOrderNewDetail(
            @Path("id") String id
    );
}
