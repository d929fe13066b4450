/*
 * Shows a paged list of past orders. refreshData chains two requests: a summary request for the
 * totals, and then page 1 of the orders. It rebuilds mList as a summary item, a divider item and
 * then the order items. loadMore appends later pages to mList. Both methods share headerPrams, and
 * refreshData removes the paging keys for the summary request, then puts them back for the order
 * request. buryPoint sends a request and ignores every outcome.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.MeOrderDetailEntity;
import com.garvivex.cos.api.entity.MeOrderEntity;
import com.garvivex.cos.api.entity.MeOrderListResEntity;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.NetUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.mvvm.model.MeOrderModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeOrderHistoryViewModel extends BaseRefreshViewModel<MeOrderEntity, MeOrderModel> {

    /**
     * The page size stays at 10; page is 1-based and reset to 1 by each refresh.
     */
    private int limit = 10;
    private int page = 1;

    private Map<String, String> headerPrams = new HashMap<>();

    public MeOrderHistoryViewModel(Application application, MeOrderModel model) {
        super(application, model);
    }


    /**
     * Writes page and limit into the caller's map and then keeps that same map. So the later put
     * and remove calls in this class also change the caller's map.
     */
    public void setHeaderPrams(Map<String, String> headerParams) {
        headerParams.put("page",page + "");
        headerParams.put("limit",limit + "");
        this.headerPrams = headerParams;
    }

    @Override
    public void refreshData() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }

        page = 1;
        // The summary request is sent without paging keys.
        headerPrams.remove("page");
        headerPrams.remove("limit");

        mModel.getHistoryOrderNum(headerPrams).subscribe(new Observer<MicroDTO<MeOrderListResEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<MeOrderListResEntity> entityMicroDTO) {
                if (entityMicroDTO.code == 200) {
                    // The list is cleared before the null check, so a 200 response with no data
                    // leaves the list empty and skips the order request.
                    mList.clear();
                    if(entityMicroDTO.data == null){
                        return;
                    }
                    // A summary item created with 1 and holding the totals comes first, followed
                    // by an item created with 3, so the orders follow both of them.
                    MeOrderEntity orderEntity = new MeOrderEntity(1);
                    orderEntity.setOrderTotalNum(entityMicroDTO.data.getOrderTotalNum());
                    orderEntity.setOrdertotalMoney(entityMicroDTO.data.getTotalMoney());
                    orderEntity.setMonthTotalPrice(entityMicroDTO.data.getMonthTotalPrice());
                    mList.add(orderEntity);

                    MeOrderEntity dividerEntity = new MeOrderEntity(3);
                    mList.add(dividerEntity);

                    // The paging keys are restored here so that the nested request fetches page 1
                    // with the size of 10.
                    headerPrams.put("page",page + "");
                    headerPrams.put("limit",limit + "");
                    //成功后最新老订单
                    mModel.getHistoryOrder(headerPrams).subscribe(new Observer<MicroDTO<List<MeOrderEntity>>>() {

                        @Override
                        public void onSubscribe(Disposable d) {}

                        @Override
                        public void onNext(MicroDTO<List<MeOrderEntity>> listMicroDTO) {
                            // The order list treats code 0 as success, while the summary request
                            // uses 200. A stop-refresh event is posted on success, failure and error.
                            if(listMicroDTO.code == 0){
                                List<MeOrderEntity> orderEntities = listMicroDTO.data;
                                for(int i = 0 ; i < orderEntities.size() ; i ++){
                                    MeOrderEntity orderEntity = orderEntities.get(i);
                                    // Each order is tagged with item type 2 before it is appended
                                    // after the summary and divider items.
                                    orderEntity.setItemType(2);
                                    mList.add(orderEntity);
                                }
                                postStopRefreshEvent();
                            }else{
                                postStopRefreshEvent();
                                ToastUtil.showToast(listMicroDTO.msg);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            postStopRefreshEvent();
                            ToastUtil.showToast(e.getMessage().split(":")[1].trim());
                        }

                        @Override
                        public void onComplete() {}
                    });

                } else {
                    ToastUtil.showToast(entityMicroDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the text after the first colon when there is one, otherwise the whole
                // message; a null message shows no toast.
                String msg = e.getMessage();
                if (msg != null) {
                    String[] parts = msg.split(":");
                    ToastUtil.showToast(parts.length > 1 ? parts[1].trim() : msg);
                }
                // The loading view belongs to the summary request only; the nested order request
                // never shows or hides it.
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    @Override
    public void loadMore() {
        // page is incremented before the request. An empty page, a failure or an error decrements
        // it again, so the next loadMore asks for the same page.
        page ++;
        // Only the page key is replaced; limit stays as setHeaderPrams or refreshData last wrote
        // it.
        headerPrams.put("page",page + "");
        mModel.getHistoryOrder(headerPrams).subscribe(new Observer<MicroDTO<List<MeOrderEntity>>>() {

            @Override
            public void onSubscribe(Disposable d) {}

            @Override
            public void onNext(MicroDTO<List<MeOrderEntity>> listMicroDTO) {
                if(listMicroDTO.code == 0){
                    List<MeOrderEntity> orderEntities = listMicroDTO.data;
                    if(orderEntities.size() > 0){
                        for(int i = 0 ; i < orderEntities.size() ; i ++){
                            MeOrderEntity orderEntity = orderEntities.get(i);
                            orderEntity.setItemType(2);
                            mList.add(orderEntity);
                        }
                    }else{
                        page --; // 无数据时回溯
                    }

                }else{
                    page --;
                    ToastUtil.showToast(listMicroDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                page --;
                ToastUtil.showToast(e.getMessage().split(":")[1].trim());
                postStopLoadMoreEvent();
            }

            @Override
            public void onComplete() {
                // The load-more indicator stops on completion as well as on error.
                postStopLoadMoreEvent();
            }
        });
    }


    /**
     * Every callback is empty, so the result and any failure of this request are dropped without a
     * trace.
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
