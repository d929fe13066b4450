/*
 * Loads the confirmation summary and the per-item details of a back-inventory bill, and submits a
 * confirmation record, publishing each result through its own SingleLiveEvent. Each request
 * subscribes to an observable from BackInventoryConfirmModel. A successful NTTDTO becomes an event
 * value; otherwise its msg, or the error message, is shown as a toast. The onNext callbacks write
 * to the event fields directly, so the view must call the matching ...Event() accessor before a
 * response arrives. The summary and submit requests show the translucent loading view while in
 * flight, but the detail-list request does not.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BackInventoryConfirmDetailEntity;
import com.garvivex.cos.api.entity.BackInventoryConfirmResultEntity;
import com.garvivex.cos.api.entity.request.SubmitConfirmRecordReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.BackInventoryConfirmModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class BackInventoryConfirmViewModel extends BaseViewModel<BackInventoryConfirmModel> {

    private SingleLiveEvent<BackInventoryConfirmResultEntity> confirmResult;

    private SingleLiveEvent<List<BackInventoryConfirmDetailEntity>> confirmDetailList;

    private SingleLiveEvent<Boolean> submitSuccess;

    /**
     * Stores whatever createLiveData returns back into the field, so the view and the callbacks
     * below use the same instance.
     */
    public SingleLiveEvent<BackInventoryConfirmResultEntity> confirmResultEvent() {
        return confirmResult = createLiveData(confirmResult);
    }

    public SingleLiveEvent<List<BackInventoryConfirmDetailEntity>> confirmDetailListEvent() {
        return confirmDetailList = createLiveData(confirmDetailList);
    }

    public SingleLiveEvent<Boolean> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public BackInventoryConfirmViewModel(Application application, BackInventoryConfirmModel model) {
        super(application, model);
    }

    /**
     * Fetches the summary for billId. An unsuccessful reply only shows its msg and leaves
     * confirmResult unchanged.
     */
    public void getConfirmDetail(Long billId) {
        mModel.getConfirmDetail(billId)
            .subscribe(new Observer<NTTDTO<BackInventoryConfirmResultEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Shown on subscription and hidden in onComplete or onError, so a reply with
                    // success false still clears the loader once the stream completes.
                    postShowTransLoadingViewEvent(true);
                }

                @Override
                public void onNext(NTTDTO<BackInventoryConfirmResultEntity> nttdto) {
                    if (nttdto.success) {
                        confirmResult.setValue(nttdto.data);
                    } else {
                        ToastUtil.showToast(nttdto.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showToast(e.getMessage());
                    postShowTransLoadingViewEvent(false);
                }

                @Override
                public void onComplete() {
                    postShowTransLoadingViewEvent(false);
                }
            });
    }

    /**
     * Fetches the line items of billId without a loading indicator. A successful but empty list
     * publishes nothing, so observers keep their previous value.
     */
    public void getConfirmDetailList(Long billId) {
        mModel.getConfirmDetailList(billId)
            .subscribe(new Observer<NTTDTO<List<BackInventoryConfirmDetailEntity>>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(NTTDTO<List<BackInventoryConfirmDetailEntity>> nttdto) {
                    if (nttdto.success) {
                        if (nttdto.data.size() > 0) {
                            for (BackInventoryConfirmDetailEntity item : nttdto.data) {
                                // Removes everything up to and including the first dot of the
                                // reason, so "2.Worn seal" becomes "Worn seal". With no dot,
                                // indexOf returns -1, so substring(0) keeps the whole text.
                                item.setBaseAppraiseReason(item.getBaseAppraiseReason()
                                    .substring(item.getBaseAppraiseReason().indexOf(".") + 1));
                            }

                            confirmDetailList.setValue(nttdto.data);
                        }
                    } else {
                        ToastUtil.showToast(nttdto.msg);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    ToastUtil.showToast(t.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Submits the confirmation record. A reply publishes true on success, or false plus a toast of
     * msg otherwise, while a transport error only shows a toast and publishes nothing.
     */
    public void submitConfirmRecord(SubmitConfirmRecordReq request) {
        mModel.submitConfirmRecord(request)
            .subscribe(new Observer<NTTDTO>() {
                @Override
                public void onSubscribe(Disposable d) {
                    postShowTransLoadingViewEvent(true);
                }

                @Override
                public void onNext(NTTDTO nttdto) {

                    if (nttdto.success) {
                        submitSuccess.setValue(true);
                    } else {
                        submitSuccess.setValue(false);
                        ToastUtil.showToast(nttdto.msg);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showToast(e.getMessage());
                    postShowTransLoadingViewEvent(false);
                }

                @Override
                public void onComplete() {
                    postShowTransLoadingViewEvent(false);
                }
            });
    }
}
