/*
 * Drives a bottom popup that creates or reopens a work order, shows a QR code for it and saves the
 * customer's name and phone onto it. When an orderCode was given, onCreate requests the QR code at
 * once. Otherwise it first creates an order from values stored in SPUtils, then requests the QR
 * code with the orderCode from the reply. Two links swap a QR panel and a manual-entry panel. The
 * save action validates the phone, sends one of two update requests and posts a CREATE_ORDER event
 * with orderCode when the server answers 200. orderCode is shared state: the constructor or the
 * create reply sets it, and the QR and update requests read it.
 */
package com.garvivex.cos.order.popupview;

import com.garvivex.cos.api.http.RxAdapter;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.mvvm.model.OrderModel;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.regex.Pattern;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class NewOrderBottomPopup extends BottomPopupView implements View.OnClickListener {

    private Context context;

    private LinearLayoutCompat linearLayoutCompat2, linearLayoutCompat3;

    private AppCompatTextView titleTv;

    private ShadowLayout shadowLayout1, shadowLayout2;

    private AppCompatImageView qrcodeIv, closeIv;

    private AppCompatTextView saveTv, notScanTv, showQrTv;

    private EditText userEdt, phoneEdt;

    /**
     * orderCode must not be null; an empty string means no order exists yet, and onCreate then
     * creates one. userName decides the save path later: empty sends updateOrderById, non-empty
     * sends updateOrder with orderId.
     */
    private String orderCode, userName, userPhone, orderId;

    private OrderModel orderModel;

    private int orderType;

    /**
     * Holds the subscriptions of the create and QR requests so that onDetachedFromWindow can
     * dispose them and their callbacks stop once the popup leaves the window.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public NewOrderBottomPopup(Context context, int orderType, String orderCode, String userName, String userPhone, String orderId) {
        super(context);
        this.context = context;
        orderModel = new OrderModel(BaseApplication.getInstance());
        this.orderType = orderType;
        this.orderCode = orderCode;
        this.userName = userName;
        this.userPhone = userPhone;
        this.orderId = orderId;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.dispose();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_new_order;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        linearLayoutCompat2 = findViewById(R.id.linearLayout2);
        linearLayoutCompat3 = findViewById(R.id.linearLayout3);

        shadowLayout1 = findViewById(R.id.shadowLayout1);
        shadowLayout1.setOnClickListener(this);
        shadowLayout2 = findViewById(R.id.shadowLayout2);
        shadowLayout2.setOnClickListener(this);

        qrcodeIv = findViewById(R.id.qrcodeIv);

        closeIv = findViewById(R.id.closeIv);
        closeIv.setOnClickListener(this);
        notScanTv = findViewById(R.id.notScanTv);
        notScanTv.setOnClickListener(this);
        showQrTv = findViewById(R.id.showQrTv);
        showQrTv.setOnClickListener(this);
        saveTv = findViewById(R.id.saveTv);
        saveTv.setOnClickListener(this);
        userEdt = findViewById(R.id.userEdt);
        userEdt.setText(userName);
        phoneEdt = findViewById(R.id.phoneEdt);
        phoneEdt.setText(userPhone);
        titleTv = findViewById(R.id.titleTv);
        // Type 3 gets one title and every other type gets the other; a non-empty orderCode then
        // overrides either.
        if (orderType == 3) {
            titleTv.setText(R.string.order_create_sm);
        } else {
            titleTv.setText(R.string.order_create_dd);
        }

        if (!orderCode.equals("")) {
            titleTv.setText(R.string.order_show_code);
            // The scene value is orderCode prefixed with "1"; the same body is built after
            // creation and in ShowCodeBottomPopup.
            RequestBody body = JsonUtils.json("scene", "1" + orderCode, "page", "pages/index/index", "width", 250);
            getScenePlc(body);
        } else {
            createOrder(orderType);
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeIv) {
            smartDismiss();
        } else if (v.getId() == R.id.notScanTv) {
            linearLayoutCompat2.setVisibility(View.GONE);
            linearLayoutCompat3.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.showQrTv) {
            linearLayoutCompat2.setVisibility(View.VISIBLE);
            linearLayoutCompat3.setVisibility(View.GONE);
        } else {
            // The pattern also matches an empty string, so emptiness is tested first with its own
            // message. A digits-only value must still be exactly 11 long: 10 digits pass the
            // pattern but fail the length check.
            Pattern pattern = Pattern.compile("[0-9]*");

            if (phoneEdt.getText().toString().equals("")) {
                ToastUtil.showToast("手机号不能为空");
            } else if (!pattern.matcher(phoneEdt.getText().toString()).matches()) {
                ToastUtil.showToast("手机号码只能为11位数字");
            } else if (phoneEdt.getText().toString().length() != 11) {
                ToastUtil.showToast("手机号码只能为11位数字");
            } else {
                // The branch depends on userName as passed to the constructor, not on what is
                // typed in userEdt. The non-empty branch also sends orderId, orderStatus 4 and the
                // store and unit values read from SPUtils.
                if (userName.equals("")) {
                    RequestBody body = JsonUtils.json("orderCode", orderCode,
                            "customerName", userEdt.getText().toString(), "customerPhone", phoneEdt.getText().toString());
                    updateOrderById(body);
                } else {
                    String storeName = SPUtils.get(context, "storeName", "").toString();
                    String storeCode = SPUtils.get(context, "storeCode", "").toString();
                    String unitCode = SPUtils.get(context, "empBuCode", "").toString();
                    String unitName = SPUtils.get(context, "empBuName", "").toString();

                    RequestBody body = JsonUtils.json("id", orderId, "orderCode", orderCode, "customerName", userEdt.getText().toString(),
                            "customerPhone", phoneEdt.getText().toString(), "orderStatus", 4, "storeName", storeName, "serviceCode", storeCode, "unitCode", unitCode, "unitName", unitName);
                    updateOrder(body);
                }

                // Called right after the update request is subscribed, without this method waiting
                // for a reply; the update observers call dismiss when the request completes.
                dismissOrHideSoftInput();
            }
        }
    }

    /**
     * 创建工单
     */
    private void createOrder(int orderType) {

        // Every employee, store and unit value comes from SPUtils and defaults to the empty string
        // when missing.
        String empName = SPUtils.get(context, "emp_name", "").toString();
        String empCode = SPUtils.get(context, "emp_code", "").toString();
        String empPhone = SPUtils.get(context, "user_phone", "").toString();
        String storeName = SPUtils.get(context, "storeName", "").toString();
        String storeCode = SPUtils.get(context, "storeCode", "").toString();
        String unitCode = SPUtils.get(context, "empBuCode", "").toString();
        String unitName = SPUtils.get(context, "empBuName", "").toString();
        RequestBody body = JsonUtils.json("orderSource", 2, "orderStatus", 3, "orderType", orderType,
                "repairManName", empName, "repairManCode", empCode, "repairManPhone", empPhone,
                "storeName", storeName, "serviceCode", storeCode, "unitCode", unitCode, "unitName", unitName);
        createOrderV0(body);
    }

    private void createOrderV0(RequestBody requestBody) {
        Observer<MicroDTO<JsonObject>> observer = new Observer<MicroDTO<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Adding the subscription to disposables lets onDetachedFromWindow cancel this
                // request.
                disposables.add(d);
            }

            @Override
            public void onNext(MicroDTO<JsonObject> jsonObjectMicroDTO) {
                // Only code 200 continues. Other codes and errors show a message and close the
                // popup, since there is no order to show or save.
                if (jsonObjectMicroDTO.code == 200) {
                    // The new order's code replaces the empty orderCode, so the QR request and the
                    // later save both use it.
                    orderCode = jsonObjectMicroDTO.data.get("orderCode").getAsString();
                    RequestBody body = JsonUtils.json("scene", "1" + orderCode, "page", "pages/index/index", "width", 250);
                    getScenePlc(body);
                } else {
                    ToastUtil.showToast(jsonObjectMicroDTO.msg);
                    dismiss();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed create also closes the popup.
                ToastUtil.showToast(RxAdapter.errorText(e));
                dismiss();
            }

            @Override
            public void onComplete() {

            }
        };

        orderModel.createOrderV0(requestBody).subscribe(observer);
    }

    private void getScenePlc(RequestBody requestBody) {

        Observer<JsonObject> observer = new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(JsonObject scenePcsObj) {
                // Only code 0 shows a picture: data.qrBytes is Base64 text, decoded into image
                // bytes that Glide loads into qrcodeIv. Any other code leaves the image empty with
                // no message, while a request error shows a toast and keeps the popup open.
                if (scenePcsObj.get("code").getAsInt() == 0) {
                    byte[] decode = Base64.decode(scenePcsObj.get("data").getAsJsonObject()
                            .get("qrBytes").getAsString(), Base64.DEFAULT);
                    Glide.with(context).load(decode).into(qrcodeIv);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(RxAdapter.errorText(e));
            }

            @Override
            public void onComplete() {

            }
        };
        orderModel.getScenePlc(requestBody).subscribe(observer);
    }

    private void updateOrderById(RequestBody requestBody) {

        Observer<MicroDTO<String>> observer = new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> jsonObjectMicroDTO) {
                // 200 posts CREATE_ORDER with orderCode, 500 shows the server message, and any
                // other code shows nothing.
                if (jsonObjectMicroDTO.code == 200) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("orderCode", orderCode);
                    EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CREATE_ORDER, jsonObject));

                } else if (jsonObjectMicroDTO.code == 500) {
                    ToastUtil.showToast(jsonObjectMicroDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error shows a toast but leaves the popup open, since onComplete does not
                // follow onError.
                ToastUtil.showToast(RxAdapter.errorText(e));
            }

            @Override
            public void onComplete() {
                // The popup closes on completion whatever code came back.
                dismiss();
            }
        };
        orderModel.updateOrderById(requestBody).subscribe(observer);
    }

    private void updateOrder(RequestBody requestBody) {
        Observer<MicroDTO> observer = new Observer<MicroDTO>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO microDTO) {
                // Only 200 posts the event; any other code shows the server message and ends in
                // the dismiss from onComplete.
                if (microDTO.code == 200) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("orderCode", orderCode);
                    EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CREATE_ORDER, jsonObject));
                } else {
                    ToastUtil.showToast(microDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // An error only shows a toast; the popup stays open because onComplete is not
                // called after onError.
                ToastUtil.showToast(RxAdapter.errorText(e));
            }

            @Override
            public void onComplete() {
                dismiss();
            }
        };
        orderModel.updateOrder(requestBody).subscribe(observer);
    }
}
