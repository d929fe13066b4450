package com.garvivex.cos.tool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.main.MainActivity;
import com.google.gson.JsonObject;

/**
 * What the tool screen tests share: the seed user logged in from the launcher on the 工具 tab (or,
 * for screens no tap leads to, signed in as the login leaves him), finding and tapping.
 */
final class ToolTestSupport {

    /** The main screen of the running test, once logged in, and who logged in. */
    private static MainActivity sMain;
    private static String sUser;

    private ToolTestSupport() {
    }

    /**
     * The main screen with the seed user T0001 logged in from the launcher (once a test) and the
     * tab of that word tapped.
     */
    static MainActivity tab(String word) throws Exception {
        return tab("T0001", word);
    }

    /** The main screen with that seed user logged in from the launcher (once a test) and the tab of that word tapped. */
    static MainActivity tab(String user, String word) throws Exception {
        if (sMain == null || sMain.getApplication() != ApplicationProvider.getApplicationContext() || !user.equals(sUser)) {
            Backend.start();
            sMain = Flow.logIn(user, "Test@1234");
            sUser = user;
            // the main screen's own calls answered first (a trial store's tabs change with its answer)
            ToolMenuTest.idle(sMain);
        }
        tap(sMain, word);
        shadowOf(Looper.getMainLooper()).idle();
        return sMain;
    }

    /** The 工具 tab once its menu has come from the server. */
    static MainActivity toolTab() throws Exception {
        return toolTab("T0001");
    }

    /** The 工具 tab of that seed user once its menu has come from the server (its first module shows). */
    static MainActivity toolTab(String user) throws Exception {
        MainActivity main = tab(user, "工具");
        Flow.await(() -> findText(main, "信息查询") != null);
        // what the main screen started on its own is left unanswered
        shadowOf(main.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** Taps the tool of that name on the 工具 tab and runs the screen it starts. */
    static FragmentActivity openTool(String name) throws Exception {
        return openTool("T0001", name);
    }

    /** Taps the tool of that name on the 工具 tab of that seed user and runs the screen it starts. */
    static FragmentActivity openTool(String user, String name) throws Exception {
        tap(toolTab(user), name);
        return ToolMenuTest.startNext();
    }

    /**
     * Starts the stand-in and signs in the seed user T0001 of store S0001, as LoginModel leaves him
     * (for the screens that no tap of the app opens).
     * ARouter, set up once per test run, is pointed at this test's application.
     */
    static void signIn() throws ReflectiveOperationException {
        Backend.start();
        JsonObject user = Backend.get().find("users", "empCode", "T0001");
        RetrofitManager.getInstance().addToken(Backend.get().issueToken(user));
        Application app = ApplicationProvider.getApplicationContext();
        SPUtils.put(app, "uid", user.get("id").getAsString());
        SPUtils.put(app, "emp_code", "T0001");
        SPUtils.put(app, "firstName", user.get("empName").getAsString());
        SPUtils.put(app, "storeCode", "S0001");
        SPUtils.put(app, "storeName", "城东服务站");
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    /** Lets the background calls answer and the main looper run what they posted. */
    static void idle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static View findText(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return findText(decor, text);
    }

    /** Taps the text as a user would: the nearest view that listens for clicks. */
    static void tap(Activity activity, String text) {
        View v = findText(activity, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap: " + text);
        }
        v.performClick();
    }
}
