/*
 * Drives the store tab in Robolectric against seeded backend rows: each test logs a user in
 * through StoreTestSupport, waits for the receive list to load, lays the RecyclerView out by hand
 * so its rows exist, clicks row buttons, then checks both the list and the backend rows those
 * clicks changed. waitFor lets background loads reach the UI by idling the main looper between
 * checks, and find locates popups attached to the activity window. The tests rely on seeded queue
 * orders 60001, 60002, 60006 and 60008 and work order 70501, and on accounts made by
 * StoreTestSupport.account.
 */
package com.garvivex.cos.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvivex.backend.Backend;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.order.activity.OrderSubmitActivity;
import com.garvivex.cos.order.mvvm.viewmodel.OrderSubmitViewModel;
import com.garvivex.cos.order.OrderTestSupport;
import com.garvivex.cos.store.activity.StoreOrderSubmitActivity;
import com.garvivex.cos.store.fragment.StoreDealOrderFragment;
import com.garvivex.cos.store.widget.SelectQuitReasonPopUp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The store tab with its receive, pending and wash lists, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StoreTabTest {

    /**
     * Polls every 20 ms for at most 10 seconds; on timeout it returns without throwing, so the
     * assertion that follows is what reports a condition that never held.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // Idling after each sleep runs callbacks posted to the main thread meanwhile, such as
            // adapter updates from a finished load, before the next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The store director (emp_type 06) both repairs and washes. */
    @Test
    public void receiveListGrabsPreCheckAndFinishesWashPendingListShowsHeldOrder() throws Exception {
        // Logs T0005 in and returns the StoreFragment behind the main screen's 到店 tab.
        Fragment tab = StoreTestSupport.storeTab("T0005");

        // The pager's first page holds the receive list, and the search through the pager's tree
        // returns the first rv it meets.
        RecyclerView receive = tab.getView().findViewById(R.id.view_pager).findViewById(R.id.rv);
        // Both checks are needed: the adapter may still be null before the first load, and the
        // seed puts two rows in this user's list.
        waitFor(() -> receive.getAdapter() != null && receive.getAdapter().getItemCount() == 2);
        // No real frame pass runs under Robolectric, so the list is measured and laid out at
        // 1080x1920 here; this is what lets getChildAt reach the rows.
        receive.measure(1080, 1920);
        receive.layout(0, 0, 1080, 1920);
        // the queue order waiting for pre-check, then the wash order
        View precheck = receive.getChildAt(0);
        assertEquals("开始预检", ((TextView) precheck.findViewById(R.id.txt_action)).getText().toString());
        assertEquals("A001", ((TextView) precheck.findViewById(R.id.order_no)).getText().toString());
        assertEquals("完成洗车", ((TextView) receive.getChildAt(1).findViewById(R.id.txt_action)).getText().toString());

        // finish the wash: the order leaves the list
        receive.getChildAt(1).findViewById(R.id.start_to_deal).performClick();
        // Finishing the wash takes the row out, so the count drops from 2 to 1 and the pre-check
        // order becomes child 0.
        waitFor(() -> receive.getAdapter().getItemCount() == 1);
        // The backend row of the washed order is expected to end with orderStatus -1.
        assertEquals(-1, Backend.get().find("queueorders", "id", "60002").get("orderStatus").getAsInt());

        // grab the pre-check: the order is the repairman's and its screen opens with the row
        receive.getChildAt(0).findViewById(R.id.start_to_deal).performClick();
        // Grabbing starts StoreOrderSubmitActivity, and the row's StoreEntity travels under the
        // extra key store_data.
        Intent started = OrderTestSupport.nextStarted();
        assertEquals(StoreOrderSubmitActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("60001", ((StoreEntity) started.getSerializableExtra("store_data")).getId());
        // Grabbing assigns the order to the logged-in user and moves its orderStatus to 11.
        assertEquals("T0005", Backend.get().find("queueorders", "id", "60001").get("repairManCode").getAsString());
        assertEquals(11, Backend.get().find("queueorders", "id", "60001").get("orderStatus").getAsInt());

        // the pending tab: the orders this repairman holds, the one just grabbed, then the order that
        // arrived at the store (到店), with 关闭工单 and 录入
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        // The pending list belongs to the StoreDealOrderFragment child of the tab; get() throws if
        // the pager has not yet created that page.
        Fragment deal = tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreDealOrderFragment).findFirst().get();
        RecyclerView pending = deal.getView().findViewById(R.id.rv);
        waitFor(() -> pending.getAdapter() != null && pending.getAdapter().getItemCount() == 2);
        // Row 0 is the order just grabbed, so row 1 is the one that arrived at the store.
        View arrived = OrderTestSupport.laidOut(pending).getChildAt(1);
        assertEquals(View.VISIBLE, arrived.findViewById(R.id.close_arrival).getVisibility());
        assertEquals("录入", ((TextView) arrived.findViewById(R.id.arrival_action_text)).getText().toString());

        // 录入 opens the order's entry screen, which loads it; 关闭工单 closes it and it leaves the list
        arrived.findViewById(R.id.deal_arrival).performClick();
        OrderSubmitActivity entry = OrderTestSupport.started();
        // Reads the entry screen's mViewModel field so the test can wait on the order it loads.
        OrderSubmitViewModel form = Flow.field(entry, "mViewModel");
        // The entry screen loads the order asynchronously, so the check waits until
        // orderPauseEntity is set.
        waitFor(() -> form.orderPauseEntity != null);
        assertEquals("70501", form.orderPauseEntity.getId());
        arrived.findViewById(R.id.close_arrival).performClick();
        waitFor(() -> pending.getAdapter().getItemCount() == 1);
        assertEquals(1, pending.getAdapter().getItemCount());
        // Closing the order leaves its work order row with statusCode 7.
        assertEquals("7", Backend.get().find("workOrders", "id", "70501").get("statusCode").getAsString());
    }

    @Test
    public void washerSeesOnlyWashesAndCancellingAWashAsksFirstAndKeepsTheRepair() throws Exception {
        // Adds user T0012 with emp type 02 in store S0002; the store row is inserted only if the
        // seed lacks it.
        StoreTestSupport.account("T0012", "02", "S0002");
        Fragment tab = StoreTestSupport.storeTab("T0012");
        FragmentActivity host = tab.requireActivity();
        ViewPager pager = tab.getView().findViewById(R.id.view_pager);
        // For this role the pager shows one page, so the receive list is the only list.
        assertEquals(1, pager.getAdapter().getCount());
        RecyclerView receive = pager.findViewById(R.id.rv);
        waitFor(() -> receive.getAdapter() != null && receive.getAdapter().getItemCount() == 1);
        receive.measure(1080, 1920);
        receive.layout(0, 0, 1080, 1920);

        receive.getChildAt(0).findViewById(R.id.cancel).performClick();
        // The confirm popup attaches to the window's decor view, not to the tab, so the search
        // starts there.
        waitFor(() -> find(host.getWindow().getDecorView(), ConfirmPopupView.class) != null);
        find(host.getWindow().getDecorView(), ConfirmPopupView.class).tv_confirm.performClick();
        waitFor(() -> receive.getAdapter().getItemCount() == 0);
        // Cancelling only the wash keeps the order as a repair: isWash becomes 0, repairType 维修
        // and orderStatus 12.
        com.google.gson.JsonObject row = Backend.get().find("queueorders", "id", "60006");
        assertEquals(0, row.get("isWash").getAsInt());
        assertEquals("维修", row.get("repairType").getAsString());
        assertEquals(12, row.get("orderStatus").getAsInt());
    }

    @Test
    public void cancellingAnOrderInRepairAsksForTheReasonAndSendsThePickedOne() throws Exception {
        // an order in repair held by a repairman of store S0003
        StoreTestSupport.account("T0013", "01", "S0003");
        // Changes the seeded row before the tab opens so that its first load shows order 60008 as
        // held by T0013.
        Backend.get().find("queueorders", "id", "60008").addProperty("repairManCode", "T0013");
        Fragment tab = StoreTestSupport.storeTab("T0013");
        FragmentActivity host = tab.requireActivity();
        RecyclerView receive = tab.getView().findViewById(R.id.view_pager).findViewById(R.id.rv);
        waitFor(() -> receive.getAdapter() != null && receive.getAdapter().getItemCount() == 1);
        receive.measure(1080, 1920);
        receive.layout(0, 0, 1080, 1920);

        receive.getChildAt(0).findViewById(R.id.cancel).performClick();
        waitFor(() -> find(host.getWindow().getDecorView(), SelectQuitReasonPopUp.class) != null);
        SelectQuitReasonPopUp reasons = find(host.getWindow().getDecorView(), SelectQuitReasonPopUp.class);
        RecyclerView list = reasons.findViewById(R.id.list);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Picks the third reason (index 2), which the assertions below expect to be saved as 缺件.
        list.getChildAt(2).findViewById(R.id.root).performClick();
        reasons.findViewById(R.id.submit).performClick();
        waitFor(() -> receive.getAdapter().getItemCount() == 0);
        com.google.gson.JsonObject row = Backend.get().find("queueorders", "id", "60008");
        // The cancel records orderStatus -2, the chosen reason and the cancelling user in
        // operatCode.
        assertEquals(-2, row.get("orderStatus").getAsInt());
        assertEquals("缺件", row.get("cancelReason").getAsString());
        assertEquals("T0013", row.get("operatCode").getAsString());
    }

    /**
     * Searches depth-first with the view itself checked first, then each child in index order; it
     * returns the first match and null when none exists.
     */
    static <T> T find(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
