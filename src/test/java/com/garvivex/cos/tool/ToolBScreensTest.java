package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolCTestSupport.findText;
import static com.garvivex.cos.tool.ToolCTestSupport.idle;
import static com.garvivex.cos.tool.ToolCTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.ToolItemByRoleEntity;
import com.garvivex.cos.common.BaseApplication;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.activity.feedback.BatteryUnpackOrderSubmitActivity;
import com.garvivex.cos.tool.activity.feedback.CommonQualityPresentingDetailActivity;
import com.garvivex.cos.tool.activity.feedback.CommonQualityPresentingListActivity;
import com.garvivex.cos.tool.activity.feedback.MajorAccidentDetailActivity;
import com.garvivex.cos.tool.activity.feedback.MajorAccidentListActivity;
import com.garvivex.cos.tool.activity.feedback.CarUnpackOrderActivity;
import com.garvivex.cos.tool.activity.feedback.CarUnpackOrderSubmitActivity;
import com.garvivex.cos.tool.adapter.ToolDetailAdapter;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Tool B jobs 13 to 20, each screen opened from its tool-menu entry (ToolDetailAdapter) or from the
 * screen that leads there, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ToolBScreensTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        ToolCTestSupport.signIn();
    }

    /** Taps the tool-menu entry of that name and returns the intent ARouter started. */
    private Intent fromMenu(String tool) {
        ToolItemByRoleEntity.ToolModule item = new ToolItemByRoleEntity.ToolModule();
        item.setName(tool);
        ToolDetailAdapter menu = new ToolDetailAdapter(Collections.singletonList(item), app);
        ToolDetailAdapter.ViewHolder row = menu.onCreateViewHolder(new FrameLayout(app), 0);
        menu.onBindViewHolder(row, 0);
        row.itemView.performClick();
        return started(app);
    }

    private static Intent started(android.content.Context from) {
        Intent next = shadowOf((android.content.ContextWrapper) from).getNextStartedActivity();
        assertNotNull("nothing started; toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), next);
        return next;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** A view the screen's data binding holds (mboundViewN), as the layout places it. */
    private static View bound(Activity screen, String field) throws ReflectiveOperationException {
        return (View) field(field(screen, "mBinding"), field);
    }

    private static Object field(Object of, String name) throws ReflectiveOperationException {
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

    // job 13: a vehicle looked up by its frame number shows its delivery, and goes on to the form
    @Test
    public void vehicleUnpackOrderLooksUpTheVehicleAndGoesOnToTheForm() throws Exception {
        CarUnpackOrderActivity screen = open(CarUnpackOrderActivity.class, fromMenu("整车开箱破损"));
        ((EditText) screen.findViewById(R.id.VinEdt)).setText("LGX0000000000013");
        screen.findViewById(R.id.btn_search).performClick();
        idle();
        assertNotNull(findText(screen, "TDR-1300 城市版"));
        assertNotNull(findText(screen, "FH-2026-0013"));

        bound(screen, "mboundView12").performClick();
        idle();
        CarUnpackOrderSubmitActivity form = open(CarUnpackOrderSubmitActivity.class, started(screen));
        assertNotNull(findText(form, "LGX0000000000013"));
    }

    // job 15: the battery form offers the battery types the server lists
    @Test
    public void batteryUnpackOrderOffersTheListedBatteryTypes() throws Exception {
        BatteryUnpackOrderSubmitActivity screen = open(BatteryUnpackOrderSubmitActivity.class, fromMenu("电池开箱破损"));
        bound(screen, "mboundView11").performClick();
        idle();
        tap(screen, "48V20Ah");
        idle();
        assertEquals("48V20Ah", ((android.widget.TextView) bound(screen, "mboundView11")).getText().toString());
    }

    // job 18: the user's general quality reports list, and one opened shows what was reported
    @Test
    public void commonQualityReportsListAndShowOne() throws Exception {
        SPUtils.put(app, "login_user", "T0001");
        ARouter.getInstance().build("/tool/main/qualityFeedback/commonQualityPresenting").navigation();
        CommonQualityPresentingListActivity list = open(CommonQualityPresentingListActivity.class, started(app));
        assertNotNull(findText(list, "LGX0000000000018"));
        assertNotNull(findText(list, "已转基地处理"));

        list.findViewById(R.id.btn_detail).performClick();
        CommonQualityPresentingDetailActivity detail = open(CommonQualityPresentingDetailActivity.class, started(list));
        assertNotNull(findText(detail, "赵经理"));
        assertNotNull(findText(detail, "LGX0000000000018"));
    }

    // job 19: the store's whole-vehicle returns list, and one opened shows the vehicle and its user
    @Test
    public void majorAccidentReturnsListAndShowOne() throws Exception {
        ARouter.getInstance().build("/tool/main/qualityFeedback/majorAccidentPresenting").navigation();
        MajorAccidentListActivity list = open(MajorAccidentListActivity.class, started(app));
        assertNotNull(findText(list, "待审核"));

        assertNotNull(findText(list, "查看详情"));
        list.findViewById(R.id.btn_sub).performClick();
        MajorAccidentDetailActivity detail = open(MajorAccidentDetailActivity.class, started(list));
        assertNotNull(findText(detail, "LGX0000000000019"));
        assertNotNull(findText(detail, "钱先生"));
    }
}
