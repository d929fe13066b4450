/*
 * Robolectric test of the Me tab's 今日工单 list for user T0001. It waits for the order RO202612170001
 * and checks the header's count and income totals. It then filters by 上门, which shows zero, and by
 * 到店, which shows the order again. Next it finds the same order in the history tab and opens its
 * detail page to check parts, amount and vehicle model. Every check reads the text gathered by
 * MeTestSupport.texts from a view tree, and failed assertions print that text as their message.
 */
package com.garvivex.cos.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.me.activity.MeOrderDetailActivity;
import com.garvivex.cos.me.fragment.HistoryOrderFragment;
import com.garvivex.cos.me.view.TodayOrderFilterView;
import com.lxj.xpopup.impl.BottomListPopupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The settlement orders of today and history (the Me tab's 今日工单), and one order's detail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeOrdersTest {

    /**
     * Looks the history tab up by type among the activity's attached fragments and returns its
     * root view; throws AssertionError if no fragment of that type is present.
     */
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
        // the header's 今日收入 adds the orders' incomes, as the Me tab's does
        String header = "1\n45.00\n今日收入(元)";
        assertTrue(MeTestSupport.texts(root), MeTestSupport.texts(root).contains(header));
        // the filter by type: 上门 lists none of today's orders, 到店 (code 5) the store order
        for (String type : new String[]{"上门", "到店"}) {
            // Each round reopens the filter panel, opens its type list, picks the type, then
            // confirms with 查询.
            list.findViewById(R.id.filterTv).performClick();
            TodayOrderFilterView filter = MeTestSupport.find(root, TodayOrderFilterView.class);
            filter.findViewById(R.id.orderTypeTv).performClick();
            Flow.tap(MeTestSupport.find(root, BottomListPopupView.class), type);
            Flow.tap(filter, "查询");
            // 上门 matches none of today's orders, so the header falls to 0 and 0.00; 到店 brings back
            // the one-order header.
            String shows = type.equals("到店") ? header : "0\n0.00\n今日收入(元)";
            MeTestSupport.idleUntil(() -> MeTestSupport.texts(root).contains(shows));
            assertTrue(MeTestSupport.texts(root), MeTestSupport.texts(root).contains(shows));
        }

        // history runs from the first of the month to today, so today's order is in it too
        View history = historyOf((FragmentActivity) list);
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(history).contains("RO202612170001"));
        assertTrue(MeTestSupport.texts(history), MeTestSupport.texts(history).contains("RO202612170001"));

        // findViewById returns the first matching row in the tree, here the only order listed.
        View item = root.findViewById(R.id.orderItemLinearLayout);
        item.performClick();
        MeOrderDetailActivity detail = MeTestSupport.started();
        View page = detail.getWindow().getDecorView();
        MeTestSupport.idleUntil(() -> MeTestSupport.texts(page).contains("前刹车片"));
        assertTrue(MeTestSupport.texts(page), MeTestSupport.texts(page).contains("RO202612170001"));
        assertTrue(MeTestSupport.texts(page).contains("￥45.00"));
        assertTrue(MeTestSupport.texts(page), MeTestSupport.texts(page).contains("电动自行车 A1")); // the maker's vehicle shows its model
        // Rules out an amount missing from the order and printed as the word null.
        assertFalse(MeTestSupport.texts(page), MeTestSupport.texts(page).contains("￥null"));
    }
}
