/*
 * Drives the in-store order list screen. It loads orders for the signed-in employee into one
 * shared list, builds the RecyclerView adapter over that list, and turns row button taps into
 * server calls: grabbing an order, finishing or cancelling a wash, closing an arrival order, and
 * cancelling an order. Loading is chained through OnListDataReady callbacks, so one or two fetches
 * fill storeEntities before initListView builds the adapter. Every tap passes through the
 * isClickEnable gate and first re-reads the order detail, so each action uses the server's latest
 * status and repair type. Results go back to the view through the SingleLiveEvent fields and the
 * base class's post...Event calls, mostly a refresh event that carries isPre.
 */
package com.garvivex.cos.store.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.SimpleSelectorRightEntity;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.api.entity.VinCarEntry;
import com.garvivex.cos.api.entity.request.OrderApplyDispatch;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.popupview.NewOrderBottomPopup;
import com.garvivex.cos.common.popupview.SimpleGridSelectorPopup;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.activity.StoreOrderSubmitActivity;
import com.garvivex.cos.store.adapter.StoreOrderAdapter;
import com.garvivex.cos.store.mvvm.model.StoreModel;
import com.garvivex.cos.store.widget.SelectQuitReasonPopUp;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Extends the refresh base with StoreEntity rows and StoreModel as the source of every request.
 * loadMore is empty, so each list is loaded in full by initList or initPendingList.
 */
public class StoreViewModel extends BaseRefreshViewModel<StoreEntity, StoreModel> {

    /**
     * Rebuilt on every initListView call, and always built over storeEntities.
     */
    private StoreOrderAdapter adapter;
    /**
     * Set by initList and initPendingList, so one of them must run before any path that uses it.
     * cancelWash passes it back to initList to rebuild the list after a successful cancel.
     */
    private RecyclerView listView;
    /**
     * Holds the new-order popup only while it is open. hideMiniProgramView dismisses it and resets
     * it to null.
     */
    public BottomPopupView bottomPopup;
    /**
     * Rows shared by the adapter and every click path. The fetchers append to it, and initList and
     * initPendingList clear it first. Click positions index into it, which is why the handlers
     * check position against its size again after each async call.
     */
    private List<StoreEntity> storeEntities = new ArrayList<>();
    /**
     * 选择车架号的弹窗
     */
    public SimpleGridSelectorPopup vinPopup;
    /**
     * Carries isPre to the observing view whenever the list should reload. refreshData, and
     * several failure branches, post on it.
     */
    public SingleLiveEvent<Boolean> onRefreshEvent = new SingleLiveEvent<>();
    /**
     * Carries the customer phone number of the tapped row.
     */
    public SingleLiveEvent<String> onTakePhoneEvent = new SingleLiveEvent<>();
    /**
     * 扫描事件
     */
    public SingleLiveEvent<Void> onScanEvent = new SingleLiveEvent<>();

    /**
     * The value returned by createLiveData is stored back into the field. Later direct setValue
     * calls on the field, such as the one in the scan listener, therefore reach the same object
     * that this getter handed out.
     */
    public SingleLiveEvent<Boolean> onRefreshLiveEvent() {
        return onRefreshEvent = createLiveData(onRefreshEvent);
    }

    /**
     * Uses the same store-back pattern as onRefreshLiveEvent, so onTakePhoneEvent and the returned
     * object stay the same.
     */
    public SingleLiveEvent<String> onTakePhoneLiveEvent() {
        return onTakePhoneEvent = createLiveData(onTakePhoneEvent);
    }

    /**
     * 扫描的LiveEvent
     */
    public SingleLiveEvent<Void> onScanLiveEvent(){
        // The VIN popup's scan button posts null here. The payload is Void, so observers react to
        // the event itself.
        return onScanEvent = createLiveData(onScanEvent);
    }
    /**
     * The last vehicle chosen in the VIN popup, parsed with Gson from the same JSON as the
     * selection. finishWash uses its buy and manufacture dates only when called with isGarvivexCar
     * true and isNeedCarInfo false. In the calls shown, only the VIN popup makes such a call, and
     * it does so right after setting this field.
     */
    private VinCarEntry mVinCarEntry;
    /**
     * The flag that every refresh event carries. It defaults to true and changes only through
     * setPre.
     */
    private boolean isPre = true;

    /**
     * Guards against repeated taps. The item-click handler clears it on entry, and each branch or
     * request callback sets it back. While one tap is being handled, further taps are ignored.
     */
    public boolean isClickEnable = true;
    /**
     * Reset to true each time a cancel dialog is prepared, and checked in both cancel callbacks
     * before any request is sent.
     */
    private boolean isCancelClickEnable = true;

