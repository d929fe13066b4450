/*
 * Runs a QR-code scan screen and returns the decoded text to the activity that started it. On
 * opening it asks for camera permission and, once granted, starts the camera preview and
 * recognition. The photo button asks for storage permission instead and opens a single-image
 * picker whose chosen file is decoded by the same view. Every decode result reaches this activity
 * through the view's delegate callbacks; a success vibrates, puts the text in the result intent
 * and finishes, while brightness reports add or remove a flashlight hint on the scan box.
 */
package com.garvivex.wisdom.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.garvivex.wisdom.R;
import com.garvivex.wisdom.qrscan.GarvivexQrCodeView;
import com.garvivex.wisdom.qrscan.core.QRCodeView;
import com.garvivex.wisdom.support.GlideEngine;
import com.garvivex.wisdom.support.PermissionHelper;
import com.garvivex.wisdom.utils.ToastUtil;

import java.util.List;

/**
 * 二维码扫描界面
 */
public class ScanActivity extends AppCompatActivity implements QRCodeView.Delegate {
    private GarvivexQrCodeView qrCodeView;
    private final int scanMode = 1;
    /**
     * Posts the delayed camera start; being static, one handler is shared by every instance of
     * this activity.
     */
    private static Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init();
        qrCodeView = findViewById(R.id.qrScan);
        // Registers this activity so the brightness, camera-error and success callbacks below are
        // delivered here.
        qrCodeView.setDelegate(this);
        initViews();
    }

    private void startScanDelayed() {
        // The camera and recognition start 100 ms after the permission callback instead of inside
        // it.
        handler.postDelayed(() -> {
            qrCodeView.startCamera();
            qrCodeView.startSpotAndShowRect();
        }, 100);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        qrCodeView.onDestroy();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // Keeps the hint at most once. Example: tip "X" turns dark → "X\n环境过暗，请打开闪光灯"; a second
        // dark report finds it and changes nothing; a bright report cuts at indexOf and restores
        // "X".
        String tipText = qrCodeView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {//如果太暗提示用户打开闪光灯
            if (!tipText.contains(ambientBrightnessTip)) {
                qrCodeView.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {//如果亮度正常，去掉多余的提示
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                qrCodeView.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        ToastUtil.show(this,getString(R.string.camera_error));
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.e("QRScan", "result:" + result);
        vibrate();
        Intent intent = new Intent();
        // Stored under "key_date", the key that WisdomWebActivity.onActivityResult reads.
        intent.putExtra("key_date", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    public void selectPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .minimumCompressSize(100)
                .cutOutQuality(60)
                .maxSelectNum(1)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result == null) {
                            return;
                        }
                        // Redraws the scan box before the chosen image is decoded; the result
                        // arrives through onScanQRCodeSuccess like a camera scan.
                        qrCodeView.showScanRect();
                        String compressPath = null;
                        // Uses the compressed copy when the picker produced one, otherwise the
                        // file's real path.
                        if (result.get(0).getCompressPath() != null) {
                            compressPath = result.get(0).getCompressPath();
                        } else {
                            compressPath = result.get(0).getRealPath();
                        }
                        qrCodeView.decodeQRCode(compressPath);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void initViews() {
        // The photo button requests storage permission, while opening the screen requests camera
        // permission.
        findViewById(R.id.ll_photo).setOnClickListener(view -> checkPermissions(true));
        checkPermissions(false);
    }

    private void checkPermissions(boolean selectPhoto) {
        // Both requests share code 101, so the callback ignores any other code. A granted request
        // opens the picker or starts scanning. A refused storage request falls back to camera
        // scanning, and a refused camera request leaves the preview stopped.
        String[] permissions = selectPhoto ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE} : new String[]{Manifest.permission.CAMERA};
        PermissionHelper.requestPermission(this, permissions, 101, (requestCode, isPass) -> {
            if (requestCode != 101) {
                return;
            }
            if (isPass) {
                if (selectPhoto) {
                    selectPhoto();
                } else {
                    startScanDelayed();
                }
            } else {
                if (selectPhoto) {
                    startScanDelayed();
                }
            }
        });
    }
}
