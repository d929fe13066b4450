/*
 * Fills the left column of a two-pane selector. Each row shows its title, and the selected row
 * gets a visible marker block and a different text color. Taps on the row root go to the
 * child-click listener.
 */
package com.garvivex.cos.common.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.SimpleSelectorLeftEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.ItemSimpleLeftBinding;

import java.util.List;

public class SimpleLeftAdapter extends BaseQuickAdapter<SimpleSelectorLeftEntity, BaseDataBindingHolder<ItemSimpleLeftBinding>> {
    public SimpleLeftAdapter(int layoutResId, @Nullable List<SimpleSelectorLeftEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.root);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSimpleLeftBinding> holder, SimpleSelectorLeftEntity entity) {
        if (entity == null) {
            return;
        }
        // INVISIBLE, rather than GONE, keeps the block's space, so the title does not shift when
        // the selection moves.
        holder.getDataBinding().block.setVisibility(entity.isSelected() ? View.VISIBLE : View.INVISIBLE);
        // Selection picks between the default text color and the order-status color.
        holder.getDataBinding().tab.setTextColor(getContext().getResources().getColor(entity.isSelected() ? R.color.default_text_color : R.color.me_order_item_status));
        holder.getDataBinding().tab.setText(entity.getTitle());
    }
}
