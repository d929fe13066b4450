package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolTestSupport.openTool;
import static com.garvivex.cos.tool.ToolMenuTest.findText;
import static com.garvivex.cos.tool.ToolMenuTest.idle;
import static com.garvivex.cos.tool.ToolMenuTest.startNext;
import static com.garvivex.cos.tool.ToolMenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.garvivex.backend.Backend;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * On the vehicle information screen (the tool 车辆信息查询) a number typed and searched
 * (a motor number here) shows the vehicle and its store on the first tab and its repair orders on the second; a
 * repair order tapped there opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class CarTypeSearchTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void vinSearchShowsTheVehicleAndItsRepairs() throws Exception {
        FragmentActivity screen = openTool("车辆信息查询");
        View root = screen.getWindow().getDecorView();

        ((EditText) screen.findViewById(R.id.phoneVinEdt)).setText("MT48V0000001");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);

        assertNotNull(findText(root, "电动自行车 A1"));
        assertNotNull(findText(root, "S0001 - 城东服务站"));
        assertNotNull(findText(root, "2026-12-16 10:00:00"));

        // its repair types include the battery check, so the battery section shows though its state is unknown
        JsonObject order = Backend.get().find("orders", "id", "50001");
        order.addProperty("repairType", "刹车异响、电池检测");
        tap(root, "2026-12-16 10:00:00");
        View detail = startNext().getWindow().getDecorView();
        order.addProperty("repairType", "刹车异响");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cl_battery_info).getVisibility());
        assertNotNull(findText(detail, "RO202612160001"));
        assertNotNull(findText(detail, "刹车异响"));
        assertNotNull(findText(detail, "城东服务站"));
        assertNotNull(findText(detail, "13900000002"));
        assertNotNull(findText(detail, "￥50.00"));
    }

    /** A vehicle not sold yet (no sale date) is shown like any other. */
    @Test
    public void vinSearchShowsAVehicleNotSoldYet() throws Exception {
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("vinNumber", "LGX00000000000030");
        vehicle.addProperty("productName", "电动自行车 A6");
        vehicle.addProperty("productType", 1);
        vehicle.addProperty("custName", "");
        vehicle.addProperty("custPhone", "");
        vehicle.addProperty("saleDate", "");
        vehicle.addProperty("mfgDate", "2026-11-02 00:00:00");
        vehicle.addProperty("storeCode", "S0001");
        Backend.get().insert("vehicles", vehicle);
        FragmentActivity screen = openTool("车辆信息查询");

        ((EditText) screen.findViewById(R.id.phoneVinEdt)).setText("LGX00000000000030");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);

        assertNotNull(findText(screen.getWindow().getDecorView(), "电动自行车 A6"));
    }
}
