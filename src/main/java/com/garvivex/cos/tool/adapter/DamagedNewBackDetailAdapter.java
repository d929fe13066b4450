/*
 * Lists new-back orders in a detail view. Each order is bound through data binding with a summary
 * of all its entries and their total return quantity. Tapping a row opens the order-detail route
 * with the order attached.
 */
package com.garvivex.cos.tool.adapter;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.AdapterNewbackOrderDetailBinding;

import java.util.List;

public class DamagedNewBackDetailAdapter extends BaseQuickAdapter<DamagedOrderEntity, BaseDataBindingHolder<AdapterNewbackOrderDetailBinding>> {

    public DamagedNewBackDetailAdapter(int layoutResId, @Nullable List<DamagedOrderEntity> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterNewbackOrderDetailBinding> helper, DamagedOrderEntity entity) {
        AdapterNewbackOrderDetailBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setBean(entity);
            dataBinding.executePendingBindings();
        }

        // Every entry counts here, whatever its isShow flag. For example, two entries with
        // quantities 1 and 4 give "2项  5件". A null or empty list gives "0项  0件".
        int num = 0, returyNum = 0;
        if (entity.getQualityOrderNewEntries() != null &&
                entity.getQualityOrderNewEntries().size() > 0) {
            for (DamagedOrderErrorEntity damagedOrderErrorEntity:entity.getQualityOrderNewEntries()) {
                num++;
                returyNum += damagedOrderErrorEntity.getReturnQty();
            }
        }
        dataBinding.tvReturyNumber.setText(num + "项  " + returyNum + "件");

        // The order is put as a Serializable under "unpackOrder" inside a bundle that is itself
        // attached under "unpackOrder". The receiving screen must read the bundle first and then
        // the entity.
        dataBinding.llItem.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("unpackOrder", entity);
            ARouter.getInstance().build("/tool/main/qualityFeedback/partNewBackOrderDeliverDetail")
                    .withBundle("unpackOrder", bundle).navigation(getContext());
        });

    }
}
