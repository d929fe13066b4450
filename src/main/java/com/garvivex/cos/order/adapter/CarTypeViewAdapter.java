/*
 * Binds a list of related vehicles to data-bound rows. Each row shows the vehicle's motorcycle
 * type as its name, using whatever layout id the caller passes in.
 */
package com.garvivex.cos.order.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.RelatedVehicleEntity;
import com.garvivex.cos.order.databinding.ItemCarTypeViewBinding;

import java.util.List;

/**
 * <p>查看车型列表</p>
 *
 */
public class CarTypeViewAdapter extends BaseQuickAdapter<RelatedVehicleEntity, BaseDataBindingHolder<ItemCarTypeViewBinding>> {

    public CarTypeViewAdapter(int layoutResId, @Nullable List<RelatedVehicleEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemCarTypeViewBinding> helper, RelatedVehicleEntity item) {
        // Null items and holders without a binding are skipped, so the row keeps whatever it
        // showed before.
        if (item == null) return;
        ItemCarTypeViewBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setName(item.getMotorcycleType());
            // Applies the new name right away rather than on the next frame, so a recycled row
            // does not briefly show the old text.
            dataBinding.executePendingBindings();
        }
    }
}
