/*
 * Streams an input stream into an OkHttp request body in 2048-byte chunks and reports the
 * percentage sent to UploadCallbacks after each chunk. onFinish runs once the stream is exhausted.
 * onError runs before any failure is rethrown to OkHttp.
 */
package com.garvivex.cos.common.util;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {
    private final InputStream inputStream;
    private final long fileSize;
    private final UploadCallbacks listener;

    public ProgressRequestBody(InputStream inputStream, long fileSize, UploadCallbacks listener) {
        this.inputStream = inputStream;
        this.fileSize = fileSize;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.get("application/octet-stream");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        byte[] buffer = new byte[2048];
        int read;
        long uploaded = 0;
        try {
            while ((read = inputStream.read(buffer)) != -1) {
                sink.write(buffer, 0, read);
                uploaded += read;
                if (fileSize > 0) {
                    // Multiplying before dividing keeps integer precision: 512 of 1000 bytes gives
                    // 51. A size of zero or less skips reporting, which avoids dividing by zero.
                    int progress = (int) (uploaded * 100 / fileSize);
                    listener.onProgressUpdate(progress);
                }
            }
            listener.onFinish();
        } catch (Exception e) {
            listener.onError();
            throw e;
        }
    }


    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
        void onFinish();
        void onError();
    }
}
