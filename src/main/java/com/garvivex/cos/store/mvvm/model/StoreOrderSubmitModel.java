/*
 * Forwards order requests to the common service. These cover member and vehicle lookups, repairman
 * and repair-info lists, order state changes, part and barcode checks, retail and after-sale stock
 * calls, file and image uploads, and QR-code calls. Each method returns the service Observable
 * composed first with the scheduler transformer and then with the exception transformer. Two
 * methods build part of their request themselves: getCommodityListByType fixes most of the query
 * arguments, and getWarehouses assembles a JSON body from its parameters. Every other method
 * passes its arguments through unchanged, and no state is kept between calls.
 */
package com.garvivex.cos.store.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.config.ConstantConfig;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.PageDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.AppriseResult;
import com.garvivex.cos.api.entity.BatteryDetailResult;
import com.garvivex.cos.api.entity.ItmItemYdVO;
import com.garvivex.cos.api.entity.ManualAddFittingEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.entity.QrcodeDTO;
import com.garvivex.cos.api.entity.RepairInfoEntity;
import com.garvivex.cos.api.entity.RepairManEntity;
import com.garvivex.cos.api.entity.SimpleSelectorRightEntity;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.api.entity.Warehousing;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.ImageService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StoreOrderSubmitModel extends BaseModel {
    private final CommonService mCommonService;
    private final MicroService mMicroService;
    private final ImageService mImageService;

    public StoreOrderSubmitModel(@NonNull Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
        mMicroService = RetrofitManager.getInstance().getMicroService();
        mImageService = RetrofitManager.getInstance().getImgService();
    }

    public Observable<MicroDTO<List<SimpleSelectorRightEntity>>> getBrandList() {
        return mCommonService.getBrandList()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO<String>> cancelOrder(RequestBody body) {
        return mCommonService.cancelOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Returns typed selector entities, whereas the phone voucher lookup below returns a raw
     * JsonArray.
     */
    public Observable<MicroDTO<List<SimpleSelectorRightEntity>>> getVinListByPhone(String phone) {
        return mCommonService.getVinListByPhone(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The NTTDTO holds an untyped Gson JsonArray, so callers parse each element themselves.
     */
    public Observable<NTTDTO<JsonArray>> getSaleVoucherByPhone(String phone) {
        return mCommonService.getSaleVoucherByPhone(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The filter body is built by the caller, and the results map to RepairManEntity.
     */
    public Observable<MicroDTO<List<RepairManEntity>>> getRepairManList(RequestBody body) {
        return mCommonService.getRepairManList(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Takes no arguments, so which repair-info records come back depends only on the service.
     */
    public Observable<MicroDTO<List<RepairInfoEntity>>> findAllByInfoId() {
        return mCommonService.findAllByInfoId()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> handlePreCheckOrder(RequestBody body) {
        return mCommonService.handlePreCheckOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Calls the same uploadImage service method as uploadImage below but declares a raw RespDTO,
     * so the payload reaches callers as Object. Both the extra body and the multipart file part
     * are passed through unchanged.
     */
    public Observable<RespDTO> uploadFile(RequestBody body, MultipartBody.Part file) {
        return mCommonService.uploadImage(body, file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> waitOrder(RequestBody body){
        return mCommonService.waitOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<StoreEntity>> getOrderDetailById(String orderId) {
        return mCommonService.getOrderDetailById(orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> handleRepairOrder(RequestBody body){
        return mCommonService.handleRepairOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * mobile and vin are passed in that order, and the member record comes back as an untyped
     * JsonObject.
     */
    public Observable<MicroDTO<JsonObject>> findMemberByMobile(String mobile, String vin){
        return mCommonService.findMemberByMobile(mobile, vin)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }

    public Observable<NTTDTO<List<JsonObject>>> getSaleVoucherByVin(String vinNumber) {
        return mCommonService.getSaleVoucherByVin(vinNumber)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The search result is an untyped JsonObject, so callers read it by key.
     */
    public Observable<MicroDTO<JsonObject>> searchPos(RequestBody body){
        return mCommonService.searchPos(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<PageDTO<ManualAddFittingEntity>>> getCommodityListByType(
            int pageNo, String searchKey, String type){
        // Unlike ManualAddModel.getCommodityListByType, the second argument here is always an
        // empty string, searchKey fills the third position and type goes to the sixth. The page
        // size stays at 10, and the first and last arguments stay PART and LS.
        return mCommonService.getCommodityListByKey("PART",
                "",
                searchKey,
                10,
                pageNo,
                type,
                "LS")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<BatteryDetailResult>> getBatteryByCode(String code){
        // The second service argument is fixed to false, so callers cannot change it through this
        // method.
        return mCommonService.getBatteryByCode(code,false)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    
    /**
     * The payload is an Integer, unlike the String results of most of the other state-changing
     * calls here.
     */
    public Observable<MicroDTO<Integer>> saleRetail(RequestBody body){
        return mCommonService.saleRetail(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Sends only a code string, not a RequestBody, just as returnBack does.
     */
    public Observable<MicroDTO<String>> repairPush(String code){
        return mCommonService.repairPush(code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> returnBack(String code){
        return mCommonService.returnBack(code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The map's keys and values are passed as given; nothing is added or checked here.
     */
    public Observable<MicroDTO<String>> checkBarCodeAgain(Map<String, String> map){
        return mCommonService.checkBarCodeAgain(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * orderId is an int here, while appraiseByVinNumberAndBarCodeAndPartId takes it as a String,
     * so callers must convert between the two forms.
     */
    public Observable<MicroDTO<PartByBarCodeEntity>> getPartIdByBarCode(
            String barCode,
            int orderId,
            String vin
    ){
        return mCommonService.getPartIdByBarCode(barCode, orderId, vin)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }

    public Observable<MicroDTO<AppriseResult>> appraiseByVinNumberAndBarCodeAndPartId(
            String vinNumber,
            String code,
            String partId,
            String orderId
    ){
        // Arguments reach the service in the order vinNumber, code, partId, orderId, and all of
        // them are strings.
        return mCommonService.appraiseByVinNumberAndBarCodeAndPartId(vinNumber,code,partId,orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                ;
    }

    /**
     * Only the mobile number is sent, and the result is a String payload.
     */
    public Observable<MicroDTO<String>> callCustomer(String mobile){
        return mCommonService.callCustomer(mobile)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<PageDTO<Warehousing>>> getWarehouses(int pageNo,String storeId,String[] types){
        // Builds the body from alternating key and value arguments to JsonUtils.json. current is
        // the page number, size comes from ConstantConfig.WAREHOUSE_LIST_PAGE_SIZE, whStatus is
        // always ACTIVE and whType carries the whole types array. For example, pageNo 1, store S1
        // and types {A} give current 1, size from the constant, storeId S1, whStatus ACTIVE and
        // whType holding A.
        RequestBody requestBody= JsonUtils.json(
                "current",pageNo,
                "size", ConstantConfig.WAREHOUSE_LIST_PAGE_SIZE,
                "storeId", storeId,
                "whStatus" ,"ACTIVE",
                "whType",types
        );

        return mCommonService.getNewWarehouseList(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());

    }


    /**
     * The after-sale calls here return MicroDTO<Object>, so any payload arrives untyped and
     * callers inspect it themselves.
     */
    public Observable<MicroDTO<Object>> afterSaleCheckStk(RequestBody requestBody){
        return mCommonService.afterSaleCheckStk(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Has the same shape as afterSaleCheckStk: a caller-built body goes in and an Object payload
     * comes out.
     */
    public Observable<MicroDTO<Object>> afterSaleOutbound(RequestBody requestBody){
        return mCommonService.afterSaleOutbound(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    /**
     * Also takes a caller-built body and yields an untyped Object payload.
     */
    public Observable<MicroDTO<Object>> afsSaveRetailOrder(RequestBody requestBody){
        return mCommonService.afsSaveRetailOrder(requestBody)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    /**
     * Uses the same service method as uploadFile but is typed to RespDTO<String>, so the payload
     * is read as a string.
     */
    public Observable<RespDTO<String>> uploadImage(RequestBody requestBody, MultipartBody.Part file) {
        return mCommonService.uploadImage(requestBody,file)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                ;
    }

    /**
     * Returns a parsed QrcodeDTO, whereas checkQrcode and getNewCode below return only a String
     * payload for a qrcode input.
     */
    public Observable<MicroDTO<QrcodeDTO>> decodeQrcode(String qrcode) {
        return mCommonService.decodeQrcode(qrcode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> checkQrcode(String qrcode) {
        return mCommonService.checkQrcode(qrcode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> getNewCode(String qrcode){
        return mCommonService.getNewCode(qrcode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Looks up a single item by code and maps it to ItmItemYdVO.
     */
    public Observable<MicroDTO<ItmItemYdVO>> getItem(String code){
        return mCommonService.getItem(code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
