/*
 * Shows one repair order. initData passes the injected id to the view model's getDetailById, and
 * the detail that arrives on getDetailEvent is drawn by initViewByDetail. initView first sets up
 * three RecyclerViews over lists held by the activity: a three-column photo grid, a vertical parts
 * list and a horizontal repair-type row. initViewByDetail fills the text fields and puts "-" in
 * place of several empty values. It then shows or hides sections by order type, battery status and
 * keep info, refills those lists and notifies their adapters.
 */
package com.garvivex.cos.tool.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.garvivex.cos.api.entity.RepairOrderDetailEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.adapter.PicAdapter;
import com.garvivex.cos.tool.adapter.RepairPartAdapter;
import com.garvivex.cos.tool.adapter.RepairTypeAdapter;
import com.garvivex.cos.tool.databinding.ActivityRepairOrderDetailBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.RepairOrderDetailViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RepairOrderDetailActivity extends BaseMvvmActivity<ActivityRepairOrderDetailBinding, RepairOrderDetailViewModel> {


    /**
     * Set from the "id" intent extra by the generated ARouter injector, which keeps the prior
     * value (null for a new activity) when the extra is absent. It is the only input initData
     * gives the view model.
     */
    @Autowired(name = "id")
    String id;
    /**
     * Backing lists for the three adapters. initViewByDetail changes them and then calls
     * notifyDataSetChanged on the matching adapter.
     */
    private List<String> picList = new ArrayList<>();
    private List<RepairOrderDetailEntity.RepairOrderEntrysBean> partList = new ArrayList<>();
    private List<String> repairTypeList = new ArrayList<>();
    /**
     * Decimal text of the order status code, so the switch below can match it as a string.
     */
    private String orderStatus;
    private PicAdapter picAdapter;
    private RepairPartAdapter partAdapter;
    private RepairTypeAdapter typeAdapter;


    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_repair_order_detail;
    }

    @Override
    public Class<RepairOrderDetailViewModel> onBindViewModel() {
        return RepairOrderDetailViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Each detail the view model posts is drawn by initViewByDetail, with this activity as the
        // lifecycle owner.
        mViewModel.getDetailEvent().observe(this, this::initViewByDetail);
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();

        //图片
        picAdapter = new PicAdapter(picList, this);
        mBinding.rcvImg.setAdapter(picAdapter);
        mBinding.rcvImg.setLayoutManager(new GridLayoutManager(this, 3));

        //零件
        partAdapter = new RepairPartAdapter(partList, this);
        mBinding.rcvPart.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvPart.setAdapter(partAdapter);

        //报修内容
        typeAdapter = new RepairTypeAdapter(repairTypeList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rcvPairType.setLayoutManager(manager);
        mBinding.rcvPairType.setAdapter(typeAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the load; the result comes back through the observer registered in
        // initViewObservable, not as a return value.
        mViewModel.getDetailById(id);
    }

    /**
     * Some empty fields get "-" by writing it back into the entity, others only on the TextView.
     * The repair-type list is rebuilt on each call, while photos and parts are appended to what
     * the lists already hold.
     */
    private void initViewByDetail(RepairOrderDetailEntity entity) {
        mBinding.tvOrderNumberContent.setText(entity.getOrderCode() + "");
        //创建时间
        mBinding.tvCreateTimeContent.setText(entity.getCreateTime() + "");
        //服务店
        mBinding.tvServiceStoreContent.setText(entity.getStoreName() + "");
        //订单状态
        orderStatus = String.valueOf(entity.getOrderStatus());
        // Codes 1-4 and 6-8 have their own labels; any other code, such as 5, falls through to the
        // default label.
        switch (orderStatus) {
            case "1":
                mBinding.orderStatusTv.setText("待派单");
                break;
            case "2":
                mBinding.orderStatusTv.setText("待接单");
                break;
            case "3":
                mBinding.orderStatusTv.setText("已接单");
                break;
            case "4":
                mBinding.orderStatusTv.setText("维修开始");
                break;
            case "6":
                mBinding.orderStatusTv.setText("已评价");
                break;
            case "7":
                mBinding.orderStatusTv.setText("已关闭");
                break;
            case "8":
                mBinding.orderStatusTv.setText("已取消");
                break;
            default:
                mBinding.orderStatusTv.setText("已完成");
                break;
        }
        //救援地址，仅订单类型1~4显示
        int[] orderType = {1, 2, 3, 4};
        // binarySearch needs a sorted array.
        Arrays.sort(orderType);
        // A missing key gives a negative insertion point, e.g. order type 5 returns -5, so any
        // type outside 1-4 hides both the address label and its value.
        if (Arrays.binarySearch(orderType, entity.getOrderType()) < 0) {//如果search<0 说明查不到这个数字
            mBinding.tvRescueAddressContent.setVisibility(View.GONE);
            mBinding.tvRescueAddress.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(entity.getAddress())) {
            // Writing "-" back into the entity makes the setText below show a dash instead of an
            // empty string.
            entity.setAddress("-");
        }
        mBinding.tvRescueAddressContent.setText(entity.getAddress() + "");

        if (TextUtils.isEmpty(entity.getCustomerName())) {
            entity.setCustomerName("-");
        }
        //报修人
        mBinding.tvUserNameContent.setText(entity.getCustomerName() + "");
        //联系电话
        mBinding.tvUserPhoneContent.setText(entity.getCustomerPhone() + "");
        //品牌
        mBinding.tvBrandContent.setText(entity.getBrand() + "");
        //车架号
        mBinding.tvFrameNumberContent.setText(entity.getVinNumber() + "");
        //车型
        if (TextUtils.isEmpty(entity.getMotorcycleType())) {
            mBinding.tvCarTypeContent.setText("-");
        } else {
            mBinding.tvCarTypeContent.setText(entity.getMotorcycleType() + "");
        }

        //购车时间
        if (TextUtils.isEmpty(entity.getPurchaseTime())) {
            mBinding.tvBuyTimeContent.setText("-");
        } else {
            mBinding.tvBuyTimeContent.setText(entity.getPurchaseTime() + "");
        }

        //出厂时间
        if (TextUtils.isEmpty(entity.getOutboundDate())) {
            entity.setOutboundDate("-");
        }
        mBinding.tvOutBrandTimeContent.setText(entity.getOutboundDate() + "");

        //生产日期
        if (TextUtils.isEmpty(entity.getManufactureDate())) {
            mBinding.tvProductiveTimeContent.setText("-");
        } else {
            mBinding.tvProductiveTimeContent.setText(entity.getManufactureDate() + "");
        }
        //备注
        if (TextUtils.isEmpty(entity.getRemark())) {
            mBinding.tvRemarkContent.setText("-");
        } else {
            mBinding.tvRemarkContent.setText(entity.getRemark() + "");
        }
        //其他备注
        if (TextUtils.isEmpty(entity.getOtherRemark())) {
            mBinding.tvOtherRemarkContent.setText("-");
        } else {
            mBinding.tvOtherRemarkContent.setText(entity.getOtherRemark() + "");
        }

        //全免
        mBinding.tvAllCutPrice.setText("￥" + entity.getAllCutPrice());
        //总金额
        mBinding.tvTotalMoney.setText("￥" + entity.getTotalMoney());
        //调用费
        mBinding.tvCallOutMoney.setText("￥" + entity.getCallOutMoney());
        //零件
        mBinding.tvPartMoney.setText("￥" + entity.getPartsMoney());
        //折扣
        mBinding.tvDiscountMoney.setText("￥" + entity.getDiscountMoney());
        //其他金额
        mBinding.tvOtherPriceContent.setText("￥" + entity.getRelatedProductMoney());
        //工时费用
        mBinding.tvPriceTimeContent.setText("￥" + entity.getWorkingHoursMoney());

        //维修负责人
        mBinding.tvRepairName.setText(entity.getRepairManName());

        //保养信息
        if (entity.getKeepInfo() == null) {
            mBinding.clKeepInfo.setVisibility(View.GONE);
        } else {
            mBinding.clKeepInfo.setVisibility(View.VISIBLE);
            mBinding.tvTypeContent.setText(entity.getKeepInfo().getKeepContent() + "");
            mBinding.tvCycleContent.setText(entity.getKeepInfo().getKeepCycle() + "个月");

            // Keeps only the first ten characters of the next keep date, so that value must be at
            // least ten characters long.
            mBinding.tvNextCycleContent.setText(entity.getKeepInfo().getNextKeepDate().substring(0, 10));
            mBinding.tvErrorDesContent.setText(entity.getKeepInfo().getKeepPart());
        }

        //维修类型
        repairTypeList.clear();
        // The repairType string takes priority: "A、B" splits on the enumeration comma into [A, B].
        // Otherwise, symptoms from getOrderRepairTypes are added in order with duplicates skipped,
        // so [X, X, Y] becomes [X, Y].
        if (!TextUtils.isEmpty(entity.getRepairType())) {
            repairTypeList.addAll(Arrays.asList(entity.getRepairType().split("、")));
        } else {
            for (RepairOrderDetailEntity.OrderRepairTypes types : entity.getOrderRepairTypes()) {
                String symptom = types.getSymptom();
                if (repairTypeList.contains(symptom)) {
                    continue;
                } else {
                    repairTypeList.add(symptom);
                }
            }
        }

        //电池信息：电池状态未知且维修类型中没有电池检测时不显示
        if (entity.getBatteryStatus() == -1 && !repairTypeList.contains("电池检测")) {
            // Hidden only when the status is -1 and no type exactly equals the battery-check
            // label. This is decided before the wash and battery entries below are appended, so
            // only types from the order count here.
            mBinding.clBatteryInfo.setVisibility(View.GONE);
        } else {
            mBinding.clBatteryInfo.setVisibility(View.VISIBLE);
            // 电池状态 0 换件 1 正常 -1 未知
            if (entity.getBatteryStatus() == 0) {
                // Status 0 shows the parts-replaced label. Any other value that reaches here shows
                // the normal label: 1, or -1 when the list already has the check.
                mBinding.tvTypeBatteryContent.setText("换件");
            } else {
                mBinding.tvTypeBatteryContent.setText("正常");
            }
        }

        // isWash 是否需要洗车 0不需要 洗车 1需要洗车
        if (entity.getIsWash() == 1) {
            // A substring match, so any existing type that contains the wash word stops a second
            // wash entry from being added.
            boolean hasWashCar = false;
            for (String repairType : repairTypeList) {
                if (repairType.contains("洗车")) {
                    hasWashCar = true;
                    break;
                }
            }
            if (!hasWashCar) {
                repairTypeList.add("洗车");
            }
        }

        if (entity.getBatteryStatus() != -1) {
            // Unlike the wash check, this is an exact match, accepting either word order of the
            // battery-check label. Any status other than -1 therefore leaves exactly one such
            // entry added when none was present.
            boolean hasCheckBattery = false;
            for (String repairType : repairTypeList) {
                if (repairType.equals("电池检测") || repairType.equals("检测电池")) {
                    hasCheckBattery = true;
                    break;
                }
            }
            if (!hasCheckBattery) {
                repairTypeList.add("电池检测");
            }
        }
        // One refresh after the order types, wash flag and battery status have all been merged
        // into the list.
        typeAdapter.notifyDataSetChanged();

        //是否需要试乘试骑，仅订单类型1显示
        if (entity.getOrderType() == 1) {
            // The trial row is visible only for order type 1, but its yes/no text below is set for
            // every type.
            mBinding.tvIsTrailContent.setVisibility(View.VISIBLE);
            mBinding.tvIsTrail.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvIsTrailContent.setVisibility(View.GONE);
            mBinding.tvIsTrail.setVisibility(View.GONE);
        }

        //是否需要试乘试骑  1是  0否
        if (entity.getIsTrail() == 1) {
            mBinding.tvIsTrailContent.setText("是");
        } else {
            mBinding.tvIsTrailContent.setText("否");
        }

        //维修图片
        if (!TextUtils.isEmpty(entity.getRepairPhoto())) {
            // Comma-separated photo entries are appended to picList, e.g. "a,b" adds two cells. An
            // empty value instead hides tvUploadImg and leaves the grid as it is.
            String[] split = entity.getRepairPhoto().split(",");
            Collections.addAll(picList, split);
            picAdapter.notifyDataSetChanged();
        } else {
            mBinding.tvUploadImg.setVisibility(View.GONE);
        }

        //零件
        if (entity.getRepairOrderEntrys() != null) {
            // Parts are appended without clearing; a null entry list leaves partList unchanged.
            partList.addAll(entity.getRepairOrderEntrys());
            partAdapter.notifyDataSetChanged();
        }

        //订单类型5、6不展示调用费
        if (entity.getOrderType() == 5 || entity.getOrderType() == 6) {
            // Order types 5 and 6 hide the call-out fee and its icon; other types leave both
            // untouched.
            mBinding.appCompatImageView22.setVisibility(View.GONE);
            mBinding.tvCallOutMoney.setVisibility(View.GONE);
        }
    }

}
