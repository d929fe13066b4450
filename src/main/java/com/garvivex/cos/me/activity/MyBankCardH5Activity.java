/*
 * Hosts a web page whose address arrives in the "url" intent extra and lets that page pick an
 * image from the device. When the page asks for a file, MyChromeWebClient stores the WebView's
 * callback in mUploadCallbackAboveL and shows the shared SelectPicPopup. The popup either cancels,
 * which answers the callback with null, or starts PictureSelector with the camera or the gallery.
 * onActivityResult then hands the chosen image's Uri back through the stored callback and clears
 * it. Back presses step through the WebView history before leaving the activity.
 */
package com.garvivex.cos.me.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.common.mvvm.BaseMvvmActivity;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.popupview.SelectPicPopup;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.BR;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ActivityMyBankCardH5Binding;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.me.mvvm.viewmodel.MyBankCardH5ViewModel;

import java.io.File;
import java.util.List;

public class MyBankCardH5Activity extends BaseMvvmActivity<ActivityMyBankCardH5Binding, MyBankCardH5ViewModel> {
    /**
     * Pending file-chooser callback from the WebView. It is set in onShowFileChooser and cleared
     * after it receives a value, so at most one request is open at a time.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    /**
     * Built once in initPopup and reused for every file request from the page.
     */
    private SelectPicPopup popup;

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_my_bank_card_h5;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public Class<MyBankCardH5ViewModel> onBindViewModel() {
        return MyBankCardH5ViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();

        // A missing extra ends the activity before any WebView setup, so nothing below runs
        // without a URL.
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            ToastUtil.showToast("参数有误");
            finish();
            return;
        }

        Log.e("用户认证", url);

        mBinding.webView.setWebChromeClient(new MyChromeWebClient());
        // Shows the transparent loading view from the start to the finish of each page load,
        // including later navigations inside the WebView.
        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showTransLoadingView(true);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showTransLoadingView(false);
            }
        });

        mBinding.webView.getSettings().setDomStorageEnabled(true);
        mBinding.webView.getSettings().setJavaScriptEnabled(true);
        mBinding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mBinding.webView.getSettings().setAllowFileAccess(true);
        mBinding.webView.getSettings().setAllowContentAccess(true);
        // Pages are always fetched from the network, never from the WebView cache.
        mBinding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Allows http resources inside https pages, but only on API levels above 21.
        if (Build.VERSION.SDK_INT > 21) {
            mBinding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        mBinding.webView.getSettings().setBlockNetworkImage(false);
        mBinding.webView.loadUrl(url);
        // The popup must exist before the page can trigger onShowFileChooser, which passes it to
        // XPopup.
        initPopup();
    }

    private void initPopup() {
        popup = new SelectPicPopup(getContext(), "拍照", new SelectPicPopup.OnCancelListener() {
            @Override
            public void onCancel() {
                // Answering with null tells the WebView that the choice was cancelled, so the
                // page's file input can be used again.
                if (mUploadCallbackAboveL != null) {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
            }
        }, new SelectPicPopup.OnSelectPicListener() {
            @Override
            public void onSelect(int type) {
                // Type 0 opens the camera and any other value opens the gallery. Both pick a
                // single image compressed at quality 25 and return with request code 291.
                if (type == 0) {
                    PictureSelector.create(MyBankCardH5Activity.this).openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)
                            .compressQuality(25)
                            .forResult(291);
                } else {
                    PictureSelector.create(MyBankCardH5Activity.this).openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .isCompress(true)
                            .compressQuality(25)
                            .forResult(291);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while the WebView still has
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result carrying data is read as a PictureSelector result. Only the first
        // item is used, which matches the SINGLE selection mode.
        if (resultCode == RESULT_OK && data != null) {
            List<LocalMedia> mResult = PictureSelector.obtainMultipleResult(data);
            LocalMedia localMedia = mResult.get(0);
            // Up to Android 9 (API 28) the path is treated as a file system path and wrapped with
            // Uri.fromFile. On later versions it is parsed directly as a Uri string.
            mUploadCallbackAboveL.onReceiveValue(new Uri[]{Build.VERSION.SDK_INT <= Build.VERSION_CODES.P
                    ? Uri.fromFile(new File(localMedia.getPath())) : Uri.parse(localMedia.getPath())});
            mUploadCallbackAboveL = null;
            if (popup != null) {
                popup.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Same history-first rule as onKeyDown, applied when back arrives through onBackPressed.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Receives file-input requests from the page and routes them to the picture popup.
     */
    public class MyChromeWebClient extends WebChromeClient {

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Release a pending callback so the page can request a file again
            if (mUploadCallbackAboveL != null) {
                mUploadCallbackAboveL.onReceiveValue(null);
            }
            mUploadCallbackAboveL = filePathCallback;

            // Outside touches and the back key cannot dismiss the popup, so it closes only through
            // its own actions.
            new XPopup.Builder(MyBankCardH5Activity.this)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(true)
                    .autoFocusEditText(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(popup).show();

            // Returning true tells the WebView that this client will answer filePathCallback
            // itself.
            return true;
        }
    }

}
