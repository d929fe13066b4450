/*
 * Drives the login screen and the start-up advert. login() authenticates the user, then
 * getEmpInfo(), checkGetuiAlias()/bindGetuiAlias() and getStoreInspectionStatus() run one after
 * another, each writing user, employee and store fields into SharedPreferences through SPUtils for
 * later steps and other screens to read. The chain ends in gotoMainActivity(), or in a blocking
 * dialog that sends the user back to a login screen. setmContext() must be called before the chain
 * runs, because several steps read preferences, resources and dialogs through mContext. getAD() is
 * a separate path that publishes the first advert, or null, through adEntityEvent().
 */
package com.garvivex.cos.main.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.AdvertiseEntity;
import com.garvivex.cos.api.entity.GetuiAliasBackEntity;
import com.garvivex.cos.api.entity.InspectionEntry;
import com.garvivex.cos.api.entity.SmsVerifyRequiredException;
import com.garvivex.cos.api.entity.User;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.CommonArrayUtil;
import com.garvivex.cos.common.util.CommonTimeUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.NotificationUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.view.CommonDialogFragment;
import com.garvivex.cos.main.LoginActivity2;
import com.garvivex.cos.main.R;
import com.garvivex.cos.main.mvvm.model.LoginModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.List;

/**
 * Network calls come from the LoginModel held in mModel. Loading, finish and navigation requests
 * go back to the screen through the BaseViewModel post* events and ARouter paths.
 */
public class LoginViewModel1 extends BaseViewModel<LoginModel> {

    /**
     * Username from the previous login() call on this instance. It is compared with the next
     * username so a change of account clears "login_side". On a fresh instance it is null, so any
     * non-null username counts as a change.
     */
    private String cacheUsername;


    private RxPermissions rxPermissions;
    /**
     * Created lazily by adEntityEvent(). Each getAD() outcome sets it to one advert or to null.
     */
    private SingleLiveEvent<AdvertiseEntity> adEntity;
    /**
     * Set to true only by checkNotifyEnabled(), when notifications are off and login was started
     * anyway because isCheckNotify was false.
     */
    public boolean isInit = false;
    /**
     * When non-empty at the time gotoMainActivity() runs, this URL is opened in the study platform
     * route right after the main screen.
     */
    public String adUrl = "";
    /**
     * Used for preference reads and writes, string resources and the notification check. Several
     * callbacks dereference it, so it has to be set before login or the advert flow starts.
     */
    private Context mContext;

    public LoginViewModel1(Application application, LoginModel loginModel) {
        super(application, loginModel);
    }

    /**
     * 广告页广告信息
     */
    public SingleLiveEvent<AdvertiseEntity> adEntityEvent() {
        // The result is stored back in the field, so later calls pass the existing event to
        // createLiveData rather than null.
        return adEntity = createLiveData(adEntity);
    }

    public void setmContext(Context context) {
        this.mContext = context;
    }


