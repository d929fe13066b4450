/*
 * Backs the settings screen: it reads and switches notice settings the same way NoticeManageModel
 * does, and it asks the server to disable the account. Each method draws its identifiers from
 * SPUtils and calls the CommonService taken once from RetrofitManager in the constructor. It then
 * applies RxAdapter's scheduler transformer and then its exception transformer.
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

public class SettingModel extends BaseModel {

    private final CommonService mCommonService;

    public SettingModel(Application application) {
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
        // The body carries the keys empCode, empName and type; unset stored values become empty
        // strings.
        RequestBody body = JsonUtils.json(
                "empCode", SPUtils.get(mApplication, "emp_code", "").toString(),
                "empName", SPUtils.get(mApplication, "emp_name", "").toString(),
                "type", type
        );
        return mCommonService.switchNotice(body)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }

    public Observable<MicroDTO> disableAccount() {
        // Keyed by the stored "uid", not the employee code. An unset uid is sent as an empty
        // string, and the response is the untyped MicroDTO.
        String uid = SPUtils.get(mApplication, "uid", "").toString();
        return mCommonService.disableAccount(uid)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
