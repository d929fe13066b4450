/*
 * Collects network calls around orders and parts: barcode and QR checks, part and battery lookups,
 * sales voucher and member searches, warehouse and commodity paging, file upload, after-sale stock
 * and outbound steps, and push and return actions. Three services are fetched from RetrofitManager
 * at construction. The common backend carries nearly every call, and the micro service carries the
 * RespDTO barcode check. Most methods forward their arguments unchanged; getCommodityListByType,
 * getWarehouses and getBatteryByCode fill in fixed values. Every call ends with RxAdapter's
 * scheduler and then exception transformers.
 */
package com.garvivex.cos.order.mvvm.model;

import android.app.Application;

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

public class OrderSubmitModel extends BaseModel {
    /**
     * Fetched once from RetrofitManager at construction and reused by every call.
     */
    private final CommonService mCommonService;
    private final MicroService mMicroService;
    private final ImageService mImageService;

    public OrderSubmitModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
        mMicroService = RetrofitManager.getInstance().getMicroService();
        mImageService = RetrofitManager.getInstance().getImgService();
    }
    
    public Observable<MicroDTO> updateOrder(RequestBody body) {
        return mCommonService.updateOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<JsonObject>>> getSaleVoucherByVin(String vin) {
        return mCommonService.getSaleVoucherByVin(vin)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Checks the code through the micro service and returns a RespDTO. checkBarCodeNew sends the
     * same code to the common service's checkBarCode and returns a MicroDTO instead, so callers
     * must read the matching envelope.
     */
    public Observable<RespDTO<String>> checkBarCode(String qrCode){
       return mMicroService.checkBarCode(qrCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> checkBarCodeNew(String qrCode){
        return mCommonService.checkBarCode(qrCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    // 校验号码
    public Observable<MicroDTO<String>> checkBarCodeAgain(Map<String, String> map){
        // Passes the caller's map through unchanged; no keys are added or checked here.
        return mCommonService.checkBarCodeAgain(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * partInType and businessNumber are forwarded exactly as given alongside the scanned code.
     */
    public Observable<MicroDTO<PartByBarCodeEntity>> getPartIdByBarCode(String qrCode, int partInType,String businessNumber){
        return mCommonService.getPartIdByBarCode(qrCode,partInType,businessNumber)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    /**
     * All four identifiers go through as separate arguments in the order shown, so swapping qrCode
     * and vinNumber at the call site would send them to the wrong parameters.
     */
    public Observable<MicroDTO<AppriseResult>> appraiseByVinNumberAndBarCodeAndPartId(String qrCode,String vinNumber,String partId,String businessNumber){
        return mCommonService.appraiseByVinNumberAndBarCodeAndPartId(qrCode, vinNumber, partId, businessNumber)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    
    /**
     * Forwards to the common service's uploadImage, sending the request body and one multipart
     * part in the same request.
     */
    public Observable<RespDTO<String>> uploadFile(RequestBody pmisBody,MultipartBody.Part part) {
        return mCommonService.uploadImage(pmisBody,part)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO<JsonObject>> findByOrderCode(String orderCode) {
        return mCommonService.findByOrderCode(orderCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO<BatteryDetailResult>> getBatteryByCode(String qrCode) {
        // Always passes false as the service's second argument, and callers cannot change it.
        return mCommonService.getBatteryByCode(qrCode, false)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<JsonArray>> getSaleVoucherByPhone(String phone) {
        return mCommonService.getSaleVoucherByPhone(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    
    public Observable<MicroDTO<JsonObject>> searchPos(RequestBody body) {
        return mCommonService.searchPos(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO<JsonObject>> findMemberByMobile(String storeCode,String memberPhone) {
        return mCommonService.findMemberByMobile(storeCode,memberPhone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    /**
     * Wraps the caller's values in fixed ones: "PART", an empty string, the caller's type, a page
     * size of 10, the page number current, storeId and "LS". For current 3 this asks for page 3
     * with size 10.
     */
    public Observable<MicroDTO<PageDTO<ManualAddFittingEntity>>> getCommodityListByType(int current, String type,String storeId) {
        return mCommonService.getCommodityListByKey("PART",  "", type,  10, current,storeId,"LS")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    public Observable<MicroDTO<Integer>> saleRetail(RequestBody body) {
        return mCommonService.saleRetail(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    /**
     * Delegates to repairPush2, not to a service method of the same name.
     */
    public Observable<MicroDTO<String>> repairPush(String orderCode) {
        return mCommonService.repairPush2(orderCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Delegates to returnBack2, not to a service method of the same name.
     */
    public Observable<MicroDTO<String>> returnBack(String orderCode) {
        return mCommonService.returnBack2(orderCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<List<SimpleSelectorRightEntity>>> getVinListByPhone(String phone) {
        return mCommonService.getVinListByPhone(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Builds the JSON body here from current, the page size in
     * ConstantConfig.WAREHOUSE_LIST_PAGE_SIZE, storeId, whStatus fixed to ACTIVE and whType set to
     * the given array. Every request therefore asks for ACTIVE warehouses, and callers choose only
     * the page, store and types.
     */
    public Observable<MicroDTO<PageDTO<Warehousing>>> getWarehouses(int current,String storeId,String[] warehouseTypes) {
       RequestBody body= JsonUtils.json("current",current,
                "size",ConstantConfig.WAREHOUSE_LIST_PAGE_SIZE,
                 "storeId",storeId,
                 "whStatus","ACTIVE",
                "whType",warehouseTypes);
               return mCommonService.getNewWarehouseList(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    /**
     * Result data is typed Object, so any cast of the payload is left to the caller.
     */
    public Observable<MicroDTO<Object>> afterSaleCheckStk(RequestBody body) {
        return mCommonService.afterSaleCheckStk(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    /**
     * Takes a caller-built body like afterSaleCheckStk and also types its data as Object.
     */
    public Observable<MicroDTO<Object>> afterSaleOutbound(RequestBody body) {
        return mCommonService.afterSaleOutbound(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<Object>> afsSaveRetailOrder(RequestBody body) {
        return mCommonService.afsSaveRetailOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<List<RepairInfoEntity>>> findAllByInfoId(){
        return mCommonService.findAllByInfoId()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<List<SimpleSelectorRightEntity>>> getBrandList(){
        return mCommonService.getBrandList()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> waitOrder(RequestBody body){
        return mCommonService.waitOrder(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Sends the order id alone; the data comes back typed as StoreEntity.
     */
    public Observable<MicroDTO<StoreEntity>> getOrderDetailById(String orderId){
        return mCommonService.getOrderDetailById(orderId)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * decodeQrcode returns a parsed QrcodeDTO, while checkQrcode below returns only a string
     * result for a code.
     */
    public Observable<MicroDTO<QrcodeDTO>> decodeQrcode(String qrcode){
        return mCommonService.decodeQrcode(qrcode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<String>> checkQrcode(String qrcode){
        return mCommonService.checkQrcode(qrcode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Forwards the given code and returns a string in a MicroDTO.
     */
    public Observable<MicroDTO<String>> getNewCode(String code){
        return mCommonService.getNewCode(code)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<ItmItemYdVO>> getItem(String itemCode){
        return mCommonService.getItem(itemCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
