package com.garvivex.cos.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.provider.IOrderProvider;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.order.adapter.OrderAdapter;
import com.garvivex.cos.order.mvvm.factory.OrderViewModelFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the order tests share: the backend stand-in and the seed user T0001 of store S0001 signed in
 * as LoginModel leaves him. The application is BaseApplication (robolectric.properties of this
 * package), which sets ARouter up as the app's start does.
 */
final class OrderTestSupport {

    private OrderTestSupport() {
    }

    static JsonObject signIn() {
        Backend.start();
        JsonObject user = Backend.get().find("users", "empCode", "T0001");
        RetrofitManager.getInstance().addToken(Backend.get().issueToken(user));
        Application app = ApplicationProvider.getApplicationContext();
        SPUtils.put(app, "emp_code", "T0001");
        SPUtils.put(app, "user_id_in_store", user.get("id").getAsString());
        SPUtils.put(app, "storeCode", "S0001");
        SPUtils.put(app, "emp_name", user.get("empName").getAsString());
        SPUtils.put(app, "user_phone", user.get("mobile").getAsString());
        SPUtils.put(app, "latitude", "32.05");
        SPUtils.put(app, "longitude", "118.78");
        // ARouter starts screens from the context it was first set up with; each test has a new
        // application, as a phone has one
        try {
            Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            // the view model factory keeps the first application it was given
            Field factory = OrderViewModelFactory.class.getDeclaredField("INSTANCE");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return user;
    }

    /** The work-order tab as the main screen takes it (OrderProvider), in a host screen. */
    static AppCompatActivity openTab() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = ((IOrderProvider) ARouter.getInstance().build("/order/main").navigation()).getMainOrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return host;
    }

    /** The list of the tab's page of that kind, once it shows rows (laid out as a frame would). */
    static RecyclerView rows(AppCompatActivity host, Class<? extends Fragment> kind) throws InterruptedException {
        RecyclerView[] rv = new RecyclerView[1];
        idleUntil(() -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (kind.isInstance(f) && f.getView() != null) {
                    rv[0] = laidOut(f.getView().findViewById(R.id.rv));
                    return rv[0].getChildCount() > 0;
                }
            }
            return false;
        });
        return rv[0];
    }

    /** Lays the window of the view out on a phone-sized screen, as a frame would (list rows appear). */
    static <T extends View> T laidOut(T view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return view;
    }

    /** The handle or receive list's row of the order, scrolled into view. */
    static View row(RecyclerView list, String orderCode) {
        int at = 0;
        while (!((OrderAdapter) list.getAdapter()).getData().get(at).getOrderCode().equals(orderCode)) {
            at++;
        }
        list.scrollToPosition(at);
        return laidOut(list).findViewHolderForAdapterPosition(at).itemView;
    }

    /** Whether a text view in the view shows the text. */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The part catalogue as the main screen caches it (MainViewModel.getPartIntoByType). */
    static void partCatalogue() {
        JsonObject reason = new JsonObject();
        reason.addProperty("id", "R1");
        reason.addProperty("partId", "P100");
        reason.addProperty("reason", "磨损");
        JsonObject part = new JsonObject();
        part.addProperty("id", "P100");
        part.addProperty("name", "刹车片");
        part.addProperty("code", "BRK-01");
        part.add("repairReasons", new JsonArray());
        part.getAsJsonArray("repairReasons").add(reason);
        JsonObject category = new JsonObject();
        category.addProperty("id", "C1");
        category.addProperty("category", "制动系统");
        category.addProperty("series", "通用");
        category.add("repairParts", new JsonArray());
        category.getAsJsonArray("repairParts").add(part);
        JsonArray parts = new JsonArray();
        parts.add(category);
        JsonObject type = new JsonObject();
        type.addProperty("type", "1");
        type.addProperty("name", "两轮车");
        type.addProperty("data", parts.toString());
        JsonArray catalogue = new JsonArray();
        catalogue.add(type);
        SPUtils.put(ApplicationProvider.getApplicationContext(), "part_info_list", catalogue.toString());
    }

    /** Scans the code with the button: the scanner it opens hands the code back as Scan Kit does. */
    static void scan(Activity screen, View button, String code) throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        button.performClick();
        idleUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        shadowOf(app).getNextStartedActivity();
        HmsScan scanned = new HmsScan();
        scanned.originalValue = code;
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", scanned));
    }

    /** Starts the screen the app asked for last, with its intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        OPEN.add(screen);
        return screen.setup().get();
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Closes the screens started (a test's screens, like a phone's, do not outlive it: the app's bus reaches them). */
    static void closeScreens() {
        for (ActivityController<?> screen : OPEN) {
            screen.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** The popup of that kind the screen shows (popups lie over its content), once it is there. */
    static <T extends View> T popup(Activity screen, Class<T> kind) throws InterruptedException {
        ViewGroup content = screen.findViewById(android.R.id.content);
        idleUntil(() -> find(content, kind) != null);
        return find(content, kind);
    }

    private static <T extends View> T find(ViewGroup group, Class<T> kind) {
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            if (kind.isInstance(group.getChildAt(i))) {
                return kind.cast(group.getChildAt(i));
            }
        }
        return null;
    }

    /** Clicks the text view (in the view) that shows the text, or the row around it that takes the click. */
    static void click(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                click(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            // a frame's time: delayed messages (the location client's answer) come due too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
        assertTrue("timed out", done.getAsBoolean());
    }
}
