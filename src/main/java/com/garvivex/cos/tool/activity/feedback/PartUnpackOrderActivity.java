/*
 * Screen for looking up an order by its number, which can be typed, searched from the keyboard or
 * scanned, and passed to UnpackOrderPartViewModel.getReceiveDetail. The mode extra is normalised
 * in initData. In "trans" mode, a DamagedOrderEntity taken from the unpackOrder bundle is
 * preloaded with an audit count of 1. The view model asks for scans through postScanLiveEvent.
 * Results come back in onActivityResult: a scan fills the field and runs a lookup, and a submit
 * success clears the field and the current order.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityPartUnpackOrderStep1Binding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel;

public class PartUnpackOrderActivity extends BaseMvvmActivity<ActivityPartUnpackOrderStep1Binding, UnpackOrderPartViewModel>
        implements TextView.OnEditorActionListener{

    @Autowired(name = "mode")
    String mode;
    /**
     * Read only in "trans" mode, where it must hold a DamagedOrderEntity under the "unpackOrder"
     * key.
     */
    @Autowired(name = "unpackOrder")
    Bundle bundle;

    @Override
    public Class<UnpackOrderPartViewModel> onBindViewModel() {
        return UnpackOrderPartViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Each scan request from the view model opens the scanner, and its result returns through
        // onActivityResult under REQUEST_CODE_SCAN.
        mViewModel.postScanLiveEvent().observe(this,unused -> {
            HwScanUtil.startScan(mRxPermissions, this,EventCode.OrderCode.REQUEST_CODE_SCAN);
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

    @Override
    public int onBindLayout() {
        return R.layout.activity_part_unpack_order_step_1;
    }

    @Override
    public void initView() {
        super.initView();
        // The keyboard search action and the search button apply the same empty check before a
        // lookup.
        mBinding.VinEdt.setOnEditorActionListener(this);
        initSearchClick();
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.buryPoint("43");
        mViewModel.setmContext(this);
        // Null or empty mode becomes "default", so the view model never receives an empty mode.
        if (TextUtils.isEmpty(mode)) {
            mode = "default";
        }
        mViewModel.mode.set(mode);
        // Only "trans" reads the bundle, so bundle must be non-null in that mode or
        // getSerializable throws.
        if ("trans".equals(mode)) {
            DamagedOrderEntity entity = (DamagedOrderEntity) bundle.getSerializable("unpackOrder");
            mViewModel.damagedOrder.set(entity);
            // The audit count is set on the entity after it is stored, through the same reference.
            mViewModel.damagedOrder.get().setAuditNum(1);
        }
        // The login user and the store name and code are read with "" as each default.
        mViewModel.currentUser.set(SPUtils.get(this, "login_user", "").toString());
        mViewModel.serviceName.set(SPUtils.get(this, "storeName", "").toString());
        mViewModel.serviceCode.set(SPUtils.get(this, "storeCode", "").toString());
        mViewModel.showSubmitTip();
    }

    private void initSearchClick(){
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String order = mBinding.VinEdt.getText().toString();
                // Only an exactly empty string is rejected, so input made only of spaces still
                // triggers a lookup.
                if (order.equals("")){
                    ToastUtil.showToast("请输入出库单号");
                    return;
                }
                mViewModel.getReceiveDetail(order);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The search action is consumed even when the input is empty. Every other action returns
        // false, so the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String order = v.getText().toString();
            if (order.equals("")){
                ToastUtil.showToast("请输入出库单号");
                return true;
            }
            mViewModel.getReceiveDetail(order);
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored for both request codes.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {
                Parcelable obj = data.getParcelableExtra(ScanUtil.RESULT);
                // Only an HmsScan parcel with a non-empty original value leads to a lookup.
                if (obj instanceof HmsScan) {
                    String result = ((HmsScan) obj).getOriginalValue();
                    if (!TextUtils.isEmpty(result)){
                        mBinding.VinEdt.setText(result);
                        mViewModel.getReceiveDetail(result);
                    }
                }
            } else if(requestCode == EventCode.ToolCode.SUBMIT_SUCCESS){
                // After a successful submit, the field and the loaded order are cleared, ready for
                // the next lookup.
                mBinding.VinEdt.setText("");
                mViewModel.damagedOrder.set(null);
            }
        }
    }
}
