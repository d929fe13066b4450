/*
 * Binds each battery entry into a row of the nested battery list. The entity goes to the data
 * binding, and the picture string is loaded as given with Glide, using rounded corners. When there
 * is no picture, the image view is hidden with GONE, so the row collapses instead of leaving an
 * empty gap.
 */
package com.garvivex.cos.tool.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.BatteryEntity;
import com.garvivex.cos.common.util.GlideRoundTransform;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ItemCarTypeSearchBatteryListBinding;

import java.util.List;

public class CarInfoBatteryAdapter extends BaseQuickAdapter<BatteryEntity, BaseDataBindingHolder<ItemCarTypeSearchBatteryListBinding>> {

    public CarInfoBatteryAdapter(int layoutResId, @Nullable List<BatteryEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCarTypeSearchBatteryListBinding> helper, BatteryEntity item) {
        if (item == null) {
            return;
        }

        ItemCarTypeSearchBatteryListBinding binding = helper.getDataBinding();
        binding.setBean(item);
        // Applies the bean's bindings at once, before the visibility and image below are set by
        // hand.
        binding.executePendingBindings();
        
        if (!TextUtils.isEmpty(item.getBatteryPic())) {
            // Visibility is set back on each bind because a recycled row may have been hidden by
            // an earlier item with no picture.
            binding.ivBatteryPic.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(item.getBatteryPic())
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .transform(new GlideRoundTransform(getContext(), 18))
                    .into(binding.ivBatteryPic);
        } else {
            binding.ivBatteryPic.setVisibility(View.GONE);
        }
    }
}