    public void initData(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    /**
     * Entry point of the login chain. On a 200 response with user data it caches the user, marks
     * the login and starts getEmpInfo(), which carries the flow on to navigation.
     */
    public void login(final String username, String password) {
        //getui push begin
        PushManager.getInstance().initialize(getApplication());
        //getui push end

        if(!TextUtils.equals(username, cacheUsername)){
            SPUtils.put(Utils.getApp(),"login_side","");
        }
        cacheUsername = username;

        mModel.login(username, password)
                .subscribe(new Observer<MicroDTO<User>>() {
                    @Override
                    public void onSubscribe(Disposable d) {   //观察者链接上被观察者

                        // Shows the translucent loading view. It is hidden again in onError or
                        // onComplete.
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(MicroDTO<User> loginBeanMicroDTO) {

                        Log.e("ForceChangePwd", "LoginVM1 onNext: code=" + loginBeanMicroDTO.code);
                        // A non-200 code ends the flow silently with no toast. The loading view is
                        // still hidden by onComplete.
                        if (loginBeanMicroDTO.code != 200) {
                            return;
                        }
                        if (loginBeanMicroDTO.data == null) {

                            ToastUtil.showToast("登录数据异常");
                            return;
                        }

                        // Concatenating with "" turns the id into a string before storing. The
                        // same id string is passed to getEmpInfo below.
                        SPUtils.put(getApplication(), "uid", loginBeanMicroDTO.data.getId() + "");
                        SPUtils.put(getApplication(), "firstName", loginBeanMicroDTO.data.getFirstName() + "");
                        SPUtils.put(getApplication(), "tenant_id",loginBeanMicroDTO.data.getTenantId());
                        SPUtils.put(getApplication(), "isCommercialVehicle",loginBeanMicroDTO.data.isCommercialVehicle());
                        SPUtils.put(getApplication(), "allowedScreenshot", loginBeanMicroDTO.data.isAllowedScreenshot());
                        // 存储多个角色编码和名称（逗号分隔）
                        if (loginBeanMicroDTO.data.getRoles() != null) {

                            // Role codes are joined with commas in list order. For example, roles
                            // with codes csdz and fwzg give "csdz,fwzg". getStoreInspectionStatus
                            // reads this value back to decide whether the user is a manager.
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < loginBeanMicroDTO.data.getRoles().size(); i++) {
                                if (i > 0) {
                                    sb.append(",");
                                }
                                sb.append(loginBeanMicroDTO.data.getRoles().get(i).getCode());
                            }
                            SPUtils.put(getApplication(), "role_code", sb);

                            // Names are joined in the same order as the codes, so the n-th name
                            // matches the n-th code in "role_code".
                            StringBuilder sbName = new StringBuilder();
                            for (int i = 0; i < loginBeanMicroDTO.data.getRoles().size(); i++) {
                                if (i > 0) {
                                    sbName.append(",");
                                }
                                sbName.append(loginBeanMicroDTO.data.getRoles().get(i).getName());
                            }
                            SPUtils.put(getApplication(), "emp_type_name", sbName);
                        } else {
                            // 没有角色信息
                            SPUtils.put(getApplication(), "role_code", "");
                            SPUtils.put(getApplication(), "emp_type_name", "");
                        }

                        // 标记本次登录成功
                        Log.e("ForceChangePwd", "LoginVM1 login success, setting LAST_LOGIN_FLAG=true");
                        // Written before the employee and store lookups run, so the flag is
                        // already "true" even if those later calls fail or stop early.
                        SPUtils.put(getApplication(), "last_login_flag", "true");
                        getEmpInfo(loginBeanMicroDTO.data.getId() + "");

                        // Fired once per successful login. Every callback is empty, so neither its
                        // result nor its failure affects the login flow.
                        mModel.loginDatePermission().subscribe(new Observer<MicroDTO>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(MicroDTO microDTO) {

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
                    public void onError(Throwable e) {
                        // On any error the loading view is hidden. An SmsVerifyRequiredException
                        // routes to "/cos/login" and finishes this screen. Any other error first
                        // clears every stored preference through mContext and then routes there
                        // without finishing.
                        Log.e("ForceChangePwd", "LoginVM1 onError: " + e.getClass().getSimpleName() + " msg=" + e.getMessage());
                        postShowTransLoadingViewEvent(false);
                        if(e instanceof SmsVerifyRequiredException){
                            ARouter.getInstance().build("/cos/login").navigation();
                            postFinishActivityEvent();
                        }else{
                            SPUtils.clear(mContext);
                            ARouter.getInstance().build("/cos/login").navigation();
                        }
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * Second step of the login chain. It stores the employee's fields and the first store's
     * fields, starts the push alias check, and hands the first store id to
     * getStoreInspectionStatus().
     */
    public void getEmpInfo(String userId) {

        mModel.getEmpInfo(userId)
                .subscribe(new Observer<MicroDTO<JsonObject>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MicroDTO<JsonObject> loginBeanMicroDTO) {

                        // As in login(), a non-200 code stops the chain with no navigation, so the
                        // user stays on this screen.
                        if (loginBeanMicroDTO.code != 200) {
                            return;
                        }
                        if (loginBeanMicroDTO.data == null) {

                            ToastUtil.showToast("数据异常");
                            return;
                        }
                        SPUtils.put(getApplication(), "user_phone", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("mobile")));
                        SPUtils.put(getApplication(), "user_id_in_store", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("id")));
                        SPUtils.put(getApplication(), "emp_code", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empCode")));
                        SPUtils.put(getApplication(), "emp_name", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empName")));
                        SPUtils.put(getApplication(), "user_header", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("photo")));

                        SPUtils.put(getApplication(), "emp_type", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empType")));
                        SPUtils.put(getApplication(), "empBuCode", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empBuCode")));
                        SPUtils.put(getApplication(), "empBuName", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empBuName")));
                        SPUtils.put(getApplication(), "empBuType", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empBuType")));
                        SPUtils.put(getApplication(), "storeType", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("storeType")));

                        SPUtils.put(getApplication(), "empBuId", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empBuId")));
                        SPUtils.put(getApplication(), "empBuPhone", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("phone")));
                        SPUtils.put(getApplication(), "emp_station", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empStation")));
                        SPUtils.put(getApplication(), "emp_is_out_worker", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("isOutWorker")));
                        SPUtils.put(getApplication(), "emp_is_worker", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("isWorker")));
                        SPUtils.put(getApplication(), "cat", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("cat")));
                        // Stays "" when there is no store entry, and that empty id is then passed
                        // to getStoreInspectionStatus().
                        String afsServiceId = "";
                        JsonObject jsonObject = null;
                        // Only the first element of storeDetailVOS is cached. When the array is
                        // empty, none of the store keys below are written, so values saved by an
                        // earlier session remain.
                        if (!loginBeanMicroDTO.data.get("storeDetailVOS").isJsonNull()) {
                            loginBeanMicroDTO.data.getAsJsonArray("storeDetailVOS");
                            if (loginBeanMicroDTO.data.getAsJsonArray("storeDetailVOS").size() > 0) {
                                jsonObject = loginBeanMicroDTO.data.getAsJsonArray("storeDetailVOS").get(0).getAsJsonObject();
                                afsServiceId = JsonUtils.getNotNullString(jsonObject.get("id"));
                                SPUtils.put(getApplication(), "service_id", afsServiceId);
                                SPUtils.put(getApplication(), "emp_dispatch_mode", JsonUtils.getNotNullString(jsonObject.get("dispatchMode")));
                                SPUtils.put(getApplication(), "storeCode", JsonUtils.getNotNullString(jsonObject.get("storeCode")));
                                SPUtils.put(getApplication(), "storeName", JsonUtils.getNotNullString(jsonObject.get("storeName")));
                                SPUtils.put(getApplication(), "storeBuId", JsonUtils.getNotNullString(jsonObject.get("buId")));
                                SPUtils.put(getApplication(), "storeLongitude", JsonUtils.getNotNullString(jsonObject.get("longitude")));
                                SPUtils.put(getApplication(), "storeLatitude", JsonUtils.getNotNullString(jsonObject.get("latitude")));
                                SPUtils.put(getApplication(), "locationTime", JsonUtils.getNotNullString(jsonObject.get("locationTime")));
                                SPUtils.put(getApplication(), "storeType3", JsonUtils.getNotNullString(jsonObject.get("storeType3")));
                                SPUtils.put(getApplication(), "storeType2", JsonUtils.getNotNullString(jsonObject.get("storeType2")));
                                SPUtils.put(getApplication(), "partWhType", JsonUtils.getNotNullString(jsonObject.get("partWhType")));
                                SPUtils.put(getApplication(), "partOldWhType", JsonUtils.getNotNullString(jsonObject.get("partOldWhType")));
                                // The store's cat20 and cat21 fields are saved as the province and
                                // city names.
                                SPUtils.put(getApplication(), "province_name", JsonUtils.getNotNullString(jsonObject.get("cat20")));
                                SPUtils.put(getApplication(), "city_name", JsonUtils.getNotNullString(jsonObject.get("cat21")));
                                SPUtils.put(getApplication(), "emp_is_call_service", JsonUtils.getNotNullString(jsonObject.get("isCallService")));
                                SPUtils.put(getApplication(), "emp_is_conf_settlement", JsonUtils.getNotNullString(jsonObject.get("isConfSettlement")));
                                SPUtils.put(getApplication(), "emp_is_conf_pre_check", JsonUtils.getNotNullString(jsonObject.get("isConfPrecheck")));
                                SPUtils.put(getApplication(), "emp_is_conf_wash", JsonUtils.getNotNullString(jsonObject.get("isConfWash")));
                                SPUtils.put(getApplication(), "empIsUploadLocation", JsonUtils.getNotNullString(jsonObject.get("isLocation")));
                                SPUtils.put(getApplication(), "afsOpenStatus", JsonUtils.getNotNullString(jsonObject.get("afsOpenStatus")));
                                SPUtils.put(getApplication(), "storeCat", JsonUtils.getNotNullString(jsonObject.get("cat")));
                                SPUtils.put(getApplication(), "emp_is_homeservice", JsonUtils.getNotNullString(jsonObject.get("isHomeSeivce")));
                            }
                        }


                        // A JSON null status1 is stored as -1; any other value is read as an int.
                        // For example, status1 = 1 gives 1, and null gives -1.
                        if (!(loginBeanMicroDTO.data.get("status1") instanceof JsonNull)) {
                            SPUtils.put(getApplication(), "emp_work_status", loginBeanMicroDTO.data.get("status1").getAsInt());
                        } else {
                            SPUtils.put(getApplication(), "emp_work_status", -1);
                        }


                        SPUtils.put(getApplication(), "longitude", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("longitude")));
                        SPUtils.put(getApplication(), "latitude", JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("latitude")));
                        // Runs before the empType check below, so push alias handling happens even
                        // for accounts that are then refused.
                        checkGetuiAlias(loginBeanMicroDTO);

                        // Employee type "04" is refused: a toast is shown and the chain stops
                        // before the inspection check, so no navigation happens.
                        if (JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empType")).equals("04")) {
                            ToastUtil.showToast("该账号无权限登入");
                            return;
                        }

                        getStoreInspectionStatus(afsServiceId);

                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                        // Shows only the text after the first colon. For example, "HTTP 500: busy"
                        // shows "busy", and "a:b:c" shows "b". A message without a colon is shown
                        // whole, and a null message shows no toast.
                        String message = e.getMessage();
                        if (message != null) {
                            String[] array = message.split(":");
                            // 去掉前后空格
                            ToastUtil.showToast(array.length > 1 ? array[1].trim() : message);
                        }
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    //获取个推别名
    public void checkGetuiAlias(MicroDTO<JsonObject> loginBeanMicroDTO) {
        // The client id is read from the "getui_cid" preference. When it is empty, neither the
        // alias check nor the bind runs, and push is not switched on here.
        String clientId = SPUtils.get(getApplication(), "getui_cid", "").toString();
        if(TextUtils.isEmpty(clientId))
        {
            //没获取到cid 则返回
            return;
        }
        mModel.checkGetuiAlias(clientId)
                .subscribe(new Observer<MicroDTO<GetuiAliasBackEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MicroDTO<GetuiAliasBackEntity> dto) {
                        // An error code, missing data, an empty alias or an alias different from
                        // the employee code all lead to bindGetuiAlias(). Only a matching alias
                        // skips the bind and just turns push on.
                        if (dto.code != 200) {
                            bindGetuiAlias(loginBeanMicroDTO);
                            return;
                        }
                        if (dto.data == null) {

                            bindGetuiAlias(loginBeanMicroDTO);
                            return;
                        }

                        if (TextUtils.isEmpty(dto.data.getAlias())) {
                            bindGetuiAlias(loginBeanMicroDTO);
                            return;
                        }

                        if (!dto.data.getAlias().equals(JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empCode")))) {
                            bindGetuiAlias(loginBeanMicroDTO);
                        }else{
                            //这里需要打开推送
                                PushManager.getInstance().turnOnPush(getApplication());
                            Log.e("getui","不需要绑定别名："+JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empCode")));

                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                        // A failed check is only printed. No bind is attempted in that case.
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Last step of the login chain. It stores the employee's rule data and rule type, then either
     * opens the main screen or shows a dialog that blocks login.
     */
    public void getStoreInspectionStatus(String afsServiceId) {
        mModel.getStoreInspectionStatus(afsServiceId)
                .subscribe(new Observer<NTTDTO<InspectionEntry>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NTTDTO<InspectionEntry> result) {
                        // When success is false, or the code is not 200, nothing happens: no
                        // navigation, and the user remains on this screen.
                        if (!result.success) {
                            return;
                        }

                        if (result.code == 200) {
                            if (result.data == null) {
                                //工号没有状态，默认进入到首页
                                SPUtils.put(getApplication(), "emp_rule_data", "");
                                gotoMainActivity();
                                return;
                            }
                            SPUtils.put(getApplication(), "emp_rule_data", result.data.toString());
                            int ruleType = result.data.getRuleType();
                            String role_code = SPUtils.get(mContext, "role_code", "").toString();
                            // The user counts as a manager when CommonArrayUtil.isContain matches
                            // the comma-joined codes saved during login against these four role
                            // codes.
                            final boolean isManager = CommonArrayUtil.isContain(
                                new String[]{"csdz", "fwzg", "ewdz", "ewshzg"},
                                role_code);
                            SPUtils.put(getApplication(), "emp_rule_type", ruleType);
                            Log.e("cosmo", "cosmo.onNext..getStoreInspectionStatus...isManager: " + isManager +", result.data: " + result.data);

                            // The dialog is shown only to non-managers with rule type 2 whose
                            // createTime, parsed as yyyy-MM-dd HH:mm:ss, falls within the window
                            // checked by CommonTimeUtil.isRangTime. The window is 15 × 24 × 60 ×
                            // 60 × 1000 = 1,296,000,000 ms, which is 15 days.
                            if(!isManager && ruleType == 2 && CommonTimeUtil.isRangTime(result.data.getCreateTime(), "yyyy-MM-dd HH:mm:ss", 15*24*60*60*1000L)) {
                                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                                builder.setTitle(mContext.getResources().getString(R.string.main_tips_title));
                                builder.setDescribe(mContext.getResources().getString(R.string.main_tips_limit_login));
                                builder.setLeftBtn(mContext.getResources().getString(R.string.main_tips_confirm_average))
                                    .setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                                        @Override
                                        public void onLeftBtnClick(View view) {
                                            // The only way out of the dialog: it opens
                                            // LoginActivity2 and finishes the current activity, so
                                            // the main screen is never reached.
                                            activity.startActivity(new Intent(activity, LoginActivity2.class));
                                            activity.finish();
                                        }

                                        @Override
                                        public void onRightBtnClick(View view) {

                                        }
                                    });
                                CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance(builder);
                                // Not cancelable, so back press or an outside tap cannot dismiss
                                // it and skip the restriction.
                                commonDialogFragment.setCancelable(false);
                                // The static isShowing check stops a second dialog from stacking
                                // if this callback runs again while one is already visible.
                                if(!CommonDialogFragment.isShowing()) {
                                    commonDialogFragment.show(activity.getSupportFragmentManager(), CommonDialogFragment.TAG);
                                }
                                return;
                            }
                            gotoMainActivity();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the inspection lookup still lets the user into the main
                        // screen.
                        gotoMainActivity();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //进入主界面
    public void gotoMainActivity() {
        // Logs the stored last-login and force-change-password flags as they stand when navigation
        // starts.
        Log.e("ForceChangePwd", "LoginVM1 gotoMainActivity: LAST_LOGIN_FLAG=" + SPUtils.get(getApplication(), "last_login_flag", "").toString()
                + ", FORCE_CHANGE_PWD=" + SPUtils.get(getApplication(), "force_change_pwd", "").toString());

        // The main screen is opened first and the advert page second, so the advert page is
        // started after main. This screen is then finished.
        ARouter.getInstance().build("/cos/main").navigation();

        if(!TextUtils.isEmpty(adUrl)){
            jumpToUrl(adUrl);
        }

        postFinishActivityEvent();
    }

    /**
     * 跳转学习平台
     *
     * @param url
     */
    private void jumpToUrl(String url) {

        // The URL's formType query parameter decides the extra below. For example,
        // "...?formType=1" adds formType 1, while any other value or none adds no formType.
        String formType = Uri.parse(url).getQueryParameter("formType");
        Bundle bundle = new Bundle();
        bundle.putString("url", url);//url
        // The study platform opens without its navigation bar and with an empty title.
        bundle.putBoolean("showNav", false);//是否显示学习平台导航栏
        bundle.putString("title", "");//标题
        if (!TextUtils.isEmpty(formType) && formType.equals("1")) {

            bundle.putInt("formType", 1);

        }
        ARouter.getInstance().build("/tool/main/studyplatform").withBundle("bundle", bundle).navigation();
    }

    //绑定个推服务
    public void bindGetuiAlias(MicroDTO<JsonObject> loginBeanMicroDTO) {
        // Switches push on, saves the current employee code as "jpush_user" and resets
        // "has_logout" to "0". A background thread then checks these values again after 2000 ms
        // before binding the alias.
        String clientId = SPUtils.get(getApplication(), "getui_cid", "").toString();
        String empcode = JsonUtils.getNotNullString(loginBeanMicroDTO.data.get("empCode"));
        Log.e("getui", "bindGetuiAlias 开始 empCode=" + empcode + " cid=" + clientId);
        PushManager.getInstance().turnOnPush(getApplication());

        // 先存储用户标识，确保延迟回调前值已就绪
        SPUtils.put(mContext, "jpush_user", empcode);
        SPUtils.put(mContext, "has_logout", "0");

        // After the 2 s delay the bind happens only if there was no logout in the meantime
        // ("has_logout" still "0"), the stored user is still this employee code, and the code is
        // non-empty. A logout or a different login within the delay therefore cancels this bind.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                String status = SPUtils.get(mContext, "has_logout", "0").toString();
                String currentUser = SPUtils.get(mContext, "jpush_user", "0").toString();

                Log.e("getui", "bindGetuiAlias 延迟检查 status=" + status + " currentUser=" + currentUser + " empCode=" + empcode);

                if (status.equals("0") && currentUser.equals(empcode) && !empcode.equals("")) {
                    // The third bindAlias argument is built from the 12-hour clock hour, minute
                    // and second without zero padding. For example, 2:05:09 pm gives 2, 5, 9,
                    // which becomes "259".
                    Calendar calendar = Calendar.getInstance();
                    StringBuffer sb = new StringBuffer();
                    sb.append(calendar.get(Calendar.HOUR));
                    sb.append(calendar.get(Calendar.MINUTE));
                    sb.append(calendar.get(Calendar.SECOND));
                    Integer.parseInt(sb.toString());
                    String newalias = loginBeanMicroDTO.data.get("empCode").getAsString();
                    Log.e("getui", "bindGetuiAlias 绑定别名 alias=" + newalias + " cDate=" + sb.toString());
                    PushManager.getInstance().bindAlias(mContext, newalias, sb.toString());
                } else {
                    Log.e("getui", "bindGetuiAlias 跳过绑定 条件不满足");
                }
            }
        }).start();
    }


    /**
     * Only forwards to login(). No permission request is made here.
     */
    public void checkPermissions(String username, String password) {
        login(username, password);
    }


    /**
     * With notifications enabled, login starts directly. With them disabled, login starts and
     * isInit becomes true only when isCheckNotify is false. When isCheckNotify is true and
     * notifications are off, nothing happens.
     */
    public void checkNotifyEnabled(String username, String password, boolean isCheckNotify) {
        if (NotificationUtil.isNotifyEnabled(mContext)) {
            checkPermissions(username, password);

        } else {
            if (!isCheckNotify) {
                checkPermissions(username, password);
                isInit = true;
            }
        }

    }


    /**
     * 广告页面
     */

    public void getAD() {

        // Fetches the adverts and publishes only the first one. For example, a successful list of
        // three emits element 0, while an empty list, success false or an error emits null.
        mModel.getAD()
                .subscribe(new Observer<NTTDTO<List<AdvertiseEntity>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {   //观察者链接上被观察者

                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(NTTDTO<List<AdvertiseEntity>> datas) {
                        if (datas.success) {
                            if (datas.data.size() > 0) {
                                adEntityEvent().setValue(datas.data.get(0));
                            } else {
                                adEntityEvent().setValue(null);
                            }
                        } else {
                            adEntityEvent().setValue(null);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading view shown in onSubscribe is hidden here on failure, and in
                        // onComplete on success.
                        postShowTransLoadingViewEvent(false);
                        adEntityEvent().setValue(null);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

}
