/*
 * Drives a screen for building a return order for old parts. Server calls go through mModel and
 * reach the view through lazily created SingleLiveEvent fields. The flow creates an order header,
 * loads and edits its line items, saves dealer data, and then either holds the order or submits
 * it, which generates the return order. Scanned parts can be written to SharedPreferences as JSON
 * through SPUtils and read back. A summary table counts each part name by whether the part must be
 * returned. The event fields stay null until their accessors run, so the view must obtain every
 * event it needs before starting a request that posts to it.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.AccessoryListEntity;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.api.entity.BackInventoryTotalEntry;
import com.garvivex.cos.api.entity.BaseInfoEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.entity.ReturnPartsEntity;
import com.garvivex.cos.api.entity.StoreByBuCodeEntity;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.api.entity.request.DealerInfoReq;
import com.garvivex.cos.api.util.NumberUtil;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.CreateBackInventoryModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Each request subscribes to an Observable from mModel with an anonymous Observer. A successful
 * NTTDTO or MicroDTO sends its data to one event. An unsuccessful one toasts its msg, and a stream
 * error toasts the exception message.
 */
public class CreateBackNewInventoryViewModel extends BaseViewModel<CreateBackInventoryModel> {
    /**
     * Starts as true and is exposed as a public observable for data binding.
     */
    public ObservableField<Boolean> isNoData = new ObservableField<>(true);

    /**
     * These events are assigned only inside their accessor methods. The callbacks below call
     * setValue on them directly, so a response that arrives before the matching accessor has run
     * would meet a null field.
     */
    private SingleLiveEvent<List<BaseInfoEntity>> baseList;
    private SingleLiveEvent<List<StoreInfoEntity>> storeList;
    private SingleLiveEvent<BackInventoryRecentEntity> recent;
    private SingleLiveEvent<List<ReturnPartsEntity>> returnPartList;
    private SingleLiveEvent<Long> switchReturnOrder;
    private SingleLiveEvent<ReturnPartsEntity> scanReturnOrder;
    private SingleLiveEvent<Boolean> submitSuccess;
    private SingleLiveEvent<Boolean> isPause;
    private SingleLiveEvent<Integer> deleteSuccess;
    private SingleLiveEvent<PartByBarCodeEntity> part;


    public CreateBackNewInventoryViewModel(Application application, CreateBackInventoryModel model) {
        super(application, model);
    }

    /**
     * Each accessor passes the current field to createLiveData, stores the result back in the same
     * field, and returns it. The view and the callbacks therefore share the same stored instance.
     */
    public SingleLiveEvent<List<BaseInfoEntity>> baseListEvent() {
        return baseList = createLiveData(baseList);
    }

    public SingleLiveEvent<List<StoreInfoEntity>> storeListEvent() {
        return storeList = createLiveData(storeList);
    }

    public SingleLiveEvent<BackInventoryRecentEntity> recentEvent() {
        return recent = createLiveData(recent);
    }

    public SingleLiveEvent<List<ReturnPartsEntity>> returnPartListEvent() {
        return returnPartList = createLiveData(returnPartList);
    }

    public SingleLiveEvent<PartByBarCodeEntity> partEvent() {
        return part = createLiveData(part);
    }

    public SingleLiveEvent<Long> switchReturnOrderEvent() {
        return switchReturnOrder = createLiveData(switchReturnOrder);
    }

    public SingleLiveEvent<ReturnPartsEntity> scanReturnOrderEvent() {
        return scanReturnOrder = createLiveData(scanReturnOrder);
    }

    public SingleLiveEvent<Boolean> submitSuccessEvent() {
        return submitSuccess = createLiveData(submitSuccess);
    }

    public SingleLiveEvent<Boolean> isPauseEvent() {
        return isPause = createLiveData(isPause);
    }

    public SingleLiveEvent<Integer> deleteSuccessEvent() {
        return deleteSuccess = createLiveData(deleteSuccess);
    }

