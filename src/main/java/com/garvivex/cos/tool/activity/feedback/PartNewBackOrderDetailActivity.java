/*
 * Shows the detail of one back-order. initData reads the id string from the injected bundle and
 * asks the view model for the order. When the view model posts its entity-change event, a new
 * adapter is built over the entity's list. A RESULT_OK return with SUBMIT_SUCCESS updates the
 * status locally and hides the submit area without reloading.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.DamagedNewBackDetailAdapter;
import com.garvivex.cos.tool.databinding.ActivityNewbackOrderDetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderDetailViewModel;

public class PartNewBackOrderDetailActivity extends BaseMvvmActivity<ActivityNewbackOrderDetailBinding, NewBackOrderDetailViewModel> {

    Bundle bundle;

    private DamagedNewBackDetailAdapter damagedNewBackAdapter;




    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<NewBackOrderDetailViewModel> onBindViewModel() {
        return NewBackOrderDetailViewModel.class;
    }

    @Override
    public void initViewObservable() {
        mViewModel.getEntityChangeLiveEvent().observe(this,v->{
            // The adapter is rebuilt on each event, so it always wraps the list of the entity
            // object that is current at that moment.
            damagedNewBackAdapter = new DamagedNewBackDetailAdapter(R.layout.adapter_newback_order_detail, mViewModel.entity.get().getList());
            mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rv.setAdapter(damagedNewBackAdapter);
        });
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_newback_order_detail;
    }

    @Override
    public void initView() {
        super.initView();
        mViewModel.setContext(this);
    }




    @Override
    public void initData() {
        super.initData();
        // A null bundle shows a toast and stops, and an empty id stops silently, so no request is
        // made in either case.
        if(bundle ==null){
            ToastUtil.showToast("数据异常");
            return;
        }
        String id = bundle.getString("id","");
        if(TextUtils.isEmpty(id)){
            return;
        }else{
            mViewModel.getOrderDetail(id);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode== EventCode.ToolCode.SUBMIT_SUCCESS){
            // The shown status changes locally and the submit area is hidden so the order cannot
            // be sent again; entity must already be loaded when this runs.
            mViewModel.entity.get().setAuditStatus("审核中");
            mBinding.llSubmit.setVisibility(View.GONE);
        }
    }


}
