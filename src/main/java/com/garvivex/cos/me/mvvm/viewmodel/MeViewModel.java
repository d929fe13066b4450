package com.garvivex.cos.me.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.igexin.base.api.GTBase;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.NTTDTO;
import com.garvivex.cos.api.entity.MeOrderListResEntity;
import com.garvivex.cos.common.binding.command.BindingCommand;
import com.garvivex.cos.common.binding.command.BindingConsumer;
import com.garvivex.cos.common.event.SingleLiveEvent;
import com.garvivex.cos.common.mvvm.viewmodel.BaseViewModel;
import com.garvivex.cos.common.util.FileUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.activity.BranchInfoActivity;
import com.garvivex.cos.me.activity.EditUserInfoActivity;
import com.garvivex.cos.me.activity.MyBankCardActivity;
import com.garvivex.cos.me.activity.MySettingActivity;
import com.garvivex.cos.me.activity.NoticeManageActivity;
import com.garvivex.cos.me.mvvm.model.MeModel;
import com.garvivex.cos.me.popupview.CodeCenterPopup;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.RequestBody;

/**
 * View model for the personal page. It covers profile fields, today's orders, the welfare area
 * flag, cache clearing, the update check and the chain of unread badge checks.
 */
public class MeViewModel extends BaseViewModel<MeModel> {
    private SingleLiveEvent<Boolean> existUnreadEvent;
    private SingleLiveEvent<Void> scanEvent;
    /**
     * Channel name sent as "type" in the update request. It starts as "Android", and only a
     * matched channel value changes it. The later download check compares against lowercase
     * "android".
     */
    private String msg = "Android";
    private SingleLiveEvent<Integer> srcollChangeLiveEvent;
    // 员工姓名
    public ObservableField<String> empName = new ObservableField<>();
    // 门店/供应商名称
    public ObservableField<String> storeName = new ObservableField<>();
    // 二级部门
    public ObservableField<String> empBuName = new ObservableField<>();
    // 网点编码
    public ObservableField<String> netCode = new ObservableField<>();
    // 员工类型
    public ObservableField<String> empType = new ObservableField<>();
    // 员工类型名称
    public ObservableField<String> empTypeName = new ObservableField<>();
    //订单总数量
    public ObservableField<Integer> orderTotalNum = new ObservableField<>();
    public ObservableField<MeOrderListResEntity> infoData = new ObservableField<>();
    //判断当前登录用户为门店人员还是管理人员
    public ObservableField<Boolean> isLeader = new ObservableField<>(true);
    //判断是否显示福利专区
    public ObservableField<Boolean> isShow = new ObservableField<>(true);
    public ObservableField<String> changePwdUrl = new ObservableField<>("/me/main/changepassword");
    public ObservableField<String> feedbackUrl = new ObservableField<>("/me/main/feedback");
    public ObservableField<String> aboutUsUrl = new ObservableField<>("/me/main/aboutus");
    public ObservableField<String> cacheSize = new ObservableField<>("");
    private Map<String, String> headerParams;
    public ObservableField<String> versionName = new ObservableField<>("1.0.0");
    /**
     * Must be set through setContext before any command that builds a popup or starts an activity,
     * because those use this context.
     */
    private Context mContext;

    public void setContext(Context context) {
        this.mContext = context;
    }

    public MeViewModel(@NonNull Application application, MeModel model) {
        super(application, model);
    }

    public SingleLiveEvent<Integer> getSrcollChangeLiveEvent() {
        return srcollChangeLiveEvent = createLiveData(srcollChangeLiveEvent);
    }

    /**
     * existUnreadEvent is only assigned here, and the checkUnread chain writes to the field
     * directly. The view must call this before checkUnread.
     */
    public SingleLiveEvent<Boolean> postExistUnreadEvent() {
        return existUnreadEvent = createLiveData(existUnreadEvent);
    }

    public SingleLiveEvent<Void> postScanLiveEvent() {
        return scanEvent = createLiveData(scanEvent);
    }

