package com.garvivex.cos.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.me.activity.MeOrderDetailActivity;
import com.garvivex.cos.me.fragment.HistoryOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 2 and 3: the settlement orders of today and history (the Me tab's 今日工单), and one order's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeOrdersTest {

    private static View historyOf(FragmentActivity list) {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof HistoryOrderFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no history tab");
    }

    @Test
    public void todayAndHistoryListTheOrdersAndATapOpensTheDetail() throws Exception {
        Activity list = MeTestSupport.meRow(MeTestSupport.logIn("T0001"), "今日工单");
        View root = list.getWindow().getDecorView();
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(root).contains("RO202612170001"));
        assertTrue(MeTestSupport.texts(root), MeTestSupport.texts(root).contains("编号：RO202612170001"));

        // history runs from the first of the month to today, so today's order is in it too
        View history = historyOf((FragmentActivity) list);
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(history).contains("RO202612170001"));
        assertTrue(MeTestSupport.texts(history), MeTestSupport.texts(history).contains("RO202612170001"));

        View item = root.findViewById(R.id.orderItemLinearLayout);
        item.performClick();
        MeOrderDetailActivity detail = MeTestSupport.started();
        View page = detail.getWindow().getDecorView();
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(page).contains("前刹车片"));
        assertTrue(MeTestSupport.texts(page), MeTestSupport.texts(page).contains("RO202612170001"));
        assertTrue(MeTestSupport.texts(page).contains("￥45.00"));
        assertFalse(MeTestSupport.texts(page), MeTestSupport.texts(page).contains("￥null"));
    }
}
