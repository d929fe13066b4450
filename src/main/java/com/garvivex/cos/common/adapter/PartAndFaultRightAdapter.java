/*
 * Lists repairable part names as toggle-style check boxes. A box's selected state, text color and
 * background all follow the entity's selected flag. Taps go through the child-click listener so
 * the caller can flip the flag and refresh the row.
 */
package com.garvivex.cos.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.PartRepairEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.ItemPartAndFaultRightBinding;

import java.util.List;

public class PartAndFaultRightAdapter
        extends BaseQuickAdapter<PartRepairEntity, BaseDataBindingHolder<ItemPartAndFaultRightBinding>> {

    public PartAndFaultRightAdapter(int layoutResId, List<PartRepairEntity> data) {
        super(layoutResId, data);
        // Child clicks come only from the check box. The caller gets the row position and finds
        // the entity with getItem.
        addChildClickViewIds(R.id.check_box);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPartAndFaultRightBinding> holder, PartRepairEntity item) {
        // A null entry leaves the row untouched, including any stale text from a recycled item.
        if (item != null) {
            // Uses the view's selected state rather than a checked state, so the entity flag alone
            // decides how the box looks.
            holder.getDataBinding().checkBox.setSelected(item.getSelected());
            holder.getDataBinding().checkBox.setTextColor(item.getSelected() ?
                    getContext().getResources().getColor(R.color.color_white) : getContext().getResources().getColor(R.color.color_black));
            // Both branches set a background on each bind, which resets recycled boxes.
            holder.getDataBinding().checkBox.setBackground(item.getSelected() ?
                    getContext().getResources().getDrawable(R.drawable.bg_right_selected) :
                    getContext().getResources().getDrawable(R.drawable.bg_right_normal));
            // Shows the part name from getName, while the reason adapter shows getReason.
            holder.getDataBinding().checkBox.setText(item.getName());
        }
    }
}
