package com.garvivex.cos.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.ConfirmActivity;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.main.LoginActivity1;
import com.garvivex.cos.main.MainActivity;
import com.garvivex.cos.order.adapter.OrderAdapter;
import com.garvivex.cos.order.mvvm.factory.OrderViewModelFactory;
import com.huawei.hms.ml.scan.HmsScan;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the order tests share (and the store, common and wisdom tests, which start from the main
 * screen too): the backend stand-in, the user logged in from the launcher, the main screen's tab
 * he taps and the screens he opens from it.
 */
public final class OrderTestSupport {

    private OrderTestSupport() {
    }

    /**
     * The user logged in from the launcher, the location allowed when the main screen asks; the
     * launcher started once more (救援 shows from the second start, see StartTest) and the main
     * screen's tab of that name tapped.
     */
    public static MainActivity mainTab(String user, String tab) throws Exception {
        Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        // the view model factory keeps the first application it was given; each test has its own
        Field factory = OrderViewModelFactory.class.getDeclaredField("INSTANCE");
        factory.setAccessible(true);
        factory.set(null, null);
        Flow.logIn(user, "Test@1234");
        idleUntil(() -> "1".equals(SPUtils.get(app, "location_permission", "")));
        Robolectric.buildActivity(LoginActivity1.class).setup();
        MainActivity main = started();
        View tabs = main.findViewById(com.garvivex.cos.main.R.id.navigation);
        idleUntil(() -> Flow.findText(laidOut(tabs), tab) != null); // 维修指引 is named once the store's answer is in
        Flow.tap(tabs, tab);
        return main;
    }

    /** The list of the tab's own page of that kind, once it shows rows (laid out as a frame would). */
    static RecyclerView rows(FragmentActivity host, Class<? extends Fragment> kind) throws InterruptedException {
        RecyclerView[] rv = new RecyclerView[1];
        idleUntil(() -> {
            for (Fragment tab : host.getSupportFragmentManager().getFragments()) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    if (kind.isInstance(f) && f.getView() != null) {
                        rv[0] = laidOut(f.getView().findViewById(R.id.rv));
                        return rv[0].getChildCount() > 0;
                    }
                }
            }
            return false;
        });
        return rv[0];
    }

    /** Lays the window of the view out on a phone-sized screen, as a frame would (list rows appear). */
    public static <T extends View> T laidOut(T view) {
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
    public static <T extends Activity> T started() throws Exception {
        return start(nextStarted());
    }

    /**
     * The next screen the app started, passing over the notice (ConfirmActivity) that the main
     * screen opens at each start while the user has one unread.
     */
    public static Intent nextStarted() throws InterruptedException {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && !ConfirmActivity.class.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** Starts the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Intent intent) throws Exception {
        ActivityController<T> screen = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        OPEN.add(screen);
        return screen.setup().get();
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** The user is back on the screen (started here) once the one over it has closed: it stops and resumes. */
    public static void backTo(Activity screen) {
        for (ActivityController<?> open : OPEN) {
            if (open.get() == screen) {
                open.pause().stop().restart().start().resume();
            }
        }
    }

    /**
     * Waits for the screen to close after a step that asks for the phone's position (an order's
     * submit): the phone's GPS reports one at the store, as a phone's GPS does. The location
     * client has no other answer that comes for sure here: its network answer is dropped while a
     * GPS fix may be on its way (the first 2.8 s of the clock), and only the first client of a run
     * gets one.
     */
    static void closesOnceLocated(Activity screen) throws InterruptedException {
        located(screen, screen::isFinishing);
    }

    /** Waits until done holds after a step that asks for the phone's position, the GPS reporting one (as closesOnceLocated). */
    public static void located(Activity screen, BooleanSupplier done) throws InterruptedException {
        LocationManager gps = screen.getSystemService(LocationManager.class);
        idleUntil(() -> {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(32.058);
            fix.setLongitude(118.793);
            fix.setAltitude(12);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            fix.setExtras(new android.os.Bundle());
            fix.getExtras().putInt("satellites", 8);
            shadowOf(gps).simulateLocation(fix);
            return done.getAsBoolean();
        });
    }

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
    public static void click(View view, String text) {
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
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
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
