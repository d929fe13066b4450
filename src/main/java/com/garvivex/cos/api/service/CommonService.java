/*
 * Declares the HTTP endpoints that a Retrofit client calls. Retrofit builds the implementation at
 * runtime, and each method's annotations give one request its verb, path, query, path, form or
 * multipart values and body. Each call returns an RxJava Observable. Nothing is sent until
 * something subscribes, and every new subscription sends the request again. With RxJava2's call
 * adapter, a non-2xx status arrives as an error rather than as a parsed value. Responses are
 * decoded into one of several envelope types (MicroDTO, NTTDTO, RespDTO), into bare Gson trees, or
 * into a raw ResponseBody, chosen per endpoint. Some paths are declared twice so that the same
 * payload can be parsed into different types.
 */
package com.garvivex.cos.api.service;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.PageDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.AdvertiseEntity;
import com.garvivex.cos.api.entity.AppriseResult;
import com.garvivex.cos.api.entity.AreaEntity;
import com.garvivex.cos.api.entity.BackInventoryBaseInfoEntity;
import com.garvivex.cos.api.entity.BackInventoryConfirmDetailEntity;
import com.garvivex.cos.api.entity.BackInventoryConfirmRecordEntity;
import com.garvivex.cos.api.entity.BackInventoryConfirmResultEntity;
import com.garvivex.cos.api.entity.BackInventoryDetailEntity;
import com.garvivex.cos.api.entity.BackInventoryEntity;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.api.entity.BankCardResEntity;
import com.garvivex.cos.api.entity.BaseInfoEntity;
import com.garvivex.cos.api.entity.BatteryDetailEntity;
import com.garvivex.cos.api.entity.BatteryDetailResult;
import com.garvivex.cos.api.entity.BatteryListResEntity;
import com.garvivex.cos.api.entity.BranchInfoNetEntity;
import com.garvivex.cos.api.entity.CarInfoEntity;
import com.garvivex.cos.api.entity.ConfirmMessage;
import com.garvivex.cos.api.entity.CostSummaryEntity;
import com.garvivex.cos.api.entity.CriticalHistoryEntity;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DictEntry;
import com.garvivex.cos.api.entity.EmpInfoEntity;
import com.garvivex.cos.api.entity.GetuiAliasBackEntity;
import com.garvivex.cos.api.entity.InspectionEntry;
import com.garvivex.cos.api.entity.ItmItemYdVO;
import com.garvivex.cos.api.entity.LexiangConsultDetailEntity;
import com.garvivex.cos.api.entity.LexiangConsultEntity;
import com.garvivex.cos.api.entity.LogisticCompanyEntry;
import com.garvivex.cos.api.entity.LogisticDetailEntry;
import com.garvivex.cos.api.entity.LogisticEntity;
import com.garvivex.cos.api.entity.MajorCountEntity;
import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.api.entity.MajorListEntity;
import com.garvivex.cos.api.entity.MajorProgressEntity;
import com.garvivex.cos.api.entity.ManualAddFittingEntity;
import com.garvivex.cos.api.entity.ManualAddMenuEntity;
import com.garvivex.cos.api.entity.MeOrderDetailEntity;
import com.garvivex.cos.api.entity.MeOrderEntity;
import com.garvivex.cos.api.entity.MeOrderListResEntity;
import com.garvivex.cos.api.entity.NetworkEntity;
import com.garvivex.cos.api.entity.NotiEntity;
import com.garvivex.cos.api.entity.NoticeEntity;
import com.garvivex.cos.api.entity.NoticeManageEntity;
import com.garvivex.cos.api.entity.OrderEntity;
import com.garvivex.cos.api.entity.OrderStatusEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.entity.PartCateryEntity;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.api.entity.QrcodeDTO;
import com.garvivex.cos.api.entity.QualityBatteryEntity;
import com.garvivex.cos.api.entity.QualityFeedBackEntity;
import com.garvivex.cos.api.entity.QualityFeedbackDetailEntity;
import com.garvivex.cos.api.entity.RegisterLexiangEntity;
import com.garvivex.cos.api.entity.RelatedVehicleEntity;
import com.garvivex.cos.api.entity.RepairInfoEntity;
import com.garvivex.cos.api.entity.RepairManEntity;
import com.garvivex.cos.api.entity.RepairOrderDetailEntity;
import com.garvivex.cos.api.entity.RepairStationLocationCheckEntity;
import com.garvivex.cos.api.entity.ReturnPartsEntity;
import com.garvivex.cos.api.entity.SaleVoucherEntity;
import com.garvivex.cos.api.entity.SimpleSelectorRightEntity;
import com.garvivex.cos.api.entity.StationEntity;
import com.garvivex.cos.api.entity.StoreByBuCodeEntity;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.api.entity.ThreePackDetailNewEntity;
import com.garvivex.cos.api.entity.ThreePackDetailOldEntry;
import com.garvivex.cos.api.entity.ToolItemByRoleEntity;
import com.garvivex.cos.api.entity.UnpackCheckEntity;
import com.garvivex.cos.api.entity.UnpackPart;
import com.garvivex.cos.api.entity.User;
import com.garvivex.cos.api.entity.VinNumberEntity;
import com.garvivex.cos.api.entity.WaitCountEntity;
import com.garvivex.cos.api.entity.Warehousing;
import com.garvivex.cos.api.entity.backInventory.ReturnOrderAppDTO;
import com.garvivex.cos.api.entity.request.BuryPointReq;
import com.garvivex.cos.api.entity.request.CreateBatteryQualityReq;
import com.garvivex.cos.api.entity.request.CreateQualityFeedbackReq;
import com.garvivex.cos.api.entity.request.DealerInfoReq;
import com.garvivex.cos.api.entity.request.EvaluateSubmitReq;
import com.garvivex.cos.api.entity.request.LexiangReportReq;
import com.garvivex.cos.api.entity.request.LogisticAddReq;
import com.garvivex.cos.api.entity.request.MajorAgreementReq;
import com.garvivex.cos.api.entity.request.MajorCreateReq;
import com.garvivex.cos.api.entity.request.MajorPayPostReq;
import com.garvivex.cos.api.entity.request.MajorReturnReq;
import com.garvivex.cos.api.entity.request.ReadAllQualityReq;
import com.garvivex.cos.api.entity.request.ReadQualityReq;
import com.garvivex.cos.api.entity.request.RegisterLexiangReq;
import com.garvivex.cos.api.entity.request.RetailOrderReq;
import com.garvivex.cos.api.entity.request.SubmitConfirmRecordReq;
import com.garvivex.cos.api.security.Token;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit accepts only interfaces for create(). Paths here come in two forms. One starting with
 * "/" resolves against the host root and drops any path the base URL has. One without it is
 * appended to the base URL's path. For example, with a base path of /api/, "yd-aftersales/x"
 * becomes /api/yd-aftersales/x while "/yd-aftersales/x" becomes /yd-aftersales/x. The two forms
 * give the same URL only when the base URL has no path, so keep each endpoint's existing form when
 * editing it.
 */
public interface CommonService {

    /**
     * 登陆
     */
    @POST("/yst/auth/oauth/token")
    Observable<MicroDTO<Token>> login(@Query("client_id") String clientId,
                                      @Query("client_secret") String clientSecret,
                                      @Query("grant_type") String grantType,
                                      @Query("scope") String scopeType,
                                      @Query("username") String username,
                                      @Query("password") String password);

    /**
     * 登陆
     */
    @POST("/yst/auth/oauth/token")
    Observable<MicroDTO<Token>> login(@Query("client_id") String clientId,
                                      @Query("client_secret") String clientSecret,
                                      @Query("grant_type") String grantType,
                                      @Query("scope") String scopeType,
                                      @Query("username") String username,
                                      @Query("password") String password,
                                      @Query("side") String type);

    /**
     * 获取我
     *
     * @return
     */
    @GET("/yst/ydsystem/sys/users/current")
    Observable<MicroDTO<User>> user();

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    @Multipart
    @POST("/yd-system/upload/uploadFile")
    Observable<RespDTO> uploadImage(@Part("directory") RequestBody directory,
                                    @Part MultipartBody.Part file);

