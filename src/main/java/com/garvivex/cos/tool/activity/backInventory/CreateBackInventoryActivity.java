/*
 * Builds a return list for dealer reconciliation on one screen. A left column of areas starts with
 * an "全部" entry and shows a count per area; a right column shows the scanned return parts for the
 * selected area. Scanner results, the view model's LiveData events and popups all change two
 * in-memory lists: allResultList holds every part, and scanResultList is the filtered view the
 * adapter shows. Each change is written back to view-model caches for the left, right and
 * all-parts lists. In scalp (filter) mode the in-memory lists are a filtered subset, so edits are
 * applied to freshly read cached lists instead of being copied over them.
 */
package com.garvivex.cos.tool.activity.backInventory;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garvivex.cos.api.entity.AccessoryListEntity;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.api.entity.BackInventoryTotalEntry;
import com.garvivex.cos.api.entity.ReturnPartsEntity;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.api.entity.request.DealerInfoReq;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.AccessoryListAdapter;
import com.garvivex.cos.tool.adapter.BackInventoryScanResultAdapter;
import com.garvivex.cos.tool.databinding.ActivityCreateBackInventoryBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBackInventoryViewModel;
import com.garvivex.cos.tool.popupview.ConfirmTipCenterPopup;
import com.garvivex.cos.tool.popupview.SelectTipCenterPopup;
import com.garvivex.cos.tool.util.HWScanExtraUtil;
import com.garvivex.cos.tool.view.ReturnScalpFilterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 创建冲账清单
 */
public class CreateBackInventoryActivity extends BaseMvvmActivity<ActivityCreateBackInventoryBinding, CreateBackInventoryViewModel> {
    /**
     * Every part in the current list, across all areas; the area counts and the "全部" view are
     * built from it.
     */
    private List<ReturnPartsEntity> allResultList = new ArrayList<>();
    private List<StoreInfoEntity> storeList = new ArrayList<>();
    /**
     * Display labels built as "buCode-buName", index-aligned with storeList so a tapped row's
     * position maps straight back to the store.
     */
    private String[] storeArray;
    /**
     * Subset of allResultList for the selected area, and under a scalp filter only the matching
     * parts; this is the list the right-hand adapter renders, so it is mutated in place and then
     * notified.
     */
    private List<ReturnPartsEntity> scanResultList = new ArrayList<>();//扫描结果列表
    private BackInventoryScanResultAdapter scanResultAdapter;
    private List<AccessoryListEntity> areaList = new ArrayList<>();//领取地列表
    private AccessoryListAdapter areaAdapter;
    /**
     * Index into areaList of the selected area; after a new scan it picks which area's parts are
     * rebuilt into the right list.
     */
    private int currentItem;
    private int currentArea;//当前选中的领取地位置
    /**
     * Carries the "return to factory" choice from the edit popup or the scan result into the
     * switchReturnOrderEvent observer, so it must be set before switchReturnPartTemp is called.
     */
    private boolean isBack;
    private ReturnScalpFilterView mReturnScalpFilterView;
    /**
     * True while a scalp filter is active; it decides whether caches are overwritten from memory
     * or edited entry by entry.
     */
    private boolean isScalpMode;//是否是头皮模式
    /**
     * Temporary order delivered by recentEvent; submitting, choosing a dealer and scan navigation
     * all read its id and dealer fields, so they need it to be set first.
     */
    BackInventoryRecentEntity recent;

    @Override
    public int onBindLayout() {
        return R.layout.activity_create_back_inventory;
    }

