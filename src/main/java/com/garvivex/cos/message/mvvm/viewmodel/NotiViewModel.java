/*
 * Backs a paged notification list screen, where refreshData and loadMore choose one of four
 * request paths from noticeType and share a single page counter with a fixed page size of 10.
 * Types 3, 4 and 5 deliver whole lists through the confirmMessage or studyMessage events. For
 * those types, load more rebuilds the event value by copying the current list and appending the
 * new page. Any other type fills the inherited mList directly. Read actions and the feedback
 * status lookup post to readEvent and feedBackType, or toast the server message when the request
 * fails. headerParams must be set before the default path runs, because getNotList and
 * NotListLoadMore write into it.
 */
package com.garvivex.cos.message.mvvm.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BatteryDetailEntity;
import com.garvivex.cos.api.entity.ConfirmMessage;
import com.garvivex.cos.api.entity.LexiangConsultDetailEntity;
import com.garvivex.cos.api.entity.MajorDetailEntity;
import com.garvivex.cos.api.entity.NotiEntity;
import com.garvivex.cos.api.entity.QualityFeedbackDetailEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.util.NetUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.message.mvvm.model.NotiModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * mList, enableLoadMore, mModel and the post...Event helpers used below come from the base refresh
 * view model, and refreshData and loadMore override its methods.
 */
public class NotiViewModel extends BaseRefreshViewModel<NotiEntity, NotiModel> {

    //每页条数
    private int limit = 10;
    //当前页码
    private int page = 1;

    /**
     * Holds the caller's own map rather than a copy, so the page and limit entries written here
     * also appear in the caller's map. Only getNotList and NotListLoadMore send it. The typed
     * paths pass page and limit as arguments instead.
     */
    private Map<String, String> headerParams;

    // 门店编码
    private String storeCode;
    // 手机号
    private String mobile;
    // 维修员编码
    private String repairManCode;
    // 类型  3 品质  4 三包  5 学习中心
    private int noticeType;
    // 已读
    public SingleLiveEvent<String> readEvent;
    // 确认消息列表
    private SingleLiveEvent<List<ConfirmMessage>> confirmMessage;
    // 质量反馈状态
    private SingleLiveEvent<String> feedBackType;
    // 学习中心
    private SingleLiveEvent<List<NotiEntity>> studyMessage;
    // 标题
    public ObservableField<String> title = new ObservableField<>();


    /**
     * Hands the current field to createLiveData and stores the result back, so code below always
     * reads through this getter rather than the field, which stays null until some getter runs.
     */
    public SingleLiveEvent<List<ConfirmMessage>> getConfirmMessageEvent() {
        return confirmMessage = createLiveData(confirmMessage);
    }

    /**
     * Carries the processStatus string that getFeedBackType reads from whichever detail entity the
     * type selects.
     */
    public SingleLiveEvent<String> feedBackTypeEvent() {
        return feedBackType = createLiveData(feedBackType);
    }

    /**
     * Holds the current type 5 list. A refresh replaces it, and load more sets a new, longer copy.
     */
    public SingleLiveEvent<List<NotiEntity>> getStudyMessageEvent() {
        return studyMessage = createLiveData(studyMessage);
    }

    /**
     * Sent only by getQualityMessage, the type 3 path.
     */
    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Sent only by getStudyNoticeCirculationList, the type 5 path.
     */
    public void setRepairManCode(String repairManCode) {
        this.repairManCode = repairManCode;
    }

    public NotiViewModel(Application application, NotiModel model) {
        super(application, model);
    }

    /**
     * Read on every refresh and load more to pick the request path. readAll and readMessage also
     * send it, so it should be set before either is called.
     */
    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    /**
     * Posts a message id after a single read, or an empty string after a bulk read, so observers
     * can tell the two cases apart.
     */
    public SingleLiveEvent<String> readEvent() {
        return readEvent = createLiveData(readEvent);
    }

    /**
     * Writes the current page and limit into the map as soon as it is stored, which is page 1 and
     * limit 10 on a fresh view model. Calling put on a null map throws NullPointerException.
     */
    public void setHeaderParams(Map<String, String> headerParams) {
        this.headerParams = headerParams;
        headerParams.put("page", page + "");
        this.headerParams.put("limit", limit + "");

    }

    /**
     * The three typed paths use one callback for both refresh and load more, so they stop both
     * indicators instead of working out which one is running.
     */
    private void stopRefresh() {
        postStopRefreshEvent();
        postStopLoadMoreEvent();
    }

