/*
 * Shows one notice, fetched for the employee code kept in shared preferences, and blocks the back
 * key until a button closes the screen. The view model's notice event drives the screen. The
 * observer sets the title and the image list, and decides whether a timed lock holds the agree
 * button. It also chooses whether the commit row or the jump-URL row is visible. Either button
 * marks the notice read through the view model and then finishes. The jump button also routes to
 * the study platform page with the notice's skip URL.
 */
package com.garvivex.cos.main;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.api.entity.NoticeEntity;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.adapter.NoticeImageAdapter;
import com.garvivex.cos.main.databinding.ActivityConfimBinding;
import com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory;
import com.garvivex.cos.main.mvvm.viewmodel.ConfirmViewModel;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ConfirmActivity extends BaseMvvmActivity<ActivityConfimBinding, ConfirmViewModel> {
    /**
     * Seconds left on the forced read, copied from popSecond just before startCountDown reads it
     * to build the timer.
     */
    private int endTime = 0;
    /**
     * Stays null until a non-null notice arrives, so a button pressed earlier skips the
     * mark-as-read call.
     */
    private String id;

    private NoticeImageAdapter adapter;
    /**
     * Shared with the adapter by reference, so the observer changes it in place and then notifies
     * the adapter instead of replacing it.
     */
    private List<String> urlList = new ArrayList<>();
    /**
     * Held so the timer can dispose itself at zero, or be disposed in onDestroy.
     */
    private Disposable countDown;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_confim;
    }

    @Override
    public Class<ConfirmViewModel> onBindViewModel() {
        return ConfirmViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return LoginViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.noticeEvent().observe(this, new Observer<NoticeEntity>() {
            @Override
            public void onChanged(NoticeEntity noticeEntity) {
                // With no notice there is nothing to lock, and back is blocked, so the agree
                // button is enabled as the only way out.
                if (noticeEntity == null) {
                    mBinding.tvAgree.setEnabled(true);
                    return;
                }
                if (noticeEntity.getNoticeType() == 1){
                    mBinding.tvTitle.setText("集团公告");
                }else {
                    mBinding.tvTitle.setText("系统消息");
                }
                id = noticeEntity.getId();
                // noticeDetails holds comma-separated image URLs, so "a.png,b.png" becomes two
                // rows. An empty value leaves the current list untouched.
                if (!TextUtils.isEmpty(noticeEntity.getNoticeDetails())) {
                    urlList.clear();
                    urlList.addAll(Arrays.asList(noticeEntity.getNoticeDetails().split(",")));
                    adapter.notifyDataSetChanged();
                }

                // A popForceRead of 1 locks the agree button for popSecond seconds. Any other
                // value enables it at once.
                if (noticeEntity.getPopForceRead() == 1) {
                    endTime = noticeEntity.getPopSecond();
                    startCountDown();
                } else {
                    mBinding.tvAgree.setEnabled(true);
                }
                // A non-empty skip URL hides the commit row and shows the jump row, so the jump
                // button is only reachable when a skip URL exists.
                if (!TextUtils.isEmpty(noticeEntity.getSkipUrl())) {
                    mBinding.llCommit.setVisibility(View.GONE);
                    mBinding.llJumpurl.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llCommit.setVisibility(View.VISIBLE);
                    mBinding.llJumpurl.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        mBinding.tvAgree.setOnClickListener(v -> {
            if (id != null) {
                mViewModel.readAllGroupOrSystem(new ArrayList<>(Collections.singleton(id)));
            }
            finishActivity();
        });
        mBinding.tvJumpUrl.setOnClickListener(v -> {
            Log.e("readAllGroupOrSystem",id);
            if (id != null) {
                mViewModel.readAllGroupOrSystem(new ArrayList<>(Collections.singleton(id)));
            }
            // The URL is read from the view model's notice value, not from a field kept in this
            // activity.
            jumpToUrl(mViewModel.notice.getValue().getSkipUrl());
            finishActivity();
        });
        // An unset emp_code falls back to the empty string, and that string is still sent to the
        // request.
        mViewModel.getNotice(SPUtils.get(getApplication(), "emp_code", "").toString());
    }

    @Override
    public void initView() {
        super.initView();
        // The observer calls notifyDataSetChanged on this adapter, so it has to exist before any
        // notice is delivered.
        adapter = new NoticeImageAdapter(urlList, this);
        mBinding.rcvNotice.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rcvNotice.setAdapter(adapter);
    }


    private void startCountDown() {
        // The interval ticks 0, 1, 2 and so on, starting at once. take(endTime + 1) together with
        // the map turns these into a count down to 0. For endTime 3 the values are 3, 2, 1, 0,
        // spread over about three seconds. doOnSubscribe hides the commit row and disables agree
        // before the first tick arrives.
        countDown = Flowable.interval(0, 1, TimeUnit.SECONDS)
                .take(endTime + 1)
                .map(aLong -> endTime - aLong)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(s -> {
                    mBinding.llCommit.setVisibility(View.GONE);
                    mBinding.tvAgree.setEnabled(false);
                })
                .subscribe(aLong -> {
                    mBinding.tvAgree.setText("我已阅读（还剩 " + String.valueOf(aLong) + "秒）");
                    // At zero the lock ends: the label loses its seconds suffix and the
                    // subscription disposes itself.
                    if (aLong <= 0) {
                        mBinding.tvAgree.setEnabled(true);
                        mBinding.tvAgree.setText("我已阅读");
                        countDown.dispose();
                    }
                });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes both the down and up back events, so the notice can only be left
        // through a button.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void jumpToUrl(String url) {
        // Only a formType query value of exactly "1" adds formType 1 to the bundle. For example,
        // "...?formType=1" adds it, while a missing or other value leaves the key out.
        String formType = Uri.parse(url).getQueryParameter("formType");
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("showNav", false);
        bundle.putString("title", "");
        if (!TextUtils.isEmpty(formType) && formType.equals("1")) {
            bundle.putInt("formType", 1);
        }
        // The target page receives everything under the single extra key "bundle".
        ARouter.getInstance().build("/tool/main/studyplatform").withBundle("bundle", bundle).navigation();
    }

    @Override
    protected void onDestroy() {
        // countDown is null when the notice did not force a read, so no timer was started.
        if (countDown != null) {
            countDown.dispose();
        }
        super.onDestroy();
    }
}
