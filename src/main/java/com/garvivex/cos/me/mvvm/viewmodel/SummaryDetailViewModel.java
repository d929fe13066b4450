/*
 * Loads the current employee's cost-split order rows page by page and puts them in one list that
 * starts with a summary header. refreshData and loadMore both go through getDetailList. It builds
 * query parameters from the employee code, the optional summary entity and the non-empty filter
 * fields, then appends the reply and advances page. The view learns of new rows through
 * refreshDataEvent, and learns that a refresh or load-more has ended through the base class stop
 * events.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.CostSummaryEntity;
import com.garvivex.cos.api.entity.MeOrderEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.me.mvvm.model.SummaryDetailModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SummaryDetailViewModel extends BaseRefreshViewModel<MeOrderEntity, SummaryDetailModel> {

    public SummaryDetailViewModel(@NonNull Application application, SummaryDetailModel model) {
        super(application, model);
    }

    /**
     * Next page to request, counted from 1; it is reset to 1 on refresh and advanced only after a
     * successful reply.
     */
    public int page = 1;
    /**
     * Total row count from the last successful reply; loadMore uses it to work out the last page.
     */
    private int count;
    public CostSummaryEntity costSummaryEntity;
    private SingleLiveEvent<Void> refreshDataEvent;
    private SingleLiveEvent<Void> showFilterViewEvent;
    public String orderType;
    public String splitStatus;
    public String orderStatus;
    /**
     * Rows the view shows: rebuilt on refresh, appended to on load-more.
     */
    public List<MeOrderEntity> meOrderEntities = new ArrayList<>();

    public SingleLiveEvent<Void> postRefreshDataEvent() {
        // Creates the event on first use and returns that same instance afterwards.
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> postShowFilterViewEvent() {
        return showFilterViewEvent = createLiveData(showFilterViewEvent);
    }

    public BindingCommand onBackCommand = new BindingCommand<Void>(o -> {
        postOnBackPressedEvent();
    });

    public BindingCommand onShowFilterCommand = new BindingCommand<Void>(o -> {
        postShowFilterViewEvent().call();
    });

    public void getDetailList(boolean isRefresh) {

        if (isRefresh) {
            page = 1;
        }

        Map<String, String> map = new HashMap<>();
        String empCode = SPUtils.get(getApplication(), "emp_code", "").toString();
        map.put("repairManCode", empCode);
        if (costSummaryEntity != null) {
            // When a summary is set, its date is sent as ym.
            map.put("ym", costSummaryEntity.getDate());
        }
        if (!TextUtils.isEmpty(splitStatus)) {
            map.put("splitStatus", splitStatus);
        }

        if (!TextUtils.isEmpty(orderType)) {
            map.put("orderType", orderType);
        }

        if (!TextUtils.isEmpty(orderStatus)) {
            map.put("orderStatus", orderStatus);
        }

        // Fixed page size of 10; loadMore divides count by the same number.
        map.put("limit", "10");
        map.put("page", String.valueOf(page));
        Observable<MicroDTO<List<MeOrderEntity>>> observable = mModel.appSplitEmpDetail(map);
        observable.subscribe(new Observer<MicroDTO<List<MeOrderEntity>>>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(MicroDTO<List<MeOrderEntity>> listMicroDTO) {
                // Success here is code 0. A failing code or null data only stops the spinner and
                // leaves page unchanged, so the same page is requested again next time.
                if (listMicroDTO.code != 0) {
                    stopLoading(isRefresh);
                    return;
                }

                if (listMicroDTO.data == null) {
                    stopLoading(isRefresh);
                    return;
                }

                count = listMicroDTO.count;

                if (isRefresh) {
                    meOrderEntities.clear();
                    // summary header goes first in the list
                    if (costSummaryEntity != null) {
                        // Item type 4 marks the header row; server rows below are set to type 2.
                        MeOrderEntity meOrderEntity = new MeOrderEntity(4);
                        meOrderEntity.setCostSummaryEntity(costSummaryEntity);
                        meOrderEntities.add(meOrderEntity);
                    }
                    postStopRefreshEvent();
                } else {
                    postStopLoadMoreEvent();
                }
                for (MeOrderEntity meOrderEntity : listMicroDTO.data) {
                    meOrderEntity.setItemType(2);
                }
                meOrderEntities.addAll(listMicroDTO.data);
                Log.e("列表数据", JsonUtils.jsonString(meOrderEntities));
                page++;
                postRefreshDataEvent().call();
            }

            @Override
            public void onError(Throwable throwable) {
                throwable.printStackTrace();
                stopLoading(isRefresh);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void stopLoading(boolean isRefresh) {
        if (isRefresh) {
            postStopRefreshEvent();
        } else {
            postStopLoadMoreEvent();
        }
    }

    @Override
    public void refreshData() {
        getDetailList(true);
    }

    @Override
    public void loadMore() {
        // Loading is allowed while page is within ceil(count / 10). With count 25 the limit is 3:
        // after the refresh loads page 1, pages 2 and 3 load, and at page 4 it stops.
        if (page <= Double.valueOf(Math.ceil(count * 1.0 / 10)).intValue()) {
            getDetailList(false);
        } else {
            postStopLoadMoreEvent();
        }
    }
}
