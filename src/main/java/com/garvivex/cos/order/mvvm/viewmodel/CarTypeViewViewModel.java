/*
 * Fetches the vehicles linked to a phone number through CarTypeModel and hands them to the view as
 * a one-shot list event. queryRelatedVehicles shows the translucent loading view and subscribes to
 * the model's request. Each server reply becomes a list on relatedVehicleEvent. onError or
 * onComplete hides the loading view again.
 */
package com.garvivex.cos.order.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.RelatedVehicleEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.order.mvvm.model.CarTypeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CarTypeViewViewModel extends BaseViewModel<CarTypeModel> {

    private SingleLiveEvent<List<RelatedVehicleEntity>> relatedVehicleEvent;

    public SingleLiveEvent<List<RelatedVehicleEntity>> relatedVehicleEvent() {
        // Stores whatever createLiveData returns for the current field back into it, so later
        // calls from the view and from onNext reach the same instance.
        return relatedVehicleEvent = createLiveData(relatedVehicleEvent);
    }

    public CarTypeViewViewModel(Application application, CarTypeModel model) {
        super(application, model);
    }

    public void queryRelatedVehicles(String phone) {
        postShowTransLoadingViewEvent(true);
        mModel.queryRelatedVehicles(JsonUtils.json("phone", phone))
                .subscribe(new Observer<MicroDTO<List<RelatedVehicleEntity>>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<List<RelatedVehicleEntity>> dto) {
                        // Observers always receive a list. A 200 reply with null data gives an
                        // empty list, and any other code also gives an empty list after toasting
                        // the server's msg.
                        if (dto.code == 200) {
                            List<RelatedVehicleEntity> data = null;
                            if (null == dto.data) {
                                data = new ArrayList<>();
                            } else {
                                data = dto.data;
                            }
                            relatedVehicleEvent().setValue(data);
                        } else {
                            ToastUtil.showToast(dto.msg);
                            relatedVehicleEvent().setValue(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                        String message = e.getMessage();
                        if (null != message && message.contains(":")) {
                            // Shows only the text between the first and second colon, e.g. "HTTP
                            // 404: Not Found" gives "Not Found". The -1 limit keeps a trailing
                            // empty piece, so a message that ends in the colon still has an index
                            // 1.
                            String newMsg = message.split(":", -1)[1].trim();
                            ToastUtil.showToast(newMsg);
                        } else {
                            ToastUtil.showToast("网络异常请重试");
                        }
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

}
