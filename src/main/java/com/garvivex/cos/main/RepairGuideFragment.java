/*
 * Hosts a web page in a WebView and links it to native features. The page calls methods on the
 * JSInterface object registered as WebViewJavascriptBridge to read user details and tokens, open a
 * routed page, start a scan, or report scrolling; scrolling becomes EventBus events for a floating
 * button. WebChromeClient callbacks send file uploads to a camera, gallery or document picker, and
 * the matching activity-result launcher answers the stored mUploadCallbackAboveL. Microphone
 * requests from the page are granted only once the app holds RECORD_AUDIO. Lifecycle and
 * visibility hooks switch FLAG_SECURE on the host window according to a stored allowedScreenshot
 * setting.
 */
package com.garvivex.cos.main;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.huawei.hms.ml.scan.HmsScan;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.main.MainEvent;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseMvvmFragment;
import com.garvivex.cos.common.popupview.SelectPicPopup;
import com.garvivex.cos.common.util.AndroidBug5497Workaround;
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.databinding.FragmentRepairGuideBinding;
import com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory;
import com.garvivex.cos.main.mvvm.viewmodel.RepairGuideViewModel;

import java.io.File;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the popup's cancel listener so that closing the picture popup without a choice still
 * answers a pending upload with null.
 */
public class RepairGuideFragment extends BaseMvvmFragment<FragmentRepairGuideBinding, RepairGuideViewModel> implements SelectPicPopup.OnCancelListener {
    private WebView webView;
    /**
     * Pending file-chooser callback stored by onShowFileChooser. Every result path calls
     * onReceiveValue exactly once and then sets it to null, so the next chooser starts with no
     * stale callback.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private SelectPicPopup popup;
    /**
     * Main-thread handler. It delays the scroll-end runnable and moves bridge calls, which WebView
     * runs on a background thread, onto the UI thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper());
    final long SCROLL_IDLE_DELAY = 150;
    /**
     * Single-element flags read and reset by scrollEndRunnable. The touch listener schedules that
     * runnable only when wasScrolling[0] is true.
     */
    final boolean[] isScrolling = {false};
    final boolean[] wasScrolling = {false}; // 标记是否滚动过
    /**
     * Created in initView. removeCallbacks and postDelayed must get this same instance so that a
     * new touch cancels an expand that is still pending.
     */
    final Runnable[] scrollEndRunnable = {null};

    private ActivityResultLauncher<Intent> filePickerLauncher; // 文件选择启动器
    private ActivityResultLauncher<Intent> cameraLauncher;
    private ActivityResultLauncher<Intent> galleryLauncher;
    /**
     * Set by openCameraWithLauncher before the camera starts. cameraLauncher counts the capture as
     * successful only if this file exists afterwards.
     */
    private File cameraFile;

    // 记录当前请求
    private PermissionRequest currentRequest;
    private static final int REQUEST_RECORD_AUDIO_PERMISSION = 1;

    /**
     * JSON text built once by initUserInfo and returned unchanged by the bridge's getUser.
     */
    private String userInfo;

    /**
     * Fullscreen video state. A non-null mCustomView means a custom view is showing, and
     * mOriginalSystemUiVisibility holds the window flags to restore when it is hidden.
     */
    private FrameLayout mFullscreenContainer;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private int mOriginalSystemUiVisibility;

    public static RepairGuideFragment newInstance() {
        RepairGuideFragment fragment = new RepairGuideFragment();

        return fragment;
    }

    @Override
    public Class<RepairGuideViewModel> onBindViewModel(){
        return RepairGuideViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return LoginViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_repair_guide;
    }

