/*
 * A view model for a screen that builds a new-part return order from one or more outbound orders.
 * It fetches an outbound order by number and either opens the submit page for it or shows why it
 * was rejected. It merges parts fetched again for an order, uploads part photos and stores a
 * scanned binding code. Submitting validates the form, gathers the checked parts and sums their
 * quantities, then posts the whole order as JSON after a confirmation popup. `damagedOrder` is the
 * shared state every step reads and mutates. `setmContext` must be called before any popup,
 * preference read or navigation.
 */
package com.garvivex.cos.tool.mvvm.viewmodel;

import com.garvivex.cos.api.http.RxAdapter;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.dto.RespDTO;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.entity.PartByBarCodeEntity;
import com.garvivex.cos.api.entity.StoreInfoEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.mvvm.model.NewBackOrderPartModel;
import com.garvivex.cos.tool.popupview.NewBackTipErrorPopup;
import com.garvivex.cos.tool.popupview.SubmitNewBackTipCenterPopup;
import com.garvivex.cos.tool.view.NewbackTipPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NewBackOrderPartViewModel extends BaseViewModel<NewBackOrderPartModel> {

    //物理出库单
    public ObservableField<DamagedOrderEntity> damagedOrder = new ObservableField<>();
    public ObservableField<String> serviceCode = new ObservableField<>();
    public ObservableField<String> serviceName = new ObservableField<>();
    public ObservableField<String> currentUser = new ObservableField<>();
    /**
     * "default" is the only value tested here: in that mode `saveOrUpdate` resets the audit count
     * to 0 before posting.
     */
    public ObservableField<String> mode = new ObservableField<>("default");
    /**
     * Sum of `returnQty` over the selected entries, set by `calculateTotalNumber` and shown in the
     * confirmation popup as "N件".
     */
    public ObservableField<Integer> totalNumber = new ObservableField<>(0);
    public ObservableField<String> balanceDealer = new ObservableField<>("");


    /**
     * Dealer list from the first successful `getStoreList` response, kept for the life of this
     * view model so later calls skip the network.
     */
    private List<StoreInfoEntity> cacheDealerList;
    /**
     * One-shot events for the view, each assigned by its accessor below through `createLiveData`;
     * code that reads a field directly relies on that accessor having run first.
     */
    private SingleLiveEvent<Void> scanEvent;
    private SingleLiveEvent<Void> submitSuccess;
    private SingleLiveEvent<Boolean> scanResult;
    private SingleLiveEvent<Boolean> photoChangeLiveEvent;
    private SingleLiveEvent<List<StoreInfoEntity>> storeList;
    private SingleLiveEvent<PartByBarCodeEntity> part;
    private SingleLiveEvent<Void> damagedOrderListChangeLiveEvent;



    public ObservableField<Boolean> isExpendTop = new ObservableField<>(false);
    /**
     * Used for preferences, popups and navigation; `nextStep` casts it to `Activity`, so it must
     * be an Activity context.
     */
    private Context mContext;

    public NewBackOrderPartViewModel(Application application, NewBackOrderPartModel model) {
        super(application, model);
    }


    /**
     * Only fires an event; the observing view is expected to open the scanner and report the
     * result back.
     */
    public BindingCommand startScan = new BindingCommand<>(o -> postScanLiveEvent().call());

    public BindingCommand startScanCheckCode = new BindingCommand<>(o -> postScanResult().call());

    public BindingCommand showSubmitTip = new BindingCommand<>(o -> showSubmitTip());

    public BindingCommand nextStep = new BindingCommand<>(o -> {

    });

    //提交：校验冲账账号、绑定码，收集选中的退回配件
    public BindingCommand submit = new BindingCommand<>(o -> {
        // Worked case: orders A (entries a1 shown, a2 hidden) and B (b1 shown) give selectedParts
        // [a1, b1]. Both the balance dealer and the binding code must be set first, or the method
        // stops with a toast.
        List<DamagedOrderErrorEntity> selectedParts = new ArrayList<>();
        List<DamagedOrderEntity> orders = damagedOrder.get().getList();
        if (TextUtils.isEmpty(damagedOrder.get().getBalanceDealerCode())) {
            ToastUtil.showToast("请选择冲账账号");
            return;
        }
        if (TextUtils.isEmpty(damagedOrder.get().getBarCode())) {
            ToastUtil.showToast("请扫描绑定码");
            return;
        }
        // Every outbound order must carry at least one entry, even hidden ones; one empty order
        // aborts the whole submit.
        for (DamagedOrderEntity order : orders) {
            if (order.getQualityOrderNewEntries() == null || order.getQualityOrderNewEntries().size() == 0) {
                ToastUtil.showToast("请至少选择一条退回配件");
                return;
            }
            for (DamagedOrderErrorEntity item : order.getQualityOrderNewEntries()) {
                // Only entries flagged as shown are sent, and each is stamped with its parent
                // order's post date, delivery code and deliver date so the flat list keeps that
                // link.
                if (item.isShow()) {
                    item.setPostDate(order.getPostDate());
                    item.setDeliveryCode(order.getDeliveryCode());
                    item.setDeliverDate(order.getDeliverDate());
                    selectedParts.add(item);
                }
            }
        }
        if (selectedParts.size() == 0) {
            ToastUtil.showToast("请至少选择一条退回配件");
            return;
        }
        // Replaces the order-level entry list with the flat selection, so `calculateTotalNumber`
        // and the later JSON body both see only checked parts.
        damagedOrder.get().setQualityOrderNewEntries(selectedParts);
        calculateTotalNumber();
        // Saving happens only from the popup's confirm button; this line just opens it.
        showLowPasswordDialog();
    });

    /**
     * Fires the same success event as a completed save without calling the server.
     */
    public BindingCommand saveDeliverData = new BindingCommand<>(o -> submitSuccessEvent().call());

    /**
     * Each accessor stores what `createLiveData` returns in its field, so the view and later
     * `call()`s share one event object.
     */
    public SingleLiveEvent<Void> postScanLiveEvent() {
        return scanEvent = createLiveData(scanEvent);
    }

    public SingleLiveEvent<Boolean> postScanResult() {
        return scanResult = createLiveData(scanResult);
    }

    public SingleLiveEvent<Void> submitSuccessEvent(){
        return submitSuccess = createLiveData(submitSuccess);
    }
    public SingleLiveEvent<Boolean> getPhotoChangeLiveEvent(){
        return photoChangeLiveEvent = createLiveData(photoChangeLiveEvent);
    }

    public SingleLiveEvent<Void> getDamagedOrderListChangeLiveEvent(){
        return damagedOrderListChangeLiveEvent = createLiveData(damagedOrderListChangeLiveEvent);
    }


    public SingleLiveEvent<List<StoreInfoEntity>> storeListEvent() {
        return storeList = createLiveData(storeList);
    }

    //返回
    public BindingCommand backConfirm = new BindingCommand<>(o -> {
        //有新件退回单信息的时候，点击返回要有提醒框
        if (damagedOrder.get() == null ||
                damagedOrder.get().getList() == null ||
                damagedOrder.get().getList().size() == 0) {
            // With no outbound orders entered there is nothing to lose, so back is taken without
            // asking.
            onBackCommand.execute();
            return;
        }
        showConfrimDeleteDialog();
    });


    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Passes the fetched order as a Serializable in a bundle, together with the current mode. It
     * opens the submit page for a result tagged with `SUBMIT_SUCCESS`.
     */
    public void nextStep(DamagedOrderEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("unpackOrder", entity);
        ARouter.getInstance()
                .build("/tool/main/qualityFeedback/partNewBackOrderSubmit")
                .withString("mode", mode.get())
                .withBundle("unpackOrder", bundle)
                .navigation((Activity) mContext, EventCode.ToolCode.SUBMIT_SUCCESS);
    }

    /***
     * 首次进入显示提交提示
     */
    public void firstShowSubmitTip() {
        Log.e("showSubmitTip", SPUtils.get(mContext, "newback_submit_tip", "0").toString());
        // The stored flag is a string; only "1" shows the tip, and it is reset to "0" straight
        // away, so the tip appears once until something sets the flag again.
        if (SPUtils.get(mContext, "newback_submit_tip", "0").toString().equals("1")) {
            showSubmitTip();
            SPUtils.put(mContext, "newback_submit_tip", "0");
        }
    }


    /**
     * 获取出库单信息详情
     *
     * @param deliveryNo 出库单号
     */
    public void getReceiveDetail(String deliveryNo) {

        // Loading is shown on subscribe and hidden on complete or error. A failed response only
        // shows its message, and a successful one with null data does nothing.
        mModel.getReceiveDetailNewByCode(deliveryNo)
                .subscribe(new Observer<NTTDTO<DamagedOrderEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO<DamagedOrderEntity> respDTO) {
                        if (!respDTO.success) {
                            ToastUtil.showToast(respDTO.msg);
                        } else {
                            if (respDTO.data == null) return;
                            //本次输入的出库单可以使用,直接跳转新件退回页面
                            if (respDTO.data.getNext()) {
                                String baseName = "";
                                Boolean isEqual = false;
                                // When `damagedOrder` or its list is null, an accepted order leads
                                // to no dialog and no navigation.
                                if(damagedOrder.get()!=null && damagedOrder.get().getList()!=null) {
                                    for (int i = 0; i < damagedOrder.get().getList().size(); i++) {
                                        // The base name is read from the first order before its
                                        // code is compared, so it is set whenever the list is
                                        // non-empty; an empty list leaves it "" and the new order
                                        // is accepted.
                                        if (i == 0){
                                            baseName = damagedOrder.get().getList().get(i).getBaseName();
                                        }
                                        if (damagedOrder.get().getList().get(i).getDeliveryCode().equals(respDTO.data.getDeliveryCode())) {
                                            isEqual = true;
                                            break;
                                        }
                                    }
                                    // Example: the list holds D1 and D2 from base X. Fetching D2
                                    // hits the duplicate branch, D3 from X navigates on, and D3
                                    // from Y shows the base mismatch dialog.
                                    if (isEqual) {
                                        showErrMsgDialog("该出库单已存在", null, respDTO.data.getDeliveryCode(), null);
                                    } else if (TextUtils.isEmpty(baseName) || baseName.equals(respDTO.data.getBaseName())){
                                        nextStep(respDTO.data);
                                    }else{
                                        showErrMsgDialog("退回单内已有" + baseName + "的出库单，请录入相同基地的出库单", respDTO.data.getBaseName(),
                                                respDTO.data.getDeliveryCode(), null);
                                    }
                                }
                            } else {
                                //本次输入的出库单有问题，需排除
                                showErrMsgDialog(respDTO.data.getFailReason(), null,
                                        respDTO.data.getDeliveryCode(), respDTO.data.getPostDate());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors end the stream without `onComplete`, so the loading view must be
                        // hidden here too.
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }



    /**
     * 保存或者更新新件退回单信息
     */
    public void saveOrUpdate() {
        Log.e("saveOrUpdate:",damagedOrder.get().getQualityOrderNewEntries().size()+"");
        // `mode` must be non-null here, since `equals` is called on its value.
        if (mode.get().equals("default")){
            damagedOrder.get().setAuditNum(0);
        }
        // Submitter, store and region come from saved preferences and default to "" when a key is
        // missing.
        damagedOrder.get().setRepairManName(SPUtils.get(mContext, "emp_name", "").toString());
        damagedOrder.get().setRepairManCode(SPUtils.get(mContext, "emp_code", "").toString());
        damagedOrder.get().setRepairManPhone(SPUtils.get(mContext, "user_phone", "").toString());
        damagedOrder.get().setServiceCode(SPUtils.get(mContext, "storeCode", "").toString());
        damagedOrder.get().setServiceName(SPUtils.get(mContext, "storeName", "").toString());
        damagedOrder.get().setProvince(SPUtils.get(mContext, "province_name", "").toString());
        damagedOrder.get().setCity(SPUtils.get(mContext, "city_name", "").toString());
        // Base and receiving dealer are taken from the first outbound order only, so the list must
        // be non-empty. `getReceiveDetail` keeps all orders on one base.
        damagedOrder.get().setBaseName(damagedOrder.get().getList().get(0).getBaseName());
        damagedOrder.get().setBaseCode(damagedOrder.get().getList().get(0).getBaseCode());
        damagedOrder.get().setReceivingDealerCode(damagedOrder.get().getList().get(0).getReceivingDealerCode());
        damagedOrder.get().setReceivingDealerName(damagedOrder.get().getList().get(0).getReceivingDealerName());
        Gson gson = new Gson();
        // The whole `damagedOrder`, including its nested outbound orders and selected entries, is
        // serialized as the JSON request body.
        String info = gson.toJson(damagedOrder.get());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), info);
        mModel.saveOrUpdate(body)
                .subscribe(new Observer<NTTDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO respDTO) {
                        if (!respDTO.success) {
                            ToastUtil.showToast(respDTO.msg);
                        } else {
                            ToastUtil.showToast("提交成功");
                            // Tells the view the order was saved; a failed response only shows its
                            // message and keeps the screen as is.
                            submitSuccessEvent().call();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(RxAdapter.errorText(e));
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }


    //显示提交确认弹窗（冲账账号及退件总数）
    private void showLowPasswordDialog() {

        // The popup cannot be closed by tapping outside or pressing back. Its label joins dealer
        // code and name with "-", and the count reads e.g. "5件" for a total of 5.
        new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .asCustom(new NewbackTipPopup(mContext, new NewbackTipPopup.onClickListener() {
                    @Override
                    public void onConfirm() {
                        saveOrUpdate();
                    }

                    @Override
                    public void onClick() {

                    }
                }, damagedOrder.get().getBalanceDealerCode() + "-" + damagedOrder.get().getBalanceDealerName(), totalNumber.get() + "件"))
                .show();
    }

    /**
     * Toggles `isExpendTop`; its value must be non-null, and it starts as false.
     */
    public BindingCommand expandTop = new BindingCommand<>(o -> isExpendTop.set(!isExpendTop.get()));


    /***
     * 上传图片
     */
    public void uploadFile(String path, MultipartBody.Part file,int currentPartIndex) {
        // The path is sent as a form part next to the file, and `currentPartIndex` selects the
        // entry in the order-level list that gets the returned address.
        RequestBody location = RequestBody.create(MediaType.parse("multipart/form-data"), path);
        mModel.uploadFile(location, file)
                .subscribe(new Observer<RespDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RespDTO respDTO) {
                        // Only resp_code 0 updates the entry. Other codes are dropped without a
                        // message.
                        if (respDTO.resp_code == 0) {
                            //将图片地址追加到对应配件的partPic里
                            String old = damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).getPartPic();
                            // The new address is appended to a comma-separated list: "" or null
                            // becomes "url", "a" becomes "a,url", and "a,b" becomes "a,b,url".
                            if (TextUtils.isEmpty(old)){
                                damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).setPartPic(respDTO.data.toString());
                            }else{
                                if (old.split(",").length > 1){
                                    damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).setPartPic(old + "," + respDTO.data.toString());
                                }else{
                                    if (old.split(",")[0].isEmpty()){
                                        damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).setPartPic(respDTO.data.toString());
                                    }else{
                                        damagedOrder.get().getQualityOrderNewEntries().get(currentPartIndex).setPartPic(old + "," + respDTO.data.toString());
                                    }
                                }
                            }
                            // Tells the view to redraw photos after the entry changed in place.
                            getPhotoChangeLiveEvent().setValue(true);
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
     * 校验贴码-根据条形码查询配件信息
     *
     * @param barCode 条形码
     */
    public void checkBarCode(String barCode) {
        mModel.checkBarcode(barCode)
                .subscribe(new Observer<NTTDTO<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NTTDTO<Boolean> respDTO) {
                        if (respDTO.code == 200) {
                            // A valid code is dropped when no order is loaded yet.
                            if (damagedOrder.get() == null)return;
                            damagedOrder.get().setBarCode(barCode);
                            // The code is set on the object already held, which does not raise a
                            // change by itself, so `notifyChange` refreshes the bound views.
                            damagedOrder.notifyChange();
                        } else {
                            ToastUtil.showToast(respDTO.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast(RxAdapter.errorText(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * 计算退件总数量
     */
    public void calculateTotalNumber() {
        int num = 0;
        // Example: entries with `returnQty` 2 and 3 give 5, and an empty list gives 0. The entry
        // list must be non-null.
        for (DamagedOrderErrorEntity entity : damagedOrder.get().getQualityOrderNewEntries()) {
            num += entity.getReturnQty();
        }
        totalNumber.set(num);
    }
    /**
     * 调用接口获取冲账账号列表
     */
    public void getDelearList() {
        // Reads the store code through the application context, so it does not need `mContext`. An
        // empty code shows an error instead of requesting.
        String deptCode = SPUtils.get(getApplication(), "storeCode", "").toString();
        if (TextUtils.isEmpty(deptCode)) {
            ToastUtil.showToast("门店信息错误");
        } else {
            getStoreList(deptCode);
        }
    }

    /***
     * 获取经销商信息列表
     */
    public void getStoreList(String deptCode) {
        // A cached list is delivered at once. It posts through the `storeList` field, so
        // `storeListEvent()` must have run before this.
        if (cacheDealerList != null) {
            storeList.setValue(cacheDealerList);
            return;
        }
        mModel.getStoreList(deptCode)
                .subscribe(new Observer<NTTDTO<List<StoreInfoEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO<List<StoreInfoEntity>> respDTO) {
                        if (!respDTO.success) {
                            ToastUtil.showToast(respDTO.msg);
                        } else {
                            // Only successful responses are cached; after a failure the next call
                            // asks the server again.
                            cacheDealerList = respDTO.data;
                            storeList.setValue(respDTO.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /***
     * 查看注意事项提醒框
     */
    public void showSubmitTip() {
        // Opens a draggable-off popup of submit notes, destroyed when dismissed; used both on
        // demand and by `firstShowSubmitTip`.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new SubmitNewBackTipCenterPopup(mContext))
                .show();
    }

    /***
     * 弹窗显示错误的物件
     *
     * @param errMsg
     * @param oldOrderNo
     * @param deliveryCode
     * @param date
     */
    public void showErrMsgDialog(String errMsg, String oldOrderNo, String deliveryCode, String date) {
        // The callers here pass a base name or null as `oldOrderNo`, and a post date only for
        // orders the server rejects.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(new NewBackTipErrorPopup(mContext, errMsg, oldOrderNo, deliveryCode, date))
                .show();
    }

    /***
     * 显示删除提醒
     *
     */
    private void showConfrimDeleteDialog() {
        // Confirming leaves the screen, and the entered return order is not kept.
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asConfirm("提示", "新件退回单尚未提交，返回后需重新填写", () -> {
                    onBackCommand.execute();
                }).show();
    }

    /**
     * 内容点击埋点
     */
    public void buryPoint(String eventType) {
        // Fire-and-forget tracking call: both the result and any error are ignored.
        mModel.buryPoint(eventType)
                .subscribe(respDTO -> {
                }, throwable -> {
                });
    }

    /**
     * Refetches an outbound order and merges its entries into the current list by part code.
     * Example: current A, B and fetched B, C leave A, B, C. An unsuccessful response shows
     * nothing.
     */
    public void getReceiveDetailSecond(String orderNo) {
        mModel.getReceiveDetailNewByCode(orderNo)
                .subscribe(new Observer<NTTDTO<DamagedOrderEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO<DamagedOrderEntity> respDTO) {
                        if (respDTO.success){
                            if (respDTO.data == null)return;
                            //进行件号比对
                            List<DamagedOrderErrorEntity> dataParts = respDTO.data.getQualityOrderNewEntries();
                            if (dataParts != null && dataParts.size() > 0){
                                for (DamagedOrderErrorEntity item : dataParts){
                                    Boolean has = false;
                                    // The inner scan also covers entries appended earlier in this
                                    // loop, so a part code repeated in the response is added once.
                                    for (DamagedOrderErrorEntity ineerItem : damagedOrder.get().getQualityOrderNewEntries()){
                                        if (item.getPartCode().equals(ineerItem.getPartCode())){
                                            has = true;
                                        }
                                    }
                                    // Existing entries are never replaced, so local edits such as
                                    // photos on a matching part survive the refetch.
                                    if(!has)
                                        damagedOrder.get().getQualityOrderNewEntries().add(item);
                                }
                                // The list was changed in place, so `notifyChange` and the photo
                                // event make the view rebind it.
                                damagedOrder.notifyChange();
                                getPhotoChangeLiveEvent().call();
                                Log.e("SelectActivity",new Gson().toJson(damagedOrder.get().getQualityOrderNewEntries()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }
}
