/*
 * Huawei Scan Kit scanning screen with an added keyboard-entry button, so a code can be typed
 * instead of scanned. onCreate reads the popup title and hint from the intent. Once camera
 * permission is held or granted, initview finds the kit's RemoteView, shows its flash controls and
 * adds the button to its title bar. Typed text is returned in the same SCAN_RESULT extra as a
 * scan, wrapped in an HmsScan.
 */
package com.garvivex.cos.tool.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.ml.scan.HmsScan;
import com.lxj.xpopup.XPopup;
import com.garvivex.cos.common.popupview.EditTextCenterPopup;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.R;

/**
 * 华为扫码自定义版本布局
 */
public class HWScanExtraActivity extends ScanKitActivity {
    /**
     * Title and hint for the manual-entry popup, set from intent extras in onCreate, with built-in
     * defaults when an extra is missing or empty.
     */
    private String inputTitle;
    private String inputHint;
    static String TAG = "ScanByHWActivity";
    private static final int REQUEST_CAMERA_PERMISSION = 1001;
    /**
     * The Scan Kit RemoteView found in initview. It stays null if no direct child of ll_top is a
     * RemoteView, and then no extra controls are added.
     */
    RemoteView remoteViewCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputTitle = getIntent().getStringExtra("inputTitle");
        inputHint = getIntent().getStringExtra("inputHint");

        if (TextUtils.isEmpty(inputTitle)) {
            inputTitle = "绑车码或车型条码";
        }
        if (TextUtils.isEmpty(inputHint)) {
            inputHint = "请输入绑车码或车型条码";
        }
        // Requests camera permissions.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            initview();

        } else {
            // Without permission, setting up the view waits for onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Only the first result is checked because only the camera permission is requested; a
            // denial shows a toast and closes the screen.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initview();
            } else {
                ToastUtil.showToast("请打开相机权限用于扫描二维码");
                finish();
            }
        }
    }


    private void initview() {
        //1、find out the current remoteView object
        ViewGroup contentView = findViewById(R.id.ll_top);
        // Only direct children of ll_top are searched, and the first RemoteView found is used.
        for (int i = 0; i < contentView.getChildCount(); ++i) {
            View view = contentView.getChildAt(i);
            if (view instanceof RemoteView) {
                remoteViewCurrent = (RemoteView) view;
                break;
            }
        }

        //2. find out the current Context and Resource
        if (null != remoteViewCurrent) {
            // Resources come from the RemoteView's own context, and that same context builds the
            // button.
            Context currentContext = remoteViewCurrent.getContext();
            Resources currentResource = currentContext.getResources();
            showFlashButton(currentContext, currentResource);
            // 3、创建手动输入按钮
            AppCompatButton temBtn = new AppCompatButton(currentContext);
            temBtn.setText("键盘输入");
            temBtn.setTextColor(Color.WHITE);
            temBtn.setBackgroundColor(Color.TRANSPARENT);
            // Pixel sizes from dimension resources set the button's top margin, its margin from
            // the parent's end edge, and equal top and bottom padding.
            int temTop = currentResource.getDimensionPixelSize(R.dimen.dp_4);
            int temRight = currentResource.getDimensionPixelSize(R.dimen.dp_70);
            int temVertical = currentResource.getDimensionPixelSize(R.dimen.dp_12);
            RelativeLayout.LayoutParams temBtnParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            temBtnParam.setMargins(0, temTop, 0, 0);
            temBtnParam.setMarginEnd(temRight);
            temBtnParam.addRule(RelativeLayout.ALIGN_PARENT_END);
            temBtn.setLayoutParams(temBtnParam);
            temBtn.setPadding(0, temVertical, 0, temVertical);
            RelativeLayout scanTitle = remoteViewCurrent.findViewById(R.id.scan_title);
            // Index 1 makes the button the second child of scan_title; the RelativeLayout rules
            // set above only take effect inside that layout.
            scanTitle.addView(temBtn, 1);
            temBtn.setOnClickListener(v -> {
                // Each click builds a new popup that is destroyed on dismiss, moves up with the
                // keyboard and cannot be dragged; the empty string and 2 are passed on to
                // EditTextCenterPopup as given.
                EditTextCenterPopup popup = (EditTextCenterPopup) new XPopup.Builder(this)
                        .moveUpToKeyboard(true)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(new EditTextCenterPopup(this, inputHint, inputTitle, "",
                                2));
                popup.setListener(originalValue -> {
                    // The typed text goes into an HmsScan with only originalValue set, so callers
                    // read it from SCAN_RESULT the same way as a camera scan; the screen then
                    // closes with RESULT_OK.
                    HmsScan scan = new HmsScan();
                    scan.originalValue = originalValue;
                    Intent intent = new Intent();
                    intent.putExtra("SCAN_RESULT", scan);
                    setResult(RESULT_OK, intent);
                    finish();
                });
                popup.show();
            });
        }
    }

    private void showFlashButton(Context context, Resources resources) {
        // getIdentifier looks up the view by name in this app's package and returns 0 when none
        // exists, so each flash view is shown only if it is found.
        @SuppressLint("DiscouragedApi") int id = resources.getIdentifier("flash_light_layout", "id", context.getPackageName());
        if (id != 0) {
            View logoView = remoteViewCurrent.findViewById(id);
            if (null != logoView) {
                logoView.setVisibility(View.VISIBLE);
            }
        }
        @SuppressLint("DiscouragedApi") int back = resources.getIdentifier("flash_light_ll", "id", context.getPackageName());
        if (back != 0) {
            View backView = remoteViewCurrent.findViewById(back);
            if (null != backView) {
                backView.setVisibility(View.VISIBLE);
            }
        }
    }
}
