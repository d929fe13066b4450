/*
 * Starts Register1Activity carrying an isLeader flag. It also requests a token from the micro
 * service and hands that reply's access_token field to RetrofitManager.
 */
package com.garvivex.cos.main.mvvm.viewmodel;

import android.app.Application;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.main.Register1Activity;
import com.garvivex.cos.main.mvvm.model.RegisterModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class Register0ViewModel extends BaseViewModel<RegisterModel> {

    public Register0ViewModel(Application application,
                              RegisterModel model) {
        super(application, model);
    }

    /**
     * Named onNext but is not an Rx callback; the boolean reaches the started activity under the
     * "isLeader" key of the Bundle.
     */
    public void onNext(boolean isLeader) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLeader", isLeader);
        postStartActivityEvent(Register1Activity.class, bundle);
    }

    public void microToken(String grantType, String clientSecret) {
        mModel.microToken(grantType, clientSecret).subscribe(new Observer<JsonObject>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(JsonObject jsonObject) {
                // getNotNullString reads the access_token field. Errors and completion are
                // ignored, so a failed request registers nothing and gives no feedback.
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
}
