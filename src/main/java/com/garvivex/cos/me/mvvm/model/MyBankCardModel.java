/*
 * Requests the signed-in employee's bank card record and a card save action from the shared
 * CommonService. Both methods read the employee code stored under "emp_code" through SPUtils,
 * falling back to an empty string when none is saved, and pass it to the service. They then apply
 * RxAdapter's scheduler transformer followed by its exception transformer, so callers get an
 * Observable ready to subscribe to.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.BankCardResEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.SPUtils;

import io.reactivex.Observable;

public class MyBankCardModel extends BaseModel {

    /**
     * Taken once from the RetrofitManager singleton and reused by both requests.
     */
    private final CommonService mCommonService;

    public MyBankCardModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<MicroDTO<BankCardResEntity>> getByEmpOrCxt() {
        String empCode = SPUtils.get(mApplication.getApplicationContext(), "emp_code", "").toString();
        return mCommonService.getByEmpOrCxt(empCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<Object>> getCxtCardSave() {
        String empCode = SPUtils.get(mApplication.getApplicationContext(), "emp_code", "").toString();
        return mCommonService.getCxtCardSave(empCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
