package com.garvivex.cos.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.view.CommonDialogFragment;
import com.garvivex.cos.store.fragment.StoreFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starting the program (README "Starting the program"): the launcher, the login and the main
 * screen with its tabs, against the backend stand-in; also the start's error paths and notices.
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

    /** The tabs of the main screen, as they read, e.g. "到店 消息 工具 我的"; prints them and the tab showing. */
    private static String tabs(MainActivity shell) {
        Menu tabs = ((BottomNavigationView) shell.findViewById(R.id.navigation)).getMenu();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < tabs.size(); i++) {
            shown.append(i == 0 ? "" : " ").append(tabs.getItem(i).getTitle());
        }
        Fragment current = shell.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        System.out.println("main screen tabs: " + shown + " | showing " + current.getClass().getSimpleName());
        assertNotNull(current.getView());
        return shown.toString();
    }

    /**
     * First start, privacy consent, password login, main screen with the tabs of the
     * seed's repair man (the rescue tab once he has let the app use the location, from the next
     * start), and the tool tab with every tool of the menu.
     */
    @Test
    public void launcherLeadsThroughLoginToTheMainScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        LoginActivity1 splash = Robolectric.buildActivity(LoginActivity1.class).setup().get();
        // the start made the notification channels: work orders ring with their sound, keep-alive is silent
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertEquals("android.resource://" + app.getPackageName() + "/" + com.garvivex.cos.R.raw.push_repair_notify,
                String.valueOf(notifications.getNotificationChannel("high_system").getSound()));
        assertNull(notifications.getNotificationChannel("ForegroundService").getSound());
        assertFalse(notifications.getNotificationChannel("ForegroundService").shouldVibrate());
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
        assertEquals("到店 消息 工具 我的", tabs(Flow.start(main)));
        assertEquals("1", SPUtils.get(app, "location_permission", "").toString());
        Flow.await(() -> SPUtils.get(app, "part_info_list", "").toString().contains("48V控制器"));

        ShadowLog.clear();
        Robolectric.buildActivity(LoginActivity1.class).setup();
        MainActivity shell = Flow.start(Flow.nextStarted());
        assertEquals("到店 救援 消息 工具 我的", tabs(shell));
        // the push channel that the main screen opens goes over TLS
        assertTrue(((okhttp3.WebSocket) Flow.field(shell, "mWebSocket")).request().url().isHttps());
        // the store has its location: the check answers and asks for no upload
        Flow.await(() -> !ShadowLog.getLogsForTag("维修站地址状态").isEmpty());
        assertNull(Flow.findText(shell.getWindow().getDecorView(), "立即修改"));
        assertTrue(shell.getSupportFragmentManager().findFragmentById(R.id.frame_content) instanceof StoreFragment);

        ((BottomNavigationView) shell.findViewById(R.id.navigation)).setSelectedItemId(3);
        View tools = shell.getWindow().getDecorView();
        Flow.await(() -> {
            tools.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            tools.layout(0, 0, 1080, 1920);
            return Flow.findText(tools, "建店核检") != null;
        });
        for (String tool : new String[]{"三包鉴定", "车辆信息查询", "匹配车型查询", "三包期查询", "知识库", "返件清单", "新件退回申请",
                "新件退回查询", "华宇电池退货", "部件质量反馈", "电池质量反馈", "重大质量反馈", "售后件开箱破损", "电池开箱破损",
                "整车开箱破损", "破损工单查询", "智能车服", "学习认证", "营销学院", "服务站核检", "建店核检"}) {
            assertNotNull(tool, Flow.findText(tools, tool));
        }
        // the seed user has unread messages: the message tab (third from the end) carries the badge
        BottomNavigationView navigation = shell.findViewById(R.id.navigation);
        Flow.await(() -> navigation.getBadge(navigation.getMenu().size() - 3) != null
                && navigation.getBadge(navigation.getMenu().size() - 3).isVisible());
    }

    /** A repair man of a store whose check ran out (rule 2) gets the notice on the form; it stays when the screen turns. */
    @Test
    public void storeCheckNoticeStaysWhenTheScreenTurns() throws Exception {
        Backend.get().insert("inspections", Backend.GSON.fromJson(
                "{\"storeId\":\"20006\",\"ruleType\":2,\"createTime\":\"2020-01-01 00:00:00\"}", com.google.gson.JsonObject.class));
        LoginActivity2 form = Flow.logInOnTheForm("T0008", "Test@1234");
        Flow.await(() -> form.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.TAG) != null);
        form.recreate();
        Flow.await(() -> ShadowDialog.getLatestDialog().isShowing() && Flow.findText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.main_tips_limit_login)) != null);
    }

    /** Login, error path: a wrong password keeps the user on the form and saves nothing. */
    @Test
    public void wrongPasswordStaysOnTheForm() throws Exception {
        LoginActivity2 form = Flow.logInOnTheForm("T0001", "wrong");
        Flow.await(() -> Backend.get().table("loginLogs").size() == 0 && !form.isFinishing());
        assertEquals("", SPUtils.get(app, "auto_login", "").toString());
        assertEquals(View.VISIBLE, binding(form).getRoot().getVisibility());
    }

    /** Start, error path: the saved password was changed since, so the start leads to the login form. */
    @Test
    public void savedAccountWithAnOldPasswordStartsOnTheForm() throws Exception {
        SPUtils.put(app, "privacyAgree", "1");
        SPUtils.put(app, "auto_login", "1");
        SPUtils.put(app, "login_user", "T0001");
        SPUtils.put(app, "login_password", "Old@1234");
        Robolectric.buildActivity(LoginActivity1.class).setup();
        assertEquals(LoginActivity2.class.getName(), Flow.nextStarted().getComponent().getClassName());
    }
}
