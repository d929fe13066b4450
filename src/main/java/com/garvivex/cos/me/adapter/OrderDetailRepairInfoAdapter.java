/*
 * Shows each repair-info entry's symptom text in a list row.
 */
package com.garvivex.cos.me.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.MeOrderDetailRepairInfoEntity;
import com.garvivex.cos.me.databinding.ItemMeOrderRepairInfoBinding;

import java.util.List;

/**
 * 订单详情故障信息
 */
public class OrderDetailRepairInfoAdapter extends BaseQuickAdapter<MeOrderDetailRepairInfoEntity, BaseDataBindingHolder<ItemMeOrderRepairInfoBinding>> {

    public OrderDetailRepairInfoAdapter(int layoutResId, @Nullable List<MeOrderDetailRepairInfoEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemMeOrderRepairInfoBinding> holder, MeOrderDetailRepairInfoEntity item) {
        // A null item returns before touching the view, so a recycled row keeps whatever symptom
        // text it showed before.
        if (item == null) {
            return;
        }
        // Only the symptom is bound. Any other fields of the entity are not shown in this row.
        holder.getDataBinding().content.setText(item.getSymptom());
    }
}
