/*
 * Decodes a Base64 image and stores it as a JPEG in the shared Pictures collection through
 * MediaStore, then reports the outcome to a page in a WebView. saveBase64ToImage decodes the
 * string to a Bitmap and passes it to saveBitmapToGallery. That method names the entry with
 * generateImageName, inserts and fills it, and calls the page's savePictureCallBack with 1 on
 * success or 2 on failure.
 */
package com.garvivex.cos.tool.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.webkit.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Base64ToImageUtil {
    public static void saveBase64ToImage(String base64String, String fileName, Context context, WebView webView) {
        // 1. 解码Base64为字节数组
        byte[] imageBytes = Base64.decode(base64String, Base64.DEFAULT);
        // 2. 转换为Bitmap
        Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
        // Bytes that do not decode to an image give a null Bitmap; the method then returns without
        // calling savePictureCallBack, so the page is never told.
        if (bitmap == null) {
            // 解码失败处理
            return;
        }
        // 3. 保存到系统相册
        saveBitmapToGallery(context, bitmap, fileName != null ? fileName : "pic", webView);
    }

    /**
     * Writes the bitmap as a lossless PNG to the public Downloads folder under exactly the given
     * name, replacing any file with that name; write errors are only printed.
     */
    private static void saveBitmapToFile(Bitmap bitmap, String fileName) {
        // 获取公共Download目录
        File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // 创建文件对象
        File file = new File(downloadsDir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap, String desFileName, WebView webView) {
        ContentValues values = new ContentValues();
        // 生成唯一文件名（避免重复）
        String displayName = generateImageName(desFileName);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
        // 设置MIME类型
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // 指定保存路径（Android 10+推荐）
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/MyAppImages");

        ContentResolver resolver = context.getContentResolver();
        // insert returns null when the entry cannot be created; the else branch below then reports
        // 2 to the page, and the method returns null.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        if (uri != null) {
            try (OutputStream out = resolver.openOutputStream(uri)) {
                // A null stream means the entry exists but cannot be written; the page is told 2
                // and null is returned.
                if (out == null) {
                    if (webView != null) {
                        webView.evaluateJavascript("javascript:savePictureCallBack(" + 2 + ")", null);
                    }
                    return null;
                }
                // 压缩Bitmap到输出流（质量100，不透明背景无需PNG）
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                // 通知媒体库更新（可选）
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                if (webView != null) {
                    webView.evaluateJavascript("javascript:savePictureCallBack(" + 1 + ")", null);
                }
            } catch (Exception e) {
                // Any failure while compressing or broadcasting reports 2, and the method returns
                // null instead of the inserted Uri.
                e.printStackTrace();
                if (webView != null) {
                    webView.evaluateJavascript("javascript:savePictureCallBack(" + 2 + ")", null);
                }
                uri = null;
            }
        } else if (webView != null) {
            webView.evaluateJavascript("javascript:savePictureCallBack(" + 2 + ")", null);
        }
        return uri;
    }

    /**
     * The name is the given base, an underscore, the local time to the second, and .jpg. For
     * example, base pic gives pic_ followed by yyyyMMdd_HHmmss and .jpg, so two saves with the
     * same base in the same second get the same display name.
     */
    private static String generateImageName(String desFileName) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
        String timestamp = sdf.format(new Date());
        return desFileName + "_" + timestamp + ".jpg";
    }
}
