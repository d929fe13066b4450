/*
 * Shows the list of orders in the handling stage, which StoreViewModel.initPendingList loads into
 * the rv view. The list reloads on every resume, on REFRESH_ORDER_DEAL (which the parent pager
 * posts when this page is selected), after CREATE_ORDER, and when the view model's refresh event
 * emits false. A phone request from the list passes through a permission check before the base
 * class's call dialog opens. initData passes false to setPre, while the receive fragment passes
 * true to the same method.
 */
package com.garvivex.cos.store.fragment;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshFragment;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.FragmentStoreDealOrderBinding;
import com.garvivex.cos.store.mvvm.factory.StoreViewModelFactory;
import com.garvivex.cos.store.mvvm.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreDealOrderFragment extends BaseMvvmRefreshFragment<StoreEntity, FragmentStoreDealOrderBinding, StoreViewModel> {
    private List<StoreEntity> testList=new ArrayList<>();

    public static StoreDealOrderFragment newInstance() {
        return new StoreDealOrderFragment();
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_store_deal_order;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
        mViewModel.setPre(false);
    }

    /**
     * Runs on the main thread, so touching mBinding.rv here is allowed; any code other than the
     * two below is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        if(event.getCode()== EventCode.StoreCode.REFRESH_ORDER_DEAL){
            mViewModel.initPendingList(mBinding.rv,getContext());
        }else if(event.getCode()== EventCode.OrderCode.CREATE_ORDER){
            mViewModel.initPendingList(mBinding.rv,getContext());

        }
    }

    private void checkPhonePermissions(String phone){
        // showTakePhoneDialog runs only as the callback handed to PermissionCheckUtil.checkPhone,
        // not directly.
        PermissionCheckUtil.checkPhone(getActivity(), null, () -> showTakePhoneDialog(phone));

    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the foreground and sets isClickEnable back to true at the
        // same time.
        mViewModel.initPendingList(mBinding.rv,getContext());
        mViewModel.isClickEnable = true;
    }
    @Override
    public Class<StoreViewModel> onBindViewModel() {
        return StoreViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return StoreViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        // Reloads only when the emitted value is false; the receive fragment reacts to true on its
        // own view model instead.
        mViewModel.onRefreshEvent.observe(this, isRefresh -> {
            //判断是否需要刷新列表
            if (!isRefresh) {
                mViewModel.initPendingList(mBinding.rv,getContext());
            }
        });

        //拨打电话事件
        mViewModel.onTakePhoneEvent.observe(this, phone -> {
            checkPhonePermissions(phone);
            Log.e("拨打电话", "联系方式：" + phone);
        });
    }
    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        // Gives the base class the refresh layout taken from this fragment's binding.
        return mBinding.refresh;
    }

}
