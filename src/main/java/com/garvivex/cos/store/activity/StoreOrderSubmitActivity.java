/*
 * Drives the store service-order screen, covering both pre-check and repair orders, on top of
 * StoreOrderSubmitViewModel. It loads the order from the intent, then reacts to view-model
 * LiveData events by opening dialogs, scanners and selection screens and by refreshing three
 * lists: service types, order photos and part rows. The part rows live in
 * mViewModel.fittingEntities, and the shared currentPosition field names the row that any later
 * result applies to. Those results are scanner output in onActivityResult, EventBus OrderEvents in
 * onEvent, and appraisal or sale events from the view model, so currentPosition must be set before
 * the action that produces them. Promoting a part to in-warranty always goes through
 * WarrantyPartScanLimit and a confirmation dialog.
 */
package com.garvivex.cos.store.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.TimeZone;
import android.os.Parcelable;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.PartMaintainEntity;
import com.garvivex.cos.api.entity.ProductSaleEntity;
import com.garvivex.cos.api.entity.RepairInfoEntity;
import com.garvivex.cos.api.entity.SimpleSelectorMulPos;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.api.entity.StoreOrderRepairInfoEntity;
import com.garvivex.cos.api.entity.StorePartRepairEntity;
import com.garvivex.cos.api.entity.Warehousing;
import com.garvivex.cos.api.http.WarrantyPartScanLimit;
import com.garvivex.cos.common.adapter.MaintainPartListAdapter;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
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
import com.garvivex.cos.store.BR;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.adapter.PicAddAdapter;
import com.garvivex.cos.store.adapter.ServiceTypeAdapter;
import com.garvivex.cos.store.adapter.StorePartRepairAdapter;
import com.garvivex.cos.store.databinding.ActivityStoreOrderSubmitBinding;
import com.garvivex.cos.store.mvvm.factory.StoreViewModelFactory;
import com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel;
import com.garvivex.cos.store.widget.PricePopView;
import com.garvivex.cos.store.widget.StoreOrderDetailCollectionInfo;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnEditorActionListener only to catch the search action on the VIN field of the
 * vehicle info block. The four onBind* overrides below give BaseMvvmActivity the layout, binding
 * variable, view-model class and factory it needs.
 */
public class StoreOrderSubmitActivity extends BaseMvvmActivity<ActivityStoreOrderSubmitBinding, StoreOrderSubmitViewModel> implements TextView.OnEditorActionListener {

    /**
     * Index of the tapped slot in the order-photo grid, recorded from PicAddAdapter's photo
     * listener.
     */
    private int picClickPosition;
    /**
     * Row index in fittingEntities that asynchronous results write into. It starts at 0, so
     * results that arrive before any row is tapped go to the first row. Adapter listeners reassign
     * it, and so does the end of onItemChildClick.
     */
    private int currentPosition = 0;
    /**
     * Chooses where an uploaded photo goes. A row's photo slot sets it true and the order-photo
     * grid sets it false. It is passed to uploadFile together with isBatteryPicClick.
     */
    private boolean isListPicClick;
    /**
     * Set true when a row's battery-photo slot is tapped, and forwarded to uploadFile with every
     * picked image.
     */
    private boolean isBatteryPicClick;
    public StorePartRepairAdapter adapter;
    private PicAddAdapter picAddAdapter;
    /**
     * Mirrors the VIN field's focus, so that hiding the keyboard triggers one VIN lookup and then
     * clears the flag.
     */
    private boolean isVinEditFocus = false;
    /**
     * Set when the cut price is edited. The price is recomputed only once the keyboard hides, not
     * on every keystroke.
     */
    private boolean isCutPriceEdt = false;
    /**
     * Set true when the adapter reports focus on a battery-code field, together with the row
     * index.
     */
    private boolean isEditBatteryCodeFocus = false;
    private Vibrator vibrator;//震动器

    private PricePopView filterView;//价格
    /**
     * Backing list of typeAdapter. repairListEvent refills it from the server list and may append
     * a locally built wash entry.
     */
    private List<RepairInfoEntity> repairList = new ArrayList<>();
    private ServiceTypeAdapter typeAdapter;
    private MaintainPartListAdapter maintainPartListAdapter;
    private boolean hasConfWash;//是否具有洗车权限
    /**
     * Last part-limit popup shown. It is kept so a new one can dismiss it first and onDestroy can
     * close it.
     */
    private ConfirmTipCenterPopup partLimitDialog;
    /**
     * The four is* flags hold 1 when the order already has that service, and they preselect the
     * matching service-type chip. initIntentData sets them first and initRepairInfo overwrites
     * them from the loaded order.
     */
    private int isWash;
    private int isMaintain;
    private int isRepair;
    private int isPrevent;
    /**
     * hasInitTyre and hasInitOther are only ever set to true, when the loaded triage infos contain
     * the tyre or "other" symptom. They then preselect those chips.
     */
    private boolean hasInitTyre;
    private boolean hasInitOther;
    private boolean manualPurchaseTime;

    @Override
    public int onBindLayout() {
        Log.e("cosmo", "cosmo.onBindLayout....1");
        return R.layout.activity_store_order_submit;
    }


    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<StoreOrderSubmitViewModel> onBindViewModel() {
        return StoreOrderSubmitViewModel.class;
    }

