/*
 * Shows repair types as tags whose color and background follow each entity's selected flag. Taps
 * on a tag go to the child-click listener. The caller toggles the flag and refreshes the row, and
 * convert only reflects the current state.
 */
package com.garvivex.cos.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.OrderSubmitRepairTypeEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.ItemOrderSubmitRepairTypeListBinding;

import java.util.List;

public class OrderSubmitRepairTypeListAdapter
        extends BaseQuickAdapter<OrderSubmitRepairTypeEntity , BaseDataBindingHolder<ItemOrderSubmitRepairTypeListBinding>> {

    public OrderSubmitRepairTypeListAdapter(List<OrderSubmitRepairTypeEntity> listData) {
        super(R.layout.item_order_submit_repair_type_list, listData);
        // Taps on the tag reach the child-click listener with the row position. Selection does not
        // change here.
        addChildClickViewIds(R.id.tag);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOrderSubmitRepairTypeListBinding> holder, OrderSubmitRepairTypeEntity item) {
        holder.getDataBinding().tag.setText(item.getName());
        // A selected tag gets white text on an orange card. An unselected tag gets the primary
        // text color.
        holder.getDataBinding().tag.setTextColor(item.getSelected() ?
                getContext().getResources().getColor(R.color.color_white) : getContext().getResources().getColor(R.color.textColorPrimary));
        // getDrawable returns a new Drawable on each call, so rows do not share one background's
        // state.
        holder.getDataBinding().tag.setBackground(item.getSelected() ?
                getContext().getResources().getDrawable(R.drawable.bg_card_orange) :
                getContext().getResources().getDrawable(R.drawable.bg_card_fafafa_20dp));
    }
}
