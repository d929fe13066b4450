/*
 * Drives the result screen shown after a code is scanned into a draft return order. getDataByScan
 * looks the code up and either publishes the detail with a flag or tells the screen to close, and
 * getBaseInfo loads a list of base records. Each result goes to its own single-shot event. The
 * detail, hasExist and baseList events are created lazily by their accessors, which the screen
 * must call before replies arrive, while finishActivity is created on demand when it is fired.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BaseInfoEntity;
import com.garvivex.cos.api.entity.ThreePackDetailNewEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.ScanInventoryResultModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class ScanInventoryResultViewModel extends BaseViewModel<ScanInventoryResultModel> {

    private SingleLiveEvent<ThreePackDetailNewEntity> detail;

    public SingleLiveEvent<ThreePackDetailNewEntity> getDetailEvent() {
        return detail = createLiveData(detail);
    }

    private SingleLiveEvent<Boolean> hasExist;

    public SingleLiveEvent<Boolean> hasExistEvent() {
        return hasExist = createLiveData(hasExist);
    }

    /**
     * Carries no value; call() only signals the screen to close.
     */
    private SingleLiveEvent<Void> finishActivity;

    public SingleLiveEvent<Void> finishActivityEvent() {
        return finishActivity = createLiveData(finishActivity);
    }

    private SingleLiveEvent<List<BaseInfoEntity>> baseList;

    public SingleLiveEvent<List<BaseInfoEntity>> baseListEvent() {
        return baseList = createLiveData(baseList);
    }

    public ScanInventoryResultViewModel(Application application, ScanInventoryResultModel model) {
        super(application, model);
    }

    /**
     * 扫码获取相关信息
     * @param tempId id of the draft return order (returnOrderTemp) the code is scanned into
     */
    public void getDataByScan(Long tempId,String qrCode) {
        mModel.getDataByScan(tempId,qrCode).subscribe(new Observer<NTTDTO<ThreePackDetailNewEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<ThreePackDetailNewEntity> dto) {
                // The detail is shown when the call succeeded, or when it failed but still
                // returned data. Example: success false with data present sets hasExist to true
                // and still publishes the detail.
                if (dto.success || dto.data != null) {
                    hasExist.setValue(!dto.success);
                    detail.setValue(dto.data);
                } else {
                    // With neither success nor data there is nothing to display, so the message is
                    // shown and the screen is asked to close.
                    ToastUtil.showToast(dto.msg);
                    finishActivityEvent().call();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors skip onComplete, so the overlay is hidden here; unlike a failed reply, an
                // error leaves the screen open.
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void getBaseInfo() {
        mModel.getBaseList().subscribe(new Observer<NTTDTO<List<BaseInfoEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<BaseInfoEntity>> listNTTDTO) {
                // A failed reply only shows its message, and baseList keeps its previous value.
                if (listNTTDTO.success) {
                    baseList.setValue(listNTTDTO.data);
                } else {
                    ToastUtil.showToast(listNTTDTO.msg);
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
