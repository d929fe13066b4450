/*
 * Screen that sends a bind code to the view model's guarantees appraisal lookup. The code can come
 * from three places: the search button, the keyboard's search action, or a barcode scan. The view
 * model starts a scan by posting an event. That event launches the HMS scanner under a fixed
 * request code. The result comes back through onActivityResult, which passes the scanned text to
 * the same lookup.
 */
package com.garvivex.cos.tool.activity;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.hms.ml.scan.HmsScan;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityThreePackAppraiseBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.ThreePackAppraiseViewModel;

public class ThreePackAppraiseActivity extends BaseMvvmActivity<ActivityThreePackAppraiseBinding, ThreePackAppraiseViewModel> implements TextView.OnEditorActionListener {
    @Override
    public int onBindLayout() {
        return R.layout.activity_three_pack_appraise;
    }

    @Override
    public Class<ThreePackAppraiseViewModel> onBindViewModel() {
        return ThreePackAppraiseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is built from the application rather than from this activity.
        return ToolViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initViewObservable() {
        // Each event the view model posts starts a new scan. The request code used here must match
        // the one checked in onActivityResult, or the scan result is dropped.
        mViewModel.postScanLiveEvent().observe(this, unused ->
                HwScanUtil.startScan(mRxPermissions, ThreePackAppraiseActivity.this, EventCode.OrderCode.REQUEST_CODE_SCAN));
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
    public void initData() {

    }

    @Override
    public void initView() {
        // The activity is its own editor listener, so the keyboard's search key runs the same
        // lookup as the button.
        mBinding.barCodeEdt.setOnEditorActionListener(this);
        initSearchClick();
    }

    private void initSearchClick() {
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bindCode = mBinding.barCodeEdt.getText().toString();
                // Only an exactly empty string is rejected. Input made only of spaces, such as "
                // ", is still sent to the view model.
                if (bindCode.equals("")) {
                    ToastUtil.showToast("请输入绑定码");
                    return;
                }
                mViewModel.getGuaranteesAppraisal(bindCode);
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled here. Returning true consumes it, even when input is
        // empty and only the prompt is shown. Other actions return false so their default handling
        // still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String bindCode = v.getText().toString();
            if (bindCode.equals("")) {
                ToastUtil.showToast("请输入绑定码");
                return true;
            }
            mViewModel.getGuaranteesAppraisal(bindCode);
            return true;
        }
        return false;
    }

    /**
     * hms 扫码
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan or a result with no intent is ignored without any message to the user.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {
                // The scan is read from the "SCAN_RESULT" extra. Anything that is not an HmsScan,
                // or that has an empty original value, is skipped, so a blank code never reaches
                // the lookup.
                Parcelable obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                        mViewModel.getGuaranteesAppraisal(((HmsScan) obj).getOriginalValue());
                    }
                }
            }
        }
    }
}
