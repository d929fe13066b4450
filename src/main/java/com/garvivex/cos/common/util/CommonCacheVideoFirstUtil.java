/*
 * Extracts one video frame, writes it as a full-quality JPEG into the app's OBB directory under
 * "cacheVideoFirst", and returns that file. getCoverFromVideo wraps this in an Observable that
 * does the work on the IO scheduler and delivers the file on the main thread. cacheRemovePic
 * empties the same directory, so the two share the directory name in CACHE_DIR.
 */
package com.garvivex.cos.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CommonCacheVideoFirstUtil {
    private static final String TAG = "CommonCacheVideoFirstUtil";

    private static final String CACHE_DIR = "cacheVideoFirst";

    /**
     * 缓存视频的第一帧图片到本地
     */
    public static File cacheSavePic(Context activity, File videoFile) {
        //获取应用缓存目录路径：Android/obb/包名/cacheVideoFirst
        File obbDir = activity.getObbDir();
        // mkdirs is called only when the directory is missing, and its result is not checked.
        File cacheDir = new File(obbDir, CACHE_DIR);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        //获取文件名
        String fileName = System.currentTimeMillis() + ".jpg";
        //封装成文件
        File f = new File(cacheDir, fileName);
        //创建 MediaMetadataRetriever 对象
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // getFrameAtTime with no argument lets the retriever choose which frame to return.
        Bitmap firstBitmap;
        try {
            //设置本地视频路径作为数据源
            media.setDataSource(videoFile.getAbsolutePath());
            //获取视频中的一帧图像
            firstBitmap = media.getFrameAtTime();
        } finally {
            // Releasing in finally frees the retriever even when setDataSource throws; a failure
            // during release is only logged.
            try {
                media.release();
            } catch (Exception e) {
                Log.w(TAG, "CommonCacheVideoFirstUtil.cacheSavePic.release.e: " + e);
            }
        }
        // If the output file cannot be opened, an unchecked exception is thrown instead of
        // returning f.
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(f);
            //通过压缩图像流保存
            firstBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            Log.w(TAG, "CommonCacheVideoFirstUtil.cacheSavePic.is.error.path.e: " + e);
            // An output file that cannot be opened surfaces as an unchecked exception, which
            // getCoverFromVideo delivers to the subscriber as onError.
            throw new IllegalStateException(e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.w(TAG, "CommonCacheVideoFirstUtil.cacheSavePic.close.e: " + e);
                }
            }
        }
        return f;
    }

    /**
     * 获取本地视频的第一帧
     */
    public static Observable<File> getCoverFromVideo(Context context, File file) {
        // The generator emits exactly one file and then completes; every subscription repeats the
        // extraction and writes a new timestamp-named file.
        return Observable.generate(new Consumer<Emitter<File>>() {
            @Override
            public void accept(Emitter<File> emitter) throws Exception {
                emitter.onNext(cacheSavePic(context, file));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 清除本地视频的第一帧
     */
    public static void cacheRemovePic(Context activity) {
        //获取应用缓存目录路径：Android/obb/包名/cacheVideoFirst
        File obbDir = activity.getObbDir();
        File cacheDir = new File(obbDir, CACHE_DIR);
        // The method returns quietly when the directory is missing or is not a directory, or when
        // listing it fails or finds nothing. Only direct entries are deleted, and each delete
        // result is ignored.
        if (!cacheDir.exists()) return;
        if (!cacheDir.isDirectory()) return;
        File[] listFiles = cacheDir.listFiles();
        if (null == listFiles || 0 == listFiles.length) return;
        for (File file : listFiles) {
            file.delete();
        }
    }
}
