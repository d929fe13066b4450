/*
 * Looks up vehicle matches for a part code and decodes scanned QR codes, spreading the work over
 * three services taken from RetrofitManager at construction: the B2BService from getOmsService,
 * MicroService and CommonService. The result envelope differs by service (B2BDTO, RespDTO,
 * MicroDTO), and every call composes RxAdapter's scheduler transformer and then its exception
 * transformer.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.B2BDTO;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.CarMatchSearchEntity;
import com.garvivex.cos.api.entity.QrcodeDTO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.B2BService;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class CarMatchSearchModel extends BaseModel {
    private final B2BService b2BService;
    private final CommonService commonService ;
    private final MicroService microService ;

    public CarMatchSearchModel(Application application) {
        super(application);
        b2BService = RetrofitManager.getInstance().getOmsService();
        commonService = RetrofitManager.getInstance().getCommonService();
        microService = RetrofitManager.getInstance().getMicroService();
    }

    /**
     * Deprecated path: wraps the part code in a JSON body whose single key is productCode and
     * posts it through the B2B service. searchMatchCarByPartCode sends the code directly and
     * returns a list instead of one entity.
     */
    @Deprecated
    public Observable<B2BDTO<CarMatchSearchEntity>> getBatteryForCarInfo(String partCode) {
        RequestBody json = JsonUtils.json("productCode", partCode);
        return b2BService.searchProductCarType(json)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<RespDTO<List<CarMatchSearchEntity>>>searchMatchCarByPartCode(String partCode){
        return microService.searchMatchCarByPartCode(partCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<QrcodeDTO>> decodeQrcode(String qrcode) {
        return commonService.decodeQrcode(qrcode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
    /**
     * Sends the old code through CommonService and returns a MicroDTO wrapping a String.
     */
    public Observable<MicroDTO<String>>getNewCode(String oldCode) {
        return commonService.getNewCode(oldCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