    /**
     * Uses the factory's shared instance built from the Application, so the view model is not tied
     * to this activity's Context.
     */
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return StoreViewModelFactory.getInstance(getApplication());
    }

    /**
     * Registers every view-model observer. Many handlers write to
     * fittingEntities.get(currentPosition), so they rely on currentPosition still naming the row
     * that started the request. A row deleted meanwhile would shift which entity is written.
     */
    @Override
    public void initViewObservable() {
        mViewModel.partLimitEvent().observe(this, v -> showPartLimit());
        mViewModel.clearPartEvent().observe(this, v -> {
            if (adapter != null) adapter.notifyDataSetChanged();
        });
        // The view model resets the cut price and this only updates the displayed value to "0.00"
        // in the collection block.
        mViewModel.resetCutEvent().observe(this, v -> {
            mBinding.collectionInfo.setCutPrice("0.00");
        });
        // Handles an appraisal result for the current row. The warranty-limit check runs first,
        // with the result passed as the would-be warranty state. If it blocks, the row is rejected
        // and the limit dialog shown, and none of the result is written. Otherwise reverse and
        // in-warranty both take the result flag, and history overflow and the reason are copied.
        mViewModel.appriseResultEvent().observe(this, appriseResultEntity -> {
            StorePartRepairEntity e = mViewModel.fittingEntities.get(currentPosition);
            if (WarrantyPartScanLimit.blocksStore(mViewModel.fittingEntities, currentPosition, e.getPartsName(), e.getBarCode(), appriseResultEntity.isResult())) {
                WarrantyPartScanLimit.rejectStoreAppraisal(e);
                adapter.notifyDataSetChanged();
                showPartLimit();
                return;
            }
            // Hides the extra upload hint first. It is shown again only if a later dialog promotes
            // the row to warranty.
            mViewModel.fittingEntities.get(currentPosition).setShowExtra(false);
            mViewModel.fittingEntities.get(currentPosition).setReverse(appriseResultEntity.isResult());
            mViewModel.fittingEntities.get(currentPosition).setHistoryOverflow(appriseResultEntity.getHistoryOverflow());
            mViewModel.fittingEntities.get(currentPosition).setUnableReason(appriseResultEntity.getReason());
            mViewModel.fittingEntities.get(currentPosition).setIsInWarranty(appriseResultEntity.isResult());
            // Example: result true with historyOverflow true leaves the row in-warranty but opens
            // the confirm dialog, which asks for proof before keeping it.
            if (mViewModel.fittingEntities.get(currentPosition).isHistoryOverflow() && appriseResultEntity.isResult()) {
                //如果属于保内，并且历史更换次数超限
                showDialogHistoryFlow(currentPosition);
            }
            adapter.notifyDataSetChanged();
        });
        // 拦截结果页面返回的Part对象
        mViewModel.partEvent().observe(this, brandListEntityItemDataEntity -> {
            // A part found by code is attached to the current row. A barcode of 1 to 8 characters
            // counts as scanned and may trigger appraisal. An empty barcode, or one of 9 or more
            // characters, opens SelectActivity instead. Example: "12345678" (8 chars) takes the
            // scan path and "123456789" opens the selector.
            StorePartRepairEntity entity = mViewModel.fittingEntities.get(currentPosition);
            entity.setPartByCode(brandListEntityItemDataEntity);
            if (!TextUtils.isEmpty(entity.getBarCode()) && entity.getBarCode().length() < 9) {
                //更新adapter中的扫码状态
                mViewModel.finishPartScan();

                //判断配件码是否需要调VIN验证
                if (entity.getRepairType() == 2) {
                    // Appraisal needs a part id. Without one the scan is only finished and no
                    // warranty check is requested.
                    if (!TextUtils.isEmpty(entity.getPartId())) {
                        //如果是保内配件，判断是否可使用扫描结果中的配件
                        mViewModel.appraiseByVinNumberAndBarCodeAndPartId(
                                entity.getBarCode(),
                                entity.getPartId(),
                                entity.getIsInWarranty()
                        );
                    }
                }
            } else {
                // The selector gets the part, product type and series. Its choice returns later as
                // an EventBus OrderEvent handled in onEvent.
                Intent intent = new Intent(StoreOrderSubmitActivity.this, SelectActivity.class);
                intent.putExtra("part", brandListEntityItemDataEntity);
                intent.putExtra("productType", mViewModel.productType.get());
                intent.putExtra("series", mViewModel.series.get());
                if (brandListEntityItemDataEntity != null) {
                    intent.putExtra("isBarCode", brandListEntityItemDataEntity.isBarCode());
                }
                startActivity(intent);
            }
        });

        // Asks whether the owner wants a car wash. The answer is handled by the two-argument
        // showDialog, which continues the submission.
        mViewModel.isTipsEvent().observe(this, aBoolean -> {
            showDialog("洗车", "车主是否需要洗车服务？");
        });

        mViewModel.getPhotoChangeLiveEvent().observe(this, aBoolean -> {
            adapter.notifyDataSetChanged();
        });

        mViewModel.orderPicEvent().observe(this, integer -> {
            picAddAdapter.notifyDataSetChanged();
        });

        // Fires once the order data is loaded. initRepairInfo must run first because it fills
        // fittingEntities and the is* flags. initListData then builds the adapter over that list,
        // and getRepairInfoList loads the service types that repairListEvent preselects using
        // those flags.
        mViewModel.getInitDataLiveEvent().observe(this, aBoolean -> {
            initRepairInfo(mViewModel.storeEntity);//初始化维修信息
            initListData();//初始化零配件信息
            initMaintainInfo();//初始化保养信息
            // Member lookup and the warehouse list are needed only when invoicing outside
            // pre-check, where each row must pick a warehouse.
            if (mViewModel.isInvoicing && !mViewModel.isPreCheck) {
                mViewModel.findMemberByMobileV2();
                mViewModel.getWarehouses();
            }
            mViewModel.getRepairInfoList(0, false);
        });

        // The map holds "old" and "new" keys, and a one-button notice tells the user that the old
        // item code was replaced.
        mViewModel.getOldItemCodeEvent().observe(this, map -> {
            XPopup.Builder builder = new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .enableDrag(false);
            SubmitTipCenterPopup popup = new SubmitTipCenterPopup(
                    getContext(), "提示",
                    "旧编码：" + map.get("old") + "\n"
                            + "已替换为新编码：" + map.get("new"), "确定"
            );
            builder.asCustom(popup).show();
        });

        // 拦截结果页面返回的部件对象
        mViewModel.getSaleLiveEvent().observe(this, productSaleEntity -> {
            // A non-null sale entity fills the row. The checkout code prefers the QR code and
            // falls back to the product code. A null entity resets the row to quantity "1" and
            // money "0.00" and clears its battery data. Either way totals are recomputed.
            if (productSaleEntity != null) {
                mViewModel.fittingEntities.get(currentPosition).setCheckOutCode(productSaleEntity.getQrcode() != null ? productSaleEntity.getQrcode() : productSaleEntity.getProductCode());
                mViewModel.fittingEntities.get(currentPosition).setSaleEntity(productSaleEntity);
                mViewModel.fittingEntities.get(currentPosition).setQuantity(productSaleEntity.getSaleNum());
                mViewModel.fittingEntities.get(currentPosition).setMoney(productSaleEntity.getTotalPrice());
                mViewModel.fittingEntities.get(currentPosition).setQrcode(productSaleEntity.getQrcode());
            } else {
                mViewModel.fittingEntities.get(currentPosition).setCheckOutCode(null);
                mViewModel.fittingEntities.get(currentPosition).setSaleEntity(null);
                mViewModel.fittingEntities.get(currentPosition).setQuantity("1");
                mViewModel.fittingEntities.get(currentPosition).setMoney("0.00");
                mViewModel.fittingEntities.get(currentPosition).setQrcode(null);
                mViewModel.clearBattery(currentPosition);
            }
            mViewModel.getPrice();
            adapter.notifyDataSetChanged();
        });
        //监听配件列表刷新
        mViewModel.updateListLiveEvent().observe(this, avoid -> {
            // Only refreshes when initListData has already created the adapter.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        });

        //监听开始扫码
        mViewModel.postScanLiveEvent().observe(StoreOrderSubmitActivity.this, v -> {
            // Starts the VIN scanner. The result returns in onActivityResult under
            // REQUEST_CODE_SCAN.
            HwScanUtil.startScan(mRxPermissions, StoreOrderSubmitActivity.this, EventCode.StoreCode.REQUEST_CODE_SCAN);
        });

        //监听框扫码
        mViewModel.postScanFrameLiveEvent().observe(StoreOrderSubmitActivity.this, v -> {
            // Frame scan whose result is written into the view model's search popup rather than
            // into a row.
            HwScanUtil.startScan(mRxPermissions, StoreOrderSubmitActivity.this, EventCode.StoreCode.REQUEST_SEARCH_CODE_SCAN);
        });

        mViewModel.postBrandChangeLiveEvent().observe(StoreOrderSubmitActivity.this, isGarvivex -> {
            adapter.setIsGarvivexCar(isGarvivex);
            adapter.notifyDataSetChanged();
        });

        // Opens a grid selector over maintainItemList. On submit, the JSON "multiply" array gives
        // SimpleSelectorMulPos entries, and each leftPosition indexes maintainList to rebuild
        // selectedMaintainItemList.
        mViewModel.postShowMaintainItemDialogLiveEvent().observe(StoreOrderSubmitActivity.this, v -> {
            XPopup.Builder builder = new XPopup.Builder(getContext())
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .autoFocusEditText(false);
            SimpleGridSelectorPopup partAndFaultPopup = new SimpleGridSelectorPopup(getContext(),
                    false, false, true,
                    true, 5, "保养项目", "", "确定", mViewModel.maintainItemList,
                    null, new SimpleGridSelectorPopup.onSubmitListener() {
                @Override
                public void onSubmit(int position, String parameterStr) {
                    //处理选中的保养项目
                    mViewModel.selectedMaintainItemList.clear();
                    // Cleared first so each submission replaces the previous selection instead of
                    // adding to it.
                    JSONObject mulObject = JSONObject.parseObject(parameterStr);
                    List<SimpleSelectorMulPos> multiplyParamList = JSONArray.parseArray(mulObject.getString("multiply"),
                            SimpleSelectorMulPos.class);
                    // A missing or empty "multiply" array leaves the selection empty, and the
                    // label becomes "".
                    if (multiplyParamList != null) {
                        multiplyParamList.forEach(mulPos -> {
                            mViewModel.selectedMaintainItemList.add(mViewModel.maintainList.get(mulPos.getLeftPosition()));
                        });
                    }
                    String parameter = "";
                    // Joins names with "、" and leaves the separator off the last one. Example: A,
                    // B, C gives "A、B、C".
                    int i = 0;
                    for (RepairInfoEntity.RepairInfoDetailEntity item : mViewModel.selectedMaintainItemList) {
                        if (i != mViewModel.selectedMaintainItemList.size() - 1) {
                            parameter += item.getDetailName() + "、";
                        } else {
                            parameter += item.getDetailName();
                        }
                        i++;
                    }
                    mViewModel.maintainItem.set(parameter);
                }
            });

            builder.asCustom(partAndFaultPopup).show();
        });

        mViewModel.postShowMaintainTimeDialogLiveEvent().observe(StoreOrderSubmitActivity.this, v -> {
            showMaintainTimeDialog();
        });

        mViewModel.postShowMaintainPartDialogLiveEvent().observe(StoreOrderSubmitActivity.this, v -> {
            showMaintainPartDialog();
        });

        mViewModel.repairListEvent().observe(StoreOrderSubmitActivity.this, repairInfoEntities -> {
            // Rebuilds the service-type chips. Names are matched literally to choose which chips
            // start selected: repair, maintenance and prevention by their is* flags, battery check
            // under either of two spellings, and tyre and other by the hasInit* flags.
            repairList.clear();
            for (int i = 0; i < repairInfoEntities.size(); i++) {
                if (repairInfoEntities.get(i).getName().equals("维修") && isRepair == 1) {
                    repairInfoEntities.get(i).setSelect(true);
                    mViewModel.isFittingShow.set(true);
                }
                if (repairInfoEntities.get(i).getName().equals("保养") && isMaintain == 1) {
                    repairInfoEntities.get(i).setSelect(true);
                    // Selecting maintenance shows its section only outside pre-check.
                    mViewModel.isMaintainShow.set(!mViewModel.isPreCheck);
                }
                if (repairInfoEntities.get(i).getName().equals("主动预防") && isPrevent == 1) {
                    repairInfoEntities.get(i).setSelect(true);
                }
                // The battery chip is preselected whenever the stored battery status is anything
                // other than -1.
                if ((repairInfoEntities.get(i).getName().equals("检测电池") || repairInfoEntities.get(i).getName().equals("电池检测"))
                        && mViewModel.storeEntity.getBatteryStatus() != -1) {
                    repairInfoEntities.get(i).setSelect(true);
                    mViewModel.isBatteryShow.set(true);
                    // Status 1 highlights the second battery button and every other value
                    // highlights the first. The colours match the click handlers in initView.
                    if (mViewModel.storeEntity.getBatteryStatus() == 1) {
                        mViewModel.batteryStatus = 1;
                        mBinding.tvBatteryStatus1.setTextColor(getResources().getColor(R.color.default_text_color_2));
                        mBinding.sivBg1.setBackground(getResources().getDrawable(R.color.default_bg));
                        mBinding.tvBatteryStatus2.setTextColor(getResources().getColor(R.color.color_white));
                        mBinding.sivBg2.setBackground(getResources().getDrawable(R.color.sub_title));
                    } else {
                        mViewModel.batteryStatus = 0;
                        mBinding.tvBatteryStatus1.setTextColor(getResources().getColor(R.color.color_white));
                        mBinding.sivBg1.setBackground(getResources().getDrawable(R.color.sub_title));
                        mBinding.tvBatteryStatus2.setTextColor(getResources().getColor(R.color.default_text_color_2));
                        mBinding.sivBg2.setBackground(getResources().getDrawable(R.color.default_bg));
                    }
                }
                if (repairInfoEntities.get(i).getName().equals("补胎") && hasInitTyre) {
                    repairInfoEntities.get(i).setSelect(true);
                }
                if (repairInfoEntities.get(i).getName().equals("其他") && hasInitOther) {
                    repairInfoEntities.get(i).setSelect(true);
                }
            }
            repairList.addAll(repairInfoEntities);
            // The wash chip is built locally and appended last, and only when the store has wash
            // configured. The item click handler recognises it by name and toggles isNeedWash
            // instead of calling typeSwitch.
            if (mViewModel.storeEntity.getIsConfwash() == 1) {
                RepairInfoEntity repairInfoEntity = new RepairInfoEntity();
                repairInfoEntity.setName("洗车");
                repairInfoEntity.setSelect(isWash == 1 ? true : false);
                repairList.add(repairInfoEntity);
            }

            typeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Offers twelve cycle lengths. The list index plus one is the month count, and the next date
     * is computed from it.
     */
    private void showMaintainTimeDialog() {
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asBottomList("保养周期", new String[]{"1个月", "2个月", "3个月", "4个月", "5个月", "6个月",
                        "7个月", "8个月", "9个月", "10个月", "11个月", "12个月"}, (position, text) -> {
                    mViewModel.maintainTime.set(text);
                    // Example: picking the third entry gives position 2, so months is 3 and the
                    // next maintenance date is 90 days out.
                    int months = position + 1;
                    mViewModel.maintainTimeIntValue.set(months);
                    //按每月30天推算下次保养时间
                    mViewModel.nextMaintainTime.set(DateUtil.getLaterTimeByDay(months * 30, false));
                    mViewModel.isNextMaintainTimeShow.set(true);
                })
                .show();
    }

    /**
     * Opens the part-and-fault picker for maintenance parts. productType must already hold a value
     * because it is unboxed with intValue().
     */
    private void showMaintainPartDialog() {
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .autoFocusEditText(false)
                .asCustom(new PartAndFaultPopup(getContext(), mViewModel.productType.get().intValue(),
                        mViewModel.series.get(), false, false))
                .show();
    }

    /**
     * Startup order matters. Permissions are read from preferences, where "1" means granted,
     * before initIntentData uses them. initIntentData may finish the activity and then nothing
     * else runs. isInvoicing is read only after initIntentData, so an adapter built inside
     * initIntentData sees the view model's earlier value.
     */
    @Override
    public void initData() {
        super.initData();

        mViewModel.setContext(this);

        vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);
        //获取预检权限
        mViewModel.hasPreCheckPerson = SPUtils.get(getContext(), "emp_is_conf_pre_check", "").toString().equals("1");
        //获取洗车权限
        hasConfWash = SPUtils.get(getContext(), "emp_is_conf_wash", "").toString().equals("1");

        initIntentData();

        if (isFinishing()) return;
        // The maintenance-item row is visible only to staff without the pre-check permission.
        mViewModel.isMaintainItemShow.set(!mViewModel.hasPreCheckPerson);
        initCollectionInfo();

        mViewModel.isInvoicing = SPUtils.get(getContext(), "partWhType", "").toString().equals("C");

        // Hooks the VIN field's IME action to onEditorAction.
        mBinding.vehicleInfoBlock.binding.editVin.setOnEditorActionListener(this);
        //监听键盘变化
        initKeyboardHideListener();

        // Keeps the VIN focus flag current, so the keyboard-hide listener knows whether to look up
        // the VIN.
        mBinding.vehicleInfoBlock.setFocusChangeListener(focus -> {
            isVinEditFocus = focus;
        });

        mBinding.vehicleInfoBlock.setOnVinChangeListener((s) -> {
            mViewModel.vinChange.set(true);
        });

        // Changing the tricycle option clears the part info held by the view model.
        mBinding.vehicleInfoBlock.setOnTricycleChangeListener(s -> {
            mViewModel.clearPartInfo();
        });
    }

    /**
     * Builds the adapters that exist whatever the order type: service types in a 3-column grid,
     * order photos in a 4-column grid, the battery status buttons and the price popup.
     */
    @Override
    public void initView() {
        super.initView();
        typeAdapter = new ServiceTypeAdapter(repairList, this);
        mBinding.rcvFaultDetail.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rcvFaultDetail.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(position -> {
            // Toggles the chip first. The wash chip flips isNeedWash, and any other chip is handed
            // to typeSwitch with the whole list and its index.
            repairList.get(position).setSelect(!repairList.get(position).isSelect());
            typeAdapter.notifyDataSetChanged();
            if (repairList.get(position).getName().equals("洗车")) {
                mViewModel.isNeedWash = !mViewModel.isNeedWash;
            } else {
                mViewModel.typeSwitch(repairList, position);
            }
        });

        // An empty BatteryPicEntity works as the "add photo" slot at the end of the grid.
        mViewModel.repairImgEntities.add(new BatteryPicEntity());
        picAddAdapter = new PicAddAdapter(mViewModel.repairImgEntities, this, false);
        picAddAdapter.setDeleteListener(position -> {
            // After a delete, a slot with an empty path is appended only if none is left. Example:
            // deleting one of four filled photos leaves three and no placeholder, so one is added.
            mViewModel.repairImgEntities.remove(position);
            boolean isShowAddImg = false;
            for (int i = 0; i < mViewModel.repairImgEntities.size(); i++) {
                if (TextUtils.isEmpty(mViewModel.repairImgEntities.get(i).getPicPath())) {
                    isShowAddImg = true;
                }
            }
            if (!isShowAddImg) {
                mViewModel.repairImgEntities.add(new BatteryPicEntity());
            }
            picAddAdapter.notifyDataSetChanged();
        });
        picAddAdapter.setPhotoListener(position -> {
            // A tap in the order-photo grid clears isListPicClick, so the next upload goes to the
            // order photos and not to a row.
            picClickPosition = position;
            isListPicClick = false;
        });
        mBinding.rcvAddPic.setAdapter(picAddAdapter);
        mBinding.rcvAddPic.setLayoutManager(new GridLayoutManager(this, 4));
        //维修单电池状态选择
        mBinding.tvBatteryStatus1.setOnClickListener(view -> {
            // Status 0 highlights the first button and greys the second.
            mViewModel.batteryStatus = 0;
            mBinding.tvBatteryStatus1.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.sivBg1.setBackground(getResources().getDrawable(R.color.sub_title));
            mBinding.tvBatteryStatus2.setTextColor(getResources().getColor(R.color.default_text_color_2));
            mBinding.sivBg2.setBackground(getResources().getDrawable(R.color.default_bg));
        });

        mBinding.tvBatteryStatus2.setOnClickListener(view -> {
            mViewModel.batteryStatus = 1;
            mBinding.tvBatteryStatus2.setTextColor(getResources().getColor(R.color.color_white));
            mBinding.sivBg2.setBackground(getResources().getDrawable(R.color.sub_title));
            mBinding.tvBatteryStatus1.setTextColor(getResources().getColor(R.color.default_text_color_2));
            mBinding.sivBg1.setBackground(getResources().getDrawable(R.color.default_bg));
        });

        // The popup sits above btnGroup. The constructor only receives the initial part fee and
        // cut price, so onShow pushes all current fees every time it opens. onShow also reads
        // storeEntity, which must be set by then.
        filterView = (PricePopView) new XPopup.Builder(getContext())
                .atView(mBinding.btnGroup) // 依附于所点击的控件
                .popupPosition(PopupPosition.Top)//显示在依附控件的上方
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {
                        filterView.setPrice(mViewModel.fittingFee.get(), mViewModel.allCutPrice.get(),
                                mViewModel.manHourFee.get(), mViewModel.derivativeFee.get());
                        //根据工单类型判断是否需要显示上门价格
                        filterView.NeedOutDoorPrice(mViewModel.storeEntity.getOrderType() == 1
                                || mViewModel.storeEntity.getOrderType() == 2
                                || mViewModel.storeEntity.getOrderType() == 3
                                || mViewModel.storeEntity.getOrderType() == 4);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                    }
                })
                .asCustom(new PricePopView(this, mViewModel.fittingFee.get(), mViewModel.allCutPrice.get()));

        // Each tap opens or closes the same popup instance.
        mBinding.tvPriceDetail.setOnClickListener(v -> filterView.toggle());

    }

    /**
     * Wires the fee block. A fee change recomputes the price immediately. Discount focus is
     * recorded on the view model. A cut-price change is stored, and its recompute is deferred to
     * keyboard hide through isCutPriceEdt.
     */
    private void initCollectionInfo() {
        mBinding.collectionInfo.setListener(new StoreOrderDetailCollectionInfo.onFeeChangeListener() {
            @Override
            public void onChange() {
                mViewModel.getPrice();
            }
        });
        mBinding.collectionInfo.setOnDiscountFocusChange(new StoreOrderDetailCollectionInfo.onDiscountFocusChange() {
            @Override
            public void onChange(boolean isKeyBoardOn) {
                mViewModel.isKeyBoardOn = isKeyBoardOn;
            }
        });
        mBinding.collectionInfo.setOnCutPriceChange((price) -> {
            mViewModel.allCutPrice.set(price);
            isCutPriceEdt = true;
        });
    }

    /**
     * Runs deferred checks when the soft keyboard hides, because fields are edited freely and only
     * settled then. In order, it looks up the VIN once, recomputes after a cut-price edit, resets
     * the discount to "0" when the total is negative, and validates the current row.
     */
    private void initKeyboardHideListener() {
        EPSoftKeyBoardListener.setListener(StoreOrderSubmitActivity.this, new EPSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                Log.e("输入框", "收起");
                if (isVinEditFocus) {
                    mViewModel.getSaleVoucherByVin(mViewModel.vinCode.get());
                    isVinEditFocus = false;
                }
                if (isCutPriceEdt) {
                    mViewModel.getPrice();
                    isCutPriceEdt = false;
                }
                // An empty total is skipped. Any other value must parse as a float.
                if (!mViewModel.totalFee.get().equals("")) {
                    if (Float.parseFloat(mViewModel.totalFee.get()) < 0) {
                        mViewModel.discountFee.set("0");
                    }
                }
                // Bounds check, since rows may have been deleted after currentPosition was set.
                if (currentPosition < mViewModel.fittingEntities.size()) {
                    //开单才需要限制数量
                    if (mViewModel.isInvoicing) {
                        if (mViewModel.fittingEntities.get(currentPosition).getSaleEntity() != null) {
                            // Example: with stock "3", a quantity of "5" is reset to "1" with a
                            // toast. Both strings must parse as integers.
                            if (Integer.parseInt(mViewModel.fittingEntities.get(currentPosition).getQuantity())
                                    > Integer.parseInt(mViewModel.fittingEntities.get(currentPosition).getSaleEntity().getStockNum())) {
                                mViewModel.fittingEntities.get(currentPosition).setQuantity("1");
                                ToastUtil.showToast("数量不得超过库存");
                                mViewModel.getPrice();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // A null price is left alone, and an empty one becomes "0".
                    if (mViewModel.fittingEntities.get(currentPosition).getMoney() != null) {
                        if (mViewModel.fittingEntities.get(currentPosition).getMoney().equals("")) {
                            mViewModel.fittingEntities.get(currentPosition).setMoney("0");
                            adapter.notifyDataSetChanged();
                        }
                    }
                    // Empty or "0" quantities become "1", so every row counts at least one unit.
                    if (mViewModel.fittingEntities.get(currentPosition).getQuantity().equals("")
                            || mViewModel.fittingEntities.get(currentPosition).getQuantity().equals("0")) {
                        mViewModel.fittingEntities.get(currentPosition).setQuantity("1");
                        mViewModel.getPrice();
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Reads the StoreEntity passed as "store_data". Status 17 redirects to the order detail route
     * and finishes. Statuses 10 and 11 run as pre-check with the entity stored directly. Statuses
     * 12, 13 and 16 run as repair, clear isPreCheck and fetch the full order, which later fires
     * initDataLiveEvent. Any other status keeps the view model's current isPreCheck.
     */
    private void initIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            StoreEntity storeEntity = (StoreEntity) intent.getSerializableExtra("store_data");
            if (storeEntity != null) {
                if (storeEntity.getOrderStatus() == 17) {
                    ARouter.getInstance().build("/me/orderList/detail").withString("orderId", storeEntity.getId()).navigation();
                    finish();
                    // Returns right after finish(), so initData's isFinishing() check stops the
                    // rest of setup.
                    return;
                }
            }
            if (storeEntity != null) {
                isWash = storeEntity.getIsWash();
                isMaintain = storeEntity.getIsMaintain();
                isRepair = storeEntity.getIsRepair();
                isPrevent = storeEntity.getIsPrevent();
                mViewModel.orderNo.set(storeEntity.getQueueCode());

                // Sex code 1 selects one honorific and every other value selects the other.
                String sex = storeEntity.getCustomerSex() == 1 ? "先生" : "女士";
                mViewModel.orderName.set(storeEntity.getCustomerName() + sex);
                if (storeEntity.getOrderStatus() == 10 ||
                        storeEntity.getOrderStatus() == 11) {
                    //预检类型
                    mViewModel.orderType.set("预检");
                    mViewModel.backActionTxt.set("返回");
                    mViewModel.storeEntity = storeEntity;
                    if (storeEntity.getBrand() != null) {
                        mViewModel.brandName.set(storeEntity.getBrand());
                    }
                    if (storeEntity.getPurchaseTime() != null) {
                        mViewModel.purchaseDate.set(storeEntity.getPurchaseTime());
                        // A known purchase time locks the date picker.
                        mViewModel.isPickDateEnable = false;
                    }
                    if (storeEntity.getVinNumber() != null) {
                        // A VIN on a pre-check order starts the voucher lookup, fixes the brand
                        // name and enables scanning.
                        mViewModel.getSaleVoucherByVin(storeEntity.getVinNumber());
                        mViewModel.brandName.set("雅迪");
                        mViewModel.scanCodeEnable.set(true);
                    }
                } else if (storeEntity.getOrderStatus() == 12
                        || storeEntity.getOrderStatus() == 13
                        || storeEntity.getOrderStatus() == 16) {
                    //维修类型
                    mViewModel.orderType.set("维修");
                    mViewModel.backActionTxt.set("挂起");
                    mViewModel.isPreCheck = false;
                    mViewModel.getOrderInfo(storeEntity.getId());
                }
                mViewModel.isOnline.set(storeEntity.getIsOnline());
                // The background drawable, remark block and divider all follow isPreCheck, so they
                // must be set after the status branch.
                mBinding.root.setBackground(
                        getResources().getDrawable(
                                mViewModel.isPreCheck ? R.drawable.bg_store_submit_orange : R.drawable.bg_store_submit_red)
                );
                mBinding.layoutRemark.setVisibility(mViewModel.isPreCheck ? View.GONE : View.VISIBLE);
                mBinding.titleRemark.setVisibility(mViewModel.isPreCheck ? View.GONE : View.VISIBLE);
                mBinding.divider.setVisibility(mViewModel.isPreCheck ? View.GONE : View.VISIBLE);

                if (hasConfWash) {
                    // isNeedWash is true only when staff have the wash permission and the order
                    // already has wash set to 1.
                    mViewModel.isNeedWash = storeEntity.getIsWash() == 1;
                } else {
                    mViewModel.isNeedWash = false;
                }
                mViewModel.changeWashStatusLiveEvent().setValue(mViewModel.isNeedWash);

                mViewModel.orderTags.set(storeEntity.getTagList());

                mViewModel.orderId.set(storeEntity.getId());

                mViewModel.isRepairAva.set(mViewModel.isPreCheck);
                // Pre-check has no server round-trip, so the part list is built here. Repair
                // orders build it when initDataLiveEvent fires.
                if (mViewModel.isPreCheck) {
                    initListData();
                }
            }
        }
    }

    /**
     * Receives EventBus OrderEvents on the main thread. CHOOSE_PART fills the current repair row,
     * CHOOSE_CATEGORY adds a maintenance part, and GET_SALE_FITTING attaches stock from a manual
     * or search selection. CHOOSE_PART data is a Gson JsonObject, while GET_SALE_FITTING is a
     * fastjson JSONObject.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderEvent orderEvent) {
        if (orderEvent.getCode() == EventCode.OrderCode.CHOOSE_PART) {//维修配件子配件选中事件
            JsonObject partChooseJsonObject = (JsonObject) orderEvent.getData();
            // JsonUtils turns missing fields into non-null defaults, so the reads below do not
            // need null checks.
            String partName = JsonUtils.getNotNullString(partChooseJsonObject.get("partName"));
            String partId = JsonUtils.getNotNullString(partChooseJsonObject.get("partId"));
            String partCode = JsonUtils.getNotNullString(partChooseJsonObject.get("partCode"));
            String reason = JsonUtils.getNotNullString(partChooseJsonObject.get("reason"));
            JsonUtils.getNotNullInt(partChooseJsonObject.get("deadline"));
            int needBCode = JsonUtils.getNotNullInt(partChooseJsonObject.get("needBCode"));
            int needBNum = JsonUtils.getNotNullInt(partChooseJsonObject.get("needBNum"));
            int needBDate = JsonUtils.getNotNullInt(partChooseJsonObject.get("needBDate"));
            JsonUtils.getNotNullBoolean(partChooseJsonObject.get("apprisePart"));
            JsonUtils.getNotNullBoolean(partChooseJsonObject.get("isBarCode"));
            boolean noSelect = JsonUtils.getNotNullBoolean(partChooseJsonObject.get("noSelect"));
            boolean isBattery = JsonUtils.getNotNullBoolean(partChooseJsonObject.get("isBattery"));
            // noSelect skips writing a part, but the scan state is still cleared and the warranty
            // checks below still run. A duplicate part name plus barcode, as judged by
            // rejectRepeatedPart, aborts the whole event.
            if (!noSelect) {
                //重复的配件则阻止
                if (mViewModel.rejectRepeatedPart(currentPosition, partName, mViewModel.fittingEntities.get(currentPosition).getBarCode())) {
                    return;
                }
                Log.e("配件选择", "当前选择的配件：" + partName + "  " + partId + "  " + reason);
                mViewModel.fittingEntities.get(currentPosition).setNeedBCode(needBCode);
                mViewModel.fittingEntities.get(currentPosition).setNeedBNum(needBNum);
                mViewModel.fittingEntities.get(currentPosition).setNeedBDate(needBDate);
                // The part name also serves as the battery type.
                mViewModel.fittingEntities.get(currentPosition).setBatteryType(partName);
                mViewModel.fittingEntities.get(currentPosition).setPartsName(partName);
                mViewModel.fittingEntities.get(currentPosition).setPartId(partId);
                mViewModel.fittingEntities.get(currentPosition).setPartsType(reason);
                mViewModel.fittingEntities.get(currentPosition).setPartsCode(partCode);
                mViewModel.fittingEntities.get(currentPosition).setSelectBattery(isBattery);//选择的是不是电池

                // A new part drops any sale entity, checkout code, warehouse and battery data tied
                // to the old one.
                mViewModel.fittingEntities.get(currentPosition).setSaleEntity(null);
                mViewModel.fittingEntities.get(currentPosition).setCheckOutCode(null);
                //无论是否开单，都要清空现在的仓库选择
                mViewModel.fittingEntities.get(currentPosition).setCurrentWarehouse(null);
                mViewModel.clearBattery(currentPosition);
            }

            //移除扫码状态
            mViewModel.finishPartScan();
            // Both checks need a non-null brandName. The VIN and barcode are required only for an
            // in-warranty row of repair type 2 whose brand equals one fixed name. A missing VIN
            // also clears the barcode so it must be rescanned.
            adapter.notifyDataSetChanged();

            //保内换件时，车架号和条码不能为空
            if (mViewModel.fittingEntities.get(currentPosition).getIsInWarranty()
                    && mViewModel.fittingEntities.get(currentPosition).getRepairType() == 2) {
                if (TextUtils.isEmpty(mViewModel.vinCode.get()) && mViewModel.brandName.get().equals("雅迪")) {
                    //请在车架号信息处输入车架号
                    ToastUtil.showToast("请填入车架号后重新扫码");
                    mViewModel.fittingEntities.get(currentPosition).setBarCode("");
                    adapter.notifyDataSetChanged();
                    return;
                } else if (TextUtils.isEmpty(mViewModel.fittingEntities.get(currentPosition).getBarCode()) && mViewModel.brandName.get().equals("雅迪")) {
                    ToastUtil.showToast("请扫描绑定码或一物一码");
                    return;
                }
            }

            // Repair type 2 with both a barcode and a part id asks the view model to appraise
            // warranty. The result returns through appriseResultEvent.
            if (mViewModel.fittingEntities.get(currentPosition).getRepairType() == 2) {
                if (!TextUtils.isEmpty(mViewModel.fittingEntities.get(currentPosition).getBarCode())) {
                    if (!TextUtils.isEmpty(mViewModel.fittingEntities.get(currentPosition).getPartId())) {
                        //如果是保内配件，判断是否可使用扫描结果中的配件
                        mViewModel.appraiseByVinNumberAndBarCodeAndPartId(
                                mViewModel.fittingEntities.get(currentPosition).getBarCode(),
                                mViewModel.fittingEntities.get(currentPosition).getPartId(),
                                mViewModel.fittingEntities.get(currentPosition).getIsInWarranty()
                        );

                    }
                }
            }

            Log.e("故障与配件", "partName:" + partName + "partCode:" + partCode + "reason:" + reason);
        } else if (orderEvent.getCode() == EventCode.OrderCode.CHOOSE_CATEGORY) {//保养配件维护选中事件
            // Maintenance parts are de-duplicated by partId with a toast, then appended, and the
            // chip list is refreshed.
            JsonObject partMaintainJsonObject = (JsonObject) orderEvent.getData();
            String partName = JsonUtils.getNotNullString(partMaintainJsonObject.get("partName"));
            String partId = JsonUtils.getNotNullString(partMaintainJsonObject.get("partId"));

            for (PartMaintainEntity item : mViewModel.partMaintainEntityList) {
                if (item.getPartId().equals(partId)) {
                    ToastUtil.showToast("该配件已经添加!");
                    return;
                }
            }

            PartMaintainEntity partMaintainEntity = new PartMaintainEntity();
            partMaintainEntity.setPartId(partId);
            partMaintainEntity.setPartName(partName);
            mViewModel.partMaintainEntityList.add(partMaintainEntity);
            initMaintainPartList();
        } else if (orderEvent.getCode() == EventCode.StoreCode.GET_SALE_FITTING) {
            // A battery row accepts only items whose itemType2 is "BATTERY", and a non-battery row
            // accepts any item. Rejected picks only show a toast.
            JSONObject partChooseJsonObject = (JSONObject) orderEvent.getData();
            if ((mViewModel.fittingEntities.get(currentPosition).isSelectBattery() && partChooseJsonObject.get("itemType2").equals("BATTERY"))
                    || !mViewModel.fittingEntities.get(currentPosition).isSelectBattery()) {
                ProductSaleEntity saleEntity = new ProductSaleEntity();
                saleEntity.setProductName(partChooseJsonObject.getString("itemName"));
                saleEntity.setProductCode(partChooseJsonObject.getString("itemCode"));
                saleEntity.setStockNum(partChooseJsonObject.getString("ohQty"));
                saleEntity.setBrand(partChooseJsonObject.getString("brand"));
                saleEntity.setAvailableQuantity(partChooseJsonObject.getInteger("availableQuantity"));
                saleEntity.setItemType2(partChooseJsonObject.getString("itemType2"));
                mViewModel.clearBattery(currentPosition);

                //配件号查询接口返回的零售价
                if (partChooseJsonObject.getString("retailPrice") != null &&
                        !partChooseJsonObject.getString("retailPrice").equals("0")) {
                    saleEntity.setTotalPrice(partChooseJsonObject.getString("retailPrice"));
                }
                String saleNum;
                // An in-warranty type-2 row always gets quantity "1". Example: needNum "3" is
                // stored as "1" and a toast explains why.
                if (mViewModel.fittingEntities.get(currentPosition).getIsInWarranty()
                        && mViewModel.fittingEntities.get(currentPosition).getRepairType() == 2) {
                    saleNum = "1";
                    if (!partChooseJsonObject.getString("needNum").equals("1")) {
                        ToastUtil.showToast("保内换件，数量只能选择1个");
                    }
                } else {
                    saleNum = partChooseJsonObject.getString("needNum");
                }
                saleEntity.setSaleNum(saleNum);
                saleEntity.setOrderEntryId(partChooseJsonObject.getString("itemId"));
                saleEntity.setProductType(partChooseJsonObject.getString("type"));
                mViewModel.fittingEntities.get(currentPosition).setCheckOutCode(partChooseJsonObject.getString("itemCode"));
                mViewModel.fittingEntities.get(currentPosition).setSaleEntity(saleEntity);
                // The price is replaced with the retail price only when the row already had one,
                // and that retail price may itself be null.
                if (mViewModel.fittingEntities.get(currentPosition).getMoney() != null) {
                    mViewModel.fittingEntities.get(currentPosition).setMoney(partChooseJsonObject.getString("retailPrice"));
                }
                mViewModel.fittingEntities.get(currentPosition).setQuantity(saleNum);
                // The QR code is cleared because this stock was chosen by item code, and a
                // non-null QR code would lock the quantity.
                mViewModel.fittingEntities.get(currentPosition).setQrcode(null);

                adapter.notifyDataSetChanged();
                mViewModel.getPrice();
            } else {
                ToastUtil.showToast("请选择电池物料编码或电池序列号");
            }
        }

    }

    /**
     * Creates the maintenance-part adapter and its wrapping flexbox layout on first use and only
     * refreshes it later. Deleting a chip removes it from the shared list by position.
     */
    private void initMaintainPartList() {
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
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            mBinding.maintainPartList.setLayoutManager(layoutManager);
            mBinding.maintainPartList.setAdapter(maintainPartListAdapter);
        } else {
            maintainPartListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the repair-part list. At least one blank row always exists. Each call creates a new
     * adapter that captures isPreCheck and isInvoicing at that moment, re-registers every listener
     * and replaces the field and the RecyclerView's adapter.
     */
    private void initListData() {
        if (mViewModel.fittingEntities.size() == 0) {
            mViewModel.fittingEntities.add(new StorePartRepairEntity());
        }
        //开单添加配件不可编辑
        adapter = new StorePartRepairAdapter(R.layout.item_store_order_fitting_2, mViewModel.fittingEntities, mViewModel.isPreCheck, mViewModel.isInvoicing);
        adapter.setContent(this);
        adapter.setOnEditBatteryCodeFocusChangeListener(new StorePartRepairAdapter.onEditBatteryCodeEditListener() {
            @Override
            public void onChange(int currentPosition) {
                // Records the focused battery-code row, so later results target it.
                isEditBatteryCodeFocus = true;
                StoreOrderSubmitActivity.this.currentPosition = currentPosition;
            }
        });


        adapter.setOnRemarkChangeListener((position, remark) -> {
            // Remarks are written straight into the row and also move currentPosition to it.
            this.currentPosition = position;
            mViewModel.fittingEntities.get(position).setRemark(remark);
        });

        adapter.setOnPicChangeListener(new StorePartRepairAdapter.OnPicChangeListener() {
            @Override
            public void onChange(int currentPosition, int position, boolean isDelete) {
                // Deletion rebuilds the comma-separated photo string without that index. Example:
                // "a,b,c" with position 1 gives "a,c". A tap instead marks this row as the upload
                // target for the next picked image.
                if (isDelete) {
                    String picNew = "";
                    String picOld = mViewModel.fittingEntities.get(currentPosition).getPhoto();
                    for (int i = 0; i < picOld.split(",").length; i++) {
                        if (i == position) {
                            continue;
                        } else {
                            picNew += (picNew.isEmpty() ? "" : ",") + picOld.split(",")[i];
                        }
                    }
                    mViewModel.fittingEntities.get(currentPosition).setPhoto(picNew);
                    adapter.notifyDataSetChanged();
                } else {
                    StoreOrderSubmitActivity.this.currentPosition = currentPosition;
                    isListPicClick = true;
                }
            }

            @Override
            public void onBatteryChange(int currentPosition, int position, boolean isDelete) {
                // Same index removal as for row photos, applied to the battery photo string. A tap
                // sets isBatteryPicClick for the upload.
                if (isDelete) {
                    String picNew = "";
                    String picOld = mViewModel.fittingEntities.get(currentPosition).getBatteryPic();
                    for (int i = 0; i < picOld.split(",").length; i++) {
                        if (i == position) {
                            continue;
                        } else {
                            picNew += (picNew.isEmpty() ? "" : ",") + picOld.split(",")[i];
                        }
                    }
                    mViewModel.fittingEntities.get(currentPosition).setBatteryPic(picNew);
                    adapter.notifyDataSetChanged();
                } else {
                    StoreOrderSubmitActivity.this.currentPosition = currentPosition;
                    isBatteryPicClick = true;
                }
            }
        });

        adapter.setOnBatteryCodeSearchListener((currentPosition, batteryCode) -> {
            // When invoicing, a row must have a warehouse before its battery can be looked up.
            if (mViewModel.isInvoicing) {
                if (mViewModel.fittingEntities.get(currentPosition).getCurrentWarehouse() == null) {
                    ToastUtil.showToast("请先选择一个仓库");
                    return;
                }
            }

            mViewModel.getBatteryByCode(batteryCode, currentPosition, adapter, true);
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            // Dispatches taps on row controls by view id. Inside this method the adapter parameter
            // hides the field, which is why calls that need the StorePartRepairAdapter qualify it
            // with the activity. Branches that return early skip the final currentPosition
            // assignment.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.item_add) {
                    // Adds a blank row with a 100 ms vibration.
                    vibrator.vibrate(100);
                    mViewModel.fittingEntities.add(new StorePartRepairEntity());
                    adapter.notifyDataSetChanged();
                    Log.e("个数", mViewModel.fittingEntities.size() + "");
                } else if (view.getId() == R.id.item_delete) {
                    vibrator.vibrate(100);
                    // Removing a row can change totals, so the price is recomputed.
                    mViewModel.fittingEntities.remove(position);
                    mViewModel.getPrice();
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.layout_fitting_name) {
                    // Set before branching because the selector's answer arrives later as an event
                    // aimed at currentPosition. A barcode longer than 9 characters with no
                    // resolved part is searched instead of opening the selector. Example: a
                    // 12-character code with no part starts searchCodeByBarCode.
                    StoreOrderSubmitActivity.this.currentPosition = position;
                    if (mViewModel.fittingEntities.get(currentPosition).getBarCode() != null &&
                            !TextUtils.isEmpty(mViewModel.fittingEntities.get(currentPosition).getBarCode()) &&
                            mViewModel.fittingEntities.get(currentPosition).getBarCode().length() > 9 && mViewModel.fittingEntities.get(currentPosition).getPartByCode() == null) {
                        mViewModel.searchCodeByBarCode(mViewModel.fittingEntities.get(currentPosition).getBarCode(), currentPosition);
                        return;
                    } else {
                        Intent intent = new Intent(StoreOrderSubmitActivity.this, SelectActivity.class);
                        intent.putExtra("part", mViewModel.fittingEntities.get(currentPosition).getPartByCode());
                        intent.putExtra("productType", mViewModel.productType.get());
                        intent.putExtra("series", mViewModel.series.get());
                        startActivity(intent);
                    }
                } else if (view.getId() == R.id.bind_code_scan || view.getId() == R.id.edit_bind_code) {
                    // Its result reaches checkBarCode in onActivityResult. By then currentPosition
                    // holds this row, set at the end of this method.
                    HwScanUtil.startScan(mRxPermissions, StoreOrderSubmitActivity.this, EventCode.StoreCode.SCAN_FITTING_CODE);
                } else if (view.getId() == R.id.battery_code_scan) {
                    HwScanUtil.startScan(mRxPermissions, StoreOrderSubmitActivity.this, EventCode.StoreCode.SCAN_BATTERY_CODE);
                } else if (view.getId() == R.id.manual_add) {//手动录入
                    // Manual entry exists only when invoicing and needs the row's warehouse id
                    // together with the store's service id.
                    if (!mViewModel.isInvoicing) {
                        return;
                    }
                    if (mViewModel.fittingEntities.get(position).getCurrentWarehouse() == null) {
                        ToastUtil.showToast("请先选择一个仓库");
                        return;
                    } else {
                        Intent intent = new Intent(StoreOrderSubmitActivity.this, ManualAddActivity.class);
                        intent.putExtra("whId", mViewModel.fittingEntities.get(position).getCurrentWarehouse().getId());
                        intent.putExtra("buId", mViewModel.storeEntity.getServiceId());
                        startActivity(intent);
                    }

                } else if (view.getId() == R.id.checkout_code_scan) {
                    // Same warehouse rule as other stock actions. The scanned code later goes to
                    // findPartByCode.
                    if (mViewModel.isInvoicing) {
                        if (mViewModel.fittingEntities.get(position).getCurrentWarehouse() == null) {
                            ToastUtil.showToast("请先选择一个仓库");
                            return;
                        }
                    }

                    HwScanUtil.startScan(mRxPermissions, StoreOrderSubmitActivity.this, EventCode.StoreCode.SCAN_CHECK_OUT_CODE);
                } else if (view.getId() == R.id.layout_price) {
                    // The typed price must parse as a float, and -1 doubles as the failure marker.
                    // Example: "12.5" is stored as "12.5", while "abc" or "-1" shows an error
                    // toast.
                    EditTextCenterPopup partRepeatedDialog = (EditTextCenterPopup) new XPopup.Builder(StoreOrderSubmitActivity.this.getContext())
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(new EditTextCenterPopup(StoreOrderSubmitActivity.this.getContext(), "请输入单价",
                                    "单价", mViewModel.fittingEntities.get(position).getMoney(), 1));

                    partRepeatedDialog.setListener(content -> {
                        float result = -1;
                        try {
                            result = Float.parseFloat(content);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        if (result != -1) {
                            mViewModel.fittingEntities.get(position).setMoney(result + "");
                            mViewModel.getPrice();
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast("请输入正确的金额");
                        }

                    });
                    partRepeatedDialog.show();
                } else if (view.getId() == R.id.layout_quantity) {
                    // Quantity cannot change on in-warranty type-2 rows, which are forced back to
                    // 1, or on rows with a QR code. Otherwise the input must parse as an int.
                    // Example: "abc" shows a toast and leaves the quantity unchanged.
                    if (mViewModel.fittingEntities.get(position).getIsInWarranty()
                            && mViewModel.fittingEntities.get(position).getRepairType() == 2) {
                        mViewModel.fittingEntities.get(position).setQuantity(1 + "");
                        mViewModel.getPrice();
                        adapter.notifyDataSetChanged();
                        ToastUtil.showToast("保内换件无法更改数量");
                        return;
                    }
                    if (mViewModel.fittingEntities.get(position).getQrcode() != null) {
                        ToastUtil.showToast("使用一物一码无法更改数量");
                        return;
                    }
                    EditTextCenterPopup partRepeatedDialog = (EditTextCenterPopup) new XPopup.Builder(StoreOrderSubmitActivity.this.getContext())
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(new EditTextCenterPopup(StoreOrderSubmitActivity.this.getContext(), "请输入数量",
                                    "数量", mViewModel.fittingEntities.get(position).getQuantity()));

                    partRepeatedDialog.setListener(content -> {
                        int num;
                        try {
                            num = Integer.parseInt(content);
                        } catch (NumberFormatException e) {
                            ToastUtil.showToast("请输入正确的数量");
                            return;
                        }
                        mViewModel.fittingEntities.get(position).setQuantity(num + "");
                        mViewModel.getPrice();
                        adapter.notifyDataSetChanged();
                    });
                    partRepeatedDialog.show();
                } else if (view.getId() == R.id.edit_fitting_checkout) {
                    // The lambda reads the currentPosition field when the user confirms, and by
                    // then it equals this row.
                    if (mViewModel.isInvoicing) {
                        if (mViewModel.fittingEntities.get(position).getCurrentWarehouse() == null) {
                            ToastUtil.showToast("请先选择一个仓库");
                            return;
                        }
                    }

                    EditTextCenterPopup partRepeatedDialog = (EditTextCenterPopup) new XPopup.Builder(StoreOrderSubmitActivity.this.getContext())
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(new EditTextCenterPopup(StoreOrderSubmitActivity.this.getContext(), "请输入配件码",
                                    "配件码", mViewModel.fittingEntities.get(position).getCheckOutCode(), 2));

                    partRepeatedDialog.setListener(content -> {
                        mViewModel.findPartByCode(content, currentPosition, StoreOrderSubmitActivity.this.adapter, false);
                    });
                    partRepeatedDialog.show();
                } else if (view.getId() == R.id.edit_bind_code) {

                } else if (view.getId() == R.id.checkout_code_search) {
                    // Sets the row before the bounds check. A null code does nothing and an empty
                    // code shows a toast.
                    if (mViewModel.isInvoicing) {
                        if (mViewModel.fittingEntities.get(position).getCurrentWarehouse() == null) {
                            ToastUtil.showToast("请先选择一个仓库");
                            return;
                        }
                    }

                    StoreOrderSubmitActivity.this.currentPosition = position;
                    if (mViewModel.fittingEntities.size() <= currentPosition) {
                        return;
                    }
                    String checkOutCode = mViewModel.fittingEntities.get(currentPosition).getCheckOutCode();
                    if (checkOutCode != null) {
                        if (!checkOutCode.equals("")) {
                            mViewModel.findPartByCode(checkOutCode, currentPosition, StoreOrderSubmitActivity.this.adapter, false);
                        } else {
                            ToastUtil.showToast("配件码不能为空");
                        }
                    }
                } else if (view.getId() == R.id.battery_old_serial_scan) {//旧电池序列号扫码
                    HwScanUtil.startScan(mRxPermissions, StoreOrderSubmitActivity.this, EventCode.StoreCode.SCAN_OLD_BATTERY_SERIAL);
                } else if (view.getId() == R.id.battery_old_code_scan) {//旧电池编码扫码
                    HwScanUtil.startScan(mRxPermissions, StoreOrderSubmitActivity.this, EventCode.StoreCode.SCAN_OLD_BATTERY_CODE);
                } else if (view.getId() == R.id.battery_serial_scan) {//选择部件旁边的电池序列号扫码
                    // The scanned serial is stored on the row and then looked up as a battery in
                    // onActivityResult.
                    if (mViewModel.isInvoicing) {
                        if (mViewModel.fittingEntities.get(position).getCurrentWarehouse() == null) {
                            ToastUtil.showToast("请先选择一个仓库");
                            return;
                        }
                    }
                    HwScanUtil.startScan(mRxPermissions, StoreOrderSubmitActivity.this, EventCode.StoreCode.SCAN_BATTERY_SERIAL);
                } else if (view.getId() == R.id.edit_battery_date) {
                    // The picker starts on today's date.
                    final Calendar c = Calendar.getInstance();
                    Context context = StoreOrderSubmitActivity.this.getContext();
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        // The chosen date is compared with today. A -1 result from compareDate
                        // rejects it, and otherwise it is stored with a " 00:00:00" time suffix.
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            //Month从0开始，所以要加1
                            String date = year + "-" + DateUtil.formateNum((month + 1)) + "-" + DateUtil.formateNum(dayOfMonth);
                            Date d = DateUtil.parseTime(date, "yyyy-MM-dd");
                            try {
                                if (DateUtil.compareDate(d, DateUtil.getCurrentDate()) == -1) {
                                    ToastUtil.showToast("电池生产日期不能大于当前日期");
                                } else {
                                    mViewModel.fittingEntities.get(position).setBSdate(date + " 00:00:00");
                                    adapter.notifyDataSetChanged();
                                }
                            } catch (ParseException parseException) {
                                parseException.printStackTrace();
                            }
                        }
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

                    datePickerDialog.show();
                } else if (view.getId() == R.id.edit_old_battery_serial) {
                    // The old-battery serial, old-battery code and battery code popups prefill
                    // with the stored value or "" and save the text as typed.
                    XPopup.Builder builder = new XPopup.Builder(StoreOrderSubmitActivity.this.getContext())
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false);
                    EditTextCenterPopup popup = new EditTextCenterPopup(StoreOrderSubmitActivity.this.getContext(), "请输入旧电池序列号",
                            "旧电池序列号", mViewModel.fittingEntities.get(position).getOldBNum() != null ? mViewModel.fittingEntities.get(position).getOldBNum() : "", 2);
                    EditTextCenterPopup edt = (EditTextCenterPopup) builder.asCustom(popup);
                    edt.setListener(str -> {
                        mViewModel.fittingEntities.get(position).setOldBNum(str);
                        adapter.notifyDataSetChanged();
                    });
                    edt.show();

                } else if (view.getId() == R.id.edit_old_battery_code) {
                    XPopup.Builder builder = new XPopup.Builder(StoreOrderSubmitActivity.this.getContext())
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false);
                    EditTextCenterPopup popup = new EditTextCenterPopup(StoreOrderSubmitActivity.this.getContext(), "请输入旧电池编码",
                            "旧电池编码", mViewModel.fittingEntities.get(position).getOldBCode() != null ? mViewModel.fittingEntities.get(position).getOldBCode() : "", 2);
                    EditTextCenterPopup edt = (EditTextCenterPopup) builder.asCustom(popup);
                    edt.setListener(str -> {
                        mViewModel.fittingEntities.get(position).setOldBCode(str);
                        adapter.notifyDataSetChanged();
                    });
                    edt.show();

                } else if (view.getId() == R.id.edit_battery_code) {
                    XPopup.Builder builder = new XPopup.Builder(StoreOrderSubmitActivity.this.getContext())
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false);
                    EditTextCenterPopup popup = new EditTextCenterPopup(StoreOrderSubmitActivity.this.getContext(), "请输入电池编码",
                            "电池编码", mViewModel.fittingEntities.get(position).getBCode() != null ? mViewModel.fittingEntities.get(position).getBCode() : "", 2);
                    EditTextCenterPopup edt = (EditTextCenterPopup) builder.asCustom(popup);
                    edt.setListener(str -> {
                        mViewModel.fittingEntities.get(position).setBCode(str);
                        adapter.notifyDataSetChanged();
                    });
                    edt.show();

                } else if (view.getId() == R.id.edit_battery_serial) {
                    // Unlike the three popups above, the serial is not stored directly.
                    // getBatteryByCode looks it up and fills the row.
                    XPopup.Builder builder = new XPopup.Builder(StoreOrderSubmitActivity.this.getContext())
                            .moveUpToKeyboard(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false);
                    EditTextCenterPopup popup = new EditTextCenterPopup(StoreOrderSubmitActivity.this.getContext(), "请输入电池序列号",
                            "电池序列号", mViewModel.fittingEntities.get(position).getBNum() != null ? mViewModel.fittingEntities.get(position).getBNum() : "", 2);
                    EditTextCenterPopup edt = (EditTextCenterPopup) builder.asCustom(popup);
                    edt.setListener(str -> {
                        mViewModel.getBatteryByCode(str, position, StoreOrderSubmitActivity.this.adapter, true);
                        adapter.notifyDataSetChanged();
                    });
                    edt.show();

                } else if (view.getId() == R.id.layout_wh_name) {
                    // The chooser starts on the row's current warehouse. Picking one empties the
                    // checkout code and clears battery data for that row.
                    SelectWarehouseDialog warehouseDialog = new SelectWarehouseDialog(StoreOrderSubmitActivity.this.getContext(),
                            mViewModel.warehousingList, mViewModel.fittingEntities.get(position).getCurrentWarehouse());
                    warehouseDialog.setOnSubmitClick(new SelectWarehouseDialog.OnSubmitClick() {
                        @Override
                        public void onSubmit(Warehousing warehousing) {
                            mViewModel.fittingEntities.get(position).setCurrentWarehouse(warehousing);
                            mViewModel.fittingEntities.get(position).setCheckOutCode("");
                            mViewModel.clearBattery(position);
                            adapter.notifyDataSetChanged();
                        }
                    });

                    new XPopup.Builder(StoreOrderSubmitActivity.this.getContext())
                            .moveUpToKeyboard(false)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .autoFocusEditText(false)
                            .asCustom(warehouseDialog).show();
                } else if (view.getId() == R.id.effective) {
                    // Promotes a row to in-warranty. The limit check comes first. An
                    // out-of-warranty row is set to quantity 1 and then either asks for proof
                    // (appraised not reversible), warns about history overflow, or is promoted
                    // directly.
                    if (blockWarrantyPromotion(position)) {
                        return;
                    }
                    if (!mViewModel.fittingEntities.get(position).getIsInWarranty()) {
                        mViewModel.fittingEntities.get(position).setQuantity("1");
                        mViewModel.getPrice();
                        if (mViewModel.fittingEntities.get(position).isReverse() == false) {
                            showDialogReverse(position);
                        } else if (mViewModel.fittingEntities.get(position).isHistoryOverflow()) {
                            showDialogHistoryFlow(position);
                        } else {
                            mViewModel.fittingEntities.get(position).setIsInWarranty(true);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        mViewModel.fittingEntities.get(position).setIsInWarranty(true);
                        adapter.notifyDataSetChanged();
                    }


                }
                // Runs for every branch that did not return, so results that arrive later land on
                // this row.
                StoreOrderSubmitActivity.this.currentPosition = position;//点击后设置当前位置
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            // The list sits inside an outer scroll view. Vertical scrolling, nested scrolling and
            // focus are disabled, so the page scrolls as one and rows do not take focus.
            @Override
            public boolean canScrollVertically() {
                //直接禁止垂直滑动
                return false;
            }
        };
        mBinding.fittingList.setLayoutManager(linearLayoutManager);
        mBinding.fittingList.setNestedScrollingEnabled(false);
        mBinding.fittingList.setHasFixedSize(true);
        mBinding.fittingList.setFocusable(false);
        mBinding.fittingList.setFocusableInTouchMode(false);
        mBinding.fittingList.setAdapter(adapter);

        // Recomputes totals for the rows just bound.
        mViewModel.getPrice();

    }

    // 初始化保养信息
    private void initMaintainInfo() {
        if (mViewModel.storeEntity != null) {
            mViewModel.storeEntity.getKeepInfo();
        }
    }

    /**
     * Fills the screen from the loaded order. Repair order entries replace triage parts when both
     * exist, because they are applied second. Triage infos set the service flags and build a
     * selection of maintenance items. They also build repair summaries: pre-check merges causes
     * per symptom id, and non-pre-check joins symptom names into one summary entry.
     */
    private void initRepairInfo(StoreEntity storeEntity) {

        //服务类型回显
        isRepair = storeEntity.getIsRepair();
        isWash = storeEntity.getIsWash();
        isMaintain = storeEntity.getIsMaintain();
        isPrevent = storeEntity.getIsPrevent();

        if (!TextUtils.isEmpty(storeEntity.getAllCutPrice())) {
            mViewModel.allCutPrice.set(storeEntity.getAllCutPrice());
            mBinding.collectionInfo.setAllCutPrice(mViewModel.allCutPrice.get());
        }
        if (storeEntity.getBrand() != null) {
            mViewModel.brandName.set(storeEntity.getBrand());
        }
        if (storeEntity.getVinNumber() != null) {
            if (!storeEntity.getVinNumber().isEmpty()) {
                mViewModel.vinCode.set(storeEntity.getVinNumber());
                mViewModel.getSaleVoucherByVin(storeEntity.getVinNumber());
            }
        }
        if (storeEntity.getPurchaseTime() != null) {
            mViewModel.purchaseDate.set(storeEntity.getPurchaseTime());
            // A known purchase time locks the date picker, as in the pre-check path.
            mViewModel.isPickDateEnable = false;
        }
        if (storeEntity.getRepairManName() != null) {
            mViewModel.repairman.set(storeEntity.getRepairManName());
        }
        // A product type of 0 counts as unset and keeps the current value.
        if (storeEntity.getProductType() != 0) {
            mViewModel.productType.set(storeEntity.getProductType());
        }
        if (storeEntity.getTriageOrderParts() != null && storeEntity.getTriageOrderParts().size() > 0) {
            mViewModel.fittingEntities.clear();
            mViewModel.fittingEntities.addAll(storeEntity.getTriageOrderParts());
        }
        if (!TextUtils.isEmpty(storeEntity.getRepairPhoto())) {
            String repairPhoto = storeEntity.getRepairPhoto();
            String[] repairPhotos = repairPhoto.split(",");
            mViewModel.repairImgEntities.clear();
            for (String photo : repairPhotos) {
                BatteryPicEntity picEntity = new BatteryPicEntity();
                picEntity.setPicPath(photo);
                picEntity.setPic(true);
                mViewModel.repairImgEntities.add(picEntity);
            }
            // Adds the add-photo slot only when fewer than 4 photos exist. Example: 2 saved photos
            // give 3 entries and 4 give none.
            if (mViewModel.repairImgEntities.size() < 4) {
                mViewModel.repairImgEntities.add(new BatteryPicEntity());
            }
            picAddAdapter.notifyDataSetChanged();
        }
        if (storeEntity.getRepairOrderEntrys() != null && storeEntity.getRepairOrderEntrys().size() > 0) {
            mViewModel.fittingEntities.clear();
            for (int i = 0; i < storeEntity.getRepairOrderEntrys().size(); i++) {
                StorePartRepairEntity entity = new StorePartRepairEntity();
                entity.initData(storeEntity.getRepairOrderEntrys().get(i));
                mViewModel.fittingEntities.add(entity);
            }
        }
        if (storeEntity.getTriageOrderInfos() != null) {

            List<StoreOrderRepairInfoEntity> list = new ArrayList<>();

            mViewModel.selectedMaintainItemList.clear();

            String mainTainItemName = "";
            boolean isInitRepair = false;
            boolean isInitMaintain = false;
            String preRepairItemName = "";
            for (int i = 0; i < storeEntity.getTriageOrderInfos().size(); i++) {

                // The repair symptom's id is kept as maintainId, and repair or maintenance
                // presence decides which sections are shown.
                if (storeEntity.getTriageOrderInfos().get(i).getSymptom().equals("维修")) {
                    mViewModel.maintainId = storeEntity.getTriageOrderInfos().get(i).getSymptomId(); //记录故障ID
                    isInitRepair = true;
                }
                if (storeEntity.getTriageOrderInfos().get(i).getSymptom().equals("保养")) {
                    isInitMaintain = true;
                }

                if (storeEntity.getTriageOrderInfos().get(i).getSymptom().equals("补胎")) {
                    hasInitTyre = true;
                }
                if (storeEntity.getTriageOrderInfos().get(i).getSymptom().equals("其他")) {
                    hasInitOther = true;
                }

                if (mViewModel.hasPreCheckPerson || mViewModel.isPreCheck) {
                    boolean isExist = false;
                    String content = "";
                    for (int k = 0; k < list.size(); k++) {
                        // Causes sharing a symptom id are merged into one entry, each followed by
                        // "、". Example: causes X then Y under one id give "X、Y、".
                        if (list.get(k).getId().equals(storeEntity.getTriageOrderInfos().get(i).getSymptomId())) {//如果已经添加过了
                            content = list.get(k).getContent() + storeEntity.getTriageOrderInfos().get(i).getSymptomCause() + "、";
                            list.get(k).setContent(content);
                            isExist = true;
                        }
                    }
                    if (!isExist) {
                        StoreOrderRepairInfoEntity repairInfoEntity = new StoreOrderRepairInfoEntity();
                        repairInfoEntity.setTitle(storeEntity.getTriageOrderInfos().get(i).getSymptom());
                        repairInfoEntity.setId(storeEntity.getTriageOrderInfos().get(i).getSymptomId());//记录故障ID
                        content = content + storeEntity.getTriageOrderInfos().get(i).getSymptomCause() + "、";
                        repairInfoEntity.setContent(content);
                        repairInfoEntity.setNoPreRepair(false);
                        list.add(repairInfoEntity);
                    }
                    // Maintenance causes become preselected maintenance items in both branches,
                    // carrying the cause name and id.
                    if (storeEntity.getTriageOrderInfos().get(i).getSymptom().equals("保养")) {
                        if (!TextUtils.isEmpty(storeEntity.getTriageOrderInfos().get(i).getSymptomCause())) {
                            RepairInfoEntity.RepairInfoDetailEntity entity = new RepairInfoEntity.RepairInfoDetailEntity();
                            entity.setDetailName(storeEntity.getTriageOrderInfos().get(i).getSymptomCause());
                            entity.setId(storeEntity.getTriageOrderInfos().get(i).getSymptomCauseId());
                            mViewModel.selectedMaintainItemList.add(entity);
                        }
                    }

                } else {
                    //非预检录入的故障和非保养项目
                    if (!storeEntity.getTriageOrderInfos().get(i).getSymptom().equals("保养")) {
                        // Non-maintenance symptoms are collected by name into a single summary
                        // line.
                        preRepairItemName += storeEntity.getTriageOrderInfos().get(i).getSymptom() + "、";
                    } else {
                        if (!TextUtils.isEmpty(storeEntity.getTriageOrderInfos().get(i).getSymptomCause())) {
                            RepairInfoEntity.RepairInfoDetailEntity entity = new RepairInfoEntity.RepairInfoDetailEntity();
                            entity.setDetailName(storeEntity.getTriageOrderInfos().get(i).getSymptomCause());
                            entity.setId(storeEntity.getTriageOrderInfos().get(i).getSymptomCauseId());
                            mViewModel.selectedMaintainItemList.add(entity);
                        }
                    }
                }
            }

            if ((!mViewModel.hasPreCheckPerson && !mViewModel.isPreCheck)) {
                // Appends the maintenance label to the summary and joins the selected item names
                // with "、" for the maintenance field.
                if (isInitMaintain) preRepairItemName += "保养、";//非预检录入保养
                if (mViewModel.selectedMaintainItemList.size() > 0) {
                    int i = 0;
                    for (RepairInfoEntity.RepairInfoDetailEntity item : mViewModel.selectedMaintainItemList) {
                        if (i != mViewModel.selectedMaintainItemList.size() - 1) {
                            mainTainItemName += item.getDetailName() + "、";
                        } else {
                            mainTainItemName += item.getDetailName();
                        }
                        i++;
                    }
                    mViewModel.maintainItem.set(mainTainItemName);
                }

                StoreOrderRepairInfoEntity storeOrderRepairInfoEntity = new StoreOrderRepairInfoEntity();
                storeOrderRepairInfoEntity.setContent(preRepairItemName);
                storeOrderRepairInfoEntity.setNoPreRepair(true);
                list.add(storeOrderRepairInfoEntity);
            }

            // Section visibility follows what the triage infos contained and not the is* flags.
            mViewModel.isFittingShow.set(isInitRepair);
            mViewModel.isMaintainShow.set(isInitMaintain);

            // Reloads the service types, so repairListEvent can preselect chips with the flags
            // just set.
            mViewModel.getRepairInfoList(0, true);
        }
        if (storeEntity.getMotorcycleType() != null) {
            mViewModel.vehicleType.set(storeEntity.getMotorcycleType());
        }
        if (storeEntity.getManufactureDate() != null) {
            mViewModel.exFactoryDate.set(storeEntity.getManufactureDate());
            mViewModel.isPickExFactoryEnable = false;
        }

        if (storeEntity.getDiscountMoney() != null) {
            mViewModel.mDiscountFee.set(storeEntity.getDiscountMoney());
        }
        Log.e("叫号单", "折扣信息：" + storeEntity.getDiscountMoney());
        if (storeEntity.getPartsMoney() != null) {
            mViewModel.fittingFee.set(storeEntity.getPartsMoney());
        }
        if (storeEntity.getTotalMoney() != null) {
            mViewModel.totalFee.set(storeEntity.getTotalMoney());
        }
        if (storeEntity.getRelatedProductMoney() != null) {
            mViewModel.derivativeFee.set(storeEntity.getRelatedProductMoney());
        }
        if (storeEntity.getWorkingHoursMoney() != null) {
            mViewModel.manHourFee.set(storeEntity.getWorkingHoursMoney());
        }
        //备注信息
        if (storeEntity.getRemark() != null) {
            mViewModel.remark.set(storeEntity.getRemark());
        }
        //保养信息
        if (storeEntity.getKeepInfo() != null) {
            // A cycle of 0 or less is ignored. Example: 6 is shown as "6个月" and stored as 6.
            if (storeEntity.getKeepInfo().getKeepCycle() > 0) {
                mViewModel.maintainTime.set(storeEntity.getKeepInfo().getKeepCycle() + "个月");
                mViewModel.maintainTimeIntValue.set(storeEntity.getKeepInfo().getKeepCycle());
            }
            if (!TextUtils.isEmpty(storeEntity.getKeepInfo().getNextKeepDate())) {
                // Keeps only the first 10 characters, the date part of a "yyyy-MM-dd HH:mm:ss"
                // value, so the stored string must be at least that long.
                mViewModel.nextMaintainTime.set(storeEntity.getKeepInfo().getNextKeepDate().substring(0, 10));
                mViewModel.isNextMaintainTimeShow.set(true);
            }

            if (storeEntity.getKeepInfo().getReplacePartDtl() != null) {
                // Saved replacement parts are appended to the existing list, not swapped in.
                mViewModel.partMaintainEntityList.addAll(storeEntity.getKeepInfo().getReplacePartDtl());
                initMaintainPartList();
            }
        }
    }

    /**
     * Only RESULT_OK with data is handled. Each scan code reads an HmsScan from "SCAN_RESULT",
     * takes its original value, ignores empty results and applies the value to the target that
     * request code names, mostly the row at currentPosition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // A scanned VIN marks the VIN as changed and starts the voucher lookup.
            if (requestCode == EventCode.StoreCode.REQUEST_CODE_SCAN) {
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    String result = ((HmsScan) parcelableExtra).getOriginalValue();
                    if (!TextUtils.isEmpty(result)) {
                        mViewModel.vinChange.set(true);
                        mViewModel.getSaleVoucherByVin(result);
                    }
                }
                return;
            } else if (requestCode == EventCode.OrderCode.TAKE_PHOTO || requestCode == EventCode.OrderCode.GET_PHOTO) {// 图片选择结果回调
                // Every picked image is uploaded separately under a folder named for the current
                // day in GMT+08, yyyyMMdd. currentPosition and the two click flags choose the
                // target.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+08"));

                    String path = "dms/aftersale/repairOrder/" + simpleDateFormat.format(System.currentTimeMillis()) + "/";

                    LocalMedia media = selectList.get(i);
                    String fileName;
                    //优先使用文件名，其次取真实路径的最后一段
                    if (!TextUtils.isEmpty(media.getFileName())) {
                        fileName = media.getFileName();
                    } else if (!TextUtils.isEmpty(media.getRealPath())) {
                        // Example: a real path "/x/y/pic.jpg" gives "pic.jpg". With no name or
                        // path, a millisecond timestamp plus ".jpg" is used.
                        fileName = media.getRealPath().split("/")[media.getRealPath().split("/").length - 1];
                    } else {//兜底
                        fileName = System.currentTimeMillis() + ".jpg";
                    }
                    // Uploads the compressed copy as JPEG, so each LocalMedia must carry a
                    // compress path.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file",
                            fileName,
                            RequestBody.create(MediaType.parse("image/jpeg"), new File(media.getCompressPath())));
                    mViewModel.uploadFile(path, part, currentPosition, isListPicClick, isBatteryPicClick);
                }
                return;
            } else if (requestCode == EventCode.StoreCode.REQUEST_SEARCH_CODE_SCAN) {
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    String result = ((HmsScan) parcelableExtra).getOriginalValue();
                    if (!TextUtils.isEmpty(result)) {
                        mViewModel.searchFramePopup.setSearchBarCode(result);
                    }
                }
                return;
            } else if (requestCode == EventCode.StoreCode.SCAN_CHECK_OUT_CODE) {
                // The scanned checkout code is resolved into stock for the current row.
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    String result = ((HmsScan) parcelableExtra).getOriginalValue();
                    if (!TextUtils.isEmpty(result)) {
                        mViewModel.findPartByCode(result, currentPosition, adapter, false);
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            } else if (requestCode == EventCode.StoreCode.SCAN_FITTING_CODE) {
                // A scanned bind code is validated by checkBarCode against the current row.
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    String result = ((HmsScan) parcelableExtra).getOriginalValue();
                    if (!TextUtils.isEmpty(result)) {
                        mViewModel.checkBarCode(result, currentPosition, adapter);
                    }
                }
                return;
            } else if (requestCode == EventCode.StoreCode.SCAN_BATTERY_CODE) {//电池编码
                // The new and old battery code and serial scans write straight into the current
                // row.
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    String result = ((HmsScan) parcelableExtra).getOriginalValue();
                    if (!TextUtils.isEmpty(result)) {
                        mViewModel.fittingEntities.get(currentPosition).setBCode(result);
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            } else if (requestCode == EventCode.StoreCode.SCAN_OLD_BATTERY_SERIAL) {//旧电池序列号
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    String result = ((HmsScan) parcelableExtra).getOriginalValue();
                    if (!TextUtils.isEmpty(result)) {
                        mViewModel.fittingEntities.get(currentPosition).setOldBNum(result);
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            } else if (requestCode == EventCode.StoreCode.SCAN_OLD_BATTERY_CODE) {//旧电池编码
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    String result = ((HmsScan) parcelableExtra).getOriginalValue();
                    if (!TextUtils.isEmpty(result)) {
                        mViewModel.fittingEntities.get(currentPosition).setOldBCode(result);
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            } else if (requestCode == EventCode.StoreCode.SCAN_BATTERY_SERIAL) {//电池序列号
                // A new battery serial is stored first and then looked up so the row's battery
                // details fill in.
                Parcelable parcelableExtra = data.getParcelableExtra("SCAN_RESULT");
                if (parcelableExtra instanceof HmsScan) {
                    String result = ((HmsScan) parcelableExtra).getOriginalValue();
                    if (!TextUtils.isEmpty(result)) {
                        mViewModel.fittingEntities.get(currentPosition).setBNum(result);
                        adapter.notifyDataSetChanged();
                        mViewModel.getBatteryByCode(result, currentPosition, adapter, true);
                    }
                }
                return;
            }
        }
    }

    /**
     * Returning true on the search action consumes it. vinCode must be non-null because get() is
     * compared directly.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//确认vin
            if (mViewModel.vinCode.get().equals("")) {
                ToastUtil.showToast("请输入车架号");
            } else {
                mViewModel.getSaleVoucherByVin(mViewModel.vinCode.get());
            }
            return true;
        }
        return false;
    }

    /**
     * The wash question is part of submission. Its answer sets isNeedWash and then calls
     * waitOrFinishOrder(false) to carry on, with "不需要" and "需要" as the two button labels.
     */
    private void showDialog(String title, String content) {
        ConfirmTipCenterPopup partRepeatedDialog = new ConfirmTipCenterPopup(this,
                title, content, (dialog, aBoolean) -> {
            mViewModel.isNeedWash = aBoolean;
            mViewModel.waitOrFinishOrder(false);
        }, true,
                "不需要", "需要");
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(partRepeatedDialog)
                .show();
    }

    /**
     * A generic confirm dialog that passes the user's boolean to the DialogAction. Touching
     * outside does not dismiss it, so the user must answer.
     */
    private void showDialog(String title, String content, DialogAction action) {
        ConfirmTipCenterPopup partRepeatedDialog = new ConfirmTipCenterPopup(this,
                title, content, (dialog, aBoolean) -> {
            // tips的确定
            action.onAction(aBoolean);
        }, false);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .asCustom(partRepeatedDialog)
                .show();
    }

    /**
     * Warns that the part's replacement count is over the limit and, on confirmation, promotes the
     * row with an upload hint. The row is found again with indexOf when the user confirms, because
     * rows may change while the dialog is open. An index of -1 makes blockWarrantyPromotion return
     * true and stops the promotion.
     */
    private void showDialogHistoryFlow(int currentPosition) {
        if (blockWarrantyPromotion(currentPosition)) {
            return;
        }
        StorePartRepairEntity item = mViewModel.fittingEntities.get(currentPosition);
        showDialog("提示", "该车辆更换配件（" + item.getPartsName() + "）次数超限，需上传凭证!", valid -> {
            if (!valid) {
                return;
            }
            if (blockWarrantyPromotion(mViewModel.fittingEntities.indexOf(item))) {
                return;
            }
            item.setIsInWarranty(true);
            item.setShowExtra(true);
            // A row that was not reversible must also show the VIN, so its hint asks for VIN and
            // part photos. Otherwise only part photos are asked for.
            if (!item.isReverse()) {
                item.setExtraHint("请上传车架号及配件照片");
            } else {
                item.setExtraHint("请上传配件照片");
            }
            adapter.notifyDataSetChanged();
        });
    }

    /** 同名保内配件超出限制时拦截转保内；位置越界时同样拦截。 */
    private boolean blockWarrantyPromotion(int position) {
        // Calls blocksStore with true as the warranty outcome, asking whether promoting this row
        // would exceed the limit. A blocked row is rejected and the limit dialog shown. An
        // out-of-range index blocks silently with no dialog.
        if (position >= 0 && position < mViewModel.fittingEntities.size()) {
            StorePartRepairEntity item = mViewModel.fittingEntities.get(position);
            if (!WarrantyPartScanLimit.blocksStore(mViewModel.fittingEntities, position, item.getPartsName(),
                    item.getBarCode(), true)) {
                return false;
            }
            WarrantyPartScanLimit.rejectStoreAppraisal(item);
            showPartLimit();
        }
        return true;
    }

    /**
     * The confirmation text depends on history overflow. On confirm the row is found again by
     * identity and checked against the limit once more before it is promoted.
     */
    private void showDialogReverse(int currentPosition) {
        StorePartRepairEntity item = mViewModel.fittingEntities.get(currentPosition);
        showDialog("提示",
                item.isHistoryOverflow()
                        ? "该配件判定为保外,且配件（" + item.getPartsName() + "）更换次数超限，修改为保内需上传车架号及配件照片"
                        : "该配件判定为保外，修改为保内需上传凭证!",
                v -> {
                    if (!v) return;
                    if (blockWarrantyPromotion(mViewModel.fittingEntities.indexOf(item))) {
                        return;
                    }
                    item.setIsInWarranty(true);
                    item.setShowExtra(true);
                    if (item.isHistoryOverflow()) {
                        item.setExtraHint("请上传车架号及配件照片");
                    } else {
                        item.setExtraHint("请上传配件照片");
                    }
                    adapter.notifyDataSetChanged();
                });
    }

    /**
     * Does nothing once the activity is finishing or destroyed. It refreshes the rows, closes any
     * earlier limit popup so only one shows, and builds a popup that only its confirm button can
     * close, because outside touches and Back are both disabled.
     */
    private void showPartLimit() {
        if (isFinishing() || isDestroyed()) return;
        adapter.notifyDataSetChanged();
        if (partLimitDialog != null) partLimitDialog.dismiss();
        partLimitDialog = new ConfirmTipCenterPopup(this, "提示",
                "相同保内配件只允许添加2次", (dialog, valid) -> {
        }, false, null, "确认");
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(partLimitDialog)
                .show();
    }

    /**
     * Closes the limit popup before super.onDestroy() tears the activity down.
     */
    @Override
    protected void onDestroy() {
        if (partLimitDialog != null) partLimitDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Turns off the base activity's toolbar, so the layout provides its own header.
     */
    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * Callback for the three-argument showDialog, called with the user's choice on the confirm
     * popup.
     */
    @FunctionalInterface
    interface DialogAction {
        void onAction(boolean valid);
    }

    private void initLottieViewClick() {
    }
}
