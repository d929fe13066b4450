/*
 * Submits user feedback text: onFeedbackClick rejects empty input, then saveFeedback posts the
 * text with the user's id, name and phone from preferences and closes the screen on success.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.mvvm.model.MeFeedbackModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class MeFeedbackViewModel extends BaseViewModel<MeFeedbackModel> {
    public ObservableField<String> feedback;
    public MeFeedbackViewModel(Application application, MeFeedbackModel model) {
        super(application, model);
        // Starts as null, which TextUtils.isEmpty treats like "", so the click check also covers
        // an untouched field.
        feedback = new ObservableField<>();
    }
    public BindingCommand onFeedbackClick=new BindingCommand(o->{
        if(TextUtils.isEmpty(feedback.get())){
            ToastUtil.showToast("请输入反馈意见");
            return;
        }
        saveFeedback();
    });
    public void saveFeedback(){
        // Keys and values alternate in the JsonUtils.json call; type is fixed at 2 and channels at
        // "app", and missing preference entries fall back to "" for the user id, name and phone.
        RequestBody requestBody= JsonUtils.json("userId", SPUtils.get(getApplication(),"uid",""),
                "type",2,
                "userName",SPUtils.get(getApplication(),"emp_name",""),
                "userPhone",SPUtils.get(getApplication(),"user_phone",""),
                "channels","app",
                "content",feedback.get());
        mModel.saveFeedback(requestBody)
        .subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> dto) {
                // The screen closes only on 200. Other codes leave it open with no message;
                // errors leave it open with a failure message.
                if(dto.code==200){
                    // Shows the server's own msg text before the finish event.
                    ToastUtil.showToast(dto.msg);
                    postFinishActivityEvent();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast("提交失败，请稍后重试");
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
