/*
 * Shows one tab of the return order list, filtered by a process status, with a locally built draft
 * row (order code "暂存单") kept at index 0. The view model feeds three flows: the page list, the
 * draft header, and the draft's parts. The parts are requested only once a draft header arrives.
 * dataList is what the adapter renders, cacheDataList keeps the last full page so a search can be
 * undone, and bigDataList gathers rows for two of the search modes. Row and action clicks open
 * pages through ARouter, ask the host BackInventoryListActivity to resume the draft, or start a
 * two-step delete confirmation.
 */
package com.garvivex.cos.tool.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.refresh.lib.DaisyRefreshLayout;
import com.garvivex.cos.api.config.MockConfig;
import com.garvivex.cos.api.entity.BackInventoryEntity;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmRefreshFragment;
import com.garvivex.cos.common.popupview.SubmitTipCenterPopup;
import com.garvivex.cos.common.util.CommonListUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.activity.backInventory.BackInventoryListActivity;
import com.garvivex.cos.tool.adapter.BackInventoryAdapter;
import com.garvivex.cos.tool.databinding.FragmentBackInventoryBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryListViewModel;
import com.garvivex.cos.tool.popupview.ConfirmTipCenterPopup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**返件入库-列表
 */

public class BackInventoryFragment extends BaseMvvmRefreshFragment<BackInventoryEntity, FragmentBackInventoryBinding, BackInventoryListViewModel> {

    /**
     * Read from the arguments; -1 means no status filter, and 2 also makes onResume ask the host
     * for its waiting count.
     */
    private int processStatus; //用于筛选状态
    /**
     * Rendered by the adapter by reference; its first row may be the draft row.
     */
    private List<BackInventoryEntity> dataList = new ArrayList<>();
    private BackInventoryAdapter adapter;

    /**
     * Set in onStart and consumed in onResume, so the list reloads once per start.
     */
    private boolean neadRefresh;

    //筛选数据
    private List<BackInventoryEntity> cacheDataList = new ArrayList<>();
    /**
     * Filled from backInventoryListBigEvent, with each event appended rather than replacing
     * earlier rows; search modes 2 and 3 read it.
     */
    private List<BackInventoryEntity> bigDataList = new ArrayList<>();

    public static BackInventoryFragment newInstance(int processStatus) {
        BackInventoryFragment fragment = new BackInventoryFragment();
        Bundle args = new Bundle();
        args.putInt("processStatus", processStatus);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_back_inventory;
    }


