/*
 * Lists the vehicles related to a phone number, or shows an empty-state view when there are none.
 * initView builds the adapter and list, and initData settles the phone number and asks the view
 * model to run the query. The observer in initViewObservable then switches between the list and
 * the empty view each time results arrive. The non-empty branch uses mAdapter without a null
 * check, so it relies on initView having already run.
 */
package com.garvivex.cos.order.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.order.BR;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.adapter.CarTypeViewAdapter;
import com.garvivex.cos.order.databinding.ActivityCarTypeViewBinding;
import com.garvivex.cos.order.mvvm.factory.OrderViewModelFactory;
import com.garvivex.cos.order.mvvm.viewmodel.CarTypeViewViewModel;

public class CarTypeViewActivity extends BaseMvvmActivity<ActivityCarTypeViewBinding, CarTypeViewViewModel> {

    private CarTypeViewAdapter mAdapter;
    /**
     * Filled from the "phone" intent extra by the ARouter injector, and left as it is when that
     * extra is absent.
     */
    @Autowired(name = "phone")
    String phone;

    @Override
    public int onBindLayout() {
        return R.layout.activity_car_type_view;
    }


    @Override
    public Class<CarTypeViewViewModel> onBindViewModel() {
        return CarTypeViewViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return OrderViewModelFactory.getInstance(getApplication());
    }


    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initViewObservable() {
        // Each emission replaces the whole list, and a null or empty result hides the list and
        // shows tvEmpty instead.
        mViewModel.relatedVehicleEvent().observe(this,data -> {

            if(data!=null&&!data.isEmpty()){
                mBinding.rv.setVisibility(View.VISIBLE);
                mBinding.tvEmpty.setVisibility(View.GONE);
                mAdapter.setList(data);
            }
            else {
                mBinding.rv.setVisibility(View.GONE);
                mBinding.tvEmpty.setVisibility(View.VISIBLE);
                // Passing the null or empty data on to the adapter still clears rows left over
                // from an earlier non-empty result.
                if (mAdapter != null) {
                    mAdapter.setList(data);
                }
            }
        });
    }

    @Override
    public void initView() {
        mBinding.ivBack.setOnClickListener(v -> finish());
        mAdapter = new CarTypeViewAdapter(R.layout.item_car_type_view,null);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Adds a 12dp gap below every item, which is 24 px at a density of 2.0.
                outRect.bottom = dip2px(12);
            }
        });
        mBinding.rv.setAdapter(mAdapter);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }


    @Override
    public void initData() {
        // Falls back to reading the extra directly when injection left phone null.
        if(getIntent() != null && phone == null){
            phone = getIntent().getStringExtra("phone");
        }
        // An empty string means the query is never called with null when no number was passed.
        if(phone == null){
           phone = "";
        }
        mViewModel.queryRelatedVehicles(phone);
    }
    private int dip2px(float dpValue) {
        // Rounds to the nearest pixel: 12dp at density 1.5 gives 12*1.5+0.5 = 18.5, which the cast
        // truncates to 18.
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
