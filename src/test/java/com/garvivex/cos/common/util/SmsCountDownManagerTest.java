/*
 * Tests the app-wide countdown singleton that the SMS dialog relies on. A listener registered
 * after start receives the current count of 60 at once. Advancing the main looper by 61 seconds
 * drives the count down to 0, after which the countdown reports itself stopped. Because the
 * instance is shared by every test in the JVM, each test leaves it with no listener and no running
 * count.
 */
package com.garvivex.cos.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmsCountDownManagerTest {

    @After
    public void tearDown() {
        // The singleton outlives this test, so a leftover listener would keep collecting ticks
        // during later tests.
        SmsCountDownManager.getInstance().removeListener();
        SmsCountDownManager.getInstance().cancel();
    }

    @Test
    public void countsDownSixtySecondsThenStops() {
        SmsCountDownManager manager = SmsCountDownManager.getInstance();
        List<Integer> ticks = new ArrayList<>();
        manager.start();
        // Nothing runs between start and this call, so the 60 asserted next can only have been
        // delivered at registration.
        manager.setListener(ticks::add);
        assertEquals(Integer.valueOf(60), ticks.get(0));
        assertTrue(manager.isRunning());

        // One extra second past the sixty lets the final tick of 0 and the stop both run on the
        // main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(Integer.valueOf(0), ticks.get(ticks.size() - 1));
        assertFalse(manager.isRunning());
    }

    @Test
    public void cancelStopsTheCountAtOnce() {
        SmsCountDownManager manager = SmsCountDownManager.getInstance();
        manager.start();
        manager.cancel();
        assertFalse(manager.isRunning());
    }
}
