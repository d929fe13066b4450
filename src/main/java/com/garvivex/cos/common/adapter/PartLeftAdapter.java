/*
 * Binds part categories to a data-binding layout by giving it the whole entity. All display logic
 * lives in the layout's binding expressions, and taps on the row's linearLayout go to the
 * child-click listener.
 */
package com.garvivex.cos.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.AdapterPartCategoryItemBinding;

import java.util.List;

public class PartLeftAdapter extends BaseQuickAdapter<PartEntity, BaseDataBindingHolder<AdapterPartCategoryItemBinding>> {

    public PartLeftAdapter(int layoutResId, List<PartEntity> data) {
        super(layoutResId, data);
        // The layout passed in must contain linearLayout, or no child clicks are reported.
        addChildClickViewIds(R.id.linearLayout);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterPartCategoryItemBinding> holder, PartEntity item) {
        AdapterPartCategoryItemBinding binding = holder.getDataBinding();
        // A null binding, such as a layout without a data-binding root, leaves the row unbound.
        if (binding != null) {
            binding.setEntity(item);
            // Applies the bindings now rather than on the next frame, so a recycled row never
            // briefly shows the previous entity.
            binding.executePendingBindings();
        }
    }
}
