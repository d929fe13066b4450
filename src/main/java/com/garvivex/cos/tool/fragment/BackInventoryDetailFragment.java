/*
 * Shows the parts of one return order, split by part state, as two lists: seven state tabs with
 * counts, and the rows for the selected tab. Rows arrive through the activity-scoped view model's
 * returnPartsEvent. Its observer appends them to detailListAll, sorts the new ones into six
 * buckets by partState, and rebuilds the tabs through initLeftList. A tab click copies the
 * matching bucket into dataList, the list that detailAdapter renders. dataList is cleared and
 * refilled in place and never reassigned, so the adapter keeps seeing the same list object.
 */
package com.garvivex.cos.tool.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvivex.cos.api.entity.BackInventoryDetailEntity;
import com.garvivex.cos.api.entity.BackInventoryDetailTypeEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.BackInventoryDetailAdapter;
import com.garvivex.cos.tool.adapter.BackInventoryTypeAdapter;
import com.garvivex.cos.tool.databinding.FragmentBackInventoryDetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**返件入库-详情
 */
public class BackInventoryDetailFragment extends BaseMvvmFragment<FragmentBackInventoryDetailBinding, BackInventoryDetailViewModel> {


    /**
     * Tab labels in tab order, rebuilt on every initLeftList call; a label's index is the tab
     * position that the click handler switches on.
     */
    private List<String> titleList = new ArrayList<>();
    /**
     * One entry per tab, shared by reference with typeAdapter; the select flag marks the
     * highlighted tab and the count is the number shown beside the label.
     */
    private List<BackInventoryDetailTypeEntity> typeList = new ArrayList<>();
    private BackInventoryTypeAdapter typeAdapter;

    /**
     * detailAdapter holds this same list object, so any change must be made in place and followed
     * by notifyDataSetChanged.
     */
    private List<BackInventoryDetailEntity> dataList = new ArrayList<>(); //列表数据
    /**
     * Buckets by partState: detailList0 to detailList4 hold states 0 to 4, and detailList5 takes
     * any other state value.
     */
    private List<BackInventoryDetailEntity> detailList0 = new ArrayList<>();
    private List<BackInventoryDetailEntity> detailList1 = new ArrayList<>();
    private List<BackInventoryDetailEntity> detailList2 = new ArrayList<>();
    private List<BackInventoryDetailEntity> detailList3 = new ArrayList<>();
    private List<BackInventoryDetailEntity> detailList4 = new ArrayList<>();
    private List<BackInventoryDetailEntity> detailList5 = new ArrayList<>();
    /**
     * Every row received so far, in arrival order; the 全部 tab shows it and its size is the 全部
     * count.
     */
    private List<BackInventoryDetailEntity> detailListAll = new ArrayList<>();
    private BackInventoryDetailAdapter detailAdapter;


