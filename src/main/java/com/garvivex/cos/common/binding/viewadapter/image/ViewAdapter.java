package com.garvivex.cos.common.binding.viewadapter.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public final class ViewAdapter {
    /**
     * Loads the image at url into the view; an empty url leaves the view as it is.
     */
    @BindingAdapter("url")
    public static void setImageUri(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(url).into(imageView);
        }
    }
}
