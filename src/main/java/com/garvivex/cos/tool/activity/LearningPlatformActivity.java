/*
 * Shows a web page in a WebView and lets that page call native features through a JavaScript
 * bridge named WebViewJavascriptBridge: camera, album, files, video recording, QR scan, location,
 * network type, user info, status bar changes and opening further pages. Bridge calls land in the
 * inner JSInterface, which mostly hands work to YDJSBridgeUtils; results return either through
 * onActivityResult, which forwards bridge request codes to YDJSBridgeUtils.handleActivityResult,
 * or through YDJSBridgeUtils.callJsCallback naming a JS callback. HTML file inputs take a separate
 * path: onShowFileChooser stores the page's ValueCallback in mUploadCallbackAboveL, and the picker
 * result, popup cancel or onActivityResult must answer it and clear the field. initData reads the
 * launch bundle before initWebView loads the page, and onDestroy tears down the WebView and any
 * location client.
 */
package com.garvivex.cos.tool.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.popupview.SelectPicPopup;
import com.garvivex.cos.common.util.HwScanUtil;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityStudyPlatformBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.HuayuBatteryReturnViewModel;
import com.garvivex.cos.tool.util.ImageUtils;
import com.garvivex.cos.tool.util.YDJSBridgeUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the picker result listener and the popup cancel listener so both can report back to
 * the activity itself, which owns the pending file-input callback.
 */
public class LearningPlatformActivity extends BaseMvvmActivity<ActivityStudyPlatformBinding, HuayuBatteryReturnViewModel> implements OnResultCallbackListener<LocalMedia>, SelectPicPopup.OnCancelListener {
    /**
     * Read from the bundle key "showNav"; when true onReceivedTitle shows the clHead header,
     * otherwise hides it.
     */
    private boolean isShowNav = false;
    /**
     * Explicit header title from the bundle; while it is empty the page's own title may be shown
     * instead.
     */
    private String title = "";

    /**
     * Cleared by the page through forbidLeftSlideBack; nothing in this class sets it back to true.
     */
    private boolean isSwipeBackEnabled = true;
    /**
     * Request code 512 for the system chooser opened from the popup; onActivityResult reads
     * ClipData or the data string for this code.
     */
    private int REQUEST_CODE_FILE_CHOOSE = 0x200;
    private int REQUEST_CODE_CAMERA = 0x201;
    private int REQUEST_CODE_VIDEO = 0x202;
    /**
     * Pending answer for the page's file input. At most one is held: a new chooser request first
     * answers the old one with null, and cancel, result or popup dismissal answers it and sets the
     * field back to null.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Found by id in initWebView; location, bridge and file results are delivered through this
     * reference, while back-key, resume and destroy code use mBinding.webView.
     */
    private WebView webView;
    /**
     * Start address of this screen; its host also decides in shouldOverrideUrlLoading which links
     * stay inside the WebView.
     */
    private String url;
    /**
     * Bundle key "formType", default 0. Value 1 hands back navigation to the page's
     * onBackPressed() function and skips the onEnterForeground() call in onResume.
     */
    private int formType;
    /**
     * Rebuilt by initPopup on every non-capture file-input request, since its label and camera
     * mode depend on whether video is accepted.
     */
    private SelectPicPopup popup;
    private boolean isClose;