    /**
     * Same multipart layout as uploadImage, plus a "fileName" part sent ahead of the file. The
     * parts go out in parameter order: directory, then fileName, then the file.
     */
    @Multipart
    @POST("/yd-system/upload/uploadFileToName")
    Observable<MicroDTO> uploadVideo(@Part("directory") RequestBody directory,
                                     @Part("fileName") RequestBody fileName,
                                     @Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFileByUrl(@Url String url,
                                             @HeaderMap Map<String, String> headers,
                                             @Part MultipartBody.Part file);

    @GET("yd-aftersales/ordercirculation/findByCode")
    Observable<MicroDTO<JsonArray>> getOrderMessageList(@Query("limit") int limit,
                                                        @Query("page") int page,
                                                        @Query("repairManCode") String repairManCode);

    @GET("yd-aftersales/ordercirculation/findById/{id}")
    Observable<MicroDTO<JsonObject>> getOrderMessageDetail(@Path("id") String id);

    /**
     * Counts come back as a JsonObject, so callers pick fields out by name. existUnread below asks
     * the same server area for a yes/no answer for the same repairManCode.
     */
    @GET("yd-aftersales/ordercirculation/getCountRead/{repairManCode}")
    Observable<MicroDTO<JsonObject>> getBadge(@Path("repairManCode") String repairManCode);

    /**
     * Returns a Boolean rather than a count. A null value inside the envelope is possible if the
     * server omits it, so unboxing it directly can throw.
     */
    @GET("yd-aftersales/ordercirculation/existUnread/{repairManCode}")
    Observable<MicroDTO<Boolean>> existUnread(@Path("repairManCode") String repairManCode);

    /**
     * Unlike the neighbouring badge calls, repairManCode goes in the query string rather than the
     * path, so a null value drops the parameter instead of throwing. The count arrives as a String
     * and has to be parsed before any arithmetic.
     */
    @GET("yd-aftersales/studyNoticeCirculation/getUnReadNum")
    Observable<MicroDTO<String>> getBadgeForStudy(@Query("repairManCode") String repairManCode);

    @Deprecated
    @GET("yd-quality/qualityMessage/getUnreadCount/{storeCode}")
    Observable<MicroDTO<String>> getBadgeForQuality(@Path("storeCode") String storeCode);

    /**
     * The mobile number is a path segment, so it is URL-encoded. A null value throws before
     * sending. The count is returned as a String.
     */
    @GET("yd-quality/qualityMessage/getUnreadCountByMobile/{mobile}")
    Observable<MicroDTO<String>> getBadgeForQualityByMobile(@Path("mobile") String mobile);

    /**
     * No parameter identifies whose messages are counted. The request carries only what the HTTP
     * client adds to every call.
     */
    @GET("yd-guarantee/app/guaranteeMessage/mineUnreadNumber")
    Observable<MicroDTO<String>> getBadgeForThreePackage();

    /**
     * Both mobile numbers are path segments under a leading-slash path, so they resolve against
     * the host root rather than any base path, as described on the interface.
     */
    @GET("/yd-system/sys/vali/sendCode/{mobile}")
    Observable<MicroDTO<Object>> sendCode(@Path("mobile") String mobile);

    /**
     * Both mobile and code are encoded into separate path segments, so a code containing "/" is
     * still sent as one segment. A null for either throws before sending.
     */
    @GET("/yd-system/sys/vali/checkCode/{mobile}/{code}")
    Observable<MicroDTO<Object>> checkCode(@Path("mobile") String mobile,
                                           @Path("code") String code);

    /**
     * A prebuilt RequestBody is sent byte for byte, with its own content type; no converter
     * touches it. This and the upload calls use RespDTO rather than MicroDTO.
     */
    @POST("/yd-system/sys/login/log")
    Observable<RespDTO<Object>> loginLog(@Body RequestBody requestBody);

    /**
     * Takes no input and returns the whole list at once in an NTTDTO envelope.
     */
    @GET("/yd-guarantee/base/list")
    Observable<NTTDTO<List<BaseInfoEntity>>> getBaseList();

    /**
     * The body is assembled by the caller, so the field names the server expects are not checked
     * here.
     */
    @POST("yd-aftersales/applets/order/queryRelatedVehicles")
    Observable<MicroDTO<List<RelatedVehicleEntity>>> queryRelatedVehicles(@Body RequestBody requestBody);

    /**
     * Returns the updated NoticeManageEntity, so callers can refresh their state from the reply
     * rather than assuming the switch took effect.
     */
    @POST("yd-aftersales/notice/switchEmpFlag")
    Observable<MicroDTO<NoticeManageEntity>> switchNotice(@Body RequestBody body);

    /**
     * The employee code goes in the path. The flags come back as a list, one NoticeManageEntity
     * per entry the server holds.
     */
    @GET("yd-aftersales/notice/getEmpFlag/{empCode}")
    Observable<MicroDTO<List<NoticeManageEntity>>> getNoticeState(@Path("empCode") String empCode);

    /**
     * The List body is serialized by the registered converter, not sent as raw text. The path ends
     * in the same updateByIds segment as updateReadAllStatus(List) but under a different
     * controller, so the two cannot be swapped.
     */
    @POST("yd-aftersales/NoticeCirculation/updateByIds")
    Observable<NTTDTO<String>> updateGroupOrSystemStatus(@Body List<String> ids);

    /**
     * A null empCode drops the query parameter rather than throwing, so the server receives the
     * request with no code.
     */
    @GET("yd-aftersales/NoticeCirculation/getNoticeByEmpCode")
    Observable<NTTDTO<NoticeEntity>> getNotice(@Query("empCode") String empCode);

    /**
     * All four values are optional query parameters. Any that are null are omitted, so the server
     * sees only the ones supplied.
     */
    @GET("yd-aftersales/appraise/appraiseByVinNumberAndBarCodeAndPartId")
    Observable<MicroDTO<AppriseResult>> appraiseByVinNumberAndBarCodeAndPartId(
            @Query("vinNumber") String vinNumber,
            @Query("barCode") String barCode,
            @Query("partId") String partId,
            @Query("orderId") String orderId);

    /**
     * page and limit are Strings here, whereas getOrderMessageList uses ints. A null page or limit
     * is therefore omitted rather than sent as 0.
     */
    @GET("yd-aftersales/studyNoticeCirculation/list")
    Observable<MicroDTO<List<NotiEntity>>> getStudyNoticeCirculationList(@Query("page") String page,
                                                                         @Query("limit") String limit,
                                                                         @Query("repairManCode") String repairManCode);

    @GET("yd-aftersales/notice/queryPage")
    Observable<MicroDTO<List<NotiEntity>>> getNotiList(@QueryMap Map<String, String> map);

    /**
     * The status arrives as a boxed Integer, which can be null if the server sends none.
     */
    @GET("yd-aftersales/repairorder/getStatusByCode/{orderCode}")
    Observable<MicroDTO<Integer>> getStatusByCode(@Path("orderCode") String orderCode);

    /**
     * The cid is a single encoded path segment under a leading-slash path.
     */
    @GET("/yd-aftersales/msg/user/alias/cid/{cid}")
    Observable<MicroDTO<GetuiAliasBackEntity>> checkGetuiAlias(@Path("cid") String cid);

    /**
     * type is an int and is always sent. vinNumber and customerPhone are omitted when null, so the
     * same call can search by either one alone.
     */
    @GET("yd-aftersales/repairorder/getBatteryForCarInfo")
    Observable<MicroDTO<BatteryListResEntity>> getBatteryForCarInfo(@Query("type") int type,
                                                                    @Query("vinNumber") String vinNumber,
                                                                    @Query("customerPhone") String customerPhone);

    /**
     * Returns the same BatteryListResEntity shape as getBatteryForCarInfo but from a different
     * service, and takes only the VIN. Callers can therefore handle both replies with one code
     * path.
     */
    @GET("yd-sale/retailBatteryBind/getBatteryForCarInfo")
    Observable<MicroDTO<BatteryListResEntity>> getBatteryForCarInfoFromSale(@Query("vinNumber") String vinNumber);

    /**
     * Marking one message as read returns a list of ConfirmMessage rather than a plain
     * acknowledgement.
     */
    @GET("yd-aftersales/studyNoticeCirculation/readNoticeById")
    Observable<NTTDTO<List<ConfirmMessage>>> readStudyNoticeById(@Query("id") String id);

    /**
     * Declared with the raw NTTDTO type, so the payload type is left unspecified and callers
     * should read only the envelope's status.
     */
    @GET("yd-aftersales/studyNoticeCirculation/readAll")
    Observable<NTTDTO> readAllStudy(@Query("repairManCode") String repairManCode);

    /**
     * Saves under the qualityOrderNew controller. saveDamagedOrder posts to the older qualityorder
     * controller, and the two are not interchangeable.
     */
    @POST("yd-aftersales/qualityOrderNew/saveOrUpdate")
    Observable<NTTDTO> saveOrUpdate(@Body RequestBody requestBody);

    /**
     * Returns a single DamagedOrderEntity, the same type used in the page results below.
     */
    @GET("yd-aftersales/qualityOrderNew/findById/{id}")
    Observable<NTTDTO<DamagedOrderEntity>> getOrderNewDetail(@Path("id") String id);

    /**
     * This search and searchOrderNew below hit the old and new controllers but parse into the same
     * DamagedOrderEntity list, so a screen can switch between them without changing how it reads
     * the results.
     */
    @GET("yd-aftersales/qualityorder/page")
    Observable<NTTDTO<List<DamagedOrderEntity>>> searchOrder(@QueryMap Map<String, String> map);

    /**
     * Same map and result shape as searchOrder, against the qualityOrderNew controller.
     */
    @GET("yd-aftersales/qualityOrderNew/page")
    Observable<NTTDTO<List<DamagedOrderEntity>>> searchOrderNew(@QueryMap Map<String, String> map);

    /**
     * The version query is a POST with a caller-built body. The answer is left as a JsonObject for
     * the caller to read.
     */
    @POST("yd-aftersales/appversion/getNewestAppVersion")
    Observable<MicroDTO<JsonObject>> getUpdateInfo(@Body RequestBody requestBody);

    /**
     * Decodes a scanned QR string into a QrcodeDTO. checkQrcode below sends the same value to
     * another controller and gets only a String back.
     */
    @GET("yd-aftersales/qrcode/decodeQrcode")
    Observable<MicroDTO<QrcodeDTO>> decodeQrcode(@Query("qrcode") String qrcode);

    /**
     * The qrcode value is sent as a query parameter and is URL-encoded by Retrofit, so raw scanned
     * text can be passed as is.
     */
    @GET("yd-aftersales/productsale/checkQrcode")
    Observable<MicroDTO<String>> checkQrcode(@Query("qrcode") String qrcode);

    /**
     * Returns a bare JsonObject with no envelope, so the fields the caller reads sit at the top
     * level of the reply.
     */
    @GET("yd-wechat/mp/share/getQrcode")
    Observable<JsonObject> getQrcode(@Query("code") String code);

    /**
     * 通过VIN查询是否可解包
     *
     * @param map
     * @return
     */
    @GET("yd-aftersales/qualityorder/findByVinNumber")
    Observable<NTTDTO> checkUnpackOrder(@QueryMap Map<String, String> map);

    /**
     * Takes the same query map as checkUnpackOrder but sends it to the qualityOrderNew controller.
     * Both return a raw NTTDTO.
     */
    @GET("yd-aftersales/qualityOrderNew/findByVinNumber")
    Observable<NTTDTO> checkUnpackNewOrder(@QueryMap Map<String, String> map);


    /**
     * Posts to the older qualityorder controller; saveOrUpdate above is the qualityOrderNew
     * counterpart.
     */
    @POST("yd-aftersales/qualityorder/saveOrUpdate")
    Observable<NTTDTO> saveDamagedOrder(@Body RequestBody requestBody);


    /**
     * 检验条码是否能被扫描
     */
    @GET("yd-aftersales/qualityOrderNew/checkBarcode")
    Observable<NTTDTO<Boolean>> checkBarcode(@Query("barcode") String barcode);

    /**
     * The server path ends in checkShow1 while the method is named checkShow. Only the annotation
     * decides the URL.
     */
    @GET("yd-aftersales/allowanceConfig/checkShow1")
    Observable<NTTDTO<Boolean>> checkShow(@Query("empCode") String empCode);

    /**
     * 查询当前维修站列表
     */
    @GET("/yd-user/org/WorkStation/getAllByServiceCode/{storeCode}")
    Observable<MicroDTO<List<StationEntity>>> getPostByServiceCode(@Path("storeCode") String storeCode);

    @GET("/yst/ydaftersales/trialRepairStore/findByStoreCode/{StoreCode}")
    Observable<MicroDTO<Boolean>> getTrialRepairStore(@Path("StoreCode") String storeCode);

    /**
     * The organisation unit id is a path segment. The reply is a single BranchInfoNetEntity, the
     * same type that updateStore later sends back as its body.
     */
    @GET("yd-user/org/orgStore/getStoreByBuId/{buId}")
    Observable<MicroDTO<BranchInfoNetEntity>> getStoreByBuId(@Path("buId") String buId);

    /**
     * Looks up one network entry by its invitation code. addInvitation below posts a body to the
     * same controller.
     */
    @GET("yd-user/invitationCode/getInfoByInvitataionCode/{code}")
    Observable<MicroDTO<NetworkEntity>> getInfoByInvitationCode(@Path("code") String code);

    /**
     * The result is left as a JsonObject, so callers read its fields by name.
     */
    @POST("yd-user/invitationCode/addInvitation")
    Observable<MicroDTO<JsonObject>> addInvitation(@Body RequestBody body);

    /**
     * position selects which advertisement slot to load. A null value omits the parameter.
     */
    @GET("yd-aftersales/advertiseConfiguration/list")
    Observable<NTTDTO<List<AdvertiseEntity>>> getAd(@Query("position") String position);

    /**
     * Returns a String payload. Its meaning is defined by the server.
     */
    @POST("yd-sale/retailOrder/saleOutbound")
    Observable<MicroDTO<String>> saleRetail(@Body RequestBody body);

    /**
     * 维修信息
     */
    @GET("yd-aftersales/repairinfo/findAllByInfoId")
    Observable<MicroDTO<List<RepairInfoEntity>>> findAllByInfoId();

    /**
     * 车辆品牌
     */
    @GET("yd-aftersales/carbrand/list")
    Observable<MicroDTO<List<SimpleSelectorRightEntity>>> getBrandList();

    /**
     * 维修类型
     */
    @GET("yd-aftersales/repairtype/findList")
    Observable<MicroDTO<List<JsonObject>>> getPartType();

    /**
     * Returns PartCateryEntity items for one type id. getCategoryListByTypeIdAndSeries below takes
     * a typeId and a series as query values instead of path segments.
     */
    @GET("yd-aftersales/repairpart/getSeriesListByTypeId/{typeId}")
    Observable<MicroDTO<List<PartCateryEntity>>> getPartIntoByType(@Path("typeId") String typeId);

    /**
     * Both filters are query parameters, so a null series is dropped and the request is filtered
     * by typeId alone.
     */
    @GET("yd-aftersales/repairpart/getCategoryListByTypeIdAndSeries")
    Observable<MicroDTO<List<PartEntity>>> getCategoryListByTypeIdAndSeries
            (@Query("typeId") String typeId,
             @Query("series") String series);

    /**
     * 维修配件
     */
    @GET("yd-aftersales/repairpart/getCategoryList")
    Observable<MicroDTO<List<PartEntity>>> getPartInto();

    /**
     * 根据出库单号查询提货详情
     */
    @GET("/yd-foreign/app/repair/after/getPurPoDetail")
    Observable<MicroDTO<List<UnpackPart>>> getUnpackPartListFormDelivery(@Query("docNo") String docNo);


    /**
     * Returns each type-and-series record as a raw JsonObject rather than a typed entity.
     */
    @GET("yd-aftersales/repairtype/findTypeAndSeries")
    Observable<MicroDTO<List<JsonObject>>> findTypeAndSeries();


    /**
     * 取消维修车接口
     */
    @POST("yd-aftersales/queueorder/cancelOrder")
    Observable<MicroDTO<String>> cancelOrder(@Body RequestBody body);

    /**
     * 取消清洗车接口
     */
    @POST("yd-aftersales/queueorder/cancelWash")
    Observable<MicroDTO<String>> cancelWash(@Body RequestBody body);

    /**
     * 等待维修车接口
     */
    @POST("yd-aftersales/queueorder/waitOrder")
    Observable<MicroDTO<String>> waitOrder(@Body RequestBody body);

    /**
     * 维修走车接口
     */
    @GET("yd-aftersales/queueorder/returnBack/{id}")
    Observable<MicroDTO<String>> returnBack(@Path("id") String id);


    /**
     * 维修推送接口
     */
    @GET("yd-aftersales/queueorder/repairPush/{id}")
    Observable<MicroDTO<String>> repairPush(@Path("id") String id);

    /**
     * 呼叫客户接口
     */
    @GET("yd-aftersales/queueorder/callCustomer/{id}")
    Observable<MicroDTO<String>> callCustomer(@Path("id") String id);

    /**
     * 抢单接口
     */
    @POST("yd-aftersales/queueorder/updateRepair")
    Observable<MicroDTO<String>> grabRepair(@Body RequestBody body);

    /**
     * 完成清洗
     */
    @POST("yd-aftersales/queueorder/updateWash")
    Observable<MicroDTO<String>> finishWash(@Body RequestBody body);

    /**
     * 延期制单接口
     */
    @POST("yd-aftersales/queueorder/updatePreCheck")
    Observable<MicroDTO<String>> grabPreCheck(@Body RequestBody body);

    /**
     * 根据Id查询员工信息
     */
    @GET("/yd-user/employee1/findEmpById/{id}")
    Observable<MicroDTO<JsonObject>> findEmpById(@Path("id") String id);


    /**
     * 待维修列表
     */
    @GET("yd-aftersales/queueorder/pendingRepair/{serviceCode}/{repairManCode}")
    Observable<MicroDTO<List<StoreEntity>>> pendingRepair(@Path("serviceCode") String serviceCode, @Path("repairManCode") String repairManCode);

    /**
     * 根据维修码获取维修状态信息
     */
    @GET("yd-aftersales/queueorder/findRepairByCode/{serviceCode}/{repairManCode}")
    Observable<MicroDTO<StoreEntity>> findRepairByCode(@Path("serviceCode") String serviceCode,
                                                       @Path("repairManCode") String repairManCode);

    /**
     * 根据维修单Id获取维修单详情
     *
     * @param orderId
     * @return
     */
    @GET("yd-aftersales/queueorder/getOrderDetailById/{id}")
    Observable<MicroDTO<StoreEntity>> getOrderDetailById(@Path("id") String orderId);

    /**
     * 清洗列表
     */
    @GET("yd-aftersales/queueorder/findWashByCode/{serviceCode}")
    Observable<MicroDTO<List<StoreEntity>>> getWashList(@Path("serviceCode") String serviceCode);

    /**
     * Sends barCode as an extra path segment after findByBarCode. checkBarCodeAgain below hits the
     * bare findByBarCode path with query parameters instead, so the server sees two different
     * URLs.
     */
    @GET("yd-aftersales/repairorderentry/findByBarCode/{barCode}")
    Observable<MicroDTO<String>> checkBarCode(@Path("barCode") String barCode);


    /**
     * The query-map form of checkBarCode. Null keys or values in the map throw before sending.
     */
    @GET("yd-aftersales/repairorderentry/findByBarCode")
    Observable<MicroDTO<String>> checkBarCodeAgain(@QueryMap Map<String, String> map);

    /**
     * 检查VIN是否拥有解包权限
     */
    @GET("yd-aftersales/pickup/customer/page")
    Observable<MicroDTO<List<UnpackCheckEntity>>> checkUnpackStatus(@Query("unitCode") String unitCode,
                                                                    @Query("originName") String originName);

    /**
     * 创建车辆维修单接口
     */
    @POST("yd-aftersales/repairorder/createOrderV1")
    Observable<MicroDTO<JsonObject>> createOrderV1(@Body RequestBody body);

    /**
     * Both values are optional queries. A null certMobile or unitCode is omitted rather than sent
     * empty.
     */
    @GET("yd-aftersales/repairorder/findMemberByMobile")
    Observable<MicroDTO<JsonObject>> findMemberByMobile(@Query("certMobile") String certMobile,
                                                        @Query("unitCode") String unitCode);

    /**
     * Uses the same getSaleVoucherByVin endpoint as getSaleVoucherByVin and getSaleVoucherByVin2,
     * but without a leading slash, so with a base URL that has a path it resolves to a different
     * URL. It also parses the list as ThreePackDetailOldEntry inside MicroDTO rather than NTTDTO.
     */
    @GET("yd-foreign/app/repair/quality/getSaleVoucherByVin")
    Observable<MicroDTO<List<ThreePackDetailOldEntry>>> getGuaranteesAppraisal(@Query("vinNumber") String vinNumber);

    /**
     * Looks up by bar code rather than VIN and returns a single ThreePackDetailNewEntity in an
     * NTTDTO.
     */
    @GET("yd-aftersales/appraise/getGuaranteePartByBarCode")
    Observable<NTTDTO<ThreePackDetailNewEntity>> getGuaranteesAppraisalNew(@Query("barCode") String barCode);

    /**
     * 获取解包零件码
     */
    @GET("yd-foreign/app/repair/quality/getProduct")
    Observable<NTTDTO<List<CarInfoEntity>>> getProduct(@QueryMap Map<String, Object> map);

    /**
     * 提交维修结果
     */
    @POST("yd-aftersales/repairorder/orderReturn")
    Observable<MicroDTO> orderReturn(@Body RequestBody body);

    /**
     * Declared with a raw MicroDTO, as are updateOrder and updateOrderAssign below, so only the
     * envelope's status is meaningful to callers.
     */
    @POST("yd-aftersales/repairorder/closeOrder")
    Observable<MicroDTO> closeOrder(@Body RequestBody body);

    /**
     * Posts a caller-built body to updateOrder. updateOrderById, a few methods below, is the
     * variant that returns a typed String payload.
     */
    @POST("yd-aftersales/repairorder/updateOrder")
    Observable<MicroDTO> updateOrder(@Body RequestBody body);

    /**
     * Posts a caller-built body to updateOrderAssign and returns a raw MicroDTO, like the two
     * calls above.
     */
    @POST("yd-aftersales/repairorder/updateOrderAssign")
    Observable<MicroDTO> updateOrderAssign(@Body RequestBody body);

    /**
     * Posts a caller-built body and returns a MicroDTO with a String payload.
     */
    @POST("yd-aftersales/repairorder/updateOrderById")
    Observable<MicroDTO<String>> updateOrderById(@Body RequestBody body);

    /**
     * A state change sent as a GET. Coordinates travel as query Strings, so their formatting and
     * precision are whatever the caller produced.
     */
    @GET("yd-aftersales/repairorder/updateOrderLngAndLat")
    Observable<NTTDTO> updateOrderLngAndLat(@Query("orderCode") String orderCode,
                                            @Query("repairLongitude") String repairLongitude,
                                            @Query("repairLatitude") String repairLatitude);

    /**
     * Returns the server's reply as a JsonObject rather than a typed entity.
     */
    @POST("yd-aftersales/repairorder/updateRepairMan")
    Observable<MicroDTO<JsonObject>> updateRepairMan(@Body RequestBody body);

    @POST("yd-aftersales/repairorder/setZeroByStoreCode/{storeCode}")
    Observable<MicroDTO<Object>> setZeroByStoreCode(@Path("storeCode") String storeCode);

    /**
     * 信息更新
     */
    @POST("yd-user/employee1/updateEmp")
    Observable<MicroDTO> updateEmp(@Body RequestBody body);

    /**
     * Uses the yst/yduser prefix while updateEmp above uses yd-user, so the two resolve to
     * different routes even for the same employee.
     */
    @POST("yst/yduser/employee1/deleteEmp")
    Observable<MicroDTO<Object>> deleteEmp(@Body RequestBody body);

    /**
     * Shares the yst/yduser prefix with deleteEmp and returns an untyped Object payload.
     */
    @POST("yst/yduser/employee1/saveEmpNameEmpPic")
    Observable<MicroDTO<Object>> saveEmpNameEmpPic(@Body RequestBody body);

    /**
     * Returns the User registered under the phone number. Despite the method name, the call itself
     * yields a User, and any yes/no decision is left to the caller.
     */
    @GET("yd-user/employee1/getUserByUsername/{phone}")
    Observable<MicroDTO<User>> phoneIsRegister(@Path("phone") String phone);

    /**
     * A PUT with only a path id. Retrofit sends an empty body because PUT requires one.
     */
    @PUT("/yst/ydsystem/sys/users/{id}")
    Observable<MicroDTO> disableAccount(@Path("id") String id);

    /**
     * 更新门店地址
     */
    @POST("yd-user/org/orgStore/appAddrUpdate")
    Observable<MicroDTO<Object>> appAddrUpdate(@Body RequestBody body);

    /**
     * The parent area id is a path segment, and the children come back as a list.
     */
    @GET("yd-user/com/area/pid/{id}")
    Observable<MicroDTO<List<AreaEntity>>> getArea(@Path("id") String id);

    /**
     * The code is a path segment, so a null code throws before sending.
     */
    @GET("yd-user/serve/getStoresByCode/{code}")
    Observable<MicroDTO<List<NetworkEntity>>> getStoresByCode(@Path("code") String code);

    /**
     * Unlike most posts here, the body is an entity object that the registered converter
     * serializes, not a prebuilt RequestBody.
     */
    @POST("yd-user/orgStoreChannel/updateByApp")
    Observable<NTTDTO> updateStore(@Body BranchInfoNetEntity branchInfoNetEntity);

    /**
     * 获取维修人员
     */
    @POST("yd-aftersales/repairuser/getEmpByCode")
    Observable<MicroDTO<List<RepairManEntity>>> getRepairManList(@Body RequestBody body);

    /**
     * 更新反馈后的待维修
     */
    @POST("yd-aftersales/queueorder/handleRepairOrder")
    Observable<MicroDTO<String>> handleRepairOrder(@Body RequestBody body);

    /**
     * The empCode goes in the query string, and the result is an untyped Object payload.
     */
    @GET("yd-aftersales/orgEmpCxt/getCxtCardSave")
    Observable<MicroDTO<Object>> getCxtCardSave(@Query("empCode") String empCode);

    /**
     * 维修人员注册
     */
    @POST("yd-user/employee1/empRegister")
    Observable<MicroDTO<Object>> empRegister(@Body RequestBody body);

    /**
     * Posts the caller-built body to forgetPassWd. changePwd further down uses a PUT on a
     * different service.
     */
    @POST("yd-user/employee1/forgetPassWd")
    Observable<MicroDTO<Object>> changePWD(@Body RequestBody body);

    /**
     * 更新反馈后的待延期
     */
    @POST("yd-aftersales/queueorder/handlePreCheckOrder")
    Observable<MicroDTO<String>> handlePreCheckOrder(@Body RequestBody body);


    /**
     * 维修单推送
     */
    @GET("yd-aftersales/repairorder/repairPush/{id}")
    Observable<MicroDTO<String>> repairPush2(@Path("id") String id);

    /**
     * 维修单返回
     */
    @GET("yd-aftersales/repairorder/returnBack/{id}")
    Observable<MicroDTO<String>> returnBack2(@Path("id") String id);

    /**
     * 根据工单号查询工单
     */
    @GET("yd-aftersales/repairorder/findByOrderCode/{ordercode}")
    Observable<MicroDTO<JsonObject>> findByOrderCode(@Path("ordercode") String ordercode);


    /**
     * 获取历史已经完成工单
     */
    @GET("yd-aftersales/repairorder/pageHistoryOrder")
    Observable<MicroDTO<List<MeOrderEntity>>> getHistoryOrder(@QueryMap Map<String, String> map);

    /**
     * 获取历史已经完成工单数量
     */
    @GET("yd-aftersales/repairorder/getHistoryOrderStatistics")
    Observable<MicroDTO<MeOrderListResEntity>> getHistoryOrderNum(@QueryMap Map<String, String> map);

    /**
     * 获取今日已经完成工单
     */
    @GET("yd-aftersales/myIncome")
    Observable<MicroDTO<MeOrderListResEntity>> getTodayOrder(@QueryMap Map<String, String> map);

    /**
     * 获取今日工单数量
     */
    @GET("yd-aftersales/repairorder/getTodayOrderStatistics")
    Observable<NTTDTO<MeOrderListResEntity>> getTodayList(@QueryMap Map<String, String> map);

    /**
     * Shares its path with getOrderDetail2 but parses the payload as MeOrderDetailEntity instead
     * of RepairOrderDetailEntity. It also overloads getOrderDetail(Long): a String argument picks
     * this order path, and a Long picks the return-order parts path.
     */
    @GET("/yd-aftersales/repairorder/getOrderDetailById/{id}")
    Observable<MicroDTO<MeOrderDetailEntity>> getOrderDetail(@Path("id") String id);

    /**
     * Targets the allRead path. updateReadAllStatus(String) targets allOrderRead, so the two are
     * distinct server actions despite similar names.
     */
    @GET("yd-aftersales/ordercirculation/allRead/{repairManCode}")
    Observable<NTTDTO> readAllGroups(@Path("repairManCode") String repairManCode);

    /**
     * A GET that sends ids as one query String. updateReadAllStatus(List) posts the same
     * updateByIds path with a list body, so the verb and the argument form decide which handler
     * runs.
     */
    @GET("yd-aftersales/ordercirculation/updateByIds")
    Observable<MicroDTO<String>> updateReadStatus(@Query("ids") String ids);

    /**
     * An overload resolved by argument type: a List picks this POST with a converted body, a
     * String picks the GET below.
     */
    @POST("yd-aftersales/ordercirculation/updateByIds")
    Observable<NTTDTO<String>> updateReadAllStatus(@Body List<String> ids);

    /**
     * The String overload: the code becomes a path segment on allOrderRead.
     */
    @GET("yd-aftersales/ordercirculation/allOrderRead/{repairManCode}")
    Observable<NTTDTO<String>> updateReadAllStatus(@Path("repairManCode") String repairManCode);

    /**
     * Posts a caller-built body and returns a list of OrderEntity.
     */
    @POST("yd-aftersales/repairorder/getRepairOrderlist")
    Observable<MicroDTO<List<OrderEntity>>> getOrderList(@Body RequestBody body);

    /**
     * 根据维修单Id获取维修单详情
     */
    @GET("/yd-aftersales/repairorder/getOrderDetailById/{id}")
    Observable<MicroDTO<RepairOrderDetailEntity>> getOrderDetail2(@Path("id") String id);

    /**
     * Summary and detail queries share the orgSplitDetail controller. Both take query maps whose
     * entries must be non-null.
     */
    @GET("yd-aftersales/orgSplitDetail/appSplitEmpAll")
    Observable<MicroDTO<List<CostSummaryEntity>>> appSplitEmpAll(@QueryMap Map<String, String> map);

    /**
     * Parses the detail rows as MeOrderEntity, the same type getHistoryOrder returns.
     */
    @GET("yd-aftersales/orgSplitDetail/appSplitEmpDetail")
    Observable<MicroDTO<List<MeOrderEntity>>> appSplitEmpDetail(@QueryMap Map<String, String> map);

    // 获取维修状态
    @GET("yd-aftersales/repairorder/findById/{id}")
    Observable<NTTDTO<OrderStatusEntity>> getOrderStatus(@Path("id") String id);
    /**
     * productType is an int and always sent. barCode and series are dropped when null.
     */
    @GET("yd-aftersales/appraise/getPartIdByBarCode")
    Observable<MicroDTO<PartByBarCodeEntity>> getPartIdByBarCode(@Query("barCode") String barCode, @Query("productType") int productType, @Query("series") String series);


    /**
     * 质量字典数据
     */
    @GET("yd-quality/qualityDictData/page")
    Observable<NTTDTO<List<DictEntry>>> qualityDictDataPage(@Query("dictType") String dictType);

    //分页查询电池工单
    @GET("/yd-quality/battery/page")
    Observable<NTTDTO<List<QualityBatteryEntity>>> getQualityBatteryList(@Query("page") String current,
                                                                         @Query("limit") String pageSize,
                                                                         @Query("batteryBrand") String batteryBrand,
                                                                         @Query("startDate") String startDate,
                                                                         @Query("endDate") String endDate,
                                                                         @Query("processStatus") String orderState,
                                                                         @Query("storeCode") String storeCode,
                                                                         @Query("feedbackPhone") String feedbackPhone);

    /**
     * The Long id is converted with toString into the path, so a null Long throws before sending.
     */
    @GET("yd-quality/battery/findById/{id}")
    Observable<NTTDTO<BatteryDetailEntity>> getBatteryDetail(@Path("id") Long id);

    //分页查询车辆工单
    @GET("/yd-quality/part/page")
    Observable<NTTDTO<List<QualityFeedBackEntity>>> getQualityList(@Query("page") String current,
                                                                   @Query("limit") String pageSize,
                                                                   @Query("vinTypeOrPartName") String vinTypeOrPartName,
                                                                   @Query("startDate") String startDate,
                                                                   @Query("endDate") String endDate,
                                                                   @Query("feedbackType") String feedbackType,
                                                                   @Query("processStatus") String orderState,
                                                                   @Query("storeCode") String storeCode,
                                                                   @Query("feedbackPhone") String feedbackPhone,
                                                                   @Query("withoutProcessInOA") String withoutProcessInOA);

    /**
     * 【质量-消息】分页查询
     */
    @GET("yd-quality/qualityMessage/page")
    Observable<NTTDTO<List<ConfirmMessage>>> getQualityMessage(@Query("page") String current,
                                                               @Query("limit") String pageSize,
                                                               @Query("storeCode") String storeCode,
                                                               @Query("mobile") String mobile);

    /**
     * 【质量-消息】确认阅读
     */
    @POST("yd-quality/qualityMessage/read")
    Observable<NTTDTO> readQualityMessage(@Body ReadQualityReq req);

    /**
     * The request object is serialized by the converter as the body.
     */
    @POST("yd-quality/qualityMessage/readAll")
    Observable<NTTDTO> readQualityAll(@Body ReadAllQualityReq req);

    /**
     * 【质量-验收】
     */
    @GET("/yd-quality/part/findById/{id}")
    Observable<NTTDTO<QualityFeedbackDetailEntity>> getDetail(@Path("id") Long id);

    /**
     * 【质量-反馈】提交
     */
    @POST("/yd-quality/part/saveOrUpdate/part")
    Observable<NTTDTO> submitQualityFeedback(@Body CreateQualityFeedbackReq req);

    /**
     * 【质量-反馈】评价
     */
    @POST("/yd-quality/part/appraise")
    Observable<NTTDTO> submitEvaluate(@Body EvaluateSubmitReq req);

    /**
     * 【质量-反馈】确认有异议问题
     */
    @POST("/yd-quality/part/communicate/appraise")
    Observable<NTTDTO> submitComm(@Body EvaluateSubmitReq req);

    /**
     * 【质量-电池】提交
     */
    @POST("yd-quality/battery/saveOrUpdate")
    Observable<NTTDTO<String>> submitBatteryQuality(@Body CreateBatteryQualityReq req);

    /**
     * 【质量-电池】评价
     */
    @POST("/yd-quality/battery/appraise")
    Observable<NTTDTO> submitBatteryEvaluate(@Body EvaluateSubmitReq req);

    /**
     * 【质量-电池】确认有异议问题
     */
    @POST("/yd-quality/battery/communicate/appraise")
    Observable<NTTDTO> submitBatteryComm(@Body EvaluateSubmitReq req);


    /**
     * 【质量】查询车辆/电池工单处理中的数量
     */
    @GET("/yd-quality/part/getCountByProcessStatus/{storeCode}")
    Observable<NTTDTO<WaitCountEntity>> getWaitCount(@Path("storeCode") String storeCode);

    /**
     * 【质量】查询车辆/电池工单处理中的数量
     */
    @GET("/yd-quality/battery/getCountByProcessStatus/{storeCode}")
    Observable<NTTDTO<WaitCountEntity>> getBatteryWaitCount(@Path("storeCode") String storeCode);

    /**
     * 【质量】查询车辆/电池工单处理中的数量
     */
    @GET("/yd-quality/part/getCountProcessStatusByFeedbackPhone/{feedbackPhone}")
    Observable<NTTDTO<WaitCountEntity>> getWaitCountByPhone(@Path("feedbackPhone") String feedbackPhone);

    /**
     * 【质量】查询车辆/电池工单处理中的数量
     */
    @GET("/yd-quality/battery/getCountProcessStatusByFeedbackPhone/{feedbackPhone}")
    Observable<NTTDTO<WaitCountEntity>> getBatteryWaitCountByPhone(@Path("feedbackPhone") String feedbackPhone);

    /**
     * 【质量】注册为乐享管家
     */
    @POST("/yd-user/ydLeXiang/registerYdLeXiang")
    Observable<NTTDTO<RegisterLexiangEntity>> registerLexiang(@Body RegisterLexiangReq req);

    /**
     * 【乐享管家】获取工单列表
     */
    @GET("/yd-quality/consult/page")
    Observable<NTTDTO<List<LexiangConsultEntity>>> getConsultList(@Query("page") String current,
                                                                  @Query("limit") String pageSize,
                                                                  @Query("consultDesc") String vinTypeOrPartName,
                                                                  @Query("startDate") String startDate,
                                                                  @Query("endDate") String endDate,
                                                                  @Query("processStatus") String orderState,
                                                                  @Query("storeCode") String storeCode);

    /**
     * 【乐享管家】查询处理的数量
     */
    @GET("/yd-quality/consult/getCountByProcessStatus/{storeCode}")
    Observable<NTTDTO<WaitCountEntity>> getConsultWaitCount(@Path("storeCode") String storeCode);

    /**
     * 【乐享管家】获取工单详情
     */
    @GET("/yd-quality/consult/findById/{id}")
    Observable<NTTDTO<LexiangConsultDetailEntity>> getConsultDetail(@Path("id") Long id);

    /**
     * 【乐享管家】提交报告
     */
    @POST("/yd-quality/consult/saveOrUpdate")
    Observable<NTTDTO> submitReport(@Body LexiangReportReq req);

    /**
     * 【乐享管家】提交评价
     */
    @POST("/yd-quality/consult/appraise")
    Observable<NTTDTO> submitConsultEvaluate(@Body EvaluateSubmitReq req);

    /**
     * 【乐享管家】确认有异议问题
     */
    @POST("/yd-quality/consult/communicate/appraise")
    Observable<NTTDTO> submitConsultComm(@Body EvaluateSubmitReq req);

    /**
     * 【重大事故】分页查询
     */
    @GET("yd-quality/critical/page")
    Observable<NTTDTO<List<MajorListEntity>>> getMajorList(@Query("page") String current,
                                                           @Query("limit") String pageSize,
                                                           @Query("processStatus") String orderState,
                                                           @Query("startDate") String startDate,
                                                           @Query("endDate") String endDate,
                                                           @Query("storeCode") String storeName,
                                                           @Query("vinType") String vinType,
                                                           @Query("merchantPhone") String merchantPhone);

    /**
     * 【重大事故】获取详情
     */
    @GET("yd-quality/critical/findById/{id}")
    Observable<NTTDTO<MajorDetailEntity>> getMajorDetail(@Path("id") String id);

    /**
     * 【重大事故】获取进度详情
     */
    @GET("yd-quality/critical/getProcessHistory/{id}")
    Observable<NTTDTO<List<MajorProgressEntity>>> getMajorProgress(@Path("id") String id);

    /**
     * 【重大事故】销售确认责任
     */
    @POST("yd-quality/critical/confirmLoss")
    Observable<NTTDTO> confirmLoss(@Body MajorPayPostReq req);

    /**
     * 【重大事故】乐享管家查询事故单个数
     */
    @GET("yd-quality/critical/getCountByProcessStatus/{merchantPhone}")
    Observable<NTTDTO<MajorCountEntity>> getMajorWaitCount(@Path("merchantPhone") String merchantPhone);

    /**
     * 【质量】根据vin码获取品牌及车型车系
     */
    @GET("yd-foreign/app/repair/quality/getReceiveDetail")
    Observable<NTTDTO<DamagedOrderEntity>> getReceiveDetail(@Query("vinNumber") String vinNumber);

    /**
     * 【质量】根据编码获取品牌及车型车系
     */
    @GET("yd-foreign/app/repair/quality/getReceiveDetailByCode")
    Observable<NTTDTO<DamagedOrderEntity>> getReceiveDetailByCode(@Query("deliveryCode") String deliveryCode);

    /**
     * Same query as getNewBackReceiveDetailNewByCode below, but served by the foreign service
     * rather than qualityOrderNew. Both parse into DamagedOrderEntity.
     */
    @GET("yd-foreign/app/repair/quality/getReceiveDetailNewByCode")
    Observable<NTTDTO<DamagedOrderEntity>> getReceiveDetailNewByCode(@Query("deliveryCode") String deliveryCode);

    /**
     * 【质量】根据编码获取品牌及车型车系(新)
     */
    @GET("yd-aftersales/qualityOrderNew/getReceiveDetailNewByCode")
    Observable<NTTDTO<DamagedOrderEntity>> getNewBackReceiveDetailNewByCode(@Query("deliveryCode") String deliveryCode);

    /**
     * This and getSaleVoucherByPhone2 hit one endpoint. This one keeps the payload as a JsonArray,
     * and the other binds it to SaleVoucherEntity.
     */
    @GET("/yd-foreign/app/repair/quality/getSaleVoucherByPhone")
    Observable<NTTDTO<JsonArray>> getSaleVoucherByPhone(@Query("phone") String phone);

    /**
     * Typed twin of getSaleVoucherByPhone. The payload must fit SaleVoucherEntity or decoding
     * fails.
     */
    @GET("/yd-foreign/app/repair/quality/getSaleVoucherByPhone")
    Observable<NTTDTO<List<SaleVoucherEntity>>> getSaleVoucherByPhone2(@Query("phone") String phone);

    /**
     * Keeps each voucher as a JsonObject. getSaleVoucherByVin2 binds the same reply to
     * VinNumberEntity.
     */
    @GET("/yd-foreign/app/repair/quality/getSaleVoucherByVin")
    Observable<NTTDTO<List<JsonObject>>> getSaleVoucherByVin(@Query("vinNumber") String vinNumber);

    /**
     * Typed twin of getSaleVoucherByVin, using the same leading-slash path.
     */
    @GET("/yd-foreign/app/repair/quality/getSaleVoucherByVin")
    Observable<NTTDTO<List<VinNumberEntity>>> getSaleVoucherByVin2(@Query("vinNumber") String vinNumber);

    /**
     * The phone number is a path segment, and the VINs come back as selector entries.
     */
    @GET("yd-aftersales/uservehicle/getVinListByPhone/{phone}")
    Observable<MicroDTO<List<SimpleSelectorRightEntity>>> getVinListByPhone(@Path("phone") String phone);

    /**
     * 【新三包】新建临时工单
     */
    @POST("/yd-guarantee/app/returnOrderTemp/add")
    Observable<NTTDTO<BackInventoryRecentEntity>> createOrderTemp(@Query("orderType") String orderType);

    /**
     * 【新三包】获取最近工单
     */
    @GET("/yd-guarantee/app/returnOrderTemp/recent")
    Observable<NTTDTO<BackInventoryRecentEntity>> getRecentOrder();

    /**
     * 【新三包】获取最近工单new
     */
    @GET("/yd-guarantee/app/returnOrderTemp/recentNew")
    Observable<NTTDTO<BackInventoryRecentEntity>> getRecentOrderNew();

    /**
     * 【新三包】获取临时工单涉及配件
     */
    @GET("/yd-guarantee/app/returnOrderTemp/{tempId}/returnParts")
    Observable<NTTDTO<List<ReturnPartsEntity>>> getReturnParts(@Path("tempId") String tempId);

    /**
     * 【三包】扫码获取信息
     */
    @POST("/yd-guarantee/app/returnOrderTemp/{tempId}/scanPartBarCode")
    Observable<NTTDTO<ThreePackDetailNewEntity>> getDataByScan(@Path("tempId") Long tempId, @Query("barCode") String barCode);

    /**
     * 【三包】填写经销商信息
     */
    @POST("/yd-guarantee/app/returnOrderTemp/{tempId}/update")
    Observable<NTTDTO<Boolean>> saveDealer(@Path("tempId") Long tempId, @Body DealerInfoReq req);

    /**
     * 【三包】删除配件
     */
    @POST("/yd-guarantee/app/returnPartTemp/{partId}/remove")
    Observable<NTTDTO<Boolean>> deletePart(@Path("partId") Long partId);

    /**
     * 【三包】生成退货单
     */
    @POST("/yd-guarantee/app/returnOrderTemp/{tempId}/generate")
    Observable<NTTDTO<Boolean>> generateReturnOrder(@Path("tempId") Long tempId);

    /**
     * 【三包】根据经销商编码获取列表
     */
    @GET("/yd-guarantee/app/getDealersByStoreCode/{storeCode}")
    Observable<NTTDTO<List<StoreInfoEntity>>> getStoreList(@Path("storeCode") String storeCode);

    /**
     * Returns a single StoreByBuCodeEntity for the buCode, not a list.
     */
    @GET("/yd-user/org/orgBu/getOrgBuAllList")
    Observable<NTTDTO<StoreByBuCodeEntity>> getStoreListByEdt(@Query("buCode") String buCode);

    /**
     * 【三包】获取退货单类型
     */
    @GET("/yd-guarantee/app/dealerReturnType")
    Observable<NTTDTO<Integer>> dealerReturnType();

    /**
     * 【三包】查询退货件列表
     */
    @GET("/yd-guarantee/app/returnOrder/page")
    Observable<NTTDTO<List<BackInventoryEntity>>> getBackInventoryList(@Query("current") String current,
                                                                       @Query("pageSize") String pageSize,
                                                                       @Query("orderCode") String orderCode,
                                                                       @Query("orderState") Integer orderState);

    /**
     * 【三包】查询各待处理数量
     */
    @GET("/yd-guarantee/app/returnOrder/count")
    Observable<NTTDTO<Integer>> getBackInventoryWaitCount(@Query("orderCode") String orderCode,
                                                          @Query("orderState") Integer orderState);

    /**
     * 【三包】获取工单详情
     */
    @GET("/yd-guarantee/app/returnOrder/findById/{returnOrderId}")
    Observable<NTTDTO<BackInventoryBaseInfoEntity>> getBackInventoryBaseInfo(@Path("returnOrderId") Long returnOrderId);

    /**
     * 【三包】获取配件列表
     */
    @GET("/yd-guarantee/app/returnOrder/{returnOrderId}/returnPart/list")
    Observable<NTTDTO<List<BackInventoryDetailEntity>>> getOrderDetail(@Path("returnOrderId") Long returnOrderId);

    /**
     * 【三包】获取确认记录
     */
    @GET("/yd-guarantee/app/returnOrder/{returnOrderId}/confirmRecord/list")
    Observable<NTTDTO<List<BackInventoryConfirmRecordEntity>>> getBackInventoryConfirmRecord(@Path("returnOrderId") Long returnOrderId);

    /**
     * 【三包】获取确认配件记录
     */
    @GET("/yd-guarantee/app/confirmRecord/{confirmRecordId}/confirmRecordEntry/list")
    Observable<NTTDTO<List<BackInventoryConfirmDetailEntity>>> getConfirmDetailList(@Path("confirmRecordId") Long confirmRecordId);

    /**
     * 【三包】获取确认结果
     */
    @GET("/yd-guarantee/app/confirmRecord/{confirmRecordId}/detail")
    Observable<NTTDTO<BackInventoryConfirmResultEntity>> getConfirmDetail(@Path("confirmRecordId") Long confirmRecordId);

    /**
     * 【三包】再次发起退货确认
     */
    @POST("/yd-guarantee/app/confirmRecord/submit")
    Observable<NTTDTO> submitConfirmRecord(@Body SubmitConfirmRecordReq req);

    /**
     * A POST carrying only query parameters, so Retrofit sends an empty body. A null logistic
     * value is omitted from the URL.
     */
    @POST("/yd-guarantee/app/returnOrder/fillLogistic")
    Observable<NTTDTO<Boolean>> submitLogistics(@Query("logisticCode") String logisticCode, @Query("logisticCompany") String logisticCompany, @Query("returnOrderId") Long orderId);

    /**
     * 【三包】临时件删除退货配件
     */
    @POST("/yd-guarantee/app/returnPartTemp/{id}/notReturn")
    Observable<NTTDTO<Long>> notReturnPartTemp(@Path("id") Long id);

    /**
     * Takes the same parameters as scanReturnPartTemp below but targets the notReturnPart action,
     * so which method is called decides the outcome for the scanned part.
     */
    @POST("/yd-guarantee/app/returnOrderTemp/{tempId}/notReturnPart")
    Observable<NTTDTO<ReturnPartsEntity>> scanNotReturnPartTemp(@Path("tempId") Long tempId, @Query("barCode") String barCode, @Query("returnBaseCode") String returnBaseCode);

    /**
     * Returns the ReturnPartsEntity the server recorded for the scanned bar code.
     */
    @POST("/yd-guarantee/app/returnOrderTemp/{tempId}/returnPart")
    Observable<NTTDTO<ReturnPartsEntity>> scanReturnPartTemp(@Path("tempId") Long tempId, @Query("barCode") String barCode, @Query("returnBaseCode") String returnBaseCode);

    /**
     * Shares its path with getEmp but decodes into NTTDTO<EmpInfoEntity> instead of
     * MicroDTO<JsonObject>. The query key afterSaleFLag must keep its exact spelling, because
     * Retrofit sends it verbatim.
     */
    @GET("/yd-user/employee1/findEmpByUserId/{userId}")
    Observable<NTTDTO<EmpInfoEntity>> getEmp2(@Path("userId") String userId, @Query("afterSaleFLag") String afterSaleFLag);


    /**
     * 【三包】临时件重新加入
     */
    @POST("/yd-guarantee/app/returnPartTemp/{id}/return")
    Observable<NTTDTO<Long>> returnPartTemp(@Path("id") Long id);

    /**
     * page and limit are Strings and are omitted when null.
     */
    @GET("yd-guarantee/app/guaranteeMessage/mine")
    Observable<NTTDTO<List<ConfirmMessage>>> getSanbaoMessage(@Query("page") String page,
                                                              @Query("limit") String limit);

    /**
     * A POST with the id as a query parameter and an empty body.
     */
    @POST("yd-guarantee/app/guaranteeMessage/read")
    Observable<NTTDTO<List<ConfirmMessage>>> readSanbaoMessage(@Query("id") String id);

    /**
     * No parameters and an empty POST body; only the envelope status is meaningful.
     */
    @POST("yd-guarantee/app/guaranteeMessage/readAll")
    Observable<NTTDTO> readSanbaoAll();


    /**
     * 云电加 乐享 绑定
     */
    @GET("yd-user/invitationCode/getByDirectorCode/{code}")
    Observable<MicroDTO<JsonObject>> getByDirectorCode(@Path("code") String code);

    /**
     * Returns the card details as a BankCardResEntity in a MicroDTO.
     */
    @GET("yd-aftersales/orgEmpCxt/getByEmpOrCxt")
    Observable<MicroDTO<BankCardResEntity>> getByEmpOrCxt(@Query("empCode") String empCode);

    /**
     * Uses a leading-slash path, so it resolves against the host root.
     */
    @POST("/yd-aftersales/userComplaint/saveOrUpdate")
    Observable<MicroDTO<String>> saveFeedback(@Body RequestBody body);

    /**
     * All three tracking values are optional queries that are dropped when null.
     */
    @GET("/yd-aftersales/kuaidi/queryTrack")
    Observable<MicroDTO<List<LogisticDetailEntry>>> queryTrack(@Query("com") String com, @Query("num") String num, @Query("phone") String phone);

    /**
     * The JsonObject twin of getEmp2 on the same path and query.
     */
    @GET("/yd-user/employee1/findEmpByUserId/{userId}")
    Observable<MicroDTO<JsonObject>> getEmp(@Path("userId") String userId, @Query("afterSaleFLag") String afterSaleFLag);

    /**
     * 新三包-物流管理-查询列表
     */
    @POST("/yd-guarantee/app/returnOrder/listLogistic")
    Observable<NTTDTO<List<LogisticEntity>>> getLogisticList(@Query("returnOrderId") String orderId);

    /**
     * 获取维修配件
     */
    @GET("/yd-user/itm/itmItemYd/findCodeOne/{itemCode}")
    Observable<MicroDTO<ItmItemYdVO>> getItem(@Path("itemCode") String itemCode);

    /**
     * Maps oldCode to a replacement code returned as a String.
     */
    @GET("/yd-guarantee/material/getNewCode")
    Observable<MicroDTO<String>> getNewCode(@Query("oldCode") String oldCode);

    /**
     * 新三包-物流管理-添加-保存
     */
    @POST("/yd-guarantee/app/returnOrder/addLogisticBatch")
    Observable<NTTDTO<Boolean>> addLogisticBatch(@Body List<LogisticAddReq> list);

    /**
     * 新三包-物流管理-删除
     */
    @POST("/yd-guarantee/app/returnOrder/delLogisticById")
    Observable<NTTDTO<Boolean>> deleteLogistics(@Query("returnOrderId") String returnOrderId, @Query("logisticId") String logisticId);

    /**
     * 后领件添加方式
     */
    @POST("yst/ydsale/retailOrder/afsSaveRetailOrder")
    Observable<MicroDTO<Object>> afsSaveRetailOrder(@Body RequestBody body);

    /**
     * 维保 出库校验是否有库存
     */
    @POST("yd-inv/afterSale/afterSaleCheckStk")
    Observable<MicroDTO<Object>> afterSaleCheckStk(@Body RequestBody body);

    /**
     * 维保 出库
     */
    @POST("yd-inv/afterSale/afterSaleOutbound")
    Observable<MicroDTO<Object>> afterSaleOutbound(@Body RequestBody body);

    /**
     * The DTO is serialized by the converter as the body, and the reply is a raw NTTDTO.
     */
    @POST("/yd-guarantee/app/returnOrder/edit")
    Observable<NTTDTO> edit(@Body ReturnOrderAppDTO appDTO);

    /**
     * 维保 导航
     */
    @POST("yd-aftersales/repairorder/ifLocation")
    Observable<MicroDTO<RepairStationLocationCheckEntity>> ifLocation(@Body RequestBody body);

    /**
     * 查询仓库
     */
    @POST("/yd-inv/inv/ydinvWh/search")
    Observable<MicroDTO<JsonObject>> searchPos(@Body RequestBody body);

    /**
     * Uses the yst/ydinv prefix, unlike searchPos's yd-inv. It decodes into a PageDTO of
     * Warehousing.
     */
    @POST("/yst/ydinv/invWh/new/search")
    Observable<MicroDTO<PageDTO<Warehousing>>> getNewWarehouseList(@Body RequestBody body);

    /**
     * The category key is fixed in the path, so the call takes no parameters.
     */
    @GET("/yd-system/sys/codes/combo/ITM/ITEM_TYPE2")
    Observable<MicroDTO<List<ManualAddMenuEntity>>> getCommodityCategoryList();

    /**
     * Returns the item page as a JsonObject for the caller to unpack.
     */
    @POST("/yd-inv/invStk/findItemPage")
    Observable<MicroDTO<JsonObject>> getCommodityList(@Body RequestBody body);

    /**
     * size and page are ints and are always sent. The String filters are omitted when null, so
     * unused filters can simply be passed as null.
     */
    @GET("/yd-inv/invStk/findInvStkPart")
    Observable<MicroDTO<PageDTO<ManualAddFittingEntity>>> getCommodityListByKey(@Query("itemType") String itemType,
                                                                               @Query("itemType2") String itemType2,
                                                                               @Query("itemCodeName") String itemCodeName,
                                                                               @Query("size") int size,
                                                                               @Query("page") int page,
                                                                               @Query("whId") String whId,
                                                                               @Query("docType") String docType);

    /**
     * 修改服务时间
     */
    @POST("yd-aftersales/repairorder/updateOrderTime")
    Observable<MicroDTO> changeOrderTime(@Body RequestBody body);

    /**
     * A PUT with no parameters or body; Retrofit sends an empty body.
     */
    @PUT("yd-user/org/orgBu/loginDatePermission")
    Observable<MicroDTO> loginDatePermission();

    /**
     * 修改密码
     */
    @PUT("/yst/ydsystem/sys/users/changep")
    Observable<MicroDTO> changePwd(@Body RequestBody body);

    //获取工具项列表
    @GET("yd-aftersales/toolItem/list")
    Observable<NTTDTO<List<ToolItemByRoleEntity>>> getTools();

    /**
     * Both filters are queries and are omitted when null.
     */
    @GET("yd-quality/critical/history")
    Observable<NTTDTO<List<CriticalHistoryEntity>>> listCriticalHistory(@Query("vinNo") String vinNo,
                                                                        @Query("accidentAttribute") String accidentAttribute);

    /**
     * The three critical-case submissions each post a typed request object serialized by the
     * converter and return a raw NTTDTO.
     */
    @POST("yd-quality/critical/saveOrUpdate")
    Observable<NTTDTO> submitMajor(@Body MajorCreateReq majorCreate);

    /**
     * Serializes the MajorAgreementReq as the body and returns a raw NTTDTO.
     */
    @POST("yd-quality/critical/protocol")
    Observable<NTTDTO> submitAgreement(@Body MajorAgreementReq majorAgreementReq);

    /**
     * Serializes the MajorReturnReq as the body and returns a raw NTTDTO.
     */
    @POST("yd-quality/critical/returnFactory")
    Observable<NTTDTO> submitReturn(@Body MajorReturnReq majorReturnReq);

    /**
     * Returns the battery types as plain Strings.
     */
    @GET("yd-aftersales/qualityorder/listBatteryType")
    Observable<NTTDTO<List<String>>> listBatteryType();

    //新增业务埋点
    @POST("yd-aftersales/orgBuryingAnalysis/add")
    Observable<MicroDTO<String>> buryPoint(@Body BuryPointReq buryPointReq);

    /**
     * The store id is a path segment, and the reply is a single InspectionEntry.
     */
    @GET("yd-aftersales/storeInspectionConfig/findByStoreId/{id}")
    Observable<NTTDTO<InspectionEntry>> getStoreInspectionStatus(@Path("id") String id);

    /**
     * Sends the store id as a query parameter on an empty-body POST.
     */
    @POST("yd-aftersales/storeInspectionConfig/finish")
    Observable<NTTDTO<String>> finishStoreInspection(@Query("storeId") String id);

    /**
     * Returns the full company list with no paging parameters.
     */
    @GET("/yd-aftersales/expressCompany/list")
    Observable<MicroDTO<List<LogisticCompanyEntry>>> expressCompanyList();

    /**
     * The temp id travels as a query parameter on an empty-body POST. deleteReturnOrder below does
     * the same for a saved order.
     */
    @POST("/yd-guarantee/app/returnOrderTemp/delete")
    Observable<NTTDTO<String>> deleteReturnOrderTemp(@Query("tempId") Long tempId);

    /**
     * Sends the order id as a query parameter on an empty-body POST.
     */
    @POST("/yd-guarantee/app/returnOrder/delete")
    Observable<NTTDTO<String>> deleteReturnOrder(@Query("returnOrderId") Long returnOrderId);

    @FormUrlEncoded
    @POST("yd-guarantee/app/returnOrder/fillRemark")
    Observable<MicroDTO<String>> fillRemarkPause(@Field("returnOrderId") String id,
                                                 @Field("remark") String remark);

    /**
     * Same form encoding as fillRemarkPause, but keyed by tempId on the returnPartTemp controller.
     */
    @FormUrlEncoded
    @POST("yd-guarantee/app/returnPartTemp/fillRemark")
    Observable<MicroDTO<String>> fillRemarkTemp(@Field("tempId") String id, @Field("remark") String remark);

    /**
     * The query key is "vin" although the parameter is named vNo. Only the annotation name reaches
     * the server.
     */
    @GET("yd-aftersales/repairorder/getVehicleRepairOrder")
    Observable<NTTDTO<List<RepairOrderDetailEntity>>> getRepairList(@Query("vin") String vNo);

    /**
     * Posts a typed RetailOrderReq to yd-sale and expects a String payload. afsSaveRetailOrder
     * posts a RequestBody to the same action under yst/ydsale and expects an Object.
     */
    @POST("yd-sale/retailOrder/afsSaveRetailOrder")
    Observable<MicroDTO<String>> saveRetailOrder(@Body RetailOrderReq retailOrderReq);

    /**
     * flag is a primitive boolean, so it is always sent as "true" or "false". batteryCode is
     * omitted when null.
     */
    @GET("/yst/ydsale/battery/getBatteryByCode")
    Observable<MicroDTO<BatteryDetailResult>> getBatteryByCode(@Query("batteryCode") String batteryCode, @Query("flag") boolean flag);
}
