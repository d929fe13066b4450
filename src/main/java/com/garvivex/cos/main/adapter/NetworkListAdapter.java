/*
 * Fills each row of a store list from a NetworkEntity, using BaseQuickAdapter with data-binding
 * holders of ItemNetworkListBinding. The constructor registers the row's root view for child
 * clicks. convert runs each time a row is bound and writes the name, code, type and address, so a
 * recycled row shows only the current item. The type letter picks one of four labels, and null or
 * empty gives a dash.
 */
package com.garvivex.cos.main.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.NetworkEntity;
import com.garvivex.cos.main.R;
import com.garvivex.cos.main.databinding.ItemNetworkListBinding;

import java.util.List;

public class NetworkListAdapter extends BaseQuickAdapter<NetworkEntity, BaseDataBindingHolder<ItemNetworkListBinding>> {

    public NetworkListAdapter(int layoutResId, @Nullable List<NetworkEntity> data) {
        super(layoutResId, data);
        // Taps on R.id.root go to any item-child-click listener set on this adapter, together with
        // the row position.
        addChildClickViewIds(R.id.root);

    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<ItemNetworkListBinding> baseViewHolder, NetworkEntity entity) {
        // A null item returns before any view is written.
        if (entity==null){
            return;
        }
        baseViewHolder.getDataBinding().storeName.setText(entity.getServiceName());
        // A null service code shows "-".
        baseViewHolder.getDataBinding().storeCode.setText("网点编码："+(entity.getServiceCode()==null?"-":entity.getServiceCode()));
        // Null is tested before the switch because switching on a null String throws
        // NullPointerException. Null and empty values both end with the dash label.
        if (entity.getDoorStoreType()!=null){
            if (!entity.getDoorStoreType().equals("")){
                // Matching is exact and case-sensitive. "A", "B" and "C" each get their own label,
                // and any other non-empty value, such as "D" or "a", takes the default label.
                switch (entity.getDoorStoreType()){
                    case "A":
                        baseViewHolder.getDataBinding().storeType.setText("门店类型：销售店");
                        break;
                    case "B":
                        baseViewHolder.getDataBinding().storeType.setText("门店类型：服务站");
                        break;
                    case "C":
                        baseViewHolder.getDataBinding().storeType.setText("门店类型：综合店");
                        break;
                    default:
                        baseViewHolder.getDataBinding().storeType.setText("门店类型：服务体验中心");
                        break;
                }
            } else {
                // recycled holders must not keep the previous item's type
                baseViewHolder.getDataBinding().storeType.setText("门店类型：-");
            }
        }else {
            baseViewHolder.getDataBinding().storeType.setText("门店类型：-");
        }
        // A null address also shows "-".
        baseViewHolder.getDataBinding().storeAddress.setText("地址："+ (entity.getAddressDetail()==null?"-":entity.getAddressDetail()));
    }

}
