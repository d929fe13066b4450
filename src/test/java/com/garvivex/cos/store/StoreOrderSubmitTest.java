package com.garvivex.cos.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.popupview.EditTextCenterPopup;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.order.OrderTestSupport;
import com.garvivex.cos.store.activity.SelectActivity;
import com.garvivex.cos.store.activity.StoreOrderSubmitActivity;
import com.garvivex.cos.store.databinding.ActivityStoreOrderSubmitBinding;
import com.garvivex.cos.store.databinding.ActivityStoreOrderSubmitBindingImpl;
import com.garvivex.cos.store.fragment.StoreDealOrderFragment;
import com.garvivex.cos.store.fragment.StoreReceiveOrderFragment;
import com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Handling a grabbed store order: call the customer, pre-check the vehicle, then repair it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StoreOrderSubmitTest {

    /**
     * The pre-check of a grabbed order, then its repair: the pre-checked order waits in the
     * repairman's pending list (开始维修), who repairs it with a part of the vehicle's series paid by
     * the customer; the order ends done and the part leaves the stock.
     */
    @Test
    public void preCheckedOrderIsRepairedWithAPartAndThePartGoesOutOfStock() throws Exception {
        // an order waiting for pre-check, grabbed by this repairman
        Fragment tab = StoreTestSupport.storeTab("T0002");
        OrderTestSupport.idleUntil(() -> SPUtils.get(tab.requireContext(), "part_info_list", "").toString().contains("前刹车片"));
        StoreOrderSubmitActivity screen = StoreTestSupport.pendingOrder(tab, "A004");
        JsonObject row = Backend.get().find("queueorders", "id", "60004");

        // the VIN on the order fills in the sold vehicle
        StoreOrderSubmitViewModel vm = ((ActivityStoreOrderSubmitBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.submit))).getViewModel();
        StoreTabTest.waitFor(() -> !"".equals(vm.vehicleType.get()));
        assertEquals("电动自行车 A3", vm.vehicleType.get());

        screen.findViewById(R.id.call).performClick();
        StoreTabTest.waitFor(() -> row.has("calls"));
        assertEquals(1, row.get("calls").getAsInt());

        screen.findViewById(R.id.submit).performClick();
        StoreTabTest.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(12, row.get("orderStatus").getAsInt());
        assertEquals("2026-01-10", row.get("manufactureDate").getAsString());
        assertEquals("T0002", row.get("operatCode").getAsString());

        // back on the store tab, the pending list (reloaded) offers the pre-checked order's repair
        OrderTestSupport.backTo(tab.requireActivity());
        RecyclerView pending = tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreDealOrderFragment).findFirst().get().getView().findViewById(R.id.rv);
        OrderTestSupport.idleUntil(() -> Flow.findText(OrderTestSupport.laidOut(pending), "开始维修") != null);
        StoreOrderSubmitActivity repair = StoreTestSupport.pendingOrder(tab, "A004");
        StoreOrderSubmitViewModel repairing = ((ActivityStoreOrderSubmitBinding) DataBindingUtil.findBinding(repair.findViewById(R.id.submit))).getViewModel();
        RecyclerView parts = repair.findViewById(R.id.fitting_list);
        // the order is loaded, its VIN checked (the order names the vehicle type at once, the check's
        // answer brings the series) and its repair service ticked, which shows the part rows
        StoreTabTest.waitFor(() -> "A系列".equals(repairing.series.get()) && "电动自行车 A3".equals(repairing.vehicleType.get())
                && Boolean.TRUE.equals(repairing.isFittingShow.get()));

        // the part is paid by the customer, then picked with its fault in the part selector, which
        // offers the parts of the vehicle's series (A系列)
        firstRow(parts).findViewById(R.id.invalid).performClick();
        firstRow(parts).findViewById(R.id.layout_fitting_name).performClick();
        SelectActivity select = OrderTestSupport.started();
        RecyclerView categories = select.findViewById(R.id.rcv_accessory_list);
        OrderTestSupport.idleUntil(() -> Flow.findText(OrderTestSupport.laidOut(categories), "电气") != null);
        OrderTestSupport.click(categories, "制动");
        StoreTabTest.waitFor(() -> ((RecyclerView) select.findViewById(R.id.rcv_accessory_content)).getChildCount() == 1);
        RecyclerView groups = select.findViewById(R.id.rcv_accessory_content);
        firstRow(groups).performClick();
        StoreTabTest.waitFor(() -> ((RecyclerView) groups.getChildAt(0).findViewById(R.id.rcv_detail)).getChildCount() == 2);
        ((RecyclerView) groups.getChildAt(0).findViewById(R.id.rcv_detail)).getChildAt(0).performClick();
        assertTrue(select.isFinishing());
        assertEquals("前刹车片", repairing.fittingEntities.get(0).getPartsName());

        // the new part is taken from the store by its code
        firstRow(parts).findViewById(R.id.edit_fitting_checkout).performClick();
        StoreTabTest.waitFor(() -> StoreTabTest.find(repair.getWindow().getDecorView(), EditTextCenterPopup.class) != null);
        EditTextCenterPopup code = StoreTabTest.find(repair.getWindow().getDecorView(), EditTextCenterPopup.class);
        ((EditText) code.findViewById(R.id.inputEdt)).setText("YD-BRAKE-0001");
        code.findViewById(R.id.tv_confirm).performClick();
        StoreTabTest.waitFor(() -> "35.00".equals(repairing.fittingFee.get()));

        ((EditText) repair.findViewById(R.id.man_hour_fee)).setText("20");
        ((EditText) repair.findViewById(R.id.derivative)).setText("5");
        repair.findViewById(R.id.submit).performClick();
        StoreTabTest.waitFor(repair::isFinishing);

        // the order is done with its part and total, the part left the stock and the customer was told
        assertTrue(repair.isFinishing());
        assertEquals(-1, row.get("orderStatus").getAsInt());
        assertEquals("60.00", row.get("totalMoney").getAsString());
        // no wash was asked for, and the order does not claim one
        assertFalse(row.get("repairType").getAsString().contains("洗车"));
        JsonObject entry = row.getAsJsonArray("repairOrderEntrys").get(0).getAsJsonObject();
        assertEquals("前刹车片", entry.get("partsName").getAsString());
        assertEquals("磨损", entry.get("reasonDesc").getAsString());
        JsonArray sold = Backend.get().table("retailorders");
        assertEquals(1, sold.size());
        JsonObject line = sold.get(0).getAsJsonObject().getAsJsonArray("listRetailD").get(0).getAsJsonObject();
        assertEquals("YD-BRAKE-0001", line.get("itemCode").getAsString());
        assertEquals("13900000002", sold.get(0).getAsJsonObject().getAsJsonObject("retailCust").get("phone").getAsString());
        assertTrue(row.get("pushed").getAsBoolean());
    }

    @Test
    public void preCheckRefusesAPurchaseBeforeManufactureAndSendsNothing() throws Exception {
        // the order waits for the pre-check of repairman T0003, whom the seed has not
        StoreTestSupport.account("T0003", "01", "S0001");
        StoreOrderSubmitActivity screen = StoreTestSupport.pendingOrder(StoreTestSupport.storeTab("T0003"), "A005");
        JsonObject row = Backend.get().find("queueorders", "id", "60005");
        StoreOrderSubmitViewModel vm = ((ActivityStoreOrderSubmitBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.submit))).getViewModel();
        StoreTabTest.waitFor(() -> "2026-01-10".equals(vm.exFactoryDate.get()));

        // the order carries no purchase date: the one picked lies before the manufacture date
        vm.purchaseDate.set("2025-12-31");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("购车日期不能小于生产日期", ShadowToast.getTextOfLatestToast());
        assertEquals(11, row.get("orderStatus").getAsInt());
        assertFalse(screen.isFinishing());
    }
    /** Leaving an order under repair holds it (挂起): it is kept as pending with what was typed, and only there. */
    @Test
    public void leavingARepairHoldsTheOrderAndThePendingListStillHasIt() throws Exception {
        // the store's waiting order went to another repairman: the receive list offers his own orders
        JsonObject taken = Backend.get().find("queueorders", "id", "60001");
        taken.addProperty("orderStatus", 11);
        taken.addProperty("repairManCode", "T0002");
        Fragment tab = StoreTestSupport.storeTab("T0001");
        StoreOrderSubmitActivity screen = StoreTestSupport.pendingOrder(tab, "A003");
        JsonObject row = Backend.get().find("queueorders", "id", "60003");
        StoreOrderSubmitViewModel vm = ((ActivityStoreOrderSubmitBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.submit))).getViewModel();
        StoreTabTest.waitFor(() -> "LGX00000000000002".equals(vm.vinCode.get()));
        assertEquals("挂起", vm.backActionTxt.get());

        java.lang.reflect.Field remark = ActivityStoreOrderSubmitBindingImpl.class.getDeclaredField("mboundView16");
        remark.setAccessible(true);
        ((EditText) remark.get(DataBindingUtil.findBinding(screen.findViewById(R.id.submit)))).setText("等配件");
        screen.findViewById(R.id.back).performClick();
        StoreTabTest.waitFor(screen::isFinishing);
        assertEquals(16, row.get("orderStatus").getAsInt());
        assertEquals("等配件", row.get("remark").getAsString());

        // back on the store tab, its pending list (reloaded) goes on offering it (before the order that
        // arrived at the store), the receive list (reloaded) not
        RecyclerView receive = tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreReceiveOrderFragment).findFirst().get().getView().findViewById(R.id.rv);
        RecyclerView.Adapter<?> before = receive.getAdapter();
        OrderTestSupport.backTo(tab.requireActivity());
        RecyclerView pending = tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreDealOrderFragment).findFirst().get().getView().findViewById(R.id.rv);
        StoreTabTest.waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 2 && receive.getAdapter() != before);
        assertEquals(0, receive.getAdapter().getItemCount());
        View held = firstRow(pending);
        assertEquals("A003", ((TextView) held.findViewById(R.id.order_no)).getText().toString());
        assertEquals("继续处理", ((TextView) held.findViewById(R.id.txt_action)).getText().toString());
    }

    /** A discount typed as an amount stays that amount when the bill is priced again (another fee typed). */
    @Test
    public void aTypedDiscountAmountStaysWhenTheBillIsPricedAgain() throws Exception {
        StoreOrderSubmitActivity screen = StoreTestSupport.pendingOrder(StoreTestSupport.storeTab("T0001"), "A003");
        StoreOrderSubmitViewModel vm = ((ActivityStoreOrderSubmitBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.submit))).getViewModel();
        StoreTabTest.waitFor(() -> Boolean.TRUE.equals(vm.isFittingShow.get()));

        // the part row's unit price is typed: 35
        firstRow(screen.findViewById(R.id.fitting_list)).findViewById(R.id.layout_price).performClick();
        StoreTabTest.waitFor(() -> StoreTabTest.find(screen.getWindow().getDecorView(), EditTextCenterPopup.class) != null);
        EditTextCenterPopup price = StoreTabTest.find(screen.getWindow().getDecorView(), EditTextCenterPopup.class);
        ((EditText) price.findViewById(R.id.inputEdt)).setText("35");
        price.findViewById(R.id.tv_confirm).performClick();
        StoreTabTest.waitFor(() -> "35.00".equals(vm.fittingFee.get()));

        // a discount of 5 is typed, then the man-hour fee
        EditText discount = screen.findViewById(R.id.discount);
        discount.requestFocus();
        discount.setText("5");
        EditText hours = screen.findViewById(R.id.man_hour_fee);
        hours.requestFocus();
        hours.setText("20");
        assertEquals("5", vm.discountFee.get());
        assertEquals("50.00", vm.totalFee.get());
    }

    /** The first row of a list, laid out as the screen shows it. */
    private static android.view.View firstRow(RecyclerView list) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }
}
