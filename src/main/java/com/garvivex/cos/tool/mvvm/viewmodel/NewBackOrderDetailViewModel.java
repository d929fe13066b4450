/*
 * Shows a quality-feedback order. It fetches the order, regroups its entries by delivery code into
 * one sub-order per code, attaches those to the order's list, then publishes the order through an
 * observable field and a change event. The submit command serializes the current order into a
 * bundle and routes to the part new back order screen in "trans" mode for a result. That routing
 * casts the stored context to Activity, so setContext must receive an Activity before the command
 * runs.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewBackOrderDetailViewModel extends BaseViewModel<UnpackOrderDetailModel> {

    public NewBackOrderDetailViewModel(Application application, UnpackOrderDetailModel model) {
        super(application, model);
    }

    /**
     * Holds null until getOrderDetail receives data, so a submit click before then bundles null.
     */
    public ObservableField<DamagedOrderEntity> entity = new ObservableField<>();
    private Context mContext;

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Navigates for a result with request code SUBMIT_SUCCESS, so the calling Activity gets it
     * back in its result callback.
     */
    public BindingCommand secondSubmitClick = new BindingCommand<>(value -> {
        Bundle bundle = new Bundle();
        bundle.putSerializable("unpackOrder", entity.get());
        ARouter.getInstance()
                .build("/tool/main/qualityFeedback/partNewBackOrder")
                .withString("mode", "trans")
                .withBundle("unpackOrder", bundle)
                .navigation((Activity) mContext, EventCode.ToolCode.SUBMIT_SUCCESS);
    });
    private SingleLiveEvent<Boolean> entityChangeLiveEvent;

    public SingleLiveEvent<Boolean> getEntityChangeLiveEvent() {
        return entityChangeLiveEvent = createLiveData(entityChangeLiveEvent);
    }

    public void getOrderDetail(String id) {
        mModel.getOrderNewDetail(id).subscribe(new Observer<NTTDTO<DamagedOrderEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<DamagedOrderEntity> nttdto) {
                // Null data ends the call silently, the success flag is not checked, and no change
                // event fires.
                if (nttdto.data == null) {
                    return;
                }
                DamagedOrderEntity entity = nttdto.data;
                // A HashMap keeps no insertion order, so sub-orders appear in hash order of their
                // delivery codes. Entries with a null delivery code form one group under the null
                // key.
                Map<String, List<DamagedOrderErrorEntity>> map = new HashMap<>();
                List<DamagedOrderEntity> list = new ArrayList<>();
                for (DamagedOrderErrorEntity damagedOrderSkuEntity : entity.getQualityOrderNewEntries()) {
                    String deliveryCode = damagedOrderSkuEntity.getDeliveryCode();
                    if (!map.containsKey(deliveryCode)) {
                        map.put(deliveryCode, new ArrayList<>());
                    }
                    // For entries A(D1), B(D2), C(D1) the map ends as D1 → [A, C] and D2 → [B].
                    List<DamagedOrderErrorEntity> damagedOrderSkuEntities = map.get(deliveryCode);
                    damagedOrderSkuEntities.add(damagedOrderSkuEntity);
                }
                map.forEach((code, entityList) -> {
                    Log.e("TAG", "onNext: " + code + "----" + entityList.size());
                    for (DamagedOrderErrorEntity damagedOrderSkuEntity : entityList) {
                        damagedOrderSkuEntity.setShow(true);
                    }
                    // 创建一个配件单
                    DamagedOrderEntity newEntity = new DamagedOrderEntity();
                    newEntity.setDeliveryCode(code);
                    // Dates come from the group's first entry. A group is never empty, because a
                    // key is only added just before an entry is appended to it.
                    newEntity.setPostDate(entityList.get(0).getPostDate());
                    newEntity.setDeliverDate(entityList.get(0).getDeliverDate());
                    // Base and receiving dealer are copied from the parent order, since the
                    // grouped entries supply only delivery data.
                    newEntity.setBaseName(entity.getBaseName());
                    newEntity.setBaseCode(entity.getBaseCode());
                    newEntity.setReceivingDealerCode(entity.getReceivingDealerCode());
                    newEntity.setReceivingDealerName(entity.getReceivingDealerName());

                    // The sub-order holds the same entry objects as the parent's entry list, so
                    // the setShow change above is visible through both.
                    newEntity.setQualityOrderNewEntries(entityList);
                    list.add(newEntity);
                });
                entity.setList(list);

                // Qualified with the class name because the local variable entity shadows the
                // field.
                NewBackOrderDetailViewModel.this.entity.set(entity);
                // Fired after the field is set, so observers reading entity.get() already see the
                // grouped order.
                getEntityChangeLiveEvent().setValue(true);
            }

            @Override
            public void onError(Throwable e) {
                // Show the part after the first colon when the message has one
                String message = e.getMessage();
                // For "HTTP 500: Server error" the parts are "HTTP 500" and " Server error", and
                // the toast shows "Server error". With no colon, or only a trailing one, the whole
                // message is shown, and a null message is passed to the toast as null.
                String[] parts = message == null ? new String[0] : message.split(":");
                String apiName = parts.length > 1 ? parts[1].trim() : message;
                ToastUtil.showToast(apiName);
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
