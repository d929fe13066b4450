/*
 * Binds a list of image address strings to image views, loading each one with Glide at full source
 * size and opening a full-screen XPopup viewer on tap. Addresses that do not contain "http" are
 * first passed through URLFixUtil.getImageUrl. The same resolved address is used both for loading
 * and for the viewer.
 */
package com.garvivex.cos.message.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.message.R;

import java.util.List;

public class NotiDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public NotiDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // A null entry returns before any view is touched.
        if (item==null){
            return;
        }
        AppCompatImageView appCompatImageView = helper.getView(R.id.notiIv);
        // contains matches anywhere in the string, so "https" addresses and any value with "http"
        // inside skip the rewrite.
        if (!item.contains("http")){
            item = URLFixUtil.getImageUrl(item);
        }
        Glide.with(getContext()).load(item)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL))
                .into(appCompatImageView);
        // The anonymous listener needs an effectively final copy because item may be reassigned
        // above.
        String finalItem = item;
        appCompatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isDestroyOnDismiss(true) releases the popup when it closes, so each tap builds a
                // fresh viewer for the current address.
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asImageViewer((ImageView) v, finalItem, new SmartGlideImageLoader(true, 0))
                        .show();
            }
        });
    }

}
