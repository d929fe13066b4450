/*
 * Backs a paged list of quality feedback records that can switch to a power battery variant
 * through setIsBattery. The screen stores paging and filter values with setRequest, then
 * refreshData or loadMore choose the ordinary or battery fetch. Each fetch publishes rows to its
 * own single-shot event and moves the page counter back when a page fails or comes back empty.
 * Waiting counts come from a store-code or phone lookup chosen by the saved employee type, and
 * both lookups feed the same waitCount event.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.QualityBatteryEntity;
import com.garvivex.cos.api.entity.QualityFeedBackEntity;
import com.garvivex.cos.api.entity.WaitCountEntity;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.NetUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.QualityFeedbackListModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 质量反馈列表
 */
public class QualityFeedbackListViewModel extends BaseRefreshViewModel<QualityFeedBackEntity, QualityFeedbackListModel> {

    /**
     * Created only by qualityListEvent(); the fetch callbacks write to this field directly, so the
     * screen must subscribe through that accessor before any reply arrives.
     */
    private SingleLiveEvent<List<QualityFeedBackEntity>> qualityList;

    public SingleLiveEvent<List<QualityFeedBackEntity>> qualityListEvent() {
        return qualityList = createLiveData(qualityList);
    }

    private SingleLiveEvent<List<QualityBatteryEntity>> batteryList;

    public SingleLiveEvent<List<QualityBatteryEntity>> batteryListEvent() {
        return batteryList = createLiveData(batteryList);
    }

    /**
     * Shared by getWaitCount and getBatteryWaitCount, so observers see whichever reply arrives
     * last.
     */
    private SingleLiveEvent<WaitCountEntity> waitCount;

    public SingleLiveEvent<WaitCountEntity> waitCountEvent() {
        return waitCount = createLiveData(waitCount);
    }

    /**
     * Page number, reset to 1 by refreshData; loadMore raises it before the request and the
     * callbacks lower it again when nothing usable comes back.
     */
    private int page;
    private String pageSize;
    private QualityFeedBackReq req;
    private String processStatus = "";
    private boolean isBattery;

    public QualityFeedbackListViewModel(Application application, QualityFeedbackListModel model) {
        super(application, model);
    }

    /**
     * Only stores the values and fetches nothing; refreshData later resets page to 1 whatever was
     * passed here.
     */
    public void setRequest(int page, String pageSize, QualityFeedBackReq req,String processStatus) {
        this.page = page;
        this.pageSize = pageSize;
        this.req = req;
        this.processStatus = processStatus;
    }

    public void setIsBattery(boolean isBattery) {
        this.isBattery = isBattery;
    }

    @Override
    public void refreshData() {
        // With no network the error view is shown and page is left as it was, so a retry starts
        // from the same state.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        page = 1;
        if (isBattery){
            getBatteryQualityList(false);
        }else {
            getQualityFeedbackList(false);
        }
    }

    @Override
    public void loadMore() {
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // Raised before the request so the fetch asks for the next page. Example: page 3 becomes
        // 4, an empty reply sets it back to 3 and turns load more off.
        page++;
        if (isBattery){
            getBatteryQualityList(true);
        }else {
            getQualityFeedbackList(true);
        }
    }

    /**
     * Ends both the pull-to-refresh and the load-more indicators, because the callbacks don't
     * track which one started the request.
     */
    public void stopRefresh() {
        postStopRefreshEvent();
        postStopLoadMoreEvent();
    }

    /**
     * 发起反馈
     */
    public BindingCommand createQualityFeedback = new BindingCommand<>(view -> {
        // Chooses between two ARouter creation pages by isBattery.
        if (isBattery){
            ARouter.getInstance().build("/tool/main/createBatteryQualityDetail")
                    .navigation();
        }else {
            ARouter.getInstance().build("/tool/main/createQualityFeedbackDetail")
                    .navigation();
        }
    });

