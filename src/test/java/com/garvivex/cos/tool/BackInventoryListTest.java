package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolMenuTest.findText;
import static com.garvivex.cos.tool.ToolTestSupport.openTool;
import static com.garvivex.cos.tool.ToolMenuTest.startNext;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garvivex.backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The returned-parts list (the tool 返件清单) opens on the orders waiting for pick-up, with
 * how they are returned; an order opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class BackInventoryListTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void listOpensOnTheOrdersWaitingForPickUp() throws Exception {
        FragmentActivity screen = openTool("返件清单");
        View root = screen.getWindow().getDecorView();

        assertNotNull(findText(root, "FJ60000"));
        assertNotNull(findText(root, "返件方式：就近返件(南京基地)"));
    }

    /**
     * An order waiting for the store's confirmation: who made it and settles it, its parts with their
     * appraisal, its waybill, the region's reply to confirm, and the summary of its parts.
     */
    @Test
    public void orderDetailShowsItsPartsWaybillAndReply() throws Exception {
        FragmentActivity detail = ToolWarrantyReturnScreensTest.openOrder("FJ60001", 2);
        View root = detail.getWindow().getDecorView();

        assertNotNull(findText(root, "S0001-城东服务站"));
        assertNotNull(findText(root, "张师傅"));
        assertNull(findText(root, "null-null"));
        assertNotNull(findText(root, "48V20Ah电池(BC100400001)"));
        assertNotNull(findText(root, "不符合：非急件"));
        assertNotNull(findText(root, "SF1000000001"));
        assertNotNull(findText(root, "需确认数：2件（前刹车片、48V20Ah电池）"));

        detail.findViewById(R.id.tvTotal).performClick();
        assertNotNull(findText(startNext().getWindow().getDecorView(), "48V20Ah电池"));
    }
}
