/*
 * Renders each StoreEntity.Tag as a text chip, using the tag's type to pick the shadow layout's
 * background colour. StoreOrderAdapter creates it with the tag list built in its constructor,
 * which uses types 5, 0 and 6. A type outside 0–7 sets no colour, so a recycled chip keeps the
 * previous tag's background.
 */
package com.garvivex.cos.store.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.ItemStoreTagBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class StoreOrderTagAdapter extends BaseQuickAdapter<StoreEntity.Tag, BaseDataBindingHolder<ItemStoreTagBinding>> {
    public StoreOrderTagAdapter(int layoutResId, @Nullable List<StoreEntity.Tag> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemStoreTagBinding> holder, StoreEntity.Tag item) {
        if (item == null) return;
        ItemStoreTagBinding binding = holder.getDataBinding();
        binding.content.setText(item.getName());
        // The mapping does not follow the resource name order: 0 uses me_order_item_type2, 1 uses
        // me_order_item_type, 6 uses me_order_item_type7, and 7 uses me_order_item_type6.
        switch (item.getType()) {
            case 0:
                binding.shadow.setLayoutBackground(getContext().getResources().getColor(R.color.me_order_item_type2));
                break;
            case 1:
                binding.shadow.setLayoutBackground(getContext().getResources().getColor(R.color.me_order_item_type));
                break;
            case 2:
                binding.shadow.setLayoutBackground(getContext().getResources().getColor(R.color.me_order_item_type3));
                break;
            case 3:
                binding.shadow.setLayoutBackground(getContext().getResources().getColor(R.color.me_order_item_type4));
                break;
            case 4:
                binding.shadow.setLayoutBackground(getContext().getResources().getColor(R.color.me_order_item_type5));
                break;
            case 5:
                binding.shadow.setLayoutBackground(getContext().getResources().getColor(R.color.store_order_orange));
                break;
            case 6:
                binding.shadow.setLayoutBackground(getContext().getResources().getColor(R.color.me_order_item_type7));
                break;
            case 7:
                binding.shadow.setLayoutBackground(getContext().getResources().getColor(R.color.me_order_item_type6));
                break;
            default:
                break;
        }
    }
}
