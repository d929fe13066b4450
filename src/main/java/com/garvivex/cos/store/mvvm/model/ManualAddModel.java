/*
 * Wraps two commodity catalogue requests of the common service. Each is returned as an Observable
 * already composed with the app's scheduler and exception transformers. The category list is
 * fetched whole, while the items come back one page at a time.
 */
package com.garvivex.cos.store.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.PageDTO;
import com.garvivex.cos.api.entity.ManualAddFittingEntity;
import com.garvivex.cos.api.entity.ManualAddMenuEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ManualAddModel extends BaseModel {
    private final CommonService mCommonService;

    public ManualAddModel(@NonNull Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }



    public Observable<MicroDTO<List<ManualAddMenuEntity>>> getCommodityCategoryList(){
        return mCommonService.getCommodityCategoryList()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<PageDTO<ManualAddFittingEntity>>> getCommodityListByType(
            int pageNo,String type,String category1,String category2
    ){
        // Fixes the first argument to PART, the page size to 10 and the last argument to LS.
        // pageNo selects which 10-item page is returned, and type, category1 and category2 fill
        // the second, third and sixth positions.
        return mCommonService.getCommodityListByKey("PART",
                type,
                category1,
                10,
                pageNo,
                category2,
                "LS")
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

}
