package com.garvivex.cos.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.Menu;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.databinding.ActivityConfimBinding;
import com.garvivex.cos.main.databinding.ActivityNetworkSearchBinding;
import com.garvivex.cos.main.databinding.MainActivityRegister0Binding;
import com.garvivex.cos.main.databinding.MainActivityRegister1Binding;
import com.garvivex.cos.main.databinding.MainActivityRegister2Binding;
import com.garvivex.cos.me.MeTestSupport;
import com.garvivex.cos.order.OrderTestSupport;
import com.garvivex.cos.me.activity.InviteNewUserActivity;
import com.garvivex.cos.me.databinding.ActivityInviteNewUserBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A technician registers in three steps; the mandatory notice is read
 * and confirmed; a store of the repair-guide trial gets the repair-guide tab; the AI chat attaches a
 * photo and a file and uploads them; the service-repair page shows the advert the server has.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        Backend.start();
    }

    /** A mandatory notice the user has not read opens when the main screen starts, and is confirmed. */
    @Test
    public void noticeIsConfirmedOnce() throws Exception {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", "N1");
        notice.addProperty("noticeType", 1);
        notice.addProperty("noticeDetails", "notice/a.png,notice/b.png");
        notice.addProperty("popForceRead", 0);
        Backend.get().insert("notices", notice);

        Flow.logIn("T0001", "Test@1234");
        ConfirmActivity screen = Flow.start(Flow.nextStarted());
        ActivityConfimBinding binding = Flow.field(screen, "mBinding");
        Flow.await(() -> "集团公告".contentEquals(binding.tvTitle.getText()));
        assertEquals(2, binding.rcvNotice.getAdapter().getItemCount());
        binding.tvAgree.performClick();

        Flow.await(() -> notice.has("readers") && notice.getAsJsonArray("readers").size() > 0);
        assertEquals("T0001", notice.getAsJsonArray("readers").get(0).getAsString());
        assertTrue(screen.isFinishing());
        Backend.get().table("notices").remove(notice); // other users of this class have not read it
    }

    /** Nothing of the app opens /cos/serviceRepair; the screen is started by class. */
    @Test
    public void serviceRepairShowsTheAdvert() {
        JsonObject ad = new JsonObject();
        ad.addProperty("position", "app");
        ad.addProperty("advFile", "ad/repair.png");
        Backend.get().insert("adverts", ad);

        ServiceRepairActivity screen = Robolectric.buildActivity(ServiceRepairActivity.class).setup().get();
        androidx.databinding.ViewDataBinding page = Flow.field(screen, "mBinding");
        View advert = ((android.view.ViewGroup) page.getRoot()).getChildAt(0);
        // the picture is being loaded into the page's image
        Flow.await(() -> String.valueOf(advert.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("[model=ad/repair.png"));
    }

    /**
     * From the login form, a technician registers with the invitation code that a director's
     * 邀请新用户 gives, into the director's store, picking his post and work station, and the start screen logs him in.
     */
    @Test
    public void technicianRegistersInThreeSteps() throws Exception {
        Flow.tap(Flow.tab(MeTestSupport.logIn("T0005"), "我的").getView(), "邀请新用户");
        InviteNewUserActivity invite = OrderTestSupport.<InviteNewUserActivity>started();
        android.widget.TextView shown = ((ActivityInviteNewUserBinding) Flow.field(invite, "mBinding")).textView3;
        Flow.await(() -> shown.length() > 0);
        // the code is typed on the new technician's own phone
        SPUtils.clear(app);
        shadowOf((android.app.Application) app).clearNextStartedActivities(); // the screens the director's start opened

        Register0Activity kind = registerKind();
        ((MainActivityRegister0Binding) Flow.field(kind, "mBinding")).otherRegister.performClick();

        Register1Activity step1 = Flow.start(Flow.nextStarted());
        MainActivityRegister1Binding b1 = Flow.field(step1, "mBinding");
        View page1 = step1.getWindow().getDecorView();
        ((EditText) Flow.field(b1, "boundView14")).setText("李师傅");
        b1.editInviteCode.setText(shown.getText());
        Flow.tap(page1, "校验邀请码");
        Flow.await(() -> "城东服务站".contentEquals(b1.editNetwork.getText()));
        Flow.tap(page1, "选择岗位"); // shows for a network whose isCallService is 1
        Flow.tap(page1, "维修员");
        Flow.tap(page1, "选择工位");
        Flow.await(() -> Flow.findText(page1, "二号工位") != null);
        Flow.tap(page1, "二号工位");
        Flow.await(() -> "二号工位".contentEquals(b1.editStation.getText()));
        Flow.tap(page1, "下一步");

        Register2Activity step2 = Flow.start(Flow.nextStarted());
        MainActivityRegister2Binding b2 = Flow.field(step2, "mBinding");
        b2.editPhone.setText("13800000009");
        ((View) Flow.field(b2, "sendCodeText")).performClick();
        String phone = android.util.Base64.encodeToString("13800000009".getBytes(), android.util.Base64.NO_WRAP);
        Flow.await(() -> Backend.get().find("sms", "mobile", phone) != null);
        b2.editCode.setText(Backend.get().find("sms", "mobile", phone).get("code").getAsString());
        b2.editPassword1.setText("New@5678");
        b2.editPassword2.setText("New@5678");
        ((View) Flow.field(b2, "registerButton")).performClick();
        // the phone's GPS answers the lookup the button started
        OrderTestSupport.located(step2, () -> shadowOf((android.app.Application) app).peekNextStartedActivity() != null);

        Intent start = Flow.nextStarted();
        assertEquals(LoginActivity1.class.getName(), start.getComponent().getClassName());
        JsonObject user = Backend.get().find("users", "mobile", "13800000009");
        assertEquals("李师傅", user.get("empName").getAsString());
        assertEquals("S0001", user.get("storeCode").getAsString());
        assertEquals("wxg", user.get("roleCode").getAsString());
        assertEquals("二号工位", user.get("empStation").getAsString());
        assertEquals("13800000009", SPUtils.get(app, "login_user", "").toString());
        Flow.start(start);
        assertEquals(MainActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
        assertEquals("S0001", SPUtils.get(app, "storeCode", "").toString());
    }

    /** The first step of registering, as the launcher's login form opens it with its 注册 link. */
    private static Register0Activity registerKind() throws Exception {
        LoginActivity2 login = Flow.loginForm();
        Flow.tap(login.getWindow().getDecorView(), "注册");
        return Flow.start(Flow.nextStarted());
    }

    /** Step 1 of registering: types the name, finds the network by its code and picks it; returns the search screen. */
    private static NetworkSearchActivity nameAndNetwork(MainActivityRegister1Binding b1, String name, String code) throws Exception {
        ((EditText) Flow.field(b1, "boundView14")).setText(name);
        ((View) Flow.field(b1, "boundView5")).performClick();
        NetworkSearchActivity search = Flow.start(Flow.nextStarted());
        ActivityNetworkSearchBinding bs = Flow.field(search, "mBinding");
        ((EditText) Flow.field(bs, "mboundView2")).setText(code);
        ((View) Flow.field(bs, "mboundView3")).performClick();
        Flow.await(() -> bs.list.getAdapter() != null && bs.list.getAdapter().getItemCount() == 1);
        bs.list.measure(1080, 1920);
        bs.list.layout(0, 0, 1080, 1920);
        bs.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.root).performClick();
        return search;
    }

    /**
     * Registering as station head: the post follows the network, the work station is picked from the network's
     * list; a phone that already has an account gets no code.
     */
    @Test
    public void stationHeadPicksAWorkStationAndATakenPhoneIsRefused() throws Exception {
        Register0Activity kind = registerKind();
        ((MainActivityRegister0Binding) Flow.field(kind, "mBinding")).lyLeader.performClick();
        Register1Activity step1 = Flow.start(Flow.nextStarted());
        MainActivityRegister1Binding b1 = Flow.field(step1, "mBinding");
        nameAndNetwork(b1, "王站长", "SC320102");
        Flow.await(() -> "一网售后主管".contentEquals(b1.editPost.getText()));
        ((View) Flow.field(b1, "boundView8")).performClick();
        Flow.await(() -> Flow.findText(step1.getWindow().getDecorView(), "一号工位") != null);
        Flow.findText(step1.getWindow().getDecorView(), "一号工位").performClick();
        Flow.await(() -> "一号工位".contentEquals(b1.editStation.getText()));
        ((View) Flow.field(b1, "boundView16")).performClick();

        Register2Activity step2 = Flow.start(Flow.nextStarted());
        MainActivityRegister2Binding b2 = Flow.field(step2, "mBinding");
        b2.editPhone.setText("13800000001");
        ((View) Flow.field(b2, "sendCodeText")).performClick();
        Flow.await(() -> "该手机号已注册".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(null, Backend.get().find("sms", "mobile",
                android.util.Base64.encodeToString("13800000001".getBytes(), android.util.Base64.NO_WRAP)));

        b2.editPhone.setText("13800000010");
        Thread.sleep(1100); // the button takes one tap a second
        ((View) Flow.field(b2, "sendCodeText")).performClick();
        String phone = android.util.Base64.encodeToString("13800000010".getBytes(), android.util.Base64.NO_WRAP);
        Flow.await(() -> Backend.get().find("sms", "mobile", phone) != null);
        b2.editCode.setText(Backend.get().find("sms", "mobile", phone).get("code").getAsString());
        b2.editPassword1.setText("New@5678");
        b2.editPassword2.setText("New@5678");
        ((View) Flow.field(b2, "registerButton")).performClick();
        OrderTestSupport.located(step2, () -> shadowOf((android.app.Application) app).peekNextStartedActivity() != null);

        assertEquals(LoginActivity1.class.getName(), Flow.nextStarted().getComponent().getClassName());
        JsonObject user = Backend.get().find("users", "mobile", "13800000010");
        assertEquals("SC320102", user.get("storeCode").getAsString());
        assertEquals("fwzg", user.get("roleCode").getAsString());
        assertEquals("06", user.get("empType").getAsString());
        assertEquals("一号工位", user.get("empStation").getAsString());
    }

    /** The main screen closed: the push channel it retries (the stand-in has none) is retried no more. */
    @Test
    public void closedMainScreenRetriesNoPushChannel() throws Exception {
        Flow.logInOnTheForm("T0001", "Test@1234");
        org.robolectric.android.controller.ActivityController<MainActivity> main =
                Robolectric.buildActivity(MainActivity.class, Flow.nextStarted()).setup();
        android.os.Handler retry = Flow.field(main.get(), "handler");
        Flow.await(retry::hasMessagesOrCallbacks);
        main.pause().stop().destroy();
        assertFalse(retry.hasMessagesOrCallbacks());
    }

    /** The main screen of a store in the repair-guide trial opens on the repair-guide page, with the AI chat's button. */
    @Test
    public void trialStoreOpensOnTheRepairGuide() throws Exception {
        MainActivity shell = Flow.logIn("T0006", "Test@1234");

        Menu tabs = ((BottomNavigationView) shell.findViewById(R.id.navigation)).getMenu();
        Flow.await(() -> shell.getSupportFragmentManager().findFragmentById(R.id.frame_content) instanceof RepairGuideFragment);
        assertEquals("维修指引", tabs.getItem(tabs.size() - 3).getTitle().toString());
        // the AI chat's button shows the entrance of the user's tip (a new message: the moving one)
        View entrance = shell.findViewById(R.id.float_btn);
        Flow.await(() -> String.valueOf(entrance.findViewById(R.id.drag_button_image).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag))
                .contains("/successpic/guide/entrance-new.gif"));
        Flow.await(() -> ((android.widget.ImageView) entrance.findViewById(R.id.drag_button_image)).getDrawable() != null);
        assertEquals(View.VISIBLE, entrance.getVisibility());
        WebView page = shell.findViewById(R.id.web_view);
        assertEquals("https://service-guide.example/h5/home", shadowOf(page).getLastLoadedUrl());
        // the page asks the app for the signed-in user through its bridge
        Object bridge = shadowOf(page).getJavascriptInterface("WebViewJavascriptBridge");
        java.lang.reflect.Method getUser = bridge.getClass().getDeclaredMethod("getUser");
        getUser.setAccessible(true);
        JsonObject user = com.google.gson.JsonParser.parseString((String) getUser.invoke(bridge)).getAsJsonObject();
        assertEquals("T0006", user.get("empCode").getAsString());
        assertEquals("S0004", user.get("storeCode").getAsString());
    }

    /**
     * The AI chat's button of the repair-guide page opens the chat page, which attaches a photo
     * from the gallery and a file from the file picker, then uploads it.
     */
    @Test
    public void aiChatAttachesAPhotoAndAFile() throws Exception {
        MainActivity shell = Flow.logIn("T0006", "Test@1234");
        View button = shell.findViewById(R.id.float_btn);
        Flow.await(button::isShown);
        button.performClick();
        RepairGuideChatAIActivity chat = Flow.start(Flow.nextStarted());
        WebView page = chat.findViewById(R.id.web_view);
        assertEquals("https://service-guide.example/h5/AIChat", shadowOf(page).getLastLoadedUrl());
        WebChromeClient client = shadowOf(page).getWebChromeClient();
        Uri[][] picked = new Uri[1][];

        client.onShowFileChooser(page, uris -> picked[0] = uris, chooser("image/*"));
        Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
        LocalMedia photo = new LocalMedia();
        photo.setPath("content://media/external/images/media/7");
        photo.setMimeType("image/jpeg");
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(photo))));
        assertEquals("content://media/external/images/media/7", picked[0][0].toString());

        // a file, through the z_file picker that phones before Android 10 get
        File manual = new File(Environment.getExternalStorageDirectory(), "manual.pdf");
        byte[] content = "%PDF-1.4 brake manual".getBytes(StandardCharsets.UTF_8);
        Files.write(manual.toPath(), content);
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        try {
            client.onShowFileChooser(page, uris -> picked[0] = uris, chooser("application/pdf"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        AlertDialog files = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(files).clickOnItem(Arrays.asList(shadowOf(files).getItems()).indexOf("manual.pdf"));
        assertEquals(Uri.fromFile(manual), picked[0][0]);

        // the page has the app upload it to the address it names
        Object bridge = shadowOf(page).getJavascriptInterface("WebViewJavascriptBridge");
        Method upload = bridge.getClass().getDeclaredMethod("uploadMultiFiles", String.class);
        upload.setAccessible(true);
        upload.invoke(bridge, "{\"uploadUrl\":\"" + Backend.get().url() + "/yd-system/upload/uploadFile\",\"bizType\":\"chat\","
                + "\"fileInfo\":[{\"path\":\"" + picked[0][0] + "\",\"name\":\"manual.pdf\"}]}");
        Flow.await(() -> String.valueOf(shadowOf(page).getLastEvaluatedJavascript()).startsWith("javascript:uploadMultiFilesCallback"));
        String stored = Backend.get().files().entrySet().stream()
                .filter(f -> Arrays.equals(f.getValue(), content)).findFirst().get().getKey();
        assertTrue(shadowOf(page).getLastEvaluatedJavascript().contains(stored));
    }

    private static WebChromeClient.FileChooserParams chooser(String type) {
        return new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{type}; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        };
    }
}
