/*
 * A pull-to-refresh list of quality presenting entries: the adapter wraps the view model's
 * presentingEntities list, and initListLiveEvent tells the screen to redraw after the view model
 * changes that list. Each onResume resets paging to page 1 and reloads, so the list is fetched
 * again whenever the screen returns to the front, for example after closing a detail screen. The
 * detail button opens CommonQualityPresentingDetailActivity with the tapped entry serialized under
 * "data".
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.BR;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshActivity;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.CommonQualityPresentingAdapter;
import com.garvivex.cos.tool.databinding.ActivityCommonQualityPresentingListBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CommonQualityPresentingListViewModel;

import java.io.Serializable;

public class CommonQualityPresentingListActivity extends BaseMvvmRefreshActivity<ActivityCommonQualityPresentingListBinding, CommonQualityPresentingListViewModel> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_common_quality_presenting_list;
    }

    @Override
    public Class<CommonQualityPresentingListViewModel> onBindViewModel() {
        return CommonQualityPresentingListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }


    @Override
    public void initViewObservable() {
        mViewModel.initListLiveEvent().observe(this, view -> {
            // The adapter is created in initData, which runs before this event can redraw it.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting page makes the reload start from the first page rather than continue paging.
        mViewModel.page = 1;
        mViewModel.getCommonList(true, true);
    }

    @Override
    public void initData() {
        super.initData();
        initListData();
    }


    private CommonQualityPresentingAdapter adapter;

    private void initListData() {
        // The adapter shares the view model's list instance, so view-model updates appear after a
        // notify.
        adapter = new CommonQualityPresentingAdapter(R.layout.item_common_quality_presenting, mViewModel.presentingEntities);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_detail) {
                    Intent intent = new Intent(getContext(), CommonQualityPresentingDetailActivity.class);
                    // The entry is cast to Serializable for the extra; an entry type that is not
                    // Serializable would throw a ClassCastException here.
                    intent.putExtra("data", (Serializable) mViewModel.presentingEntities.get(position));
                    startActivity(intent);
                }
            }
        });
        mBinding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.list.setAdapter(adapter);
    }


    @Override
    public int onBindVariableId() {
        // BR here is imported from com.chad.library, so its viewModel id is the one bound.
        return BR.viewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        // Supplies the layout the refresh base class drives for pull-to-refresh.
        return mBinding.refresh;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
