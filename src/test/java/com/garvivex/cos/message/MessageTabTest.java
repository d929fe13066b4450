/*
 * Drives the main screen's message tab for T0001. It reads the expected unread counts from the
 * Backend tables, waits for each row's badge to show them, opens the study type, then taps "全部已读"
 * and waits for every badge and every stored row to reach zero. row, text and badge read the list
 * by adapter position. badge returns "" while a position has no bound holder, so the awaits keep
 * polling instead of failing on a row that is not laid out yet.
 */
package com.garvivex.cos.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.cos.main.Flow;
import com.garvivex.cos.message.activity.NotiListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen's message tab (MessageProvider → MessageFragment) with its message types
 * and unread counts, and "read all".
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Test
    public void tabShowsUnreadCountsOpensATypeAndReadsAll() throws Exception {
        RecyclerView list = MessageTestSupport.messageTab();
        // A readStatus or status of 0 is what these counts take as unread; they are read from the
        // tables before the awaits compare the badges to them.
        String orderUnread = String.valueOf(MessageEndpointsRows.count("orderMessages", "readStatus", 0));
        String studyUnread = String.valueOf(MessageEndpointsRows.count("studyNotices", "status", 0));
        Flow.await(() -> badge(list, 0).equals(orderUnread));
        assertEquals("工单消息", text(list, 0, R.id.message_title));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.message_badge).getVisibility());
        // the unread three-guarantee and quality messages of the seed user are counted too
        Flow.await(() -> badge(list, 1).equals("1") && badge(list, 2).equals("1"));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.message_badge).getVisibility());
        // the study row lies below the screen's fold: scrolled to, as a user does
        list.scrollToPosition(3);
        Flow.await(() -> badge(list, 3).equals(studyUnread));

        // The click is expected to start NotiListActivity with the title and noticeType 5 as
        // extras. The test reads these from the recorded intent instead of launching the screen.
        row(list, 3).performClick();
        Intent intent = Flow.nextStarted();
        assertEquals(NotiListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("学习中心", intent.getStringExtra("title"));
        assertEquals(5, intent.getIntExtra("noticeType", -1));

        Flow.tap(list.getRootView(), "全部已读");
        // Row 3 is checked first because it is the row on screen after the scroll. Rows 0 to 2 get
        // bound holders again only after the scroll back.
        Flow.await(() -> badge(list, 3).equals("0"));
        list.scrollToPosition(0);
        Flow.await(() -> badge(list, 0).equals("0") && badge(list, 1).equals("0") && badge(list, 2).equals("0"));
        // Checks the server side as well: no order message of T0001 keeps readStatus 0.
        assertEquals(0, MessageEndpointsRows.count("orderMessages", "readStatus", 0));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.message_badge).getVisibility());
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.message_badge).getVisibility());
    }

    /**
     * Throws NullPointerException when the position has no bound holder, so callers use it only
     * after an await has seen the row.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static String badge(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? "" : text(list, position, R.id.message_badge);
    }
}
