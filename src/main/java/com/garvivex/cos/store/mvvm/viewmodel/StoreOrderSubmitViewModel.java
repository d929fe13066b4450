/*
 * Drives the store work-order screen: it loads an order, collects vehicle details, service types,
 * part rows, maintenance data and photos, computes the fees, and submits the order as a pre-check,
 * a pending save or a completed repair. The view binds to the ObservableField members and observes
 * the SingleLiveEvent getters. The methods call StoreOrderSubmitModel observables and write the
 * replies back into those fields and into shared lists such as fittingEntities, pos and
 * repairInfoSubmitEntities. getOrderInfo sets storeEntity, and many later methods dereference it,
 * so the order must load first. A completion runs through CompletionSubmissionHandler, whose
 * callbacks chain sendCompletion, saleRetail, the stock check, the retail outbound and repairPush,
 * with returnBack on refusal.
 */
package com.garvivex.cos.store.mvvm.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.PageDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.AppriseResult;
import com.garvivex.cos.api.entity.BatteryDetailResult;
import com.garvivex.cos.api.entity.BatteryEntity;
import com.garvivex.cos.api.entity.BatteryInfo;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.ItmItemYdVO;
import com.garvivex.cos.api.entity.ManualAddFittingEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.entity.PartMaintainEntity;
import com.garvivex.cos.api.entity.ProductSaleEntity;
import com.garvivex.cos.api.entity.RepairInfoEntity;
import com.garvivex.cos.api.entity.RepairInfoSubmitEntity;
import com.garvivex.cos.api.entity.RepairManEntity;
import com.garvivex.cos.api.entity.SimpleSelectorLeftEntity;
import com.garvivex.cos.api.entity.SimpleSelectorMulPos;
import com.garvivex.cos.api.entity.SimpleSelectorRightEntity;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.api.entity.StoreOrderRepairInfoEntity;
import com.garvivex.cos.api.entity.StorePartRepairEntity;
import com.garvivex.cos.api.entity.StorePartRepairSubmitEntity;
import com.garvivex.cos.api.entity.Warehousing;
import com.garvivex.cos.api.entity.request.OrderRequest3;
import com.garvivex.cos.api.entity.request.RetailOrderReq;
import com.garvivex.cos.api.http.WarrantyPartScanLimit;
import com.garvivex.cos.common.binding.command.BindingAction;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.popupview.PartAndFaultPopup;
import com.garvivex.cos.common.popupview.SimpleGridSelectorPopup;
import com.garvivex.cos.common.util.CompletionSubmissionHandler;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.NumberUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.adapter.StorePartRepairAdapter;
import com.garvivex.cos.store.mvvm.model.StoreOrderSubmitModel;
import com.garvivex.cos.store.widget.SelectQuitReasonPopUp;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class StoreOrderSubmitViewModel extends BaseViewModel<StoreOrderSubmitModel> {

    /**
     * Order loaded by getOrderInfo. getVinCode, handlePreCheck, waitOrFinishOrder,
     * findMemberByMobile, callCustomer, saleRetail, repairPush and returnBack all dereference it,
     * so they expect the load to have finished.
     */
    public StoreEntity storeEntity;
    public ObservableField<String> orderNo = new ObservableField<>("");
    public ObservableField<String> orderId = new ObservableField<>("");
    public ObservableField<String> orderName = new ObservableField<>("");
    public ObservableField<String> orderType = new ObservableField<>("");
    public ObservableField<List<StoreEntity.Tag>> orderTags = new ObservableField<>();

    /**
     * Initial brand text, and the same text is compared throughout the class. Only this brand
     * requires a VIN, a vehicle type and a production date, enables VIN scanning and adds the
     * vehicle fields to the submit bodies. Other brands need only a purchase date.
     */
    public ObservableField<String> brandName = new ObservableField<>("雅迪");
    public ObservableField<String> vinCode = new ObservableField<>("");

    /**
     * Flag the view sets when the VIN is edited. Any getSaleVoucherByVin reply after the first
     * one, and any failed lookup, clears all part rows once while this is true and then resets it
     * to false.
     */
    public ObservableField<Boolean> vinChange = new ObservableField<>(false);

    /**
     * Enables VIN scanning. getOrderInfo and the brand picker set it true only for the default
     * brand; getOrderInfo also sets it true when the order carries no brand at all.
     */
    public ObservableField<Boolean> scanCodeEnable = new ObservableField<>(true);

    public ObservableField<String> purchaseDate = new ObservableField<>("");
    public ObservableField<String> outboundDate = new ObservableField<>("");

    public ObservableField<String> repairman = new ObservableField<>("");

    /**
     * Holder filled by the phone-based VIN lookup. Its isGarvivexCar value gates
     * getSaleVoucherByPhone. Its vinChanged flag is raised when a chosen vehicle lacks dates or a
     * model and is looked up again by VIN.
     */
    public OrderRequest3 orderRequest3 = new OrderRequest3();

    /**
     * Copied from the VIN lookup and sent as isOnline with default-brand saves; picking another
     * brand or resetting the vehicle sets it back to false.
     */
    public ObservableField<Boolean> isOnline = new ObservableField<>(false);

    public ObservableField<String> backActionTxt = new ObservableField<>("返回");

    /**
     * These fee fields hold editable numeric text. getPrice reads them, counts empty or
     * non-numeric text as zero, and writes fittingFee, discountFee and totalFee back with two
     * decimals. waitOrFinishOrder sends the texts as they stand.
     */
    public ObservableField<String> fittingFee = new ObservableField<>("0");
    public ObservableField<String> allCutPrice = new ObservableField<>("0.00");
    public ObservableField<String> totalFee = new ObservableField<>("0");
    public ObservableField<String> manHourFee = new ObservableField<>("0");
    public ObservableField<String> derivativeFee = new ObservableField<>("0");
    /**
     * Rate shown to the user on a ten-point scale and written by getDiscountInfo; for example, a
     * rate of 0.90 is shown as 9.00.
     */
    public ObservableField<String> discountRateString = new ObservableField<>("");
    public ObservableField<String> discountFee = new ObservableField<>("0");
    /**
     * Manually entered discount; getPrice uses it only while discountRate is exactly the text "1".
     */
    public ObservableField<String> mDiscountFee = new ObservableField<>("0");
    public ObservableField<String> vehicleType = new ObservableField<>("");
    public ObservableField<String> exFactoryDate = new ObservableField<>("");
    public ObservableField<String> remark = new ObservableField<>("");
    /**
     * checkRepairSubmitInfo requires maintainTime whenever the maintenance section shows, and
     * requires maintainItem only while isMaintainItemShow is also true.
     */
    public ObservableField<String> maintainItem = new ObservableField<>("");
    public ObservableField<String> maintainTime = new ObservableField<>("");
    /**
     * Sent as keepCycle, together with nextMaintainTime plus a midnight time part as nextKeepDate,
     * once a maintenance period has been chosen.
     */
    public ObservableField<Integer> maintainTimeIntValue = new ObservableField<>(1);
    public ObservableField<String> nextMaintainTime = new ObservableField<>("");
    public ObservableField<Boolean> isVip = new ObservableField<>(false);
    /**
     * removeRepairInfo toggles this value instead of setting it to true, because ObservableField
     * only notifies observers when the new value differs from the current one.
     */
    public ObservableField<Boolean> refreshRepairInfoList = new ObservableField<>(false);
    public ObservableField<Boolean> isRepairAva = new ObservableField<>(true);
    /**
     * Section switches set from the selected service types by typeSwitch, the service popup and
     * removeRepairInfo. They also decide which data the submits include and which checks
     * checkRepairSubmitInfo runs.
     */
    public ObservableField<Boolean> isFittingShow = new ObservableField<>(false);
    public ObservableField<Boolean> isBatteryShow = new ObservableField<>(false);

    public ObservableField<Boolean> isMaintainShow = new ObservableField<>(false);
    public ObservableField<Boolean> isMaintainItemShow = new ObservableField<>(false);
    public ObservableField<Boolean> isNextMaintainTimeShow = new ObservableField<>(false);

    /**
     * Battery check result; it is sent only while the battery section shows, and otherwise
     * waitOrFinishOrder sends -1.
     */
    public int batteryStatus;


    /**
     * Local copy that is flipped on each removal, so refreshRepairInfoList always receives a
     * changed value.
     */
    private boolean refresh = false;
private boolean isVinCorrect = false;

    /**
     * Order photos. uploadFile keeps an empty BatteryPicEntity at the end as an add slot until
     * four entries exist, and waitOrFinishOrder sends only the non-empty paths.
     */
    public List<BatteryPicEntity> repairImgEntities = new ArrayList<>();
    /**
     * Part rows shared with StorePartRepairAdapter. Most part methods take an adapter position as
     * an index into this list, so the positions must be in range.
     */
    public List<StorePartRepairEntity> fittingEntities = new ArrayList<>();

    public AMapLocationClient mLocationClient = null;
    public List<String> orderPicList = new ArrayList<>();

    /**
     * Vehicle product type and series. clearVinNo resets them to 1 and the generic series, and
     * they are passed to the bind-code lookup and to PartAndFaultPopup.
     */
    public ObservableField<Integer> productType = new ObservableField<>(1);
    public ObservableField<String> series = new ObservableField<>("通用");
    /**
     * Base and dealer data, assigned only in showVinSelectPopup and sent with default-brand
     * submits; no other method here sets them.
     */
    private String baseName;
    private String baseCode;
    private String salesDealerName;
    private String salesDealerCode;

    /**
     * Chosen repairman. Null means the "none" entry was picked; the pre-check then sends isAssign
     * 0 and no repairman fields.
     */
    private RepairManEntity repairManEntity = null;

    /**
     * Service-type lines for the submit. The service popup and removeRepairInfo rebuild it from
     * pos, getOrderInfo replaces it with the order's saved lines, and waitOrFinishOrder clears it
     * and refills it before sending.
     */
    public List<RepairInfoSubmitEntity> repairInfoSubmitEntities = new ArrayList<>();

    /**
     * Warehouses appended by getWarehouses.
     */
    public List<Warehousing> warehousingList = new ArrayList<>();

    /**
     * Switches part scans to stock lookups in the row's warehouse, adds the quantity-against-stock
     * check and the warehouse fields, and makes completion check stock before the retail outbound.
     */
    public boolean isInvoicing;

    /**
     * Date parts of the last pick. The picker callbacks store the month one-based.
     */
    private int startYear;
    private int startMonth;
    private int startDay;

    /**
     * Cleared once a purchase or production date comes from the server. A locked purchase picker
     * does not open, and the date then counts as not manual.
     */
    public boolean isPickDateEnable = true;
    public boolean isPickExFactoryEnable = true;
    /**
     * Chooses the pre-check flow (handlePreCheck, and back only closes the screen) over the repair
     * flow (completion or pending save). Every setter of isMaintainShow in this class ands with
     * !isPreCheck, so maintenance stays hidden while this is true.
     */
    public boolean isPreCheck = true; //是否是预检

    /**
     * Discount rate as text, where "1" means no rate discount. findMemberByMobile sets it from the
     * member's ratio, getDiscountInfo rewrites it from the amounts, and waitOrFinishOrder parses
     * it as a float for each part line.
     */
    public String discountRate = "1";
    private DecimalFormat df = new DecimalFormat("#0.00");

    /**
     * Counts resent outbound requests; it is reset to 0 only when returnBack is reached.
     */
    private int failCount = 0;

    /**
     * Selections from the service popup. leftPosition indexes the service-type list, and
     * rightPositions index the detail list of that type. initRepairList fills it from the order,
     * and the popup replaces it.
     */
    public List<SimpleSelectorMulPos> pos = new ArrayList<>();
    /**
     * Last list fetched by getRepairInfoList; removeRepairInfo resolves the pos indexes against
     * it.
     */
    private List<RepairInfoEntity> repairInfoEntities = new ArrayList<>();
    public List<RepairInfoEntity.RepairInfoDetailEntity> maintainList = new ArrayList<>();
    public List<SimpleSelectorRightEntity> maintainItemList = new ArrayList<>();
    /**
     * Maintenance items picked in the dialog. Without a pre-check person, waitOrFinishOrder turns
     * them into maintenance submit lines.
     */
    public List<RepairInfoEntity.RepairInfoDetailEntity> selectedMaintainItemList = new ArrayList<>();
    /**
     * Maintenance parts, sent as partInfo when the list is not empty.
     */
    public List<PartMaintainEntity> partMaintainEntityList = new ArrayList<>();
    /**
     * Id of the maintenance service type, taken from whichever list last contained it.
     */
    public String maintainId = "";

    //标识
    public boolean manualPurchaseTime;
    /**
     * Set by the view while a bind code is being edited; checkBarCode clears it when its server
     * check completes.
     */
    public boolean isBindCodeEdit = false;
    /**
     * When true, car wash is added to the submitted type text, counts as a selected service in the
     * completion check, and is sent as isWash 1.
     */
    public boolean isNeedWash = true;
    /**
     * While true, getPrice does not overwrite the member discount the user is typing.
     */
    public boolean isKeyBoardOn = false;
    /**
     * When this and isPreCheck are both false, the service popup offers types without details
     * (popup type 4), and maintenance lines are added from selectedMaintainItemList.
     */
    public boolean hasPreCheckPerson = true;

    public BindingCommand onBrandClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            getBrandList();
        }
    });

    public BindingCommand onPickDateClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            pickDate(purchaseDate);
        }
    });

    public BindingCommand onOutboundDateClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            pickDate(outboundDate);

        }
    });

    public BindingCommand onExDateClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            pickExDate();
        }
    });

    public BindingCommand onCancelOrderClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            // Opens the reason popup; the reason the user submits goes to cancelOrder.
            new XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .autoFocusEditText(false)//如果是Activity，避免强制聚焦弹出键盘
                    .asCustom(new SelectQuitReasonPopUp(context, new SelectQuitReasonPopUp.OnSubmitListener() {
                        @Override
                        public void onSubmit(String reason) {
                            cancelOrder(reason);
                        }
                    }))
                    .show();
        }
    });

    public BindingCommand onCallClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            callCustomer();
        }
    });

    public BindingCommand onRepairManClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            getRepairManList();
        }
    });

    public BindingCommand onRepairInfoClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            getRepairInfoList(0, false);
        }
    });

    public BindingCommand onHandlePreCheckClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            Log.e("cosmo", "cosmo.点击完成了..." + repairList);
            // Repair flow. Completion requires a loaded service list, at least one selected
            // service or a wash, a photo and a remark on every row that shows extra info, and no
            // row whose one-item code equals any row's bind code.
            if (!isPreCheck) {
                List<RepairInfoEntity> repairInfo = repairList.getValue();
                if (repairInfo == null) {
                    return;
                }
                boolean hasSelect = false;
                for (int i = 0; i < repairInfo.size(); i++) {
                    if (repairInfo.get(i).isSelect()) {
                        hasSelect = true;
                        break;
                    }
                }
                if (isNeedWash) {
                    hasSelect = true;
                }
                // Bind codes are listed by row index, so indexOf below returns the row whose code
                // clashes.
                List<String> bCodeList = new ArrayList<>(fittingEntities.size());
                for (int i = 0; i < fittingEntities.size(); i++) {
                    bCodeList.add(fittingEntities.get(i).getBarCode());
                    if (fittingEntities.get(i).isShowExtra()) {
                        if (TextUtils.isEmpty(fittingEntities.get(i).getPhoto())) {
                            ToastUtil.showToast("补充信息" + (i+1) + "图片尚未添加");
                            return;
                        }
                        if (TextUtils.isEmpty(fittingEntities.get(i).getRemark())) {
                            ToastUtil.showToast("补充信息" + (i+1) + "备注尚未填写");
                            return;
                        }
                    }
                }

                for (int i = 0; i < fittingEntities.size(); i++) {
                    if (fittingEntities.get(i).getQrcode() != null) {
                        // Example: row 1 has bind code X and row 3 has one-item code X. indexOf
                        // gives 0, so the toast names part 1 and new part 3.
                        int duplicatePosition = bCodeList.indexOf(fittingEntities.get(i).getQrcode());
                        if (duplicatePosition > -1) {
                            ToastUtil.showToast("第" + (duplicatePosition + 1) + "个配件的绑定码与第" + (i + 1) +"个新件的一物一码重复了");
                            return;
                        }
                    }
                }

                if (hasSelect) {
                    waitOrFinishOrder(false);
                } else {
                    ToastUtil.showToast("请选择服务类型");
                }
            } else {
                // Pre-check flow. A brand is required. The default brand also needs a VIN, a
                // vehicle type, a production date and a purchase date that is not before
                // production. Other brands need only a purchase date.
                if (brandName.get().equals("")) {
                    ToastUtil.showToast("请选择品牌");
                    return;
                }
                if (brandName.get().equals("雅迪")) {
                    try {
                        if (vinCode.get().equals("")) {
                            ToastUtil.showToast("请扫描车架号");
                            return;
                        }
                        if (vehicleType.get().equals("")) {
                            ToastUtil.showToast("请输入车型名称");
                            return;
                        }
                        if (exFactoryDate.get().equals("")) {
                            ToastUtil.showToast("请输入出厂日期");
                            return;
                        }
                        if (purchaseDate.get().equals("")) {
                            ToastUtil.showToast("请输入购车日期");
                            return;
                        }
                        // A compareDate result of 1 is treated as the purchase date being earlier
                        // than production. A parse error is caught below and stops the submit
                        // without a message.
                        if (DateUtil.compareDate(DateUtil.parseTime(purchaseDate.get(), "yyyy-MM-dd"), DateUtil.parseTime(exFactoryDate.get(), "yyyy-MM-dd")) == 1) {
                            ToastUtil.showToast("购车日期不能小于生产日期");
                            return;
                        }
                        handlePreCheck();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    if (purchaseDate.get().equals("")) {
                        ToastUtil.showToast("请输入购车日期");
                        return;
                    }
                    handlePreCheck();
                }
            }

        }
    });

    public BindingCommand onBackClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            // Back closes a pre-check directly but saves a repair order as pending, which skips
            // all completion checks.
            if (isPreCheck) {
                postFinishActivityEvent();
            } else {
                waitOrFinishOrder(true);
            }
        }
    });

    public BindingCommand onSearchVinClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            if (vinCode.get().equals("")) {
                ToastUtil.showToast("请输入车架号");
            } else {
                getSaleVoucherByVin(vinCode.get());
            }
        }
    });

    public BindingCommand onSearchVinScanClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call(Object o) {
            postScanLiveEvent().call();
        }
    });

    /**
     * The item list is fetched once and then cached. The time and part dialogs are opened by the
     * view through their events.
     */
    public BindingCommand showMaintainInfoCommand = new BindingCommand<>(o -> getMaintainInfoList());

    public BindingCommand showMaintainTimeCommand = new BindingCommand<>(o -> postShowMaintainTimeDialogLiveEvent().call());

    public BindingCommand showMaintainPartCommand = new BindingCommand<>(o -> postShowMaintainPartDialogLiveEvent().call());

    /**
     * True until the first getSaleVoucherByVin reply; that first reply never clears the part rows.
     */
    private boolean isFirst = true;

    /**
     * Runs completion submits. completionSubmission() creates it lazily, and both onDestroy and
     * onCleared close it.
     */
    private CompletionSubmissionHandler completionSubmission;

    @Override
    public void onDestroy() {
        // The handler is closed in both lifecycle hooks; the null check covers screens that never
        // submitted.
        if (completionSubmission != null) {
            completionSubmission.close();
        }
        super.onDestroy();
    }

    @Override
    protected void onCleared() {
        if (completionSubmission != null) {
            completionSubmission.close();
        }
        super.onCleared();
    }

    /**
     * 获取完工提交处理器，未创建或已关闭时重新创建
     */
    private CompletionSubmissionHandler completionSubmission() {
        // Rebuilt when it is missing or closed, so a new submit never reuses a closed handler. The
        // callbacks wire the handler to this class: send posts the body through sendCompletion,
        // loading toggles the overlay, completed starts saleRetail, and auditSaved posts an
        // order-list refresh over EventBus and closes the screen.
        if (completionSubmission == null || completionSubmission.isClosed()) {
            completionSubmission = new CompletionSubmissionHandler(context, new CompletionSubmissionHandler.Callbacks() {
                @Override
                public void send(RequestBody body) {
                    sendCompletion(body);
                }

                @Override
                public void loading(boolean visible) {
                    postShowTransLoadingViewEvent(visible);
                }

                @Override
                public void completed() {
                    saleRetail();
                }

                @Override
                public void auditSaved() {
                    EventBus.getDefault().post(new OrderEvent(EventCode.StoreCode.REFRESH_ORDER_DEAL));
                    postFinishActivityEvent();
                }
            });
        }
        return completionSubmission;
    }

    /**
     * Each getter below assigns its event field from createLiveData. Some methods read these
     * fields directly, such as repairList, saleChangeLiveEvent and oldItemCodeEvent, so those
     * paths expect the matching getter to have been called first.
     */
    private SingleLiveEvent<List<RepairInfoEntity>> repairList;
    private SingleLiveEvent<Boolean> isTips;
    private SingleLiveEvent<AppriseResult> appriseResult;
    private SingleLiveEvent<Boolean> clearPart;
    private SingleLiveEvent<PartByBarCodeEntity> part;
    private SingleLiveEvent<Boolean> brandChangeEvent; //品牌改变就显示车架号扫描按钮
    private SingleLiveEvent<Void> scanEvent; //车架号扫描事件
    private SingleLiveEvent<Void> scanFrameEvent; //车架号扫描事件
    private SingleLiveEvent<Void> updateListEvent; // 刷新车架号弹窗列表
    public SingleLiveEvent<Boolean> changePriceLiveEvent; //更新所有配件的价格
    public SingleLiveEvent<Boolean> initDataLiveEvent; //初始化部分数据
    private SingleLiveEvent<Boolean> photoChangeLiveEvent; //更新图片
    private SingleLiveEvent<String> orderPic;
    private SingleLiveEvent<ProductSaleEntity> saleChangeLiveEvent;
    private SingleLiveEvent<Map<String, String>> oldItemCodeEvent;
    private SingleLiveEvent<Boolean> showNoWareHouse;
    private SingleLiveEvent<Boolean> washLiveEvent;
    private SingleLiveEvent<Void> resetCut;
    private SingleLiveEvent<Void> partLimit;

    public SimpleGridSelectorPopup popup;
    public SimpleGridSelectorPopup searchFramePopup;
    private BasePopupView popupView;
    private SingleLiveEvent<Void> updateTricycleTypeEvent;
    private SingleLiveEvent<Void> showMaintainItemDialogEvent;
    private SingleLiveEvent<Void> showMaintainTimeDialogEvent;
    private SingleLiveEvent<Void> showMaintainPartDialogEvent;
    private boolean isVinChecked;

    /**
     * Each getter returns the result of createLiveData and also stores it back in its field.
     */
    public SingleLiveEvent<Void> updateTricycleTypeLiveEvent() {
        return updateTricycleTypeEvent = createLiveData(updateTricycleTypeEvent);
    }

    public SingleLiveEvent<Boolean> showNoWareHouseEvent() {
        return showNoWareHouse = createLiveData(showNoWareHouse);
    }

    public SingleLiveEvent<Void> resetCutEvent() {
        return resetCut = createLiveData(resetCut);
    }

    public SingleLiveEvent<Void> partLimitEvent() {
        return partLimit = createLiveData(partLimit);
    }

    /**
     * Snapshot taken by searchCodeByBarCode before a lookup, so that a refused scan can restore
     * the row's former bind code and part.
     */
    private StorePartRepairEntity scannedPart;
    private String previousScanCode;
    private PartByBarCodeEntity previousScanPart;

    /** Clears the row state kept for the current bind-code scan. */
    public void finishPartScan() {
        scannedPart = null;
        previousScanCode = null;
        previousScanPart = null;
    }

    /**
     * Checks the scanned part against {@link WarrantyPartScanLimit}. When refused, the row being
     * scanned gets its previous bind code and part back, and the view is notified.
     *
     * @return {@code true} when the scan was refused.
     */
    public boolean rejectRepeatedPart(int part, String partCode, String code) {
        // WarrantyPartScanLimit decides from the rows, the row index, the part name and the code.
        // When it does not block, nothing is changed and false is returned.
        if (!WarrantyPartScanLimit.blocksStore(fittingEntities, part, partCode, code)) {
            return false;
        }
        // Restores only when the snapshot is this very row object, so a snapshot left over from
        // another row is never written onto this one.
        if (scannedPart == fittingEntities.get(part)) {
            scannedPart.setBarCode(previousScanCode);
            scannedPart.setPartByCode(previousScanPart);
        }
        finishPartScan();
        postShowTransLoadingViewEvent(false);
        partLimitEvent().call();
        return true;
    }

    public SingleLiveEvent<String> orderPicEvent() {
        return orderPic = createLiveData(orderPic);
    }

    public SingleLiveEvent<PartByBarCodeEntity> partEvent() {
        return part = createLiveData(part);
    }

    public SingleLiveEvent<Boolean> clearPartEvent() {
        return clearPart = createLiveData(clearPart);
    }

    public SingleLiveEvent<AppriseResult> appriseResultEvent() {
        return appriseResult = createLiveData(appriseResult);
    }

    public SingleLiveEvent<Boolean> isTipsEvent() {
        return isTips = createLiveData(isTips);
    }

    public SingleLiveEvent<List<RepairInfoEntity>> repairListEvent() {
        return repairList = createLiveData(repairList);
    }

    public SingleLiveEvent<Boolean> postBrandChangeLiveEvent() {
        return brandChangeEvent = createLiveData(brandChangeEvent);
    }

    public SingleLiveEvent<Void> postScanFrameLiveEvent() {
        return scanFrameEvent = createLiveData(scanFrameEvent);
    }

    public SingleLiveEvent<Void> postScanLiveEvent() {
        return scanEvent = createLiveData(scanEvent);
    }

    public SingleLiveEvent<Void> updateListLiveEvent() {
        return updateListEvent = createLiveData(updateListEvent);
    }

    public SingleLiveEvent<Boolean> getChangePriceLiveEvent() {
        return changePriceLiveEvent = createLiveData(changePriceLiveEvent);
    }

    public SingleLiveEvent<Boolean> getPhotoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }

    public SingleLiveEvent<Boolean> getInitDataLiveEvent() {
        return initDataLiveEvent = createLiveData(initDataLiveEvent);
    }

    public SingleLiveEvent<ProductSaleEntity> getSaleLiveEvent() {
        return saleChangeLiveEvent = createLiveData(saleChangeLiveEvent);
    }

    public SingleLiveEvent<Map<String, String>> getOldItemCodeEvent() {
        return oldItemCodeEvent = createLiveData(oldItemCodeEvent);
    }

    public SingleLiveEvent<Void> postShowMaintainItemDialogLiveEvent() {
        return showMaintainItemDialogEvent = createLiveData(showMaintainItemDialogEvent);
    }

    public SingleLiveEvent<Void> postShowMaintainTimeDialogLiveEvent() {
        return showMaintainTimeDialogEvent = createLiveData(showMaintainTimeDialogEvent);
    }

    public SingleLiveEvent<Void> postShowMaintainPartDialogLiveEvent() {
        return showMaintainPartDialogEvent = createLiveData(showMaintainPartDialogEvent);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private Context context;

    public StoreOrderSubmitViewModel(Application application, StoreOrderSubmitModel model) {
        super(application, model);
    }


    /**
     * Loads the order, keeps its service lines, asks the view to initialise its data and then
     * starts the phone-based VIN lookup. Loading shows on subscribe and hides on completion or
     * error.
     */
    public void getOrderInfo(String orderId) {
        mModel.getOrderDetailById(orderId)
                .subscribe(new Observer<MicroDTO<StoreEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<StoreEntity> result) {
                        if (result.code == 200) {
                            if (result.data == null) {
                                ToastUtil.showToast("数据异常");
                                return;
                            }
                            storeEntity = result.data;
                            // Orders with status 17 are not edited on this screen: the detail
                            // route opens with the order id, and this screen closes.
                            if (storeEntity.getOrderStatus() == 17) {
                                ARouter.getInstance().build("/me/orderList/detail").withString("orderId", storeEntity.getId()).navigation();
                                postFinishActivityEvent();
                            } else {
                                // The order's lines are kept only when present, so a reply without
                                // lines leaves the current list in place.
                                if (result.data.getTriageOrderInfos() != null)
                                    repairInfoSubmitEntities = result.data.getTriageOrderInfos();
                                if (result.data.getBrand() != null) {
                                    scanCodeEnable.set(result.data.getBrand().equals("雅迪"));
                                } else {
                                    scanCodeEnable.set(true);
                                }
                                // Runs after storeEntity is set, because the view and getVinCode
                                // read it.
                                getInitDataLiveEvent().setValue(true);
                                getVinCode(context, true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * 获取品牌列表
     */
    private void getBrandList() {
        // Fetches the brands and shows a single-choice grid. A failed request only hides the
        // loading overlay.
        mModel.getBrandList().subscribe(new Observer<MicroDTO<List<SimpleSelectorRightEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<List<SimpleSelectorRightEntity>> result) {
                if (result.code == 200) {
                    if (result.data == null) {
                        ToastUtil.showToast("获取品牌失败");
                        return;
                    }
                    new XPopup.Builder(context)
                            .moveUpToKeyboard(false)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .autoFocusEditText(false)//如果是Activity，避免强制聚焦弹出键盘
                            .asCustom(new SimpleGridSelectorPopup(context, false, false, true, false, 0,
                                    "品牌", "", "确定", result.data, null, new SimpleGridSelectorPopup.onSubmitListener() {
                                @Override
                                public void onSubmit(int type, String result) {
                                    // Picking a brand resets every vehicle field and part row.
                                    // Only the default brand runs the VIN lookup again and shows
                                    // the scan button; any other brand also clears isOnline.
                                    JSONObject json = JSONObject.parseObject(result);
                                    brandName.set(json.getString("brandName"));
                                    scanCodeEnable.set(json.getString("brandName").equals("雅迪"));
                                    if(!json.getString("brandName").equals("雅迪")){
                                        isOnline.set(false);
                                    }
                                    initVehicleInfo();
                                    if (json.getString("brandName").equals("雅迪")) {
                                        getVinCode(context, true);
                                    }
                                    clearPartInfo();
                                    postBrandChangeLiveEvent().setValue(json.getString("brandName").equals("雅迪"));
                                }
                            }))
                            .show();
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Resets the vehicle fields and reopens both date pickers.
     */
    public void initVehicleInfo() {
        purchaseDate.set("");
        vehicleType.set("");
        exFactoryDate.set("");
        outboundDate.set("");
        vinCode.set("");
        isOnline.set(false);
        isPickDateEnable = true;
        isPickExFactoryEnable = true;
    }

    /**
     * 查询顾客所有车架号
     */
    public void getVinCode(Context context, boolean isForceShowPop) {
        // The customer phone comes from storeEntity, so the order must already be loaded.
        String phoneNumber = storeEntity.getCustomerPhone();
        getVinListByPhone(phoneNumber, isForceShowPop);
    }

    /**
     * 查询最外层的车架号列表，在查询最里层的
     */
    public void getVinListByPhone(String phoneNumber, boolean isForceShowPop) {
        // First of two lookups. This one lists VINs by phone, and getSaleVoucherByPhone then
        // fetches a second list and merges the two. Errors and non-200 codes end the chain without
        // a message.
        mModel.getVinListByPhone(phoneNumber)
                .subscribe(new Observer<MicroDTO<List<SimpleSelectorRightEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MicroDTO<List<SimpleSelectorRightEntity>> result) {
                        if (result.code == 200) {
                            if (result.data == null) {
                                // A missing list is passed on as empty, so the second lookup still
                                // runs.
                                result.data = new ArrayList<>();
                            }
                            getSaleVoucherByPhone(result.data, phoneNumber, isForceShowPop);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询第二层的车架号列表，在查询最里层
     */
    public void getSaleVoucherByPhone(List<SimpleSelectorRightEntity> listFromWechat, String phone, boolean isForceShowPop) {
        mModel.getSaleVoucherByPhone(phone).subscribe(new Observer<NTTDTO<JsonArray>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<JsonArray> result) {
                // This runs only when isGarvivexCar is 1.
                if (result.success && orderRequest3.isGarvivexCar.get() == 1) {
                    if (result.data == null) {
                        ToastUtil.showToast("数据异常");
                        return;
                    }
                    JsonArray data = result.data;
                    // Both lists use one entity type: fastjson maps the text of the Gson array
                    // onto SimpleSelectorRightEntity.
                    List<SimpleSelectorRightEntity> listFromNTT = JSONArray.parseArray(data.toString(), SimpleSelectorRightEntity.class);
                    List<SimpleSelectorRightEntity> simpleSelectorRightEntityList = new ArrayList<>();
                    // Keeps the first-list entries whose VIN is absent from the second list, then
                    // appends the whole second list. Example: [A, B] and [B, C] give [A, B, C],
                    // where B is the entry from the second list.
                    for (SimpleSelectorRightEntity micro : listFromWechat) {
                        boolean isExists = false;
                        for (SimpleSelectorRightEntity ntt : listFromNTT) {
                            if (ntt.getVinNumber().equals(micro.getVinNumber())) {
                                isExists = true;
                            }
                        }
                        if (!isExists) {
                            simpleSelectorRightEntityList.add(micro);
                        }
                    }
                    simpleSelectorRightEntityList.addAll(listFromNTT);
                    String[] vinArray = new String[simpleSelectorRightEntityList.size()];
                    if (simpleSelectorRightEntityList.size() > 0) {
                        for (int i = 0; i < simpleSelectorRightEntityList.size(); i++) {
                            if (simpleSelectorRightEntityList.get(i) != null) {
                                vinArray[i] = simpleSelectorRightEntityList.get(i).getVinNumber();
                            }
                        }
                        // With exactly one vehicle, its data is filled in without asking. An entry
                        // that lacks a production date, a purchase time or a model is looked up
                        // again by VIN instead.
                        if (vinArray.length == 1) {
                            isVinCorrect = true;
                            if (simpleSelectorRightEntityList.get(0) == null) return;
                            if (TextUtils.isEmpty(simpleSelectorRightEntityList.get(0).getMfgDate())
                                    || TextUtils.isEmpty(simpleSelectorRightEntityList.get(0).getBuyTime())
                                    || TextUtils.isEmpty(simpleSelectorRightEntityList.get(0).getProductName())) {
                                //车辆信息不全时按车架号重新查询
                                orderRequest3.vinChanged.set(true);
                                getSaleVoucherByVin(simpleSelectorRightEntityList.get(0).getVinNumber());
                                return;
                            }
                            productType.set(simpleSelectorRightEntityList.get(0).getProductType());
                            series.set(simpleSelectorRightEntityList.get(0).getSeries());
                            updateTricycleTypeLiveEvent().call();
                            orderRequest3.baseName.set(simpleSelectorRightEntityList.get(0).getBaseName());
                            orderRequest3.baseCode.set(simpleSelectorRightEntityList.get(0).getBaseCode());
                            orderRequest3.salesDealerName.set(simpleSelectorRightEntityList.get(0).getSalesDealerName());
                            orderRequest3.salesDealerCode.set(simpleSelectorRightEntityList.get(0).getSalesDealerCode());
                            orderRequest3.vinNumber.set(vinArray[0]);
                            orderRequest3.motorcycleType.set(simpleSelectorRightEntityList.get(0).getProductName());
                            // Dates keep their first ten characters, the yyyy-MM-dd part of a
                            // timestamp, and empty text stays empty. purchaseTimeChoose is true
                            // when the server has no purchase time, so the user must pick one.
                            orderRequest3.purchaseTime.set(simpleSelectorRightEntityList.get(0).getBuyTime().equals("") ? "" : simpleSelectorRightEntityList.get(0).getBuyTime().substring(0, 10));
                            orderRequest3.manufactureDate.set(simpleSelectorRightEntityList.get(0).getMfgDate().equals("") ? "" : simpleSelectorRightEntityList.get(0).getMfgDate().substring(0, 10));
                            orderRequest3.isOnline.set(simpleSelectorRightEntityList.get(0).getIsOnline());
                            orderRequest3.purchaseTimeChoose.set(TextUtils.isEmpty(simpleSelectorRightEntityList.get(0).getBuyTime()));
                            // isVinChecked marks the VIN as verified, which checkRepairSubmitInfo
                            // requires for the default brand.
                            isVinChecked = true;
                            vinCode.set(vinArray[0]);
                            vehicleType.set(simpleSelectorRightEntityList.get(0).getProductName());
                            purchaseDate.set(simpleSelectorRightEntityList.get(0).getBuyTime().equals("") ? "" : simpleSelectorRightEntityList.get(0).getBuyTime().substring(0, 10));
                            exFactoryDate.set(simpleSelectorRightEntityList.get(0).getMfgDate().equals("") ? "" : simpleSelectorRightEntityList.get(0).getMfgDate().substring(0, 10));
                        } else if (vinArray.length > 0) {
                            // With several vehicles the user is asked to choose, unless a VIN
                            // popup is already on screen.
                            if (popupView != null && popupView.isShow()) {
                                return;
                            }
                            popupView = new XPopup.Builder(context)
                                    .moveUpToKeyboard(false)
                                    .isDestroyOnDismiss(true)
                                    .enableDrag(false)
                                    .autoFocusEditText(false) //如果是Activity，避免强制聚焦弹出键盘
                                    .asCustom(new SimpleGridSelectorPopup(context, false, false, false, false, 1,
                                            "请选择车架号", "", "确定", simpleSelectorRightEntityList, null, new SimpleGridSelectorPopup.onSubmitListener() {
                                        @Override
                                        public void onSubmit(int type, String result) {
                                            JSONObject json = JSONObject.parseObject(result);
                                            Log.d("cosmo", "cosmo.onSubmit.popupView..type: " + type);
                                            Log.d("cosmo", "cosmo.onSubmit.popupView..result: " + result);
                                            Log.d("cosmo", "cosmo.onSubmit.popupView..root: " + json);
                                            Log.d("cosmo", "cosmo.onSubmit.popupView..entities: " + simpleSelectorRightEntityList);
                                            // Finds the chosen VIN among the merged entries and
                                            // copies its data into orderRequest3. An entry without
                                            // dates or a model triggers a lookup by VIN instead.
                                            for (int i = 0; i < simpleSelectorRightEntityList.size(); i++) {
                                                if (simpleSelectorRightEntityList.get(i) == null) continue;
                                                if (!simpleSelectorRightEntityList.get(i).getVinNumber().equals(json.getString("vinCode"))) {
                                                    continue;
                                                }
                                                isVinCorrect = true;
                                                productType.set(simpleSelectorRightEntityList.get(i).getProductType());
                                                series.set(simpleSelectorRightEntityList.get(i).getSeries());
                                                updateTricycleTypeLiveEvent().call();
                                                if (TextUtils.isEmpty(simpleSelectorRightEntityList.get(i).getMfgDate()) ||
                                                        TextUtils.isEmpty(simpleSelectorRightEntityList.get(i).getBuyTime())
                                                        || TextUtils.isEmpty(simpleSelectorRightEntityList.get(i).getProductName())) {
                                                    //车辆信息不全时按车架号重新查询
                                                    orderRequest3.vinChanged.set(true);
                                                    getSaleVoucherByVin(simpleSelectorRightEntityList.get(i).getVinNumber());
                                                    break;
                                                }
                                                orderRequest3.baseName.set(simpleSelectorRightEntityList.get(i).getBaseName());
                                                orderRequest3.baseCode.set(simpleSelectorRightEntityList.get(i).getBaseCode());
                                                orderRequest3.salesDealerName.set(simpleSelectorRightEntityList.get(i).getSalesDealerName());
                                                orderRequest3.salesDealerCode.set(simpleSelectorRightEntityList.get(i).getSalesDealerCode());
                                                orderRequest3.vinNumber.set(json.getString("vinCode"));
                                                orderRequest3.motorcycleType.set(simpleSelectorRightEntityList.get(i).getProductName());
                                                orderRequest3.purchaseTime.set(simpleSelectorRightEntityList.get(i).getBuyTime().equals("") ? "" : simpleSelectorRightEntityList.get(i).getBuyTime().substring(0, 10));
                                                orderRequest3.manufactureDate.set(simpleSelectorRightEntityList.get(i).getMfgDate().equals("") ? "" : simpleSelectorRightEntityList.get(i).getMfgDate().substring(0, 10));
                                                orderRequest3.isOnline.set(simpleSelectorRightEntityList.get(i).getIsOnline());
                                                if (TextUtils.isEmpty(simpleSelectorRightEntityList.get(i).getBuyTime())) {
                                                    orderRequest3.purchaseTimeChoose.set(true);
                                                } else {
                                                    orderRequest3.purchaseTimeChoose.set(false);
                                                }
                                                break;
                                            }
                                            // The visible fields are filled from the popup's JSON
                                            // whether or not a matching entry was found. A date
                                            // supplied by the server also locks its picker.
                                            vinCode.set(json.getString("vinCode"));
                                            isVinChecked = true;
                                            if (json.getString("buyTime") != null) {
                                                purchaseDate.set(json.getString("buyTime").equals("") ? "" : json.getString("buyTime").substring(0, 10));
                                                isPickDateEnable = false;
                                            }
                                            if (json.getString("mfgDate") != null) {
                                                exFactoryDate.set(json.getString("mfgDate").equals("") ? "" : json.getString("mfgDate").substring(0, 10));
                                                isPickExFactoryEnable = false;
                                            }
                                            vehicleType.set(json.getString("productName"));
                                        }
                                    }));
                            if (popupView != null && !popupView.isShow()) {
                                popupView.show();
                                popupView = null;
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * Alternative VIN picker with a scan button that raises scanFrameEvent. A selection that
     * carries productType fills every vehicle field, the brand, and the base and dealer data; a
     * selection without it only re-enables scanning.
     */
    private void showVinSelectPopup(Context context, List<SimpleSelectorRightEntity> vinArray) {
        searchFramePopup = (SimpleGridSelectorPopup) new SimpleGridSelectorPopup(context, false, false, false, false, 1,
                "请选择车架号", "已绑定车架号", "确定", vinArray, null, new SimpleGridSelectorPopup.onSubmitListener() {
            @Override
            public void onSubmit(int type, String result) {
                JSONObject json = JSONObject.parseObject(result);
                scanCodeEnable.set(true);
                if (json.getInteger("productType") != null) {
                    isVinChecked = true;
                    vinCode.set(json.getString("vinCode"));
                    isOnline.set(json.getBoolean("isOnline"));
                    if (json.getString("buyTime") != null) {
                        purchaseDate.set(json.getString("buyTime").equals("") ? "" : json.getString("buyTime").substring(0, 10));
                        isPickDateEnable = false;
                    }
                    if (json.getString("mfgDate") != null) {
                        exFactoryDate.set(json.getString("mfgDate").equals("") ? "" : json.getString("mfgDate").substring(0, 10));
                        isPickExFactoryEnable = false;
                    }
                    vehicleType.set(json.getString("productName"));
                    brandName.set(json.getString("brandName"));
                    productType.set(json.getInteger("productType"));
                    baseName = json.getString("baseName");
                    baseCode = json.getString("baseCode");
                    salesDealerName = json.getString("salesDealerName");
                    salesDealerCode = json.getString("salesDealerCode");
                }
            }
        });
        searchFramePopup.setOnScanListener(new SimpleGridSelectorPopup.onScanListener() {
            @Override
            public void onScan() {
                postScanFrameLiveEvent().call();
            }
        });
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .autoFocusEditText(false) //如果是Activity，避免强制聚焦弹出键盘
                .asCustom(searchFramePopup)
                .show();
    }

    /**
     * Cancels the order with the reason and with the operator read from SPUtils. On success the
     * context is cast to Activity and finished, so this view model must have been given an
     * Activity context.
     */
    private void cancelOrder(String cancelReason) {
        JSONObject object = new JSONObject();
        object.put("id", orderId.get());
        object.put("cancelReason", cancelReason);
        object.put("operatCode", SPUtils.get(context, "emp_code", "").toString());
        object.put("operatName", SPUtils.get(context, "emp_name", "").toString());
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBodyJson = RequestBody.create(JSON, object.toJSONString());
        mModel.cancelOrder(requestBodyJson)
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<String> stringMicroDTO) {
                        // Code 200 shows the server's text when present and closes the screen; any
                        // other code shows the message and keeps the screen open.
                        if (stringMicroDTO.code == 200) {
                            if (stringMicroDTO.data != null) {
                                ToastUtil.showToast(stringMicroDTO.data);
                            }
                            ((Activity) context).finish();
                        } else {
                            ToastUtil.showToast(stringMicroDTO.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    public void getRepairManList() {
        // Asks for the repairmen of this store near the stored coordinates; type 2 is sent as
        // given.
        RequestBody requestBodyJson = JsonUtils.json(
                "serveCode", SPUtils.get(context, "storeCode", ""),
                "latitude", SPUtils.get(context, "latitude", ""),
                "longitude", SPUtils.get(context, "longitude", ""),
                "type", 2,
                "serviceId", SPUtils.get(context, "service_id", "").toString());
        mModel.getRepairManList(requestBodyJson).subscribe(new Observer<MicroDTO<List<RepairManEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<List<RepairManEntity>> result) {
                if (result.code == 200) {
                    if (result.data == null) {
                        ToastUtil.showToast("数据异常");
                        return;
                    }
                    // Only repairmen with a station number above 0 are offered.
                    List<RepairManEntity> popList = filterRepairManData(result.data);
                    showRepairmanListPopup(popList);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Keeps the entries whose empStation is greater than 0, in their original order; an empty
     * input gives an empty list.
     */
    public List<RepairManEntity> filterRepairManData(List<RepairManEntity> dataList) {
        List<RepairManEntity> myDataList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getEmpStation() > 0) {
                myDataList.add(dataList.get(i));
            }
        }
        return myDataList;
    }

    private void showRepairmanListPopup(List<RepairManEntity> list) {
        String[] itemArr;
        // Slot 0 is the "none" choice, so item i shows list entry i - 1. Example: two repairmen
        // give three items, and picking position 2 selects list.get(1).
        itemArr = new String[list.size() + 1];
        itemArr[0] = "无";
        for (int i = 1; i < list.size() + 1; i++) {
            itemArr[i] = list.get(i - 1).getEmpName() + " 工位：" + list.get(i - 1).getEmpStation();
        }
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，对性能优化有帮助
                .maxHeight((int) (XPopupUtils.getScreenHeight(context) * .40f))
                .asBottomList("请选择维修人员", itemArr,
                        (position, text) -> {
                            if (position == 0) {
                                repairManEntity = null;
                                repairman.set("");
                            } else {
                                repairManEntity = list.get(position - 1);
                                repairman.set(list.get(position - 1).getEmpName());
                            }
                        }).show();
    }

    /**
     * Fetches all service types into repairInfoEntities. A user request (isInit false) publishes
     * them through repairList. Initialisation instead maps the order's saved lines into pos
     * through initRepairList.
     */
    public void getRepairInfoList(int type, boolean isInit) {
        mModel.findAllByInfoId().subscribe(new Observer<MicroDTO<List<RepairInfoEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<List<RepairInfoEntity>> result) {
                if (result.code == 200) {
                    if (result.data == null) {
                        ToastUtil.showToast("数据异常");
                        return;
                    }
                    repairInfoEntities = result.data;
                    if (!isInit) {
                        // repairList is read as a field here, so repairListEvent() must have been
                        // called before.
                        repairList.setValue(result.data);
                    } else if (storeEntity.getTriageOrderInfos() != null) {
                        initRepairList(storeEntity.getTriageOrderInfos(), result.data);
                    }
                } else {
                    ToastUtil.showToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * 初始化配件类型
     */
    public void initRepairList(List<RepairInfoSubmitEntity> list, List<RepairInfoEntity> serverList) {
        // For each saved line, finds the service type in serverList with the same symptomId and
        // records its index in pos. With a pre-check person, or in pre-check, the cause index is
        // collected too, and lines of the same type merge into one entry. Example: two lines of
        // type index 2 with causes at detail indexes 0 and 3 give one entry {left 2, right [0,
        // 3]}.
        for (int i = 0; i < list.size(); i++) {
            if (hasPreCheckPerson || isPreCheck) {
                String symptomId = list.get(i).getSymptomId();
                String symptomCauseId = list.get(i).getSymptomCauseId();
                SimpleSelectorMulPos mulPos = new SimpleSelectorMulPos();
                boolean isExist = false;
                int pos = 0;
                for (int j = 0; j < serverList.size(); j++) {
                    if (symptomId.equals(serverList.get(j).getId())) {
                        isExist = false;
                        // Reuses an existing entry for this type, so its right positions
                        // accumulate.
                        for (int k = 0; k < this.pos.size(); k++) {
                            if (this.pos.get(k).getLeftPosition() == j) {
                                mulPos = this.pos.get(k);
                                isExist = true;
                                pos = k;
                            }
                        }
                        if (!isExist) {
                            mulPos.setLeftPosition(j);
                        }
                        List<Integer> tempRight;
                        if (mulPos.getRightPositions() != null) {
                            tempRight = mulPos.getRightPositions();
                        } else {
                            tempRight = new ArrayList<>();
                        }
                        for (int k = 0; k < serverList.get(j).getRepairInfoDetails().size(); k++) {
                            if (symptomCauseId.equals(serverList.get(j).getRepairInfoDetails().get(k).getId())) {
                                tempRight.add(k);
                            }
                        }
                        mulPos.setRightPositions(tempRight);
                    }
                }
                // The reused entry is removed and added again at the end, so each type appears
                // only once in pos.
                if (isExist) {
                    this.pos.remove(pos);
                }
                this.pos.add(mulPos);
            } else {
                // Without details only the type index is stored, and entries for the same type are
                // not merged here.
                String symptomId = list.get(i).getSymptomId();
                SimpleSelectorMulPos mulPos = new SimpleSelectorMulPos();
                for (int j = 0; j < serverList.size(); j++) {
                    if (symptomId.equals(serverList.get(j).getId())) {
                        mulPos.setLeftPosition(j);
                    }
                }
                pos.add(mulPos);
            }
            Log.e("维修类型", "初始化成功：" + pos.size());
        }
    }

    /**
     * 根据选中的服务类型切换配件、保养、电池区域的显示；保养只在非预检时显示
     */
    public void typeSwitch(List<RepairInfoEntity> list, int i) {
        // Matches on the category text. Both battery-check spellings drive the battery section,
        // and maintenance stays hidden in pre-check.
        switch (list.get(i).getName()) {
            case "维修":
                isFittingShow.set(list.get(i).isSelect());
                break;
            case "保养":
                isMaintainShow.set(list.get(i).isSelect() && !isPreCheck);
                break;
            case "检测电池":
            case "电池检测":
                isBatteryShow.set(list.get(i).isSelect());
                break;
            default:
                break;
        }
    }

    /**
     * Builds the two-level service selector from repairList and preselects pos; i is passed on to
     * the popup's initData.
     */
    private void showRepairInfoPopup(List<RepairInfoEntity> repairList, int i) {
        List<SimpleSelectorLeftEntity> simpleSelectorLeftEntities = new ArrayList<>();
        for (int j = 0; j < repairList.size(); j++) {
            SimpleSelectorLeftEntity leftEntity = new SimpleSelectorLeftEntity();
            List<SimpleSelectorRightEntity> rightList = new ArrayList<>();
            for (int k = 0; k < repairList.get(j).getRepairInfoDetails().size(); k++) {
                SimpleSelectorRightEntity rightEntity = new SimpleSelectorRightEntity();
                rightEntity.setName(repairList.get(j).getRepairInfoDetails().get(k).getDetailName());
                rightList.add(rightEntity);
            }
            leftEntity.setTitle(repairList.get(j).getName());
            leftEntity.setRightEntities(rightList);
            simpleSelectorLeftEntities.add(leftEntity);
        }
        // With no pre-check person and not in pre-check, the popup offers types only (type 4);
        // otherwise it offers types with their details (type 3).
        boolean noCheckRepair = hasPreCheckPerson == false && isPreCheck == false;
        boolean no = noCheckRepair;
        int type;
        if (no) {
            type = 4;
        } else {
            type = 3;
        }
        popup = (SimpleGridSelectorPopup) new SimpleGridSelectorPopup(context, false, !noCheckRepair, noCheckRepair, true, type,
                "服务类型", "", "确定", null, simpleSelectorLeftEntities, new SimpleGridSelectorPopup.onSubmitListener() {
            @Override
            public void onSubmit(int type, String result) {
                JSONObject json = JSONObject.parseObject(result);
                // The popup's multiply array replaces pos, and the submit lines are rebuilt from
                // it.
                pos = JSONArray.parseArray(json.getString("multiply"), SimpleSelectorMulPos.class);
                Log.e("选中的数据", json.getString("multiply"));
                if (repairInfoSubmitEntities != null) {
                    repairInfoSubmitEntities.clear();
                }

                // Types-only mode produces one line per selected type, with no cause.
                if (no) {
                    List<StoreOrderRepairInfoEntity> infoEntities = new ArrayList<>();
                    boolean isRepairShow = false;
                    boolean showMaintain = false;
                    String infoStr = "";
                    for (int i = 0; i < pos.size(); i++) {
                        RepairInfoSubmitEntity submitEntity = new RepairInfoSubmitEntity();
                        submitEntity.setServiceCode(SPUtils.get(context, "storeCode", "").toString());
                        submitEntity.setSymptom(repairList.get(pos.get(i).getLeftPosition()).getName());
                        submitEntity.setSymptomId(repairList.get(pos.get(i).getLeftPosition()).getId());
                        repairInfoSubmitEntities.add(submitEntity);
                        if (repairList.get(pos.get(i).getLeftPosition()).getName().equals("维修")) {
                            isRepairShow = true;
                        }

                        if (repairList.get(pos.get(i).getLeftPosition()).getName().equals("保养")) {
                            maintainId = repairList.get(pos.get(i).getLeftPosition()).getId();
                            showMaintain = true;
                        }
                        infoStr += repairList.get(pos.get(i).getLeftPosition()).getName();
                        if (i != pos.size() - 1) {
                            infoStr += "、";
                        }
                    }
                    if (pos.size() > 0) {
                        StoreOrderRepairInfoEntity infoEntity = new StoreOrderRepairInfoEntity();
                        infoEntity.setContent(infoStr);
                        infoEntity.setNoPreRepair(true);
                        infoEntities.add(infoEntity);
                    }
                    isFittingShow.set(isRepairShow);
                    isMaintainShow.set(showMaintain && !isPreCheck);
                } else {
                    // Detail mode produces one line per selected detail, carrying the names and
                    // ids of both the type and the cause.
                    List<StoreOrderRepairInfoEntity> infoEntities = new ArrayList<>();
                    boolean isRepairShow = false;
                    boolean showMaintain = false;
                    for (int i = 0; i < pos.size(); i++) {
                        StoreOrderRepairInfoEntity infoEntity = new StoreOrderRepairInfoEntity();
                        infoEntity.setTitle(repairList.get(pos.get(i).getLeftPosition()).getName());
                        if (repairList.get(pos.get(i).getLeftPosition()).getName().equals("维修")) {
                            isRepairShow = true;
                        }
                        if (repairList.get(pos.get(i).getLeftPosition()).getName().equals("保养")) {
                            maintainId = repairList.get(pos.get(i).getLeftPosition()).getId();
                            showMaintain = true;
                        }
                        Log.e("选中的数据", repairList.get(pos.get(i).getLeftPosition()).getName());
                        String infoStr = "";
                        // rightPositions must be non-null here; each index picks one detail of the
                        // selected type.
                        for (int k = 0; k < pos.get(i).getRightPositions().size(); k++) {
                            RepairInfoSubmitEntity submitEntity = new RepairInfoSubmitEntity();
                            submitEntity.setServiceCode(SPUtils.get(context, "storeCode", "").toString());
                            submitEntity.setSymptom(repairList.get(pos.get(i).getLeftPosition()).getName());
                            submitEntity.setSymptomCause(repairList.get(pos.get(i).getLeftPosition()).getRepairInfoDetails().get(pos.get(i).getRightPositions().get(k)).getDetailName());
                            submitEntity.setSymptomId(repairList.get(pos.get(i).getLeftPosition()).getId());
                            submitEntity.setSymptomCauseId(repairList.get(pos.get(i).getLeftPosition()).getRepairInfoDetails().get(pos.get(i).getRightPositions().get(k)).getId());
                            repairInfoSubmitEntities.add(submitEntity);
                            infoStr += repairList.get(pos.get(i).getLeftPosition()).getRepairInfoDetails().get(pos.get(i).getRightPositions().get(k)).getDetailName();
                            if (k != pos.get(i).getRightPositions().size() - 1) {
                                infoStr += "、";
                            }
                        }
                        infoEntity.setContent(infoStr);
                        infoEntity.setNoPreRepair(false);
                        infoEntities.add(infoEntity);

                    }
                    isFittingShow.set(isRepairShow);
                    isMaintainShow.set(showMaintain && !isPreCheck);
                }
            }
        });
        // The selections are applied only after the popup has built its views.
        popup.setOnCreateComplete(new SimpleGridSelectorPopup.OnCreateComplete() {
            @Override
            public void onComplete() {
                popup.initData(pos, i, noCheckRepair);
            }
        });

        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(popup)
                .show();
    }

    /**
     * Drops the pos entry at position and rebuilds the submit lines and section flags from the
     * remaining entries, resolving indexes against repairInfoEntities.
     */
    public void removeRepairInfo(int position) {
        Log.e("删除后的数据的数据", position + "序号");
        pos.remove(position);
        // Flipping the value guarantees that set() sees a change and notifies the list.
        refresh = !refresh;
        refreshRepairInfoList.set(refresh);
        repairInfoSubmitEntities.clear();
        boolean showFitting = false;
        boolean showMaintain = false;
        for (int i = 0; i < pos.size(); i++) {
            StoreOrderRepairInfoEntity infoEntity = new StoreOrderRepairInfoEntity();
            infoEntity.setTitle(repairInfoEntities.get(pos.get(i).getLeftPosition()).getName());
            infoEntity.setNoPreRepair(false);
            if (repairInfoEntities.get(pos.get(i).getLeftPosition()).getName().equals("维修")) {
                showFitting = true;
            }
            if (repairInfoEntities.get(pos.get(i).getLeftPosition()).getName().equals("保养")) {
                maintainId = repairInfoEntities.get(pos.get(i).getLeftPosition()).getId();
                showMaintain = true;
            }
            // Entries without right positions (types only) add no submit lines here.
            for (int k = 0; pos.get(i).getRightPositions() != null && k < pos.get(i).getRightPositions().size(); k++) {
                RepairInfoSubmitEntity submitEntity = new RepairInfoSubmitEntity();
                submitEntity.setServiceCode(SPUtils.get(context, "storeCode", "").toString());
                submitEntity.setSymptom(repairInfoEntities.get(pos.get(i).getLeftPosition()).getName());
                submitEntity.setSymptomCause(repairInfoEntities.get(pos.get(i).getLeftPosition()).getRepairInfoDetails().get(pos.get(i).getRightPositions().get(k)).getDetailName());
                submitEntity.setSymptomId(repairInfoEntities.get(pos.get(i).getLeftPosition()).getId());
                submitEntity.setSymptomCauseId(repairInfoEntities.get(pos.get(i).getLeftPosition()).getRepairInfoDetails().get(pos.get(i).getRightPositions().get(k)).getId());
                repairInfoSubmitEntities.add(submitEntity);
            }

        }
        isFittingShow.set(showFitting);
        isMaintainShow.set(showMaintain && !isPreCheck);
    }

    /**
     * 显示配件和故障信息
     */
    public void showFittingAndFaultPopup(int type) {
        // Part and fault selection needs a brand, a VIN for the default brand, and a purchase
        // date. The popup receives the current productType and series.
        if (brandName.get().equals("")) {
            ToastUtil.showToast("请先选择品牌");
            return;
        }
        if (brandName.get().equals("雅迪") && vinCode.get().equals("")) {
            ToastUtil.showToast("请先输入车架号");
            return;
        }
        if (purchaseDate.get().equals("")) {
            ToastUtil.showToast("请先输入购车日期");
            return;
        }
        Log.e("配件选择", "productType:" + productType);
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false) //如果是Activity，避免强制聚焦弹出键盘
                .asCustom(new PartAndFaultPopup(context, productType.get(), series.get(), false, true))
                .show();
    }

    /**
     * 选择日期
     */
    private void pickDate(ObservableField<String> dateText) {
        // Opens only while the purchase date is editable; a locked date clears manualPurchaseTime
        // instead.
        if (isPickDateEnable) {
            //获取显示当前时间
            final Calendar datec = Calendar.getInstance();
            //获取当前年月日
            int mYear = datec.get(Calendar.YEAR);
            int mMonth = datec.get(Calendar.MONTH);
            int mDay = datec.get(Calendar.DAY_OF_MONTH);
            //获取完后记得赋值给当前变量，自己去获取使用
            startYear = mYear;
            startMonth = mMonth;
            startDay = mDay;
            // dateText lets the same picker fill either the purchase date or the outbound date.
            // Each pick is checked against today and the production date, and a valid pick marks
            // the purchase time as manual.
            DatePickerDialog dialogc = new DatePickerDialog(context, R.style.ThemeDialog, (view, year, monthOfYear, dayOfMonth) -> {
                //同样需要将获取到的值赋值给当前变量
                startYear = year;
                // DatePickerDialog months are zero-based, so adding one gives the calendar month
                // used in the text.
                startMonth = monthOfYear + 1;
                startDay = dayOfMonth;
                String date = startYear + "-" + DateUtil.formateNum(startMonth) + "-" + DateUtil.formateNum(startDay);
                Date dd = DateUtil.parseTime(date, "yyyy-MM-dd");
                Date data2 = null;
                if (!exFactoryDate.get().equals("")) {
                    data2 = DateUtil.parseTime(exFactoryDate.get(), "yyyy-MM-dd");
                }
                try {
                    // A result of -1 is treated as the picked date being later than today, and
                    // such a date is refused.
                    if (DateUtil.compareDate(dd, DateUtil.getCurrentDate()) == -1) {
                        ToastUtil.showToast("购车日期不能大于当前日期");
                    } else {
                        if (data2 != null) {
                            // A result of 1 is treated as the picked date being earlier than
                            // production, and such a date is refused.
                            if (DateUtil.compareDate(dd, data2) == 1) {
                                ToastUtil.showToast("购车日期不能小于生产日期");
                            } else {
                                dateText.set(date);
                                manualPurchaseTime = true;
                            }
                        } else {
                            dateText.set(date);
                            manualPurchaseTime = true;
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }, mYear, mMonth, mDay);
            // The picker itself also stops at today.
            dialogc.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialogc.show();
        } else {
            // A locked purchase date came from the server, so it is marked as not manual.
            manualPurchaseTime = false;
        }
    }

    /**
     * 选择出厂日期
     */
    private void pickExDate() {
        // Production date picker. It can be used only until a server date locks it, and a pick
        // must not be after today or after the purchase date.
        if (isPickExFactoryEnable) {
            //获取显示当前时间
            final Calendar datec = Calendar.getInstance();
            //获取当前年月日
            int mYear = datec.get(Calendar.YEAR);
            int mMonth = datec.get(Calendar.MONTH);
            int mDay = datec.get(Calendar.DAY_OF_MONTH);
            //获取完后记得赋值给当前变量，自己去获取使用
            startYear = mYear;
            startMonth = mMonth;
            startDay = mDay;
            DatePickerDialog dialogc = new DatePickerDialog(context, R.style.ThemeDialog, (view, year, monthOfYear, dayOfMonth) -> {
                //同样需要将获取到的值赋值给当前变量
                startYear = year;
                startMonth = monthOfYear + 1;
                startDay = dayOfMonth;
                String date = startYear + "-" + DateUtil.formateNum(startMonth) + "-" + DateUtil.formateNum(startDay);
                Date dd = DateUtil.parseTime(date, "yyyy-MM-dd");
                Date data2 = null;
                if (!purchaseDate.get().equals("")) {
                    data2 = DateUtil.parseTime(purchaseDate.get(), "yyyy-MM-dd");
                }
                try {
                    if (DateUtil.compareDate(dd, DateUtil.getCurrentDate()) == -1) {
                        ToastUtil.showToast("生产日期不能大于当前日期");
                    } else {
                        if (data2 != null) {
                            // Here -1 is treated as the production date being later than the
                            // purchase date.
                            if (DateUtil.compareDate(dd, data2) == -1) {
                                ToastUtil.showToast("生产日期不能大于购买日期");
                            } else {
                                exFactoryDate.set(date);
                            }
                        } else {
                            exFactoryDate.set(date);
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }, mYear, mMonth, mDay);
            dialogc.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialogc.show();
        }
    }

    /**
     * Builds the pre-check body from the order, the operator and the selections, then submits it.
     * On success the reply text is shown and the screen closes.
     */
    private void handlePreCheck() {
        JSONObject object = new JSONObject();

        object.put("customerName", storeEntity.getCustomerName());
        object.put("customerPhone", storeEntity.getCustomerPhone());
        object.put("customerSex", storeEntity.getCustomerSex());
        object.put("id", storeEntity.getId());
        // isAssign is 1 only when a repairman was picked, and only then are the repairman fields
        // added.
        object.put("isAssign", repairManEntity == null ? 0 : 1);
        object.put("isRepair", storeEntity.getIsRepair());
        object.put("isWash", isNeedWash ? 1 : 0);
        object.put("operatCode", SPUtils.get(context, "emp_code", "").toString());
        object.put("operatName", SPUtils.get(context, "emp_name", "").toString());

        if (repairManEntity != null) {
            object.put("repairManCode", repairManEntity.getEmpCode());
            object.put("repairManName", repairManEntity.getEmpName());
            object.put("repairManPhone", repairManEntity.getMobile());
            object.put("repairManStation", repairManEntity.getEmpStation());
        }

        object.put("serviceCode", SPUtils.get(context, "storeCode", "").toString());
        object.put("serviceId", storeEntity.getServiceId());
        object.put("triageOrderInfos", repairInfoSubmitEntities);
        object.put("brand", brandName.get());
        // The vehicle, base and dealer fields go only with the default brand. The purchase and
        // outbound dates go with every brand.
        object.put("isGarvivexCar", brandName.get().equals("雅迪"));
        if (brandName.get().equals("雅迪")) {
            object.put("vinNumber", vinCode.get());
            object.put("motorcycleType", vehicleType.get());
            object.put("manufactureDate", exFactoryDate.get());
            object.put("baseName", baseName);
            object.put("baseCode", baseCode);
            object.put("salesDealerName", salesDealerName);
            object.put("salesDealerCode", salesDealerCode);
            object.put("productType", productType.get());
        }
        object.put("purchaseTime", purchaseDate.get());
        object.put("exfacDate", outboundDate.get());

        // Only rows with a parts name are sent, and only while the fitting section shows.
        List<StorePartRepairEntity> repairParts = new ArrayList<>();
        for (StorePartRepairEntity entity : fittingEntities) {
            if (entity.getPartsName() != null && !entity.getPartsName().equals("")) {
                repairParts.add(entity);
            }
        }
        if (repairParts.size() > 0 && isFittingShow.get()) {
            object.put("triageOrderParts", repairParts);
        }

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, object.toJSONString());

        mModel.handlePreCheckOrder(requestBody).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {
                if (stringMicroDTO.code == 200) {
                    ToastUtil.showToast(stringMicroDTO.data);
                    postFinishActivityEvent();
                } else {
                    ToastUtil.showToast(stringMicroDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * 上传图片
     */
    public void uploadFile(String filePath, MultipartBody.Part body, int imgShow, boolean isListPicClick, boolean isBatteryPic) {
        // Uploads one picture and stores the returned path in one of three places: a part row's
        // photos (isListPicClick), a part row's battery photos (isBatteryPic), or the order
        // photos. imgShow is the row index for the first two. Failures are shown as a toast.
        RequestBody applicationType = RequestBody.create(MediaType.parse("multipart/form-data"), filePath);
        mModel.uploadImage(applicationType, body).subscribe(new Observer<RespDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(RespDTO<String> stringRespDTO) {
                if (stringRespDTO.resp_code == 0) {
                    // Row photos are one comma-joined string, and each new path is appended; for
                    // example, "a" followed by "b" gives "a,b".
                    if (isListPicClick) {
                        String image = fittingEntities.get(imgShow).getPhoto();
                        if (TextUtils.isEmpty(image)) {
                            fittingEntities.get(imgShow).setPhoto(stringRespDTO.data);
                        } else {
                            String[] photos = image.split(",");
                            if (photos.length > 0) {
                                fittingEntities.get(imgShow).setPhoto(image + "," + stringRespDTO.data);
                            } else {
                                fittingEntities.get(imgShow).setPhoto(stringRespDTO.data);
                            }
                        }
                        getPhotoChangeLiveEvent().setValue(true);
                    } else if (isBatteryPic) {
                        String photo = fittingEntities.get(imgShow).getBatteryPic();
                        if (TextUtils.isEmpty(photo)) {
                            fittingEntities.get(imgShow).setBatteryPic(stringRespDTO.data);
                        } else {
                            String[] photos = photo.split(",");
                            if (photos.length > 1) {
                                fittingEntities.get(imgShow).setBatteryPic(photo + "," + stringRespDTO.data);

                            } else {
                                String[] photos1 = fittingEntities.get(imgShow).getBatteryPic().split(",");
                                if (photos1[0].isEmpty()) {
                                    fittingEntities.get(imgShow).setBatteryPic(stringRespDTO.data);
                                } else {
                                    fittingEntities.get(imgShow).setBatteryPic(photo + "," + stringRespDTO.data);

                                }
                            }
                        }
                        getPhotoChangeLiveEvent().setValue(true);
                    } else {
                        BatteryPicEntity picEntity = new BatteryPicEntity();
                        picEntity.setPicPath(stringRespDTO.data);
                        picEntity.setPic(true);
                        // Once four entries exist, the fourth is replaced. Below four, the
                        // trailing empty slot is removed, the picture is added and a new empty
                        // slot is appended. Example: [slot] becomes [p1, slot], and [p1, p2, p3,
                        // slot] becomes [p1, p2, p3, p4]. Below four entries the list must still
                        // hold its slot.
                        if (repairImgEntities.size() >= 4) {
                            repairImgEntities.set(3, picEntity);
                        } else {
                            repairImgEntities.remove(repairImgEntities.size() - 1);
                            repairImgEntities.add(picEntity);
                            repairImgEntities.add(new BatteryPicEntity());
                        }
                        // The view receives the uploaded path to show the new picture.
                        orderPicEvent().setValue(stringRespDTO.data);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 计算价格
     */
    public void getPrice() {
        // Sums money × quantity over all rows, derives the discount, and computes total = hours +
        // parts + derivative − discount − whole-order cut; it then recomputes the shown rate.
        // Example: 2 × 10.50 + 1 × 5 = 26.00 in parts; with hours 30, derivative 10 and no
        // discounts, the total is 66.00.
        DecimalFormat df = new DecimalFormat("0.00");
        BigDecimal parts = BigDecimal.ZERO;
        for (int i = 0; i < fittingEntities.size(); i++) {
            BigDecimal price = BigDecimal.ZERO;
            int num = 0;
            // Quantity must be whole-number text, since it is parsed as an int; empty or null
            // counts as 0.
            if (fittingEntities.get(i).getQuantity() != null && !fittingEntities.get(i).getQuantity().equals("")) {
                num = Integer.parseInt(fittingEntities.get(i).getQuantity());
            }
            // Empty or non-numeric money counts as 0.
            if (fittingEntities.get(i).getMoney() != null) {
                price = fittingEntities.get(i).getMoney().equals("") || !NumberUtils.isNumber(fittingEntities.get(i).getMoney()) ?
                        BigDecimal.ZERO : new BigDecimal(fittingEntities.get(i).getMoney());
            }
            parts = parts.add(price.multiply(BigDecimal.valueOf(num)));
            Log.e("价格计算", "sum：" + parts + "num：" + num + "price：" + price);
        }
        //  产品工时费
        BigDecimal hourSales = manHourFee.get().equals("") ? BigDecimal.ZERO : !NumberUtils.isNumber(manHourFee.get()) ?
                BigDecimal.ZERO : new BigDecimal(manHourFee.get());
        //  衍生产品费
        BigDecimal derivativeSales = derivativeFee.get().equals("") ? BigDecimal.valueOf(0) : !NumberUtils.isNumber(derivativeFee.get()) ?
                BigDecimal.valueOf(0) : new BigDecimal(derivativeFee.get());
        //  按折扣率计算折扣金额
        if (discountRate.equals("1")) {
            // discountRate is compared as text, and "1" means no rate discount. In that case the
            // manually entered mDiscountFee is used; empty text counts as 0, and other text must
            // parse as a number.
            // getDiscountInfo writes the rate back with two decimals, such as "1.00", and that
            // text does not equal "1".
            discountFee.set(df.format(TextUtils.isEmpty(mDiscountFee.get()) ? BigDecimal.ZERO : new BigDecimal(mDiscountFee.get())));
        } else {
            // With a member's rate, the discount is parts − parts × rate; for example, 55.00 −
            // 55.00 × 0.90 = 5.50. It is written only when it differs from the current value and
            // the keyboard is closed, so a discount being typed is not overwritten. Without a
            // member the rate is the one getDiscountInfo derived from the discount amount, and the
            // amount is kept as entered. discountFee must parse as a number here.
            if (parts.subtract(parts.multiply(new BigDecimal(discountRate))).compareTo(new BigDecimal(discountFee.get())) != 0 && !isKeyBoardOn && isVip.get()) {

                discountFee.set(df.format(parts.subtract(parts.multiply(new BigDecimal(discountRate)))));
            }
        }
        //  折扣金额
        BigDecimal discounts = discountFee.get().equals("") ? BigDecimal.ZERO : !NumberUtils.isNumber(discountFee.get()) ?
                BigDecimal.ZERO : new BigDecimal(discountFee.get());

        //   优惠金额
        BigDecimal allCut = allCutPrice.get().equals("") ? BigDecimal.ZERO : !NumberUtils.isNumber(allCutPrice.get()) ? BigDecimal.ZERO : new BigDecimal(allCutPrice.get());
        fittingFee.set(df.format(parts));
        //  总计
        BigDecimal sum2 = parts.add(derivativeSales).subtract(discounts).subtract(allCut);
        // Example: parts 26, derivative 10, hours 30 and a cut of 100 give 30 + (36 − 100) = −34.
        // The cut is then reset to 0.00, and the view is told to clear its cut field.
        if (hourSales.add(sum2).signum() < 0) {
            ToastUtil.showToast("整单优惠金额超过总金额，优惠金额已清空");
            allCutPrice.set(df.format(0));
            resetCutEvent().call();
        }
        totalFee.set(df.format(hourSales.add(sum2)));
        // Runs after fittingFee and discountFee have been written, because the rate is derived
        // from them.
        getDiscountInfo();
    }

    /**
     * 计算实际折扣
     */
    private void getDiscountInfo() {
        // Rate = (parts fee − discount) / parts fee, stored as two-decimal text. Example: 26.00
        // and 2.60 give 0.90, shown as 9.00. With no parts fee, the rate is left unchanged.
        float total = fittingFee.get().equals("") ? 0 : Float.parseFloat(fittingFee.get());
        float actual = discountFee.get().equals("") || !NumberUtils.isNumber(discountFee.get()) ? 0 : Float.parseFloat(discountFee.get());
        if (total <= 0) return;
        discountRate = df.format((total - actual) / total);
        double rate = Double.parseDouble(discountRate) * 10;
        // A leading 0 is added when the formatted value starts with a dot.
        if (df.format(rate).startsWith(".")) {
            discountRateString.set("0" + df.format(rate));
        } else {
            discountRateString.set(df.format(rate));
        }
    }

    /**
     * 校验提交的完工数据
     */
    private boolean checkRepairSubmitInfo() {
        // Checks run in order, and the first failure is shown as a toast: brand, VIN, verified
        // VIN, model, production date (default brand only), purchase date, date order, fees, each
        // part row while parts show, and the maintenance fields while maintenance shows. Any
        // exception, such as a bad date or number, also counts as a failure.
        try {
            if (brandName.get().equals("")) {
                ToastUtil.showToast("请输入品牌名称");
                return false;
            }
            if (vinCode.get().equals("") && brandName.get().equals("雅迪")) {
                ToastUtil.showToast("请输入车架号");
                return false;
            }
            // isVinChecked is set only by a successful VIN lookup or VIN selection, and clearVinNo
            // resets it.
            if (!isVinChecked && brandName.get().equals("雅迪")) {
                ToastUtil.showToast("请输入正确的车架号");
                return false;
            }
            if (vehicleType.get().equals("") && brandName.get().equals("雅迪")) {
                ToastUtil.showToast("请输入车型");
                return false;
            }
            if (exFactoryDate.get().equals("") && brandName.get().equals("雅迪")) {
                ToastUtil.showToast("请输入生产日期");
                return false;
            }
            if (purchaseDate.get().equals("")) {
                ToastUtil.showToast("请输入购买日期");
                return false;
            }
            if (brandName.get().equals("雅迪") && DateUtil.compareDate(DateUtil.parseTime(purchaseDate.get(), "yyyy-MM-dd"), DateUtil.parseTime(exFactoryDate.get(), "yyyy-MM-dd")) == 1) {
                ToastUtil.showToast("购车日期不能小于生产日期");
                return false;
            }
            // Only empty text or exactly "0" counts as a missing fee.
            if (manHourFee.get().equals("") || manHourFee.get().equals("0")) {
                ToastUtil.showToast("请输入工时费");
                return false;
            }
            if (derivativeFee.get().equals("") || derivativeFee.get().equals("0")) {
                ToastUtil.showToast("请输入衍生品费");
                return false;
            }
            if (isFittingShow.get()) {
                for (int i = 0; i < fittingEntities.size(); i++) {
                    if (fittingEntities.get(i).getPartsName() != null) {
                        if (fittingEntities.get(i).getPartsName().equals("")) {
                            ToastUtil.showToast("请输入第" + (i + 1) + "配件的配件名称");
                            return false;
                        }
                        if (fittingEntities.get(i).getBarCode() != null) {
                            // A bind code is required for in-warranty rows with repairType 2; a
                            // null code and an empty code are treated alike.
                            if (fittingEntities.get(i).getBarCode().equals("") && fittingEntities.get(i).getRepairType() == 2 && fittingEntities.get(i).getIsInWarranty()) {
                                ToastUtil.showToast("请输入第" + (i + 1) + "个配件的绑定码");
                                return false;
                            }
                        } else {
                            if (fittingEntities.get(i).getRepairType() == 2 && fittingEntities.get(i).getIsInWarranty()) {
                                ToastUtil.showToast("请输入第" + (i + 1) + "个配件的绑定码");
                                return false;
                            }
                        }
                        if (fittingEntities.get(i).getPartsType() != null) {
                            if (fittingEntities.get(i).getPartsType().equals("")) {
                                ToastUtil.showToast("请输入第" + (i + 1) + "个配件的故障描述");
                                return false;
                            }
                            // With stock tracking, the quantity may not exceed the stock of the
                            // chosen sale item; both values are parsed as floats.
                            if (isInvoicing && fittingEntities.get(i).getSaleEntity() != null) {
                                if (Float.parseFloat(fittingEntities.get(i).getQuantity()) > Float.parseFloat(fittingEntities.get(i).getSaleEntity().getStockNum())) {
                                    ToastUtil.showToast("第" + (i + 1) + "个配件的数量大于库存数量");
                                    return false;
                                }
                            }
                        } else {
                            ToastUtil.showToast("请输入第" + (i + 1) + "个配件的故障描述");
                            return false;
                        }
                    } else {
                        ToastUtil.showToast("请输入第" + (i + 1) + "配件的配件名称");
                        return false;
                    }
                }
            }

            // Maintenance needs a period, and needs an item only while the item field is shown.
            if (isMaintainShow.get()) {
                if (TextUtils.isEmpty(maintainItem.get()) && isMaintainItemShow.get()) {
                    ToastUtil.showToast("请选择保养项目");
                    return false;
                }

                if (TextUtils.isEmpty(maintainTime.get())) {
                    ToastUtil.showToast("请选择保养周期");
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 挂单或者完工
     */
    public void waitOrFinishOrder(boolean isWait) {
        // A completion already in progress blocks both new completions and pending saves.
        if (completionSubmission != null && completionSubmission.isBusy()) {
            return;
        }
        if (!isWait) {
            if (!checkRepairSubmitInfo()) {
                return;
            }
        }
        // When wash is off but the store has wash configured, the first completion press only
        // raises the tips event. Once isTips holds true, a second press goes through.
        if (!isWait && !isNeedWash && !Boolean.TRUE.equals(isTipsEvent().getValue()) && storeEntity.getIsConfwash() == 1) {
            isTipsEvent().setValue(true);
            return;
        }
        // Fields shared by pending and completed saves; the default brand adds the vehicle, base
        // and dealer data.
        JSONObject object = new JSONObject();
        object.put("isWash", isNeedWash ? 1 : 0);
        object.put("id", storeEntity.getId());
        object.put("brand", brandName.get());
        object.put("purchaseTime", purchaseDate.get());
        object.put("isGarvivexCar", brandName.get().equals("雅迪"));
        object.put("operatCode", SPUtils.get(context, "emp_code", "").toString());
        object.put("operatName", SPUtils.get(context, "emp_name", "").toString());
        object.put("vinNumber", vinCode.get());
        if (brandName.get().equals("雅迪")) {
            object.put("isOnline", isOnline.get());
            object.put("motorcycleType", vehicleType.get());
            object.put("manufactureDate", exFactoryDate.get());
            object.put("baseName", baseName);
            object.put("baseCode", baseCode);
            object.put("salesDealerName", salesDealerName);
            object.put("salesDealerCode", salesDealerCode);
            object.put("productType", productType.get());
            object.put("outboundDate", outboundDate.get());
        }
        object.put("workingHoursMoney", manHourFee.get());
        object.put("relatedProductMoney", derivativeFee.get());
        object.put("discountMoney", discountFee.get());
        object.put("partsMoney", fittingFee.get());
        object.put("totalMoney", totalFee.get());
        object.put("serviceId", storeEntity.getServiceId());
        object.put("remark", remark.get());
        object.put("settlementLongitude", SPUtils.get(context, "longitude", ""));
        object.put("settlementLatitude", SPUtils.get(context, "latitude", ""));
        object.put("storeLongitude", SPUtils.get(context, "storeLongitude", ""));
        object.put("storeLatitude", SPUtils.get(context, "storeLatitude", ""));
        // Part lines are sent only while the fitting section shows and the first row has a parts
        // name. Rows marked as battery also add a battery entry.
        if (fittingEntities.size() > 0 && fittingEntities.get(0).getPartsName() != null && isFittingShow.get()) {
            List<StorePartRepairSubmitEntity> submitEntities = new ArrayList<>();
            List<BatteryEntity>  batteryEntities = new ArrayList<>();
            for (int i = 0; i < fittingEntities.size(); i++) {
                StorePartRepairSubmitEntity submitEntity = new StorePartRepairSubmitEntity();
                // initData receives the current rate as a float, so discountRate must hold numeric
                // text.
                submitEntity.initData(fittingEntities.get(i), Float.parseFloat(discountRate));
                submitEntity.setRemark(fittingEntities.get(i).getRemark());
                submitEntity.setPhoto(fittingEntities.get(i).getPhoto());
                submitEntity.setBatteryPic(fittingEntities.get(i).getBatteryPic());
                submitEntity.setBindBattery(fittingEntities.get(i).isBindBattery());
                submitEntity.setBatteryYxtFlag(fittingEntities.get(i).getBatteryYxtFlag());
                submitEntity.setBatteryDetail(fittingEntities.get(i).getBatteryDetail());
                submitEntity.setBatteryPhoto(fittingEntities.get(i).isBatteryPhoto());

                submitEntities.add(submitEntity);
                if (fittingEntities.get(i).isSelectBattery()){
                    BatteryEntity batteryEntity = new BatteryEntity();
                    batteryEntity.setBNum(fittingEntities.get(i).getBNum());
                    batteryEntity.setBCode(fittingEntities.get(i).getBCode());
                    batteryEntity.setBSdate(fittingEntities.get(i).getBSdate());
                    batteryEntity.setOldBCode(fittingEntities.get(i).getOldBCode());
                    batteryEntity.setOldBNum(fittingEntities.get(i).getOldBNum());
                    batteryEntity.setBatteryPic(fittingEntities.get(i).getBatteryPic());
                    batteryEntities.add(batteryEntity);
                }
            }
            object.put("repairOrderEntrys", submitEntities);
            object.put("batterys", batteryEntities);

            Log.e("解析的数据", object.getJSONArray("repairOrderEntrys").toJSONString());
        }
        // The lines are rebuilt from scratch: maintenance lines first (only without a pre-check
        // person), then each selected service except car wash.
        repairInfoSubmitEntities.clear();
        //维修中的保养
        if (isMaintainShow.get()) {
            JSONObject maintainObject = new JSONObject();
            if (!hasPreCheckPerson) {
                //先把旧的保养数据删除
                removeUnusedRepairData();
                for (RepairInfoEntity.RepairInfoDetailEntity entity : selectedMaintainItemList) {
                    RepairInfoSubmitEntity submitEntity = new RepairInfoSubmitEntity();
                    submitEntity.setSymptom("保养");
                    submitEntity.setSymptomId(maintainId);
                    submitEntity.setSymptomCause(entity.getDetailName());
                    submitEntity.setSymptomCauseId(entity.getId());
                    submitEntity.setServiceCode(SPUtils.get(context, "storeCode", "").toString());
                    repairInfoSubmitEntities.add(submitEntity);
                }
            }
            // nextKeepDate is the chosen date with a midnight time part appended.
            if (!TextUtils.isEmpty(maintainTime.get())) {
                maintainObject.put("keepCycle", maintainTimeIntValue.get());
                maintainObject.put("nextKeepDate", nextMaintainTime.get() + " 00:00:00");
            }
            if (partMaintainEntityList.size() > 0) {
                maintainObject.put("partInfo", partMaintainEntityList);
            }
            object.put("keepInfo", maintainObject);
        }
        //添加选中的非洗车服务类型
        if (repairList.getValue() != null) {
            for (int i = 0; i < repairList.getValue().size(); i++) {
                RepairInfoSubmitEntity submitEntity = new RepairInfoSubmitEntity();
                if (repairList.getValue().get(i).isSelect()) {
                    if (!repairList.getValue().get(i).getName().equals("洗车")) {
                        submitEntity.setServiceCode(SPUtils.get(context, "storeCode", "").toString());
                        submitEntity.setSymptomId(repairList.getValue().get(i).getId());
                        submitEntity.setSymptom(repairList.getValue().get(i).getName());
                        repairInfoSubmitEntities.add(submitEntity);
                    }
                }
            }
        }
        if (Boolean.TRUE.equals(isBatteryShow.get())) {
            object.put("batteryStatus", batteryStatus);
        } else {
            object.put("batteryStatus", -1);
        }
        String photos = null;
        // Both branches join the non-empty photo paths with commas; the stream form needs API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            photos = repairImgEntities.stream().map(BatteryPicEntity::getPicPath).filter(s -> !TextUtils.isEmpty(s)).collect(Collectors.joining(","));
        } else {
            List<String> paths = new ArrayList<>();
            for (BatteryPicEntity picEntity : repairImgEntities) {
                if (!TextUtils.isEmpty(picEntity.getPicPath())) {
                    paths.add(picEntity.getPicPath());
                }
            }
            photos = TextUtils.join(",", paths);
        }

        object.put("repairTypes", repairInfoSubmitEntities);
        Log.e("cosmo", "cosmo.waitOrFinishOrder....repairInfoSubmitEntities: " + repairInfoSubmitEntities);
        object.put("repairPhoto", photos.toString());
        object.put("allCutPrice", allCutPrice.get());
        object.put("manualPurchaseTime", manualPurchaseTime);
        object.put("isRepair", Boolean.TRUE.equals(isFittingShow.get()) ? 1 : 0);
        object.put("isMaintain", Boolean.TRUE.equals(isMaintainShow.get()) ? 1 : 0);

        // Joins the names of the selected services with "、". Example: from [A, B, C], selecting A
        // and C gives "A、C", and "A、C、洗车" with wash. If the last entry is unselected the text ends
        // with "、", and the wash name then follows it directly.
        StringBuilder type = new StringBuilder();
        for (int i = 0; repairList.getValue() != null && i < repairList.getValue().size(); i++) {
            RepairInfoEntity repairInfoEntity = repairList.getValue().get(i);
            if (repairInfoEntity.isSelect()) {
                if (i == repairList.getValue().size() - 1) {
                    type.append(repairInfoEntity.getName());
                } else {
                    type.append(repairInfoEntity.getName()).append("、");
                }
            }
        }
        if (isNeedWash && type.toString().length() > 0 && !type.toString().endsWith("、")) {
            type.append("、").append("洗车");
        } else if (isNeedWash) {
            type.append("洗车");
        }


        object.put("repairType", type.toString());
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, object.toJSONString());


        // Pending saves go straight to the server; completions go through the submission handler.
        if (isWait) {
            waitOrder(requestBody);
        } else {
            finishOrder(requestBody);
        }

    }

    /**
     * 挂单
     */
    private void waitOrder(RequestBody requestBody) {
        // Pending save. The screen closes after any reply, and a non-200 code also shows its
        // message. An error only hides the loading overlay.
        mModel.waitOrder(requestBody).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {
                if (stringMicroDTO.code != 200) {
                    ToastUtil.showToast(stringMicroDTO.msg);
                }
                postFinishActivityEvent();
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * 完工
     */
    private void finishOrder(RequestBody requestBody) {
        // Hands the body to the handler; its send callback, wired in completionSubmission, calls
        // sendCompletion.
        completionSubmission().submit(requestBody);
    }

    private void sendCompletion(RequestBody requestBody) {
        CompletionSubmissionHandler handler = completionSubmission();
        // Nothing is sent once the handler reports the UI as inactive.
        if (!handler.isUiActive()) {
            return;
        }
        mModel.handleRepairOrder(requestBody).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription, the reply code and message, and any error all go to the
                // handler, which decides what follows.
                handler.track(d);
            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {
                handler.received(stringMicroDTO.code, stringMicroDTO.msg);
            }

            @Override
            public void onError(Throwable e) {
                handler.failed(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Clears the membership flag without asking the server.
     */
    public void findMemberByMobileV2() {
        isVip.set(false);
    }

    /**
     * 判断是否是会员
     */
    public void findMemberByMobile() {
        // Looks up membership by the customer's phone and the stored business code. A member's
        // discRatio becomes discountRate, and a non-member gets a discount of 0.
        String phone = storeEntity.getCustomerPhone();
        String code = SPUtils.get(context, "empBuCode", "").toString();
        mModel.findMemberByMobile(phone, code).subscribe(new Observer<MicroDTO<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MicroDTO<JsonObject> result) {
                if (result.code == 200) {
                    if (result.data == null) {
                        discountFee.set("0");
                        isVip.set(false);
                    } else {
                        isVip.set(true);
                        JSONObject object = JSONObject.parseObject(result.data.toString());
                        discountRate = object.getString("discRatio");
                    }
                } else {
                    isVip.set(false);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });

    }


    /**
     * Requests page 1 of the warehouses of types B and C for the stored service id and appends the
     * records. showNoWareHouse carries true only when records arrive.
     */
    public void getWarehouses() {
        String buId = SPUtils.get(getApplication(), "service_id", "").toString();
        String[] list = new String[]{"B", "C"};
        mModel.getWarehouses(1, buId, list)
                .subscribe(new Observer<MicroDTO<PageDTO<Warehousing>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<PageDTO<Warehousing>> warehousingPageResult) {
                        if (warehousingPageResult.code == 200) {
                            if (warehousingPageResult.data == null) {
                                showNoWareHouseEvent().setValue(false);
                                return;
                            }
                            if (warehousingPageResult.data.records == null) {
                                showNoWareHouseEvent().setValue(false);
                                return;
                            }
                            warehousingList.addAll(warehousingPageResult.data.records);
                            showNoWareHouseEvent().setValue(true);
                        } else {
                            showNoWareHouseEvent().setValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * 根据车架号查询车辆销售信息
     */
    public void getSaleVoucherByVin(String vinNumber) {
        // Looks up the vehicle by VIN and fills the vehicle fields from the first record. All
        // vehicle fields are cleared first, so an empty reply leaves them blank and the VIN
        // unverified.
        mModel.getSaleVoucherByVin(vinNumber).subscribe(new Observer<NTTDTO<List<JsonObject>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<JsonObject>> result) {
                // After the first reply, a reply to an edited VIN clears the part rows once.
                if (Boolean.TRUE.equals(vinChange.get()) && !isFirst) {
                    vinChange.set(false);
                    clearPartInfo();
                }
                if (isFirst) {
                    isFirst = false;
                }
                clearVinNo();
                if (result.success) {
                    if (result.data == null) {
                        ToastUtil.showToast("未查找到该车架号");
                        return;
                    }
                    if (result.data.size() == 0) {
                        ToastUtil.showToast("未查找到该车架号");
                        return;
                    }
                    JsonObject object = (JsonObject) result.data.get(0);
                    productType.set(JsonUtils.getNotNullInt(object.get("productType")));
                    series.set(JsonUtils.getNotNullString(object.get("series")));
                    vinCode.set(vinNumber);
                    vehicleType.set(JsonUtils.getNotNullString(object.get("productName")));
                    isOnline.set(JsonUtils.getNotNullBoolean(object.get("isOnline")));
                    // An explicit JSON null skips the field and leaves the value cleared above. A
                    // purchase date from the server locks the picker; without one the picker stays
                    // open.
                    if (!JsonNull.INSTANCE.equals(object.get("mfgDate"))) {
                        exFactoryDate.set(JsonUtils.getNotNullString(object.get("mfgDate")).equals("") ? "" : JsonUtils.getNotNullString(object.get("mfgDate")).substring(0, 10));
                    }
                    if (!JsonNull.INSTANCE.equals(object.get("buyTime"))) {
                        purchaseDate.set(JsonUtils.getNotNullString(object.get("buyTime")).equals("") ? "" : JsonUtils.getNotNullString(object.get("buyTime")).substring(0, 10));
                        isPickDateEnable = false;
                    } else {
                        isPickDateEnable = true;
                    }
                    if (!JsonNull.INSTANCE.equals(object.get("exfacDate"))) {
                        outboundDate.set(JsonUtils.getNotNullString(object.get("exfacDate")).equals("") ? "" : JsonUtils.getNotNullString(object.get("exfacDate")).substring(0, 10));
                    }
                    // Marks the VIN as verified and the purchase date as not manual.
                    isVinChecked = true;
                    manualPurchaseTime = false;
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure, the edited-VIN flag also clears the part rows, and the vehicle
                // fields are then reset.
                if (Boolean.TRUE.equals(vinChange.get())) {
                    vinChange.set(false);
                    clearPartInfo();
                }
                postShowTransLoadingViewEvent(false);
                clearVinNo();
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Restores the vehicle defaults, reopens both pickers and marks the VIN as unverified.
     */
    private void clearVinNo() {
        productType.set(1);
        series.set("通用");
        purchaseDate.set("");
        outboundDate.set("");
        vehicleType.set("");
        exFactoryDate.set("");
        isPickDateEnable = true;
        isPickExFactoryEnable = true;
        isVinChecked = false;
    }

    /**
     * Resets each part row's bind code, part identity, flags and all battery data and marks the
     * row reversed; the rows themselves stay in the list.
     */
    public void initPartInfo()
    {
        for (StorePartRepairEntity entity : fittingEntities) {
            entity.setReverse(true);
            entity.setBarCode("");
            entity.setShowExtra(false);
            entity.setPartsName("");
            entity.setPartId("");
            entity.setPartsCode("");
            entity.setPartsType("");
            entity.setNeedBCode(0);
            entity.setNeedBNum(0);
            entity.setNeedBDate(0);
            entity.setHistoryOverflow(false);
            entity.setUnableReason("");
            entity.setBatteryType("");
            entity.setBatteryDetail(null);
            entity.setBatteryPhoto(false);
            entity.setBatteryPic("");
            entity.setBatteryYxtFlag(0);
            entity.setBindBattery(0);
        }
    }
    /**
     * Also tells the view to refresh its part rows.
     */
    public void clearPartInfo() {
        initPartInfo();
        clearPartEvent().setValue(true);
    }


    /**
     * Resolves a scanned code to a sale item for the row at position and publishes it through
     * saleChangeLiveEvent; errors publish null. Codes longer than 30 characters are one-item
     * codes: they are decoded to a material code and kept in qrcode, must not be in use on another
     * row, and are checked with the server. isFromBatteryQrcode keeps the row's battery data when
     * the call comes from the battery lookup.
     */
    public void findPartByCode(String partQrCode, int position, StorePartRepairAdapter adapter, boolean isFromBatteryQrcode) {
        if (TextUtils.isEmpty(partQrCode)) {
            return;
        }
        // AtomicReference lets the lambdas below record the item code and one-item code found
        // during the chain.
        AtomicReference<String> itemCode = new AtomicReference<>(partQrCode);
        AtomicReference<String> qrcode = new AtomicReference<>();
        // With stock tracking, the item is looked up in the row's current warehouse, which must
        // already be set.
        if (isInvoicing) {
            String whId = fittingEntities.get(position).getCurrentWarehouse().getId();
            Observable.just(partQrCode)
                    .flatMap(qrCode -> {
                        // Battery rows skip decoding, so long battery codes go straight to the
                        // stock lookup.
                        if (qrCode.length() > 30 && !fittingEntities.get(position).isSelectBattery()) {
                            return mModel.decodeQrcode(qrCode).as(upstream -> upstream.map(result -> {
                                if (result.code != 200 || result.data == null) {
                                    throw new Exception("未查询到配件信息");
                                }
                                itemCode.set(result.data.getMaterialCode());
                                qrcode.set(qrCode);
                                return result.data.getMaterialCode();
                            }));
                        }
                        return Observable.just(qrCode);
                    })
                    .flatMap(qrCode -> {
                        // Only decoded one-item codes are checked; other codes pass through
                        // unchanged.
                        if (qrcode.get() != null) {
                            for (int i = 0; i < fittingEntities.size(); i++) {
                                if (i != position && qrcode.get().equals(fittingEntities.get(i).getQrcode())) {
                                    throw new Exception("此一物一码已被使用");
                                }
                            }
                            return mModel.checkQrcode(qrcode.get()).as(upstream -> upstream.map(result -> {
                                if (result.code != 200) {
                                    throw new Exception("此一物一码已被使用");
                                }
                                return qrCode;
                            }));


                        }
                        return Observable.just(qrCode);
                    })
                    .flatMap(qrCode -> {
                        return mModel.getCommodityListByType(1, qrCode, whId);
                    })
                    .subscribe(result -> {
                        // RxJava routes exceptions thrown in this consumer to the error consumer
                        // below, which shows the message and publishes null.
                        if (result.code != 200 || result.data == null || result.data.records == null || result.data.records.size() == 0) {
                            throw new Exception("未查询到配件信息");
                        }
                        ManualAddFittingEntity entity = result.data.records.get(0);
                        if (TextUtils.isEmpty(entity.getItemCode())) {
                            ToastUtil.showToast("未查询到配件信息");
                        } else {

                            // Battery rows accept only BATTERY items. Non-battery rows refuse a
                            // BATTERY item scanned with a code of 18 or more characters, so the
                            // battery branch below is reached only from battery rows.
                            if (fittingEntities.get(position).isSelectBattery() && !entity.getItemType2().equals("BATTERY")) {
                                ToastUtil.showToast("请扫描电池物料编码或电池序列号!");
                                return;
                            }

                            if (!fittingEntities.get(position).isSelectBattery()) {
                                if (entity.getItemType2().equals("BATTERY") && partQrCode.length() >= 18) {
                                    ToastUtil.showToast("请扫描正确的一物一码");
                                    return;
                                }
                            }

                            // A battery serial of 18 or more characters goes through
                            // getBatteryByCode, which then looks the part up again with the
                            // battery number.
                            if (entity.getItemType2().equals("BATTERY") && partQrCode.length() >= 18) {
                                getBatteryByCode(partQrCode, position, adapter, true);
                            } else {
                                // A plain part scan removes any battery data from the row, unless
                                // the call comes from the battery path.
                                if (!isFromBatteryQrcode) clearBattery(position);
                                ProductSaleEntity entity1 = new ProductSaleEntity();
                                entity1.setSaleNum("1");
                                entity1.setStockNum(String.valueOf(entity.getAvailableQuantity()));
                                entity1.setBrand(entity.getBrand());
                                entity1.setAvailableQuantity(entity.getAvailableQuantity());
                                entity1.setItemType2(entity.getItemType2());
                                entity1.setProductCode(entity.getItemCode());
                                entity1.setProductName(entity.getItemName());
                                entity1.setTotalPrice(String.valueOf(entity.getPrice()));
                                entity1.setOrderEntryId(entity.getItemId());
                                entity1.setId(entity.getId());
                                entity1.setProductType(entity.getItemType());
                                entity1.setQrcode(qrcode.get());
                                saleChangeLiveEvent.setValue(entity1);
                                // When a scan shorter than 18 characters resolves to a different
                                // item code, the view receives the old and new codes.
                                if (partQrCode.length() < 18 && !itemCode.get().equals(entity1.getProductCode())) {
                                    Map<String, String> map = new HashMap<>(2);
                                    map.put("new", entity1.getProductCode());
                                    map.put("old", itemCode.get());
                                    oldItemCodeEvent.setValue(map);
                                }
                            }

                        }
                    }, e -> {
                        ToastUtil.showToast(e.getMessage());
                        saleChangeLiveEvent.setValue(null);
                        postShowTransLoadingViewEvent(false);
                    }, () -> {
                        postShowTransLoadingViewEvent(false);
                    }, disposable -> {
                        // Loading shows as soon as the chain subscribes.
                        postShowTransLoadingViewEvent(true);
                    });

        } else {
            // Without stock tracking, battery rows use the battery lookup for codes of 18 or more
            // characters, and the item lookup for shorter ones.
            if (fittingEntities.get(position).isSelectBattery()) {
                if (partQrCode.length() >= 18) {
                    getBatteryByCode(partQrCode, position, adapter, false);
                } else {
                    getFindCodeOne(partQrCode, position, null);
                }
            } else {
                Observable.just(partQrCode)
                        .flatMap(qrCode -> {
                            // Codes over 30 characters are decoded, codes containing "-" are used
                            // as item codes directly, and any other code is first converted by
                            // getNewCode.
                            if (qrCode.length() > 30) {
                                return mModel.decodeQrcode(qrCode).as(upstream -> upstream.map(result -> {
                                    if (result.code != 200 || result.data == null) {
                                        throw new Exception("未查询到配件信息");
                                    }
                                    itemCode.set(result.data.getMaterialCode());
                                    qrcode.set(qrCode);
                                    return result.data.getMaterialCode();
                                }));
                            } else if (qrCode.contains("-")) {

                                return Observable.just(qrCode);
                            } else {
                                return mModel.getNewCode(qrCode).as(upstream -> upstream.map(result -> {
                                    if (result.code != 200 || result.data == null) {
                                        throw new Exception("未查询到配件信息");
                                    }
                                    return result.data;
                                }));
                            }
                        })
                        .flatMap(qrCode -> {
                            if (qrcode.get() != null) {
                                for (int i = 0; i < fittingEntities.size(); i++) {
                                    if (i != position && qrcode.get().equals(fittingEntities.get(i).getQrcode())) {
                                        throw new Exception("此一物一码已被使用");
                                    }
                                }
                                // Here the check also fails when the reply has no data.
                                return mModel.checkQrcode(qrcode.get()).as(upstream -> upstream.map(result -> {
                                    if (result.code != 200 || result.data == null) {
                                        throw new Exception("此一物一码已被使用");
                                    }
                                    return qrCode;
                                }));


                            }
                            return Observable.just(qrCode);
                        })
                        .flatMap(qrCode -> {
                            return mModel.getItem(qrCode);
                        })
                        .subscribe(result -> {
                            if (result.code != 200 || result.data == null) {
                                throw new Exception("未查询到配件信息");
                            }
                            ItmItemYdVO entity = result.data;
                            ProductSaleEntity entity1 = new ProductSaleEntity();
                            entity1.setSaleNum("1");
                            entity1.setBrand(entity.getBrand());
                            entity1.setItemType2(entity.getItemType2());
                            entity1.setProductCode(entity.getItemCode());
                            entity1.setProductName(entity.getItemName());
                            entity1.setTotalPrice(String.valueOf(entity.getRetailPrice()));
                            entity1.setOrderEntryId(entity.getId());
                            entity1.setProductType(entity.getItemType());
                            entity1.setQrcode(qrcode.get());
                            saleChangeLiveEvent.setValue(entity1);
                            // On this path, a different item code is reported to the view for any
                            // scan length.
                            if (!itemCode.get().equals(entity1.getProductCode())) {
                                Map<String, String> map = new HashMap<>(2);
                                map.put("new", entity1.getProductCode());
                                map.put("old", itemCode.get());
                                oldItemCodeEvent.setValue(map);
                            }
                        }, e -> {
                            ToastUtil.showToast(e.getMessage());
                            saleChangeLiveEvent.setValue(null);
                            postShowTransLoadingViewEvent(false);
                        }, () -> {
                            postShowTransLoadingViewEvent(false);
                        }, disposable -> {
                            postShowTransLoadingViewEvent(true);
                        });

            }
        }
    }


    public SingleLiveEvent<Boolean> changeWashStatusLiveEvent() {
        return washLiveEvent = createLiveData(washLiveEvent);
    }

    /**
     * For each part row with a sale item, builds one stock-check line (cutList) and one retail
     * line (finalCutList). Amounts are money × quantity as floats; for example, 12.5 × 2 gives
     * 25.0. With no such rows it goes straight to repairPush, and with stock tracking the stock is
     * checked first.
     */
    private void saleRetail() {
        List<JSONObject> cutList = new ArrayList<>();
        List<JSONObject> finalCutList = new ArrayList<>();

        for (int i = 0; i < fittingEntities.size(); i++) {
            if (fittingEntities.get(i).getSaleEntity() != null) {
                ProductSaleEntity saleEntity = fittingEntities.get(i).getSaleEntity();
                if (saleEntity == null) {
                    ToastUtil.showToast("数据异常");
                    return;
                }
                JSONObject cutObject = new JSONObject();
                cutObject.put("buId", SPUtils.get(getApplication(), "service_id", ""));
                cutObject.put("createStoreId", SPUtils.get(getApplication(), "service_id", ""));
                cutObject.put("createStoreCode", SPUtils.get(getApplication(), "storeCode", ""));
                cutObject.put("createStoreName", SPUtils.get(getApplication(), "storeName", ""));
                if (isInvoicing) {
                    cutObject.put("whId",fittingEntities.get(i).getCurrentWarehouse().getId());
                }
                cutObject.put("relateDocNo",storeEntity.getOrderCode());
                // Quantity must be whole-number text, since it is parsed as an int.
                cutObject.put("qty", Integer.parseInt(fittingEntities.get(i).getQuantity()));

                List<JSONObject> detailDList = new ArrayList<>();

                JSONObject orderObject = new JSONObject();
                orderObject.put("qty", fittingEntities.get(i).getQuantity());
                orderObject.put("originQty", 0);
                orderObject.put("itemName", saleEntity.getProductName());
                orderObject.put("itemCode", saleEntity.getProductCode());
                orderObject.put("itemType", saleEntity.getProductType());
                orderObject.put("itemId", saleEntity.getOrderEntryId());
                orderObject.put("amt", Float.parseFloat((fittingEntities.get(i).getMoney() == null || fittingEntities.get(i).getMoney().equals("")) ? "0" : fittingEntities.get(i).getMoney())
                        * Float.parseFloat(fittingEntities.get(i).getQuantity()));
                detailDList.add(orderObject);
                cutObject.put("salDoDDTOList", detailDList);

                cutList.add(cutObject);


                // Retail line with the store, the warehouse (with stock tracking), the amount, the
                // order number and the customer. mergeDataProcessing later groups these lines by
                // warehouse.
                JSONObject finalCutObject = new JSONObject();
                finalCutObject.put("createStoreId", SPUtils.get(getApplication(), "service_id", ""));
                if (isInvoicing) {
                    finalCutObject.put("partWhCode", fittingEntities.get(i).getCurrentWarehouse().getWhCode());
                    finalCutObject.put("partWhId", fittingEntities.get(i).getCurrentWarehouse().getId());
                    finalCutObject.put("partWhName", fittingEntities.get(i).getCurrentWarehouse().getWhName());
                }
                finalCutObject.put("storeId", SPUtils.get(getApplication(), "service_id", ""));
                finalCutObject.put("paidAmt", Float.parseFloat((fittingEntities.get(i).getMoney() == null || fittingEntities.get(i).getMoney().equals("")) ? "0" : fittingEntities.get(i).getMoney())
                        * Float.parseFloat(fittingEntities.get(i).getQuantity()));
                finalCutObject.put("createStoreName", SPUtils.get(getApplication(), "storeName", ""));
                finalCutObject.put("dataSource", "1");
                finalCutObject.put("amt", Float.parseFloat((fittingEntities.get(i).getMoney() == null || fittingEntities.get(i).getMoney().equals("")) ? "0" : fittingEntities.get(i).getMoney())
                        * Float.parseFloat(fittingEntities.get(i).getQuantity()));
                finalCutObject.put("qty", fittingEntities.get(i).getQuantity());
                finalCutObject.put("saleType2", "part");
                finalCutObject.put("creator", SPUtils.get(getApplication(), "firstName", ""));
                finalCutObject.put("relationCode", orderNo.get());
                finalCutObject.put("storeCode", SPUtils.get(getApplication(), "storeCode", ""));
                finalCutObject.put("storeName", SPUtils.get(getApplication(), "storeName", ""));
                finalCutObject.put("saleType", "H");
                finalCutObject.put("createStoreCode", SPUtils.get(getApplication(), "storeCode", ""));
                finalCutObject.put("createUserId", SPUtils.get(getApplication(), "uid", ""));

                List<JSONObject> retailDList = new ArrayList<>();

                JSONObject retailObject = new JSONObject();
                retailObject.put("discount", 0);
                retailObject.put("itemType", "PART");
                retailObject.put("amount", Float.parseFloat((fittingEntities.get(i).getMoney() == null || fittingEntities.get(i).getMoney().equals("")) ? "0" : fittingEntities.get(i).getMoney())
                        * Float.parseFloat(fittingEntities.get(i).getQuantity()));
                retailObject.put("ohQty", saleEntity.getStockNum());
                retailObject.put("brand", saleEntity.getBrand());
                retailObject.put("itemType2", saleEntity.getItemType2());
                retailObject.put("itemName", saleEntity.getProductName());
                retailObject.put("vinNum", vinCode.get());
                retailObject.put("availableQuantity", saleEntity.getAvailableQuantity());
                retailObject.put("price", Float.parseFloat((fittingEntities.get(i).getMoney() == null || fittingEntities.get(i).getMoney().equals("")) ? "0" : fittingEntities.get(i).getMoney()));
                retailObject.put("qty", Integer.parseInt(fittingEntities.get(i).getQuantity()));
                retailObject.put("itemCode", saleEntity.getProductCode());

                // Battery binding sends the full battery details when present, and otherwise only
                // the battery photo when one exists.
                if(fittingEntities.get(i).getBatteryDetail()!=null){
                    List<JSONObject> listBatteryBind = new ArrayList<>();
                    JSONObject listBatteryBindBTO = new JSONObject();
                    listBatteryBindBTO.put("batteryCode", fittingEntities.get(i).getBatteryDetail().getBatteryCode());
                    listBatteryBindBTO.put("batteryName", fittingEntities.get(i).getBatteryDetail().getBatteryName());
                    listBatteryBindBTO.put("batteryNo", fittingEntities.get(i).getBatteryDetail().getBatteryNo());
                    listBatteryBindBTO.put("chargingCode", fittingEntities.get(i).getBatteryDetail().getChargingCode());
                    listBatteryBindBTO.put("itemCodeOld", fittingEntities.get(i).getBatteryDetail().getItemCodeOld());
                    listBatteryBind.add(listBatteryBindBTO);
                    retailObject.put("listBatteryBind", listBatteryBind);
                }else if (!TextUtils.isEmpty(fittingEntities.get(i).getBatteryPic())){
                    List<JSONObject> listBatteryBind = new ArrayList<>();
                    JSONObject listBatteryBindBTO = new JSONObject();
                    listBatteryBindBTO.put("batteryPic", fittingEntities.get(i).getBatteryPic());
                    listBatteryBind.add(listBatteryBindBTO);
                    retailObject.put("listBatteryBind", listBatteryBind);
                }
                retailObject.put("batteryPic", fittingEntities.get(i).getBatteryPic());
                retailDList.add(retailObject);
                finalCutObject.put("listRetailD", retailDList);

                JSONObject custObject = new JSONObject();
                custObject.put("custName", storeEntity.getCustomerName());
                custObject.put("phone", storeEntity.getCustomerPhone());
                finalCutObject.put("retailCust", custObject);

                finalCutList.add(finalCutObject);
            }
        }
        if (cutList.size() > 0) {
            if (isInvoicing) {
                afterSaleCheckStk(cutList, finalCutList);
            } else {
                afterSaleOutbound(finalCutList);
            }
        } else {
            repairPush();
        }
    }

    private void afterSaleCheckStk(List<JSONObject> cutList, List<JSONObject> finalCutList) {
        // Reads the field rather than the accessor, so this step runs only while a handler exists;
        // each callback also stops once the UI is inactive.
        CompletionSubmissionHandler handler = completionSubmission;
        if (handler == null || !handler.isUiActive()) {
            return;
        }
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, JsonUtils.jsonString(cutList));
        mModel.afterSaleCheckStk(requestBody).subscribe(new Observer<MicroDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                handler.track(d);
                if (!handler.isUiActive()) {
                    return;
                }
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<Object> dtoMicroDTO) {
                if (!handler.isUiActive()) {
                    return;
                }
                // When the stock check passes, the retail outbound follows. A refusal shows the
                // message and triggers returnBack.
                if (dtoMicroDTO.code == 200) {
                    afterSaleOutbound(finalCutList);
                } else {
                    ToastUtil.showToast(dtoMicroDTO.msg);
                    returnBack();
                    postShowTransLoadingViewEvent(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!handler.isUiActive()) {
                    return;
                }
                handler.followUpFailed();
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                handler.isUiActive();
            }
        });
    }

    //按配件仓库合并销售出库数据
    private List<JSONObject> mergeDataProcessing(List<JSONObject> finalCutList) {
        // Groups the retail lines by partWhId in first-seen order. Without stock tracking no line
        // has a warehouse id, so all lines share the null key, which LinkedHashMap allows, and
        // merge into one.
        Map<String, List<JSONObject>> map = new LinkedHashMap<>();
        for (JSONObject jsonObject : finalCutList) {
            String partWhId = jsonObject.getString("partWhId");
            if (!map.containsKey(partWhId)) {
                map.put(partWhId, new ArrayList<JSONObject>());
            }
            map.get(partWhId).add(jsonObject);
        }
        List<JSONObject> newList = new ArrayList<JSONObject>();
        for (Map.Entry<String, List<JSONObject>> entry : map.entrySet()) {
            String partWhId = entry.getKey();
            List<JSONObject> objList = entry.getValue();
            List<RetailOrderReq.ListRetailD> listRetailD = new ArrayList<>();
            int qty = 0;
            double amt = 0.0;
            for (JSONObject obj : objList) {
                JSONArray array = obj.getJSONArray("listRetailD");
                JSONObject jsonListRetailD = array.getJSONObject(0);
                // Quantities and qty × price add up per warehouse. Example: qty 2 at 12.5 and qty
                // 1 at 3 give qty 3 and amt 28.0, which is also sent as paidAmt.
                qty = qty + jsonListRetailD.getInteger("qty");
                amt = amt + jsonListRetailD.getInteger("qty") * jsonListRetailD.getDouble("price");
                RetailOrderReq.ListRetailD listRetailDList = new Gson().fromJson(jsonListRetailD.toJSONString(), RetailOrderReq.ListRetailD.class);
                listRetailD.add(listRetailDList);
            }
            // The header fields come from the group's first line. Each retail detail is converted
            // with Gson into RetailOrderReq.ListRetailD.
            JSONObject obj = objList.get(0);
            JSONObject newJsonObject = new JSONObject();
            newJsonObject.put("retailCust", obj.get("retailCust"));
            newJsonObject.put("creator", obj.get("creator"));
            newJsonObject.put("createUserId", obj.get("createUserId"));
            newJsonObject.put("partWhCode", obj.get("partWhCode"));
            newJsonObject.put("relationCode", obj.get("relationCode"));
            newJsonObject.put("saleType", obj.get("saleType"));
            newJsonObject.put("amt", amt);
            newJsonObject.put("paidAmt", amt);
            newJsonObject.put("listRetailD", listRetailD);
            newJsonObject.put("partWhId", partWhId);
            newJsonObject.put("storeId", obj.get("storeId"));
            newJsonObject.put("createStoreCode", obj.get("createStoreCode"));
            newJsonObject.put("createStoreName", obj.get("createStoreName"));
            newJsonObject.put("saleType2", obj.get("saleType2"));
            newJsonObject.put("partWhName", obj.get("partWhName"));
            newJsonObject.put("createStoreId", obj.get("createStoreId"));
            newJsonObject.put("qty", qty);
            newJsonObject.put("storeName", obj.get("storeName"));
            newJsonObject.put("dataSource", obj.get("dataSource"));
            newJsonObject.put("storeCode", obj.get("storeCode"));
            newList.add(newJsonObject);
        }
        return newList;
    }

    private void afterSaleOutbound(List<JSONObject> finalCutList) {
        CompletionSubmissionHandler handler = completionSubmission;
        if (handler == null || !handler.isUiActive()) {
            return;
        }
        // The lines are merged per warehouse before sending, and a successful outbound leads to
        // repairPush.
        List<JSONObject> buildCutList = mergeDataProcessing(finalCutList);
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, JsonUtils.jsonString(buildCutList));
        mModel.afsSaveRetailOrder(requestBody).subscribe(new Observer<MicroDTO<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                handler.track(d);
            }

            @Override
            public void onNext(MicroDTO<Object> dtoMicroDTO) {
                if (!handler.isUiActive()) {
                    return;
                }
                if (dtoMicroDTO.code == 200) {
                    repairPush();
                } else {
                    ToastUtil.showToast(dtoMicroDTO.msg);
                    // Starting from failCount 0, a refused outbound is resent up to three times,
                    // so four attempts are made before returnBack runs. Resends pass in the
                    // original list, which is merged again.
                    if (failCount < 3) {
                        failCount++;
                        afterSaleOutbound(finalCutList);
                    } else {
                        returnBack();
                        failCount = 0;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!handler.isUiActive()) {
                    return;
                }
                handler.followUpFailed();
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Final step. Pushes the repair for the order and shows the reply. On completion or error it
     * hides loading, posts OrderEvent 3008 and closes the screen.
     */
    private void repairPush() {
        CompletionSubmissionHandler handler = completionSubmission;
        if (handler == null || !handler.isUiActive()) {
            return;
        }
        mModel.repairPush(storeEntity.getId()).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                handler.track(d);
                if (!handler.isUiActive()) {
                    return;
                }
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> dtoMicroDTO) {
                if (!handler.isUiActive()) {
                    return;
                }
                if (dtoMicroDTO.code == 200)
                    ToastUtil.showToast(dtoMicroDTO.data);
                else
                    ToastUtil.showToast(dtoMicroDTO.msg);
            }

            @Override
            public void onError(Throwable e) {
                if (!handler.isUiActive()) {
                    return;
                }
                finishCompletedOrder();
            }

            @Override
            public void onComplete() {
                if (!handler.isUiActive()) {
                    return;
                }
                finishCompletedOrder();
            }
        });
    }

    private void finishCompletedOrder() {
        postShowTransLoadingViewEvent(false);
        EventBus.getDefault().post(new OrderEvent(3008));
        postFinishActivityEvent();
    }

    /**
     * Runs after a refused stock check or outbound. It calls returnBack for the order and reports
     * followUpFailed to the handler whatever the reply code.
     */
    private void returnBack() {
        CompletionSubmissionHandler handler = completionSubmission;
        if (handler == null || !handler.isUiActive()) {
            return;
        }
        mModel.returnBack(storeEntity.getId())
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        handler.track(d);
                        if (!handler.isUiActive()) {
                            return;
                        }
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<String> dtoMicroDTO) {
                        if (!handler.isUiActive()) {
                            return;
                        }
                        handler.followUpFailed();
                        if (dtoMicroDTO.code == 200) {
                            ToastUtil.showToast(dtoMicroDTO.data);
                        } else ToastUtil.showToast(dtoMicroDTO.msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!handler.isUiActive()) {
                            return;
                        }
                        handler.followUpFailed();
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        if (!handler.isUiActive()) {
                            return;
                        }
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * Checks a typed bind code: it must have at least 9 characters and must not already be on any
     * row, including the row being edited. The server then checks it, and on success
     * searchCodeByBarCode resolves the part.
     */
    public void checkBarCode(String barCode, int position, StorePartRepairAdapter adapter) {
        if (barCode.length() < 9) {
            ToastUtil.showToast("无效的绑定码");
            return;
        }
        boolean isExist = false;
        for (StorePartRepairEntity entity : fittingEntities) {
            if (entity.getBarCode() != null) {
                if (entity.getBarCode().equals(barCode)) {
                    isExist = true;
                    break;
                }
            }
        }
        if (isExist) {
            ToastUtil.showToast("绑定码重复");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("barCode", barCode);
        mModel.checkBarCodeAgain(params).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {
                if (stringMicroDTO.success) {
                    searchCodeByBarCode(barCode, position);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.showToast(stringMicroDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
                // A failed check empties the row's bind code.
                fittingEntities.get(position).setBarCode("");
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
                isBindCodeEdit = false;
            }
        });
    }

    /**
     * Looks up the part for a bind code using the vehicle's product type and series. The row and
     * its current code and part are saved first, so that rejectRepeatedPart can restore them.
     */
    public void searchCodeByBarCode(String barCode, int position) {
        if (position < 0 || position >= fittingEntities.size()) {
            return;
        }
        StorePartRepairEntity target = fittingEntities.get(position);
        scannedPart = target;
        previousScanCode = target.getBarCode();
        previousScanPart = target.getPartByCode();
        mModel.getPartIdByBarCode(barCode, productType.get(), series.get()).subscribe(new Observer<MicroDTO<PartByBarCodeEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<PartByBarCodeEntity> partByBarCodeEntityMicroDTO) {
                if (partByBarCodeEntityMicroDTO.success) {
                    // A reply for a row that was removed or replaced in the meantime is ignored.
                    if (position >= fittingEntities.size() || fittingEntities.get(position) != target) {
                        return;
                    }
                    // The repeat check uses the server's part name when present, and otherwise the
                    // row's current parts name.
                    String partCode = partByBarCodeEntityMicroDTO.data != null
                            && !TextUtils.isEmpty(partByBarCodeEntityMicroDTO.data.getPartName())
                            ? partByBarCodeEntityMicroDTO.data.getPartName() : target.getPartsName();
                    if (rejectRepeatedPart(position, partCode, barCode)) {
                        return;
                    }
                    // Only an accepted scan writes the code to the row; the part then goes to the
                    // view flagged as found by bind code.
                    fittingEntities.get(position).setBarCode(barCode);
                    if (partByBarCodeEntityMicroDTO.data != null) {
                        partByBarCodeEntityMicroDTO.data.setBarCode(true);
                    }
                    partEvent().setValue(partByBarCodeEntityMicroDTO.data);
                } else {
                    ToastUtil.showToast(partByBarCodeEntityMicroDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Appraises the part for the current VIN and order. A refusal is shown as a toast only for
     * guarantee requests.
     */
    public void appraiseByVinNumberAndBarCodeAndPartId(String barCode, String partId, boolean isGuarantee) {
        mModel.appraiseByVinNumberAndBarCodeAndPartId(vinCode.get(), barCode, partId, storeEntity.getId()).subscribe(new Observer<MicroDTO<AppriseResult>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<AppriseResult> appriseResultMicroDTO) {
                if (appriseResultMicroDTO.success) {
                    appriseResultEvent().setValue(appriseResultMicroDTO.data);
                } else {
                    if (isGuarantee) {
                        ToastUtil.showToast(appriseResultMicroDTO.msg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Asks the server to call this order's customer and shows its reply.
     */
    public void callCustomer() {
        mModel.callCustomer(storeEntity.getId()).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {
                if (stringMicroDTO.code == 200) {
                    ToastUtil.showToast(stringMicroDTO.data);
                } else {
                    ToastUtil.showToast(stringMicroDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Maintenance items are fetched only while maintainItemList is empty; once it holds items, a
     * call just shows the dialog. If the server has no maintenance details, the list stays empty
     * and the next call fetches again.
     */
    public void getMaintainInfoList() {
        if (maintainItemList.size() > 0) {
            postShowMaintainItemDialogLiveEvent().call();
            return;
        }
        mModel.findAllByInfoId().subscribe(new Observer<MicroDTO<List<RepairInfoEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<List<RepairInfoEntity>> listMicroDTO) {
                if (listMicroDTO.code != 200) {
                    ToastUtil.showToast(listMicroDTO.msg);
                    return;
                }
                if (listMicroDTO.data == null) {
                    ToastUtil.showToast("未查询到数据");
                    return;
                }
                if (listMicroDTO.data.size() == 0) {
                    ToastUtil.showToast("未查询到数据");
                    return;
                }
                maintainList.clear();
                // Collects the details of every entry with the maintenance name and records that
                // entry's id.
                for (RepairInfoEntity entity : listMicroDTO.data) {
                    if (entity.getName().equals("保养")) {
                        maintainId = entity.getId();
                        if (entity.getRepairInfoDetails() != null) {
                            maintainList.addAll(entity.getRepairInfoDetails());
                        }
                    }
                }
                assembleMaintainItemList();
                postShowMaintainItemDialogLiveEvent().call();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Mirrors maintainList as names for the selector.
     */
    private void assembleMaintainItemList() {
        maintainItemList.clear();
        for (RepairInfoEntity.RepairInfoDetailEntity entity : maintainList) {
            SimpleSelectorRightEntity rightEntity = new SimpleSelectorRightEntity();
            rightEntity.setName(entity.getDetailName());
            maintainItemList.add(rightEntity);
        }
    }

    /**
     * 移除之前添加的保养项目
     */
    public void removeUnusedRepairData() {
        // Removes every line whose symptom is the maintenance name. The lines are collected first,
        // so the list is not changed while it is being iterated.
        List<RepairInfoSubmitEntity> removeEntity = new ArrayList<>();
        for (RepairInfoSubmitEntity entity : repairInfoSubmitEntities) {
            if (entity.getSymptom().equals("保养")) {
                removeEntity.add(entity);
            }
        }
        repairInfoSubmitEntities.removeAll(removeEntity);
    }


    /**
     * True when a row other than position has one of three battery part names. Example: rows [X,
     * battery, Y] give false with position 1 and true with position 0.
     */
    public boolean checkBatteryIsExist(int position) {
        int i = 0;
        boolean hasSame = false;
        for (StorePartRepairEntity entity : fittingEntities) {
            if (entity.getPartsName().equals("南都石墨烯电池") || entity.getPartsName().equals("ATL-新能安锂电池") || entity.getPartsName().equals("星恒锂电池")) {
                if (i != position) {
                    hasSame = true;
                    break;
                }
            }
            i++;
        }
        return hasSame;
    }

    /**
     * The purchase time field shows for the default brand once a VIN is entered, and only while
     * the date is empty or still editable.
     */
    public boolean shouldShowPurchaseTime(String vinCode, String purchaseTime,boolean isPickDateEnable,String brand) {
        Log.e("TAG", "shouldShowPurchaseTime: "+vinCode+" "+purchaseTime+" "+isPickDateEnable+" "+brand );
        return (TextUtils.isEmpty(purchaseTime) || isPickDateEnable) && brand.equals("雅迪") && !TextUtils.isEmpty(vinCode);
    }

    /**
     * 通过电池二维码查询具体信息
     */
    public void getBatteryByCode(String chargingCode, int localPosition, StorePartRepairAdapter adapter, boolean isNeedFind) {
        // Resolves a battery code. With stock tracking the row must have a warehouse; the battery
        // details go on the row, and when isNeedFind is true, findPartByCode runs with the battery
        // number in battery mode. Without stock tracking, getFindCodeOne resolves the battery
        // number, with the battery code as its old code.
        mModel.getBatteryByCode(chargingCode).subscribe(new Observer<MicroDTO<BatteryDetailResult>>() {
            @Override
            public void onNext(MicroDTO<BatteryDetailResult> bean) {
                if (bean.code == 200) {
                    if (bean.data == null) {
                        ToastUtil.showToast("数据异常");
                        return;
                    }
                    if (isInvoicing) {
                        if (fittingEntities.get(localPosition).getCurrentWarehouse() == null || TextUtils.isEmpty(fittingEntities.get(localPosition).getCurrentWarehouse().getId())) {
                            ToastUtil.showToast("请先选择配件仓库");
                            return;
                        } else {
                            if (!TextUtils.isEmpty(fittingEntities.get(localPosition).getCurrentWarehouse().getId())) {
                                // Field mapping: the reply's battery number fills chargingCode and
                                // batteryCode, and its battery code fills batteryNo and the row's
                                // BNum.
                                BatteryInfo batteryInfo = new BatteryInfo();
                                batteryInfo.setChargingCode(bean.data.getBatteryNo());
                                batteryInfo.setBatteryNo(bean.data.getBatteryCode());
                                batteryInfo.setItemCodeOld(bean.data.getItemCodeOld());
                                batteryInfo.setBatteryName(bean.data.getBatteryName());
                                batteryInfo.setBatteryCode(bean.data.getBatteryNo());

                                fittingEntities.get(localPosition).setBNum(bean.data.getBatteryCode());
                                fittingEntities.get(localPosition).setBatteryDetail(batteryInfo);
                                fittingEntities.get(localPosition).setBatteryPhoto(false);
                                fittingEntities.get(localPosition).setBindBattery(1);
                                fittingEntities.get(localPosition).setBatteryPic("");
                                fittingEntities.get(localPosition).setBatteryYxtFlag(1);
                                adapter.notifyDataSetChanged();
                                if (isNeedFind) {
                                    findPartByCode(bean.data.getBatteryNo(), localPosition, adapter, true);
                                }
                            } else {

                                clearBattery(localPosition);
                                fittingEntities.get(localPosition).setBatteryPhoto(true);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        getFindCodeOne(bean.data.getBatteryNo(), localPosition, bean.data.getBatteryCode());
                    }
                } else {
                    ToastUtil.showToast(bean.msg);
                    // Any refusal clears the row's battery data, and an unknown serial also asks
                    // for a battery photo.
                    clearBattery(localPosition);
                    if (bean.msg.equals("该电池序列号不存在")) {

                        fittingEntities.get(localPosition).setBatteryPhoto(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Looks up an item by code and publishes it as a sale item. Battery rows accept only BATTERY
     * items. The row's battery data is cleared, then filled again when the item is a battery and
     * itemCodeOld is a serial of 18 or more characters.
     */
    public void getFindCodeOne(String itemCode, int postion, String itemCodeOld) {
        mModel.getItem(itemCode).subscribe(new Observer<MicroDTO<ItmItemYdVO>>() {
            @Override
            public void onNext(MicroDTO<ItmItemYdVO> bean) {
                if (bean.code == 200 && bean.data != null) {
                    ItmItemYdVO entity = bean.data;
                    if (fittingEntities.get(postion).isSelectBattery() && !entity.getItemType2().equals("BATTERY")) {
                        ToastUtil.showToast("请扫描电池物料编码或电池序列号!");
                        return;
                    }
                    ProductSaleEntity entity1 = new ProductSaleEntity();
                    entity1.setSaleNum("1");
                    entity1.setBrand(entity.getBrand());
                    entity1.setItemType2(entity.getItemType2());
                    entity1.setProductCode(entity.getItemCode());
                    entity1.setProductName(entity.getItemName());
                    entity1.setTotalPrice(String.valueOf(entity.getRetailPrice()));
                    entity1.setOrderEntryId(entity.getId());
                    entity1.setProductType(entity.getItemType());

                    clearBattery(postion);
                    if (entity.getItemType2().equals("BATTERY") && !TextUtils.isEmpty(itemCodeOld) && itemCodeOld.length() >= 18) {
                        BatteryInfo batteryInfo = new BatteryInfo();
                        batteryInfo.setChargingCode(itemCodeOld);
                        batteryInfo.setBatteryNo(itemCodeOld);
                        batteryInfo.setItemCodeOld(entity.getItemCodeOld());
                        batteryInfo.setBatteryName(entity.getItemName());
                        batteryInfo.setBatteryCode(entity.getItemCode());

                        fittingEntities.get(postion).setBNum(itemCodeOld);
                        fittingEntities.get(postion).setBatteryDetail(batteryInfo);
                        fittingEntities.get(postion).setBatteryPhoto(false);
                        fittingEntities.get(postion).setBindBattery(1);
                        fittingEntities.get(postion).setBatteryPic("");
                        fittingEntities.get(postion).setBatteryYxtFlag(1);
                    }
                    saleChangeLiveEvent.setValue(entity1);
                } else {
                    ToastUtil.showToast("未查询到配件信息");
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
                saleChangeLiveEvent.setValue(null);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        });
    }

    /**
     * Clears the battery data of the row and then recomputes all fees through getPrice.
     */
    public void clearBattery(int postion) {
        fittingEntities.get(postion).setBNum(null);
        fittingEntities.get(postion).setBatteryDetail(null);
        fittingEntities.get(postion).setBatteryPic(null);
        fittingEntities.get(postion).setBatteryPhoto(false);
        fittingEntities.get(postion).setBindBattery(0);
        fittingEntities.get(postion).setBatteryYxtFlag(1);
        getPrice();
    }



}
