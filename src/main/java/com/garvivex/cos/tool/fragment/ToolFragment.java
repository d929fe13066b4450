/*
 * Shows the tool categories for the current role, each with the tool modules to display. initData
 * asks the view model for tools, and each delivered list is filtered into toolList, which the
 * adapter built in initView reads. Categories and modules whose show flag is off are dropped.
 * Review users before the review date also lose the two modules named in the filter.
 */
package com.garvivex.cos.tool.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.ToolItemByRoleEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.ToolTypeAdapter;
import com.garvivex.cos.tool.databinding.FragmentTool2Binding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;

import java.util.ArrayList;
import java.util.List;

public class ToolFragment extends BaseMvvmFragment<FragmentTool2Binding, ToolViewModel> {

    public static ToolFragment newInstance() {
        ToolFragment fragment = new ToolFragment();
        return fragment;
    }

    private ToolTypeAdapter adapter;
    private List<ToolItemByRoleEntity> toolList = new ArrayList<>();

    @Override
    public Class<ToolViewModel> onBindViewModel() {
        return ToolViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(mActivity.getApplication());
    }
    @Override
    public void initViewObservable() {
        // Observed with the fragment's view lifecycle owner, so this observer follows the
        // fragment's view.
        mViewModel.getItemsEvent().observe(getViewLifecycleOwner(), list -> {
            toolList.clear();
            // Checked once per delivery so every item uses the same answer.
            boolean isReviewTime = PermissionCheckUtil.isReviewUserAndBeforeReviewDate(getContext());
            for (ToolItemByRoleEntity item : list) {
                List<ToolItemByRoleEntity.ToolModule> modules = new ArrayList<>();
                // Modules are filtered before the category's own show flag is checked; a hidden
                // category is skipped and its filtered list is never applied.
                for (ToolItemByRoleEntity.ToolModule module : item.getToolModules()) {
                    if (!module.isShow()) {
                        continue;
                    }
                    //审核用户在审核日期前隐藏智能车服和服务站核检
                    if (isReviewTime && (module.getName().equals("智能车服") || module.getName().equals("服务站核检"))) {
                        continue;
                    }
                    modules.add(module);
                }
                //不显示工具小类-不加入
                if (!item.isShow()) {
                    continue;
                }
                // The filtered modules replace the module list on the delivered entity itself, not
                // on a copy.
                item.setToolModules(modules);
                toolList.add(item);
            }
            // toolList is rebuilt from scratch each time, so an empty delivery leaves no rows.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_tool2;
    }

    @Override
    public void initView(View rootView) {
        adapter = new ToolTypeAdapter(toolList, getActivity());

        mBinding.rcvContent.setAdapter(adapter);
        mBinding.rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void initData() {
        mViewModel.getTools();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }
}
