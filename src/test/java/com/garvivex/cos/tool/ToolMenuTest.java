/*
 * Checks the tool tab of the MainActivity returned by ToolTestSupport.toolTab() against the menu
 * the Backend serves. Visible module and tool names must appear, hidden ones must be absent, and
 * tapping a tool must start CarTypeSearchActivity. A second test rebinds one ToolDetailAdapter row
 * and clicks it. The static helpers walk the view tree, tap as a user would, and wait on
 * RetrofitManager's OkHttp dispatcher.
 */
package com.garvivex.cos.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.api.entity.ToolItemByRoleEntity.ToolModule;
import com.garvivex.cos.main.MainActivity;
import com.garvivex.cos.tool.activity.CarTypeSearchActivity;
import com.garvivex.cos.tool.adapter.ToolDetailAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The tool tab, logged in from the launcher, lists the menu the server sends, leaving
 * out hidden modules and tools, and a tool opens its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolMenuTest {

    /**
     * Started once for the class, before any test builds a screen.
     */
    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /**
     * Searches depth first and returns the first match in child order, or null. contentEquals
     * compares the characters only, so styled text still matches.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    /**
     * Runs the main looper and lays the screen out until no request has been in flight for a while
     * (at most 5 s).
     */
    static void idle(FragmentActivity activity) throws Exception {
        // Reads the private field mClient of the RetrofitManager singleton to reach its
        // Dispatcher. A renamed field makes getDeclaredField throw NoSuchFieldException.
        java.lang.reflect.Field client = RetrofitManager.class.getDeclaredField("mClient");
        client.setAccessible(true);
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) client.get(RetrofitManager.getInstance())).dispatcher();
        // Runs at most 250 rounds of 20 ms, about 5 s, and stops after 15 quiet rounds in a row.
        // Any running call resets the quiet count to 0. For example, if calls run through round 9,
        // rounds 10 to 24 are quiet and the loop ends after round 24.
        for (int i = 0, quiet = 0; i < 250 && quiet < 15; i++) {
            Thread.sleep(20);
            quiet = calls.runningCallsCount() == 0 ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            // The screen is measured and laid out exactly at 1080 by 1920 each round, so views
            // filled with late data get laid-out children that findText can reach.
            View decor = activity.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 1920);
        }
    }

    /** Taps the text as a user would: the nearest view around it that listens for clicks. */
    static void tap(View root, String text) {
        View v = findText(root, text);
        // Climbs from the matched view through its parents until one has a click listener. A
        // parent that is not a View ends the climb.
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) {
            throw new AssertionError("nothing to tap: " + text);
        }
        v.performClick();
    }

    /** Runs the screen the app last started (from any screen or the application), with its intent. */
    @SuppressWarnings("unchecked")
    static FragmentActivity startNext() throws Exception {
        // Takes and consumes the next started intent from the application's shadow. With none,
        // getComponent fails on null. The class named by the component is built with setup(),
        // which runs it through create, start and resume.
        Intent started = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity();
        FragmentActivity screen = Robolectric.buildActivity((Class<FragmentActivity>) Class.forName(started.getComponent().getClassName()), started)
                .setup().get();
        idle(screen);
        return screen;
    }

    @Test
    public void toolTabListsTheShownToolsAndOpensOne() throws Exception {
        MainActivity main = ToolTestSupport.toolTab();
        View screen = main.getWindow().getDecorView();

        assertNotNull(findText(screen, "信息查询"));
        assertNotNull(findText(screen, "返件清单"));
        // "已停用" and "待提交返厂单" must not be listed.
        assertNull(findText(screen, "已停用"));
        assertNull(findText(screen, "待提交返厂单"));

        tap(screen, "车辆信息查询");
        // The tap records a started CarTypeSearchActivity intent on the application shadow.
        Intent started = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(CarTypeSearchActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void aRowReboundToAToolWithoutAScreenOpensNothing() throws Exception {
        MainActivity main = ToolTestSupport.toolTab();
        ToolModule shown = new ToolModule(), pending = new ToolModule();
        shown.setName("车辆信息查询");
        pending.setName("待提交返厂单");
        ToolDetailAdapter adapter = new ToolDetailAdapter(Arrays.asList(shown, pending), main);
        ToolDetailAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(main), 0);
        // The row is bound first to the tool with a screen and then rebound to "待提交返厂单". The click
        // must follow the last binding, so no activity is started.
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        row.itemView.performClick();
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }
}