    private Long returnOrderId;//退件单id

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_back_inventory_detail;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void initView(View view) {
        // The adapter reads typeList by reference, so initLeftList can refill that list without
        // building a new adapter.
        typeAdapter = new BackInventoryTypeAdapter(typeList,getContext());
        typeAdapter.setOnItemClickListener(position -> {
            // Clearing every flag before setting one leaves exactly one tab highlighted.
            for(int i=0; i<typeList.size(); i++) {
                typeList.get(i).setSelect(false);
            }
            typeList.get(position).setSelect(true);
            typeAdapter.notifyDataSetChanged();
            // The mapping from tab to bucket does not follow index order: position 4 (驳回) reads
            // detailList4 (partState 4), position 5 (已确认) reads detailList3 (partState 3), and
            // position 6 or above falls to detailList5.
            dataList.clear();
            //点击对应类型
            if(position==0){
                //全部
                dataList.addAll(detailListAll);
            }else if(position==1){
                //待收件
                dataList.addAll(detailList0);
            }else if(position==2){
                //已鉴定
                dataList.addAll(detailList1);
            }else if(position==3){
                //待确认
                dataList.addAll(detailList2);
            }else if(position==4){
                //驳回
                dataList.addAll(detailList4);
            }else if(position==5){
                //已确认
                dataList.addAll(detailList3);
            }else {
                //不冲账
                dataList.addAll(detailList5);
            }
            detailAdapter.notifyDataSetChanged();
        });
        // rcvList shows the state tabs and rcvDetail shows the rows; each gets its own vertical
        // LinearLayoutManager.
        mBinding.rcvList.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rcvList.setAdapter(typeAdapter);

        detailAdapter = new BackInventoryDetailAdapter(dataList,getContext());
        mBinding.rcvDetail.setAdapter(detailAdapter);
        mBinding.rcvDetail.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {
        // Needs the arguments Bundle that newInstance sets; without one, getArguments() returns
        // null and this line throws.
        returnOrderId = getArguments().getLong("returnOrderId");
    }

    /**
     * Rebuilds the seven tabs from scratch and resets the highlight to 全部. For example, rows with
     * partState 0, 0, 3 and 7 give 全部 4, 待收件 2, 已确认 1 and 不冲账 1, and the other tabs 0.
     */
    private void initLeftList() {
        titleList.clear();
        typeList.clear();
        titleList.add("全部");
        titleList.add("待收件");
        titleList.add("已鉴定");
        titleList.add("待确认");
        titleList.add("驳回");
        titleList.add("已确认");
        titleList.add("不冲账");
        for(int i=0; i<titleList.size();i++){
            BackInventoryDetailTypeEntity entity = new BackInventoryDetailTypeEntity();
            entity.setType(titleList.get(i));
            // Placeholder only; each tab's count is replaced below by its bucket size.
            entity.setCount(i+1);
            typeList.add(entity);
        }
        // Tab 0 is highlighted because the observer has just filled dataList with every row, so
        // the highlight matches the list shown.
        typeList.get(0).setSelect(true);
        // detailListAll holds every loaded row, so its size is the total.
        typeList.get(0).setCount(detailListAll.size());//全部
        typeList.get(1).setCount(detailList0.size());//待收件
        typeList.get(2).setCount(detailList1.size());//已鉴定
        typeList.get(3).setCount(detailList2.size());//待确认
        // Tabs 4 and 5 take their counts from buckets 4 and 3, the same crossed mapping the click
        // handler uses.
        typeList.get(5).setCount(detailList3.size());//已确认
        typeList.get(4).setCount(detailList4.size());//驳回
        typeList.get(6).setCount(detailList5.size());//不冲账
        typeAdapter.notifyDataSetChanged();
    }

    /**
     * The id is stored under the key "returnOrderId" that initData reads back; putLong takes a
     * primitive long, so a null id throws when unboxed.
     */
    public static BackInventoryDetailFragment newInstance(Long returnOrderId) {
        BackInventoryDetailFragment fragment = new BackInventoryDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("returnOrderId", returnOrderId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BackInventoryDetailViewModel createViewModel() {
        // Scoped to the host activity, so this fragment shares one view model instance with the
        // activity and with any other fragment of it that asks for the same class.
        return new ViewModelProvider(requireActivity()).get(BackInventoryDetailViewModel.class);
    }

    @Override
    public Class<BackInventoryDetailViewModel> onBindViewModel() {
        return BackInventoryDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {
        // Rows are appended to detailListAll, never cleared. The bucket loop walks only the newly
        // appended rows of dataList, which at this point equals every loaded row.
        mViewModel.returnPartsEvent().observe(this, entity -> {
            // Example: with 3 rows already loaded and an event of 2 more, start is 3, so the loop
            // below buckets only indexes 3 and 4.
            int start = detailListAll.size();
            detailListAll.addAll(entity);
            dataList.clear();
            dataList.addAll(detailListAll);
            for(int i=start;i<dataList.size();i++){
                if(dataList.get(i).getPartState() == 0){
                    detailList0.add(dataList.get(i));
                }else if(dataList.get(i).getPartState() == 1){
                    detailList1.add(dataList.get(i));
                }else if(dataList.get(i).getPartState() == 2){
                    detailList2.add(dataList.get(i));
                }else if(dataList.get(i).getPartState() == 3){
                    detailList3.add(dataList.get(i));
                }else if(dataList.get(i).getPartState() == 4){
                    detailList4.add(dataList.get(i));
                }else {
                    detailList5.add(dataList.get(i));
                }
            }
            // Runs after the buckets are updated so the tab counts include the new rows; its reset
            // to 全部 matches dataList, which now holds every row.
            initLeftList();
            detailAdapter.notifyDataSetChanged();
        });
    }
}
