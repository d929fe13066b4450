/*
 * Shows today's orders from a single request, with no paging. refreshData checks the network and
 * then calls getTodayList, which rebuilds mList as a summary item, a divider item and the day's
 * orders. Load more is turned off. The caller supplies the request headers through
 * setHeaderParams, and they are passed to the model unchanged.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.MeOrderDetailEntity;
import com.garvivex.cos.api.entity.MeOrderEntity;
import com.garvivex.cos.api.entity.MeOrderListResEntity;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.NetUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.mvvm.model.MeOrderModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class MeOrderTodayViewModel extends BaseRefreshViewModel<MeOrderEntity, MeOrderModel> {

    /**
     * Stays null until setHeaderParams is called and is handed to the model as given.
     */
    private Map<String, String> headerParams;

    public MeOrderTodayViewModel(Application application, MeOrderModel model) {
        super(application, model);
    }

    public void setHeaderParams(Map<String, String> headerParams) {
        this.headerParams = headerParams;
    }


    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refreshData() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }

        getTodayList();
    }

    public void getTodayList() {
        mModel.getTodayList(headerParams).subscribe(new Observer<NTTDTO<MeOrderListResEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<MeOrderListResEntity> entityNTTDTO) {
                if (entityNTTDTO.code == 200) {
                    // Code 200 clears the list first, so a response with null data leaves it
                    // empty.
                    mList.clear();
                    if(entityNTTDTO.data == null){
                        return;
                    }
                    MeOrderListResEntity meOrderListResEntity = entityNTTDTO.data;

                    // A summary item created with 1 holds today's totals and is followed by a
                    // divider item created with 5.
                    MeOrderEntity orderEntity = new MeOrderEntity(1);
                    orderEntity.setOrderTotalNum(meOrderListResEntity.getOrderTotalNum());
                    orderEntity.setOrdertotalMoney(meOrderListResEntity.getTotalMoney());
                    orderEntity.setTodayTotalPrice(meOrderListResEntity.getTodayTotalPrice());
                    mList.add(orderEntity);


                    MeOrderEntity dividerEntity = new MeOrderEntity(5);
                    mList.add(dividerEntity);

                    // When the orders list is null, only the summary and divider items remain.
                    if(entityNTTDTO.data.getRepairOrders() == null){
                        return;
                    }
                    for(int i = 0; i < entityNTTDTO.data.getRepairOrders().size(); i ++){
                        MeOrderEntity entity = entityNTTDTO.data.getRepairOrders().get(i);
                        // Each of today's orders is tagged with item type 2 so it follows the
                        // summary and divider items.
                        entity.setItemType(2);
                        mList.add(entity);
                    }

                } else {
                    ToastUtil.showToast(entityNTTDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                String msg = e.getMessage();
                if (msg != null) {
                    // A message with a colon shows the trimmed text between the first and second
                    // colon: "x: retry" gives "retry". A message without a colon is shown whole.
                    ToastUtil.showToast(msg.contains(":") ? msg.split(":", -1)[1].trim() : msg);
                }
                // On error and on completion, this one request both stops the refresh indicator
                // and hides the loading view.
                postStopRefreshEvent();
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postStopRefreshEvent();
                postShowTransLoadingViewEvent(false);
            }
        });
    }



    /**
     * All callbacks are empty, so neither the result nor any failure reaches the screen.
     */
    public void buryPoint(String code){
        //请求只用于数据埋点，并无实际用处
        mModel.buryPoint(code)
                .subscribe(new Observer<MicroDTO<MeOrderDetailEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {}

                    @Override
                    public void onNext(MicroDTO<MeOrderDetailEntity> meOrderDetailEntityMicroDTO) {

                    }

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {}
                });
    }
}
