/*
 * Lists major-accident records through a paged refresh view model and opens
 * MajorAccidentDetailActivity for the tapped row. The adapter is created on the first data event
 * and reads the view model's list directly, so later events only notify it. Each row has two
 * buttons. The btn_sub button opens a read-only detail using the row status as the type. The
 * btn_main button opens an editable detail and maps statuses 3 and 5 to types 0 and 2. A
 * MAJOR_ACCIDENT_REFRESH_LIST_DATA event, posted by the detail screen after a save or submit,
 * reloads from page 1.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.tool.ToolEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshActivity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.MajorAccidentListAdapter;
import com.garvivex.cos.tool.databinding.ActivityMajorAccidentListBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorAccidentListViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MajorAccidentListActivity extends BaseMvvmRefreshActivity<ActivityMajorAccidentListBinding, MajorAccidentListViewModel> {

    /**
     * Null until the first postOnRefreshDataLiveEvent, which also sets up the RecyclerView.
     */
    private MajorAccidentListAdapter listAdapter;

    @Override
    public int onBindLayout() {
        return R.layout.activity_major_accident_list;
    }

    @Override
    public Class<MajorAccidentListViewModel> onBindViewModel() {
        return MajorAccidentListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.postOnRefreshDataLiveEvent().observe(this, v -> {
            if (listAdapter == null) {
                // Shares mViewModel.accidentListEntities, so the view model's changes to that list
                // show after notifyDataSetChanged without passing new data.
                listAdapter = new MajorAccidentListAdapter(R.layout.item_major_accident_list, mViewModel.accidentListEntities);

                listAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.btn_sub) {
                            Intent intent = new Intent(getContext(), MajorAccidentDetailActivity.class);
                            intent.putExtra("isInitWithData", "1");
                            intent.putExtra("isEditable", "0");
                            // The position indexes the same list the adapter displays, so id and
                            // status come from the tapped row.
                            intent.putExtra("id", mViewModel.accidentListEntities.get(position).getId());
                            // The raw status becomes the detail type, which picks read-only tabs,
                            // pages and banner there; for example, status 5 shows three tabs and
                            // the failure banner.
                            intent.putExtra("type", mViewModel.accidentListEntities.get(position).getStatus());
                            startActivity(intent);
                        } else if (view.getId() == R.id.btn_main) {
                            Intent intent = new Intent(getContext(), MajorAccidentDetailActivity.class);
                            intent.putExtra("isInitWithData", "1");
                            intent.putExtra("isEditable", "1");
                            intent.putExtra("id", mViewModel.accidentListEntities.get(position).getId());
                            int type = mViewModel.accidentListEntities.get(position).getStatus();
                            // Same mapping as the detail screen's relaunch: status 3 edits as type
                            // 0, the two-step form, and status 5 edits as type 2, proof only.
                            // Other statuses pass through unchanged.
                            if (type == 3 || type == 5) {
                                intent.putExtra("type", type == 3 ? 0 : 2);
                            } else {
                                intent.putExtra("type", type);
                            }
                            startActivity(intent);
                        }
                    }
                });

                mBinding.list.setLayoutManager(new LinearLayoutManager(this));
                mBinding.list.setAdapter(listAdapter);
            } else {
                listAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        mViewModel.getMajorAccidentList(true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ToolEvent event) {
        if (event.getCode() == EventCode.ToolCode.MAJOR_ACCIDENT_REFRESH_LIST_DATA) {
            // Resets paging first so the reload starts from the first page instead of continuing
            // after the last one loaded.
            mViewModel.page = 1;
            mViewModel.getMajorAccidentList(true, false);
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        // Refresh container handed to the base refresh activity.
        return mBinding.refresh;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
