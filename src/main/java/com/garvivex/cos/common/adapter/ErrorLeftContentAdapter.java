/*
 * Binds each repair-part entry to its data-binding row inside a category's nested list. It
 * registers the row's container as a child-click view, so taps reach whichever item-child listener
 * the owning head adapter installs.
 */
package com.garvivex.cos.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.AdapterErrorNameItemBinding;

import java.util.List;

public class ErrorLeftContentAdapter extends BaseQuickAdapter<PartRepairEntity, BaseDataBindingHolder<AdapterErrorNameItemBinding>> {

    public ErrorLeftContentAdapter(int layoutResId, List<PartRepairEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.linearLayout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterErrorNameItemBinding> viewHolder, PartRepairEntity item) {
        AdapterErrorNameItemBinding dataBinding = viewHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setEntity(item);
            // Forces the binding now rather than on the next frame, so a recycled row does not
            // show the previous entry's values.
            dataBinding.executePendingBindings();
        }
    }

}