    public StoreViewModel(Application application, StoreModel model) {
        super(application, model);
    }

    public void setPre(boolean pre) {
        isPre = pre;
    }

    /**
     * Fetches nothing itself. It posts isPre so that whatever observes onRefreshEvent can reload.
     */
    @Override
    public void refreshData() {
        onRefreshLiveEvent().setValue(isPre);
    }

    /**
     * An employee whose stored emp_type is "02" gets only a toast saying they have no permission
     * to create an in-store order. Everyone else gets a new bottom popup built on the anchor
     * view's context and kept in bottomPopup until it is hidden.
     */
    public void showMiniProgramPopView(View relativeView){
        if (!SPUtils.get(getApplication(), "emp_type", "").toString().equals("02")) {

            bottomPopup = (BottomPopupView) new XPopup.Builder(relativeView.getContext())
                    .moveUpToKeyboard(true)
                    .autoFocusEditText(false)
                    .isDestroyOnDismiss(true) //对于只用一次的弹窗，建议设置这个,避免不必要的内存占用。
                    .asCustom(new NewOrderBottomPopup(relativeView.getContext(), 5, "", "", "", ""));
            bottomPopup.show();
        } else {
            ToastUtil.showToast("无新建到店工单权限");
        }
    }

    /**
     * Does nothing when no popup is stored. Clearing the field after dismissing means a second
     * call is also a no-op.
     */
    public void hideMiniProgramView(){
        if (bottomPopup!=null) {
            bottomPopup.smartDismiss();
            bottomPopup = null;
        }
    }