    public void setHeaderParams(Map<String, String> headerParams) {
        this.headerParams = headerParams;
    }

    /**
     * 获取今日订单列表
     */
    public void getTodayOrder() {
        mModel.getTodayOrder(headerParams).subscribe(new Observer<MicroDTO<MeOrderListResEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<MeOrderListResEntity> orderListResEntityMicroDTO) {
                // A 200 reply with no data leaves infoData as it was. Any other code only shows
                // the server message.
                if (orderListResEntityMicroDTO.code == 200) {
                    if (orderListResEntityMicroDTO.data == null)
                        return;
                    infoData.set(orderListResEntityMicroDTO.data);
                } else {
                    ToastUtil.showToast(orderListResEntityMicroDTO.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage().split(":")[1].trim());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 检查福利专区是否显示
     */
    public void checkShow(String organizationcode) {
        // For this phone number no request is made, so isShow keeps its default of true.
        if ("10000000000".equals(SPUtils.get(getApplication(), "user_phone", "").toString()))
            return;//演示账号
        mModel.checkShow(organizationcode).subscribe(new Observer<NTTDTO<Boolean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(NTTDTO<Boolean> data) {
                // On a failed reply isShow keeps its last value.
                if (!data.success) {
                    ToastUtil.showToast(data.msg);
                    return;
                }
                isShow.set(data.data);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 打点
     */
    private void buryPoint(String categoryId) {
        // The result and any error are ignored; nothing on the page depends on this call.
        mModel.buryPoint(categoryId).subscribe(new Observer<MicroDTO<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(MicroDTO<String> data) {
            }

            @Override
            public void onError(@NonNull Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Same route as goHistoryOrderList; only currentIndex differs, 0 here and 1 there.
     */
    public BindingCommand goTodayOrderList = new BindingCommand(new BindingConsumer<Object>() {
        @Override
        public void call(Object data) {
            ARouter.getInstance().build("/me/orderList")
                    .withInt("currentIndex", 0)
                    .navigation();
        }
    });

    public BindingCommand goHistoryOrderList = new BindingCommand(new BindingConsumer<Object>() {
        @Override
        public void call(Object data) {
            ARouter.getInstance().build("/me/orderList")
                    .withInt("currentIndex", 1)
                    .navigation();
        }
    });

    public BindingCommand goDailyReport = new BindingCommand(new BindingConsumer<Object>() {
        @Override
        public void call(Object data) {
            ARouter.getInstance().build("/me/dailyReport")
                    .navigation();
        }
    });

    public BindingCommand goInviteNewUser = new BindingCommand(new BindingConsumer<Object>() {
        @Override
        public void call(Object data) {
            ARouter.getInstance().build("/me/inviteNewUser")
                    .navigation();
        }
    });

    /**
     * Passes the scroll value to the view through a single-shot event.
     */
    public BindingCommand onScrollChange = new BindingCommand(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer data) {
            getSrcollChangeLiveEvent().setValue(data);
        }
    });

    public BindingCommand clearCache = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            new XPopup.Builder(mContext).asConfirm("提示", "是否清除缓存？",
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // ad_read_time is read before the cache clear and written back after
                            // it, so this one preference survives the clear.
                            String adReadTime = SPUtils.get(GTBase.context, "ad_read_time", "").toString();
                            FileUtil.clearAllCache(mContext);
                            // The size label is reset directly rather than measured again.
                            cacheSize.set("0 K");
                            SPUtils.put(GTBase.context, "ad_read_time", adReadTime);
                        }
                    }).show();
        }
    });
    public BindingCommand navToEdit = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            postStartActivityEvent(EditUserInfoActivity.class, null);
        }
    });
    public BindingCommand navToBranchInfo = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            // The same phone number that skips checkShow gets a toast here instead of the branch
            // page.
            String phone = SPUtils.get(getApplication(), "user_phone", "").toString();//当前登录用户的手机号
            if ("10000000000".equals(phone)) {
                ToastUtil.showToast("功能未开放，敬请期待");
            } else {
                postStartActivityEvent(BranchInfoActivity.class, null);
            }
        }
    });
    public BindingCommand navToAccountSecurity = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            ARouter.getInstance().build("/me/accountSecurity")
                    .navigation();
        }
    });
    public BindingCommand navToNoticeManage = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            postStartActivityEvent(NoticeManageActivity.class, null);
        }
    });
    public BindingCommand navToSetting = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            postStartActivityEvent(MySettingActivity.class, null);
        }
    });
    public BindingCommand noFunction = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            ToastUtil.showToast("功能未开放，敬请期待");
        }
    });

    public BindingCommand navToBankCard = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            postStartActivityEvent(MyBankCardActivity.class, null);
        }
    });
    /**
     * 展示下载二维码弹窗
     */
    public BindingCommand showCode = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            // The tap is recorded before the popup opens; the outcome of that call does not affect
            // the popup.
            buryPoint("28");
            CodeCenterPopup codeCenterPopup = new CodeCenterPopup(mContext, "https://www.pgyer.com/app/qrcode/EeXP");
            new XPopup.Builder(mContext)
                    .moveUpToKeyboard(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .enableDrag(false)
                    .asCustom(codeCenterPopup).show();
        }
    });

    public BindingCommand scanCode = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            postScanLiveEvent().call();
        }
    });

    public BindingCommand getUpdateInfo = new BindingCommand(new BindingConsumer() {
        @Override
        public void call(Object data) {
            try {
                ApplicationInfo appInfo = getApplication().getPackageManager()
                        .getApplicationInfo(getApplication().getPackageName(),
                                PackageManager.GET_META_DATA);
                // The channel comes from application meta-data. If the package lookup fails, msg
                // keeps its previous value.
                String apk_msg = appInfo.metaData.getString("UMENG_CHANNEL");
                // A channel value without a case leaves msg unchanged. Only the first case maps to
                // lowercase "android", which later selects the direct download.
                switch (apk_msg) {
                    case "pgyer":
                        msg="android";
                        break;
                    case "huawei":
                        msg="huawei";
                        break;
                    case "xiaomi":
                        msg="xiaomi";
                        break;
                    case "oppo":
                        msg="oppo";
                        break;
                    case "vivo":
                        msg="vivo";
                        break;
                    case "meizu":
                        msg="meizu";
                        break;
                    case "hihonor":
                        msg="hihonor";
                        break;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();

            }
            Log.e("渠道信息", "当前渠道：" + msg);
            RequestBody body =JsonUtils.json("platform","1","type",msg);

            mModel.getUpdateInof(body)
                    .subscribe(new Observer<MicroDTO<JsonObject>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The loading view is shown on subscribe and hidden in onComplete.
                            postShowTransLoadingViewEvent(true);
                        }

                        @Override
                        public void onNext(MicroDTO<JsonObject> dto) {
                            if (dto.code == 200) {
                                if (dto.data == null) {
                                    ToastUtil.showToast("获取版本更新数据异常");
                                    return;
                                }

                                // An empty version string is handled like a null body: a toast and
                                // no dialog.
                                String versionOnline = JsonUtils.getNotNullString(dto.data.get("version"));

                                if (versionOnline.equals("")) {
                                    ToastUtil.showToast("获取版本更新数据异常");
                                    return;
                                } else {
                                    // Dots are stripped and the digits read as one integer. Local
                                    // "1.0.0" gives 100 and online "1.2.0" gives 120, so an update
                                    // is offered. The local side is the versionName field, not the
                                    // installed package version.
                                    int versionLocal = Integer.parseInt(versionName.get().replace(".", ""));
                                    int versionOnlineInt = Integer.parseInt(versionOnline.replace(".", ""));
                                    Log.e("渠道信息", "versionLocal：" + versionLocal + " versionOnline：" + versionOnlineInt);
                                    if (versionOnlineInt>versionLocal){//如果线上版本大于当前版本，提示升级
                                        // isForced 0 shows a dismissible confirm. Any other value
                                        // shows the forced dialog below.
                                        if (dto.data.get("isForced").getAsInt() == 0) {//0非强制升级，1强制升级
                                            new XPopup.Builder(mContext).asConfirm("提示", "App有更新，是否更新？",
                                                    () -> {
                                                        // Only the "android" channel opens downloadAddress
                                                        // directly. Every other value, including the initial
                                                        // "Android", opens the market page for this package.
                                                        if (msg.equals("android")){
                                                            Uri uri = Uri.parse(JsonUtils.getNotNullString(dto.data.get("downloadAddress")));
                                                            mContext.startActivity(new Intent(
                                                                    Intent.ACTION_VIEW, uri));
                                                        }else {
                                                            Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
                                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            mContext.startActivity(intent);
                                                        }

                                                    }).show();
                                        } else {
                                            // Forced update dialog. Back press and outside touch
                                            // do not close it, and autoDismiss false keeps it open
                                            // after confirm. The trailing true hides the cancel
                                            // button, so the only action is the download.
                                            new XPopup.Builder(mContext).
                                                    dismissOnTouchOutside(false).
                                                    dismissOnBackPressed(false).
                                                    autoDismiss(false).
                                                    asConfirm("提示", "App有更新，是否更新？", "", "确定",
                                                            () -> {
                                                                if (msg.equals("android")){
                                                                    Uri uri = Uri.parse(JsonUtils.getNotNullString(dto.data.get("downloadAddress")));
                                                                    mContext.startActivity(new Intent(
                                                                            Intent.ACTION_VIEW, uri));
                                                                }else {
                                                                    Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
                                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                    mContext.startActivity(intent);
                                                                }

                                                            }, null, true).show();
                                        }
                                    }else{
                                        ToastUtil.showToast("app已经是最新版本");
                                    }
                                }
                            } else {
                                ToastUtil.showToast(dto.msg);
                            }
                        }
                        @Override
                        public void onError(Throwable e) {
                            ToastUtil.showToast(e.getMessage().split(":")[1].trim());
                        }

                        @Override
                        public void onComplete() {
                            postShowTransLoadingViewEvent(false);
                        }
                    });
        }
    });

    /**
     * Unread badge chain, checked in this order: messages, the three-package badge, quality by
     * mobile, then study. The first positive result posts true and stops the chain. False is
     * posted only after all four report nothing. An error at any step ends the chain silently
     * without posting.
     */
    public void checkUnread() {
        mModel.existUnread(SPUtils.get(mContext, "emp_code", "").toString())
                .subscribe(data -> {
                    // Unread only when data is true. A null response or a non-200 code moves on to
                    // the next check.
                    if (data != null && data.code == 200 && data.data) {
                        existUnreadEvent.setValue(true);
                    } else {
                        checkUnreadGuaranteeOrQuality();
                    }
                }, throwable -> {
                });
    }

    public void checkUnreadGuaranteeOrQuality() {
        mModel.getBadgeForThreePackage()
                .subscribe(data -> {
                    // Badge counts arrive as strings. Anything other than "0" counts as unread,
                    // including null data on a 200 reply.
                    if (data != null && data.code == 200 && !"0".equals(data.data)) {
                        existUnreadEvent.setValue(true);
                    } else {
                        checkUnreadQuality();
                    }
                }, throwable -> {
                });
    }

    public void checkUnreadQuality() {
        mModel.getBadgeForQualityByMobile(SPUtils.get(mContext, "user_phone", "").toString())
                .subscribe(data -> {
                    if (data != null && data.code == 200 && !"0".equals(data.data)) {
                        existUnreadEvent.setValue(true);
                    } else {
                        checkUnreadStudy();
                    }
                }, throwable -> {
                });
    }

    public void checkUnreadStudy() {
        mModel.getBadgeForStudy(SPUtils.get(mContext, "emp_code", "").toString())
                .subscribe(data -> {
                    if (data != null && data.code == 200 && !"0".equals(data.data)) {
                        existUnreadEvent.setValue(true);
                    } else {
                        // This is the only place false is posted.
                        existUnreadEvent.setValue(false);
                    }
                }, throwable -> {
                });
    }

}
