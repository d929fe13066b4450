/*
 * Shows one tab of consultation entries for the current store, filtered by processing state.
 * initData turns the processStatus argument into a status string, sets up the first request and
 * loads. searchEvent reuses that status with new search fields and refreshes. Each list reply
 * replaces the rows, asks the host activity to recount its waiting items and toggles the empty
 * image.
 */
package com.garvivex.cos.tool.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.entity.LexiangConsultEntity;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshFragment;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.activity.lexiang.LexiangListActivity;
import com.garvivex.cos.tool.adapter.LeixangConsultAdapter;
import com.garvivex.cos.tool.databinding.FragmentLexiangListBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 乐享锦囊tab列表
 */
public class LexiangListFragment extends BaseMvvmRefreshFragment<LexiangConsultEntity, FragmentLexiangListBinding, LexiangListViewModel> {

    private LeixangConsultAdapter adapter;
    /**
     * Shared with the adapter; click positions index into it.
     */
    private List<LexiangConsultEntity> dataList = new ArrayList<>();
    //processStatus=-1表示全部  0表示待处理  非0表示已处理
    private int processStatus;
    //status 空表示全部，0表示待处理，1表示已处理
    private String status;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_lexiang_list;
    }

    @Override
    public void initView(View view) {
        adapter = new LeixangConsultAdapter(dataList, getActivity());
        mBinding.rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setItemClickListener(position -> {
            // Opens the detail route with the entry's id and its own processStatus as the type.
            ARouter.getInstance().build("/tool/main/lexiangDetail")
                    .withString("id", String.valueOf(dataList.get(position).getId()))
                    .withString("type",  dataList.get(position).getProcessStatus())
                    .navigation();
        });
        mBinding.rcvContent.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // A missing argument defaults to 0, the pending tab.
        processStatus = getArguments().getInt("processStatus", 0);
        QualityFeedBackReq req = new QualityFeedBackReq();
        // The store code comes from shared preferences, and is an empty string if none is stored.
        req.setStoreCode((String) SPUtils.get(getActivity(), "storeCode", ""));
        // Mapping examples: newInstance(-1) gives "", newInstance(0) gives "0", and newInstance(2)
        // or any other value gives "1".
        if (processStatus == -1) {
            status = "";
        }else if (processStatus == 0) {
            status = "0";
        } else {
            status = "1";
        }
        // searchEvent passes the same 1 and "10" again, so every search restarts with these
        // arguments.
        mViewModel.setRequest(1, "10", req, status);
        autoLoadData();
    }


    public void searchEvent(QualityFeedBackReq req) {
        // Does nothing if the view model is not bound yet. status is the value set in initData, so
        // this tab keeps its filter.
        if (mViewModel != null) {
            // The caller's request object is changed in place, and its store code is overwritten.
            req.setStoreCode((String) SPUtils.get(getActivity(), "storeCode", ""));
            mViewModel.setRequest(1, "10", req, status);
            mViewModel.refreshData();
        }
    }

    @Override
    public Class<LexiangListViewModel> onBindViewModel() {
        return LexiangListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }


    /**
     * Each list reply first calls the host's getWaitCount. The cast requires the host to be
     * LexiangListActivity; any other host throws ClassCastException.
     */
    @Override
    public void initViewObservable() {
        //列表数据回调
        mViewModel.qualityListEvent().observe(this, list -> {
            //刷新上面显示的待我处理数据
            ((LexiangListActivity) getActivity()).getWaitCount();
            dataList.clear();
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
            // An empty reply clears the rows and shows the no-data image.
            if (list.size() == 0) {
                mBinding.ivNoData.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivNoData.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refContent;
    }

    public static LexiangListFragment newInstance(int processStatus) {
        LexiangListFragment fragment = new LexiangListFragment();
        Bundle args = new Bundle();
        args.putInt("processStatus", processStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
}
