/*
 * Drives the screen where a technician fills in and submits a repair work order. initData loads
 * the paused order through the view model. initView and initRepairTypeList wire the part rows,
 * photos, service types and money boxes to shared lists and observable fields held by the view
 * model. Asynchronous results come back through three channels: onActivityResult for scans and
 * photos, onEvent for parts picked on other screens, and LiveData observers for server replies.
 * Many of these results apply to the row saved in currentPartIndex by the last row click.
 * Submission starts only when startLocationLiveEvent fires; the one-shot AMap fix then calls
 * submitOrder with the coordinates.
 */
package com.garvivex.cos.order.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.MeOrderPartEntity;
import com.garvivex.cos.api.entity.OrderSubmitRepairTypeEntity;
import com.garvivex.cos.api.entity.PartMaintainEntity;
import com.garvivex.cos.api.entity.ProductSaleEntity;
import com.garvivex.cos.api.entity.RepairInfoEntity;
import com.garvivex.cos.api.entity.SimpleImgEntity;
import com.garvivex.cos.api.entity.SimpleSelectorMulPos;
import com.garvivex.cos.api.entity.Warehousing;
import com.garvivex.cos.api.http.WarrantyPartScanLimit;
import com.garvivex.cos.common.adapter.MaintainPartListAdapter;
import com.garvivex.cos.common.adapter.SimpleImgGridAdapter;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.popupview.EditTextCenterPopup;
import com.garvivex.cos.common.popupview.PartAndFaultPopup;
import com.garvivex.cos.common.popupview.SimpleGridSelectorPopup;
import com.garvivex.cos.common.popupview.SubmitTipCenterPopup;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.EPSoftKeyBoardListener;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.view.ConfirmTipCenterPopup;
import com.garvivex.cos.common.view.SelectWarehouseDialog;
import com.garvivex.cos.order.BR;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.adapter.OrderSubmitPartAdapter;
import com.garvivex.cos.order.adapter.ServiceTypeAdapter;
import com.garvivex.cos.order.databinding.ActivitySubmitOrderBinding;
import com.garvivex.cos.order.mvvm.factory.OrderViewModelFactory;
import com.garvivex.cos.order.mvvm.viewmodel.OrderSubmitViewModel;
import com.garvivex.cos.order.overlay.PricePopView;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Binds ActivitySubmitOrderBinding to OrderSubmitViewModel. Through the two interfaces it handles
 * the tricycle radio group in onCheckedChanged and the VIN keyboard action in onEditorAction.
 */
public class OrderSubmitActivity extends BaseMvvmActivity<ActivitySubmitOrderBinding, OrderSubmitViewModel> implements RadioGroup.OnCheckedChangeListener, TextView.OnEditorActionListener {

    private ServiceTypeAdapter typeAdapter;
    private SimpleImgGridAdapter repairImgAdapter;
    /**
     * Index of the part row last touched. It is set by row clicks and adapter callbacks, and read
     * later by scan results, photo uploads, the appraisal and sale observers and onEvent. An
     * asynchronous result therefore lands on whichever row was touched most recently, not on the
     * row that started the request.
     */
    private int currentPartIndex=0;
    private OrderSubmitPartAdapter adapter;
    /**
     * The "#.00" pattern drops the integer zero: 0.5 formats as ".50" and 0 as ".00". This is why
     * each money value formatted with df is checked for a leading "." and gets a "0" prepended.
     */
    private DecimalFormat df = new DecimalFormat("#.00");
    private boolean isVinEdit=false;//车架号输入框是否处于编辑状态
    private boolean isBatteryCodeEdit = false;
    private PricePopView filterView;
    /**
     * isListPicClick and isBatteryPicClick go to uploadFile with currentPartIndex, so an uploaded
     * image is filed as a row photo, a row battery photo, or (both false) a repair-list picture.
     */
    private boolean isListPicClick;
    private boolean isBatteryPicClick;
    /**
     * Read from the "isTrail" intent extra in initData and copied into the view model.
     */
    private boolean isTrailOrder;
    /**
     * Injected by ARouter under "orderDetail". initData reads orderCode from it only when the
     * intent has no "orderCode" string extra.
     */
    @Autowired(name = "orderDetail")
    Bundle bundle;
    private String orderCode;
    /**
     * Starts true and is switched by switchNameEvent. It gates the VIN and barcode requirements
     * for replaced warranty parts in onEvent, and the quantity-of-one rule for manually added
     * parts.
     */
    private boolean isGarvivexCar = true;
    private MaintainPartListAdapter maintainPartListAdapter;


    @Override
    public int onBindLayout() {
        return R.layout.activity_submit_order;
    }

