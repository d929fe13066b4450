/*
 * Shows each item's picture as a rounded thumbnail and opens it in a full-screen viewer when
 * tapped.
 */
package com.garvivex.cos.me.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.CcieInfoImgEntity;
import com.garvivex.cos.common.util.GlideRoundTransform;
import com.garvivex.cos.me.databinding.ItemCcieinfoImgBinding;

import java.util.List;

public class CcieInfoImgAdapter extends BaseQuickAdapter<CcieInfoImgEntity, BaseDataBindingHolder<ItemCcieinfoImgBinding>> {

    public CcieInfoImgAdapter(int layoutResId, List<CcieInfoImgEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCcieinfoImgBinding> holder, CcieInfoImgEntity item) {
        // 8 is the rounding value given to GlideRoundTransform.
        Glide.with(getContext()).load(item.getPic()).transform(new GlideRoundTransform(getContext(), 8)).into(holder.getDataBinding().img);

        holder.getDataBinding().img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped thumbnail is the viewer's source view and the same picture is loaded.
                // The popup is destroyed on dismiss, so each tap builds a new one.
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asImageViewer(holder.getDataBinding().img, item.getPic(), new SmartGlideImageLoader()).show();
            }
        });
    }
}
