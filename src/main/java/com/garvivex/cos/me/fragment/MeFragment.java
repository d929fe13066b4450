/*
 * Builds the "me" tab: the employee header card, today's and this month's income and sales figures
 * that can be masked, a message entry with a red unread dot, cache size and app version, and entry
 * points to allowance, the message list and a scan flow. Profile data is read from shared
 * preferences and written into the view model's observable fields, while order figures are
 * requested through the view model. The red dot is driven from two sides, the view model's unread
 * event and event-bus message events, with four per-category flags combined for the bus side.
 * Other bus events animate the avatar's margin, refresh orders or header info, or open a scanned
 * link.
 */
package com.garvivex.cos.me.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.garvivex.cos.api.entity.MeOrderListResEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.me.MeOrderEvent;
import com.garvivex.cos.common.event.message.MessageEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.common.util.DisplayUtil;
import com.garvivex.cos.common.util.FileUtil;
import com.garvivex.cos.common.util.GlideRoundTransform;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.FragmentMeBinding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.MeViewModel;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页的我
 */
public class MeFragment extends BaseMvvmFragment<FragmentMeBinding, MeViewModel> {
    /**
     * 1 while the figures are shown and 0 while they are masked as "***"; the imgShow tap toggles
     * it.
     */
    private int show = 1;
    /**
     * Per-category unread flags; after a NO_MESSAGE event the red dot stays visible while at least
     * one of these is still true.
     */
    private boolean aftersaleMessage = false;
    private boolean guaranteeMessage = false;
    private boolean qualityMessage = false;
    private boolean studyMessage = false;
    private String storeCode = "";
    private String afsOpenStatus = "";
    private int lastVerticalOffset;
    /**
     * True unless afsOpenStatus is "1" and a store code is stored. While it is true, the message
     * entry is hidden and the bus handlers only ever hide the red dot, never show it.
     */
    private boolean isAfsOpenStatus = false;
    public static MeFragment newInstance() {
        return new MeFragment();
    }

