/*
 * Binds each part entity to its category row through data binding, with no logic beyond setting
 * the bean.
 */
package com.garvivex.cos.tool.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.AdapterPartCategoryBinding;

import java.util.List;

public class PartCategoryAdapter extends BaseQuickAdapter<PartEntity, BaseDataBindingHolder<AdapterPartCategoryBinding>> {

    public PartCategoryAdapter(int layoutResId, @Nullable List<PartEntity> data) {
        super(layoutResId, data);
        // Registers both shadow layouts as child-click views, so taps on them reach the adapter's
        // child-click listener, which the caller tells apart by view id.
        addChildClickViewIds(R.id.shadowLayout1,R.id.shadowLayout2);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterPartCategoryBinding> helper, PartEntity item) {
        // A null entry returns before binding, so the recycled row keeps showing its previous
        // content.
        if (item == null)
            return;
        AdapterPartCategoryBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
        }
    }
}
