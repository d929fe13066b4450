// Stand-in for the vendor voice recorder's AudioRecordManager (unknown jar, not available): records the microphone
// with MediaRecorder into an .aac file in the save folder, reports the level while recording, warns in the last 10
// seconds and stops at the maximum length; stopping hands over the file and its length in seconds (a recording
// under one second is dropped as too short).
package audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;

public class AudioRecordManager {
    private static final int TICK_MS = 150;
    private static AudioRecordManager instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAudioRecordListener listener;
    private int maxVoiceDuration = 60;
    private String audioSavePath;
    private MediaRecorder recorder;
    private File audioFile;
    private long startTime;

    private AudioRecordManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AudioRecordManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AudioRecordManager.class) {
                if (instance == null) {
                    instance = new AudioRecordManager(context);
                }
            }
        }
        return instance;
    }

    public void setMaxVoiceDuration(int seconds) {
        maxVoiceDuration = seconds;
    }

    public void setAudioSavePath(String path) {
        audioSavePath = path;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        this.listener = listener;
    }

    public void startRecord() {
        if (recorder != null) {
            return;
        }
        File dir = audioSavePath != null ? new File(audioSavePath) : context.getCacheDir();
        dir.mkdirs();
        audioFile = new File(dir, System.currentTimeMillis() + ".aac");
        if (listener != null) {
            listener.initTipView();
        }
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioSamplingRate(8000);
            recorder.setAudioEncodingBitRate(32000);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.destroyTipView();
            }
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.setRecordingTipView();
            listener.onStartRecord();
        }
        handler.postDelayed(tick, TICK_MS);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) {
                return;
            }
            int elapsed = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
            if (elapsed >= maxVoiceDuration) {
                stopRecord();
                return;
            }
            if (listener != null) {
                int db = 0;
                try {
                    int amplitude = recorder.getMaxAmplitude();
                    db = amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
                } catch (Exception ignored) {
                }
                listener.onAudioDBChanged(db);
                if (maxVoiceDuration - elapsed <= 10) {
                    listener.setTimeoutTipView(maxVoiceDuration - elapsed);
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    public void stopRecord() {
        finish(-1);
    }

    /** Stops and reports the recording for the given row. */
    public void stopRecord(int position) {
        finish(position);
    }

    private void finish(int position) {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(tick);
        int duration = (int) ((SystemClock.elapsedRealtime() - startTime) / 1000);
        try {
            recorder.stop();
        } catch (Exception ignored) {
            duration = 0;
        }
        release();
        if (listener == null) {
            return;
        }
        if (duration < 1) {
            audioFile.delete();
            listener.setAudioShortTipView();
        } else if (position >= 0) {
            listener.onFinish(Uri.fromFile(audioFile), duration, position);
        } else {
            listener.onFinish(Uri.fromFile(audioFile), duration);
        }
        listener.destroyTipView();
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
