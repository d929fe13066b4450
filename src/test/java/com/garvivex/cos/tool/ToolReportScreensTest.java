package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolTestSupport.findText;
import static com.garvivex.cos.tool.ToolTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.activity.feedback.BatteryQualityDetailActivity;
import com.garvivex.cos.tool.activity.feedback.BatteryQualityListActivity;
import com.garvivex.cos.tool.activity.feedback.BatteryUnpackOrderSubmitActivity;
import com.garvivex.cos.tool.activity.feedback.CommonQualityPresentingDetailActivity;
import com.garvivex.cos.tool.activity.feedback.CommonQualityPresentingListActivity;
import com.garvivex.cos.tool.activity.feedback.CreateQualityFeedbackDetailActivity;
import com.garvivex.cos.tool.activity.feedback.MajorAccidentDetailActivity;
import com.garvivex.cos.tool.activity.feedback.MajorAccidentListActivity;
import com.garvivex.cos.tool.activity.feedback.QualityFeedbackClaimDetailActivity;
import com.garvivex.cos.tool.activity.feedback.QualityFeedbackDetailActivity;
import com.garvivex.cos.tool.activity.feedback.QualityFeedbackListActivity;
import com.garvivex.cos.tool.activity.feedback.SelectAccessoryActivity;
import com.garvivex.cos.tool.activity.feedback.CarUnpackOrderActivity;
import com.garvivex.cos.tool.activity.feedback.CarUnpackOrderSubmitActivity;
import com.garvivex.cos.tool.activity.feedback.NewBackOrderSearchActivity;
import com.garvivex.cos.tool.activity.feedback.PartNewBackOrderActivity;
import com.garvivex.cos.tool.activity.feedback.PartNewBackOrderDetailActivity;
import com.garvivex.cos.tool.activity.feedback.PartNewBcakOrderDeliveryDetailActivity;
import com.garvivex.cos.tool.activity.feedback.PartNewBcakOrderSubmitActivity;
import com.garvivex.cos.tool.activity.feedback.PartUnpackOrderActivity;
import com.garvivex.cos.tool.activity.feedback.PartUnpackOrderSubmitActivity;
import com.garvivex.cos.tool.activity.feedback.PdfActivity;
import com.garvivex.cos.tool.activity.feedback.UnpackOrderDetailActivity;
import com.garvivex.cos.tool.activity.feedback.UnpackOrderSearchActivity;
import com.garvivex.cos.tool.activity.major.MajorAgreementActivity;
import com.garvivex.cos.tool.activity.major.MajorDetailActivity;
import com.garvivex.cos.tool.activity.major.MajorListActivity;
import com.garvivex.cos.tool.activity.major.MajorLostPayActivity;
import com.garvivex.cos.tool.fragment.MajorAccidentClaimFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The report tools (quality feedback, unpacking damage, new-part and whole-vehicle returns, major
 * accidents), each screen opened from its tool on the 工具 tab or from the screen that
 * leads there (by its route where no tap leads there), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolReportScreensTest {

    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
    }

    /** For the screens no tap of the app opens: the seed user signed in as the login leaves him. */
    private void signIn() throws Exception {
        ToolTestSupport.signIn();
        SPUtils.put(app, "emp_name", "张师傅");
        SPUtils.put(app, "user_phone", "13800000001");
    }

    /** Taps the tool of that name on the 工具 tab (logged in from the launcher) and returns the intent it started. */
    private Intent fromMenu(String tool) throws Exception {
        tap(ToolTestSupport.toolTab(), tool);
        return started(app);
    }

    static Intent started(android.content.Context from) {
        Intent next = shadowOf((android.content.ContextWrapper) from).getNextStartedActivity();
        assertNotNull("nothing started; toast: " + ShadowToast.getTextOfLatestToast(), next);
        return next;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Lets the pull-to-refresh animations run out (they start the loading) and the answers arrive. */
    private static void settle() throws InterruptedException {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        idle();
    }

    /**
     * Lets the calls to the stand-in answer and the main looper run what they posted: returns once
     * no call is running and the looper has stayed idle for a few rounds.
     */
    static void idle() throws InterruptedException {
        okhttp3.Dispatcher calls;
        try {
            calls = ((okhttp3.OkHttpClient) field(com.garvivex.cos.api.RetrofitManager.getInstance(), "mClient")).dispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        int quiet = 0;
        for (int i = 0; i < 200 && quiet < 10; i++) {
            Thread.sleep(20);
            org.robolectric.shadows.ShadowLooper main = shadowOf(android.os.Looper.getMainLooper());
            boolean busy = calls.runningCallsCount() > 0 || !main.isIdle();
            main.idle();
            quiet = busy ? 0 : quiet + 1;
        }
    }

    /** Runs what the screen posted, popup animations included, without waiting for the network. */
    static void ui() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** A view the screen's data binding holds (mboundViewN), as the layout places it. */
    static View bound(Activity screen, String field) throws ReflectiveOperationException {
        return (View) field(field(screen, "mBinding"), field);
    }

    private static EditText editText(View in) {
        if (in instanceof EditText) {
            return (EditText) in;
        }
        if (in instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) in).getChildCount(); i++) {
                EditText found = editText(((android.view.ViewGroup) in).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static Object field(Object of, String name) throws ReflectiveOperationException {
        for (Class<?> c = of.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(of);
            } catch (NoSuchFieldException next) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    // a reply waiting for the store's evaluation opens from the 待评价 tab, and the
    // evaluation given there is stored
    @Test
    public void partFeedbackReplyIsEvaluatedFromTheList() throws Exception {
        QualityFeedbackListActivity list = open(QualityFeedbackListActivity.class, fromMenu("部件质量反馈"));
        ((View) findText(list, "待评价").getParent()).performClick();
        idle();
        settle();
        tap(list, "回复内容：请更换仪表总成");
        QualityFeedbackDetailActivity detail = open(QualityFeedbackDetailActivity.class, started(app));
        assertNotNull(findText(detail, "黑屏"));
        assertNotNull(findText(detail, "请更换仪表总成"));

        detail.findViewById(R.id.iv_resolved).performClick();
        ((EditText) detail.findViewById(R.id.edt_idea)).setText("已更换，恢复正常");
        detail.findViewById(R.id.sl_submit).performClick();
        idle();
        JsonObject row = Backend.get().find("qualityFeedback", "id", "7011");
        assertEquals("已更换，恢复正常", row.get("appraiseContent").getAsString());
        assertEquals("0", row.get("hasBeenDone").getAsString());
        assertTrue(detail.isFinishing());
    }

    // after a further communication from the service, the store's answer goes to that
    // communication
    // a part quality feedback is filed from the list: the vehicle scanned, for each of
    // two faulty parts the part and failure picked, count, photo and fault told; it is
    // stored as one feedback per part, whose detail shows its fault and photo
    @Test
    public void partFeedbackIsFiledForAScannedVehicle() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        QualityFeedbackListActivity list = open(QualityFeedbackListActivity.class, fromMenu("部件质量反馈"));
        bound(list, "mboundView2").performClick();
        CreateQualityFeedbackDetailActivity form = open(CreateQualityFeedbackDetailActivity.class, started(app));
        form.findViewById(R.id.iv_frame_number_scan).performClick();
        ui();
        com.huawei.hms.ml.scan.HmsScan code = new com.huawei.hms.ml.scan.HmsScan();
        code.originalValue = "LGX00000000000001";
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        idle();
        assertNotNull(findText(form, "电动自行车 A1"));

        java.io.File photo = java.io.File.createTempFile("fault", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        for (int row = 0; row < 2; row++) {
            androidx.recyclerview.widget.RecyclerView problems = form.findViewById(R.id.rcvProblem);
            if (row > 0) {
                // the picker ignores a start that comes within 800 ms (wall clock) of the last one
                Thread.sleep(800);
                problems.getChildAt(0).findViewById(R.id.btn_add_problem).performClick();
                findText(form, "");
            }
            // the part and its fault picked from the catalogue the login cached (the vehicle has no
            // series of its own: the common one, battery left out)
            problems.getChildAt(row).findViewById(R.id.tv_accessory_name_content).performClick();
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            SelectAccessoryActivity picker = open(SelectAccessoryActivity.class, pick);
            tap(picker, "后轮内胎");
            idle();
            tap(picker, "漏气");
            assertTrue(picker.isFinishing());
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
            ui();
            findText(form, "");
            View problem = problems.getChildAt(row);
            for (int field : new int[]{R.id.edt_problem_count_content, R.id.edt_reason}) {
                EditText edit = problem.findViewById(field);
                edit.requestFocus();
                edit.setText(field == R.id.edt_reason ? "骑行中突然断电" : "1");
            }
            ((androidx.recyclerview.widget.RecyclerView) problem.findViewById(R.id.rcv_add_pic)).getChildAt(0).findViewById(R.id.sl_take_photo).performClick();
            fromGallery(form, photo);
        }
        form.findViewById(R.id.sl_submit).performClick();
        ui();
        // the app tells that the parts become one feedback each, and sends them on confirmation
        tap(form, "确定");
        idle();

        java.util.List<JsonObject> feedback = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement e : Backend.get().table("qualityFeedback")) {
            if ("LGX00000000000001".equals(e.getAsJsonObject().get("vinNo").getAsString())) {
                feedback.add(e.getAsJsonObject());
            }
        }
        assertEquals(ShadowToast.getTextOfLatestToast(), 2, feedback.size());
        JsonObject filed = feedback.get(0);
        for (JsonObject one : feedback) {
            assertEquals(1, one.getAsJsonArray("partDtoList").size());
            JsonObject part = one.getAsJsonArray("partDtoList").get(0).getAsJsonObject();
            assertEquals("后轮内胎", part.get("partName").getAsString());
            assertEquals("漏气", part.get("failureMode").getAsString());
            assertEquals("31003", part.get("partTypeId").getAsString());
            assertEquals("30002", part.get("partId").getAsString());
            assertEquals("32004", part.get("failureId").getAsString());
            assertEquals("骑行中突然断电", part.get("failureDesc").getAsString());
            assertEquals(1, part.getAsJsonArray("attachmentList").size());
        }

        // the list shows it waiting for a reply, with the work order number it was given
        QualityFeedbackListActivity again = open(QualityFeedbackListActivity.class, fromMenu("部件质量反馈"));
        settle();
        assertNotNull(findText(again, "工单号：" + filed.get("workOrderNo").getAsString()));
        // its detail shows the fault told and the photo sent, on the picture host
        tap(again, "工单号：" + filed.get("workOrderNo").getAsString());
        QualityFeedbackDetailActivity detail = open(QualityFeedbackDetailActivity.class, started(app));
        assertNotNull(findText(detail, "骑行中突然断电"));
        assertEquals(Backend.get().url() + "/successpic/" + filed.getAsJsonArray("attachmentList").get(0).getAsJsonObject().get("attachment").getAsString(),
                picture(detail, R.id.rcv_live_pic));
    }

    /** The address of the first picture that a screen's list of pictures shows. */
    static String picture(Activity screen, int list) {
        androidx.recyclerview.widget.RecyclerView pictures = com.garvivex.cos.order.OrderTestSupport.laidOut(screen.findViewById(list));
        assertTrue("no picture shown", pictures.getChildCount() > 0);
        return ((com.garvivex.cos.tool.adapter.PicAdapter.ViewHolder) pictures.getChildViewHolder(pictures.getChildAt(0))).itemUrl;
    }

    @Test
    public void partFeedbackCommunicationIsAnswered() throws Exception {
        QualityFeedbackListActivity list = open(QualityFeedbackListActivity.class, fromMenu("部件质量反馈"));
        ((View) findText(list, "待评价").getParent()).performClick();
        settle();
        tap(list, "回复内容：请检查霍尔");
        QualityFeedbackDetailActivity detail = open(QualityFeedbackDetailActivity.class, started(app));
        // the reply records: the reply, the store's evaluation, then the communication
        ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.rcv_reply_log)).scrollToPosition(2);
        assertNotNull(findText(detail, "请拆检轴承"));

        detail.findViewById(R.id.iv_resolved).performClick();
        ((EditText) detail.findViewById(R.id.edt_idea)).setText("轴承已更换");
        detail.findViewById(R.id.sl_submit).performClick();
        idle();
        JsonObject comm = Backend.get().find("qualityFeedback", "id", "7111").getAsJsonArray("communicateHistoryList").get(0).getAsJsonObject();
        assertEquals("轴承已更换", comm.get("appraiseContent").getAsString());
    }

    // a claim among all the store's feedback opens its claim detail with what was paid and its
    // attachments (a photo and a PDF); the claim's PDF opens in the viewer (route
    // /tool/main/pdfDetail), which shows its page
    @Test
    public void partFeedbackClaimShowsWhatWasPaid() throws Exception {
        QualityFeedbackListActivity list = open(QualityFeedbackListActivity.class, fromMenu("部件质量反馈"));
        ((View) findText(list, "全部").getParent()).performClick();
        settle();
        tap(list, "损失金额：5000");
        QualityFeedbackClaimDetailActivity claim = open(QualityFeedbackClaimDetailActivity.class, started(app));
        assertNotNull(findText(claim, "用户摔伤索赔"));
        assertNotNull(findText(claim, "刹车线断裂"));
        assertNotNull(findText(claim, "3000"));
        assertNotNull(findText(claim, "现场照片.png"));

        tap(claim, "赔付说明.pdf");
        PdfActivity viewer = open(PdfActivity.class, started(app));
        com.github.barteksc.pdfviewer.PDFView pdf = viewer.findViewById(R.id.pdf_view);
        for (int i = 0; i < 10 && pdf.getPageCount() == 0; i++) {
            idle();
        }
        assertEquals(1, pdf.getPageCount());
    }

    // a claim's PDF that the picture host no longer has is told of in the viewer
    @Test
    public void claimPdfThatIsGoneIsToldOf() throws Exception {
        QualityFeedbackListActivity list = open(QualityFeedbackListActivity.class, fromMenu("部件质量反馈"));
        JsonObject pdf = Backend.get().find("qualityFeedback", "id", "7211").getAsJsonArray("attachmentList").get(1).getAsJsonObject();
        pdf.addProperty("attachment", "quality/claim-gone.pdf");
        ((View) findText(list, "全部").getParent()).performClick();
        settle();
        tap(list, "损失金额：5000");
        QualityFeedbackClaimDetailActivity claim = open(QualityFeedbackClaimDetailActivity.class, started(app));
        tap(claim, "赔付说明.pdf");
        open(PdfActivity.class, started(app));
        pdf.addProperty("attachment", "quality/claim-7211.pdf");
        assertEquals("文件加载失败", ShadowToast.getTextOfLatestToast());
    }

    // the same for a battery feedback, from the battery list
    @Test
    public void batteryFeedbackReplyIsEvaluatedFromTheList() throws Exception {
        BatteryQualityListActivity list = open(BatteryQualityListActivity.class, fromMenu("电池质量反馈"));
        ((View) findText(list, "待评价").getParent()).performClick();
        settle();
        tap(list, "回复内容：请联系天能网点换新");
        BatteryQualityDetailActivity detail = open(BatteryQualityDetailActivity.class, started(app));
        assertNotNull(findText(detail, "鼓包"));
        assertNotNull(findText(detail, "请联系天能网点换新"));

        detail.findViewById(R.id.iv_unresolved).performClick();
        ((EditText) detail.findViewById(R.id.edt_idea)).setText("网点无货");
        detail.findViewById(R.id.sl_submit).performClick();
        idle();
        JsonObject row = Backend.get().find("batteryFeedback", "id", "7012");
        assertEquals("网点无货", row.get("appraiseContent").getAsString());
        assertEquals("1", row.get("hasBeenDone").getAsString());
    }

    // a vehicle looked up by its frame number shows its delivery, and goes on to the form
    @Test
    public void vehicleUnpackOrderLooksUpTheVehicleAndGoesOnToTheForm() throws Exception {
        CarUnpackOrderActivity screen = open(CarUnpackOrderActivity.class, fromMenu("整车开箱破损"));
        ((EditText) screen.findViewById(R.id.VinEdt)).setText("LGX00000000000013");
        screen.findViewById(R.id.btn_search).performClick();
        idle();
        assertNotNull(findText(screen, "TDR-1300 城市版"));
        assertNotNull(findText(screen, "FH-2026-0013"));

        bound(screen, "mboundView12").performClick();
        idle();
        CarUnpackOrderSubmitActivity form = open(CarUnpackOrderSubmitActivity.class, started(screen));
        assertNotNull(findText(form, "LGX00000000000013"));

        // a scanned bind code opens the part popup; a reason searched before a part is picked
        // only asks for the part
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        findText(form, "");
        ((androidx.recyclerview.widget.RecyclerView) form.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.scanTv).performClick();
        ui();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", scanned("BC1300001")));
        idle();
        ui();
        View decor = form.getWindow().getDecorView();
        ((androidx.viewpager.widget.ViewPager) decor.findViewById(R.id.pager)).setCurrentItem(1);
        ((EditText) decor.findViewById(R.id.errorEdt)).setText("破损");
        assertEquals("请选择配件", ShadowToast.getTextOfLatestToast());
    }

    // a vehicle that has an unpacking-damage order already is not reported twice
    @Test
    public void vehicleWithADamageOrderIsNotReportedAgain() throws Exception {
        CarUnpackOrderActivity screen = open(CarUnpackOrderActivity.class, fromMenu("整车开箱破损"));
        ((EditText) screen.findViewById(R.id.VinEdt)).setText("LGX00000000000016");
        screen.findViewById(R.id.btn_search).performClick();
        idle();
        bound(screen, "mboundView12").performClick();
        idle();
        assertEquals("该车已录过破损工单，无法重复提报", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    // a delivery of parts looked up by its code goes on to the damage form, where the
    // damaged part (bind code scanned, part chosen, photo) and the box photo are filled in and stored
    @Test
    public void partUnpackOrderLooksUpTheDeliveryAndGoesOnToTheForm() throws Exception {
        PartUnpackOrderActivity screen = open(PartUnpackOrderActivity.class, fromMenu("售后件开箱破损"));
        ((EditText) screen.findViewById(R.id.VinEdt)).setText("CK-2026-0014");
        screen.findViewById(R.id.btn_search).performClick();
        idle();
        assertNotNull(findText(screen, "48V控制器"));
        assertNotNull(findText(screen, "天津基地"));

        screen.findViewById(R.id.shadow_layout).performClick();
        idle();
        PartUnpackOrderSubmitActivity form = open(PartUnpackOrderSubmitActivity.class, started(screen));
        assertNotNull(findText(form, "CK-2026-0014"));

        // the damaged part: its bind code scanned, the part chosen from the delivery's list, a photo
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        findText(form, "");
        View part = ((androidx.recyclerview.widget.RecyclerView) form.findViewById(R.id.rv)).getChildAt(0);
        part.findViewById(R.id.scanTv).performClick();
        ui();
        com.huawei.hms.ml.scan.HmsScan code = new com.huawei.hms.ml.scan.HmsScan();
        code.originalValue = "BC1400001";
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", code));
        idle();
        ui();
        View decor = form.getWindow().getDecorView();
        decor.findViewById(R.id.btnSelect).performClick();
        decor.findViewById(R.id.submit).performClick();
        ui();
        java.io.File photo = java.io.File.createTempFile("part", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        findText(form, "");
        ((androidx.recyclerview.widget.RecyclerView) form.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.photoIv).performClick();
        fromGallery(form, photo);
        // the packing box photo (the picker ignores a start within 800 ms of the last one)
        Thread.sleep(800);
        bound(form, "mboundView5").performClick();
        fromGallery(form, photo);
        // a deleted box photo must be taken again
        bound(form, "mboundView6").performClick();
        bound(form, "mboundView7").performClick();
        idle();
        assertEquals("请拍摄包装箱照片", ShadowToast.getTextOfLatestToast());
        assertNull(Backend.get().find("damagedOrder", "deliveryCode", "CK-2026-0014"));
        Thread.sleep(800);
        bound(form, "mboundView5").performClick();
        fromGallery(form, photo);
        bound(form, "mboundView7").performClick();
        idle();

        JsonObject order = Backend.get().find("damagedOrder", "deliveryCode", "CK-2026-0014");
        assertNotNull(ShadowToast.getTextOfLatestToast(), order);
        assertEquals("2", order.get("orderType").getAsString());
        JsonObject entry = order.getAsJsonArray("qualityOrderEntrys").get(0).getAsJsonObject();
        assertEquals("BC1400001", entry.get("barCode").getAsString());
        assertEquals("P1003", entry.get("partCode").getAsString());
        assertTrue(entry.get("partPic").getAsString().startsWith("dms/aftersale/qualityOrder/"));
        assertTrue(order.get("packBoxPic").getAsString().startsWith("dms/aftersale/qualityOrder/"));
    }

    /** Picks the photo from the gallery in the popup the screen opened, as the picker returns it. */
    static void fromGallery(Activity screen, java.io.File photo) throws InterruptedException {
        ui();
        tap(screen, "相册");
        ui();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(photo.getPath());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        idle();
        ui();
    }

    // a battery unpacking-damage order is filled in (battery type from the server's list,
    // four photos through the picker, the battery code) and stored
    @Test
    public void batteryUnpackOrderIsFilledInAndStored() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BatteryUnpackOrderSubmitActivity screen = open(BatteryUnpackOrderSubmitActivity.class, fromMenu("电池开箱破损"));
        bound(screen, "mboundView8").performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        date.updateDate(2026, 10, 20);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) bound(screen, "mboundView9")).setText("2");
        bound(screen, "mboundView10").performClick();
        ui();
        tap(screen, "天能");
        ui();
        bound(screen, "mboundView11").performClick();
        ui();
        tap(screen, "48V20Ah");
        ui();
        assertEquals("48V20Ah", ((android.widget.TextView) bound(screen, "mboundView11")).getText().toString());
        ((EditText) bound(screen, "mboundView12")).setText("吴主任");
        ((EditText) bound(screen, "mboundView13")).setText("13900000015");

        java.io.File photo = java.io.File.createTempFile("battery", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        View battery = null;
        for (int slot : new int[]{R.id.takeLayout1, R.id.takeLayout2, R.id.takeLayout3, R.id.takeLayout4}) {
            // the picker ignores a start that comes within 800 ms (wall clock) of the last one
            Thread.sleep(800);
            findText(screen, "");
            battery = ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.rv)).getChildAt(0);
            battery.findViewById(slot).performClick();
            ui();
            tap(screen, "相册");
            ui();
            Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setCompressPath(photo.getPath());
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                    com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
            idle();
            ui();
        }
        findText(screen, "");
        battery = ((androidx.recyclerview.widget.RecyclerView) screen.findViewById(R.id.rv)).getChildAt(0);
        editText(battery).setText("TN48V20AH0001");
        bound(screen, "mboundView5").performClick();
        idle();

        JsonObject order = Backend.get().find("damagedOrder", "batteryType", "48V20Ah");
        assertNotNull(ShadowToast.getTextOfLatestToast(), order);
        assertEquals("3", order.get("orderType").getAsString());
        assertEquals("天能", order.get("batteryManufacturer").getAsString());
        JsonObject entry = order.getAsJsonArray("qualityOrderEntrys").get(0).getAsJsonObject();
        assertEquals("TN48V20AH0001", entry.get("batteryCode").getAsString());
        assertTrue(entry.get("batteryDamagedPic").getAsString().endsWith(".jpg"));
        assertTrue(screen.isFinishing());
    }

    // the technician's unpacking-damage orders are searched, one opened lists its damaged
    // parts, and goes back to its damage form to be submitted again
    @Test
    public void unpackOrderSearchOpensAnOrder() throws Exception {
        UnpackOrderSearchActivity search = open(UnpackOrderSearchActivity.class, fromMenu("破损工单查询"));
        settle();
        assertNotNull(findText(search, "工单号：PS202612010016"));
        assertNotNull(findText(search, "基地：无锡基地"));
        ((androidx.recyclerview.widget.RecyclerView) search.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.shadow_layout).performClick();
        UnpackOrderDetailActivity detail = open(UnpackOrderDetailActivity.class, started(app));
        assertNotNull(findText(detail, "前轮总成"));
        assertNotNull(findText(detail, "PS202612010016"));

        bound(detail, "shadowLayout").performClick();
        idle();
        PartUnpackOrderActivity form = open(PartUnpackOrderActivity.class, started(detail));
        assertNotNull(findText(form, "CK-2026-0016"));
    }

    // from the tool menu a new-part return is applied for (a delivery scanned, one of its
    // parts taken with reason and photo, the dealer picked, the bind code scanned) and stored; the
    // search finds it, its detail lists the delivery, and the delivery shows the part
    @Test
    public void newPartReturnIsAppliedForAndFoundBySearch() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        androidx.fragment.app.FragmentActivity tools = ToolTestSupport.toolTab();
        ToolMenuTest.tap(tools.getWindow().getDecorView(), "新件退回申请");
        PartNewBackOrderActivity apply = open(PartNewBackOrderActivity.class, started(app));
        bound(apply, "scanButton").performClick();
        ui();
        Intent scan = shadowOf(apply).getNextStartedActivityForResult().intent;
        shadowOf(apply).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", scanned("CK-2026-0017")));
        idle();
        Intent step2 = shadowOf(apply).getNextStartedActivityForResult().intent;
        PartNewBcakOrderSubmitActivity parts = open(PartNewBcakOrderSubmitActivity.class, step2);

        ((EditText) parts.findViewById(R.id.VinEdt)).setText("P1701");
        parts.findViewById(R.id.btn_search).performClick();
        findText(parts, "");
        View row = ((androidx.recyclerview.widget.RecyclerView) parts.findViewById(R.id.rv)).getChildAt(0);
        row.findViewById(R.id.tv_reason).performClick();
        ui();
        tap(parts, "错发");
        ui();
        findText(parts, "");
        row = ((androidx.recyclerview.widget.RecyclerView) parts.findViewById(R.id.rv)).getChildAt(0);
        ((androidx.recyclerview.widget.RecyclerView) row.findViewById(R.id.rcv_add_pic)).getChildAt(1).findViewById(R.id.mSlTakePhoto).performClick();
        java.io.File photo = java.io.File.createTempFile("part", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        fromGallery(parts, photo);
        bound(parts, "mboundView11").performClick();
        assertTrue(ShadowToast.getTextOfLatestToast(), parts.isFinishing());
        shadowOf(apply).receiveResult(step2, Activity.RESULT_OK, shadowOf(parts).getResultIntent());

        apply.findViewById(R.id.tv_reverse_dealer_content).performClick();
        idle();
        tap(apply, "D0001-南京城东经销商");
        apply.findViewById(R.id.scanTv).performClick();
        ui();
        shadowOf(apply).receiveResult(shadowOf(apply).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", scanned("987654321")));
        idle();
        bound(apply, "submitButton").performClick();
        ui();
        assertNotNull(findText(apply, "退回配件总数：1件"));
        tap(apply, "确认提交");
        idle();

        JsonObject order = Backend.get().find("newBackOrders", "barCode", "987654321");
        assertNotNull(ShadowToast.getTextOfLatestToast(), order);
        assertEquals("D0001", order.get("balanceDealerCode").getAsString());
        JsonObject part = order.getAsJsonArray("qualityOrderNewEntries").get(0).getAsJsonObject();
        assertEquals("P1701", part.get("partCode").getAsString());
        assertEquals("CK-2026-0017", part.get("deliveryCode").getAsString());
        assertEquals("错发", part.get("reason").getAsString());
        assertTrue(part.get("partPic").getAsString().startsWith("dms/aftersale/qualityOrder/"));

        ToolMenuTest.tap(tools.getWindow().getDecorView(), "新件退回查询");
        NewBackOrderSearchActivity search = open(NewBackOrderSearchActivity.class, started(app));
        settle();
        // the stand-in lists the new return after the seed's
        androidx.recyclerview.widget.RecyclerView found = search.findViewById(R.id.rv);
        found.scrollToPosition(found.getAdapter().getItemCount() - 1);
        findText(search, "");
        ui();
        View mine = (View) findText(search, "工单号：" + order.get("orderCode").getAsString()).getParent().getParent();
        mine.findViewById(R.id.shadow_layout).performClick();
        PartNewBackOrderDetailActivity detail = open(PartNewBackOrderDetailActivity.class, started(app));
        assertNotNull(findText(detail, "CK-2026-0017"));
        ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.ll_item).performClick();
        PartNewBcakOrderDeliveryDetailActivity delivery = open(PartNewBcakOrderDeliveryDetailActivity.class, started(app));
        assertNotNull(findText(delivery, "前刹车片"));
        assertNotNull(findText(delivery, "错发"));
    }

    private static com.huawei.hms.ml.scan.HmsScan scanned(String value) {
        com.huawei.hms.ml.scan.HmsScan code = new com.huawei.hms.ml.scan.HmsScan();
        code.originalValue = value;
        return code;
    }

    // the user's general quality reports list, and one opened shows what was reported (no
    // tap of the app opens the list: only the quality feedback screen that nothing opens leads there)
    @Test
    public void commonQualityReportsListAndShowOne() throws Exception {
        signIn();
        SPUtils.put(app, "login_user", "T0001");
        ARouter.getInstance().build("/tool/main/qualityFeedback/commonQualityPresenting").navigation();
        CommonQualityPresentingListActivity list = open(CommonQualityPresentingListActivity.class, started(app));
        assertNotNull(findText(list, "LGX00000000000018"));
        assertNotNull(findText(list, "已转基地处理"));

        list.findViewById(R.id.btn_detail).performClick();
        CommonQualityPresentingDetailActivity detail = open(CommonQualityPresentingDetailActivity.class, started(list));
        assertNotNull(findText(detail, "赵经理"));
        // the vehicle is the third card of the form
        ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.list)).scrollToPosition(2);
        idle();
        assertNotNull(findText(detail, "LGX00000000000018"));

        // a report kept without its list of faults opens as well
        com.google.gson.JsonObject report = Backend.get().find("generalProblems", "onlyId", "GP0001");
        com.google.gson.JsonElement faults = report.remove("faultList");
        ARouter.getInstance().build("/tool/main/qualityFeedback/commonQualityPresenting").navigation();
        CommonQualityPresentingListActivity again = open(CommonQualityPresentingListActivity.class, started(app));
        again.findViewById(R.id.btn_detail).performClick();
        CommonQualityPresentingDetailActivity bare = open(CommonQualityPresentingDetailActivity.class, started(again));
        report.add("faultList", faults);
        ((androidx.recyclerview.widget.RecyclerView) bare.findViewById(R.id.list)).scrollToPosition(2);
        idle();
        assertNotNull(findText(bare, "LGX00000000000018"));
    }

    // the store's whole-vehicle returns list, and one opened shows the vehicle and its user
    // (no tap of the app opens the list: its command is bound to no view)
    @Test
    public void majorAccidentReturnsListAndShowOne() throws Exception {
        signIn();
        ARouter.getInstance().build("/tool/main/qualityFeedback/majorAccidentPresenting").navigation();
        MajorAccidentListActivity list = open(MajorAccidentListActivity.class, started(app));
        assertNotNull(findText(list, "待审核"));

        assertNotNull(findText(list, "查看详情"));
        list.findViewById(R.id.btn_sub).performClick();
        MajorAccidentDetailActivity detail = open(MajorAccidentDetailActivity.class, started(list));
        assertNotNull(findText(detail, "LGX00000000000019"));
        assertNotNull(findText(detail, "钱先生"));
    }
    // a report begun with 整车退回提报 stays editable, its basic info and its loss page,
    // when the phone is turned
    @Test
    public void majorAccidentReportStaysEditableWhenTurned() throws Exception {
        signIn();
        ARouter.getInstance().build("/tool/main/qualityFeedback/majorAccidentPresenting").navigation();
        MajorAccidentListActivity list = open(MajorAccidentListActivity.class, started(app));
        tap(list, "整车退回提报");
        org.robolectric.android.controller.ActivityController<MajorAccidentDetailActivity> report =
                Robolectric.buildActivity(MajorAccidentDetailActivity.class, started(app)).setup();
        idle();
        report.recreate();
        idle();
        assertNotNull(findText(report.get(), "基础信息"));
        assertEquals(View.VISIBLE, report.get().findViewById(R.id.scan_vin).getVisibility());
        View claim = report.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MajorAccidentClaimFragment).findFirst().get().getView();
        assertEquals(View.VISIBLE, claim.findViewById(R.id.occur_date_arrow).getVisibility());
    }
    // a return whose proofs are asked for, with only the agreement uploaded: 回传相关凭证
    // asks for the transfer record
    @Test
    public void majorAccidentProofsAskForTheTransferRecord() throws Exception {
        signIn();
        Backend.get().insert("majorAccidents", com.google.gson.JsonParser.parseString("{\"id\":\"MA0902\",\"pictureList\":"
                + "[{\"id\":\"P1\",\"path\":\"files/a.jpg\",\"pictureType\":36}]}").getAsJsonObject());
        Intent proofs = new Intent(app, MajorAccidentDetailActivity.class).putExtra("isInitWithData", "1")
                .putExtra("isEditable", "1").putExtra("type", 2).putExtra("id", "MA0902");
        MajorAccidentDetailActivity detail = open(MajorAccidentDetailActivity.class, proofs);
        tap(detail, "回传相关凭证");
        assertEquals("请上传转账记录照片", ShadowToast.getTextOfLatestToast());
    }
    // a fire report is filed from the list: the vehicle looked up by its frame number, the
    // dealer and the user told; on step 2 what happened, a photo in each vehicle slot and the loss
    // told; it is stored and listed waiting for approval, counted on 全部, and its detail shows it
    @Test
    public void majorReportIsFiledWithItsVehiclePhotos() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MajorListActivity list = open(MajorListActivity.class, fromMenu("重大质量反馈"));
        settle();
        com.google.android.material.badge.BadgeDrawable all = ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tl_content)).getTabAt(0).getBadge();
        int waiting = all == null ? 0 : all.getNumber();
        list.findViewById(R.id.sl_create).performClick();
        com.garvivex.cos.tool.activity.major.CreateMajorActivity create = open(com.garvivex.cos.tool.activity.major.CreateMajorActivity.class, started(app));
        ((EditText) create.findViewById(R.id.edt_frame_number_content)).setText("LGX00000000000002");
        create.findViewById(R.id.btn_vin_scan).performClick();
        idle();
        assertNotNull(findText(create, "电动摩托车 M2"));
        ((EditText) create.findViewById(R.id.edt_business_name)).setText("S0001-一号服务站");
        ((EditText) create.findViewById(R.id.edt_user_name)).setText("王先生");
        ((EditText) create.findViewById(R.id.edt_user_contact)).setText("13900000003");
        create.findViewById(R.id.sl_create).performClick();
        com.garvivex.cos.tool.activity.major.CreateMajorStep2Activity step2 = open(com.garvivex.cos.tool.activity.major.CreateMajorStep2Activity.class, started(create));

        step2.findViewById(R.id.tv_happen_date_content).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 1);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ((EditText) step2.findViewById(R.id.edt_happen_place)).setText("小区门口");
        step2.findViewById(R.id.tv_major_status_content).performClick();
        ui();
        tap(step2, "消费者烧车");
        step2.findViewById(R.id.tv_happen_status_content).performClick();
        ui();
        tap(step2, "充电中");
        ((EditText) step2.findViewById(R.id.edt_reason)).setText("充电时电池起火");
        // a photo in each vehicle slot (front, left, right, rear, burn point)
        java.io.File photo = java.io.File.createTempFile("vehicle", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        androidx.recyclerview.widget.RecyclerView slots = step2.findViewById(R.id.rcv_live_data);
        assertEquals(5, slots.getChildCount());
        for (int i = 0; i < 5; i++) {
            Thread.sleep(800);
            slots.getChildAt(i).findViewById(R.id.sl_take_photo).performClick();
            fromGallery(step2, photo);
        }
        ((EditText) step2.findViewById(R.id.edt_remark)).setText("整车烧毁，约3000元");
        step2.findViewById(R.id.sl_create).performClick();
        idle();
        tap(step2, "确认");
        idle();

        JsonObject filed = Backend.get().find("major", "vinNo", "LGX00000000000002");
        assertNotNull(ShadowToast.getTextOfLatestToast(), filed);
        assertEquals("4", filed.get("accidentAttribute").getAsString());
        com.google.gson.JsonArray vehiclePhotos = filed.getAsJsonArray("vehicleAttachmentList");
        assertEquals(5, vehiclePhotos.size());
        assertTrue(vehiclePhotos.get(4).getAsJsonObject().get("attachment").getAsString().startsWith("dms/aftersale/quailty/"));
        // back on the store's list, which shows the new report
        MajorListActivity back = open(MajorListActivity.class, started(step2));
        settle();
        assertNotNull(findText(back, "发生地点：小区门口"));
        assertNotNull(findText(back, "待审核"));
        assertEquals(waiting + 1, ((com.google.android.material.tabs.TabLayout) back.findViewById(R.id.tl_content)).getTabAt(0).getBadge().getNumber());
        tap(back, "发生地点：小区门口");
        MajorDetailActivity detail = open(MajorDetailActivity.class, started(app));
        settle();
        assertNotNull(findText(detail, "充电时电池起火"));
        assertNull(com.garvivex.cos.main.Flow.findText(detail.getWindow().getDecorView(), "￥null"));
        assertNull(com.garvivex.cos.main.Flow.findText(detail.getWindow().getDecorView(), "null"));
    }

    // a report whose loss is assessed opens from the list; the store agrees to the loss
    // and names the account to be paid
    @Test
    public void majorReportLossIsConfirmedFromItsDetail() throws Exception {
        MajorListActivity list = open(MajorListActivity.class, fromMenu("重大质量反馈"));
        settle();
        // the 待确认损失 tab counts the user's report waiting there
        assertEquals(1, ((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tl_content)).getTabAt(2).getBadge().getNumber());
        tap(list, "待确定损失");
        MajorDetailActivity detail = open(MajorDetailActivity.class, started(app));
        settle();
        assertNotNull(findText(detail, "孙女士"));
        assertNotNull(findText(detail, "LGX00000000000020"));

        assertNotNull(findText(detail, "去确认"));
        detail.findViewById(R.id.sl_create).performClick();
        MajorLostPayActivity pay = open(MajorLostPayActivity.class, started(app));
        assertNotNull(findText(pay, "￥3200"));
        pay.findViewById(R.id.rb_yes).performClick();
        pay.findViewById(R.id.rb_yes2).performClick();
        pay.findViewById(R.id.sl_create).performClick();
        idle();
        JsonObject row = Backend.get().find("major", "id", "7020");
        assertEquals("0", row.get("confirmLossResult").getAsString());
        assertEquals("0", row.get("paymentAccount").getAsString());
        assertEquals("16", row.get("processStatus").getAsString());
    }

    // the signed agreement of a report is uploaded from its detail: date and photo
    @Test
    public void majorReportAgreementIsUploaded() throws Exception {
        MajorListActivity list = open(MajorListActivity.class, fromMenu("重大质量反馈"));
        settle();
        tap(list, "发生地点：地下车库");
        MajorDetailActivity detail = open(MajorDetailActivity.class, started(app));
        settle();
        assertNotNull(findText(detail, "传协议"));
        detail.findViewById(R.id.sl_create).performClick();
        MajorAgreementActivity agreement = open(MajorAgreementActivity.class, started(app));

        agreement.findViewById(R.id.tv_happen_date_content).performClick();
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 10);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        agreement.findViewById(R.id.sl_take_photo).performClick();
        idle();
        tap(agreement, "相册");
        Intent picker = shadowOf(agreement).getNextStartedActivityForResult().intent;
        java.io.File photo = java.io.File.createTempFile("agreement", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setCompressPath(photo.getPath());
        media.setFileName("agreement.jpg");
        shadowOf(agreement).receiveResult(picker, Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        idle();
        agreement.findViewById(R.id.sl_create).performClick();
        idle();

        JsonObject row = Backend.get().find("major", "id", "7120");
        assertEquals("2026-12-10", row.get("protocolSignDate").getAsString());
        String stored = row.getAsJsonArray("protocolPicture").get(0).getAsJsonObject().get("attachment").getAsString();
        assertTrue(stored, stored.endsWith(".jpg"));
    }

    // an agreement photo that the server refuses is not added to the agreement's photos
    @Test
    public void majorAgreementPhotoRefusedIsNotAdded() throws Exception {
        signIn();
        MajorAgreementActivity agreement = open(MajorAgreementActivity.class, new Intent(app, MajorAgreementActivity.class).putExtra("id", "7120"));
        ((com.garvivex.cos.tool.mvvm.viewmodel.MajorAgreementViewModel) field(agreement, "mViewModel"))
                .uploadImage("dms/", okhttp3.MultipartBody.Part.createFormData("file", "agreement.jpg"));
        idle();
        assertEquals(1, ((java.util.List<?>) field(agreement, "picList")).size());
    }

    // a part photo that the server refuses is not added to the part's photos
    @Test
    public void partFeedbackPhotoRefusedIsNotAdded() throws Exception {
        QualityFeedbackListActivity list = open(QualityFeedbackListActivity.class, fromMenu("部件质量反馈"));
        bound(list, "mboundView2").performClick();
        CreateQualityFeedbackDetailActivity form = open(CreateQualityFeedbackDetailActivity.class, started(app));
        ((com.garvivex.cos.tool.mvvm.viewmodel.CreateQualityFeedbackDetailViewModel) field(form, "mViewModel"))
                .uploadImage("dms/", okhttp3.MultipartBody.Part.createFormData("file", "part.jpg"));
        idle();
        assertEquals(1, ((java.util.List<com.garvivex.cos.api.entity.QualityProblemEntity>) field(form, "qualityProblemEntityList")).get(0).getPicList().size());
    }

    // step 2 hands its draft back to step 1 (its back arrow), once before the state is
    // picked and once charging with a battery that is not the original one; each time the next
    // step opens again with the answers given
    @Test
    public void majorDraftFromStep2OpensAgainWithItsAnswers() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MajorListActivity list = open(MajorListActivity.class, fromMenu("重大质量反馈"));
        list.findViewById(R.id.sl_create).performClick();
        com.garvivex.cos.tool.activity.major.CreateMajorActivity create = open(com.garvivex.cos.tool.activity.major.CreateMajorActivity.class, started(app));
        ((EditText) create.findViewById(R.id.edt_frame_number_content)).setText("LGX00000000000002");
        create.findViewById(R.id.btn_vin_scan).performClick();
        idle();
        ((EditText) create.findViewById(R.id.edt_business_name)).setText("S0001-一号服务站");
        ((EditText) create.findViewById(R.id.edt_user_name)).setText("王先生");
        ((EditText) create.findViewById(R.id.edt_user_contact)).setText("13900000003");
        create.findViewById(R.id.sl_create).performClick();
        Intent next = started(create);
        com.garvivex.cos.tool.activity.major.CreateMajorStep2Activity step2 = open(com.garvivex.cos.tool.activity.major.CreateMajorStep2Activity.class, next);
        step2.findViewById(R.id.iv_back).performClick();
        shadowOf(create).receiveResult(next, shadowOf(step2).getResultCode(), shadowOf(step2).getResultIntent());

        create.findViewById(R.id.sl_create).performClick();
        next = started(create);
        step2 = open(com.garvivex.cos.tool.activity.major.CreateMajorStep2Activity.class, next);
        step2.findViewById(R.id.tv_happen_status_content).performClick();
        ui();
        tap(step2, "充电中");
        step2.findViewById(R.id.rb_no).performClick();
        step2.findViewById(R.id.rb_yes_3).performClick();
        step2.findViewById(R.id.iv_back).performClick();
        shadowOf(create).receiveResult(next, shadowOf(step2).getResultCode(), shadowOf(step2).getResultIntent());

        create.findViewById(R.id.sl_create).performClick();
        step2 = open(com.garvivex.cos.tool.activity.major.CreateMajorStep2Activity.class, started(create));
        assertNotNull(findText(step2, "充电中"));
        assertTrue(((android.widget.RadioButton) step2.findViewById(R.id.rb_no)).isChecked());
        assertTrue(((android.widget.RadioButton) step2.findViewById(R.id.rb_yes_3)).isChecked());
    }

    // 传协议 tapped as soon as a report's detail opens, before its answer is in, leads to
    // the agreement of that report
    @Test
    public void majorReportAgreementOpensBeforeItsDetailArrives() throws Exception {
        MajorListActivity list = open(MajorListActivity.class, fromMenu("重大质量反馈"));
        settle();
        tap(list, "发生地点：地下车库");
        MajorDetailActivity detail = Robolectric.buildActivity(MajorDetailActivity.class, started(app)).create().get();
        detail.findViewById(R.id.sl_create).performClick();
        idle();
        Intent agreement = started(app);
        assertEquals(MajorAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("7120", agreement.getStringExtra("id"));
    }

    // a report sent back for more information is taken up again from the list (去补充); its
    // vehicle type and production base go on to the next step as stored
    @Test
    public void majorReportToCompleteKeepsItsVehicle() throws Exception {
        JsonObject report = new JsonObject();
        report.addProperty("storeCode", "S0001");
        report.addProperty("feedbackPhone", "13800000001");
        report.addProperty("processStatus", "12");
        report.addProperty("accidentAttribute", "4");
        report.addProperty("vinNo", "LGX00000000000012");
        report.addProperty("vinType", "TDR-2000");
        report.addProperty("produceLocation", "无锡基地");
        report.addProperty("purchaseDate", "2026-03-01");
        report.addProperty("useDays", 280);
        report.addProperty("userName", "吴先生");
        report.addProperty("userPhone", "13900000012");
        report.addProperty("merchantCode", "S0001");
        report.addProperty("merchantName", "一号服务站");
        report.addProperty("happenPalace", "楼道");
        Backend.get().insert("major", report);

        MajorListActivity list = open(MajorListActivity.class, fromMenu("重大质量反馈"));
        settle();
        tap(list, "去补充");
        idle();
        com.garvivex.cos.tool.activity.major.CreateMajorActivity create = open(com.garvivex.cos.tool.activity.major.CreateMajorActivity.class, started(app));
        create.findViewById(R.id.sl_create).performClick();
        com.garvivex.cos.api.entity.request.MajorCreateReq sent = (com.garvivex.cos.api.entity.request.MajorCreateReq) started(create).getSerializableExtra("req");
        assertEquals("TDR-2000", sent.getVinType());
        assertEquals("无锡基地", sent.getProduceLocation());
    }

    // after the list is turned (the screen made anew), a search by vehicle type still
    // reaches the pages shown
    @Test
    public void majorListSearchesAfterTurning() throws Exception {
        org.robolectric.android.controller.ActivityController<MajorListActivity> turned =
                Robolectric.buildActivity(MajorListActivity.class, fromMenu("重大质量反馈")).setup();
        settle();
        assertNotNull(findText(turned.get(), "发生地点：小区车棚"));
        MajorListActivity list = turned.recreate().get();
        settle();
        ((EditText) list.findViewById(R.id.edt_search)).setText("TDR-3000");
        list.findViewById(R.id.btn_search).performClick();
        settle();
        assertNull(findText(list, "发生地点：小区车棚"));
    }
}
