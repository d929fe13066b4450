/*
 * Screen that shows and edits the remark on one order, chosen by the injected id and type.
 * initData parses id, loads the order's base info and the most recent order, using a separate
 * query when type is "暂存单(新件退回)". The observers put the remark into the text field from whichever
 * event matches the type. For the two 暂存单 types, tempOrderId is stored along with it. Submit sends
 * the text as a pause remark keyed by id, or as a temp remark keyed by tempOrderId, and the submit
 * event closes the screen.
 */
package com.garvivex.cos.tool.activity.backInventory;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityFillInRemarksBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.FillInRemarksViewModel;

public class FillInRemarksActivity extends BaseMvvmActivity<ActivityFillInRemarksBinding, FillInRemarksViewModel> {

    String type;

    String id;

    /**
     * Stays 0 when id is null or not a number, because the parse exception is swallowed; that 0 is
     * then passed to getBackInventoryBaseInfo.
     */
    long returnOrderId;

    /**
     * Set only by tempOrderRecentEntityEvent for the two 暂存单 types; until that event arrives it is
     * 0, and submit would send "0".
     */
    long tempOrderId;

    @Override
    public int onBindLayout() {
        return R.layout.activity_fill_in_remarks;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<FillInRemarksViewModel> onBindViewModel() {
        return FillInRemarksViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        try {
            returnOrderId = Long.parseLong(id);
        } catch (Exception ignored) {
        }
        mViewModel.getBackInventoryBaseInfo(returnOrderId);
        if (TextUtils.equals(type, "暂存单(新件退回)")) {
            mViewModel.getRecentOrderNew();
        } else {
            mViewModel.getRecentOrder();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.w("cosmo", "cosmo.onResume.FillInRemarksActivity.type: " + type);
        // Setting the listener on every resume replaces the previous one, so only one submit
        // handler is active.
        mBinding.slSubmit.setOnClickListener(v -> {
            if (mBinding.etRemarksOrder.getText() != null) {
                // Both 暂存单 types take the temp path keyed by tempOrderId; every other type, null
                // included, takes the pause path keyed by the raw id string.
                if (!(TextUtils.equals(type, "暂存单") || TextUtils.equals(type, "暂存单(新件退回)"))) {
                    mViewModel.fillRemarkPause(id, mBinding.etRemarksOrder.getText().toString());
                } else {
                    mViewModel.fillRemarkTemp(String.valueOf(tempOrderId), mBinding.etRemarksOrder.getText().toString());
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.submitEvent().observe(this, event -> finish());
        // Ignored for the two 暂存单 types, whose text comes from the temp-order event instead, so
        // only one observer writes the field for a given type.
        mViewModel.remarkEvent().observe(this, remark -> {
            if (!(TextUtils.equals(type, "暂存单") || TextUtils.equals(type, "暂存单(新件退回)"))) {
                mBinding.etRemarksOrder.setText(TextUtils.isEmpty(remark) ? "" : remark);
            }
        });
        mViewModel.tempOrderRecentEntityEvent().observe(this, it -> {
            if (TextUtils.equals(type, "暂存单") || TextUtils.equals(type, "暂存单(新件退回)")) {
                tempOrderId = it.getId();
                String remark = it.getRemark();
                mBinding.etRemarksOrder.setText(TextUtils.isEmpty(remark) ? "" : remark);
            }
        });
    }
}
