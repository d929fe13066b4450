/*
 * Tests order messages of T0001. The seeded unread message with id 50001, opened from the first
 * row of the list, turns read and opens the order it names. An inserted message, opened through
 * its detail route, turns read there. A third message is then inserted, and the read-all control
 * clears every unread one. The JsonObjects held here are the Backend's own rows, so the waits see
 * server-side changes directly. message builds one unread new-order message for an order code and
 * inserts it.
 */
package com.garvivex.cos.message;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.backend.Backend;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.message.activity.OrderMessageDetailActivity;
import com.garvivex.cos.message.activity.OrderMessageListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Order messages — the list (the message tab's 工单消息), a message's detail, marking one and all read.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderMessageTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void listMarksOpenedMessageReadDetailMarksReadAndReadAll() throws Exception {
        JsonObject opened = Backend.get().find("orderMessages", "id", "50001"); // the seed's unread message
        JsonObject detailed = message("WO202612160102");
        // Counted after message has inserted its row, so the list must show that row as well.
        int count = MessageEndpointsRows.count("orderMessages");

        OrderMessageListActivity list = MessageTestSupport.openType(0, "工单消息");
        RecyclerView rv = list.findViewById(R.id.orderMessageRv);
        Flow.await(() -> rv.getAdapter().getItemCount() == count);
        Flow.await(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // Row 0 is expected to be the seeded message. Only that message may turn read, as the next
        // assertion checks on the inserted one.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shadow_layout).performClick();
        Flow.await(() -> opened.get("readStatus").getAsInt() == 1);
        assertEquals(0, detailed.get("readStatus").getAsInt());
        // the order's detail shows the order the message names
        View order = Flow.start(Flow.nextStarted()).getWindow().getDecorView();
        Flow.await(() -> Flow.findText(order, opened.get("orderCode").getAsString()) != null);

        // nothing of the app opens the message's own detail screen: its route is followed here
        ARouter.getInstance().build("/message/order/message/detail")
                .withString("id", detailed.get("id").getAsString()).withInt("readStatus", 0).withInt("index", count - 1)
                .withString("customerName", "李女士").withString("status", "待接单")
                .withString("address", "江苏省南京市玄武区北京东路8号").withString("createTime", "2026-12-16 10:00:00")
                .navigation();
        // navigation only records the intent. The activity is built from it here so that the
        // route's extras reach OrderMessageDetailActivity.
        OrderMessageDetailActivity detail = Robolectric.buildActivity(OrderMessageDetailActivity.class, Flow.nextStarted()).setup().get();
        assertEquals("李女士", ((TextView) detail.findViewById(R.id.userTv)).getText().toString());
        // Opening the detail with readStatus 0 is what marks the message read on the server.
        Flow.await(() -> detailed.get("readStatus").getAsInt() == 1);

        // This row is added after the list has loaded, so read-all is tested against a row the
        // screen did not fetch.
        message("WO202612160103");
        list.findViewById(R.id.readTv).performClick();
        // The check counts every unread T0001 row in the table, not only the rows the list shows.
        Flow.await(() -> MessageEndpointsRows.count("orderMessages", "readStatus", 0) == 0);
    }

    private static JsonObject message(String orderCode) {
        JsonObject message = new JsonObject();
        message.addProperty("repairManCode", "T0001");
        // orderId is "6" followed by the code from index 10. For "WO202612160102", substring(10)
        // is "0102", which gives "60102".
        message.addProperty("orderId", "6" + orderCode.substring(10));
        message.addProperty("orderCode", orderCode);
        message.addProperty("status", "待接单");
        message.addProperty("notificationTitle", "新工单提醒");
        message.addProperty("orderCreateTime", "2026-12-16 10:00:00");
        message.addProperty("readStatus", 0);
        message.addProperty("orderType", 1);
        message.addProperty("type", 1);
        // Returns what insert returns, and the test watches that object for readStatus changes.
        return Backend.get().insert("orderMessages", message);
    }
}
