/*
 * Fetches a paged list of major-accident entries, keeps them in one growing list and tells the
 * view when to redraw and when to stop its refresh or load-more indicator. refreshData goes back
 * to the first page and replaces the list, while loadMore appends pages until the limit derived
 * from the server total is reached. Each successful reply stores that total, advances page and
 * recomputes every entry's progress position from its status. The view must obtain
 * onRefreshDataEvent through postOnRefreshDataLiveEvent before the first successful reply, since
 * the success path calls the field directly.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.MajorAccidentListEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.MajorAccidentListModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MajorAccidentListViewModel extends BaseRefreshViewModel<MajorAccidentListEntity, MajorAccidentListModel> {

    public ObservableField<Boolean> hasData = new ObservableField<>(true);
    /**
     * Next page to request, starting at 1; it grows only after a successful reply, so a failed
     * request asks for the same page again.
     */
    public int page = 1;
    /**
     * Entries from every loaded page; cleared only by a refresh reply, so load-more replies append
     * to it.
     */
    public List<MajorAccidentListEntity> accidentListEntities = new ArrayList<>();
    public int total;

    public SingleLiveEvent<Void> onRefreshDataEvent;

    public SingleLiveEvent<Void> postOnRefreshDataLiveEvent() {
        onRefreshDataEvent = createLiveData(onRefreshDataEvent);
        return onRefreshDataEvent;
    }

    public MajorAccidentListViewModel(@NonNull Application application, MajorAccidentListModel model) {
        super(application, model);
    }

    /**
     * isRefresh picks whether the reply replaces or extends the list and which indicator is
     * stopped; isNeedLoading controls the full-screen loading view, shown on subscribe and hidden
     * on error or completion.
     */
    public void getMajorAccidentList(boolean isRefresh,boolean isNeedLoading) {
        mModel.getMajorAccidentList(page).subscribe(new Observer<MicroDTO<List<MajorAccidentListEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (isNeedLoading) {
                    postShowTransLoadingViewEvent(true);
                }
            }

            @Override
            public void onNext(MicroDTO<List<MajorAccidentListEntity>> result) {
                if (result.code == 0) {
                    // A success code with no data stops the indicator but leaves page, total and
                    // the list unchanged.
                    if (result.data == null) {
                        ToastUtil.showToast("数据异常");
                        stopRefreshOrLoadMore(isRefresh);
                        return;
                    }
                    total = result.count;
                    if (isRefresh) {
                        accidentListEntities.clear();
                    }
                    accidentListEntities.addAll(result.data);
                    // Covers the whole list, earlier pages included, so every entry is recomputed
                    // on each reply.
                    initListData();
                    onRefreshDataEvent.call();
                    if (isRefresh) {
                        postStopRefreshEvent();
                    } else {
                        postStopLoadMoreEvent();
                    }
                    page++;
                } else {
                    stopRefreshOrLoadMore(isRefresh);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (isNeedLoading) {
                    postShowTransLoadingViewEvent(false);
                }
                stopRefreshOrLoadMore(isRefresh);
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onComplete() {
                if (isNeedLoading) {
                    postShowTransLoadingViewEvent(false);
                }
            }
        });
    }

    //根据状态设置进度条位置
    public void initListData() {
        // Statuses 1 to 6 give positions 0, 2, 1, 3, 4, 5, so status 2 sits after status 3; any
        // other status leaves the entry's progress as it was.
        for (MajorAccidentListEntity entity : accidentListEntities) {
            int status = entity.getStatus();
            switch (status) {
                case 1:
                    entity.setCurrentProgress(0);
                    break;
                case 2:
                    entity.setCurrentProgress(2);
                    break;
                case 3:
                    entity.setCurrentProgress(1);
                    break;
                case 4:
                    entity.setCurrentProgress(3);
                    break;
                case 5:
                    entity.setCurrentProgress(4);
                    break;
                case 6:
                    entity.setCurrentProgress(5);
                    break;
            }
        }
    }

    private void stopRefreshOrLoadMore(boolean isRefresh) {
        if (isRefresh) {
            postStopRefreshEvent();
        } else {
            postStopLoadMoreEvent();
        }
    }

    @Override
    public void refreshData() {
        page = 1;
        getMajorAccidentList(true,false);
    }

    @Override
    public void loadMore() {
        // The last page is ceil(total / 10), counting ten items a page. Example: total 25 gives
        // ceil(2.5) = 3, so after the refresh loads page 1, pages 2 and 3 load, and once page is 4
        // only the indicator is stopped. With total 0 the limit is 0 and no load-more request is
        // made.
        if (page <= Double.valueOf(Math.ceil(total * 1.0 / 10)).intValue()) {
            getMajorAccidentList(false,false);
        } else {
            postStopLoadMoreEvent();
        }
    }

    public BindingCommand onBackCommand = new BindingCommand<>(o -> postFinishActivityEvent());

    public BindingCommand MajorAccidentPresentingDetailClick = new BindingCommand<>(o ->
            ARouter.getInstance().build("/tool/main/qualityFeedback/majorAccidentPresentingDetail").navigation());

}
