/*
 * Activity half of the pull-to-refresh base. initView lets the parent build the screen, then sets
 * the layout's refresh and load-more switches from the view model. initBaseViewObservable ties the
 * view model's three refresh events to stopRefresh, stopLoadMore and autoLoadData. The subclass
 * supplies the layout through getRefreshLayout, which each of these methods calls again.
 */
package com.garvivex.cos.common.mvvm;

import androidx.databinding.ViewDataBinding;

import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.refresh.lib.DaisyRefreshLayout;

/**
 * List screen with pull-to-refresh: the view model's stop events end the layout's refresh and
 * load-more indicators, and autoLoadData starts the first load through the layout.
 */
public abstract class BaseMvvmRefreshActivity<V extends ViewDataBinding, VM extends BaseRefreshViewModel> extends BaseMvvmActivity<V, VM> {

    public abstract DaisyRefreshLayout getRefreshLayout();

    @Override
    public void initView() {
        super.initView();
        initRefreshView();
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
        BaseRefreshViewModel.UIChangeRefreshLiveData uc = mViewModel.getUCRefresh();
        uc.getStopRefreshLiveEvent().observe(this, v -> stopRefresh());
        uc.getStopLoadMoreLiveEvent().observe(this, v -> stopLoadMore());
        uc.getAutoRefreshLiveEvent().observe(this, v -> autoLoadData());
    }

    protected void initRefreshView() {
        DaisyRefreshLayout refreshLayout = getRefreshLayout();
        // The switches are read once here, so a later change of enableRefresh or enableLoadMore on
        // the view model does not reach the layout through this method.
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
        getRefreshLayout().autoRefresh();
    }
}
