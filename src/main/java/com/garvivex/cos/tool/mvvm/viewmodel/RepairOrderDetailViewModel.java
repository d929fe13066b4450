/*
 * Loads one repair order's detail by id and publishes it through a single-shot event, with a
 * loading overlay shown while the request runs.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.RepairOrderDetailEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.RepairOrderDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RepairOrderDetailViewModel extends BaseViewModel<RepairOrderDetailModel> {

    /**
     * Created only by getDetailEvent(); getDetailById writes to it directly, so the screen must
     * subscribe through that accessor first.
     */
    private SingleLiveEvent<RepairOrderDetailEntity> detail;

    public SingleLiveEvent<RepairOrderDetailEntity> getDetailEvent() {
        return detail = createLiveData(detail);
    }

    public RepairOrderDetailViewModel(Application application, RepairOrderDetailModel model) {
        super(application, model);
    }

    public void getDetailById(String id) {
        mModel.getOrderDetail(id).subscribe(new Observer<MicroDTO<RepairOrderDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<RepairOrderDetailEntity> dto) {
                // A reply without the success flag is reported by its message only, and detail
                // keeps its previous value.
                if (dto.success) {
                    detail.setValue(dto.data);
                } else {
                    ToastUtil.showToast(dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // onComplete is not called after an error, so the overlay is hidden here too.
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
