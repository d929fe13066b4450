/*
 * Requests the advert list from the model on each getServiceRepair call and exposes one image url
 * through advFile for the page to bind. A loading overlay stays up from subscription until the
 * request completes or fails.
 */
package com.garvivex.cos.main.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.AdvertiseEntity;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.main.mvvm.model.ServiceRepairModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 服务报修页面: shows the first advert of the "app" position.
 */
public class ServiceRepairViewModel extends BaseViewModel<ServiceRepairModel> {

    /**
     * The advert image url, "" while there is none.
     */
    public ObservableField<String> advFile = new ObservableField<>("");

    public ServiceRepairViewModel(Application application, ServiceRepairModel model) {
        super(application, model);
    }

    public void getServiceRepair() {
        mModel.getAD().subscribe(new Observer<NTTDTO<List<AdvertiseEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<AdvertiseEntity>> datas) {
                // A failed flag, a null list or an empty list each reset the url, so an earlier
                // advert is not left on screen.
                if (datas.success && datas.data != null && datas.data.size() > 0) {
                    advFile.set(datas.data.get(0).getAdvFile());
                } else {
                    advFile.set("");
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error ends the stream without onComplete, so the overlay must be hidden here
                // too.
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
