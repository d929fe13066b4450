/*
 * Centered dialog that asks the user to turn on location. Confirm closes it only when both the
 * device location service and the app's fine location permission are on. Otherwise it shows a
 * message for the first missing step and opens that step's system settings page. Cancel closes it.
 */
package com.garvivex.cos.common.popupview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garvivex.cos.common.R;

public class LocationPermissionPopup extends CenterPopupView implements View.OnClickListener {
    private String content;
    private Context context;
    private RxPermissions rxPermissions;
    private AppCompatTextView tv;

    public LocationPermissionPopup(Context context, RxPermissions rxPermissions) {
        super(context);
        this.context = context;
        this.rxPermissions = rxPermissions;
    }

    /**
     * The content is applied only in onCreate, so calling this after the dialog is created does
     * not change the text.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_location_permission;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        tv = findViewById(R.id.tv_content);
        tv.setText(content);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // The service is checked before the permission. Each unmet step rewrites the text and
            // opens the matching settings screen, leaving the dialog open for another confirm.
            if (isLocServiceEnable(context)) {
                // The permission is only checked here, never requested; the user grants it on the
                // app details screen.
                if (rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    dismiss();
                } else {
                    tv.setText("请打开app定位权限，如不打开救援功能将无法正常使用，点击确定前往设置");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI with this app's package name points the settings screen at
                    // this app's own details page.
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                }
            } else {
                tv.setText("请打开手机定位服务，如不打开救援功能将无法正常使用，点击确定前往设置");
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                context.startActivity(intent);
            }
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    private boolean isLocServiceEnable(Context context) {
        // Either provider is enough. For example, GPS off with the network provider on counts as
        // the service being enabled.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
}
