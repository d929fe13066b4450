/*
 * Loads a detail record by code and submits a loss-confirmation request through the model, then
 * reports each outcome to the view through single-fire live events, loading-indicator events and
 * toasts. Both request methods subscribe to the model's observable the same way. They show the
 * loading view on subscribe and push the data, or true, into the matching event when the
 * response's success flag is set. Otherwise they toast the server message, and they hide the
 * loading view on error or completion.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.api.entity.request.MajorPayPostReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.MajorLostPayModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MajorLostPayViewModel extends BaseViewModel<MajorLostPayModel> {
    private SingleLiveEvent<MajorDetailEntity> detail;

    public SingleLiveEvent<MajorDetailEntity> detailEvent() {
        // The field keeps whatever createLiveData returns, so later calls hand the same instance
        // back in rather than starting a new event.
        return detail = createLiveData(detail);
    }

    private SingleLiveEvent<Boolean> submitSuccess;

    public SingleLiveEvent<Boolean> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public MajorLostPayViewModel(Application application, MajorLostPayModel model) {
        super(application, model);
    }


    public void getDetail(String code) {
        mModel.getDetail(code)
                .subscribe(new Observer<NTTDTO<MajorDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO<MajorDetailEntity> employeeDTO) {
                        if (employeeDTO.success) {
                            detailEvent().setValue(employeeDTO.data);
                        } else {
                            // An unsuccessful response fires no detail event, and the loading view
                            // is still cleared by onComplete.
                            ToastUtil.showToast(employeeDTO.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava onError and onComplete exclude each other, so each request
                        // hides the loading view exactly once.
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    public void confirmLoss(MajorPayPostReq req) {
        mModel.confirmLoss(req)
                .subscribe(new Observer<NTTDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO nttdto) {
                        if (nttdto.success) {
                            // Only true is ever posted here, and failures are reported by toast
                            // instead of a false value.
                            submitSuccessEvent().setValue(true);
                        } else {
                            ToastUtil.showToast(nttdto.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

}
