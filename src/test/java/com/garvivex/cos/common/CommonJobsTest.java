package com.garvivex.cos.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.backend.Backend;
import com.garvivex.cos.common.adapter.MaintainPartListAdapter;
import com.garvivex.cos.common.dialog.SmsVerifyDialog;
import com.garvivex.cos.common.dialog.UpLoadProgressDialog;
import com.garvivex.cos.common.popupview.AreaPickerDialog;
import com.garvivex.cos.common.popupview.PartAndFaultPopup;
import com.garvivex.cos.common.popupview.SimpleGridSelectorPopup;
import com.garvivex.cos.common.popupview.SelectPicPopup;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.common.util.SmsCountDownManager;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.main.LoginActivity2;
import com.garvivex.cos.main.MainActivity;
import com.garvivex.cos.order.OrderTestSupport;
import com.garvivex.cos.store.StoreTestSupport;
import com.garvivex.cos.store.activity.StoreOrderSubmitActivity;
import com.garvivex.cos.store.databinding.ActivityStoreOrderSubmitBinding;
import com.garvivex.cos.tool.databinding.MajorAccidentBasicInfoFragmentBinding;
import com.garvivex.cos.tool.fragment.MajorAccidentBasicInfoFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Collections;

/**
 * The common screens as the app opens them, against the backend stand-in: the pickers (area
 * picker of the major accident report, maintenance item grid and part popup of a store order),
 * photo pick and multi-file upload of the AI repair guide, and the SMS check of a login from a new
 * device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CommonJobsTest {

    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        app = ApplicationProvider.getApplicationContext();
        Flow.routeFrom(app);
    }

    /** The area picker lists the server's areas level by level and fills the address. */
    @Test
    public void areaPickerFillsTheAccidentAddress() throws Exception {
        ARouter.getInstance().build("/tool/main/qualityFeedback/majorAccidentPresentingDetail").navigation();
        FragmentActivity screen = Flow.start(Flow.nextStarted());
        MajorAccidentBasicInfoFragmentBinding form = Flow.field(screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MajorAccidentBasicInfoFragment).findFirst().get(), "mBinding");
        form.layoutUserAddress.performClick();
        AreaPickerDialog picker = shown(screen, AreaPickerDialog.class);
        NumberPicker province = picker.findViewById(R.id.province);
        NumberPicker district = picker.findViewById(R.id.district);
        Flow.await(() -> district.getDisplayedValues() != null && "东城区".equals(district.getDisplayedValues()[0]));
        assertArrayEquals(new String[]{"北京市", "江苏省"}, province.getDisplayedValues());

        scrollTo(province, 1);
        Flow.await(() -> "玄武区".equals(district.getDisplayedValues()[0]));
        picker.findViewById(R.id.main_btn).performClick();

        assertFalse(picker.isShow());
        Flow.await(() -> form.editUserAddress.getText().length() > 0);
        assertEquals("江苏省南京市玄武区", form.editUserAddress.getText().toString());
    }

    /** A store order's maintenance items and part are picked in the grid and part pickers. */
    @Test
    public void storeOrderMaintenanceIsPickedInThePickers() throws Exception {
        // the order's vehicle is the motorcycle M2, whose parts are the catalogue's general ones of
        // motorcycles (制动, 电气); the stand-in's maintenance items
        Backend.get().find("repairinfos", "name", "保养").getAsJsonArray("repairInfoDetails")
                .add(JsonParser.parseString("{\"id\":\"82\",\"detailName\":\"检查刹车\"}"));
        // an order in repair, from the store tab's pending list
        Fragment tab = StoreTestSupport.storeTab("T0001");
        Flow.await(() -> SPUtils.get(app, "part_info_list", "").toString().contains("电动摩托车"));
        StoreOrderSubmitActivity screen = StoreTestSupport.pendingOrder(tab, "A003");
        ActivityStoreOrderSubmitBinding order = Flow.field(screen, "mBinding");

        ((View) Flow.field(order, "mboundView5")).performClick();
        Flow.await(() -> popup(screen, SimpleGridSelectorPopup.class) != null);
        SimpleGridSelectorPopup items = popup(screen, SimpleGridSelectorPopup.class);
        tapRow(items.findViewById(R.id.rightRv), 0);
        tapRow(items.findViewById(R.id.rightRv), 1);
        items.findViewById(R.id.sureLayout).performClick();
        Flow.await(() -> order.maintainItem.getText().length() > 0);
        assertEquals("更换机油、检查刹车", order.maintainItem.getText().toString());

        ((View) Flow.field(order, "mboundView11")).performClick();
        PartAndFaultPopup parts = shown(screen, PartAndFaultPopup.class);
        OrderTestSupport.click(OrderTestSupport.laidOut(parts).findViewById(R.id.menu_list), "电气");
        tapRow(parts.findViewById(R.id.fitting_list), 0);
        assertFalse(parts.isShow());
        Flow.await(() -> order.maintainPartList.getAdapter() != null && order.maintainPartList.getAdapter().getItemCount() == 1);
        assertEquals("48V控制器", ((MaintainPartListAdapter) order.maintainPartList.getAdapter()).getData().get(0).getPartName());
    }

    /** The guide page takes a photo through the picker popup and uploads it with progress. */
    @Test
    public void guidePagePhotoIsUploadedWithProgress() throws Exception {
        // the main screen's guide button, shown to a technician of a store of the repair-guide trial
        View guide = OrderTestSupport.mainTab("T0006", "维修指引").findViewById(com.garvivex.cos.main.R.id.float_btn);
        Flow.await(() -> guide.getVisibility() == View.VISIBLE);
        guide.performClick();
        Activity screen = OrderTestSupport.started();
        WebView web = screen.findViewById(com.garvivex.cos.main.R.id.web_view);

        // the page's <input type=file accept=image/* capture> asks for a file
        Uri[][] chosen = new Uri[1][];
        shadowOf(web).getWebChromeClient().onShowFileChooser(web, uris -> chosen[0] = uris, new WebChromeClient.FileChooserParams() {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            @Override public boolean isCaptureEnabled() { return true; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return null; }
        });
        SelectPicPopup popup = shown(screen, SelectPicPopup.class);
        assertEquals("拍照或录像", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());
        popup.findViewById(R.id.take_photo).performClick();
        assertNotNull(shadowOf(app).getNextStartedActivity());
        assertFalse(popup.isShow());

        // the camera hands its picture back
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4, 5});
        LocalMedia media = new LocalMedia();
        media.setPath(Uri.fromFile(photo).toString());
        media.setMimeType("image/jpeg");
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        assertEquals(Uri.fromFile(photo), chosen[0][0]);

        // the page uploads what it got
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");
        Method upload = bridge.getClass().getDeclaredMethod("uploadMultiFiles", String.class);
        upload.setAccessible(true);
        upload.invoke(bridge, "{\"uploadUrl\":\"" + Backend.start() + "/yd-system/upload/uploadFile\",\"bizType\":\"chat\","
                + "\"header\":{\"Authorization\":\"t\"},\"fileInfo\":[{\"path\":\"" + chosen[0][0] + "\",\"name\":\"photo.jpg\"}]}");
        ((FragmentActivity) screen).getSupportFragmentManager().executePendingTransactions();
        UpLoadProgressDialog progress = progress(screen);
        assertNotNull(progress);
        Flow.await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("javascript:uploadMultiFilesCallback"));

        // the page gets the stored file's path, one entry per file, and the dialog closes at 100%
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        String stored = answer.replaceAll(".*\\{\\\\\"data\\\\\":\\\\\"([^\\\\]+)\\\\\"\\}.*", "$1");
        assertTrue(answer, answer.contains("\\\"code\\\":0"));
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, Backend.get().files().get(stored));
        assertEquals("上传中(100%)...", progress.mBinding.tvProgress.getText().toString());
        assertNull(progress(screen));
    }

    /** A login from a new device is let in once the code sent by SMS is typed. */
    @Test
    public void newDeviceLoginIsConfirmedInTheSmsDialog() throws Exception {
        JsonObject user = Backend.get().find("users", "empCode", "T0001");
        JsonArray devices = new JsonArray();
        devices.add("another-device");
        user.add("devices", devices);
        LoginActivity2 form = Flow.logInOnTheForm("T0001", "Test@1234");

        Flow.await(() -> sms(form) != null && sms(form).mBinding != null);
        SmsVerifyDialog dialog = sms(form);
        assertEquals("138****0001", dialog.mBinding.tvPhone.getText().toString());
        dialog.mBinding.tvSendCode.performClick();
        Flow.await(() -> !dialog.mBinding.tvSendCode.isEnabled());
        assertEquals("重新发送（60）", dialog.mBinding.tvSendCode.getText().toString());
        assertFalse(dialog.mBinding.tvSendCode.isEnabled());
        Flow.await(() -> Backend.get().table("sms").size() > 0);
        String code = Backend.get().table("sms").get(0).getAsJsonObject().get("code").getAsString();

        // a wrong code keeps the dialog open in its error state
        dialog.mBinding.etCode.setText(code.equals("000000") ? "111111" : "000000");
        dialog.mBinding.btnConfirm.performClick();
        Flow.await(() -> dialog.mBinding.tvError.getVisibility() == View.VISIBLE);

        dialog.mBinding.etCode.setText(code);
        assertEquals(View.GONE, dialog.mBinding.tvError.getVisibility());
        dialog.mBinding.btnConfirm.performClick();
        assertEquals(MainActivity.class.getName(), Flow.nextStarted().getComponent().getClassName());
        assertEquals(2, user.getAsJsonArray("devices").size());
        assertFalse(dialog.isAdded());
    }

    /** SMS check, error path: a malformed phone on the account sends no code and starts no countdown. */
    @Test
    public void malformedPhoneGetsNoSmsCode() throws Exception {
        JsonObject user = Backend.get().find("users", "empCode", "T0001").deepCopy();
        user.addProperty("id", "10099");
        user.addProperty("empCode", "T0099");
        user.addProperty("mobile", "1380000");
        JsonArray devices = new JsonArray();
        devices.add("another-device");
        user.add("devices", devices);
        Backend.get().insert("users", user);
        LoginActivity2 form = Flow.logInOnTheForm("T0099", "Test@1234");

        Flow.await(() -> sms(form) != null && sms(form).mBinding != null);
        SmsVerifyDialog dialog = sms(form);
        SmsCountDownManager.getInstance().cancel(); // the countdown is app-wide: no other test's one
        dialog.mBinding.tvSendCode.performClick();
        assertEquals("手机号码格式有误，请联系管理员维护手机号后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(SmsCountDownManager.getInstance().isRunning());
        assertTrue(dialog.mBinding.tvSendCode.isEnabled());
    }

    private static SmsVerifyDialog sms(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof SmsVerifyDialog) {
                return (SmsVerifyDialog) f;
            }
        }
        return null;
    }

    private static UpLoadProgressDialog progress(Activity screen) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof UpLoadProgressDialog && f.isAdded()) {
                return (UpLoadProgressDialog) f;
            }
        }
        return null;
    }

    /** The popup of that kind laid over the screen's content. */
    private static <T extends View> T shown(Activity screen, Class<T> kind) {
        T popup = popup(screen, kind);
        if (popup == null) {
            throw new AssertionError("no " + kind.getSimpleName() + " shown");
        }
        return popup;
    }

    private static <T extends View> T popup(Activity screen, Class<T> kind) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (kind.isInstance(content.getChildAt(i))) {
                return kind.cast(content.getChildAt(i));
            }
        }
        return null;
    }

    /** Taps the check box of a row of a picker's list, as laid out on the screen. */
    private static void tapRow(RecyclerView list, int position) {
        OrderTestSupport.laidOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.check_box).performClick();
    }

    /** Turns the wheel to a position as a finger would: the picker reports the change. */
    private static void scrollTo(NumberPicker picker, int value) throws Exception {
        Method set = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        set.setAccessible(true);
        set.invoke(picker, value, true);
    }
}
