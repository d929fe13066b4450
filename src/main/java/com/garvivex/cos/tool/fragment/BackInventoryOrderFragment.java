/*
 * Shows the header of one return order and its inspection records, and lets the user change the
 * dealer account the return is balanced against. The view model comes from the host activity, so
 * its events (order header, returned parts, confirm records, dealer list) are shared with anything
 * else in that activity that uses the same class. initData keeps handles on three of those events
 * so the total button can read their latest values. Tapping the edit icon asks for dealers, the
 * dealer list observer opens a picker, and a pick sends editReverseDealer with the saved return
 * order id.
 */
package com.garvivex.cos.tool.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.entity.BackInventoryBaseInfoEntity;
import com.garvivex.cos.api.entity.BackInventoryConfirmRecordEntity;
import com.garvivex.cos.api.entity.BackInventoryDetailEntity;
import com.garvivex.cos.api.entity.BackInventoryTotalEntry;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.BackInventoryOrderAdapter;
import com.garvivex.cos.tool.databinding.FragmentBackInventoryOrderBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 返件信息
 */
public class BackInventoryOrderFragment extends BaseMvvmFragment<FragmentBackInventoryOrderBinding, BackInventoryDetailViewModel> {

    private BackInventoryOrderAdapter adapter;
    private Long returnOrderId;
    /**
     * Shared with the adapter and refilled in place by the confirm record observer; click
     * positions index into it.
     */
    private List<BackInventoryConfirmRecordEntity> recordList = new ArrayList<>();
    /**
     * Set in initData and read only for its latest value when the total button is tapped.
     */
    private SingleLiveEvent<List<BackInventoryDetailEntity>> mBackInventoryDetailEntityEvent;
    private SingleLiveEvent<BackInventoryBaseInfoEntity> mBackInventoryBaseInfoEntitySingleLiveEvent;
    private SingleLiveEvent<List<BackInventoryConfirmRecordEntity>> mBackInventoryConfirmRecordEntityEvent;

    @Override
    public int onBindLayout() {
        return R.layout.fragment_back_inventory_order;
    }


    @Override
    public void initView(View view) {
        adapter = new BackInventoryOrderAdapter(recordList, getContext());
        adapter.setOnItemClickListener((position, type) -> {
            // Type 0 opens the backInventoryConfirmDetail route and any other type opens the
            // backInventoryConfirmDetailRead route; both pass the record id as a string.
            if (type == 0L) {
                ARouter.getInstance().build("/tool/main/backInventoryConfirmDetail")
                        .withString("id", String.valueOf(recordList.get(position).getId()))
                        .navigation();
            } else {
                ARouter.getInstance().build("/tool/main/backInventoryConfirmDetailRead")
                        .withString("id", String.valueOf(recordList.get(position).getId()))
                        .navigation();
            }
        });
        mBinding.rcvOrder.setAdapter(adapter);
        mBinding.rcvOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rcvOrder.setHasFixedSize(true);
        mBinding.rcvOrder.setNestedScrollingEnabled(false);
        mBinding.rcvOrder.setFocusableInTouchMode(false);
        mBinding.tvTotal.setOnClickListener((view1) -> {
            //汇总当前返件数据存入SP，跳转到汇总页
            List<BackInventoryDetailEntity> aValue = mBackInventoryDetailEntityEvent.getValue();
            // LiveData getValue returns whatever the event last held, so values that have not
            // arrived yet are null here.
            BackInventoryBaseInfoEntity baseInfoEntity = mBackInventoryBaseInfoEntitySingleLiveEvent.getValue();
            List<BackInventoryConfirmRecordEntity> confirmRecordList = mBackInventoryConfirmRecordEntityEvent.getValue();
            // Passed in empty. After operatorTableData runs, its contents are stored as JSON under
            // key_total_back_inventory for the total page to read.
            ArrayList<BackInventoryTotalEntry> dataList = new ArrayList<BackInventoryTotalEntry>();
            mViewModel.operatorTableData(dataList, aValue, baseInfoEntity);
            if(getActivity() != null) {
                SPUtils.put(getActivity(), "key_total_back_inventory", new Gson().toJson(dataList));
            }
            // Navigates to the total page even when no activity was available for saving; a
            // missing order header shows the order number as "-".
            ARouter.getInstance().build("/tool/main/backInventoryTotal")
                    .withString("spKeyClassName", "BackInventoryOrderFragment")
                    .withString("backInventoryOrderNumber", baseInfoEntity == null ? "-" : baseInfoEntity.getOrderCode())
                    .navigation();
        });
        mBinding.ivEdit.setOnClickListener(view1 -> {
            // The result arrives through dealerListEvent, which is observed in initViewObservable.
            mViewModel.getDelearList();
        });
    }

