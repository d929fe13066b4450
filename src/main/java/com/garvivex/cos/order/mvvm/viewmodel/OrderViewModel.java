/*
 * Drives the order list screens. It builds JSON request bodies from values kept in SPUtils
 * preferences, sends them through OrderModel's RxJava observables, and turns the replies into
 * changes to the inherited mList and into loading, empty-view, network-error and refresh events
 * for the view. setType and setContext should be called before refreshData or the order actions,
 * because type is compared with equals and context is used for preferences, intents and popups.
 * Returning, assigning, rescheduling and closing an order reload the whole list on success, while
 * accepting an order removes its row in place. getOrderStatus checks one order, reloads the list,
 * and then picks a popup or a toast from that order's status.
 */
package com.garvivex.cos.order.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.OrderEntity;
import com.garvivex.cos.api.entity.OrderStatusEntity;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.api.entity.RepairManEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.garvivex.cos.common.popupview.OrderTipCenterPopup;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.NetUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.order.activity.OrderSubmitActivity;
import com.garvivex.cos.order.mvvm.model.OrderModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Paged list view model whose rows are OrderEntity. mList and mModel come from
 * BaseRefreshViewModel, and every request here goes through mModel and is consumed by an anonymous
 * RxJava Observer.
 */
public class OrderViewModel extends BaseRefreshViewModel<OrderEntity, OrderModel> {

    /**
     * 接单状态
     */
    private int orderStatus = 2;
    /**
     * 类型
     */
    private String type;
    /**
     * Null until setContext is called. getPartInto and getRepairManList use it for preference
     * reads and writes, updateOrder uses it to start OrderSubmitActivity, and getOrderStatus uses
     * it to build XPopup dialogs.
     */
    private Context context;
    /**
     * Created lazily by changeWorkStatusLiveEvent. updateEmp writes the outcome of a work-status
     * change to it.
     */
    private SingleLiveEvent<Boolean> workStatusLiveEvent;
    /**
     * 维修单位下的所有维修工
     */
    private SingleLiveEvent<Boolean> repairmanListUpdateLiveEvent;

    /**
     * Bindable employee type that starts as an empty string rather than null, so a bound view has
     * text to show before any value is set.
     */
    public ObservableField<String> empType = new ObservableField<>("");

    /**
     * Reset to false on both terminal events of updateOrderLngAndLat, so the flag is released
     * whether the location upload succeeds or fails.
     */
    public boolean isWebSocketUpload;

    /**
     * Passes both arguments to BaseRefreshViewModel, which keeps the model as mModel.
     */
    public OrderViewModel(Application application, OrderModel model) {
        super(application, model);
    }

    /**
     * The value returned by createLiveData is stored back into the field, so later calls hand the
     * stored instance to createLiveData again.
     */
    public SingleLiveEvent<Boolean> changeWorkStatusLiveEvent() {
        return workStatusLiveEvent = createLiveData(workStatusLiveEvent);
    }

    /**
     * getRepairManList calls setValue on the field directly, so this accessor must run before a
     * repairman reply arrives or that field is still null.
     */
    public SingleLiveEvent<Boolean> repairmanListUpdateLiveEvent() {
        return repairmanListUpdateLiveEvent = createLiveData(repairmanListUpdateLiveEvent);
    }

