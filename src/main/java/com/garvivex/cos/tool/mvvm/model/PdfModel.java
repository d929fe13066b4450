/*
 * Downloads a file from a given URL through CommonService and returns the raw OkHttp ResponseBody
 * after the schedulers and exception transformers.
 */
package com.garvivex.cos.tool.mvvm.model;

import android.app.Application;

import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.common.mvvm.model.BaseModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public class PdfModel extends BaseModel {
    private final CommonService commonService;

    public PdfModel(Application application) {
        super(application);
        commonService = RetrofitManager.getInstance().getCommonService();
    }

    /**
     * The body is not parsed here; the caller reads the bytes and must close the ResponseBody when
     * done, as OkHttp requires.
     */
    public Observable<ResponseBody> downloadFile(String fileUrl) {
        return commonService.downloadFile(fileUrl)
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer());
    }
}