    @Override
    public void initData() {
        mBackInventoryDetailEntityEvent = mViewModel.returnPartsEvent();
        mBackInventoryBaseInfoEntitySingleLiveEvent = mViewModel.returnOrderEvent();
        mBackInventoryConfirmRecordEntityEvent = mViewModel.confirmRecordEvent();
        // Kept for editReverseDealer in the dealer picker; getLong gives 0 if newInstance did not
        // set it.
        returnOrderId = getArguments().getLong("returnOrderId");
    }

    public static BackInventoryOrderFragment newInstance(Long id) {
        BackInventoryOrderFragment fragment = new BackInventoryOrderFragment();
        Bundle args = new Bundle();
        // A null id throws here when it is unboxed for putLong.
        args.putLong("returnOrderId", id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public BackInventoryDetailViewModel createViewModel() {
        // Scoped to the activity rather than the fragment, so this fragment shares the view
        // model's state with other users of it in the same activity.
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
        //返件详情 单据信息
        mViewModel.returnOrderEvent().observe(this, entity -> {
            if (entity == null) {
                return;
            }
            mBinding.tvBackOrderContent.setText(entity.getOrderCode() + "");
            // Return type 0 is shown as the by-base label and every other value as the nearby
            // label.
            if (entity.getReturnType() == 0) {
                mBinding.tvBackStyleContent.setText("按基地返件");
            } else {
                mBinding.tvBackStyleContent.setText("就近返件");
            }
            mBinding.tvBackBaseContent.setText(entity.getBaseName() + "");
            mBinding.tvReverseDealerContent.setText(entity.getBalanceDealerCode() + "-" + entity.getBalanceDealerName());
            mBinding.tvBusinessContent.setText(entity.getDealerCode() + "-" + entity.getDealerName());
            mBinding.tvStoreContent.setText(entity.getStoreCode() + "-" + entity.getStoreName());
            mBinding.tvCreatorContent.setText(entity.getCreateName() + "");
            mBinding.etRemark.setText(TextUtils.isEmpty(entity.getRemark()) ? "" : entity.getRemark());
            // States 0 to 3 each have a label, and any other value, for example 4 or -1, is shown
            // as rejected; only state 0 makes the dealer edit icon visible.
            if(entity.getOrderState() == 0) {
                mBinding.tvStatus.setText("待收件");
                mBinding.ivEdit.setVisibility(View.VISIBLE);
            } else if (entity.getOrderState() == 1) {
                mBinding.tvStatus.setText("鉴定中");
            } else if (entity.getOrderState() == 2){
                mBinding.tvStatus.setText("待确认");
            } else if (entity.getOrderState() == 3){
                mBinding.tvStatus.setText("处理完成");
            } else {
                mBinding.tvStatus.setText("驳回");
            }
        });

        //返件详情 鉴定记录
        mViewModel.confirmRecordEvent().observe(this, backInventoryConfirmRecordEntities -> {
            recordList.clear();
            recordList.addAll(backInventoryConfirmRecordEntities);
            adapter.notifyDataSetChanged();
            // With no records, the inspection section is hidden.
            if (backInventoryConfirmRecordEntities.size() == 0) {
                mBinding.clIdentifyOrder.setVisibility(View.GONE);
            }
        });

        //编辑冲账经销商
        mViewModel.dealerListEvent().observe(this, list -> {
            chooseDealerDialog(list);
        });


    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }



    /**
     * 冲账账号选择框
     */
    private void chooseDealerDialog(List<StoreInfoEntity> list) {
        // Labels are built as buCode-buName in list order, so the picked position indexes straight
        // back into list.
        String[] stringArray = list.stream().map(storeInfoEntity -> storeInfoEntity.getBuCode() + "-" + storeInfoEntity.getBuName()).toArray(value -> new String[value]);
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asBottomList("选择经销商冲账账号", stringArray, null, -1, true,
                        (position, text) -> {
                            // Picking a label that equals the displayed balance dealer text sends
                            // no request. This only matches when the store's code and name equal
                            // the header's balance dealer code and name.
                            if (text.equals(mBinding.tvReverseDealerContent.getText().toString()))
                                return;

                            //请求接口
                            mViewModel.editReverseDealer(returnOrderId, list.get(position));

                        }, R.layout.popup_dealerlist, R.layout.popup_dealerlist_item)
                .show();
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
