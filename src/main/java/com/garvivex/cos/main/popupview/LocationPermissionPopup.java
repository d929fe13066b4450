/*
 * A centered popup that keeps asking until device location is on and the fine-location permission
 * is granted. The caller sets the message with setContent before the popup is created, because
 * onCreate copies it into the text view once. Each confirm tap rechecks both conditions, sends the
 * user to the matching system settings screen, and dismisses only when both pass.
 */
package com.garvivex.cos.main.popupview;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.garvivex.cos.main.R;

public class LocationPermissionPopup extends CenterPopupView implements View.OnClickListener{

  private String content;
  private Context context;
  private RxPermissions rxPermissions;
  private AppCompatTextView tv;

  public LocationPermissionPopup(@NonNull Context context, RxPermissions rxPermissions) {
    super(context);
    this.context = context;
    this.rxPermissions = rxPermissions;
  }

  /**
   * Call this before the popup is created; later calls store the text but do not update the view.
   */
  public void setContent(String content){
    this.content = content;
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.dialog_location_permission;
  }

  @Override
  protected void onCreate(){
    super.onCreate();
    findViewById(R.id.tv_confirm).setOnClickListener(this);
    tv = (AppCompatTextView) findViewById(R.id.tv_content);
    tv.setText(content);
  }

  @Override
  public void onClick(View v) {
    // Location services are checked first, so with services off the user goes to location settings
    // even if the permission is also missing. The popup stays open, so the next tap rechecks.
    if(isLocServiceEnable(context)){
      if(rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)){
        dismiss();
      }else{
        tv.setText("请打开app定位权限，点击确定前往设置");
        // Opens this app's details page in system settings, where the permission can be granted by
        // hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
      }
    }else {
      tv.setText("请打开手机定位服务，点击确定前往设置");
      Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
      context.startActivity(intent);
    }


  }

  /**
   * Returns true when either the GPS or the network provider is enabled; one is enough.
   */
  private boolean isLocServiceEnable(Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    if (gps || network) {
      return true;
    }
    return false;
  }
}
