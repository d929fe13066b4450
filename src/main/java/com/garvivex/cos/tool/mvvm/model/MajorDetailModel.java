/*
 * Fetches what a detail screen for one tracked item needs: the item itself and its list of
 * progress entries, both looked up by the same id through CommonService. The two requests share no
 * state here, so callers may issue them in either order or together. Each one is composed with the
 * schedulers transformer and then the exception transformer.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.api.entity.MajorProgressEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 重点关注详情Model
 */
public class MajorDetailModel extends BaseModel {
    private final CommonService mCommonService;

    public MajorDetailModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<MajorDetailEntity>> getDetail(String id) {
        return mCommonService.getMajorDetail(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<NTTDTO<List<MajorProgressEntity>>> getMajorProgress(String id){
        return mCommonService.getMajorProgress(id)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
