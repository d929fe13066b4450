/*
 * Binds damaged-order search results for the new-back flow with the same layout and click handling
 * as OrderSearchAdapter. The base BaseBindAdapter holds the list and the listener, and each bind
 * sets the entity and wires shadowLayout.
 */
package com.garvivex.cos.tool.adapter;

import android.content.Context;

import androidx.databinding.ObservableArrayList;

import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.common.adapter.BaseBindAdapter;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.AdapterUnpackOrderSearchItemBinding;

public class OrderSearchNewBackAdapter extends BaseBindAdapter<DamagedOrderEntity, AdapterUnpackOrderSearchItemBinding> {

    public OrderSearchNewBackAdapter(Context context, ObservableArrayList<DamagedOrderEntity> data) {
        super(context, data);
    }

    @Override
    protected int getLayoutItemId(int modelType) {
        return R.layout.adapter_unpack_order_search_item;
    }

    @Override
    protected void onBindItem(AdapterUnpackOrderSearchItemBinding mBinding, DamagedOrderEntity orderEntity, int position) {
        if (orderEntity == null)
            return;
        mBinding.setBean(orderEntity);
        // A null mItemClickListener makes the tap a no-op; otherwise the entity and its bind-time
        // position are passed on.
        mBinding.shadowLayout.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(orderEntity, position);
            }
        });

    }
}
