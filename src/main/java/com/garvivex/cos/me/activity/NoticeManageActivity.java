/*
 * Lists notification types with on/off switches. initList seeds five entries into the view model's
 * localData and binds them to NoticeManageAdapter; getNoticeState then asks the view model for
 * their current state. A switch tap passes the entry's type and row position to switchNotice.
 * Every refresh event from the view model redraws the whole list.
 */
package com.garvivex.cos.me.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.NoticeManageEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.adapter.NoticeManageAdapter;
import com.garvivex.cos.me.databinding.ActivityNoticeManageBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.NoticeManageViewModel;

public class NoticeManageActivity extends BaseMvvmActivity<ActivityNoticeManageBinding, NoticeManageViewModel> {

    /**
     * Wraps mViewModel.localData directly, so changes the view model makes to that list appear
     * after notifyDataSetChanged.
     */
    private NoticeManageAdapter adapter;

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_notice_manage;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<NoticeManageViewModel> onBindViewModel() {
        return NoticeManageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Redraws all rows, because the event carries no information about which entries changed.
        mViewModel.postRefreshDataEvent().observe(this, aBoolean -> {
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initData() {
        super.initData();

        initList();

        // Runs only after the five entries are already in localData.
        mViewModel.getNoticeState();
    }

    private void initList() {

        // One entry per row, in this order. A row's position equals its index in localData.
        mViewModel.localData.add(new NoticeManageEntity(0, 1));
        mViewModel.localData.add(new NoticeManageEntity(0, 2));
        mViewModel.localData.add(new NoticeManageEntity(0, 3));
        mViewModel.localData.add(new NoticeManageEntity(0, 4));
        mViewModel.localData.add(new NoticeManageEntity(0, 5));

        adapter = new NoticeManageAdapter(R.layout.item_notice_manage, mViewModel.localData);
        // Only taps on the switch view are acted on. The position is also the index into
        // localData, because the adapter wraps that same list.
        adapter.setOnItemChildClickListener((adapter,view,position ) -> {
            if (view.getId() == R.id.notice_switch) {
                mViewModel.switchNotice(mViewModel.localData.get(position).getType(), position);
            }
        });

        mBinding.noticeList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.noticeList.setAdapter(adapter);
    }
}
