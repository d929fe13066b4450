/*
 * Holds no state and only forwards a point string to the model's buryPoint request.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.me.mvvm.model.DailyReportModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class DailyReportViewModel extends BaseViewModel<DailyReportModel> {
    public DailyReportViewModel(@NonNull Application application, DailyReportModel model) {
        super(application, model);
    }

    public void buryPoint(String point) {
        // The empty observer still subscribes, which starts the request. The response and any
        // error are dropped.
        mModel.buryPoint(point).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
