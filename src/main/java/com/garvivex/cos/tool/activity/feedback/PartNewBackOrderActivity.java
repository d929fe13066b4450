/*
 * Builds a back-order of parts whose entries live in the list inside the view model's
 * damagedOrder, and the adapter displays that exact list. In "trans" mode the starting order is
 * the serialized entity inside the injected bundle; in any other mode an empty order and list are
 * created. Scanned codes and edited entries come back through onActivityResult. Dealer choices
 * arrive through storeListEvent and a bottom list, and deletions go through a confirm dialog that
 * uses the last clicked row. After a successful submit the list is emptied in place and the dealer
 * label is cleared.
 */
package com.garvivex.cos.tool.activity.feedback;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.DamagedNewBackAdapter;
import com.garvivex.cos.tool.databinding.ActivityPartNewbackOrderStep1Binding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.NewBackOrderPartViewModel;
import com.garvivex.cos.tool.util.HWScanExtraUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PartNewBackOrderActivity extends BaseMvvmActivity<ActivityPartNewbackOrderStep1Binding, NewBackOrderPartViewModel> {

    /**
     * storeList and storeArray are rebuilt together with matching indexes, so the position picked
     * in the bottom list is also an index into storeList.
     */
    private List<StoreInfoEntity> storeList = new ArrayList<>();

    /**
     * Set from the intent by PartNewBackOrderActivity$$ARouter$$Autowired; if it is null or empty,
     * initData changes it to "default".
     */
    String mode;

    /**
     * Read only in "trans" mode, where it must hold a serializable DamagedOrderEntity under
     * "unpackOrder".
     */
    Bundle bundle;

    private String[] storeArray;



    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<NewBackOrderPartViewModel> onBindViewModel() {
        return NewBackOrderPartViewModel.class;
    }

    @Override
    public void initViewObservable() {
        mViewModel.postScanLiveEvent().observe(this, v -> {
            // Uses the same request code as the scan button, so the result is handled by the
            // REQUEST_PART_SCAN branch of onActivityResult.
            HwScanUtil.startScan(mRxPermissions, PartNewBackOrderActivity.this, EventCode.OrderCode.REQUEST_PART_SCAN);
        });
        mViewModel.postScanResult().observe(this, v -> {
            HWScanExtraUtil.startScanWithDeliver(this, 3002,
                    new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).create());
        });
        mViewModel.getDamagedOrderListChangeLiveEvent().observe(this,v->{
            // adapter is created in initData, so this event needs initData to have run first.
            adapter.notifyDataSetChanged();
        });
        mViewModel.storeListEvent().observe(this, storeFilterV2Entity -> {
            storeList.clear();
            storeList.addAll(storeFilterV2Entity);
            // Each label is "code-name"; for example, code "A01" with name "North" becomes
            // "A01-North", the same form used for balanceDealer.
            storeArray = new String[storeList.size()];
            for (int i = 0; i < storeList.size(); i++) {
                storeArray[i] = storeList.get(i).getBuCode() + "-" + storeList.get(i).getBuName();
            }
            chooseStoreDialog();
        });
        mViewModel.submitSuccessEvent().observe(this,v->{
            DamagedOrderEntity newOrder = new DamagedOrderEntity();
            // The new order reuses the old list object and clears it in place, because the adapter
            // still holds that list; with a fresh list the adapter would keep showing the old
            // rows.
            newOrder.setList(mViewModel.damagedOrder.get().getList());
            newOrder.getList().clear();
            mViewModel.damagedOrder.set(newOrder);
            mViewModel.balanceDealer.set("");
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {

        return com.garvivex.cos.tool.BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_part_newback_order_step_1;
    }

    private DamagedNewBackAdapter adapter;

    @Override
    public void initView() {
        super.initView();
    }



    @Override
    public void initData() {
        super.initData();
        mViewModel.buryPoint("43");
        mViewModel.setmContext(this);
        mViewModel.setActivity(this);
        if(TextUtils.isEmpty(mode)){
            mode = "default";
        }
        // Stored in the view model so that bindings and view model logic can read the mode.
        mViewModel.mode.set(mode);
        if("trans".equals(mode)){
            DamagedOrderEntity damagedOrderEntity = (DamagedOrderEntity) bundle.getSerializable(
                    "unpackOrder");
            mViewModel.damagedOrder.set(damagedOrderEntity);
            mViewModel.damagedOrder.get().setAuditNum(1);
            // The label is set only when a dealer code exists, in the same "code-name" form as
            // chooseStoreDialog.
            if(!TextUtils.isEmpty(mViewModel.damagedOrder.get().getBalanceDealerCode())){
                mViewModel.balanceDealer.set(mViewModel.damagedOrder.get().getBalanceDealerCode()+"-"+ mViewModel.damagedOrder.get().getBalanceDealerName());
            }
        }
        // Each value comes from shared preferences with "" as the default, then toString.
        mViewModel.currentUser.set(SPUtils.get(this,"login_user","").toString());
        mViewModel.serviceName.set(SPUtils.get(this, "storeName", "").toString());
        mViewModel.serviceCode.set(SPUtils.get(this, "storeCode", "").toString());
        mViewModel.firstShowSubmitTip();
        // Guarantees a non-null order and list before the adapter binds that list, because later
        // code calls getList() without null checks.
        if(mViewModel.damagedOrder.get()==null){
            mViewModel.damagedOrder.set(new DamagedOrderEntity());
            mViewModel.damagedOrder.get().setList(new ArrayList<>());
        }else if(mViewModel.damagedOrder.get().getList()==null){
            mViewModel.damagedOrder.get().setList(new ArrayList<>());
        }
        // The adapter keeps this exact list instance, so every later edit changes this list rather
        // than replacing it.
        adapter = new DamagedNewBackAdapter(R.layout.item_newback_deliver,mViewModel.damagedOrder.get().getList());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked position is kept because the delete dialog acts on it later.
            this.postion = position;
            // tv_change passes the row's entry to nextStep, while tv_delete first asks for
            // confirmation.
            if(view.getId() == R.id.tv_change){
                mViewModel.nextStep(mViewModel.damagedOrder.get().getList().get(position));
            }else if(view.getId() == R.id.tv_delete){
                showConfrimDeleteDialog();
            }
        });
        mBinding.tvReverseDealerContent.setOnClickListener(v -> {
            mViewModel.getDelearList();
        });
        mBinding.scanTv.setOnClickListener(v ->{
            HwScanUtil.startScan(mRxPermissions, PartNewBackOrderActivity.this, EventCode.OrderCode.REQUEST_PART_SCAN);
        });

    }
    /**
     * Stays -1 until the first child click, and after that holds the last clicked row.
     */
    private int postion = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // The date folder uses GMT+08 rather than the device time zone, so the day in the path
            // is the same on every device.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+08"));
            String filePath = "dms/aftersale/qualityOrder/" + formatter.format(System.currentTimeMillis()) + "/";
            if (requestCode == EventCode.OrderCode.REQUEST_PART_SCAN) {
                // 获取返回的Parcelable数据
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    String barCode = ((HmsScan) obj).getOriginalValue();
                    // Only a non-empty code of exactly 9 characters is checked; an 8- or
                    // 10-character scan shows the toast instead.
                    if(!TextUtils.isEmpty(barCode) && barCode.length()==9){
                        mViewModel.checkBarCode(barCode);
                    }else{
                        ToastUtil.showToast("请扫描9位正确的绑定码");
                    }
                }
            } else if (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {
                // 获取返回的Parcelable数据
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    Log.e("TAG", "onActivityResult: "+((HmsScan) obj).getOriginalValue() );
                    String code = ((HmsScan) obj).getOriginalValue();
                    // Any non-empty code is sent to getReceiveDetail without a length check.
                    if(!TextUtils.isEmpty(code)){
                        mViewModel.getReceiveDetail(code);
                    }
                }
            } else if(requestCode== EventCode.ToolCode.SUBMIT_SUCCESS){
                Log.e("TAG", "onActivityResult: submit success" );
                // Result 5029 carries an edited entity under "damagedOrder". If any entry has the
                // same delivery code, that entry is replaced. If none
                // matches, the entity is appended.
                if(data==null || data.getExtras() ==null){
                    return;
                }else{
                    Bundle bundle = data.getExtras();
                    if(bundle !=null){
                        DamagedOrderEntity entity = (DamagedOrderEntity) bundle.getSerializable("damagedOrder");
                        if (entity ==null) return;
                        // Example: with delivery codes A and B, an entity coded B replaces index
                        // 1, while an entity coded C is appended. Every existing entry must have a
                        // non-null delivery code.
                        if(mViewModel.damagedOrder.get().getList().size() >0){
                            boolean haveno = false;
                            for (int i = 0; i < mViewModel.damagedOrder.get().getList().size(); i++) {
                               if(mViewModel.damagedOrder.get().getList().get(i).getDeliveryCode().equals(entity.getDeliveryCode())){
                                   haveno = true;
                                   mViewModel.damagedOrder.get().getList().set(i,entity);
                               }
                            }
                            if(!haveno){
                                mViewModel.damagedOrder.get().getList().add(entity);
                            }
                        }else{
                            mViewModel.damagedOrder.get().getList().add(entity);
                        }
                        // notifyChange refreshes bindings on damagedOrder, and the adapter is
                        // notified separately so the rows redraw.
                        mViewModel.damagedOrder.notifyChange();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }



    private void chooseStoreDialog() {
        // The picked position indexes storeList, and the order's dealer name and code are set
        // along with the displayed label.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asBottomList("选择经销商冲账账号", storeArray, null, -1, true, (position, text) -> {
                    mViewModel.damagedOrder.get().setBalanceDealerName(storeList.get(position).getBuName());
                    mViewModel.damagedOrder.get().setBalanceDealerCode(storeList.get(position).getBuCode());

                    mViewModel.balanceDealer.set(storeList.get(position).getBuCode() + "-" + storeList.get(position).getBuName());
                },R.layout.popup_dealerlist,R.layout.popup_dealerlist_item)
                .show();
    }
    private void showConfrimDeleteDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asConfirm("提示", "是否确认删除?", () -> {
                    // remove(int) deletes by index, using the last clicked position stored by the
                    // child click listener.
                    mViewModel.damagedOrder.get().getList().remove(postion);
                    mViewModel.damagedOrder.notifyChange();
                    adapter.notifyDataSetChanged();
                })
                .show();
    }

}
