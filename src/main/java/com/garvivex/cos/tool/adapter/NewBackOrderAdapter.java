/*
 * Binds each damaged-order error entry to its data-binding row and fills the row's nested picture
 * grid from the entry's comma-separated picture string. On every bind, convert builds a fresh
 * string list and PicAdapter and attaches them to rcvAddPic with a two-column grid. It then splits
 * getPartPic into that list and notifies the adapter, while an empty picture string hides the
 * grid.
 */
package com.garvivex.cos.tool.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.databinding.AdapterNewbackOrderBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewBackOrderAdapter extends BaseQuickAdapter<DamagedOrderErrorEntity, BaseDataBindingHolder<AdapterNewbackOrderBinding>> {

    /**
     * Holds the PicAdapter made by the most recent convert call; each bind replaces it.
     */
    private PicAdapter picAdapter;

    public NewBackOrderAdapter(int layoutResId, @Nullable List<DamagedOrderErrorEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterNewbackOrderBinding> holder, DamagedOrderErrorEntity bean) {
        AdapterNewbackOrderBinding binding = holder.getDataBinding();
        if (bean == null)
            return;

        List<String> fileList = new ArrayList<>();
        picAdapter = new PicAdapter(fileList, getContext());
        binding.rcvAddPic.setAdapter(picAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.rcvAddPic.setLayoutManager(gridLayoutManager);
        // Rows are recycled, so the spacing decoration is added only once per RecyclerView; adding
        // it on every bind would stack the spacing.
        if (binding.rcvAddPic.getItemDecorationCount() == 0) {
            binding.rcvAddPic.addItemDecoration(new GridSpacingItemDecoration(2, 10, true));
        }

        if (!TextUtils.isEmpty(bean.getPartPic())) {
            // For example, "a.jpg,b.mp4" yields two entries, laid out as one row of the two-column
            // grid.
            String[] split = bean.getPartPic().split(",");
            Collections.addAll(fileList, split);
            binding.rcvAddPic.setVisibility(View.VISIBLE);
            picAdapter.notifyDataSetChanged();
        } else {
            binding.rcvAddPic.setVisibility(View.GONE);
        }

        if (binding != null) {
            binding.setBean(bean);
            binding.executePendingBindings();
        }
    }

}
