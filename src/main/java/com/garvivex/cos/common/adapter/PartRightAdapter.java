/*
 * Binds repairable parts to a data-binding layout by setting the whole entity, and the layout's
 * expressions handle display. Taps on either of two shadow layouts in a row reach the same
 * child-click listener, which tells them apart by the clicked view's id.
 */
package com.garvivex.cos.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.AdapterPartNameItemBinding;

import java.util.List;

public class PartRightAdapter extends BaseQuickAdapter<PartRepairEntity, BaseDataBindingHolder<AdapterPartNameItemBinding>> {

    public PartRightAdapter(int layoutResId, List<PartRepairEntity> data) {
        super(layoutResId, data);
        // Both ids share one child-click listener, so the handler must check view.getId() to know
        // which area was tapped.
        addChildClickViewIds(R.id.shadowLayout1, R.id.shadowLayout2);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterPartNameItemBinding> holder, PartRepairEntity item) {
        AdapterPartNameItemBinding binding = holder.getDataBinding();
        // Binding is skipped when the layout has no data-binding root.
        if (binding != null) {
            // executePendingBindings runs the layout expressions at once, so a recycled row shows
            // the new entity in the same frame.
            binding.setEntity(item);
            binding.executePendingBindings();
        }
    }
}
