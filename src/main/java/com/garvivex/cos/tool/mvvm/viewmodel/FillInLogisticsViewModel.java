/*
 * Drives a logistics screen for a return order. It loads courier companies; lists, adds, deletes
 * and submits the order's logistics entries; and turns each entry's tracking query into a display
 * record. Every result reaches the view through a one-shot live event, and some handlers write the
 * event field directly, so its accessor must be called first. The list, add, delete and submit
 * calls show the loading view on subscribe and hide it on error or completion, while the company
 * and tracking queries show none. addLogistics and submitLogistics feed the same submit event.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BackInventoryBaseInfoEntity;
import com.garvivex.cos.api.entity.LogisticCompanyEntry;
import com.garvivex.cos.api.entity.LogisticDetailEntry;
import com.garvivex.cos.api.entity.LogisticEntity;
import com.garvivex.cos.api.entity.LogisticsLogEntity;
import com.garvivex.cos.api.entity.request.LogisticAddReq;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.FillInLogisticsModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class FillInLogisticsViewModel extends BaseViewModel<FillInLogisticsModel> {
    private SingleLiveEvent<BackInventoryBaseInfoEntity> baseInfo;
    private SingleLiveEvent<List<LogisticCompanyEntry>> logisticCompanyEntryList;
    private SingleLiveEvent<List<LogisticEntity>> logisticList;
    private SingleLiveEvent<LogisticsLogEntity> logisticLogEntry;
    /**
     * Shared by addLogistics, which only sends true, and submitLogistics, which sends true or
     * false. An observer cannot tell the two apart.
     */
    private SingleLiveEvent<Boolean> submit;
    private SingleLiveEvent<Boolean> delete;

    /**
     * Accessors store what createLiveData returns back into their field. Handlers that write a
     * field directly depend on this having happened.
     */
    public SingleLiveEvent<Boolean> submitEvent() {
        return submit = createLiveData(submit);
    }

    public SingleLiveEvent<Boolean> deleteEvent() {
        return delete = createLiveData(delete);
    }

    public SingleLiveEvent<BackInventoryBaseInfoEntity> baseInfoEvent() {
        return baseInfo = createLiveData(baseInfo);
    }

    public SingleLiveEvent<List<LogisticCompanyEntry>> logisticCompanyEntryListEvent() {
        return logisticCompanyEntryList = createLiveData(logisticCompanyEntryList);
    }

    public SingleLiveEvent<List<LogisticEntity>> logisticListEvent() {
        return logisticList = createLiveData(logisticList);
    }

    public SingleLiveEvent<LogisticsLogEntity> logisticLogEntryEvent() {
        return logisticLogEntry = createLiveData(logisticLogEntry);
    }


    public FillInLogisticsViewModel(Application application, FillInLogisticsModel model) {
        super(application, model);
    }


    /**
     * Loads courier companies, and only a successful reply reaches the view; a failed reply or an
     * error passes with no toast. The field is written directly, so
     * logisticCompanyEntryListEvent() must be called first.
     */
    public void expressCompanyList() {
        mModel.expressCompanyList().subscribe(new Observer<MicroDTO<List<LogisticCompanyEntry>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<List<LogisticCompanyEntry>> listMicroDTO) {
                if (listMicroDTO.success) {
                    logisticCompanyEntryList.setValue(listMicroDTO.data);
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

    /**
     * Turns one logistics entry into a display record with its id, tracking code, company,
     * collapsed state and a delete flag. Each path sends one record through logisticLogEntry,
     * which must already be filled by its accessor, and tracking details are added only when the
     * query succeeds.
     */
    public void queryTrack(LogisticEntity logisticEntity) {
        // Without a company code, no tracking query is made; the record goes out at once with an
        // empty detail list.
        if (TextUtils.isEmpty(logisticEntity.getLogisticCompanyCode())) {
            LogisticsLogEntity entity = new LogisticsLogEntity();
            entity.setId(logisticEntity.getId());
            entity.setExpand(false);
            entity.setOrderCode(logisticEntity.getLogisticCode());
            entity.setLogisticCompany(logisticEntity.getLogisticCompany());
            // Delete is offered only when the entry's source is exactly the string 1; a null
            // source counts as not equal.
            entity.setShowDelete(TextUtils.equals(logisticEntity.getSource(), "1"));
            entity.setLogisticsDetails(new ArrayList<>());
            logisticLogEntry.setValue(entity);
            return;
        }
        // The tracking query takes the company code, the tracking number and the phone from the
        // entry.
        mModel.queryTrack(logisticEntity.getLogisticCompanyCode(), logisticEntity.getLogisticCode(), logisticEntity.getPhone())
                .subscribe(new Observer<MicroDTO<List<LogisticDetailEntry>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<List<LogisticDetailEntry>> listMicroDTO) {
                        LogisticsLogEntity entity = new LogisticsLogEntity();
                        entity.setId(logisticEntity.getId());
                        entity.setExpand(false);
                        entity.setOrderCode(logisticEntity.getLogisticCode());
                        entity.setLogisticCompany(logisticEntity.getLogisticCompany());
                        entity.setShowDelete(TextUtils.equals(logisticEntity.getSource(), "1"));
                        List<LogisticsLogEntity.LogisticsDetail> logisticsList = new ArrayList<>();
                        // A failed reply or null data leaves the detail list empty, but the record
                        // is still sent.
                        if (listMicroDTO.success && listMicroDTO.data != null) {
                            for (LogisticDetailEntry logisticDetailEntry : listMicroDTO.data) {
                                LogisticsLogEntity.LogisticsDetail logisticsDetail = new LogisticsLogEntity.LogisticsDetail();
                                // Each step maps context to its text and ftime to its time, starts
                                // collapsed, and keeps the order the server sent.
                                logisticsDetail.setDetail(logisticDetailEntry.getContext());
                                logisticsDetail.setDateTime(logisticDetailEntry.getFtime());
                                logisticsDetail.setExpand(false);
                                logisticsList.add(logisticsDetail);
                            }
                        }
                        entity.setLogisticsDetails(logisticsList);
                        logisticLogEntry.setValue(entity);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error still sends a record with no details, so the view gets an entry
                        // for this item on success, failure or error alike.
                        LogisticsLogEntity entity = new LogisticsLogEntity();
                        entity.setId(logisticEntity.getId());
                        entity.setExpand(false);
                        entity.setOrderCode(logisticEntity.getLogisticCode());
                        entity.setLogisticCompany(logisticEntity.getLogisticCompany());
                        entity.setShowDelete(TextUtils.equals(logisticEntity.getSource(), "1"));
                        entity.setLogisticsDetails(new ArrayList<>());
                        logisticLogEntry.setValue(entity);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the entries for a return order. Success passes the list to the view as returned,
     * null included, and a failed reply shows its message.
     */
    public void getLogisticsList(String returnOrderId) {
        mModel.getLogisticList(returnOrderId).subscribe(new Observer<NTTDTO<List<LogisticEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<LogisticEntity>> result) {
                if (result.success) {
                    logisticListEvent().setValue(result.data);
                } else {
                    ToastUtil.showToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Sends several new entries in one batch; success fires the shared submit event with true, and
     * a failed reply shows its message.
     */
    public void addLogistics(List<LogisticAddReq> list) {
        mModel.addLogisticBatch(list).subscribe(new Observer<NTTDTO<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<Boolean> result) {
                if (result.success) {
                    submitEvent().setValue(true);
                } else {
                    ToastUtil.showToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Deletes one entry from a return order; success fires deleteEvent with true, and a failed
     * reply shows its message.
     */
    public void deleteLogistics(String returnOrderId, String logisticId) {
        mModel.deleteLogistics(returnOrderId, logisticId).subscribe(new Observer<NTTDTO<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<Boolean> result) {
                if (result.success) {
                    deleteEvent().setValue(result.success);
                } else {
                    ToastUtil.showToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Long.parseLong runs before any request is made. A null or non-numeric return order id throws
     * right here, and no loading view is shown.
     */
    public void submitLogistics(String logisticCode, String logisticCompany, String returnOrderId) {
        mModel.submitLogistics(logisticCode, logisticCompany, Long.parseLong(returnOrderId)).subscribe(new Observer<NTTDTO<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<Boolean> result) {
                if (result.success) {
                    // Unlike the other calls, a failed reply sends false through submit instead of
                    // showing a toast. submit is written directly, so submitEvent() must have been
                    // called first.
                    submit.setValue(true);
                } else {
                    submit.setValue(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error shows only its message and sends nothing through submit.
                ToastUtil.showToast(e.getMessage());
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }
}
