package com.garvivex.cos.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.garvivex.backend.Backend;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.dialog.SmsVerifyDialog;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.util.CameraHelper;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.main.MainActivity;
import com.garvivex.cos.order.OrderTestSupport;
import com.garvivex.cos.me.activity.AccountSafeActivity;
import com.garvivex.cos.me.activity.AccountSecurityActivity;
import com.garvivex.cos.me.activity.ChangePasswordActivity;
import com.garvivex.cos.me.activity.BranchInfoActivity;
import com.garvivex.cos.me.activity.DailyReportActivity;
import com.garvivex.cos.me.activity.EditUserInfoActivity;
import com.garvivex.cos.me.activity.InviteNewUserActivity;
import com.garvivex.cos.me.activity.LoginDeviceActivity;
import com.garvivex.cos.me.activity.MeAboutUsActivity;
import com.garvivex.cos.me.activity.MyBankCardActivity;
import com.garvivex.cos.me.activity.MyBankCardH5Activity;
import com.garvivex.cos.me.activity.MySettingActivity;
import com.garvivex.cos.me.activity.SelectPositionActivity;
import com.garvivex.cos.me.activity.SummaryDetailActivity;
import com.garvivex.cos.me.activity.UploadPositionActivity;
import com.garvivex.cos.me.databinding.ActivityAccountSecurityBinding;
import com.garvivex.cos.me.databinding.ActivityBranchInfoBinding;
import com.garvivex.cos.me.databinding.ActivityInviteNewUserBinding;
import com.garvivex.cos.me.databinding.ActivityMeSettingBinding;
import com.garvivex.cos.me.databinding.ActivityMyBankCardBinding;
import com.garvivex.cos.me.iprovider.IOrderCostSummaryProvider;
import com.garvivex.cos.me.popupview.EditPhoneCenterPopup;
import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.ConfirmPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;

