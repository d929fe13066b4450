/*
 * Pure calculations for album video compression: a quality factor in (0, 1] with a 0.8 default, an
 * output size that fits within 1920x1080 in either orientation without upscaling, and a target
 * bitrate from the source's bitrate or its size and duration, capped at MAX_VIDEO_BITRATE.
 */
package com.garvivex.cos.common.web;

final class AlbumVideoPolicy {
    private static final int MAX_VIDEO_BITRATE = 6_400_000;

    /**
     * Non-numbers, NaN, infinities, values at or below 0 and values above 1 all give 0.8.
     */
    static double quality(Object value) {
        if (!(value instanceof Number)) {
            return 0.8d;
        }
        double number = ((Number) value).doubleValue();
        return Double.isFinite(number) && number > 0 && number <= 1 ? number : 0.8d;
    }

    static int[] outputSize(int width, int height, int rotation) {
        if (width < 2 || height < 2) {
            throw new IllegalArgumentException("视频尺寸无效");
        }
        int displayWidth = rotation % 180 == 0 ? width : height;
        int displayHeight = rotation % 180 == 0 ? height : width;
        // Scale is the smallest of the long-side fit, the short-side fit and 1: 3840x2160 gives
        // 0.5 and 1920x1080, while portrait 1080x2400 gives min(0.8, 1.0) = 0.8 and 864x1920.
        double longScale = 1920d / Math.max(displayWidth, displayHeight);
        double shortScale = 1080d / Math.min(displayWidth, displayHeight);
        double scale = Math.min(1d, Math.min(longScale, shortScale));
        // Truncates to an even number, which the AVC encoder needs, with a floor of 2.
        int outWidth = Math.max(2, ((int) (displayWidth * scale)) / 2 * 2);
        int outHeight = Math.max(2, ((int) (displayHeight * scale)) / 2 * 2);
        return new int[]{outWidth, outHeight};
    }

    static int targetBitrate(long sourceVideoBitrate, long sourceBytes, long durationMs, long audioBitrate, double quality) {
        double videoBitrate = sourceVideoBitrate;
        if (videoBitrate <= 0 && durationMs > 0) {
            // Estimates the video share from the file size: 10 000 000 bytes over 20 000 ms is 4
            // 000 000 bps, minus 128 000 of audio gives 3 872 000.
            videoBitrate = sourceBytes * 8_000d / durationMs - audioBitrate;
        }
        if (!Double.isFinite(videoBitrate) || videoBitrate <= 0) {
            throw new IllegalArgumentException("无法读取视频码率");
        }
        double target = videoBitrate * quality;
        // With quality 0.8 the example above becomes 3 097 600; the result is at least 1 and at
        // most 6 400 000.
        return (int) Math.min(MAX_VIDEO_BITRATE, Math.max(1L, Math.round(target)));
    }
}
