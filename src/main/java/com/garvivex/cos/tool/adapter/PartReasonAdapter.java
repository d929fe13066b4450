/*
 * Binds each repair reason of one part to its row through data binding; PartNameAdapter creates
 * one instance per part and nests it in that part's row.
 */
package com.garvivex.cos.tool.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.PartRepairReasonEntity;
import com.garvivex.cos.tool.databinding.AdapterPartReasonBinding;

import java.util.List;

public class PartReasonAdapter extends BaseQuickAdapter<PartRepairReasonEntity, BaseDataBindingHolder<AdapterPartReasonBinding>> {

    public PartReasonAdapter(int layoutResId, @Nullable List<PartRepairReasonEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterPartReasonBinding> helper, PartRepairReasonEntity item) {
        // A null reason returns before binding, leaving the recycled row's earlier content in
        // place.
        if (item == null)
            return;
        AdapterPartReasonBinding binding = helper.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
        }
    }
}
