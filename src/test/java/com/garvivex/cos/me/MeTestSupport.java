package com.garvivex.cos.me;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.os.Looper;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$me;
import com.garvivex.backend.Backend;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.main.MainActivity;
import com.garvivex.cos.me.mvvm.factory.MeViewModelFactory;
import com.garvivex.cos.order.OrderTestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Field;
import java.time.Duration;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.BooleanSupplier;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

/**
 * What the me tests share: the backend stand-in, a login from the launcher and the Me tab's rows;
 * for the screens that nothing of the app opens, the seed user signed in as LoginModel leaves him
 * (token and preferences), and ARouter knowing the me group as the register plugin would make it.
 */
public final class MeTestSupport {

    /** The route root of the me group, as the arouter-register plugin would register it. */
    public static class Root implements IRouteRoot {
        @Override
        public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
            routes.put("me", ARouter$$Group$$me.class);
        }
    }

    private static boolean sRouter;

    private MeTestSupport() {
    }

    /** Starts the stand-in, signs in the seed user T0001 and sets up ARouter; returns the user row. */
    public static JsonObject signIn() throws Exception {
        Backend.start();
        JsonObject user = Backend.get().find("users", "empCode", "T0001");
        String token = Backend.get().issueToken(user);
        RetrofitManager.getInstance().addToken(token);
        Application app = ApplicationProvider.getApplicationContext();
        SPUtils.put(app, "uid", user.get("id").getAsString());
        SPUtils.put(app, "user_id_in_store", user.get("id").getAsString());
        SPUtils.put(app, "service_id", "20001");
        SPUtils.put(app, "Authorization", new com.google.gson.Gson().fromJson("{\"accessToken\":\"" + token + "\"}", com.garvivex.cos.api.security.Token.class));
        SPUtils.put(app, "emp_code", "T0001");
        SPUtils.put(app, "emp_name", user.get("empName").getAsString());
        SPUtils.put(app, "user_phone", user.get("mobile").getAsString());
        SPUtils.put(app, "storeCode", "S0001");
        SPUtils.put(app, "storeName", "城东服务站");
        SPUtils.put(app, "storeBuId", "20001");
        SPUtils.put(app, "emp_type", "06");
        SPUtils.put(app, "role_code", "csdz");
        if (!sRouter) {
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi");
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter$$Providers$$module_me");
            register.invoke(null, Root.class.getName());
            ARouter.init(app);
            sRouter = true;
        }
        thisApplication();
        return user;
    }

    /** The view model factory and ARouter keep the first application they were given; each test has its own. */
    private static void thisApplication() throws Exception {
        Field factory = MeViewModelFactory.class.getDeclaredField("INSTANCE");
        factory.setAccessible(true);
        factory.set(null, null);
        // ARouter starts screens from the context it was set up with
        for (Class<?> holder : new Class<?>[]{Class.forName("com.alibaba.android.arouter.launcher._ARouter"), LogisticsCenter.class}) {
            Field context = holder.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, ApplicationProvider.getApplicationContext());
        }
    }

    /**
     * Logs in from the launcher as the account (password Test@1234), on a phone where the app may
     * use the location; returns the main screen.
     */
    public static MainActivity logIn(String empCode) throws Exception {
        Backend.start();
        thisApplication();
        return Flow.logIn(empCode, "Test@1234");
    }

    /** Taps the row of that word on the main screen's Me tab; returns the screen it opens. */
    public static <T extends Activity> T meRow(MainActivity main, String row) throws Exception {
        Flow.tap(Flow.tab(main, "我的").getView(), row);
        return started();
    }

    /**
     * An account of the test's own for a test that changes its user (the seed's stay as other tests
     * read them): a repair man of store S0001 like T0001, named 王师傅, password Test@1234, who has
     * read the notices T0001 read, so no notice page opens over his main screen.
     */
    public static JsonObject ownUser(String empCode, String mobile) {
        Backend.start();
        for (JsonElement notice : Backend.get().table("notices")) {
            JsonArray readers = notice.getAsJsonObject().getAsJsonArray("readers");
            if (readers.contains(new JsonPrimitive("T0001"))) {
                readers.add(empCode);
            }
        }
        JsonObject user = Backend.get().find("users", "empCode", "T0001").deepCopy();
        user.remove("id");
        user.remove("devices");
        user.addProperty("empCode", empCode);
        user.addProperty("empName", "王师傅");
        user.addProperty("mobile", mobile);
        return Backend.get().insert("users", user);
    }

    /** Follows a route as the app does and starts the screen it opened, with the same intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Postcard route) throws Exception {
        route.navigation();
        return started();
    }

    /** Starts the screen the app asked for last, with its intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started() throws Exception {
        // the interceptor chain hands the start to the main thread from its own thread
        Application app = ApplicationProvider.getApplicationContext();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The first view of the class in the window of the view (depth first), or null. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text the view (and the views in it) shows, one per line. */
    public static String texts(View view) {
        return shown(OrderTestSupport.laidOut(view));
    }

    private static String shown(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            // a frame's time, so that layout passes (list rows) run too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }
}
