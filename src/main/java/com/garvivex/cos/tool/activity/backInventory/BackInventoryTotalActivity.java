/*
 * Shows a single-column totals table read as JSON from shared preferences, together with the order
 * number passed in by the launching intent. The adapter is given the same list object that
 * initData later clears and refills, so notifyDataSetChanged redraws it with the loaded rows. When
 * nothing is stored the list stays empty. When an empty list is stored, two placeholder rows are
 * shown instead.
 */
package com.garvivex.cos.tool.activity.backInventory;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garvivex.cos.api.entity.BackInventoryTotalEntry;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.BackInventoryTotalAdapter;
import com.garvivex.cos.tool.databinding.ActivityBackInventoryTotalBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryTotalViewModel;
import com.garvivex.cos.tool.view.TotalRecyclerViewDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 退货清单—合计
 *
 */
public class BackInventoryTotalActivity extends BaseMvvmActivity<ActivityBackInventoryTotalBinding, BackInventoryTotalViewModel> {

    //配件数据集合
    private List<BackInventoryTotalEntry> mTotalList;
    private Context context = this;
    private BackInventoryTotalAdapter adapter;

    /**
     * Both strings are assigned from intent extras of the same names by the injector class in this
     * package; package-private access lets it write them.
     */
    String backInventoryOrderNumber;
    String spKeyClassName;

    @Override
    public int onBindLayout() {
        return R.layout.activity_back_inventory_total;
    }

    @Override
    public Class<BackInventoryTotalViewModel> onBindViewModel() {
        return BackInventoryTotalViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        mTotalList = new ArrayList<>();
        // A one-span staggered grid lays the rows out as a single vertical column.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recyclerview.setLayoutManager(staggeredGridLayoutManager);

        adapter = new BackInventoryTotalAdapter(context, mTotalList);
        mBinding.recyclerview.setAdapter(adapter);
        //添加自定义分割线
        TotalRecyclerViewDecoration divider = new TotalRecyclerViewDecoration();
        mBinding.recyclerview.addItemDecoration(divider);

        // The default is an empty string, so a missing key leaves the list empty and the adapter
        // is not notified.
        String totalString = SPUtils.get(this, "key_total_back_inventory", "").toString();
        if (!TextUtils.isEmpty(totalString)) {
            Gson gson = new Gson();
            // The TypeToken carries the element type, so Gson builds BackInventoryTotalEntry
            // objects rather than generic maps.
            List<BackInventoryTotalEntry> logList = gson.fromJson(totalString, new TypeToken<List<BackInventoryTotalEntry>>() {
            }.getType());
            mTotalList.clear();
            // A stored "[]" gives two rows, first the totals row with every value "0" and then the
            // column header row, so the table still has its shape.
            if (logList.size() == 0) {
                mTotalList.add(new BackInventoryTotalEntry("合计值", "0", "0", "0","0"));
                mTotalList.add(new BackInventoryTotalEntry("序号", "配件名称", "返厂" ,"不返厂", "小计"));
            } else {
                mTotalList.addAll(logList);
            }
            adapter.notifyDataSetChanged();
        }

        // A null or empty order number is shown as "-".
        mBinding.tvBackCode.setText(TextUtils.isEmpty(backInventoryOrderNumber) ? "-" : backInventoryOrderNumber);
    }
}
