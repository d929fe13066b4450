/*
 * Re-encodes a video from a content Uri into an H.264 file whose bitrate comes from the source,
 * with progress reporting, caller-driven cancellation and a time limit. compress first reads the
 * size, duration and per-track bitrates through metadata and asks AlbumVideoPolicy for a target
 * bitrate. It then starts a Transcoder job: the video strategy scales the frame and drops the
 * rotation flag, and the audio strategy passes AAC through and re-encodes other audio at 128 kbps.
 * The wrapped data source runs Control.check and a deadline test on each track query and read, so
 * cancel and timeout also act on the transcoding side, while AlbumTranscodeWait.await blocks the
 * caller with the same Control and Stop. Any failure after the job starts deletes the output file.
 */
package com.garvivex.cos.common.web;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;

import com.otaliastudios.transcoder.Transcoder;
import com.otaliastudios.transcoder.TranscoderListener;
import com.otaliastudios.transcoder.common.TrackStatus;
import com.otaliastudios.transcoder.common.TrackType;
import com.otaliastudios.transcoder.source.DataSource;
import com.otaliastudios.transcoder.source.UriDataSource;
import com.otaliastudios.transcoder.strategy.DefaultAudioStrategy;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

final class AlbumVideoCompressor {
    /**
     * Callbacks the caller supplies: progress receives the transcoder's progress values on the
     * main looper, and check is called from both the waiting thread and the reading data source,
     * where it can only stop work by throwing, since it returns nothing.
     */
    interface Control {
        void progress(double value);

        void check();
    }

