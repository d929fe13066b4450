/*
 * Hosts the app's bottom-navigation shell. It reads store, role and permission flags from SPUtils,
 * builds a tab list of Lottie icons and titles that depends on the account's role, and swaps
 * fragments from the injected providers into R.id.frame_content. initView builds the tabs.
 * initData starts the version, password and stranger-device checks, the WebSocket, patch loading
 * and location. handleNavigationItem maps a tab id to a fragment using the isWorker, isOutWorker
 * and isCommercialVehicle flags. Push intents, WebSocket messages and EventBus events redirect to
 * tabs or ARouter pages. The isSkipToOrderSubmit flag keeps the order-submit page from opening
 * more than once until CREATE_ORDER_NOW resets it.
 */
package com.garvivex.cos.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieResult;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.taobao.sophix.SophixManager;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.entity.StrangerUnreadVO;
import com.garvivex.cos.api.http.RxAdapter;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.main.MainEvent;
import com.garvivex.cos.common.event.me.MeOrderEvent;
import com.garvivex.cos.common.event.message.MessageEvent;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.provider.IMeProvider;
import com.garvivex.cos.common.provider.IMessageProvider;
import com.garvivex.cos.common.provider.IOrderProvider;
import com.garvivex.cos.common.provider.IStoreProvider;
import com.garvivex.cos.common.provider.IToolProvider;
import com.garvivex.cos.common.util.CommonTimeUtil;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.JsonUtils;
import com.garvivex.cos.common.util.NumberUtils;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.common.videocall.IncomingCallFloatManager;
import com.garvivex.cos.main.databinding.ActivityMainBinding;
import com.garvivex.cos.main.entity.LottieAnimation;
import com.garvivex.cos.main.entity.MainChannel;
import com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory;
import com.garvivex.cos.main.mvvm.viewmodel.MainViewModel;
import com.garvivex.cos.main.popupview.ForceChangePwdPopup;
import com.garvivex.cos.main.popupview.LoginPassPopup;
import com.garvivex.cos.main.popupview.StrangerDevicePopup;
import com.garvivex.cos.order.fragment.OrderFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * mViewModel and mBinding are inherited from BaseMvvmActivity. They are built from the layout,
 * view-model class and factory returned by the onBind methods below.
 */
public class MainActivity extends BaseMvvmActivity<ActivityMainBinding, MainViewModel> {
    /**
     * These fields are package-private so that the generated MainActivity$$ARouter$$Autowired in
     * the same package can assign them. Any of them may stay null, so every use below checks for
     * null before asking for a fragment.
     */
    @Autowired
    IOrderProvider iOrderProvider;
    @Autowired
    IMessageProvider iMessageProvider;
    @Autowired
    IToolProvider iToolProvider;
    @Autowired
    IMeProvider iMeProvider;
    @Autowired
    IStoreProvider iStoreProvider;

    /**
     * initWebSocket replaces this on every connect and reconnect. onDestroy closes it with
     * normal-closure code 1000.
     */
    private WebSocket mWebSocket;
    private WebSocketListener webSocketListener;

    /**
     * startAMap creates this client, and onDestroy stops it and sets it back to null.
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * mCurrFragment is the fragment currently shown in R.id.frame_content and is passed as the
     * "from" argument of every switchContent call. It must be reassigned right after each switch,
     * or the next switch hides the wrong fragment and leaves two fragments visible.
     */
    private Fragment orderFragment, messageFragment, toolFragment, meFragment, storeFragment, mCurrFragment, repairGuideFragment;
    private BadgeDrawable messageBadge;
    /**
     * initView loads both values from SPUtils. An empty storeCode means no linked store, and only
     * an afsOpenStatus of "1" enables the role-based tab layout.
     */
    private String storeCode = "", afsOpenStatus = "";
    /**
     * The client from startAMap calls this at its 60-second interval. A latitude of exactly 0 is
     * treated as "no fix".
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            if (location.getLatitude() != 0) {
                // The same position is sent twice: keyed by user_id_in_store through updateEmp,
                // and keyed by emp_code through updateRepairMan. It is then stored as strings for
                // other screens, so a latitude of 31.2 is saved as "31.2".
                RequestBody body = JsonUtils.json("id", SPUtils.get(MainActivity.this.getContext(), "user_id_in_store", ""), "latitude", location.getLatitude(), "longitude", location.getLongitude());
                RequestBody bodyV2 = JsonUtils.json("code", SPUtils.get(MainActivity.this.getContext(), "emp_code", ""), "latitude", location.getLatitude(), "longitude", location.getLongitude());
                mViewModel.updateRepairMan(bodyV2);
                mViewModel.updateEmp(body);
                SPUtils.put(MainActivity.this.getApplication(), "longitude", location.getLongitude() + "");
                SPUtils.put(MainActivity.this.getApplication(), "latitude", location.getLatitude() + "");
                SPUtils.put(MainActivity.this.getApplication(), "address", location.getAddress());
            } else {
                // Without a fix, the toast appears only when both the GPS and the network
                // providers are off. If either is enabled, the failed reading is ignored without a
                // message.
                LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                boolean locationPermission = gpsEnabled || networkEnabled;
                if (locationPermission)
                    return;
                ToastUtil.showToast("请打开手机定位、并且允许智慧服务获取定位");
            }
        }
    };
    public AMapLocationClientOption mLocationOption = null;
    private BottomNavigationView bottomNavigationView;
    /**
     * This list runs parallel to mNavigationTitleList. Index i holds the icon of the menu item
     * with id i, and handlePlayLottieAnimation indexes it with mPreClickPosition, so both lists
     * must stay in menu order.
     */
    List<LottieAnimation> mNavigationAnimationList = new ArrayList<>();
    // 底部导航栏item标题
    List<CharSequence> mNavigationTitleList = new ArrayList<>();
    /**
     * These flags decide which fragment each tab id opens in handleNavigationItem. initFragment
     * and initView set them once from role_code and SPUtils values.
     */
    private boolean isWorker = false, isOutWorker = false, isCommercialVehicle = false;
    /**
     * The delay in milliseconds before reconnect retries the WebSocket, here 5000.
     */
    private int reconnectTimeout = 5 * 1000;
    /**
     * onOpen sets this to true, and onClosed and onFailure set it to false. reconnect reads it so
     * that it does not open a second socket once one is up.
     */
    private boolean connected = false;
    /**
     * handler only carries reconnect retries, while checkHandler only carries
     * checkOrderStateRunnable. onDestroy clears both.
     */
    private Handler handler = new Handler();
    private Handler checkHandler = new Handler();
    private final int CHECK_TIME = 5 * 1000;
    private int timeCount = 0;
    /**
     * This is shared by the polling observer, the WebSocket status-4 path and the CREATE_ORDER
     * event. Whichever of them opens /order/main/submit first sets it, and the other paths then
     * skip.
     */
    private boolean isSkipToOrderSubmit = false;
    private String orderCode;
    /**
     * Polls getOrderStatusByCode up to five times, CHECK_TIME apart. CREATE_ORDER_NOW resets
     * timeCount to 0 and posts the first run after 5 s, so polls happen at 5, 10, 15, 20 and 25 s.
     * The run at 30 s sees timeCount 5 and stops, and the skip observer can cancel it earlier.
     */
    private Runnable checkOrderStateRunnable = new Runnable() {
        @Override
        public void run() {
            if (timeCount < 5) {
                mViewModel.getOrderStatusByCode(orderCode);
                checkHandler.postDelayed(this, CHECK_TIME);
                timeCount++;
            } else {
                checkHandler.removeCallbacks(this);
            }
        }
    };


