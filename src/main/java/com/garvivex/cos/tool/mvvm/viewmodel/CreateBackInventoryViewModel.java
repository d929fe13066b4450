/*
 * Drives a screen that builds a return-stock document. It sends each request through the model's
 * RxJava observables and checks the wrapper's success flag. On success it pushes the data into a
 * one-shot live event the view observes; on failure, or on an error, it shows the server message
 * as a toast. Saving the dealer either pauses the draft or goes on to generate the order,
 * depending on the caller. Three part lists can be saved to and loaded from shared preferences as
 * JSON. A summary table is built by grouping parts by name and adding a totals row and a header
 * row on top.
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

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/**
 * Each SingleLiveEvent field below starts as null and is created only by its accessor method. The
 * view must call the accessor for an event before starting any request that emits on it, because
 * the callbacks write to the field directly.
 */
public class CreateBackInventoryViewModel extends BaseViewModel<CreateBackInventoryModel> {

    /**
     * Two-way bindable flag for the layout; it starts as true.
     */
    public ObservableField<Boolean> isNoData = new ObservableField<>(true);

    private SingleLiveEvent<List<BaseInfoEntity>> baseList;//基础信息

    private SingleLiveEvent<List<StoreInfoEntity>> storeList;// 经销商列表

    private SingleLiveEvent<BackInventoryRecentEntity> recent;// 新建单据信息

    private SingleLiveEvent<List<ReturnPartsEntity>> returnPartList;// 单据中的配件列表

    private SingleLiveEvent<PartByBarCodeEntity> part;// 配件信息

    /**
     * Receives the Long that the server returns when a part's withdrawal flag has been switched.
     */
    private SingleLiveEvent<Long> switchReturnOrder;// 切换退市属性配件列表成功

    private SingleLiveEvent<ReturnPartsEntity> scanReturnOrder;// 扫码后的配件

    private SingleLiveEvent<Boolean> submitSuccess;// 完成提交

    private SingleLiveEvent<Boolean> isPause;

    /**
     * Receives the list index given to deletePart, not the part id, so the view knows which row to
     * remove.
     */
    private SingleLiveEvent<Integer> deleteSuccess;

    /**
     * Filled by the first successful getStoreList call. While it is non-null, later calls replay
     * it without a request. onDestroy clears it.
     */
    private List<StoreInfoEntity> cacheDealerList;//经销商列表保存

    public CreateBackInventoryViewModel(Application application, CreateBackInventoryModel model) {
        super(application, model);
    }

