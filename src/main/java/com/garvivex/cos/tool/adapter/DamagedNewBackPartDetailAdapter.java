/*
 * A read-only version of the part rows. It always shows the same reference image, which opens in a
 * full-screen viewer when tapped, and a two-column grid with a sample tile followed by one tile
 * per stored photo path. It never adds an empty add tile and sets no grid listeners, so the host
 * gets no picture callbacks. No child click ids are registered.
 */
package com.garvivex.cos.tool.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.AdapterPartNewbackOrderDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class DamagedNewBackPartDetailAdapter extends BaseQuickAdapter<DamagedOrderErrorEntity, BaseDataBindingHolder<AdapterPartNewbackOrderDetailBinding>> {

    /**
     * Replaced on every bind, so it refers only to the last bound row's grid.
     */
    private PicNewBackAddAdapter picAddAdapter;

    public DamagedNewBackPartDetailAdapter(int layoutResId, @Nullable List<DamagedOrderErrorEntity> data, boolean showBoxPic) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterPartNewbackOrderDetailBinding> helper, DamagedOrderErrorEntity entity) {
        AdapterPartNewbackOrderDetailBinding dataBinding = helper.getDataBinding();

        dataBinding.ivPartPic1.setImageResource(R.mipmap.unpack_part2);
        dataBinding.ivPartPic1.setOnClickListener(view -> {
            new XPopup.Builder(getContext()).isDestroyOnDismiss(true).enableDrag(false).asImageViewer(
                    dataBinding.ivPartPic1, R.mipmap.unpack_part2, new SmartGlideImageLoader()).show();
        });
        if (dataBinding != null) {
            dataBinding.setBean(entity);
            dataBinding.executePendingBindings();
        }

        // For example, "a,b,c" gives 4 tiles, the sample plus three photos. A null or empty
        // partPic passes the TextUtils.isEmpty check as empty and leaves only the sample tile.
        List<BatteryPicEntity> list = new ArrayList<>();
        BatteryPicEntity batteryPic = new BatteryPicEntity();
        batteryPic.setTitle("示例图片");
        batteryPic.setPic(true);
        list.add(batteryPic);

        if (!TextUtils.isEmpty(entity.getPartPic())) {
            String[] split = entity.getPartPic().split(",");
            for (String s : split) {
                BatteryPicEntity pic = new BatteryPicEntity();
                pic.setPic(true);
                pic.setPicPath(s);
                pic.setTitle("配件图片");
                // Each stored photo is flagged with setEdit(false). The step adapter does not set
                // this flag on its photos.
                pic.setEdit(false);
                list.add(pic);
            }
        }


        // Unlike the step adapter, no photo or delete listener is set here, and no add tile is
        // appended however few photos there are.
        picAddAdapter = new PicNewBackAddAdapter(list, getContext());

        helper.getDataBinding().rcvAddPic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        helper.getDataBinding().rcvAddPic.setAdapter(picAddAdapter);

    }

}
