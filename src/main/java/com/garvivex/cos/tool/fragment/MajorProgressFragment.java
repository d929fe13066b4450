/*
 * Shows the progress entries for one record as a vertical list, using the id passed in through
 * newInstance. initData reads that id and asks the view model to load progress. The view model's
 * progress event passes each delivered list to initProgress, which fills the adapter. The toolbar
 * is turned off for this screen.
 */
package com.garvivex.cos.tool.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.MajorProgressEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.MajorProgressAdapter;
import com.garvivex.cos.tool.databinding.FragmentMajorProgressBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public class MajorProgressFragment extends BaseMvvmFragment<FragmentMajorProgressBinding, MajorDetailViewModel> {

    private MajorProgressAdapter adapter;
    /**
     * The adapter keeps this same list object, so results are copied into it in place rather than
     * replacing the field.
     */
    private List<MajorProgressEntity> progressList = new ArrayList<>();

    @Override
    public int onBindLayout() {
        return R.layout.fragment_major_progress;
    }

    @Override
    public void initData() {
        // A missing id argument becomes an empty string, which is still passed to the view model.
        String id = getArguments().getString("id", "");
        mViewModel.getProgress(id);
        adapter = new MajorProgressAdapter(progressList, getContext());
        mBinding.rcvProgress.setAdapter(adapter);
        mBinding.rcvProgress.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public Class<MajorDetailViewModel> onBindViewModel() {
        return MajorDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.progressEvent().observe(this, this::initProgress);
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    /**
     * Stores the id under the "id" key that initData reads back.
     */
    public static MajorProgressFragment newInstance(String id) {
        MajorProgressFragment fragment = new MajorProgressFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Replaces the whole contents with the delivered list and redraws every row; an empty list
     * leaves the view with no rows.
     */
    private void initProgress(List<MajorProgressEntity> list) {
        progressList.clear();
        progressList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView(View rootView) {

    }
}
