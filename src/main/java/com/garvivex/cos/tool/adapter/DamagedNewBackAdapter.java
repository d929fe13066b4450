/*
 * Lists damaged new-back orders. Each order is bound through data binding, and a summary line
 * shows how many of its entries are flagged shown and their total return quantity. Taps on
 * tv_change and tv_delete reach the host through the item child click listener.
 */
package com.garvivex.cos.tool.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.ItemNewbackDeliverBinding;

import java.util.List;

public class DamagedNewBackAdapter extends BaseQuickAdapter<DamagedOrderEntity, BaseDataBindingHolder<ItemNewbackDeliverBinding>> {

    public DamagedNewBackAdapter(int layoutResId, @Nullable List<DamagedOrderEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_change,R.id.tv_delete);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemNewbackDeliverBinding> helper, DamagedOrderEntity entity) {
        ItemNewbackDeliverBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setBean(entity);
            dataBinding.executePendingBindings();
        }

        // Only entries whose isShow is true are counted. For example, three entries where two are
        // shown, with quantities 2 and 3, give "2项  5件". A null or empty entry list gives "0项
        // 0件".
        int num = 0, returyNum = 0;
        if (entity.getQualityOrderNewEntries() != null &&
                entity.getQualityOrderNewEntries().size() > 0) {
            for (DamagedOrderErrorEntity damagedOrderErrorEntity:entity.getQualityOrderNewEntries()){
                if (damagedOrderErrorEntity.isShow()){
                    num++;
                    returyNum += damagedOrderErrorEntity.getReturnQty();
                }
            }
        }
        dataBinding.tvReturyNumber.setText(num + "项  " + returyNum + "件");
    }
}
