/*
 * A screen for building a return-to-factory parts list. It either creates a temporary order or
 * loads the parts of an existing one, then lets the user scan parts, mark each as returning or
 * not, pick a settlement dealer and a base, filter the list, view totals, and save or generate the
 * list. View-model events drive every change to two lists: trueScalpList holds all parts on the
 * order, and scanResultList is the subset the adapter shows. Scanning runs as a loop through
 * onActivityResult: scan, then the result screen, then scanReturnPartTemp, then
 * scanReturnOrderEvent, which reopens the scanner. Filter criteria are kept in SPUtils and blanked
 * on init and destroy.
 */
package com.garvivex.cos.tool.activity.backInventory;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.api.entity.BackInventoryTotalEntry;
import com.garvivex.cos.api.entity.BaseInfoEntity;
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
import com.garvivex.cos.tool.adapter.BackInventoryScanResultAdapter;
import com.garvivex.cos.tool.databinding.ActivityCreateBacknewInventoryBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBackNewInventoryViewModel;
import com.garvivex.cos.tool.popupview.ConfirmTipCenterPopup;
import com.garvivex.cos.tool.popupview.SelectTipCenterPopup;
import com.garvivex.cos.tool.util.HWScanExtraUtil;
import com.garvivex.cos.tool.view.ReturnScalpFilterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateBackNewInventoryActivity extends BaseMvvmActivity<ActivityCreateBacknewInventoryBinding, CreateBackNewInventoryViewModel> {

    /**
     * Either injected from the intent or set by recentEvent after createOrderTemp. It carries the
     * temporary order id, dealer and base that doSubmit sends. Most handlers dereference it, so it
     * must be set before they run.
     */
    BackInventoryRecentEntity recent;

    /**
     * The list the adapter renders. The filter replaces its contents with a subset of
     * trueScalpList, so adapter positions index into this list, not into the full one.
     */
    private List<ReturnPartsEntity> scanResultList = new ArrayList<>();
    private BackInventoryScanResultAdapter scanResultAdapter;
    private int currentItem;
    /**
     * The last chosen return flag. It is written before switchReturnPartTemp is called so that
     * switchReturnOrderEvent applies the same value to the matching part.
     */
    private boolean isBack;

    /**
     * Base names from the latest base event, shown as the options of chooseBaseDialog.
     */
    private String[] baseArray;
    private List<BaseInfoEntity> baseList = new ArrayList<>();

    /**
     * Entries are "code-name" strings kept index-for-index with storeList, so a chosen position
     * can be looked up in storeList.
     */
    private String[] storeArray;
    private List<StoreInfoEntity> storeList = new ArrayList<>();

    private ReturnScalpFilterView mReturnScalpFilterView;
    /**
     * Gets a copy of the full list on each filter pass and is cleared in doSubmit.
     */
    private List<ReturnPartsEntity> operatorScalpList = new ArrayList<>();
    /**
     * The full, unfiltered set of parts on the order. Filtering, totals and the confirm checks all
     * start from this list.
     */
    private List<ReturnPartsEntity> trueScalpList = new ArrayList<>();

    /**
     * Decides whether the filter view's criteria are saved to SPUtils when it is dismissed; a
     * reset sets it to false so the stored criteria are blanked instead.
     */
    private boolean isScalpMode;


    @Override
    public int onBindLayout() {
        return R.layout.activity_create_backnew_inventory;
    }

    @Override
    public Class<CreateBackNewInventoryViewModel> onBindViewModel() {
        return CreateBackNewInventoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The index comes back from deletePart, taken from the adapter position, and the part at
        // that index of the shown list is removed from both lists.
        mViewModel.deleteSuccessEvent().observe(this, integer -> {
            ReturnPartsEntity removedPart = scanResultList.remove(integer.intValue());
            trueScalpList.remove(removedPart);
            scanResultAdapter.notifyDataSetChanged();
            checkNoData();
        });
        /**
         * 监听基地数据
         */
        mViewModel.baseListEvent().observe(this, baseInfoEntities -> {
            // The array is sized to the event's list and filled by index with each base's name.
            baseArray = new String[baseInfoEntities.size()];
            baseList.addAll(baseInfoEntities);
            for (int i = 0; i < baseInfoEntities.size(); i++) {
                baseArray[i] = baseInfoEntities.get(i).getName();
            }
        });
        /**
         * 监听经销商列表
         */
        mViewModel.storeListEvent().observe(this, storeInfoEntities -> {
            // Clearing first keeps storeList aligned with storeArray. Each event opens the
            // chooser, so tapping the dealer field goes through getDelearList to this handler and
            // then to the dialog.
            storeList.clear();
            storeList.addAll(storeInfoEntities);
            storeArray = new String[storeInfoEntities.size()];
            for (int i = 0; i < storeInfoEntities.size(); i++) {
                // For example, buCode "A1" and buName "North" give "A1-North".
                storeArray[i] = storeInfoEntities.get(i).getBuCode() + "-" + storeInfoEntities.get(i).getBuName();
            }
            chooseStoreDialog();
        });
        /**
         * 监听初始化接口
         */
        mViewModel.recentEvent().observe(this, backInventoryRecentEntity -> {
            // The base is blanked so that it comes from the first part loaded or scanned later.
            recent = backInventoryRecentEntity;
            recent.setBaseName("");
            recent.setBaseCode("");
            // The dealer label changes only when a name is present; otherwise the previous text
            // stays.
            if (!TextUtils.isEmpty(recent.getBalanceDealerName())) {
                mBinding.tvReverseDealerContent.setText(recent.getBalanceDealerCode() + "-" + recent.getBalanceDealerName());
            }
        });
        mViewModel.returnPartListEvent().observe(this, returnPartsEntityList -> {
            // Both lists are replaced with the same loaded parts, so any active filter is dropped
            // on reload.
            scanResultList.clear();
            scanResultList.addAll(returnPartsEntityList);
            scanResultAdapter.notifyDataSetChanged();

            trueScalpList.clear();
            trueScalpList.addAll(returnPartsEntityList);

            checkNoData();
            // The list's base is taken from its first part. With no parts the base label is left
            // as it was, and confirm and pause refuse while that label is empty.
            if (scanResultList.size() > 0) {
                mBinding.tvNearbyBaseContent.setText(scanResultList.get(0).getBaseName());
                recent.setBaseCode(scanResultList.get(0).getBaseCode());
                recent.setBaseName(scanResultList.get(0).getBaseName());
            }
        });
        /**
         * 切换订单
         */
        mViewModel.switchReturnOrderEvent().observe(this, returnPartsId -> {
            // Ids are compared with Objects.equals, so null ids do not throw. Only the first match
            // in each list gets the flag.
            for (int i = 0; i < scanResultList.size(); i++) {
                if (Objects.equals(scanResultList.get(i).getId(), returnPartsId)) {
                    scanResultList.get(i).setNeedReturn(isBack);
                    break;
                }
            }
            for (ReturnPartsEntity part : trueScalpList) {
                if (Objects.equals(part.getId(), returnPartsId)) {
                    part.setNeedReturn(isBack);
                    break;
                }
            }
            scanResultAdapter.notifyDataSetChanged();
        });
        /**
         * 扫一扫
         */
        mViewModel.scanReturnOrderEvent().observe(this, returnPartsEntity -> {
            // The first part added sets the list's base. onActivityResult later rejects new parts
            // whose base name differs from the label.
            if (trueScalpList.size() == 0) {
                mBinding.tvNearbyBaseContent.setText(returnPartsEntity.getBaseName());
                recent.setBaseCode(returnPartsEntity.getBaseCode());
                recent.setBaseName(returnPartsEntity.getBaseName());
            }
            // The part is added to both lists so that delete, totals and submit all see it.
            scanResultList.add(returnPartsEntity);

            trueScalpList.add(returnPartsEntity);

            scanResultAdapter.notifyDataSetChanged();
            ToastUtil.showToast("操作成功");
            checkNoData();
            /**
             * 调用扫描二维码接口
             */
            HWScanExtraUtil.startScan(this, 3002, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
        });
        mViewModel.submitSuccessEvent().observe(this, aBoolean -> {
            // Only a true value finishes the screen; false leaves it open.
            if (aBoolean) {
                ToastUtil.showToast("生成成功");
                finishActivity();
            }
        });
        // Finishes the screen whatever value arrives.
        mViewModel.isPauseEvent().observe(this, aBoolean -> {
            ToastUtil.showToast("暂存成功");
            finishActivity();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * Tracks the shown list, so a filter with no matches also shows the empty state.
     */
    private void checkNoData() {
        if (scanResultList.size() == 0) {
            mViewModel.isNoData.set(true);
        } else {
            mViewModel.isNoData.set(false);
        }
    }

    @Override
    public void initView() {
        super.initView();
        scanResultAdapter = new BackInventoryScanResultAdapter(scanResultList, this);
        mBinding.rcvOrderInfo.setAdapter(scanResultAdapter);
        mBinding.rcvOrderInfo.setLayoutManager(new LinearLayoutManager(this));
        // The popup starts from the part's current needReturn value. The choice is stored in
        // isBack before switchReturnPartTemp, and switchReturnOrderEvent then applies it.
        scanResultAdapter.setItemEditListener(position -> {
            currentItem = position;
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(new SelectTipCenterPopup(this, scanResultList.get(position).isNeedReturn(), "是否返厂", (popup, isBack) -> {
                        this.isBack = isBack;
                        mViewModel.switchReturnPartTemp(scanResultList.get(position).getId(), isBack);
                    })).show();
        });
        // Both the id and the shown position are passed to deletePart; the position comes back
        // through deleteSuccessEvent.
        scanResultAdapter.setItemDeleteListener(i -> {
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(new ConfirmTipCenterPopup(this, "提示", "是否删除该配件", "取消", "删除", (popup, aBoolean) -> {
                        if (aBoolean) {
                            mViewModel.deletePart(scanResultList.get(i).getId(), i);
                        }
                    })).show();
        });
        mBinding.tvReverseDealerContent.setOnClickListener(v -> {
            mViewModel.getDelearList();
        });

        mBinding.btnScan.setOnClickListener(v -> {
            /**
             * 调用扫描二维码接口
             */
            HWScanExtraUtil.startScan(this, 3002, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
        });
        mBinding.slConfirm.setOnClickListener(v -> {
            // Both checks compare the label text with "". The dealer label is set from recent or
            // the dealer dialog, and the base label from parts or the base dialog.
            if (mBinding.tvReverseDealerContent.getText().equals("")) {
                ToastUtil.showToast("请选择冲账经销商");
                return;
            }
            if (mBinding.tvNearbyBaseContent.getText().equals("")) {
                ToastUtil.showToast("请选基地");
                return;
            }
            // Needs at least one part in the full list and at least one with needReturn set. Parts
            // hidden by the filter still count.
            if (trueScalpList.isEmpty()) {
                ToastUtil.showToast("没有需要返厂的配件");
                return;
            }
            // Any part flagged for return is enough to continue.
            ReturnPartsEntity returnPartsEntity = trueScalpList.stream().filter(info -> {
                return info.isNeedReturn();
            }).findAny().orElse(null);
            if (returnPartsEntity == null) {
                ToastUtil.showToast("没有需要返厂的配件");
                return;
            }
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(new ConfirmTipCenterPopup(getContext(), "提示", "确认生成返厂清单？\n冲账账号：" + mBinding.tvReverseDealerContent.getText(), "继续录单", "生成", (popup, aBoolean) -> {
                        if (aBoolean) {
                            doSubmit(true);
                        }
                    }))
                    .show();
        });

        // Pause checks only the dealer and base labels, not the parts, and then saves through
        // doSubmit(false).
        mBinding.btnPause.setOnClickListener(v -> {
            if (mBinding.tvReverseDealerContent.getText().equals("")) {
                ToastUtil.showToast("请选择冲账经销商");
                return;
            }
            if (mBinding.tvNearbyBaseContent.getText().equals("")) {
                ToastUtil.showToast("请选基地");
                return;
            }
            doSubmit(false);
        });
        // 合计
        mBinding.tvFeedTotal.setOnClickListener(view -> {
            // The view model fills totalEntries from the full list. The result is stored as JSON
            // under "key_total_back_inventory" before the totals route opens with this activity's
            // name and "-" as the order number.
            ArrayList<BackInventoryTotalEntry> totalEntries = new ArrayList<>();
            mViewModel.operatorTableData(trueScalpList, totalEntries);
            SPUtils.put(this, "key_total_back_inventory", new Gson().toJson(totalEntries));
            ARouter.getInstance().build("/tool/main/backInventoryTotal")
                    .withString("spKeyClassName", "CreateBackNewInventoryActivity")
                    .withString("backInventoryOrderNumber", "-")
                    .navigation();
        });

        mBinding.tvFeedScalp.setOnClickListener(view -> {
            // The filter popup is anchored below clHead and lets touches pass through outside it.
            mReturnScalpFilterView = ((ReturnScalpFilterView) new XPopup.Builder(getContext())
                    .atView(mBinding.clHead)
                    .isClickThrough(true)
                    .popupPosition(PopupPosition.Bottom)
                    .setPopupCallback(new SimpleCallback())
                    .asCustom(new ReturnScalpFilterView(getContext())));
            mReturnScalpFilterView.setCurrentActivityName("CreateBackNewInventoryActivity");
            mReturnScalpFilterView.show();
            // 默认为刮毛器筛选模式
            isScalpMode = true;
            mReturnScalpFilterView.setOpenScaleListener((partName, barCode) -> {
                // 恢复刮毛器筛选模式
                isScalpMode = true;
                mReturnScalpFilterView.dismiss();
            });
            mReturnScalpFilterView.setOpenResetListener(() -> {
                // 处于清理模式
                isScalpMode = false;
            });
            // On dismissal the criteria are saved, or blanked in reset mode. In both cases the
            // shown list is rebuilt from the full list using the criteria the view passes.
            mReturnScalpFilterView.setDialogDismissListener((barCode, partName) -> {
                if (isScalpMode) {
                    SPUtils.put(getContext(), "key_scalp_bar_code", barCode);
                    SPUtils.put(getContext(), "key_scalp_part_name", partName);
                } else {
                    SPUtils.put(getContext(), "key_scalp_bar_code", "");
                    SPUtils.put(getContext(), "key_scalp_part_name", "");
                }
                selectMessageToResultList(scanResultList, barCode, partName);  // 根据部分匹配
            });
            mReturnScalpFilterView.setOpenScanMaListener(() -> {
                // A scan for the filter's bind code; the result comes back as REQUEST_PART_SCAN.
                HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_PART_SCAN);
            });
        });
    }

    /**
     * Refills currentList from trueScalpList, then removes parts that fail the criteria using
     * substring matching. For example, barCode "12" with an empty partName gives type 2, which
     * keeps only parts whose bar code contains "12". With both criteria empty, type 1 removes
     * nothing.
     */
    private void selectMessageToResultList(List<ReturnPartsEntity> currentList, String barCode, String partName) {
        currentList.clear();
        // 每次筛选均在内部数据中进行筛选
        currentList.addAll(trueScalpList);
        operatorScalpList.clear();
        operatorScalpList.addAll(currentList);
        int matchType = 0; // 默认0（不使用过滤条件）
        if (TextUtils.isEmpty(barCode) && TextUtils.isEmpty(partName)) {
            matchType = 1; // 1（使用过滤条件，但是过滤条件为空）
        }
        if (!TextUtils.isEmpty(barCode) && TextUtils.isEmpty(partName)) {
            matchType = 2; // 2（有二维码，但是没有名称，只保留二维码）
        }
        if (TextUtils.isEmpty(barCode) && !TextUtils.isEmpty(partName)) {
            matchType = 3; // 3（有名称，但是没有二维码，只保留名称）
        }
        if (!TextUtils.isEmpty(barCode) && !TextUtils.isEmpty(partName)) {
            matchType = 4; // 4（名称和二维码都有，两者都需满足）
        }
        int i = 0;
        while (i < currentList.size()) {
            ReturnPartsEntity entity = currentList.get(i);
            // contains("") is true, so an empty criterion matches every part.
            boolean barFlag = entity.getBarCode().contains(barCode);
            boolean nameFlag = entity.getPartName().contains(partName);
            if (matchType == 2) { // 2（有二维码，但是没有名称，只保留二维码）
                if (!barFlag) {
                    // The decrement cancels the increment below, so the element that shifts into
                    // slot i is checked next. For example, removing index 2 of 5 re-examines the
                    // new index 2.
                    currentList.remove(i);
                    i--;
                }
            }
            if (matchType == 3) { // 3（有名称，但是没有二维码，只保留名称）
                if (!nameFlag) {
                    currentList.remove(i);
                    i--;
                }
            }
            if (matchType == 4) { // 4（都有，但是其中有不满足条件的）
                if (!barFlag || !nameFlag) {
                    currentList.remove(i);
                    i--;
                }
            }
            i++;
        }
        scanResultAdapter.notifyDataSetChanged();
    }

    private void doSubmit(boolean isGeneral) {
        // Before saving, the shown list is reset to the full list and the filter copy is cleared.
        if (trueScalpList != null && trueScalpList.size() > 0) {
            scanResultList.clear();
            scanResultList.addAll(trueScalpList);
            operatorScalpList.clear();
        }
        DealerInfoReq req = new DealerInfoReq();
        // The request carries the dealer code and name and the base code from recent; recent's id
        // names the temporary order. isGeneral is true for generate and false for pause.
        req.setBalanceDealerCode(recent.getBalanceDealerCode());
        req.setBalanceDealerName(recent.getBalanceDealerName());
        req.setBaseCode(recent.getBaseCode());
        mViewModel.saveDealer(recent.getId(), req, isGeneral);
    }

    @Override
    public void initData() {
        super.initData();
        Log.e("CreateBackNewInventoryActivity", "initData: " + new Gson().toJson(recent));
        // A null recent means a new list: createOrderTemp runs and its recentEvent sets recent.
        // Otherwise the order's parts are loaded by id, and the dealer label is shown when a
        // dealer name is non-null.
        if (recent == null) {
            mViewModel.createOrderTemp();
        } else {
            mViewModel.getReturnParts(String.valueOf(recent.getId()));
            if (recent.getBalanceDealerName() != null) {
                mBinding.tvReverseDealerContent.setText(recent.getBalanceDealerCode() + "-" + recent.getBalanceDealerName());
            }
        }
        // 重置刮毛器筛选模式及筛选条件
        isScalpMode = false;
        SPUtils.put(getContext(), "key_scalp_part_name", "");
        SPUtils.put(getContext(), "key_scalp_bar_code", "");
    }

    /**
     * Sets the base code on recent and the label to the chosen name. The base name on recent is
     * not changed here.
     */
    private void chooseBaseDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asBottomList("选择基地", baseArray, (position, text) -> {
                    recent.setBaseCode(baseList.get(position).getCode());
                    mBinding.tvNearbyBaseContent.setText(text);
                }).show();
    }

    private void chooseStoreDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asBottomList("选择经销商冲账账号", storeArray, null, -1, true, (position, text) -> {
                    recent.setBalanceDealerCode(storeList.get(position).getBuCode());
                    recent.setBalanceDealerName(storeList.get(position).getBuName());
                    mBinding.tvReverseDealerContent.setText(recent.getBalanceDealerCode() + "-" + recent.getBalanceDealerName());
                }, R.layout.popup_dealerlist, R.layout.popup_dealerlist_item)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Blanks the stored filter criteria so a later screen does not pick them up.
        SPUtils.put(this, "key_scalp_bar_code", "");
        SPUtils.put(this, "key_scalp_part_name", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled. The SCAN_RESULT parcel is read once
        // and used by the scan branches.
        if (resultCode == RESULT_OK && data != null) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            // A part scan with a non-empty value sends the bar code and temporary order id to the
            // result screen, whose reply arrives as SCAN_INVENTORY_RESULT.
            if (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) { // 配件信息扫描
                if (obj instanceof HmsScan) {
                    if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                        String barCode = ((HmsScan) obj).getOriginalValue();
                        ARouter.getInstance().build("/tool/main/scanInventoryResult")
                                .withLong("tempId", recent.getId())
                                .withString("code", barCode)
                                .withBoolean("isNewBack", true)
                                .navigation(this, EventCode.ToolCode.SCAN_INVENTORY_RESULT);
                    }
                }
            } else if (requestCode == EventCode.ToolCode.SCAN_INVENTORY_RESULT) {
                // The result screen reports "0" for not returning and "1" for returning; any other
                // value reopens the scanner.
                String backFlag = data.getStringExtra("isTurnBack");
                boolean isExist = data.getBooleanExtra("isExist", false);
                long id = data.getLongExtra("id", 0);
                String result = data.getStringExtra("barCode");
                String baseName = data.getStringExtra("baseName");
                switch (backFlag) {
                    case "0": // 不返厂
                        isBack = false;
                        // A part already on the list only has its flag switched. A new part is
                        // added only when the list is empty or its base name equals the label. For
                        // example, with label "X", a part from base "Y" and a non-empty list, the
                        // toast shows and nothing is added.
                        if (isExist) {
                            mViewModel.switchReturnPartTemp(id, false);
                        } else {
                            if (trueScalpList.size() < 1 || baseName.equals(mBinding.tvNearbyBaseContent.getText().toString())) {
                                mViewModel.scanReturnPartTemp(recent.getId(), result, false, "");
                            } else {
                                ToastUtil.showToast("此配件的所属基地与当前清单退回基地不同，无法加入");
                            }
                        }
                        break;
                    case "1": // 返厂
                        isBack = true;
                        if (isExist) {
                            mViewModel.switchReturnPartTemp(id, true);
                        } else {
                            if (trueScalpList.size() < 1 || baseName.equals(mBinding.tvNearbyBaseContent.getText().toString())) {
                                mViewModel.scanReturnPartTemp(recent.getId(), result, true, "");
                            } else {
                                ToastUtil.showToast("此配件的所属基地与当前清单退回基地不同，无法加入");
                            }
                        }
                        break;
                    default:
                        // 继续扫码
                        HWScanExtraUtil.startScan(this, 3002, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
                        break;
                }
            } else if (requestCode == EventCode.OrderCode.REQUEST_PART_SCAN) {
                // 扫码进行绑定
                if (mReturnScalpFilterView != null) {
                    if (obj instanceof HmsScan) {
                        if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                            String barCode = ((HmsScan) obj).getOriginalValue();
                            // A bind code must be exactly 9 characters long to be put into the
                            // filter's bar-code field; anything else shows a toast.
                            if (barCode.length() != 9) {
                                ToastUtil.showToast("无效的绑定码");
                            } else {
                                mReturnScalpFilterView.setEditBarCode(barCode);
                            }
                        }

                    }
                }
            }
        }
    }
}
