/*
 * Shows the phone's brand, model and a system label, and opens the service and privacy agreements
 * as web popups. The system label is "harmony" plus the platform version when a reflective check
 * of the system's build class reports HarmonyOS, and otherwise "Android" plus
 * Build.VERSION.RELEASE. Both reflective lookups fall back quietly when the classes or methods are
 * missing.
 */
package com.garvivex.cos.me.activity;

import android.os.Build;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.XPopup;
import com.garvivex.cos.common.mvvm.BaseActivity;
import com.garvivex.cos.common.popupview.PrivacyCenterPopup;
import com.garvivex.cos.me.R;

import java.lang.reflect.Method;

/**
 * 关于我们
 */
public class MeAboutUsActivity extends BaseActivity {
    private static final String HARMONY_OS = "harmony";
    private static final String ANDROID_OS = "Android";

    @Override
    public int onBindLayout() {
        return R.layout.activity_me_about_us;
    }

    private AppCompatImageView backIv;
    private AppCompatTextView phoneBrandTv, phoneTypeTv, phoneSysTv;
    private TextView servicePro, privacyPro;

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        backIv = findViewById(R.id.backIv);

        phoneBrandTv = findViewById(R.id.phoneBrandTv);
        phoneTypeTv = findViewById(R.id.phoneTypeTv);
        phoneSysTv = findViewById(R.id.phoneSysTv);
        servicePro = findViewById(R.id.service_pro);
        privacyPro = findViewById(R.id.privacy_pro);

        servicePro.setOnClickListener(v -> {
            // Appending the current time in milliseconds gives each click a different URL, for
            // example ?t= followed by a thirteen-digit timestamp.
            String userProUrl = "https://agreement.vendor.example/user-protocol-cos.html?t=" + System.currentTimeMillis();
            new XPopup.Builder(getContext()).asCustom(new PrivacyCenterPopup(getContext(), userProUrl, "蓝雀服务协议")).show();
        });

        privacyPro.setOnClickListener(v -> {
            String privacyUrl = "https://agreement.vendor.example/privacy-agreement-cos.html?t=" + System.currentTimeMillis();
            new XPopup.Builder(getContext()).asCustom(new PrivacyCenterPopup(getContext(), privacyUrl, "隐私协议")).show();
        });

        backIv.setOnClickListener(v -> finishActivity());
    }

    @Override
    public void initData() {
        String phoneBrand = Build.BRAND;//手机品牌
        String phoneType = Build.MODEL;//手机型号
        phoneBrandTv.setText(phoneBrand);
        phoneTypeTv.setText(phoneType);
        // The name and version are joined with no space, so an Android release of 13 shows as
        // "Android13".
        if (isHarmonyOS()) {
            String harmonyVersion = harmonyOsv();
            phoneSysTv.setText(HARMONY_OS + harmonyVersion);
        } else {
            String android = Build.VERSION.RELEASE;
            phoneSysTv.setText(ANDROID_OS + android);
        }
    }

    /**
     * Calls BuildEx.getOsBrand by reflection and returns true only when that class was loaded by a
     * loader with no parent and the brand equals "harmony". A missing class or method or any other
     * exception gives false. For a static method, the target passed to invoke is ignored.
     */
    private static boolean isHarmonyOS() {
        try {
            final Class<?> clz = Class.forName("com.huawei.system.BuildEx");
            final Method method = clz.getMethod("getOsBrand");
            ClassLoader classLoader = clz.getClassLoader();
            System.out.println("classLoader: " + classLoader);
            if (classLoader != null && classLoader.getParent() == null) {
                return HARMONY_OS.equals(method.invoke(clz));
            }
            return false;
        } catch (Exception e) {
            //ignore
        }
        return false;
    }

    /**
     * Returns "" when the property is empty or cannot be read, which leaves the label as just
     * "harmony".
     */
    private static String harmonyOsv() {
        return getProp("hw_sc.build.platform.version", "");
    }

    /**
     * Calls SystemProperties.get(String) by reflection, and an empty or null value turns into
     * defaultValue. Any Throwable is printed and also yields defaultValue, so callers never see an
     * exception.
     */
    private static String getProp(String property, String defaultValue) {
        try {
            Class clz = Class.forName("android.os.SystemProperties");
            Method mtd = clz.getDeclaredMethod("get", String.class);
            String value = (String) mtd.invoke(clz, property);
            if (TextUtils.isEmpty(value)) {
                value = defaultValue;
            }
            return value;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

}
