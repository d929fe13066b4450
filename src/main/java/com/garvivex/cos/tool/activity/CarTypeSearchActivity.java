/*
 * Vehicle lookup page with two tabs, vehicle information and repair history, each shown by its own
 * fragment in a ViewPager2. Input from the search button, the keyboard search action or a scan is
 * routed by shape: a phone number loads sale vouchers, which appear in a bottom popup for picking
 * a vehicle, and other input requests product data. View model events then push the product list
 * to the info fragment and the repair list to the history fragment. The fragments report in
 * through the ready callbacks, which replay data that loaded before they existed.
 */
package com.garvivex.cos.tool.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.garvivex.cos.api.entity.SaleVoucherEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.popupview.ListBottomPopup;
import com.garvivex.cos.common.util.CommonNumberUtil;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.util.ViewPager2Util;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.CarInfoAdapter;
import com.garvivex.cos.tool.databinding.ActivityCarTypeSearchBinding;
import com.garvivex.cos.tool.fragment.CarTypeSearchFragment;
import com.garvivex.cos.tool.fragment.RepairHistoryFragment;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.CarTypeSearchViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：车型查询页面(手机号码/车架号，车辆信息/维修记录)
 */
public class CarTypeSearchActivity extends BaseMvvmActivity<ActivityCarTypeSearchBinding, CarTypeSearchViewModel> implements TextView.OnEditorActionListener {

    private static final String KEY_SEARCH_MOTOR = "key_search_motor";
    private static final String KEY_SEARCH_VIN = "key_search_vin";
    private CarInfoAdapter adapter;

    /**
     * Backing list for the voucher popup; each voucher emission clears and refills it in place.
     */
    private List<SaleVoucherEntity> saleVoucherList = new ArrayList<>();

    /**
     * These instances are created in initData and returned by the pager adapter, and the refresh
     * observers write to them directly.
     */
    private  CarTypeSearchFragment typeFragment;
    private  RepairHistoryFragment repairFragment;


    private String[] titleList = {"车辆信息", "维修记录"};
    private TabLayoutMediator mediator;
    /**
     * searchVin is set to the VIN picked in the popup and searchMotor is cleared at the same time.
     */
    private String searchVin = "", searchMotor = "";
    private ListBottomPopup bottomDialog;

    @Override
    public int onBindLayout() {
        return R.layout.activity_car_type_search;
    }

    @Override
    public Class<CarTypeSearchViewModel> onBindViewModel() {
        return CarTypeSearchViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // The view model can ask the page to start the scanner; the result returns through
        // onActivityResult.
        mViewModel.postScanLiveEvent().observe(this, a -> {
            HwScanUtil.startScan(mRxPermissions,this,EventCode.OrderCode.REQUEST_CODE_SCAN);
        });
        // Pushes the latest product list into the info tab; skipped while the fragment has not
        // been created or reported.
        mViewModel.postRefreshLiveEvent().observe(this, a -> {
            if (typeFragment != null) {
                typeFragment.notifyRecyclerView(mViewModel.list);
            }
        });
        mViewModel.postRefreshRepairEvent().observe(this, a -> {
            refreshRepairFragment();
        });
        // Each voucher emission builds a new popup, at most 70 percent of the screen height (a
        // 2000 px screen gives 1400 px), and opens it. Picking a row puts its VIN in the input,
        // records it as searchVin, clears searchMotor, and requests both the product and the
        // repair list for that VIN.
        mViewModel.saleVoucherListEvent().observe(this, rows -> {
            saleVoucherList.clear();
            saleVoucherList.addAll(rows);
            bottomDialog = (ListBottomPopup) new XPopup.Builder(this.getContext())
                    .maxHeight((int) (XPopupUtils.getScreenHeight(this.getContext())*0.7f))
                    .enableDrag(false)
                    .asCustom(new ListBottomPopup(this.getContext(),entity->{
                        mBinding.phoneVinEdt.setText(entity.getVinNumber());
                        searchVin = entity.getVinNumber();
                        searchMotor = "";
                        mViewModel.getProduct(entity.getVinNumber(),"","");
                        mViewModel.getRepairList(entity.getVinNumber());
                    },saleVoucherList));
            bottomDialog.toggle();
        });
    }

    /**
     * Chooses between the empty view and the repair list for the history tab. It does nothing
     * until both the fragment and the view model exist.
     */
    private void refreshRepairFragment() {
        if (repairFragment == null || mViewModel == null) {
            return;
        }
        // Shows the empty view when the first product has no sale date, or when the repair list is
        // null or empty. For example, a product sold with two repairs shows two rows, and an
        // unsold product shows the empty view even if repairs are loaded. This reads list.size(),
        // so list must not be null.
        if ((mViewModel.list.size() > 0 && mViewModel.list.get(0).getSaleDate() == null) || mViewModel.repairList == null || mViewModel.repairList.size() == 0) {
            repairFragment.setEmptyView(true);
        } else {
            repairFragment.setEmptyView(false);
            repairFragment.notifyRecyclerView(mViewModel.repairList);
        }
    }

    /**
     * Stores the reporting fragment and, if products were loaded before it was ready, pushes them
     * at once so the tab is not left blank.
     */
    public void onCarInfoFragmentReady(CarTypeSearchFragment fragment) {
        this.typeFragment = fragment;
        if (mViewModel != null && !mViewModel.list.isEmpty()) {
            fragment.notifyRecyclerView(mViewModel.list);
        }
    }