    /**
     * createLiveData gets the existing instance or makes one, and the result is stored back in the
     * field. Because of this, repeated calls return the same event, and the callbacks emit on the
     * instance the view is observing.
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

    /**
     * 查询基础配置
     */
    public void getBaseInfo() {
        // Shows no loading indicator. createOrderTemp and getReturnParts call it as a follow-up.
        mModel.getBaseList().subscribe(new Observer<NTTDTO<List<BaseInfoEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<List<BaseInfoEntity>> listNTTDTO) {
                if (listNTTDTO.success) {
                    baseList.setValue(listNTTDTO.data);
                } else {
                    ToastUtil.showToast(listNTTDTO.msg);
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
     * 根据输入查询经销商
     * @param keyword 经销商id或者名称
     */
    public void getStoreByEdt(String keyword){
        mModel.getStoreListByEdt(keyword).subscribe(new Observer<NTTDTO<StoreByBuCodeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading overlay is turned on at subscribe time and turned off in onError and
                // onComplete, so both ways a stream can end hide it again.
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<StoreByBuCodeEntity> storeByBuCodeEntityNTTDTO) {
                if (storeByBuCodeEntityNTTDTO.success) {
                    // An empty result set only shows a toast; storeList does not fire in that
                    // case. Each record is reduced to a StoreInfoEntity that holds just the code
                    // and the name.
                    if (storeByBuCodeEntityNTTDTO.data.getRecords().size() == 0){
                        ToastUtil.showToast("未查到冲账经销商");
                    }else {
                        List<StoreInfoEntity> storeBeans = new ArrayList<>();
                        for (StoreByBuCodeEntity.RecordsBean recordsBean : storeByBuCodeEntityNTTDTO.data.getRecords()) {
                            StoreInfoEntity storeinfo = new StoreInfoEntity();
                            storeinfo.setBuCode(recordsBean.getBuCode());
                            storeinfo.setBuName(recordsBean.getBuName());
                            storeBeans.add(storeinfo);
                        }
                        storeList.setValue(storeBeans);
                    }
                } else {
                    ToastUtil.showToast(storeByBuCodeEntityNTTDTO.msg);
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
     * 查询经销商
     */
    public void getDelearList() {
        // SPUtils returns the default "" when no store code is saved, so a missing code stops here
        // with a toast and no request is made.
        String currStoreCode = SPUtils.get(getApplication(), "storeCode", "").toString();
        if (TextUtils.isEmpty(currStoreCode)) {
            ToastUtil.showToast("门店信息错误");
            return;
        }

        getStoreList(currStoreCode);
    }

    /**
     * 查询经销商列表
     *
     * @param currStoreCode 门店id
     */
    public void getStoreList(String currStoreCode) {
        // A cache hit emits right away, with no loading overlay and no network call.
        if (cacheDealerList != null){
            storeList.setValue(cacheDealerList);
        }else {
            mModel.getStoreList(currStoreCode).subscribe(new Observer<NTTDTO<List<StoreInfoEntity>>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    postShowTransLoadingViewEvent(true);
                }

                @Override
                public void onNext(NTTDTO<List<StoreInfoEntity>> listNTTDTO) {
                    if (listNTTDTO.success) {
                        // The list is cached only when the response succeeds. After a failure the
                        // cache stays null, so the next call asks the server again.
                        cacheDealerList = listNTTDTO.data;
                        storeList.setValue(listNTTDTO.data);
                    } else {
                        ToastUtil.showToast(listNTTDTO.msg);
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

    }

    /**
     * 获取表单中信息
     */
    public void createOrderTemp() {
        // Passes null to the model. On success it asks for base info first and then emits the
        // draft document.
        mModel.createOrderTemp(null).subscribe(new Observer<NTTDTO<BackInventoryRecentEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<BackInventoryRecentEntity> recentEntityNTTDTO) {
                if (recentEntityNTTDTO.success) {
                    getBaseInfo();
                    recent.setValue(recentEntityNTTDTO.data);
                } else {
                    ToastUtil.showToast(recentEntityNTTDTO.msg);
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
     * 获取单据内容
     */
    public void getReturnParts(String tempId) {
        mModel.getReturnParts(tempId).subscribe(new Observer<NTTDTO<List<ReturnPartsEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<ReturnPartsEntity>> listNTTDTO) {
                // Base info is requested whether or not the part list call succeeded.
                getBaseInfo();
                if (listNTTDTO.success) {
                    returnPartList.setValue(listNTTDTO.data);
                } else {
                    ToastUtil.showToast(listNTTDTO.msg);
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
     * @param id      当前退单id
     * @param isSwith 是否退市 （true：退市 false：不退市）
     */
    public void switchReturnPartTemp(Long id, boolean isSwith) {
        // Runs without the loading overlay. A failed response or an error only shows a toast.
        mModel.switchReturnPartTemp(id, isSwith).subscribe(new Observer<NTTDTO<Long>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<Long> aLong) {
                if (aLong.success) {
                    switchReturnOrder.setValue(aLong.data);
                } else {
                    ToastUtil.showToast(aLong.msg);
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
     * 扫描条码，成功后根据条码更新单据中配件列表
     *
     * @param id        当前退单id
     * @param msg      退库存不良配件编码
     * @param isScrap    是否报废不良配件（true：报废 false：没有报废）
     * @param serialNumber 序列号
     */
    public void scanReturnPartTemp(Long id, String msg, boolean isScrap,String serialNumber) {
        // The model takes the flags in a different order from this method's parameters: isScrap
        // comes before msg. Keep this order in mind when changing either signature.
        mModel.scanReturnPartTemp(id, isScrap, msg,serialNumber).subscribe(new Observer<NTTDTO<ReturnPartsEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<ReturnPartsEntity> listNTTDTO) {
                if (listNTTDTO.success) {
                    scanReturnOrder.setValue(listNTTDTO.data);
                } else {
                    ToastUtil.showToast(listNTTDTO.msg);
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
     * 完成新增
     */
    private void generateReturnOrder(Long tempId) {
        // Private. It is reached only through saveDealer when fromSubmit is true, so the dealer is
        // always saved before the order is generated.
        mModel.generateReturnOrder(tempId).subscribe(new Observer<NTTDTO<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<Boolean> booleanNTTDTO) {
                if (booleanNTTDTO.success) {
                    submitSuccess.setValue(true);
                } else {
                    ToastUtil.showToast(booleanNTTDTO.msg);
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
     * 保存经销商，提交时接着生成退单，否则暂存
     */
    public void saveDealer(Long tempId, DealerInfoReq dealerId, boolean fromSubmit) {
        // Chains two requests. If this save fails, generation never starts and neither isPause nor
        // submitSuccess fires.
        mModel.saveDealer(tempId, dealerId).subscribe(new Observer<NTTDTO<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<Boolean> booleanNTTDTO) {
                if (booleanNTTDTO.success) {
                    // When fromSubmit is true, the flow goes on to generateReturnOrder, which
                    // fires submitSuccess. When it is false, only isPause(true) fires, which marks
                    // the draft as saved for later.
                    if (fromSubmit) {
                        generateReturnOrder(tempId);
                    } else {
                        isPause.setValue(true);
                    }
                } else {
                    ToastUtil.showToast(booleanNTTDTO.msg);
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
     * 删除配件
     */
    public void deletePart(Long id, int index) {
        mModel.deletePart(id).subscribe(new Observer<NTTDTO<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NTTDTO<Boolean> booleanNTTDTO) {
                if (booleanNTTDTO.success) {
                    // The server only receives the id. The index is sent back to the view
                    // unchanged.
                    deleteSuccess.setValue(index);
                } else {
                    ToastUtil.showToast(booleanNTTDTO.msg);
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
     * 通过配件条码获取配件信息
     *
     * @param barCode 条码编码
     */
    public void getPartIdByBarCode(String barCode) {
        // The second argument, 2, is passed to the model as is.
        mModel.getPartIdByBarCode(barCode, 2).subscribe(new Observer<MicroDTO<PartByBarCodeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<PartByBarCodeEntity> entity) {
                if (entity.success) {
                    // A successful response with null data is treated as not found: a toast is
                    // shown and partEvent does not fire.
                    if (entity.data == null){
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

    /*-------------------------------------- 操作库存反馈左边表单 缓存待反馈信息  ---------------------------------------*/

    public void cacheWriteLeftAccessory(List<AccessoryListEntity> entityList) {
        // A null list is stored as "". cacheReadLeftAccessory treats "" as absent and returns
        // null, so writing null and then reading gives null again.
        if (entityList == null)
            SPUtils.put(getApplication(),"key_base_back_inventory_left", "");
        else {
            Gson gson = new Gson();
            String json = gson.toJson(entityList).toString();
            SPUtils.put(getApplication(),"key_base_back_inventory_left", json);
        }
    }

    /*-------------------------------------- 操作库存反馈右边表单 缓存已扫描上传的配件列表信息  ---------------------------------------*/

    public void cacheWriteRightScanResultList(List<ReturnPartsEntity> entityList) {
        // Same scheme as the left cache, but under its own key. Reading it back uses
        // cacheReadRightReturnParts.
        if (entityList == null)
            SPUtils.put(getApplication(),"key_base_back_inventory_right", "");
        else {
            Gson gson = new Gson();
            String json = gson.toJson(entityList).toString();
            SPUtils.put(getApplication(),"key_base_back_inventory_right", json);
        }
    }


    /*-------------------------------------- 操作库存反馈右边表单 所有配件  ---------------------------------------*/

    public void cacheWriteAllResultList(List<ReturnPartsEntity> entityList) {
        // Same scheme again, under a third key. Reading it back uses cacheReadAllReturnParts.
        if (entityList == null)
            SPUtils.put(getApplication(),"key_base_back_inventory_all", "");
        else {
            Gson gson = new Gson();
            String json = gson.toJson(entityList).toString();
            SPUtils.put(getApplication(),"key_base_back_inventory_all", json);
        }
    }

    /*-------------------------------------- 操作库存反馈左边表单 读取缓存待反馈信息  ---------------------------------------*/

    public List<AccessoryListEntity> cacheReadLeftAccessory() {
        // Returns null when nothing is stored or the stored value is empty. Otherwise Gson parses
        // the JSON, and the TypeToken keeps the element type so items come back as
        // AccessoryListEntity rather than maps.
        String json = SPUtils.get(getApplication(),"key_base_back_inventory_left", "").toString();
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            Gson gson = new Gson();
            //待反馈配件
            List<AccessoryListEntity> entityList = gson.fromJson(json, new TypeToken<List<AccessoryListEntity>>() {
            }.getType());

            return entityList;
        }
    }


    /*-------------------------------------- 操作库存反馈右边表单 读取缓存 已扫描配件列表  ---------------------------------------*/

    public List<ReturnPartsEntity> cacheReadRightReturnParts() {
        // Mirrors cacheReadLeftAccessory for the scanned parts key, and returns null for an empty
        // value.
        String json = SPUtils.get(getApplication(),"key_base_back_inventory_right", "").toString();

        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            Gson gson = new Gson();
            //已扫描的配件列表
            List<ReturnPartsEntity> entityList = gson.fromJson(json
                    , new TypeToken<List<ReturnPartsEntity>>() {
                    }.getType());

            return entityList;
        }
    }

    /*-------------------------------------- 操作库存反馈右边表单 读取缓存 所有配件列表  ---------------------------------------*/

    public List<ReturnPartsEntity> cacheReadAllReturnParts() {
        // Mirrors the other readers for the all-parts key, and returns null for an empty value.
        String json = SPUtils.get(getApplication(),"key_base_back_inventory_all", "").toString();
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            Gson gson = new Gson();
            //所有配件列表
            List<ReturnPartsEntity> entityList = gson.fromJson(json
                    , new TypeToken<List<ReturnPartsEntity>>() {
                    }.getType());

            return entityList;
        }
    }

    /*-------------------------------------- 统计  ---------------------------------------*/

    /**
     * 统计表格数据
     */
    public void operatorTableData(List<ReturnPartsEntity> entityList, List<BackInventoryTotalEntry> dataList) {
        // A null or empty input returns before dataList is cleared, so the table the caller passed
        // in keeps its previous rows.
        if (entityList == null || entityList.size() == 0) {
            return;
        }
        dataList.clear();
        //1.按配件名称汇总
        Map<String, BackInventoryTotalEntry> rowsByPartName = new HashMap<>();
        int index = 1;
        for (int i = 0; i < entityList.size(); i++) {
            ReturnPartsEntity returnPart = entityList.get(i);

            // Rows are keyed by part name alone. Parts that share a name are merged, whatever
            // their other fields are.
            String key = returnPart.getPartName();
            // The need-return flag decides which column is incremented: the return-to-factory
            // count or the no-return count.
            boolean isReply = returnPart.isNeedReturn();//是否 退厂

            BackInventoryTotalEntry bean = new BackInventoryTotalEntry();
            // Counts are stored as strings, so they are parsed (0 if unparsable), incremented and
            // written back. Example: parts A(return), A(no return), B(return) give A with yes 1,
            // no 1, total 2, and B with yes 1, no 0, total 1.
            if (rowsByPartName.containsKey(key)) {

                BackInventoryTotalEntry entry = rowsByPartName.get(key);

                if (entry != null) {
                    //累加
                    int reply_yes = NumberUtil.parseInt(entry.getBackNumYes(),0);
                    int reply_no = NumberUtil.parseInt(entry.getBackNumNo(),0);
                    int total = NumberUtil.parseInt(entry.getTotal(),0);

                    entry.setBackNumYes(isReply ? String.valueOf(reply_yes + 1) : entry.getBackNumYes());
                    entry.setBackNumNo(isReply ? entry.getBackNumNo() : String.valueOf(reply_no + 1));
                    entry.setTotal(String.valueOf(total + 1 ));
                }

            } else {
                //该配件首次出现，初始化赋值
                bean.setId(String.valueOf(index));
                bean.setName(key);

                bean.setBackNumYes(isReply ? "1" : "0");
                bean.setBackNumNo(isReply ? "0" : "1");
                bean.setTotal("1");

                rowsByPartName.put(key, bean);
                //id累加
                index++;
            }
        }
        Collection<BackInventoryTotalEntry> values = rowsByPartName.values();

        // TreeSet orders the rows by BackInventoryTotalEntry's natural ordering, which must be
        // Comparable. Any two rows whose compareTo returns 0 are kept as one row.
        TreeSet<BackInventoryTotalEntry> sortedRows = new TreeSet<>(values);

        dataList.clear();
        int index2 = 1;
        for (BackInventoryTotalEntry sortedRow : sortedRows) {
            // Ids are reassigned 1..n in sorted order, replacing the first-seen ids given during
            // grouping.
            sortedRow.setId(String.valueOf(index2));
            dataList.add(sortedRow);
            index2++;
        }

        // Adds the totals row and the header row in front of the sorted data.
        operatorTableHeader(dataList);

    }


    /**
     * 统计该表格第一行合计值 和 表头内容
     *
     * @param dataList 表格所有数据
     */
    private void operatorTableHeader(List<BackInventoryTotalEntry> dataList) {
        // The sums are taken over every row currently in dataList. This method runs before its own
        // two rows are inserted, so only part rows are counted.
        if (dataList == null) return;
        int sumYes = 0;
        int sumNo = 0;
        int sum = 0;
        for (BackInventoryTotalEntry statement : dataList) {
            sumYes += NumberUtil.parseInt(statement.getBackNumYes(),0);
            sumNo += NumberUtil.parseInt(statement.getBackNumNo(),0);
            sum += NumberUtil.parseInt(statement.getTotal(),0);
        }

        //设置第一行总和数据
        BackInventoryTotalEntry totalLine = new BackInventoryTotalEntry();
        totalLine.setId("合计值");
        totalLine.setName("");
        totalLine.setBackNumYes(String.valueOf(sumYes));
        totalLine.setBackNumNo(String.valueOf(sumNo));
        totalLine.setTotal(String.valueOf(sum));

        BackInventoryTotalEntry header = new BackInventoryTotalEntry();
        header.setId("序号");
        header.setName("配件名称");
        header.setBackNumYes("返厂");
        header.setBackNumNo("不返厂");
        header.setTotal("小计");

        // Both rows are inserted at index 0, header first, so the final order is totals, header,
        // then the data. Example: rows A and B give [totals, header, 1 A, 2 B].
        dataList.add(0, header);
        dataList.add(0, totalLine);

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the cached dealer list along with the view model.
        if (cacheDealerList != null){
            cacheDealerList = null;
        }
    }

}