    @Override
    public Class<OrderSubmitViewModel> onBindViewModel() {
        return OrderSubmitViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory comes from OrderViewModelFactory.getInstance, given the application, and is
        // used to build OrderSubmitViewModel.
        return OrderViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }


    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        //延时发送事件
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.HAS_SKIP_TO_ORDER_SUBMIT));
        }, 2000);
        //初始化查询按钮
        initSearchClick();
        //初始化图片列表
        initRepairPictureList();

        // Invoicing mode is on when the stored "partWhType" value, converted with toString, equals
        // "C". In this mode checkout scans, checkout searches, battery lookups and manual adds
        // refuse to run until the row has a warehouse.
        boolean isInvoicing = SPUtils.get(getContext(), "partWhType", "").toString().equals("C");
        adapter = new OrderSubmitPartAdapter(R.layout.adapter_order_submit_part_2, mViewModel.orderRequest3.repairOrderEntrys, isInvoicing);
        adapter.setContext(OrderSubmitActivity.this);
        // Records that the battery code of the given row is being edited and makes that row
        // current.
        adapter.setBatteryCodeEditListener(new OrderSubmitPartAdapter.onBatteryCodeEditListener() {
            @Override
            public void onEdit(int position) {
                isBatteryCodeEdit = true;
                currentPartIndex = position;
            }
        });
        // Remarks are written straight into the shared row entity, so no refresh is needed.
        adapter.setOnRemarkChangeListener((position, remark) -> mViewModel.orderRequest3.repairOrderEntrys.get(position).setRemark(remark));
        adapter.setOnPicChangeListener(new OrderSubmitPartAdapter.OnPicChangeListener() {
            @Override
            public void onChange(int position, int index, boolean isDelete) {
                // A delete rebuilds the comma-separated photo string without the entry at index.
                // For example, "a,b,c" with index 1 becomes "a,c". An empty string splits into one
                // empty entry, so deleting index 0 leaves "". A non-delete call only marks which
                // row and list the next upload belongs to; the picker itself is opened by the
                // adapter.
                if (isDelete) {
                    String s = mViewModel.orderRequest3.repairOrderEntrys.get(position).getPhoto();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.split(",").length; i++) {
                        if (i == index) continue;
                        if (sb.length() > 0) sb.append(",");
                        sb.append(s.split(",")[i]);
                    }
                    mViewModel.orderRequest3.repairOrderEntrys.get(position).setPhoto(sb.toString());
                    adapter.notifyDataSetChanged();
                } else {
                    currentPartIndex = position;
                    isListPicClick = true;
                }
            }

            @Override
            public void onBatteryChange(int position, int index, boolean isDelete) {
                // Same removal as onChange but on the battery picture string, for example "x,y"
                // with index 0 becomes "y". The add path sets isBatteryPicClick instead of
                // isListPicClick.
                if (isDelete) {
                    String s = mViewModel.orderRequest3.repairOrderEntrys.get(position).getBatteryPic();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < s.split(",").length; i++) {
                        if (i == index) continue;
                        if (sb.length() > 0) sb.append(",");
                        sb.append(s.split(",")[i]);
                    }
                    mViewModel.orderRequest3.repairOrderEntrys.get(position).setBatteryPic(sb.toString());
                    adapter.notifyDataSetChanged();
                } else {
                    currentPartIndex = position;
                    isBatteryPicClick = true;
                }
            }
        });
        // The price breakdown popup sits above btnGroup. onShow refreshes it from the view model
        // each time it opens, so it never shows stale values.
        filterView = (PricePopView) new XPopup.Builder(getContext())
                .atView(mBinding.btnGroup)
                .popupPosition(PopupPosition.Top)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        if(mViewModel.orderPauseEntity!=null)
                        {
                            int carType=mViewModel.orderPauseEntity.getOrderType();
                            // The outdoor price line is shown only for order types 1 to 4 of the
                            // paused order. If orderPauseEntity is still null, the popup keeps its
                            // previous setting.
                            filterView.NeedOutDoorPrice(carType==1||carType==2||carType==3||carType==4);
                        }
                        filterView.setPrice(mViewModel.orderRequest3.partMoney.get(),mViewModel.allCutPrice.get(),mViewModel.orderRequest3.workingHoursMoney.get(),mViewModel.orderRequest3.relatedProductMoney.get());
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }
                })
                .asCustom(new PricePopView(OrderSubmitActivity.this));

        mBinding.tvPriceDetail.setOnClickListener(view -> {
            filterView.toggle();
        });


        // Watcher on the whole-order cut box. It limits the input to two decimals, strips a
        // leading "." or a redundant leading "0", caps the cut at the order total, and writes
        // allCutPrice and totalMoney.
        mBinding.edtCut.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                double workingPrice, relatedPrice, totalPrice, cutPrice;
                String edt = mBinding.edtCut.getText().toString();
                // A third decimal is removed again as soon as it is typed: "12.345" becomes
                // "12.34". Calling replace on the Editable inside afterTextChanged runs this
                // watcher again on the shortened text before the current call continues.
                if (edt.contains(".")) {
                    if (!edt.startsWith(".")) {
                        if(edt.split("\\.").length>1){
                            int length = edt.split("\\.")[1].length();
                            if (length > 2) {
                                editable.replace(editable.length() - 1, editable.length(), "");
                            }
                        }

                    }
                }
                // && binds tighter than ||. A leading "." is always removed, and a leading "0" is
                // removed only when the text has at least two characters and does not start with
                // "0." ("05" becomes "5", "0" and "0.5" stay).
                if (edt.length() >= 2 && edt.startsWith("0") && !edt.startsWith("0.") || edt.startsWith(".")) {
                    editable.replace(0, 1, "");
                }
                // Empty money fields are set to "0" so that the parseDouble calls below do not
                // throw on an empty string.
                if (TextUtils.isEmpty(mViewModel.orderRequest3.relatedProductMoney.get()))
                    mViewModel.orderRequest3.relatedProductMoney.set("0");
                if (TextUtils.isEmpty(mViewModel.orderRequest3.workingHoursMoney.get()))
                    mViewModel.orderRequest3.workingHoursMoney.set("0");
                if (TextUtils.isEmpty(mViewModel.orderRequest3.partMoney.get()))
                    mViewModel.orderRequest3.partMoney.set("0");
                workingPrice = Double.parseDouble(mViewModel.orderRequest3.workingHoursMoney.get());
                relatedPrice = Double.parseDouble(mViewModel.orderRequest3.relatedProductMoney.get());
                // Total before cut and discount: parts + related products + working hours. For
                // example, 100 + 0 + 20 = 120.
                totalPrice = Double.parseDouble(mViewModel.orderRequest3.partMoney.get()) + relatedPrice + workingPrice;

                if (TextUtils.isEmpty(edt))  mViewModel.allCutPrice.set("0");
                else if(edt.isEmpty() || edt.startsWith("."))return;
                else {
                    //当整单优惠大于总价格时
                    if (Double.parseDouble(edt) > totalPrice) {
                        //下面是当输入的值长度为1是，直接替换为0
                        if(editable.length()==1)
                        {
                            editable.replace(0, 1, "0");
                        }
                        else
                            editable.replace(editable.length() - 1, editable.length(), "");
                    }
                    // The box is re-read instead of using edt, so allCutPrice gets the text as it
                    // is after the replacements above.
                    mViewModel.allCutPrice.set(mBinding.edtCut.getText().toString());
                }
                if (mViewModel.allCutPrice.get().isEmpty() || mViewModel.allCutPrice.get().startsWith("."))
                    return;
                cutPrice = Double.parseDouble(mViewModel.allCutPrice.get());

                String discountMoneyStr = mViewModel.orderRequest3.discountMoney.get();
                // Amount due = total − cut − discount, with an empty discount counted as 0. For
                // example, 120 − 10 − 5 = 105.00.
                double total = totalPrice - cutPrice - (TextUtils.isEmpty(discountMoneyStr) ? 0 : Double.parseDouble(discountMoneyStr));
                // "0.00" keeps the leading zero, so no "0" fix-up is needed here. The BigDecimal
                // built from the double is rounded to two places by DecimalFormat.
                DecimalFormat f = new DecimalFormat("0.00");
                mViewModel.orderRequest3.totalMoney.set(f.format(new BigDecimal(total)));

            }
        });
        // Any quantity or price change reported by a row recomputes every money field through
        // changePrice.
        adapter.setOnValueChangeListener(new OrderSubmitPartAdapter.valueChangeListener() {
            @Override
            public void dataChanged(Boolean e) {
                changePrice();
            }
        });
        //电池编码查询
        adapter.setOnBatteryCodeSearchListener((position, batteryCode) -> {
                    // In invoicing mode a battery lookup needs the row's warehouse. The final true
                    // argument is passed to getBatteryByCode as given.
                    if (isInvoicing && mViewModel.orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse() == null){
                        ToastUtil.showToast("请先选择一个仓库");
                        return;
                    }
                    mViewModel.getBatteryByCode(batteryCode, position, adapter, true);
                }
        );


        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The clicked row becomes current before any branch runs, so scans started here return
            // results to this row through onActivityResult.
            currentPartIndex = position;
            if (view.getId() == R.id.fitting_name) {
                // The part picker gets the row's bound part, productType and series. Its choice
                // returns through EventBus as CHOOSE_PART and is handled in onEvent.
                Intent intent = new Intent(OrderSubmitActivity.this, SelectActivity.class);
                intent.putExtra("part", mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).getPartByCode());
                intent.putExtra("productType", mViewModel.productType);
                intent.putExtra("series", mViewModel.series);
                startActivity(intent);
            } else if (view.getId() == R.id.bind_code_scan || view.getId() == R.id.edit_bind_code){
                //扫码绑定按钮点击
                HwScanUtil.startScan(mRxPermissions,this,EventCode.OrderCode.REQUEST_PART_SCAN);
            } else if (view.getId() == R.id.ic_battery_code_scan){
                HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_BATTERY_CODE_SCAN);
            }else if (view.getId() == R.id.effective) {
                // Warranty toggle. blockWarrantyPromotion can refuse it first. For a replaced part
                // not yet under warranty: if it is not reverse-appraised, a confirm dialog is
                // shown; if it is, history overflow leads to another dialog and otherwise warranty
                // is set at once. Any other part is simply marked as under warranty.
                if (blockWarrantyPromotion(position)) return;
                if (!mViewModel.orderRequest3.repairOrderEntrys.get(position).getIsGuarantee() && mViewModel.orderRequest3.repairOrderEntrys.get(position).getIsReplaced()) {
                    if (!mViewModel.orderRequest3.repairOrderEntrys.get(position).isReverse()) {
                        showDialogReverse(position);
                    } else {
                        //有次数限制，保内继续下去
                        if (mViewModel.orderRequest3.repairOrderEntrys.get(position).isHistoryOverflow()) {
                            showDialogHistoryFlow(position);
                        } else {
                            mViewModel.orderRequest3.repairOrderEntrys.get(position).setIsGuarantee(true);
                        }

                    }
                    // The quantity is forced to "1" and the price recomputed right away, while any
                    // dialog opened above is still waiting for the user.
                    mViewModel.orderRequest3.repairOrderEntrys.get(position).setNumber("1");
                    changePrice();
                    adapter.notifyDataSetChanged();
                } else {
                    mViewModel.orderRequest3.repairOrderEntrys.get(position).setIsGuarantee(true);
                }
            } else if (view.getId() == R.id.invalid) {
                mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setPartByCode(null);
            } else if (view.getId() == R.id.layout_delete) {
                // Deleting a row first subtracts number × unit price from totalMoney. For example,
                // a total of "150.00" with a row of 2 × "25" gives "100.00". A row whose money is
                // null or whose number or money is empty leaves the total only reformatted.
                // changePrice then recomputes everything from the remaining rows.
                MeOrderPartEntity entity = mViewModel.orderRequest3.repairOrderEntrys.get(position);
                //单价或数量为空时，不用从总金额中减去该项
                if (entity.getMoney() == null) {
                    mViewModel.orderRequest3.totalMoney.set(df.format(Double.parseDouble(mViewModel.orderRequest3.totalMoney.get())));
                } else {
                    if (entity.getNumber().equals("") || entity.getMoney().equals(""))
                        mViewModel.orderRequest3.totalMoney.set(df.format(Double.parseDouble(mViewModel.orderRequest3.totalMoney.get())));
                    else {
                        mViewModel.orderRequest3.totalMoney.set(df.format(Double.parseDouble(mViewModel.orderRequest3.totalMoney.get()) - Integer.parseInt(entity.getNumber()) * Double.parseDouble(entity.getMoney())));

                    }

                }
                if(mViewModel.orderRequest3.totalMoney.get().startsWith("."))
                {
                    mViewModel.orderRequest3.totalMoney.set("0"+mViewModel.orderRequest3.totalMoney.get());
                }
                // currentPartIndex equals position here, because it was set at the top of this
                // listener.
                mViewModel.orderRequest3.repairOrderEntrys.remove(currentPartIndex);

                // Keeps the add and delete buttons consistent. A single remaining row shows add
                // and hides delete. When the last row was removed, the new last row gets the add
                // button.
                if (mViewModel.orderRequest3.repairOrderEntrys.size() == 1) {
                    mViewModel.orderRequest3.repairOrderEntrys.get(0).setShowAdd(true);
                    mViewModel.orderRequest3.repairOrderEntrys.get(0).setShowDelete(false);
                } else if (position == mViewModel.orderRequest3.repairOrderEntrys.size()) {
                    mViewModel.orderRequest3.repairOrderEntrys.get(position - 1).setShowAdd(true);
                }
                changePrice();
                adapter.notifyDataSetChanged();

            } else if (view.getId() == R.id.layout_add) {

                // New rows always show add and delete. When the list grows to two, the first row
                // gains delete and loses add. Otherwise only the clicked row loses add, which
                // moves the add button to the new last row.
                MeOrderPartEntity entity = new MeOrderPartEntity();
                entity.setShowDelete(true);
                entity.setShowAdd(true);
                mViewModel.orderRequest3.repairOrderEntrys.add(entity);
                if (mViewModel.orderRequest3.repairOrderEntrys.size() == 2) {
                    mViewModel.orderRequest3.repairOrderEntrys.get(0).setShowDelete(true);
                    mViewModel.orderRequest3.repairOrderEntrys.get(0).setShowAdd(false);
                } else {
                    mViewModel.orderRequest3.repairOrderEntrys.get(position).setShowAdd(false);
                }
                adapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.manual_add) {
                //手动添加配件点击事件
                if (!isInvoicing) return;
                if (mViewModel.orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse() == null) {
                    ToastUtil.showToast("请先选择一个仓库");
                    return;
                }
                String buId = SPUtils.get(getContext(), "user_id_in_store", "").toString();
                String whid = mViewModel.orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse().getId();
                ARouter.getInstance().build("/manual/main/manualAdd")
                        .withString("whId", whid)
                        .withString("buId", buId)
                        .navigation();
            } else if (view.getId() == R.id.checkout_code_scan) {
                if (isInvoicing) {
                    if (mViewModel.orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse() == null) {
                        ToastUtil.showToast("请先选择一个仓库");
                        return;
                    }
                }
                // The scanned code comes back in onActivityResult under SCAN_CHECK_OUT_CODE and is
                // looked up for currentPartIndex.
                HwScanUtil.startScan(mRxPermissions, this, EventCode.StoreCode.SCAN_CHECK_OUT_CODE);
            } else if (view.getId() == R.id.edit_fitting_checkout) {
                if(isInvoicing){
                    if (mViewModel.orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse() == null){
                        ToastUtil.showToast("请先选择一个仓库");
                        return;
                    }
                }
                // The popup is pre-filled with the current checkout code. The confirmed text is
                // looked up with findPartByCode for this row, not stored directly.
                String text = mViewModel.orderRequest3.repairOrderEntrys.get(position).getCheckOutCode();
                EditTextCenterPopup editTextCenterPopup = (EditTextCenterPopup) new XPopup.Builder(getContext())
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new EditTextCenterPopup(getContext(), "请输入配件码", "配件码", text, InputType.TYPE_CLASS_NUMBER));
                editTextCenterPopup.setListener(inputText -> {
                    mViewModel.findPartByCode(inputText, position,this.adapter,false);
                });
                editTextCenterPopup.show();
            }  else if (view.getId() == R.id.checkout_code_search) {
                if(isInvoicing){
                    if (mViewModel.orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse() == null){
                        ToastUtil.showToast("请先选择一个仓库");
                        return;
                    }
                }
                // Searches with the code already in the row. A null code does nothing; an empty
                // code shows a toast.
                String run = mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).getCheckOutCode();
                if (run != null) {
                    if (!run.equals("")) {
                        mViewModel.findPartByCode(run, currentPartIndex,this.adapter, false);
                    } else {
                        ToastUtil.showToast("配件码不能为空");
                    }
                }
            } else if (view.getId() == R.id.battery_old_serial_scan) {
                HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_OLD_BATTERY_SERIAL_SCAN);
            } else if (view.getId() == R.id.ic_old_battery_code_scan) {
                HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_OLD_BATTERY_CODE_SCAN);
            } else if (view.getId() == R.id.battery_serial_scan){
                if(isInvoicing) {
                    if (mViewModel.orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse() == null){
                        ToastUtil.showToast("请先选择一个仓库");
                        return;
                    }
                }
                HwScanUtil.startScan(mRxPermissions, this, EventCode.OrderCode.REQUEST_BATTERY_SERIAL_SCAN);
            } else if (view.getId() == R.id.battery_date) {
                // The picker opens on today's date. The month from DatePickerDialog is zero-based,
                // so index 2 becomes "-03-". When DateUtil.compareDate returns -1 the toast is
                // shown and nothing is stored; otherwise the date is saved with " 00:00:00"
                // appended.
                final Calendar calendar = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), (view1, year, month, dayOfMonth) ->
                {

                    String time = year + "-" + DateUtil.formateNum(month + 1) + "-" + DateUtil.formateNum(dayOfMonth);
                    Date s = DateUtil.parseTime(time, "yyyy-MM-dd");
                    try {
                        if (DateUtil.compareDate(s, DateUtil.getCurrentDate()) == -1) {
                            ToastUtil.showToast("电池生产日期不能大于当前日期");
                            return;
                        }
                        mViewModel.orderRequest3.repairOrderEntrys.get(position).setBSdate(time + " 00:00:00");
                        adapter.notifyDataSetChanged();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
            } else if (view.getId() == R.id.old_battery_scan) {
                // The old battery code and old serial popups store the typed text as entered, with
                // null pre-fill values shown as empty.
                String bcode = mViewModel.orderRequest3.repairOrderEntrys.get(position).getOldBCode();
                if (bcode == null) bcode = "";
                EditTextCenterPopup editTextCenterPopup = (EditTextCenterPopup) new XPopup.Builder(getContext())
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new EditTextCenterPopup(getContext(), "请输入旧电池编码", "旧电池编码", bcode, InputType.TYPE_CLASS_NUMBER));
                editTextCenterPopup.setListener(inputText -> {
                    mViewModel.orderRequest3.repairOrderEntrys.get(position).setOldBCode(inputText);
                    adapter.notifyDataSetChanged();
                });
                editTextCenterPopup.show();

            } else if (view.getId() == R.id.edit_old_battery_serial) {
                String bNum = mViewModel.orderRequest3.repairOrderEntrys.get(position).getOldBNum();
                if (bNum == null) bNum = "";
                EditTextCenterPopup editTextCenterPopup = (EditTextCenterPopup) new XPopup.Builder(getContext())
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new EditTextCenterPopup(getContext(), "请输入旧电池序列号", "旧电池序列号", bNum, InputType.TYPE_CLASS_NUMBER));
                editTextCenterPopup.setListener(inputText -> {
                    mViewModel.orderRequest3.repairOrderEntrys.get(position).setOldBNum(inputText);
                    adapter.notifyDataSetChanged();
                });
                editTextCenterPopup.show();

            } else if (view.getId() == R.id.edit_battery_serial) {
                // Unlike the old-serial popup, a typed new battery serial is not stored here; it
                // is only passed to getBatteryByCode for this row.
                String bNum = mViewModel.orderRequest3.repairOrderEntrys.get(position).getBNum();
                if (bNum == null) bNum = "";
                EditTextCenterPopup editTextCenterPopup = (EditTextCenterPopup) new XPopup.Builder(getContext())
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new EditTextCenterPopup(getContext(), "请输入电池序列号", "电池序列号", bNum, InputType.TYPE_CLASS_NUMBER));
                editTextCenterPopup.setListener(inputText -> {
                    mViewModel.getBatteryByCode(inputText, position, this.adapter, true);
                    adapter.notifyDataSetChanged();
                });
                editTextCenterPopup.show();

            } else if (view.getId() == R.id.battery_scan) {
                // The new battery code is stored as typed, without a lookup.
                String bCode = mViewModel.orderRequest3.repairOrderEntrys.get(position).getBCode();
                if (bCode == null) bCode = "";
                EditTextCenterPopup editTextCenterPopup = (EditTextCenterPopup) new XPopup.Builder(getContext())
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new EditTextCenterPopup(getContext(), "请输入电池编码", "电池编码", bCode, InputType.TYPE_CLASS_NUMBER));
                editTextCenterPopup.setListener(inputText -> {
                    mViewModel.orderRequest3.repairOrderEntrys.get(position).setBCode(inputText);
                    adapter.notifyDataSetChanged();
                });
                editTextCenterPopup.show();

            } else if (view.getId() == R.id.layout_wh_name) {
                // The dialog offers the view model's warehouse list with the row's current
                // warehouse preselected. Choosing a warehouse clears the row's checkout code and
                // battery data, so a code found in a different warehouse does not stay on the row.
                SelectWarehouseDialog itemDialog = new SelectWarehouseDialog(getContext(), mViewModel.warehousingList, mViewModel.orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse());
                itemDialog.setOnSubmitClick(new SelectWarehouseDialog.OnSubmitClick() {
                    @Override
                    public void onSubmit(Warehousing warehousing) {
                        mViewModel.orderRequest3.repairOrderEntrys.get(position).setCurrentWarehouse(warehousing);
                        mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setCheckOutCode("");
                        mViewModel.clearBattery(currentPartIndex);
                        adapter.notifyDataSetChanged();
                    }
                });
                new XPopup.Builder(getContext())
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .autoFocusEditText(false)
                        .asCustom(itemDialog).show();

            }
        });

        // Nested scrolling is off and the RecyclerView has a fixed size, so the part list scrolls
        // with the outer layout.
        mBinding.orderSubmitPartRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.orderSubmitPartRv.setAdapter(adapter);
        mBinding.orderSubmitPartRv.setHasFixedSize(true);
        mBinding.orderSubmitPartRv.setNestedScrollingEnabled(false);
        mBinding.orderSubmitPartRv.setFocusableInTouchMode(false);

        //初始化三轮车类型的点击事件
        mBinding.tricycleTypeGroup.setOnCheckedChangeListener(this);

        // One watcher shared by the working-hours, related-products and discount boxes. It
        // rebuilds the parts total from the rows, stores the three box values in the view model,
        // derives discountRate and its label, and writes totalMoney.
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // allCutPrice must hold a number; an empty string would make parseDouble throw.
                double cutPrice = Double.parseDouble(mViewModel.allCutPrice.get());
                double workingPrice=0.0, accPrice=0.0, totalPrice=0.0, discount=0.0;

                String workStr = mBinding.workingMoneyEdt.getText().toString();
                // Both boxes are trimmed to two decimals the same way the cut box is.
                if (workStr.contains(".")) {
                    if (!workStr.startsWith(".")) {
                        if(workStr.split("\\.").length>1){
                            int length = workStr.split("\\.")[1].length();
                            if (length > 2) {

                                editable.replace(workStr.length() - 1, editable.length(), "");
                            }
                        }

                    }
                }
                String relatedStr = mBinding.relatedMoneyEdt.getText().toString();
                if (relatedStr.contains(".")) {
                    if (!relatedStr.startsWith(".")) {
                        if(relatedStr.split("\\.").length>1) {
                            int length = relatedStr.split("\\.")[1].length();
                            if (length > 2) {
                                editable.replace(relatedStr.length() - 1, editable.length(), "");
                            }
                        }
                    }
                }

                // A value starting with "." is stored as empty, so a half-typed ".5" adds nothing
                // to the total yet.
                if (mBinding.workingMoneyEdt.getText().toString().equals(""))
                {
                    mViewModel.orderRequest3.workingHoursMoney.set("");
                } else {
                    if (!mBinding.workingMoneyEdt.getText().toString().startsWith(".")){
                        workingPrice = Double.parseDouble(mBinding.workingMoneyEdt.getText().toString());
                        mViewModel.orderRequest3.workingHoursMoney.set(""+workingPrice);
                    }else{
                        mViewModel.orderRequest3.workingHoursMoney.set("");
                    }
                }
                if (mBinding.relatedMoneyEdt.getText().toString().equals(""))
                    mViewModel.orderRequest3.relatedProductMoney.set("");
                else {
                    if (!mBinding.relatedMoneyEdt.getText().toString().startsWith(".")){
                        accPrice = Double.parseDouble(mBinding.relatedMoneyEdt.getText().toString());
                        mViewModel.orderRequest3.relatedProductMoney.set(""+accPrice);
                    }else{
                        mViewModel.orderRequest3.relatedProductMoney.set("");
                    }
                }
                for (int i = 0; i < mViewModel.orderRequest3.repairOrderEntrys.size(); i++) {
                    MeOrderPartEntity entity = mViewModel.orderRequest3.repairOrderEntrys.get(i);
                    //单价或数量为空时不计入配件总价
                    if (entity.getNumber().equals("") || entity.getMoney().equals(""))
                        totalPrice += 0;
                    else {
                        totalPrice += Integer.parseInt(entity.getNumber()) * Double.parseDouble(entity.getMoney());
                    }
                }
                // An empty discount resets the rate to "1", which changePrice reads as no
                // discount.
                if (mBinding.discountEdt.getText().toString().equals(""))
                {
                    mViewModel.discountRate="1";
                    mViewModel.discountStr.set("");
                    mViewModel.orderRequest3.discountMoney.set("");
                } else {
                    if (!mBinding.discountEdt.getText().toString().startsWith(".")){
                        discount = Double.parseDouble(mBinding.discountEdt.getText().toString());
                        mViewModel.orderRequest3.discountMoney.set(""+discount);
                        // Rate = 1 − discount ÷ parts total, formatted with df. For example, parts
                        // 200 and discount 20 give ".90"; the label is 0.9 × 10 formatted as
                        // "9.00", shown as "(9.00折)". A rate of 0.05 gives ".50" for the label,
                        // which becomes "(0.50折)". With no parts total, the previous rate and
                        // label are kept.
                        if(totalPrice>0) {
                            mViewModel.discountRate = df.format(1 - (discount) / totalPrice);
                            if(Float.parseFloat(mViewModel.discountRate) != 1.0f){//不是1才算折扣
                                String discountRate = df.format(Float.parseFloat(mViewModel.discountRate) * 10);
                                if (df.format(Float.parseFloat(mViewModel.discountRate) * 10).startsWith(".")) {
                                    mViewModel.discountStr.set("(" + "0" + discountRate + "折"+")");
                                } else {
                                    mViewModel.discountStr.set("(" + discountRate + "折"+")");
                                }
                            }
                        }
                    }else{
                        mViewModel.discountRate="1";
                        mViewModel.discountStr.set("");
                        mViewModel.orderRequest3.discountMoney.set("");
                    }
                }

                //整单优惠不占用折扣
                double total = totalPrice-discount + workingPrice + accPrice-cutPrice;

                // If the total goes negative, the cut box and allCutPrice are reset to "0", but
                // the total stored just below is the one computed with the old cut.
                if (total < 0) {
                    ToastUtil.showToast("整单优惠金额超过总金额，优惠金额已清空");
                    mBinding.edtCut.setText("0");
                    mViewModel.allCutPrice.set("0");
                }
                mViewModel.orderRequest3.totalMoney.set(df.format(total));
                // df gives ".50" for 0.5, so a leading "0" is added to show "0.50".
                if(mViewModel.orderRequest3.totalMoney.get().startsWith("."))
                {
                    mViewModel.orderRequest3.totalMoney.set("0"+mViewModel.orderRequest3.totalMoney.get());
                }
            }
        };
        mBinding.workingMoneyEdt.addTextChangedListener(watcher);
        // When a box loses focus its watcher is removed. After that, programmatic writes to it,
        // such as changePrice setting discountEdt, no longer rerun this recalculation.
        mBinding.workingMoneyEdt.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus){
                mBinding.workingMoneyEdt.addTextChangedListener(watcher);
            }else{
                mBinding.workingMoneyEdt.removeTextChangedListener(watcher);
            }
        });
        mBinding.relatedMoneyEdt.addTextChangedListener(watcher);
        mBinding.relatedMoneyEdt.setOnFocusChangeListener((view, hasFocus) -> {
            if(hasFocus){
                mBinding.relatedMoneyEdt.addTextChangedListener(watcher);
            }else{
                mBinding.relatedMoneyEdt.removeTextChangedListener(watcher);
            }
        });
        mBinding.discountEdt.addTextChangedListener(watcher);
        mBinding.discountEdt.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus){
                mBinding.discountEdt.addTextChangedListener(watcher);
            }else{
                mBinding.discountEdt.removeTextChangedListener(watcher);
            }
        });
        //监听车架号，清空下面的其他信息
        mBinding.vinEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isAuto) {
                    mViewModel.orderRequest3.motorcycleType.set("");
                    if (mViewModel.orderRequest3.isGarvivexCar.get() == 1) {
                        // Purchase time is cleared only for isGarvivexCar == 1. For other brands the
                        // user-entered purchase time survives a VIN edit.
                        mViewModel.orderRequest3.purchaseTime.set("");
                    }

                    mViewModel.orderRequest3.manufactureDate.set("");
                    mViewModel.orderRequest3.vinChanged.set(true);
                    adapter.notifyDataSetChanged();

                }
                isAuto = false;
            }
        });
        // The search key on the VIN box is handled by onEditorAction.
        mBinding.vinEdt.setOnEditorActionListener(this);
        mBinding.vinEdt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                //记录车架号输入框是否处于编辑状态
                isVinEdit = b;
            }
        });

        // Battery status 0 and 1 are exclusive: each tap recolours its own label and background
        // and resets the other. Unselecting the battery-test service type sets the status to -1.
        mBinding.tvBatteryStatus1.setOnClickListener(v -> {
            mViewModel.batteryStatus = 0;
            mBinding.tvBatteryStatus1.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.sivBg1.setBackground(getResources().getDrawable(R.color.sub_title));
            mBinding.tvBatteryStatus2.setTextColor(getResources().getColor(R.color.default_text_color_2));
            mBinding.sivBg2.setBackground(getResources().getDrawable(R.color.default_bg));
        });
        mBinding.tvBatteryStatus2.setOnClickListener(v -> {
            mViewModel.batteryStatus = 1;
            mBinding.tvBatteryStatus2.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.sivBg2.setBackground(getResources().getDrawable(R.color.sub_title));
            mBinding.tvBatteryStatus1.setTextColor(getResources().getColor(R.color.default_text_color_2));
            mBinding.sivBg1.setBackground(getResources().getDrawable(R.color.default_bg));
        });
    }

    @Override
    public void initViewObservable() {
        //显示保内配件次数限制弹窗
        mViewModel.partLimitEvent().observe(this, aVoid -> showPartLimit());
        mViewModel.clearPartEvent().observe(this, aBoolean -> adapter.notifyDataSetChanged());
        //配件鉴定结果
        mViewModel.appriseResultEvent().observe(OrderSubmitActivity.this, appriseResult -> {
            // An appraisal result always applies to the current row.
            // WarrantyPartScanLimit.blocksOrder is checked first with the result; if it blocks,
            // the row's appraisal is rejected and the limit dialog is shown. Otherwise the row
            // takes the reverse flag, history overflow, reason and warranty from the result. A
            // warranty row with history overflow also opens the overflow dialog.
            MeOrderPartEntity entity = mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex);
            if (WarrantyPartScanLimit.blocksOrder(
                    mViewModel.orderRequest3.repairOrderEntrys,
                    currentPartIndex,
                    entity.getPartsName(),
                    entity.getBarCode(),
                    appriseResult.isResult())) {
                WarrantyPartScanLimit.rejectOrderAppraisal(entity);
                adapter.notifyDataSetChanged();
                showPartLimit();
                return;
            }
            mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setShowExtra(false);
            mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setReverse(appriseResult.isResult());
            mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setHistoryOverflow(appriseResult.getHistoryOverflow());
            mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setUnableReason(appriseResult.getReason());
            mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setGuarantee(appriseResult.isResult());
            if (mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).isHistoryOverflow()) {
                if (mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).getIsGuarantee()) {
                    showDialogHistoryFlow(currentPartIndex);
                }
            }
            adapter.notifyDataSetChanged();

        });

        //选择配件绑定商品
        mViewModel.partEvent().observe(OrderSubmitActivity.this, partEntity -> {
            mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setPartByCode(partEntity);
            if (mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).getIsReplaced()
                    && !TextUtils.isEmpty(mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).getBarCode())
                    && mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).getBarCode().length() <= 9
                    && !TextUtils.isEmpty(mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).getPartId())) {
                mViewModel.finishPartScan();
                mViewModel.appraiseByVinNumberAndBarCodeAndPartId(
                        mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).getBarCode(),
                        mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).getPartId(),
                        mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).getIsGuarantee());
                return;
            }

            Intent intent = new Intent(this, SelectActivity.class);
            intent.putExtra("part", partEntity);
            intent.putExtra("productType", mViewModel.productType);
            intent.putExtra("series", mViewModel.series);
            startActivity(intent);
        });
        //初始化维修类型列表
        mViewModel.getInitDataLiveEvent().observe(OrderSubmitActivity.this, b -> {
            if (b) {
                initDataByPause();
            }
        });
        mViewModel.getUC().getFinishActivityEvent().observe(this, aVoid -> {
            finish();
        });
        // The first branch runs when the chosen brand string equals the fixed name compared here.
        // It switches to isGarvivexCar mode, clears the VIN, type, purchase and manufacture
        // fields, and sets isAuto so the VIN change that follows is not treated as typing. It then
        // reloads the order with findByOrderCode(orderCode, false). Any other brand sets
        // productType 1, stores the brand, and takes warranty off every row.
        mViewModel.switchNameEvent().observe(this, s -> {
            if (s.equals("雅迪")) {
                isGarvivexCar = true;
                mViewModel.orderRequest3.isGarvivexCar.set(1);
                adapter.setIsGarvivexCar(true);
                mViewModel.orderRequest3.vinNumber.set("");
                mViewModel.orderRequest3.motorcycleType.set("");
                mViewModel.orderRequest3.purchaseTime.set("");
                mViewModel.orderRequest3.manufactureDate.set("");
                mViewModel.orderRequest3.purchaseTimeChoose.set(true);
                isAuto = true;
                mViewModel.findByOrderCode(orderCode,false);
            } else {
                mViewModel.orderRequest3.isOnline.set(false);
                mViewModel.initPartInfo();
                isGarvivexCar = false;
                mViewModel.productType = 1;
                mViewModel.orderRequest3.vinNumber.set("");
                mViewModel.orderRequest3.purchaseTime.set("");
                mViewModel.orderRequest3.purchaseTimeChoose.set(true);
                mViewModel.orderRequest3.isGarvivexCar.set(0);
                mViewModel.orderRequest3.brand.set(s);
                adapter.setIsGarvivexCar(false);
                for (int i = 0; i < mViewModel.orderRequest3.repairOrderEntrys.size(); i++) {
                    mViewModel.orderRequest3.repairOrderEntrys.get(i).setIsGuarantee(false);
                }
            }
            adapter.notifyDataSetChanged();
        });
        //修改照片数据
        mViewModel.getPhotoChangeLiveEvent().observe(this, aVoid -> repairImgAdapter.notifyDataSetChanged());
        //修改适配器中图片数据
        mViewModel.getPhotoInListChangeLiveEvent().observe(this, aVoid -> adapter.notifyDataSetChanged());
        //改价
        mViewModel.getChangePriceLiveEvent().observe(this, aVoid -> changePrice());
        // The only place in this class where the location client is started. The resulting fix
        // triggers submitOrder in the listener.
        mViewModel.startLocationLiveEvent().observe(this, aVoid -> mLocationClient.startLocation());
        //三轮车类型修改
        mViewModel.updateTricycleTypeLiveEvent().observe(this, aVoid -> {
            if (mViewModel.productType == 3 || mViewModel.productType == 4) {
                mBinding.layoutTricycle.setVisibility(View.VISIBLE);
                mBinding.tricycleCommon.setSelected(mViewModel.productType == 3);
                mBinding.tricycleTransport.setSelected(mViewModel.productType == 4);
            } else {
                mBinding.layoutTricycle.setVisibility(View.GONE);
            }
        });
        //更新配件列表
        mViewModel.updateListLiveEvent().observe(this, aVoid -> {
            if (adapter != null) adapter.notifyDataSetChanged();
        });
        // Tells the user that an old code was replaced, using the "old" and "new" entries of the
        // map.
        mViewModel.getOldItemCodeEvent().observe(this, stringStringMap -> {
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(new SubmitTipCenterPopup(getContext(), "提示", "旧编码：" + stringStringMap.get("old") + "\n已替换为新编码：" + stringStringMap.get("new"), "确定")).show();
        });
        // A sale record fills the current row: checkout code (QR code if present, otherwise
        // product code), sale, quantity, price and QR code. A null record resets the row to
        // quantity "1" and price "0.00" and clears its battery data. Both paths then recompute the
        // money fields.
        mViewModel.getSaleLiveEvent().observe(this, productSaleEntity -> {
            if(productSaleEntity !=null){
                mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setCheckOutCode(productSaleEntity.getQrcode() !=null ?productSaleEntity.getQrcode() : productSaleEntity.getProductCode());
                mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setProductSales(productSaleEntity);
                mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setNumber(productSaleEntity.getSaleNum());
                mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setMoney(productSaleEntity.getTotalPrice());
                mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setQrcode(productSaleEntity.getQrcode());
            }else{
                mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setCheckOutCode(null);
                mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setProductSales(null);
                mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setNumber("1");
                mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setMoney("0.00");
                mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setQrcode(null);
                mViewModel.clearBattery(currentPartIndex);
            }
            changePrice();
            adapter.notifyDataSetChanged();
        });
        // 自动识别扫描车架号
        mViewModel.scanVinLiveEvent().observe(this, aVoid -> HwScanUtil.startScan(mRxPermissions,this,EventCode.OrderCode.REQUEST_CODE_SCAN));
        // Multi-select grid of maintenance items. On submit, the "multiply" array of positions in
        // the returned JSON chooses entries of maintainList by leftPosition. Their names are
        // joined with "、", so two items A and B give "A、B". With no "multiply" key the list is
        // cleared and maintainInfo becomes empty.
        mViewModel.postShowMaintainItemDialogLiveEvent().observe(this, aVoid -> {
            //保养项目弹窗
            new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .autoFocusEditText(false)
                    .asCustom(new SimpleGridSelectorPopup(
                            getContext(),
                            false,
                            false,
                            true,
                            true,
                            5,
                            "保养项目",
                            "",
                            "确定",
                            mViewModel.maintainItemList,
                            null,
                            new SimpleGridSelectorPopup.onSubmitListener() {
                                @Override
                                public void onSubmit(int pos, String multiple) {
                                    mViewModel.selectedMaintainItemList.clear();
                                    String multipleItemString = JSONObject.parseObject(multiple).getString("multiply");
                                    if (multipleItemString != null) {
                                        List<SimpleSelectorMulPos> mulPositions = JSONArray.parseArray(multipleItemString, SimpleSelectorMulPos.class);
                                        if (mulPositions != null) {
                                            for (SimpleSelectorMulPos mulPosition : mulPositions) {
                                                mViewModel.selectedMaintainItemList.add(mViewModel.maintainList.get(mulPosition.getLeftPosition()));
                                            }
                                        }
                                    }
                                    StringBuilder result = new StringBuilder();
                                    int i = 0;
                                    for (RepairInfoEntity.RepairInfoDetailEntity infoDetailEntity : mViewModel.selectedMaintainItemList) {
                                        if (i != mViewModel.selectedMaintainItemList.size() - 1) {
                                            result.append(infoDetailEntity.getDetailName()).append("、");
                                        } else {
                                            result.append(infoDetailEntity.getDetailName());
                                        }
                                        i++;
                                    }
                                    mViewModel.orderRequest3.maintainInfo.set(result.toString());
                                }
                            }))
                    .show();
        });
        mViewModel.postShowMaintainTimeDialogLiveEvent().observe(this, v -> {
            //保养周期弹窗
            showMaintainTimeDialog();
        });
        mViewModel.postShowMaintainPartDialogLiveEvent().observe(this, v -> {
            //配件Dialog
            showMaintainPartDialog();
        });
    }

    /**
     * Each option sets the text, the month count position + 1, and a next date 30 × months days
     * ahead. For example, "12个月" gives 12 and 360 days, not calendar months.
     */
    private void showMaintainTimeDialog() {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asBottomList("保养周期", new String[]{"1个月", "2个月", "3个月", "4个月", "5个月", "6个月", "7个月", "8个月", "9个月", "10个月", "11个月", "12个月"}, (position, text) -> {
                    mViewModel.orderRequest3.maintainTime.set(text);
                    mViewModel.orderRequest3.maintainTimeIntValue.set(position + 1);
                    mViewModel.orderRequest3.nextMaintainTime.set(DateUtil.getLaterTimeByDay(30*(position+1), false));
                }).show();
    }

    /**
     * Opens the part and fault picker for the current productType and series; both boolean flags
     * are passed as false.
     */
    private void showMaintainPartDialog() {
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .autoFocusEditText(false)
                .asCustom(new PartAndFaultPopup(getContext(),
                        mViewModel.productType,
                        mViewModel.series,
                        false,
                        false
                )).show();
    }


    /**
     * Starts true, so the first VIN text change after launch does not clear the vehicle fields.
     */
    private boolean isAuto = true;
    @Override
    protected void onResume() {
        // A new location client is built on every resume and left idle until a submission starts
        // it.
        super.onResume();
        initLocation();
    }

    @Override
    protected void onDestroy() {
        // The limit dialog is dismissed before super.onDestroy.
        if (partLimitDialog != null) {
            partLimitDialog.dismiss();
        }
        super.onDestroy();
        // The client is stopped, destroyed and nulled after super.onDestroy, and an OrderEvent is
        // posted last.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        EventBus.getDefault().post(new OrderEvent(EventCode.StoreCode.HIDE_MINI_PROGRAM_VIEW));
    }

    /**
     * initLocation assigns a new listener to mLocationListener before registering it, so clients
     * built there use that instance rather than the one created here.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            Log.e("工单填写位置参数", "Longitude：" + location.getLongitude() + "Latitude:" + location.getLatitude());
            //判断是否获取到位置
            if (location.getLatitude() != 0) {
                mViewModel.submitOrder(location.getLongitude() + "", location.getLatitude() + "");
            } else {
                LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                boolean isGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean isNetWork = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (isGPS || isNetWork) {
                    mViewModel.submitOrder(location.getLongitude() + "", location.getLatitude() + "");
                } else {
                    ToastUtil.showToast("请打开手机定位、并且允许智慧服务获取定位");
                }
            }

            if (!mViewModel.isCompletionBusy()) {
                mViewModel.postShowTransLoadingViewEvent(false);
            }

        }
    };

    /**
     * Configures a single high-accuracy fix, registers the listener, and calls stopLocation so
     * nothing runs until startLocationLiveEvent.
     */
    private void initLocation() {
        Log.e("工单填写位置参数", "初始化定位");
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                Log.e("工单填写位置参数", "Longitude：" + location.getLongitude() + "Latitude:" + location.getLatitude());
                //判断是否获取到位置
                if (location.getLatitude() != 0) {
                    mViewModel.submitOrder(location.getLongitude() + "", location.getLatitude() + "");
                } else {
                    LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

                    boolean isGPS = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                    boolean isNetWork = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    if (isGPS || isNetWork) {
                        mViewModel.submitOrder(location.getLongitude() + "", location.getLatitude() + "");
                    } else {
                        ToastUtil.showToast("请打开手机定位、并且允许智慧服务获取定位");
                    }
                }

                if (!mViewModel.isCompletionBusy()) {
                    mViewModel.postShowTransLoadingViewEvent(false);
                }

            }
        };
        //设置定位回调
        mLocationClient.setLocationListener(mLocationListener);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //单次定位
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //定位在提交时才启动
        mLocationClient.stopLocation();
    }

    @Override
    public void initData() {
        super.initData();
        isTrailOrder = getIntent().getBooleanExtra("isTrail", false);
        mViewModel.isTrailOrder = isTrailOrder;
        mViewModel.setContext(this);
        if (getIntent().getStringExtra("orderCode") != null) {
            orderCode = getIntent().getStringExtra("orderCode");
            Log.e("收到消息", "intent不为空：orderCode" + orderCode);
        } else if (bundle != null) {
            orderCode = bundle.getString("orderCode");
            Log.e("收到消息", "intent为空bundle不为空：orderCode" + orderCode);
        }
        initKeyboardHideListener();
        mViewModel.setmContext(getContext());
        mViewModel.findByOrderCode(orderCode, true);

        boolean isInvoicing = SPUtils.get(getContext(), "partWhType", "").toString().equals("C");
        if (isInvoicing) {
            mViewModel.findMemberByMobileV2();
            mViewModel.getWarehouses();
        }

        mViewModel.isInvoicing = isInvoicing;
    }

    private void initKeyboardHideListener() {
        //监听键盘的收起隐藏
        EPSoftKeyBoardListener.setListener(this, new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                Log.e("输入框", "收起");
                // The sales voucher is queried on keyboard hide only if the VIN box had focus, is
                // non-empty, and the paused order is a Garvivex vehicle.
                if (mViewModel.orderPauseEntity != null && isVinEdit && !mBinding.vinEdt.getText().toString().equals("") && mViewModel.orderPauseEntity.getIsGarvivexCar()) {
                    //收起键盘之后按车架号查询销售凭证
                    mViewModel.getSaleVoucherByVin(mBinding.vinEdt.getText().toString());
                }
            }
        });
    }

    private void initRepairPictureList() {
        // Four-column grid seeded with an "add" tile of type 0. Deleting an image adds that tile
        // back when no type-0 entry remains, so the list always keeps a way to add photos.
        mBinding.repairPictureList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mViewModel.repairImgEntities.add(new SimpleImgEntity(0, "", "添加图片"));
        repairImgAdapter = new SimpleImgGridAdapter(R.layout.item_simple_img_gird, mViewModel.repairImgEntities, false);
        repairImgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ic_delete) {
                    mViewModel.repairImgEntities.remove(position);
                    boolean hasAdd = false;
                    for (int i = 0; i < mViewModel.repairImgEntities.size(); i++) {
                        SimpleImgEntity simpleImgEntity = mViewModel.repairImgEntities.get(i);
                        if (simpleImgEntity.getType() == 0) {
                            hasAdd = true;
                        }
                    }
                    if (!hasAdd) {
                        mViewModel.repairImgEntities.add(new SimpleImgEntity(0, "", "添加图片"));
                    }
                    repairImgAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.img) {
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asImageViewer((ImageView) view, mViewModel.repairImgEntities.get(position).getUrl(), new SmartGlideImageLoader())
                            .show();
                } else if (view.getId() == R.id.layout_sample) {
                    // Clearing both flags sends the next upload to the repair-picture list instead
                    // of a part row.
                    isListPicClick = false;
                    isBatteryPicClick = false;
                    new XPopup.Builder(getContext())
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"}
                                    , (position1, text) -> {
                                        if (position1 == 0) {
                                            // Camera and gallery both allow a single image
                                            // compressed at quality 25. The result returns through
                                            // onActivityResult under TAKE_PHOTO or GET_PHOTO.
                                            PictureSelector.create(OrderSubmitActivity.this)
                                                    .openCamera(PictureMimeType.ofImage())
                                                    .selectionMode(1)
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.OrderCode.TAKE_PHOTO);
                                        } else {
                                            PictureSelector.create(OrderSubmitActivity.this)
                                                    .openGallery(PictureMimeType.ofImage())
                                                    .imageEngine(GlideEngine.createGlideEngine())
                                                    .selectionMode(1)
                                                    .isCompress(true)
                                                    .compressQuality(25)
                                                    .forResult(EventCode.OrderCode.GET_PHOTO);
                                        }
                                    })
                            .show();
                }
            }
        });
        mBinding.repairPictureList.setAdapter(repairImgAdapter);
    }

    private void initDataByPause() {
        initRepairTypeList();
    }

    /**
     * Rebuilds the five service types, plus a sixth for paused orders of type 5, with the first
     * one preselected. Tapping toggles a type. Turning the repair type on adds an empty part row;
     * turning it off subtracts every row's amount from totalMoney, zeroes partMoney and empties
     * the rows. The maintenance, battery-test and prevention types set view model flags; the
     * remaining types only toggle.
     */
    private void initRepairTypeList() {
        mViewModel.repairTypeEntities.clear();
        mViewModel.repairTypeEntities.add(new OrderSubmitRepairTypeEntity("维修", true));
        mViewModel.repairTypeEntities.add(new OrderSubmitRepairTypeEntity("保养", false));
        mViewModel.repairTypeEntities.add(new OrderSubmitRepairTypeEntity("电池检测", false));
        mViewModel.repairTypeEntities.add(new OrderSubmitRepairTypeEntity("补胎", false));
        mViewModel.repairTypeEntities.add(new OrderSubmitRepairTypeEntity("洗车", false));
        if (mViewModel.orderPauseEntity != null && mViewModel.orderPauseEntity.getOrderType() == 5) {
            mViewModel.repairTypeEntities.add(new OrderSubmitRepairTypeEntity("主动预防", false));
        }
        typeAdapter = new ServiceTypeAdapter(mViewModel.repairTypeEntities, this);
        typeAdapter.setOnItemClickListener(position -> {
            if (position >= 0 && position < mViewModel.repairTypeEntities.size()) {
                OrderSubmitRepairTypeEntity entity = mViewModel.repairTypeEntities.get(position);
                // The last selected type cannot be unselected. With only repair selected, tapping
                // it returns without change.
                if (getSelectedRepairListSize() == 1 && entity.getSelected()) {
                    return;
                }
                entity.setSelected(!entity.getSelected());
                switch (entity.getName()) {
                    case "维修":
                        if (entity.getSelected()) {
                            MeOrderPartEntity ordrEntity = new MeOrderPartEntity();
                            ordrEntity.setShowDelete(false);
                            ordrEntity.setShowAdd(true);
                            mViewModel.orderRequest3.repairOrderEntrys.add(ordrEntity);
                            mViewModel.isRepair = true;
                        } else {

                            //将之前有价格的维修项目价格清空
                            mViewModel.isRepair = false;
                            // For example, a total of "150.00" with rows 2 × 25 and one empty row
                            // becomes 100.00. Every row needs a non-null number and money for
                            // these equals calls.
                            double totalPrice = Double.parseDouble(mViewModel.orderRequest3.totalMoney.get());
                            for (int i = 0; i < mViewModel.orderRequest3.repairOrderEntrys.size(); i++) {
                                MeOrderPartEntity entity1 = mViewModel.orderRequest3.repairOrderEntrys.get(i);
                                //单价或数量为空时不用从总金额中减去该项
                                if (entity1.getNumber().equals("") || entity1.getMoney().equals(""))
                                    totalPrice -= 0;
                                else {
                                    totalPrice -= Integer.parseInt(entity1.getNumber()) * Double.parseDouble(entity1.getMoney());
                                }
                            }
                            mViewModel.orderRequest3.totalMoney.set(df.format(totalPrice));
                        if(mViewModel.orderRequest3.totalMoney.get().startsWith("."))
                        {
                            mViewModel.orderRequest3.totalMoney.set("0"+mViewModel.orderRequest3.totalMoney.get());
                        }
                            mViewModel.orderRequest3.partMoney.set("0.00");
                            mViewModel.orderRequest3.repairOrderEntrys.clear();
                        }
                        adapter.notifyDataSetChanged();
                        break;
                    case "保养":
                        mViewModel.isMaintain = entity.getSelected();
                        break;
                    case "电池检测":
                        if (entity.getSelected()) {
                            mViewModel.orderRequest3.batterySelected.set(true);
                        }else{
                            mViewModel.orderRequest3.batterySelected.set(false);
                            mViewModel.batteryStatus=-1;
                        }
                        break;
                    case "主动预防":
                        mViewModel.isPrevent = entity.getSelected();
                        break;
                }
                typeAdapter.notifyDataSetChanged();
                updateInfoByRepairType();
            }
        });
        mBinding.repairTypeList.setLayoutManager(new GridLayoutManager(OrderSubmitActivity.this, 3));
        mBinding.repairTypeList.setAdapter(typeAdapter);
        updateInfoByRepairType();
    }

    /**
     * Writes whether the repair and maintenance types are selected to the observable flags that
     * show or hide their sections.
     */
    private void updateInfoByRepairType() {
        boolean isRepair = false, isMaintain = false;
        for (OrderSubmitRepairTypeEntity entity : mViewModel.repairTypeEntities) {
            if (entity.getName().equals("维修") && entity.getSelected()) {
                isRepair = true;
            }
            if (entity.getName().equals("保养") && entity.getSelected()) {
                isMaintain = true;
            }
        }
        //更新
        mViewModel.orderRequest3.typeRepairSelected.set(isRepair);
        mViewModel.orderRequest3.typeMaintainSelected.set(isMaintain);
    }

    private int getSelectedRepairListSize() {
        int length = 0;
        for (OrderSubmitRepairTypeEntity entity :
                mViewModel.repairTypeEntities) {
            if (entity.getSelected())
                length++;
        }
        return length;
    }

    /**
     * 相同保内配件添加次数超限提示
     * */
    private ConfirmTipCenterPopup partLimitDialog;
    /**
     * Does nothing once the activity is finishing or destroyed. Any earlier limit dialog is
     * dismissed first so only one stays open. The new dialog can be closed neither by touching
     * outside nor by the back key.
     */
    private void showPartLimit() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        adapter.notifyDataSetChanged();
        if (partLimitDialog != null) {
            partLimitDialog.dismiss();
        }
        partLimitDialog = new ConfirmTipCenterPopup(
                this,
                "提示",
                "相同保内配件只允许添加2次",
                (dialog, confirm) -> {},
                false,
                null,
                "确认"
        );
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(partLimitDialog)
                .show();
    }

    /**
     * Wraps ConfirmTipCenterPopup so callers get only the confirm flag. It cannot be closed by
     * touching outside.
     */
    private void showDialog(String title, String message, final DialogAction action) {
        ConfirmTipCenterPopup dialog = new ConfirmTipCenterPopup(this, title, message, (d, confirm) ->
                action.onAction(confirm), false);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog)
                .show();
    }

    /**
     * Returns true, meaning block, when position is outside the list, for example -1 from indexOf
     * after the row was deleted while a dialog was open. Otherwise it asks
     * WarrantyPartScanLimit.blocksOrder as if the appraisal had passed, and on a block rejects the
     * row's appraisal and shows the limit dialog.
     */
    private boolean blockWarrantyPromotion(int position) {
        if (position < 0 || position >= mViewModel.orderRequest3.repairOrderEntrys.size()) return true;
        MeOrderPartEntity entity = mViewModel.orderRequest3.repairOrderEntrys.get(position);
        if (WarrantyPartScanLimit.blocksOrder(
                mViewModel.orderRequest3.repairOrderEntrys,
                position,
                entity.getPartsName(),
                entity.getBarCode(),
                true)) {
            WarrantyPartScanLimit.rejectOrderAppraisal(entity);
            showPartLimit();
            return true;
        }
        return false;
    }

    /**
     * The warning text depends on history overflow. On confirm the row is looked up again by
     * identity and rechecked, then marked as warranty with the extra upload area shown. The hint
     * asks for VIN and part photos on overflow, part photos otherwise, and triple-guarantee rows
     * get their own hint.
     */
    private void showDialogReverse(int position) {
        MeOrderPartEntity entity = mViewModel.orderRequest3.repairOrderEntrys.get(position);
        //弹窗提示
        showDialog("提示", entity.isHistoryOverflow() ?
                        "该配件判定为保外,且配件（" + entity.getPartsName() + "）更换次数超限，修改为保内需上传车架号及配件照片!"
                        : "该配件判定为保外，修改为保内需上传凭证!",
                (confirm) -> {
                    if (!confirm) return;
                    if (blockWarrantyPromotion(mViewModel.orderRequest3.repairOrderEntrys.indexOf(entity))) return;
                    entity.setGuarantee(true);
                    entity.setShowExtra(true);
                    if (entity.isHistoryOverflow()) entity.setExtraHint("请上传车架号及配件照片");
                    else entity.setExtraHint("请上传配件照片");
                    //三包的话修改提示
                    if (entity.isTriple()) entity.setExtraHint("请提交材料");
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Checked before the dialog opens and again on confirm, because the rows can change while it
     * is open. A row that is not reverse-appraised must upload VIN and part photos; a
     * reverse-appraised row needs only the VIN photo.
     */
    private void showDialogHistoryFlow(int position) {
        if (blockWarrantyPromotion(position)) return;
        MeOrderPartEntity entity = mViewModel.orderRequest3.repairOrderEntrys.get(position);
        //弹窗提示
        showDialog(
                "提示",
                "该车辆更换配件（" + entity.getPartsName() + "）次数超限，需上传车架号照片!",
                (confirm) -> {
                    if (!confirm) return;
                    if (blockWarrantyPromotion(mViewModel.orderRequest3.repairOrderEntrys.indexOf(entity))) return;
                    entity.setGuarantee(true);
                    entity.setShowExtra(true);
                    if (!entity.isReverse()) entity.setExtraHint("请上传车架号及配件照片");
                    else entity.setExtraHint("请上传车架号照片");
                    adapter.notifyDataSetChanged();
                });
    }


    //改价处理
    private void changePrice() {
        // Recomputes every money field from the rows and the boxes. For example, rows 2 × 30 and 1
        // × 40 give parts 100; rate "0.90" gives discount 10; working 20 and related 5 give 115; a
        // cut of 20 leaves "95.00". Because the stored rate is reused, the discount follows the
        // parts total: at parts 200 it becomes 20.
        double payCut, partPrice, workingPrice, accPrice, totalPrice, returnMoney, discount;
        payCut = Double.parseDouble(mViewModel.allCutPrice.get());
        //配件总价
        partPrice = 0;
        for (int i = 0; i < mViewModel.orderRequest3.repairOrderEntrys.size(); i++) {
            MeOrderPartEntity entity = mViewModel.orderRequest3.repairOrderEntrys.get(i);
            if (entity.getMoney() == null) {
                partPrice += 0;
            } else {
                if (entity.getNumber().equals("") || entity.getMoney().equals("")) partPrice += 0;
                else {
                    partPrice += Integer.parseInt(entity.getNumber()) * Double.parseDouble(entity.getMoney());
                }
            }

        }
        // Unlike the shared watcher, these boxes are parsed without checking for a leading ".", so
        // ".5" parses as 0.5 here.
        if (mBinding.workingMoneyEdt.getText().toString().equals("")) {
            mViewModel.orderRequest3.workingHoursMoney.set("");
            workingPrice = 0;
        } else {
            workingPrice = Double.parseDouble(mBinding.workingMoneyEdt.getText().toString());
            mViewModel.orderRequest3.workingHoursMoney.set(mBinding.workingMoneyEdt.getText().toString());
        }

        if (mBinding.relatedMoneyEdt.getText().toString().equals("")) {
            mViewModel.orderRequest3.relatedProductMoney.set("");
            accPrice = 0;
        } else {
            accPrice = Double.parseDouble(mBinding.relatedMoneyEdt.getText().toString());
            mViewModel.orderRequest3.relatedProductMoney.set(mBinding.relatedMoneyEdt.getText().toString());
        }
        //原价配件总价(未打折前)

        mViewModel.orderRequest3.partMoney.set(df.format(partPrice));
        totalPrice = partPrice;
        //打折优惠金额

        discount = (1 - Float.parseFloat(mViewModel.discountRate)) * totalPrice;
        mViewModel.orderRequest3.discountMoney.set(df.format(discount));

        // Writing the discount box runs the shared watcher again only if it is still attached to
        // that box.
        mBinding.discountEdt.setText(discount == 0 ? "0" : df.format(discount));
        //应收金额

        returnMoney = totalPrice + workingPrice + accPrice - discount;
        // A cut larger than the amount due is cleared in the box and the view model, and the total
        // is computed with a cut of 0.
        if (returnMoney - payCut < 0) {
            ToastUtil.showToast("整单优惠金额超过总金额，优惠金额已清空");
            mBinding.edtCut.setText("0");
            mViewModel.allCutPrice.set("0");
            payCut = 0;
        }
        mViewModel.orderRequest3.totalMoney.set(df.format(returnMoney - payCut));
        if(mViewModel.orderRequest3.totalMoney.get().startsWith("."))
        {
            mViewModel.orderRequest3.totalMoney.set("0"+mViewModel.orderRequest3.totalMoney.get());
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (radioGroup.getId() == R.id.radioGroup1) {

        } else if (radioGroup.getId() == R.id.tricycle_type_group) {
            if (i == R.id.tricycle_common) {
                mViewModel.productType = 3;
            } else if (i == R.id.tricycle_transport) {
                mViewModel.productType = 4;
            }
            mViewModel.initPartInfo();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && data != null){
            if(requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN){
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    HmsScan obj = (HmsScan) parcelableExtra;
                    if (!TextUtils.isEmpty(obj.getOriginalValue())) {
                        // Setting isAuto keeps the VIN watcher from clearing the fields that the
                        // voucher lookup is about to fill; vinChanged is set here instead.
                        isAuto = true;
                        mViewModel.orderRequest3.vinChanged.set(true);
                        //扫描识别到vin码后，自动填充信息
                        mViewModel.getSaleVoucherByVin(obj.getOriginalValue());
                    }
                }
            }else if(requestCode == EventCode.StoreCode.SCAN_CHECK_OUT_CODE)
            {
                //配件编码查询
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if(parcelableExtra instanceof HmsScan) {
                    HmsScan barCode = (HmsScan) parcelableExtra;
                    if (!TextUtils.isEmpty(barCode.getOriginalValue())) {
                        mViewModel.findPartByCode(barCode.getOriginalValue(), currentPartIndex,adapter, false);
                        adapter.notifyDataSetChanged();
                    }
                }
            }else if(requestCode == EventCode.OrderCode.REQUEST_PART_SCAN)
            {
                //扫码绑定配件码
                Parcelable parcelable = data.getParcelableExtra("SCAN_RESULT");
                if(parcelable instanceof HmsScan){
                    boolean needCheckBinding = false;
                    // Codes longer than nine characters are checked for binding, the same length
                    // limit partEvent uses. The empty-value check used by the other branches is
                    // not applied here.
                    String barCode = ((HmsScan) parcelable).getOriginalValue();
                    if(barCode.length()>9)
                    {
                        //是一物一码，此时需要调用相应的校验接口
                        needCheckBinding=true;
                    }
                    mViewModel.checkBarCode(barCode, currentPartIndex, adapter,needCheckBinding );

                }

            } else if(requestCode == EventCode.OrderCode.REQUEST_BATTERY_CODE_SCAN)
            {
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    HmsScan obj = (HmsScan) parcelableExtra;
                    if (!TextUtils.isEmpty(obj.getOriginalValue())) {
                        mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setBCode(obj.getOriginalValue());
                        adapter.notifyDataSetChanged();
                    }
                }
            }else if(requestCode == EventCode.OrderCode.TAKE_PHOTO || requestCode == EventCode.OrderCode.GET_PHOTO){

                // Each image is uploaded to a folder path dated yyyyMMdd in GMT+08. The file name
                // is the media file name, else the last segment of the real path (".../DCIM/a.jpg"
                // gives "a.jpg"), else the current millis plus ".jpg". The file sent is the
                // compressed path.
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                Log.e("选择图片返回结果", new Gson().toJson(result));
                for (int i = 0; i < result.size(); i++) {
                    SimpleDateFormat df2 = new SimpleDateFormat("yyyyMMdd");//设置日期格式
                    df2.setTimeZone(TimeZone.getTimeZone("GMT+08"));
                    String dealerId = "dms/aftersale/repairOrder/" + df2.format(System.currentTimeMillis()) + "/";
                    LocalMedia local = result.get(i);
                    String fileName = System.currentTimeMillis() + ".jpg";
                    if (TextUtils.isEmpty(local.getFileName())) {
                        if (!TextUtils.isEmpty(local.getRealPath())) {
                            fileName = local.getRealPath().split("/")[local.getRealPath().split("/").length - 1];
                        }
                    } else {
                        fileName = local.getFileName();
                    }
                    MultipartBody.Part imag = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(MediaType.parse("image/jpeg"), new File(local.getCompressPath())));
                    mViewModel.uploadFile(dealerId, imag, currentPartIndex, isListPicClick, isBatteryPicClick);
                }

            } else if (requestCode == EventCode.OrderCode.REQUEST_OLD_BATTERY_CODE_SCAN)
            {
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    HmsScan obj = (HmsScan) parcelableExtra;
                    if (!TextUtils.isEmpty(obj.getOriginalValue())) {
                        mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setOldBCode(obj.getOriginalValue());
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == EventCode.OrderCode.REQUEST_OLD_BATTERY_SERIAL_SCAN) {
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    HmsScan obj = (HmsScan) parcelableExtra;
                    if (!TextUtils.isEmpty(obj.getOriginalValue())) {
                        mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setOldBNum(obj.getOriginalValue());
                        adapter.notifyDataSetChanged();
                    }
                }
            } else if (requestCode == EventCode.OrderCode.REQUEST_BATTERY_SERIAL_SCAN){
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    Log.e("扫码结果", "电池编码扫码结果" + new Gson().toJson(parcelableExtra));
                    HmsScan obj = (HmsScan) parcelableExtra;
                    if (!TextUtils.isEmpty(obj.getOriginalValue())) {
                        String sn = obj.getOriginalValue();
                        // A scanned serial is stored on the row before the battery lookup, unlike
                        // the typed serial popup.
                        mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).setBNum(sn);
                        adapter.notifyDataSetChanged();
                        mViewModel.getBatteryByCode(sn, currentPartIndex, adapter, true);
                    }
                }
            }
        }

    }

    /**
     * 接收选取的配件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent event) {
        // CHOOSE_PART from the part picker. Unless noSelect is set, rejectRepeatedPart may refuse
        // the part; otherwise battery data is cleared, the part's name, id, code, reason and
        // battery requirements are copied to the current row, and its sale, checkout code and
        // warehouse are reset.
        if (event.getCode() == EventCode.OrderCode.CHOOSE_PART) {
            MeOrderPartEntity orderPartsEntity = mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex);
            JsonObject data = (JsonObject) event.getData();
            Log.e("选择配件返回数据", data.toString());
            String itemName = JsonUtils.getNotNullString(data.get("partName"));
            String itemId = JsonUtils.getNotNullString(data.get("partId"));
            String series = JsonUtils.getNotNullString(data.get("partCode"));
            String desc = JsonUtils.getNotNullString(data.get("reason"));
            int needBCode = JsonUtils.getNotNullInt(data.get("needBCode"));
            int needBNum = JsonUtils.getNotNullInt(data.get("needBNum"));
            int needBDate = JsonUtils.getNotNullInt(data.get("needBDate"));
            JsonUtils.getNotNullBoolean(data.get("apprisePart"));
            JsonUtils.getNotNullBoolean(data.get("isBarCode"));
            boolean noSelect = JsonUtils.getNotNullBoolean(data.get("noSelect"));
            boolean typeBattery = JsonUtils.getNotNullBoolean(data.get("isBattery"));
            if (!noSelect) {
                if (mViewModel.rejectRepeatedPart(currentPartIndex, itemName, orderPartsEntity.getBarCode())) return;
                mViewModel.clearBattery(currentPartIndex);
                orderPartsEntity.setShowExtra(false);
                orderPartsEntity.setPartsName(itemName);
                orderPartsEntity.setPartId(itemId);
                orderPartsEntity.setPartsCode(series);
                orderPartsEntity.setReasonDesc(desc);
                orderPartsEntity.setNeedBCode(needBCode);
                orderPartsEntity.setNeedBNum(needBNum);
                orderPartsEntity.setNeedBDate(needBDate);
                orderPartsEntity.setBatteryType(itemName);
                orderPartsEntity.setSelectBattery(typeBattery);
                orderPartsEntity.setProductSales(null);
                orderPartsEntity.setCheckOutCode(null);
                orderPartsEntity.setCurrentWarehouse(null);
                adapter.notifyDataSetChanged();
            }

            // Runs even for noSelect, before the warranty checks.
            mViewModel.finishPartScan();
            // For replaced warranty parts on Garvivex vehicles, appraisal needs both a VIN and a
            // scanned barcode. A missing VIN also clears the barcode so that it is scanned again.
            if (orderPartsEntity.getIsReplaced() && orderPartsEntity.getIsGuarantee()) {
                if (TextUtils.isEmpty(mViewModel.orderRequest3.vinNumber.get()) && isGarvivexCar) {
                    ToastUtil.showToast("请填入车架号后重新扫码");
                    orderPartsEntity.setBarCode("");
                    adapter.notifyDataSetChanged();
                    return;
                }
                if (TextUtils.isEmpty(orderPartsEntity.getBarCode()) && isGarvivexCar) {
                    ToastUtil.showToast("请扫描绑定码或一物一码");
                    return;
                }

            }
            // Appraisal is requested only for replaced rows that have both a barcode and a part
            // id.
            if (orderPartsEntity.getIsReplaced() && !TextUtils.isEmpty(orderPartsEntity.getBarCode()) && !TextUtils.isEmpty(orderPartsEntity.getPartId())) {
                mViewModel.appraiseByVinNumberAndBarCodeAndPartId(orderPartsEntity.getBarCode(), orderPartsEntity.getPartId(), orderPartsEntity.getIsGuarantee());
            }
        } else if (event.getCode() == EventCode.OrderCode.CHOOSE_CATEGORY) {
            // Adds a maintenance part unless one with the same partId is already listed, then
            // refreshes the chip list.
            JsonObject data = (JsonObject) event.getData();
            String itemName = JsonUtils.getNotNullString(data.get("partName"));
            String itemId = JsonUtils.getNotNullString(data.get("partId"));
            for (PartMaintainEntity partMaintainEntity : mViewModel.partMaintainEntityList) {
                if (partMaintainEntity.getPartId().equals(itemId)) {
                    ToastUtil.showToast("该配件已经添加!");
                    return;
                }
            }
            PartMaintainEntity partMaintainEntity = new PartMaintainEntity();
            partMaintainEntity.setPartId(itemId);
            partMaintainEntity.setPartName(itemName);
            mViewModel.partMaintainEntityList.add(partMaintainEntity);
            initMaintainPartList();
        }else if (event.getCode() == EventCode.StoreCode.GET_SALE_FITTING){//手动填加配件
            // A manually chosen stock item for the current row. A battery row accepts only items
            // whose itemType2 is "BATTERY".
            JSONObject entity = (JSONObject) event.getData();
            if (mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex).isSelectBattery()) {
                if (!entity.get("itemType2").equals("BATTERY")) {
                    ToastUtil.showToast("请选择电池物料编码或电池序列号");
                    return;
                }
            }
            ProductSaleEntity productSales = new ProductSaleEntity();
            productSales.setProductName(entity.getString("itemName"));
            Log.e("手动添加", "收到的配件：" + entity.getString("itemName"));
            productSales.setProductCode(entity.getString("itemCode"));
            productSales.setStockNum(entity.getString("ohQty"));
            productSales.setBrand(entity.getString("brand"));
            productSales.setAvailableQuantity(entity.getInteger("availableQuantity"));
            productSales.setItemType2(entity.getString("itemType2"));
            // A retail price of "0" is not used as the sale total, so the product keeps no total
            // price.
            if (entity.getString("retailPrice") != null && !entity.getString("retailPrice").equals("0")) {
                productSales.setTotalPrice(entity.getString("retailPrice"));
            }
            productSales.setOrderEntryId(entity.getString("itemId"));
            productSales.setProductType(entity.getString("type"));
            MeOrderPartEntity orderEntity = mViewModel.orderRequest3.repairOrderEntrys.get(currentPartIndex);
            //保内换件，数量只能为1个
            if (isGarvivexCar && orderEntity.getIsGuarantee() && orderEntity.getIsReplaced()) {
                if (!entity.getString("needNum").equals("1")) {
                    ToastUtil.showToast("保内换件，数量只能选择1个");
                    productSales.setSaleNum("1");
                } else {
                    productSales.setSaleNum(entity.getString("needNum"));
                }
            } else {
                productSales.setSaleNum(entity.getString("needNum"));
            }

            orderEntity.setCheckOutCode(entity.getString("itemCode"));
            //清空电池信息
            mViewModel.clearBattery(currentPartIndex);
            //绑定码更换，则配件同步更换
            orderEntity.setProductSales(productSales);
            // The row price is updated only when the row already has a non-null money value, in
            // which case a missing or empty retail price becomes "0".
            if (orderEntity.getMoney() != null) {
                if (entity.getString("retailPrice") != null && !entity.getString("retailPrice").equals(""))
                    orderEntity.setMoney(entity.getString("retailPrice"));
                else orderEntity.setMoney("0");
            }
            orderEntity.setNumber(productSales.getSaleNum());
            orderEntity.setQrcode(null);
            adapter.notifyDataSetChanged();
            //修改完配件之后需要修改该订单的配件总价、整单优惠金额、应收金额
            changePrice();
        }

    }

    private void initMaintainPartList() {
        // The adapter and flexbox layout are built on first use; later calls only refresh.
        // Deleting a chip removes it from the shared partMaintainEntityList.
        if (maintainPartListAdapter == null) {
            maintainPartListAdapter = new MaintainPartListAdapter(mViewModel.partMaintainEntityList);
            maintainPartListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.ic_delete) {
                        mViewModel.partMaintainEntityList.remove(position);
                        maintainPartListAdapter.notifyDataSetChanged();
                    }
                }
            });
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            //方向 主轴为水平方向，起点在左端
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //是否换行
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            //子item主轴对齐方式
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            mBinding.maintainPartList.setLayoutManager(flexboxLayoutManager);
            mBinding.maintainPartList.setAdapter(maintainPartListAdapter);
        } else {
            maintainPartListAdapter.notifyDataSetChanged();
        }
    }

    private void initSearchClick() {
        // Queries the sale voucher with the VIN held in the view model, not read from the box.
        mBinding.vinSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mViewModel.getSaleVoucherByVin(mViewModel.orderRequest3.vinNumber.get());

            }
        });
    }


    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        //软键盘为搜索键并且工单信息有值时才查询
        if (mViewModel.orderPauseEntity != null && i == 3 && mViewModel.orderPauseEntity.getIsGarvivexCar()) {
            //按车架号查询销售凭证
            mViewModel.getSaleVoucherByVin(mViewModel.orderRequest3.vinNumber.get());
            return true;
        }
        return false;
    }

    @FunctionalInterface
    interface DialogAction {
        void onAction(boolean confirm);
    }
}
