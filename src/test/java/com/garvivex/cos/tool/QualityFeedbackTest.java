package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolReportScreensTest.bound;
import static com.garvivex.cos.tool.ToolReportScreensTest.field;
import static com.garvivex.cos.tool.ToolReportScreensTest.fromGallery;
import static com.garvivex.cos.tool.ToolReportScreensTest.idle;
import static com.garvivex.cos.tool.ToolReportScreensTest.open;
import static com.garvivex.cos.tool.ToolReportScreensTest.picture;
import static com.garvivex.cos.tool.ToolReportScreensTest.started;
import static com.garvivex.cos.tool.ToolReportScreensTest.ui;
import static com.garvivex.cos.tool.ToolTestSupport.findText;
import static com.garvivex.cos.tool.ToolTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.tool.activity.feedback.BatteryQualityDetailActivity;
import com.garvivex.cos.tool.activity.feedback.BatteryQualityFailureModeActivity;
import com.garvivex.cos.tool.activity.feedback.BatteryQualityListActivity;
import com.garvivex.cos.tool.activity.feedback.CreateBatteryQualityDetailActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * From the tool 电池质量反馈 a battery quality feedback is filed (the vehicle looked up,
 * brand, failure mode from the quality dictionary, the battery outlet, a photo and why it was not
 * handled) and stored for the user's store, waiting for a reply, where the tool's list shows it and its
 * detail the photo sent (the part feedback's filing is tested in ToolReportScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
public class QualityFeedbackTest {

    @Test
    public void batteryFeedbackIsFiledWithAFailureModeOfTheDictionary() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateBatteryQualityDetailActivity form = newFeedbackOfVehicle(app);
        tap(form, "天能锂电");
        form.findViewById(R.id.tv_failure_mode_content).performClick();
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        BatteryQualityFailureModeActivity modes = open(BatteryQualityFailureModeActivity.class, pick);
        tap(modes, "鼓包");
        assertTrue(modes.isFinishing());
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(modes).getResultIntent());
        ((EditText) form.findViewById(R.id.edt_contacts)).setText("吴经理");
        ((EditText) form.findViewById(R.id.edt_telephone)).setText("13900000021");
        ((EditText) form.findViewById(R.id.edt_address)).setText("南京市玄武区中山路8号");
        java.io.File photo = java.io.File.createTempFile("battery", ".jpg");
        java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        findText(form, "");
        ((androidx.recyclerview.widget.RecyclerView) form.findViewById(R.id.rcv_add_pic)).getChildAt(0).findViewById(R.id.sl_take_photo).performClick();
        fromGallery(form, photo);
        ((EditText) form.findViewById(R.id.edt_reason)).setText("网点不受理鼓包电池");
        form.findViewById(R.id.sl_submit).performClick();
        idle();
        ui();

        JsonObject filed = Backend.get().find("batteryFeedback", "obstructionReason", "网点不受理鼓包电池");
        assertNotNull(ShadowToast.getTextOfLatestToast(), filed);
        assertEquals("鼓包", filed.get("failureMode").getAsString());
        assertEquals("1", filed.get("failureId").getAsString());
        assertEquals("天能锂电", filed.get("batteryBrand").getAsString());
        assertEquals("S0001", filed.get("storeCode").getAsString());
        assertEquals("0", filed.get("processStatus").getAsString());
        assertTrue(form.isFinishing());

        // the list of the tool, opened again, shows it among those waiting for a reply
        tap(ToolTestSupport.toolTab(), "电池质量反馈");
        BatteryQualityListActivity again = open(BatteryQualityListActivity.class, started(app));
        ui();
        idle();
        assertNotNull(ShadowToast.getTextOfLatestToast(), findText(again, "天能锂电"));
        // its detail shows the photo sent, on the picture host
        tap(again, "天能锂电");
        BatteryQualityDetailActivity detail = open(BatteryQualityDetailActivity.class, started(app));
        assertEquals(Backend.get().url() + "/successpic/" + filed.getAsJsonArray("attachmentList").get(0).getAsJsonObject().get("attachment").getAsString(),
                picture(detail, R.id.rcv_add_pic));
    }

    // the brand picked is dropped when the battery type is switched, so none of the other type's
    // brands goes out unpicked
    @Test
    public void switchingTheBatteryTypeDropsTheBrandPicked() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        CreateBatteryQualityDetailActivity form = newFeedbackOfVehicle(app);
        tap(form, "新能安锂电");
        form.findViewById(R.id.tv_battery_type_2).performClick();
        form.findViewById(R.id.sl_submit).performClick();
        assertEquals("电池品牌为空", ShadowToast.getTextOfLatestToast());
    }

    // a battery photo that the server refuses is not added to the feedback's photos
    @Test
    public void batteryPhotoRefusedIsNotAdded() throws Exception {
        CreateBatteryQualityDetailActivity form = newFeedbackOfVehicle(ApplicationProvider.getApplicationContext());
        ((com.garvivex.cos.tool.mvvm.viewmodel.CreateBatteryQualityDetailViewModel) field(form, "mViewModel"))
                .uploadImage("dms/", okhttp3.MultipartBody.Part.createFormData("file", "battery.jpg"));
        idle();
        assertEquals(1, ((java.util.List<?>) field(form, "batteryPicList")).size());
    }

    /** A new battery feedback begun from the tool's list, its vehicle looked up by frame number. */
    private static CreateBatteryQualityDetailActivity newFeedbackOfVehicle(Application app) throws Exception {
        tap(ToolTestSupport.toolTab(), "电池质量反馈");
        BatteryQualityListActivity list = open(BatteryQualityListActivity.class, started(app));
        bound(list, "mboundView2").performClick();
        CreateBatteryQualityDetailActivity form = open(CreateBatteryQualityDetailActivity.class, started(app));
        ((EditText) form.findViewById(R.id.edt_frame_number_content)).setText("LGX00000000000001");
        form.findViewById(R.id.btn_frame_number_search).performClick();
        idle();
        return form;
    }
}