    /**
     * 获取等待次数
     */
    public void getWaitCount() {
        // The saved employee type picks the lookup key: "06" queries by the saved store code, any
        // other value, including the empty default, by the saved phone number.
        String empType = SPUtils.get(getApplication(), "emp_type", "").toString();
        Observer observer = new Observer<NTTDTO<WaitCountEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<WaitCountEntity> dto) {
                // A reply without the success flag only shows its message and leaves waitCount
                // unchanged.
                if (dto.success) {
                    waitCount.setValue(dto.data);
                } else {
                    ToastUtil.showToast(dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        if (empType.equals("06")) {
            String storeCode = SPUtils.get(getApplication(), "storeCode", "").toString();
            mModel.getWaitCount(storeCode).subscribe(observer);
        }
        else {
            String userPhone = SPUtils.get(getApplication(), "user_phone", "").toString();
            mModel.getWaitCountByPhone(userPhone).subscribe(observer);
        }
    }
    /**
     * 获取动力电池等待次数
     */
    public void getBatteryWaitCount() {
        // Same flow as getWaitCount, but against the battery endpoints.
        String empType = SPUtils.get(getApplication(), "emp_type", "").toString();
        Observer observer = new Observer<NTTDTO<WaitCountEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<WaitCountEntity> dto) {
                if (dto.success) {
                    waitCount.setValue(dto.data);
                } else {
                    ToastUtil.showToast(dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        };
        if (empType.equals("06")) {
            String storeCode = SPUtils.get(getApplication(), "storeCode", "").toString();
            mModel.getBatteryWaitCount(storeCode).subscribe(observer);
        }
        else {
            String userPhone = SPUtils.get(getApplication(), "user_phone", "").toString();
            mModel.getBatteryWaitCountByPhone(userPhone).subscribe(observer);
        }
    }

    /**
     * 获取质量反馈列表
     */
    public void getQualityFeedbackList(boolean isLoadMore) {
        // Sends page as text together with pageSize, processStatus and the filter object stored by
        // setRequest.
        mModel.getQualityFeedbackList(String.valueOf(page), pageSize, processStatus, req).subscribe(new Observer<NTTDTO<List<QualityFeedBackEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading overlay shown here is hidden again in onComplete or onError.
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<QualityFeedBackEntity>> dto) {
                // Null data means the call failed: the server message is shown and, for load more,
                // the page bump is undone so the same page is requested next time.
                if (dto.data == null) {
                    ToastUtil.showToast(dto.msg);
                    if (isLoadMore) {
                        page--;
                    }
                    return;
                }
                if (isLoadMore) {
                    // New rows are appended to a fresh copy of the published list, so observers
                    // always receive the whole list; this relies on an earlier refresh having
                    // published one.
                    if (dto.data.size() > 0) {
                        List<QualityFeedBackEntity> list = new ArrayList<>();
                        list.addAll(qualityList.getValue());
                        list.addAll(dto.data);
                        qualityList.setValue(list);
                    } else {
                        // An empty extra page marks the end: the counter returns to the last page
                        // that had rows and load more is disabled.
                        page--;
                        enableLoadMore.set(false);
                    }
                } else {
                    // On refresh the list is published as received, even when empty, and load more
                    // is turned back on.
                    qualityList.setValue(dto.data);
                    enableLoadMore.set(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // onComplete does not follow an error, so this path undoes the page bump and stops
                // the overlay and both indicators itself.
                if (isLoadMore) {
                    page--;
                }
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
                stopRefresh();
            }

            @Override
            public void onComplete() {
                stopRefresh();
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Battery counterpart of getQualityFeedbackList, with its own request and its own batteryList
     * event.
     */
    public void getBatteryQualityList(boolean isLoadMore) {
        mModel.getQualityBatteryList(String.valueOf(page), pageSize, processStatus, req).subscribe(new Observer<NTTDTO<List<QualityBatteryEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<QualityBatteryEntity>> dto) {
                if (dto.data == null) {
                    ToastUtil.showToast(dto.msg);
                    if (isLoadMore) {
                        page--;
                    }
                    return;
                }
                if (isLoadMore) {
                    // For load more, a non-empty page is appended onto a copy of the list already
                    // in batteryList.
                    if (dto.data.size() > 0) {
                        List<QualityBatteryEntity> list = new ArrayList<>();
                        list.addAll(batteryList.getValue());
                        list.addAll(dto.data);
                        batteryList.setValue(list);
                    }
                } else {
                    batteryList.setValue(dto.data);
                    enableLoadMore.set(true);
                }
                // Runs for refresh and load more alike. Example: a refresh that returns no rows
                // publishes the empty list, leaves page at 0 and disables load more right after
                // enabling it, so a later loadMore would ask for page 1.
                if (dto.data.size() == 0) {
                    page--;
                    enableLoadMore.set(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isLoadMore) {
                    page--;
                }
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
                stopRefresh();
            }

            @Override
            public void onComplete() {
                stopRefresh();
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * 数据埋点上报
     */
    public void buryPoint(String data){
        // Sends the tracking data and ignores both the reply and any error, since all four
        // callbacks are empty.
        mModel.buryPoint(data).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {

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
