package com.garvivex.cos.order;

import static com.garvivex.cos.order.OrderTestSupport.click;
import static com.garvivex.cos.order.OrderTestSupport.idleUntil;
import static com.garvivex.cos.order.OrderTestSupport.mainTab;
import static com.garvivex.cos.order.OrderTestSupport.popup;
import static com.garvivex.cos.order.OrderTestSupport.rows;
import static com.garvivex.cos.order.OrderTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.RelatedVehicleEntity;
import com.garvivex.cos.common.popupview.NewOrderBottomPopup;
import com.garvivex.cos.common.popupview.SimpleGridSelectorPopup;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.main.MainActivity;
import com.garvivex.cos.me.MeTestSupport;
import com.garvivex.cos.order.activity.CarTypeViewActivity;
import com.garvivex.cos.order.activity.OrderDetailActivity;
import com.garvivex.cos.order.activity.OrderSubmitActivity;
import com.garvivex.cos.order.activity.SelectActivity;
import com.garvivex.cos.order.fragment.DealOrderFragment;
import com.garvivex.cos.order.fragment.ReceiveOrderFragment;
import com.garvivex.cos.order.adapter.CarTypeViewAdapter;
import com.garvivex.cos.order.adapter.OrderAdapter;
import com.garvivex.cos.order.databinding.ActivitySelectOrderBinding;
import com.garvivex.cos.order.databinding.ActivitySubmitOrderBinding;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The work-order tab's (救援) screens, each opened from the tab after the login. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @After
    public void tearDown() {
        OrderTestSupport.closeScreens();
    }

    /**
     * On the main screen's rescue tab a new order of the repair man's own is made and its QR
     * code shown; the customer saved on it, the main screen opens the order's submit screen with his
     * vehicle. The handle list's own actions: the new order, under repair, is closed from its
     * row at once and leaves the list.
     */
    @Test
    public void newOrderShowsItsQrCodeTakesTheCustomerAndCloses() throws Exception {
        MainActivity host = mainTab("T0001", "救援");
        host.findViewById(R.id.constraintLayout2).performClick();
        popup(host, ConfirmPopupView.class).tv_confirm.performClick();

        NewOrderBottomPopup card = popup(host, NewOrderBottomPopup.class);
        ImageView qr = card.findViewById(R.id.qrcodeIv);
        Drawable placeholder = qr.getDrawable();
        JsonObject[] made = new JsonObject[1];
        idleUntil(() -> (made[0] = Backend.get().find("workOrders", "orderSource", "自建")) != null && qr.getDrawable() != placeholder);
        assertEquals("T0001", made[0].get("repairManCode").getAsString());

        ((EditText) card.findViewById(R.id.userEdt)).setText("周先生");
        ((EditText) card.findViewById(R.id.phoneEdt)).setText("13900000008");
        card.findViewById(R.id.saveTv).performClick();
        idleUntil(() -> !card.isShow() && made[0].get("customerPhone").getAsString().equals("13900000008"));

        OrderSubmitActivity screen = started();
        ActivitySubmitOrderBinding form = DataBindingUtil.findBinding(screen.findViewById(R.id.submit));
        idleUntil(() -> "LGX00000000000010".equals(form.vinEdt.getText().toString()));
        // its row in the handle list: the customer, and no fault type yet
        String code = made[0].get("orderCode").getAsString();
        RecyclerView list = rows(host, DealOrderFragment.class);
        idleUntil(() -> ((OrderAdapter) list.getAdapter()).getData().stream().anyMatch(o -> o.getOrderCode().equals(code)));
        View row = OrderTestSupport.row(list, code);
        assertTrue(OrderTestSupport.shows(row, "客户电话：13900000008"));
        assertTrue(OrderTestSupport.shows(row, "故障类型："));

        assertEquals("维修开始", made[0].get("orderStatus").getAsString());
        row.findViewById(R.id.closeOrderTv).performClick();
        idleUntil(() -> made[0].get("statusCode").getAsString().equals("7"));
        idleUntil(() -> ((OrderAdapter) list.getAdapter()).getData().stream().noneMatch(o -> o.getOrderCode().equals(code)));
        assertEquals("T0001", made[0].get("operatCode").getAsString());
    }

    /**
     * The director of the store that dispatches (S0007) has 派单 on an open order's row; its
     * detail, opened from the row, shows the vehicle type and the distance and hands the order to
     * the store's repair man, who then has it in his list.
     */
    @Test
    public void detailAssignsTheOrderToARepairMan() throws Exception {
        MainActivity host = mainTab("T0009", "救援");
        View row = rows(host, ReceiveOrderFragment.class).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.line2Layout).getVisibility());
        row.findViewById(R.id.orderLayout).performClick();

        OrderDetailActivity detail = started();
        String shown = MeTestSupport.texts(detail.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains("车型：电动摩托车 M2\n") && shown.matches("(?s).*救援距离：[0-9.]+k?m\n.*"));
        idleUntil(() -> !SPUtils.get(detail, "repairManList", "").toString().isEmpty());
        Flow.tap(detail.findViewById(R.id.line2Layout), "派单");
        click(popup(detail, BottomListPopupView.class), "郑师傅");
        idleUntil(detail::isFinishing);
        assertEquals("T0010", Backend.get().find("workOrders", "id", "70004").get("repairManCode").getAsString());

        SPUtils.clear(host); // the repair man's own phone, where no screen of the director's waits
        shadowOf(host.getApplication()).clearNextStartedActivities();
        RecyclerView his = rows(mainTab("T0010", "救援"), ReceiveOrderFragment.class);
        assertEquals("RO202612170004", ((OrderAdapter) his.getAdapter()).getData().get(0).getOrderCode());
    }

    /**
     * The handle list's other actions: the appointment waiting for the repair man, received
     * from its row (once the phone has its position), is in hand as 已接单; given a new time (date,
     * then time picked) it is stored and shown on its row; returned (confirmed) it goes back and
     * leaves the list.
     */
    @Test
    public void receivedAppointmentChangesItsTimeAndIsReturned() throws Exception {
        JsonObject order = Backend.get().find("workOrders", "id", "70003");
        MainActivity host = mainTab("T0001", "救援");
        OrderTestSupport.row(rows(host, ReceiveOrderFragment.class), "RO202612170003").findViewById(R.id.receive1Tv).performClick();
        RecyclerView list = rows(host, DealOrderFragment.class);
        OrderTestSupport.located(host, () -> ((OrderAdapter) list.getAdapter()).getData().stream().anyMatch(o -> o.getOrderCode().equals("RO202612170003")));
        assertEquals("已接单", order.get("orderStatus").getAsString());
        assertEquals(View.GONE, OrderTestSupport.row(list, "RO202612170003").findViewById(R.id.line1Layout).getVisibility());
        OrderTestSupport.row(list, "RO202612170003").findViewById(R.id.changeTime1Tv).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(2026, 11, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> order.get("resuceTime").getAsString().equals("2026-12-20 14:30:00"));
        idleUntil(() -> OrderTestSupport.shows(OrderTestSupport.row(list, "RO202612170003"), "预约时间：2026-12-20 14:30:00"));

        View row = OrderTestSupport.row(list, "RO202612170003");
        assertEquals(View.VISIBLE, row.findViewById(R.id.line4Layout).getVisibility());
        row.findViewById(R.id.applyDispatch1Tv).performClick();
        popup(host, ConfirmPopupView.class).tv_confirm.performClick();
        idleUntil(() -> order.get("statusCode").getAsString().equals("1"));
        idleUntil(() -> ((OrderAdapter) list.getAdapter()).getData().stream().noneMatch(o -> o.getOrderCode().equals("RO202612170003")));
        assertEquals("T0001", order.get("operatCode").getAsString());
    }

    /**
     * An order in hand, opened from its row, is completed: the customer's vehicle fills in
     * (the brand picker lists the brands, 查询车架号 fills a vehicle's dates), the part and its fault
     * are picked (SelectActivity), the part marked repaired, a cut of 0.5 taken off the amount due,
     * and the order submitted; the stand-in holds it completed with the part.
     */
    @Test
    public void orderInHandIsCompletedWithThePartPicked() throws Exception {
        MainActivity host = mainTab("T0001", "救援");
        idleUntil(() -> SPUtils.get(host, "part_info_list", "").toString().contains("前刹车片"));
        rows(host, DealOrderFragment.class).getChildAt(0).findViewById(R.id.orderDealTv).performClick();
        OrderSubmitActivity screen = started();
        ActivitySubmitOrderBinding form = DataBindingUtil.findBinding(screen.findViewById(R.id.submit));
        TextView vin = form.vinEdt;
        idleUntil(() -> "LGX00000000000010".equals(vin.getText().toString()));
        Flow.tap(form.getRoot(), "选择品牌");
        SimpleGridSelectorPopup brands = popup(screen, SimpleGridSelectorPopup.class);
        assertTrue(OrderTestSupport.shows(OrderTestSupport.laidOut(brands), "其他"));
        brands.findViewById(R.id.closeIv).performClick();
        vin.setText("LGX00000000000002");
        form.vinSearch.performClick();
        idleUntil(() -> "2025-10-12".equals(form.outboundDate.getText().toString()));

        RecyclerView partRows = form.orderSubmitPartRv;
        OrderTestSupport.laidOut(partRows).getChildAt(0).findViewById(R.id.fitting_name).performClick();
        SelectActivity select = started();
        ActivitySelectOrderBinding picker = DataBindingUtil.getBinding(((ViewGroup) select.findViewById(android.R.id.content)).getChildAt(0));
        click(OrderTestSupport.laidOut(picker.rcvAccessoryList), "制动");
        idleUntil(() -> OrderTestSupport.laidOut(picker.rcvAccessoryContent).getChildCount() > 0);
        click(picker.rcvAccessoryContent, "前刹车片");
        click(OrderTestSupport.laidOut(picker.rcvAccessoryContent), "磨损");
        assertTrue(select.isFinishing());

        idleUntil(() -> "前刹车片".equals(((TextView) OrderTestSupport.laidOut(partRows).getChildAt(0).findViewById(R.id.fitting_name)).getText().toString()));
        partRows.getChildAt(0).findViewById(R.id.repair).performClick();

        form.workingMoneyEdt.setText("30");
        form.relatedMoneyEdt.setText("0");
        form.discountEdt.setText("0");
        form.edtCut.setText("0.5"); // a cut under one keeps its leading zero and comes off the total
        idleUntil(() -> "29.50".equals(form.totalMoneyTv.getText().toString()));
        assertEquals("0.5", form.edtCut.getText().toString());
        screen.findViewById(R.id.submit).performClick();

        JsonObject order = Backend.get().find("workOrders", "id", "70002");
        OrderTestSupport.closesOnceLocated(screen);
        assertEquals("5", order.get("statusCode").getAsString());
        JsonObject entry = order.getAsJsonArray("repairOrderEntrys").get(0).getAsJsonObject();
        assertEquals("前刹车片", entry.get("partsName").getAsString());
        assertEquals("磨损", entry.get("reasonDesc").getAsString());
    }

    /**
     * 查看车型 on the row of an order that names no vehicle type lists the vehicles bought
     * under the customer's phone.
     */
    @Test
    public void rowShowsTheCustomersRelatedVehicles() throws Exception {
        MainActivity host = mainTab("T0001", "救援");
        Flow.tap(OrderTestSupport.row(rows(host, DealOrderFragment.class), "RO202612160009"), "查看车型");

        CarTypeViewActivity screen = started();
        RecyclerView rv = screen.findViewById(R.id.rv);
        List<String> bought = new ArrayList<>();
        for (JsonElement v : Backend.get().table("vehicles")) {
            if (v.getAsJsonObject().get("custPhone").getAsString().equals("13900000008")) {
                bought.add(v.getAsJsonObject().get("productName").getAsString());
            }
        }
        idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        List<String> shown = new ArrayList<>();
        for (RelatedVehicleEntity v : ((CarTypeViewAdapter) rv.getAdapter()).getData()) {
            shown.add(v.getMotorcycleType());
        }
        assertEquals(bought, shown);
        assertEquals(View.VISIBLE, rv.getVisibility());
    }
}
