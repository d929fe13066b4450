/*
 * Reads and changes the employee's notice settings through CommonService. getNoticeState sends the
 * stored "emp_code" and yields a list of NoticeManageEntity. switchNotice builds a JSON body from
 * the stored code and "emp_name" plus the caller's type, and yields a single entity. Both chain
 * RxAdapter's scheduler and exception transformers, in that order, before returning.
 */
package com.garvivex.cos.me.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.NoticeManageEntity;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class NoticeManageModel extends BaseModel {

    private final CommonService mCommonService;

    public NoticeManageModel(Application application) {
        super(application);
        mCommonService = RetrofitManager.getInstance().getCommonService();
    }

    public Observable<MicroDTO<List<NoticeManageEntity>>> getNoticeState() {
        String empCode = SPUtils.get(mApplication, "emp_code", "").toString();
        return mCommonService.getNoticeState(empCode)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO<NoticeManageEntity>> switchNotice(int type) {
        // An unset code or name is sent as an empty string, while type goes in as the int the
        // caller passed.
        RequestBody body = JsonUtils.json(
                "empCode", SPUtils.get(mApplication, "emp_code", "").toString(),
                "empName", SPUtils.get(mApplication, "emp_name", "").toString(),
                "type", type
        );
        return mCommonService.switchNotice(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
