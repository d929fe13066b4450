/*
 * Shows a grid of SimpleImgEntity items. Type 1 rows show a rounded image loaded from the item's
 * URL, and every other type shows a sample-text block. The delete icon appears only on image rows,
 * and only when isInitWithData is false. Taps on the delete icon, image and sample block go to
 * BaseQuickAdapter's child-click listener.
 */
package com.garvivex.cos.common.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.SimpleImgEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.ItemSimpleImgGirdBinding;

import java.util.List;

public class SimpleImgGridAdapter extends BaseQuickAdapter<SimpleImgEntity, BaseDataBindingHolder<ItemSimpleImgGirdBinding>> {

    /**
     * When true, the delete icon is hidden on every row whatever the type.
     */
    private boolean isInitWithData;

    public SimpleImgGridAdapter(int layoutResId, List<SimpleImgEntity> data, boolean isInitWithData) {
        super(layoutResId, data);
        this.isInitWithData = isInitWithData;
        // Only views registered here send taps to the host's child-click listener.
        addChildClickViewIds(R.id.ic_delete, R.id.img, R.id.layout_sample);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSimpleImgGirdBinding> holder, SimpleImgEntity entity) {
        if (entity == null) {
            return;
        }
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions options = new RequestOptions()
                .transforms(new CenterCrop(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
        // Only type 1 loads a URL. Any other type, including 0, shows its sample text instead.
        if (entity.getType() == 1) {
            Glide.with(getContext()).load(entity.getUrl()).apply(options).into(holder.getDataBinding().img);
        } else {
            holder.getDataBinding().sample.setText(entity.getSample());
        }
        // With isInitWithData false, type 0 gives GONE and types 1 or 2 give VISIBLE. With it
        // true, the icon is always GONE.
        holder.getDataBinding().icDelete.setVisibility(isInitWithData ? View.GONE : entity.getType() == 0 ? View.GONE : View.VISIBLE);
        holder.getDataBinding().layoutSample.setVisibility(entity.getType() == 1 ? View.GONE : View.VISIBLE);
        holder.getDataBinding().img.setVisibility(entity.getType() == 1 ? View.VISIBLE : View.GONE);
    }
}
