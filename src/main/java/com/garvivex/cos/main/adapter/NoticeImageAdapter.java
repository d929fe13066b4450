/*
 * Shows each string in the given list as one full-width image loaded by Glide, its height
 * following the image because the view wraps content and adjusts its bounds. The adapter keeps the
 * caller's list reference, so its count and items follow that list.
 */
package com.garvivex.cos.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garvivex.cos.api.util.URLFixUtil;

import java.util.List;

/**
 * One full-width image per notice detail url. The list is the caller's own instance, changed in
 * place and followed by notifyDataSetChanged.
 */
public class NoticeImageAdapter extends RecyclerView.Adapter<NoticeImageAdapter.ImageHolder> {

    private final List<String> urlList;
    private final Context mContext;

    public NoticeImageAdapter(List<String> urlList, Context context) {
        this.urlList = urlList;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AppCompatImageView imageView = new AppCompatImageView(mContext);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setAdjustViewBounds(true);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        String url = urlList.get(position);
        // Relative paths are resolved through URLFixUtil; full urls are loaded as they are.
        if (!url.contains("http")) {
            url = URLFixUtil.getImageUrl(url);
        }
        Glide.with(mContext).load(url)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL))
                .into((AppCompatImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of failing.
        return urlList == null ? 0 : urlList.size();
    }

    /**
     * The holder adds nothing; onBindViewHolder reaches the image through itemView, cast back to
     * the AppCompatImageView made in onCreateViewHolder.
     */
    static class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(@NonNull AppCompatImageView itemView) {
            super(itemView);
        }
    }
}
