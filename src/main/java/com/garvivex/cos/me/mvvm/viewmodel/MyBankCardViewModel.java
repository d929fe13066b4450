/*
 * Drives the bank-card screen. getByEmpOrCxt asks the model whether the current user is certified,
 * records the answer in isCertified and the returned id in userId, and on a certified result
 * chains to getCxtCardSave. The bound commands then read that shared state: onUserAuthCommand
 * builds a certification page URL from the phone and employee code in shared preferences, while
 * onCashOutCommand opens the cash-out page only once isCertified is true. Both open
 * MyBankCardH5Activity with the URL under the "url" bundle key.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.BankCardResEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.command.BindingConsumer;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.activity.MyBankCardH5Activity;
import com.garvivex.cos.me.mvvm.model.MyBankCardModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyBankCardViewModel extends BaseViewModel<MyBankCardModel> {
    // 是否已认证
    public ObservableField<Boolean> isCertified = new ObservableField<>(false);
    /**
     * Set only from a successful certification response and null until then, so onCashOutCommand
     * relies on the isCertified check before putting it in a URL.
     */
    private String userId;

    public MyBankCardViewModel(@NonNull Application application, MyBankCardModel model) {
        super(application, model);
    }

    /**
     * 获取是否作为云提现用户
     */
    public void getByEmpOrCxt() {
        mModel.getByEmpOrCxt().subscribe(new Observer<MicroDTO<BankCardResEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Each request shows the loading view on subscribe and hides it on both error and
                // completion, so the indicator clears however the stream ends.
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(@NonNull MicroDTO<BankCardResEntity> dto) {
                // A non-200 code leaves isCertified and userId unchanged; for example, a first
                // call that fails with 500 keeps isCertified false.
                if (dto.code != 200) {
                    return;
                }
                // Certification is inferred only from a non-null data payload, because a 200 code
                // alone is not treated as proof.
                isCertified.set(dto.data != null);
                if (isCertified.get()) {
                    //当前用户已实名认证
                    getCxtCardSave();
                }
                if (dto.data == null)
                    return;
                userId = dto.data.getCxtId();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public void getCxtCardSave() {
        mModel.getCxtCardSave().subscribe(new Observer<MicroDTO<Object>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(@NonNull MicroDTO<Object> dto) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    public BindingCommand onBackCommand = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            postOnBackPressedEvent();
        }
    });

    public BindingCommand onUserAuthCommand = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            // Missing preferences fall back to empty strings, which gives "mobile=" and
            // "trans_no=" with no value instead of null in the URL.
            String mobile = SPUtils.get(getApplication(), "user_phone", "").toString();
            String empCode = SPUtils.get(getApplication(), "emp_code", "").toString();
            String url = "https://cashout.example/#/home?mobile=" + mobile + "&salary_id=359&app_id=YOUR_APP_ID&trans_no=" + empCode;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            postStartActivityEvent(MyBankCardH5Activity.class, bundle);
        }
    });
    public BindingCommand onCashOutCommand = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            // Without a prior successful getByEmpOrCxt, isCertified is still false, so the user
            // gets the certify-first toast instead of a URL carrying a null user id.
            if (isCertified.get()) {
                String url = "https://cashout.example/#/cashout?user_id=" + userId + "&app_id=YOUR_APP_ID";
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                postStartActivityEvent(MyBankCardH5Activity.class, bundle);
            } else {
                ToastUtil.showToast("请先完成认证");
            }
        }
    });
}
