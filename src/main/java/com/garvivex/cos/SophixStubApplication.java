/*
 * Starts the Sophix hot-fix library before the real application runs, and names MyApplication as
 * the class to hand over to. initSophix runs from attachBaseContext, passes in the installed
 * version name and logs each patch-load status. A flag set by status 9 and cleared by status 6
 * decides whether a later status 1 shows a toast.
 */
package com.garvivex.cos;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 阿里云热修复入口
 *
 */
public class SophixStubApplication extends SophixApplication {

  private final String TAG = SophixStubApplication.class.getSimpleName();

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // Runs from attachBaseContext, the earliest application hook, so patch loading is set up
    // before MyApplication starts.
    initSophix();
  }

  private void initSophix() {

    // An AtomicBoolean lets the callback lambda change a flag declared in this method, because
    // captured locals must be effectively final.
    final AtomicBoolean updateSuccess = new AtomicBoolean(false);

    // This value is used only when the package lookup below throws.
    String versionName = "2.9.1";
    try {
      PackageManager pm = getPackageManager();
      PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
      versionName = pi.versionName;
    } catch (Exception e) {
    }

    String appSecret = null;
    String rsaSecret = null;
    String aesKey = null;
    // Debug mode follows the FLAG_DEBUGGABLE bit of the installed app, not BuildConfig.DEBUG.
    SophixManager.getInstance().setContext(this)
            .setAppVersion(versionName)
            .setSecretMetaData(appSecret, rsaSecret, aesKey)
            .setEnableDebug((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            .setEnableFullLog()
            .setPatchLoadStatusStub((mode, code, info, handlePatchVersion) -> {
              Log.d("sophix makise mode", String.valueOf(mode));
              Log.d("sophix makise code", String.valueOf(code));
              Log.d("sophix makise info", String.valueOf(info));
              Log.d("sophix makise version", String.valueOf(handlePatchVersion));
              // 补丁加载回调通知
              if (code == 1) {
                // 表明补丁加载成功
                if (updateSuccess.get()) {
                  // Shown only when a status 9 came earlier with no status 6 after it.
                  Toast.makeText(this, "检测到需要热更新，正在更新中...", Toast.LENGTH_SHORT).show();
                }
                Log.i(TAG, "sophix load patch success!");
              } else if (code == 12) {
                // 表明新补丁生效需要重启. 开发者可提示用户或者强制重启;
                Log.i(TAG, "sophix preload patch success. restart app to make effect.");
              } else if (code == 9) {
                // 热更新下载成功
                updateSuccess.set(true);
              } else if (code == 6) {
                updateSuccess.set(false);
              }
            })
            .initialize();
  }

  /**
   * This stub tells Sophix which Application class to start, so renaming or moving MyApplication
   * requires updating this reference.
   */
  @SophixEntry(MyApplication.class)
  static class RealApplicationStub {
    // 此处请务必与入口类包名类名完全一致
  }

  private void restartApp() {
    Context context = this;
    PendingIntent restartIntent = PendingIntent.getActivity(
            context, 0,
            context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()),
            PendingIntent.FLAG_ONE_SHOT);
    AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    mgr.set(AlarmManager.RTC, System.currentTimeMillis(), restartIntent);
    System.exit(0);
  }
}
