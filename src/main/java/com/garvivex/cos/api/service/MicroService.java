/*
 * Retrofit declarations for calls under the quality, hybris, feedback, product and uaa paths:
 * quality orders are queried and saved, frame, battery and bar codes are checked, work orders are
 * read and saved, and loss points and work pictures are saved, uploaded and deleted. Each method
 * describes one HTTP request through its annotations, and the returned Observable carries the
 * parsed wrapper, either RespDTO, MicroDTO or CqpDTO, or a bare JsonObject. Every path starts with
 * a slash, so it replaces any path on the Retrofit base URL and keeps only its host. Nothing here
 * orders the calls; sequences such as upload then delete are left to callers.
 */
package com.garvivex.cos.api.service;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.dto.CqpDTO;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.CarMatchSearchEntity;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.MajorAccidentImgEntity;
import com.garvivex.cos.api.entity.MajorAccidentListEntity;
import com.garvivex.cos.api.entity.MajorAccidentLossInfoEntity;
import com.garvivex.cos.api.entity.UnpackCheckEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * With the RxJava call adapter, a request is sent only when its Observable is subscribed, and each
 * new subscription sends it again.
 */
public interface MicroService {
    // hybris 质检单数量查询
    @GET("/api-quality/qualityorder/page")
    Observable<RespDTO<List<DamagedOrderEntity>>> searchOrder(
            @QueryMap Map<String, String> map
    );

    // hybris 获取质检详情
    @GET("/api-hybris/quality/getReceiveDetail")
    Observable<RespDTO<DamagedOrderEntity>> getReceiveDetail(
            @Query("vinNumber") String vinNumber
    );

    // ------------------------------ 新 --------------------------------------

    // 保存质检单
    @POST("/api-quality/qualityorder/saveOrUpdate")
    Observable<RespDTO> saveDamagedOrder(@Body RequestBody reqBody);
    // 配送单据编号获取详情
    @GET("/api-hybris/quality/getReceiveDetailByCode")
    Observable<RespDTO<DamagedOrderEntity>> getReceiveDetailByCode(
            @Query("deliveryCode") String deliveryCode
    );

    // 校验电池码
    @GET("/api-hybris/quality/checkBatteryCode")
    Observable<RespDTO<String>> checkBatteryCode(
            @Query("batteryCode") String batteryCode
    );

    //隐患上报服务
    @POST("/api-quality/Problem/generalProblemCommit")
    Observable<CqpDTO<String>> generalProblemCommit(
            @Body MultipartBody multipartBody
    );

    // 工程质量隐患查询服务
    @GET("/api-quality/Problem/generalProblemPage")
    Observable<CqpDTO<JsonObject>> generalProblemPage(
            @Query("currPage") int currPage,
            @Query("PageSize") int PageSize,
            @Query("feedbackUser") String feedbackUser,
            @Query("timeSort") String timeSort
    );

    /**
     * Posts a caller-built body to the workorder getByFrameCode path; the payload stays a raw
     * JsonObject, so callers read fields by name.
     */
    @POST("/api-feedback/workorder/getByFrameCode")
    Observable<RespDTO<JsonObject>> getByFrameCode(@Body RequestBody body);

    /**
     * Creates or updates a work order from a caller-built body; the reply data is parsed as a
     * String.
     */
    @POST("/api-feedback/workorder/saveOrUpdate")
    Observable<RespDTO<String>> saveOrUpdate(@Body RequestBody body);

    // 校验条形码
    @GET("/api-hybris/repairOrder/checkBarCode")
    Observable<RespDTO<String>> checkBarCode(@Query("barCode") String barCode);


    /**
     * This path uses the hepwebservice prefix, the one B2BService and DrpService use, yet its
     * reply is parsed as RespDTO with a JsonObject payload.
     */
    @POST("/hepwebservice/v2/yadeaws/wth/wthRepair/carInfo")
    Observable<RespDTO<JsonObject>> getCarInfo(@Body RequestBody body);

    // b端查询
    @GET("/api-feedback/workorder/page")
    Observable<MicroDTO<List<MajorAccidentListEntity>>> getMajorAccidentList(
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("serviceCode") String serviceCode
    );

    // b端登录
    @POST("/api-uaa/oauth/token")
    Observable<JsonObject> microToken(
            @Query("grant_type") String grantType,
            @Query("scope") String scope
    );

    // 获取工单详情
    @GET("/api-feedback/workorder/findById/{id}/{orderType}")
    Observable<RespDTO<MajorAccidentListEntity>> getMajorAccidentDetail(
        @Path("id") String id,
        @Path("orderType") String orderType
    );

    // 保存损坏点
    @POST("/api-feedback/lossinfo/saveLoss")
    Observable<RespDTO<MajorAccidentLossInfoEntity>> saveLoss(@Body RequestBody body);

    // b端上传图片
    @Multipart
    @POST("/api-feedback/workpicture/uploadImg")
    Observable<RespDTO<List<MajorAccidentImgEntity>>> majorAccidentUploadImg(
            @Part("orderId") int orderId,
            @Part("orderType") int orderType,
            @Part("pictureType") int pictureType,
            @Part MultipartBody.Part file
    );

    // 根据部件编号查询车型
    @GET("/api-product/product/categoryPart/page?page=1&limit=10000")
    Observable<RespDTO<List<CarMatchSearchEntity>>> searchMatchCarByPartCode(@Query("productCode") String productCode);

    /**
     * Each map entry becomes one query parameter, and Retrofit throws IllegalArgumentException for
     * a null key or value; the raw RespDTO gives the converter no payload type.
     */
    @GET("/api-quality/qualityorder/findByVinNumber")
    Observable<RespDTO> checkUnpackOrder(@QueryMap Map<String, String> map);

    // 取件扫码校验
    @GET("/api-quality/pickup/customer/page")
    Observable<MicroDTO<List<UnpackCheckEntity>>> checkUnpackStatus(
            @Query("unitCode") String unitCode,
            @Query("originName") String originName
    );

    /**
     * Sends the map entries as query parameters to the qualityorderentry findByBarCode path, under
     * the same null rule, and parses the reply data as a String.
     */
    @GET("/api-quality/qualityorderentry/findByBarCode")
    Observable<RespDTO<String>> checkBarCodeAgain(
            @QueryMap Map<String, String> map
    );

    // 删除错误的图片
    @DELETE("/api-feedback/workpicture/delete/{id}")
    Observable<RespDTO<Object>> deleteImg(
            @Path("id") String id
    );

    // 删除所有正确的图片
    @DELETE("/api-feedback/workpicture/deletes/{ids}")
    Observable<RespDTO<Object>> deleteAllImg(
            @Path("ids") String ids
    );

    // 删除所有正确的损坏点
    @DELETE("/api-feedback/lossinfo/deleteByOrderId/{orderId}")
    Observable<RespDTO<Object>> deleteAllLoss(
            @Path("orderId") String orderId
    );

    // 删除错误的损坏点
    @DELETE("/api-feedback/lossinfo/delete/{id}")
    Observable<RespDTO<Object>> deleteLoss(
            @Path("id") String id
    );
}
