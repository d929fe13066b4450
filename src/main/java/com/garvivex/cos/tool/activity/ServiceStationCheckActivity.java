/*
 * Hosts one of three web pages in a WebView, chosen by the "type" extra, and answers the page's
 * file inputs with the camera or the system file picker. When the page asks for a file,
 * MyChromeWebClient stores its callback in mUploadCallbackAboveL. It then either opens the camera
 * at once or shows a popup offering camera or local files. onActivityResult or a cancel handler
 * hands that callback URIs or null and clears it. An AMap location client is bound to the WebView
 * while it loads and released in onDestroy. The back key walks the page's history before it leaves
 * the activity.
 */
package com.garvivex.cos.tool.activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocationClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.popupview.SelectPicPopup;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.BR;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ActivityServiceStationCheckBinding;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;

import java.io.File;
import java.util.List;

public class ServiceStationCheckActivity extends BaseMvvmActivity<ActivityServiceStationCheckBinding, ToolViewModel> {

    /**
     * Callback of the page's pending file request, set in onShowFileChooser; every shown answer,
     * with URIs or null, also resets it to null so it is answered once.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Camera-or-files popup, rebuilt by initPopup for each non-capture request so its label and
     * camera mode match image or video.
     */
    private SelectPicPopup popup;
    /**
     * Request code for the system file chooser; the camera requests use 290 for video and 291 for
     * photos.
     */
    private int REQUEST_CODE_FILE_CHOOSE = 1;
    /**
     * Created in initWebView; stopped and destroyed in onDestroy.
     */
    private AMapLocationClient aMapLocationClient;

