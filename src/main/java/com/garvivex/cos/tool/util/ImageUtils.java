package com.garvivex.cos.tool.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns a picture-selector result into the Uris a web page's file chooser takes. Up to Android 9
 * a file Uri of the compressed copy (or the original when there is none); later the media path as
 * given.
 */
public class ImageUtils {

    public static Uri[] getUris(Intent data) {
        List<Uri> list = new ArrayList<>();
        List<LocalMedia> localMediaList = PictureSelector.obtainMultipleResult(data);
        for (LocalMedia localMedia : localMediaList) {
            Uri uri;
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                uri = Uri.fromFile(new File(TextUtils.isEmpty(localMedia.getCompressPath()) ? localMedia.getPath() : localMedia.getCompressPath()));
            } else {
                uri = Uri.parse(localMedia.getPath());
            }
            list.add(uri);
        }
        return list.toArray(new Uri[0]);
    }
}
