/*
 * Screen that attaches shipping entries to a return order identified by id, and that lists and
 * deletes the entries already saved. initData asks the view model for the saved entries and the
 * company list. Each saved entry triggers a track query, and each result is appended to logList.
 * Picking a company switches the main input between a numeric box count for the default company
 * and a text tracking number with extra scannable rows in orderList. doSubmit sends the main field
 * plus every row as one batch to addLogistics.
 */
package com.garvivex.cos.tool.activity.backInventory;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.garvivex.cos.api.entity.LogisticCompanyEntry;
import com.garvivex.cos.api.entity.LogisticEntity;
import com.garvivex.cos.api.entity.LogisticsLogEntity;
import com.garvivex.cos.api.entity.OrderScanEntity;
import com.garvivex.cos.api.entity.request.LogisticAddReq;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.LogisticsLogAdapter;
import com.garvivex.cos.tool.adapter.LogisticsScanAdapter;
import com.garvivex.cos.tool.databinding.ActivityFillInLogisticsBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.FillInLogisticsViewModel;
import com.garvivex.cos.tool.popupview.ConfirmTipCenterPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FillInLogisticsActivity extends BaseMvvmActivity<ActivityFillInLogisticsBinding, FillInLogisticsViewModel> {
    /**
     * Extra tracking-number rows shown by orderAdapter; each row becomes its own request in
     * doSubmit, and onActivityResult refuses scans once nine rows exist.
     */
    private List<OrderScanEntity> orderList = new ArrayList<>();
    /**
     * Entries already saved for the order; logAdapter shows this list directly, so every change
     * here is followed by notifyDataSetChanged.
     */
    private List<LogisticsLogEntity> logList = new ArrayList<>();
    private LogisticsScanAdapter orderAdapter;
    private LogisticsLogAdapter logAdapter;

    /**
     * Company last picked in the bottom list; it stays null until the user picks one, and then
     * doSubmit sends no company code for the main entry.
     */
    private LogisticCompanyEntry currentLogisticCompanyEntry;

    /**
     * Choices for the bottom list; once the list has loaded, a name-only default entry sits at
     * index 0.
     */
    private List<LogisticCompanyEntry> logisticCompanyEntryList = new ArrayList<>();

    /**
     * Package-private so the generated ARouter injector in this package can set it from the "id"
     * extra; it is sent with every add and delete call.
     */
    String id;

    /**
     * 当前第几个订单
     */
    private int currentOrder = -1;

    /**
     * 当前第几个物流
     */
    private int currentLog = -1;

    /**
     * 默认物流公司
     */
    private final String defaultLogisticName = "随车物流";


    @Override
    public int onBindLayout() {
        return R.layout.activity_fill_in_logistics;
    }

    @Override
    public Class<FillInLogisticsViewModel> onBindViewModel() {
        return FillInLogisticsViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // On success the input is cleared before the screen closes; on failure the screen stays
        // open so the user can retry.
        mViewModel.submitEvent().observe(this, b -> {
            if (b) {
                mBinding.edtOrder1Content.setText("");
                finishActivity();
            } else {
                ToastUtil.showToast("填写失败");
            }
        });
        mViewModel.logisticListEvent().observe(this, logisticEntities -> {
            // The list is cleared here but refilled only by the logisticLogEntryEvent observer,
            // one track-query result at a time, not from these entities directly.
            logList.clear();
            if (logisticEntities.size() > 0) {
                for (LogisticEntity logisticEntity : logisticEntities) {
                    mViewModel.queryTrack(logisticEntity);
                }
                mBinding.tvLogisticsInfo.setVisibility(View.VISIBLE);
                mBinding.constraintLayout6.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvLogisticsInfo.setVisibility(View.GONE);
                mBinding.constraintLayout6.setVisibility(View.GONE);
            }
        });
        mViewModel.deleteEvent().observe(this, b -> {
            if (b) {
                // Skips removal if no row was ever confirmed; visibility is then recomputed from
                // the rows that remain.
                if (currentLog != -1) {
                    logList.remove(currentLog);
                    logAdapter.notifyDataSetChanged();
                }
                if (logList.size() == 0) {
                    mBinding.tvLogisticsInfo.setVisibility(View.GONE);
                    mBinding.constraintLayout6.setVisibility(View.GONE);
                } else {
                    mBinding.tvLogisticsInfo.setVisibility(View.VISIBLE);
                    mBinding.constraintLayout6.setVisibility(View.VISIBLE);
                }
                ToastUtil.showToast("删除成功");
            } else {
                ToastUtil.showToast("删除失败");
            }
        });
        mViewModel.logisticCompanyEntryListEvent().observe(this, logisticCompanyEntries -> {
            logisticCompanyEntryList.clear();
            logisticCompanyEntryList.addAll(logisticCompanyEntries);
            // The default entry has only its name set and goes in at index 0, so popup position 0
            // selects it and positions 1..n map to the loaded companies.
            LogisticCompanyEntry entity = new LogisticCompanyEntry();
            entity.setName(defaultLogisticName);
            logisticCompanyEntryList.add(0, entity);
        });
        mViewModel.logisticLogEntryEvent().observe(this, logisticsLogEntity -> {
            // Each track-query result adds one row.
            logList.add(logisticsLogEntity);
            logAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        orderAdapter = new LogisticsScanAdapter(orderList, this);
        // Stores which row the scan should fill before launching the scanner.
        orderAdapter.setOnScanListener(currentOrder -> {
            this.currentOrder = currentOrder;
            HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_CODE_SCAN);
        });
        mBinding.ivFrameNumberScan.setOnClickListener(view -> {
            // The header scan button targets the main field, hence -1; the result only arrives
            // later through onActivityResult, after this assignment.
            HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_CODE_SCAN);
            this.currentOrder = -1;
        });
        mBinding.rcvOrder.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvOrder.setAdapter(orderAdapter);
        mBinding.rcvOrder.setHasFixedSize(true);
        mBinding.rcvOrder.setNestedScrollingEnabled(false);
        mBinding.rcvOrder.setFocusableInTouchMode(false);
        //添加物流单号
        mBinding.btnAdd.setOnClickListener(view -> {
            // A new row starts empty, and doSubmit refuses to submit while any row is still empty.
            OrderScanEntity entity = new OrderScanEntity();
            entity.setOrderNumber("");
            orderList.add(entity);
            orderAdapter.notifyDataSetChanged();
        });
        // 提交按钮
        mBinding.slSubmit.setOnClickListener(view -> doSubmit());

        // The starting state matches the default company: numeric input (input type 2 is the
        // number class), with the add-row and scan buttons hidden.
        mBinding.tvLogisticsContent.setText(defaultLogisticName);
        mBinding.tvOrder1.setText("箱数");
        mBinding.edtOrder1Content.setHint("请填写随车箱数");
        mBinding.edtOrder1Content.setInputType(2);
        mBinding.btnAdd.setVisibility(View.GONE);
        mBinding.ivFrameNumberScan.setVisibility(View.GONE);
        mBinding.tvLogisticsContent.setOnClickListener(view -> {
            // Names are copied in list order, so the popup position indexes straight back into
            // logisticCompanyEntryList.
            String[] logisticCompanyArray = new String[logisticCompanyEntryList.size()];
            for (int i = 0; i < logisticCompanyEntryList.size(); i++) {
                logisticCompanyArray[i] = logisticCompanyEntryList.get(i).getName();
            }
            new XPopup.Builder(this).isDestroyOnDismiss(true)
                    .maxHeight((int) (XPopupUtils.getScreenHeight(getContext()) * 0.7f)).enableDrag(false)
                    .asBottomList("选择快递公司", logisticCompanyArray, (position, s) -> {
                        mBinding.tvLogisticsContent.setText(s);
                        currentLogisticCompanyEntry = logisticCompanyEntryList.get(position);
                        // When the phone field is hidden its text is also cleared, so doSubmit,
                        // which reads it only when needPhone is true, never sees an old number
                        // from a previous choice.
                        if (needPhone(s)) {
                            mBinding.tvRequiredPhone3.setVisibility(View.VISIBLE);
                            mBinding.tvLogisticsPhoneTitle.setVisibility(View.VISIBLE);
                            mBinding.tvLogisticsPhoneContent.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.tvRequiredPhone3.setVisibility(View.GONE);
                            mBinding.tvLogisticsPhoneTitle.setVisibility(View.GONE);
                            mBinding.tvLogisticsPhoneContent.setVisibility(View.GONE);
                            mBinding.tvLogisticsPhoneContent.setText("");
                        }
                        // Switching to the default company clears the main input and drops all
                        // extra rows, since box-count mode has no scan or add buttons.
                        if (s.equals(defaultLogisticName)) {
                            mBinding.tvOrder1.setText("箱数");
                            mBinding.edtOrder1Content.setText("");
                            mBinding.edtOrder1Content.setHint("请填写随车箱数");
                            mBinding.edtOrder1Content.setInputType(2);
                            mBinding.btnAdd.setVisibility(View.GONE);
                            mBinding.ivFrameNumberScan.setVisibility(View.GONE);
                            if (orderList.size() > 0) {
                                orderList.clear();
                                orderAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // Other companies switch to text input (type 1) and show row adding
                            // and scanning; the text already typed is kept.
                            mBinding.edtOrder1Content.setHint(R.string.logistics_name_hint);
                            mBinding.edtOrder1Content.setInputType(1);
                            mBinding.tvOrder1.setText(R.string.order_1);
                            mBinding.btnAdd.setVisibility(View.VISIBLE);
                            mBinding.ivFrameNumberScan.setVisibility(View.VISIBLE);
                        }
                    })
                    .show();
        });
        logAdapter = new LogisticsLogAdapter(logList, this);
        // Delete needs confirmation first; the index goes into currentLog so the deleteEvent
        // observer removes that row once the view model reports success.
        logAdapter.setItemDeleteListener(position -> new XPopup.Builder(getContext()).isDestroyOnDismiss(true).enableDrag(false)
                .asCustom(new ConfirmTipCenterPopup(getContext(), "警告", "是否删除此物流单？", "取消", "删除", (popup, check) -> {
                    if (check) {
                        currentLog = position;
                        mViewModel.deleteLogistics(id, logList.get(position).getId());
                    }
                })).show());
        mBinding.rcvLogisticsInfo.setAdapter(logAdapter);
        mBinding.rcvLogisticsInfo.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvLogisticsInfo.setHasFixedSize(true);
        mBinding.rcvLogisticsInfo.setNestedScrollingEnabled(false);
        mBinding.rcvLogisticsInfo.setFocusableInTouchMode(false);
    }

    @Override
    public void initData() {
        super.initData();
        // Results come back through the observers registered in initViewObservable.
        mViewModel.getLogisticsList(id);
        mViewModel.expressCompanyList();
    }

    /**
     * Matches by substring, so any name containing one of the three fragments needs a phone
     * number; null gives false.
     */
    private boolean needPhone(String name) {
        return name != null && (name.contains("顺丰") || name.contains("中通") || name.contains("跨越"));
    }

    private void doSubmit() {
        // The company comes from the displayed label, not from currentLogisticCompanyEntry, so the
        // default label set in initView counts as a choice.
        String logisticCompany = mBinding.tvLogisticsContent.getText().toString();
        String logisticPhone = "";
        if (TextUtils.isEmpty(logisticCompany)) {
            ToastUtil.showToast("请选择物流公司");
            return;
        }
        boolean isDefaultLogistic;
        isDefaultLogistic = TextUtils.equals(logisticCompany, defaultLogisticName);

        if (needPhone(logisticCompany)) {
            logisticPhone = mBinding.tvLogisticsPhoneContent.getText().toString();
            if (TextUtils.isEmpty(logisticPhone)) {
                ToastUtil.showToast("请输入手机号码！");
                return;
            }
            // Only a lower bound is checked: 10 characters fail, 11 or more pass.
            if (logisticPhone.length() < 11) {
                ToastUtil.showToast("手机号必须满足11位");
                return;
            }
        }
        String logisticNumber1 = mBinding.edtOrder1Content.getText().toString();
        if (TextUtils.isEmpty(logisticNumber1)) {
            if (isDefaultLogistic) {
                ToastUtil.showToast("请填写随车箱数");
            } else {
                ToastUtil.showToast("请填写物流单号或扫描条码");
            }
            return;
        }
        List<LogisticAddReq> logisticAddReqList = new ArrayList<>();
        final LogisticAddReq logisticAddReq = new LogisticAddReq();
        // In default mode the count gets a unit suffix, so typing 3 sends "3箱"; otherwise the text
        // is sent unchanged as the tracking number.
        logisticAddReq.setLogisticCode(isDefaultLogistic ? logisticNumber1 + "箱" : logisticNumber1);
        logisticAddReq.setLogisticCompany(mBinding.tvLogisticsContent.getText().toString());
        logisticAddReq.setPhone(logisticPhone);
        if (currentLogisticCompanyEntry != null) {
            logisticAddReq.setLogisticCompanyCode(currentLogisticCompanyEntry.getCode());
        }
        logisticAddReq.setReturnOrderId(id);
        logisticAddReqList.add(logisticAddReq);
        // Rows are checked while the batch is built; one empty row ends the method before
        // addLogistics, so nothing is sent.
        for (int i = 0; i < orderList.size(); i++) {
            if (TextUtils.isEmpty(orderList.get(i).getOrderNumber())) {
                ToastUtil.showToast("请填写物流单号或扫描条码");
                return;
            }
            final LogisticAddReq logisticAddReq2 = new LogisticAddReq();
            logisticAddReq2.setLogisticCode(orderList.get(i).getOrderNumber());
            logisticAddReq2.setLogisticCompany(mBinding.tvLogisticsContent.getText().toString());
            logisticAddReq2.setPhone(logisticPhone);
            logisticAddReq2.setLogisticCompanyCode(currentLogisticCompanyEntry.getCode());
            logisticAddReq2.setReturnOrderId(id);
            logisticAddReqList.add(logisticAddReq2);
        }
        // The main entry is always first in the batch, followed by the rows in display order.
        mViewModel.addLogistics(logisticAddReqList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans are ignored, as are results for other request codes.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data != null && requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {
            Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                HmsScan hmsScan = (HmsScan) obj;
                if (!TextUtils.isEmpty(hmsScan.getOriginalValue())) {
                    String originalValue = hmsScan.getOriginalValue();
                    // With nine rows present, every scan result is refused, whichever field it
                    // targets.
                    if (orderList.size() >= 9) {
                        ToastUtil.showToast("已超过最大可添加物流单号个数！");
                        return;
                    }
                    // A scanned value equal to the main field or to any row is refused, so a scan
                    // cannot add a number that is already present.
                    if (originalValue.equals(mBinding.edtOrder1Content.getText().toString())) {
                        ToastUtil.showToast("当前物流单号已经存在，请勿重复添加!");
                        return;
                    }
                    for (int i = 0; i < orderList.size(); i++) {
                        if (Objects.equals(orderList.get(i).getOrderNumber(), originalValue)) {
                            ToastUtil.showToast("当前物流单号已经存在，请勿重复添加!");
                            return;
                        }
                    }
                    // Fills the row chosen by currentOrder, or else the main field.
                    if (currentOrder != -1) {
                        orderList.get(currentOrder).setOrderNumber(originalValue);
                        orderAdapter.notifyDataSetChanged();
                    } else {
                        mBinding.edtOrder1Content.setText(originalValue);
                    }
                }
            }
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
