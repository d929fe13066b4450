/*
 * Shows and copies the current user's invitation code. getInviteCode looks up the code for the
 * "emp_code" stored in preferences. When the lookup gives a non-200 code, no data or an error, it
 * falls back to addInviteCode, which asks the server to create a code. Either path writes the
 * result into inviteCode for binding, and onCopyCommand puts that value on the clipboard.
 */
package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.google.gson.JsonObject;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.mvvm.model.InviteNewUserModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InviteNewUserViewModel extends BaseViewModel<InviteNewUserModel> {
    public ObservableField<String> inviteCode;


    public InviteNewUserViewModel(Application application, InviteNewUserModel model) {
        super(application, model);
        inviteCode = new ObservableField<>("");
    }

    public BindingCommand onBackCommand = new BindingCommand(o -> postOnBackPressedEvent());
    public BindingCommand onCopyCommand = new BindingCommand(o -> {
        // Copies whatever inviteCode holds at click time, which is "" if neither request has set
        // it; the ClipData label is null.
        ClipboardManager cm = (ClipboardManager)getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText(null, inviteCode.get());
        cm.setPrimaryClip(mClipData);
        ToastUtil.showToast("邀请码复制成功");
    });

    /**
     * 根据店长信息查询当前用户邀请码信息
     */
    public void getInviteCode(){
        String empCode = SPUtils.get(getApplication(), "emp_code", "").toString();
        mModel.getByDirectorCode(empCode)
                .subscribe(new Observer<MicroDTO<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading view turned on here is turned off by this observer's
                        // onComplete, or after an error by the onError or onComplete of
                        // addInviteCode.
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<JsonObject> entity) {
                        // Only a 200 with non-null data counts as an existing code; for example,
                        // code 200 with data null still triggers generation, as does any other
                        // code.
                        if (entity.code == 200) {
                            if(entity.data == null){
                                addInviteCode();
                            }else{
                                inviteCode.set(JsonUtils.getNotNullString(entity.data.get("invitationCode")));
                            }
                        }else{
                            addInviteCode();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        addInviteCode();
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * 生成邀请码
     */
    public void addInviteCode(){
        // Uses the same "emp_code" key as getInviteCode. A non-200 reply or null data leaves
        // inviteCode as it was, with no retry and no message.
        String empCode = SPUtils.get(getApplication(), "emp_code", "").toString();
        mModel.addInvitation(empCode)
                .subscribe(new Observer<MicroDTO<JsonObject>>() {
                    // Does not turn the loading view on itself; its onError and onComplete turn
                    // off the one that getInviteCode opened before falling back here.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MicroDTO<JsonObject> entity) {
                        if (entity.code == 200) {
                            if(entity.data != null){
                                inviteCode.set(JsonUtils.getNotNullString(entity.data.get("invitationCode")));
                            }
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

}
