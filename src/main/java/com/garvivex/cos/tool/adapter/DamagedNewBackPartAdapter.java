/*
 * Binds the part rows of a new-back order step. Each row shows a reference image chosen by
 * showBoxPic and a two-column picture grid rebuilt from the part's comma-separated partPic on
 * every bind. The grid holds a sample tile, then one tile per stored path, then an empty add tile
 * while there are fewer than 4 entries. Photo and delete taps in the grid go to the host through
 * OnPicChangeListener with the part's row position. The host is then expected to update partPic
 * and rebind.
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
import com.garvivex.cos.tool.databinding.AdapterPartNewbackOrderStep2Binding;

import java.util.ArrayList;
import java.util.List;

public class DamagedNewBackPartAdapter extends BaseQuickAdapter<DamagedOrderErrorEntity, BaseDataBindingHolder<AdapterPartNewbackOrderStep2Binding>> {

    /**
     * Holds only the grid adapter of the most recently bound row, because each bind replaces it.
     */
    private PicNewBackAddAdapter picAddAdapter;
    /**
     * Must be set before any grid tap, since both grid callbacks call it directly.
     */
    private OnPicChangeListener picChangeListener;
    private boolean showBoxPic;

    public void setOnPicChangeListener(OnPicChangeListener picChangeListener) {
        this.picChangeListener = picChangeListener;
    }

    public DamagedNewBackPartAdapter(int layoutResId, @Nullable List<DamagedOrderErrorEntity> data, boolean showBoxPic) {
        super(layoutResId, data);
        this.showBoxPic = showBoxPic;
        addChildClickViewIds(R.id.partNameTv, R.id.scanTv, R.id.photoIv, R.id.tv_reason, R.id.iv_add, R.id.iv_sub,R.id.pictureIv,R.id.tv_return_qty);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterPartNewbackOrderStep2Binding> helper, DamagedOrderErrorEntity entity) {
        AdapterPartNewbackOrderStep2Binding dataBinding = helper.getDataBinding();
        // The flag chooses which bundled reference image is shown and opened in the full-screen
        // viewer when tapped.
        if (showBoxPic) {
            dataBinding.ivPartPic1.setImageResource(R.mipmap.unpack_part);
            dataBinding.ivPartPic1.setOnClickListener(view -> {
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true).enableDrag(false).asImageViewer(
                        dataBinding.ivPartPic1, R.mipmap.unpack_part, new SmartGlideImageLoader()).show();
            });
        } else {
            dataBinding.ivPartPic1.setImageResource(R.mipmap.unpack_part2);
            dataBinding.ivPartPic1.setOnClickListener(view -> {
                new XPopup.Builder(getContext()).isDestroyOnDismiss(true).enableDrag(false).asImageViewer(
                        dataBinding.ivPartPic1, R.mipmap.unpack_part2, new SmartGlideImageLoader()).show();
            });
        }
        if (dataBinding != null) {
            dataBinding.setBean(entity);
            dataBinding.executePendingBindings();
        }

        // The tile list is rebuilt from the entity on every bind, so the grid reflects partPic as
        // stored. Index 0 is always the sample tile.
        List<BatteryPicEntity> list = new ArrayList<>();
        BatteryPicEntity batteryPic = new BatteryPicEntity();
        batteryPic.setTitle("示例图片");
        batteryPic.setPic(true);
        list.add(batteryPic);

        // For example, "a,b" gives the tiles sample, a, b plus an add tile, 4 in all. "a,b,c"
        // gives 4 tiles and no add tile. String.split drops trailing empty pieces, so "a," yields
        // only "a".
        if (!TextUtils.isEmpty(entity.getPartPic())) {
            String[] split = entity.getPartPic().split(",");
            for (String s : split) {
                BatteryPicEntity pic = new BatteryPicEntity();
                pic.setPic(true);
                pic.setPicPath(s);
                pic.setTitle("配件图片");
                list.add(pic);
            }
        }
        if (list.size() < 4) {
            list.add(new BatteryPicEntity());
        }

        picAddAdapter = new PicNewBackAddAdapter(list, getContext());
        // position indexes the tile list built above, and the host receives that tile's entity.
        // getItemPosition finds the row at tap time, so the position stays correct after rows
        // shift.
        picAddAdapter.setPhotoListener(position -> {
           picChangeListener.onChange(getItemPosition(entity), list.get(position), false);
        });
        picAddAdapter.setDeleteListener(position -> {
            picChangeListener.onChange(getItemPosition(entity), list.get(position), true);
        });

        helper.getDataBinding().rcvAddPic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        helper.getDataBinding().rcvAddPic.setAdapter(picAddAdapter);

    }

    /**
     * mainPosition is the part row's position, picEntity is the tapped tile, and isDelete is true
     * for the delete action and false for the photo action.
     */
    public interface OnPicChangeListener {
        void onChange(int mainPosition, BatteryPicEntity picEntity, boolean isDelete);
    }
}
