/*
 * Bottom sheet that gets a QR image for a repair order and then collects the customer's name and
 * phone for it. onCreate chooses the path. A non-empty orderCode goes straight to getQRCode. An
 * empty one goes through createOrder and createOrderV0, which replaces orderCode with the server's
 * value before calling getQRCode. The save action checks the phone number, then sends one of two
 * update requests depending on whether userName was empty, and each successful update posts an
 * EventBus event carrying orderCode. Session values such as store, unit and repairman phone are
 * read through SPUtils when each request is built.
 */
package com.garvivex.cos.common.popupview;

import android.annotation.SuppressLint;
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
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.main.MainEvent;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.model.OrderModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.regex.Pattern;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Clicks from the close icon, the two panel-switch labels, both shadow layouts and saveTv all
 * arrive at the single onClick below.
 */
public class NewOrderBottomPopup extends BottomPopupView implements View.OnClickListener {

    private EditText phoneEdt;
    private EditText userEdt;
    /**
     * Sent as-is in the create request; the only value that changes the title is 3.
     */
    private int orderType;
    /**
     * Decides which update request the save action sends: empty sends updateOrderById, anything
     * else sends updateOrder. It must not be null, because onClick calls equals on it.
     */
    private String userName;
    private String userPhone;
    /**
     * The one mutable piece of order state: createOrderV0 overwrites it, and getQRCode and both
     * update paths read it afterwards. It must not be null when onCreate runs, which calls equals
     * on it.
     */
    private String orderCode;
    private Context context;
    private OrderModel orderModel;
    private ShadowLayout shadowLayout1;
    private ShadowLayout shadowLayout2;
    private AppCompatImageView closeIv;
    private AppCompatImageView qrcodeIv;
    private LinearLayoutCompat linearLayoutCompat2;
    private LinearLayoutCompat linearLayoutCompat3;
    private AppCompatTextView notScanTv;
    private AppCompatTextView titleTv;
    private AppCompatTextView showQrTv;
    private AppCompatTextView saveTv;
    private AppCompatTextView tipTv;
    /**
     * Sent only by the updateOrder path, as the id field.
     */
    private String orderId;

    public NewOrderBottomPopup(Context context, int orderType, String orderCode, String userName, String userPhone, String orderId) {
        super(context);
        this.context = context;
        // The model is built on the application instance rather than on the popup's context.
        orderModel = new OrderModel(BaseApplication.getInstance());
        this.orderType = orderType;
        this.orderCode = orderCode;
        this.userName = userName;
        this.userPhone = userPhone;
        this.orderId = orderId;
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
        tipTv = findViewById(R.id.tip);
        saveTv = findViewById(R.id.saveTv);
        saveTv.setOnClickListener(this);
        userEdt = findViewById(R.id.userEdt);
        // Both fields start from the constructor values, so reopening an order shows what was
        // entered before.
        userEdt.setText(userName);
        phoneEdt = findViewById(R.id.phoneEdt);
        phoneEdt.setText(userPhone);

        titleTv = findViewById(R.id.titleTv);

        // The title is first chosen by type and then overwritten below when an order code already
        // exists. For example, orderType 3 with a non-empty code ends on order_show_code, not
        // order_create_sm.
        if (orderType == 3) {
            titleTv.setText(R.string.order_create_sm);
        } else {
            titleTv.setText(R.string.order_create_dd);
        }

        // An empty code means no order exists yet, so one is created first and the QR fetch
        // follows from its reply. A non-empty code skips creation.
        if (!orderCode.equals("")) {
            titleTv.setText(R.string.order_show_code);
            getQRCode();
        } else {
            createOrder(orderType);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeIv) {
            smartDismiss();
        } else if (v.getId() == R.id.notScanTv) {
            // notScanTv and showQrTv switch between the linearLayout2 and linearLayout3 panels by
            // swapping GONE and VISIBLE, so exactly one panel shows after either click.
            linearLayoutCompat2.setVisibility(View.GONE);
            linearLayoutCompat3.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.showQrTv) {
            linearLayoutCompat2.setVisibility(View.VISIBLE);
            linearLayoutCompat3.setVisibility(View.GONE);
        } else {
            // Any other click (both shadow layouts and saveTv) is the save action. The digits-only
            // pattern also matches an empty string, so emptiness is checked first. A ten-digit
            // input such as 1380013800 passes the pattern but fails the length check, and
            // 138-0013-8000 fails the pattern; both show the same toast.
            Pattern pattern = Pattern.compile("[0-9]*");
            if (phoneEdt.getText().toString().equals("")) {
                ToastUtil.showToast("手机号不能为空");
            } else if (!pattern.matcher(phoneEdt.getText().toString()).matches()) {
                ToastUtil.showToast("手机号码只能为11位数字");
            } else if (phoneEdt.getText().toString().length() != 11) {
                ToastUtil.showToast("手机号码只能为11位数字");
            } else {
                if (userName.equals("")) {//更新订单的用户信息
                    // Sends only the code, the customer fields and the repairman phone. The popup
                    // closes later in that request's onComplete.
                    RequestBody body = JsonUtils.json("orderCode", orderCode,
                            "customerName", userEdt.getText().toString(),
                            "customerPhone", phoneEdt.getText().toString(),
                            "repairManPhone", SPUtils.get(context, "user_phone", "").toString());
                    updateOrderById(body);
                } else {
                    // Existing-customer path: sends the full order record with orderStatus fixed
                    // at 4, plus store and unit fields read through SPUtils with an empty-string
                    // default.
                    String storeName = SPUtils.get(context, "storeName", "").toString();
                    String storeCode = SPUtils.get(context, "storeCode", "").toString();
                    String empBuCode = SPUtils.get(context, "empBuCode", "").toString();
                    String empBuName = SPUtils.get(context, "empBuName", "").toString();
                    RequestBody body = JsonUtils.json("id", orderId,
                            "orderCode", orderCode,
                            "customerName", userEdt.getText().toString(),
                            "customerPhone", phoneEdt.getText().toString(),
                            "orderStatus", 4,
                            "storeName", storeName,
                            "serviceCode", storeCode,
                            "unitCode", empBuCode,
                            "unitName", empBuName,
                            "repairManPhone", SPUtils.get(context, "user_phone", "").toString(),
                            "serviceId", SPUtils.get(context, "service_id", "").toString());
                    updateOrder(body);
                }
                // This runs as soon as the request is sent, without waiting for the reply. The
                // popup itself is dismissed later, once the request succeeds.
                dismissOrHideSoftInput();
            }
        }
    }

