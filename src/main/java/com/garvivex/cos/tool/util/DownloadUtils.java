/*
 * Downloads a URL asynchronously with OkHttp into a fixed folder under the app's cache, then
 * reports progress, the saved File or the error to an OnDownloadListener. get() hands out one
 * shared instance created on first use, and download enqueues the request. Its response handler
 * streams the body in 2 KB chunks into the folder from getCachePath.
 */
package com.garvivex.cos.tool.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadUtils {
    private static DownloadUtils downloadUtil;
    private final OkHttpClient okHttpClient;

    /**
     * Creates the shared instance on the first call; because the constructor is public, callers
     * can still build separate instances, each with its own client.
     */
    public static DownloadUtils get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtils();
        }
        return downloadUtil;
    }

    public DownloadUtils() {
        okHttpClient = new OkHttpClient();
    }

    /**
     *
     * @param url          下载连接
     * @param context      用于获取缓存目录
     * @param destFileName 储存的文件名
     * @param listener     下载监听
     */
    public void download(final String url, Context context, final String destFileName, final OnDownloadListener listener) {
        // The request is built on the caller's thread, so OkHttp throws here on a malformed URL
        // instead of reaching the listener.
        Request request = new Request.Builder().url(url).build();

        // OkHttp runs both callbacks on its own worker thread, so the listener methods are not
        // called on the main thread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 下载失败
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                // 储存下载文件的目录
                String savePath = getCachePath(context);
                File dir = new File(savePath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, destFileName);

                try {
                    is = response.body().byteStream();
                    // A non-2xx status is turned into an IOException so that it reaches
                    // onDownloadFailed just like a network error.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    long total = response.body().contentLength();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // contentLength is -1 when the size is unknown, and then no progress is
                        // reported. For example, 1024 of 4096 bytes gives (int)(0.25 * 100) = 25.
                        if (total > 0) {
                            int progress = (int) (sum * 1.0f / total * 100);
                            // 下载中
                            listener.onDownloading(progress);
                        }
                    }
                    fos.flush();
                    // 下载完成
                    listener.onDownloadSuccess(file);
                } catch (Exception e) {
                    // A failure after writing has started leaves the partial file on disk, and
                    // onDownloadSuccess is not called.
                    listener.onDownloadFailed(e);
                } finally {
                    // Close errors are ignored so that one stream failing to close does not stop
                    // the other from being closed.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }
        });
    }



    /**
     * Returns <base>/garvivex/storagestate. The base is the external cache when storage is mounted,
     * the storage root if that cache is unavailable, and otherwise the internal cache. With no
     * internal cache the result is "/garvivex/storagestate".
     */
    public static String getCachePath(Context context) {
        String cachePath = "";
        //判断是否存在sd卡
        boolean sdCardExist = Environment.MEDIA_MOUNTED.equals(
                Environment.getExternalStorageState());
        if (sdCardExist) {
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir != null)
                cachePath = cacheDir.getAbsolutePath();
            if (TextUtils.isEmpty(cachePath)) {
                File sdDir = Environment.getExternalStorageDirectory();//获取跟目录
                cachePath = sdDir.getAbsolutePath();
            }
        } else {
            cachePath = context.getCacheDir() == null ? "" : context.getCacheDir().getAbsolutePath();
        }
        return cachePath + "/garvivex/storagestate";
    }


    /**
     * 下载监听
     */
    public interface OnDownloadListener {
        /**
         * 下载成功
         */
        void onDownloadSuccess(File file);

        /**
         * @param progress 下载进度
         */
        void onDownloading(int progress);

        /**
         * 下载失败
         */
        void onDownloadFailed(Exception e);
    }
}