/**
 * The Me tab's other screens, from its rows after a login; those that no row, route or push of the
 * app opens (earnings summary, bank card, about us) are started as their code would start them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeScreensTest {

    private static Application app() {
        return ApplicationProvider.getApplicationContext();
    }

    private static void confirm(Activity screen) throws Exception {
        MeTestSupport.idleUntil(() -> MeTestSupport.find(screen.getWindow().getDecorView(), ConfirmPopupView.class) != null);
        ConfirmPopupView popup = MeTestSupport.find(screen.getWindow().getDecorView(), ConfirmPopupView.class);
        popup.tv_confirm.performClick();
    }

    /** The earnings summary (provider /me/orderList/costSummary, which nothing of the app asks for) and a month's detail. */
    @Test
    public void earningsSummaryListsTheMonthAndItsDetailListsItsOrders() throws Exception {
        MeTestSupport.signIn();
        Fragment summary = ((IOrderCostSummaryProvider) ARouter.getInstance().build("/me/orderList/costSummary").navigation())
                .getMeOrderCostSummaryFragment();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, summary).commitNow();
        String month = LocalDate.now().toString().substring(0, 7);
        boolean both = LocalDate.now().minusDays(1).toString().startsWith(month);
        View page = summary.getView();
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(page).contains(month));
        assertTrue(MeTestSupport.texts(page), MeTestSupport.texts(page).contains("配件费:" + (both ? "295.00" : "35.00")));

        MeTestSupport.find(page, RecyclerView.class).getChildAt(0).performClick();
        SummaryDetailActivity detail = MeTestSupport.started();
        View rows = detail.getWindow().getDecorView();
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(rows).contains("编号：RO202612170001"));
        assertTrue(MeTestSupport.texts(rows), MeTestSupport.texts(rows).contains("编号：RO202612170001"));
        assertTrue(MeTestSupport.texts(rows).contains("配件工时费:" + (both ? "295.00" : "35.00")));
    }

    /** The Me tab's 个人资料: the profile comes from the server; a new name is saved when the keyboard closes. */
    @Test
    public void editProfileLoadsTheProfileAndSavesTheNameWhenTheKeyboardCloses() throws Exception {
        JsonObject user = MeTestSupport.ownUser("T0097", "13800000097");
        EditUserInfoActivity screen = MeTestSupport.meRow(MeTestSupport.logIn("T0097"), "个人资料");
        View page = screen.getWindow().getDecorView();
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(page).contains("13800000097"));
        assertTrue(MeTestSupport.texts(page), MeTestSupport.texts(page).contains("13800000097"));
        assertTrue(MeTestSupport.texts(page).contains("T0097"));
        EditText name = MeTestSupport.find(page, EditText.class);
        assertEquals("王师傅", name.getText().toString());

        keyboard(screen, 800);
        name.setText("王二");
        keyboard(screen, 0);
        MeTestSupport.idleUntil(() -> "王二".equals(SPUtils.get(app(), "emp_name", "")));
        assertEquals("王二", user.get("empName").getAsString());
        assertEquals("王二", SPUtils.get(app(), "emp_name", ""));
    }

    /** The profile photo taken is found even when the system killed the app while the camera was in front. */
    @Test
    public void cameraPhotoIsFoundAfterTheAppWasKilled() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraHelper.openCamera(screen, EventCode.MeCode.TAKE_PHOTO_1);
        Uri photo = shadowOf(screen).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(screen.getExternalCacheDir(), photo.getLastPathSegment()).toPath(), new byte[]{1});
        Field file = CameraHelper.class.getDeclaredField("sCameraFile");
        file.setAccessible(true);
        file.set(null, null); // the app's process is gone, and its static fields with it
        assertNotNull(CameraHelper.handleResult(screen, EventCode.MeCode.TAKE_PHOTO_1, Activity.RESULT_OK, null,
                EventCode.MeCode.TAKE_PHOTO_1, EventCode.MeCode.GET_PHOTO_1));
    }

    private static int sScreenHeight;

    /** The soft keyboard takes (or gives back) the bottom of the screen, and the window is laid out again. */
    private static void keyboard(Activity screen, int height) throws Exception {
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        if (sScreenHeight == 0) {
            sScreenHeight = ShadowDisplay.getDefaultDisplay().getHeight();
        }
        display.setHeight(sScreenHeight - height);
        View decor = screen.getWindow().getDecorView();
        decor.requestLayout();
        MeTestSupport.idleUntil(() -> !decor.isLayoutRequested());
    }

    /** The branch (store) information from the director's Me tab (网点信息); the store's phone changed and saved. */
    @Test
    public void branchInfoShowsTheStoreAndSavesItsPhone() throws Exception {
        BranchInfoActivity screen = MeTestSupport.meRow(MeTestSupport.logIn("T0005"), "网点信息");
        View page = screen.getWindow().getDecorView();
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(page).contains("城东服务站"));
        assertTrue(MeTestSupport.texts(page), MeTestSupport.texts(page).contains("城东服务站"));
        assertTrue(MeTestSupport.texts(page).contains("S0001"));
        assertTrue(MeTestSupport.texts(page), MeTestSupport.texts(page).contains("是否上门服务\n是\n")); // S0001 does home service
        assertTrue(MeTestSupport.texts(page), !MeTestSupport.texts(page).contains("null")); // 上门时间, 营业面积, 室内仓库面积 filled

        // the after-sales phone (row 17) typed in its popup, then the page saved
        ActivityBranchInfoBinding b = DataBindingUtil.findBinding(screen.findViewById(R.id.ic_back));
        b.layout2.getChildAt(17).findViewById(R.id.layout_content).performClick();
        MeTestSupport.idleUntil(() -> MeTestSupport.find(page, EditPhoneCenterPopup.class) != null);
        EditPhoneCenterPopup popup = MeTestSupport.find(page, EditPhoneCenterPopup.class);
        ((EditText) popup.findViewById(R.id.inputEdt)).setText("025-80000009");
        popup.findViewById(R.id.tv_confirm).performClick();
        b.bottom.getChildAt(0).performClick(); // 提交, the page's save button
        JsonObject store = Backend.get().find("stores", "id", "20001");
        MeTestSupport.idleUntil(() -> store.has("afterLinkPhone"));
        assertEquals("025-80000009", store.get("afterLinkPhone").getAsString());
    }

    /**
     * The account of the store without a location (S0021) is asked for it on the main screen;
     * 立即修改 opens the upload, which wants an address; a typed one leaves 网点信息 readable (its address
     * row no longer asks for an upload) and the next start asks again; the picked place is saved and
     * the next start asks no more.
     */
    @Test
    public void storeWithoutLocationUploadsThePickedPlaceFromTheMainScreensPrompt() throws Exception {
        MainActivity main = MeTestSupport.logIn("T0021");
        View window = main.getWindow().getDecorView();
        MeTestSupport.idleUntil(() -> MeTestSupport.find(window, ConfirmPopupView.class) != null);
        assertEquals("门店信息有误，请至【我的】-【网点信息】上传定位", MeTestSupport.find(window, ConfirmPopupView.class).tv_content.getText().toString());
        Flow.tap(window, "立即修改");
        UploadPositionActivity screen = OrderTestSupport.<UploadPositionActivity>started();
        View page = screen.getWindow().getDecorView();
        Flow.tap(page, "提交");
        assertEquals("请填写地址", ShadowToast.getTextOfLatestToast());

        // an address typed and no place picked
        MeTestSupport.find(page, EditText.class).setText("江浦街道8号");
        Thread.sleep(1100); // the button takes one tap a second
        Flow.tap(page, "提交");
        MeTestSupport.idleUntil(screen::isFinishing);
        addressRowShowsTheStore(main);
        Robolectric.buildActivity(com.garvivex.cos.main.LoginActivity1.class).setup();
        shadowOf(app()).clearNextStartedActivities(); // the screens the first start opened
        View asked = Flow.start(Flow.nextStarted()).getWindow().getDecorView();
        MeTestSupport.idleUntil(() -> MeTestSupport.find(asked, ConfirmPopupView.class) != null);
        Flow.tap(asked, "立即修改");
        screen = OrderTestSupport.<UploadPositionActivity>started();
        page = screen.getWindow().getDecorView();

        Flow.tap(page, "选择位置");
        SelectPositionActivity select = MeTestSupport.started();
        // the map SDK's place search can't reach its servers here: its listener gets the place found
        PoiSearch search = Flow.field(select, "search");
        PoiItem place = new PoiItem("B0021", new LatLonPoint(32.081, 118.77), "江北服务站新址", "江浦街道8号");
        place.setProvinceName("江苏省");
        place.setCityName("南京市");
        place.setAdName("浦口区");
        Object core = Flow.field(search, "a"); // the SDK's search core, which holds the screen's listener
        PoiSearch.OnPoiSearchListener found = null;
        for (java.lang.reflect.Field f : core.getClass().getDeclaredFields()) {
            if (f.getType() == PoiSearch.OnPoiSearchListener.class) {
                f.setAccessible(true);
                found = (PoiSearch.OnPoiSearchListener) f.get(core);
            }
        }
        found.onPoiSearched(PoiResult.createPagedResult(search.getQuery(), search.getBound(), null, null, 1, 1,
                new java.util.ArrayList<>(java.util.List.of(place))), 1000);
        View places = select.getWindow().getDecorView();
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(places).contains("江北服务站新址"));
        // the map moved where the search finds no place: a tap on the row still drawn picks nothing
        found.onPoiSearched(PoiResult.createPagedResult(search.getQuery(), search.getBound(), null, null, 1, 1, null), 1000);
        Flow.tap(places, "江北服务站新址");
        assertTrue(!select.isFinishing());
        found.onPoiSearched(PoiResult.createPagedResult(search.getQuery(), search.getBound(), null, null, 1, 1,
                new java.util.ArrayList<>(java.util.List.of(place))), 1000);
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(places).contains("江北服务站新址"));
        Flow.tap(places, "江北服务站新址");
        View upload = page;
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(upload).contains("江苏省南京市浦口区江浦街道8号"));
        Thread.sleep(1100); // the button takes one tap a second
        Flow.tap(page, "提交");
        MeTestSupport.idleUntil(screen::isFinishing);
        assertEquals("江苏省南京市浦口区江浦街道8号", Backend.get().find("stores", "storeCode", "S0021").get("detailAddr").getAsString());

        ShadowLog.clear();
        Robolectric.buildActivity(com.garvivex.cos.main.LoginActivity1.class).setup();
        shadowOf(app()).clearNextStartedActivities(); // the screens the first start opened
        MainActivity again = Flow.start(Flow.nextStarted());
        Flow.await(() -> !ShadowLog.getLogsForTag("维修站地址状态").isEmpty()); // the check has its answer
        assertNull(MeTestSupport.find(again.getWindow().getDecorView(), ConfirmPopupView.class));
        addressRowShowsTheStore(again);
    }

    /** The Me tab's 网点信息: with an address uploaded, the address row shows the store's short name (BranchInfoActivity) for 请上传地址. */
    private static void addressRowShowsTheStore(MainActivity main) throws Exception {
        Flow.tap(Flow.tab(main, "我的").getView(), "网点信息");
        View info = OrderTestSupport.<BranchInfoActivity>started().getWindow().getDecorView();
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(info).contains("网点具体地址"));
        assertTrue(MeTestSupport.texts(info), MeTestSupport.texts(info).contains("网点具体地址\n江北站\n"));
    }

    /** The director's Me tab's 日报 is the web page, opened with the token of his login. */
    @Test
    public void dailyReportLoadsTheReportPageWithTheToken() throws Exception {
        DailyReportActivity screen = MeTestSupport.meRow(MeTestSupport.logIn("T0005"), "日报");
        WebView web = MeTestSupport.find(screen.getWindow().getDecorView(), WebView.class);
        String token = com.google.gson.JsonParser.parseString(SPUtils.get(app(), "Authorization", "").toString())
                .getAsJsonObject().get("accessToken").getAsString();
        assertEquals("https://dms.service.example/afterSales-static/#/service-daily?token=" + token,
                shadowOf(web).getLastLoadedUrl());
    }

    /** The director's invitation code (his Me tab's 邀请新用户), made on the server on first visit, shown and copied. */
    @Test
    public void inviteNewUserShowsTheCodeTheServerMadeAndCopiesIt() throws Exception {
        InviteNewUserActivity screen = MeTestSupport.meRow(MeTestSupport.logIn("T0005"), "邀请新用户");
        ActivityInviteNewUserBinding b = DataBindingUtil.findBinding(screen.findViewById(R.id.tvTitle));
        MeTestSupport.idleUntil(() -> b.textView3.getText().length() > 0);
        String code = Backend.get().find("invitations", "directorCode", "T0005").get("invitationCode").getAsString();
        assertEquals(code, b.textView3.getText().toString());

        b.shadowLayout3.performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The bank card (MeViewModel.navToBankCard, which no view binds, starts it): certification opens the web page; cash-out needs a certified card. */
    @Test
    public void bankCardOpensCertificationAndCashOutOnlyWithACard() throws Exception {
        MeTestSupport.signIn();
        // as MeViewModel.navToBankCard starts it
        MyBankCardActivity screen = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ActivityMyBankCardBinding b = DataBindingUtil.getBinding(root);
        root.getChildAt(2).performClick();
        assertEquals("请先完成认证", ShadowToast.getTextOfLatestToast());

        root.getChildAt(1).performClick();
        MyBankCardH5Activity h5 = MeTestSupport.started();
        String url = shadowOf(MeTestSupport.find(h5.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("mobile=13800000001") && url.contains("trans_no=T0001"));

        JsonObject card = new JsonObject();
        card.addProperty("empCode", "T0001");
        card.addProperty("cxtId", "CXT77");
        Backend.get().insert("bankCards", card);
        screen = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        ViewGroup again = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ActivityMyBankCardBinding c = DataBindingUtil.getBinding(again);
        MeTestSupport.idleUntil(() -> c.getViewModel().isCertified.get());
        again.getChildAt(2).performClick();
        h5 = MeTestSupport.started();
        url = shadowOf(MeTestSupport.find(h5.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("#/cashout?user_id=CXT77"));
    }

    /** Settings: disabling the account switches it off on the server, then logs out (and the account safety). */
    @Test
    public void settingsDisableTheAccountAndLogOut() throws Exception {
        JsonObject user = MeTestSupport.ownUser("T0098", "13000000000");
        MySettingActivity screen = MeTestSupport.meRow(MeTestSupport.logIn("T0098"), "设置");
        ActivityMeSettingBinding b = DataBindingUtil.findBinding(screen.findViewById(R.id.tvLogout));
        assertEquals(View.VISIBLE, b.tvLogout.getVisibility());

        // the account safety, from the settings' first entry: the phone, and the password change
        ((ViewGroup) b.tvLogout.getParent()).getChildAt(0).performClick();
        AccountSafeActivity safe = MeTestSupport.started();
        assertTrue(MeTestSupport.texts(safe.getWindow().getDecorView()).contains("13000000000"));
        safe.findViewById(R.id.ll_change_pwd).performClick();
        assertTrue(MeTestSupport.started() instanceof ChangePasswordActivity);

        b.tvLogout.performClick();
        confirm(screen);
        MeTestSupport.idleUntil(() -> user.has("enabled"));
        assertEquals(false, user.get("enabled").getAsBoolean());
        // the account is gone, so the logout that follows cannot be cancelled
        MeTestSupport.idleUntil(() -> MeTestSupport.find(screen.getWindow().getDecorView(), ConfirmPopupView.class) != null);
        assertEquals(View.GONE, MeTestSupport.find(screen.getWindow().getDecorView(), ConfirmPopupView.class).tv_cancel.getVisibility());
        confirm(screen);
        MeTestSupport.idleUntil(screen::isFinishing);
        assertEquals("1", SPUtils.get(app(), "has_logout", ""));
        assertEquals("", SPUtils.get(app(), "emp_code", ""));
        assertTrue(screen.isFinishing());
    }

    /**
     * Account security (the Me tab's 账号与安全): the account shown, security login turned on
     * after the SMS check, the devices listed.
     */
    @Test
    public void accountSecurityTurnsSecurityLoginOnAfterTheSmsCheckAndListsTheDevices() throws Exception {
        JsonObject user = MeTestSupport.ownUser("T0096", "13800000096");
        AccountSecurityActivity screen = MeTestSupport.meRow(MeTestSupport.logIn("T0096"), "账号与安全");
        ActivityAccountSecurityBinding b = DataBindingUtil.findBinding(screen.findViewById(R.id.switch_secure_login));
        View page = screen.getWindow().getDecorView();
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(page).contains("王师傅"));
        assertTrue(MeTestSupport.texts(page), MeTestSupport.texts(page).contains("138****0096"));

        long now = SystemClock.uptimeMillis();
        b.switchSecureLogin.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        MeTestSupport.idleUntil(() -> dialogOf(screen) != null && dialogOf(screen).getView() != null);
        View dialog = dialogOf(screen).getView();
        dialog.findViewById(com.garvivex.cos.common.R.id.tv_send_code).performClick();
        String phone = android.util.Base64.encodeToString("13800000096".getBytes(), android.util.Base64.NO_WRAP);
        MeTestSupport.idleUntil(() -> Backend.get().find("sms", "mobile", phone) != null);
        ((EditText) dialog.findViewById(com.garvivex.cos.common.R.id.et_code))
                .setText(Backend.get().find("sms", "mobile", phone).get("code").getAsString());
        dialog.findViewById(com.garvivex.cos.common.R.id.btn_confirm).performClick();
        MeTestSupport.idleUntil(() -> user.has("securityLogin"));
        assertTrue(user.get("securityLogin").getAsBoolean());
        MeTestSupport.idleUntil(b.switchSecureLogin::getSwitchStatus);
        assertTrue(b.switchSecureLogin.getSwitchStatus());

        // the login devices row hands on the account's phone
        ((View) com.garvivex.cos.main.Flow.field(b, "mboundView9")).performClick();
        LoginDeviceActivity list = MeTestSupport.started();
        assertEquals("13800000096", list.getIntent().getStringExtra("mobile"));
        RecyclerView rows = MeTestSupport.find(list.getWindow().getDecorView(), RecyclerView.class);
        // the phone the login trusted, named as that login sent it and at its time, marked as this one
        String device = Build.BRAND + " " + Build.MODEL;
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(rows).contains(device));
        assertTrue(MeTestSupport.texts(rows), MeTestSupport.texts(rows).contains(device + "\n本机\nAndroid " + Build.VERSION.RELEASE
                + "\n最后登录：" + LocalDate.now()));
    }

    private static SmsVerifyDialog dialogOf(AppCompatActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SmsVerifyDialog) {
                return (SmsVerifyDialog) f;
            }
        }
        return null;
    }

    /** About us (/me/main/aboutus, which nothing of the app builds): the phone's system, and the privacy agreement opened in its popup. */
    @Test
    public void aboutUsShowsThePhoneAndOpensThePrivacyAgreement() throws Exception {
        MeTestSupport.signIn();
        MeAboutUsActivity screen = MeTestSupport.open(ARouter.getInstance().build("/me/main/aboutus"));
        assertEquals("Android" + Build.VERSION.RELEASE,
                ((android.widget.TextView) screen.findViewById(R.id.phoneSysTv)).getText().toString());

        screen.findViewById(R.id.privacy_pro).performClick();
        MeTestSupport.idleUntil(() -> MeTestSupport.find(screen.getWindow().getDecorView(), WebView.class) != null);
        WebView web = MeTestSupport.find(screen.getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(web).getLastLoadedUrl(),
                shadowOf(web).getLastLoadedUrl().startsWith("https://agreement.vendor.example/privacy-agreement-cos.html"));
    }
}
