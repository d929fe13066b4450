/*
 * Binds each damaged-attachment entry to a row with a two-column photo grid. The grid holds a
 * fixed sample tile, then one tile per comma-separated part picture path, then an empty add tile
 * while the grid has fewer than six tiles. Photo and delete taps on a tile go to
 * OnPicChangeListener with the row position, the tile entity and a delete flag, so the host can
 * change the entity's pictures and rebind. The reason text maps to two radio options, and a
 * missing reason defaults to "破损".
 */
package com.garvivex.cos.tool.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.AdapterCarUnpackOrderStep22Binding;

import java.util.ArrayList;
import java.util.List;

public class DamagedPartCarAttachmentAdapter extends BaseQuickAdapter<DamagedOrderErrorEntity, BaseDataBindingHolder<AdapterCarUnpackOrderStep22Binding>> {
  private boolean showBoxPic = true;
  /**
   * Reassigned on every bind, so it holds only the grid adapter of the row bound most recently.
   */
  private PicNewBackAddAdapter picAddAdapter;
  /**
   * Must be set before any tile can be tapped, because the tile callbacks call it directly.
   */
  private DamagedNewBackPartAdapter.OnPicChangeListener picChangeListener;

  public void setOnPicChangeListener(DamagedNewBackPartAdapter.OnPicChangeListener picChangeListener) {
    this.picChangeListener = picChangeListener;
  }

  public DamagedPartCarAttachmentAdapter(int layoutResId, @Nullable List<DamagedOrderErrorEntity> data, boolean canScan) {
    super(layoutResId, data);
    this.showBoxPic = canScan;
    addChildClickViewIds(R.id.partNameTv, R.id.scanTv, R.id.photoIv, R.id.pictureIv, R.id.deleteIv, R.id.deletePartTv, R.id.addPartTv, R.id.radio1_1, R.id.radio1_2, R.id.radio1_3);
  }

  @Override
  protected void convert(@NonNull BaseDataBindingHolder<AdapterCarUnpackOrderStep22Binding> holder, DamagedOrderErrorEntity damagedOrderErrorEntity) {
    AdapterCarUnpackOrderStep22Binding dataBinding = holder.getDataBinding();
    if (dataBinding != null) {
      dataBinding.setBean(damagedOrderErrorEntity);
      dataBinding.executePendingBindings();
    }
    // Rebuilt from the entity on every bind, and index 0 is always the sample tile. Example:
    // partPic "a.jpg,b.jpg" gives sample, a.jpg and b.jpg, which is 3 tiles, and the add tile
    // makes 4.
    List<BatteryPicEntity> listPic = new ArrayList<>();
    BatteryPicEntity picEntity = new BatteryPicEntity();
    picEntity.setTitle("示例图片");
    picEntity.setPic(true);
    picEntity.setImageResours(R.mipmap.unpack_attchement_part);

    listPic.add(picEntity);
    if (!TextUtils.isEmpty(damagedOrderErrorEntity.getPartPic())) {
      // String.split drops trailing empty pieces, so "a.jpg," yields one photo tile.
      for (String item : damagedOrderErrorEntity.getPartPic().split(",")) {
        BatteryPicEntity partPicEntity = new BatteryPicEntity();
        partPicEntity.setPic(true);
        partPicEntity.setPicPath(item);
        partPicEntity.setTitle("配件图片");
        listPic.add(partPicEntity);
      }
    }
    // With five photo paths the list already has 6 tiles, so no add tile is appended and the grid
    // is capped for further photos.
    if (listPic.size() < 6) {
      listPic.add(new BatteryPicEntity());
    }
    picAddAdapter = new PicNewBackAddAdapter(listPic, getContext());
    // position is the tile index within listPic, counting the sample tile at 0. getItemPosition
    // finds this entity's row index in the outer list at tap time.
    picAddAdapter.setPhotoListener(position -> {
      picChangeListener.onChange(getItemPosition(damagedOrderErrorEntity), listPic.get(position), false);
    });
    picAddAdapter.setDeleteListener(position -> {
      picChangeListener.onChange(getItemPosition(damagedOrderErrorEntity), listPic.get(position), true);
    });
    // A new two-column layout manager and grid adapter are attached on every bind, replacing
    // whatever the recycled row held.
    holder.getDataBinding().rvPicture.setLayoutManager(new GridLayoutManager(getContext(), 2));
    holder.getDataBinding().rvPicture.setAdapter(picAddAdapter);
    if (dataBinding != null) {
      dataBinding.setBean(damagedOrderErrorEntity);
      dataBinding.executePendingBindings();
      // Only "破损" and "丢失" map to the two radio buttons. A null reason is stored back into the
      // entity as the first of these.
      if (damagedOrderErrorEntity.getReason() == null) {
        damagedOrderErrorEntity.setReason("破损");
      }
      if (damagedOrderErrorEntity.getReason().equals("破损")) {
        dataBinding.radio11.setChecked(true);
      } else if (damagedOrderErrorEntity.getReason().equals("丢失")) {
        dataBinding.radio12.setChecked(true);
      }
    }


  }
}
