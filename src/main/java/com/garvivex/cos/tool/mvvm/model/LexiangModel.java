/*
 * Holds a single call that sends a RegisterLexiangReq and gets back a RegisterLexiangEntity,
 * passed through RxAdapter's scheduler and exception transformers.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.RegisterLexiangEntity;
import com.garvivex.cos.api.entity.request.RegisterLexiangReq;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

public class LexiangModel extends BaseModel {

    private final CommonService mCommonService = RetrofitManager.getInstance().getCommonService();


    public LexiangModel(Application application) {
        super(application);
    }

    public Observable<NTTDTO<RegisterLexiangEntity>> registerLexiang(RegisterLexiangReq req) {
        // No field of req is read or set here; it goes to registerLexiang as given.
        return mCommonService.registerLexiang(req).compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
