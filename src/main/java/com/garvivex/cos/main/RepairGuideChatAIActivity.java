/*
 * Hosts an H5 AI chat page in a WebView and connects it to native features: user details, tokens,
 * file and media picking, camera capture, multi-file upload, code scanning and microphone access.
 * initData builds the user JSON, resolves the page path from the launching intent, keeps it on the
 * fixed HTTPS host and hands the address to initWebView, which sets up the bridge and the chrome
 * client and loads the page. A page file chooser stores its callback in mUploadCallbackAboveL, and
 * a later completion path (onResult, onActivityResult, the ZFile lambda or onCancel) delivers URIs
 * or null and clears it. A page audio request is held in currentRequest from the explanation
 * dialog until onRequestPermissionsResult grants or denies it. Results go back to page functions
 * through evaluateJavascript with JSON-quoted string arguments.
 */
package com.garvivex.cos.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.huawei.hms.ml.scan.HmsScan;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.mvvm.BaseActivity;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.popupview.SelectPicPopup;
import com.garvivex.cos.common.util.AndroidBug5497Workaround;
import com.garvivex.cos.common.util.MultiFileUploadManager;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.web.AlbumSelectionTask;
import com.garvivex.cos.main.listener.MyZFileImageListener;
import com.zp.z_file.content.ZFileBean;
import com.zp.z_file.content.ZFileContentKt;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the PictureSelector result listener so camera captures started from the popup arrive
 * in onResult, and the popup cancel listener so closing the popup without a choice still completes
 * a pending file chooser.
 */
public class RepairGuideChatAIActivity extends BaseActivity implements OnResultCallbackListener<LocalMedia>, SelectPicPopup.OnCancelListener {
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult to recognise the
     * microphone request.
     */
    private static final int REQUEST_RECORD_AUDIO_PERMISSION = 1;

    /**
     * Fullscreen state from the chrome client: mCustomView is non-null while a page element is
     * shown fullscreen, and the saved UI visibility is restored when it is hidden.
     */
    private FrameLayout mFullscreenContainer;
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    private int mOriginalSystemUiVisibility;

    private WebView webView;
    private String userInfo;
    // 高版本文件选择接口ValueCallback
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * The page's permission request waiting on the runtime microphone prompt; set only when the
     * user taps allow in the explanation dialog, and reset to null once the result arrives.
     */
    private PermissionRequest currentRequest;
    private JSONObject object;
    /**
     * Path relative to the fixed host; the intent bundle's "url" may replace it, and it is put
     * back to this default when the combined address fails the host check.
     */
    private String url = "/h5/AIChat";


    @Override
    public int onBindLayout() {
        return R.layout.activity_repairguide_chatai;
    }

    @Override
    public void initData() {
        // Sets up the ZFile helper before the chooser's pre-Q branch can start it.
        ZFileContentKt.getZFileHelp().init(new MyZFileImageListener());
        initUserInfo();
        String defaultUrl = url;
        // Each level is checked for null so a launch without a bundle, or a bundle without "url",
        // keeps the default path.
        if (getIntent() != null) {
            if (getIntent().getBundleExtra("bundle") != null) {
                if (getIntent().getBundleExtra("bundle").getString("url") != null) {
                    url = getIntent().getBundleExtra("bundle").getString("url");
                }
            }
        }
        // The path is appended to a fixed prefix, so a value that starts with something other than
        // "/" can change the authority; for example a value beginning ".x/" gives an authority
        // ending in ".x", which fails the check and falls back to the default.
        String h5Url = "https://service-guide.example" + url;
        if (!isServiceGuideUrl(h5Url)) {
            url = defaultUrl;
            h5Url = "https://service-guide.example" + url;
        }
        initWebView(h5Url);
    }

    /**
     * Compares scheme and authority exactly; the authority includes any user-info and port, so
     * either of those also makes the check fail.
     */
    private static boolean isServiceGuideUrl(String h5Url) {
        Uri uri = Uri.parse(h5Url);
        return "https".equals(uri.getScheme()) && "service-guide.example".equals(uri.getAuthority());
    }

