/*
 * Sends the remark entered for a stock-up order to the model, either as a pause request or as a
 * temporary save. It also loads data to prefill the screen: the remark already stored for an
 * order, and the most recent order still awaiting a remark. Each request subscribes to an
 * observable from the model and hands the reply to the view through one of three single-shot
 * events. The handlers write to the event fields directly, so the view must call the matching
 * accessor before a reply can arrive, because only the accessor stores the event in its field.
 * Only the two submissions show errors as toasts.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BackInventoryBaseInfoEntity;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.FillInRemarksModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class FillInRemarksViewModel extends BaseViewModel<FillInRemarksModel> {

    /**
     * Shared by both submissions, so an observer sees the server's success flag without learning
     * which of the two calls produced it.
     */
    private SingleLiveEvent<Boolean> submitStatus;
    private SingleLiveEvent<String> remarkEvent;
    private SingleLiveEvent<BackInventoryRecentEntity> tempOrderRecentEntityEvent;


    /**
     * Assigns the result of createLiveData back into the field, which is how the onNext handlers
     * below find the event.
     */
    public SingleLiveEvent<Boolean> submitEvent() {
        return submitStatus = createLiveData(submitStatus);
    }

    public SingleLiveEvent<String> remarkEvent() {
        return remarkEvent = createLiveData(remarkEvent);
    }

    public SingleLiveEvent<BackInventoryRecentEntity> tempOrderRecentEntityEvent() {
        return tempOrderRecentEntityEvent = createLiveData(tempOrderRecentEntityEvent);
    }

    public FillInRemarksViewModel(Application application, FillInRemarksModel model) {
        super(application, model);
    }

    /**
     * 暂停申请
     */
    public void fillRemarkPause(String remark, String stockUpId) {
        // A null reply shows a failure toast and posts nothing. Otherwise the reply's success flag
        // is posted, so a false result reaches the view as a value rather than a toast.
        mModel.fillRemarkPause(remark, stockUpId)
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<String> stringBaseResponse) {
                        if (stringBaseResponse == null) {
                            ToastUtil.showToast("提交失败");
                            return;
                        }
                        submitStatus.setValue(stringBaseResponse.success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 暂存
     */
    public void fillRemarkTemp(String remark, String stockUpId) {
        // Same handling as the pause request; only the model call differs, and the result lands on
        // the same submitStatus event.
        mModel.fillRemarkTemp(remark, stockUpId)
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<String> stringBaseResponse) {
                        if (stringBaseResponse == null) {
                            ToastUtil.showToast("提交失败");
                            return;
                        }
                        submitStatus.setValue(stringBaseResponse.success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 根据单号获取 Remark
     * 回显用
     */
    public void getBackInventoryBaseInfo(long stockUpId) {
        // Used to fill the remark field. A missing reply or missing data is dropped silently and
        // errors are swallowed, so in those cases the field simply stays empty.
        mModel.getBackInventoryBaseInfo(stockUpId).subscribe(new Observer<NTTDTO<BackInventoryBaseInfoEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<BackInventoryBaseInfoEntity> nttdto) {
                if (nttdto == null || nttdto.data == null) {
                    return;
                }
                remarkEvent.setValue(nttdto.data.getRemark());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //获得最近需要填写备注的单子
    public void getRecentOrder() {
        // Posts the entity only when the reply is marked successful and carries data; any other
        // reply, or an error, leaves the view unchanged.
        mModel.getRecentOrder().subscribe(new Observer<NTTDTO<BackInventoryRecentEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<BackInventoryRecentEntity> nttdto) {
                if (nttdto.success) {
                    if (nttdto.data == null) {
                        return;
                    }
                    tempOrderRecentEntityEvent.setValue(nttdto.data);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void getRecentOrderNew() {
        // Same handling as getRecentOrder, but it calls the model's other endpoint and feeds the
        // same tempOrderRecentEntityEvent, so the view handles both alike.
        mModel.getRecentOrderNew().subscribe(new Observer<NTTDTO<BackInventoryRecentEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<BackInventoryRecentEntity> nttdto) {
                if (nttdto.success) {
                    if (nttdto.data == null) {
                        return;
                    }
                    tempOrderRecentEntityEvent.setValue(nttdto.data);
                }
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
