/*
 * Drives the return-order detail screen: it loads the order header, the returned parts, the
 * confirmation records and the logistics entries with per-entry tracking, loads the dealer list,
 * and changes the balance dealer. Each request subscribes to BackInventoryDetailModel and
 * publishes a successful NTTDTO or MicroDTO payload through a SingleLiveEvent, or shows msg or the
 * error message as a toast otherwise. queryTrack, getDelearList and editReverseDealer use the
 * event fields directly, so the view must first call logisticDetailEntryListEvent(),
 * dealerListEvent() and returnOrderEvent(). operatorTableData makes no request and turns the parts
 * list into a numbered summary table with title and totals rows. Dealer results are cached in the
 * instance until onDestroy.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.BackInventoryBaseInfoEntity;
import com.garvivex.cos.api.entity.BackInventoryConfirmRecordEntity;
import com.garvivex.cos.api.entity.BackInventoryDetailEntity;
import com.garvivex.cos.api.entity.BackInventoryTotalEntry;
import com.garvivex.cos.api.entity.LogisticDetailEntry;
import com.garvivex.cos.api.entity.LogisticEntity;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.api.entity.backInventory.ReturnOrderAppDTO;
import com.garvivex.cos.api.util.NumberUtil;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.BackInventoryDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class BackInventoryDetailViewModel extends BaseViewModel<BackInventoryDetailModel> {

    private SingleLiveEvent<BackInventoryBaseInfoEntity> returnOrder;

    private SingleLiveEvent<List<BackInventoryDetailEntity>> returnParts;

    /**
     * Accumulates tracking results keyed by logistics entry. LinkedHashMap keeps entries in the
     * order queryTrack first stored them, and the same map instance is set again after each put.
     */
    private SingleLiveEvent<LinkedHashMap<LogisticEntity, List<LogisticDetailEntry>>> logisticDetailEntryList;

    private SingleLiveEvent<Integer> confirmCount;

    private SingleLiveEvent<List<BackInventoryConfirmRecordEntity>> confirmRecord;

    private SingleLiveEvent<List<LogisticEntity>> logisticList;

    private SingleLiveEvent<List<StoreInfoEntity>> dealerList;

    /**
     * Dealer list from the last successful getDealerList reply. While it is non-null,
     * getDelearList answers without a request.
     */
    private List<StoreInfoEntity> cacheDealerList;

    public SingleLiveEvent<List<BackInventoryConfirmRecordEntity>> confirmRecordEvent() {
        return confirmRecord = createLiveData(confirmRecord);
    }

    public SingleLiveEvent<BackInventoryBaseInfoEntity> returnOrderEvent() {
        return returnOrder = createLiveData(returnOrder);
    }

    public SingleLiveEvent<List<BackInventoryDetailEntity>> returnPartsEvent() {
        return returnParts = createLiveData(returnParts);
    }

    public SingleLiveEvent<LinkedHashMap<LogisticEntity, List<LogisticDetailEntry>>> logisticDetailEntryListEvent() {
        return logisticDetailEntryList = createLiveData(logisticDetailEntryList);
    }

    public SingleLiveEvent<Integer> confirmCountEvent() {
        return confirmCount = createLiveData(confirmCount);
    }

    public SingleLiveEvent<List<LogisticEntity>> logisticListEvent() {
        return logisticList = createLiveData(logisticList);
    }

    public SingleLiveEvent<List<StoreInfoEntity>> dealerListEvent() {
        return dealerList = createLiveData(dealerList);
    }

    public BackInventoryDetailViewModel(Application application, BackInventoryDetailModel model) {
        super(application, model);
    }

    /**
     * Loads the order header behind the loading view. editReverseDealer later changes the object
     * published here.
     */
    public void getReturnOrder(Long billId) {
        mModel.getBackInventoryBaseInfo(billId)
            .subscribe(new Observer<NTTDTO<BackInventoryBaseInfoEntity>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    postShowTransLoadingViewEvent(true);
                }

                @Override
                public void onNext(NTTDTO<BackInventoryBaseInfoEntity> nttdto) {
                    if (nttdto.success) {
                        returnOrderEvent().setValue(nttdto.data);
                    } else {
                        ToastUtil.showToast(nttdto.msg);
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
     * Stores the tracking result for one entry into the shared map and publishes the map again. An
     * entry without a carrier code is recorded with a null track, and no request is made for it.
     */
    public void queryTrack(LogisticEntity item) {

        if (TextUtils.isEmpty(item.getLogisticCompanyCode())) {
            LinkedHashMap<LogisticEntity, List<LogisticDetailEntry>> list =
                logisticDetailEntryList.getValue();
            // No map has been published before the first query, so one is created here, and later
            // queries add to it.
            if (list == null) {
                list = new LinkedHashMap<>();
            }
            list.put(item, null);
            logisticDetailEntryList.setValue(list);

            return;
        }

        // The entry's carrier code, tracking number and phone go to the tracking query, and no
        // loading view is shown.
        mModel.queryTrack(item.getLogisticCompanyCode(), item.getLogisticCode(), item.getPhone())
            .subscribe(new Observer<MicroDTO<List<LogisticDetailEntry>>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(MicroDTO<List<LogisticDetailEntry>> microDTO) {
                    LinkedHashMap<LogisticEntity, List<LogisticDetailEntry>> list =
                        logisticDetailEntryList.getValue();

                    if (list == null) {
                        list = new LinkedHashMap<>();
                    }
                    // An unsuccessful reply is stored as null rather than skipped, so observers
                    // still get a key for this entry with no track detail.
                    list.put(item, microDTO.success ? microDTO.data : null);
                    logisticDetailEntryList.setValue(list);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed request is recorded the same way as an unsuccessful reply, with a
                    // null track and no toast.
                    LinkedHashMap<LogisticEntity, List<LogisticDetailEntry>> list =
                        logisticDetailEntryList.getValue();
                    if (list == null) {
                        list = new LinkedHashMap<>();
                    }
                    list.put(item, null);
                    logisticDetailEntryList.setValue(list);
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * Loads the logistics entries for returnOrderId behind the loading view.
     */
    public void getLogisticsList(String returnOrderId) {
        mModel.getLogisticList(returnOrderId)
            .subscribe(new Observer<NTTDTO<List<LogisticEntity>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    postShowTransLoadingViewEvent(true);
                }

                @Override
                public void onNext(NTTDTO<List<LogisticEntity>> nttdto) {
                    if (nttdto.success) {
                        logisticListEvent().setValue(nttdto.data);
                    } else {
                        ToastUtil.showToast(nttdto.msg);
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
     * Loads the confirmation records of the bill without a loading indicator.
     */
    public void getConfirmList(Long billId) {
        mModel.getBackInventoryConfirmRecord(billId)
            .subscribe(new Observer<NTTDTO<List<BackInventoryConfirmRecordEntity>>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(NTTDTO<List<BackInventoryConfirmRecordEntity>> nttdto) {
                    if (nttdto.success) {
                        confirmRecordEvent().setValue(nttdto.data);
                    } else {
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

    /**
     * Loads the returned parts of the bill behind the loading view.
     */
    public void getReturnParts(Long billId) {
        mModel.getOrderDetail(billId)
            .subscribe(new Observer<NTTDTO<List<BackInventoryDetailEntity>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    postShowTransLoadingViewEvent(true);
                }

                @Override
                public void onNext(NTTDTO<List<BackInventoryDetailEntity>> nttdto) {
                    if (nttdto.success) {
                        nttdto.data.forEach(entity -> {

                            // Only parts with balanceState 0 and a non-empty reason lose the
                            // prefix up to the first dot, so "1.Leak" becomes "Leak". Other parts
                            // keep their reason as sent.
                            if (entity.getBalanceState() ==0 && !TextUtils.isEmpty(entity.getBaseAppraiseReason())) {
                                entity.setBaseAppraiseReason(entity.getBaseAppraiseReason()
                                        .substring(entity.getBaseAppraiseReason()
                                                .indexOf(".") + 1));
                            }

                        });
                        returnPartsEvent().setValue(nttdto.data);
                    } else {
                        ToastUtil.showToast(nttdto.msg);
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
     * Builds the summary table in place in totalEntryList. Parts are counted by name and merged
     * with any rows already in the list, then sorted and numbered from 1, and finally a totals row
     * and a title row go on top. returnOrder is not read.
     */
    public void operatorTableData(List<BackInventoryTotalEntry> totalEntryList,
        List<BackInventoryDetailEntity> returnParts, BackInventoryBaseInfoEntity returnOrder) {
        Map<String, Integer> map = new HashMap<>();

        // A null returnParts adds no new rows, but any rows already in the list are still sorted,
        // numbered and given the header rows.
        if (returnParts != null) {
            for (BackInventoryDetailEntity item : returnParts) {
                // Counts occurrences per name, so parts named A, B, A give A=2 and B=1.
                if (map.containsKey(item.getPartName())) {
                    if (item.getPartName() != null) {
                        Integer value = map.get(item.getPartName());
                        int newValue = value == null ? 1 : value + 1;
                        map.put(item.getPartName(), newValue);
                    }
                } else {
                    map.put(item.getPartName(), 1);
                }
            }
        }

        Iterator iter = map.entrySet().iterator();

        while (iter.hasNext()) {
            Map.Entry mapEntry = (Map.Entry) iter.next();
            // Every part is counted as returned: backNumYes and total both get the count and
            // backNumNo is 0, so A=2 becomes the row 2/0/2.
            BackInventoryTotalEntry item = new BackInventoryTotalEntry();
            item.setName((String) mapEntry.getKey());
            item.setBackNumYes(String.valueOf(mapEntry.getValue()));
            item.setTotal(String.valueOf(mapEntry.getValue()));
            item.setBackNumNo(String.valueOf(0));
            totalEntryList.add(item);
        }

        // TreeSet orders rows by BackInventoryTotalEntry's compareTo and drops any row that
        // compares equal to one already present. The list is then cleared and refilled from the
        // set.
        TreeSet<BackInventoryTotalEntry> sets = new TreeSet<BackInventoryTotalEntry>(totalEntryList);
        totalEntryList.clear();

        // Ids follow the sorted order starting at 1, so A gets 1 and B gets 2 when A sorts first.
        int num = 1;
        Iterator<BackInventoryTotalEntry> it = sets.iterator();
        while (it.hasNext()) {
            BackInventoryTotalEntry item = it.next();
            item.setId(String.valueOf(num++));

            totalEntryList.add(item);
        }

        operatorTableHeader(totalEntryList);
    }

    /**
     * Sums the three numeric columns over the numbered rows and then prepends the totals row and
     * the title row.
     */
    private void operatorTableHeader(List<BackInventoryTotalEntry> totalEntryList) {
        int backNumYes = 0;
        int backNumNo = 0;
        int total = 0;

        for (BackInventoryTotalEntry item : totalEntryList) {
            // Columns are held as strings, so each is parsed before adding. For rows 2/0/2 and
            // 1/0/1 the sums are 3, 0 and 3.
            backNumYes += NumberUtil.parseInt(item.getBackNumYes(), 0);
            backNumNo += NumberUtil.parseInt(item.getBackNumNo(), 0);
            total += NumberUtil.parseInt(item.getTotal(), 0);
        }

        BackInventoryTotalEntry item = new BackInventoryTotalEntry();
        item.setId("合计值");
        item.setName("");
        item.setBackNumYes(String.valueOf(backNumYes));
        item.setBackNumNo(String.valueOf(backNumNo));
        item.setTotal(String.valueOf(total));

        BackInventoryTotalEntry titleRow = new BackInventoryTotalEntry();
        titleRow.setId("序号");
        titleRow.setName("配件名称");
        titleRow.setBackNumYes("返厂");
        titleRow.setBackNumNo("不返厂");
        titleRow.setTotal("小计");

        // Both inserts go to index 0, so the totals row added second ends up first. The title row
        // sits at index 1 and the numbered rows follow it.
        totalEntryList.add(0, titleRow);
        totalEntryList.add(0, item);
    }

    /**
     * Publishes the dealers for the store code saved in preferences, taken from the cache when it
     * is filled and from the server otherwise.
     */
    public void getDelearList() {
        String storeCode = SPUtils.get(getApplication(), "storeCode", "")
            .toString();
        // An empty code stops here with a toast, before the cache is checked.
        if (TextUtils.isEmpty(storeCode)) {
            ToastUtil.showToast("门店信息错误");
            return;
        }

        // A cached list is published as is, without a request or a loading view.
        if (cacheDealerList != null) {
            dealerList.setValue(cacheDealerList);
            return;
        }

        mModel.getDealerList(storeCode)
            .subscribe(new Observer<NTTDTO<List<StoreInfoEntity>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    postShowTransLoadingViewEvent(true);
                }

                @Override
                public void onNext(NTTDTO<List<StoreInfoEntity>> nttdto) {
                    if (nttdto.success) {
                        // Only a successful reply fills the cache. A failure leaves it null, so
                        // the next call asks the server again.
                        cacheDealerList = nttdto.data;
                        dealerList.setValue(nttdto.data);
                    } else {
                        ToastUtil.showToast(nttdto.msg);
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
     * Changes the balance dealer of order id to the chosen store and, on success, updates the
     * header that is already loaded.
     */
    public void editReverseDealer(Long id, StoreInfoEntity storeInfoEntity) {
        ReturnOrderAppDTO order =
            new ReturnOrderAppDTO(id, storeInfoEntity.getBuCode(), storeInfoEntity.getBuName());
        // The four lambdas are onNext, onError, onComplete and onSubscribe, in that order, and
        // they show and hide the loader as the other requests do.
        mModel.editBalanceDealer(order).subscribe(nttdto -> {
            if (nttdto.success) {
                ToastUtil.showToast("修改成功");

                // returnOrder must already hold the header from getReturnOrder. The same object
                // gets the new dealer code and name and is set again so observers redraw.
                BackInventoryBaseInfoEntity value = returnOrder.getValue();
                value.setBalanceDealerCode(storeInfoEntity.getBuCode());
                value.setBalanceDealerName(storeInfoEntity.getBuName());
                returnOrder.setValue(value);
            } else {
                ToastUtil.showToast(nttdto.msg);
            }
        }, throwable -> {
            postShowTransLoadingViewEvent(false);
            ToastUtil.showToast(throwable.getMessage());
        }, () -> {
            postShowTransLoadingViewEvent(false);
        }, disposable -> {
            postShowTransLoadingViewEvent(true);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the cached dealer list along with the base cleanup.
        cacheDealerList = null;
    }
}
