package com.garvivex.cos.message;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.util.SPUtils;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What the message tests share: the backend stand-in, the seed user T0001 signed in as LoginModel
 * leaves him (token and preferences). The application is BaseApplication (robolectric.properties of
 * this package), which sets ARouter up as the app's start does.
 */
final class MessageTestSupport {

    private MessageTestSupport() {
    }

    static JsonObject signIn() {
        Backend.start();
        JsonObject user = Backend.get().find("users", "empCode", "T0001");
        RetrofitManager.getInstance().addToken(Backend.get().issueToken(user));
        Application app = ApplicationProvider.getApplicationContext();
        SPUtils.put(app, "emp_code", "T0001");
        SPUtils.put(app, "user_phone", user.get("mobile").getAsString());
        SPUtils.put(app, "storeCode", "S0001");
        // ARouter starts screens from the context it was first set up with; each test has a new
        // application, as a phone has one
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return user;
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The screen the last ARouter navigation started. */
    static Intent nextStarted() {
        Application app = ApplicationProvider.getApplicationContext();
        return shadowOf(app).getNextStartedActivity();
    }
}
