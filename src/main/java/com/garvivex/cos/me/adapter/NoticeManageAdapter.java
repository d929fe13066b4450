/*
 * Shows notification settings rows, each with a title and a switch image drawn from isOpen(). Taps
 * on the switch go to the host as child clicks, so the image changes only after the item is
 * rebound.
 */
package com.garvivex.cos.me.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.NoticeManageEntity;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ItemNoticeManageBinding;

import java.util.List;

public class NoticeManageAdapter extends BaseQuickAdapter<NoticeManageEntity, BaseDataBindingHolder<ItemNoticeManageBinding>> {
    public NoticeManageAdapter(int layoutResId, @Nullable List<NoticeManageEntity> data) {
        super(layoutResId, data);
        // Registering notice_switch routes taps on that view to the child-click listener that the
        // host sets on this adapter.
        addChildClickViewIds(R.id.notice_switch);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNoticeManageBinding> holder, NoticeManageEntity item) {
        holder.getDataBinding().noticeTitle.setText(item.getNoticeName());
        // Glide loads one of two drawable resources into the switch view, depending on the item's
        // open flag.
        Glide.with(getContext()).load(item.isOpen() ? R.drawable.ic_me_notice_manage_switch_on : R.drawable.ic_me_notice_manage_switch_off).
                into(holder.getDataBinding().noticeSwitch);
    }
}
