/*
 * Lists AMap points of interest for choosing a location. Each row shows the place title and a full
 * address line. The first row is highlighted with an orange title and icon and a header above it,
 * and the last row gets a footer.
 */
package com.garvivex.cos.me.adapter;

import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.me.R;
import com.garvivex.cos.me.databinding.ItemSelectPositionBinding;

import java.util.List;

public class SelectPositionListAdapter extends BaseQuickAdapter<PoiItem, BaseDataBindingHolder<ItemSelectPositionBinding>> {

    public SelectPositionListAdapter(int layoutResId, List<PoiItem> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.content);

    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSelectPositionBinding> helper, PoiItem item) {
        helper.getDataBinding().locationName.setText(item.getTitle());
        // Province, city, district and snippet are joined with no separators.
        helper.getDataBinding().detailName.setText(item.getProvinceName() + item.getCityName() + item.getAdName() + item.getSnippet());
        // getItemPosition looks the item up in the data list, so the header shows only on the
        // first row and the footer only on the last; a one-item list shows both.
        helper.getDataBinding().header.setVisibility(getItemPosition(item) == 0 ? View.VISIBLE : View.GONE);
        helper.getDataBinding().footer.setVisibility(getItemPosition(item) == getData().size() - 1 ? View.VISIBLE : View.GONE);
        helper.getDataBinding().locationName.setTextColor(getItemPosition(item) == 0 ? getContext().getResources().getColor(R.color.orange_gradient_end) : getContext().getResources().getColor(R.color.textColorPrimary));
        Glide.with(getContext()).load(getItemPosition(item) == 0 ? R.drawable.ic_select_location_orange : R.drawable.ic_select_location_gray)
                .into(helper.getDataBinding().icLocation);
    }
}
