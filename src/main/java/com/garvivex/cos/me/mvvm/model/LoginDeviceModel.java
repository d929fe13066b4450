/*
 * Manages the account's login devices: paging through them, reading security info, and removing
 * one device or several. Removal requests go to SecurityApi as small maps, keyed "deviceId" for a
 * single long and "deviceIds" for a list. Each Observable has RxAdapter's schedulers transformer
 * and then its exception transformer applied.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.PageDTO;
import com.garvivex.cos.api.entity.LoginDeviceVO;
import com.garvivex.cos.api.entity.SecurityInfoVO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.SecurityApi;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoginDeviceModel extends BaseModel {

    private final SecurityApi mSecurityApi = RetrofitManager.getInstance().getSecurityApi();

    public LoginDeviceModel(Application application) {
        super(application);
    }

    /**
     * page and size go to SecurityApi unchanged, so whether numbering starts at 0 or 1 is set by
     * that endpoint; the result comes wrapped in a PageDTO.
     */
    public Observable<MicroDTO<PageDTO<LoginDeviceVO>>> getDeviceList(int page, int size) {
        return mSecurityApi.getDeviceList(page, size)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<SecurityInfoVO>> getSecurityInfo() {
        return mSecurityApi.getSecurityInfo()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The primitive long is boxed into the map under the singular key, which differs from the
     * plural key used by batchRemoveDevice.
     */
    public Observable<MicroDTO<Void>> removeDevice(long deviceId) {
        Map<String, Long> param = new HashMap<>();
        param.put("deviceId", deviceId);
        return mSecurityApi.removeDevice(param)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    /**
     * The list is put under "deviceIds" exactly as given; an empty list is forwarded like any
     * other.
     */
    public Observable<MicroDTO<Void>> batchRemoveDevice(List<Long> deviceId) {
        Map<String, List<Long>> param = new HashMap<>();
        param.put("deviceIds", deviceId);
        return mSecurityApi.batchRemoveDevice(param)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
