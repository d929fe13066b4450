/*
 * Binds titled entries through BaseQuickAdapter and data binding. Each row shows its title, shows
 * a head view only on the first entry and a footer only on the last, and hands taps to the click
 * listener that the entry itself carries.
 */
package com.garvivex.cos.tool.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.QualityFeedBackListEntity;
import com.garvivex.cos.tool.databinding.ItemQualityFeedbackListBinding;

import java.util.List;

public class QualityFeedbackListAdapter extends BaseQuickAdapter<QualityFeedBackListEntity, BaseDataBindingHolder<ItemQualityFeedbackListBinding>> {

    public QualityFeedbackListAdapter(int layoutResId, List<QualityFeedBackListEntity> myItems) {
        super(layoutResId, myItems);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemQualityFeedbackListBinding> viewHolder, QualityFeedBackListEntity item) {
        // A null entry leaves the recycled row showing whatever it was last bound with.
        if (item == null) return;
        viewHolder.getDataBinding().title.setText(item.getTitle());
        // The position is looked up from the item on each bind; with a single entry, both the head
        // and the footer are visible.
        viewHolder.getDataBinding().head.setVisibility(getItemPosition(item) == 0 ? View.VISIBLE : View.GONE);
        viewHolder.getDataBinding().footer.setVisibility(getItemPosition(item) == (getItemCount() - 1) ? View.VISIBLE : View.GONE);
        viewHolder.getDataBinding().root.setOnClickListener(item.getListener());
    }
}
