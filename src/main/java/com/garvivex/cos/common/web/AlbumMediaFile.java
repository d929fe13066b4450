/*
 * Turns one picker LocalMedia into a JSON object with path, name, type and size for the web page.
 * HEIC or HEIF images that have a compressed copy are swapped for that copy and reported as JPEG.
 * A name with no extension gets one derived from the MIME type.
 */
package com.garvivex.cos.common.web;

import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

final class AlbumMediaFile {

    static JSONObject from(LocalMedia media) {
        String path = media.getPath();
        // The name is the text after the last slash, or the whole path when it has no slash.
        String name = path.substring(path.lastIndexOf('/') + 1);
        String type = media.getMimeType();
        long size = media.getSize();
        // The swap needs both a HEIC/HEIF match and a non-empty compressed path; otherwise the
        // original entry is reported unchanged.
        if (isHeicImage(type, path) && !TextUtils.isEmpty(media.getCompressPath())) {
            File compressed = new File(media.getCompressPath());
            path = Uri.fromFile(compressed).toString();
            name = compressed.getName();
            size = compressed.length();
            type = "image/jpeg";
        }
        JSONObject file = new JSONObject();
        file.put("path", path);
        file.put("name", ensureFileExtension(name, type));
        file.put("type", type);
        file.put("size", size);
        return file;
    }

    /**
     * The MIME type is tested first and the file extension second, both case-insensitively, so
     * "PHOTO.HEIC" with an empty type still matches.
     */
    private static boolean isHeicImage(String type, String path) {
        String normalized = TextUtils.isEmpty(type) ? "" : type.toLowerCase();
        if ("image/heic".equals(normalized) || "image/heif".equals(normalized)) {
            return true;
        }
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String lower = path.toLowerCase();
        return lower.endsWith(".heic") || lower.endsWith(".heif");
    }

    /**
     * The name is kept when it is empty, or when a type is known and the name already has a dot;
     * an empty type yields no extension and also keeps the name. For example, "IMG_1" with
     * "video/quicktime" becomes "IMG_1.mov".
     */
    static String ensureFileExtension(String name, String type) {
        if (TextUtils.isEmpty(name) || (!TextUtils.isEmpty(type) && name.contains("."))) {
            return name;
        }
        String extension = mimeTypeToExtension(type);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private static String mimeTypeToExtension(String type) {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        String normalized = type.toLowerCase();
        switch (normalized) {
            case "image/jpeg":
            case "image/jpg":
                return "jpg";
            case "image/png":
                return "png";
            case "image/gif":
                return "gif";
            case "image/webp":
                return "webp";
            case "image/bmp":
                return "bmp";
            case "video/mp4":
                return "mp4";
            case "video/3gpp":
                return "3gp";
            case "video/quicktime":
                return "mov";
            case "video/x-msvideo":
                return "avi";
            case "application/pdf":
                return "pdf";
            // Unlisted types use the text after the slash as it was given, so "audio/ogg" gives
            // "ogg" and a type without a slash gives no extension.
            default:
                int slash = type.indexOf('/');
                return slash >= 0 ? type.substring(slash + 1) : "";
        }
    }
}