    @Override
    public void initView() {
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored flag defaults to false, so without a saved preference screenshots and screen
        // recording are blocked. The flag is set on each resume and cleared on pause, so a changed
        // preference takes effect at the next resume.
        boolean allowedScreenshot = (boolean) SPUtils.get(this, "allowedScreenshot", false);
        if (!allowedScreenshot) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    protected void onDestroy() {
        // Any album selection tied to this WebView is cancelled before the WebView itself is
        // destroyed.
        AlbumSelectionTask.cancel(webView);
        webView.destroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through the page history first; only when there is no history does
        // the key reach the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {  //表示按返回键，时的操作
            webView.goBack();   //后退
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    /**
     * Left empty so the system back action does not finish the activity; leaving goes through the
     * page's back() bridge call, which calls finishActivity.
     */
    @Override
    public void onBackPressed() {
    }

    private void initUserInfo() {
        // Every value is read with an empty-string default and turned into text, so a missing key
        // becomes "" rather than null. Note that the dealer fields come from the stored keys
        // empBuCode, empBuName and cat.
        String uid = SPUtils.get(getApplication(), "uid", "").toString();
        String username = SPUtils.get(getApplication(), "login_user", "").toString();
        String header = SPUtils.get(getApplication(), "user_header", "").toString();
        String empCode = SPUtils.get(getApplication(), "emp_code", "").toString();
        String empName = SPUtils.get(getApplication(), "emp_name", "").toString();
        String storeCode = SPUtils.get(getApplication(), "storeCode", "").toString();
        String storeName = SPUtils.get(getApplication(), "storeName", "").toString();
        String storeCat = SPUtils.get(getApplication(), "storeCat", "").toString();
        String dealerCode = SPUtils.get(getApplication(), "empBuCode", "").toString();
        String dealerName = SPUtils.get(getApplication(), "empBuName", "").toString();
        String dealerCat = SPUtils.get(getApplication(), "cat", "").toString();

        JSONObject object = new JSONObject();
        object.put("uid", uid);
        object.put("username", username);
        object.put("header", header);
        object.put("empCode", empCode);
        object.put("empName", empName);
        object.put("storeCode", storeCode);
        object.put("storeName", storeName);
        object.put("storeCat", storeCat);
        object.put("dealerCode", dealerCode);
        object.put("dealerName", dealerName);
        object.put("dealerCat", dealerCat);
        // tag is stored as the string "true", not a boolean. The result is cached in userInfo
        // once, from initData, so later preference changes are not seen by getUser.
        object.put("tag", "true");
        userInfo = object.toJSONString();


    }

    private void initWebView(String h5Url) {
        webView = findViewById(R.id.web_view);
        // File access stays on while file-URL pages are kept from reading other file or universal
        // origins.
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // 启用本地存储
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        // LOAD_NO_CACHE makes every load fetch from the network instead of using cached copies.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        JSInterface jsInterface = new JSInterface();
        // The page reaches every @JavascriptInterface method of JSInterface under this name. Those
        // methods run on a WebView background thread, which is why back() uses runOnUiThread and
        // callJsCallback posts to the view.
        webView.addJavascriptInterface(jsInterface, "WebViewJavascriptBridge");

        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Each progress change is passed to AlbumSelectionTask, together with the WebView,
                // before the default handling.
                AlbumSelectionTask.onPageProgress(view, newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // 如果已有全屏视图，直接结束本次请求
                if (mCustomView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                // The current system UI flags are saved before being changed, so onHideCustomView
                // can restore them.
                mOriginalSystemUiVisibility = getWindow().getDecorView().getSystemUiVisibility();

                mCustomView = view;
                mCustomViewCallback = callback;
                mFullscreenContainer = new FrameLayout(getContext());
                mFullscreenContainer.addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // The container is added over the existing content rather than replacing it, so
                // the WebView stays in place underneath.
                getWindow().addContentView(mFullscreenContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // Sticky immersive mode hides both the status bar and the navigation bar while the
                // element is fullscreen.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);


            }

            @Override
            public void onHideCustomView() {
                // Restores the saved flags, detaches the view from the container and then the
                // container from the window content, and finally tells the WebView through its
                // callback that fullscreen has ended.
                getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
                if (mFullscreenContainer != null) {
                    mFullscreenContainer.removeView(mCustomView);
                    ((ViewGroup) mFullscreenContainer.getParent()).removeView(mFullscreenContainer);
                    mFullscreenContainer = null;
                }
                mCustomView = null;
                mCustomViewCallback.onCustomViewHidden();

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Because this method returns true, filePathCallback must later be called; each
                // completion path calls it with URIs or null and then clears the field.
                mUploadCallbackAboveL = filePathCallback;

                String[] acceptTypes = (fileChooserParams.getAcceptTypes());
                Log.i("acceptTypes", new Gson().toJson(acceptTypes));
                if (Arrays.asList(acceptTypes).contains("image/*")) {
                    if (fileChooserParams.isCaptureEnabled()) {
                        new XPopup.Builder(RepairGuideChatAIActivity.this)
                                // 如果不加这个，评论弹窗会移动到软键盘上面
                                .moveUpToKeyboard(false)
                                .isDestroyOnDismiss(true)
                                .autoFocusEditText(false) //是否让弹窗的输入框拿焦点，默认是true
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asCustom(getPopup()).show();
                    } else {
                        // Allows up to 9 images and 9 videos with compression quality 25; the
                        // result returns to onActivityResult under request code 291.
                        PictureSelector.create(RepairGuideChatAIActivity.this)
                                .openGallery(PictureMimeType.ofAll()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .selectionMode(PictureConfig.MULTIPLE) //PictureConfig.MULTIPLE 多选 or PictureConfig.SINGLE 单选
                                .maxSelectNum(9)// 最大图片选择数量
                                .maxVideoSelectNum(9)
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .isCompress(true)// 是否压缩
                                .compressQuality(25)// 图片压缩后输出质量 0~ 100
                                .forResult(291);//结果回调onActivityResult code
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // On Android 10 and above the system picker is used without a
                        // multiple-selection extra, so onActivityResult reads a single URI from
                        // data.getData().
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        intent.setType("*/*");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        startActivityForResult(intent, EventCode.MainCode.FILE_PICKER);
                    } else {
                        // Below Android 10, the ZFile picker is used; only the first chosen file
                        // is returned, as a file URI, and a null or empty list completes the
                        // chooser with null.
                        ZFileContentKt.getZFileHelp().start(RepairGuideChatAIActivity.this, list -> {
                            Log.e("ZFile", new Gson().toJson(list));
                            if (list != null && list.size() > 0) {
                                ZFileBean zFileBean = list.get(0);
                                Uri imgUri = Uri.fromFile(new File(zFileBean.getFilePath()));
                                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imgUri});
                            } else {
                                mUploadCallbackAboveL.onReceiveValue(null);
                            }
                            mUploadCallbackAboveL = null;

                        });
                    }


                }
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String[] resources = request.getResources();
                    // Only audio capture is handled. The first audio resource found decides the
                    // outcome and returns, so in a request for both audio and video only audio can
                    // be granted. A request with no audio resource is denied.
                    for (String resource : resources) {
                        if (resource.equals(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                            // If the app lacks the runtime microphone permission, a dialog that
                            // cannot be cancelled explains the need. Tapping allow holds the
                            // request and asks the system; tapping refuse denies the page's
                            // request. If the permission is already held, audio capture is granted
                            // at once.
                            if (ContextCompat.checkSelfPermission(RepairGuideChatAIActivity.this,
                                    Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                                // 弹出权限说明对话框
                                new AlertDialog.Builder(RepairGuideChatAIActivity.this)
                                        .setTitle("权限申请")
                                        .setMessage("为了语音转文字聊天功能，需要获取您的录音权限。请允许录音权限以正常使用语音功能。")
                                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                currentRequest = request;
                                                //如果没有授权，则请求授权
                                                ActivityCompat.requestPermissions(RepairGuideChatAIActivity.this,
                                                        new String[]{Manifest.permission.RECORD_AUDIO},
                                                        REQUEST_RECORD_AUDIO_PERMISSION
                                                );
                                            }
                                        })
                                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // 用户拒绝授权
                                                request.deny();
                                            }
                                        })
                                        .setCancelable(false)
                                        .show();
                            } else {
                                //已经授权，直接授予网页录音权限
                                request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                                request.getOrigin();
                            }

                            return;
                        }
                    }
                    //没有要申请的权限功能时，直接拒绝
                    request.deny();
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Page alerts are confirmed without showing anything, so script waiting on alert()
                // continues immediately.
                result.confirm(); // 点击“确定”按钮
                return true; // 不显示默认弹窗
            }

        });
        webView.loadUrl(h5Url);

    }

    /**
     * 检查是否是拍照请求
     */
    private boolean isCameraRequest(WebChromeClient.FileChooserParams fileChooserParams) {
        // Lower-cases each accept type and returns true at the first one containing any of the
        // listed substrings, so "image/JPEG" matches. A null array gives false, and an exception,
        // such as a null entry, is logged and also gives false.
        try {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null) {
                for (String type : acceptTypes) {
                    String lowerType = type.toLowerCase();
                    if (lowerType.contains("camera") || lowerType.contains("capture") ||
                            lowerType.contains("photo") || lowerType.contains("image/jpeg") ||
                            lowerType.contains("image/png")) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("RepairGuideChatAI", "Check camera request error: " + e.getMessage());
        }
        return false;
    }


    /**
     * Methods called by the page's script through the bridge name; they run off the UI thread.
     */
    private final class JSInterface {

        @JavascriptInterface
        public String getUser() {
            // Returns the JSON string cached by initUserInfo.
            return userInfo;
        }


        @JavascriptInterface
        public String getMicroToken() {
            // Returns whatever micro token RetrofitManager holds at the moment of the call.
            return RetrofitManager.getInstance().getMicroToken();
        }

        @JavascriptInterface
        public String getDmsToken() {
            return RetrofitManager.getInstance().getToken();
        }

        /**
         * 返回列表页面
         */
        @JavascriptInterface
        public void back() {
            // WebView navigation must run on the UI thread; the activity finishes when there is no
            // page history.
            runOnUiThread(() -> {
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finishActivity();
                }
            });
        }

        /**
         * Opens the scan screen by route for a result. onActivityResult then hands the upper-cased
         * code to the page's scanCallBack.
         */
        @JavascriptInterface
        public void startScan() {
            /**
             * 扫描
             */
            ARouter.getInstance()
                    .build("/tool/main/huayuBatteryScan")
                    .navigation(RepairGuideChatAIActivity.this, EventCode.OrderCode.REQUEST_CODE_SCAN);
        }

        /**
         * 上传多个文件
         *
         * @param jsonString json格式：{"uploadUrl":"xxx","fileInfo":[{},{}],"header":{},"bizType":"chat"}
         */
        @JavascriptInterface
        public void uploadMultiFiles(String jsonString) {
            // An empty or null string parses to null, so the following getString throws and the
            // catch reports an empty result. fileInfo and uploadUrl are required, header may be
            // null, and bizType defaults to "". Every failure path sends "" to
            // uploadMultiFilesCallback; on success the server response is passed through
            // unchanged.
            try {
                JSONObject jsonObject = JSON.parseObject(jsonString);
                String uploadUrl = jsonObject.getString("uploadUrl");
                JSONArray fileInfoArray = jsonObject.getJSONArray("fileInfo");
                JSONObject headerJson = jsonObject.containsKey("header") ?
                        jsonObject.getJSONObject("header") : null;
                String bizType = jsonObject.containsKey("bizType") ?
                        jsonObject.getString("bizType") : "";

                if (fileInfoArray == null || fileInfoArray.size() == 0 || uploadUrl == null || uploadUrl.isEmpty()) {
                    callJsCallback("uploadMultiFilesCallback", "");
                    return;
                }

                MultiFileUploadManager.uploadMultiple(
                        RepairGuideChatAIActivity.this,
                        bizType,
                        fileInfoArray,
                        headerJson,
                        uploadUrl,
                        new MultiFileUploadManager.UploadCallback() {
                            @Override
                            public void onSuccess(String response) {
                                callJsCallback("uploadMultiFilesCallback", response);
                            }

                            @Override
                            public void onError(String errorMessage) {
                                callJsCallback("uploadMultiFilesCallback", "");
                            }
                        }
                );
            } catch (Exception e) {
                e.printStackTrace();
                callJsCallback("uploadMultiFilesCallback", "");
            }
        }

        @JavascriptInterface
        public void chooseAlbumFiles(String jsonString) {
            try {
                JSONObject jsonObject = JSON.parseObject(jsonString);
                // A null parse result is replaced by an empty object, and AlbumSelectionTask takes
                // over delivery of the result. Any exception instead reports "" to
                // chooseAlbumFilesCallback.
                AlbumSelectionTask.choose(RepairGuideChatAIActivity.this, webView, jsonObject == null ? new JSONObject() : jsonObject);
            } catch (Exception e) {
                Log.e("RepairGuideChatAI", "Unable to choose album files", e);
                callJsCallback("chooseAlbumFilesCallback", "");
            }
        }
    }

    /**
     * Created on first use and then reused for every later capture choice.
     */
    private SelectPicPopup popup;

    private SelectPicPopup getPopup() {
        if (popup == null) {
            // Position 0 opens the camera for a single photo and any other position opens it for a
            // single video; both return to onResult through this activity as listener. The popup
            // is dismissed right after the camera is launched.
            popup = new SelectPicPopup(getContext(), "拍照", "录像", "拍照或录像", this, new SelectPicPopup.OnSelectPicListener() {
                @Override
                public void onSelect(int position) {
                    if (position == 0) {
                        PictureSelector.create(RepairGuideChatAIActivity.this)
                                .openCamera(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .selectionMode(PictureConfig.SINGLE) //PictureConfig.MULTIPLE 多选 or PictureConfig.SINGLE 单选
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .isCompress(true)// 是否压缩
                                .compressQuality(25)// 图片压缩后输出质量 0~ 100
                                .forResult(RepairGuideChatAIActivity.this);//结果回调onResult
                    } else {
                        PictureSelector.create(RepairGuideChatAIActivity.this)
                                .openCamera(PictureMimeType.ofVideo()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .selectionMode(PictureConfig.SINGLE) //PictureConfig.MULTIPLE 多选 or PictureConfig.SINGLE 单选
                                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .isCompress(true)// 是否压缩
                                .compressQuality(25)// 图片压缩后输出质量 0~ 100
                                .forResult(RepairGuideChatAIActivity.this);//结果回调onResult
                    }
                    popup.dismiss();
                }
            });
        }
        return popup;
    }

    @Override
    public void onResult(List<LocalMedia> list) {
        Log.i("onResult", new Gson().toJson(list));
        Uri[] uris = new Uri[list.size()];

        for (int i = 0; i < list.size(); i++) {
            LocalMedia localMedia = list.get(i);
            if (isHeicImage(localMedia.getMimeType(), localMedia.getPath()) && !TextUtils.isEmpty(localMedia.getCompressPath())) {
                uris[i] = Uri.fromFile(new File(localMedia.getCompressPath()));
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                uris[i] = Uri.fromFile(new File(localMedia.getPath()));
            } else {
                uris[i] = Uri.parse(localMedia.getPath());
            }
        }

        mUploadCallbackAboveL.onReceiveValue(uris);
        mUploadCallbackAboveL = null;
    }

    @Override
    public void onCancel() {
        if (mUploadCallbackAboveL != null) {
            mUploadCallbackAboveL.onReceiveValue(null);
            mUploadCallbackAboveL = null;
        }
    }

    /**
     * JSON.toJSONString turns the text into a quoted, escaped literal, so a response of a"b
     * reaches the page as "a\"b". A null response becomes the four-letter string "null". Posting
     * to the WebView keeps evaluation on the UI thread for callers on the bridge thread or in
     * upload callbacks.
     */
    private void callJsCallback(String functionName, String response) {
        // 参数以转义后的字符串字面量传入，避免内容被当作脚本执行
        String jsCode = "javascript:" + functionName + "(" + JSON.toJSONString(String.valueOf(response)) + ")";
        webView.post(() -> webView.evaluateJavascript(jsCode, null));
    }

    /**
     * Checks the MIME type without regard to case first, then falls back to the file extension.
     * For example, an empty MIME type with the path "IMG.HEIC" returns true, while an empty type
     * with an empty path returns false.
     */
    private static boolean isHeicImage(String mimeType, String path) {
        String normalizedMimeType = TextUtils.isEmpty(mimeType) ? "" : mimeType.toLowerCase();
        if ("image/heic".equals(normalizedMimeType) || "image/heif".equals(normalizedMimeType)) {
            return true;
        }

        if (TextUtils.isEmpty(path)) {
            return false;
        }

        String normalizedPath = path.toLowerCase();
        return normalizedPath.endsWith(".heic") || normalizedPath.endsWith(".heif");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK. A single returned URI completes the chooser; a cancel or missing data
        // completes it with null. Returning here keeps the later request codes from being checked.
        if (requestCode == EventCode.MainCode.FILE_PICKER) {
            if (mUploadCallbackAboveL != null) {
                if (resultCode == -1 && data != null && data.getData() != null) {
                    mUploadCallbackAboveL.onReceiveValue(new Uri[]{data.getData()});
                } else {
                    mUploadCallbackAboveL.onReceiveValue(null);
                }
                mUploadCallbackAboveL = null;
            }
            return;
        }

        // Gallery results from the chooser's multi-select branch; uris stays null on cancel or an
        // empty selection, which tells the WebView that nothing was chosen. Paths are converted
        // with the same HEIC and Android-version rules as onResult.
        if (requestCode == 291) {
            Uri[] uris = null;
            if ((resultCode == RESULT_OK) && data != null) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    uris = new Uri[selectList.size()];
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        String path = localMedia.getPath();
                        if (isHeicImage(localMedia.getMimeType(), path) && !TextUtils.isEmpty(localMedia.getCompressPath())) {
                            uris[i] = Uri.fromFile(new File(localMedia.getCompressPath()));
                        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            uris[i] = Uri.fromFile(new File(path));
                        } else {
                            uris[i] = Uri.parse(path);
                        }
                    }
                }
            }

            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(uris);
                mUploadCallbackAboveL = null;
            }
            return;
        }

        // The extra is used only when it is an HmsScan. Its original value is upper-cased and
        // passed as a quoted JSON literal to scanCallBack; for example "ab12" arrives as "AB12".
        if ((resultCode == RESULT_OK) && (data != null) && (requestCode == EventCode.OrderCode.REQUEST_CODE_SCAN)) {
            if (data != null) {
                Log.e("Scan", "Scan result" + data);
                Object obj = data.getParcelableExtra("SCAN_RESULT");
                if (obj instanceof HmsScan) {
                    String scanResult = ((HmsScan) obj).getOriginalValue().toUpperCase();
                    String jsCode = "javascript:scanCallBack(" + JSON.toJSONString(scanResult) + ")";
                    webView.evaluateJavascript(jsCode, null);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_RECORD_AUDIO_PERMISSION) {
            // 检查是否是我们请求的权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //授权成功，授予网页录音权限
                if (currentRequest != null) {
                    Log.d("Permission", "Audio permission granted");
                    currentRequest.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                    currentRequest.getOrigin();
                }
            } else {
                //授权失败，拒绝网页的录音请求
                if (currentRequest != null) {
                    Log.d("Permission", "Audio permission denied");
                    currentRequest.deny();
                }
            }
            currentRequest = null;

        }
    }

}
