/*
 * Binds repair-reason entries to data-binding rows and registers both text views as child-click
 * views, so a tap on either reaches the item-child listener the popup uses for single reason
 * selection.
 */
package com.garvivex.cos.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.PartRepairReasonEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.AdapterErrorReasonItemBinding;

import java.util.List;

public class ErrorRightAdapter extends BaseQuickAdapter<PartRepairReasonEntity, BaseDataBindingHolder<AdapterErrorReasonItemBinding>> {

    public ErrorRightAdapter(int layoutResId, List<PartRepairReasonEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.appCompatTextView1, R.id.appCompatTextView2);
    }


    @Override
    protected void convert(BaseDataBindingHolder<AdapterErrorReasonItemBinding> viewHolder, PartRepairReasonEntity item) {
        AdapterErrorReasonItemBinding dataBinding = viewHolder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setEntity(item);
            // Binding immediately keeps each row's selected flag on screen in step with the list
            // after notifyDataSetChanged.
            dataBinding.executePendingBindings();
        }
    }
}
