/*
 * Drives the order detail screen. It holds the displayed order in observable fields, places a
 * confirmed phone call to the customer, and sends order updates, returns and reassignments through
 * OrderDetailModel. Each update call shows the loading view on subscribe and hides it on
 * completion or error. On a 200 reply it posts OrderEvent 3008 on EventBus before moving the
 * screen on, mostly by asking the host to finish. The phone and update paths read mContext and
 * orderDetail, so the host sets both first. getRepairManList caches the repairman list in SPUtils
 * and then signals repairmanListUpdateLiveEvent.
 */
package com.garvivex.cos.order.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.OrderEntity;
import com.garvivex.cos.api.entity.RepairManEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.view.ConfirmTipCenterPopup;
import com.garvivex.cos.order.activity.OrderSubmitActivity;
import com.garvivex.cos.order.mvvm.model.OrderDetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailViewModel extends BaseViewModel<OrderDetailModel> {

    private SingleLiveEvent<Boolean> repairmanListUpdateLiveEvent;
    private SingleLiveEvent<Boolean> orderStatusChangeLiveEvent;

    public SingleLiveEvent<Boolean> repairmanListUpdateLiveEvent() {
        return repairmanListUpdateLiveEvent = createLiveData(repairmanListUpdateLiveEvent);
    }

    public SingleLiveEvent<Boolean> orderStatusChangeLiveEvent() {
        return orderStatusChangeLiveEvent = createLiveData(orderStatusChangeLiveEvent);
    }

    public ObservableField<String> empType = new ObservableField<>("");
    public ObservableField<Integer> dispatchMode = new ObservableField<>();
    public ObservableField<OrderEntity> orderDetail = new ObservableField<>();
    public ObservableField<String> orderStatus = new ObservableField<>();
    public ObservableField<String> distance = new ObservableField<>();
    public ObservableField<String> orderSource = new ObservableField<>();

    private RxPermissions mRxPermissions;
    /**
     * Serves as the dialog host, the cast target in checkPermissions, the source for starting
     * activities, and the SPUtils store, so it has to be a FragmentActivity for the phone path.
     */
    private Context mContext;

    public void setmRxPermissions(RxPermissions mRxPermissions) {
        this.mRxPermissions = mRxPermissions;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public OrderDetailViewModel(Application application, OrderDetailModel model) {
        super(application, model);
    }

    public BindingCommand phoneClick = new BindingCommand<>(o -> {
        checkPermissions();
    });

    private void checkPermissions() {
        // The call dialog opens only from the callback passed to checkPhone. The customer phone is
        // read from orderDetail at that moment, so orderDetail must already be set when phoneClick
        // fires.
        PermissionCheckUtil.checkPhone((FragmentActivity) mContext, null, () -> {
            showTakePhoneDialog(orderDetail.get().getCustomerPhone());
        });
    }

    public void showTakePhoneDialog(String phone) {
        new XPopup.Builder(mContext)
                .isDestroyOnDismiss(true)
                .asCustom(new ConfirmTipCenterPopup(mContext, "提示", "您是否要拨打电话：" + phone, (popupView, isOk) -> {
                    if (isOk) {
                        // ACTION_CALL dials at once rather than opening the dialer, which is why
                        // checkPermissions runs the phone permission check before this dialog.
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + phone));
                        mContext.startActivity(intent, null);
                    }
                }, true)).show();
    }

    /**
     * type 为"接单"时把订单状态改为已接单，
     * 否则跳转到订单提交页面并关闭当前页面
     */
    public void updateOrder(RequestBody body, String type, String orderCode) {
        mModel.updateOrder(body).subscribe(new Observer<MicroDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO dto) {
                // Only 200 and 500 are acted on. Any other code does nothing here beyond
                // onComplete hiding the loading view.
                if (dto.code == 200) {
                    EventBus.getDefault().post(new OrderEvent(3008));
                    // For "接单" the screen stays open. Both the entity inside orderDetail and the
                    // separate orderStatus field get the new status, so bound views and later
                    // reads agree, and the map is asked to refresh.
                    if (type.equals("接单")) {
                        orderDetail.get().setOrderStatus("已接单");
                        orderStatus.set("已接单");
                        EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.REFRESH_MAP));
                    } else {
                        // Any other type hands over to OrderSubmitActivity with the order code and
                        // the entity's other remark as pcRemark, then finishes this screen.
                        Intent intent = new Intent(mContext, OrderSubmitActivity.class);
                        intent.putExtra("orderCode", orderCode);
                        intent.putExtra("pcRemark", orderDetail.get().getOtherRemark());
                        mContext.startActivity(intent);
                        postFinishActivityEvent();
                    }
                } else if (dto.code == 500) {
                    ToastUtil.showToast(dto.msg);
                    postFinishActivityEvent();
                }
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                // Shows the text between the first and second colon of the error message, e.g.
                // "HTTP 500: Server busy" gives "Server busy". A missing message or one without a
                // colon falls back to the fixed retry text.
                String toastMessage = message != null && message.contains(":")
                        ? message.split(":")[1].trim() : "网络异常请重试";
                ToastUtil.showToast(toastMessage);
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void orderReturn(RequestBody body) {
        mModel.orderReturn(body).subscribe(new Observer<MicroDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO dto) {
                // The return counts only on 200, which posts OrderEvent 3008 and finishes the
                // screen. Other codes leave the screen open.
                if (dto.code == 200) {
                    EventBus.getDefault().post(new OrderEvent(3008));
                    postFinishActivityEvent();
                }
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                String toastMessage = message != null && message.contains(":")
                        ? message.split(":")[1].trim() : "网络异常请重试";
                ToastUtil.showToast(toastMessage);
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void updateOrderAssign(RequestBody body) {
        mModel.updateOrderAssign(body).subscribe(new Observer<MicroDTO>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(MicroDTO dto) {
                // Same flow as orderReturn, applied to the reassignment request.
                if (dto.code == 200) {
                    EventBus.getDefault().post(new OrderEvent(3008));
                    postFinishActivityEvent();
                }
            }

            @Override
            public void onError(Throwable e) {
                String message = e.getMessage();
                String toastMessage = message != null && message.contains(":")
                        ? message.split(":")[1].trim() : "网络异常请重试";
                ToastUtil.showToast(toastMessage);
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void getRepairManList() {
        // Builds the request from values saved in SPUtils, each defaulting to an empty string when
        // absent. serviceId is converted with toString before sending.
        final RequestBody requestBody = JsonUtils.json(
                "serveCode", SPUtils.get(mContext, "storeCode", ""), // 服务网点编码
                "latitude", SPUtils.get(mContext, "latitude", ""), // 纬度
                "longitude", SPUtils.get(mContext, "longitude", ""), // 经度
                "serviceId", SPUtils.get(mContext, "service_id", "").toString() // 服务ID
        );
        mModel.getRepairManList(requestBody).subscribe(new Observer<MicroDTO<List<RepairManEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<List<RepairManEntity>> dto) {
                if (dto.code == 200) {
                    List<RepairManEntity> data = dto.data;
                    // A 200 reply without data only toasts and leaves both the cache and the event
                    // untouched.
                    if (null == data) {
                        ToastUtil.showToast("维修员数据异常");
                        return;
                    }
                    // The list is stored serialized under "repairManList" before the event fires,
                    // so an observer reacting to the event can read the fresh list from SPUtils.
                    SPUtils.put(mContext, "repairManList", JsonUtils.serialize(data));
                    Log.e("cosmo", "cosmo.onNext...repairManEntityList: " + data);
                    repairmanListUpdateLiveEvent.setValue(true);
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

}
