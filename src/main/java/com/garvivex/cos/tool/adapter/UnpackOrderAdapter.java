/*
 * Binds damaged-order entries into data-bound rows and shows each entry's part pictures in a
 * nested three-column grid. The order type given at construction decides which section every row
 * hides. Taps on the pictureIv view go to the owner's child-click listener.
 */
package com.garvivex.cos.tool.adapter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.AdapterUnpackOrderBinding;

import java.util.ArrayList;
import java.util.List;

public class UnpackOrderAdapter extends BaseQuickAdapter<DamagedOrderErrorEntity, BaseDataBindingHolder<AdapterUnpackOrderBinding>> {

    private String orderType;
    private com.garvivex.cos.common.adapter.PicAddAdapter picAdapter;

    public UnpackOrderAdapter(int layoutResId, @Nullable List<DamagedOrderErrorEntity> data,String orderType) {
        super(layoutResId, data);
        this.orderType=orderType;
        addChildClickViewIds(R.id.pictureIv);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterUnpackOrderBinding> holder, DamagedOrderErrorEntity item) {
        if(item==null) return;
        AdapterUnpackOrderBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
        }

        // orderType must not be null. It is fixed for the whole adapter, so every row takes the
        // same branch, and any third value hides neither section.
        if(orderType.equals("新件退回")){
            binding.llGuzhang.setVisibility(View.GONE);
        }else if(orderType.equals("附件包开箱破损")){
            binding.llBarCode.setVisibility(View.GONE);
        }
        List<BatteryPicEntity> pictures = new ArrayList<>();
        //配件图片
        if(item.getPartPic() != null && item.getPartPic().length() > 0){
            String pictureStrs[] = item.getPartPic().split(",");
            for(String pictureString : pictureStrs) {
                BatteryPicEntity entity = new BatteryPicEntity();
                entity.setPic(true);
                entity.setPicPath(pictureString);
                pictures.add(entity);
            }
        }

        // A new picture adapter and layout manager are built on every bind, so the field holds
        // only the adapter of the row bound last.
        picAdapter = new com.garvivex.cos.common.adapter.PicAddAdapter(pictures, getContext());
        binding.rcvPartpic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rcvPartpic.setAdapter(picAdapter);

    }

}
