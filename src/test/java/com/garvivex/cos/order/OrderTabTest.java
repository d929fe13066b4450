package com.garvivex.cos.order;

import static com.garvivex.cos.order.OrderTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.MainActivity;
import com.garvivex.cos.order.fragment.DealOrderFragment;
import com.garvivex.cos.order.fragment.OrderFragment;
import com.garvivex.cos.order.fragment.ReceiveOrderFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The work-order tab (救援 of the main screen) with its receive and handle lists and the
 * push (work status) switch.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTabTest {

    @Test
    public void tabListsOrdersToReceiveAndInHandAndSwitchesWorkStatus() throws Exception {
        MainActivity host = OrderTestSupport.mainTab("T0001", "救援");
        JsonObject user = Backend.get().find("users", "empCode", "T0001");

        idleUntil(() -> items(host, ReceiveOrderFragment.class) == 2 && items(host, DealOrderFragment.class) == 1);

        // the seed user has no work status yet (resting): the switch sets him working
        Fragment tab = host.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        tab.getView().findViewById(R.id.lottieView).performClick();
        idleUntil(() -> user.has("status1") && user.get("status1").getAsInt() == 2);
        assertEquals(2, SPUtils.get(host, "emp_work_status", -1));
    }

    /** The rows the tab's list page of that kind shows (-1 until it is there). */
    private static int items(FragmentActivity host, Class<? extends Fragment> kind) {
        for (Fragment tab : host.getSupportFragmentManager().getFragments()) {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (kind.isInstance(f) && f.getView() != null) {
                    RecyclerView rv = f.getView().findViewById(R.id.rv);
                    return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
                }
            }
        }
        return -1;
    }
}
