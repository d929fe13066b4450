/*
 * Binds quit reasons through BaseQuickAdapter with data binding, each row showing a reason name
 * and a checked or unchecked box image chosen from isSelected. Taps on the root go to the host's
 * child-click listener, which must toggle the flag and rebind for the box to change.
 */
package com.garvivex.cos.store.adapter;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.QuitReasonEntity;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.ItemQuitReasonBinding;

import java.util.List;

public class QuitReasonListAdapter extends BaseQuickAdapter<QuitReasonEntity, BaseDataBindingHolder<ItemQuitReasonBinding>> {
    public QuitReasonListAdapter(int recycleId, List<QuitReasonEntity> list) {
        super(recycleId, list);
        addChildClickViewIds(R.id.root);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemQuitReasonBinding> holder, QuitReasonEntity entity) {

        if (entity == null) return;
        holder.getDataBinding().item.setText(entity.getItemName());

        // The box image is loaded through Glide, which cancels any earlier request on the same
        // view, so a recycled row cannot be overwritten by a late load for its previous item.
        if (entity.isSelected()) {
            Glide.with(getContext())
                    .load(getContext().getResources().getDrawable(R.drawable.ic_quit_reason_checked))
                    .into(holder.getDataBinding().checkBox);
        } else {
            Glide.with(getContext())
                    .load(getContext().getResources().getDrawable(R.drawable.ic_quit_reason_unchecked))
                    .into(holder.getDataBinding().checkBox);
        }
    }
}
