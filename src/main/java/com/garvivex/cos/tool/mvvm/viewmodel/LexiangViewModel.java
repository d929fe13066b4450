/*
 * Sends a registration request and reports the outcome to the view as a single boolean event,
 * showing the loading view while the request runs.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.RegisterLexiangEntity;
import com.garvivex.cos.api.entity.request.RegisterLexiangReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.tool.mvvm.model.LexiangModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class LexiangViewModel extends BaseViewModel<LexiangModel> {

    /**
     * Written directly in the handlers, so registerSuccess() must have been called before the
     * reply arrives.
     */
    private SingleLiveEvent<Boolean> registerSuccess;

    public SingleLiveEvent<Boolean> registerSuccess() {
        return registerSuccess = createLiveData(registerSuccess);
    }

    public LexiangViewModel(Application application, LexiangModel model) {
        super(application, model);
    }

    public void registerYdLeXiang(RegisterLexiangReq req) {
        mModel.registerLexiang(req).subscribe(new Observer<NTTDTO<RegisterLexiangEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<RegisterLexiangEntity> entity) {
                // True only when the reply is successful and whetherToRegister is 1; any other
                // value or an unsuccessful reply posts false. Example: a successful reply with
                // whetherToRegister 0 gives false.
                if (entity.success) {
                    if (entity.data.getWhetherToRegister() == 1) {
                        registerSuccess.setValue(true);
                    } else {
                        registerSuccess.setValue(false);
                    }
                } else {
                    registerSuccess.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Posts false after hiding the loading view, so the view reacts to a request error
                // the same way as to a refused registration.
                postShowTransLoadingViewEvent(false);
                registerSuccess.setValue(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }
}
