package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolMenuTest.findText;
import static com.garvivex.cos.tool.ToolMenuTest.idle;
import static com.garvivex.cos.tool.ToolMenuTest.openTool;
import static com.garvivex.cos.tool.ToolMenuTest.routeFromThisApplication;
import static com.garvivex.cos.tool.ToolMenuTest.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.backend.Backend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tool A jobs 2, 5, 7 to 10 through their screens, opened as the app opens them, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ToolAScreensTest {

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** Job 2: the warranty record of a part's bar code, with the motor number of the vehicle it was sold with. */
    @Test
    public void warrantyLookUpShowsThePartAndTheMotorNumber() throws Exception {
        FragmentActivity screen = openTool("三包鉴定");
        View root = screen.getWindow().getDecorView();

        ((EditText) screen.findViewById(R.id.barCodeEdt)).setText("BC100300001");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);

        assertNotNull(findText(root, "48V控制器"));
        assertNotNull(findText(root, "MT48V0000001"));
    }

    /** Job 5: an old part code lists each vehicle type the part fits, once. */
    @Test
    public void partCodeListsTheVehicleTypesItFits() throws Exception {
        FragmentActivity screen = openTool("匹配车型查询");
        View root = screen.getWindow().getDecorView();

        ((EditText) screen.findViewById(R.id.phoneVinEdt)).setText("BC100100001");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);

        assertNotNull(findText(root, "电动摩托车 M2"));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rcv_content)).getAdapter().getItemCount());
    }

    /**
     * Job 9: the region's reply on an order's parts (routes as BackInventoryOrderFragment opens them):
     * one part refused with a reason, the other agreed; the answer is stored and reads back.
     */
    @Test
    public void regionsReplyIsAnsweredPartByPartAndReadsBack() throws Exception {
        routeFromThisApplication();
        ARouter.getInstance().build("/tool/main/backInventoryConfirmDetail").withString("id", "70001").navigation();
        FragmentActivity screen = startNext();
        View root = screen.getWindow().getDecorView();
        assertNotNull(findText(root, "QR70001"));

        RecyclerView parts = screen.findViewById(R.id.rcv_order_list);
        parts.getChildAt(0).findViewById(R.id.iv_agree_switch).performClick();
        ((EditText) screen.findViewById(R.id.edt_advice)).setText("刹车片另行处理");
        screen.findViewById(R.id.sl_submit).performClick();
        idle(screen);

        assertTrue(screen.isFinishing());
        assertEquals(2, Backend.get().find("confirmEntries", "id", "71001").get("confirmState").getAsInt());
        assertEquals(1, Backend.get().find("confirmEntries", "id", "71002").get("confirmState").getAsInt());

        ARouter.getInstance().build("/tool/main/backInventoryConfirmDetailRead").withString("id", "70001").navigation();
        View read = startNext().getWindow().getDecorView();
        assertNotNull(findText(read, "已确认"));
        assertNotNull(findText(read, "刹车片另行处理"));
    }
}
