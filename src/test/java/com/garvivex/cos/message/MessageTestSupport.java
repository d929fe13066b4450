package com.garvivex.cos.message;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.backend.Backend;
import com.garvivex.cos.main.Flow;

/**
 * What the message tests share: the backend stand-in, the seed user T0001 logged in from the
 * launcher and his main screen's message tab.
 */
final class MessageTestSupport {

    private MessageTestSupport() {
    }

    /**
     * Logs in from the launcher as T0001 (the phone lets the app use the location) and taps the main
     * screen's 消息 tab; returns its list of message types.
     */
    static RecyclerView messageTab() throws Exception {
        Backend.start();
        return Flow.tab(Flow.logIn("T0001", "Test@1234"), "消息").getView().findViewById(R.id.message_type_list);
    }

    /** Taps the message type of that row and title on the message tab (scrolled to); returns the screen it opens. */
    static <T extends Activity> T openType(int row, String title) throws Exception {
        RecyclerView types = messageTab();
        types.scrollToPosition(row);
        Flow.await(() -> Flow.findText(types, title) != null);
        Flow.tap(types, title);
        return Flow.start(Flow.nextStarted());
    }
}
