/*
 * Drives a paged list of BackInventoryEntity orders. refreshData and loadMore check the network,
 * move the shared page counter and fetch through the model, either replacing or appending the list
 * event. When the config value is 2, a second fetch with a fixed page size of 1000 fills a
 * separate list event. Side requests load a wait count, the dealer return type, and the pause
 * order with its parts, and they delete orders or the pause order. Results reach the view through
 * SingleLiveEvent fields that are assigned by their getters, and setRequest supplies the page
 * size, code and status that every list request reads.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.util.Log;

import com.garvivex.cos.api.config.MockConfig;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BackInventoryEntity;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.api.entity.ReturnPartsEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.NetUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.BackInventoryListModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BackInventoryListViewModel extends BaseRefreshViewModel<BackInventoryEntity, BackInventoryListModel> {

    /**
     * Set to false when the dealer return type comes back as 0 and to true for any other value.
     * dealerReturnType writes this field directly, so isNearByEvent must have been called before
     * that response arrives.
     */
    private SingleLiveEvent<Boolean> isNearBy;

    public SingleLiveEvent<Boolean> isNearByEvent() {
        return isNearBy = createLiveData(isNearBy);
    }

    /**
     * 退库暂停单数据对象
     */
    private SingleLiveEvent<BackInventoryRecentEntity> pauseOrder;

    /**
     * 退库暂停单event
     *
     * @return SingleLiveEvent<BackInventoryRecentEntity>
     */
    public SingleLiveEvent<BackInventoryRecentEntity> pauseOrderEvent() {
        return pauseOrder = createLiveData(pauseOrder);
    }

    /**
     * 退库暂停单数据集
     */
    private SingleLiveEvent<List<ReturnPartsEntity>> pauseOrderDetails;

    /**
     * 暂停单数据集event
     *
     * @return SingleLiveEvent<List<ReturnPartsEntity>>
     */
    public SingleLiveEvent<List<ReturnPartsEntity>> pauseOrderDetailsEvent() {
        return pauseOrderDetails = createLiveData(pauseOrderDetails);
    }

    /**
     * 是否存在暂停单
     */
    private SingleLiveEvent<Boolean> isExistPauseOrder;

    /**
     * 是否存在暂停单event
     *
     * @return SingleLiveEvent<Boolean>
     */
    public SingleLiveEvent<Boolean> isExistPauseOrderEvent() {
        return isExistPauseOrder = createLiveData(isExistPauseOrder);
    }

    /**
     * 退库单数据集
     */
    private SingleLiveEvent<List<BackInventoryEntity>> backInventoryList;

    /**
     * 退库单数据集event
     *
     * @return SingleLiveEvent<List<BackInventoryEntity>>
     */
    public SingleLiveEvent<List<BackInventoryEntity>> backInventoryListEvent() {
        return backInventoryList = createLiveData(backInventoryList);
    }


    /**
     * 退库单数据集（大分页）
     */
    private SingleLiveEvent<List<BackInventoryEntity>> backInventoryListBig;

    /**
     * 退库单数据集（大分页）event
     *
     * @return SingleLiveEvent<List<BackInventoryEntity>>
     */
    public SingleLiveEvent<List<BackInventoryEntity>> backInventoryListBigEvent() {
        return backInventoryListBig = createLiveData(backInventoryListBig);
    }

    /**
     * 待办数量
     */
    private SingleLiveEvent<Integer> waitCount;

    public SingleLiveEvent<Integer> waitCountEvent() {
        return waitCount = createLiveData(waitCount);
    }

    /**
     * 页码
     */
    private int page;
    /**
     * 每页的数据量
     */
    private String pageSize;
    /**
     * 退库单号
     */
    private String orderCode = "";
    /**
     * 退库单状态
     */
    private Integer orderStatus;

    public BackInventoryListViewModel(Application application, BackInventoryListModel model) {
        super(application, model);
    }

    /**
     * Stores the query that the list requests read. refreshData and loadMore overwrite page, while
     * pageSize, code and status stay until the next call. A status of 0 also makes refreshData
     * look up the pause order.
     */
    public void setRequest(int page, String pageSize, String code, Integer orderStatus) {
        this.page = page;
        this.pageSize = pageSize;
        this.orderCode = code;
        this.orderStatus = orderStatus;
    }

    @Override
    public void refreshData() {
        // With no network, the error view is shown and the method returns before any request or
        // page change, so the page counter is left as it was.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // Only status 0 triggers the pause order lookup. A null status skips it, and the null
        // check avoids unboxing a null Integer.
        if (orderStatus != null && orderStatus == 0) {
            getRecentOrder();
        }
        // A refresh always restarts at page 1 and replaces the list rather than appending to it.
        page = 1;
        getBackInventoryList(false);
        // A config value of 2 adds a second request for the same filter with a fixed page size of
        // 1000, delivered to backInventoryListBig. The regular request still runs.
        if (MockConfig.OPEN_BACK_INVENTORY_SLAP == 2){
            getBackInventoryListBig(false,String.valueOf(page),"1000");
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void loadMore() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // The page is advanced before the request, and the callbacks step it back if that page is
        // empty. For example, an empty page 3 returns the counter to 2, so the next loadMore asks
        // for page 3 again.
        page++;
        getBackInventoryList(true);
        if (MockConfig.OPEN_BACK_INVENTORY_SLAP == 2){
            getBackInventoryListBig(true,String.valueOf(page),"1000");
        }
    }

    /**
     * 停止刷新
     */
    private void stopRefresh() {
        // Ends both the refresh and the load-more indicators, because the same callbacks serve
        // either kind of request.
        postStopRefreshEvent();
        postStopLoadMoreEvent();
    }

    /**
     * Requests the page held in the page field with the stored filter. isLoadMore chooses between
     * appending to the current list and replacing it.
     */
    public void getBackInventoryList(boolean isLoadMore) {
        mModel.getBackInventoryList(String.valueOf(page), pageSize, orderCode, orderStatus).subscribe(new Observer<NTTDTO<List<BackInventoryEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<List<BackInventoryEntity>> result) {
                if (isLoadMore) {
                    // A non-empty page is appended by building a new list from the current value
                    // plus the new rows, so observers receive a fresh list instance.
                    if (result.data.size() > 0) {
                        List<BackInventoryEntity> backInventoryEntities = new ArrayList<BackInventoryEntity>();
                        backInventoryEntities.addAll(backInventoryList.getValue());
                        backInventoryEntities.addAll(result.data);
                        backInventoryList.setValue(backInventoryEntities);
                    }
                } else {
                    if (backInventoryList != null) {
                        backInventoryList.setValue(result.data);
                    }
                    // A refresh re-enables load-more, which an earlier empty page may have turned
                    // off.
                    enableLoadMore.set(true);
                }
                // Runs in both modes. An empty refresh leaves page at 0, so a later loadMore
                // requests page 1 again, and load-more stays disabled until the next refresh.
                if (result.data.size() == 0) {
                    page--;
                    enableLoadMore.set(false);
                }

            }

            @Override
            public void onError(Throwable e) {
                // RxJava calls only one of onError or onComplete, so both of them end the
                // indicators.
                stopRefresh();
            }

            @Override
            public void onComplete() {
                stopRefresh();
            }
        });
    }

    /**
     * Same flow as getBackInventoryList, but the page and size are passed in and results go to
     * backInventoryListBig. The page parameter hides the page field.
     */
    public void getBackInventoryListBig(boolean isLoadMore, String page, String pageSize) {
        mModel.getBackInventoryList(page, pageSize, orderCode, orderStatus).subscribe(new Observer<NTTDTO<List<BackInventoryEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<List<BackInventoryEntity>> result) {
                if (isLoadMore) {
                    if (result.data.size() > 0) {
                        List<BackInventoryEntity> backInventoryEntities = new ArrayList<BackInventoryEntity>();
                        backInventoryEntities.addAll(backInventoryListBig.getValue());
                        backInventoryEntities.addAll(result.data);
                        backInventoryListBig.setValue(backInventoryEntities);
                    }
                } else {
                    // The refresh path here writes the event without a null check, so
                    // backInventoryListBigEvent must have been obtained first.
                    backInventoryListBig.setValue(result.data);
                    enableLoadMore.set(true);
                }
                if (result.data.size() == 0) {
                    // Decrements the shared page field, reached through the outer instance because
                    // the parameter hides it. getBackInventoryList decrements the same counter
                    // when its page is empty.
                    BackInventoryListViewModel.this.page--;
                    enableLoadMore.set(false);
                }

            }

            @Override
            public void onError(Throwable e) {
                stopRefresh();
            }

            @Override
            public void onComplete() {
                stopRefresh();
            }
        });
    }

    /**
     * Posts the count only when the response reports success. Failures and errors leave the event
     * unchanged and show no message.
     */
    public void getWaitCount(String orderCode) {
        mModel.getWaitCount(orderCode).subscribe(new Observer<NTTDTO<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<Integer> result) {
                if (result.success) {
                    waitCount.setValue(result.data);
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

    public void dealerReturnType() {
        mModel.dealerReturnType().subscribe(new Observer<NTTDTO<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<Integer> result) {
                if (result.success) {
                    // 0 maps to false and any other value to true. On failure, the server message
                    // is shown instead.
                    if (result.data == 0) {
                        isNearBy.setValue(false);
                    } else {
                        isNearBy.setValue(true);
                    }
                } else {
                    ToastUtil.showToast(result.msg);
                }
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
     * Fetches the pause order. refreshData calls this when the status filter is 0.
     */
    public void getRecentOrder() {
        mModel.getRecentOrder().subscribe(new Observer<NTTDTO<BackInventoryRecentEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<BackInventoryRecentEntity> result) {
                if (result.success) {
                    // The result is dropped unless pauseOrderEvent has been obtained.
                    if (pauseOrder != null) {
                        pauseOrder.setValue(result.data);
                    }

                } else {
                    ToastUtil.showToast(result.msg);
                }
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

    public void getReturnParts(String tempId) {
        mModel.getReturnParts(tempId).subscribe(new Observer<NTTDTO<List<ReturnPartsEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<List<ReturnPartsEntity>> result) {
                Log.d("cosmo","cosmo.onNext.getReturnParts.getReturnParts...result: "+result);
                // The data is posted without checking the success flag, and errors are ignored.
                pauseOrderDetails.setValue(result.data);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Deletes the pause order, with the loading overlay shown on subscribe and hidden on error or
     * completion.
     */
    public void deleteReturnOrderTemp(Long tempId) {
        mModel.deleteReturnOrderTemp(tempId).subscribe(result -> {
                    if (result.success) {
                        // Posting null tells observers that no pause order remains.
                        pauseOrder.setValue(null);
                    } else {
                        ToastUtil.showToast(result.msg);
                    }
                },
                e -> {
                    postShowTransLoadingViewEvent(false);
                    ToastUtil.showToast(e.getMessage());
                },
                () -> postShowTransLoadingViewEvent(false),
                d -> postShowTransLoadingViewEvent(true));

    }

    /**
     * Removes the order from the shown list only after the server reports success, using the same
     * overlay handling as deleteReturnOrderTemp.
     */
    public void deleteReturnOrder(Long id, int position) {
        mModel.deleteReturnOrder(id).subscribe(result -> {
                    if (result.success) {
                        List<BackInventoryEntity> oldData = backInventoryList.getValue();
                        // Only the first entity with a matching id is removed. The break leaves
                        // the for-each loop right after removal, because continuing to iterate a
                        // list such as ArrayList after remove can throw
                        // ConcurrentModificationException.
                        for (BackInventoryEntity entity : oldData) {
                            if (entity.getId().equals(id)) {
                                oldData.remove(entity);
                                break;
                            }
                        }
                        // The same list, now shortened, is posted again so observers redraw.
                        backInventoryList.setValue(oldData);
                    } else {
                        ToastUtil.showToast(result.msg);
                    }
                },
                e -> {
                    postShowTransLoadingViewEvent(false);
                    ToastUtil.showToast(e.getMessage());
                },
                () -> postShowTransLoadingViewEvent(false),
                d -> postShowTransLoadingViewEvent(true));

    }

    /**
     * Sends eya through the model's buryPoint request. The response and any error are ignored.
     */
    public void buryPoint(String eya){
        mModel.buryPoint(eya).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> dto) {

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
