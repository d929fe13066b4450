/*
 * Binds rows of branch information from items that carry their own title, content, highlight flag,
 * arrow flag, click listener and optional extra view. The header shows only above the first row
 * and the footer only below the last. A highlighted row gets a coloured card background, white
 * text and a different arrow icon. What a row does when tapped, and any extra content, comes from
 * the item and not from this adapter.
 */
package com.garvivex.cos.me.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.BranchInfoListEntity;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ItemBranchInfoBinding;

import java.util.List;

public class BranchInfoListAdapter extends BaseQuickAdapter<BranchInfoListEntity, BaseDataBindingHolder<ItemBranchInfoBinding>> {

    public BranchInfoListAdapter(int layoutResId, List<BranchInfoListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemBranchInfoBinding> holder, BranchInfoListEntity item) {
        holder.getDataBinding().title.setText(item.getTitle());
        holder.getDataBinding().content.setText(item.getContent());
        // Header and footer depend on the item's index in the data. For example, with 3 items the
        // header shows on index 0 and the footer on index 2; with 1 item both show.
        holder.getDataBinding().header.setVisibility(getItemPosition(item) == 0 ? View.VISIBLE : View.GONE);
        holder.getDataBinding().footer.setVisibility(getItemPosition(item) == getData().size() - 1 ? View.VISIBLE : View.GONE);
        holder.getDataBinding().icArrow.setVisibility(item.getShowRightArrow() ? View.VISIBLE : View.GONE);

        // The highlight flag drives the background here, both text colours and the arrow image
        // below, so those four always change together.
        holder.getDataBinding().layoutContent.setBackground(item.getShowHighLight()?getContext().getResources().getDrawable(R.drawable.bg_card_ec6a00_10dp):getContext().getResources().getDrawable(R.drawable.bg_card_f7f9fa_10dp));
        holder.getDataBinding().title.setTextColor(item.getShowHighLight()?getContext().getResources().getColor(R.color.color_white):getContext().getResources().getColor(R.color.textColorPrimary));
        holder.getDataBinding().content.setTextColor(item.getShowHighLight()?getContext().getResources().getColor(R.color.color_white):getContext().getResources().getColor(R.color.textColorPrimary));
        Glide.with(getContext()).load(item.getShowHighLight()?R.drawable.ic_arrow_right_type5:R.drawable.ic_arrow_right_type2).into(holder.getDataBinding().icArrow);

        // A click listener is set only when the item supplies one.
        if (item.getListener() != null) {
            holder.getDataBinding().layoutContent.setOnClickListener(item.getListener());
        }

        // The view is added on every bind. An Android view can have only one parent, so
        // item.getView() is first detached from any earlier parent.
        if (item.getView() != null) {
            if (item.getView().getParent() instanceof ViewGroup) {
                ((ViewGroup) item.getView().getParent()).removeView(item.getView());
            }
            holder.getDataBinding().layout_2.addView(item.getView());
        }
    }
}