    @Override
    public void refreshData() {
        // Every type restarts at page 1 here, with load more on again. Load more then counts up
        // from this value.
        page = 1;
        // An empty page during an earlier load more may have turned load more off, so every
        // refresh turns it back on.
        enableLoadMore.set(true);
        //刷新从第1页开始，表示还是有数据的，隐藏缺省页
        postShowNoDataViewEvent3(false);
        // The page counter is already reset to 1 when the offline check skips the request.
        if (!NetUtil.checkNetToast()) {
            //网络错误时显示网络错误的缺省页
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // Types 4, 3 and 5 pass false so their callbacks replace the list instead of appending to
        // it.
        if (noticeType == 4) {
            getSanbaoMessage(false);
        }else if(noticeType == 3) {
            getQualityMessage(false);
        }else if(noticeType == 5) {
            getStudyNoticeCirculationList(false);
        }else{
            // getNotList resets page and writes it into headerParams itself.
            getNotList();
        }
    }


    @Override
    public void loadMore() {
        // Each typed path raises page before requesting, so with page at 1 the request asks for
        // page 2.
        if (noticeType == 4) {
            page++;
            getSanbaoMessage(true);
        }else if(noticeType == 3) {
            page++;
            getQualityMessage(true);
        }else if(noticeType == 5) {
            page ++ ;
            getStudyNoticeCirculationList(true);
        }else{
            // This path raises the page itself and lowers it again on an empty result.
            NotListLoadMore();
        }
    }


    /**
     * Refresh path for any type other than 3, 4 or 5. It replaces the contents of mList rather
     * than posting an event.
     */
    private void getNotList() {
        page = 1;
        // headerParams carries the page number for this endpoint, so the reset must be written
        // into the map before the request is built.
        headerParams.put("page", page + "");
        mModel.getNotiList(headerParams).subscribe(new Observer<MicroDTO<List<NotiEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // A transparent loading view is shown on subscribe and hidden again in onError or
                // onComplete.
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<List<NotiEntity>> value) {
                // Only code 0 touches the list. Any other code toasts msg when present and leaves
                // mList as it was.
                if (value.code == 0) {
                    // A null list returns without touching mList or the no-data view, which leaves
                    // the indicators to onError or onComplete.
                    if (value.data == null) return;
                    List<NotiEntity> data = value.data;
                    // An empty page shows the no-data view and clears the items already in mList.
                    // Refresh is stopped here and again when the request ends.
                    if (data.size() > 0) {
                        mList.clear();
                        mList.addAll(data);
                    } else {
                        mList.clear();
                        postShowNoDataViewEvent3(true);
                    }
                    postStopRefreshEvent();
                } else {
                    if (value.msg != null) {
                        ToastUtil.showToast(value.msg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Messages without a colon show no toast.
                if (e.getMessage() != null) {
                    if (e.getMessage().contains(":")) {
                        // Only the text after the first colon is shown, so "HTTP 500: busy" toasts
                        // "busy", and "a:b:c" toasts "b".
                        String[] parts = e.getMessage().split(":");
                        if (parts.length > 1) {
                            ToastUtil.showToast(parts[1].trim());
                        }
                    }
                }
                postShowTransLoadingViewEvent(false);
                postStopRefreshEvent();
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
                postStopRefreshEvent();
            }
        });
    }

    /**
     * Load more for the default type. It shows no loading view, unlike the refresh path.
     */
    private void NotListLoadMore() {
        // For example, page 1 becomes 2 and is written into the headers before the request. An
        // empty reply sets it back to 1.
        page++;
        headerParams.put("page", page + "");
        mModel.getNotiList(headerParams).subscribe(new Observer<MicroDTO<List<NotiEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MicroDTO<List<NotiEntity>> value) {
                if (value.code == 0) {
                    if (value.data == null) return;
                    if (value.data.size() > 0) {
                        // Appends to the items already in mList rather than replacing them.
                        mList.addAll(value.data);
                    } else {
                        page--;
                        // Load more stays off until the next refreshData turns it back on.
                        enableLoadMore.set(false);
                    }
                } else {
                    if (value.msg != null) {
                        ToastUtil.showToast(value.msg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (e.getMessage() != null) {
                    if (e.getMessage().contains(":")) {
                        // Shows the text after the first colon, as in getNotList.
                        ToastUtil.showToast(e.getMessage().split(":")[1].trim());
                    }
                }
                // Only the load-more indicator is stopped here, and page is left as raised.
                postStopLoadMoreEvent();
            }

            @Override
            public void onComplete() {
                postStopLoadMoreEvent();
            }
        });

    }

    /**
     * Type 4 path. page and limit go as arguments, and results reach the view through the
     * confirmMessage event rather than mList.
     */
    private void getSanbaoMessage(boolean isLoadMore) {
        mModel.getSanbaoMessage(page, String.valueOf(limit))
                .subscribe(new Observer<NTTDTO<List<ConfirmMessage>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO<List<ConfirmMessage>> value) {
                        // A null list skips both the append and the replace branches.
                        if (value.data == null) return;
                        if (isLoadMore) {
                            if (value.data.size() > 0) {
                                // A new list is built from the current value plus the new page.
                                // With 10 items shown and 7 returned, observers receive a list of
                                // 17. This relies on an earlier refresh having set a value,
                                // because addAll on a null value throws.
                                List<ConfirmMessage> list = new ArrayList<>();
                                list.addAll(getConfirmMessageEvent().getValue());
                                list.addAll(value.data);
                                getConfirmMessageEvent().setValue(list);
                            }else {
                                // An empty page undoes the increment made in loadMore, so page
                                // stays on the last page that held data.
                                page--;
                                enableLoadMore.set(false);
                            }
                        } else {
                            // A refresh sets the returned list as the whole value.
                            getConfirmMessageEvent().setValue(value.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load more returns page to the last loaded page. A failed
                        // refresh leaves it at 1.
                        if (isLoadMore) page--;
                        postShowTransLoadingViewEvent(false);
                        if (e.getMessage() != null) {
                            // The full error message is shown here, with no colon splitting.
                            ToastUtil.showToast(e.getMessage());
                        }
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
     * Type 3 path. It sends storeCode and mobile with the page, and shares the confirmMessage
     * event and merge logic with type 4.
     */
    private void getQualityMessage(boolean isLoadMore) {
        mModel.getQualityMessage(page, String.valueOf(limit), storeCode, mobile)
                .subscribe(new Observer<NTTDTO<List<ConfirmMessage>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO<List<ConfirmMessage>> listNTTDTO) {
                        if (isLoadMore) {
                            // Same copy-and-append as type 4. For example, 20 shown plus 10
                            // returned gives a new list of 30.
                            if (listNTTDTO.data.size() > 0) {
                                List<ConfirmMessage> list = new ArrayList<>();
                                list.addAll(getConfirmMessageEvent().getValue());
                                list.addAll(listNTTDTO.data);
                                getConfirmMessageEvent().setValue(list);
                            }else {
                                // Lowering page on an empty reply keeps the next attempt on the
                                // same page number.
                                page--;
                                enableLoadMore.set(false);
                            }
                        } else {
                            if (listNTTDTO.data == null) return;
                            getConfirmMessageEvent().setValue(listNTTDTO.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a failed load more lowers page.
                        if (isLoadMore) page--;
                        postShowTransLoadingViewEvent(false);
                        if (e.getMessage() != null) {
                            ToastUtil.showToast(e.getMessage());
                        }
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
     * Type 5 path. It sends repairManCode with the page and publishes through studyMessage instead
     * of confirmMessage.
     */
    private void getStudyNoticeCirculationList(boolean isLoadMore) {
        mModel.getStudyNoticeCirculationList(page,String.valueOf(limit), repairManCode)
                .subscribe(new Observer<MicroDTO<List<NotiEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<List<NotiEntity>> listMicroDTO) {
                        if (isLoadMore) {
                            // The merged list is copied from the current studyMessage value, so a
                            // refresh must have set one first.
                            if (listMicroDTO.data.size() > 0) {
                                List<NotiEntity> list = new ArrayList<>();
                                list.addAll(getStudyMessageEvent().getValue());
                                list.addAll(listMicroDTO.data);
                                getStudyMessageEvent().setValue(list);
                            }else {
                                // page drops back and load more is turned off until the next
                                // refresh.
                                page--;
                                enableLoadMore.set(false);
                            }
                        } else {
                            if (listMicroDTO.data == null) return;
                            getStudyMessageEvent().setValue(listMicroDTO.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in getNotList, only the text after the first colon is toasted.
                        if (e.getMessage() != null) {
                            if (e.getMessage().contains(":")) {
                                ToastUtil.showToast(e.getMessage().split(":")[1].trim());
                            }
                        }
                        // The page is lowered after the toast, only for load more.
                        if (isLoadMore) page--;
                        postShowTransLoadingViewEvent(false);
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
     * Marks every message of the current noticeType as read, filtered by keyword and category. On
     * success it posts an empty string rather than an id.
     */
    public void readAll(String keyword, String category) {
        mModel.readAll(noticeType, keyword, category).subscribe(new Observer<NTTDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO nttdto) {
                if(nttdto.success) {
                    readEvent().setValue("");
                }else{
                    if(nttdto.msg != null) {
                        ToastUtil.showToast(nttdto.msg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if(e.getMessage() != null) {
                    ToastUtil.showToast(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * With skip true, nothing is sent and no event is posted.
     */
    public void readAllGroupOrSystem(List<String> idList, boolean skip) {
        if(skip) return;
        mModel.readAllGroupOrSystem(idList)
                .subscribe(new Observer<NTTDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NTTDTO<String> nttdto) {
                        if(nttdto.success) {
                            // A one-id list posts nothing on success. Any other size, including
                            // empty, posts an empty string as a bulk read.
                            if(idList.size() != 1) {
                                readEvent().setValue("");
                            }
                        }else{
                            if(nttdto.msg != null) {
                                ToastUtil.showToast(nttdto.msg);
                            }
                        }                    }

                    @Override
                    public void onError(Throwable e) {
                        if(e.getMessage() != null) {
                            ToastUtil.showToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * With skipRead true, the id is posted at once without any request. Otherwise the same id is
     * posted only after the server reports success.
     */
    public void readMessage(String id, boolean skipRead) {
        //本地已读
        if (skipRead) {
            readEvent().setValue(id);
        }
        //调用接口
        else {
            // Sends the id together with the current noticeType.
            mModel.readMessage(id,noticeType)
                    .subscribe(new Observer<NTTDTO>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(NTTDTO nttdto) {
                            if(nttdto.success) {
                                readEvent().setValue(id);
                            }else{
                                if(nttdto.msg != null) {
                                    ToastUtil.showToast(nttdto.msg);
                                }
                            }                    }

                        @Override
                        public void onError(Throwable e) {
                            if(e.getMessage() != null) {
                                ToastUtil.showToast(e.getMessage());
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }


    }

    /**
     * The type string selects which detail endpoint supplies processStatus, and any value other
     * than "0" to "3" does nothing. For "0", "1" and "2", a non-numeric id makes Long.valueOf
     * throw NumberFormatException before any request is made.
     */
    public void getFeedBackType(String id, String type) {
        Log.d("cosmo", "cosmo.getFeedBackType....type: " + type);
        Log.d("cosmo", "cosmo.getFeedBackType....id: " + id);
        // type must not be null, because a switch on a null String throws NullPointerException.
        switch (type) {
            // Quality feedback detail, looked up by a numeric id.
            case "0":
                //质量
                mModel.getQualityFeedbackDetail(Long.valueOf(id))
                        .subscribe(new Observer<NTTDTO<QualityFeedbackDetailEntity>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(NTTDTO<QualityFeedbackDetailEntity> nttdto) {
                                if(nttdto.success) {
                                    // Only processStatus is forwarded, not the rest of the detail
                                    // entity.
                                    feedBackTypeEvent().setValue(nttdto.data.getProcessStatus());
                                }else{
                                    if(nttdto.msg != null) {
                                        ToastUtil.showToast(nttdto.msg);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if(e.getMessage() != null) {
                                    ToastUtil.showToast(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            // Battery detail, also looked up by a numeric id.
            case "1":
                //电池
                mModel.getBatteryDetail(Long.valueOf(id))
                        .subscribe(new Observer<NTTDTO<BatteryDetailEntity>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(NTTDTO<BatteryDetailEntity> nttdto) {
                                if(nttdto.success) {
                                    feedBackTypeEvent().setValue(nttdto.data.getProcessStatus());
                                }else{
                                    if(nttdto.msg != null) {
                                        ToastUtil.showToast(nttdto.msg);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if(e.getMessage() != null) {
                                    ToastUtil.showToast(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            // Consultation detail, looked up by a numeric id.
            case "2":
                //乐享咨询
                mModel.getConsultDetail(Long.valueOf(id))
                        .subscribe(new Observer<NTTDTO<LexiangConsultDetailEntity>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(NTTDTO<LexiangConsultDetailEntity> nttdto) {
                                if(nttdto.success) {
                                    feedBackTypeEvent().setValue(nttdto.data.getProcessStatus());
                                }else{
                                    if(nttdto.msg != null) {
                                        ToastUtil.showToast(nttdto.msg);
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if(e.getMessage() != null) {
                                    ToastUtil.showToast(e.getMessage());
                                }
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
            // The major detail lookup passes id as a String, so no number parsing happens on this
            // branch.
            case "3":
                //重大
                mModel.getMajorDetail(id)
                        .subscribe(new Observer<NTTDTO<MajorDetailEntity>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(NTTDTO<MajorDetailEntity> nttdto) {
                                if(nttdto.success) {
                                    feedBackTypeEvent().setValue(nttdto.data.getProcessStatus());
                                }else{
                                    if(nttdto.msg != null) {
                                        ToastUtil.showToast(nttdto.msg);
                                    }
                                }
                            }

                            // Errors on this branch show no toast, unlike the other three.
                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
                break;
        }
    }
}
