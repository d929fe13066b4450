/*
 * Drives a paged list of major cases filtered by a request object and a process status, plus a
 * pending-count badge and routing from a list item to the screen for its current process.
 * setRequest must supply page, page size, filter and status before the first refresh. refreshData
 * and loadMore first check the network and show the network-error view when it is down; otherwise
 * they fetch a page and publish the whole list through majorList. loadMore turns itself off once a
 * page comes back empty, and both indicators are stopped when a fetch ends.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.MajorCountEntity;
import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.api.entity.MajorListEntity;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.NetUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.MajorListModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MajorListViewModel extends BaseRefreshViewModel<MajorListEntity, MajorListModel> {

    /**
     * Incremented by loadMore before its request and stepped back when that request fails or
     * returns nothing, so after a failed load-more it again names the last page that loaded.
     */
    private int page;
    private String pageSize;
    private QualityFeedBackReq req;
    /**
     * An empty string means no status filter; "-1" is rewritten to it before each fetch.
     */
    private String processStatus="";
    private SingleLiveEvent<List<MajorListEntity>> majorList;
    private SingleLiveEvent<MajorCountEntity> waitCount;

    public MajorListViewModel(@NonNull Application application, MajorListModel model) {
        super(application, model);
    }

    public SingleLiveEvent<List<MajorListEntity>> majorListEvent() {
        return majorList = createLiveData(majorList);
    }

    public SingleLiveEvent<MajorCountEntity> waitCountEvent() {
        return waitCount = createLiveData(waitCount);
    }

    /**
     * Only stores the parameters; nothing is fetched until refreshData or loadMore runs.
     */
    public void setRequest(int page, String pageSize, QualityFeedBackReq req,String processStatus) {
        this.page = page;
        this.pageSize = pageSize;
        this.req = req;
        this.processStatus=processStatus;
    }

    @Override
    public void refreshData() {
        if (!NetUtil.checkNetToast()) {
            //设置网络异常图标
            postShowNetWorkErrViewEvent(true);
            return;
        }
        page = 1;
        getMajorList(false);
    }

    @Override
    public void loadMore() {
        if (!NetUtil.checkNetToast()) {
            //设置网络异常图标
            postShowNetWorkErrViewEvent(true);
            return;
        }
        page++;
        getMajorList(true);
    }

    /**
     * Stops both indicators whichever one was running, so refresh and load-more can share it.
     */
    private void stopRefresh() {
        postStopRefreshEvent();
        postStopLoadMoreEvent();
    }

    private void getMajorList(boolean isLoadMore) {
        //全部状态时处理
        if(processStatus.equals("-1")){
            processStatus="";
        }
        mModel.getMajorList(String.valueOf(page), pageSize,processStatus, req).subscribe(new Observer<NTTDTO<List<MajorListEntity>>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<List<MajorListEntity>> nttdto) {
                // A null data list is the failure test: the server message is toasted and a
                // load-more step is rolled back.
                if (nttdto.data==null) {
                    ToastUtil.showToast(nttdto.msg);
                    if (isLoadMore) {
                        page--;
                    }
                    return;
                }
                if (isLoadMore) {
                    if(nttdto.data.size()>0){
                        List<MajorListEntity> list=new ArrayList<>();
                        // Builds on the list already published, so a refresh must have published
                        // one first, or requireNonNull throws. Example: 20 shown items plus 10 new
                        // ones publish a new 30-item list; the old list is not modified.
                        list.addAll(Objects.requireNonNull(majorList.getValue()));
                        list.addAll(nttdto.data);
                        majorListEvent().setValue(list);
                    }else {
                        // An empty page marks the end: page steps back and load-more stays off
                        // until a refresh turns it on again.
                        page--;
                        enableLoadMore.set(false);
                    }
                } else {
                    // A refresh replaces the list outright and turns load-more back on.
                    majorListEvent().setValue(nttdto.data);
                    enableLoadMore.set(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // onComplete does not follow onError, so the rollback and stopping the indicators
                // must happen here.
                if (isLoadMore) {
                    page--;
                }
                ToastUtil.showToast(e.getMessage());
                stopRefresh();
            }

            @Override
            public void onComplete() {
                stopRefresh();
            }
        });
    }

    /**
     * process picks the destination; a failed reply or a code other than "15", "12", "16" and "18"
     * does nothing and shows no toast.
     */
    public void getDetail(String id,String process){
        // No loading view is shown.
        mModel.getDetail(id).subscribe(new Observer<NTTDTO<MajorDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<MajorDetailEntity> nttdto) {
                if(nttdto.success&&nttdto.data!=null){
                    switch (process){
                        case "15":
                            // Only the detail's id is passed, as a serializable extra.
                            ARouter.getInstance().build("/tool/main/majorLostPay")
                                    .withSerializable("id",nttdto.data.getId()).navigation();
                            break;
                        case "12":
                            // The whole detail entity is passed under the key "req".
                            ARouter.getInstance().build("/tool/main/createMajor")
                                    .withSerializable("req",nttdto.data).navigation();
                            break;
                        case "16":
                            // "16" and "18" open the same screen, told apart only by the
                            // processStatus string extra.
                            ARouter.getInstance().build("/tool/main/majorAgreement")
                                    .withString("id", nttdto.data.getId()).withString("processStatus","16").navigation();
                            break;
                        case "18":
                            ARouter.getInstance().build("/tool/main/majorAgreement")
                                    .withString("id", nttdto.data.getId()).withString("processStatus","18").navigation();
                            break;
                    }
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

    public void getWaitCount(String merchantPhone) {
        mModel.getMajorWaitCount(merchantPhone).subscribe(new Observer<NTTDTO<MajorCountEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<MajorCountEntity> nttdto) {
                if(nttdto.success){
                    // Uses the field directly, so waitCountEvent must have been called before a
                    // successful reply arrives.
                    waitCount.setValue(nttdto.data);
                }else {
                    ToastUtil.showToast(nttdto.msg);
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

    public void buryPoint(String param) {
        // Fire-and-forget: the reply and any error are ignored and nothing is shown.
        mModel.buryPoint(param).subscribe(new Observer<MicroDTO<String>>() {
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
