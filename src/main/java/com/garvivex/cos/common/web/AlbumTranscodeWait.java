/*
 * Waits for a transcoding Future in 250 ms slices, running a check callback and a timeout test
 * between slices. On the first failure it asks the Stop to interrupt the encoder thread. It keeps
 * waiting until the future completes, then throws that failure ahead of the transcoder's own
 * error.
 */
package com.garvivex.cos.common.web;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

final class AlbumTranscodeWait {

    static void await(Future<?> transcoding, Runnable check, long timeout, Stop stop) throws Exception {
        long start = System.nanoTime();
        long limit = TimeUnit.MILLISECONDS.toNanos(timeout);
        try {
            Exception failure = null;
            while (true) {
                try {
                    // Even after a failure the loop waits for completion, so the encoder has
                    // stopped before this method returns.
                    transcoding.get(250, TimeUnit.MILLISECONDS);
                    break;
                } catch (TimeoutException waiting) {
                    // Only the first failure is recorded; later slices only repeat the stop
                    // request.
                    if (failure == null) {
                        try {
                            check.run();
                            if (System.nanoTime() - start >= limit) {
                                failure = new IOException("\u89c6\u9891\u5904\u7406\u8d85\u65f6\uff0c\u8bf7\u91cd\u8bd5");
                            }
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    if (failure != null) {
                        stop.request();
                    }
                } catch (ExecutionException e) {
                    // An earlier check or timeout failure takes precedence over the transcoder's own failure.
                    throw failure != null ? failure : e;
                }
            }
            // A recorded failure wins even when the interrupted transcode completed normally.
            if (failure != null) {
                throw failure;
            }
            // A final check catches a cancel that happened during the last wait.
            check.run();
        } finally {
            // Clearing the thread means a late request cannot interrupt the encoder thread after
            // it has moved on to other work.
            stop.close();
        }
    }

    static final class Stop {
        private Thread encoder;
        private boolean requested;

        /**
         * This is called on the encoder thread; a stop requested before the encoder registered
         * interrupts it at once.
         */
        synchronized void enter() {
            encoder = Thread.currentThread();
            if (requested) {
                encoder.interrupt();
            }
        }

        synchronized void request() {
            requested = true;
            if (encoder != null) {
                encoder.interrupt();
            }
        }

        synchronized void close() {
            encoder = null;
        }
    }
}