    /**
     * Blocks until the output is written or an exception is thrown; check runs before and after
     * reading metadata, so a cancel requested early skips the extractor and retriever work.
     */
    static void compress(Context context, Uri source, File output, double quality, Control control) throws Exception {
        control.check();
        Metadata metadata = metadata(context, source);
        control.check();
        // Computed once and captured by the video strategy lambda below; throws if no positive
        // bitrate can be derived, before any transcoding starts.
        int bitrate = AlbumVideoPolicy.targetBitrate(
                metadata.videoBitrate,
                metadata.bytes,
                metadata.durationMs,
                metadata.audioBitrate,
                quality
        );
        // Time budget for the whole job is ten times the duration plus 30 000 ms, never below 120
        // 000 ms: a 15 000 ms clip gets 180 000 ms, while a 5 000 ms clip's 80 000 ms is raised to
        // 120 000 ms.
        long limit = Math.max(120000L, metadata.durationMs * 10L + 30000L);
        // elapsedRealtime is monotonic, so wall-clock changes during the job do not move the
        // deadline.
        long deadline = SystemClock.elapsedRealtime() + limit;
        // Shared by the data source and AlbumTranscodeWait.await; the source calls enter on
        // initialize and on each read and calls close on deinitialize or on a failed initialize.
        AlbumTranscodeWait.Stop stop = new AlbumTranscodeWait.Stop();
        UriDataSource input = new UriDataSource(context, source) {
            @Override
            public void initialize() {
                stop.enter();
                try {
                    super.initialize();
                } catch (Throwable throwable) {
                    // Failure path of initialize closes the Stop, as deinitialize does, and
                    // rethrows the original error.
                    stop.close();
                    throw throwable;
                }
            }

            // Runs on the thread the transcoder uses to query and read tracks, so a cancel from
            // check or an expired deadline is raised from inside the data source calls.
            private void checkActive() {
                stop.enter();
                control.check();
                if (SystemClock.elapsedRealtime() > deadline) {
                    throw new IllegalStateException("视频处理超时，请重试");
                }
            }

            @Override
            public boolean canReadTrack(TrackType trackType) {
                checkActive();
                return super.canReadTrack(trackType);
            }

            @Override
            public void readTrack(DataSource.Chunk chunk) {
                checkActive();
                super.readTrack(chunk);
            }

            @Override
            public void deinitialize() {
                try {
                    // The finally block closes the Stop even when the superclass deinitialize
                    // throws.
                    super.deinitialize();
                } finally {
                    stop.close();
                }
            }
        };
        Future<Void> transcode = Transcoder.into(output.getAbsolutePath())
                .addDataSource(input)
                .setVideoTrackStrategy((List<MediaFormat> inputs, MediaFormat target) -> {
                    // Only the first input format is read, since exactly one data source is added
                    // to this job.
                    MediaFormat first = inputs.get(0);
                    int rotation = first.containsKey(MediaFormat.KEY_ROTATION) ? first.getInteger(MediaFormat.KEY_ROTATION) : 0;
                    // outputSize swaps width and height for 90 and 270 degree rotations, so the
                    // size is already in display orientation and the output is marked with
                    // rotation 0.
                    int[] size = AlbumVideoPolicy.outputSize(first.getInteger(MediaFormat.KEY_WIDTH), first.getInteger(MediaFormat.KEY_HEIGHT), rotation);
                    target.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
                    target.setInteger(MediaFormat.KEY_WIDTH, size[0]);
                    target.setInteger(MediaFormat.KEY_HEIGHT, size[1]);
                    target.setInteger(MediaFormat.KEY_ROTATION, 0);
                    // Surface color format makes the encoder take its input from a Surface instead
                    // of raw buffers.
                    target.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
                    target.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                    int frameRate = 30;
                    if (first.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                        // The frame rate key may hold an int or a float; getInteger throws
                        // ClassCastException for a float, which is then rounded, e.g. 29.97
                        // becomes 30.
                        try {
                            frameRate = first.getInteger(MediaFormat.KEY_FRAME_RATE);
                        } catch (ClassCastException floatRate) {
                            frameRate = Math.round(first.getFloat(MediaFormat.KEY_FRAME_RATE));
                        }
                    }
                    // A zero or negative rate falls back to 30 fps.
                    target.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate > 0 ? frameRate : 30);
                    // Requests a key frame every 3 seconds.
                    target.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 3);
                    return TrackStatus.COMPRESSING;
                })
                .setAudioTrackStrategy((List<MediaFormat> inputs, MediaFormat target) -> {
                    MediaFormat first = inputs.get(0);
                    // AAC audio is copied unchanged; any other audio MIME is re-encoded by
                    // DefaultAudioStrategy at 128 000 bps.
                    if (MediaFormat.MIMETYPE_AUDIO_AAC.equals(first.getString(MediaFormat.KEY_MIME))) {
                        return TrackStatus.PASS_THROUGH;
                    }
                    return DefaultAudioStrategy.builder().bitRate(128000L).build().createOutputFormat(inputs, target);
                })
                .setListenerHandler(new Handler(Looper.getMainLooper()))
                .setListener(new TranscoderListener() {
                    @Override
                    public void onTranscodeProgress(double value) {
                        control.progress(value);
                    }

                    // Completion, cancel and failure are left empty because the outcome is
                    // observed through the returned Future in AlbumTranscodeWait.await.
                    @Override
                    public void onTranscodeCompleted(int ignored) {
                    }

                    @Override
                    public void onTranscodeCanceled() {
                    }

                    @Override
                    public void onTranscodeFailed(Throwable throwable) {
                    }
                }).transcode();
        try {
            AlbumTranscodeWait.await(transcode, control::check, limit, stop);
            // A second check catches a cancel requested just as the transcode finished.
            control.check();
            // A zero-length file counts as a failure, so it is deleted by the catch below.
            if (output.length() <= 0) {
                throw new IOException("视频输出为空");
            }
        } catch (Throwable throwable) {
            // Covers timeout, cancel, transcoder errors and the empty-output case alike; the
            // partial file is removed before the original throwable is rethrown.
            output.delete();
            throw throwable;
        }
    }

    /**
     * Fills Metadata from MediaExtractor track formats first, then asks MediaMetadataRetriever
     * only for a duration or bitrate that is still zero or negative; throws IOException when the
     * Uri cannot be opened or has no video track.
     */
    private static Metadata metadata(Context context, Uri source) throws Exception {
        Metadata metadata = new Metadata();
        MediaExtractor extractor = new MediaExtractor();
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(source, "r")) {
            if (descriptor == null) {
                throw new IOException("无法读取视频");
            }
            // getStatSize returns -1 when the descriptor is not a regular file, leaving bytes
            // unusable for the size-based estimate.
            metadata.bytes = descriptor.getStatSize();
            extractor.setDataSource(descriptor.getFileDescriptor());
            boolean hasVideo = false;
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                long bitrate = format.containsKey(MediaFormat.KEY_BIT_RATE) ? format.getInteger(MediaFormat.KEY_BIT_RATE) : 0L;
                if (mime != null && mime.startsWith("video/")) {
                    // With several video tracks the last one's bitrate and duration win, since
                    // each video track overwrites them.
                    metadata.videoBitrate = Math.max(0L, bitrate);
                    if (format.containsKey(MediaFormat.KEY_DURATION)) {
                        // Track duration is in microseconds: 12 345 678 µs becomes 12 345 ms.
                        metadata.durationMs = format.getLong(MediaFormat.KEY_DURATION) / 1000L;
                    }
                    hasVideo = true;
                } else if (mime != null && mime.startsWith("audio/")) {
                    // Audio bitrates of every audio track are summed, matching the audio share
                    // subtracted in the size-based estimate.
                    metadata.audioBitrate += Math.max(0L, bitrate);
                }
            }
            if (!hasVideo) {
                throw new IOException("文件没有视频轨道");
            }
        } finally {
            extractor.release();
        }
        if (metadata.videoBitrate <= 0 || metadata.durationMs <= 0) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(context, source);
                if (metadata.durationMs <= 0) {
                    metadata.durationMs = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                }
                // The retriever's total bitrate is used only when the file size is also unknown,
                // because AlbumVideoPolicy can otherwise estimate from bytes and duration; e.g. a
                // total of 2 000 000 with 128 000 of audio gives 1 872 000.
                if (metadata.videoBitrate <= 0 && metadata.bytes <= 0) {
                    long total = number(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                    metadata.videoBitrate = total - metadata.audioBitrate;
                }
            } finally {
                retriever.release();
            }
        }
        return metadata;
    }

    /**
     * A null or non-numeric retriever value gives 0, since Long.parseLong throws
     * NumberFormatException for both.
     */
    private static long number(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException ignored) {
            return 0L;
        }
    }

    /**
     * Zero in any field means unknown; bitrates are bits per second and the duration is
     * milliseconds.
     */
    private static final class Metadata {
        long bytes;
        long durationMs;
        long videoBitrate;
        long audioBitrate;
    }
}
