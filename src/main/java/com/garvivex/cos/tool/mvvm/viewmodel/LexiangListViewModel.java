/*
 * Fetches a paged list of consultations for a pull-to-refresh screen, plus a count of waiting
 * items for a work order. The view first stores the page, page size, request body and status
 * filter through setRequest. refreshData then restarts at page 1 and loadMore asks for the next
 * page, each only when the network check passes. getLexiangList either replaces or extends the
 * list event, and it turns load-more on or off depending on whether the page came back empty.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.LexiangConsultEntity;
import com.garvivex.cos.api.entity.WaitCountEntity;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.NetUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.LexiangListModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LexiangListViewModel extends BaseRefreshViewModel<LexiangConsultEntity, LexiangListModel> {
    private SingleLiveEvent<List<LexiangConsultEntity>> qualityList;
    private SingleLiveEvent<WaitCountEntity> waitCount;
    /**
     * Page index sent to the model as a string; getLexiangList rolls it back when a page is empty
     * or a load-more fails.
     */
    private int page;
    private String pageSize;
    private String processStatus = "";
    private QualityFeedBackReq req;

    public SingleLiveEvent<List<LexiangConsultEntity>> qualityListEvent() {
        return qualityList = createLiveData(qualityList);
    }

    public SingleLiveEvent<WaitCountEntity> waitCountEvent() {
        return waitCount = createLiveData(waitCount);
    }

    public LexiangListViewModel(Application application, LexiangListModel model) {
        super(application, model);
    }

    @Override
    public void refreshData() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        page = 1;
        getLexiangList(false);
    }

    @Override
    public void loadMore() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        page++;
        getLexiangList(true);
    }

    /**
     * These values persist for every later fetch, but refreshData still overwrites page with 1.
     */
    public void setRequest(int page, String pageSize, QualityFeedBackReq req, String processStatus) {
        this.page = page;
        this.pageSize = pageSize;
        this.req = req;
        this.processStatus = processStatus;
    }

    /**
     * Posts both stop events, so whichever indicator is running, refresh or load-more, gets
     * stopped.
     */
    private void stopRefresh() {
        postStopRefreshEvent();
        postStopLoadMoreEvent();
    }

    public void getLexiangList(final boolean isLoadMore) {
        mModel.getList(String.valueOf(page), pageSize, processStatus, req).subscribe(new Observer<NTTDTO<List<LexiangConsultEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<LexiangConsultEntity>> listBaseResponse) {
                // Appending copies the current list into a new one before posting, so it needs a
                // list already posted by an earlier refresh.
                if (isLoadMore) {
                    if (listBaseResponse.data.size() > 0) {
                        List<LexiangConsultEntity> temp = new ArrayList<>();
                        temp.addAll(qualityList.getValue());
                        temp.addAll(listBaseResponse.data);
                        qualityList.setValue(temp);
                    }
                } else {
                    qualityList.setValue(listBaseResponse.data);
                    enableLoadMore.set(true);
                }
                //没有了
                if (listBaseResponse.data.size() == 0) {
                    page--;
                    enableLoadMore.set(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                stopRefresh();
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
                // A failed load-more undoes the increment, so the next attempt requests the same
                // page; a failed refresh leaves page as it was set.
                if (isLoadMore) {
                    page--;
                }
            }

            @Override
            public void onComplete() {
                stopRefresh();
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void getWaitCount(String workOrderNo) {
        mModel.getWaitCount(workOrderNo).subscribe(new Observer<NTTDTO<WaitCountEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<WaitCountEntity> o) {
                // Posts data as received, even when it is null; errors are ignored.
                waitCount.setValue(o.data);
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