    @Override
    public int onBindLayout() {
        return R.layout.activity_service_station_check;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<ToolViewModel> onBindViewModel() {
        return ToolViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return ToolViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assisted location on the WebView is stopped before the client itself is destroyed.
        aMapLocationClient.stopAssistantLocation();
        aMapLocationClient.onDestroy();
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra reads as 0, which opens the store page without a check type.
        int type = getIntent().getIntExtra("type", 0);
        String url = "";
        switch (type) {
            case 0:
                mViewModel.buryPoint("47");
                // Each stored value goes through Uri.encode so spaces and reserved characters stay
                // inside their parameter; for example a storeCode of "A 1&2" is sent as
                // "A%201%262". A missing value becomes an empty parameter.
                url = "https://portal.example/fiveprice/#/newStroeAuth?storeCode=" + Uri.encode(SPUtils.get(getContext(), "storeCode", "").toString())
                        + "&tenantId=11&operationCode=" + Uri.encode(SPUtils.get(getContext(), "emp_code", "").toString())
                        + "&operationName=" + Uri.encode(SPUtils.get(getContext(), "firstName", "").toString());
                initWebView(url);
                mBinding.icBack.setVisibility(View.GONE);
                break;
            case 1:
                mViewModel.buryPoint("53");
                url = "https://exam.example/";
                initWebView(url);
                // Only this page shows the native back icon; types 0 and 2 hide it.
                mBinding.icBack.setVisibility(View.VISIBLE);

                break;
            case 2:
                mViewModel.buryPoint("48");
                // Same page and parameters as type 0, with checkType=2 appended.
                url = "https://portal.example/fiveprice/#/newStroeAuth?storeCode=" + Uri.encode(SPUtils.get(getContext(), "storeCode", "").toString())
                        + "&tenantId=11&operationCode=" + Uri.encode(SPUtils.get(getContext(), "emp_code", "").toString())
                        + "&operationName=" + Uri.encode(SPUtils.get(getContext(), "firstName", "").toString())
                        + "&checkType=2";
                initWebView(url);
                mBinding.icBack.setVisibility(View.GONE);
                break;
        }

    }


    private void initWebView(String webUrl) {
        // The location client is created and bound to this WebView before the page is loaded.
        aMapLocationClient = new AMapLocationClient(getApplicationContext());
        aMapLocationClient.startAssistantLocation(mBinding.webView);
        // Installs the client that handles file inputs, cancelled permission requests and
        // geolocation prompts.
        mBinding.webView.setWebChromeClient(new MyChromeWebClient());
        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        // This applies from API 22 up; compatibility mode lets the HTTPS page load some plain-HTTP
        // content.
        if (Build.VERSION.SDK_INT > 21) {
            mBinding.webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mBinding.webView.getSettings().setBlockNetworkImage(false);

        mBinding.webView.loadUrl(webUrl);

        Log.e("网页的url", webUrl);
        // Page scripts reach JSInterface under the name WebViewJavascriptBridge.
        mBinding.webView.addJavascriptInterface(new JSInterface(), "WebViewJavascriptBridge");

    }

    /**
     * isTakeVideo sets both the label of the first option and whether that option records video or
     * takes a photo.
     */
    private void initPopup(boolean isTakeVideo) {
        popup = new SelectPicPopup(getContext(), isTakeVideo ? "拍摄" : "拍照", new SelectPicPopup.OnCancelListener() {
            @Override
            public void onCancel() {
                // Cancelling answers the pending request with null, which releases the page's
                // input.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
        }, new SelectPicPopup.OnSelectPicListener() {
            @Override
            public void onSelect(int position) {
                // Position 0 is the camera option and any other position opens the system picker.
                // The first else belongs to isTakeVideo and the last one to position == 0.
                if (position == 0)
                    if (isTakeVideo) {
                        PictureSelector.create(ServiceStationCheckActivity.this)
                                .openCamera(PictureMimeType.ofVideo())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .isCompress(true)
                                .compressQuality(25)
                                .forResult(290);
                    } else {
                        PictureSelector.create(ServiceStationCheckActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(1)
                                .isCompress(true)
                                .compressQuality(25)
                                .forResult(291);

                    }
                else {
                    //选择本地图库
                    Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                    i.addCategory(Intent.CATEGORY_OPENABLE);
                    i.setType("*/*");

                    // The picked file comes back to onActivityResult under
                    // REQUEST_CODE_FILE_CHOOSE.
                    startActivityForResult(Intent.createChooser(i, "Image Chooser"), REQUEST_CODE_FILE_CHOOSE);
                }
                // The popup is dismissed after whichever screen was launched has been started.
                popup.dismiss();
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("onActivityResult", "requestCode:" + requestCode + " resultCode" + resultCode);
        // 0 is RESULT_CANCELED. The user backed out of the camera or the picker, so the page gets
        // null.
        if (resultCode == 0) {
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        } else if (resultCode == RESULT_OK) {
            if (data == null)
                return;

            String dataString = null;
            Uri[] results = null;
            if (requestCode == REQUEST_CODE_FILE_CHOOSE) {
                dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // Multiple picks arrive as ClipData, and each item's URI fills the array in
                    // order.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // When a single data string is present, it replaces the ClipData array, so results
                // then hold that one URI.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            } else if (requestCode == 291 ||
                    requestCode == 290) {
                // The camera is opened for a single capture, so only the first entry is used.
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = list.get(0);
                Uri uri;
                // Up to API 28 the compressed file, or the original when there is none, is sent as
                // a file URI. Later versions parse the stored path, which is already a URI string.
                if (Build.VERSION.SDK_INT <= 28) {
                    uri = Uri.fromFile(new File(TextUtils.isEmpty(localMedia.getCompressPath())
                            ? localMedia.getPath() : localMedia.getCompressPath()));
                } else {
                    uri = Uri.parse(localMedia.getPath());
                }
                results = new Uri[]{uri};
            }

            // For any other request code results stays null, and the page receives no file.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(results);
                mUploadCallbackAboveL = null;
            }
        }
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    public class MyChromeWebClient extends WebChromeClient {
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // 处理拍照与文件选择
            if (mUploadCallbackAboveL != null) {
                // Only one request is kept. A callback that is still pending is answered with null
                // before the new one replaces it.
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
            mUploadCallbackAboveL = filePathCallback;
            // In capture mode the camera opens directly. Otherwise the user chooses between camera
            // and files in the popup.
            boolean captureEnabled = fileChooserParams.isCaptureEnabled();
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (captureEnabled) {
                if (acceptTypes.length > 0) {
                    if (acceptTypes[0].equals("video/*")) {
//                        录制视频
                        PictureSelector.create(ServiceStationCheckActivity.this)
                                .openCamera(PictureMimeType.ofVideo())
                                .imageEngine(GlideEngine.createGlideEngine())

                                .isCompress(true)
                                .compressQuality(25)
                                .forResult(290);
                    } else {
//                        拍照上传
                        PictureSelector.create(ServiceStationCheckActivity.this)
                                .openCamera(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .selectionMode(1)
                                .isCompress(true)
                                .compressQuality(25)

                                .forResult(291);

                    }
                } else {
                    PictureSelector.create(ServiceStationCheckActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(1)
                            .isCompress(true)
                            .compressQuality(25)

                            .forResult(291);
                }
            } else {
//                  弹窗选择拍摄或本地文件
                initPopup(acceptTypes.length > 0 && acceptTypes[0].equals("video/*"));
                // Outside taps and the back key are ignored, so the popup closes only through its
                // cancel or select handlers.
                new XPopup.Builder(ServiceStationCheckActivity.this)
                        .moveUpToKeyboard(false)
                        .isDestroyOnDismiss(true)
                        .autoFocusEditText(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(popup)
                        .show();
            }
            // Returning true tells WebView that the app handles the chooser and will answer
            // filePathCallback itself.
            return true;
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            super.onPermissionRequestCanceled(request);
            // A cancelled permission request also releases any pending file request with null.
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
                mUploadCallbackAboveL = null;
            }
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Grants location to the asking origin for this prompt without remembering it, then
            // runs the default handling.
            callback.invoke(origin, true, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page's history. The activity handles the key only when no
        // history remains.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private final class JSInterface {
        @JavascriptInterface
        public void onClickLeftClose() {
            // Page script calls WebViewJavascriptBridge.onClickLeftClose(), which runs the base
            // class's finishActivity.
            finishActivity();
        }
    }
}
