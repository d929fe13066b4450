/*
 * Starts photo capture or single-image gallery picking and turns the result into a compressed file
 * path, choosing the route by API level. Below API 29, PictureSelector does the capture, picking
 * and 25-quality compression, and handleResult only reads the compressed path from the result
 * intent. On API 29 and above, system intents are used instead. The camera output file is kept
 * both in a static field and in SPUtils, a picked content URI is copied into the external cache,
 * and either file is downsampled and re-encoded by compressToCache. Callers must pass the same
 * request codes to the open methods and to handleResult, because handleResult uses those codes to
 * tell the two results apart.
 */
package com.garvivex.cos.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.garvivex.cos.common.picture.GlideEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

/**
 * 拍照 / 从相册选择 帮助类。
 * <p>
 * <b>版本差异说明：</b>
 * <ul>
 *   <li>Android 10 (API 29+)：不使用 PictureSelector，直接使用系统 API：</li>
 *   <ul>
 *     <li>拍照：{@code MediaStore.ACTION_IMAGE_CAPTURE} + FileProvider</li>
 *     <li>选图：{@code Intent.ACTION_PICK} 系统相册</li>
 *     <li>压缩：{@link BitmapFactory} 缩放 + 质量控制</li>
 *   </ul>
 *   <li>Android 9 及以下：使用 PictureSelector</li>
 * </ul>
 * <p>
 * 使用方式：
 * 1. 在 Activity/Fragment 中定义两个请求码常量：
 * private static final int REQUEST_CAMERA = 1001;
 * private static final int REQUEST_PICK = 1002;
 * <p>
 * 2. 调用封装的打开方法（自动处理版本差异）：
 * CameraHelper.openCamera(this, REQUEST_CAMERA);       // 拍照
 * CameraHelper.openGallery(this, REQUEST_PICK);        // 从相册选择
 * <p>
 * 3. 在 onActivityResult() 中统一处理结果：
 * String path = CameraHelper.handleResult(this, requestCode, resultCode, data,
 * REQUEST_CAMERA, REQUEST_PICK);
 */
public class CameraHelper {

    /**
     * 拍照输出文件，由 openCamera 写入、handleResult 读取；路径另存于 SPUtils 的 "camera_file"，进程被回收后由此找回
     */
    private static File sCameraFile;

