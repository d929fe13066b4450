package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolTestSupport.findText;
import static com.garvivex.cos.tool.ToolTestSupport.idle;
import static com.garvivex.cos.tool.ToolTestSupport.openTool;
import static com.garvivex.cos.tool.ToolTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.config.API;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.tool.activity.AllowanceActivity;
import com.garvivex.cos.tool.activity.lexiang.LexiangDetailActivity;
import com.garvivex.cos.tool.activity.lexiang.LexiangListActivity;
import com.garvivex.cos.tool.activity.lexiang.LexiangReportActivity;
import com.garvivex.wisdom.ui.WisdomWebActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The knowledge, study, check, smart-vehicle, consultation and allowance tools, each screen opened from
 * its tool on the 工具 tab or its link on the 我的 tab, logged in from the launcher (the part picker runs
 * within the part feedback's filing in ToolReportScreensTest); the consultation screens, which no tap of the app opens, with their extras.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolGuideConsultScreensTest {

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent.setClass(ApplicationProvider.getApplicationContext(), screen)).setup();
        idle();
        return c.get();
    }

    private static String loadedUrl(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    // the knowledge base opens the maintenance guide page
    @Test
    public void knowledgeBaseOpensTheGuide() throws Exception {
        assertTrue(loadedUrl(openTool("知识库")).endsWith("#/maintenanceGuide"));
    }

    // the study platform (营销学院) loads the page of the menu, and its bridge answers a scan
    @Test
    public void studyPlatformLoadsThePageOfTheMenu() throws Exception {
        Activity screen = openTool("营销学院");
        assertEquals("https://learning.example/api/oauth/route/embed/app", loadedUrl(screen));
        WebView web = screen.findViewById(R.id.web_view);
        Object bridge = shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");

        // the page asks for a scan: the scanner opens, and its code goes back to the page
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        java.lang.reflect.Method getQRCode = bridge.getClass().getDeclaredMethod("getQRCode");
        getQRCode.setAccessible(true);
        getQRCode.invoke(bridge);
        idle();
        Intent scan = shadowOf(screen).getNextStartedActivityForResult().intent;
        com.huawei.hms.ml.scan.HmsScan code = new com.huawei.hms.ml.scan.HmsScan();
        code.originalValue = "QR-123";
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        idle();
        assertEquals("javascript:getQRCodeCallback(\"QR-123\")", shadowOf(web).getLastEvaluatedJavascript());
    }

    // a link within the study platform's site opens in it, a link to another site in the browser
    @Test
    public void studyPlatformSendsOtherSitesToTheBrowser() throws Exception {
        Activity screen = openTool("营销学院");
        WebView web = screen.findViewById(R.id.web_view);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://learning.example/course/1");
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://other.example/");
        assertEquals("https://learning.example/course/1", loadedUrl(screen));
        assertEquals("https://other.example/", shadowOf(app).getNextStartedActivity().getDataString());
    }

    // the checks open their pages; the service-station check carries the store
    @Test
    public void serviceStationChecksOpenTheirPages() throws Exception {
        assertTrue(loadedUrl(openTool("服务站核检")).contains("storeCode=S0001&tenantId=11&operationCode=T0001"));
        assertEquals("https://exam.example/", loadedUrl(openTool("学习认证")));
    }

    // with the permissions granted and bluetooth on, the smart vehicle service opens the wisdom page
    @Test
    public void smartVehicleServiceOpensTheWisdomPage() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_ADMIN);
        Activity screen = openTool("智能车服");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WisdomWebActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("key_url").endsWith("?userId=T0001"));
        assertTrue(screen.isFinishing());
    }

    // the store's consultations are listed; an answered one is judged and closed
    @Test
    public void consultationIsListedAndJudged() throws Exception {
        ToolTestSupport.signIn();
        JsonObject consult = new JsonObject();
        consult.addProperty("storeCode", "S0001");
        consult.addProperty("consultDesc", "刹车异响如何处理");
        consult.addProperty("consultType", "1");
        consult.addProperty("processStatus", "1");
        consult.addProperty("answerAdvice", "调整刹车片");
        consult.add("communicateHistoryList", new com.google.gson.JsonArray());
        String id = Backend.get().insert("consults", consult).get("id").getAsString();

        LexiangListActivity list = open(LexiangListActivity.class, new Intent());
        ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tl_content)).getTabAt(1).select();
        idle();
        assertNotNull(findText(list, "咨询内容：刹车异响如何处理"));

        tap(list, "咨询内容：刹车异响如何处理");
        idle();
        Intent detailIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(LexiangDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        LexiangDetailActivity detail = open(LexiangDetailActivity.class, detailIntent);
        detail.findViewById(R.id.iv_resolved).performClick();
        ((EditText) detail.findViewById(R.id.edt_idea)).setText("已解决");
        detail.findViewById(R.id.sl_submit).performClick();
        idle();

        assertEquals("2", Backend.get().find("consults", "id", id).get("processStatus").getAsString());
        assertEquals("已解决", Backend.get().find("consults", "id", id).get("appraiseContent").getAsString());
    }

    // a consultation is asked with a picture; without one nothing is sent
    @Test
    public void consultationIsAskedWithAPicture() throws Exception {
        ToolTestSupport.signIn();
        LexiangReportActivity report = open(LexiangReportActivity.class, new Intent());
        ((EditText) report.findViewById(R.id.edt_reason)).setText("电机异响");
        report.findViewById(R.id.sl_action).performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        // a picture from the gallery is uploaded, then the consultation goes out with it
        androidx.recyclerview.widget.RecyclerView pictures = report.findViewById(R.id.rcv_add_pic);
        pictures.measure(1080, 1920);
        pictures.layout(0, 0, 1080, 1920);
        pictures.getChildAt(0).findViewById(R.id.sl_take_photo).performClick();
        idle();
        tap(report, "相册");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(report).getNextStartedActivityForResult();
        java.io.File photo = java.io.File.createTempFile("motor", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(photo.getPath());
        media.setFileName("motor.jpg");
        shadowOf(report).receiveResult(picker.intent, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        idle();
        report.findViewById(R.id.sl_action).performClick();
        idle();

        assertTrue(report.isFinishing());
        JsonObject asked = Backend.get().find("consults", "consultDesc", "电机异响");
        String picture = asked.getAsJsonArray("attachmentList").get(0).getAsJsonObject().get("attachment").getAsString();
        assertTrue(picture, picture.endsWith(".jpg"));
        assertEquals("S0001", asked.get("storeCode").getAsString());
    }

    // the allowance page, from the 我的 tab's link, is opened with the user's token
    @Test
    public void allowancePageCarriesTheToken() throws Exception {
        tap(ToolTestSupport.tab("我的"), "津贴劳务费申请");
        AllowanceActivity screen = Flow.start(Flow.nextStarted());
        android.view.ViewGroup frame = screen.findViewById(R.id.frame);
        String url = shadowOf((WebView) frame.getChildAt(0)).getLastLoadedUrl();
        assertTrue(url, url.matches(".*allowance\\?token=[0-9a-f-]{36}"));
    }

    // the Huayu battery return (华宇电池退货) opens the battery maker's page
    @Test
    public void huayuBatteryReturnOpensTheMakersPage() throws Exception {
        assertEquals(API.URL_HUAYU_BATTERY, loadedUrl(openTool("华宇电池退货")));
    }
}
