/*
 * Lists warehouses for a single-choice dialog, showing each warehouse's name. The selected
 * warehouse gets the orange card background with white text. Others get the fafafa card with
 * primary text. No child-click ids are registered here.
 */
package com.garvivex.cos.common.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.Warehousing;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.DialogWarehouseRadioItemBinding;

import java.util.List;

public class WarehouseRadioItemAdapter extends BaseQuickAdapter<Warehousing, BaseDataBindingHolder<DialogWarehouseRadioItemBinding>> {
    public WarehouseRadioItemAdapter(int resId, List<Warehousing> data) {
        super(resId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<DialogWarehouseRadioItemBinding> holder, Warehousing item) {

        DialogWarehouseRadioItemBinding binding = holder.getDataBinding();

        // If the holder has no data binding, the row is left as it is.
        if (binding == null) {
            return;
        }

        binding.tvWhItem.setText(item.getWhName());
        // getIsSelected picks both the background and the text color, so the two always change
        // together.
        binding.tvWhItem.setBackground(getContext().getResources().getDrawable(item.getIsSelected() ? R.drawable.bg_card_orange : R.drawable.bg_card_fafafa));
        binding.tvWhItem.setTextColor(getContext().getResources().getColor(item.getIsSelected() ? R.color.White : R.color.textColorPrimary));
    }
}
