package com.garvivex.cos.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.util.SPUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starting the program (README "Starting the program"): the launcher, the login and the main
 * screen with its tabs, against the backend stand-in; also the jobs of the start (main jobs 1, 2, 4).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private android.app.Application app;

    @Before
    public void setUp() {
        Backend.start();
        app = ApplicationProvider.getApplicationContext();
        Flow.routeFrom(app);
    }

    private static com.garvivex.cos.main.databinding.ActivityLogin2Binding binding(LoginActivity2 form) {
        return Flow.field(form, "mBinding");
    }

    private static com.garvivex.cos.main.mvvm.viewmodel.LoginViewModel2 model(LoginActivity2 form) {
        return Flow.field(form, "mViewModel");
    }

    /** Job 1 + 2 + 4: first start, privacy consent, password login, main screen with its tabs. */
    @Test
    public void launcherLeadsThroughLoginToTheMainScreen() throws Exception {
        LoginActivity1 splash = Robolectric.buildActivity(LoginActivity1.class).setup().get();
        Flow.await(() -> splash.getWindow().getDecorView().findViewById(R.id.confirm) != null);
        splash.getWindow().getDecorView().findViewById(R.id.confirm).performClick();

        Intent login = Flow.nextStarted();
        assertEquals(LoginActivity2.class.getName(), login.getComponent().getClassName());
        LoginActivity2 form = Flow.start(login);
        binding(form).usernameEdt.setText("T0001");
        binding(form).passwordEdt.setText("Test@1234");
        model(form).isPrivacyChecked.set(true);
        binding(form).mShadowLayout.performClick();

        Intent main = Flow.nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("1", SPUtils.get(app, "auto_login", "").toString());
        assertEquals("S0001", SPUtils.get(app, "storeCode", "").toString());
        MainActivity shell = Flow.start(main);
        Menu tabs = ((BottomNavigationView) shell.findViewById(R.id.navigation)).getMenu();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tabs.size(); i++) {
            shown.append(tabs.getItem(i).getTitle()).append(' ');
        }
        Fragment current = shell.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        System.out.println("main screen tabs: " + shown + "| showing " + current.getClass().getSimpleName());
        assertTrue(tabs.size() >= 3);
        assertNotNull(current.getView());
        // the seed user has unread messages: the message tab carries the badge
        BottomNavigationView navigation = shell.findViewById(R.id.navigation);
        Flow.await(() -> navigation.getBadge(0) != null && navigation.getBadge(0).isVisible());
    }

    /** Job 1, auto-login: a saved account goes from the splash straight to the main screen. */
    @Test
    public void savedAccountLogsInFromTheSplash() {
        SPUtils.put(app, "privacyAgree", "1");
        SPUtils.put(app, "auto_login", "1");
        SPUtils.put(app, "login_user", "T0001");
        SPUtils.put(app, "login_password", "Test@1234");
        Robolectric.buildActivity(LoginActivity1.class).setup();
        assertEquals(MainActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
    }

    /** Job 2, error path: a wrong password keeps the user on the form and saves nothing. */
    @Test
    public void wrongPasswordStaysOnTheForm() {
        SPUtils.put(app, "privacyCheck", "1");
        LoginActivity2 form = Robolectric.buildActivity(LoginActivity2.class).setup().get();
        binding(form).usernameEdt.setText("T0001");
        binding(form).passwordEdt.setText("wrong");
        binding(form).mShadowLayout.performClick();
        Flow.await(() -> Backend.get().table("loginLogs").size() == 0 && !form.isFinishing());
        assertEquals("", SPUtils.get(app, "auto_login", "").toString());
        assertEquals(View.VISIBLE, binding(form).getRoot().getVisibility());
    }
}
