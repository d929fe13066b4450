// Stand-in for XPopup's SmartGlideImageLoader (library not served): loads viewer images and image files with Glide.
package com.lxj.xpopup.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final int errImg;

    public SmartGlideImageLoader() {
        this(false, 0);
    }

    public SmartGlideImageLoader(boolean highQuality, int errImg) {
        this.errImg = errImg;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestOptions options = errImg != 0 ? new RequestOptions().error(errImg) : new RequestOptions();
        Glide.with(imageView).load(uri).apply(options).into(imageView);
    }

    @Override
    public File getImageFile(Context context, Object uri) {
        try {
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            return null;
        }
    }
}