    /**
     * 维修历史 Fragment 创建完成回调
     */
    public void onRepairHistoryFragmentReady(RepairHistoryFragment fragment) {
        // Refreshes only when there is product or repair data; with neither loaded, the tab keeps
        // its initial state.
        this.repairFragment = fragment;
        if (mViewModel == null) return;
        if (!mViewModel.list.isEmpty() || (mViewModel.repairList != null && !mViewModel.repairList.isEmpty())) {
            refreshRepairFragment();
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.phoneVinEdt.setOnEditorActionListener(this);
        initSearchClick();
        mBinding.vpContent.setAdapter(new SectionsPagerAdapter(this));
        // Keeps both pages alive off screen, so refresh events can reach the hidden tab's
        // fragment.
        mBinding.vpContent.setOffscreenPageLimit(titleList.length);
        // Tab labels come from titleList by position, so the tabs and pages stay in the same
        // order.
        mediator = new TabLayoutMediator(mBinding.tlContent, mBinding.vpContent, (tab, position) -> {
            tab.setText(titleList[position]);
        });
        mediator.attach();

        // Adjusts the pager's swipe behavior through the shared ViewPager2 utility.
        ViewPager2Util.lowerViewpager2Move(mBinding.vpContent);
    }

    @Override
    public void initData() {
        super.initData();
        // Reports a tracking event with id "45" when the page loads.
        mViewModel.buryPoint("45");
        typeFragment = CarTypeSearchFragment.newInstance();
        repairFragment = RepairHistoryFragment.newInstance();
    }


    private void initSearchClick() {
        // 点击查询按钮
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phoneVinEdt = mBinding.phoneVinEdt.getText().toString();
                // An empty input only shows a toast; no request is sent.
                if (phoneVinEdt.equals("")) {
                    ToastUtil.showToast("请输入手机号或者车架号或电机号");
                } else {
                    // Routing rule: a phone number loads sale vouchers; input of length 15, 17, 13
                    // or 1 goes to getProduct as the first argument; any other length goes as the
                    // third. A 17-character input calls getProduct(input, "", ""), and a
                    // 10-character non-phone input calls getProduct("", "", input). The keyboard
                    // action and the scan handler apply the same rule, so a change must be made in
                    // all three places.
                    if (CommonNumberUtil.isPhoneNumber(phoneVinEdt)) {
                        mViewModel.getSaleVoucherByPhone(phoneVinEdt);
                    } else if (phoneVinEdt.length() == 15 || phoneVinEdt.length() == 17|| phoneVinEdt.length() == 13|| phoneVinEdt.length() == 1) {
                        mViewModel.getProduct(phoneVinEdt,"","");
                    } else {
                        mViewModel.getProduct("","",phoneVinEdt);
                    }
                }
            }
        });
    }

    /**
     * Handles only the keyboard search action and returns true to consume it; other actions return
     * false so the default handling still runs.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String phoneVinEdt = v.getText().toString();
            if (phoneVinEdt.equals("")) {
                ToastUtil.showToast("请输入手机号或者车架号");
            } else {
                if (CommonNumberUtil.isPhoneNumber(phoneVinEdt)) {
                    mViewModel.getSaleVoucherByPhone(phoneVinEdt);
                } else if (phoneVinEdt.length() == 15 || phoneVinEdt.length() == 17 || phoneVinEdt.length() == 13|| phoneVinEdt.length() == 1) {
                    mViewModel.getProduct(phoneVinEdt,"","");
                }else {
                    mViewModel.getProduct("","", phoneVinEdt);
                }
            }
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan with data and the scan request code is processed, and a blank
        // value is ignored.
        if ((resultCode == RESULT_OK) && (data != null) && (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN)) {
            Object obj = data.getParcelableExtra("SCAN_RESULT");
            if (obj instanceof HmsScan) {
                if (!TextUtils.isEmpty(((HmsScan) obj).getOriginalValue())) {
                    String phoneVinEdt = ((HmsScan) obj).getOriginalValue();
                    if (CommonNumberUtil.isPhoneNumber(phoneVinEdt)) {
                        mViewModel.getSaleVoucherByPhone(phoneVinEdt);
                    } else if (phoneVinEdt.length() == 15 || phoneVinEdt.length() == 17|| phoneVinEdt.length() == 13|| phoneVinEdt.length() == 1) {
                        mViewModel.getProduct(phoneVinEdt,"","");
                    }else {
                        mViewModel.getProduct("","", phoneVinEdt);
                    }
                    // The scanned value is written into the input after the request starts, so the
                    // box shows what was searched.
                    mBinding.phoneVinEdt.setText(((HmsScan) obj).getOriginalValue());
                }
            }
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * Serves the two fragment instances held by the activity instead of creating new ones, so they
     * must be assigned before the pager asks for them.
     */
    public class SectionsPagerAdapter extends FragmentStateAdapter {

        public SectionsPagerAdapter(@NonNull FragmentActivity fa) {
            super(fa);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Position 0 is the vehicle information tab; any other position returns the repair
            // history fragment.
            if(position == 0){
                return typeFragment;
            }else {
                return repairFragment;
            }
        }

        @Override
        public int getItemCount() {
            return titleList.length;
        }
    }
}
