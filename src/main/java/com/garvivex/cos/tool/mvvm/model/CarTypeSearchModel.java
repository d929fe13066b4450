/*
 * Finds a vehicle's product, batteries, sale vouchers and repair history by VIN, phone or motor
 * number, sending every request through CommonService with RxAdapter's scheduler transformer
 * followed by its exception transformer. getProduct and buryPoint build their requests; the other
 * methods pass their arguments straight through.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;
import android.text.TextUtils;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BatteryListResEntity;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.CarInfoEntity;
import com.garvivex.cos.api.entity.RepairOrderDetailEntity;
import com.garvivex.cos.api.entity.SaleVoucherEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarTypeSearchModel extends BaseModel {
    private final MicroService mMicroService;
    private final CommonService mCommonService;

    public CarTypeSearchModel(Application application) {
        super(application);
        mMicroService = RetrofitManager.getInstance().getMicroService();
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<List<CarInfoEntity>>> getProduct(String vinNumber, String phone, String motorNumber) {
        // Only non-empty filters become keys. TextUtils.isEmpty is true for both null and "", so
        // such values are left out rather than sent blank. Example: vinNumber "LX1", phone null
        // and motorNumber "" yield a map holding only vinNumber=LX1; with all three empty, the map
        // is empty and is still sent.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(vinNumber))
            map.put("vinNumber", vinNumber);
        if (!TextUtils.isEmpty(phone))
            map.put("phone", phone);
        if (!TextUtils.isEmpty(motorNumber))
            map.put("motorNumber", motorNumber);
        return mCommonService.getProduct(map)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * type is a primitive int, so a value must always be given and never travels as null.
     */
    public Observable<MicroDTO<BatteryListResEntity>> getBatteryForCarInfo(int type, String vinNumber, String customerPhone) {
        return mCommonService.getBatteryForCarInfo(type, vinNumber, customerPhone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    /**
     * Takes only the VIN and reaches a separate service call from getBatteryForCarInfo, with the
     * same MicroDTO<BatteryListResEntity> result.
     */
    public Observable<MicroDTO<BatteryListResEntity>> getBatteryForCarInfoFromSale(String vinNumber) {
        return mCommonService.getBatteryForCarInfoFromSale(vinNumber)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Goes to the service's getSaleVoucherByPhone2 call, not to a service method of this method's
     * own name.
     */
    public Observable<NTTDTO<List<SaleVoucherEntity>>> getSaleVoucherByPhone(String phone) {
        return mCommonService.getSaleVoucherByPhone2(phone)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }


    public Observable<NTTDTO<List<RepairOrderDetailEntity>>> getRepairList(String vinNumber) {
        return mCommonService.getRepairList(vinNumber)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * Same as BackInventoryListModel.buryPoint: the request is built from the page number by
     * BuryPointEntry.getReqByPageNum.
     */
    public Observable<MicroDTO<String>> buryPoint(String pageNum) {
        com.garvivex.cos.api.entity.request.BuryPointReq entry = BuryPointEntry.getReqByPageNum(pageNum);
        return mCommonService.buryPoint(entry)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