    @Override
    public Class<CreateBackInventoryViewModel> onBindViewModel() {
        return CreateBackInventoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    /**
     * Registers every view-model observer; each one edits the shared lists, refreshes the caches
     * for the current mode and notifies the adapters.
     */
    @Override
    public void initViewObservable() {
        // position is the index in scanResultList that was passed to deletePart, so the entity is
        // looked up before anything is removed. Index 0 is always the "全部" entry, so its count
        // drops unconditionally; the part's own area is then found by returnBaseCode.
        mViewModel.deleteSuccessEvent().observe(this, position -> {
            areaList.get(0).setCount(areaList.get(0).getCount() - 1);
            //区域个数减掉
            AccessoryListEntity a = null;
            for (int i = 0; i < areaList.size(); i++) {
                if (scanResultList.get(position).getReturnBaseCode() != null && scanResultList.get(position).getReturnBaseCode().equals(areaList.get(i).getId())) {
                    areaList.get(i).setCount(areaList.get(i).getCount() - 1);
                    a = areaList.get(i);
                    break;
                }
            }

            // The entity is read before removal so it can also be dropped from allResultList,
            // which holds the same object whatever the area filter is.
            ReturnPartsEntity cancelEntity = scanResultList.get(position);
            allResultList.remove(cancelEntity);
            // intValue() forces the List.remove(int) overload; passing the Integer would call
            // remove(Object) and remove nothing.
            ReturnPartsEntity deleteEntity = scanResultList.remove(position.intValue());
            checkNoData();
            // Outside scalp mode memory holds the full data, so allResultList is written as both
            // the right list and the all list.
            if (!isScalpMode) {
                mViewModel.cacheWriteRightScanResultList(allResultList);
                mViewModel.cacheWriteLeftAccessory(areaList);
                mViewModel.cacheWriteAllResultList(allResultList);
            } else {
                // Under a filter memory is only a subset, so the full cached lists are read and
                // only the deleted part is taken out of them.
                List<ReturnPartsEntity> rightList = mViewModel.cacheReadRightReturnParts();
                List<AccessoryListEntity> leftList = mViewModel.cacheReadLeftAccessory();
                List<ReturnPartsEntity> allList = mViewModel.cacheReadAllReturnParts();
                //删除key总table表里的相同信息
                if (deleteEntity != null) {
                    // Every cached entry with the same baseCode and barCode is removed; j--
                    // re-checks the index that the removal just shifted.
                    for (int j = 0; j < rightList.size(); j++) {
                        ReturnPartsEntity item = rightList.get(j);
                        if (TextUtils.equals(item.getBaseCode(), deleteEntity.getBaseCode()) && TextUtils.equals(item.getBarCode(), deleteEntity.getBarCode())) {
                            rightList.remove(j);
                            j--;
                        }
                    }
                }
                //删除key总table表里的allList相同信息
                if (cancelEntity != null) {
                    for (int j = 0; j < allList.size(); j++) {
                        ReturnPartsEntity item = allList.get(j);
                        if (TextUtils.equals(item.getBaseCode(), cancelEntity.getBaseCode()) && TextUtils.equals(item.getBarCode(), cancelEntity.getBarCode())) {
                            allList.remove(j);
                            j--;
                        }
                    }
                }
                //都有的个数减掉
                leftList.get(0).setCount(leftList.get(0).getCount() - 1);
                // The area is matched in the cached left list by id, category and name, because
                // the cached objects are separate from the ones in areaList.
                if (a != null) {
                    //区域个数减掉
                    for (int i = 0; i < leftList.size(); i++) {
                        AccessoryListEntity item = leftList.get(i);
                        if (TextUtils.equals(item.getId(), a.getId()) && TextUtils.equals(item.getCategory(), a.getCategory()) && TextUtils.equals(item.getName(), a.getName())) {
                            item.setCount(item.getCount() - 1);
                            break;
                        }
                    }
                }
                mViewModel.cacheWriteLeftAccessory(leftList);
                mViewModel.cacheWriteRightScanResultList(rightList);
                mViewModel.cacheWriteAllResultList(allList);
            }
            // Both adapters are refreshed because a delete changes the right list and the area
            // counts.
            scanResultAdapter.notifyDataSetChanged();
            areaAdapter.notifyDataSetChanged();
        });

        // Rebuilds the left column: a synthetic first entry with id "-1" stands for all areas and
        // starts selected, then each base record follows with code as id and name as category.
        mViewModel.baseListEvent().observe(this, item -> {//基础数据
            AccessoryListEntity dataAll = new AccessoryListEntity();
            dataAll.setShortName("全部");
            dataAll.setId("-1");
            dataAll.setCategory("全部");
            dataAll.setSelect(true);
            areaList.add(dataAll);
            for (int i = 0; i < item.size(); i++) {
                AccessoryListEntity data = new AccessoryListEntity();
                data.setShortName(item.get(i).getShortName());
                data.setId(item.get(i).getCode());
                data.setCategory(item.get(i).getName());
                areaList.add(data);
            }
            // The left list is cached before any counts are set; initAreaCount then fills counts
            // only when parts are already loaded.
            mViewModel.cacheWriteLeftAccessory(areaList);
            initAreaCount();
        });

        mViewModel.storeListEvent().observe(this, stores -> {//获取可选经销商列表
            storeList.clear();
            storeList.addAll(stores);
            // storeArray is recreated on each event so its length always equals storeList's, and
            // then the picker opens.
            storeArray = new String[storeList.size()];
            for (int i = 0; i < storeList.size(); i++) {
                storeArray[i] = storeList.get(i).getBuCode() + "-" + storeList.get(i).getBuName();
            }
            chooseStoreDialog();
        });

        // A name check keeps the dealer field empty when no reconciliation dealer was saved yet;
        // the submit and pause buttons treat an empty field as "no dealer chosen".
        mViewModel.recentEvent().observe(this, recentEntity -> {//获取最近一次缓存
            recent = recentEntity;
            if (!TextUtils.isEmpty(recent.getBalanceDealerName())) {
                mBinding.tvReverseDealerContent.setText(recent.getBalanceDealerCode() + "-" + recent.getBalanceDealerName());
            }
        });

        // Loads saved parts: the right list is replaced, while the parts are appended to
        // allResultList, and both are cached.
        mViewModel.returnPartListEvent().observe(this, returnParts -> {//扫码或点触
            scanResultList.clear();
            scanResultList.addAll(returnParts);
            allResultList.addAll(returnParts);
            mViewModel.cacheWriteRightScanResultList(scanResultList);
            mViewModel.cacheWriteAllResultList(allResultList);
            scanResultAdapter.notifyDataSetChanged();
            checkNoData();
        });

        // id is the part whose return flag changed; the flag itself comes from isBack, set just
        // before the request. Both lists are searched because the part may be missing from the
        // filtered right list.
        mViewModel.switchReturnOrderEvent().observe(this, id -> {//切换是否返厂在扫码结果(左侧切换)
            ReturnPartsEntity partsEntity = null;
            for (int i = 0; i < scanResultList.size(); i++) {
                if (Objects.equals(scanResultList.get(i).getId(), id)) {
                    partsEntity = scanResultList.get(i);
                    partsEntity.setNeedReturn(isBack);
                    break;
                }
            }
            for (int i = 0; i < allResultList.size(); i++) {
                if (Objects.equals(allResultList.get(i).getId(), id)) {
                    partsEntity = allResultList.get(i);
                    partsEntity.setNeedReturn(isBack);
                    break;
                }
            }
            if (!isScalpMode) {
                // Outside scalp mode the whole allResultList is cached as the right list and as
                // the all-parts list.
                mViewModel.cacheWriteRightScanResultList(allResultList);
                mViewModel.cacheWriteAllResultList(allResultList);
            } else {
                // In scalp mode the flag is copied onto the first cached entry with the same
                // barCode and baseCode in each cached list, leaving the other cached entries as
                // they are.
                if (partsEntity != null) {
                    //key = table表里的
                    List<ReturnPartsEntity> rightList = mViewModel.cacheReadRightReturnParts();
                    for (ReturnPartsEntity returnParts : rightList) {
                        if (TextUtils.equals(returnParts.getBarCode(), partsEntity.getBarCode()) && TextUtils.equals(returnParts.getBaseCode(), partsEntity.getBaseCode())) {
                            returnParts.setNeedReturn(partsEntity.isNeedReturn());
                            break;
                        }
                    }
                    mViewModel.cacheWriteRightScanResultList(rightList);

                    List<ReturnPartsEntity> allList = mViewModel.cacheReadAllReturnParts();
                    for (ReturnPartsEntity returnParts : allList) {
                        if (TextUtils.equals(returnParts.getBarCode(), partsEntity.getBarCode()) && TextUtils.equals(returnParts.getBaseCode(), partsEntity.getBaseCode())) {
                            returnParts.setNeedReturn(partsEntity.isNeedReturn());
                            break;
                        }
                    }
                    mViewModel.cacheWriteAllResultList(allList);
                }
            }

            scanResultAdapter.notifyDataSetChanged();
        });

        // A newly scanned part: it goes into allResultList and the all-parts cache. Under a filter
        // it is appended to the cached list instead, because memory holds only the filtered
        // subset.
        mViewModel.scanReturnOrderEvent().observe(this, returnParts -> {//新增扫码
            allResultList.add(returnParts);
            if (!isScalpMode) {
                mViewModel.cacheWriteAllResultList(allResultList);
            } else {
                List<ReturnPartsEntity> allList = mViewModel.cacheReadAllReturnParts();
                if (allList == null) {
                    allList = new ArrayList<>();
                }
                allList.add(returnParts);
                mViewModel.cacheWriteAllResultList(allList);
            }
            ToastUtil.showToast("操作成功");
            // The "全部" count and the part's own area count each go up by one, matched on
            // returnBaseCode as in the delete path.
            areaList.get(0).setCount(areaList.get(0).getCount() + 1);
            for (int i = 0; i < areaList.size(); i++) {
                if (returnParts.getReturnBaseCode() != null && returnParts.getReturnBaseCode().equals(areaList.get(i).getId())) {
                    areaList.get(i).setCount(areaList.get(i).getCount() + 1);
                    areaAdapter.notifyDataSetChanged();
                    break;
                }
            }
            // Rebuilds the right list for the selected area so the new part appears only if it
            // belongs there, then reopens the scanner for the next code.
            initScanResultListForAll(areaList.get(currentArea).getId());
            //继续扫描
            HWScanExtraUtil.startScan(this, 3002, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
        });

        // Fills the scalp filter popup with the chosen part, but only while that popup exists.
        mViewModel.partEvent().observe(this, returnParts -> {//选择零件返回
            if (mReturnScalpFilterView != null && returnParts != null) {
                mReturnScalpFilterView.setEditMessage(returnParts.getPartId(), returnParts.getPartName());
            }
        });

        // After a successful generate the left and right caches are cleared so the next session
        // starts empty; the all-parts cache is not cleared here.
        mViewModel.submitSuccessEvent().observe(this, isSuccess -> {//生成成功
            if (isSuccess) {
                mViewModel.cacheWriteLeftAccessory(null);
                mViewModel.cacheWriteRightScanResultList(null);
                ToastUtil.showToast("生成成功");
                finishActivity();
            }
        });

        mViewModel.isPauseEvent().observe(this, unused -> {//暂存成功
            ToastUtil.showToast("暂存成功");
            finishActivity();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    /**
     * Wires both lists to their adapters and hooks every button to the view model, popups or other
     * screens.
     */
    @Override
    public void initView() {
        super.initView();
        // Short names are shown so the narrow left column fits.
        areaAdapter = new AccessoryListAdapter(areaList, this);
        areaAdapter.setShortName(true);//是否缩减名字

        areaAdapter.setItemClickListener(position -> {
            clickLeftAdapter(position);
        });
        mBinding.rcvArea.setAdapter(areaAdapter);
        mBinding.rcvArea.setLayoutManager(new LinearLayoutManager(this));
        scanResultAdapter = new BackInventoryScanResultAdapter(scanResultList, this);
        mBinding.rcvOrderInfo.setAdapter(scanResultAdapter);
        mBinding.rcvOrderInfo.setLayoutManager(new LinearLayoutManager(this));
        // Opens a yes/no popup seeded with the part's current flag. isBack is stored before the
        // request so the switchReturnOrderEvent observer applies the same value.
        scanResultAdapter.setItemEditListener(position -> {//编辑是否返厂
            currentItem = position;
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                    .enableDrag(false)
                    .asCustom(new SelectTipCenterPopup(this, scanResultList.get(position).isNeedReturn(), "是否返厂", (popupView, selectTag) -> {
                        isBack = selectTag;
                        mViewModel.switchReturnPartTemp(scanResultList.get(position).getId(), selectTag);
                    })).show();
        });
        // Deletion happens only after confirmation; the id goes to the view model and the position
        // comes back through deleteSuccessEvent.
        scanResultAdapter.setItemDeleteListener(position -> {//删除
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                    .enableDrag(false)
                    .asCustom(new ConfirmTipCenterPopup(this, "提示", "是否删除该配件", "取消", "删除", (popup, isConfirm) -> {
                        if (isConfirm) {
                            mViewModel.deletePart(scanResultList.get(position).getId(), position);
                        }
                    })).show();
        });

        //扫二维码
        mBinding.ivScan.setOnClickListener(view -> {
            HWScanExtraUtil.startScan(this, 3002, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
        });

        //生成清单
        mBinding.slConfirm.setOnClickListener((View v) -> {
            // An empty dealer field blocks the action. Generating then needs at least one part in
            // allResultList and at least one part marked for return.
            if (mBinding.tvReverseDealerContent.getText().equals("")) {
                ToastUtil.showToast("请选择冲账经销商");
            } else {
                if (allResultList.isEmpty()) {
                    ToastUtil.showToast("没有需要返厂的配件");
                    return;
                }
                // Only the flag matters here, so a list where every part is "not returned" gets
                // the same message as an empty list.
                if (allResultList.stream().anyMatch(item -> item.isNeedReturn())) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                            .enableDrag(false)
                            .asCustom(new ConfirmTipCenterPopup(getContext(), "提示", "确认生成返厂清单？\n冲账账号：" + mBinding.tvReverseDealerContent.getText(), "继续录单", "生成", (popup, isConfirm) -> {
                                if (isConfirm) {
                                    // true selects generate; the pause button passes false.
                                    doSubmit(true);//保存返厂信息
                                }
                            })).show();

                } else {
                    ToastUtil.showToast("没有需要返厂的配件");
                }
            }
        });

        //暂存
        mBinding.btnPause.setOnClickListener((View v) -> {
            if (mBinding.tvReverseDealerContent.getText().equals("")) {
                ToastUtil.showToast("请选择冲账经销商");
            } else {
                //保存返厂信息
                doSubmit(false);
            }
        });

        //选择机构
        mBinding.tvReverseDealerContent.setOnClickListener((View v) -> {
            // Asks for the selectable dealers; storeListEvent then opens the picker.
            mViewModel.getDelearList();
        });

        //发起总表
        mBinding.tvFeedTotal.setOnClickListener(v -> {
            // The summary screen is fed through shared preferences: the cached right list is
            // converted into table rows, stored as JSON under a fixed key, and the class name is
            // passed so the next screen knows the source.
            ArrayList<BackInventoryTotalEntry> list = new ArrayList<>();
            mViewModel.operatorTableData(mViewModel.cacheReadRightReturnParts(), list);
            SPUtils.put(this, "key_total_back_inventory", new Gson().toJson(list));
            ARouter.getInstance()
                    .build("/tool/main/backInventoryTotal")
                    .withString("spKeyClassName", "CreateBackInventoryActivity")
                    .withString("backInventoryOrderNumber", "-")
                    .navigation();
        });

        //发起落单
        mBinding.tvFeedScalp.setOnClickListener(v -> {
            // Opens the scalp filter popup under the header. Scalp mode is switched on at once, so
            // later edits go through the caches until a reset turns it off.
            mReturnScalpFilterView = (ReturnScalpFilterView) new XPopup.Builder(getContext())
                    .atView(mBinding.clHead)
                    .isClickThrough(true)
                    .popupPosition(PopupPosition.Bottom)
                    .setPopupCallback(new SimpleCallback())
                    .asCustom(new ReturnScalpFilterView(getContext()));
            mReturnScalpFilterView.setCurrentActivityName("CreateBackInventoryNearbyActivity");
            mReturnScalpFilterView.show();
            isScalpMode = true;
            // Confirming the filter only closes the popup; the filtering itself runs in the
            // dismiss listener.
            mReturnScalpFilterView.setOpenScaleListener((barCode, partName) -> {
                mReturnScalpFilterView.dismiss();
                isScalpMode = true;
            });
            // A reset clears the flag, so the dismiss listener then blanks the stored filter and
            // restores the full list.
            mReturnScalpFilterView.setOpenResetListener(() -> {//重置
                isScalpMode = false;
            });
            // On every dismiss the filter values are stored, or blanked after a reset, and the
            // lists are reloaded from cache and filtered again. The reload comes first so each
            // filter starts from the full data, not from the previous subset.
            mReturnScalpFilterView.setDialogDismissListener((barCode, partName) -> {//弹窗dismiss
                if (isScalpMode) {
                    SPUtils.put(getContext(), "key_scalp_bar_code", barCode);
                    SPUtils.put(getContext(), "key_scalp_part_name", partName);
                } else {
                    SPUtils.put(getContext(), "key_scalp_bar_code", "");
                    SPUtils.put(getContext(), "key_scalp_part_name", "");
                }
                resetData();
                //落单状态
                selectMessageToResultList(barCode, partName);
            });
            // The popup's scan button uses a separate request code so onActivityResult can route
            // the code into the filter's barcode field.
            mReturnScalpFilterView.setOpenScanMaListener(() -> HwScanUtil.startScan(mRxPermissions, CreateBackInventoryActivity.this, EventCode.OrderCode.REQUEST_PART_SCAN));
        });
    }

    /**
     * Marks only the tapped area as selected, remembers its index for later rescans and rebuilds
     * the right list for it.
     */
    private void clickLeftAdapter(int position) {
        for (int i = 0; i < areaList.size(); i++) {
            areaList.get(i).setSelect(false);
        }
        areaList.get(position).setSelect(true);
        currentArea = position;
        areaAdapter.notifyDataSetChanged();
        initScanResultListForAll(areaList.get(position).getId());
    }

    //头皮模式 重置数据
    private void resetData() {
        // Replaces memory with the cached lists; a null cache leaves that list empty.
        scanResultList.clear();
        areaList.clear();
        allResultList.clear();
        List<ReturnPartsEntity> rightList = mViewModel.cacheReadRightReturnParts();
        List<AccessoryListEntity> leftList = mViewModel.cacheReadLeftAccessory();
        List<ReturnPartsEntity> allList = mViewModel.cacheReadAllReturnParts();
        if (rightList != null) {
            scanResultList.addAll(rightList);
        }
        if (leftList != null) {
            areaList.addAll(leftList);
        }
        if (allList != null) {
            allResultList.addAll(allList);
        }
    }

    /**
     * Applies the scalp filter. loginCase is 1 for no filter, 2 for barcode only, 3 for part name
     * only, 4 for both, and -1 when no shown part matches. Matching uses substring contains, so
     * barcode "12" matches "A123".
     */
    private void selectMessageToResultList(String barCode, String partName) {
        boolean canLogin;//领取状态
        int loginCase;
        // With both inputs empty nothing is filtered; canLogin triggers a full recount and selects
        // "全部".
        if (TextUtils.isEmpty(barCode) && TextUtils.isEmpty(partName)) {
            canLogin = true;
            loginCase = 1;
        } else if (!TextUtils.isEmpty(barCode) && TextUtils.isEmpty(partName)) {
            canLogin = false;
            loginCase = 2;
            boolean isSuccess = false;
            // The filter only proceeds if at least one shown part contains the barcode; otherwise
            // case -1 empties everything.
            for (int i = 0; i < scanResultList.size(); i++) {
                if (scanResultList.get(i).getBarCode().contains(barCode)) {
                    isSuccess = true;
                    break;
                }
            }
            if (!isSuccess) {
                loginCase = -1;
            }
        } else if (TextUtils.isEmpty(barCode) && !TextUtils.isEmpty(partName)) {
            // Same check as the barcode case, against part names.
            canLogin = false;
            loginCase = 3;
            boolean isSuccess = false;
            for (int i = 0; i < scanResultList.size(); i++) {
                if (scanResultList.get(i).getPartName().contains(partName)) {
                    isSuccess = true;
                    break;
                }
            }
            if (!isSuccess) {
                loginCase = -1;
            }
        } else {
            // Both inputs given: a single part has to match both of them.
            loginCase = 4;
            canLogin = false;
            boolean isSuccess = false;
            for (int i = 0; i < scanResultList.size(); i++) {
                if (scanResultList.get(i).getPartName().contains(partName) && scanResultList.get(i).getBarCode().contains(barCode)) {
                    isSuccess = true;
                    break;
                }
            }
            if (!isSuccess) {
                loginCase = -1;
            }
        }
        // Counts are zeroed first because initAreaCount only adds to them and skips when either
        // list is empty; without this, a filter that leaves nothing would keep the old numbers.
        for (AccessoryListEntity accessoryListEntity : areaList) {
            accessoryListEntity.setCount(0);
        }
        // No match at all: both lists are emptied, so the loop below has nothing left to do.
        if (loginCase == -1) {
            scanResultList.clear();
            allResultList.clear();
        }
        // The unfiltered path needs areaList to be non-empty, since clickLeftAdapter(0) selects
        // the first entry.
        if (canLogin) {
            initAreaCount();
            clickLeftAdapter(0);
            areaAdapter.notifyDataSetChanged();
            scanResultAdapter.notifyDataSetChanged();
            return;
        }

        // Removes from the right list every part that fails the active case, and removes the same
        // parts from allResultList by baseCode and barCode; i-- re-checks the shifted index.
        for (int i = 0; i < scanResultList.size(); i++) {
            ReturnPartsEntity item = scanResultList.get(i);
            // An empty input matches everything because contains("") is true, so in case 2
            // partNameMatches is always true and only the barcode decides.
            boolean barCodeMatches = item.getBarCode().contains(barCode);
            boolean partNameMatches = item.getPartName().contains(partName);

            if (loginCase == 2 && !barCodeMatches) {
                ReturnPartsEntity remove = scanResultList.remove(i);
                deleteAllFromScanResult(allResultList, remove);
                i--;
            }
            if (loginCase == 3 && !partNameMatches) {
                ReturnPartsEntity remove = scanResultList.remove(i);
                deleteAllFromScanResult(allResultList, remove);
                i--;
            }
            if (loginCase == 4 && (!barCodeMatches || !partNameMatches)) {
                ReturnPartsEntity remove = scanResultList.remove(i);
                deleteAllFromScanResult(allResultList, remove);
                i--;
            }
        }
        // After filtering, the counts are rebuilt from the surviving allResultList.
        mViewModel.isNoData.set(scanResultList.size() == 0);

        initAreaCount();
        areaAdapter.notifyDataSetChanged();
        scanResultAdapter.notifyDataSetChanged();
    }

    /**
     * Removes every entry in allList that shares both baseCode and barCode with removeItem, so
     * duplicates go too. A null list is ignored, while removeItem has to be non-null.
     */
    private void deleteAllFromScanResult(List<ReturnPartsEntity> allList, ReturnPartsEntity removeItem) {
        if (allList == null) {
            return;
        }
        for (int i = 0; i < allList.size(); i++) {
            ReturnPartsEntity item = allList.get(i);
            boolean sameBaseCode = TextUtils.equals(item.getBaseCode(), removeItem.getBaseCode());
            boolean sameBarCode = TextUtils.equals(item.getBarCode(), removeItem.getBarCode());
            if (sameBaseCode && sameBarCode) {
                allList.remove(i);
                i--;
            }
        }
    }

    /**
     * 提交
     */
    private void doSubmit(boolean isFinish) {
        // Sends the dealer currently held in recent plus the temporary order id; isFinish passes
        // through to tell generate from pause.
        DealerInfoReq model = new DealerInfoReq();
        model.setBalanceDealerCode(recent.getBalanceDealerCode());
        model.setBalanceDealerName(recent.getBalanceDealerName());
        mViewModel.saveDealer(recent.getId(), model, isFinish);
    }

    /**
     * Drives the empty-state view through the observable isNoData flag, based only on the shown
     * right list.
     */
    private void checkNoData() {
        if (scanResultList.size() == 0) {
            mViewModel.isNoData.set(true);
        } else {
            mViewModel.isNoData.set(false);
        }
    }


    /**
     * A bottom list of "buCode-buName" labels; a tap stores that store's code and name on recent
     * and shows them in the dealer field.
     */
    private void chooseStoreDialog() {//选择冲账经销商弹窗
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，建议设置这个
                .enableDrag(false)
                .asBottomList("选择经销商冲账账号", storeArray, null, -1, true, (position, text) -> {
                    recent.setBalanceDealerCode(storeList.get(position).getBuCode());
                    recent.setBalanceDealerName(storeList.get(position).getBuName());
                    mBinding.tvReverseDealerContent.setText(recent.getBalanceDealerCode() + "-" + recent.getBalanceDealerName());
                }, R.layout.popup_dealerlist, R.layout.popup_dealerlist_item)
                .show();
    }

    /**
     * Sets the "全部" count to the total number of parts and adds one to each area whose id equals a
     * part's returnBaseCode. For example, 3 parts with two in area "A" give 全部=3 and A=2. Counts
     * are added, so callers must start them at zero.
     */
    private void initAreaCount() {
        if (areaList.size() > 0 && allResultList.size() > 0) {
            areaList.get(0).setCount(allResultList.size());
            for (int i = 0; i < allResultList.size(); i++) {
                for (int j = 0; j < areaList.size(); j++) {
                    if (allResultList.get(i).getReturnBaseCode() != null && allResultList.get(i).getReturnBaseCode().equals(areaList.get(j).getId())) {
                        areaList.get(j).setCount(areaList.get(j).getCount() + 1);
                    }
                }
            }
        }
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * On first open recent is still null, so a temporary order is created; otherwise the saved
     * parts are reloaded. Either way scalp mode is off and any stored filter is blanked.
     */
    @Override
    public void initData() {
        super.initData();
        if (recent == null) {
            mViewModel.createOrderTemp();
        } else {
            mViewModel.getReturnParts(String.valueOf(recent.getId()));
            if (recent.getBalanceDealerName() != null) {
                mBinding.tvReverseDealerContent.setText(recent.getBalanceDealerCode() + "-" + recent.getBalanceDealerName());
            }
        }
        isScalpMode = false;
        SPUtils.put(getContext(), "key_scalp_part_name", "");
        SPUtils.put(getContext(), "key_scalp_bar_code", "");
    }

    /**
     * Rebuilds the right list from allResultList: code "-1" means every part, any other code keeps
     * parts whose returnBaseCode equals it.
     */
    private void initScanResultListForAll(String code) {
        scanResultList.clear();
        if (code.equals("-1")) {
            scanResultList.addAll(allResultList);
            // Only the unfiltered "全部" view is cached as the right list; a filtered subset must
            // not overwrite the full cache.
            if (!isScalpMode) {
                mViewModel.cacheWriteRightScanResultList(scanResultList);
            }
            scanResultAdapter.notifyDataSetChanged();
            checkNoData();
            return;
        }
        for (int j = 0; j < allResultList.size(); j++) {
            if (allResultList.get(j).getReturnBaseCode() != null && allResultList.get(j).getReturnBaseCode().equals(code)) {
                scanResultList.add(allResultList.get(j));
            }
        }
        scanResultAdapter.notifyDataSetChanged();
        checkNoData();
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * Clears the stored filter so a later screen does not start with it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.put(getContext(), "key_scalp_bar_code", "");
        SPUtils.put(getContext(), "key_scalp_part_name", "");
    }

    /**
     * Three result routes: a scanned code opens the result screen, that screen's verdict updates
     * or adds the part, and the filter's scan fills the barcode field.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
        if (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {
            if (obj instanceof HmsScan) {
                String barCode = ((HmsScan) obj).getOriginalValue();
                if (!TextUtils.isEmpty(barCode)) {
                    // Hands the code and temporary order id to the result screen, which reports
                    // back under SCAN_INVENTORY_RESULT.
                    ARouter.getInstance().build("/tool/main/scanInventoryResult")
                            .withLong("tempId", recent.getId())
                            .withString("code", barCode)
                            .withBoolean("isNear", false)
                            .navigation(this, EventCode.ToolCode.SCAN_INVENTORY_RESULT);

                }
            }
        } else if (requestCode == EventCode.ToolCode.SCAN_INVENTORY_RESULT) {
            // isTurnBack "1" or "0" sets the return flag; isExist chooses between switching an
            // existing part by id and adding a new one by barCode and baseCode.
            String tag = data.getStringExtra("isTurnBack");
            boolean isExist = data.getBooleanExtra("isExist", false);
            long id = data.getLongExtra("id", 0);
            String barCode = data.getStringExtra("barCode");
            String baseCode = data.getStringExtra("baseCode");
            switch (tag) {
                case "1":
                    isBack = true;
                    if (isExist) {
                        mViewModel.switchReturnPartTemp(id, true);
                    } else {
                        mViewModel.scanReturnPartTemp(recent.getId(), barCode, true, baseCode);
                    }
                    break;
                case "0":
                    isBack = false;
                    if (isExist) {
                        mViewModel.switchReturnPartTemp(id, false);
                    } else {
                        mViewModel.scanReturnPartTemp(recent.getId(), barCode, false, baseCode);
                    }
                    break;
                default:
                    // Any other verdict reopens the scanner without changing the list.
                    HWScanExtraUtil.startScan(this, 3002, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
                    break;
            }
        } else if (requestCode == EventCode.OrderCode.REQUEST_PART_SCAN && mReturnScalpFilterView != null) {
            if (obj instanceof HmsScan) {
                String barCode = ((HmsScan) obj).getOriginalValue();
                if (!TextUtils.isEmpty(barCode)) {
                    // Only 9-character codes are accepted for the filter; anything else shows an
                    // invalid-code toast.
                    if (barCode.length() == 9) {
                        mReturnScalpFilterView.setEditBarCode(barCode);
                    } else {
                        ToastUtil.showToast("无效的绑定码");
                    }
                }
            }
        }
    }
}
