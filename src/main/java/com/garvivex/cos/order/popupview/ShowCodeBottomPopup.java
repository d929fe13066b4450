/*
 * Shows the QR code for an existing order and lets the user save a customer name and phone onto
 * that order. onCreate fills the two fields from the constructor values and requests the QR image
 * for orderCode at once. Any click other than close runs the same phone check as the new-order
 * popup. It then sends updateOrderById and posts a CREATE_ORDER event with orderCode when the
 * server answers 200.
 */
package com.garvivex.cos.order.popupview;

import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BottomPopupView;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.order.R;
import com.garvivex.cos.order.mvvm.model.OrderModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.regex.Pattern;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ShowCodeBottomPopup extends BottomPopupView implements View.OnClickListener {

    private Context context;

    private AppCompatImageView qrcodeIv, closeIv;

    private AppCompatTextView saveTv;

    private EditText userEdt, phoneEdt;

    /**
     * username and password only prefill userEdt and phoneEdt; the save reads the fields, not
     * these values.
     */
    private String orderCode, username, password;

    private OrderModel orderModel;

    public ShowCodeBottomPopup(Context context, String orderCode, String username, String password) {
        super(context);
        this.context = context;
        this.orderCode = orderCode;
        this.username = username;
        this.password = password;
        orderModel = new OrderModel(BaseApplication.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_show_code;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        qrcodeIv = findViewById(R.id.qrcodeIv);

        closeIv = findViewById(R.id.closeIv);
        closeIv.setOnClickListener(this);

        saveTv = findViewById(R.id.saveTv);
        saveTv.setOnClickListener(this);

        userEdt = findViewById(R.id.userEdt);
        userEdt.setText(username);
        phoneEdt = findViewById(R.id.phoneEdt);
        phoneEdt.setText(password);
        // The scene is orderCode prefixed with "1"; orderCode is used as given and is not checked
        // for empty here.
        RequestBody body = JsonUtils.json("scene", "1" + orderCode, "page", "pages/index/index", "width", 250);
        getScenePlc(body);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.closeIv) {
            smartDismiss();
        } else {

            // The pattern accepts an empty string, so the empty check runs first; after it the
            // value must be digits only and exactly 11 long.
            Pattern pattern = Pattern.compile("[0-9]*");

            if (phoneEdt.getText().toString().equals("")) {
                ToastUtil.showToast("手机号不能为空");
            } else if (!pattern.matcher(phoneEdt.getText().toString()).matches()) {
                ToastUtil.showToast("手机号码只能为11位数字");
            } else if (phoneEdt.getText().toString().length() != 11) {
                ToastUtil.showToast("手机号码只能为11位数字");
            } else {
                RequestBody body = JsonUtils.json("orderCode", orderCode,
                        "customerName", userEdt.getText().toString(), "customerPhone", phoneEdt.getText().toString());
                updateOrderById(body);
                // Runs without waiting for the save reply; the observer dismisses once the request
                // ends.
                dismissOrHideSoftInput();
            }


        }
    }


    private void getScenePlc(RequestBody requestBody) {

        Observer<JsonObject> observer = new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject scenePcsObj) {
                // Code 0 decodes data.qrBytes from Base64 and shows it. Other codes show nothing,
                // and a request error shows a fixed toast while the popup stays open.
                if (scenePcsObj.get("code").getAsInt() == 0) {
                    byte[] decode = Base64.decode(scenePcsObj.get("data").getAsJsonObject()
                            .get("qrBytes").getAsString(), Base64.DEFAULT);
                    Glide.with(context).load(decode).into(qrcodeIv);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("二维码加载失败");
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
                // 200 posts CREATE_ORDER with orderCode and 500 shows the server message; any
                // other code is silent, and onComplete closes the popup in every case.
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
                // Errors show a message and close the popup.
                ToastUtil.showToast("保存失败");
                dismiss();
            }

            @Override
            public void onComplete() {
                dismiss();
            }
        };
        orderModel.updateOrderById(requestBody).subscribe(observer);
    }


}
