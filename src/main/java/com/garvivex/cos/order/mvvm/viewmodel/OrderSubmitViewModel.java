/*
 * Drives the screen that completes or pauses a repair work order. It loads the order, looks up the
 * vehicle by VIN or by the customer's phone, turns scanned part, QR and battery codes into rows of
 * orderRequest3.repairOrderEntrys, and then submits. The view works through the BindingCommand
 * fields and the SingleLiveEvent accessors, and an accessor must run before any method that sets
 * its event field directly. Loading starts at findByOrderCode, which fills orderDetail and starts
 * getPauseOrder and getVinListByPhone. On submit, submitCommand validates the form, getRequest
 * builds the body, and a CompletionSubmissionHandler sends it; its completed callback runs
 * saleRetail, the optional stock check, the per-warehouse outbound and repairPush, each guarded by
 * the handler's isUiActive.
 */
package com.garvivex.cos.order.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.PageDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.AppriseResult;
import com.garvivex.cos.api.entity.BatteryDetailResult;
import com.garvivex.cos.api.entity.BatteryEntity;
import com.garvivex.cos.api.entity.BatteryInfo;
import com.garvivex.cos.api.entity.ItmItemYdVO;
import com.garvivex.cos.api.entity.ManualAddFittingEntity;
import com.garvivex.cos.api.entity.MeOrderPartEntity;
import com.garvivex.cos.api.entity.OrderSubmitRepairTypeEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.entity.PartMaintainEntity;
import com.garvivex.cos.api.entity.ProductSaleEntity;
import com.garvivex.cos.api.entity.RepairInfoEntity;
import com.garvivex.cos.api.entity.SimpleImgEntity;
import com.garvivex.cos.api.entity.SimpleSelectorRightEntity;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.api.entity.Warehousing;
import com.garvivex.cos.api.entity.request.OrderRequest3;
import com.garvivex.cos.api.entity.request.RetailOrderReq;
import com.garvivex.cos.api.http.WarrantyPartScanLimit;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.popupview.SimpleGridSelectorPopup;
import com.garvivex.cos.common.util.CompletionSubmissionHandler;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.order.adapter.OrderSubmitPartAdapter;
import com.garvivex.cos.order.mvvm.model.OrderSubmitModel;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.util.ArrayList;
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

public class OrderSubmitViewModel extends BaseViewModel<OrderSubmitModel> {
    /**
     * Context used for the submit confirm dialog, the calendar pickers, the VIN picker popup,
     * every SPUtils read in the request builders and the CompletionSubmissionHandler. It is set
     * through setmContext and is separate from the context field below, which only the brand popup
     * uses.
     */
    private Context mContext;
    /**
     * When true, every part row must carry a current warehouse: findPartByCode queries stock in
     * that warehouse, getBatteryByCode refuses rows without one, and saleRetail adds warehouse ids
     * and runs the stock check before the outbound.
     */
    public boolean isInvoicing;  //是否是进销存部门
    public boolean isTrailOrder;
    /**
     * Created lazily by completionSubmission() and closed by both onDestroy and onCleared. While
     * its isBusy reports true, submitCommand, submitOrder and pauseOrder return at once, so a
     * second completion or a pause cannot start during one in flight.
     */
    private CompletionSubmissionHandler completionSubmission;

    /**
     * Reports false while no handler has been created yet, so a screen that never submitted is not
     * reported busy.
     */
    public boolean isCompletionBusy() {
        return completionSubmission != null && completionSubmission.isBusy();
    }

    @Override
    public void onDestroy() {
        // Teardown closes the handler on both paths; once it is closed, the next
        // completionSubmission() call builds a new handler instead of reusing this one.
        if (completionSubmission != null) completionSubmission.close();
        super.onDestroy();
    }

    @Override
    protected void onCleared() {
        if (completionSubmission != null) completionSubmission.close();
        super.onCleared();
    }

    /**
     * Returns the live handler, replacing it when it is missing or closed. The callbacks wire the
     * handler into this class: send posts the body through sendCompletion, loading toggles the
     * loading view, completed starts the follow-up chain at saleRetail, and auditSaved posts
     * OrderEvent 3008 and closes the screen without running that chain.
     */
    private CompletionSubmissionHandler completionSubmission() {
        if (completionSubmission == null || completionSubmission.isClosed()) {
            completionSubmission = new CompletionSubmissionHandler(mContext, new CompletionSubmissionHandler.Callbacks() {
                @Override public void send(RequestBody body) { sendCompletion(body); }
                @Override public void loading(boolean visible) { postShowTransLoadingViewEvent(visible); }
                @Override public void completed() { saleRetail(); }
                @Override public void auditSaved() {
                    EventBus.getDefault().post(new OrderEvent(3008));
                    postFinishActivityEvent();
                }
            });
        }
        return completionSubmission;
    }
    /**
     * Counts non-200 answers from afsSaveRetailOrder in afterSaleOutbound. Because it is a field,
     * it carries over between resends, and it is reset only when the resends run out.
     */
    private int failCount;
    private SingleLiveEvent<PartByBarCodeEntity> part;//寻码
    private Context context;
    /**
     * The brand popup callback sets this field directly, so switchNameEvent() must have created it
     * before a brand is picked.
     */
    private SingleLiveEvent<String> switchName;//切换品牌名称
    private SingleLiveEvent<AppriseResult> appriseResult;
    private SingleLiveEvent<Boolean> clearPart;//清空配件信息
    //品牌
    public ObservableField<String> brandName = new ObservableField<>("雅迪");
    private SingleLiveEvent<String> orderPic;//拍照
    public boolean isRepair = true;//故障维修
    public boolean isMaintain = false;//保养
    public boolean isPrevent = false;
    /**
     * findByOrderCode fills this with six string properties: mtcStartTime, customerName,
     * customerPhone, orderType, id and repairUserId. getRequest, saleRetail, repairPush and
     * returnBack read them with get(...).getAsString(), so those calls need findByOrderCode to
     * have succeeded first.
     */
    private JsonObject orderDetail = new JsonObject();
    /**
     * A value of -1 means unset. getRequest turns it into 0 when a battery is selected, and
     * because it is a field the 0 stays for later requests.
     */
    public int batteryStatus = -1;//电池状态
    public ObservableField<String> pcRemark = new ObservableField<>("");//后台备注
    public List<String> orderPicList = new ArrayList<>();//平台单据图片
    /**
     * uploadFile stores uploaded images here as type 1, followed by a type 0 placeholder while
     * fewer than four slots are used. getRequest sends only the type 1 URLs. uploadFile removes
     * the last element before adding, so the list must already hold at least the placeholder when
     * the first repair image arrives.
     */
    public List<SimpleImgEntity> repairImgEntities = new ArrayList<>();//维修单据的图片集合
    /**
     * getWarehouses appends to this list, and nothing in this class clears it.
     */
    public List<Warehousing> warehousingList = new ArrayList<>();//仓库集合
    /**
     * Holds the detail entries of the maintenance category found by getRepairInfoList, in response
     * order.
     */
    public List<RepairInfoEntity.RepairInfoDetailEntity> maintainList = new ArrayList<>();//保养项目集合实体
    public List<SimpleSelectorRightEntity> maintainItemList = new ArrayList<>();//保养项目集合
    /**
     * Holds the chosen maintenance details. getRequest turns each one into a repairTypes entry
     * that carries maintainId as symptomId and the detail's own id as symptomCauseId.
     */
    public List<RepairInfoEntity.RepairInfoDetailEntity> selectedMaintainItemList = new ArrayList<>();//选择的保养项目
    /**
     * Sent as keepInfo.partInfo, but only when the list is non-empty and maintenance is selected.
     */
    public List<PartMaintainEntity> partMaintainEntityList = new ArrayList<>();
    /**
     * getSelectedRepairTypeStr joins the names of the selected entries. The result is sent as
     * repairType and decides isWash in getRequest.
     */
    public List<OrderSubmitRepairTypeEntity> repairTypeEntities = new ArrayList<>();//维修标识实体
    /**
     * Form state bound to the view; the constructor seeds it with one part row. getRequest edits a
     * JSON copy of it, while saleRetail and the scan and lookup methods read and change this
     * object itself.
     */
    public OrderRequest3 orderRequest3 = new OrderRequest3();
    public ObservableField<String> allCutPrice = new ObservableField<>("0.00");
    /**
     * Sent with series to getPartIdByBarCode and as productType in getRequest. clearVinNo resets
     * it to 1, and the VIN lookups and the VIN picker replace it.
     */
    public int productType = 1;//车型 1通用三轮 2雅迪三轮 3雅迪两轮
    public String series = "通用";
    public ObservableField<String> discountStr = new ObservableField<>("");
    public ObservableField<Boolean> isVip = new ObservableField<>(false);
    /**
     * Set true only by a VIN lookup or VIN pick that gets through, and cleared by clearVinNo.
     * While it is false, submitCommand refuses an order whose isGarvivexCar is 1.
     */
    private boolean isVinCorrect = false;

    /**
     * Holds the first warehouse id returned by searchPos and stays empty until that call returns a
     * record.
     */
    public String whId = "";
    /**
     * findByOrderCode stores this before its request goes out, and saleRetail sends it as
     * relateDocNo and relationCode.
     */
    private String orderCode;
    /**
     * Stored by getPauseOrder. appraiseByVinNumberAndBarCodeAndPartId puts an empty StoreEntity
     * here if it is still null when that method runs.
     */
    public StoreEntity orderPauseEntity;
    private SingleLiveEvent<Void> scanVinEvent, partLimit;
    private SingleLiveEvent<ProductSaleEntity> saleChangeLiveEvent;
    private SingleLiveEvent<Map<String, String>> oldItemCodeEvent;
    private SingleLiveEvent<Void> showMaintainItemDialogEvent;//显示保养项目
    private SingleLiveEvent<Void> showMaintainTimeDialogEvent;//显示保养周期
    private SingleLiveEvent<Void> showMaintainPartDialogEvent;//显示保养配件dialog
    public SingleLiveEvent<Boolean> initDataLiveEvent;//初始化数据
    private SingleLiveEvent<Boolean> photoChangeLiveEvent;//监听图片数量
    private SingleLiveEvent<Boolean> photoInListChangeLiveEvent;//监听item中图片
    private SingleLiveEvent<Boolean> startLocationLiveEvent;//开始定位
    public SingleLiveEvent<Boolean> changePriceLiveEvent;//改变价格
    private SingleLiveEvent<Void> updateTricycleTypeEvent;//改变车型
    private SingleLiveEvent<Void> updateListEvent;

    /**
     * A discount factor kept as a string, where 1 means no discount. findMemberByMobile replaces
     * it with the member's discRatio, getRequest multiplies part prices by it, and the discount
     * label shows it times ten.
     */
    public String discountRate = "1";
    /**
     * Id of the maintenance category found by getRepairInfoList, sent as symptomId for every
     * chosen maintenance item.
     */
    public String maintainId = "";

    /**
     * Each accessor below passes its field to createLiveData and stores the result back in the
     * same field. Code that uses one of these fields directly, such as
     * saleChangeLiveEvent.setValue or switchName.setValue, therefore relies on the matching
     * accessor having run first.
     */
    public SingleLiveEvent<Void> partLimitEvent() {
        return partLimit = createLiveData(partLimit);
    }

    public SingleLiveEvent<String> switchNameEvent() {
        return switchName = createLiveData(switchName);
    }

    public SingleLiveEvent<PartByBarCodeEntity> partEvent() {
        return part = createLiveData(part);
    }

    public SingleLiveEvent<AppriseResult> appriseResultEvent() {
        return appriseResult = createLiveData(appriseResult);
    }

    public SingleLiveEvent<Boolean> clearPartEvent() {
        return clearPart = createLiveData(clearPart);
    }

