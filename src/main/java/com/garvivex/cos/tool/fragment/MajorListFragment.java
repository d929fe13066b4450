/*
 * Shows one page of records filtered by a process status that is fixed per instance through
 * newInstance. initData builds the request with the stored user phone and starts the first load.
 * The list LiveData from the ViewModel then replaces the adapter's backing list and calls the host
 * activity's resetPoint. Tapping a row opens the detail route, while the row action asks the
 * ViewModel for that record's detail. searchEvent reuses the same request shape with new criteria
 * and refreshes.
 */
package com.garvivex.cos.tool.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.entity.MajorListEntity;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshFragment;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.activity.major.MajorListActivity;
import com.garvivex.cos.tool.adapter.MajorListAdapter;
import com.garvivex.cos.tool.databinding.FragmentMajorListBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorListViewModel;

import java.util.ArrayList;
import java.util.List;

public class MajorListFragment extends BaseMvvmRefreshFragment<MajorListEntity, FragmentMajorListBinding, MajorListViewModel> {
    private MajorListAdapter adapter;
    private List<MajorListEntity> majorList = new ArrayList<>();

    /**
     * Read from the arguments in initData; it is 0 if the argument is absent.
     */
    private int processStatus = 0;

    /**
     * Hold the id and status of the most recently tapped row.
     */
    private String id;
    private String processStatusValue;

    @Override
    public void initView(View view) {
        adapter = new MajorListAdapter(majorList, getActivity());
        mBinding.rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.rcvContent.setAdapter(adapter);


        // Row taps navigate to the detail route, passing the row's id and process status as string
        // extras.
        adapter.setItemClickListener(pos -> {
            id = majorList.get(pos).getId();
            processStatusValue = majorList.get(pos).getProcessStatus();

            ARouter.getInstance().build("/tool/main/majorDetail")
                    .withString("id", id)
                    .withString("processStatus", processStatusValue)
                    .navigation();
        });

        adapter.setItemActionListener(pos -> {
            id = majorList.get(pos).getId();
            processStatusValue = majorList.get(pos).getProcessStatus();

            // Rows with no process status are ignored by the action button.
            if (TextUtils.isEmpty(processStatusValue))
                return;

            mViewModel.getDetail(id, processStatusValue);
        });
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_major_list;
    }

    @Override
    public void initData() {
        // getArguments() is null unless the fragment was created through newInstance, which this
        // line requires.
        processStatus = getArguments().getInt("processStatus", 0);
        QualityFeedBackReq req = new QualityFeedBackReq();
        // The stored phone defaults to "" when none was saved.
        req.setMerchantPhone((String) SPUtils.get(getActivity(), "user_phone", ""));
        mViewModel.setRequest(1, "10", req, String.valueOf(processStatus));

        autoLoadData();
    }

    @Override
    public void initViewObservable() {
        // Each emission replaces the whole list, then calls resetPoint, which requires the host to
        // be a MajorListActivity or the cast throws.
        mViewModel.majorListEvent().observe(getViewLifecycleOwner(), majorListEntities -> {
            majorList.clear();
            majorList.addAll(majorListEntities);
            adapter.notifyDataSetChanged();

            ((MajorListActivity)getActivity()).resetPoint();
        });
    }

    @Override
    public Class<MajorListViewModel> onBindViewModel() {
        return MajorListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refContent;
    }

    public static MajorListFragment newInstance(int processStatus) {
        MajorListFragment fragment = new MajorListFragment();
        Bundle args = new Bundle();
        args.putInt("processStatus", processStatus);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing before the ViewModel is bound. Otherwise it overwrites the merchant phone on
     * the caller's request and reloads.
     */
    public void searchEvent(QualityFeedBackReq req) {
        if (mViewModel != null) {
            req.setMerchantPhone((String) SPUtils.get(getActivity(), "user_phone", ""));
            mViewModel.setRequest(1, "10", req, String.valueOf(processStatus));
            mViewModel.refreshData();
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

}
