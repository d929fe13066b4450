package com.garvivex.cos.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * Drives a screen the way the running program does: answers from the backend stand-in arrive on
 * other threads and are delivered on the main looper, started screens are picked up and started.
 */
public final class Flow {

    private Flow() {
    }

    /** Runs the main looper until done holds (10 s at most). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the next screen the program starts, and returns its intent. */
    public static Intent nextStarted() {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext())
                .getNextStartedActivity()) != null);
        return next[0];
    }

    /** A field the screen's base class keeps (mBinding, mViewModel). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object screen, String name) {
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return (T) f.get(screen);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException(name);
    }

    /**
     * ARouter and the login view-model factory are made once per JVM and keep the application of
     * the first test; every test has a new one, so both are pointed at it, as on a phone where
     * there is only one.
     */
    public static void routeFrom(android.app.Application app) {
        try {
            java.lang.reflect.Field f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
            f.setAccessible(true);
            f.set(null, app);
            f = com.garvivex.cos.main.mvvm.factory.LoginViewModelFactory.class.getDeclaredField("INSTANCE");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The view of a screen (or popup on it) that shows this text, to be tapped as the user does. */
    public static android.view.View findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Logs the user in as on a first start: the launcher, its privacy terms agreed, the login form,
     * on a phone where the user allowed the location before, so the main screen asks for nothing;
     * returns the main screen it leads to.
     */
    public static MainActivity logIn(String user, String password) throws ClassNotFoundException {
        logInOnTheForm(user, password);
        return start(nextStarted());
    }

    /** The login form as the user reaches it (the launcher, its privacy terms agreed), filled in and sent. */
    public static LoginActivity2 logInOnTheForm(String user, String password) throws ClassNotFoundException {
        allowLocation();
        LoginActivity2 form = loginForm();
        com.garvivex.cos.main.databinding.ActivityLogin2Binding b = field(form, "mBinding");
        b.usernameEdt.setText(user);
        b.passwordEdt.setText(password);
        ((com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel2) field(form, "mViewModel")).isPrivacyChecked.set(true);
        b.mShadowLayout.performClick();
        return form;
    }

    /** Starts the screen an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The launcher started as on a first start, its privacy terms agreed: the login form it leads to. */
    public static LoginActivity2 loginForm() throws ClassNotFoundException {
        routeFrom(ApplicationProvider.getApplicationContext());
        LoginActivity1 splash = Robolectric.buildActivity(LoginActivity1.class).setup().get();
        await(() -> splash.getWindow().getDecorView().findViewById(R.id.confirm) != null);
        splash.getWindow().getDecorView().findViewById(R.id.confirm).performClick();
        return start(nextStarted());
    }

    /** Taps the text as a user does: the nearest view around it that listens for clicks, which must show. */
    public static void tap(android.view.View root, String text) {
        android.view.View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        }
        if (v == null || !v.isShown()) {
            throw new AssertionError("nothing shows to tap: " + text);
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the main screen's tab of that title; returns the tab's page now showing. */
    public static androidx.fragment.app.Fragment tab(MainActivity main, String title) {
        tap(main.findViewById(R.id.navigation), title);
        return field(main, "mCurrFragment");
    }

    /** The phone lets the app use the location, as the user allowed it before: the main screen asks for nothing. */
    private static void allowLocation() {
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }
}
