/*
 * Binds each message-type entity into a data-binding row: title, tip, a Glide-loaded icon from the
 * entity's image URL, a badge count and the entity's own click listener.
 */
package com.garvivex.cos.message.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.MessageTypeListEntity;
import com.garvivex.cos.message.databinding.ItemNoticeTypeListBinding;

import java.util.List;

public class MessageTypeListAdapter extends BaseQuickAdapter<MessageTypeListEntity, BaseDataBindingHolder<ItemNoticeTypeListBinding>> {

    public MessageTypeListAdapter(int layoutResId, List<MessageTypeListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNoticeTypeListBinding> holder, MessageTypeListEntity item) {
        // A null item leaves the recycled row showing whatever it was last bound to.
        if (item == null) {
            return;
        }
        holder.getDataBinding().messageTitle.setText(item.getTitle());
        holder.getDataBinding().messageTip.setText(item.getTip());
        Glide.with(getContext())
                        .load(item.getImgUrl())
                .into(holder.getDataBinding().icMessageType);
        holder.getDataBinding().messageBadge.setText(item.getBadge());
        // The badge shows only when its text is neither "" nor "0", so "3" shows it and "0" hides
        // it. A null badge would throw in equals.
        holder.getDataBinding().messageBadge.setVisibility(!item.getBadge().equals("") && !item.getBadge().equals("0") ? View.VISIBLE : View.GONE);
        // Uses the same test as the badge, so the tip is visible exactly when the badge is.
        holder.getDataBinding().messageTip.setVisibility(item.getBadge().equals("") || item.getBadge().equals("0") ? View.GONE : View.VISIBLE);
        holder.getDataBinding().root.setOnClickListener(item.getClickListener());
    }
}
