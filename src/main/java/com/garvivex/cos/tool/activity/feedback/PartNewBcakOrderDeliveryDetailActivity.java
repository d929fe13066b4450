/*
 * Shows a damaged order's part entries in a vertical list. The order is read from the bundle
 * field, which the generated injector fills from the launching intent. initData hands the order to
 * the view model's damagedOrder field for the data-bound layout, then wraps the order's new-entry
 * list in an adapter on the RecyclerView.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.DamagedNewBackPartDetailAdapter;
import com.garvivex.cos.tool.databinding.ActivityPartNewbackOrderDeliverdetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel;

public class PartNewBcakOrderDeliveryDetailActivity extends BaseMvvmActivity<ActivityPartNewbackOrderDeliverdetailBinding, NewBackOrderPartViewModel> {

    private DamagedNewBackPartDetailAdapter adapter;


    /**
     * Package-private so that the generated injector in this package can assign it directly.
     */
    Bundle bundle;
    private boolean expended = true;
    private DamagedOrderEntity damagedOrderEntity = null;

    @Override
    public Class<NewBackOrderPartViewModel> onBindViewModel() {
        return NewBackOrderPartViewModel.class;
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
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_part_newback_order_deliverdetail;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.setmContext(this);
        // The bundle must hold the order as a Serializable under "unpackOrder"; a missing key
        // yields null, and any other type throws on the cast.
        damagedOrderEntity = (DamagedOrderEntity) this.bundle.getSerializable("unpackOrder");
        mViewModel.damagedOrder.set(damagedOrderEntity);
        // The explicit notifyChange makes bound views refresh even when set() received the same
        // order object again.
        mViewModel.damagedOrder.notifyChange();
        Log.e("PartNewBcakOrderDeliv","initData: "+(damagedOrderEntity != null && damagedOrderEntity.getQualityOrderNewEntries() != null ? damagedOrderEntity.getQualityOrderNewEntries().size() : 0));
        // Without an order or entry list, the RecyclerView gets no layout manager or adapter, so
        // no rows appear.
        if (damagedOrderEntity != null && damagedOrderEntity.getQualityOrderNewEntries() != null) {
            adapter = new DamagedNewBackPartDetailAdapter(R.layout.adapter_part_newback_order_detail, damagedOrderEntity.getQualityOrderNewEntries(), false);
            mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rv.setAdapter(adapter);
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }


}