    /**
     * 长按保存图片脚本
     */
    private static final String LONG_PRESS_SCRIPT =   " (function() {\n" +
            "    // 防止重复绑定\n" +
            "    if (window.isLongPressBound) {\n" +
            "      console.log('长按脚本已绑定，跳过');\n" +
            "      return;\n" +
            "    }\n" +
            "    window.isLongPressBound = true;\n" +
            "\n" +
            "    let longPressTimer = null;\n" +
            "    const DURATION = 800; // 长按 800ms\n" +
            "\n" +
            "    // 防抖函数\n" +
            "    function debounce(func, wait) {\n" +
            "      let timeout;\n" +
            "      return function executedFunction(...args) {\n" +
            "        const later = () => {\n" +
            "          clearTimeout(timeout);\n" +
            "          func(...args);\n" +
            "        };\n" +
            "        clearTimeout(timeout);\n" +
            "        timeout = setTimeout(later, wait);\n" +
            "      };\n" +
            "    }\n" +
            "\n" +
            "    // 长按事件处理\n" +
            "    function handleLongPress(event) {\n" +
            "      const target = event.target;\n" +
            "      if (target.tagName === 'IMG') {\n" +
            "        longPressTimer = setTimeout(() => {\n" +
            "          const imageUrl = target.src;\n" +
            "          if (imageUrl) {\n" +
            "           window.WebViewJavascriptBridge.savePhoto2album2(imageUrl);\n" +
            "          }\n" +
            "        }, DURATION);\n" +
            "      }\n" +
            "    }\n" +
            "\n" +
            "    // 清除定时器\n" +
            "    function clearLongPress() {\n" +
            "      if (longPressTimer) {\n" +
            "        clearTimeout(longPressTimer);\n" +
            "        longPressTimer = null;\n" +
            "      }\n" +
            "    }\n" +
            "\n" +
            "    // 绑定事件（使用事件委托）\n" +
            "    document.addEventListener('touchstart', handleLongPress, { capture: true });\n" +
            "    document.addEventListener('touchend', clearLongPress, { capture: true });\n" +
            "    document.addEventListener('touchmove', clearLongPress, { capture: true });\n" +
            "\n" +
            "    console.log('长按保存图片脚本注入成功');\n" +
            "  })();";
    /**
     * Bridge methods run off the UI thread, so JSInterface wraps calls to this callback in
     * runOnUiThread before starting the scanner or permission flow.
     */
    private final JsBridgeCallback jsCallback = new JsBridgeCallback() {
        @Override
        public void getQRCode() {
            // The scan result comes back in onActivityResult under REQUEST_SCAN and is forwarded
            // to YDJSBridgeUtils.handleActivityResult, which reports to the page.
            HwScanUtil.startScan(mRxPermissions, LearningPlatformActivity.this, YDJSBridgeUtils.REQUEST_SCAN);
        }
        @Override
        public void getLocationInfo() {
            Log.e("alex测试", "getLocationInfo: ");
           // Location is started only when this check returns false; otherwise the call ends here
           // and the page receives no getLocationInfoCallback.
           if(!PermissionCheckUtil.isReviewUserAndBeforeReviewDate(LearningPlatformActivity.this))
           {
               Log.e("alex测试", "getLocationInfo: ");
               checkPermissions();
           }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key order: a fullscreen video is closed first; then formType 1 lets the page
        // decide; any other case uses the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView == null) {
                if (formType == 1) {
                    // Posting onto the WebView queues the script call on its thread; returning
                    // true consumes the key so the activity stays open until the page itself asks
                    // to close.
                    mBinding.webView.post(() -> mBinding.webView.evaluateJavascript("javascript:onBackPressed()", null));
                    return true;
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            } else {
                hideCustomView();
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Bridge-to-activity hook for the two requests that need the activity's permissions and
     * scanner; JSInterface reaches it only through jsCallback.
     */
    public interface JsBridgeCallback {
        void getQRCode();

        void getLocationInfo();

    }

    //-------------------位置--------------------------------

    private void checkPermissions() {
        // Fine location is requested with a rationale text; both the granted and the denied branch
        // call startAMap, so a location attempt always follows, and the "location_permission"
        // preference records 1 or 0.
        PermissionCheckUtil.checkThen(
                this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                "定位权限使用说明：\n用于分配到店工单、道路救援工单等场景",
                () -> {
                    // Android 10 及以上需要额外申请后台定位权限
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From Android 10 background location is a separate permission; it is
                        // asked after fine location, and even if refused the client still starts
                        // with the foreground grant and the preference stays "1".
                        mRxPermissions.request(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                .subscribe(granted -> {
                                    if(!granted){
                                        ToastUtil.showToast("android11开始始终允许定位请在系统设置中打开");
                                    }
                                    startAMap();
                                    SPUtils.put(getApplication(), "location_permission","1");
                                });
                    } else {
                        startAMap();
                        SPUtils.put(getApplication(), "location_permission","1");
                    }

                },
                () ->{
                    startAMap();
                    SPUtils.put(getApplication(), "location_permission","0");
                    ToastUtil.showToast("请授权定位权限用于分配和处理工单");
                }
        );
    }

    /**
     * Destroying any earlier client first means repeated getLocationInfo calls replace the client
     * instead of stacking several that all report to the page.
     */
    private void startAMap() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 60000 ms sets one minute between location fixes while the client runs; it keeps running
        // until onDestroy or the next startAMap.
        mLocationOption.setInterval(60000L);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }


    /**
     * Created in startAMap and attached to mLocationClient; kept as a field only to hold the
     * current option set.
     */
    public AMapLocationClientOption mLocationOption = null;
    //声明mLocationClient对象
    public AMapLocationClient mLocationClient = null;
    /**
     * 定位监听
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // A latitude of exactly 0 is treated as a failed fix. A good fix is sent as JSON, for
            // example {"latitude":12.5,"longitude":45.25,"province":...,"address":...}, to the
            // page's getLocationInfoCallback, once per fix.
            if (location.getLatitude() != 0) {
                JsonObject object = new JsonObject();
                object.addProperty("latitude",location.getLatitude());
                object.addProperty("longitude",location.getLongitude());
                object.addProperty("province",location.getProvince());
                object.addProperty("city",location.getCity());
                object.addProperty("district",location.getDistrict());
                object.addProperty("street",location.getStreet());
                object.addProperty("number",location.getStreetNum());
                object.addProperty("address",location.getAddress());
                Log.e("alex测试", "onLocationChanged: "+object.toString() );
                YDJSBridgeUtils.callJsCallback(webView,"getLocationInfoCallback",object.toString());
            } else {
                // On a failed fix the user is prompted only when both the GPS and network
                // providers are off; a failure with a provider on stays silent.
                LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                boolean gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                boolean networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                if (!gpsEnabled && !networkEnabled){
                    ToastUtil.showToast("请打开手机定位、并且允许智慧服务获取定位");
                }
            }

        }
    };

    @Override
    public int onBindLayout() {
        return R.layout.activity_study_platform;
    }

    @Override
    public Class<HuayuBatteryReturnViewModel> onBindViewModel() {
        return HuayuBatteryReturnViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * The standard toolbar is off because this screen draws its own clHead header and back arrow.
     */
    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
        super.initData();
        // All launch settings come from the Intent's "bundle" extra; without it every field keeps
        // its default. A bundle without "url" falls back to a fixed start address.
        if (getIntent()!=null && getIntent().getBundleExtra("bundle")!=null){
            if (getIntent().getBundleExtra("bundle").getString("url")!=null){
                url = getIntent().getBundleExtra("bundle").getString("url");
            }else {
                url = "https://qyweixin-api.exexm.com/api/oauth/route/garvivex/embed/yadeaapp";
            }

            isShowNav = getIntent().getBundleExtra("bundle").getBoolean("showNav",false);
            title = getIntent().getBundleExtra("bundle").getString("title","");
            formType = getIntent().getBundleExtra("bundle").getInt("formType",0);
            isClose = getIntent().getBooleanExtra("isClose",false);
        }

        // Runs after url is set, since the WebView client compares link hosts against this field.
        initWebView(url);
    }

    @Override
    public void initView() {
        super.initView();
        // The header back arrow follows the same rule as the hardware back key: formType 1 asks
        // the page, anything else finishes the screen.
        mBinding.ivBack.setOnClickListener(view -> {
            if (formType == 1) {
                mBinding.webView.post(() ->
                        mBinding.webView.evaluateJavascript("javascript:onBackPressed()", null));
            } else {
                finishActivity();
            }

        });
    }

    /**
     * Non-null only while the page shows a fullscreen video; the back key checks it to close that
     * video first.
     */
    private View customView;

    private FrameLayout fullscreenContainer;

    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * Black full-screen layer that hosts a page video and returns true from every touch, so
     * touches never reach the views beneath it.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    /**
     * Shared match-parent params used both for the video inside the holder and for the holder
     * inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Called from onShowCustomView. Only one fullscreen view is allowed: a second request is
     * refused by calling its callback straight away. Otherwise the screen turns landscape, the
     * holder covers the decor view and the status bar is hidden.
     */
    public void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {

        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().getDecorView();

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * Undoes showCustomView: portrait orientation, status bar back, holder removed, then the
     * stored callback tells the WebView the fullscreen view is gone.
     */
    public void hideCustomView() {
        if (customView == null) {
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags changes only the bits in the mask, so 0 clears FLAG_FULLSCREEN and
        // FLAG_FULLSCREEN sets it, leaving other window flags as they are.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * JavaScript and DOM storage are needed by the page and the bridge; LOAD_NO_CACHE makes every
     * load go to the network.
     */
    private void initWebView(String url) {
        webView = findViewById(R.id.web_view);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        String ua = webView.getSettings().getUserAgentString();

        // Appends a fixed marker to the default user agent, so each request from this WebView
        // carries it.
        webView.getSettings().setUserAgentString(ua + "; garvivex/zhfw");
        // The name must match what the page and the long-press script call, such as
        // window.WebViewJavascriptBridge.savePhoto2album2.
        webView.addJavascriptInterface(new JSInterface(), "WebViewJavascriptBridge");
        webView.setWebChromeClient(new WebChromeClient() {
            // 视频缩略图固定
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Returns a small 10 by 10 bitmap as the video poster in place of the WebView's
                // default poster.
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Bar and percentage text are visible only strictly between 0 and 100: at 45 both
                // show "45%", at 0 or 100 both are hidden.
                mBinding.pb.setProgress(newProgress);
                mBinding.progressTv.setText(String.format(Locale.CHINA, "%d%%", newProgress));
                mBinding.progressTv.setVisibility(newProgress > 0 && newProgress < 100 ? View.VISIBLE : View.GONE);
                mBinding.pb.setVisibility(newProgress > 0 && newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, title);
                if (isShowNav) {
                    boolean isUrl = !TextUtils.isEmpty(pageTitle) && Patterns.WEB_URL.matcher(pageTitle).matches();
                    if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle) && !isUrl) {
                        mBinding.tvTitle.setText(pageTitle);
                    } else {
                        mBinding.tvTitle.setText(title);
                    }
                    mBinding.clHead.setVisibility(View.VISIBLE);
                } else {
                    mBinding.clHead.setVisibility(View.GONE);
                }

                // Whenever the title view is visible, a non-empty explicit title that is not a URL
                // is set again, so the page title never replaces it.
                if (mBinding.tvTitle.getVisibility() == View.VISIBLE) {
                    boolean isUrl = Patterns.WEB_URL.matcher(title).matches();
                    if (!TextUtils.isEmpty(title) && !isUrl) {
                        mBinding.tvTitle.setText(title);
                    }
                }
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // Any earlier pending request is answered with null before the new callback is
                // stored.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
                mUploadCallbackAboveL = filePathCallback;

                boolean isCapture = fileChooserParams.isCaptureEnabled();
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (isCapture) {
                    // With no accept types the input is treated as a photo request.
                    if (acceptTypes.length > 0) {
                        if (acceptTypes[0].equals("video/*")) {
                            PictureSelector.create(LearningPlatformActivity.this).openCamera(PictureMimeType.ofVideo())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .isCompress(true)
                                    .recordVideoSecond(0)
                                    .compressQuality(25)
                                    .forResult(290);
                        } else {
                            PictureSelector.create(LearningPlatformActivity.this).openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .selectionMode(2)
                                    .maxSelectNum(9)
                                    .isCompress(true)
                                    .compressQuality(25)
                                    .forResult(291);
                        }
                    } else {
                        PictureSelector.create(LearningPlatformActivity.this).openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(2)
                                .maxSelectNum(9)
                                .isCompress(true)
                                .compressQuality(25)
                                .forResult(291);
                    }

                } else {
                    // Without capture, a popup lets the user choose between camera and the system
                    // file chooser; video inputs get the video wording and video camera.
                    boolean isVideo = acceptTypes[0].equals("video/*");

                    initPopup(isVideo);
                    // Outside taps and the back key cannot close the popup, so it ends only by a
                    // selection or its cancel action, which answers the page with null.
                    new XPopup.Builder(LearningPlatformActivity.this)
                            .moveUpToKeyboard(false)
                            .isDestroyOnDismiss(true)
                            .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(popup).show();
                }


                // Returning true tells the WebView that this activity will answer filePathCallback
                // itself.
                return true;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                LearningPlatformActivity.this.showCustomView(view, callback);
            }


            @Override
            public void onHideCustomView() {
                LearningPlatformActivity.this.hideCustomView();
            }
        });


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links within the site this screen opened stay here, with the bridge; other sites open in the browser.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(LearningPlatformActivity.this.url).getHost())) {
                    YDJSBridgeUtils.openUrlInBrowser(LearningPlatformActivity.this, url);
                    return true;
                }
                // Same-host links are loaded here and true is returned so the WebView does not
                // also load them itself.
                view.loadUrl(url);
                Log.i("alex测试", "shouldOverrideUrlLoading: " + url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page load; injectLongPressScript itself skips URLs it has
                // already handled.
                injectLongPressScript(webView);

            }


        });

        Log.i("alex测试", "UrlLoading: " + url);
        // lastInjectedUrl is static and shared by every instance, so it is reset here; otherwise a
        // new screen opening the same address as the last one would skip the long-press script.
        lastInjectedUrl = "";
        webView.loadUrl(url);
    }

    /**
     * Builds the popup for one file-input request; its cancel listener and selection listener both
     * act on mUploadCallbackAboveL.
     */
    private void initPopup(boolean isVideo) {
        String tip = "拍照";
        if (isVideo) {
            tip = "拍摄";
        }
        popup = new SelectPicPopup(getContext(), tip, new SelectPicPopup.OnCancelListener() {
            @Override
            public void onCancel() {
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
        }, new SelectPicPopup.OnSelectPicListener() {
            @Override
            public void onSelect(int type) {
                // Type 0 means camera, using 290 for video and 291 for photos; any other type
                // opens the system chooser for all types with multiple selection allowed under
                // REQUEST_CODE_FILE_CHOOSE.
                if (type == 0) {
                    if (isVideo) {
                        PictureSelector.create(LearningPlatformActivity.this).openCamera(PictureMimeType.ofVideo())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true)
                                .recordVideoSecond(0)
                                .compressQuality(25)
                                .forResult(290);
                    } else {
                        PictureSelector.create(LearningPlatformActivity.this).openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(2)
                                .maxSelectNum(9)
                                .isCompress(true)
                                .compressQuality(25)
                                .forResult(291);
                    }

                } else {
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    i.setType("*/*");
                    startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CODE_FILE_CHOOSE);
                }
                // Closed after every selection; with isDestroyOnDismiss set, the next request
                // builds a fresh popup.
                popup.dismiss();
            }
        });
    }

    /**
     * Cancel path for the activity as SelectPicPopup.OnCancelListener: the pending page request
     * gets null and is cleared.
     */
    @Override
    public void onCancel() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled activity of any kind answers the pending file input with null, so the page
        // is not left waiting.
        if (resultCode == RESULT_CANCELED) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        } else if (resultCode == RESULT_OK) {
            // Bridge request codes, plus request 261, go to YDJSBridgeUtils.handleActivityResult,
            // which passes the outcome to the page; the remaining codes belong to the file-input
            // flow.
            if (requestCode == YDJSBridgeUtils.REQUEST_SCAN
                    || requestCode == YDJSBridgeUtils.REQUEST_CAMERA ||
                    requestCode == YDJSBridgeUtils.REQUEST_ALBUM ||
                    requestCode == YDJSBridgeUtils.REQUEST_FILE ||
                    requestCode == YDJSBridgeUtils.REQUEST_VIDEO ||
                    requestCode == 261) {
                YDJSBridgeUtils.handleActivityResult(requestCode, resultCode, data, webView);
            } else {
                if (data == null) return;

                Uri[] result = null;
                // Multiple picks arrive in ClipData, one Uri per item, e.g. three files give an
                // array of three; a single pick arrives as the data string.
                if (requestCode == REQUEST_CODE_FILE_CHOOSE) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();

                    if (clipData != null) {
                        result = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            result[i] = item.getUri();
                        }
                    }

                    // When the data string is present it replaces the array with that one Uri.
                    if (dataString != null) result = new Uri[]{Uri.parse(dataString)};

                } else if (requestCode == 291 || requestCode == 290) {
                    // Both camera codes from the file-input flow are turned into Uris by
                    // ImageUtils.getUris.
                    result = ImageUtils.getUris(data);
                }

                // Answering and clearing the field ends this request, so a later chooser starts
                // with no pending callback.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(result);
                    mUploadCallbackAboveL = null;
                }
            }

        }
    }

    /**
     * Picker callback form of the result: only the first item is passed to the page, its path
     * parsed as a Uri.
     */
    @Override
    public void onResult(List<LocalMedia> result) {
        LocalMedia localMedia = result.get(0);
        mUploadCallbackAboveL.onReceiveValue(new Uri[]{Uri.parse(localMedia.getPath())});
        mUploadCallbackAboveL = null;
    }

    /**
     * Converts a PictureSelector result into Uris. Up to Android 9 each entry becomes a file Uri,
     * using the compressed file when a compress path exists, else the original path; on newer
     * versions the path string is parsed as is.
     */
    public static Uri[] getUris(Intent data) {
        Uri[] resultArray;
        List<Uri> list = new ArrayList<>();
        List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
        for (int i = 0; i < localMediaList.size(); i++) {
            LocalMedia localMedia = localMediaList.get(i);
            Uri uri;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                if (TextUtils.isEmpty(localMedia.getCompressPath())) {
                    uri = Uri.fromFile(new File(localMedia.getPath()));
                } else {
                    uri = Uri.fromFile(new File(localMedia.getCompressPath()));
                }
            } else {
                uri = Uri.parse(localMedia.getPath());
            }
            list.add(uri);
        }
        // The presized array lets toArray fill and return that same array.
        resultArray = new Uri[list.size()];
        return list.toArray(resultArray);
    }

    /**
     * 存储最后一次注入脚本的 URL，避免重复注入
     */
    private static String lastInjectedUrl = "";

    /**
     * 注入长按保存图片的脚本，避免重复注入
     *
     * @param webView WebView 实例
     */
    public static void injectLongPressScript(WebView webView) {
        // Skips a null URL and the URL injected last, so repeated onPageFinished calls for one
        // page inject once.
        String currentUrl = webView.getUrl();
        if (currentUrl == null || currentUrl.equals(lastInjectedUrl)) {
            return; // URL 为空或未变化，跳过注入
        }
        // The script binds only once per document through a window.isLongPressBound flag, listens
        // in the capture phase, and on touchstart over an IMG starts an 800 ms timer that calls
        // savePhoto2album2 with the image's src; touchend or touchmove cancel it, so lifting at
        // 500 ms saves nothing.
        webView.post(() -> webView.evaluateJavascript(LONG_PRESS_SCRIPT, null));
        // Recorded right after posting, so a second onPageFinished for the same URL is skipped.
        lastInjectedUrl = currentUrl; // 更新最后注入的 URL
    }

    private final class JSInterface {

        @JavascriptInterface
        public void onClickLeftClose() {
            finishActivity();
        }

        @JavascriptInterface
        public void getCameraPhoto() {
            Log.e("getCameraPhoto", ": ");
            try {
                // The camera opens only if permission is already granted; the photo Uri is handed
                // to YDJSBridgeUtils before launch, and a file-creation IOException is only
                // logged, leaving the page without a reply.
                if (YDJSBridgeUtils.isCameraPermissionGranted(LearningPlatformActivity.this)) {
                    File imageFile = YDJSBridgeUtils.createImageFile(LearningPlatformActivity.this);
                    Uri photoUri = YDJSBridgeUtils.getPhotoUri(LearningPlatformActivity.this, imageFile);
                    YDJSBridgeUtils.setCurrentCameraPhotoUri(photoUri);
                    YDJSBridgeUtils.launchCamera(LearningPlatformActivity.this, photoUri);
                } else {
                    ToastUtil.showToast("请允许拍照权限");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void getAlbumPhoto() {
            // Permission is only checked, not requested; on refusal a toast appears and the album
            // does not open.
            if (!YDJSBridgeUtils.isStoragePermissionGranted(LearningPlatformActivity.this)) {
                ToastUtil.showToast("读取存储权限被拒绝");
                return;
            }
            YDJSBridgeUtils.launchAlbum(LearningPlatformActivity.this, YDJSBridgeUtils.REQUEST_ALBUM);
        }

        @JavascriptInterface
        public void getQRCode() {
            // Moves onto the UI thread before starting the scanner through jsCallback.
            runOnUiThread(() -> {
                if (jsCallback != null) {
                    jsCallback.getQRCode();
                }
            });
        }

        @JavascriptInterface
        public void chooseFile(String jsonParams) {
            try {
                Log.e("chooseFile", ": ");
                if (!YDJSBridgeUtils.isStoragePermissionGranted(LearningPlatformActivity.this)) {
                    ToastUtil.showToast("读取存储权限被拒绝");
                    return;
                }
                // Parameters are JSON: "type" defaults to 1 and "maxSize" to 0, so {"type":2}
                // calls setType(2, 0). Any parse error is swallowed and no picker opens.
                JSONObject jsonObject = JSON.parseObject(jsonParams);
                int fileType = jsonObject.containsKey("type") ? jsonObject.getInteger("type") : 1;
                int maxSize = jsonObject.containsKey("maxSize") ? jsonObject.getInteger("maxSize") : 0;
                YDJSBridgeUtils.setType(fileType, maxSize);
                YDJSBridgeUtils.launchFilePicker(LearningPlatformActivity.this, YDJSBridgeUtils.REQUEST_FILE);
            } catch (Exception ignored) {
            }
        }

        @JavascriptInterface
        public void getCameraVideo(String jsonParams) {
            Log.e("getCameraVideo", ": " + jsonParams);
            try {
                JSONObject jsonObject = JSON.parseObject(jsonParams);
                // "duration" has no default: without it, unboxing the missing value throws, the
                // catch block logs it, and no recorder starts.
                int duration = jsonObject.getInteger("duration");
                int type = jsonObject.containsKey("type") ? jsonObject.getInteger("type") : 1;
                int maxSize = jsonObject.containsKey("maxSize") ? jsonObject.getInteger("maxSize") : 0;
                // The camera permission is checked after parsing, so bad JSON fails first even
                // without permission.
                if (!YDJSBridgeUtils.isCameraPermissionGranted(LearningPlatformActivity.this)) {
                    ToastUtil.showToast("请允许相机权限");
                    return;
                }
                File videoFile = YDJSBridgeUtils.createVideoFile(LearningPlatformActivity.this);
                Uri videoUri = YDJSBridgeUtils.getPhotoUri(LearningPlatformActivity.this, videoFile);
                YDJSBridgeUtils.setCurrentVideoUri(videoUri);
                YDJSBridgeUtils.setType(type, maxSize);
                YDJSBridgeUtils.launchVideoRecorder(LearningPlatformActivity.this, videoUri, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void savePhoto2album(String imageUrl) {
            if (!YDJSBridgeUtils.isStoragePermissionGranted(LearningPlatformActivity.this)) {
                ToastUtil.showToast("读取存储权限被拒绝");
                return;
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                // The page's direct call passes true; the long-press script calls
                // savePhoto2album2, which passes false to the same helper.
                YDJSBridgeUtils.savePhoto2album(LearningPlatformActivity.this, webView, imageUrl, true);
            } else {
                ToastUtil.showToast("图片地址不能为空！");
            }
        }

        @JavascriptInterface
        public void savePhoto2album2(String imageUrl) {
            if (!YDJSBridgeUtils.isStoragePermissionGranted(LearningPlatformActivity.this)) {
                ToastUtil.showToast("读取存储权限被拒绝");
                return;
            }
            if (!TextUtils.isEmpty(imageUrl)) {
                YDJSBridgeUtils.savePhoto2album(LearningPlatformActivity.this, webView, imageUrl, false);
            } else {
                ToastUtil.showToast("图片地址不能为空！");
            }
        }

        @JavascriptInterface
        public void saveVideo2album(String videoUrl) {
            if (!YDJSBridgeUtils.isStoragePermissionGranted(LearningPlatformActivity.this)) {
                ToastUtil.showToast("读取存储权限被拒绝");
                return;
            }
            if (!TextUtils.isEmpty(videoUrl)) {
                YDJSBridgeUtils.saveVideo2album(LearningPlatformActivity.this, webView, videoUrl);
            } else {
                ToastUtil.showToast("图片地址不能为空！");
            }
        }

        @JavascriptInterface
        public void sendUrl(String targetUrl) {
            // Always opens the given address outside this WebView through
            // YDJSBridgeUtils.openUrlInBrowser.
            YDJSBridgeUtils.openUrlInBrowser(LearningPlatformActivity.this, targetUrl);
        }

        @JavascriptInterface
        public void getLocationPermission() {
            // Replies to getLocationPermissionCallback with JSON such as {"enabled":true}, from
            // YDJSBridgeUtils.isLocationAccess.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("enabled", YDJSBridgeUtils.isLocationAccess(LearningPlatformActivity.this));
            String permissionStr            = jsonObject.toString();
            if (!TextUtils.isEmpty(permissionStr)){
                Log.e("alex测试", "getLocationPermission: "+permissionStr );
                YDJSBridgeUtils.callJsCallback(webView,"getLocationPermissionCallback",permissionStr);
            }

        }

        @JavascriptInterface
        public void getLocationInfo() {
            // Starts the permission-then-location flow on the UI thread; fixes arrive later in
            // mLocationListener.
            runOnUiThread(() -> {
                if (jsCallback != null) {
                    jsCallback.getLocationInfo();
                }
            });
        }

        @JavascriptInterface
        public void getNetworkType() {
            String type;
            // Maps the network type to a fixed string, e.g. a Wi-Fi connection gives "WIFI"; any
            // type not listed, including no network, gives "unknown", sent to
            // getNetworkTypeCallback.
            switch (NetworkUtils.getNetworkType()) {
                case NETWORK_WIFI:
                    type = "WIFI";
                    break;
                case NETWORK_5G:
                    type = "5G";
                    break;
                case NETWORK_4G:
                    type = "4G";
                    break;
                case NETWORK_3G:
                    type = "3G";
                    break;
                case NETWORK_2G:
                    type = "2G";
                    break;
                default:
                    type = "unknown";
                    break;
            }
            YDJSBridgeUtils.callJsCallback(webView, "getNetworkTypeCallback", type);
        }

        @JavascriptInterface
        public void openWebview(String targetUrl) {
            // An empty address is ignored; otherwise a new screen is opened through the
            // "/tool/main/studyplatform" route with the address in its "bundle" extra.
            if (!TextUtils.isEmpty(targetUrl)) {
                Bundle bundle = new Bundle();
                if (url.contains("exexm.com")){
                    bundle.putBoolean("showNav", false);
                }
                Log.e("JSInterface-openWebview", targetUrl );
                bundle.putString("url", targetUrl);
                ARouter.getInstance().build("/tool/main/studyplatform")
                        .withBundle("bundle",
                                bundle
                        )
                        .navigation();
            }

        }

        @JavascriptInterface
        public void openWebPage(String jsonParams) {
            Log.e("JSInterface-openWebview", url );
            // Parameters are JSON with "url", "showNav" (false when missing), "title" and
            // "isClose" (false when missing); the local url hides the field, so the log line above
            // prints this screen's address, not the target.
            JSONObject jsonObject = JSON.parseObject(jsonParams);
            String url = jsonObject.getString("url");
            boolean showNav = jsonObject.getBooleanValue("showNav");
            String title = jsonObject.getString("title");
            boolean isClose = jsonObject.containsKey("isClose") ? jsonObject.getBoolean("isClose") : false;
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("showNav", showNav);
            bundle.putString("title", title);
            bundle.putBoolean("isClose", isClose);
            ARouter.getInstance().build("/tool/main/studyplatform")
                    .withBundle("bundle",
                            bundle
                    )
                    .navigation();

        }

        @JavascriptInterface
        public void getUserInfo() {
            try {
                // Store code and uid get a "YXT_" prefix, e.g. store code S01 becomes "YXT_S01";
                // each of the four values, including the current time in milliseconds, is
                // encrypted separately with the same key string before going into the JSON.
                String userName = YDJSBridgeUtils.encryptAES256("YXT_" + SPUtils.get(getApplication(),"storeCode","").toString(), "YOUR_AES_KEY");
                String userId = YDJSBridgeUtils.encryptAES256("YXT_" + SPUtils.get(getApplication(),"uid","").toString(), "YOUR_AES_KEY");
                String timeStamp = YDJSBridgeUtils.encryptAES256(System.currentTimeMillis()+"", "YOUR_AES_KEY");
                String mobile = YDJSBridgeUtils.encryptAES256(SPUtils.get(getApplication(),"user_phone","").toString(), "YOUR_AES_KEY");
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("userName",userName);
                jsonObject.addProperty("userId",userId);
                jsonObject.addProperty("timeStamp",timeStamp);
                jsonObject.addProperty("mobile",mobile);
                Log.e("alex测试", "getUserInfo: "+jsonObject.toString() );
            //返回智慧APP信息
                YDJSBridgeUtils.callJsCallback(webView,"getUserInfoCallback",jsonObject.toString());
            } catch (Exception e) {
                // Any encryption error is rethrown as a RuntimeException, so the page gets no
                // getUserInfoCallback.
                throw new RuntimeException(e);
            }

        }

        @JavascriptInterface
        public void hideStatusTopBar(String flag) {
            runOnUiThread(() -> {
                // Only the exact string "1" shows the starbar view; any other value hides it.
                if (flag.equals("1")) {
                    mBinding.starbar.setVisibility(View.VISIBLE);
                } else {
                    mBinding.starbar.setVisibility(View.GONE);
                }
            });
        }

        @JavascriptInterface
        public void setStatusBarColor(String colorString) {
            try {
                // Color.parseColor accepts forms such as "#FF0000" or "#80FF0000"; an unparsable
                // string throws, which is caught and logged, leaving the color unchanged.
                int color = Color.parseColor(colorString);
                mBinding.starbar.setBackgroundColor(color);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void uploadFile(String params) {
            try {
                // The raw parameter string goes to YDJSBridgeUtils.upload; any exception is only
                // logged.
                YDJSBridgeUtils.upload(LearningPlatformActivity.this, webView, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void forbidLeftSlideBack() {
            isSwipeBackEnabled = false;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("=====>", "切换到前台");
        // Every resume, including the first after creation, calls the page's onEnterForeground()
        // unless formType is 1.
        if (formType != 1) {
            mBinding.webView.post(() ->
                    mBinding.webView.evaluateJavascript("javascript:onEnterForeground()", null));
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is cleared, stopped and destroyed before the binding is unbound and
        // super.onDestroy runs.
        if (mBinding.webView != null) {
            mBinding.webView.clearHistory();
            mBinding.webView.clearCache(true);
            mBinding.webView.removeAllViews();

            // 停止加载
            mBinding.webView.stopLoading();
            mBinding.webView.destroy();
        }
        // 解绑 DataBinding（释放 binding 占用的资源）
        if (mBinding != null) {
            mBinding.unbind();
        }
        // Stopping and destroying the location client ends the periodic fixes that would otherwise
        // keep calling into the destroyed WebView.
        if(null!=mLocationClient){
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            mLocationClient.stopAssistantLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
