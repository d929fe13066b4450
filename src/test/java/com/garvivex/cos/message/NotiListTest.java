/*
 * Tests the study-centre notice list reached from row 3 of the message tab. One unread notice is
 * inserted for T0001 first, so the list must show every stored row, the new one included. The test
 * taps the last row, waits for that notice's status to become 1, builds the detail screen from the
 * recorded intent and checks that it shows one picture per comma-separated entry. It then taps the
 * read-all control and waits until no unread notice is left.
 */
package com.garvivex.cos.message;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.backend.Backend;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.message.activity.NotiDetailActivity;
import com.garvivex.cos.message.activity.NotiListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A notice list (the study centre's, from its row of the message tab), a notice's detail, and
 * marking them read.
 */
@RunWith(RobolectricTestRunner.class)
public class NotiListTest {

    @Before
    public void setUp() {
        // A fresh Backend before each test keeps rows inserted and read flags set by another test
        // out of the counts.
        Backend.start();
    }

    @Test
    public void studyNoticesListOpenDetailAndReadAll() throws Exception {
        JsonObject notice = new JsonObject();
        notice.addProperty("repairManCode", "T0001");
        notice.addProperty("noticeTitle", "电池检测课程");
        notice.addProperty("noticeDetails", "study/a.png,study/b.png");
        notice.addProperty("createTime", "2026-12-16 08:00:00");
        notice.addProperty("status", 0);
        Backend.get().insert("studyNotices", notice);
        // Counted after the insert, so the number includes the new notice.
        int count = MessageEndpointsRows.count("studyNotices");

        NotiListActivity list = MessageTestSupport.openType(3, "学习中心");
        RecyclerView rv = list.findViewById(R.id.notiRv);
        Flow.await(() -> rv.getAdapter().getItemCount() == count);
        assertEquals("学习中心", ((TextView) list.findViewById(R.id.titleTv)).getText().toString());

        // The inserted notice is expected at the end of the list; scrolling creates its holder
        // before the click.
        rv.scrollToPosition(count - 1);
        Flow.await(() -> rv.findViewHolderForAdapterPosition(count - 1) != null);
        rv.findViewHolderForAdapterPosition(count - 1).itemView.findViewById(R.id.shadow_layout).performClick();
        // The wait reads the object passed to insert, so it relies on the table keeping and
        // updating that same object.
        Flow.await(() -> notice.get("status").getAsInt() == 1);
        Intent detail = Flow.nextStarted();
        assertEquals("study/a.png,study/b.png", detail.getStringExtra("urlList"));
        NotiDetailActivity pictures = Robolectric.buildActivity(NotiDetailActivity.class, detail).setup().get();
        // The two urlList entries, split at the comma, give two picture rows.
        assertEquals(2, ((RecyclerView) pictures.findViewById(R.id.notiRv)).getAdapter().getItemCount());

        list.findViewById(R.id.readTv).performClick();
        Flow.await(() -> MessageEndpointsRows.count("studyNotices", "status", 0) == 0);
    }
}
