/*
 * Checks that the notice-management screen, opened by its route after signing in, turns one notice
 * type off on the server when the switch on its row is tapped. flag reads the Backend's
 * noticeFlags table for employee T0001, and findList walks the screen's view tree to reach the
 * list. The test waits for the layout and the data before it asserts, because the list loads and
 * the server is written asynchronously.
 */
package com.garvivex.cos.me;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.backend.Backend;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.me.activity.NoticeManageActivity;
import com.garvivex.cos.order.OrderTestSupport;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The notice sounds, read from the server and switched one by one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NoticeManageTest {

    /**
     * Scans the noticeFlags rows for the T0001 row of the given type and returns its flag. The -1
     * returned when there is no such row matches neither 1 nor 0, so the waits keep polling until
     * the row exists.
     */
    private static int flag(int type) {
        for (JsonElement row : Backend.get().table("noticeFlags")) {
            JsonObject r = row.getAsJsonObject();
            if ("T0001".equals(r.get("empCode").getAsString()) && r.get("type").getAsInt() == type) {
                return r.get("flag").getAsInt();
            }
        }
        return -1;
    }

    @Test
    public void tappingASwitchTurnsThatNoticeOffOnTheServer() throws Exception {
        MeTestSupport.signIn();
        NoticeManageActivity screen = MeTestSupport.open(ARouter.getInstance().build("/me/noticeManage"));
        RecyclerView list = findList(screen.getWindow().getDecorView());
        // Waits until the list is laid out with five rows and type 1 starts on; tapping earlier
        // would find no child at index 0.
        MeTestSupport.idleUntil(() -> OrderTestSupport.laidOut(list) == list && list.getChildCount() == 5 && flag(1) == 1);
        assertEquals(1, flag(1));

        // The first row is expected to hold type 1, and clicking its switch sends the off state to
        // the server.
        list.getChildAt(0).findViewById(R.id.notice_switch).performClick();
        MeTestSupport.idleUntil(() -> flag(1) == 0);
        assertEquals(0, flag(1));
        // Type 2 staying at 1 shows that the tap changed only its own row's flag.
        assertEquals(1, flag(2));
    }

    /**
     * Searches depth-first and returns the first RecyclerView in child order, or null when the
     * tree holds none.
     */
    private static RecyclerView findList(android.view.View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