    /**
     * Sent as "orderStatus" in the bodies built by refreshData, loadMore and getOrderStatus. It
     * defaults to 2 until set.
     */
    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Keeps the caller's context. Nothing here clears it, so the view model holds this reference
     * until it is replaced.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * refreshData compares this with "receive" to choose between the two empty views, so it must
     * be set before the first refresh. updateOrder takes its own type parameter and does not read
     * this field.
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Fire-and-forget request: the reply, errors and completion are all ignored and no loading
     * view is shown.
     */
    public void buryPoint(String org_id) {
        mModel.buryPoint(org_id)
                .subscribe(new Observer<MicroDTO<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MicroDTO<String> listMicroDTO) {
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取故障列表
     */
    public void getPartInto() {

        // Only a reply with code 200 is cached, serialized to JSON under the preference key
        // "partList". Other codes and errors leave any earlier cached list untouched.
        mModel.getPartInto()
                .subscribe(new Observer<MicroDTO<List<PartEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MicroDTO<List<PartEntity>> entityResult) {
                        if (entityResult.code == 200) {
                            List<PartEntity> partEntityList = entityResult.data;
                            SPUtils.put(context, "partList", JsonUtils.serialize(partEntityList));

                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取维修人员
     */
    public void getRepairManList() {
        // The store code, coordinates and service id come from preferences, with empty strings
        // when they are missing. The store code goes under the key "serveCode" here, unlike
        // "serviceCode" in the order list bodies. service_id is passed through toString so the
        // body gets text whatever type was stored.
        RequestBody body = JsonUtils.json("serveCode", SPUtils.get(context, "storeCode", ""),
                "latitude", SPUtils.get(context, "latitude", ""),
                "longitude", SPUtils.get(context, "longitude", ""),
                "serviceId", SPUtils.get(context, "service_id", "").toString());
        mModel.getRepairManList(body)
                .subscribe(new Observer<MicroDTO<List<RepairManEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MicroDTO<List<RepairManEntity>> entityResult) {
                        if (entityResult.code == 200) {
                            // A 200 reply with null data shows a toast and stops, so neither the
                            // cache nor the update event changes.
                            if (entityResult.data == null) {
                                ToastUtil.showToast("数据异常");
                                return;
                            }
                            List<RepairManEntity> needRepair = entityResult.data;
                            // The list is cached as JSON under "repairManList" before observers
                            // are told, so anyone reacting to the event can read the fresh list
                            // from preferences.
                            SPUtils.put(context, "repairManList", JsonUtils.serialize(needRepair));
                            repairmanListUpdateLiveEvent.setValue(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 退单
     */
    public void orderReturn(RequestBody body) {
        // The translucent loading view is shown on subscribe and hidden on either error or
        // completion. A 200 reply triggers a full refreshData, and other codes only hide the
        // loading view.
        mModel.orderReturn(body)
                .subscribe(new Observer<MicroDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO entityResult) {
                        if (entityResult.code == 200) {
                            refreshData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The toast shows the text after the first colon of the error message, so
                        // a message such as "HTTP 500: busy" produces "busy".
                        ToastUtil.showToast(t.getMessage().split(":")[1].trim());
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * 派单
     */
    public void updateOrderAssign(RequestBody body) {
        // Same loading pattern as orderReturn. A 200 reply reloads the list, and any other code
        // shows the empty view instead.
        mModel.updateOrderAssign(body)
                .subscribe(new Observer<MicroDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO entityResult) {
                        if (entityResult.code == 200) {
                            refreshData();
                        } else {
                            postShowNoDataViewEvent(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showToast(t.getMessage().split(":")[1].trim());
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * 修改上门时间
     */
    public void changeOrderTime(RequestBody body) {
        // Unlike the other order actions, a failure here shows no toast and only hides the loading
        // view. A 200 reply reloads the list.
        mModel.changeOrderTime(body)
                .subscribe(new Observer<MicroDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO entityResult) {
                        if (entityResult.code == 200) {
                            refreshData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * 接单
     */
    public void updateOrder(RequestBody body, final String type, final String orderCode, final String remark, final int index) {
        // The type, orderCode, remark and index parameters are final so the anonymous observer can
        // read them when the reply arrives. index is the position of the order's row in mList at
        // the time of the call.
        mModel.updateOrder(body)
                .subscribe(new Observer<MicroDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO entityResult) {
                        if (entityResult.code == 200) {
                            // Only the literal "接单" takes the in-place branch. Any other type
                            // value opens the submit screen instead.
                            if (type.equals("接单")) {
                                // Announces the accepted order on the default EventBus before the
                                // row is removed, so subscribers elsewhere hear of it whatever the
                                // list state is.
                                EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.RECEIVE_ORDER));
                                // The bounds check skips removal if the list has shrunk since the
                                // row was tapped. For example, with three rows left, index 3 is
                                // ignored rather than throwing.
                                if (index < mList.size()) {
                                    mList.remove(index);
                                }
                                // Removing the last remaining row switches the screen to its empty
                                // view without another request.
                                if (mList.size() == 0) {
                                    postShowNoDataViewEvent(true);
                                }
                            } else {
                                // Opens OrderSubmitActivity for the same order, passing its code,
                                // the remark under "pcRemark" and isTrail set to true. An
                                // OrderEvent with code 3008 is then posted on the default
                                // EventBus.
                                Intent intent = new Intent(context, OrderSubmitActivity.class);
                                intent.putExtra("orderCode", orderCode);
                                intent.putExtra("pcRemark", remark);
                                intent.putExtra("isTrail", true);
                                context.startActivity(intent);
                                EventBus.getDefault().post(new OrderEvent(3008));
                            }
                        } else if (entityResult.code == 500) {
                            ToastUtil.showToast(entityResult.msg);
                            refreshData();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showToast(t.getMessage().split(":")[1].trim());
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    //更新位置经纬度
    public void updateOrderLngAndLat(String orderId, String longitude, String latitude) {
        // Sends the order id with the new longitude and latitude. The reply body is ignored, and
        // only isWebSocketUpload is updated when the call ends.
        mModel.updateOrderLngAndLat(orderId, longitude, latitude)
                .subscribe(new Observer<NTTDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NTTDTO listResult) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        isWebSocketUpload = false;
                    }

                    @Override
                    public void onComplete() {
                        isWebSocketUpload = false;
                    }
                });
    }

    /**
     * 关闭工单
     */
    public void closeOrder(RequestBody body) {
        // A 200 reply reloads the list. Other codes toast the server message, and errors just hide
        // the loading view without a toast.
        mModel.closeOrder(body)
                .subscribe(new Observer<MicroDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO entityResult) {
                        if (entityResult.code == 200) {
                            refreshData();
                        } else {
                            ToastUtil.showToast(entityResult.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }


    /**
     * status is the work status the caller sent in body. Only a 200 reply reports it: status 2
     * posts true and any other value, for example 1, posts false. No loading view is shown.
     */
    public void updateEmp(RequestBody body, final int status) {
        mModel.updateEmp(body)
                .subscribe(new Observer<MicroDTO>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO listResult) {
                        if (listResult.code == 200) {
                            if (status == 2) {
                                changeWorkStatusLiveEvent().setValue(true);
                            } else {
                                changeWorkStatusLiveEvent().setValue(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showToast(t.getMessage().split(":")[1].trim());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Sends the request but discards the reply and any error.
     */
    public void createOrderV1(RequestBody body) {
        mModel.createOrderV1(body)
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject result) {

                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Like createOrderV1, the JSON reply and errors are dropped.
     */
    public void getScenePlc(RequestBody body) {
        mModel.getScenePlc(body)
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject result) {

                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void refreshData() {
        // Resets whichever empty view belongs to this screen's type before loading, so a previous
        // empty state does not linger while the request runs.
        if (type.equals("receive")) {
            postShowNoDataViewEvent(false);
        } else {
            postShowNoDataViewEvent2(false);
        }
        // Without a network connection the network-error view is shown and no request is sent.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent(true);
            return;
        }
        // The filter values come from preferences. dispatchMode falls back to "1" and status1
        // falls back to -1 when emp_work_status was never stored. loadMore and getOrderStatus
        // build the same body.
        RequestBody body = JsonUtils.json("orderStatus", orderStatus, "serviceCode", SPUtils.get(getApplication(), "storeCode", ""),
                "type", SPUtils.get(getApplication(), "emp_type", ""),
                "longitude", SPUtils.get(getApplication(), "longitude", ""),
                "latitude", SPUtils.get(getApplication(), "latitude", ""),
                "repairManCode", SPUtils.get(getApplication(), "emp_code", ""),
                "dispatchMode", SPUtils.get(getApplication(), "emp_dispatch_mode", "1"),
                "status1", SPUtils.get(getApplication(), "emp_work_status", -1),
                "serviceId", SPUtils.get(getApplication(), "service_id", "").toString());
        mModel.getOrderList(body)
                .subscribe(new Observer<MicroDTO<List<OrderEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<List<OrderEntity>> entityResult) {
                        if (entityResult.code == 200) {
                            if (entityResult.data == null) {
                                ToastUtil.showToast("数据异常");
                                return;
                            }
                            List<OrderEntity> listData = entityResult.data;
                            // The list is cleared before new rows are added, so a refresh replaces
                            // the rows rather than appending to them.
                            if (mList.size() > 0) {
                                mList.clear();
                            }

                            // The empty view is chosen from the size of the server's list, before
                            // filterData removes any rows.
                            if (listData.size() > 0) {
                                mList.addAll(filterData(listData));
                            } else {
                                if (type.equals("receive")) {
                                    postShowNoDataViewEvent(true);
                                } else {
                                    postShowNoDataViewEvent2(true);
                                }
                            }
                            // Also stopped on error and on completion, so other codes or null data
                            // do not leave the refresh indicator running.
                            postStopRefreshEvent();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        String msg = t.getMessage();
                        // A null message becomes an empty array, and a toast appears only when the
                        // message has a colon. For example, "timeout" shows nothing, while "HTTP
                        // 404: not found" shows "not found".
                        String[] parts = msg == null ? new String[0] : msg.split(":");
                        if (parts.length > 1) {
                            ToastUtil.showToast(parts[1].trim());
                        }
                        postStopRefreshEvent();
                    }

                    @Override
                    public void onComplete() {
                        postStopRefreshEvent();
                    }
                });
    }

    @Override
    public void loadMore() {
        // Sends the same body as refreshData, with nothing that names a page, and appends the
        // filtered rows. enableLoadMore returns false, so this path depends on the base class
        // calling it despite that.
        RequestBody body = JsonUtils.json("orderStatus", orderStatus, "serviceCode", SPUtils.get(getApplication(), "storeCode", ""),
                "type", SPUtils.get(getApplication(), "emp_type", ""),
                "longitude", SPUtils.get(getApplication(), "longitude", ""),
                "latitude", SPUtils.get(getApplication(), "latitude", ""),
                "repairManCode", SPUtils.get(getApplication(), "emp_code", ""),
                "dispatchMode", SPUtils.get(getApplication(), "emp_dispatch_mode", "1"),
                "status1", SPUtils.get(getApplication(), "emp_work_status", -1),
                "serviceId", SPUtils.get(getApplication(), "service_id", "").toString());
        mModel.getOrderList(body)
                .subscribe(new Observer<MicroDTO<List<OrderEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<List<OrderEntity>> entityResult) {
                        if (entityResult.code == 200) {
                            if (entityResult.data == null) {
                                ToastUtil.showToast("数据异常");
                                return;
                            }
                            List<OrderEntity> listData = entityResult.data;
                            // Rows are appended without clearing, unlike refreshData, and an empty
                            // reply adds nothing and shows no empty view.
                            if (listData.size() > 0) {
                                mList.addAll(filterData(listData));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.showToast(t.getMessage().split(":")[1].trim());
                        postStopLoadMoreEvent();
                    }

                    @Override
                    public void onComplete() {
                        postStopLoadMoreEvent();
                    }
                });
    }

    /*
     *   获取token
     */
    public void microToken(String grant_type, String client_id) {
        // Requests an access token with the given grant type and client id, then hands the
        // "access_token" value to the shared RetrofitManager for later requests. Errors are
        // ignored, so the earlier token, if any, stays in place.
        mModel.microToken(grant_type, client_id)
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        String access_token = JsonUtils.getNotNullString(jsonObject.get("access_token"));
                        RetrofitManager.getInstance().addMicroToken(access_token);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     *   过滤掉到店工单
     */
    private List<OrderEntity> filterData(List<OrderEntity> list) {
        // Builds a new list in the original order, keeping every order whose orderType is not
        // "到店". For example, types A, 到店, B yield two rows, A and B. Each decision is logged at
        // error level.
        List<OrderEntity> filteredList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).getOrderType().equals("到店")) {
                filteredList.add(list.get(i));
                Log.e("过滤数据", "非到店工单" + list.get(i).getOrderType());
            } else {
                Log.e("过滤数据", "到店工单" + list.get(i).getOrderType());
            }
        }
        Log.e("过滤数据", "过滤后的数组长度：" + filteredList.size());
        return filteredList;
    }

    /**
     * Makes two chained requests: first the single order's status, then, if the first reply
     * reports success, a full reload of the order list, after which the status decides what the
     * user sees. A reply whose success flag is false, or an error on the first request, does
     * nothing.
     */
    public void getOrderStatus(final String id){
        mModel.getOrderStatus(id)
                .subscribe(new Observer<NTTDTO<OrderStatusEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final NTTDTO<OrderStatusEntity> result) {
                        if(result.success){
                            // If the order is in status 3 and its repairman code matches this
                            // employee's emp_code, the user already holds the order, so nothing
                            // further happens, not even a list reload.
                            if (result.data.getOrderStatus() == 3 
                                    && TextUtils.equals(result.data.getRepairManCode(),
                                    SPUtils.get(activity,"emp_code","").toString())){//自己工单已被接单
                                return;
                            }
                            // Rebuilt with the same fields and defaults as refreshData, so the
                            // reloaded rows match a normal refresh.
                            RequestBody body = JsonUtils.json("orderStatus", orderStatus, "serviceCode", SPUtils.get(getApplication(), "storeCode", ""),
                                    "type", SPUtils.get(getApplication(), "emp_type", ""),
                                    "longitude", SPUtils.get(getApplication(), "longitude", ""),
                                    "latitude", SPUtils.get(getApplication(), "latitude", ""),
                                    "repairManCode", SPUtils.get(getApplication(), "emp_code", ""),
                                    "dispatchMode", SPUtils.get(getApplication(), "emp_dispatch_mode", "1"),
                                    "status1", SPUtils.get(getApplication(), "emp_work_status", -1),
                                    "serviceId", SPUtils.get(getApplication(), "service_id", "").toString());
                            mModel.getOrderList(body)
                                    .subscribe(new Observer<MicroDTO<List<OrderEntity>>>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {

                                        }

                                        @Override
                                        public void onNext(MicroDTO<List<OrderEntity>> entityResult) {
                                            if (entityResult.code == 200) {
                                                if (entityResult.data == null) {
                                                    ToastUtil.showToast("数据异常");
                                                    return;
                                                }
                                                // The list is replaced, not merged, so it reflects
                                                // the server before the id is looked up.
                                                List<OrderEntity> listData = entityResult.data;
                                                //清空待接订单、刷新数据
                                                mList.clear();
                                                mList.addAll(filterData(listData));
                                                // Set when the checked order's id still matches a
                                                // row of the filtered list. A row removed by
                                                // filterData therefore counts as absent.
                                                Boolean isExist = false;
                                                if (mList.size() > 0){
                                                    for (int i = 0; i < mList.size(); i++) {
                                                        if (TextUtils.equals(id,mList.get(i).getId())){
                                                            isExist = true;
                                                            break;
                                                        }
                                                    }
                                                }
                                                // Status 3 means another repairman took the order.
                                                // If their unit code matches this employee's
                                                // empBuCode, the popup shows the repairman's name
                                                // and phone. Otherwise it shows only the other
                                                // unit's code. isExist is not consulted in this
                                                // branch.
                                                if (result.data.getOrderStatus() == 3){//他人单，必然已被接单
                                                    if (TextUtils.equals(result.data.getRepairManCode(),
                                                            SPUtils.get(activity,"emp_code","").toString())){//自己工单已被接单
                                                        return;
                                                    }else if (TextUtils.equals(result.data.getUnitCode(),
                                                            SPUtils.get(activity,"empBuCode","").toString())){//本门店已接单
                                                        new XPopup.Builder(context)
                                                                .isDestroyOnDismiss(true)
                                                                .enableDrag(false)
                                                                .asCustom(new OrderTipCenterPopup(context,
                                                                        result.data.getRepairManName(),
                                                                        result.data.getRepairManPhone())).show();
                                                    }else {
                                                        new XPopup.Builder(context)
                                                                .isDestroyOnDismiss(true)
                                                                .enableDrag(false)
                                                                .asCustom(new OrderTipCenterPopup(context,
                                                                        result.data.getUnitCode())).show();
                                                    }
                                                }else {
                                                    // For any status other than 3, a toast appears only
                                                    // when the order is gone from the list and its
                                                    // status is neither 1 nor 2. For example, status 4
                                                    // with no matching row shows the message for code 4,
                                                    // while status 2 shows nothing.
                                                    if (!isExist
                                                            && result.data.getOrderStatus() != 1 
                                                            && result.data.getOrderStatus() != 2){
                                                        ToastUtil.showToast(getOrderStatusMessage(result.data.getOrderStatus()));
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable t) {
                                            ToastUtil.showToast(t.getMessage().split(":")[1].trim());
                                            // Errors in the nested reload show the text after the
                                            // first colon and stop the load-more indicator, as
                                            // completion does.
                                            postStopLoadMoreEvent();
                                        }

                                        @Override
                                        public void onComplete() {
                                            postStopLoadMoreEvent();
                                        }
                                    });
                        }
                    }

                    // Errors of the status request itself are ignored, and the list is not
                    // reloaded.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     *   获取工单状态提示
     */

    public String getOrderStatusMessage(int orderStatus){
        // Starts with the cancelled/completed text, which only codes 5, 7 and 8 keep, since their
        // case just breaks. Codes 1 to 4, 6 and 10 to 13 get their own text, and any other code,
        // for example 0 or 9, returns an empty string.
        String message = "该工单已取消/已完成";
        switch (orderStatus){
            case 1:
                message = "该工单待派单";
                break;
            case 2:
                message = "该工单待接单";
                break;
            case 3:
                message = "该工单已被接单";
                break;
            case 4:
                message = "该工单维修开始";
                break;
            case 5:
            case 7:
            case 8:
                break;
            case 6:
                message = "该工单已评价";
                break;
            case 10:
                message = "该工单待预检";
                break;
            case 11:
                message = "该工单预险中";
                break;
            case 12:
                message = "该工单待维保";
                break;
            case 13:
                message = "该工单维保中";
                break;
            default:
                message = "";
                break;

        }

        return message;
    }

    @Override
    public boolean enableLoadMore() {
        // Returns false, which the base class can use to keep load-more off for this list.
        return false;
    }
}