    /**
     * Together these four flags hold the unread state per message category. A NO_MESSAGE event for
     * one category hides the badge only when the other three are also false.
     */
    private boolean aftersaleMessage = false;//售后
    private boolean guaranteeMessage = false;//质保
    private boolean qualityMessage = false;//质量
    private boolean studyMessage = false;//培训
    /**
     * The HIDDEN_FLOAT_BTN event sets this. While it is true, selecting tab id 2 hides the
     * floating button.
     */
    private boolean isRepairAi = false;//是否隐藏AI助手
    private int expend = 0;
    /**
     * This stays false until postIsShowRepaireEvent emits true. So the first tab build always uses
     * the message slot, and the observer then converts that slot in place.
     */
    private boolean isRepairGuide = false;

    /**
     * Handles a push that brings this activity back. It first runs the pending force-password
     * check when last_login_flag is "true", then reads the push fields through getPushField and
     * routes by status.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        String STATUS = SPUtils.get(getContext(), "last_login_flag", "").toString();
        Log.e("ForceChangePwd", "MainActivity onNewIntent: LAST_LOGIN_FLAG=" + STATUS + ", FORCE_CHANGE_PWD=" + SPUtils.get(getContext(), "force_change_pwd", "").toString());
        if (STATUS.equals("true")) {
            SPUtils.put(getContext(), "last_login_flag", "false");
            checkForceChangePwd();
        }
        if (intent != null) {
            String status = getPushField(intent, "status");
            String message = getPushField(intent, "message");
            String title = getPushField(intent, "title");
            String body = getPushField(intent, "body");
            String noticeType = getPushField(intent, "noticeType");
            String extraPushId = getPushField(intent, "msg");
            // A message that is itself a JSON object is dropped so it is not matched as text. The
            // text then falls back to body, then to title. Example: message "{...}", body empty,
            // title "X" gives "X".
            if (message != null && message.trim().startsWith("{")) {
                message = null;
            }
            if (TextUtils.isEmpty(message)) {
                message = !TextUtils.isEmpty(body) ? body : title;
            }
            // Both a status and some text are required. A push that lacks either one does nothing
            // beyond the password check above.
            if (TextUtils.isEmpty(status) || TextUtils.isEmpty(message)) {
                return;
            }
            // Only a null Authorization value leads to the login route with the task cleared. Any
            // other value, including an empty string, continues to the routing below.
            if (SPUtils.get(getApplication(), "Authorization", "") == null) {
                ARouter.getInstance()
                        .build("/cos/login")
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .navigation();
            } else if (isLimitAuditPush(noticeType, (message == null ? "" : message) + "|" + (title == null ? "" : title) + "|" + (body == null ? "" : body))) {
                openLimitAuditMessage(extraPushId);
            } else {
                // setSelectedItemId also fires the listeners installed by initEvent, so
                // handleNavigationItem runs for the chosen id after the explicit switch made here.
                switch (status) {
                    case "1":
                        // Status "1" goes to the store tab (id 0) only when the text contains 到店.
                        // Otherwise it goes to the order tab (id 1) and asks OrderFragment whether
                        // the pushed order is lost.
                        if (message.contains("到店")) {
                            switchContent(mCurrFragment, storeFragment, MainChannel.STORE.name);
                            mCurrFragment = storeFragment;
                            bottomNavigationView.setSelectedItemId(0);
                        } else {
                            switchContent(mCurrFragment, orderFragment, MainChannel.ORDER.name);
                            mCurrFragment = orderFragment;
                            bottomNavigationView.setSelectedItemId(1);
                            // getOrderIsLost is called only when the provider's order fragment
                            // really is an OrderFragment. The push id from the "msg" field
                            // identifies the order.
                            if (mCurrFragment instanceof OrderFragment) {
                                ((OrderFragment) mCurrFragment).getOrderIsLost(extraPushId);
                            }
                        }
                        break;
                    case "3":
                        switchContent(mCurrFragment, orderFragment, MainChannel.ORDER.name);
                        mCurrFragment = orderFragment;
                        bottomNavigationView.setSelectedItemId(1);
                        if (mCurrFragment instanceof OrderFragment) {
                            ((OrderFragment) mCurrFragment).getOrderIsLost(extraPushId);
                        }

                        break;
                    case "4":
                        // Keyword order matters. 重大 is checked first, so a text containing both 重大
                        // and 配件 opens the major list. A status "4" text with none of the keywords
                        // opens nothing.
                        if (message.contains("重大")) {
                            ARouter.getInstance()
                                    .build("/tool/main/majorList")
                                    .navigation();
                        } else if (message.contains("配件") || message.contains("一般")) {
                            ARouter.getInstance()
                                    .build("/tool/main/qualityFeedbackList")
                                    .navigation();
                        } else if (message.contains("电池")) {
                            ARouter.getInstance()
                                    .build("/tool/main/batteryQualityList")
                                    .navigation();
                        }
                        break;
                    case "5":
                        ARouter.getInstance()
                                .build("/tool/main/backInventoryList")
                                .navigation();
                        break;
                    // Any other status shows the "me" tab and also opens /me/orderList at index 0
                    // on top of it.
                    default:
                        switchContent(mCurrFragment, meFragment, MainChannel.ME.name);
                        mCurrFragment = meFragment;
                        // With more than three tabs, "me" is selected as id 4; otherwise id 2 is
                        // used. Example: the three-tab layout 消息, 工具, 我的 has "me" at id 2.
                        if (mNavigationAnimationList.size() > 3) {
                            bottomNavigationView.setSelectedItemId(4);
                        } else {
                            bottomNavigationView.setSelectedItemId(2);
                        }
                        ARouter.getInstance()
                                .build("/me/orderList")
                                .withInt("currentIndex", 0)
                                .navigation();
                        break;
                }
            }
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public Class<MainViewModel> onBindViewModel() {
        return MainViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is a singleton built from the application instance, so it outlives this
        // activity.
        return LoginViewModelFactory.getInstance(BaseApplication.getInstance());
    }

    /**
     * Wires the view model's LiveData. The repair-guide observers are registered only for a store
     * with afsOpenStatus "1" and a storeCode, and only when isCommercialVehicle is false. That is
     * the same condition under which initView built the tabs with initFragment.
     */
    @Override
    public void initViewObservable() {

        // Fires when polling finds the order ready. It cancels further polls, tells order screens
        // to confirm the order, and opens the submit page, but only if no other path has already
        // done so.
        mViewModel.postSkipLiveEvent().observe(this, skip -> {
            if (!isSkipToOrderSubmit) {
                checkHandler.removeCallbacks(checkOrderStateRunnable);
                JSONObject object = new JSONObject();
                object.put("orderCode", orderCode);
                EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CREATE_SURE));
                EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CONFIRM_ORDERS, object));
                isSkipToOrderSubmit = true;
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", orderCode);
                ARouter.getInstance()
                        .build("/order/main/submit")
                        .withBundle("orderDetail", bundle)
                        .navigation();
            }
        });
        // messageBadge stays null in the single-tab and commercial layouts, so unread results are
        // ignored there.
        mViewModel.postExistUnreadEvent().observe(this, aBoolean -> {
            if (messageBadge != null) {
                messageBadge.setVisible(aBoolean);
            }
        });

        // This local storeCode is read fresh from SPUtils and shadows the field of the same name.
        String storeCode = SPUtils.get(getContext(), "storeCode", "").toString();
        if (SPUtils.get(getContext(), "afsOpenStatus", "").toString().equals("1") && !TextUtils.isEmpty(storeCode) && !isCommercialVehicle) {
            // Converts the built tabs in place instead of rebuilding them. initFragment always
            // appends message, tool and me last, so index size-3 is the message slot. It becomes
            // the repair-guide tab, and the badge moves to "me" at size-1. Example: a five-tab
            // worker list uses index 2.
            mViewModel.postIsShowRepaireEvent().observe(this, show -> {
                if (show) {
                    isRepairGuide = true;
                    //获取原来的数量
                    int length = mNavigationAnimationList.size();
                    mNavigationAnimationList.set(length - 3, LottieAnimation.REPAIR);
                    mNavigationTitleList.set(mNavigationTitleList.size() - 3, "维修指引");
                    Menu menu = bottomNavigationView.getMenu();
                    MenuItem menuItemRepair = menu.getItem(mNavigationTitleList.size() - 3);
                    menuItemRepair.setTitle("维修指引");
                    final LottieDrawable lottieDrawable = getLottieDrawable(LottieAnimation.REPAIR, bottomNavigationView);
                    menuItemRepair.setIcon(lottieDrawable);
                    // Hides the badge that initFragment created on the message slot, so the
                    // repair-guide tab shows no unread dot. getBadge takes a menu item id, which
                    // here equals the index.
                    mBinding.navigation.getBadge(mNavigationTitleList.size() - 3).setVisible(false);

                    messageBadge = mBinding.navigation.getOrCreateBadge(mNavigationTitleList.size() - 1);
                    messageBadge.setBackgroundColor(this.getResources().getColor(R.color.orange_click_true));

                    // initEvent reselects id 0. The replace below then puts the role's first
                    // fragment back, using repairGuideFragment in place of messageFragment for an
                    // account with neither worker flag.
                    initEvent();

                    if (orderFragment != null) {
                        if (isWorker) {
                            getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, storeFragment, MainChannel.STORE.name).commit();
                            mCurrFragment = storeFragment;
                        } else {
                            if (isOutWorker) {
                                getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, orderFragment, MainChannel.ORDER.name).commit();
                                mCurrFragment = orderFragment;
                            } else {
                                getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, isRepairGuide ? repairGuideFragment : messageFragment, MainChannel.MESSAGE.name).commit();
                                mCurrFragment = isRepairGuide ? repairGuideFragment : messageFragment;
                            }
                        }
                    }
                }
            });
            // A non-null guide entity picks the floating button image: the gif when its message
            // flag is set, otherwise the static image. A null entity hides the button.
            mViewModel.postRepairGuideEntity().observe(this, repairGuideEntity -> {
                if (repairGuideEntity != null) {
                    if (repairGuideEntity.isMessageFlag()) {
                        mBinding.floatBtn.setImageResource(repairGuideEntity.getEntranceGif());
                    } else {
                        mBinding.floatBtn.setImageResource(repairGuideEntity.getEntranceImage());
                    }
                } else {
                    mBinding.floatBtn.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * Reads account state from SPUtils and builds one of three layouts. The first is the
     * commercial-vehicle tabs. The second is a single 我的 tab, used when the store has no code or
     * its after-sales is closed (afsOpenStatus is not "1"). The third is the role-based tabs from
     * initFragment.
     */
    @Override
    public void initView() {
        //初始化并绑定控件
        bottomNavigationView = findViewById(R.id.navigation);
        storeCode = SPUtils.get(getContext(), "storeCode", "").toString();
        afsOpenStatus = SPUtils.get(getContext(), "afsOpenStatus", "").toString();
        isCommercialVehicle = (boolean) SPUtils.get(getContext(), "isCommercialVehicle", false);
        if (isCommercialVehicle) {
            initCommercialVehicleFragment();
        } else {
            // When the store code is missing, that toast takes precedence. The closed-store toast
            // shows only when a code exists but afsOpenStatus is not "1".
            if (!afsOpenStatus.equals("1") || TextUtils.isEmpty(storeCode)) {
                //没有关联的门店，只显示我的，售后门店关闭也只显示我的
                if (TextUtils.isEmpty(storeCode)) {
                    ToastUtil.showLongToast("该账号所属DA虚拟门店，请提供真实门店编码至服务经理/配件客服经理");
                } else {
                    if (!afsOpenStatus.equals("1")) {
                        ToastUtil.showLongToast("账号所属门店售后已闭店，请联系服务经理/配件客服处理");
                    }
                }
                // The only item has id 0, and mNavigationAnimationList stays empty. This works
                // because handlePlayLottieAnimation reads the list only when the selected id
                // differs from mPreClickPosition, which starts at 0.
                bottomNavigationView.getMenu()
                        .add(0, 0, 0, "我的")
                        .setIcon(getLottieDrawable(LottieAnimation.ME, bottomNavigationView));

                // initEvent runs before meFragment exists. The id-0 selection it fires finds
                // mCurrFragment null, so switchContent does nothing, and the replace below shows
                // the "me" fragment.
                initEvent();

                if (iMeProvider != null) {
                    meFragment = iMeProvider.getMainMeFragment();
                }

                getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, meFragment, MainChannel.ME.name).commit();
                mCurrFragment = meFragment;
            } else {
                initFragment();
            }
        }

        //悬浮按钮点击
        mBinding.floatBtn.setOnClickListener(v -> {
            // The guide-usage record is sent only while the repair-guide fragment is showing. The
            // AI chat route opens on every tap.
            if (mCurrFragment instanceof RepairGuideFragment) {
                mViewModel.guideRecord();
            }
            ARouter.getInstance()
                    .build("/cos/repairGuideChatAI")
                    .navigation();
        });

    }

    /**
     * Builds the role-based tabs by appending titles and icons in the same order. 到店 comes first
     * for an in-store worker, then 救援 for an out worker, then 消息 or 维修指引, then 工具, then 我的.
     * Example: a role_code containing csdz with location_permission "1" gives 到店, 救援, 消息, 工具, 我的
     * as ids 0 to 4.
     */
    private void initFragment() {
        // Roles are matched with contains, so a role_code string holding several roles counts as a
        // worker if any listed substring appears in it.
        String roleCode = SPUtils.get(getContext(), "role_code", "").toString();
        //是否是内部工人角色
        if (roleCode.contains("csdz") || roleCode.contains("fwzg") || roleCode.contains("ewdz") ||
                roleCode.contains("ewshzg") || roleCode.contains("xcy") || roleCode.contains("jdy") ||
                roleCode.contains("csdg") || roleCode.contains("ckzg") || roleCode.contains("kgy")) {
            isWorker = true;
            mNavigationAnimationList.add(LottieAnimation.STORE);
            mNavigationTitleList.add("到店");
        } else {
            // For wxg, the in-store worker tab depends on the stored emp_is_worker value being
            // "1".
            if (roleCode.contains("wxg")) {
                //该渠道是不是内部工人
                if (SPUtils.get(getContext(), "emp_is_worker", "").toString().equals("1")) {
                    isWorker = true;
                    //添加内部工人到店
                    mNavigationAnimationList.add(LottieAnimation.STORE);
                    mNavigationTitleList.add("到店");
                }
            }
        }
        //在同意权限的基础上判断
        if (SPUtils.get(getContext(), "location_permission", "").toString().equals("1")) {
            //是否是外部工人角色
            if (roleCode.contains("csdz") || roleCode.contains("fwzg") || roleCode.contains("ewdz") ||
                    roleCode.contains("ewshzg")) {
                // The 救援 tab needs location_permission "1", the value checkPermissions stores.
                // Nothing here rebuilds the tabs when that value changes later, so a new grant
                // only takes effect the next time this activity builds its tabs.
                isOutWorker = true;
                mNavigationAnimationList.add(LottieAnimation.ORDER);
                mNavigationTitleList.add("救援");
            } else {
                //服务工程师 是否是外部人员
                if (roleCode.contains("wxg")) {
                    if (SPUtils.get(getContext(), "emp_is_out_worker", "").toString().equals("1")) {
                        isOutWorker = true;
                        mNavigationAnimationList.add(LottieAnimation.ORDER);
                        mNavigationTitleList.add("救援");
                    }
                }
            }
        }
        // Only the repair-guide observer sets isRepairGuide, so on a normal first build this adds
        // MESSAGE, and the observer swaps the slot afterwards.
        if (isRepairGuide) {
            mNavigationAnimationList.add(LottieAnimation.REPAIR);
        } else {
            mNavigationAnimationList.add(LottieAnimation.MESSAGE);
        }
        mNavigationAnimationList.add(LottieAnimation.TOOL);
        mNavigationAnimationList.add(LottieAnimation.ME);
        if (isRepairGuide) {
            mNavigationTitleList.add("维修指引");
        } else {
            mNavigationTitleList.add("消息");
        }

        mNavigationTitleList.add("工具");
        mNavigationTitleList.add("我的");
        Menu menu = bottomNavigationView.getMenu();
        menu.clear();
        // Menu ids equal the list indices. handleNavigationItem's switch, mPreClickPosition and
        // the badge lookups all depend on this.
        for (int i = 0; i < mNavigationAnimationList.size(); ++i) {
            menu.add(Menu.NONE, i, Menu.NONE, mNavigationTitleList.get(i));
        }
        for (int i = 0; i < mNavigationAnimationList.size(); i++) {
            // Each item gets its own drawable instance, because a shared one would animate every
            // tab together.
            final LottieDrawable lottieDrawable = getLottieDrawable(mNavigationAnimationList.get(i), bottomNavigationView);
            menu.findItem(i).setIcon(lottieDrawable);
        }
        //未读消息数量标志
        if (isRepairGuide) {
            // getOrCreateBadge takes a menu item id. With five items, the badge goes on id 4
            // ("me") when the repair guide is on, and on id 2 (message) otherwise.
            messageBadge = mBinding.navigation.getOrCreateBadge(mNavigationTitleList.size() - 1);
        } else {
            messageBadge = mBinding.navigation.getOrCreateBadge(mNavigationTitleList.size() - 3);
        }
        messageBadge.setBackgroundColor(this.getResources().getColor(R.color.orange_click_true));
        messageBadge.setVisible(false);
        // As in the single-tab layout, the id-0 selection fired here finds mCurrFragment null and
        // switches nothing. The replace below shows the first fragment.
        initEvent();

        if (iOrderProvider != null) {
            orderFragment = iOrderProvider.getMainOrderFragment();
        }
        if (iMessageProvider != null) {
            messageFragment = iMessageProvider.getMainMessageFragment();
        }
        // repairGuideFragment is always created, so the repair-guide observer can switch to it
        // later without the provider.
        repairGuideFragment = RepairGuideFragment.newInstance();
        if (iToolProvider != null) {
            toolFragment = iToolProvider.getMainToolFragment();
        }
        if (iMeProvider != null) {
            meFragment = iMeProvider.getMainMeFragment();
        }
        if (iStoreProvider != null) {
            storeFragment = iStoreProvider.getMainStoreFragment();
        }
        // Nothing is placed in the container when the order provider returned no fragment, even
        // for the store-first worker layout.
        if (orderFragment != null) {
            if (isWorker) {
                getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, storeFragment, MainChannel.STORE.name).commit();
                mCurrFragment = storeFragment;
            } else {
                if (isOutWorker) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, orderFragment, MainChannel.ORDER.name).commit();
                    mCurrFragment = orderFragment;
                } else {
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, isRepairGuide ? repairGuideFragment : messageFragment, MainChannel.MESSAGE.name).commit();
                    mCurrFragment = isRepairGuide ? repairGuideFragment : messageFragment;
                }
            }
        }
    }

    /**
     * Builds the fixed commercial-vehicle tabs 到店, 工具, 我的 with ids 0 to 2 and shows the store
     * fragment first. No badge is created, so messageBadge stays null and onResume skips the
     * unread check.
     */
    private void initCommercialVehicleFragment() {
        mNavigationAnimationList.add(LottieAnimation.STORE);
        mNavigationTitleList.add("到店");

        mNavigationAnimationList.add(LottieAnimation.TOOL);
        mNavigationTitleList.add("工具");

        mNavigationAnimationList.add(LottieAnimation.ME);
        mNavigationTitleList.add("我的");

        Menu menu = bottomNavigationView.getMenu();
        menu.clear();

        for (int i = 0; i < mNavigationAnimationList.size(); ++i) {
            menu.add(Menu.NONE, i, Menu.NONE, mNavigationTitleList.get(i));
        }
        for (int i = 0; i < mNavigationAnimationList.size(); i++) {
            final LottieDrawable lottieDrawable = getLottieDrawable(mNavigationAnimationList.get(i), bottomNavigationView);
            menu.findItem(i).setIcon(lottieDrawable);
        }
        initEvent();
        //初始化fragment
        if (iStoreProvider != null) {
            // Fragments are fetched after initEvent, so the id-0 selection finds mCurrFragment
            // null. The replace at the end does the actual first display.
            storeFragment = iStoreProvider.getMainStoreFragment();
        }
        if (iToolProvider != null) {
            toolFragment = iToolProvider.getMainToolFragment();
        }
        if (iMeProvider != null) {
            meFragment = iMeProvider.getMainMeFragment();
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_content, storeFragment, MainChannel.STORE.name).commit();
        mCurrFragment = storeFragment;
    }

    /**
     * Builds a new listener and a new socket to the employee's push channel. Earlier references
     * are replaced, and reconnect calls this only after the previous socket has reported closed or
     * failed.
     */
    private void initWebSocket() {
        if (mWebSocket != null) {
            mWebSocket = null;
        }
        if (webSocketListener != null) {
            webSocketListener = null;
        }
        webSocketListener = new WebSocketListener() {
            // Marks the socket up, so any pending reconnect run skips opening another one.
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                connected = true;
            }

            // Expects JSON with a "msg" object holding status, code and type, and ignores messages
            // where any of them is missing or empty. Type 1 maps status 2 to RECEIVING_ORDERS and
            // status 3 to STOP_ORDERS. Type 10 requests a location upload. Example: type "7",
            // status "4", code "A1" confirms A1 and opens the submit page once.
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                JSONObject json = JSONObject.parseObject(text);
                JSONObject msg = null;
                try {
                    msg = json.getJSONObject("msg");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This local orderCode shadows the field, so this path does not change which order
                // the poller queries.
                String status = null, orderCode = null, type = null;
                if (msg != null) {
                    status = msg.getString("status");
                    orderCode = msg.getString("code");
                    type = msg.getString("type");
                }
                if (TextUtils.isEmpty(status) || TextUtils.isEmpty(orderCode) || TextUtils.isEmpty(type))
                    return;
                if (type.equals("1")) {
                    if (status.equals("2")) {
                        EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.RECEIVING_ORDERS));
                    } else if (status.equals("3")) {
                        EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.STOP_ORDERS));
                    }
                } else if (type.equals("10")) {
                    JSONObject bundle = new JSONObject();
                    bundle.put("orderCode", orderCode);
                    EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.UPLOAD_LAT_LNG, bundle));
                } else {
                    if (status.equals("4") && !isSkipToOrderSubmit) {
                        JSONObject bundle = new JSONObject();
                        bundle.put("orderCode", orderCode);
                        EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CREATE_SURE));
                        EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.CONFIRM_ORDERS, bundle));
                        isSkipToOrderSubmit = true;
                        Bundle b = new Bundle();
                        b.putString("orderCode", orderCode);
                        ARouter.getInstance()
                                .build("/order/main/submit")
                                .withBundle("orderDetail", b)
                                .navigation();
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
            }

            // A closed socket and a failed socket both clear connected and schedule a retry after
            // reconnectTimeout.
            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                connected = false;
                reconnect();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                connected = false;
                reconnect();
            }
        };

        // RetrofitManager opens the socket at the push path ending in the stored emp_code, which
        // is empty when none is stored.
        mWebSocket = RetrofitManager.getInstance().initWebsocket(webSocketListener,
                "wss://push.example/yd-message/websocket/" + SPUtils.get(getContext(), "emp_code", "").toString());

    }

    /**
     * onCreate sets this to 1, and the first onResume clears it to 0, so the notice check runs on
     * the first resume after creation.
     */
    private int mCreateExeNum;

    /**
     * Hides any incoming-call float view. The trial-repair request reads fields that initView
     * fills; while they still hold their defaults (afsOpenStatus ""), the request is skipped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IncomingCallFloatManager.getInstance().hide();
        mCreateExeNum = 1;
        if (!isCommercialVehicle && afsOpenStatus.equals("1") && !TextUtils.isEmpty(storeCode))
            mViewModel.getTrialRepairStore(storeCode);
    }

    /**
     * Refreshes the repair-guide state on every resume. The notice shows on the first resume after
     * onCreate, or when activity_info_pause contains "MainActivity.pause". Unread status is
     * fetched only while the badge is hidden and the selected tab is not 我的; the selected id
     * indexes the title list because ids equal indices.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isCommercialVehicle && afsOpenStatus.equals("1") && !TextUtils.isEmpty(storeCode) && !isCommercialVehicle)
            mViewModel.getGuide();//首页-维修指引开启状态
        String main_activity = SPUtils.get(this, "activity_info_pause", "").toString();
        if (mCreateExeNum == 1 || main_activity.contains("MainActivity.pause")) {
            mViewModel.showNotice();
        }
        mCreateExeNum = 0;
        if (messageBadge != null && !messageBadge.isVisible()) {
            if (!mNavigationTitleList.get(bottomNavigationView.getSelectedItemId()).equals("我的")) {
                mViewModel.checkUnread();
            }
        }
    }

    //断网重连
    private void reconnect() {
        // Retries after reconnectTimeout. The check skips the retry when a socket opened in the
        // meantime or the activity is destroyed, and onDestroy removes pending retries from
        // handler.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!connected && !isDestroyed())
                    initWebSocket();
            }
        }, reconnectTimeout);
    }

    /**
     * Selection and reselection both go to handleNavigationItem, so tapping the current tab
     * replays its animation and re-runs its switch. Calling this again replaces the listeners. The
     * final setSelectedItemId(0) fires the handler once for the first tab.
     */
    private void initEvent() {
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                handleNavigationItem(menuItem);
                return true;
            }
        });
        bottomNavigationView.setOnNavigationItemReselectedListener(new BottomNavigationView.OnNavigationItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem menuItem) {
                handleNavigationItem(menuItem);
            }
        });
        bottomNavigationView.setSelectedItemId(0);
    }

    /**
     * mPreClickPosition is updated after the animation step, so that step can still reset the icon
     * of the tab selected before.
     */
    private void handleNavigationItem(@NonNull MenuItem menuItem) {
        handlePlayLottieAnimation(menuItem);
        mPreClickPosition = menuItem.getItemId();
    }

    /**
     * Starts at 0, matching the first item that initEvent selects.
     */
    int mPreClickPosition;

    /**
     * Plays the tapped icon and gives the previous item a fresh, unplayed drawable so it returns
     * to its first frame. The floating button is hidden on id 2 while isRepairAi is set, and for
     * stores without after-sales or for commercial accounts. Otherwise it shows only when the
     * repair guide is on.
     */
    private void handlePlayLottieAnimation(@NonNull MenuItem menuItem) {
        ((LottieDrawable) menuItem.getIcon()).playAnimation();
        if (menuItem.getItemId() != mPreClickPosition) {
            bottomNavigationView.getMenu().findItem(mPreClickPosition).setIcon(getLottieDrawable(mNavigationAnimationList.get(mPreClickPosition), bottomNavigationView));
        }
        int id = menuItem.getItemId();
        if (id == 2 && isRepairAi) {
            mBinding.floatBtn.setVisibility(View.GONE);
        } else {
            if (!afsOpenStatus.equals("1") || TextUtils.isEmpty(storeCode) || isCommercialVehicle) {
                mBinding.floatBtn.setVisibility(View.GONE);
            } else {
                if (isRepairGuide) {
                    mBinding.floatBtn.setVisibility(View.VISIBLE);
                } else {
                    mBinding.floatBtn.setVisibility(View.GONE);
                }
            }
        }

        // Commercial ids map directly: 0 store, 1 tool, 2 me. The method returns here so the role
        // switch below does not reinterpret those ids.
        if (isCommercialVehicle) {
            switch (id) {
                case 0:
                    switchContent(mCurrFragment, storeFragment, MainChannel.STORE.name);
                    mCurrFragment = storeFragment;
                    break;
                case 1:
                    switchContent(mCurrFragment, toolFragment, MainChannel.TOOL.name);
                    mCurrFragment = toolFragment;
                    break;
                case 2:
                    switchContent(mCurrFragment, meFragment, MainChannel.ME.name);
                    mCurrFragment = meFragment;
                    EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.REFRESH_TODAY_ORDER));
                    break;
                default:
                    break;
            }
            return;
        }

        // The same id means different tabs per layout, so each case checks isOutWorker and then
        // isWorker. With both flags, ids 0 to 4 are store, order, message, tool, me. With neither
        // flag, ids 0 to 2 are message, tool, me. Opening message posts REFRESH_ORDER_MESSAGE, and
        // opening me posts REFRESH_TODAY_ORDER.
        switch (id) {
            case 0:
                if (isOutWorker) {
                    if (isWorker) {
                        switchContent(mCurrFragment, storeFragment, MainChannel.STORE.name);
                        mCurrFragment = storeFragment;
                    } else {
                        switchContent(mCurrFragment, orderFragment, MainChannel.ORDER.name);
                        mCurrFragment = orderFragment;
                    }
                } else {
                    if (isWorker) {
                        switchContent(mCurrFragment, storeFragment, MainChannel.STORE.name);
                        mCurrFragment = storeFragment;
                    } else {
                        switchContent(mCurrFragment, isRepairGuide ? repairGuideFragment : messageFragment, MainChannel.MESSAGE.name);
                        mCurrFragment = isRepairGuide ? repairGuideFragment : messageFragment;
                        EventBus.getDefault().post(new MessageEvent(EventCode.MessageCode.REFRESH_ORDER_MESSAGE));
                    }
                }
                break;
            case 1:
                if (isOutWorker) {
                    if (isWorker) {
                        switchContent(mCurrFragment, orderFragment, MainChannel.ORDER.name);
                        mCurrFragment = orderFragment;
                    } else {

                        switchContent(mCurrFragment, isRepairGuide ? repairGuideFragment : messageFragment, MainChannel.MESSAGE.name);
                        mCurrFragment = isRepairGuide ? repairGuideFragment : messageFragment;
                        EventBus.getDefault().post(new MessageEvent(EventCode.MessageCode.REFRESH_ORDER_MESSAGE));
                    }
                } else {
                    if (isWorker) {
                        switchContent(mCurrFragment, isRepairGuide ? repairGuideFragment : messageFragment, MainChannel.MESSAGE.name);
                        mCurrFragment = isRepairGuide ? repairGuideFragment : messageFragment;
                        EventBus.getDefault().post(new MessageEvent(EventCode.MessageCode.REFRESH_ORDER_MESSAGE));
                    } else {
                        switchContent(mCurrFragment, toolFragment, MainChannel.TOOL.name);
                        mCurrFragment = toolFragment;
                    }
                }
                break;
            case 2:
                if (isOutWorker) {
                    if (isWorker) {
                        switchContent(mCurrFragment, isRepairGuide ? repairGuideFragment : messageFragment, MainChannel.MESSAGE.name);
                        mCurrFragment = isRepairGuide ? repairGuideFragment : messageFragment;
                        EventBus.getDefault().post(new MessageEvent(EventCode.MessageCode.REFRESH_ORDER_MESSAGE));
                    } else {
                        switchContent(mCurrFragment, toolFragment, MainChannel.TOOL.name);
                        mCurrFragment = toolFragment;
                    }
                } else {
                    if (isWorker) {
                        switchContent(mCurrFragment, toolFragment, MainChannel.TOOL.name);
                        mCurrFragment = toolFragment;
                    } else {
                        switchContent(mCurrFragment, meFragment, MainChannel.ME.name);
                        mCurrFragment = meFragment;
                        EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.REFRESH_TODAY_ORDER));
                    }
                }
                break;
            case 3:
                if (isOutWorker) {
                    if (isWorker) {
                        switchContent(mCurrFragment, toolFragment, MainChannel.TOOL.name);
                        mCurrFragment = toolFragment;
                    } else {
                        switchContent(mCurrFragment, meFragment, MainChannel.ME.name);
                        mCurrFragment = meFragment;
                        EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.REFRESH_TODAY_ORDER));
                    }
                } else {
                    if (isWorker) {
                        switchContent(mCurrFragment, meFragment, MainChannel.ME.name);
                        mCurrFragment = meFragment;
                        EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.REFRESH_TODAY_ORDER));
                    }
                }
                break;
            case 4:
                switchContent(mCurrFragment, meFragment, MainChannel.ME.name);
                mCurrFragment = meFragment;
                EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.REFRESH_TODAY_ORDER));
                break;
            default:
                break;
        }
    }

    /**
     * If the launch intent is a limit-audit push, onNewIntent is replayed through the root view's
     * post so it runs on a later main-thread turn, after setup. The rest sets up the view model,
     * the login checks, the socket, the token, the patch query, the battery prompt and location.
     */
    @Override
    public void initData() {
        Intent pushIntent = getIntent();
        if (pushIntent != null) {
            String noticeType = getPushField(pushIntent, "noticeType");
            String message = getPushField(pushIntent, "message");
            String title = getPushField(pushIntent, "title");
            String body = getPushField(pushIntent, "body");
            if (isLimitAuditPush(noticeType, (message == null ? "" : message) + "|" + (title == null ? "" : title) + "|" + (body == null ? "" : body))) {
                mBinding.getRoot().post(() -> onNewIntent(pushIntent));
            }
        }

        // 获取本地版本号
        String name;
        // The version name falls back to an empty string when the package lookup fails.
        PackageManager pm = this.getPackageManager();
        PackageInfo info;
        try {
            info = pm.getPackageInfo(this.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            name = "";
            e.printStackTrace();
        }
        Log.e("渠道信息", "本地版本：" + name);
        mViewModel.versionName.set(name);
        mViewModel.setmContext(this);
        mViewModel.setActivity(this);
        mViewModel.getPartType();
        mViewModel.checkOrderLocation();
        String STATUS = SPUtils.get(getContext(), "last_login_flag", "").toString();
        Log.e("ForceChangePwd", "MainActivity initView: LAST_LOGIN_FLAG=" + STATUS + ", FORCE_CHANGE_PWD=" + SPUtils.get(getContext(), "force_change_pwd", "").toString());
        // After a fresh login, the force-change-password chain runs. When no forced change is
        // pending, that chain itself leads to the update check, the weak-password check and the
        // stranger-device check. Otherwise, the update and stranger-device checks run directly.
        if (STATUS.equals("true")) {
            SPUtils.put(getContext(), "last_login_flag", "false");
            checkForceChangePwd();
        } else {
            // 检测是否更新
            mViewModel.getUpdateInfo();
            checkStrangerDevice();
        }
        initWebSocket();
        mViewModel.microToken("client_credentials", "pad");

        //默认查找补丁包
        SophixManager.getInstance().queryAndLoadNewPatch();
        // The battery prompt appears on every initData while the app is not exempt from battery
        // optimizations.
        ignoreBatteryOptimization();

        //底部导航栏有多个入口时才申请定位权限
        int count = bottomNavigationView.getMenu().size();
        // The single-tab layout has one item and never asks for location. Accounts that
        // PermissionCheckUtil marks as review users before the review date are also skipped.
        if (count > 1 && !PermissionCheckUtil.isReviewUserAndBeforeReviewDate(this)) {
            checkPermissions();
        }
    }

    /**
     * Starts continuous high-accuracy location every 60 s, with results going to
     * mLocationListener. Each call creates a new client.
     */
    private void startAMap() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationOption.setInterval(60 * 1000);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * Both outcomes start location. The stored location_permission becomes "1" on grant and "0" on
     * refusal, and initFragment reads it when building the 救援 tab.
     */
    private void checkPermissions() {
        PermissionCheckUtil.checkThen(MainActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                "定位权限使用说明：\n用于分配到店工单、道路救援工单等场景", () -> {
                    // From Android 10 (Q), background location is requested separately. Location
                    // starts whether or not it is granted, and a refusal only shows a toast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        mRxPermissions
                                .request(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                .subscribe(granted -> {
                                    if (!granted) {
                                        ToastUtil.showToast("android11开始始终允许定位请在系统设置中打开");
                                    }

                                    startAMap();
                                    SPUtils.put(getApplication(), "location_permission", "1");
                                });
                    } else {
                        startAMap();
                        SPUtils.put(getApplication(), "location_permission", "1");
                    }
                }, () -> {
                    startAMap();
                    SPUtils.put(getApplication(), "location_permission", "0");
                    ToastUtil.showToast("请授权定位权限用于分配和处理工单");
                });
    }

    /**
     * From Android 6 (M), if the app is not exempt, a dialog leads to the direct exemption
     * request. If starting that request throws, the general battery-optimization settings list is
     * opened instead, but only when some activity resolves it.
     */
    private void ignoreBatteryOptimization() {
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean ignored = powerManager.isIgnoringBatteryOptimizations(getPackageName());
            if (!ignored) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("消息推送服务的持续运行需要将本应用加入到电池优化的忽略名单中，点击[确定]在弹出的对话框中选择[允许]");
                builder.setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    try {
                        Intent requestIntent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                        requestIntent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(requestIntent);
                    } catch (Exception e) {
                        Intent settingsIntent = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                        PackageManager packageManager = getPackageManager();
                        ResolveInfo settingsActivity = packageManager.resolveActivity(settingsIntent, 0);
                        if (settingsActivity != null) {
                            startActivity(settingsIntent);
                        }
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        }
    }

    /**
     * 切换到不同的fragment
     */
    public void switchContent(Fragment from, Fragment to, String tag) {
        // Does nothing when either fragment is null. The first time, the target is added under its
        // tag; after that it is shown. executePendingTransactions registers the add at once, so a
        // quick second switch finds the tag and shows the fragment instead of adding it twice. The
        // status bar goes dark only for the "me" tab.
        if (from != null && to != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded() && getSupportFragmentManager().findFragmentByTag(tag) == null) {
                transaction.hide(from).add(R.id.frame_content, to, tag).commitAllowingStateLoss();
                getSupportFragmentManager().executePendingTransactions();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
            if (tag.equals(MainChannel.ME.name)) {
                isDark = true;
                switchStatusBar();
            } else {
                isDark = false;
                switchStatusBar();
            }
        }
    }

    /**
     * Loads the animation named by the enum synchronously from assets. The navigation view is set
     * as the drawable's callback, so the icon redraws while it plays.
     */
    @NonNull
    public LottieDrawable getLottieDrawable(LottieAnimation lottieAnimation, BottomNavigationView
            bottomNavigationView) {
        LottieDrawable drawable = new LottieDrawable();
        drawable.setCallback(bottomNavigationView);
        LottieResult<LottieComposition> fromAssetSync = LottieCompositionFactory.fromAssetSync(bottomNavigationView.getContext().getApplicationContext(), lottieAnimation.name);
        drawable.setComposition(fromAssetSync.getValue());
        return drawable;
    }

    /**
     * NAVIGATE_ORDER selects id 1 when both worker flags are set, because 救援 is second there, and
     * id 0 otherwise. CREATE_ORDER_NOW stops any running poll, stores the new order code, resets
     * the attempt count and the submit guard, and starts polling after CHECK_TIME.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainEvent event) {
        if (event.getCode() == EventCode.MainCode.NAVIGATE_ORDER) {
            //切换到对应的首个tab
            int currentIndex = isOutWorker && isWorker ? 1 : 0;
            bottomNavigationView.setSelectedItemId(currentIndex);
        } else if (event.getCode() == EventCode.MainCode.NAVIGATE_STORE) {
            bottomNavigationView.setSelectedItemId(0);
        } else if (event.getCode() == EventCode.MainCode.CREATE_ORDER_NOW) {
            checkHandler.removeCallbacks(checkOrderStateRunnable);
            orderCode = JsonUtils.getNotNullString(((JsonObject) event.getData()).get("orderCode"));
            timeCount = 0;
            isSkipToOrderSubmit = false;
            checkHandler.postDelayed(checkOrderStateRunnable, CHECK_TIME);
        }
    }

    /**
     * CLEAR_BADGE resets all four category flags. NEW_MESSAGE sets the flag for the category in
     * the event data and always shows the badge. NO_MESSAGE clears one flag and keeps the badge
     * visible while any other flag is still set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if (event.getCode() == EventCode.MessageCode.CLEAR_BADGE) {
            if (messageBadge != null) {
                aftersaleMessage = false;
                guaranteeMessage = false;
                qualityMessage = false;
                studyMessage = false;
                messageBadge.setVisible(false);
            }
        } else if (event.getCode() == EventCode.MessageCode.NEW_MESSAGE) {
            if (messageBadge != null) {
                if (event.getData().equals(EventCode.MessageCode.AFTERSALE_MESSAGE)) {
                    aftersaleMessage = true;
                } else if (event.getData().equals(EventCode.MessageCode.GUARANTEE_MESSAGE)) {
                    guaranteeMessage = true;
                } else if (event.getData().equals(EventCode.MessageCode.QUALITY_MESSAGE)) {
                    qualityMessage = true;
                } else if (event.getData().equals(EventCode.MessageCode.STUDY_MESSAGE)) {
                    studyMessage = true;
                }
                messageBadge.setVisible(true);
            }
        } else if (event.getCode() == EventCode.MessageCode.NO_MESSAGE) {
            if (messageBadge != null) {
                if (event.getData().equals(EventCode.MessageCode.AFTERSALE_MESSAGE)) {
                    aftersaleMessage = false;
                } else if (event.getData().equals(EventCode.MessageCode.GUARANTEE_MESSAGE)) {
                    guaranteeMessage = false;
                } else if (event.getData().equals(EventCode.MessageCode.QUALITY_MESSAGE)) {
                    qualityMessage = false;
                } else if (event.getData().equals(EventCode.MessageCode.STUDY_MESSAGE)) {
                    studyMessage = false;
                }
                messageBadge.setVisible(aftersaleMessage || guaranteeMessage || qualityMessage || studyMessage);
            }
        }
    }

    /**
     * FINISH_WASH_SCAN_CODE starts the scanner with REQUEST_SEARCH_CODE_SCAN, and its result comes
     * back through onActivityResult. CREATE_ORDER opens the submit page only if no other path
     * already did. MESSAGE_SWITCH_TAP shows the order tab as id 1 and queries status by order
     * type. HIDDEN_FLOAT_BTN expects the string "true" to hide the button; any other string shows
     * it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        if (event.getCode() == EventCode.OrderCode.HAS_SKIP_TO_ORDER_SUBMIT) {
            isSkipToOrderSubmit = true;
        } else if (event.getCode() == EventCode.StoreCode.FINISH_WASH_SCAN_CODE) {
            HwScanUtil.startScan(mRxPermissions, this, EventCode.StoreCode.REQUEST_SEARCH_CODE_SCAN);
        } else if (event.getCode() == EventCode.OrderCode.CREATE_ORDER) {//新建工单跳转到填写页面
            Log.e("新建工单", "跳转填写页面" + isSkipToOrderSubmit);
            if (!isSkipToOrderSubmit) {
                isSkipToOrderSubmit = true;
                String msg = JsonUtils.getNotNullString(((JsonObject) event.getData()).get("orderCode"));
                mViewModel.buryPoint("15");
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", msg);
                ARouter.getInstance()
                        .build("/order/main/submit")
                        .withBundle("orderDetail", bundle)
                        .navigation();
                Log.e("新建工单", "跳转");
            }
        } else if (event.getCode() == EventCode.MessageCode.MESSAGE_SWITCH_TAP) {
            switchContent(mCurrFragment, orderFragment, MainChannel.ORDER.name);
            mCurrFragment = orderFragment;
            bottomNavigationView.setSelectedItemId(1);
            String orderType = (String) event.getData();
            mViewModel.getOrderStatus(orderType);
        } else if (event.getCode() == EventCode.MessageCode.HIDDEN_FLOAT_BTN) {
            //是否显示问答按钮
            Log.e("隐藏悬浮按钮", "隐藏");
            String str = (String) event.getData();
            Log.e("隐藏悬浮按钮", str);
            if (str.equals("true")) {
                isRepairAi = true;
                mBinding.floatBtn.setVisibility(View.GONE);
            } else {
                isRepairAi = false;
                mBinding.floatBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    //扫描返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each of the three scan request codes forwards non-empty scan text as {"result": text} on
        // its own event. Cancelled scans and results without an HmsScan are dropped.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN) {
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    HmsScan hmsScan = (HmsScan) obj;
                    Log.e("扫码结果", hmsScan.getOriginalValue());
                    String scanResult = hmsScan.getOriginalValue();
                    if (!TextUtils.isEmpty(scanResult)) {
                        JSONObject object = new JSONObject();
                        object.put("result", scanResult);
                        EventBus.getDefault().post(new OrderEvent(EventCode.OrderCode.HMS_SCAN_RESULT, object));
                    }
                }
            } else if (requestCode == EventCode.MeCode.ME_REQUEST_CODE_SCAN) {
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    HmsScan hmsScan = (HmsScan) obj;
                    Log.e("扫码结果", hmsScan.getOriginalValue());
                    String scanResult = hmsScan.getOriginalValue();
                    if (!TextUtils.isEmpty(scanResult)) {
                        // 处理扫码结果
                        JSONObject object = new JSONObject();
                        object.put("result", scanResult);
                        EventBus.getDefault().post(new MeOrderEvent(EventCode.MeCode.ME_HMS_SCAN_RESULT, object));
                    }
                }
            } else if (requestCode == EventCode.StoreCode.REQUEST_SEARCH_CODE_SCAN) {
                Object result = data.getParcelableExtra("SCAN_RESULT");
                if (result instanceof HmsScan) {
                    String scanResult = ((HmsScan) result).getOriginalValue();
                    if (!TextUtils.isEmpty(scanResult)) {
                        JSONObject object = new JSONObject();
                        object.put("result", scanResult);
                        EventBus.getDefault().post(new OrderEvent(EventCode.StoreCode.FINISH_WASH_SCAN_CODE_CALL_BACK, object));
                    }
                }
            }
        }
    }

    /**
     * The flag is cleared before the popup, so the forced prompt appears at most once per stored
     * "true". Cancel logs out by clearing Authorization and the Retrofit token, opening login in a
     * cleared task and finishing. Without a pending forced change, the update check and the
     * weak-password check run instead.
     */
    private void checkForceChangePwd() {
        if ("true".equals(SPUtils.get(getContext(), "force_change_pwd", "").toString())) {
            SPUtils.put(getContext(), "force_change_pwd", "false");
            new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .asCustom(new ForceChangePwdPopup(getContext(), new ForceChangePwdPopup.OnActionListener() {
                        @Override
                        public void onConfirm() {
                            ARouter.getInstance()
                                    .build("/me/main/changepassword")
                                    .navigation();
                        }

                        @Override
                        public void onCancel() {
                            SPUtils.put(getContext(), "Authorization", "");
                            RetrofitManager.getInstance().addToken("");
                            ARouter.getInstance()
                                    .build("/cos/login")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    .navigation();
                            finish();
                        }
                    }))
                    .show();
        } else {
            mViewModel.getUpdateInfo();
            checkIsNeedModifyPassword();
        }
    }

    private void checkIsNeedModifyPassword() {
        // Continues straight to the stranger-device check unless the last login has timed out by
        // CommonTimeUtil.isTimeOut with 24 * 60 and the stored password fails regCheckPassword.
        // When both hold, the current millisecond time is stored as last_login_time, so the next
        // timeout is measured from this prompt.
        String password = SPUtils.get(getContext(), "login_password", "").toString();
        String lastLoginTime = SPUtils.get(getContext(), "last_login_time", "").toString();
        // 超过一天没登录，并且登录的密码一直都是弱密码，需要提示修改
        if (!CommonTimeUtil.isTimeOut(lastLoginTime, 24 * 60) || NumberUtils.regCheckPassword(password)) {
            checkStrangerDevice();
            return;
        }
        long lastLoginTimeLong = System.currentTimeMillis();
        SPUtils.put(getContext(), "last_login_time", Long.toString(lastLoginTimeLong));
        showLowPasswordDialog();
    }

    /**
     * The stranger-device check runs when the popup is dismissed, whichever button was used, so
     * the check chain continues after the weak-password prompt.
     */
    private void showLowPasswordDialog() {
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        checkStrangerDevice();
                    }
                })
                .asCustom(new LoginPassPopup(getContext(), new LoginPassPopup.onClickListener() {
                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void changePass() {
                        ARouter.getInstance()
                                .build("/me/main/changepassword")
                                .navigation();
                    }
                }))
                .show();
    }

    /**
     * Skips the check when the activity is finishing or destroyed, and checks that again when the
     * response arrives. The popup shows only when the response reports unread stranger-device
     * records, and request errors are ignored.
     */
    private void checkStrangerDevice() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        RetrofitManager.getInstance().getSecurityApi().getStrangerUnread()
                .compose(RxAdapter.schedulersTransformer())
                .compose(RxAdapter.exceptionTransformer())
                .subscribe(dto -> {
                    if (isFinishing() || isDestroyed()) {
                        return;
                    }
                    StrangerUnreadVO vo = (StrangerUnreadVO) ((MicroDTO) dto).data;
                    if (vo == null || !vo.hasUnread) {
                        return;
                    }
                    new XPopup.Builder(getContext())
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .isDestroyOnDismiss(true)
                            .asCustom(new StrangerDevicePopup(getContext(), vo,
                                    () -> ARouter.getInstance()
                                            .build("/me/loginDeviceList")
                                            .navigation()))
                            .show();
                }, throwable -> {
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1001 opens the vehicle-check list only when the first two results were both
        // granted.
        if (requestCode == 1001) {
            //蓝牙权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //进入车检列表
                ARouter.getInstance().build("/tool/main/vehicleCheck").navigation();
            } else {
                ToastUtil.showToast("需要蓝牙权限才能使用此功能");
            }
        }
    }

    /**
     * Closes the socket with normal-closure code 1000 and clears both handlers, so no reconnect or
     * poll runs after destruction. It also stops and releases the location client.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebSocket != null)
            mWebSocket.close(1000, null);
        handler.removeCallbacksAndMessages(null);
        checkHandler.removeCallbacksAndMessages(null);

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the repair-guide fragment is showing, the back key is consumed so the activity
        // stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 如果是首页-维修指引页则return
            if (mCurrFragment instanceof RepairGuideFragment) {
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * onBackPressed applies the same rule: back does nothing while the repair-guide fragment is
     * current.
     */
    @Override
    public void onBackPressed() {
        // 处理系统回退事件
        if (!(mCurrFragment instanceof RepairGuideFragment)) {
            super.onBackPressed();
        }
    }

    /**
     * Returns the direct string extra when it is non-empty. Otherwise it searches the listed
     * fallback extras in order, skipping the one named like the key itself and any value not
     * starting with "{", and returns the first non-empty field parsed from the JSON. Example: key
     * "status" with only payload {"status":"3"} returns "3".
     */
    private String getPushField(Intent intent, String key) {
        if (intent == null) {
            return null;
        }
        String value = intent.getStringExtra(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        // 从推送透传的 JSON 字段中兜底解析
        String[] fallbackKeys = {"payload", "cn.jpush.android.EXTRA", "notificationPayload", "message"};
        for (String fallbackKey : fallbackKeys) {
            if (fallbackKey.equals(key)) {
                continue;
            }
            String raw = intent.getStringExtra(fallbackKey);
            if (TextUtils.isEmpty(raw) || !raw.trim().startsWith("{")) {
                continue;
            }
            try {
                // A malformed JSON value only skips to the next fallback extra. When none of them
                // yields the field, null is returned.
                String fromJson = JSONObject.parseObject(raw).getString(key);
                if (!TextUtils.isEmpty(fromJson)) {
                    return fromJson;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    private boolean isLimitAuditPush(String noticeType, String content) {
        // noticeType must equal "limit_audit" exactly, while the joined text matches by substring,
        // so any one listed phrase in message, title or body qualifies.
        return "limit_audit".equals(noticeType)
                || content.contains("limit_audit")
                || content.contains("已审核通过")
                || content.contains("审核未通过")
                || content.contains("工单已审核")
                || content.contains("工单已关闭");
    }

    /**
     * An empty message id shows a toast without any request. Otherwise the order-message detail is
     * fetched, and the order detail page opens only when the response data has an orderId. A
     * response without one does nothing, and a request error shows a retry toast.
     */
    private void openLimitAuditMessage(String messageId) {
        if (TextUtils.isEmpty(messageId)) {
            ToastUtil.showToast("工单通知加载失败，请到工单消息中查看");
            return;
        }
        RetrofitManager.getInstance().getCommonService().getOrderMessageDetail(messageId)
                .compose(RxAdapter.schedulersTransformer())
                .subscribe(new Observer<MicroDTO<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MicroDTO<JsonObject> dto) {
                        if (dto.data != null && dto.data.has("orderId")) {
                            ARouter.getInstance()
                                    .build("/me/orderList/detail")
                                    .withString("orderId", dto.data.get("orderId").getAsString())
                                    .navigation();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showToast("工单通知加载失败，请在工单通知中重试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
