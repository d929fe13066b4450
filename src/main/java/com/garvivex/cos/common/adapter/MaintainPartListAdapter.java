/*
 * Lists the parts attached to a maintenance entry by their part name. It reports taps on each
 * row's delete icon through BaseQuickAdapter's child-click mechanism.
 */
package com.garvivex.cos.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.PartMaintainEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.ItemMaintainPartListBinding;

import java.util.List;

public class MaintainPartListAdapter
        extends BaseQuickAdapter<PartMaintainEntity, BaseDataBindingHolder<ItemMaintainPartListBinding>> {

    public MaintainPartListAdapter(List<PartMaintainEntity> listData) {
        super(R.layout.item_maintain_part_list, listData);
        // Registers the delete icon so BaseQuickAdapter sends its clicks, with the row position,
        // to the child-click listener the caller sets.
        addChildClickViewIds(R.id.ic_delete);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMaintainPartListBinding> holder, PartMaintainEntity item) {
        // The layout must have a data-binding root, because getDataBinding() is used without a
        // null check.
        holder.getDataBinding().partName.setText(item.getPartName());
    }
}
