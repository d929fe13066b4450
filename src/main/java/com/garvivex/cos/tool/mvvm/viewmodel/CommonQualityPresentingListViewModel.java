/*
 * Loads quality reports page by page into presentingEntities for a pull-to-refresh list.
 * refreshData resets page to 1 and replaces the rows. loadMore appends the next page only while
 * page is within the count derived from the server's total. Each successful response increments
 * page and signals the view through initListEvent, so initListLiveEvent must have been called
 * before the first load. Errors and bad responses stop the refresh or load-more indicator.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.garvivex.cos.api.dto.CqpDTO;
import com.garvivex.cos.api.entity.CommonQualityPresentingEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.CommonQualityPresentingListModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CommonQualityPresentingListViewModel extends BaseRefreshViewModel<CommonQualityPresentingEntity, CommonQualityPresentingListModel> {

    /**
     * The next page to request. It starts at 1 and goes up by one only after a successful
     * response.
     */
    public int page = 1;
    /**
     * Total record count from the last successful response. It starts at 0, so loadMore stops
     * right away before any data has loaded.
     */
    private int total;

    private SingleLiveEvent<Void> initListEvent;
    public List<CommonQualityPresentingEntity> presentingEntities = new ArrayList<>();

    /**
     * Set only on refresh, so a failed load-more never hides existing rows.
     */
    public ObservableField<Boolean> hasData = new ObservableField<>(true);

    public BindingCommand onBackCommand = new BindingCommand<>(o -> {
        postFinishActivityEvent();
    });

    public BindingCommand onCreateCommand = new BindingCommand<>(o -> {
        ARouter.getInstance().build("/tool/main/qualityFeedback/commonQualityPresentingDetail")
                .navigation();
    });

    public SingleLiveEvent<Void> initListLiveEvent() {
        return initListEvent = createLiveData(initListEvent);
    }


    public CommonQualityPresentingListViewModel(Application application, CommonQualityPresentingListModel model) {
        super(application, model);
    }

    public void getCommonList(boolean isRefresh,boolean isNeedLoading) {

        mModel.getList(page).subscribe(new Observer<CqpDTO<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if(isNeedLoading)postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(CqpDTO<JsonObject> data) {
                if(data.success) {
                    if(data.content == null) {
                        ToastUtil.showToast("数据异常");
                        stopIndicator(isRefresh);
                        return;
                    }
                    // The Gson content is converted to a string and parsed again with fastjson to
                    // read "total" and the "list" array.
                    JSONObject jsonObject = JSONObject.parseObject(data.content.toString());
                    total = jsonObject.getInteger("total");
                    List<CommonQualityPresentingEntity> commonQualityPresentingEntities = JSONObject.parseArray(jsonObject.getString("list"), CommonQualityPresentingEntity.class);
                    // A refresh replaces the rows, while load-more appends after them.
                    if(isRefresh) {
                        presentingEntities.clear();
                    }
                    presentingEntities.addAll(commonQualityPresentingEntities);
                    // Uses the field directly, so initListLiveEvent must have run before any
                    // response arrives.
                    initListEvent.call();

                    if(isRefresh) {
                        hasData.set(presentingEntities.size() > 0);
                        postStopRefreshEvent();
                    } else {
                        postStopLoadMoreEvent();
                    }
                    page++;
                } else {
                    ToastUtil.showToast("数据异常");
                    stopIndicator(isRefresh);
                }
            }

            @Override
            public void onError(Throwable e) {
                if(isNeedLoading)postShowTransLoadingViewEvent(false);
                ToastUtil.showToast("网络异常");
                stopIndicator(isRefresh);
            }

            @Override
            public void onComplete() {
                if(isNeedLoading)postShowTransLoadingViewEvent(false);
            }
        });
    }

    @Override
    public void refreshData() {
        page = 1;
        getCommonList(true,false);
    }

    @Override
    public void loadMore() {
        // Assumes 10 records per page: total 25 gives ceil(2.5) = 3 pages, so a request is made
        // while page is 1 to 3, and page 4 only stops the indicator.
        int currentPage = Double.valueOf(Math.ceil(total * 1.0 / 10d)).intValue();
        if(page <= currentPage) {
            getCommonList(false,false);
        } else {
            postStopLoadMoreEvent();
        }
    }

    /**
     * Stops whichever indicator the request started: refresh for a reload, load-more for a next
     * page.
     */
    private void stopIndicator(boolean isRefresh) {
        if(isRefresh) {
            postStopRefreshEvent();
        } else {
            postStopLoadMoreEvent();
        }
    }
}
