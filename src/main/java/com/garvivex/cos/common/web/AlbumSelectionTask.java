/*
 * Runs one album-picking request for a web view and delivers the chosen files to its page. choose
 * cancels any earlier task for the same web object, registers the new one and opens the picker.
 * The picker result goes through start on the main thread; start may defer it until the activity
 * resumes. start then shows a progress dialog and a watchdog and passes the list to process on a
 * shared single worker thread. process builds the JSON and transcodes videos when quality is below
 * 1. The worker and the main thread share the volatile finished flag, which check turns into a
 * CancellationException. finish runs at most once: it removes listeners, deletes temporary files
 * unless they are delivered, and calls chooseAlbumFilesCallback in the WebView.
 */
package com.garvivex.cos.common.web;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.dialog.AlbumProcessingDialog;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.util.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Keeps one album request attached to its originating bridge view until the
 * selected media have been safely prepared and the result reaches H5.
 */
public final class AlbumSelectionTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * There is one worker for all tasks, so a later selection's processing queues behind any
     * earlier one still running.
     */
    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor();
    /**
     * This map holds at most one task per web object, with weak keys. finish removes an entry only
     * while it still points to the finishing task.
     */
    private static final Map<Object, AlbumSelectionTask> TASKS = new WeakHashMap<>();

    private final WeakReference<Activity> activity;
    private final WeakReference<Object> web;
    private final Context app;
    private final double quality;
    private final String documentUrl;
    /**
     * The worker adds temporary outputs while cleanup may run on the main thread, so the list is
     * synchronized and cleanup iterates under its lock.
     */
    private final List<File> generated = Collections.synchronizedList(new ArrayList<>());
    /**
     * The watchdog polls every 500 ms and fails the task after 120000 ms with no update call, or
     * 1800000 ms after start.
     */
    private final Runnable watchdog = new Runnable() {
        @Override
        public void run() {
            if (finished) {
                return;
            }
            long now = SystemClock.elapsedRealtime();
            if (now - lastActivity > 120000L
                || now - started > 1800000L) {
                finish(null, app.getString(R.string.album_processing_timeout), false);
                return;
            }
            MAIN.postDelayed(this, 500L);
        }
    };

    private View.OnAttachStateChangeListener attachment;
    private LifecycleEventObserver lifecycle;
    private AlbumProcessingDialog dialog;
    /**
     * This holds a picker result that arrived while the activity could not show a dialog; the
     * ON_RESUME handler replays it.
     */
    private List<LocalMedia> pendingSelection;
    /**
     * This stays 0 until processing begins. A non-zero value blocks a second start and makes
     * ON_STOP cancel the task.
     */
    private long started;
    private volatile long lastActivity;
    private volatile boolean finished;
    private int pageProgress;

    private AlbumSelectionTask(Activity activity, Object web, double quality) {
        this.activity = new WeakReference<>(activity);
        this.web = new WeakReference<>(web);
        this.app = activity.getApplicationContext();
        this.quality = quality;
        // The URL and progress are captured when the task is created so onPageProgress can detect
        // a page change.
        documentUrl = web instanceof WebView ? ((WebView) web).getUrl() : null;
        pageProgress = web instanceof WebView ? ((WebView) web).getProgress() : 0;
    }

    /**
     * This runs on the UI thread and replaces any task already bound to the same web. If the
     * picker fails to open, the user sees a toast and the page receives the callback with an empty
     * string.
     */
    public static void choose(Activity activity, Object web, JSONObject params) {
        activity.runOnUiThread(() -> {
            cancel(web);
            if (web == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            AlbumSelectionTask task = new AlbumSelectionTask(activity, web, AlbumVideoPolicy.quality(params.get("quality")));
            TASKS.put(web, task);
            task.observeActivity();
            try {
                task.openPicker(params);
            } catch (RuntimeException e) {
                Log.e("AlbumSelectionTask", "Unable to open album picker", e);
                task.finish(null, activity.getString(R.string.album_processing_failed), false);
            }
        });
    }

    public static void cancel(Object web) {
        // cancelled=true means the page gets no callback and temporary files are deleted.
        Runnable action = () -> {
            AlbumSelectionTask task = TASKS.get(web);
            if (task != null) {
                task.finish(null, null, true);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }

    /** Stale pages close the old request. */
    public static void onPageProgress(WebView view, int progress) {
        AlbumSelectionTask task = TASKS.get(view);
        if (task == null) {
            return;
        }
        // For example, a task created at progress 40 is cancelled by a report of 30 or by a
        // different URL, while a report of 80 becomes the new baseline.
        if (!Objects.equals(task.documentUrl, view.getUrl()) || progress < task.pageProgress) {
            task.finish(null, null, true);
        } else {
            task.pageProgress = progress;
        }
    }

    private void observeActivity() {
        Activity current = activity.get();
        if (!(current instanceof FragmentActivity)) {
            return;
        }
        lifecycle = (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY
                || (event == Lifecycle.Event.ON_STOP && started != 0)) {
                finish(null, null, true);
            } else if (event == Lifecycle.Event.ON_RESUME) {
                // The replay is posted so that it runs after resume dispatch has finished.
                MAIN.post(() -> {
                    if (!finished && pendingSelection != null) {
                        List<LocalMedia> deferred = pendingSelection;
                        pendingSelection = null;
                        start(deferred);
                    }
                });
            }
        };
        ((FragmentActivity) current).getLifecycle().addObserver(lifecycle);
    }

    private void openPicker(JSONObject params) {
        Activity current = activity.get();
        if (current == null) {
            finish(null, null, true);
            return;
        }
        // mediaType 2 selects video, 3 selects all media, and any other value selects images. A
        // maxCount of 0 or less falls back to 9.
        int requestedMediaType = params.containsKey("mediaType") ? params.getIntValue("mediaType") : 1;
        int requestedMaxCount = params.containsKey("maxCount") ? params.getIntValue("maxCount") : 9;
        int maxCount = requestedMaxCount > 0 ? requestedMaxCount : 9;
        int mediaType = requestedMediaType == 2 ? PictureMimeType.ofVideo()
            : requestedMediaType == 3 ? PictureMimeType.ofAll() : PictureMimeType.ofImage();
        PictureSelector.create(current)
            .openGallery(mediaType)
            .selectionMode(2)
            .maxSelectNum(maxCount)
            .maxVideoSelectNum(maxCount)
            .imageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)
            .compressQuality(25)
            .forResult(new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    // Both callbacks are posted to the main thread, so they are ordered with
                    // finish and the lifecycle handlers.
                    MAIN.post(() -> start(result));
                }

                @Override
                public void onCancel() {
                    MAIN.post(() -> finish(null, null, true));
                }
            });
    }

    /**
     * The guards run in order. A missing activity or web, or an empty result, ends the task
     * silently. A non-Fragment activity reports failure. An activity that is not resumed, or whose
     * fragment state is already saved, defers the result, since the dialog cannot be committed
     * then.
     */
    private void start(List<LocalMedia> result) {
        if (finished || started != 0) {
            return;
        }
        Activity current = activity.get();
        Object currentWeb = web.get();
        if (current == null || current.isFinishing() || current.isDestroyed()
            || currentWeb == null || result == null || result.isEmpty()) {
            finish(null, null, true);
            return;
        }
        if (!(current instanceof FragmentActivity)) {
            finish(null, app.getString(R.string.album_processing_failed), false);
            return;
        }

        FragmentActivity fragmentActivity = (FragmentActivity) current;
        if (!fragmentActivity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
            || fragmentActivity.getSupportFragmentManager().isStateSaved()) {
            pendingSelection = new ArrayList<>(result);
            return;
        }
        // Only a view still attached to a window can be processed; detaching it later cancels the
        // task through the listener below.
        if (!(currentWeb instanceof View) || !((View) currentWeb).isAttachedToWindow()) {
            finish(null, null, true);
            return;
        }

        pendingSelection = null;
        View view = (View) currentWeb;
        attachment = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                finish(null, null, true);
            }
        };
        view.addOnAttachStateChangeListener(attachment);

        // Both timers start from this moment, so the watchdog's first check measures from here.
        started = SystemClock.elapsedRealtime();
        lastActivity = started;
        dialog = new AlbumProcessingDialog();
        dialog.setCancelAction(() -> finish(null, null, true));
        dialog.update(app.getString(R.string.album_reading_video), -1);
        dialog.show(fragmentActivity.getSupportFragmentManager());
        MAIN.postDelayed(watchdog, 500L);
        // The worker gets its own copy of the picker's list.
        SERIAL.execute(() -> process(new ArrayList<>(result)));
    }

    /**
     * This runs on the worker thread. Videos are counted first so the progress text can show
     * "current of total". check runs before and after each item, so a cancel stops work between
     * steps. A cancel only deletes files, while any other exception also reports failure on the
     * main thread.
     */
    private void process(List<LocalMedia> source) {
        JSONArray selected = new JSONArray();
        try {
            int videoTotal = 0;
            for (LocalMedia media : source) {
                if (isVideo(media)) {
                    videoTotal++;
                }
            }
            int videoIndex = 0;
            for (LocalMedia local : source) {
                check();
                boolean video = isVideo(local);
                update(app.getString(video
                    ? R.string.album_reading_video : R.string.album_reading_image), -1);

                JSONObject item = AlbumMediaFile.from(local);
                String path = item.getString("path");
                String type = item.getString("type");
                String name = item.getString("name");
                long size = item.getLongValue("size");

                if (video) {
                    int current = ++videoIndex;
                    int total = videoTotal;
                    // The temporary file is registered before compression starts, so cleanup
                    // removes a partial output if the task is cancelled or fails.
                    if (quality < 1.0D) {
                        File output = File.createTempFile("album_video_", ".mp4", app.getCacheDir());
                        generated.add(output);
                        AlbumVideoCompressor.compress(app, sourceUri(path), output, quality,
                            new AlbumVideoCompressor.Control() {
                                @Override
                                public void check() {
                                    AlbumSelectionTask.this.check();
                                }

                                @Override
                                public void progress(double value) {
                                    if (!Double.isFinite(value) || value < 0.0D) {
                                        return;
                                    }
                                    // The percent is clamped to 0..99, so 0.456 shows 45 and 1.0
                                    // shows 99; 100 is never shown before the item completes.
                                    int percent = Math.max(0, Math.min(99, (int) (value * 100.0D)));
                                    update(app.getString(R.string.album_processing_video, current, total, percent), percent);
                                }
                            });
                        path = Uri.fromFile(output).toString();
                        name = output.getName();
                        type = "video/mp4";
                        size = output.length();
                    }
                }
                check();
                item.put("path", path);
                item.put("name", AlbumMediaFile.ensureFileExtension(name, type));
                item.put("type", type);
                item.put("size", size);
                selected.add(item);
            }
            check();
            // On success finish keeps the transcoded files, because the page receives their paths.
            MAIN.post(() -> finish(selected.toJSONString(), null, false));
        } catch (CancellationException e) {
            // finish has already run. Cleaning up again removes files the worker registered after
            // finish's own cleanup.
            cleanup();
        } catch (Exception e) {
            Log.e("AlbumSelectionTask", "Album file processing failed", e);
            cleanup();
            MAIN.post(() -> finish(null, app.getString(R.string.album_processing_failed), false));
        }
    }

    private static boolean isVideo(LocalMedia media) {
        return media.getMimeType() != null && media.getMimeType().startsWith("video/");
    }

    // Paths without a scheme are treated as local files.
    private static Uri sourceUri(String path) {
        Uri parsed = Uri.parse(path);
        return parsed.getScheme() == null ? Uri.fromFile(new File(path)) : parsed;
    }

    /**
     * The CancellationException also propagates through the compressor's Control.check, which
     * stops a transcode that is in progress.
     */
    private void check() {
        if (finished) {
            throw new CancellationException();
        }
    }

    private void update(String message, int percent) {
        if (finished) {
            return;
        }
        // Every update resets the watchdog's idle timer, even when the dialog is gone.
        lastActivity = SystemClock.elapsedRealtime();
        MAIN.post(() -> {
            if (!finished && dialog != null) {
                dialog.update(message, percent);
            }
        });
    }

    private void finish(String data, String failureMessage, boolean cancelled) {
        if (finished) {
            return;
        }
        // finished is set first, so worker checks and queued dialog updates stop as soon as
        // possible.
        finished = true;
        pendingSelection = null;
        MAIN.removeCallbacks(watchdog);

        Object currentWeb = web.get();
        // A task that was replaced or deregistered still tears itself down but never calls back
        // into the page.
        boolean current = currentWeb != null && TASKS.get(currentWeb) == this;
        if (current) {
            TASKS.remove(currentWeb);
        }
        Activity currentActivity = activity.get();
        if (currentActivity instanceof FragmentActivity && lifecycle != null) {
            ((FragmentActivity) currentActivity).getLifecycle().removeObserver(lifecycle);
        }
        if (currentWeb instanceof View && attachment != null) {
            ((View) currentWeb).removeOnAttachStateChangeListener(attachment);
        }
        if (dialog != null) {
            dialog.setCancelAction(null);
            dialog.dismissSafely();
            dialog = null;
        }
        // Generated files are deleted on cancel or failure. A successful result is also deleted
        // below if it cannot be delivered.
        if (cancelled || data == null) {
            cleanup();
        }

        if (cancelled || !current
            || currentActivity == null || currentActivity.isDestroyed() || currentActivity.isFinishing()) {
            if (data != null) {
                cleanup();
            }
            return;
        }
        if (failureMessage != null) {
            ToastUtil.showToast(failureMessage);
        }
        // The data is encoded again as a JSON string literal, so the page receives one quoted
        // string that it must parse; a failure sends "".
        String payload = JSONObject.toJSONString(data == null ? "" : data);
        String script = "chooseAlbumFilesCallback(" + payload + ")";
        if (currentWeb instanceof WebView) {
            ((WebView) currentWeb).evaluateJavascript(script, null);
        }
    }

    /**
     * Files stay in the list, so repeated calls simply try the deletion again.
     */
    private void cleanup() {
        synchronized (generated) {
            for (File file : generated) {
                //noinspection ResultOfMethodCallIgnored
                file.delete();
            }
        }
    }
}
