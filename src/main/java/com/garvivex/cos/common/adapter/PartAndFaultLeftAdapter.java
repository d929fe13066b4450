/*
 * Shows the category column of a part-and-fault picker. Each row shows the category name, and the
 * selected entity gets a visible tab and orange text. Taps on the row root go to the child-click
 * listener, and the caller updates the selected flags.
 */
package com.garvivex.cos.common.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.PartEntity;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.databinding.ItemPartAndFaultLeftBinding;

import java.util.List;

public class PartAndFaultLeftAdapter
        extends BaseQuickAdapter<PartEntity, BaseDataBindingHolder<ItemPartAndFaultLeftBinding>> {

    /**
     * The caller picks the layout, which must match ItemPartAndFaultLeftBinding and define root,
     * title and tab.
     */
    public PartAndFaultLeftAdapter(int layoutResId, List<PartEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.root);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPartAndFaultLeftBinding> holder, PartEntity item) {
        // A null entry leaves the row as it was, including any state from a recycled item.
        if (item != null) {
            holder.getDataBinding().title.setText(item.getCategory());
            // INVISIBLE rather than GONE keeps the tab's space, so titles stay aligned whether or
            // not their row is selected.
            holder.getDataBinding().tab.setVisibility(item.getSelected() ? View.VISIBLE : View.INVISIBLE);
            holder.getDataBinding().title.setTextColor(getContext().getResources().getColor(item.getSelected() ?
                    R.color.orange_gradient_end : R.color.default_text_color));
        }
    }
}
