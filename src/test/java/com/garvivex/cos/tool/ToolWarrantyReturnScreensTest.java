package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.ToolMenuTest.findText;
import static com.garvivex.cos.tool.ToolMenuTest.idle;
import static com.garvivex.cos.tool.ToolTestSupport.openTool;
import static com.garvivex.cos.tool.ToolMenuTest.startNext;
import static com.garvivex.cos.tool.ToolMenuTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.garvivex.backend.Backend;
import com.garvivex.cos.tool.activity.backInventory.ScanInventoryResultActivity;
import com.garvivex.cos.tool.mvvm.factory.ToolViewModelFactory;
import com.garvivex.cos.tool.popupview.ConfirmTipCenterPopup;
import com.garvivex.cos.tool.popupview.SelectTipCenterPopup;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.huawei.hms.ml.scan.HmsScan;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The warranty, part-code and returned-parts tools through their screens, from the tools of the
 * 工具 tab, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolWarrantyReturnScreensTest {

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The camera may be used. */
    private static void withCamera() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Scans the bar code with the screen's scan button and runs the scan result screen it opens. */
    private static FragmentActivity scan(FragmentActivity create, int scanButton, String barCode) throws Exception {
        create.findViewById(scanButton).performClick();
        return scanned(create, barCode);
    }

    /** Scans the bar code with the scanner the screen opened last and runs the scan result screen it opens. */
    private static FragmentActivity scanned(FragmentActivity create, String barCode) throws Exception {
        HmsScan scanned = new HmsScan();
        scanned.originalValue = barCode;
        shadowOf(create).receiveResult(shadowOf(create).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", scanned));
        FragmentActivity result = Robolectric.buildActivity(ScanInventoryResultActivity.class,
                shadowOf(create).getNextStartedActivityForResult().intent).setup().get();
        idle(result);
        return result;
    }

    /** Opens the order from the returned-parts list, on its page of the list (swiped to), and runs its detail. */
    static FragmentActivity openOrder(String orderCode, int page) throws Exception {
        FragmentActivity list = openTool("返件清单");
        find(list.getWindow().getDecorView(), ViewPager2.class).setCurrentItem(page, false);
        idle(list);
        tap(list.getWindow().getDecorView(), orderCode);
        return startNext();
    }

    /** Hands the scan result screen's answer back to the screen that opened it. */
    private static void answer(FragmentActivity create, FragmentActivity result) throws Exception {
        shadowOf(create).receiveResult(result.getIntent(), shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        idle(create);
    }

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    /** The view models get this test's application (the factory keeps the first one it was given). */
    @Before
    public void freshViewModelFactory() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = ToolViewModelFactory.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * The warranty record of a part's bar code, with the motor number of the vehicle it was sold with;
     * a part of a vehicle reported damaged on unpacking shows the audit of that report and its photos.
     */
    @Test
    public void warrantyLookUpShowsThePartAndTheMotorNumber() throws Exception {
        FragmentActivity screen = openTool("三包鉴定");
        View root = screen.getWindow().getDecorView();

        ((EditText) screen.findViewById(R.id.barCodeEdt)).setText("BC100300001");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);

        assertNotNull(findText(root, "48V控制器"));
        assertNotNull(findText(root, "MT48V0000001"));

        ((EditText) screen.findViewById(R.id.barCodeEdt)).setText("BC100400001");
        screen.findViewById(R.id.btn_search).performClick();
        idle(screen);
        assertNotNull(findText(root, "整车开箱破损审核通过"));
        assertNotNull(findText(root, "PS202605020004"));
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rcv_pic)).getAdapter().getItemCount());
    }

    /** An old part code lists each vehicle type the part fits, once. */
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
     * The region's reply on the parts of an order waiting for confirmation, opened from the
     * order's detail: one part refused with a reason, the other agreed and sent back; the answer is
     * stored and reads back.
     */
    @Test
    public void regionsReplyIsAnsweredPartByPartAndReadsBack() throws Exception {
        tap(openOrder("FJ60001", 2).getWindow().getDecorView(), "QR70001");
        FragmentActivity screen = startNext();
        View root = screen.getWindow().getDecorView();
        assertNotNull(findText(root, "QR70001"));

        RecyclerView parts = screen.findViewById(R.id.rcv_order_list);
        parts.getChildAt(1).findViewById(R.id.rb_go_back).performClick();
        parts.getChildAt(0).findViewById(R.id.iv_agree_switch).performClick();
        idle(screen);
        ((EditText) screen.findViewById(R.id.edt_advice)).setText("刹车片另行处理");
        screen.findViewById(R.id.sl_submit).performClick();
        idle(screen);

        assertTrue(screen.isFinishing());
        assertEquals(2, Backend.get().find("confirmEntries", "id", "71001").get("confirmState").getAsInt());
        assertEquals(1, Backend.get().find("confirmEntries", "id", "71002").get("confirmState").getAsInt());
        // the agreed part goes back (退回) as chosen, though the list was redrawn after the choice
        assertEquals("0", Backend.get().find("confirmEntries", "id", "71002").get("disposal").getAsString());
        // the order leaves 待确认 (a part refused: 驳回), and so does the badge of the list's 待确认 tab
        assertEquals(4, Backend.get().find("returnOrders", "id", "60001").get("orderState").getAsInt());
        assertNull(find(openTool("返件清单").getWindow().getDecorView(), TabLayout.class).getTabAt(2).getBadge());

        tap(openOrder("FJ60001", 3).getWindow().getDecorView(), "QR70001");
        View read = startNext().getWindow().getDecorView();
        assertNotNull(findText(read, "已确认"));
        assertNotNull(findText(read, "刹车片另行处理"));
        assertNotNull(findText(read, "张师傅"));
    }

    /**
     * A new return order from the returned-parts list (the store returns to the nearest
     * base): a scanned part's warranty record shows, it joins the draft not to be returned, scanned
     * again it is appraised anew and marked for return, a long press on its row only asks to delete
     * it, dealer and base are chosen and the order is
     * generated; the list shows it with its part, and its detail who made it.
     */
    @Test
    public void scannedPartJoinsANewReturnOrder() throws Exception {
        withCamera();
        openTool("返件清单").findViewById(R.id.sl_create).performClick();
        FragmentActivity create = startNext();
        View root = create.getWindow().getDecorView();

        FragmentActivity result = scan(create, R.id.btn_scan, "BC100300001");
        assertNotNull(findText(result.getWindow().getDecorView(), "48V控制器"));
        result.findViewById(R.id.btn_false).performClick();
        answer(create, result);
        // the scanner opens again after a part joins: the same part, already in the draft, appraised anew
        result = scanned(create, "BC100300001");
        find(result.getWindow().getDecorView(), ConfirmTipCenterPopup.class).findViewById(R.id.sl_confirm).performClick();
        result.findViewById(R.id.sl_true).performClick();
        answer(create, result);
        // a long press on the part's row asks to delete it, and nothing more when the finger lifts
        View row = ((RecyclerView) create.findViewById(R.id.rcvOrderInfo)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle(create);
        assertNull(find(root, SelectTipCenterPopup.class));
        find(root, ConfirmTipCenterPopup.class).findViewById(R.id.btn_cancel).performClick();
        idle(create);

        create.findViewById(R.id.tv_reverse_dealer_content).performClick();
        idle(create);
        tap(root, "D0001-南京城东经销商");
        create.findViewById(R.id.tv_nearby_base_content).performClick();
        tap(root, "南京生产基地");
        create.findViewById(R.id.sl_confirm).performClick();
        // the popup's confirm area ("生成")
        find(root, ConfirmTipCenterPopup.class).findViewById(R.id.sl_confirm).performClick();
        idle(create);

        assertTrue(create.isFinishing());
        JsonObject part = Backend.get().find("returnParts", "barCode", "BC100300001");
        assertTrue(part.get("needReturn").getAsBoolean());
        JsonObject order = Backend.get().find("returnOrders", "tempId", part.get("tempId").getAsString());
        assertEquals("D0001", order.get("balanceDealerCode").getAsString());
        assertEquals("B01", order.get("baseCode").getAsString());

        FragmentActivity list = openTool("返件清单");
        tap(list.getWindow().getDecorView(), "故障件数量：1件(48V控制器)");
        View detail = startNext().getWindow().getDecorView();
        assertNotNull(findText(detail, "S0001-城东服务站"));
        assertNotNull(findText(detail, "张师傅"));
        assertNotNull(findText(detail, "南京基地"));
        assertNotNull(findText(detail, "48V控制器(BC100300001)"));
    }

    /**
     * T0006's store, whose dealer has it return by base (the list then opens
     * /tool/main/createBackInventory): the base a part goes back to is chosen on the scan result; his
     * list shows the order, and no other store's.
     */
    @Test
    public void partReturnedByBaseGoesToTheChosenBase() throws Exception {
        withCamera();
        openTool("T0006", "返件清单").findViewById(R.id.sl_create).performClick();
        FragmentActivity create = startNext();
        View root = create.getWindow().getDecorView();

        FragmentActivity result = scan(create, R.id.ivScan, "BC100200001");
        result.findViewById(R.id.sl_true).performClick();
        idle(result);
        tap(result.getWindow().getDecorView(), "无锡生产基地");
        answer(create, result);

        create.findViewById(R.id.tv_reverse_dealer_content).performClick();
        idle(create);
        tap(root, "D0004-南京城南经销商");
        create.findViewById(R.id.sl_confirm).performClick();
        find(root, ConfirmTipCenterPopup.class).findViewById(R.id.sl_confirm).performClick();
        idle(create);

        assertTrue(create.isFinishing());
        JsonObject part = Backend.get().find("returnParts", "barCode", "BC100200001");
        assertEquals("B02", part.get("returnBaseCode").getAsString());
        assertTrue(part.get("needReturn").getAsBoolean());
        JsonObject order = Backend.get().find("returnOrders", "tempId", part.get("tempId").getAsString());
        assertEquals("D0004", order.get("balanceDealerCode").getAsString());
        assertEquals(0, order.get("returnType").getAsInt());
        // his list holds his store's orders only
        View list = openTool("T0006", "返件清单").getWindow().getDecorView();
        assertNotNull(findText(list, order.get("orderCode").getAsString()));
        assertNull(findText(list, "FJ60000"));
    }

    /** From the returned-parts list, a waybill is filled in for an order, then a remark. */
    @Test
    public void waybillAndRemarkAreFilledInForAnOrder() throws Exception {
        FragmentActivity list = openTool("返件清单");
        View row = findText(list.getWindow().getDecorView(), "FJ60000");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }

        row.findViewById(R.id.btn_order_logistics).performClick();
        FragmentActivity logistics = startNext();
        logistics.findViewById(R.id.tvLogisticsContent).performClick();
        tap(logistics.getWindow().getDecorView(), "中通快递");
        ((EditText) logistics.findViewById(R.id.tvLogisticsPhoneContent)).setText("13900000005");
        ((EditText) logistics.findViewById(R.id.edtOrder1Content)).setText("ZT7000000001");
        // a second waybill: 添加 gives a row of its own, whose number is typed into it
        tap(logistics.getWindow().getDecorView(), "添加");
        idle(logistics);
        EditText second = ((RecyclerView) logistics.findViewById(R.id.rcvOrder)).getChildAt(0).findViewById(R.id.tv_order_1_content);
        second.requestFocus();
        second.setText("ZT7000000002");
        logistics.findViewById(R.id.sl_submit).performClick();
        idle(logistics);

        assertTrue(logistics.isFinishing());
        JsonObject waybill = Backend.get().find("logistics", "logisticCode", "ZT7000000001");
        assertEquals("60000", waybill.get("returnOrderId").getAsString());
        assertEquals("中通快递", waybill.get("logisticCompany").getAsString());
        assertEquals("60000", Backend.get().find("logistics", "logisticCode", "ZT7000000002").get("returnOrderId").getAsString());

        row.findViewById(R.id.btn_order_remarks).performClick();
        FragmentActivity remarks = startNext();
        ((EditText) remarks.findViewById(R.id.et_remarks_order)).setText("周五随车寄出");
        remarks.findViewById(R.id.sl_submit).performClick();
        idle(remarks);

        assertTrue(remarks.isFinishing());
        assertEquals("周五随车寄出", Backend.get().find("returnOrders", "id", "60000").get("remark").getAsString());
    }
}