    @Override
    public Class<MeViewModel> onBindViewModel() {
        return MeViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getSrcollChangeLiveEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

            }
        });

        // Each scan request posted by the view model starts the scanner with ME_REQUEST_CODE_SCAN
        // as its request code.
        mViewModel.postScanLiveEvent().observe(this, aVoid ->
                HwScanUtil.startScan(mRxPermissions, getActivity(), EventCode.MeCode.ME_REQUEST_CODE_SCAN));

        // The unread observer is registered only if isAfsOpenStatus is false at this moment, and
        // it maps the boolean straight onto the dot's visibility.
        if (!isAfsOpenStatus) {
            mViewModel.postExistUnreadEvent().observe(this, aBoolean -> {
                Log.e("unread", "unread:" + aBoolean);
                if (aBoolean) {
                    mBinding.redDot.setVisibility(View.VISIBLE);
                } else {
                    mBinding.redDot.setVisibility(View.GONE);
                }
            });
        }

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView(View view) {
        // 获取维修站的 id
        storeCode = SPUtils.get(getContext(), "storeCode", "").toString();
        afsOpenStatus = SPUtils.get(getContext(), "afsOpenStatus", "").toString();
        // Both conditions are needed. For example, afsOpenStatus "1" with a non-empty store code
        // leaves the flag false, while "1" with an empty store code, or any other status, sets it
        // true.
        if (afsOpenStatus.equals("1") && !TextUtils.isEmpty(storeCode)) {
            isAfsOpenStatus = false;
        } else {
            isAfsOpenStatus = true;
        }

        // 给 补贴 添加下划线
        mBinding.appCompatTextView4.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        // 根据手机隐藏 补贴
        if ("00000000000".equals(SPUtils.get(getContext(), "user_phone", ""))) {
            // When the stored user_phone equals that fixed string, both the eye toggle and the
            // allowance link are hidden.
            mBinding.imgShow.setVisibility(View.GONE);
            mBinding.appCompatTextView4.setVisibility(View.GONE);
        } else {
            mBinding.imgShow.setVisibility(View.VISIBLE);
            mBinding.appCompatTextView4.setVisibility(View.VISIBLE);
        }

        if (isAfsOpenStatus) {
            mBinding.message.setVisibility(View.GONE);
        } else {
            mBinding.message.setVisibility(View.VISIBLE);
        }

        // 给 补贴 做跳转绑定
        mBinding.appCompatTextView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/tool/main/ALLOWANCE")
                        .navigation();
            }
        });

        mBinding.imgShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // (show + 1) % 2 flips 1 to 0 and 0 to 1, so the first tap masks the figures and
                // the second tap shows them again.
                show = (show + 1) % 2;
                if (show == 1) {
                    mBinding.imgShow.setImageResource(R.mipmap.ic_me_show);
                    MeOrderListResEntity tempEntity = mViewModel.infoData.get();
                    // If infoData has not loaded yet, the method returns early: the icon already
                    // shows the open state, but the "***" text stays in place.
                    if (tempEntity == null) {
                        return;
                    }
                    mBinding.textView1.setText(tempEntity.getTodayIncome() + "");
                    mBinding.textView2.setText(tempEntity.getTodaySales() + "");
                    mBinding.textView3.setText(tempEntity.getMonthIncome() + "");
                    mBinding.textView4.setText(tempEntity.getMonthSales() + "");
                } else {
                    mBinding.imgShow.setImageResource(R.mipmap.ic_me_hide);
                    mBinding.textView1.setText("***");
                    mBinding.textView2.setText("***");
                    mBinding.textView3.setText("***");
                    mBinding.textView4.setText("***");
                }
            }
        });

        mBinding.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mBinding.message.setOnClickListener(view1 -> {
            ARouter.getInstance().build("/message/list").navigation();
        });

    }

    @Override
    public void initData() {


        // 获取总缓存
        try {
            // A failure to read the cache size is only logged, and cacheSize keeps whatever value
            // it had before.
            String cacheSize = FileUtil.getTotalCacheSize(getContext());
            mViewModel.cacheSize.set(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mViewModel.setContext(getActivity());
        mViewModel.checkShow(SPUtils.get(getContext(), "emp_code", "").toString());
        //获取版本号
        PackageManager manager = getActivity().getPackageManager();
        String versionName = "";
        // If the package lookup fails, versionName stays "" and an empty version is shown.
        try {
            PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        mViewModel.versionName.set(versionName);
        initHeaderInfo();

        // 设置参数 ，获取今日工单
        Map<String, String> params = new HashMap<>();
        // The repair man code comes from emp_code and is an empty string when nothing is stored.
        params.put("repairManCode", SPUtils.get(getContext(), "emp_code", "").toString());
        mViewModel.setHeaderParams(params);
        mViewModel.getTodayOrder();
    }

    //初始化个人信息
    private void initHeaderInfo() {
        mViewModel.empName.set(SPUtils.get(getContext(), "emp_name", "").toString());
        mViewModel.storeName.set(SPUtils.get(getContext(), "storeName", "").toString());
        mViewModel.empBuName.set(SPUtils.get(getContext(), "empBuName", "").toString());
        mViewModel.netCode.set(SPUtils.get(getContext(), "storeCode", "").toString());
        //人员类型:01 维修员、02 洗车员、03 预检员、06 维修主管、17 维修员+洗车员
        String empType = SPUtils.get(getContext(), "emp_type", "").toString();
        // Only type "06" counts as a leader.
        mViewModel.isLeader.set(empType.equals("06"));
        // An empType not listed here leaves the view model's empType unchanged. This matters when
        // REFRESH_HEADER_INFO runs this method again after the stored type has changed.
        switch (empType) {
            case "01":
                mViewModel.empType.set("维修员");
                break;
            case "17":
                mViewModel.empType.set("维修员+洗车员");
                break;
            case "02":
                mViewModel.empType.set("洗车员");
                break;
            case "03":
                mViewModel.empType.set("预检员");
                break;
            case "06":
                mViewModel.empType.set("维修主管");
                break;
        }
        mViewModel.empTypeName.set(SPUtils.get(getContext(), "emp_type_name", "").toString());
        String userHead = SPUtils.get(getContext(), "user_header", "").toString();
        // The avatar is loaded only when a header path is stored. The path goes through
        // URLFixUtil.getImageUrl and is drawn with GlideRoundTransform, which is given 8.
        if (!userHead.equals("")) {
            //设置头像
            Glide.with(getContext()).load(URLFixUtil.getImageUrl(userHead)).transform(new GlideRoundTransform(getContext(), 8)).into(mBinding.imageView);
        }

        // The cast assumes the stored value is a Boolean; when nothing is stored, the default
        // false is used.
        if ((Boolean) SPUtils.get(getContext(), "isCommercialVehicle", false)) {
            // 不显示经营日报、分店信息
            mBinding.llDailyReport.setVisibility(View.GONE);
            mBinding.llBranchInfo.setVisibility(View.GONE);
        } else {
            String roleCode = SPUtils.get(getContext(), "role_code", "").toString();
            // Role codes are matched by substring, so a role_code holding several codes shows the
            // daily report if any one of the four matches.
            if (roleCode.contains("csdz") || roleCode.contains("fwzg") || roleCode.contains("ewdz") || roleCode.contains("ewshzg")) {
                mBinding.llDailyReport.setVisibility(View.VISIBLE);
            } else {
                mBinding.llDailyReport.setVisibility(View.GONE);
            }
            mBinding.llBranchInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // CLEAR_BADGE resets all four flags and hides the dot regardless of isAfsOpenStatus.
        if (event.getCode() == EventCode.MessageCode.CLEAR_BADGE) {
            if (mBinding.redDot != null) {
                aftersaleMessage = false;
                guaranteeMessage = false;
                qualityMessage = false;
                studyMessage = false;
                mBinding.redDot.setVisibility(View.GONE);
            }
        } else if (event.getCode() == EventCode.MessageCode.NEW_MESSAGE) {
            if (mBinding.redDot != null) {
                // NEW_MESSAGE sets the flag for its category and shows the dot. Data that matches
                // none of the four categories sets no flag but still shows the dot.
                if (event.getData().equals(EventCode.MessageCode.AFTERSALE_MESSAGE)) {
                    aftersaleMessage = true;
                } else if (event.getData().equals(EventCode.MessageCode.GUARANTEE_MESSAGE)) {
                    guaranteeMessage = true;
                } else if (event.getData().equals(EventCode.MessageCode.QUALITY_MESSAGE)) {
                    qualityMessage = true;
                } else if (event.getData().equals(EventCode.MessageCode.STUDY_MESSAGE)) {
                    studyMessage = true;
                }
                if (!isAfsOpenStatus) {
                    mBinding.redDot.setVisibility(View.VISIBLE);
                }
            }
        } else if (event.getCode() == EventCode.MessageCode.NO_MESSAGE) {
            if (mBinding.redDot != null) {
                if (event.getData().equals(EventCode.MessageCode.AFTERSALE_MESSAGE)) {
                    aftersaleMessage = false;
                } else if (event.getData().equals(EventCode.MessageCode.GUARANTEE_MESSAGE)) {
                    guaranteeMessage = false;
                } else if (event.getData().equals(EventCode.MessageCode.QUALITY_MESSAGE)) {
                    qualityMessage = false;
                } else if (event.getData().equals(EventCode.MessageCode.STUDY_MESSAGE)) {
                    studyMessage = false;
                }
                if (!isAfsOpenStatus) {
                    // NO_MESSAGE clears one category and keeps the dot only if another is still
                    // set. For example, with aftersale and study unread, a study NO_MESSAGE leaves
                    // aftersale true and the dot visible.
                    mBinding.redDot.setVisibility(aftersaleMessage || guaranteeMessage || qualityMessage || studyMessage ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeOrderEvent event) {

        // 根据 以下 event 事件，以动画调整头像的底边距

        if (event.getCode() == EventCode.MeCode.SCROLL_EXTENDED) {
            // Over 100 ms the avatar's bottom margin shrinks from 50 to 20 dp, converted by
            // DisplayUtil.dip2px; at interpolatedTime 0.5 it is 50 - 15 = 35 dp.
            Animation anim = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.imageView.getLayoutParams();
                    params.bottomMargin = DisplayUtil.dip2px((int) (50f - interpolatedTime * 30f));
                    mBinding.imageView.setLayoutParams(params);
                }
            };
            anim.setDuration(100);
            mBinding.imageView.startAnimation(anim);
            return;
        }
        if (event.getCode() == EventCode.MeCode.SCROLL_EXPANDED) {
            // The reverse animation grows the margin from 20 back to 50 dp, for example 20 + 0.5 *
            // 30 = 35 dp at the midpoint.
            Animation anim = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.imageView.getLayoutParams();
                    params.bottomMargin = DisplayUtil.dip2px((int) ((20f + interpolatedTime * 30f)));
                    mBinding.imageView.setLayoutParams(params);
                }
            };
            anim.setDuration(100);
            mBinding.imageView.startAnimation(anim);
            return;
        }
        // Each handled code returns at once, so only one action runs per event.
        if (event.getCode() == EventCode.MeCode.REFRESH_TODAY_ORDER) {
            mViewModel.getTodayOrder();
            return;
        }
        if (event.getCode() == EventCode.MeCode.REFRESH_HEADER_INFO) {
            initHeaderInfo();
            return;
        }

        int code = event.getCode();
        if (code == EventCode.MeCode.ME_HMS_SCAN_RESULT) {
            JSONObject jsonObject = (JSONObject) event.getData();
            String mResult = jsonObject.getString("result");
            // getQueryParameter gives null when formType is absent, and TextUtils.isEmpty covers
            // that before the equals call.
            String formType = Uri.parse(mResult).getQueryParameter("formType");
            Bundle bundle = new Bundle();
            // The scanned text is passed on unchanged as the page url, with the navigation bar
            // hidden and an empty title.
            bundle.putString("url", mResult);
            bundle.putBoolean("showNav", false);
            bundle.putString("title", "");
            if (!TextUtils.isEmpty(formType) && formType.equals("1")) {
                // 链接带有 formType=1 时一并传入
                bundle.putInt("formType", 1);
            }
            ARouter.getInstance().build("/tool/main/studyplatform")
                    .withBundle("bundle", bundle)
                    .navigation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unread state is checked again on every resume, not only once at creation.
        mViewModel.checkUnread();
    }
}
