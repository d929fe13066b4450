/*
 * Binds quality-report summaries into data-bound rows. Every row shows the same fixed order-type
 * label, and the other fields are copied from the entity. The detail button is registered as a
 * child-click view, so its taps reach the owner's listener. The response block appears only when
 * the entity has a suggestion.
 */
package com.garvivex.cos.tool.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.CommonQualityPresentingEntity;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ItemCommonQualityPresentingBinding;

import java.util.List;

public class CommonQualityPresentingAdapter extends BaseQuickAdapter<CommonQualityPresentingEntity, BaseDataBindingHolder<ItemCommonQualityPresentingBinding>> {

    public CommonQualityPresentingAdapter(int layoutResId, @Nullable List<CommonQualityPresentingEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.btn_detail);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCommonQualityPresentingBinding> holder, @Nullable CommonQualityPresentingEntity item) {
        if (item == null) {
            return;
        }
        // This fixed label is the same for every row and does not depend on the item.
        holder.getDataBinding().orderType.setText("一般质量提报");
        holder.getDataBinding().vehicleType.setText(item.getMachineType());
        holder.getDataBinding().vinNo.setText(item.getVin());
        // Keeps the first ten characters, so a value shaped like "yyyy-MM-dd HH:mm:ss" shows only
        // its date part. A null date shows "".
        holder.getDataBinding().presentingDate.setText(item.getBackDate()==null?"":item.getBackDate().substring(0, 10));
        // Only null hides the block, using GONE. An empty suggestion still shows it, with blank
        // text.
        if (item.getSuggest() == null) {
            holder.getDataBinding().layoutResponse.setVisibility(View.GONE);
        } else {
            holder.getDataBinding().layoutResponse.setVisibility(View.VISIBLE);
            holder.getDataBinding().response.setText(item.getSuggest());
        }
    }
}
