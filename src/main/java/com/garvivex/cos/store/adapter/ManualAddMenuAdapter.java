/*
 * Binds menu entries through BaseQuickAdapter with data binding: a title from getValDesc, plus a
 * tab marker and orange text when the entry is selected. Taps on the root go to the host's
 * child-click listener, which must move the selection and rebind.
 */
package com.garvivex.cos.store.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.ManualAddMenuEntity;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.ItemManualAddMenuBinding;

import java.util.List;

public class ManualAddMenuAdapter extends BaseQuickAdapter<ManualAddMenuEntity, BaseDataBindingHolder<ItemManualAddMenuBinding>> {
    public ManualAddMenuAdapter(int recycleId, List<ManualAddMenuEntity> list) {
        super(recycleId, list);
        addChildClickViewIds(R.id.root);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemManualAddMenuBinding> holder, ManualAddMenuEntity entity) {

        if (entity == null) return;
        holder.getDataBinding().title.setText(entity.getValDesc());
        // INVISIBLE rather than GONE keeps the marker's space, so titles stay aligned whether
        // selected or not.
        holder.getDataBinding().tab.setVisibility(entity.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.getDataBinding().title.setTextColor(getContext().getResources().getColor(entity.isSelected() ? R.color.orange_gradient_end : R.color.default_text_color));


    }
}
