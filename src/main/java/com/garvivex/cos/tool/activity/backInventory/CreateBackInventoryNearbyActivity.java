/*
 * Drives a screen that builds a list of parts to return to the factory: the user picks a dealer
 * and a base, scans part codes, marks each part as returned or not, deletes parts, filters the
 * list, and then saves or submits it. Taps in initView call CreateBackInventoryViewModel, and the
 * observers registered in initViewObservable apply its results to two lists: trueScalpList holds
 * every part, and scanResultList holds what the adapter shows, which the filter narrows. The
 * recent entity carries the order id, dealer and base, and doSubmit reads them from it, so it must
 * be set, either injected from the Intent or delivered by recentEvent. Scanning returns through
 * onActivityResult: a raw code opens a result screen, and that screen's answer either switches an
 * existing part's flag or saves a new part.
 */
package com.garvivex.cos.tool.activity.backInventory;

import android.content.Intent;
import android.text.TextUtils;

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
import com.garvivex.cos.tool.databinding.ActivityCreateBackInventoryNearbyBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBackInventoryViewModel;
import com.garvivex.cos.tool.popupview.ConfirmTipCenterPopup;
import com.garvivex.cos.tool.popupview.SelectTipCenterPopup;
import com.garvivex.cos.tool.util.HWScanExtraUtil;
import com.garvivex.cos.tool.view.ReturnScalpFilterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CreateBackInventoryNearbyActivity extends BaseMvvmActivity<ActivityCreateBackInventoryNearbyBinding, CreateBackInventoryViewModel> {

    /**
     * Supplies the order id, dealer and base for every save, and the base and dealer pickers write
     * their choices into it, so it must be non-null before those pickers or a submit run.
     */
    BackInventoryRecentEntity recent;

    /**
     * Parts the adapter shows; the filter removes entries from it, so it can be a subset of
     * trueScalpList.
     */
    private List<ReturnPartsEntity> scanResultList = new ArrayList<>();

    private BackInventoryScanResultAdapter scanResultAdapter;

    /**
     * Adapter position of the item last opened in the edit popup.
     */
    private int currentItem;

    private List<BaseInfoEntity> baseList = new ArrayList<>();


    private List<StoreInfoEntity> storeList = new ArrayList<>();

    /**
     * Labels for the base picker, filled in the same order as the entities so a picked position
     * maps back to its code.
     */
    private String[] baseArray;

    /**
     * Labels of the form buCode-buName, index-aligned with storeList.
     */
    private String[] storeArray;

    /**
     * Flag last chosen for a part; switchReturnOrderEvent applies it to the matched part, so it
     * must be set before switchReturnPartTemp is called, as both callers do.
     */
    private boolean isBack;
    /**
     * True while a filter from the popup is active; decides whether the filter values are kept in
     * SPUtils when the popup closes.
     */
    private boolean isScalpMode;

    private ReturnScalpFilterView mReturnScalpFilterView;

    /**
     * Copy of the full list taken at each filter run.
     */
    private List<ReturnPartsEntity> operatorScalpList = new ArrayList<>();

    /**
     * Every part of the order regardless of the filter; additions and removals go to both lists,
     * and the submit checks and totals read this one.
     */
    private List<ReturnPartsEntity> trueScalpList = new ArrayList<>();

    @Override
    public int onBindLayout() {
        return R.layout.activity_create_back_inventory_nearby;
    }

    @Override
    public Class<CreateBackInventoryViewModel> onBindViewModel() {
        return CreateBackInventoryViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        //删除监听
        mViewModel.deleteSuccessEvent().observe(this, integer -> {
            // The event carries the position passed to deletePart, a position in the shown list;
            // the part found there is removed from the full list too.
            ReturnPartsEntity removed = scanResultList.remove(integer.intValue());
            // remove(Object) drops that same part object from the full list; a part not found
            // there leaves it unchanged.
            trueScalpList.remove(removed);
            scanResultAdapter.notifyDataSetChanged();
            checkNoData();
        });
        //获取基地列表监听
        mViewModel.baseListEvent().observe(this, baseInfoEntities -> {
            baseArray = new String[baseInfoEntities.size()];
            baseList.addAll(baseInfoEntities);
            for (int i = 0; i < baseInfoEntities.size(); i++) {
                // Names fill the picker labels in the order the entities arrived.
                baseArray[i] = baseInfoEntities.get(i).getName();
            }
        });
        //获取经销商列表
        mViewModel.storeListEvent().observe(this, responses -> {
            // Cleared first so a position picked in chooseStoreDialog indexes the same list the
            // labels were built from.
            storeList.clear();
            storeList.addAll(responses);
            storeArray = new String[responses.size()];
            for (int i = 0; i < responses.size(); i++) {
                storeArray[i] = responses.get(i).getBuCode() + "-" + responses.get(i).getBuName();
            }
            // The picker opens only when the list arrives, so each tap on the dealer field fetches
            // afresh and then shows the dialog.
            chooseStoreDialog();
        });
        //获取最近一条有效订单
        mViewModel.recentEvent().observe(this, responses -> {
            // Replaces recent entirely; each field is refreshed only when its value is non-empty,
            // so an empty name keeps the text already shown.
            recent = responses;
            if (!TextUtils.isEmpty(responses.getBalanceDealerName())) {
                mBinding.tvReverseDealerContent.setText(recent.getBalanceDealerCode() + "-" + recent.getBalanceDealerName());
            }
            if (!TextUtils.isEmpty(recent.getBaseName())) {
                mBinding.tvNearbyBaseContent.setText(recent.getBaseName());
            }
        });
        // 获取返厂配件列表
        mViewModel.returnPartListEvent().observe(this, responses -> {
            // Both lists are refilled from the same response, so they hold identical entries with
            // no filter applied.
            scanResultList.clear();
            scanResultList.addAll(responses);
            scanResultAdapter.notifyDataSetChanged();
            trueScalpList.clear();
            trueScalpList.addAll(responses);
            checkNoData();
        });
        //修改标记监听
        mViewModel.switchReturnOrderEvent().observe(this, id -> {
            // Matches by id over the full list, so a part hidden by the filter still gets its
            // flag; only the first match is changed.
            for (int i = 0; i < trueScalpList.size(); i++) {
                if (Objects.equals(trueScalpList.get(i).getId(), id)) {
                    // 与 scanResultList 共用同一配件对象
                    trueScalpList.get(i).setNeedReturn(isBack);
                    break;
                }
            }
            scanResultAdapter.notifyDataSetChanged();
        });
        //扫码添加配件监听
        mViewModel.scanReturnOrderEvent().observe(this, baseEntity -> {
            // A newly scanned part is appended to both lists even while a filter is active, so it
            // is shown whether or not it matches.
            scanResultList.add(baseEntity);
            trueScalpList.add(baseEntity);
            scanResultAdapter.notifyDataSetChanged();
            ToastUtil.showToast("\u64cd\u4f5c\u6210\u529f");
            checkNoData();
            // Restarts the scanner at once so parts can be scanned one after another.
            HWScanExtraUtil.startScan(this, 3002, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
        });

        mViewModel.submitSuccessEvent().observe(this, aBoolean -> {
            // Only true closes the screen; false leaves it open.
            if (aBoolean) {
                ToastUtil.showToast("\u751f\u6210\u6210\u529f");
                finishActivity();
            }
        });

        // The value is not checked: any emission shows the toast and closes the screen.
        mViewModel.isPauseEvent().observe(this, aBoolean -> {
            ToastUtil.showToast("\u6682\u5b58\u6210\u529f");
            finishActivity();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    private void checkNoData() {
        // isNoData follows the shown list, so a filter that matches nothing also sets it.
        if (scanResultList.size() == 0) {
            mViewModel.isNoData.set(true);
        } else {
            mViewModel.isNoData.set(false);
        }
    }

    @Override
    public void initView() {
        super.initView();

        // The adapter holds the scanResultList object itself, which is why that list is only ever
        // cleared and refilled, never reassigned.
        scanResultAdapter = new BackInventoryScanResultAdapter(scanResultList, this);
        mBinding.rcvOrderInfo.setAdapter(scanResultAdapter);
        mBinding.rcvOrderInfo.setLayoutManager(new LinearLayoutManager(this));
        //编辑是否返厂
        scanResultAdapter.setItemEditListener(currentItem -> {
            // The lambda parameter shadows the field; this stores the tapped position.
            this.currentItem = currentItem;
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(new SelectTipCenterPopup(this, scanResultList.get(currentItem).isNeedReturn(), "\u662f\u5426\u8fd4\u5382", (popupView, isCheck) -> {
                        // Set before the call because switchReturnOrderEvent reads isBack to
                        // update the part.
                        isBack = isCheck;
                        // The position captured when the popup opened is used to read the id, so
                        // the shown list must not change while the popup is open.
                        mViewModel.switchReturnPartTemp(scanResultList.get(currentItem).getId(), isCheck);
                    }))
                    .show();
        });
        //删除配件
        scanResultAdapter.setItemDeleteListener(i -> new XPopup
                .Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new ConfirmTipCenterPopup(this, "\u63d0\u793a", "\u662f\u5426\u5220\u9664\u8be5\u914d\u4ef6",
                        "\u53d6\u6d88", "\u5220\u9664", (popup, isDelete) -> {
                    // The position is passed along so deleteSuccessEvent can remove the same entry
                    // from the shown list.
                    if (isDelete)
                        mViewModel.deletePart(scanResultList.get(i).getId(), i);
                }))
                .show());

        mBinding.tvNearbyBaseContent.setOnClickListener(v -> chooseBaseDialog());

        // Only fetches the dealers; storeListEvent then opens the picker.
        mBinding.tvReverseDealerContent.setOnClickListener(v -> mViewModel.getDelearList());

        mBinding.btnScan.setOnClickListener(v -> HWScanExtraUtil.startScan(this, 3002, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create()));

        //生成返厂单
        mBinding.slConfirm.setOnClickListener(v -> {
            // Checks run in order: dealer, base, any parts, then at least one part marked for
            // return; the first failure shows a toast and stops.
            if (mBinding.tvReverseDealerContent.getText().equals("")) {
                ToastUtil.showToast("\u8bf7\u9009\u62e9\u51b2\u8d26\u7ecf\u9500\u5546");
                return;
            }
            if (mBinding.tvNearbyBaseContent.getText().equals("")) {
                ToastUtil.showToast("\u8bf7\u9009\u57fa\u5730");
                return;
            }
            if (trueScalpList.isEmpty()) {
                ToastUtil.showToast("\u6ca1\u6709\u9700\u8981\u8fd4\u5382\u7684\u914d\u4ef6");
                return;
            }
            // Null only when no part in the full list has needReturn set, counting parts hidden by
            // the filter.
            if (trueScalpList.stream().filter(ReturnPartsEntity::isNeedReturn).findAny().orElse(null) == null) {
                ToastUtil.showToast("\u6ca1\u6709\u9700\u8981\u8fd4\u5382\u7684\u914d\u4ef6");
                return;
            }

            // Submitting goes through a confirm popup that shows the chosen dealer text;
            // doSubmit(true) runs only when the callback's flag is true.
            new XPopup
                    .Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(new ConfirmTipCenterPopup(getContext(), "\u63d0\u793a", "\u786e\u8ba4\u751f\u6210\u8fd4\u5382\u6e05\u5355\uff1f\n\u51b2\u8d26\u8d26\u53f7\uff1a" + mBinding.tvReverseDealerContent.getText(),
                            "\u7ee7\u7eed\u5f55\u5355", "\u751f\u6210", (popup, isDelete) -> {
                        if (isDelete)
                            doSubmit(true);
                    }))
                    .show();

        });

        // Pause needs a dealer and a base but no parts, and saves without generating.
        mBinding.btnPause.setOnClickListener(v -> {
            if (mBinding.tvReverseDealerContent.getText().equals("")) {
                ToastUtil.showToast("\u8bf7\u9009\u62e9\u51b2\u8d26\u7ecf\u9500\u5546");
                return;
            }
            if (mBinding.tvNearbyBaseContent.getText().equals("")) {
                ToastUtil.showToast("\u8bf7\u9009\u57fa\u5730");
                return;
            }
            doSubmit(false);
        });

        mBinding.tvFeedTotal.setOnClickListener(view -> {

            ArrayList<BackInventoryTotalEntry> mList = new ArrayList<>();
            // The view model fills mList from the full part list; the totals are handed over as
            // JSON in SPUtils under key_total_back_inventory, with spKeyClassName naming this
            // screen.
            mViewModel.operatorTableData(trueScalpList, mList);

            SPUtils.put(this, "key_total_back_inventory", new Gson().toJson(mList));
            ARouter.getInstance()
                    .build("/tool/main/backInventoryTotal")
                    .withString("spKeyClassName", "CreateBackInventoryNearbyActivity")
                    .withString("backInventoryOrderNumber", "-")
                    .navigation();
        });

        mBinding.tvFeedScalp.setOnClickListener(v -> {
            // A new filter popup is built on every tap, replacing the reference that
            // onActivityResult uses to fill in a scanned bar code.
            mReturnScalpFilterView = (ReturnScalpFilterView) new XPopup.Builder(getContext())
                    .atView(mBinding.clHead)
                    .isClickThrough(true)
                    .popupPosition(PopupPosition.Bottom)
                    .setPopupCallback(new SimpleCallback())
                    .asCustom(new ReturnScalpFilterView(getContext()));

            mReturnScalpFilterView.setCurrentActivityName("CreateBackInventoryNearbyActivity");
            mReturnScalpFilterView.show();

            // Set on opening so that closing the popup without pressing reset keeps the filter
            // values.
            isScalpMode = true;

            // Confirming keeps filter mode on and dismisses, which runs the dismiss listener
            // below.
            mReturnScalpFilterView.setOpenScaleListener((barCode, name) -> {
                isScalpMode = true;
                mReturnScalpFilterView.dismiss();
            });
            mReturnScalpFilterView.setOpenResetListener(() -> {
                isScalpMode = false;
            });
            // Each dismissal re-runs the filter with the popup's current values; the stored keys
            // are blanked only when reset left filter mode off.
            mReturnScalpFilterView.setDialogDismissListener((barCode, name) -> {
                if (isScalpMode) {
                    SPUtils.put(getContext(), "key_scalp_bar_code", barCode);
                    SPUtils.put(getContext(), "key_scalp_part_name", name);
                } else {
                    SPUtils.put(getContext(), "key_scalp_bar_code", "");
                    SPUtils.put(getContext(), "key_scalp_part_name", "");
                }
                selectMessageToResultList(scanResultList, barCode, name);
            });

            // The popup's scan uses REQUEST_PART_SCAN, which onActivityResult routes back into the
            // popup's bar-code field.
            mReturnScalpFilterView.setOpenScanMaListener(() -> HwScanUtil.startScan(mRxPermissions, CreateBackInventoryNearbyActivity.this, EventCode.OrderCode.REQUEST_PART_SCAN));

        });
    }

    /**
     * 根据条码，名称进行模糊查询
     */
    private void selectMessageToResultList(List<ReturnPartsEntity> scanResultList,
                                           String barCode,
                                           String name) {
        // The parameter is the shown list itself; it is rebuilt from trueScalpList first so each
        // filter starts from every part, not from the last filtered result.
        scanResultList.clear();
        scanResultList.addAll(trueScalpList);
        operatorScalpList.clear();
        operatorScalpList.addAll(scanResultList);

        // which picks the mode: 1 both empty (keep all), 2 bar code only, 3 name only, 4 both.
        // Example: barCode "12" with an empty name gives 2, so a part with bar code "A123" stays
        // and one with "B45" is removed.
        int which = 0;
        if (TextUtils.isEmpty(barCode) && TextUtils.isEmpty(name)) {
            //查询全部
            which = 1;
        }
        if (!TextUtils.isEmpty(barCode) && TextUtils.isEmpty(name)) {
            //条码
            which = 2;
        }
        if (TextUtils.isEmpty(barCode) && !TextUtils.isEmpty(name)) {
            //名称
            which = 3;
        }
        if (!TextUtils.isEmpty(barCode) && !TextUtils.isEmpty(name)) {
            //条码 + 名称
            which = 4;
        }

        for (int i = 0; i < scanResultList.size(); i++) {
            ReturnPartsEntity bean = scanResultList.get(i);
            boolean equals = false;
            // Both contains tests run in every mode; in mode 1 nothing is removed whatever they
            // return.
            boolean names = bean.getPartName().contains(name);
            if (bean.getBarCode().contains(barCode)) {
                equals = true;
            }

            if (which == 2 && !equals) {
                // After remove(i) the next element shifts into index i, so i-- makes the loop
                // check that index again.
                scanResultList.remove(i);
                i--;
            }
            if (which == 3 && !names) {
                scanResultList.remove(i);
                i--;
            }
            if (which == 4) {
                // Mode 4 keeps a part only when its bar code and its name both contain the given
                // text.
                if (!equals || !names) {
                    scanResultList.remove(i);
                    i--;
                }
            }
        }

        scanResultAdapter.notifyDataSetChanged();
    }

    private void doSubmit(boolean isNeedGenerate) {
        // Restores the shown list to all parts and drops the filter copy before saving.
        if (trueScalpList != null && trueScalpList.size() > 0) {
            scanResultList.clear();
            scanResultList.addAll(trueScalpList);
            operatorScalpList.clear();
        }

        // Dealer code, name and base code come from recent, where the pickers store them, not from
        // the text fields.
        DealerInfoReq request = new DealerInfoReq();
        request.setBalanceDealerCode(recent.getBalanceDealerCode());
        request.setBalanceDealerName(recent.getBalanceDealerName());
        request.setBaseCode(recent.getBaseCode());
        // isNeedGenerate is true from the confirm popup and false from the pause button.
        mViewModel.saveDealer(recent.getId(), request, isNeedGenerate);
    }

    @Override
    public void initData() {
        super.initData();
        // With no order passed in, the view model creates a temporary one; otherwise its parts are
        // loaded and its saved dealer and base are shown.
        if (recent == null)
            mViewModel.createOrderTemp();
        else {
            mViewModel.getReturnParts(String.valueOf(recent.getId()));
            if (recent.getBalanceDealerName() != null)
                mBinding.tvReverseDealerContent.setText(recent.getBalanceDealerCode() + "-" + recent.getBalanceDealerName());
            if (recent.getBaseName() != null)
                mBinding.tvNearbyBaseContent.setText(recent.getBaseName());
        }
        // Base names are fetched once here, unlike dealers, which are fetched on each tap.
        mViewModel.getBaseInfo();
        // Filter state and its stored keys are reset on each start, so no filter carries over from
        // an earlier visit.
        isScalpMode = false;
        SPUtils.put(getContext(), "key_scalp_part_name", "");
        SPUtils.put(getContext(), "key_scalp_bar_code", "");
    }

    private void chooseBaseDialog() {
        new XPopup
                .Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asBottomList("\u9009\u62e9\u57fa\u5730", baseArray, (position, text) -> {
                    // position indexes baseList because the labels were built from it in order;
                    // only the code goes into recent, and the name only into the text view.
                    recent.setBaseCode(baseList.get(position).getCode());
                    mBinding.tvNearbyBaseContent.setText(text);
                })
                .show();
    }

    private void chooseStoreDialog() {
        new XPopup
                .Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asBottomList("\u9009\u62e9\u7ecf\u9500\u5546\u51b2\u8d26\u8d26\u53f7", storeArray, null, -1,
                        true, (position, text) -> {
                            // Code and name both go into recent, and the shown text is rebuilt
                            // from them in the same buCode-buName form as the labels.
                            recent.setBalanceDealerCode(storeList.get(position).getBuCode());
                            recent.setBalanceDealerName(storeList.get(position).getBuName());
                            mBinding.tvReverseDealerContent.setText(recent.getBalanceDealerCode() + "-" + recent.getBalanceDealerName());

                        }, R.layout.popup_dealerlist, R.layout.popup_dealerlist_item)
                .show();
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the stored filter values so they do not outlive the screen.
        SPUtils.put(CreateBackInventoryNearbyActivity.this, "key_scalp_bar_code", "");
        SPUtils.put(CreateBackInventoryNearbyActivity.this, "key_scalp_part_name", "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored for every request code.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }

        // Read once up front; only the two scan branches use it.
        Object obj = data.getParcelableExtra("SCAN_RESULT");
        // A raw scan opens the scan-result screen with this order's id and the code, and its
        // answer comes back under SCAN_INVENTORY_RESULT.
        if (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {
            if (obj instanceof HmsScan) {
                String barCode = ((HmsScan) obj).getOriginalValue();
                if (!TextUtils.isEmpty(barCode)) {
                    ARouter.getInstance().build("/tool/main/scanInventoryResult").withLong("tempId", recent.getId())
                            .withString("code", barCode)
                            .withBoolean("isNear", true)
                            .navigation(this, EventCode.ToolCode.SCAN_INVENTORY_RESULT);
                }
            }
        } else if (requestCode == EventCode.ToolCode.SCAN_INVENTORY_RESULT) {
            // isTurnBack "0" means not returned, "1" returned, and any other value restarts
            // scanning; isExist picks between switching an existing part by id and saving a new
            // part by bar code.
            String judgment = data.getStringExtra("isTurnBack");
            boolean isExist = data.getBooleanExtra("isExist", false);
            long id = data.getLongExtra("id", 0);
            String barCode = data.getStringExtra("barCode");
            switch (judgment) {
                case "0":
                    //不需要返厂
                    isBack = false;
                    if (isExist) {
                        mViewModel.switchReturnPartTemp(id, false);
                    } else {
                        mViewModel.scanReturnPartTemp(recent.getId(), barCode, false, "");
                    }
                    break;
                case "1":
                    //需要返厂
                    isBack = true;
                    if (isExist) {
                        //直接修改标记
                        mViewModel.switchReturnPartTemp(id, true);
                    } else {
                        //调接口保存临时配件
                        mViewModel.scanReturnPartTemp(recent.getId(), barCode, true, "");
                    }
                    break;
                default:
                    //继续扫码
                    HWScanExtraUtil.startScan(this, 3002, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
                    break;
            }
        } else if (requestCode == EventCode.OrderCode.REQUEST_PART_SCAN) {
            // The popup exists only after the filter button has been tapped at least once.
            if (mReturnScalpFilterView != null && obj instanceof HmsScan) {
                String barcode = ((HmsScan) obj).getOriginalValue();
                if (!TextUtils.isEmpty(barcode)) {
                    // Only a code exactly 9 characters long is put into the popup; any other
                    // length shows a toast and leaves the field unchanged.
                    if (barcode.length() != 9) {
                        ToastUtil.showToast("\u65e0\u6548\u7684\u7ed1\u5b9a\u7801");
                    } else {
                        mReturnScalpFilterView.setEditBarCode(barcode);
                    }
                }
            }
        }
    }
}
