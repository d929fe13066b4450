/*
 * Logs in from the launcher as T0001 and checks the Me tab's name and two counters once the server
 * answers, and that its 今日工单 row opens the order list at index 0.
 */
package com.garvivex.cos.me;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.me.activity.MeOrderListActivity;
import com.garvivex.cos.me.databinding.FragmentMeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The Me tab of the main screen: profile, counters, entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeTabTest {

    @Test
    public void meTabShowsProfileAndTodaysCountersAndOpensTodaysOrders() throws Exception {
        Fragment tab = Flow.tab(MeTestSupport.logIn("T0001"), "我的");
        FragmentMeBinding binding = Flow.field(tab, "mBinding");

        MeTestSupport.idleUntil(() -> "45.0".equals(binding.textView1.getText().toString()));
        assertEquals("张师傅", binding.textView.getText().toString());
        assertEquals("45.0", binding.textView1.getText().toString());
        assertEquals("63.0", binding.textView2.getText().toString());

        Flow.tap(tab.getView(), "今日工单");
        MeOrderListActivity orders = MeTestSupport.started();
        // The default of -1 makes the check fail when the intent carries no currentIndex.
        assertEquals(0, orders.getIntent().getIntExtra("currentIndex", -1));
    }
}