    @Override
    public void initView(View view) {
        // The adapter reads dataList by reference, so every observer below changes the list in
        // place and then notifies.
        adapter = new BackInventoryAdapter(dataList, getActivity());
        mBinding.rcvContent.setAdapter(adapter);
        mBinding.rcvContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.setItemClickListener((position, backInventoryEntity) -> {

            // The draft row at index 0 resumes the draft through the host activity instead of
            // opening a detail page; the cast expects the host to be BackInventoryListActivity.
            if (position == 0 && TextUtils.equals(dataList.get(position).getOrderCode(), "暂存单")) {
                if (getActivity() != null) {
                    ((BackInventoryListActivity) getActivity()).continueTemp();
                }
                return;
            }

            if (position >= dataList.size()) {
                return;
            }
            // The detail page gets the row id as a string under the key "id".
            ARouter.getInstance().build("/tool/main/backInventoryDetail")
                    .withString("id", String.valueOf(dataList.get(position).getId())).navigation();
        });


        // Action codes: 1 opens details, 2 opens logistics, 3 opens remarks with the order type
        // name, and 4 deletes; any other code is ignored.
        adapter.setActionClickListener((position, entity, actionCode, orderTypeName, backInventoryEntity) -> {
            switch (actionCode) {
                case 1:
                    //详情
                    ARouter.getInstance().build("/tool/main/backInventoryDetail")
                            .withString("id", String.valueOf(dataList.get(position).getId())).navigation();
                    break;
                case 2:
                    //填写物流
                    ARouter.getInstance().build("/tool/main/fill_in_logistics")
                            .withString("id", String.valueOf(dataList.get(position).getId())).navigation();
                    break;
                case 3:
                    //填写备注
                    ARouter.getInstance().build("/tool/main/fill_in_remarks")
                            .withString("id", String.valueOf(dataList.get(position).getId()))
                            .withString("type", String.valueOf(orderTypeName)).navigation();
                    break;
                case 4:
                    //删除
                    onDeleteAction(backInventoryEntity,position);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void initData() {
        // Defaults to 0 when the key is absent.
        processStatus = getArguments().getInt("processStatus", 0);
        // -1 表示全部状态,不传筛选条件
        Integer needProcessStatus = processStatus == -1 ? null : Integer.valueOf(processStatus);
        // Starts at page 1, with "10" as the second argument and an empty order code; nothing
        // loads until onResume calls refreshData.
        mViewModel.setRequest(1, "10", "", needProcessStatus);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Setting the flag here makes onResume reload after every start, such as a return from the
        // detail or logistics page, but not after a resume without a stop.
        neadRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (neadRefresh) {
            mViewModel.refreshData();
            neadRefresh = false;
        }

        // Only the status-2 tab asks the host to refresh its waiting count, and it does so on
        // every resume.
        if (processStatus == 2) {
            ((BackInventoryListActivity) getActivity()).getWaitCount();
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public Class<BackInventoryListViewModel> onBindViewModel() {
        return BackInventoryListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public void initViewObservable() {
        // The draft row is found before the list is cleared and then put back first, so reloading
        // a page never drops it; cacheDataList is copied after CommonListUtil.clearDuplication so
        // that a search reset shows the same rows.
        mViewModel.backInventoryListEvent().observe(this, entity -> {
            BackInventoryEntity tempPauseOrder = getDataListByPauseOrder();
            dataList.clear();
            cacheDataList.clear();
            if (tempPauseOrder != null) {
                dataList.add(tempPauseOrder);
            }

            dataList.addAll(entity);

            CommonListUtil.clearDuplication(dataList);
            cacheDataList.addAll(dataList);
            adapter.notifyDataSetChanged();
        });

        mViewModel.backInventoryListBigEvent().observe(this, entity -> {
            // Rows are appended across events and then passed through clearDuplication, so the
            // list can grow beyond a single page.
            bigDataList.addAll(entity);
            CommonListUtil.clearDuplication(bigDataList);
        });

        mViewModel.pauseOrderEvent().observe(this, backInventoryRecentEntity -> {
            Log.d("cosmo", "cosmo.initViewObservable...backInventoryRecentEntity: " + backInventoryRecentEntity);
            // A null header means no draft exists: any local draft row is removed from both lists
            // and the host's recent draft is cleared.
            BackInventoryEntity tempPauseOrder = getDataListByPauseOrder();
            if (backInventoryRecentEntity == null) {
                if (tempPauseOrder == null) {
                    Log.w("cosmo", "cosmo.initViewObservable....tempPauseOrder.is.empty..本地没有暂存单,网上也没有");
                } else {
                    dataList.remove(tempPauseOrder);
                    cacheDataList.remove(tempPauseOrder);
                    adapter.notifyDataSetChanged();
                }
                if (getActivity() != null) {
                    ((BackInventoryListActivity) getActivity()).setRecent(null);
                }


            } else {
                //有暂存单
                if (tempPauseOrder == null) {
                    // The builder is called once for each list, so dataList and cacheDataList get
                    // two separate draft objects with the same fields.
                    dataList.add(0, forwardEntryPauseByBackInventoryRecentEntity(backInventoryRecentEntity));
                    cacheDataList.add(0, forwardEntryPauseByBackInventoryRecentEntity(backInventoryRecentEntity));
                } else {
                    // set(0) expects the draft found by getDataListByPauseOrder to sit at index 0,
                    // where this observer and the page observer place it.
                    dataList.set(0, forwardEntryPauseByBackInventoryRecentEntity(backInventoryRecentEntity));
                    cacheDataList.set(0, forwardEntryPauseByBackInventoryRecentEntity(backInventoryRecentEntity));
                }

                if (getActivity() != null) {
                    ((BackInventoryListActivity) getActivity()).setRecent(backInventoryRecentEntity);
                }


                //根据暂存单id 获取暂存单详情
                mViewModel.getReturnParts(String.valueOf(backInventoryRecentEntity.getId()));

                adapter.notifyDataSetChanged();
            }
        });

        mViewModel.pauseOrderDetailsEvent().observe(this, entityList -> {
            if (entityList == null || entityList.size() == 0) {
                Log.w("cosmo", "cosmo.initViewObservable..pauseOrderDetailsEvent..暂存单没有详情数据");
                return;
            }

            BackInventoryEntity tempPauseOrder = getDataListByPauseOrder();
            if (tempPauseOrder == null) {
                return;
            }

            // A LinkedHashSet drops repeated part names and keeps the order in which they first
            // appear.
            Set<String> entityListname = new LinkedHashSet<>();
            for (int i = 0; i < entityList.size(); i++) {
                entityListname.add(entityList.get(i).getPartName());
            }

            StringBuffer stringBuffer = new StringBuffer();
            for (String s : entityListname) {
                stringBuffer.append(s).append("、");
            }


            if (stringBuffer.length() > 0) {
                // Removes the trailing 、 left by the loop; skipped when there are no names.
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
            tempPauseOrder.setOverview(stringBuffer.toString());
            // The count covers every entry, duplicates included: parts named A, B, A give the
            // overview "A、B" and a part number of 3.
            tempPauseOrder.setPartNumber(entityList.size());

            // Writing the same object into both lists makes them share it from here on.
            dataList.set(0, tempPauseOrder);

            cacheDataList.set(0, tempPauseOrder);

            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Returns the first row whose order code is "暂存单", or null when dataList is empty or has no
     * such row.
     */
    private BackInventoryEntity getDataListByPauseOrder() {
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (TextUtils.equals(dataList.get(i).getOrderCode(), "暂存单")) {
                    return dataList.get(i);
                }
            }
        }

        return null;
    }

    /**
     * Sets the "暂存单" order code so the lookup and click handlers recognise the row, and puts the
     * draft id into tempId while leaving id unset, so onDeleteAction treats the row as a draft.
     */
    public BackInventoryEntity forwardEntryPauseByBackInventoryRecentEntity(BackInventoryRecentEntity backInventoryRecentEntity) {
        BackInventoryEntity backInventoryEntity = new BackInventoryEntity();
        backInventoryEntity.setOrderCode("暂存单");
        backInventoryEntity.setBaseCode(backInventoryRecentEntity.getBaseCode());
        backInventoryEntity.setBaseName(backInventoryRecentEntity.getBaseName());

        //创建时间
        backInventoryEntity.setCreateTime(backInventoryRecentEntity.getCreateTime());

        backInventoryEntity.setReturnType(backInventoryRecentEntity.getReturnType());

        //暂存单Id
        backInventoryEntity.setTempId(backInventoryRecentEntity.getId());

        return backInventoryEntity;
    }

    /**
     * The argument decides only whether the status filter is dropped (-1); the status actually
     * sent is the fragment's own processStatus field. The server reload starts first, then the
     * local filter runs on the lists already held.
     */
    public void searchEvent(String orderCode, Integer processStatus) {
        if (mViewModel != null) {
            Integer needProcessStatus = processStatus == -1 ? null : Integer.valueOf(this.processStatus);
            mViewModel.setRequest(1, "10", orderCode, needProcessStatus);
            mViewModel.refreshData();
        }
        searchOrderCode(orderCode);
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refContent;
    }


    //Mock 筛选数据
    private void searchOrderCode(String orderCode) {
        // Does nothing before initView has built the adapter; a MockConfig value other than 1, 2
        // or 3 leaves dataList unchanged.
        if (adapter == null) return;
        // Mode 1 keeps rows from cacheDataList whose order code contains the query; for example,
        // the query "12" keeps "A123" and drops "B45".
        if (MockConfig.OPEN_BACK_INVENTORY_SLAP == 1) {

            // In all three modes, an empty query restores the full page from cacheDataList.
            if (TextUtils.isEmpty(orderCode)) {
                dataList.clear();
                dataList.addAll(cacheDataList);
                adapter.notifyDataSetChanged();
                return;
            }

            dataList.clear();
            dataList.addAll(cacheDataList);

            if (dataList != null) {
                List<BackInventoryEntity> matchEntity = new ArrayList<>();
                for (BackInventoryEntity backInventoryEntity : dataList) {
                    if (backInventoryEntity.getOrderCode().contains(orderCode)) {
                        matchEntity.add(backInventoryEntity);
                    }
                }

                dataList.clear();
                dataList.addAll(matchEntity);
                adapter.notifyDataSetChanged();
            }
        }

        // Mode 2 uses the same substring match but over bigDataList, so results can include rows
        // outside the current page, and the draft row appears only if bigDataList holds it.
        if (MockConfig.OPEN_BACK_INVENTORY_SLAP == 2) {


            if (TextUtils.isEmpty(orderCode)) {
                dataList.clear();
                dataList.addAll(cacheDataList);
                adapter.notifyDataSetChanged();
                return;
            }


            dataList.clear();
            dataList.addAll(bigDataList);
            if (dataList != null) {
                List<BackInventoryEntity> matchEntity = new ArrayList<>();
                for (BackInventoryEntity backInventoryEntity : dataList) {
                    if (backInventoryEntity.getOrderCode().contains(orderCode)) {
                        matchEntity.add(backInventoryEntity);
                    }
                }
                dataList.clear();
                dataList.addAll(matchEntity);
                adapter.notifyDataSetChanged();
            }
        }

        // Mode 3 searches bigDataList with an exact equals on the order code, so "12" no longer
        // matches "A123".
        if (MockConfig.OPEN_BACK_INVENTORY_SLAP == 3) {
            if (TextUtils.isEmpty(orderCode)) {
                dataList.clear();
                dataList.addAll(cacheDataList);
                adapter.notifyDataSetChanged();
                return;
            }
            dataList.clear();
            dataList.addAll(bigDataList);
            if (dataList != null) {
                List<BackInventoryEntity> matchEntity = new ArrayList<>();
                for (BackInventoryEntity backInventoryEntity : dataList) {
                    if (backInventoryEntity.getOrderCode().equals(orderCode)) {
                        matchEntity.add(backInventoryEntity);
                    }
                }
                dataList.clear();
                dataList.addAll(matchEntity);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除单据
     * */
    private void onDeleteAction(BackInventoryEntity backInventoryEntity, int position) {
        // A null id marks the locally built draft row; two confirmations lead to deletion by
        // tempId.
        if(backInventoryEntity.getId()==null){
            //暂存单
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(new ConfirmTipCenterPopup(getContext(), "警告",
                            "是否删除此暂存单？",
                            "取消", "删除", (popup, confirm) -> {
                                if (confirm) {
                                    new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                                            .enableDrag(false)
                                            .asCustom(new ConfirmTipCenterPopup(getContext(), "警告",
                                                    "已录入" + backInventoryEntity.getPartNumber() + "件，删除后不可恢复！",
                                                    "取消", "删除", (popup2, confirm2) -> {
                                                        if (confirm2) {
                                                            mViewModel.deleteReturnOrderTemp(backInventoryEntity.getTempId());
                                                        }
                                                    })).show();
                                }
                            })).show();
        }else {
            //判断状态
            if (backInventoryEntity.getOrderState() == 0) {
                //删除
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new ConfirmTipCenterPopup(getContext(), "警告",
                                "是否删除此返件单？",
                                "取消", "删除", (popup, confirm) -> {
                                    // Only orders with orderState 0 reach this point; the second
                                    // popup shows the entered part count, and the list position is
                                    // passed along with the id to deleteReturnOrder.
                                    if (confirm) {
                                        new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                                                .enableDrag(false)
                                                .asCustom(new ConfirmTipCenterPopup(getContext(), "警告",
                                                        "已录入" + backInventoryEntity.getPartNumber() + "件，删除后不可恢复！",
                                                        "取消", "删除", (popup2, confirm2) -> {
                                                            if (confirm2) {
                                                                mViewModel.deleteReturnOrder(backInventoryEntity.getId(),position);
                                                            }
                                                        })).show();
                                    }
                                })).show();
            } else {
                // Any other orderState gets only an information popup, and nothing is deleted.
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new SubmitTipCenterPopup(getContext(), "提示", "不可删除此状态的返件单", "确定")).show();
            }
        }
    }


}
