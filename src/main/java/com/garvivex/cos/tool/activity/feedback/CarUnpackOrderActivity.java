/*
 * First step of returning a whole vehicle's damaged parts: the user types a VIN, scans one, or
 * resets after a submit, and each VIN path ends in the view model's getReceiveDetail. initData
 * reads mode and bundle, which the ARouter injector fills from the Intent, and seeds the view
 * model's observable fields from SharedPreferences. In "trans" mode an existing DamagedOrderEntity
 * arrives in bundle and is placed in the view model before lookup. Scan and submit results both
 * come back through onActivityResult, keyed by request code.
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

import com.huawei.hms.ml.scan.HmsScan;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityCarUnpackOrderStep1Binding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderCarViewModel;

/**
 * 损坏件返还-整车-step1
 */
public class CarUnpackOrderActivity extends BaseMvvmActivity<ActivityCarUnpackOrderStep1Binding, UnpackOrderCarViewModel>
        implements TextView.OnEditorActionListener {
    @Override
    public Class<UnpackOrderCarViewModel> onBindViewModel() {
        return UnpackOrderCarViewModel.class;
    }


    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // A scan request from the view model opens the HMS scanner under REQUEST_CODE_SCAN, so its
        // result is handled in onActivityResult.
        mViewModel.postScanLiveEvent().observe(this, v -> {
            HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_CODE_SCAN);
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_car_unpack_order_step_1;
    }

    @Override
    public void initView() {
        super.initView();
        // Routes keyboard actions to onEditorAction, so the IME search key does the same lookup as
        // the search button.
        mBinding.VinEdt.setOnEditorActionListener(this);
        initSearchClick();
    }

    /**
     * Filled from the "mode" extra; initData turns null or empty into "default", and "trans" means
     * an order is passed in bundle.
     */
    String mode;
    /**
     * Holds the "unpackOrder" Serializable read in trans mode.
     */
    Bundle bundle;

    @Override
    public void initData() {
        super.initData();
        mViewModel.buryPoint("42");
        mViewModel.setmContext(this);
        if (TextUtils.isEmpty(mode)) {
            mode = "default";
        }
        mViewModel.mode.set(mode);
        // Each preference is read with an empty-string default and turned into a string, so a
        // missing key gives "".
        mViewModel.cat.set(SPUtils.get(this, "storeCat", "").toString());
        if ("trans".equals(mode)) {
            // A null bundle and a missing or null entry are treated alike and both end in the
            // toast below.
            DamagedOrderEntity unpackOrder = bundle == null ? null : (DamagedOrderEntity) bundle.getSerializable("unpackOrder");
            if (unpackOrder == null) {
                ToastUtil.showToast("数据异常");
                // Returning here leaves currentUser, serviceName and serviceCode unset and skips
                // showSubmitTip.
                return;
            }
            mViewModel.damagedOrder.set(unpackOrder);
            mViewModel.damagedOrder.get().setAuditNum(1);
        }

        mViewModel.currentUser.set(SPUtils.get(this, "login_user", "").toString());
        mViewModel.serviceName.set(SPUtils.get(this, "storeName", "").toString());
        mViewModel.serviceCode.set(SPUtils.get(this, "storeCode", "").toString());

        mViewModel.showSubmitTip();
    }

    private void initSearchClick() {
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String vin = mBinding.VinEdt.getText().toString();
                // Only an exactly empty string is rejected; a VIN of spaces is still sent to the
                // lookup.
                if(vin.equals("")){
                    ToastUtil.showToast("请输入车架号");
                    return;
                }
                mViewModel.getReceiveDetail(vin);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is consumed; returning false for others lets the text view apply
        // its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String vin = v.getText().toString();
            if(vin.equals("")){
                ToastUtil.showToast("请输入车架号");
                return true;
            }
            mViewModel.getReceiveDetail(vin);
            return true;
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data is ignored for both request codes.
        if (resultCode == RESULT_OK && data != null) {

            if(requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {
                // 获取屏幕扫描返回对象
                Parcelable resultBarcode = data.getParcelableExtra("SCAN_RESULT");
                // The instanceof check also covers a missing SCAN_RESULT extra, which yields null.
                if (resultBarcode instanceof HmsScan) {
                    String result = ((HmsScan) resultBarcode).getOriginalValue();
                    if (!TextUtils.isEmpty(result)) {
                        mBinding.VinEdt.setText(result);
                        mViewModel.getReceiveDetail(result);
                    }
                }
            }else if(requestCode==EventCode.ToolCode.SUBMIT_SUCCESS){
                mBinding.VinEdt.setText("");
                mViewModel.damagedOrder.set(null);
            }
        }
    }


    @Override
    public boolean enableToolbar() {
        return false;
    }
}