    /**
     * 获取小程序的accessToken
     *
     * @param appId
     * @param appSecret
     */
    public void microToken(String appId, String appSecret) {
        // Fetches an access token for the given app id and secret and passes its access_token
        // value to RetrofitManager.addMicroToken. Errors are ignored, so a failed request adds no
        // token and shows no message.
        mModel.microToken(appId, appSecret).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject jsonObject) {
                String accessToken = JsonUtils.getNotNullString(jsonObject.get("access_token"));
                RetrofitManager.getInstance().addMicroToken(accessToken);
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
     * Fills storeEntities according to the stored emp_type, then builds the list in grab mode. For
     * "17" and "06", the repair-by-code fetch runs first and the wash list is fetched only in its
     * callback, so the single repair row comes before the wash rows. An emp_type that matches no
     * case fetches nothing and builds no adapter.
     */
    public void initList(RecyclerView view, Context context) {
        this.listView = view;
        // Cleared before fetching because every fetcher appends. Without this, a reload would show
        // the old rows again.
        storeEntities.clear();
        switch (SPUtils.get(context, "emp_type", "").toString()) {
            case "01":
                findRepairByCode(context, () -> {
                    initListView(context, true);
                });
                break;
            case "02":
                getWashList(context, () -> {
                    initListView(context, true);
                });
                break;
            case "17":
            case "06":
                findRepairByCode(context, () -> {
                    getWashList(context, () -> {
                        initListView(context, true);
                    });
                });
                break;
        }
    }

    /**
     * Appends the store's wash orders, keyed by the stored service_id, then calls onListDataReady.
     * A code other than 200 adds nothing but still continues the chain, and so does a network
     * error. A code of 200 with null data shows a toast and returns without calling
     * onListDataReady, so the adapter is not built on that path.
     */
    private void getWashList(Context context, OnListDataReady onListDataReady) {
        mModel.getWashList(SPUtils.get(context, "service_id", "").toString()).subscribe(new Observer<MicroDTO<List<StoreEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<List<StoreEntity>> microDTO) {
                if (microDTO.code == 200) {
                    if (microDTO.data == null) {
                        ToastUtil.showToast("数据异常");
                        return;
                    }
                    storeEntities.addAll(microDTO.data);
                }
                if (onListDataReady != null) {
                    onListDataReady.onReady();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (onListDataReady != null) {
                    onListDataReady.onReady();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Loads one order for this employee at the store, keyed by service_id and emp_code, and gives
     * it display tags before appending it. Example: with getIsRepair()==1, getIsMaintain()==0 and
     * getIsWash()==1, the tag list is "维修" then "洗车", because the checks run in the order repair,
     * maintain, wash.
     */
    private void findRepairByCode(Context context, OnListDataReady onListDataReady) {
        mModel.findRepairByCode(SPUtils.get(context, "service_id", "").toString(), SPUtils.get(context, "emp_code", "").toString()).subscribe(new Observer<MicroDTO<StoreEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<StoreEntity> microDTO) {
                // onReady is called on code 200 and on an error. Any other code leaves the list
                // view unbuilt.
                if (microDTO.code == 200) {
                    // With code 200 and null data nothing is appended, but onReady is still
                    // called. The list is then built from whatever the other chained fetches
                    // added.
                    if (microDTO.data != null) {
                        List<StoreEntity.Tag> tagList = new ArrayList<>();
                        if (microDTO.data.getIsRepair() == 1) {
                            tagList.add(new StoreEntity.Tag("维修", 5));
                        }
                        if (microDTO.data.getIsMaintain() == 1) {
                            tagList.add(new StoreEntity.Tag("保养", 0));
                        }
                        if (microDTO.data.getIsWash() == 1) {
                            tagList.add(new StoreEntity.Tag("洗车", 6));
                        }
                        microDTO.data.setTagList(tagList);
                        storeEntities.add(microDTO.data);
                    }
                    if (onListDataReady != null) {
                        onListDataReady.onReady();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (onListDataReady != null) {
                    onListDataReady.onReady();
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Builds the adapter over storeEntities and wires the row buttons. isNeedGrab chooses which
     * empty-view event is posted. It also decides whether a start tap on statuses other than 15 or
     * 6 sends a grab request or opens the detail screen directly. initList passes true and
     * initPendingList passes false.
     */
    private void initListView(Context context, boolean isNeedGrab) {
        if (isNeedGrab) {
            postShowNoDataViewEvent5(storeEntities.size() == 0);
        } else {
            postShowNoDataViewEvent6(storeEntities.size() == 0);
        }
        // A fresh adapter each time, so the click listener below always captures the current
        // isNeedGrab and context.
        adapter = new StoreOrderAdapter(R.layout.item_store_order, storeEntities);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The gate is checked and closed before the bounds check, so the out-of-range path
                // must open it again itself.
                if (!isClickEnable) {
                    return;
                }
                isClickEnable = false;
                if (position < 0 || position >= storeEntities.size()) {
                    isClickEnable = true;
                    return;
                }
                // Rows already in status 17 skip the detail request and open the audit detail.
                // showAuditDetail reopens the gate.
                if (storeEntities.get(position).getOrderStatus() == 17) {
                    showAuditDetail(storeEntities.get(position).getId());
                    return;
                }
                // Re-reads the order so that the branches below work on the server's current
                // status and repair type, not only on the row loaded with the list.
                mModel.getOrderDetailById(storeEntities.get(position).getId()).subscribe(new Observer<MicroDTO<StoreEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<StoreEntity> dto) {
                        // The fresh status is checked again here, so an order that reached 17
                        // after the list loaded still goes to the audit detail.
                        if (dto.code == 200 && dto.data != null && dto.data.getOrderStatus() == 17) {
                            showAuditDetail(dto.data.getId());
                            return;
                        }
                        // Checked again because a reload can clear or refill storeEntities while
                        // the detail request is in flight.
                        if (position < 0 || position >= storeEntities.size()) {
                            isClickEnable = true;
                            return;
                        }
                        // Past this point dto.data is non-null, but dto.code is not checked, so a
                        // non-200 reply that still carries data goes on to the branches below.
                        if (dto.data == null) {
                            isClickEnable = true;
                            return;
                        }
                        // Copied into the row because finishWash and cancelWash read repairType
                        // from the row. This way they send the value just fetched.
                        storeEntities.get(position).setRepairType(dto.data.getRepairType());
                        // For a start tap on status 15 or 6: a row with getIsRepair()==1, or one
                        // that already has a VIN, finishes at once with isNeedCarInfo true. A row
                        // with neither first fetches the brand list so the user can pick a brand.
                        if (view.getId() == R.id.start_to_deal) {
                            //开始处理
                            if (storeEntities.get(position).getOrderStatus() == 15 || storeEntities.get(position).getOrderStatus() == 6) {
                                if (storeEntities.get(position).getIsRepair() == 1) {
                                    finishWash(position, context, storeEntities.get(position).getBrand(), storeEntities.get(position).getVinNumber(), storeEntities.get(position).getMotorcycleType(), storeEntities.get(position).getIsGarvivexCar(), true);
                                } else {
                                    if (TextUtils.isEmpty(storeEntities.get(position).getVinNumber())) {
                                        getBrandList(context, position);
                                    } else {
                                        finishWash(position, context, storeEntities.get(position).getBrand(), storeEntities.get(position).getVinNumber(), storeEntities.get(position).getMotorcycleType(), storeEntities.get(position).getIsGarvivexCar(), true);
                                    }
                                }
                            } else {
                                // In the grab list, statuses 10/11 and 12/13 call different grab
                                // endpoints. Any other status does nothing here and re-enables
                                // clicks.
                                if (isNeedGrab) {
                                    if (storeEntities.get(position).getOrderStatus() == 10 || storeEntities.get(position).getOrderStatus() == 11) {
                                        grabPreCheck(context, position);
                                    } else if (storeEntities.get(position).getOrderStatus() == 12 || storeEntities.get(position).getOrderStatus() == 13) {
                                        grabRepair(context, position);
                                    } else {
                                        isClickEnable = true;
                                    }
                                } else {
                                    // With isNeedGrab false no grab request is sent, and the tap
                                    // opens the detail screen directly.
                                    navToDetail(context, position);
                                }
                            }
                        } else if (view.getId() == R.id.cancel) {
                            //取消订单
                            isCancelClickEnable = true;
                            // Statuses 15 and 6 get a yes/no dialog that cancels only the wash.
                            // Any other status gets a reason picker and cancels the whole order
                            // with the chosen reason. The gate is reopened as soon as the dialog
                            // is shown, not when it closes.
                            if (position < storeEntities.size()) {
                                if (storeEntities.get(position).getOrderStatus() == 15 || storeEntities.get(position).getOrderStatus() == 6) {
                                    // Outside touches and the back key do not dismiss this dialog,
                                    // so it closes only through its buttons.
                                    XPopup.Builder builder = new XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false);
                                    builder.autoDismiss(true).asConfirm("提示", "是否取消洗车？", () -> {
                                        if (isCancelClickEnable) {
                                            if (storeEntities.size() <= 0) {
                                                return;
                                            }
                                            cancelWash(position, context);
                                        }
                                    }).show();
                                } else {
                                    // The reason popup hands the picked text to cancelOrder. The
                                    // order id is read from the row at submit time.
                                    new XPopup.Builder(context).moveUpToKeyboard(false).isDestroyOnDismiss(true).autoFocusEditText(false).asCustom(new SelectQuitReasonPopUp(context, new SelectQuitReasonPopUp.OnSubmitListener() {
                                        @Override
                                        public void onSubmit(String cancelReason) {
                                            if (isCancelClickEnable) {
                                                if (storeEntities.size() <= 0) {
                                                    return;
                                                }
                                                cancelOrder(cancelReason, storeEntities.get(position).getId(), context);
                                            }
                                        }
                                    })).show();
                                }
                            }
                            isClickEnable = true;
                        } else if (view.getId() == R.id.close_arrival) {
                            // Builds the close request with orderStatus "7". The operator code
                            // comes from emp_code and the operator name from empBuName. The fields
                            // are then copied out of OrderApplyDispatch into a JSON body by
                            // JsonUtils.json.
                            OrderApplyDispatch orderApplyDispatch = new OrderApplyDispatch();
                            orderApplyDispatch.setId(storeEntities.get(position).getId());
                            orderApplyDispatch.setOperatCode(SPUtils.get(context, "emp_code", "").toString());
                            orderApplyDispatch.setOperatName(SPUtils.get(context, "empBuName", "").toString());
                            orderApplyDispatch.setOrderCode(storeEntities.get(position).getOrderCode());
                            orderApplyDispatch.setOrderStatus("7");
                            RequestBody requestBody = JsonUtils.json(
                                    "operatCode", orderApplyDispatch.getOperatCode(),
                                    "operatName", orderApplyDispatch.getOperatName(),
                                    "id", orderApplyDispatch.getId(),
                                    "orderCode", orderApplyDispatch.getOrderCode(),
                                    "orderStatus", orderApplyDispatch.getOrderStatus());
                            closeArrivalOrder(requestBody);
                            isClickEnable = true;
                        } else if (view.getId() == R.id.deal_arrival) {
                            // Opens the order submit route and passes the row's orderCode in a
                            // bundle under "orderDetail".
                            Bundle bundle = new Bundle();
                            if (position >= storeEntities.size()) {
                                isClickEnable = true;
                                return;
                            }
                            bundle.putString("orderCode", storeEntities.get(position).getOrderCode());
                            ARouter.getInstance().build("/order/main/submit").withBundle("orderDetail", bundle).navigation();
                            isClickEnable = true;
                        } else if (view.getId() == R.id.layout_phone || view.getId() == R.id.layout_order_phone) {
                            //点击了电话，唤起电话
                            Log.e("拨打电话", "点击了" + storeEntities.get(position).getCustomerPhone());
                            // The number is handed to the view through onTakePhoneEvent. No call
                            // is placed here.
                            onTakePhoneLiveEvent().setValue(storeEntities.get(position).getCustomerPhone());
                            isClickEnable = true;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed detail request only reopens the gate, so that tap has no other
                        // effect.
                        isClickEnable = true;
                    }

                    @Override
                    public void onComplete() {
                    }
                });
            }
        });
        // The layout manager and adapter are set only once the data is ready, which needs listView
        // to have been stored by initList or initPendingList.
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
        // Ends the pull-to-refresh state once the new adapter is attached.
        postStopRefreshEvent();
    }

    /**
     * Sends a prepared close request. The loading view is shown on subscribe and hidden on
     * completion or error. Code 200 calls refreshData, and any other code shows the server's
     * message.
     */
    public void closeArrivalOrder(RequestBody requestBody) {
        mModel.closeOrder(requestBody)
                .subscribe(new Observer<MicroDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO dto) {
                        if (dto.code == 200) {
                            refreshData();
                        } else {
                            ToastUtil.showToast(dto.msg);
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
     * Shows the brand picker with the data from getBrandList. The picker returns a JSON string,
     * which fastjson parses. Only a submission with curPosition 0 and a non-null brandName goes
     * any further.
     */
    private void showBrandPopup(Context context, List<SimpleSelectorRightEntity> data, int position) {
        new XPopup.Builder(context).moveUpToKeyboard(false).isDestroyOnDismiss(true).autoFocusEditText(false).asCustom(new SimpleGridSelectorPopup(context, false, false, true, false, 0,
                "品牌", "", "完成洗车", data, null, new SimpleGridSelectorPopup.onSubmitListener() {
            @Override
            public void onSubmit(int curPosition, String data) {
                JSONObject jsonObject = JSONObject.parseObject(data);
                if (curPosition == 0) {
                    if (jsonObject.getString("brandName") == null) {
                        return;
                    }
                    // The "雅迪" brand needs a VIN, so the customer's vouchers are looked up by
                    // phone. Other brands finish with an empty VIN, isGarvivexCar=false and
                    // isNeedCarInfo=false, so the brand is sent.
                    if (jsonObject.getString("brandName").equals("雅迪")) {
                        getVinCode(context, position);
                    } else {
                        finishWash(position, context, jsonObject.getString("brandName"), "", "", false, false);
                    }
                }
            }
        })).show();
    }

    /**
     * Looks up sales vouchers by the row's customer phone and offers them as VIN choices. An
     * out-of-range position returns without a request.
     */
    private void getVinCode(Context context, int position) {
        if (position < 0 || position >= storeEntities.size()) {
            return;
        }
        mModel.getSaleVoucherByPhone(storeEntities.get(position).getCustomerPhone()).subscribe(new Observer<NTTDTO<JsonArray>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<JsonArray> dto) {
                // A success flag with null data shows a data-error toast and opens no popup.
                if (dto.success) {
                    if (dto.data == null) {
                        ToastUtil.showToast("数据异常");
                        return;
                    }
                    JsonArray data1 = dto.data;
                    Log.e("获取车架号", data1.toString());
                    // The Gson array is turned back into text so that fastjson can map it to the
                    // SimpleSelectorRightEntity rows the popup shows.
                    List<SimpleSelectorRightEntity> vinOrders = JSONArray.parseArray(data1.toString(), SimpleSelectorRightEntity.class);
                    showVinSelectPopup(context, vinOrders, position);
                } else {
                    ToastUtil.showToast(dto.msg);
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
     * Builds the VIN popup and keeps it in vinPopup. Its submit JSON carries vinCode, productName
     * and isFromSearchBar. A VIN entered through the search bar is checked first with
     * getSaleVoucherByVin, and the wash is finished only if that check succeeds. A VIN picked from
     * the list finishes at once. Both paths pass the fixed brand string, isGarvivexCar true and
     * isNeedCarInfo false.
     */
    private void showVinSelectPopup(Context context, List<SimpleSelectorRightEntity> data, int position) {
        vinPopup = new SimpleGridSelectorPopup(context, true, false, false, false, 1, "请选择车架号", "已绑定车架号", "完成洗车", data, null, new SimpleGridSelectorPopup.onSubmitListener() {
            @Override
            public void onSubmit(int curPosition, String data) {
                JSONObject jsonObject = JSONObject.parseObject(data);
                // Stored before either path runs, so finishWash can take the buy and manufacture
                // dates from it.
                mVinCarEntry = new Gson().fromJson(data, VinCarEntry.class);
                if (jsonObject.getBoolean("isFromSearchBar")) {
                    //点的搜车架号的按钮，先校验车架号
                    getSaleVoucherByVin(jsonObject.getString("vinCode"), new OnVinCodeResult() {
                        @Override
                        public void onComplete() {
                            finishWash(position, context, "雅迪", jsonObject.getString("vinCode"), jsonObject.getString("productName"), true, false);
                        }
                    });
                } else {
                    finishWash(position, context, "雅迪", jsonObject.getString("vinCode"), jsonObject.getString("productName"), true, false);
                }
            }
        });
        // The scan button only posts onScanEvent. Scanning itself is left to the observer.
        vinPopup.setOnScanListener(new SimpleGridSelectorPopup.onScanListener() {
            @Override
            public void onScan() {
                onScanEvent.setValue(null);
            }
        });
        new XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(vinPopup).show();
    }

    /**
     * Fetches the brand list and opens the brand picker on code 200; any other code shows the
     * server's message. The gate is reopened on completion or error, so it is already open again
     * while the picker is on screen.
     */
    private void getBrandList(Context context, int position) {
        mModel.getBrandList().subscribe(new Observer<MicroDTO<List<SimpleSelectorRightEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(MicroDTO<List<SimpleSelectorRightEntity>> dto) {
                if (dto.code == 200) {
                    showBrandPopup(context, dto.data, position);
                } else {
                    ToastUtil.showToast(dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                isClickEnable = true;
            }

            @Override
            public void onComplete() {
                isClickEnable = true;
            }
        });
    }

    /**
     * 完成洗车
     */
    private void finishWash(int position, Context context, String brand, String vinCode, String motorcycleType, boolean isGarvivexCar, boolean isNeedCarInfo) {
        // Only the upper bound of position is checked here.
        if (position >= storeEntities.size()) {
            ToastUtil.showToast("数据异常");
            return;
        }
        // Base fields come from the row and from the employee profile in preferences. purchaseTime
        // and manufactureDate may be replaced below by the VIN choice, and repairType by the
        // queue-code rule.
        JSONObject object = new JSONObject();
        object.put("id", storeEntities.get(position).getId());
        object.put("isRepair", storeEntities.get(position).getIsRepair());
        object.put("isWash", storeEntities.get(position).getIsWash());
        object.put("washManCode", SPUtils.get(context, "emp_code", "").toString());
        object.put("washManName", SPUtils.get(context, "emp_name", "").toString());
        object.put("washManPhone", SPUtils.get(context, "user_phone", "").toString());
        object.put("washManStation", SPUtils.get(context, "emp_station", "").toString());
        object.put("serviceCode", SPUtils.get(context, "storeCode", "").toString());
        object.put("purchaseTime", storeEntities.get(position).getPurchaseTime());
        object.put("salesDealerName", storeEntities.get(position).getSalesDealerName());
        object.put("manufactureDate", storeEntities.get(position).getManufactureDate());
        object.put("repairType", storeEntities.get(position).getRepairType());
        // Example: a VIN picked in the VIN popup arrives with isGarvivexCar true and isNeedCarInfo
        // false, so the vehicle's buy time and manufacture date replace the row's values. A
        // start-tap call arrives with isNeedCarInfo true and keeps the row's values.
        if (mVinCarEntry != null && isGarvivexCar && !isNeedCarInfo) {
            object.put("purchaseTime", mVinCarEntry.getBuyTime());
            object.put("manufactureDate", mVinCarEntry.getMfgDate());
        }
        // Queue codes starting with "C" force repairType to "洗车" and send the stored device
        // latitude and longitude as both the order and the settlement point. Other rows send the
        // coordinates already on the order. The row's queue code must be non-null here.
        if (storeEntities.get(position).getQueueCode().startsWith("C")) {
            object.put("repairType", "洗车");
            object.put("orderLatitude", SPUtils.get(context, "latitude", "").toString());
            object.put("orderLongitude", SPUtils.get(context, "longitude", "").toString());
            object.put("settlementLatitude", SPUtils.get(context, "latitude", "").toString());
            object.put("settlementLongitude", SPUtils.get(context, "longitude", "").toString());
        } else {
            object.put("orderLatitude", storeEntities.get(position).getOrderLatitude());
            object.put("orderLongitude", storeEntities.get(position).getOrderLongitude());
            object.put("settlementLatitude", storeEntities.get(position).getSettlementLatitude());
            object.put("settlementLongitude", storeEntities.get(position).getSettlementLongitude());
        }
        // With isNeedCarInfo=true no brand or VIN is sent, and the server keeps what the order
        // already has. vinNumber and motorcycleType are added only for isGarvivexCar=true.
        if (!isNeedCarInfo) {
            object.put("brand", brand);
            object.put("isGarvivexCar", isGarvivexCar);
            if (isGarvivexCar) {
                object.put("vinNumber", vinCode);
                object.put("motorcycleType", motorcycleType);
            }
        }
        // The fastjson text is sent as a UTF-8 JSON body.
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        mModel.finishWash(request).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> microDTO) {
                if (microDTO.code == 200) {
                    // On success the view reloads its list through refreshData. On failure the
                    // view is asked to refresh as well.
                    refreshData();
                    ToastUtil.showToast(microDTO.data);
                } else {
                    ToastUtil.showToast(microDTO.msg);
                    onRefreshLiveEvent().setValue(isPre);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
                // The gate is reopened on error and on completion, so it opens again whether the
                // server accepted the request or not.
                isClickEnable = true;
                postShowTransLoadingViewEvent(false);
                Log.e("完成洗车", e.getMessage());
            }

            @Override
            public void onComplete() {
                isClickEnable = true;
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    /**
     * Cancels only the wash part of an order. The repair type drops "洗车" from a "、"-joined list.
     * Example: "维修、洗车、保养" splits into three parts, the loop keeps "维修、" and "保养、", and cutting the
     * last character leaves "维修、保养". A value without "、", or a null value, is sent as "洗车".
     */
    private void cancelWash(int position, Context context) {

        String repairType = storeEntities.get(position).getRepairType();
        if (repairType != null && repairType.contains("、")) {
            String[] source = repairType.split("、");
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < source.length; i++) {
                if (!TextUtils.equals(source[i], "洗车")) {
                    sb.append(source[i]).append("、");
                }
            }
            // The loop leaves a trailing "、", and this step removes it.
            repairType = sb.toString().substring(0, sb.length() - 1);
        } else {
            repairType = "洗车";
        }

        JSONObject object = new JSONObject();
        object.put("id", storeEntities.get(position).getId());
        object.put("isRepair", storeEntities.get(position).getIsRepair());
        object.put("isWash", storeEntities.get(position).getIsWash());
        object.put("repairType", repairType);
        object.put("washManCode", SPUtils.get(context, "emp_code", "").toString());
        object.put("washManName", SPUtils.get(context, "emp_name", "").toString());
        object.put("washManPhone", SPUtils.get(context, "user_phone", "").toString());
        object.put("washManStation", SPUtils.get(context, "emp_station", "").toString());
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        mModel.cancelWash(request).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> microDTO) {
                if (microDTO.code == 200) {
                    // On success the list is rebuilt with initList, which clears storeEntities and
                    // fetches again by the stored emp_type, rather than posting a refresh event.
                    initList(listView, context);
                    ToastUtil.showToast(microDTO.data);
                } else {
                    ToastUtil.showToast(microDTO.msg);
                    onRefreshLiveEvent().setValue(isPre);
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
     * Claims an order in status 10 or 11 for this employee. On code 200 it opens the detail
     * screen; otherwise it shows the message and posts a refresh event. An empty stored
     * emp_station is sent as the number 0 rather than as an empty string.
     */
    private void grabPreCheck(Context context, int position) {
        JSONObject object = new JSONObject();
        object.put("id", storeEntities.get(position).getId());
        object.put("repairManCode", SPUtils.get(context, "emp_code", "").toString());
        object.put("repairManName", SPUtils.get(context, "emp_name", "").toString());
        object.put("repairManPhone", SPUtils.get(context, "user_phone", "").toString());
        if (!SPUtils.get(context, "emp_station", "").toString().equals("")) {
            object.put("repairManStation", SPUtils.get(context, "emp_station", "").toString());
        } else {
            object.put("repairManStation", 0);
        }
        object.put("repairUserId", storeEntities.get(position).getRepairUserId());
        object.put("serviceCode", SPUtils.get(context, "storeCode", "").toString());
        object.put("serviceId", SPUtils.get(context, "service_id", "").toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toJSONString());
        mModel.grabPreCheck(requestBody).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> dto) {
                if (dto.code == 200) {
                    navToDetail(context, position);
                } else {
                    ToastUtil.showLongToast(dto.msg);
                    onRefreshLiveEvent().setValue(isPre);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showLongToast(e.getMessage());
                postShowTransLoadingViewEvent(false);
                isClickEnable = true;
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
                isClickEnable = true;
            }
        });
    }

    /**
     * Sends the same fields as grabPreCheck, for statuses 12 and 13, to the repair grab call.
     * There are two differences: emp_station is sent as stored even when it is empty, and a
     * non-200 code only shows the message, with no refresh event.
     */
    private void grabRepair(Context context, int position) {
        JSONObject object = new JSONObject();
        object.put("id", storeEntities.get(position).getId());
        object.put("repairManCode", SPUtils.get(context, "emp_code", "").toString());
        object.put("repairManName", SPUtils.get(context, "emp_name", "").toString());
        object.put("repairManPhone", SPUtils.get(context, "user_phone", "").toString());
        object.put("repairManStation", SPUtils.get(context, "emp_station", "").toString());
        object.put("repairUserId", storeEntities.get(position).getRepairUserId());
        object.put("serviceCode", SPUtils.get(context, "storeCode", "").toString());
        object.put("serviceId", SPUtils.get(context, "service_id", "").toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                object.toJSONString());
        mModel.grabRepair(requestBody).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> dto) {
                if (dto.code == 200) {
                    navToDetail(context, position);
                } else {
                    ToastUtil.showLongToast(dto.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showLongToast(e.getMessage());
                postShowTransLoadingViewEvent(false);
                isClickEnable = true;
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
                isClickEnable = true;
            }
        });
    }

    /**
     * A row in status 17 opens the audit detail instead. Other rows open StoreOrderSubmitActivity
     * with the row passed as a Serializable under "store_data". An out-of-range position returns
     * without starting anything.
     */
    private void navToDetail(Context context, int position) {
        if (position >= 0 && position < storeEntities.size() && storeEntities.get(position).getOrderStatus() == 17) {
            showAuditDetail(storeEntities.get(position).getId());
            return;
        }
        Intent intent = new Intent(context, StoreOrderSubmitActivity.class);
        Bundle bundle = new Bundle();
        if (position >= storeEntities.size()) {
            return;
        }
        bundle.putSerializable("store_data", storeEntities.get(position));
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Reopens the tap gate before routing, because the status-17 paths return without any other
     * callback doing so.
     */
    private void showAuditDetail(String id) {
        isClickEnable = true;
        ARouter.getInstance().build("/me/orderList/detail").withString("orderId", id).navigation();
    }

    /**
     * The pending-list counterpart of initList. emp_type "01", "06" and "17" load in-progress
     * orders and build the list without grab mode. "02", and any value not listed, load nothing
     * and build no adapter.
     */
    public void initPendingList(RecyclerView view, Context context) {
        this.listView = view;
        storeEntities.clear();
        switch (SPUtils.get(context, "emp_type", "").toString()) {
            case "01":
            case "06":
            case "17":
                getPendingRepairEntities(context, () -> {
                    initListView(context, false);
                });
                break;
            case "02":
                break;
        }
    }

    /**
     * Loads the employee's pending orders by the stored storeCode and emp_code. onReady runs only
     * for code 200, even when data is null; it is called without a null check, so the callback
     * must be non-null. Other codes build nothing, and an error is only logged.
     */
    private void getPendingRepairEntities(Context context, OnListDataReady onListDataReady) {
        mModel.pendingRepair(SPUtils.get(context, "storeCode", "").toString(), SPUtils.get(context, "emp_code", "").toString()).subscribe(new Observer<MicroDTO<List<StoreEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<List<StoreEntity>> pendingDispatchDTO) {
                if (pendingDispatchDTO.code == 200) {
                    if (pendingDispatchDTO.data != null) {
                        storeEntities.addAll(pendingDispatchDTO.data);
                    }
                    onListDataReady.onReady();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.e("处理中的工单", e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Empty because each list here is loaded by one request with no paging.
     */
    @Override
    public void loadMore() {

    }

    /**
     * Checks an entered VIN against the sales-voucher service. The callback runs only when the
     * response reports success; otherwise the message is shown. The loading view is shown on
     * subscribe and hidden on completion or error.
     */
    public void getSaleVoucherByVin(String vinCode, OnVinCodeResult onVinCodeResult) {
        mModel.getSaleVoucherByVin(vinCode).subscribe(new Observer<NTTDTO<List<JsonObject>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(NTTDTO<List<JsonObject>> nttdto) {
                if (nttdto.success) {
                    onVinCodeResult.onComplete();
                } else {
                    ToastUtil.showToast(nttdto.msg);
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
     * Cancels the whole order with the chosen reason, taking the operator from emp_code and
     * emp_name. On code 200 it shows the returned text when there is any and posts a refresh
     * event; any other code shows the server's message.
     */
    private void cancelOrder(String cancelReason, String orderId, Context context) {
        JSONObject object = new JSONObject();
        object.put("id", orderId);
        object.put("cancelReason", cancelReason);
        object.put("operatCode", SPUtils.get(context, "emp_code", "").toString());
        object.put("operatName", SPUtils.get(context, "emp_name", "").toString());
        RequestBody request = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), object.toJSONString());
        mModel.cancelOrder(request).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO<String> stringMicroDTO) {
                if (stringMicroDTO.code == 200) {
                    if (stringMicroDTO.data != null) {
                        ToastUtil.showToast(stringMicroDTO.data);
                    }
                    refreshData();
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
     * Lets fetchers be chained. Each one calls onReady once its rows are in storeEntities, and the
     * last one in the chain builds the list.
     */
    public interface OnListDataReady {
        /**
         * 数据准备完毕的回调
         */
        void onReady();
    }

    /**
     * getSaleVoucherByVin calls this only after a successful check, and the VIN popup uses it to
     * finish the wash.
     */
    public interface OnVinCodeResult {
        /**
         * 校验车架号完成
         */
        void onComplete();
    }
}
