/*
 * Binds repair info rows through BaseQuickAdapter with data binding, showing a title and a content
 * text with one trailing "、" removed. Rows flagged noPreRepair hide both the title and the delete
 * button. Taps on delete and on the content area go to the host's child-click listener.
 */
package com.garvivex.cos.store.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.StoreOrderRepairInfoEntity;
import com.garvivex.cos.store.R;
import com.garvivex.cos.store.databinding.ItemRepairInfoBinding;

import java.util.List;

public class RepairInfoListAdapter extends BaseQuickAdapter<StoreOrderRepairInfoEntity, BaseDataBindingHolder<ItemRepairInfoBinding>> {
    public RepairInfoListAdapter(int recycleId, List<StoreOrderRepairInfoEntity> list) {
        super(recycleId, list);
        addChildClickViewIds(R.id.delete, R.id.layout_content);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemRepairInfoBinding> holder, StoreOrderRepairInfoEntity entity) {

        if (entity == null) return;
        holder.getDataBinding().title.setText(entity.getTitle());
        // The length check keeps substring(length - 1) from running on an empty string, where it
        // would throw.
        if (entity.getContent().length() > 0) {
            // drop a trailing enumeration comma
            if (entity.getContent().substring(entity.getContent().length() - 1).equals("、")) {
                // For example "A、B、" is shown as "A、B"; only one trailing mark is removed.
                holder.getDataBinding().content.setText(entity.getContent().substring(0, entity.getContent().length() - 1));
            } else {
                holder.getDataBinding().content.setText(entity.getContent());
            }
        } else {
            holder.getDataBinding().content.setText("");
        }
        // Title and delete button are hidden together for noPreRepair rows and shown together
        // otherwise.
        holder.getDataBinding().title.setVisibility(entity.isNoPreRepair() ? View.GONE : View.VISIBLE);
        holder.getDataBinding().delete.setVisibility(entity.isNoPreRepair() ? View.GONE : View.VISIBLE);
    }
}