    /**
     * 是否需要绕过 PictureSelector（Android 10+）
     */
    private static boolean shouldUseNative() {
        // Q is API level 29.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 启动拍照
     */
    public static void openCamera(FragmentActivity activity, int requestCode) {
        if (shouldUseNative()) {
            openCameraNative(activity, requestCode);
        } else {
            // On this path, PictureSelector is started only from inside the callback given to
            // PermissionCheckUtil.checkCamera. It uses single selection and compresses at quality
            // 25, the same quality that compressToCache uses on the native path.
            PermissionCheckUtil.checkCamera(activity, () -> {
                PictureSelector.create(activity)
                        .openCamera(PictureMimeType.ofImage())
                        .selectionMode(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(25)
                        .forResult(requestCode);
            });
        }
    }

    /**
     * 从相册选择图片
     */
    public static void openGallery(Activity activity, int requestCode) {
        if (shouldUseNative()) {
            openGalleryNative(activity, requestCode);
        } else {
            // No camera permission check happens here; the in-gallery camera entry is turned off
            // when isReviewUser returns true.
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .selectionMode(1)
                    .isCamera(!PermissionCheckUtil.isReviewUser(activity))
                    .isCompress(true)
                    .compressQuality(25)
                    .forResult(requestCode);
        }
    }

    /**
     * 统一处理选图/拍照结果，返回文件路径（已压缩），失败返回 null。
     *
     * @param context       Context（用于生成压缩目录路径）
     * @param requestCode   onActivityResult 收到的请求码
     * @param resultCode    Activity 结果码
     * @param data          onActivityResult 返回的 Intent（拍照时可为 null）
     * @param cameraCode    openCamera 使用的请求码
     * @param pickCode      openGallery 使用的请求码
     * @return 压缩后的文件路径，失败返回 null
     */
    public static String handleResult(Context context,
                                      int requestCode, int resultCode,
                                      Intent data,
                                      int cameraCode, int pickCode) {
        // Any result other than OK, including a user cancel, returns null on both paths without
        // touching any file.
        if (resultCode != Activity.RESULT_OK) {
            return null;
        }

        // Android 9 及以下：走 PictureSelector 原有逻辑
        if (!shouldUseNative()) {
            if (data == null) return null;
            // Only the first selected item is used, and its compressed path exists because
            // isCompress(true) was set when the selector was opened.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && !list.isEmpty()) {
                return list.get(0).getCompressPath();
            }
            return null;
        }

        // Android 10+：使用系统 API 结果
        try {
            if (requestCode == cameraCode) {
                // 拍照结果
                if (sCameraFile == null) sCameraFile = new File(SPUtils.get(context, "camera_file", "").toString());
                if (sCameraFile != null && sCameraFile.exists()) {
                    // Compression writes a new file, and the original capture stays in the
                    // external cache.
                    return compressToCache(context, sCameraFile.getAbsolutePath());
                }
                return null;
            } else if (requestCode == pickCode && data != null && data.getData() != null) {
                // 相册选图结果 — 将 content URI 复制到缓存目录
                String copied = copyUriToCache(context, data.getData());
                if (copied == null) return null;
                return compressToCache(context, copied);
            }
        } catch (Exception e) {
            // Any failure is logged and falls through to the null return.
            e.printStackTrace();
        }
        return null;
    }

    // ───────────── Android 10+ 原生实现 ─────────────

    private static void openCameraNative(FragmentActivity activity, int requestCode) {
        PermissionCheckUtil.checkCamera(activity, () -> {
            // The target file and its saved path must exist before the camera app starts, since
            // the result intent on this path carries no file location. The FileProvider authority
            // is the package name plus ".fileprovider" and must match a provider declared with
            // that authority, or getUriForFile throws.
            sCameraFile = new File(activity.getExternalCacheDir(),
                    "camera_" + System.currentTimeMillis() + ".jpg");
            SPUtils.put(activity, "camera_file", sCameraFile.getAbsolutePath());
            Uri uri = FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider",
                    sCameraFile);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Lets the camera app write the full-size image through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, requestCode);
        });
    }

    private static void openGalleryNative(Activity activity, int requestCode) {
        // Picks one image from external storage; no permission is requested on this path.
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    // ───────────── 通用工具方法 ─────────────

    /**
     * 将相册选图的 content URI 复制到缓存目录，返回复制后的文件路径，失败返回 null。
     */
    private static String copyUriToCache(Context context, Uri uri) {
        try {
            File out = new File(context.getExternalCacheDir(),
                    "pick_" + System.currentTimeMillis() + ".jpg");
            // The copy is always named ".jpg" whatever the source format; a null stream from the
            // resolver returns null before the output file is opened.
            InputStream is = context.getContentResolver().openInputStream(uri);
            if (is == null) return null;
            // Try-with-resources closes both streams even if a read or write fails, and the bytes
            // are copied in 4096-byte chunks.
            try (InputStream in = is; FileOutputStream fos = new FileOutputStream(out)) {
                byte[] buf = new byte[4096];
                int len;
                while ((len = in.read(buf)) != -1) {
                    fos.write(buf, 0, len);
                }
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将原始图片压缩后保存到缓存目录，返回压缩文件路径。
     * 采用 BitmapFactory 缩放 + JPEG 质量控制。
     */
    private static String compressToCache(Context context, String sourcePath) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // The bounds-only decode fills outWidth and outHeight without allocating pixels, so
            // the size can be read cheaply.
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(sourcePath, opts);

            // 目标压缩到 1280px
            int targetSize = 1280;
            int inSampleSize = 1;
            if (opts.outWidth > targetSize || opts.outHeight > targetSize) {
                // The sample factor doubles until both sides fit within 1280. For example,
                // 4000×3000 gives 2000 at factor 2, still too wide, then 1000×750 at factor 4, so
                // the image is decoded at about 1000×750.
                while (opts.outWidth / inSampleSize > targetSize
                        || opts.outHeight / inSampleSize > targetSize) {
                    inSampleSize *= 2;
                }
            }

            opts.inJustDecodeBounds = false;
            opts.inSampleSize = inSampleSize;
            Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, opts);
            // If the image cannot be decoded, the uncompressed source path is returned, and the
            // catch below does the same, so this method never returns null.
            if (bitmap == null) return sourcePath;

            File out = new File(context.getExternalCacheDir(),
                    "compressed_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 25, fos); // 25% 质量
            fos.close();
            // Frees the decoded pixels once the JPEG has been written.
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return sourcePath;
        }
    }
}
