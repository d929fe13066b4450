/*
 * Fetches a list of tool item entities and sends tracking calls, both through the common service
 * taken from RetrofitManager at construction. Each Observable passes through the scheduler
 * transformer and then the exception transformer before it reaches the caller.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BuryPointEntry;
import com.garvivex.cos.api.entity.ToolItemByRoleEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class ToolModel extends BaseModel {
    private final CommonService mCommonService;

    public ToolModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<NTTDTO<List<ToolItemByRoleEntity>>> getTools() {
        return mCommonService.getTools().compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }

    /**
     * pageName is handed to BuryPointEntry.getReqByPageNum, and the object it builds is what the
     * service sends.
     */
    public Observable<MicroDTO<String>> buryPoint(String pageName) {
        return mCommonService.buryPoint(BuryPointEntry.getReqByPageNum(pageName)).compose(RxAdapter.schedulersTransformer()).compose(RxAdapter.exceptionTransformer());
    }
}