    /**
     * 创建订单
     */
    private void createOrder(int orderType) {
        // Each value falls back to an empty string when SPUtils has nothing stored, so the request
        // is still built.
        String empName = SPUtils.get(context, "emp_name", "").toString();
        String empCode = SPUtils.get(context, "emp_code", "").toString();
        String user_phone = SPUtils.get(context, "user_phone", "").toString();
        String storeName = SPUtils.get(context, "storeName", "").toString();
        String storeCode = SPUtils.get(context, "storeCode", "").toString();
        String empBuCode = SPUtils.get(context, "empBuCode", "").toString();
        String empBuName = SPUtils.get(context, "empBuName", "").toString();
        // orderSource 2 and orderStatus 3 are fixed here; only orderType comes from the
        // constructor.
        RequestBody body = JsonUtils.json("orderSource", 2,
                "orderStatus", 3,
                "orderType", orderType,
                "repairManName", empName,
                "repairManCode", empCode,
                "repairManPhone", user_phone,
                "storeName", storeName,
                "serviceCode", storeCode,
                "unitCode", empBuCode,
                "unitName", empBuName);
        createOrderV0(body);
    }

    /**
     * 下单
     */
    @SuppressLint("CheckResult")
    private void createOrderV0(RequestBody body) {
        orderModel.createOrderV0(body).subscribe(new Observer<MicroDTO<JsonObject>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<JsonObject> result) {
                // Only code 200 continues to the QR fetch. Other codes are dropped silently, so
                // the popup stays open without a QR image.
                if (result.code == 200) {
                    // orderCode must be assigned before getQRCode runs, because getQRCode reads
                    // the field rather than taking an argument.
                    orderCode = JsonUtils.getNotNullString(result.data.get("orderCode"));
                    getQRCode();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures show the raw exception message and leave the popup open with no image.
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 获取整机场景二维码
     */
    @SuppressLint("CheckResult")
    private void getScenePlc(RequestBody body) {
        orderModel.getScenePlc(body).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject result) {
                if (result.get("code").getAsInt() == 0) {
                    JsonObject object = new JsonObject();
                    object.addProperty("orderCode", orderCode);
                    EventBus.getDefault().post(new MainEvent(EventCode.MainCode.CREATE_ORDER_NOW, object));
                    JsonObject data = result.get("data").getAsJsonObject();
                    byte[] base64_byte = Base64.decode(data.get("qrBytes").getAsString(), android.util.Base64.DEFAULT);
                    Glide.with(context)
                            .load(base64_byte)
                            .into(qrcodeIv);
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
     * 获取二维码
     */
    public void getQRCode() {
        // Public, and reads orderCode at call time, so any outside caller must make sure the field
        // is already set.
        orderModel.getQrcode_new(orderCode).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(JsonObject qrCodeJsonObj) {
                boolean success = JsonUtils.getNotNullBoolean(qrCodeJsonObj.get("success"));
                if (success) {
                    JsonObject object = new JsonObject();
                    object.addProperty("orderCode", orderCode);
                    // The event is posted before the image string is checked, so listeners receive
                    // the order code even when the image comes back empty.
                    EventBus.getDefault().post(new MainEvent(EventCode.MainCode.CREATE_ORDER_NOW, object));
                    String qrImg = JsonUtils.getNotNullString(qrCodeJsonObj.get("data"));
                    if (qrImg.equals("")) {
                        ToastUtil.showToast("获取图片失败");
                    } else {
                        // The image is loaded only while the popup is still showing, because the
                        // reply can arrive after it has been dismissed.
                        if (isShow()) {
                            Glide.with(context)
                                    .load(qrImg)
                                    .into(qrcodeIv);
                        }
                    }
                    // The success branch, the failure branch and onError all reveal notScanTv and
                    // tipTv, so the panel switch is offered whatever the result.
                    notScanTv.setVisibility(View.VISIBLE);
                    tipTv.setVisibility(View.VISIBLE);
                } else {
                    notScanTv.setVisibility(View.VISIBLE);
                    tipTv.setVisibility(View.VISIBLE);
                    ToastUtil.showToast("获取图片失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                notScanTv.setVisibility(View.VISIBLE);
                tipTv.setVisibility(View.VISIBLE);
                // For one stored phone value, a fixed remote image is shown instead of the error
                // toast. Any other account sees the exception message.
                if ("10000000000".equals(SPUtils.get(getContext(), "user_phone", ""))) {
                    if (isShow()) {
                        Glide.with(context)
                                .load("https://mp.weixin.qq.com/cgi-bin/showqrcode?ticket=gQGr8DwAAAAAAAAAAS5odHRwOi8vd2VpeGluLnFxLmNvbS9xLzAyYThSVjBJdzFmOUYxd1FhM3hBY2oAAgTcB4NkAwRYAgAA")
                                .into(qrcodeIv);
                    }
                } else {
                    ToastUtil.showToast(e.getMessage());
                }
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 更新订单
     */
    @SuppressLint("CheckResult")
    private void updateOrderById(RequestBody body) {
        orderModel.updateOrderById(body).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> result) {
                // Code 500 shows the server message, and any other non-200 code is silent. Here
                // onComplete, not onNext, dismisses the popup, so it closes after any reply that
                // completes, including a 500.
                if (result.code == 200) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("orderCode", orderCode);
                    EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CREATE_ORDER, jsonObject));
                } else if (result.code == 500) {
                    ToastUtil.showToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the text after the first colon. For example, "HTTP 500: busy" becomes
                // "busy". A message with no colon, or a null one, is passed on unchanged.
                String[] split = e.getMessage() == null ? new String[0] : e.getMessage().split(":");
                ToastUtil.showToast(split.length > 1 ? split[1].trim() : e.getMessage());
            }

            @Override
            public void onComplete() {
                dismiss();
            }
        });
    }

    /**
     * 更新订单
     */
    @SuppressLint("CheckResult")
    private void updateOrder(RequestBody body) {
        // Unlike updateOrderById, this path dismisses in onNext and only on code 200.
        orderModel.updateOrder(body).subscribe(new Observer<MicroDTO>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO result) {
                // Non-200 replies show the server message and keep the popup open.
                if (result.code == 200) {
                    JsonObject object = new JsonObject();
                    object.addProperty("orderCode", orderCode);
                    EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CREATE_ORDER, object));
                    dismiss();
                } else {
                    ToastUtil.showToast(result.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Same colon split as updateOrderById. For "a: b: c" only "b" is shown, because
                // the later parts are dropped.
                String[] split = e.getMessage() == null ? new String[0] : e.getMessage().split(":");
                ToastUtil.showToast(split.length > 1 ? split[1].trim() : e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        });
    }

}
