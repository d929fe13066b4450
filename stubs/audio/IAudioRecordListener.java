// Stand-in for the vendor voice recorder's IAudioRecordListener (unknown jar, not available): what the recorder
// tells the screen; every method is optional.
package audio;

import android.net.Uri;

public interface IAudioRecordListener {
    default void initTipView() {
    }

    default void setTimeoutTipView(int counter) {
    }

    default void setRecordingTipView() {
    }

    default void setAudioShortTipView() {
    }

    default void setCancelTipView() {
    }

    default void destroyTipView() {
    }

    default void onStartRecord() {
    }

    default void onFinish(Uri audioPath, int duration) {
    }

    /** After stopRecord(position): the recording for that row. */
    default void onFinish(Uri audioPath, int duration, int position) {
    }

    default void onAudioDBChanged(int db) {
    }
}
