package com.garvivex.cos.common.mvvm;


import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.refresh.lib.DaisyRefreshLayout;

/**
 * List fragment with pull-to-refresh: the view model's stop events end the layout's refresh and
 * load-more indicators, and autoLoadData starts the first load through the layout.
 */
public abstract class BaseMvvmRefreshFragment<T, V extends ViewDataBinding, VM extends BaseRefreshViewModel<T, ?>> extends BaseMvvmFragment<V, VM> {

    public abstract DaisyRefreshLayout getRefreshLayout();

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        BaseRefreshViewModel.UIChangeRefreshLiveData uc = mViewModel.getUCRefresh();
        uc.getStopRefreshLiveEvent().observe(getViewLifecycleOwner(), v -> stopRefresh());
        uc.getStopLoadMoreLiveEvent().observe(getViewLifecycleOwner(), v -> stopLoadMore());
        uc.getAutoRefreshLiveEvent().observe(getViewLifecycleOwner(), v -> autoLoadData());
        DaisyRefreshLayout refreshLayout = getRefreshLayout();
        refreshLayout.setEnableRefresh(mViewModel.enableRefresh());
        refreshLayout.setEnableLoadMore(mViewModel.enableLoadMore());
    }

    public void stopRefresh() {
        getRefreshLayout().setRefreshing(false);
    }

    public void stopLoadMore() {
        getRefreshLayout().setLoadMore(false);
    }

    public void autoLoadData() {
        // A page of a pager whose view is not made yet loads from its own initData instead
        // (LexiangListActivity.onResume reaches all three pages).
        if (getView() == null) {
            return;
        }
        getRefreshLayout().autoRefresh();
    }
}
