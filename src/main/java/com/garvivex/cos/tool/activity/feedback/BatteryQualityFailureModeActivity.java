/*
 * Lists the battery failure modes for one battery type and returns the one the user picks to the
 * caller. initData chooses the title and dictionary type from batteryType and asks the view model
 * for that dictionary. The observer swaps the results into the adapter's list. Tapping an item
 * sets RESULT_OK with that item's label and value, then closes the screen.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.graphics.Color;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvivex.cos.api.entity.DictEntry;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.CommonSimpleDecoration;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.BatteryFailureModeAdapter;
import com.garvivex.cos.tool.databinding.ActivityBatteryQualityFailureModeBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.BatteryQualityFailureModeViewModel;

import java.util.ArrayList;
import java.util.List;

public class BatteryQualityFailureModeActivity extends BaseMvvmActivity<ActivityBatteryQualityFailureModeBinding, BatteryQualityFailureModeViewModel> {

    /**
     * An absent extra keeps 0, which initData treats as lithium; any nonzero value means
     * lead-acid.
     */
    int batteryType; // 0：锂 1：铅

    String failureMode; // 传过来的标签值

    /**
     * The same list instance is given to the adapter, so the observer clears and refills it
     * instead of replacing it.
     */
    private List<DictEntry> data = new ArrayList<>();

    private com.garvivex.cos.tool.adapter.BatteryFailureModeAdapter adapter;

    @Override
    public int onBindLayout() {
        return R.layout.activity_battery_quality_failure_mode;
    }

    @Override
    public Class<BatteryQualityFailureModeViewModel> onBindViewModel() {
        return BatteryQualityFailureModeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.dictEntryEvent().observe(this, dictEntries -> {
            data.clear();
            data.addAll(dictEntries);
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initView() {
        super.initView();
        // The incoming failureMode label is passed to the adapter along with the list.
        adapter = new BatteryFailureModeAdapter(data, failureMode, this);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.addItemDecoration(new CommonSimpleDecoration(Color.parseColor("#66666666")));

        // The position is looked up in data, the list the adapter shows. The caller reads
        // backFailureMode for the label and backFailureId for the value.
        adapter.setListener(position -> {
            DictEntry item = data.get(position);
            Intent intent = new Intent();
            intent.putExtra("backFailureMode", item.getDictLabel());
            intent.putExtra("backFailureId", item.getDictValue());
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void initData() {
        super.initData();
        // For example, batteryType 1 gives the title (铅酸) and the dictionary type
        // battery_failure_leadacid.
        String batteryTypeText = batteryType == 0 ? "(锂电)" : "(铅酸)";
        String dictType = batteryType == 0 ? "battery_failure_lithium" : "battery_failure_leadacid";
        // 设置标题
        mBinding.batteryTypeText.setText(batteryTypeText);
        // 传递dictType请求对应数据
        mViewModel.qualityDictDataPage(dictType);
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
