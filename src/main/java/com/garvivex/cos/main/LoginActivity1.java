/*
 * Runs the ad-then-agreement screen before login. `initData` either skips the ad, when today's
 * date matches the stored "ad_read_time", or asks the view model for one. The ad observer then
 * shows the image and, at most once per 24 hours, runs a countdown timer. Every path ends in
 * `initAgree`, which shows the privacy popup until it is accepted. `checkAutoLogin` then either
 * logs in with the stored credentials or routes to "/cos/login" and finishes. The fields
 * `endTime`, `countDown` and `adUrl` are shared between the ad observer, the timer and the two
 * button handlers.
 */
package com.garvivex.cos.main;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.DateUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.databinding.ActivityLogin1Binding;
import com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory;
import com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel1;
import com.garvivex.cos.main.popupview.PrivacyTipPopup;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class LoginActivity1 extends BaseMvvmActivity<ActivityLogin1Binding, LoginViewModel1> {

    @Override
    public int onBindLayout() {
        return R.layout.activity_login1;
    }

    @Override
    public Class<LoginViewModel1> onBindViewModel() {
        return LoginViewModel1.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return LoginViewModelFactory.getInstance(this.getApplication());
    }

    @Override
    public void initViewObservable() {
        // A null entity means there is no ad, so the default background is shown, the jump button
        // is hidden and the flow goes straight to the agreement check.
        mViewModel.adEntityEvent().observe(this, advertiseEntities -> {
            if (advertiseEntities == null) {
                mBinding.appCompatImageView.setImageDrawable(getResources().getDrawable(R.mipmap.login_bg));
                mBinding.tvJumpUrl.setVisibility(View.GONE);
                initAgree();
            } else {
                Glide.with(LoginActivity1.this).load(advertiseEntities.getAdvFile()).into(mBinding.appCompatImageView);
                // "adTime" holds epoch seconds, and its default of 0 makes a first run always
                // count as more than a day since the last ad.
                long time = Long.parseLong(SPUtils.get(LoginActivity1.this, "adTime", Long.parseLong("0")).toString());
                endTime = advertiseEntities.getShowSecond();
                adUrl = advertiseEntities.getSkipUrl();
                if (!TextUtils.isEmpty(adUrl)) {
                    //有跳转路径时显示跳转按钮
                    mBinding.tvJumpUrl.setVisibility(View.VISIBLE);
                } else {
                    mBinding.tvJumpUrl.setVisibility(View.GONE);
                }
                // Example: now = 1,000,000 s and adTime = 900,000 s gives 100,000 > 86,400, so the
                // countdown runs; a gap of 50,000 s skips it and moves straight on to the
                // agreement.
                if ((System.currentTimeMillis() / 1000 - time) > 60 * 60 * 24 ) {
                    //超过一天再显示广告
                    startCountDown();
                } else {
                    initAgree();
                    mBinding.tvLimitTime.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * `endTime` is the ad length in seconds; 0 makes the next countdown finish on its first tick
     * and stops the ad time from being recorded.
     */
    private int endTime;
    private Disposable countDown;
    private String adUrl;


    private void startCountDown() {
        // `take(endTime + 1)` emits ticks 0..endTime, the first one immediately, and `map`
        // reverses them: endTime = 3 gives 3, 2, 1, 0. From `initData`, `endTime` is still 0
        // unless the observer has set it, so the single tick 0 goes straight on to `initAgree`.
        countDown = Flowable.interval(0, 1, TimeUnit.SECONDS).take(endTime + 1)
                .map(aLong -> endTime - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> mBinding.tvLimitTime.setVisibility(View.VISIBLE))
                .subscribe(aLong -> {
            //每秒显示剩余秒数
            mBinding.tvLimitTime.setText("跳过 " + aLong + "s");
            // Only the 0 tick ends the countdown, so initAgree runs once here, and recordAdReadTime
            // runs once when an ad was actually counted down.
            if (aLong <= 0) {
                //倒计时结束
               initAgree();
                countDown.dispose();
                mBinding.tvLimitTime.setVisibility(View.GONE);
                // The ad time is saved only when a real ad was counted down; both button handlers
                // set `endTime` to 0 and save the time themselves.
                if (endTime > 0) {
                    recordAdReadTime();
                }

            }
        });
    }

    /**
     * Two keys are written: epoch seconds feed the 24-hour gate in the ad observer, and the
     * yyyyMMdd date feeds the same-day check in `initData`.
     */
    private void recordAdReadTime() {
        SPUtils.put(LoginActivity1.this, "adTime", System.currentTimeMillis() /1000);
        SPUtils.put(LoginActivity1.this, "ad_read_time", DateUtil.formatDate(new Date(), DateUtil.FormatType.yyyyMMdd));
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        // Skipping sets `endTime` to 0 and disposes the timer, so the tick path can neither call
        // `initAgree` again nor save the time a second time.
        mBinding.tvLimitTime.setOnClickListener(v -> {
            endTime = 0;
            initAgree();
            if (countDown != null) {
                countDown.dispose();
            }
            recordAdReadTime();
            mBinding.tvLimitTime.setVisibility(View.GONE);
        });
        mBinding.tvJumpUrl.setOnClickListener(v -> {
            endTime = 0;
            //跳过进入登录界面再跳转web界面
            initAgree();
            if (countDown != null) {
                countDown.dispose();
            }
            recordAdReadTime();
            // The URL is only handed to the view model here; this activity does not open it.
            mViewModel.adUrl = adUrl;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.e("LoginActivity1", "onResume");
        // The `isInit` flag makes this block run once: it is cleared before the stored-credential
        // check. Here `checkNotifyEnabled` gets false as its last argument, while `checkAutoLogin`
        // passes true.
        if (mViewModel.isInit) {
            Log.e("LoginActivity1", "onResume isInit");
            mViewModel.isInit = false;

            if (!(SPUtils.get(this, "auto_login", "")).equals("")) {
                mViewModel.checkNotifyEnabled(SPUtils.get(this, "login_user", "").toString(),
                        SPUtils.get(this, "login_password", "").toString(), false);
            }
        }
    }

    @Override
    public void initData() {
        mViewModel.setmContext(this);
        mViewModel.initData(mRxPermissions);
        mViewModel.setActivity(this);
        // Both sides use the yyyyMMdd format, so any second ad visit on the same calendar day
        // skips `getAD`.
        if (TextUtils.equals(SPUtils.get(LoginActivity1.this, "ad_read_time", "").toString(), DateUtil.formatDate(new Date(), DateUtil.FormatType.yyyyMMdd))) {
            //用户已经看过广告
            startCountDown();
        } else {
            //初始化广告，时长，跳转路径
            mViewModel.getAD();
        }
    }

    private BasePopupView privacyPopup;

    /**
     * Timer ticks and popup callbacks can arrive after `finish()`, so every step that shows UI or
     * navigates checks this first.
     */
    private boolean isActivityUnavailable() {
        return isFinishing() || isDestroyed();
    }

    private void initAgree() {
        if (isActivityUnavailable()) {
            return;
        }
        //判断是否已经同意过协议
        if (!(SPUtils.get(this, "privacyAgree", "0")).toString().equals("0")) {
           checkAutoLogin();
        } else {
            //弹框提示协议
            privacyPopup = new XPopup.Builder(getContext()).dismissOnTouchOutside(false).dismissOnBackPressed(false).isDestroyOnDismiss(true).asCustom(new PrivacyTipPopup(getContext(), agree -> {
                if (isActivityUnavailable()) {
                    return;
                }
                // A decline is stored as "0", so the popup appears again on the next launch.
                SPUtils.put(getContext(), "privacyAgree", agree ? "1" : "0");
                if (!agree) {
                    finish();
                } else {
                    RetrofitManager.getInstance().resetDeviceFp();
                    checkAutoLogin();
                }
            }));
            privacyPopup.show();
        }
    }

    private void checkAutoLogin() {
        if (isActivityUnavailable()) {
            return;
        }
        // A non-empty "auto_login" sends the stored "login_user" and "login_password" to the view
        // model; otherwise the login route is opened and this screen finishes.
        if (!TextUtils.isEmpty((SPUtils.get(LoginActivity1.this, "auto_login", "")).toString())) {
            //非首次登录，自动登录
            mViewModel.checkNotifyEnabled(SPUtils.get(this, "login_user", "").toString(),
                    SPUtils.get(this, "login_password", "").toString(), true);
        } else {
            //普通进入登录界面
            ARouter.getInstance().build("/cos/login").navigation();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before `super.onDestroy()` and the timer disposed after it, so
        // neither touches the binding once the activity is gone.
        if (privacyPopup != null) {
            privacyPopup.dismiss();
            privacyPopup = null;
        }
        super.onDestroy();
        if (countDown != null) {
            countDown.dispose();
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