    //获取基础信息
    public void getBaseInfo() {
        // No loading indicator is shown for this call. A successful response publishes the list as
        // it arrives, which may be empty.
        mModel.getBaseList().subscribe(new Observer<NTTDTO<List<BaseInfoEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<List<BaseInfoEntity>> entity) {
                if (entity.success) {
                    baseList.setValue(entity.data);
                } else {
                    ToastUtil.showToast(entity.msg);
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

    public void getStoreByEdt(String editable) {
        // Searches by the text typed in the editor. The loading overlay opens on subscribe and
        // closes on complete or error, not in onNext.
        mModel.getStoreListByEdt(editable).subscribe(new Observer<NTTDTO<StoreByBuCodeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<StoreByBuCodeEntity> entity) {
                if (entity.success) {
                    // Relies on entity.data being present on success. An empty record list gives a
                    // toast and no storeList event, so the view keeps its previous list.
                    if (entity.data.getRecords().size() == 0) {
                        ToastUtil.showToast("未查到冲账经销商");
                        return;
                    }

                    List<StoreInfoEntity> tempList = new ArrayList<>();
                    // Only buCode and buName are copied from each record into a new
                    // StoreInfoEntity, so other StoreInfoEntity fields stay at their defaults.
                    for (StoreByBuCodeEntity.RecordsBean record : entity.data.getRecords()) {
                        StoreInfoEntity info = new StoreInfoEntity();
                        info.setBuCode(record.getBuCode());
                        info.setBuName(record.getBuName());

                        tempList.add(info);
                    }

                    storeList.setValue(tempList);
                } else {
                    ToastUtil.showToast(entity.msg);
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
     * Holds the first dealer list that getStoreList loads successfully. Later calls replay it
     * without a request until onDestroy clears it.
     */
    private List<StoreInfoEntity> cacheDealerList;

    //获取经销商数据
    public void getDelearList() {
        // Reads the store code saved in SharedPreferences with an empty default. A missing or
        // empty code stops here with a toast and makes no request.
        String storeCode = SPUtils.get(getApplication(), "storeCode", "").toString();
        if (TextUtils.isEmpty(storeCode)) {
            ToastUtil.showToast("门店信息错误");
            return;
        }
        getStoreList(storeCode);
    }

    public void getStoreList(String storeCode) {
        //数据缓存
        if (cacheDealerList != null) {
            storeList.setValue(cacheDealerList);
            return;
        }

        mModel.getStoreList(storeCode).subscribe(new Observer<NTTDTO<List<StoreInfoEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<StoreInfoEntity>> entity) {
                if (entity.success) {
                    // The cache is set before the event is published. If a successful response
                    // carries null data, the cache stays null and the next call asks the server
                    // again.
                    cacheDealerList = entity.data;
                    storeList.setValue(entity.data);
                } else {
                    ToastUtil.showToast(entity.msg);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除缓存
        cacheDealerList = null;
    }

    //生成订单头信息
    public void createOrderTemp() {
        // Passes a fixed argument to the model. A successful response publishes the new header
        // through recent, which the view uses to get the temp id for later calls.
        mModel.createOrderTemp("2").subscribe(new Observer<NTTDTO<BackInventoryRecentEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<BackInventoryRecentEntity> entity) {
                if (entity.success) {
                    recent.setValue(entity.data);
                } else {
                    ToastUtil.showToast(entity.msg);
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

    //获取行明细
    public void getReturnParts(String tempId) {
        // Loads the line items for one temp order id.
        mModel.getReturnParts(tempId).subscribe(new Observer<NTTDTO<List<ReturnPartsEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<ReturnPartsEntity>> entity) {
                // getBaseInfo is called on every response, whether it succeeded or failed, before
                // the line items are handled. Base info therefore refreshes after each line load,
                // and baseListEvent must already have been called.
                getBaseInfo();
                if (entity.success) {
                    returnPartList.setValue(entity.data);
                } else {
                    ToastUtil.showToast(entity.msg);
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

    //上一单下一单
    public void switchReturnPartTemp(Long tempId, boolean isUp) {
        // isUp chooses the previous or next order. The server returns the neighbouring temp id as
        // a Long, and no loading overlay is shown.
        mModel.switchReturnPartTemp(tempId, isUp).subscribe(new Observer<NTTDTO<Long>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<Long> entity) {
                if (entity.success) {
                    switchReturnOrder.setValue(entity.data);
                } else {
                    ToastUtil.showToast(entity.msg);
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

    //保存行明细
    public void scanReturnPartTemp(Long tempId, String productId, boolean isScan, String scanCode) {
        // The model takes isScan before productId, the reverse of this method's parameters. Keep
        // both orders in mind when changing either signature.
        mModel.scanReturnPartTemp(tempId, isScan, productId, scanCode).subscribe(new Observer<NTTDTO<ReturnPartsEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<ReturnPartsEntity> entity) {
                if (entity.success) {
                    // Publishes the single saved line item so the view can add or update it
                    // without reloading the whole list.
                    scanReturnOrder.setValue(entity.data);
                } else {
                    ToastUtil.showToast(entity.msg);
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

    //生成旧件返厂单
    private void generateReturnOrder(Long tempId) {
        // Reached only from saveDealer when isSubmit is true, after the dealer save succeeded. The
        // Boolean payload is not read: any successful response posts true to submitSuccess.
        mModel.generateReturnOrder(tempId).subscribe(new Observer<NTTDTO<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<Boolean> entity) {
                if (entity.success) {
                    submitSuccess.setValue(true);
                } else {
                    ToastUtil.showToast(entity.msg);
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

    //保存经销商信息，提交时生成返厂单，否则暂存
    public void saveDealer(Long tempId, DealerInfoReq dealerInfoReq, boolean isSubmit) {
        // Requests run one after another. The dealer data is saved first, and only after that save
        // succeeds does the code either generate the return order or report a hold.
        mModel.saveDealer(tempId, dealerInfoReq).subscribe(new Observer<NTTDTO<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<Boolean> entity) {
                if (entity.success) {
                    if (isSubmit) {
                        // Starting this request inside onNext means it opens only after the save
                        // succeeded. A failed save toasts and never submits.
                        generateReturnOrder(tempId);
                    } else {
                        // Holding without submitting ends the flow here, and isPause tells the
                        // view the draft was kept.
                        isPause.setValue(true);
                    }
                } else {
                    ToastUtil.showToast(entity.msg);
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

    public void deletePart(Long tempId, int position) {
        // Only tempId goes to the server. position is just echoed back through deleteSuccess so
        // the view knows which list row to remove after a confirmed delete.
        mModel.deletePart(tempId).subscribe(new Observer<NTTDTO<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<Boolean> entity) {
                if (entity.success) {
                    deleteSuccess.setValue(position);
                } else {
                    ToastUtil.showToast(entity.msg);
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

    //根据条码获取配件
    public void getPartIdByBarCode(String scanCode) {
        // Uses the MicroDTO envelope with a fixed second argument, not the NTTDTO envelope used by
        // the other calls. There is no loading overlay.
        mModel.getPartIdByBarCode(scanCode, 2).subscribe(new Observer<MicroDTO<PartByBarCodeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<PartByBarCodeEntity> entity) {
                if (entity.success) {
                    // A success with null data means no matching part. The user gets a toast and
                    // no part event fires.
                    if (entity.data == null) {
                        ToastUtil.showToast("未找到合适配件");
                        return;
                    }
                    part.setValue(entity.data);
                } else {
                    ToastUtil.showToast(entity.msg);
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

    //缓存左侧列表数据
    public void cacheWriteLeftAccessory(List<AccessoryListEntity> tableData) {
        // Null is stored as an empty string, which cacheReadLeftAccessory treats as no cache and
        // answers with null. This gives null a round trip through the same key.
        if (tableData == null) {
            SPUtils.put(getApplication(), "key_base_back_inventory_left", "");
        } else {
            // Gson.toJson already returns a String, so the toString call does not change the value
            // stored under the left-list key.
            String json = new Gson().toJson(tableData).toString();
            SPUtils.put(getApplication(), "key_base_back_inventory_left", json);
        }
    }

    //缓存扫描计算后的右侧列表数据
    public void cacheWriteRightScanResultList(List<ReturnPartsEntity> scanResultList) {
        // Same null handling as the left list, so a null list written here reads back as null.
        if (scanResultList == null) {
            SPUtils.put(getApplication(), "key_base_back_inventory_right", "");
        } else {
            String json = new Gson().toJson(scanResultList).toString();
            SPUtils.put(getApplication(), "key_base_back_inventory_right", json);
        }
    }

    //缓存全量扫描数据
    public void cacheWriteAllResultList(List<ReturnPartsEntity> scanResultList) {
        // Stores the full scan list under its own key, apart from the calculated right-hand list,
        // so either can be restored alone.
        if (scanResultList == null) {
            SPUtils.put(getApplication(), "key_base_back_inventory_all", "");
        } else {
            String json = new Gson().toJson(scanResultList).toString();
            SPUtils.put(getApplication(), "key_base_back_inventory_all", json);
        }
    }

    //缓存读取左侧数据
    public List<AccessoryListEntity> cacheReadLeftAccessory() {
        // The empty-string default makes a missing key and a cleared key behave the same and
        // return null.
        String json = SPUtils.get(getApplication(), "key_base_back_inventory_left", "").toString();
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            Gson gson = new Gson();
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AccessoryListEntity objects rather than untyped maps. Malformed JSON makes Gson
            // throw JsonSyntaxException.
            Type type = new TypeToken<List<AccessoryListEntity>>() {
            }.getType();
            List<AccessoryListEntity> result = gson.fromJson(json, type);

            return result;
        }
    }

    //缓存读取右侧计算数据
    public List<ReturnPartsEntity> cacheReadRightReturnParts() {
        // Reads the list written by cacheWriteRightScanResultList, with the same empty-means-null
        // rule.
        String json = SPUtils.get(getApplication(), "key_base_back_inventory_right", "").toString();
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ReturnPartsEntity>>() {
            }.getType();
            List<ReturnPartsEntity> result = gson.fromJson(json, type);

            return result;
        }
    }

    //缓存读取全量扫描数据
    public List<ReturnPartsEntity> cacheReadAllReturnParts() {
        // Reads the full scan list written by cacheWriteAllResultList. Callers must handle null
        // when nothing was cached.
        String json = SPUtils.get(getApplication(), "key_base_back_inventory_all", "").toString();
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            Gson gson = new Gson();
            Type type = new TypeToken<List<ReturnPartsEntity>>() {
            }.getType();
            List<ReturnPartsEntity> result = gson.fromJson(json, type);

            return result;
        }
    }

    /**
     * Rebuilds tableData in place as a per-part summary. A null or empty scan list returns at once
     * and leaves the caller's table unchanged.
     */
    public void operatorTableData(List<ReturnPartsEntity> scanResultList, List<BackInventoryTotalEntry> tableData) {
        if (scanResultList == null || scanResultList.size() == 0) {
            return;
        }

        // The caller's list is emptied before grouping, so it holds nothing in between if grouping
        // throws.
        tableData.clear();

        //按零件分类数据
        Map<String, BackInventoryTotalEntry> tempTableData = new HashMap<>();

        int len = scanResultList.size();
        int index = 1;
        for (int i = 0; i < len; i++) {
            ReturnPartsEntity entity = scanResultList.get(i);

            String name = entity.getPartName();
            boolean isReturnOld = entity.isNeedReturn();

            // A fresh entry is built on every pass but is kept only when the name is new. For a
            // known name it is replaced by the stored entry.
            BackInventoryTotalEntry data = new BackInventoryTotalEntry();

            if (tempTableData.containsKey(name)) {
                data = tempTableData.get(name);

                if (data != null) {
                    // Counts are held as strings. Each one is parsed with a fallback of 0,
                    // increased, and written back as a string.
                    int backNumYes = NumberUtil.parseInt(data.getBackNumYes(), 0);
                    int backNumNo = NumberUtil.parseInt(data.getBackNumNo(), 0);
                    int total = NumberUtil.parseInt(data.getTotal(), 0);

                    // Exactly one of the two counters goes up for each scan, and total always goes
                    // up. This keeps total equal to returned plus not returned for every part.
                    data.setBackNumYes(isReturnOld ? String.valueOf(backNumYes + 1) : data.getBackNumYes());
                    data.setBackNumNo(isReturnOld ? data.getBackNumNo() : String.valueOf(backNumNo + 1));
                    data.setTotal(String.valueOf(total + 1));
                }

            } else {
                // This id only records the order of first appearance. It is overwritten after
                // sorting.
                data.setId(String.valueOf(index));
                data.setName(name);
                data.setBackNumYes(isReturnOld ? "1" : "0");
                data.setBackNumNo(isReturnOld ? "0" : "1");
                data.setTotal("1");

                tempTableData.put(name, data);

                index++;
            }
        }

        //转变为列表
        Collection<BackInventoryTotalEntry> c = tempTableData.values();

        // A TreeSet built from a collection orders entries by their natural ordering, so
        // BackInventoryTotalEntry must be Comparable. Entries that compare as equal are merged
        // into one.
        TreeSet<BackInventoryTotalEntry> treeSet = new TreeSet<BackInventoryTotalEntry>(c);

        tableData.clear();
        int m = 1;
        for (BackInventoryTotalEntry data : treeSet) {
            // Rows are renumbered 1 to n in sorted order. The ids then match what the table shows.
            data.setId(String.valueOf(m));
            tableData.add(data);
            m++;
        }

        // 合计值
        operatorTableHeader(tableData);
    }

    //合计表格数据转换及设置
    private void operatorTableHeader(List<BackInventoryTotalEntry> tableData) {
        // Only null returns early. An empty list still gets a totals row of zeros and a title row.
        if (tableData == null) {
            return;
        }
        // 合计值
        int totalBackNumYes = 0;
        int totalBackNumNo = 0;
        int totalTotal = 0;

        // Totals are summed before the two extra rows are inserted, so only part rows are counted.
        // With the A and B example above, the totals are 2 returned, 1 not returned and 3 in all.
        for (BackInventoryTotalEntry data : tableData) {
            totalBackNumYes += NumberUtil.parseInt(data.getBackNumYes(), 0);
            totalBackNumNo += NumberUtil.parseInt(data.getBackNumNo(), 0);
            totalTotal += NumberUtil.parseInt(data.getTotal(), 0);
        }

        BackInventoryTotalEntry header = new BackInventoryTotalEntry();
        header.setId("合计值");
        header.setName("");
        header.setBackNumYes(String.valueOf(totalBackNumYes));
        header.setBackNumNo(String.valueOf(totalBackNumNo));
        header.setTotal(String.valueOf(totalTotal));

        // 表头
        BackInventoryTotalEntry table = new BackInventoryTotalEntry();
        table.setId("序号");
        table.setName("配件名称");
        table.setBackNumYes("返厂");
        table.setBackNumNo("不返厂");
        table.setTotal("小计");

        // Both rows go in at index 0, the title row first and the totals row second. The final
        // order is therefore totals, column titles, then the part rows.
        tableData.add(0, table);
        tableData.add(0, header);
    }
}