    @Override
    public void initView(View view) {
        // 解决底部输入框键盘遮挡问题
        AndroidBug5497Workaround.assistActivity(getActivity());
        // Posts FLOAT_BUTTON_EXPEND with 1, the same value onScroll sends when the page stops
        // scrolling, then clears both flags. It does nothing if no scroll was recorded.
        scrollEndRunnable[0] = new Runnable() {
            @Override
            public void run() {
                if (wasScrolling[0]) {
                    // Scroll has ended
                    EventBus.getDefault().post(new MainEvent(EventCode.MainCode.FLOAT_BUTTON_EXPEND, 1));
                    Log.d("WebView", "scroll stopped, expanding button");
                    // Reset states
                    wasScrolling[0] = false;
                    isScrolling[0] = false;
                }
            }
        };

        // Scan result handler for startScan. If the returned SCAN_RESULT is an HmsScan, its raw
        // value is upper-cased and passed to the page's scanCallBack; for example a scanned ab12
        // runs javascript:scanCallBack("AB12"). Cancelled or empty results are ignored.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                Log.e("Scan","Scan result" + result.getData());
                Parcelable scanResult = result.getData().getParcelableExtra("SCAN_RESULT");
                if (scanResult instanceof HmsScan) {

                    String originalValue = ((HmsScan) scanResult).getOriginalValue();

                    // The value is quoted as a JS string literal, so quotes or backslashes in the
                    // scanned text cannot break the generated call.
                    String js = "javascript:scanCallBack(" + toJsStringLiteral(originalValue.toUpperCase()) + ")";
                    webView.evaluateJavascript(js, null);
                }
            }
        });

        // Document picker result. The page gets a one-element array with the chosen Uri, or null
        // when nothing came back or the picker was cancelled.
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Uri selectedFileUri = result.getData().getData();
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(
                                    selectedFileUri != null ? new Uri[]{selectedFileUri} : null);
                            mUploadCallbackAboveL = null;
                        }
                    } else {
                        if (mUploadCallbackAboveL != null) {
                            mUploadCallbackAboveL.onReceiveValue(null);
                            mUploadCallbackAboveL = null;
                        }
                    }
                }
        );

        // Camera result. Success needs RESULT_OK and an existing cameraFile; the page then
        // receives a file Uri built from that file, and in every other case it receives null.
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (mUploadCallbackAboveL != null) {
                        if (result.getResultCode() == Activity.RESULT_OK && cameraFile != null && cameraFile.exists()) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{Uri.fromFile(cameraFile)});
                        } else {
                            mUploadCallbackAboveL.onReceiveValue(null);
                        }
                        mUploadCallbackAboveL = null;
                    }
                }
        );

        // Gallery result. The page gets the picked Uri only when the result code is OK and the
        // returned intent carries data; otherwise it gets null.
        galleryLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (mUploadCallbackAboveL != null) {
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null &&
                                result.getData().getData() != null) {
                            mUploadCallbackAboveL.onReceiveValue(new Uri[]{result.getData().getData()});
                        } else {
                            mUploadCallbackAboveL.onReceiveValue(null);
                        }
                        mUploadCallbackAboveL = null;
                    }
                }
        );
    }

    @Override
    public void initData() {
        // Builds userInfo before the page loads, so a getUser call from the page does not return
        // an unset value.
        initUserInfo();
        initWebView("https://service-guide.example/h5/home");
    }

    /**
     * Collects stored values into one JSON object under the page's field names. Some stored keys
     * are renamed: empBuCode becomes dealerCode, empBuName becomes dealerName, and cat becomes
     * dealerCat. tag is always the string "false".
     */
    private void initUserInfo() {
        JSONObject userInfoJson = new JSONObject();
        userInfoJson.put("uid", SPUtils.get(getActivity().getApplication(), "uid", "").toString());
        userInfoJson.put("username", SPUtils.get(getActivity().getApplication(), "login_user", "").toString());
        userInfoJson.put("header", SPUtils.get(getActivity().getApplication(), "user_header", "").toString());
        userInfoJson.put("empCode", SPUtils.get(getActivity().getApplication(), "emp_code", "").toString());
        userInfoJson.put("empName", SPUtils.get(getActivity().getApplication(), "emp_name", "").toString());
        userInfoJson.put("storeCode", SPUtils.get(getActivity().getApplication(), "storeCode", "").toString());
        userInfoJson.put("storeName", SPUtils.get(getActivity().getApplication(), "storeName", "").toString());
        userInfoJson.put("storeCat", SPUtils.get(getActivity().getApplication(), "storeCat", "").toString());//门店类型
        userInfoJson.put("dealerCode", SPUtils.get(getActivity().getApplication(), "empBuCode", "").toString());
        userInfoJson.put("dealerName", SPUtils.get(getActivity().getApplication(), "empBuName", "").toString());
        userInfoJson.put("dealerCat", SPUtils.get(getActivity().getApplication(), "cat", "").toString());

        userInfoJson.put("tag", "false");
        userInfo = userInfoJson.toJSONString();
    }

    private void initWebView(String url) {
        // Looked up through the activity rather than the fragment's own view, so web_view must
        // already be reachable from the activity window when this runs.
        webView = getActivity().findViewById(R.id.web_view);
        // ACTION_DOWN cancels a pending expand. UP or CANCEL schedules it 50 ms later if a scroll
        // was recorded. Returning false leaves normal touch handling to the WebView.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        handler.removeCallbacks(scrollEndRunnable[0]);
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (wasScrolling[0]) {
                            handler.postDelayed(scrollEndRunnable[0], 50);
                        }
                        break;
                }
                return false;
            }
        });

        // 添加对file协议的支持
        WebSettings webSettings = webView.getSettings();
        // Pages may load file URLs, but a page opened from a file URL cannot read other file URLs
        // or content from any other origin.
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        WebChromeClient chromeClient = new WebChromeClient() {
            // 全屏支持
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Only one fullscreen view at a time. Calling onCustomViewHidden at once tells the
                // WebView that the second view was dropped.
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // The current system UI flags are saved before being replaced, so onHideCustomView
                // can restore them exactly.
                mOriginalSystemUiVisibility = getActivity().getWindow().getDecorView().getSystemUiVisibility();
                mCustomView = view;
                mCustomViewCallback = callback;
                mFullscreenContainer = new FrameLayout(getContext());
                mFullscreenContainer.addView(mCustomView, new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
                // The container is added on top of the activity's content and fills the whole
                // window, covering the WebView while video plays.
                getActivity().getWindow().addContentView(mFullscreenContainer,
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT));
                getActivity().getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

            @Override
            public void onHideCustomView() {
                // Undoes onShowCustomView in reverse order: restores the flags, detaches the view
                // and its container, clears the state, and only then tells the WebView that
                // fullscreen ended.
                getActivity().getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
                if (mFullscreenContainer != null) {
                    mFullscreenContainer.removeView(mCustomView);
                    ((ViewGroup) mFullscreenContainer.getParent()).removeView(mFullscreenContainer);
                    mFullscreenContainer = null;
                }
                mCustomView = null;
                mCustomViewCallback.onCustomViewHidden();
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // The callback must be stored before a launcher starts, because the launcher
                // results read it back.
                mUploadCallbackAboveL = filePathCallback;

                String[] accept = fileChooserParams.getAcceptTypes();
                Log.i("acceptTypes", new Gson().toJson(accept));

                boolean isImage = Arrays.asList(accept).contains("image/*");

                if(isImage){
                    // 检查是否需要直接调用相机
                    boolean shouldCaptureFromCamera = isCameraRequest(fileChooserParams);
                    if (shouldCaptureFromCamera) {
                        openCameraWithLauncher();
                    } else {
                        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        pickIntent.setType("image/*");
                        galleryLauncher.launch(pickIntent);
                    }
                }else{
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("*/*");
                    filePickerLauncher.launch(intent);
                }
                // Returning true tells the WebView that the app will answer the callback itself.
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                Log.e("request.getOrigin()", new Gson().toJson(request.getResources()));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 检查请求的权限资源
                    String[] resources = request.getResources();
                    boolean hasAudioCapture = false;
                    // Only audio capture is ever granted. A request that also includes video is
                    // granted audio alone, and any request without audio is denied.
                    for (String resource : resources) {
                        if (resource.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                            hasAudioCapture = true;
                            break;
                        }
                    }
                    if (hasAudioCapture) {
                        // 检查麦克风权限
                        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO)
                                != PackageManager.PERMISSION_GRANTED) {
                            // 保存请求，请求麦克风权限
                            currentRequest = request;
                            // The request is kept in currentRequest and answered later by the
                            // mPermissionResult callback, once the user responds to the system
                            // dialog.
                            mPermissionResult.launch(Manifest.permission.RECORD_AUDIO);
                        } else {
                            // 已经有权限，直接授予
                            request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                        }
                        return;
                    }
                    request.deny();  // 默认拒绝其他权限
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Confirms every JS alert at once with no dialog. Returning true suppresses the
                // WebView's default alert.
                result.confirm();
                return true;
            }
        };

        webView.setWebChromeClient(chromeClient);

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        // 图片加载设置
        settings.setBlockNetworkImage(false);
        // Resources are always fetched from the network and never served from the WebView cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The page reaches the JSInterface methods through this global name.
        webView.addJavascriptInterface(new JSInterface(), "WebViewJavascriptBridge");
        webView.loadUrl(url);
    }

    /**
     * JSONObject.quote adds double quotes and escapes quotes, backslashes and control characters,
     * so a"b becomes "a\"b". U+2028 and U+2029 are then escaped as well, because older JavaScript
     * engines treat them as line breaks inside string literals.
     */
    private static String toJsStringLiteral(String value) {
        return org.json.JSONObject.quote(value)
                .replace("\u2028", "\\u2028")
                .replace("\u2029", "\\u2029");
    }

    /**
     * Case-insensitive substring test over the accept types. The first match on camera, capture,
     * photo, image/jpeg or image/png returns true. Null types, no match, or any exception all give
     * false.
     */
    private boolean isCameraRequest(WebChromeClient.FileChooserParams params) {
        try {
            // Check if the accept types include camera
            String[] acceptTypes = params.getAcceptTypes();
            if (acceptTypes != null) {
                for (String type : acceptTypes) {
                    String lowerType = type.toLowerCase();
                    if (lowerType.contains("camera") ||
                        lowerType.contains("capture") ||
                        lowerType.contains("photo") ||
                        lowerType.contains("image/jpeg") ||
                        lowerType.contains("image/png")) {
                        return true;
                    }
                }
            }

            return false;
        } catch (Exception e) {
            Log.e("RepairGuideChatAI", "Check camera request error: " + e.getMessage());
            return false;
        }
    }

    /**
     * Registered during field initialisation, because registerForActivityResult must be called
     * before the fragment is created. The callback grants or denies the WebView request held in
     * currentRequest.
     */
    private ActivityResultLauncher<String> mPermissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean aBoolean) {
            if (aBoolean) {//true 已经被授予
                Log.e(TAG, "onActivityResult: PERMISSION GRANTED");
                // 权限被授予，执行授予WebView权限的操作
                if (currentRequest != null) {
                    currentRequest.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                }
            } else {//false 拒绝授与
                Log.e(TAG, "onActivityResult: PERMISSION DENIED");
                // 权限被拒绝，处理拒绝的情况
                if (currentRequest != null) {
                    currentRequest.deny();
                }
            }
        }
    });

    private final class JSInterface {
        @JavascriptInterface
        public void goSecondPage(String data) {
            Log.e("JSInterface", data);
            Bundle bundle = new Bundle();
            bundle.putString("url", data);
            ARouter.getInstance().build("/cos/repairGuideChatAI").withBundle("bundle", bundle).navigation();
        }

        @JavascriptInterface
        public void onScroll(boolean scrolling) {
            Log.e("onScroll", String.valueOf(scrolling));
            // 使用 Handler 将事件发送到主线程
            handler.post(() -> {
                EventBus.getDefault().post(new MainEvent(EventCode.MainCode.FLOAT_BUTTON_EXPEND, scrolling ? -1 : 1));
            });
        }

        @JavascriptInterface
        public String getUser() {
            return userInfo;
        }

        @JavascriptInterface
        public String getMicroToken() {
            return RetrofitManager.getInstance().getMicroToken();
        }

        @JavascriptInterface
        public String getDmsToken() {
            return RetrofitManager.getInstance().getToken();
        }

        @JavascriptInterface
        public void hiddenFloatBtnAction(String data) {
            Log.e("hidden",data);
            OrderEvent orderEvent = new OrderEvent(EventCode.MessageCode.HIDDEN_FLOAT_BTN,data);
            EventBus.getDefault().post(orderEvent);
        }

        @JavascriptInterface
        public void startScan(){
            Postcard postcard = ARouter.getInstance().build("/tool/main/huayuBatteryScan");
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getActivity(), postcard.getDestination());
            launcher.launch(intent);
        }
    }
    /**
     * Registered in initView. Only startScan launches it.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Creates the popup once and reuses it. Index 0 opens the camera and any other index opens the
     * gallery, and the popup is closed after either choice.
     */
    private SelectPicPopup getPopup() {
        if (popup == null) {
            popup = new SelectPicPopup(getContext(), "拍照", this, new SelectPicPopup.OnSelectPicListener() {
                @Override
                public void onSelect(int index) {
                    if (index == 0) {
                        openCameraWithLauncher();
                    } else {
                        Intent pickIntent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        pickIntent.setType("image/*");
                        galleryLauncher.launch(pickIntent);
                    }
                    popup.dismiss();
                }
            });
        }
        return popup;
    }

    /**
     * Inside the callback given to PermissionCheckUtil.checkCamera, it creates a timestamped JPEG
     * in the external cache. The camera gets a FileProvider Uri for that file, and the write-grant
     * flag lets the camera app save the photo into it.
     */
    private void openCameraWithLauncher() {
        PermissionCheckUtil.checkCamera(getActivity(), () -> {
            cameraFile = new File(getActivity().getExternalCacheDir(),
                    "camera_" + System.currentTimeMillis() + ".jpg");
            Uri uri = FileProvider.getUriForFile(getActivity(),
                    getActivity().getPackageName() + ".fileprovider", cameraFile);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            cameraLauncher.launch(intent);
        });
    }

    @Override
    public void onCancel() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent orderEvent) {
        Log.e("onOrderEvent",new Gson().toJson(orderEvent));
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onDestroyView() {
//        去除截屏限制
        clearScreenshotSecureFlag();
        super.onDestroyView();
        if (webView != null) {
            webView.setOnTouchListener(null);
            webView.removeJavascriptInterface("WebViewJavascriptBridge");
            webView.stopLoading();
            webView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment must not block screenshots, so the flag follows the hidden state on
        // resume.
        if (isHidden()) {
            clearScreenshotSecureFlag();
        } else {
            applyScreenshotSecureFlag();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
//        去除截屏限制
        clearScreenshotSecureFlag();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Mirrors onResume when the fragment is shown or hidden without pausing.
        if (hidden) {
            clearScreenshotSecureFlag();
        } else {
            applyScreenshotSecureFlag();
        }
    }

    private void applyScreenshotSecureFlag() {
        if (getActivity() == null) {
            return;
        }
        // The stored setting defaults to false, so screenshots stay blocked unless
        // allowedScreenshot has been stored as true.
        Boolean allowedScreenshot = (Boolean) SPUtils.get(getActivity(), "allowedScreenshot", false);
        if (!allowedScreenshot) {
            getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private void clearScreenshotSecureFlag() {
        if (getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
