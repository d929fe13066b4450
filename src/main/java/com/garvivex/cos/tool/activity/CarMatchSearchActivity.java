/*
 * Vehicle-unit matching lookup page. The user types an identifier or scans one, the view model
 * searches for matching types, and the list it emits refills the shared typeList that the
 * RecyclerView adapter displays. A scan result that is not empty both triggers the search and
 * fills the input box.
 */
package com.garvivex.cos.tool.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hms.ml.scan.HmsScan;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.CarMatchTypeAdapter;
import com.garvivex.cos.tool.databinding.ActivityCarMatchSearchBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CarMatchSearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：车机匹配查询页面
 */
public class CarMatchSearchActivity extends BaseMvvmActivity<ActivityCarMatchSearchBinding, CarMatchSearchViewModel> {

    private CarMatchTypeAdapter adapter;
    /**
     * This list instance is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced; replacing it would leave the adapter showing the old list.
     */
    private List<String> typeList = new ArrayList<>();

    @Override
    public int onBindLayout() {
        return R.layout.activity_car_match_search;
    }

    @Override
    public Class<CarMatchSearchViewModel> onBindViewModel() {
        return CarMatchSearchViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The type heading is visible only when results exist, and a null emission is treated like
        // an empty result. For example, three types show the heading and three rows, while null
        // hides the heading and empties the list. adapter must already be set by initData before
        // the first emission.
        mViewModel.typeListEvent().observe(this, tempList -> {
            typeList.clear();
            if (tempList != null) {
                typeList.addAll(tempList);
            }

            if (typeList.size() > 0) {
                mBinding.tvType.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvType.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        adapter = new CarMatchTypeAdapter(typeList, this);
        mBinding.rcvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvContent.setAdapter(adapter);
    }

    @Override
    public void initView() {
        super.initView();

        // The search runs on whatever is in the text box, including an empty string; no check is
        // made here.
        mBinding.btnSearch.setOnClickListener(view -> mViewModel.searchCarType(mBinding.phoneVinEdt.getText().toString()));

        // Starts the scanner after the permission request; the result comes back through
        // onActivityResult with the same request code.
        mBinding.ivSearch.setOnClickListener(view -> HwScanUtil.startScan(mRxPermissions,this,EventCode.OrderCode.REQUEST_CODE_SCAN));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with data and the scan request code is handled; any other result
        // is ignored.
        if ((resultCode == RESULT_OK) && (data != null) && (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN)) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                // A blank scan value is dropped, so neither the search nor the text box changes.
                if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                    mViewModel.searchCarType(((HmsScan) obj).getOriginalValue());
                    mBinding.phoneVinEdt.setText(((HmsScan) obj).getOriginalValue());
                }
            }
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
