package com.garvivex.cos.order;

import static com.garvivex.cos.order.OrderTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.cos.common.provider.IOrderProvider;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.order.fragment.DealOrderFragment;
import com.garvivex.cos.order.fragment.ReceiveOrderFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: the work-order tab (OrderProvider → OrderFragment, as the main screen takes it) with its
 * receive and handle lists and the push (work status) switch.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTabTest {

    private JsonObject user;

    @Before
    public void setUp() {
        user = OrderTestSupport.signIn();
    }

    @Test
    public void tabListsOrdersToReceiveAndInHandAndSwitchesWorkStatus() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment tab = ((IOrderProvider) ARouter.getInstance().build("/order/main").navigation()).getMainOrderFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        idleUntil(() -> items(host, ReceiveOrderFragment.class) == 1 && items(host, DealOrderFragment.class) == 1);

        tab.getView().findViewById(R.id.lottieView).performClick();
        idleUntil(() -> user.has("status1") && user.get("status1").getAsInt() == 3);
        assertEquals(3, SPUtils.get(host, "emp_work_status", 2));
    }

    /** The rows the list page of that kind shows (-1 until it is there). */
    private static int items(AppCompatActivity host, Class<? extends Fragment> kind) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && f.getView() != null) {
                RecyclerView rv = f.getView().findViewById(R.id.rv);
                return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
            }
        }
        return -1;
    }
}
