/*
 * Supplies image loading to the z_file picker. Still images go through Glide with a fallback icon,
 * and video thumbnails fall back to the base listener's default.
 */
package com.garvivex.cos.main.listener;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garvivex.cos.main.R;
import com.zp.z_file.listener.ZFileImageListener;

import java.io.File;

/**
 * 加载图片, Glide实现
 */

public class MyZFileImageListener extends ZFileImageListener {

    /**
     * The same drawable is both placeholder and error image, so a file Glide cannot decode keeps
     * showing the generic icon.
     */
    @Override
    public void loadImage(ImageView imageView, File file) {
        // 这里使用Glide加载, 如果开发者需要使用其它图片框架, 修改这里即可
        Glide.with(imageView.getContext())
                .load(file)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_zfile_other)
                        .error(R.drawable.ic_zfile_other))
                .into(imageView);
    }

    @Override
    public void loadVideo(ImageView imageView, File file) {
        super.loadVideo(imageView, file);
    }
}