    /**
     * 平台单据
     */
    public SingleLiveEvent<String> orderPicEvent() {
        return orderPic = createLiveData(orderPic);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public SingleLiveEvent<Boolean> getPhotoChangeLiveEvent() {
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }

    public SingleLiveEvent<Boolean> getPhotoInListChangeLiveEvent() {
        return photoInListChangeLiveEvent = createLiveData(photoInListChangeLiveEvent);
    }

    public SingleLiveEvent<Boolean> startLocationLiveEvent() {
        return startLocationLiveEvent = createLiveData(startLocationLiveEvent);
    }

    public SingleLiveEvent<Void> updateTricycleTypeLiveEvent() {
        return updateTricycleTypeEvent = createLiveData(updateTricycleTypeEvent);
    }

    public SingleLiveEvent<Void> updateListLiveEvent() {
        return updateListEvent = createLiveData(updateListEvent);
    }

    public SingleLiveEvent<ProductSaleEntity> getSaleLiveEvent() {
        return saleChangeLiveEvent = createLiveData(saleChangeLiveEvent);
    }

    public SingleLiveEvent<Map<String, String>> getOldItemCodeEvent() {
        return oldItemCodeEvent = createLiveData(oldItemCodeEvent);
    }

    public SingleLiveEvent<Void> scanVinLiveEvent() {
        return scanVinEvent = createLiveData(scanVinEvent);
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

    public SingleLiveEvent<Boolean> getInitDataLiveEvent() {
        return initDataLiveEvent = createLiveData(initDataLiveEvent);
    }

    public SingleLiveEvent<Boolean> getChangePriceLiveEvent() {
        return changePriceLiveEvent = createLiveData(changePriceLiveEvent);
    }

    public OrderSubmitViewModel(Application application, OrderSubmitModel model) {
        super(application, model);
        // The form starts with a single part row that offers add but not delete, so the part list
        // has one row when the screen first binds.
        MeOrderPartEntity meOrderPartEntity = new MeOrderPartEntity();
        meOrderPartEntity.setShowDelete(false);
        meOrderPartEntity.setShowAdd(true);
        orderRequest3.repairOrderEntrys.add(meOrderPartEntity);
    }

    public void setmContext(Context Context) {
        this.mContext = Context;
    }


    public void getPauseOrder(String id, boolean isPause) {
        // Loads the order by id. Status 17 opens the order-detail route and closes this screen
        // instead of initialising it. Any other status stores the order and fires the init event
        // carrying isPause. A non-200 code or null data leaves the init event unfired and
        // orderPauseEntity unchanged.
        mModel.getOrderDetailById(id)
                .subscribe(new Observer<MicroDTO<StoreEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<StoreEntity> NTTDTO) {
                        if (NTTDTO.code == (200)) {
                            if (NTTDTO.data == null) {
                                ToastUtil.showToast("数据异常");
                                return;
                            }
                            orderPauseEntity = NTTDTO.data;
                            if(orderPauseEntity.getOrderStatus() == 17) {
                                ARouter.getInstance().build("/me/orderList/detail")
                                        .withString("orderId", orderPauseEntity.getId()).navigation();
                                postFinishActivityEvent();
                                return;
                            }
                            getInitDataLiveEvent().setValue(isPause);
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

    private void getBrandList() {
        // Fetches the brands and shows them in a grid popup; nothing is shown unless the code is
        // 200. Picking a brand parses the selected item's JSON string, shows its brandName and
        // posts the same name on switchName.
        mModel.getBrandList()
                .subscribe(new Observer<MicroDTO<List<SimpleSelectorRightEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<List<SimpleSelectorRightEntity>> NTTDTO) {
                        if (NTTDTO.code == (200)) {
                            if (NTTDTO.data == null) {
                                ToastUtil.showToast("获取品牌失败");
                                return;
                            }
                            SimpleGridSelectorPopup simpleGridSelectorPopup;
                            new XPopup.Builder(context)
                                    .moveUpToKeyboard(false) //不让弹窗随软键盘上移
                                    .isDestroyOnDismiss(true)
                                    .enableDrag(false)
                                    .autoFocusEditText(false)
                                    .asCustom(simpleGridSelectorPopup = new SimpleGridSelectorPopup(context, false, false, true, false, 0,
                                            "品牌", "", "确定", (List<SimpleSelectorRightEntity>) NTTDTO.data, null, (position, s) -> {
                                        JSONObject object = JSONObject.parseObject(s);
                                        brandName.set(object.getString("brandName"));
                                        switchName.setValue(object.getString("brandName"));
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


    //绑定事件处理类
    public BindingCommand showMaintainInfoCommand = new BindingCommand<>(o -> {
        // Opens the maintenance-item dialog, and requests the items first only if maintainItemList
        // is still empty.
        getRepairInfoList();
    });
    public BindingCommand showMaintainTimeCommand = new BindingCommand<>(o -> {
        postShowMaintainTimeDialogLiveEvent().call();
    });
    public BindingCommand showMaintainPartCommand = new BindingCommand<>(o -> {
        postShowMaintainPartDialogLiveEvent().call();
    });
    public BindingCommand startScanCommand = new BindingCommand<>(o -> {
        scanVinLiveEvent().call();
    });
    /**
     * Becomes true once the user opens the purchase-date calendar while manual choice is allowed.
     * getRequest sends it, and a VIN lookup that gets through resets it to false.
     */
    public boolean manualPurchaseTime = false;
    public BindingCommand getBuyDateCommand = new BindingCommand<>(o -> {
        // The flag is set as soon as the calendar opens, before any date is picked. It is cleared
        // when a tap arrives while manual choice is off.
        if (orderRequest3.purchaseTimeChoose.get()) {
            showCalender(mContext, date -> orderRequest3.purchaseTime.set(date));
            manualPurchaseTime = true;
        } else {
            manualPurchaseTime = false;
        }
    });

    public BindingCommand getOutBoundCommand = new BindingCommand<>(o -> {
        // The calendar opens only while outboundTimeChoose is on; a VIN lookup that reads
        // exfacDate turns it on in both of its branches.
        if (orderRequest3.outboundTimeChoose.get()) {
            showCalender(mContext, date -> orderRequest3.outboundDate.set(date));
        }
    });
    //提交按钮
    public BindingCommand submitCommand = new BindingCommand<>(o -> {
        // Uses the same busy guard as submitOrder, so a tap during an in-flight completion is
        // ignored.
        if (completionSubmission != null && completionSubmission.isBusy())
            return;
        // When isGarvivexCar is 1, the order needs a scanned VIN that passed a lookup, a purchase
        // date and a manufacture date. When it is 0, only a purchase date and a typed brand are
        // required.
        if (orderRequest3.isGarvivexCar.get() == 1) {
            if (orderRequest3.vinNumber.get().equals("")) {
                ToastUtil.showToast("请扫描车架号");
                return;
            }
            if (!isVinCorrect) {
                ToastUtil.showToast("请输入正确的车架号");
                return;
            }
            if (orderRequest3.purchaseTime.get().equals("")) {
                ToastUtil.showToast("请选择购车日期");
                return;
            }
            if (orderRequest3.manufactureDate.get().equals("")) {
                ToastUtil.showToast("请选择生产日期");
                return;
            }
            // Both dates are parsed as yyyy-MM-dd, the form the lookups store. When compareDate
            // returns 1 for (purchase, manufacture), the toast says the purchase date cannot be
            // before the manufacture date and submission stops. A ParseException is only printed,
            // and submission goes on.
            Date buyTime = DateUtil.parseTime(orderRequest3.purchaseTime.get(), "yyyy-MM-dd");
            Date manufactureDate = DateUtil.parseTime(orderRequest3.manufactureDate.get(), "yyyy-MM-dd");
            try {
                if (DateUtil.compareDate(buyTime, manufactureDate) == 1) {
                    ToastUtil.showToast("购车日期不能小于生产日期");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            if (orderRequest3.purchaseTime.get().equals("")) {
                ToastUtil.showToast("请选择购车日期");
                return;
            }
            if (orderRequest3.brand.get().equals("")) {
                ToastUtil.showToast("请输入品牌");
                return;
            }
        }

        // Part rows are checked only when the repair type is selected. The loop stops at the first
        // row that fails a check, so the toast names that row's first missing field, checked in
        // the order name, reason, code, number, money.
        if (orderRequest3.typeRepairSelected.get()) {
            boolean allHavePartNames = true;
            boolean allHaveReasonDesc = true;
            boolean allHaveBarCode = true;
            boolean allHaveNumber = true;
            Boolean allHaveMoney = true;
            Boolean allHaveBatteryCode = true;
            Boolean allHaveBatteryNum = true;
            Boolean allHaveBatteryDate = true;
            Boolean allHaveOldBatteryNum = true;
            Boolean allHaveOldBatteryCode = true;
            for (int i = 0; i < orderRequest3.repairOrderEntrys.size(); i++) {
                MeOrderPartEntity meOrderPartEntity = orderRequest3.repairOrderEntrys.get(i);
                if (meOrderPartEntity.getPartsName().equals("")) {
                    allHavePartNames = false;
                    break;
                }
                if (meOrderPartEntity.getReasonDesc().equals("")) {
                    allHaveReasonDesc = false;
                    break;
                }
                // A bar code is required only for a row that is both replaced and under guarantee.
                if (meOrderPartEntity.getIsReplaced() && meOrderPartEntity.getIsGuarantee() && meOrderPartEntity.getBarCode().equals("")) {
                    allHaveBarCode = false;
                    break;
                }
                if (meOrderPartEntity.getNumber().equals("")) {
                    allHaveNumber = false;
                    break;
                }
                if (meOrderPartEntity.getMoney() == null) {
                    allHaveMoney = false;
                    break;
                } else if (meOrderPartEntity.getMoney().equals("")) {
                    allHaveMoney = false;
                    break;
                }
                // The battery checks form one else-if chain. The first battery field missing in a
                // row ends the scan of the remaining rows, the same as the checks above. The
                // 16-character rule on the battery number applies to one named battery type only.
                // The old-battery fields are checked only when isGarvivexCar is 0.
                if (meOrderPartEntity.isNeedBatteryCode() && TextUtils.isEmpty(meOrderPartEntity.getBCode())) {
                    allHaveBatteryCode = false;
                } else if (meOrderPartEntity.isNeedBatteryNum() && TextUtils.isEmpty(meOrderPartEntity.getBNum())) {
                    allHaveBatteryNum = false;
                } else if (meOrderPartEntity.isNeedBatteryNum() && meOrderPartEntity.getBatteryType().equals("超威MAX电池") && meOrderPartEntity.getBNum().length() != 16) {
                    allHaveBatteryNum = false;
                } else if (meOrderPartEntity.isNeedBatteryDate() && TextUtils.isEmpty(meOrderPartEntity.getBSdate())) {
                    allHaveBatteryDate = false;
                } else if (orderRequest3.isGarvivexCar.get() == 0 && meOrderPartEntity.isNeedBatteryNum() && TextUtils.isEmpty(meOrderPartEntity.getOldBNum())) {
                    allHaveOldBatteryNum = false;
                } else if (orderRequest3.isGarvivexCar.get() == 0 && !meOrderPartEntity.isNeedBatteryNum() && meOrderPartEntity.isNeedBatteryCode() && TextUtils.isEmpty(meOrderPartEntity.getOldBCode())) {
                    allHaveOldBatteryCode = false;
                } else {
                    // A row that passes every battery check moves on to the next row instead of
                    // reaching the break.
                    continue;
                }
                break;
            }
            if (!allHavePartNames) {
                ToastUtil.showToast("请选择配件名称");
                return;
            }
            if (!allHaveReasonDesc) {
                ToastUtil.showToast("请选择故障描述");
                return;
            }
            if (!allHaveBarCode) {
                ToastUtil.showToast("请扫描绑定码或一物一码");
                return;
            }
            if (!allHaveNumber) {
                ToastUtil.showToast("请输入配件数量");
                return;
            }
            if (!allHaveMoney) {
                ToastUtil.showToast("请输入配件价格");
                return;
            }
        }
        // With maintenance selected, both a maintenance item and a maintenance cycle must be
        // chosen.
        if (orderRequest3.typeMaintainSelected.get()) {
            if (TextUtils.isEmpty(orderRequest3.maintainInfo.get())) {
                ToastUtil.showToast("请选择保养项目");
                return;
            }
            if (TextUtils.isEmpty(orderRequest3.maintainTime.get())) {
                ToastUtil.showToast("请选择保养周期");
                return;
            }
        }
        // The three money fields only need to be non-empty strings, so an entry of 0 passes.
        if (orderRequest3.workingHoursMoney.get().equals("")) {
            ToastUtil.showToast("请输入工时费");
            return;
        }
        if (orderRequest3.relatedProductMoney.get().equals("")) {
            ToastUtil.showToast("请输入衍生品费用");
            return;
        }
        if (orderRequest3.discountMoney.get().equals("")) {
            ToastUtil.showToast("请输入折扣金额");
            return;
        }
        // This pass collects every row's bar code for the duplicate check below. It also requires
        // a photo and a remark on each row whose extra section is shown; the toast numbers rows
        // from 1.
        List<String> barcodes = new ArrayList<>(orderRequest3.repairOrderEntrys.size());
        for (int i = 0; i < orderRequest3.repairOrderEntrys.size(); i++) {
            barcodes.add(orderRequest3.repairOrderEntrys.get(i).getBarCode());
            if (orderRequest3.repairOrderEntrys.get(i).isShowExtra()) {
                if (orderRequest3.repairOrderEntrys.get(i).getPhoto().isEmpty()) {
                    ToastUtil.showToast("补充信息" + (i + 1) + "图片尚未添加");
                    return;
                }
                if (orderRequest3.repairOrderEntrys.get(i).getRemark().isEmpty()) {
                    ToastUtil.showToast("补充信息" + (i + 1) + "备注尚未填写");
                    return;
                }
            }
        }
        // No row's QR code may equal any row's bar code. For example, if row 1 has bar code X and
        // row 2 has QR code X, indexOf gives 0 and the toast reports part 1 against new part 2.
        // Rows with a null QR code are skipped.
        for (int j = 0; j < orderRequest3.repairOrderEntrys.size(); j++) {
            if (orderRequest3.repairOrderEntrys.get(j).getQrcode() != null) {
                int qrcodeIndex = barcodes.indexOf(orderRequest3.repairOrderEntrys.get(j).getQrcode());
                if (qrcodeIndex > -1) {
                    ToastUtil.showToast("第" + (qrcodeIndex + 1) + "个配件的绑定码与第" + (j + 1) + "个新件的一物一码重复了");
                    return;
                }
            }
        }

        // A negative total needs the user's confirmation. Either way, the next step only shows
        // loading and posts startLocationLiveEvent; nothing is sent from this command.
        if (Double.parseDouble(orderRequest3.totalMoney.get()) < 0) {
            new XPopup.Builder(mContext).asConfirm("您的总金额小于0", "是否继续提交？",
                    () -> {
                        postShowTransLoadingViewEvent(true);
                        startLocationLiveEvent().setValue(true);
                    }).show();
        } else {
            postShowTransLoadingViewEvent(true);
            startLocationLiveEvent().setValue(true);
        }
    });

    //品牌选择器
    public BindingCommand getBrandList = new BindingCommand<>(o -> {
        getBrandList();
    });
    //设置trail
    public BindingCommand setTrailTrue = new BindingCommand<>(o -> {
        orderRequest3.isTrail.set(1);
    });
    //设置trail
    public BindingCommand setTrailFalse = new BindingCommand<>(o -> {
        orderRequest3.isTrail.set(0);
    });
    //暂停
    public BindingCommand pauseEvent = new BindingCommand<>(o -> {
        pauseOrder();
    });

    //组装完工/暂停的请求参数
    private RequestBody getRequest(String longitude, String latitude, boolean isPause) {
        // Status 16 marks a pause and 5 a completion; the value is sent as orderStatus.
        int saveOrder = isPause ? 16 : 5;
        // The edits below are made on data, the result of the JSON round trip, not on
        // orderRequest3. The form keeps what the user entered, even when a non-Garvivex car has its
        // VIN fields blanked or an unselected repair type has its part list emptied.
        OrderRequest3 data = (OrderRequest3) JsonUtils.deserialize(JsonUtils.serialize(orderRequest3),
                new TypeToken<OrderRequest3>() {
                }.getType());
        if (data.isGarvivexCar.get() == 0) {
            data.vinNumber.set("");
            data.motorcycleType.set("");
            data.manufactureDate.set("");
        } else {
            data.brand.set("雅迪");
        }
        if (!data.typeRepairSelected.get()) {
            data.repairOrderEntrys.clear();
        }
        // Rows that are not marked replaced lose their bar code in the copy, so only replaced
        // parts send one.
        for (int i = 0; i < data.repairOrderEntrys.size(); i++) {
            MeOrderPartEntity meOrderPartEntity = data.repairOrderEntrys.get(i);
            if (!meOrderPartEntity.getIsReplaced()) {
                meOrderPartEntity.setBarCode("");
            }
        }
        // The request sends isGarvivexCar as a boolean, which is true for any value other than 0.
        Boolean isGarvivexBrand = false;
        Boolean isGarvivexCar = (data.isGarvivexCar.get() == 0) ? false : true;
        // Because the stream API is used, photo stays null below API 24. From API 24 on, it joins
        // the URLs of type 1 images with commas and skips the type 0 placeholder.
        String photo = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            photo = repairImgEntities.stream().filter(simpleImgEntity -> (simpleImgEntity.getType() == 1)).map(SimpleImgEntity::getUrl).collect(Collectors.joining(","));
        }

        List<BatteryEntity> batteryEntityList = new ArrayList<>();//电池集合
        if (data.repairOrderEntrys.size() > 0) {
            // Each row that carries product sales gets a fresh ProductSaleEntity in the copy.
            // discountRate acts as a factor: with discountRate 0.5, money 20 and number 3, the
            // request sends rate 50.0, discount price 10.0 and total 30.0. Both prices stay unset
            // when money is empty. saleType is 1 only for a replaced part that is not under
            // guarantee.
            for (MeOrderPartEntity entity : data.repairOrderEntrys) {
                if (entity.getProductSales() != null) {
                    ProductSaleEntity p = new ProductSaleEntity();
                    p.setPrice(entity.getMoney());
                    p.setDiscountRate(Float.parseFloat(discountRate) * 100 + "");
                    if (entity.getMoney() != null && !entity.getMoney().equals("")) {
                        p.setDiscountPrice(Float.parseFloat(entity.getMoney()) * Float.parseFloat(discountRate) + "");
                        p.setTotalPrice((Float.parseFloat(entity.getMoney()) * Float.parseFloat(discountRate) * Float.parseFloat(entity.getNumber())) + "");
                    }
                    p.setProductName(entity.getProductSales().getProductName());
                    p.setProductCode(entity.getProductSales().getProductCode());
                    p.setStockNum(entity.getProductSales().getStockNum());
                    p.setSaleNum(entity.getNumber());
                    p.setOrderEntryId(entity.getProductSales().getOrderEntryId());
                    p.setProductType(entity.getProductSales().getProductType());
                    if (entity.getCurrentWarehouse() != null) {
                        p.setWhId(entity.getCurrentWarehouse().getId());
                        p.setWhName(entity.getCurrentWarehouse().getWhName());
                    }
                    p.setSaleType(!entity.getIsGuarantee() && entity.getIsReplaced() ? 1 : 0);
                    p.setQrcode(entity.getQrcode());
                    entity.setProductSales(p);
                }
                // Each row with a battery selected also adds one BatteryEntity to the batterys
                // list, whether or not it carries product sales.
                if (entity.isSelectBattery()) {
                    BatteryEntity batteryEntity = new BatteryEntity();
                    batteryEntity.setBNum(entity.getBNum());
                    batteryEntity.setBCode(entity.getBCode());
                    batteryEntity.setBSdate(entity.getBSdate());
                    batteryEntity.setOldBCode(entity.getOldBCode());
                    batteryEntity.setOldBNum(entity.getOldBNum());
                    batteryEntity.setBatteryPic(entity.getBatteryPic());
                    batteryEntityList.add(batteryEntity);
                }
            }
        }

        // repairTypes and keepInfo stay empty unless maintenance is selected. Each chosen item
        // becomes one entry under maintainId, and the next maintenance date gets a midnight time
        // of 00:00:00 appended.
        List<JSONObject> repairTypes = new ArrayList<>();
        JSONObject keepInfo = new JSONObject();
        if (Boolean.TRUE.equals(orderRequest3.typeMaintainSelected.get())) {
            for (RepairInfoEntity.RepairInfoDetailEntity item : selectedMaintainItemList) {
                JSONObject type = new JSONObject();
                type.put("symptom", "保养");
                type.put("symptomId", maintainId);
                type.put("symptomCause", item.getDetailName());
                type.put("symptomCauseId", item.getId());
                repairTypes.add(type);
            }

            keepInfo.put("keepCycle", orderRequest3.maintainTimeIntValue.get());
            keepInfo.put("nextKeepDate", orderRequest3.nextMaintainTime.get() + " 00:00:00");
            if (partMaintainEntityList.size() > 0) {
                keepInfo.put("partInfo", partMaintainEntityList);
            }
        }
        // isWash is 1 when the joined repair-type string contains the car-wash label anywhere in
        // it.
        int isWash = 0;
        if (getSelectedRepairTypeStr().contains("洗车")) {
            isWash = 1;
        }

        if (batteryStatus == -1 && orderRequest3.batterySelected.get()) {
            batteryStatus = 0;
        }

        // vinNumber is read from data, so the blanking done above for a non-Garvivex car reaches
        // this field.
        return JsonUtils.json(
                "operatName", SPUtils.get(mContext, "emp_name", ""),
                "operatCode", SPUtils.get(mContext, "emp_code", ""),
                "storeName", SPUtils.get(mContext, "storeName", ""),
                "serviceCode", SPUtils.get(mContext, "storeCode", ""),
                "unitCode", SPUtils.get(mContext, "empBuCode", ""),
                "unitName", SPUtils.get(mContext, "empBuName", ""),
                "repairManName", SPUtils.get(mContext, "emp_name", ""),
                "repairManCode", SPUtils.get(mContext, "emp_code", ""),
                "repairManPhone", SPUtils.get(mContext, "user_phone", ""),
                "brand", data.brand.get(),
                "vinNumber", data.vinNumber.get(),
                "motorcycleType", data.motorcycleType.get(),
                "manufactureDate", data.manufactureDate.get(),
                "purchaseTime", data.purchaseTime.get(),
                "repairType", getSelectedRepairTypeStr(),
                "workingHoursMoney", data.workingHoursMoney.get(),
                "relatedProductMoney", data.relatedProductMoney.get(),
                "discountMoney", data.discountMoney.get(),
                "mtcStartTime", orderDetail.get("mtcStartTime").getAsString(),
                "totalMoney", data.totalMoney.get(),
                "partsMoney", data.partMoney.get(),
                "orderStatus", saveOrder,
                "customerName", orderDetail.get("customerName").getAsString(),
                "customerPhone", orderDetail.get("customerPhone").getAsString(),
                "orderType", orderDetail.get("orderType").getAsString(),
                "id", orderDetail.get("id").getAsString(),
                "repairUserId", orderDetail.get("repairUserId").getAsString(),
                "repairOrderEntrys", data.repairOrderEntrys,
                "baseName", data.baseName.get(),
                "baseCode", data.baseCode.get(),
                "salesDealerName", data.salesDealerName.get(),
                "salesDealerCode", data.salesDealerCode.get(),
                "settlementLongitude", longitude,
                "settlementLatitude", latitude,
                "isOnline", data.isOnline.get(),
                "isGarvivexCar", isGarvivexCar,
                "productType", productType,
                "remark", data.remark.get(),
                "repairPhoto", photo,
                "storeLongitude", SPUtils.get(mContext, "storeLongitude", ""),
                "storeLatitude", SPUtils.get(mContext, "storeLatitude", ""),
                "batterys", batteryEntityList,
                "serviceId", SPUtils.get(mContext, "service_id", "").toString(),
                "repairTypes", repairTypes,
                "keepInfo", keepInfo,
                "allCutPrice", allCutPrice.get(),
                "batteryStatus", batteryStatus,
                "isTrail", data.isTrail.get(),
                "isWash", isWash,
                "isRepair", isRepair ? 1 : 0,
                "isMaintain", isMaintain ? 1 : 0,
                "isPrevent", isPrevent ? 1 : 0,
                //自定义购车时间
                "manualPurchaseTime", manualPurchaseTime
        );
    }

    //维修工单完工
    public void submitOrder(String longitude, String latitude) {
        // Builds the completion body with status 5 and hands it to updateOrder; the call is
        // ignored while a completion is in flight.
        if (completionSubmission != null && completionSubmission.isBusy())
            return;
        updateOrder(getRequest(longitude, latitude, false));
    }

    private void pauseOrder() {
        // Pauses with empty coordinates and status 16. Any response closes the screen, and the
        // server message is shown when the code is not 200. A network error only hides loading and
        // leaves the screen open.
        if (completionSubmission != null && completionSubmission.isBusy())
            return;
        RequestBody body = getRequest("", "", true);
        mModel.waitOrder(body)
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<String> value) {
                        if (value.code != 200) {
                            ToastUtil.showToast(value.msg);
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

    public void updateOrder(RequestBody body) {
        // The handler decides when to call send, and that callback is the only path into
        // sendCompletion.
        completionSubmission().submit(body);
    }

    private void sendCompletion(RequestBody body) {
        // Skips the request when the handler's UI is no longer active. The handler receives the
        // disposable, then the response code and message or the error, and reports back through
        // the callbacks set in completionSubmission(); onComplete adds nothing.
        CompletionSubmissionHandler session = completionSubmission();
        if (!session.isUiActive()) return;
        mModel.updateOrder(body)
                .subscribe(new Observer<MicroDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        session.track(d);
                    }

                    @Override
                    public void onNext(MicroDTO value) {
                        session.received(value.code, value.msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        session.failed(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void saleRetail() {
        // Runs from the handler's completed callback. It reads the rows of orderRequest3 itself,
        // not the copy made in getRequest, so each productSales here is the one set while
        // scanning. Every row with product sales adds one stock entry to cutList, and one retail
        // entry to listRetail when its product code is non-empty.
        List<JSONObject> cutList = new ArrayList<>();
        List<JSONObject> listRetail = new ArrayList<>();

        for (int i = 0; i < orderRequest3.repairOrderEntrys.size(); i++) {
            if (orderRequest3.repairOrderEntrys.get(i).getProductSales() != null) {
                ProductSaleEntity item = orderRequest3.repairOrderEntrys.get(i).getProductSales();
                if (item == null) {
                    ToastUtil.showToast("数据异常");
                    return;
                }

                JSONObject data = new JSONObject();
                data.put("buId", SPUtils.get(mContext, "service_id", ""));
                data.put("createStoreId", SPUtils.get(mContext, "service_id", ""));
                data.put("createStoreCode", SPUtils.get(mContext, "storeCode", ""));
                data.put("createStoreName", SPUtils.get(mContext, "storeName", ""));
                //自定义仓库
                if (isInvoicing) {
                    // With isInvoicing, each product row must have its current warehouse set,
                    // because its id and code are read here and again for the retail entry.
                    data.put("whId", orderRequest3.repairOrderEntrys.get(i).getCurrentWarehouse().getId());
                }
                data.put("relateDocNo", orderCode);
                // getNumber must hold an integer string, because it is parsed with
                // Integer.parseInt here and again for the retail line.
                data.put("qty", Integer.parseInt(orderRequest3.repairOrderEntrys.get(i).getNumber()));
                List<JSONObject> pList = new ArrayList<>();
                JSONObject product = new JSONObject();
                product.put("qty", orderRequest3.repairOrderEntrys.get(i).getNumber());
                product.put("originQty", 0);
                product.put("itemName", item.getProductName());
                product.put("itemCode", item.getProductCode());
                product.put("itemType", item.getProductType());
                product.put("itemId", item.getOrderEntryId());
                // The line amount is price times quantity, with a null or empty price counted as
                // 0; price 12.5 and number 2 give 25.0. The same value is repeated for paidAmt,
                // amt and the retail line amount.
                product.put("amt", Float.parseFloat((orderRequest3.repairOrderEntrys.get(i).getMoney() == null ||
                        orderRequest3.repairOrderEntrys.get(i).getMoney().equals("")) ? "0" :
                        orderRequest3.repairOrderEntrys.get(i).getMoney()) * Float.parseFloat(orderRequest3.repairOrderEntrys.get(i).getNumber()));
                pList.add(product);
                data.put("salDoDDTOList", pList);
                cutList.add(data);
                JSONObject retail = new JSONObject();
                retail.put("createStoreId", SPUtils.get(mContext, "service_id", ""));
                //代表是否是进销存校验 true是 false否
                if (isInvoicing) {
                    retail.put("partWhCode", orderRequest3.repairOrderEntrys.get(i).getCurrentWarehouse().getWhCode());
                    retail.put("partWhId", orderRequest3.repairOrderEntrys.get(i).getCurrentWarehouse().getId());
                    retail.put("partWhName", orderRequest3.repairOrderEntrys.get(i).getCurrentWarehouse().getWhName());
                }
                retail.put("storeId", SPUtils.get(mContext, "service_id", ""));
                retail.put("paidAmt", Float.parseFloat((orderRequest3.repairOrderEntrys.get(i).getMoney() == null ||
                        orderRequest3.repairOrderEntrys.get(i).getMoney().equals("")) ? "0" :
                        orderRequest3.repairOrderEntrys.get(i).getMoney()) * Float.parseFloat(orderRequest3.repairOrderEntrys.get(i).getNumber()));
                retail.put("createStoreName", SPUtils.get(mContext, "storeName", ""));
                retail.put("dataSource", "1");
                retail.put("amt", Float.parseFloat((orderRequest3.repairOrderEntrys.get(i).getMoney() == null ||
                        orderRequest3.repairOrderEntrys.get(i).getMoney().equals("")) ? "0" :
                        orderRequest3.repairOrderEntrys.get(i).getMoney()) * Float.parseFloat(orderRequest3.repairOrderEntrys.get(i).getNumber()));
                retail.put("qty", orderRequest3.repairOrderEntrys.get(i).getNumber());
                retail.put("saleType2", "part");
                retail.put("creator", SPUtils.get(mContext, "firstName", ""));
                retail.put("relationCode", orderCode);
                retail.put("storeCode", SPUtils.get(mContext, "storeCode", ""));
                retail.put("storeName", SPUtils.get(mContext, "storeName", ""));
                retail.put("saleType", "H");
                retail.put("createStoreCode", SPUtils.get(mContext, "storeCode", ""));
                retail.put("createUserId", SPUtils.get(mContext, "uid", ""));
                List<JSONObject> pList1 = new ArrayList<>();
                JSONObject product1 = new JSONObject();
                product1.put("discount", 0);
                product1.put("itemType", "PART");
                product1.put("amount", Float.parseFloat(orderRequest3.repairOrderEntrys.get(i).getMoney() == null || orderRequest3.repairOrderEntrys.get(i).getMoney().equals("") ? "0" : orderRequest3.repairOrderEntrys.get(i).getMoney()) * Float.parseFloat(orderRequest3.repairOrderEntrys.get(i).getNumber()));
                product1.put("ohQty", item.getStockNum());
                product1.put("brand", item.getBrand());
                product1.put("itemType2", item.getItemType2());
                product1.put("itemName", item.getProductName());
                product1.put("vinNum", orderRequest3.vinNumber.get());
                product1.put("availableQuantity", item.getAvailableQuantity());
                product1.put("price", Float.parseFloat(orderRequest3.repairOrderEntrys.get(i).getMoney() == null || orderRequest3.repairOrderEntrys.get(i).getMoney().equals("") ? "0" : orderRequest3.repairOrderEntrys.get(i).getMoney()));
                product1.put("qty", Integer.parseInt(orderRequest3.repairOrderEntrys.get(i).getNumber()));
                product1.put("itemCode", item.getProductCode());
                product1.put("isBindBattery", orderRequest3.repairOrderEntrys.get(i).isBindBattery());
                // A battery bound through a lookup sends its detail. Otherwise, a row with only a
                // battery photo sends that photo. Rows with neither send no listBatteryBind.
                if (orderRequest3.repairOrderEntrys.get(i).getBatteryDetail() != null) {
                    List<JSONObject> batteryDetails = new ArrayList<>();
                    JSONObject object = new JSONObject();
                    object.put("batteryCode", orderRequest3.repairOrderEntrys.get(i).getBatteryDetail().getBatteryCode());
                    object.put("batteryName", orderRequest3.repairOrderEntrys.get(i).getBatteryDetail().getBatteryName());
                    object.put("batteryNo", orderRequest3.repairOrderEntrys.get(i).getBatteryDetail().getBatteryNo());
                    object.put("chargingCode", orderRequest3.repairOrderEntrys.get(i).getBatteryDetail().getChargingCode());
                    object.put("itemCodeOld", orderRequest3.repairOrderEntrys.get(i).getBatteryDetail().getItemCodeOld());
                    batteryDetails.add(object);
                    product1.put("listBatteryBind", batteryDetails);
                } else if (!TextUtils.isEmpty(orderRequest3.repairOrderEntrys.get(i).getBatteryPic())) {
                    //列表图片传值
                    List<JSONObject> batteryDetails = new ArrayList<>();
                    JSONObject object = new JSONObject();
                    object.put("batteryPic", orderRequest3.repairOrderEntrys.get(i).getBatteryPic());
                    batteryDetails.add(object);
                    product1.put("listBatteryBind", batteryDetails);
                }
                pList1.add(product1);
                retail.put("listRetailD", pList1);
                JSONObject retailCust = new JSONObject();
                retailCust.put("custName", orderDetail.get("customerName").getAsString());
                retailCust.put("phone", orderDetail.get("customerPhone").getAsString());
                retail.put("retailCust", retailCust);

                if (!TextUtils.isEmpty(item.getProductCode())) {
                    listRetail.add(retail);
                }
            }
        }

        // If there are product rows, isInvoicing checks stock first and then runs the outbound;
        // without isInvoicing the outbound runs directly. With no product rows, the chain goes
        // straight to repairPush.
        if (cutList.size() > 0) {
            if (isInvoicing) {
                afterSaleCheckStk(cutList, listRetail);
            }else {
                afterSaleOutbound(listRetail);
            }
        } else {
            repairPush();
        }

    }

    private void afterSaleCheckStk(List<JSONObject> listRetail, List<JSONObject> finalCutList) {
        // Called with cutList first and listRetail second. The first list is posted for the stock
        // check, and on a 200 the second goes on to afterSaleOutbound as finalCutList. A non-200
        // shows the message, calls returnBack and hides loading. A network error reports
        // followUpFailed to the handler.
        if (completionSubmission == null || !completionSubmission.isUiActive()) return;
        // The handler is captured once, so later callbacks report to the session that started this
        // step even if the field is replaced meanwhile. Each callback checks isUiActive first, so
        // once that UI is gone responses change nothing.
        final CompletionSubmissionHandler s = completionSubmission;
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                JsonUtils.jsonString(listRetail));
        mModel.afterSaleCheckStk(body)
                .subscribe(new Observer<MicroDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        s.track(d);
                        if (!s.isUiActive()) return;
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<Object> videoDTO) {
                        if (!s.isUiActive()) return;
                        if (videoDTO.code == 200) {
                            afterSaleOutbound(finalCutList);
                        } else {
                            ToastUtil.showToast(videoDTO.msg);
                            returnBack();
                            postShowTransLoadingViewEvent(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!s.isUiActive()) return;
                        s.followUpFailed();
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        if (!s.isUiActive()) return;
                    }
                });
    }

    //获取相同仓库的配件保存一个单据
    private List<JSONObject> mergeDataProcessing(List<JSONObject> data) {
        // Groups retail entries by partWhId in first-seen order and emits one entry per group.
        // Entries without partWhId, as when isInvoicing is false, all land under the null key and
        // merge into one. Header fields come from the group's first entry; qty sums the line
        // quantities and amt sums quantity times price. Example: lines of 2 × 10.5 and 1 × 4 in
        // one warehouse give qty 3 and amt 25.0.
        Map<String, List<JSONObject>> groupByIdWithIndex = new LinkedHashMap<>();

        for (JSONObject item : data) {
            String id = item.getString("partWhId");
            if (!groupByIdWithIndex.containsKey(id)) {
                groupByIdWithIndex.put(id, new ArrayList<>());
            }
            groupByIdWithIndex.get(id).add(item);
        }

        List<JSONObject> mergedData = new ArrayList<>();
        for (Map.Entry<String, List<JSONObject>> entry : groupByIdWithIndex.entrySet()) {
            String id = entry.getKey();
            List<JSONObject> group = entry.getValue();

            double firstIdAmt = 0;
            int firstIdQty = 0;

            List<RetailOrderReq.ListRetailD> listRetailDs = new ArrayList<>();

            for (JSONObject item : group) {
                // saleRetail builds every retail entry with exactly one listRetailD line, so only
                // index 0 is read.
                JSONObject listRetailDObj = item.getJSONArray("listRetailD").getJSONObject(0);
                firstIdQty += listRetailDObj.getInteger("qty");
                firstIdAmt += (listRetailDObj.getInteger("qty") * listRetailDObj.getDouble("price"));
                // Gson maps each line onto RetailOrderReq.ListRetailD, so only fields that class
                // declares survive into the merged entry.
                RetailOrderReq.ListRetailD listRetailD = new Gson().fromJson(listRetailDObj.toJSONString(), RetailOrderReq.ListRetailD.class);
                listRetailDs.add(listRetailD);
            }

            JSONObject firstOccurrence = group.get(0);

            JSONObject newItem = new JSONObject();
            newItem.put("retailCust", firstOccurrence.get("retailCust"));
            newItem.put("creator", firstOccurrence.get("creator"));
            newItem.put("createUserId", firstOccurrence.get("createUserId"));
            newItem.put("partWhCode", firstOccurrence.get("partWhCode"));
            newItem.put("relationCode", firstOccurrence.get("relationCode"));
            newItem.put("saleType", firstOccurrence.get("saleType"));
            newItem.put("amt", firstIdAmt);
            newItem.put("paidAmt", firstIdAmt);
            newItem.put("listRetailD", listRetailDs);
            newItem.put("partWhId", id);
            newItem.put("storeId", firstOccurrence.get("storeId"));
            newItem.put("createStoreCode", firstOccurrence.get("createStoreCode"));
            newItem.put("createStoreName", firstOccurrence.get("createStoreName"));
            newItem.put("saleType2", firstOccurrence.get("saleType2"));
            newItem.put("partWhName", firstOccurrence.get("partWhName"));
            newItem.put("createStoreId", firstOccurrence.get("createStoreId"));
            newItem.put("qty", firstIdQty);
            newItem.put("storeName", firstOccurrence.get("storeName"));
            newItem.put("dataSource", firstOccurrence.get("dataSource"));
            newItem.put("storeCode", firstOccurrence.get("storeCode"));

            mergedData.add(newItem);
        }

        return mergedData;
    }

    private void afterSaleOutbound(List<JSONObject> listRetail) {
        // Merges the retail entries per warehouse and posts them; a 200 moves on to repairPush.
        // The same guard and captured handler as afterSaleCheckStk apply here.
        if (completionSubmission == null || !completionSubmission.isUiActive()) return;
        final CompletionSubmissionHandler s = completionSubmission;

        // The list is merged per warehouse each time this runs, and the retry passes the original
        // list back in.
        List<JSONObject> finalCutList = mergeDataProcessing(listRetail);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                JsonUtils.jsonString(finalCutList));
        mModel.afsSaveRetailOrder(body)
                .subscribe(new Observer<MicroDTO<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) { s.track(d); }

                    @Override
                    public void onNext(MicroDTO<Object> videoDTO) {
                        if (!s.isUiActive()) return;
                        if (videoDTO.code == 200) {
                            repairPush();
                        } else {
                            ToastUtil.showToast(videoDTO.msg);
                            // Each failure resends the same unmerged list. failCount is 0, 1 and 2
                            // at the first three failures, and each of those resends. At the
                            // fourth failure it is 3, so returnBack runs, the counter is set to 0
                            // and the increment then leaves it at 1.
                            if (failCount < 3) {
                                afterSaleOutbound(listRetail);
                            } else {
                                returnBack();
                                failCount = 0;
                            }
                            failCount++;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error ends the chain with followUpFailed and no resend.
                        if (!s.isUiActive()) return;
                        s.followUpFailed();
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    private void repairPush() {
        // Pushes the order id. The response message is only shown. Completion and error both run
        // finishCompletedOrder, so the screen closes even when the push fails.
        if (completionSubmission == null || !completionSubmission.isUiActive()) return;
        final CompletionSubmissionHandler s = completionSubmission;
        mModel.repairPush(orderDetail.get("id").getAsString())
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        s.track(d);
                        if (!s.isUiActive()) return;
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<String> welfareDTO) {
                        if (!s.isUiActive()) return;
                        if (welfareDTO.code == 200) {
                            ToastUtil.showToast(welfareDTO.data);
                        } else {
                            ToastUtil.showToast(welfareDTO.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!s.isUiActive()) return;
                        finishCompletedOrder();
                    }

                    @Override
                    public void onComplete() {
                        if (!s.isUiActive()) return;
                        finishCompletedOrder();
                    }
                });
    }

    private void finishCompletedOrder() {
        // Hides loading, then posts OrderEvent 3008, the same event the handler's auditSaved path
        // sends, before closing the screen.
        postShowTransLoadingViewEvent(false);
        EventBus.getDefault().post(new OrderEvent(3008));
        postFinishActivityEvent();
    }

    private void returnBack() {
        // Sends the order id to the return endpoint after a follow-up step has failed, and reports
        // followUpFailed on any response or error. The screen stays open, and loading is hidden on
        // completion or error.
        if (completionSubmission == null || !completionSubmission.isUiActive()) return;
        final CompletionSubmissionHandler s = completionSubmission;
        mModel.returnBack(orderDetail.get("id").getAsString())
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        s.track(d);
                        if (!s.isUiActive()) return;
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<String> welfareDTO) {
                        if (!s.isUiActive()) return;
                        s.followUpFailed();
                        if (welfareDTO.code == 200) {
                            ToastUtil.showToast(welfareDTO.data);
                        } else {
                            ToastUtil.showToast(welfareDTO.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!s.isUiActive()) return;
                        s.followUpFailed();
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        if (!s.isUiActive()) return;
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }


    public void getSaleVoucherByVin(String vinNumber) {
        // Looks up a VIN and refills the vehicle fields. When vinChanged is set, the part rows are
        // reset first and the flag is cleared. The vehicle fields are cleared on every response
        // before it is read, so an empty or missing record leaves them empty and isVinCorrect
        // false.
        mModel.getSaleVoucherByVin(vinNumber)
                .subscribe(new Observer<NTTDTO<List<JsonObject>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NTTDTO<List<JsonObject>> vinListBeanNTTDTO) {
                        if (Boolean.TRUE.equals(orderRequest3.vinChanged.get())) {
                            //清空配件信息
                            initPartInfo();
                            clearPartEvent().setValue(true);
                            orderRequest3.vinChanged.set(false);
                        }
                        //清空车架号信息
                        clearVinNo();
                        if (vinListBeanNTTDTO.success) {
                            if (vinListBeanNTTDTO.data == null) {
                                ToastUtil.showToast("未查找到该车架号");
                                return;
                            }
                            if (vinListBeanNTTDTO.data.size() == 0) {
                                ToastUtil.showToast("未查找到该车架号");
                                return;
                            }
                            JsonObject item = vinListBeanNTTDTO.data.get(0);
                            // productType and series feed later part lookups, so
                            // updateTricycleTypeLiveEvent tells the view they changed.
                            productType = JsonUtils.getNotNullInt(item.get("productType"));
                            series = JsonUtils.getNotNullString(item.get("series"));
                            updateTricycleTypeLiveEvent().call();
                            String mfgDate = JsonUtils.getNotNullString(item.get("mfgDate"));
                            orderRequest3.motorcycleType.set(JsonUtils.getNotNullString(item.get("productName")));
                            orderRequest3.isOnline.set(JsonUtils.getNotNullBoolean(item.get("isOnline")));
                            // Dates keep their first ten characters, the yyyy-MM-dd part that
                            // submitCommand later parses.
                            orderRequest3.manufactureDate.set(mfgDate.equals("") ? "" : mfgDate.substring(0, 10));
                            // A JSON null buyTime lets the user pick the purchase date, and a
                            // present value locks it. An empty string returns here, before
                            // exfacDate is read and before isVinCorrect is set, so the VIN stays
                            // marked incorrect.
                            if (!JsonNull.INSTANCE.equals(item.get("buyTime"))) {
                                //如果buyTIme不是空的
                                if (item.get("buyTime").getAsString().equals("")) {
                                    return;
                                }
                                orderRequest3.purchaseTime.set(item.get("buyTime").getAsString().substring(0, 10));
                                orderRequest3.purchaseTimeChoose.set(false);
                            } else {
                                orderRequest3.purchaseTimeChoose.set(true);
                            }

                            //出厂日期
                            if (!JsonNull.INSTANCE.equals(item.get("exfacDate"))) {
                                //如果exfacDate不是空的
                                if (item.get("exfacDate").getAsString().equals("")) {
                                    return;
                                }
                                // An empty exfacDate returns early, the same as buyTime. Otherwise
                                // outboundTimeChoose ends up true on both branches.
                                orderRequest3.outboundDate.set(item.get("exfacDate").getAsString().substring(0, 10));
                                orderRequest3.outboundTimeChoose.set(true);
                            } else {
                                orderRequest3.outboundTimeChoose.set(true);
                            }

                            // The lookup marks the VIN correct only here, after both date strings
                            // were usable, and it sets manualPurchaseTime back to false.
                            isVinCorrect = true;
                            manualPurchaseTime = false;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the vehicle fields are cleared. The part rows are reset only
                        // when the looked-up VIN differs from the one in the form. The form VIN
                        // itself is not replaced, since onComplete does not run after onError.
                        clearVinNo();
                        ToastUtil.showToast(e.getMessage());
                        //当vin码不同时
                        if (!vinNumber.equals(orderRequest3.vinNumber.get())) {
                            //清空配件信息
                            initPartInfo();
                            clearPartEvent().setValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The form VIN takes the looked-up value only on normal completion, after
                        // onNext has filled the other fields.
                        orderRequest3.vinNumber.set(vinNumber);
                    }
                });
    }

    private void clearVinNo() {
        // Resets the vehicle fields to their unknown state; vinNumber, series, outboundDate and
        // the base and dealer fields are left as they are.
        productType = 1;
        orderRequest3.motorcycleType.set("");
        orderRequest3.isOnline.set(false);
        orderRequest3.manufactureDate.set("");
        orderRequest3.purchaseTime.set("");
        orderRequest3.purchaseTimeChoose.set(true);
        isVinCorrect = false;
    }

    /**
     * 清空配件信息
     */
    public void initPartInfo() {
        // Keeps every row but resets its scanned part, reason, bar code, battery requirements and
        // battery data. Number, money, product sales, QR code, photo and remark are left as they
        // are.
        for (MeOrderPartEntity item : orderRequest3.repairOrderEntrys) {
            item.setReverse(true);
            item.setGuarantee(true);
            item.setBarCode("");
            item.setShowExtra(false);
            item.setPartsName("");
            item.setPartId("");
            item.setPartsCode("");
            item.setReasonDesc("");
            item.setNeedBCode(0);
            item.setNeedBNum(0);
            item.setNeedBDate(0);
            item.setHistoryOverflow(false);
            item.setBatteryType("");
            item.setBatteryDetail(null);
            item.setBatteryPhoto(false);
            item.setBatteryPic("");
            item.setBatteryYxtFlag(0);
            item.setBindBattery(0);
        }
    }

    public void checkBarCode(String barCode, int position, OrderSubmitPartAdapter orderSubmitPartAdapter, boolean isPartCode) {
        // A code that already serves as any row's bar code is rejected before the server is asked;
        // rows with a null bar code are skipped. After a 200, the part is resolved only if
        // position still exists in the list.
        boolean isSave = false;
        for (MeOrderPartEntity item : orderRequest3.repairOrderEntrys) {
            if (item.getBarCode() == null) {
                continue;
            }
            if (barCode.equals(item.getBarCode())) {
                isSave = true;
                break;
            }
        }
        if (isSave) {
            ToastUtil.showToast("一物一码/绑定码已存在");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("barCode", barCode);
        mModel.checkBarCodeAgain(map)
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<String> data) {
                        if (data.code == 200) {
                            if (position < orderRequest3.repairOrderEntrys.size()) {
                                searchCodeByBarCode(barCode, position, orderSubmitPartAdapter, isPartCode);
                            }
                        } else {
                            ToastUtil.showToast(data.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        //获取msg
                        String msg = e.getMessage();
                        // Keeps the text between the first and second colon, so 'HTTP 500: Busy'
                        // is shown as 'Busy'.
                        if (msg != null && msg.contains(":")) {
                            msg = msg.split(":")[1].trim();
                        }
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Snapshot of the row being scanned and of its bar code and part-by-code before the lookup, so
     * rejectRepeatedPart can put them back. finishPartScan drops the snapshot; a scan that goes
     * through leaves it in place.
     */
    private MeOrderPartEntity scannedPart;
    private String previousScanCode;
    private PartByBarCodeEntity previousScanPart;

    public void finishPartScan() {
        scannedPart = null;
        previousScanCode = null;
        previousScanPart = null;
    }

    public boolean rejectRepeatedPart(int position, String partName, String barCode) {
        // Returns false and changes nothing unless WarrantyPartScanLimit.blocksOrder rejects the
        // part. On rejection, it restores the snapshot only if the row at position is the same
        // object that was snapshotted, then drops the snapshot and fires partLimitEvent.
        if (!WarrantyPartScanLimit.blocksOrder(orderRequest3.repairOrderEntrys, position, partName, barCode))
            return false;
        if (scannedPart == orderRequest3.repairOrderEntrys.get(position)) {
            scannedPart.setBarCode(previousScanCode);
            scannedPart.setPartByCode(previousScanPart);
        }
        finishPartScan();
        partLimitEvent().call();
        return true;
    }

    private void searchCodeByBarCode(String barCode, int currentOption, OrderSubmitPartAdapter
            orderSubmitPartAdapter, boolean isPartCode) {
        // Positions out of range are ignored before anything is snapshotted or requested.
        if (currentOption < 0 || currentOption >= orderRequest3.repairOrderEntrys.size())
            return;
        MeOrderPartEntity item = orderRequest3.repairOrderEntrys.get(currentOption);
        scannedPart = item;
        previousScanCode = item.getBarCode();
        previousScanPart = item.getPartByCode();

        mModel.getPartIdByBarCode(barCode, productType, series)
                .subscribe(new Observer<MicroDTO<PartByBarCodeEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MicroDTO<PartByBarCodeEntity> partByBarCodeEntityNTTDTO) {
                        if (partByBarCodeEntityNTTDTO.success) {
                            // The response is dropped if the row was removed or replaced while the
                            // request ran; the check compares by object identity, not by content.
                            if (currentOption >= orderRequest3.repairOrderEntrys.size() ||
                                    orderRequest3.repairOrderEntrys.get(currentOption) != item) {
                                return;
                            }
                            // The part name for the repeat check comes from the response when it
                            // has one, and from the row's current name otherwise.
                            String selectedPartName = partByBarCodeEntityNTTDTO.data != null &&
                                    !TextUtils.isEmpty(partByBarCodeEntityNTTDTO.data.getPartName()) ?
                                    partByBarCodeEntityNTTDTO.data.getPartName() : item.getPartsName();
                            if (rejectRepeatedPart(currentOption, selectedPartName, barCode)) {
                                return;
                            }
                            // The bar code is written only after the repeat check passes, so a
                            // rejected scan leaves the row as it was.
                            orderRequest3.repairOrderEntrys.get(currentOption).setBarCode(barCode);
                            orderSubmitPartAdapter.notifyDataSetChanged();
                            // setBarCode here receives the isPartCode flag before the entity is
                            // posted on partEvent; a null entity is posted as is.
                            if (partByBarCodeEntityNTTDTO.data != null) {
                                partByBarCodeEntityNTTDTO.data.setBarCode(isPartCode);
                            }
                            partEvent().setValue(partByBarCodeEntityNTTDTO.data);
                        } else {
                            ToastUtil.showToast(partByBarCodeEntityNTTDTO.msg);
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

    public void appraiseByVinNumberAndBarCodeAndPartId(String barCode, String partId, boolean isShow) {
        // The order id comes from orderPauseEntity; if getPauseOrder has not stored one yet, an
        // empty StoreEntity supplies it. A failed response shows a toast only when isShow is true,
        // while a network error always does.
        if (orderPauseEntity == null) {
            orderPauseEntity = new StoreEntity();
        }
        mModel.appraiseByVinNumberAndBarCodeAndPartId(orderRequest3.vinNumber.get(), barCode, partId, orderPauseEntity.getId())
                .subscribe(new Observer<MicroDTO<AppriseResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<AppriseResult> partByBarCodeEntityNTTDTO) {
                        if (partByBarCodeEntityNTTDTO.success) {
                            appriseResultEvent().setValue(partByBarCodeEntityNTTDTO.data);
                        } else {
                            if (isShow) {
                                ToastUtil.showToast(partByBarCodeEntityNTTDTO.msg);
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

    public void uploadFile(String id, MultipartBody.Part part, int currentOption, boolean isShow, boolean isBattery) {
        // id goes as a form-data part next to the file. A resp_code other than 0 changes nothing.
        // With isShow the URL is appended to the row's photo; otherwise, with isBattery it goes to
        // the row's battery pictures, and without it into repairImgEntities.
        okhttp3.RequestBody requestFile = okhttp3.RequestBody.create(MediaType.parse("multipart/form-data"), id);
        mModel.uploadFile(requestFile, part)
                .subscribe(new Observer<RespDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RespDTO<String> vinDTO) {
                        if (vinDTO.resp_code == 0) {
                            //返回数据的话
                            if (isShow) {
                                String photo = orderRequest3.repairOrderEntrys.get(currentOption).getPhoto();
                                // Several URLs are kept as one comma-separated string. An empty
                                // value is replaced, and anything else gets a comma plus the new
                                // URL, so 'a' becomes 'a,b'.
                                if (TextUtils.isEmpty(photo)) {
                                    orderRequest3.repairOrderEntrys.get(currentOption).setPhoto(vinDTO.data);
                                } else {
                                    //存在数据的时候
                                    if (photo.split(",").length > 1) {
                                        //如果有多张
                                        orderRequest3.repairOrderEntrys.get(currentOption).setPhoto(photo + "," + vinDTO.data);
                                    } else {
                                        //如果只有一张或者一张都没有
                                        if (photo.split(",")[0].isEmpty()) {
                                            //说明是空的
                                            orderRequest3.repairOrderEntrys.get(currentOption).setPhoto(vinDTO.data);
                                        } else {
                                            //说明不是空的
                                            orderRequest3.repairOrderEntrys.get(currentOption).setPhoto(photo + "," + vinDTO.data);
                                        }
                                    }
                                }
                                // Row photos and battery pictures are announced on the in-list
                                // event, repair images on photoChangeLiveEvent.
                                getPhotoInListChangeLiveEvent().setValue(true);
                            } else {
                                //如果是电池
                                if (isBattery) {
                                    String batteryImg = orderRequest3.repairOrderEntrys.get(currentOption).getBatteryPic();
                                    if (TextUtils.isEmpty(batteryImg)) {
                                        orderRequest3.repairOrderEntrys.get(currentOption).setBatteryPic(vinDTO.data);
                                    } else {
                                        if (batteryImg.split(",").length > 1) {
                                            //如果有多张
                                            orderRequest3.repairOrderEntrys.get(currentOption).setBatteryPic(batteryImg + "," + vinDTO.data);
                                        } else {
                                            //如果只有一张或者一张都没有
                                            if (batteryImg.split(",")[0].isEmpty()) {
                                                //说明是空的
                                                orderRequest3.repairOrderEntrys.get(currentOption).setBatteryPic(vinDTO.data);
                                            } else {
                                                //说明不是空的
                                                orderRequest3.repairOrderEntrys.get(currentOption).setBatteryPic(batteryImg + "," + vinDTO.data);
                                            }
                                        }
                                    }
                                    getPhotoInListChangeLiveEvent().setValue(true);
                                } else {
                                    // At most four slots are kept. With fewer than four, the
                                    // trailing placeholder is removed, the image added and a new
                                    // placeholder appended, so [placeholder] becomes [image,
                                    // placeholder]. At four or more, slot 3 is overwritten: first
                                    // the placeholder, then the fourth image on later uploads.
                                    if (repairImgEntities.size() >= 4) {
                                        repairImgEntities.set(3, new SimpleImgEntity(1, vinDTO.data, ""));
                                    } else {
                                        repairImgEntities.remove(repairImgEntities.size() - 1);
                                        repairImgEntities.add(new SimpleImgEntity(1, vinDTO.data, ""));
                                        repairImgEntities.add(new SimpleImgEntity(0, "", "添加图片"));
                                    }
                                    getPhotoChangeLiveEvent().setValue(true);
                                }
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

    public void findByOrderCode(String code, boolean isPause) {
        // Entry point of loading. On a 200 with data, it starts getPauseOrder, copies six fields
        // into orderDetail through getNotNullString, shows the back-office remark with a prefix
        // when there is one, and looks up the customer's vehicles.
        this.orderCode = code;
        mModel.findByOrderCode(code)
                .subscribe(new Observer<MicroDTO<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<JsonObject> orderDetailEntityNTTDTO) {
                        if (orderDetailEntityNTTDTO.code == (200)) {
                            if (orderDetailEntityNTTDTO.data == null) {
                                ToastUtil.showToast("数据异常");
                                return;
                            }
                            // getPauseOrder starts before orderDetail is filled, and its answer
                            // and the vehicle lookup below arrive independently of each other.
                            getPauseOrder(JsonUtils.getNotNullString(orderDetailEntityNTTDTO.data.get("id")), isPause);
                            orderDetail.addProperty("mtcStartTime", JsonUtils.getNotNullString(orderDetailEntityNTTDTO.data.get("mtcStartTime")));
                            orderDetail.addProperty("customerName", JsonUtils.getNotNullString(orderDetailEntityNTTDTO.data.get("customerName")));
                            orderDetail.addProperty("customerPhone", JsonUtils.getNotNullString(orderDetailEntityNTTDTO.data.get("customerPhone")));
                            orderDetail.addProperty("orderType", JsonUtils.getNotNullString(orderDetailEntityNTTDTO.data.get("orderType")));
                            orderDetail.addProperty("id", JsonUtils.getNotNullString(orderDetailEntityNTTDTO.data.get("id")));
                            orderDetail.addProperty("repairUserId", JsonUtils.getNotNullString(orderDetailEntityNTTDTO.data.get("repairUserId")));
                            if (!JsonUtils.getNotNullString(orderDetailEntityNTTDTO.data.get("otherRemark")).equals("")) {
                                pcRemark.set("后台备注:" + JsonUtils.getNotNullString(orderDetailEntityNTTDTO.data.get("otherRemark")));
                            }
                            // Gson's toString of a string element keeps the JSON quotes, which
                            // replaceAll strips, so "ABC" becomes ABC.
                            String vinNumber = orderDetailEntityNTTDTO.data.get("vinNumber").toString();
                            Log.e("cosmo","cosmo.onNext..vinNumber..vinNumber: "+vinNumber);
                            vinNumber=vinNumber.replaceAll("\"","");
                            //根据客户电话获取车架号
                            getVinListByPhone(JsonUtils.getNotNullString(orderDetailEntityNTTDTO.data.get("customerPhone")), vinNumber);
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

    public void findMemberByMobileV2() {
        // Marks the customer as a non-member and shows the current discountRate in tenths: 1 gives
        // (10.0折) and 0.5 gives (5.0折).
        isVip.set(false);
        discountStr.set("(" + Float.parseFloat(discountRate) * 10 + "折)");
    }


    public void getBatteryByCode(String vinNumber, int position, OrderSubmitPartAdapter
            orderSubmitPartAdapter, boolean isSearch) {
        // Looks the code up as a battery. With isInvoicing, a row without a warehouse id is
        // refused; otherwise the row gets a BatteryInfo, is marked as bound, and the adapter
        // refreshes. Without isInvoicing, the item is resolved through getFindCodeOne.
        mModel.getBatteryByCode(vinNumber)
                .subscribe(new Observer<MicroDTO<BatteryDetailResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<BatteryDetailResult> batteryDetailResultNTTDTO) {
                        if (batteryDetailResultNTTDTO.code == (200)) {
                            if (batteryDetailResultNTTDTO.data == null) {
                                ToastUtil.showToast("数据异常");
                                return;
                            }
                            //是否是进销存
                            if (isInvoicing) {
                                //需要判空仓位
                                if (orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse() == null || TextUtils.isEmpty(orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse().getId())) {
                                    ToastUtil.showToast("请先选择配件仓库");
                                    return;
                                }
                                if (!TextUtils.isEmpty(orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse().getId())) {
                                    BatteryInfo batteryInfo = new BatteryInfo();
                                    // Response fields cross over here: the response batteryNo
                                    // fills chargingCode and batteryCode, while the response
                                    // batteryCode fills batteryNo and the row's BNum.
                                    batteryInfo.setChargingCode(batteryDetailResultNTTDTO.data.getBatteryNo());
                                    batteryInfo.setBatteryNo(batteryDetailResultNTTDTO.data.getBatteryCode());
                                    batteryInfo.setItemCodeOld(batteryDetailResultNTTDTO.data.getItemCodeOld());
                                    batteryInfo.setBatteryName(batteryDetailResultNTTDTO.data.getBatteryName());
                                    batteryInfo.setBatteryCode(batteryDetailResultNTTDTO.data.getBatteryNo());
                                    orderRequest3.repairOrderEntrys.get(position).setBNum(batteryDetailResultNTTDTO.data.getBatteryCode());
                                    orderRequest3.repairOrderEntrys.get(position).setBatteryDetail(batteryInfo);
                                    orderRequest3.repairOrderEntrys.get(position).setBatteryPhoto(false);
                                    orderRequest3.repairOrderEntrys.get(position).setBindBattery(1);
                                    orderRequest3.repairOrderEntrys.get(position).setBatteryPic("");
                                    orderRequest3.repairOrderEntrys.get(position).setBatteryYxtFlag(1);
                                    // After the refresh, isSearch feeds the battery number back
                                    // into findPartByCode with isSearch true; that call then skips
                                    // clearBattery and keeps the battery data just stored.
                                    orderSubmitPartAdapter.notifyDataSetChanged();
                                    //判断是否传参需要搜索
                                    if (isSearch) {
                                        //如果有需要的话 使用电池充电码再去找一次
                                        findPartByCode(batteryDetailResultNTTDTO.data.getBatteryNo(), position, orderSubmitPartAdapter, true);
                                    }
                                } else {
                                    //清空电池码
                                    clearBattery(position);
                                    orderRequest3.repairOrderEntrys.get(position).setBatteryPhoto(true);
                                    orderSubmitPartAdapter.notifyDataSetChanged();
                                }
                            } else {
                                // The response batteryNo becomes the item code and the response
                                // batteryCode becomes the battery code.
                                getFindCodeOne(batteryDetailResultNTTDTO.data.getBatteryNo(), position, batteryDetailResultNTTDTO.data.getBatteryCode());
                            }
                        } else {
                            // Any failure clears the row's battery data; only the exact not-found
                            // message also enables a battery photo for the row.
                            ToastUtil.showToast(batteryDetailResultNTTDTO.msg);
                            if (batteryDetailResultNTTDTO.msg.equals("该电池序列号不存在")) {
                                //清空电池码
                                clearBattery(position);
                                orderRequest3.repairOrderEntrys.get(position).setBatteryPhoto(true);

                            } else {
                                //清空电池码
                                clearBattery(position);
                            }
                            orderSubmitPartAdapter.notifyDataSetChanged();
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

    public void getFindCodeOne(String itemCode, int position, String batteryCode) {
        // Resolves an item code into a ProductSaleEntity with quantity 1 and the retail price as
        // total, posted on getSaleLiveEvent, which must already exist. A battery row refuses
        // non-BATTERY items. A BATTERY item also fills the row's battery data from batteryCode,
        // which is null when findPartByCode passes a short code.
        mModel.getItem(itemCode)
                .subscribe(new Observer<MicroDTO<ItmItemYdVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<ItmItemYdVO> orderDetailEntityNTTDTO) {
                        if (orderDetailEntityNTTDTO.code == 200 && orderDetailEntityNTTDTO.data != null) {
                            ItmItemYdVO item = orderDetailEntityNTTDTO.data;
                            //判断该条目是否是电池类型的
                            if (orderRequest3.repairOrderEntrys.get(position).isSelectBattery()) {
                                if (!item.getItemType2().equals("BATTERY")) {
                                    ToastUtil.showToast("请扫描电池物料编码或电池序列号!");
                                    return;
                                }
                            }
                            ProductSaleEntity product = new ProductSaleEntity();
                            product.setSaleNum("1");
                            product.setBrand(item.getBrand());
                            product.setItemType2(item.getItemType2());
                            product.setProductCode(item.getItemCode());
                            product.setProductName(item.getItemName());
                            product.setTotalPrice(String.valueOf(item.getRetailPrice()));
                            product.setOrderEntryId(item.getId());
                            product.setProductType(item.getItemType());
                            if (item.getItemType2().equals("BATTERY")) {
                                orderRequest3.repairOrderEntrys.get(position).setBNum(batteryCode);
                                BatteryInfo batteryInfo = new BatteryInfo();
                                batteryInfo.setChargingCode(batteryCode);
                                batteryInfo.setBatteryNo(batteryCode);
                                batteryInfo.setItemCodeOld(item.getItemCodeOld());
                                batteryInfo.setBatteryName(item.getItemName());
                                batteryInfo.setBatteryCode(item.getItemCode());
                                orderRequest3.repairOrderEntrys.get(position).setBatteryDetail(batteryInfo);
                                orderRequest3.repairOrderEntrys.get(position).setBatteryPhoto(false);
                                orderRequest3.repairOrderEntrys.get(position).setBindBattery(1);
                                orderRequest3.repairOrderEntrys.get(position).setBatteryPic("");
                                orderRequest3.repairOrderEntrys.get(position).setBatteryYxtFlag(1);
                            }
                            saleChangeLiveEvent.setValue(product);
                        } else {
                            ToastUtil.showToast("未查询到配件信息");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(e.getMessage());
                        // Errors post null on the same event after the toast.
                        saleChangeLiveEvent.setValue(null);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    public void findMemberByMobile() {
        // A 200 with data marks the customer as a member and stores discRatio in discountRate; any
        // other answer marks a non-member and keeps the previous rate. After completion or error
        // the label is refreshed only when the rate is not 1, so discRatio 0.5 shows (5.0折).
        String phone = orderRequest3.customerPhone.get();
        String empBuCode = SPUtils.get(getApplication(), "empBuCode", "").toString();
        mModel.findMemberByMobile(phone, empBuCode)
                .subscribe(new Observer<MicroDTO<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MicroDTO<JsonObject> vinDTO) {
                        if (vinDTO.code == 200) {
                            if (vinDTO.data == null) {
                                isVip.set(false);
                                return;
                            }
                            isVip.set(true);
                            JSONObject s = JSONObject.parseObject(vinDTO.data.toString());
                            discountRate = s.getString("discRatio");
                        } else {
                            isVip.set(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (Float.parseFloat(discountRate) != 1) {
                            discountStr.set("(" + Float.parseFloat(discountRate) * 10 + "折)");
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (Float.parseFloat(discountRate) != 1) {

                            discountStr.set("(" + Float.parseFloat(discountRate) * 10 + "折)");
                        }
                    }
                });
    }

    public void searchPos() {
        // Asks for page 1 with size 99999 limited to this store, and keeps only the first record's
        // id in whId. An empty result leaves whId unchanged and shows a toast.
        JSONObject buJson = new JSONObject();
        buJson.put("current", 1);
        buJson.put("size", 99999);
        buJson.put("empBuId", SPUtils.get(getApplication(), "empBuCode", "").toString());
        buJson.put("buId", SPUtils.get(getApplication(), "service_id", "").toString());
        List<String> idsList = new ArrayList<>();
        idsList.add(SPUtils.get(getApplication(), "service_id", "").toString());
        buJson.put("storeIds", idsList);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                buJson.toJSONString());
        mModel.searchPos(body)
                .subscribe(new Observer<MicroDTO<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<JsonObject> videoDTO) {
                        if (videoDTO.code == 200) {
                            if (videoDTO.data == null) {
                                ToastUtil.showToast("数据异常");
                                return;
                            }
                            List<JSONObject> infoList = JSONArray.parseArray(videoDTO.data.getAsJsonArray("records").toString(),
                                    JSONObject.class);

                            if (infoList.size() > 0) {
                                whId = infoList.get(0).getString("id");
                            } else {
                                ToastUtil.showToast("没有找到进销存库位，请检查数据");
                            }
                        } else {
                            ToastUtil.showToast(videoDTO.msg);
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

    public void findPartByCode(String barCode, int position, OrderSubmitPartAdapter orderSubmitPartAdapter, boolean isSearch) {
        // Resolves a scanned code into a part for the row at position. ref ends up holding the
        // code that was looked up: the scan itself, or the material code decoded from a QR string.
        // qrRef holds the raw QR string only when decoding took place. Results go to
        // getSaleLiveEvent and getOldItemCodeEvent, which must already exist.
        if (TextUtils.isEmpty(barCode)) {
            return;
        }

        AtomicReference<String> ref = new AtomicReference<>(barCode);
        AtomicReference<String> qrRef = new AtomicReference<>();

        if (isInvoicing) {
            // The whole pipeline queries this warehouse, so with isInvoicing the row must have a
            // current warehouse.
            String whId = orderRequest3.repairOrderEntrys.get(position).getCurrentWarehouse().getId();

            Observable.just(barCode)
                    .flatMap(currentCode -> {
                        // On non-battery rows, codes longer than 30 characters are treated as QR
                        // strings and decoded to a material code; a failed decode throws and ends
                        // in the error handler.
                        if (currentCode.length() > 30 && !orderRequest3.repairOrderEntrys.get(position).isSelectBattery()) {
                            return mModel.decodeQrcode(currentCode)
                                    .as(decodeObservable -> decodeObservable.map(dto -> {
                                        if (dto.code == 200 && dto.data != null) {
                                            ref.set(dto.data.getMaterialCode());
                                            qrRef.set(currentCode);
                                            return dto.data.getMaterialCode();
                                        }
                                        throw new Exception("未查询到配件信息");
                                    }));
                        }
                        return Observable.just(currentCode);
                    })
                    .flatMap(currentCode -> {
                        // A decoded QR string must not be on any other row, and then the server
                        // must confirm it with code 200.
                        if (qrRef.get() != null) {
                            for (int i = 0; i < orderRequest3.repairOrderEntrys.size(); i++) {
                                if (i != position && qrRef.get().equals(orderRequest3.repairOrderEntrys.get(i).getQrcode())) {
                                    throw new Exception("此一物一码已被使用");
                                }
                            }
                            return mModel.checkQrcode(qrRef.get())
                                    .as(checkObservable -> checkObservable.map(dto -> {
                                        if (dto.code == 200) {
                                            return currentCode;
                                        }
                                        throw new Exception("此一物一码已被使用");
                                    }));
                        }
                        return Observable.just(currentCode);
                    })
                    .flatMap(currentCode -> mModel.getCommodityListByType(1, currentCode, whId))
                    .subscribe(value -> {
                        // Throwing inside onNext makes RxJava dispose the stream and call the
                        // error handler, which shows the message, posts null and hides loading.
                        if (value.code != 200 || value.data == null || value.data.records == null || value.data.records.size() == 0) {
                            throw new Exception("未查询到配件信息");
                        }
                        ManualAddFittingEntity manualAddFittingEntity = value.data.records.get(0);
                        if (TextUtils.isEmpty(manualAddFittingEntity.getItemCode())) {
                            ToastUtil.showToast("未查询到配件信息");
                            return;
                        }
                        // Battery rows accept only BATTERY items. Non-battery rows refuse a
                        // BATTERY item scanned with a code of 18 or more characters, so the
                        // getBatteryByCode branch below is reached only from battery rows.
                        if (orderRequest3.repairOrderEntrys.get(position).isSelectBattery() && !manualAddFittingEntity.getItemType2().equals("BATTERY")) {
                            ToastUtil.showToast("请扫描电池物料编码或电池序列号!");
                            return;
                        }
                        if (!orderRequest3.repairOrderEntrys.get(position).isSelectBattery() && manualAddFittingEntity.getItemType2().equals("BATTERY") && barCode.length() >= 18) {
                            ToastUtil.showToast("请扫描正确的一物一码");
                            return;
                        }
                        if (manualAddFittingEntity.getItemType2().equals("BATTERY") && barCode.length() >= 18) {
                            getBatteryByCode(barCode, position, orderSubmitPartAdapter, true);
                        } else {
                            // isSearch is true when getBatteryByCode calls back here, so the
                            // battery data it just stored is kept; a direct scan clears it first.
                            if (!isSearch) {
                                clearBattery(position);
                            }
                            ProductSaleEntity productSaleEntity = new ProductSaleEntity();
                            productSaleEntity.setSaleNum("1");
                            productSaleEntity.setStockNum(manualAddFittingEntity.getAvailableQuantity() + "");
                            productSaleEntity.setBrand(manualAddFittingEntity.getBrand());
                            productSaleEntity.setAvailableQuantity(manualAddFittingEntity.getAvailableQuantity());
                            productSaleEntity.setItemType2(manualAddFittingEntity.getItemType2());
                            productSaleEntity.setProductCode(manualAddFittingEntity.getItemCode());
                            productSaleEntity.setProductName(manualAddFittingEntity.getItemName());
                            productSaleEntity.setTotalPrice(String.valueOf(manualAddFittingEntity.getPrice()));
                            productSaleEntity.setOrderEntryId(manualAddFittingEntity.getItemId());
                            productSaleEntity.setId(manualAddFittingEntity.getId());
                            productSaleEntity.setProductType(manualAddFittingEntity.getItemType());
                            productSaleEntity.setQrcode(qrRef.get());
                            saleChangeLiveEvent.setValue(productSaleEntity);
                            // When a short code resolved to a different item code, the view
                            // receives both, as new and old.
                            if (barCode.length() < 18 && !ref.get().equals(productSaleEntity.getProductCode())) {
                                HashMap<String, String> listString = new HashMap<>(2);
                                listString.put("new", productSaleEntity.getProductCode());
                                listString.put("old", ref.get());
                                oldItemCodeEvent.setValue(listString);
                            }
                        }
                    }, e -> {
                        ToastUtil.showToast(e.getMessage());
                        saleChangeLiveEvent.setValue(null);
                        postShowTransLoadingViewEvent(false);
                    }, () -> postShowTransLoadingViewEvent(false), d -> postShowTransLoadingViewEvent(true));
        } else {
            // Without isInvoicing, battery rows use the battery lookup for codes of 18 or more
            // characters and the plain item lookup for shorter ones.
            if (orderRequest3.repairOrderEntrys.get(position).isSelectBattery()) {
                if (barCode.length() >= 18) {
                    getBatteryByCode(barCode, position, orderSubmitPartAdapter, false);
                } else {
                    getFindCodeOne(barCode, position, null);
                }
            } else {
                Observable.just(barCode)
                        .flatMap(currentCode -> {
                            if (currentCode.length() > 30) {
                                return mModel.decodeQrcode(currentCode)
                                    .as(decodeObservable -> decodeObservable.map(dto -> {
                                        if (dto.code == 200 && dto.data != null) {
                                            ref.set(dto.data.getMaterialCode());
                                            qrRef.set(currentCode);
                                            return dto.data.getMaterialCode();
                                        }
                                        throw new Exception("未查询到配件信息");
                                    }));
                            }
                            // QR strings are decoded as above, and codes containing '-' are used
                            // as they are. Other codes are first mapped through getNewCode, while
                            // ref keeps the scanned code, so scanning ABC that maps to item ABD
                            // posts old ABC and new ABD.
                            if (currentCode.contains("-")) {
                                return Observable.just(currentCode);
                            }
                            return mModel.getNewCode(currentCode)
                                .as(newCodeObservable -> newCodeObservable.map(dto -> {
                                    if (dto.code == 200 && dto.data != null) {
                                        return dto.data;
                                    }
                                    throw new Exception("未查询到配件信息");
                                }));
                        })
                        .flatMap(currentCode -> {
                            if (qrRef.get() != null) {
                                for (int i = 0; i < orderRequest3.repairOrderEntrys.size(); i++) {
                                    if (i != position && qrRef.get().equals(orderRequest3.repairOrderEntrys.get(i).getQrcode())) {
                                        throw new Exception("此一物一码已被使用");
                                    }
                                }
                                return mModel.checkQrcode(qrRef.get())
                                        .as(checkObservable -> checkObservable.map(dto -> {
                                            // This branch also needs checkQrcode to return data,
                                            // whereas the warehouse branch needs only code 200.
                                            if (dto.code == 200 && dto.data != null) {
                                                return currentCode;
                                            }
                                            throw new Exception("此一物一码已被使用");
                                        }));
                            }
                            return Observable.just(currentCode);
                        })
                        .flatMap(currentCode -> mModel.getItem(currentCode))
                        .subscribe(value -> {
                            if (value.code != 200 || value.data == null) {
                                throw new Exception("未查询到配件信息");
                            }
                            ItmItemYdVO item = value.data;
                            if (orderRequest3.repairOrderEntrys.get(position).isSelectBattery() && !item.getItemType2().equals("BATTERY")) {
                                ToastUtil.showToast("请扫描电池物料编码或电池序列号!");
                                return;
                            }

                            ProductSaleEntity product = new ProductSaleEntity();
                            product.setSaleNum("1");
                            product.setBrand(item.getBrand());
                            product.setItemType2(item.getItemType2());
                            product.setProductCode(item.getItemCode());
                            product.setProductName(item.getItemName());
                            product.setTotalPrice(String.valueOf(item.getRetailPrice()));
                            product.setOrderEntryId(item.getId());
                            product.setProductType(item.getItemType());
                            product.setQrcode(qrRef.get());
                            // A BATTERY item scanned with a long code is bound directly, with the
                            // scanned code serving as both charging code and battery number.
                            if (item.getItemType2().equals("BATTERY") && barCode.length() >= 18) {
                                orderRequest3.repairOrderEntrys.get(position).setBNum(barCode);
                                BatteryInfo batteryInfo = new BatteryInfo();
                                batteryInfo.setChargingCode(barCode);
                                batteryInfo.setBatteryNo(barCode);
                                batteryInfo.setItemCodeOld(item.getItemCodeOld());
                                batteryInfo.setBatteryName(item.getItemName());
                                batteryInfo.setBatteryCode(item.getItemCode());
                                orderRequest3.repairOrderEntrys.get(position).setBatteryDetail(batteryInfo);
                                orderRequest3.repairOrderEntrys.get(position).setBatteryPhoto(false);
                                orderRequest3.repairOrderEntrys.get(position).setBindBattery(1);
                                orderRequest3.repairOrderEntrys.get(position).setBatteryPic("");
                                orderRequest3.repairOrderEntrys.get(position).setBatteryYxtFlag(1);
                            }
                            saleChangeLiveEvent.setValue(product);
                            if (barCode.length() < 18 && !ref.get().equals(product.getProductCode())) {
                                HashMap<String, String> listString = new HashMap<>(2);
                                listString.put("new", product.getProductCode());
                                listString.put("old", ref.get());
                                oldItemCodeEvent.setValue(listString);
                            }
                        }, e -> {
                            ToastUtil.showToast(e.getMessage());
                            saleChangeLiveEvent.setValue(null);
                            postShowTransLoadingViewEvent(false);
                        }, () -> postShowTransLoadingViewEvent(false), d -> postShowTransLoadingViewEvent(true));
            }
        }
    }

    public void getVinListByPhone(String phone, String vin) {
        // Fetches the vehicles bound to the phone and, on a 200 with data, passes them with vin to
        // getSaleVoucherByPhone. Any other answer or an error ends the chain quietly.
        mModel.getVinListByPhone(phone)
                .subscribe(new Observer<MicroDTO<List<SimpleSelectorRightEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<List<SimpleSelectorRightEntity>> vinListBeanNTTDTO) {
                        if (vinListBeanNTTDTO.code != 200) {
                            return;
                        }
                        if (vinListBeanNTTDTO.data == null) {
                            return;
                        }
                        getSaleVoucherByPhone(vinListBeanNTTDTO.data, phone, vin);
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
     * The picker list is every phone-bound vehicle that is not in the sales-voucher list, followed
     * by all voucher records. Nothing happens unless the voucher call succeeds and the order is
     * for a Garvivex car.
     */
    public void getSaleVoucherByPhone(List<SimpleSelectorRightEntity> weChatList, String phone, String vin) {
        mModel.getSaleVoucherByPhone(phone)
                .subscribe(new Observer<NTTDTO<JsonArray>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NTTDTO<JsonArray> rightBean) {
                        // isGarvivexCar must be 1 when the voucher answer arrives; otherwise both
                        // lists are dropped.
                        if (rightBean.success && orderRequest3.isGarvivexCar.get() == 1) {
                            if (rightBean.data == null) {
                                ToastUtil.showToast("数据异常");
                                return;
                            }
                            final JsonArray a = rightBean.data;
                            List<SimpleSelectorRightEntity> vinList = new ArrayList<>();
                            List<SimpleSelectorRightEntity> recordsBean = JSONArray.parseArray(a.toString(), SimpleSelectorRightEntity.class);
                            for (SimpleSelectorRightEntity weChatBean : weChatList) {
                                boolean isExist = false;
                                for (SimpleSelectorRightEntity rightBeans : recordsBean) {
                                    // Matching is by VIN, so a VIN found in both lists comes only
                                    // from the voucher records.
                                    if (rightBeans.getVinNumber().equals(weChatBean.getVinNumber())) {
                                        isExist = true;
                                    }
                                }
                                if (!isExist) {
                                    vinList.add(weChatBean);
                                }
                            }

                            vinList.addAll(recordsBean);

                            int size = vinList.size();
                            final String[] vinNumber = new String[size];
                            // An empty merged list does nothing.
                            if (vinList.size() > 0) {
                                for (int i = 0; i < vinList.size(); i++) {
                                    if (vinList.get(i) != null) {
                                        vinNumber[i] = vinList.get(i).getVinNumber();
                                    }
                                }
                                // With exactly one vehicle, it is taken without asking. A complete
                                // record, with manufacture date, purchase time and product name
                                // present, fills the form directly and locks a present purchase
                                // date. An incomplete one sets vinChanged and goes through
                                // getSaleVoucherByVin, which then resets the part rows.
                                if (size == 1) {
                                    //校验通过给数据填充
                                    isVinCorrect = true;
                                    if (vinList.get(0) == null) {
                                        return;
                                    }
                                    if (!TextUtils.isEmpty(vinList.get(0).getMfgDate()) && !TextUtils.isEmpty(vinList.get(0).getBuyTime()) && !TextUtils.isEmpty(vinList.get(0).getProductName())) {
                                        productType = vinList.get(0).getProductType();
                                        series = vinList.get(0).getSeries();
                                        updateTricycleTypeLiveEvent().call();
                                        orderRequest3.baseName.set(vinList.get(0).getBaseName());
                                        orderRequest3.baseCode.set(vinList.get(0).getBaseCode());
                                        orderRequest3.salesDealerName.set(vinList.get(0).getSalesDealerName());
                                        orderRequest3.salesDealerCode.set(vinList.get(0).getSalesDealerCode());
                                        orderRequest3.vinNumber.set(vinNumber[0]);
                                        orderRequest3.motorcycleType.set(vinList.get(0).getProductName());
                                        orderRequest3.purchaseTime.set(vinList.get(0).getBuyTime().equals("") ? "" : vinList.get(0).getBuyTime().substring(0, 10));
                                        orderRequest3.manufactureDate.set(vinList.get(0).getMfgDate().equals("") ? "" : vinList.get(0).getMfgDate().substring(0, 10));
                                        orderRequest3.isOnline.set(vinList.get(0).getIsOnline());
                                        orderRequest3.purchaseTimeChoose.set(TextUtils.isEmpty(vinList.get(0).getBuyTime()));
                                    } else {
                                        //vin获取数据
                                        orderRequest3.vinChanged.set(true);
                                        getSaleVoucherByVin(vinList.get(0).getVinNumber());
                                    }
                                } else {
                                    // With two or more vehicles a picker opens, and the chosen
                                    // vinCode is matched back to its entry. That entry is applied
                                    // as in the single-vehicle case, except that productType and
                                    // series are updated before the completeness check.
                                    new XPopup.Builder(mContext)
                                            .moveUpToKeyboard(false) //不让弹窗随软键盘上移
                                            .isDestroyOnDismiss(true)
                                            .enableDrag(false)
                                            .autoFocusEditText(false)
                                            .asCustom(new SimpleGridSelectorPopup(mContext, false, false, false, false, 1,
                                                    "请选择车架号", "", "确定", vinList, null,vin, new SimpleGridSelectorPopup.onSubmitListener() {
                                                @Override
                                                public void onSubmit(int position, String data) {
                                                    JSONObject jsonObject = JSONObject.parseObject(data);
                                                    for (int i = 0; i < vinList.size(); i++) {
                                                        if (vinList.get(i) != null) {
                                                            SimpleSelectorRightEntity rightBean = vinList.get(i);

                                                            if (rightBean.getVinNumber().equals(jsonObject.getString("vinCode"))) {
                                                                //校验通过给数据填充
                                                                isVinCorrect = true;
                                                                productType = rightBean.getProductType();
                                                                series = rightBean.getSeries();
                                                                updateTricycleTypeLiveEvent().call();

                                                                if (!TextUtils.isEmpty(rightBean.getMfgDate()) && !TextUtils.isEmpty(rightBean.getBuyTime()) && !TextUtils.isEmpty(rightBean.getProductName())) {
                                                                    orderRequest3.baseName.set(rightBean.getBaseName());
                                                                    orderRequest3.baseCode.set(rightBean.getBaseCode());
                                                                    orderRequest3.salesDealerName.set(rightBean.getSalesDealerName());
                                                                    orderRequest3.salesDealerCode.set(rightBean.getSalesDealerCode());
                                                                    orderRequest3.vinNumber.set(jsonObject.getString("vinCode"));
                                                                    orderRequest3.motorcycleType.set(rightBean.getProductName());
                                                                    orderRequest3.purchaseTime.set(rightBean.getBuyTime().equals("") ? "" : rightBean.getBuyTime().substring(0, 10));
                                                                    orderRequest3.manufactureDate.set(rightBean.getMfgDate().equals("") ? "" : rightBean.getMfgDate().substring(0, 10));
                                                                    orderRequest3.isOnline.set(rightBean.getIsOnline());
                                                                    if (TextUtils.isEmpty(rightBean.getBuyTime())) {
                                                                        orderRequest3.purchaseTimeChoose.set(true);
                                                                    } else {
                                                                        orderRequest3.purchaseTimeChoose.set(false);
                                                                    }
                                                                } else {
                                                                    //vin获取数据
                                                                    orderRequest3.vinChanged.set(true);
                                                                    getSaleVoucherByVin(rightBean.getVinNumber());
                                                                }
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }
                                            }))
                                            .show();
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

    public void getWarehouses() {
        // Requests page 1 of warehouses of types B and C for this store and appends the records to
        // warehousingList. A non-200 answer or missing data is ignored.
        String serviceId = SPUtils.get(getApplication(), "service_id", "").toString();
        String[] whTypes = {"B", "C"};
        mModel.getWarehouses(1, serviceId, whTypes)
                .subscribe(new Observer<MicroDTO<PageDTO<Warehousing>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<PageDTO<Warehousing>> value) {
                        if (value.code != 200) {
                            return;
                        }
                        if (value.data == null) {
                            return;
                        }
                        if (value.data.records == null) {
                            return;
                        }
                        warehousingList.addAll(value.data.records);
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
     * 查询保养项目
     */
    public void getRepairInfoList() {
        // Once the items are loaded, the dialog opens without a request. Otherwise only the
        // category with the maintenance name is kept: its id becomes maintainId and its details
        // fill maintainList. A category with null details still sets the id, and if several match,
        // details accumulate and the last id wins.
        if (maintainItemList.size() > 0) {
            postShowMaintainItemDialogLiveEvent().call();
            return;
        }
        mModel.findAllByInfoId()
                .subscribe(new Observer<MicroDTO<List<RepairInfoEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<List<RepairInfoEntity>> infoNTTDTO) {
                        if (infoNTTDTO.code != 200) {
                            ToastUtil.showToast(infoNTTDTO.msg);
                            return;
                        }

                        if (infoNTTDTO.data == null) {
                            ToastUtil.showToast("未查询到数据");
                            return;
                        }

                        if (infoNTTDTO.data.size() == 0) {
                            ToastUtil.showToast("未查询到数据");
                            return;
                        }
                        //获取数据
                        maintainList.clear();
                        for (RepairInfoEntity item : infoNTTDTO.data) {
                            if (item.getName().equals("保养")) {
                                maintainId = item.getId();
                                if (item.getRepairInfoDetails() == null) {
                                    continue;
                                }
                                maintainList.addAll(item.getRepairInfoDetails());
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

    private void assembleMaintainItemList() {
        // Rebuilds the selector list with one named entry per detail, so index i here matches
        // index i in maintainList.
        maintainItemList.clear();
        for (RepairInfoEntity.RepairInfoDetailEntity item : maintainList) {
            SimpleSelectorRightEntity s = new SimpleSelectorRightEntity();
            s.setName(item.getDetailName());
            maintainItemList.add(s);
        }
    }

    public String getSelectedRepairTypeStr() {
        // Joins the selected names with 、 and drops the trailing separator, so selecting A and B
        // gives A、B and selecting none gives an empty string.
        String selectedRepairTypeStr = "";
        for (int i = 0; i < repairTypeEntities.size(); i++) {
            if (repairTypeEntities.get(i).getSelected()) {
                selectedRepairTypeStr += repairTypeEntities.get(i).getName() + "、";
            }
        }
        if (!TextUtils.isEmpty(selectedRepairTypeStr)) {
            selectedRepairTypeStr = selectedRepairTypeStr.substring(0, selectedRepairTypeStr.length() - 1);
        }
        return selectedRepairTypeStr;
    }

    /**
     * 判断电池是否存在
     */
    public boolean checkBatteryIsExist(int position) {
        // Returns true when a row other than position already has one of the three listed battery
        // part names; the row at position itself is ignored.
        boolean isExist = false;
        int i = 0;
        for (MeOrderPartEntity item : orderRequest3.repairOrderEntrys) {
            String name = item.getPartsName();
            if (name.equals("南都石墨烯电池") || name.equals("ATL-新能安锂电池") || name.equals("星恒锂电池")) {
                if (i == position) {
                    //相等
                } else {
                    isExist = true;
                    break;
                }
            }
            i++;
        }
        return isExist;
    }

    /**
     * 判断购车时间是否可以手动选择
     */
    public boolean shouldShowPurchaseTime(String meOrderStatus, String vinNumber, boolean manualPurchaseTime, String brand) {

        // Manual choice needs a Garvivex brand and a non-empty order status, plus either no VIN or a
        // purchase time already chosen by hand.
        return (TextUtils.isEmpty(vinNumber) || manualPurchaseTime) && brand.equals("雅迪") && !TextUtils.isEmpty(meOrderStatus);
    }

    //清空电池数据 重新匹配电池
    public void clearBattery(int position) {
        // Unbinds the row's battery and fires the price-change event. Unlike initPartInfo, which
        // sets the Yxt flag to 0, this sets it to 1.
        orderRequest3.repairOrderEntrys.get(position).setBNum(null);
        orderRequest3.repairOrderEntrys.get(position).setBatteryDetail(null);
        orderRequest3.repairOrderEntrys.get(position).setBatteryPic(null);
        orderRequest3.repairOrderEntrys.get(position).setBatteryPhoto(false);
        orderRequest3.repairOrderEntrys.get(position).setBindBattery(0);
        orderRequest3.repairOrderEntrys.get(position).setBatteryYxtFlag(1);
        getChangePriceLiveEvent().setValue(true);
    }
}
