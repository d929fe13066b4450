/*
 * Binds each damaged-part entry to a data-bound row. The row shows a sample picture chosen by the
 * constructor flag, checks one of three reason radio buttons from the entry's reason text, and
 * loads the entry's part photo. The constructor registers the row's child views for click
 * callbacks, so the hosting screen handles scanning, photos, deletion, adding and reason changes,
 * while this adapter only renders. A missing reason is written back into the entity during
 * binding, so showing a row can change the list data itself.
 */
package com.garvivex.cos.tool.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.AdapterCarUnpackOrderStep2Binding;

import java.util.List;

public class DamagedPartAdapter extends BaseQuickAdapter<DamagedOrderErrorEntity, BaseDataBindingHolder<AdapterCarUnpackOrderStep2Binding>> {
  /**
   * Set once from the constructor's canScan argument. It picks which sample drawable is shown and
   * whether the part-image hint is visible.
   */
  private boolean showBoxPic = true;

  public DamagedPartAdapter(int layoutResId, @Nullable List<DamagedOrderErrorEntity> data, boolean canScan) {
    super(layoutResId, data);
    this.showBoxPic = canScan;
    // BaseQuickAdapter forwards taps on these ids to the child click listener the host sets, so
    // any reaction to them is handled outside this class.
    addChildClickViewIds(R.id.partNameTv, R.id.scanTv, R.id.photoIv, R.id.pictureIv, R.id.deleteIv, R.id.deletePartTv, R.id.addPartTv, R.id.radio1_1, R.id.radio1_2, R.id.radio1_3);
  }

  @Override
  protected void convert(@NonNull BaseDataBindingHolder<AdapterCarUnpackOrderStep2Binding> holder, DamagedOrderErrorEntity damagedOrderErrorEntity) {
    AdapterCarUnpackOrderStep2Binding dataBinding = holder.getDataBinding();
    // Both branches install a tap that opens a full-screen XPopup viewer anchored on the preview
    // image, with drag disabled and the popup destroyed on dismiss. Only the drawable shown and
    // viewed differs.
    if (showBoxPic) {
      dataBinding.previewPart.setImageResource(R.mipmap.unpack_part);
      dataBinding.previewPart.setOnClickListener(v -> new XPopup.Builder(getContext())
              .isDestroyOnDismiss(true)
              .enableDrag(false)
              .asImageViewer(dataBinding.previewPart, R.mipmap.unpack_part, new SmartGlideImageLoader())
              .show()
      );
    } else {
      dataBinding.previewPart.setImageResource(R.mipmap.unpack_part2);
      dataBinding.previewPart.setOnClickListener(v -> new XPopup.Builder(getContext())
              .isDestroyOnDismiss(true)
              .enableDrag(false)
              .asImageViewer(dataBinding.previewPart, R.mipmap.unpack_part2, new SmartGlideImageLoader())
              .show()
      );
    }
    if (dataBinding != null) {
      // Holders are recycled, so visibility is set explicitly in both states rather than only
      // hidden.
      dataBinding.partImgHintTv.setVisibility(showBoxPic ? View.VISIBLE : View.GONE);
      dataBinding.setBean(damagedOrderErrorEntity);
      dataBinding.executePendingBindings();
      // A null reason is stored back into the entity as "破损". That checks the first radio button,
      // and later reads of the entity see the same value.
      if (damagedOrderErrorEntity.getReason() == null) {
        damagedOrderErrorEntity.setReason("破损");
      }
      // Only these three literal strings map to a radio button. Any other reason text checks none
      // of them here.
      if (damagedOrderErrorEntity.getReason().equals("破损")) {
        dataBinding.radio11.setChecked(true);
      } else if (damagedOrderErrorEntity.getReason().equals("划伤")) {
        dataBinding.radio12.setChecked(true);
      } else if (damagedOrderErrorEntity.getReason().equals("烤漆问题")) {
        dataBinding.radio13.setChecked(true);
      }
    }
    // The load runs only when the part picture path is not the empty string, and the path goes
    // through URLFixUtil.getImageUrl first. The image is center-cropped and then given 20px
    // rounded corners. Both the disk and memory caches are bypassed, so Glide fetches the image
    // again on every bind.
    if (!damagedOrderErrorEntity.getPartPic().equals("")) {
      RoundedCorners roundedCorners = new RoundedCorners(20);
      RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
      Glide.with(getContext()).load(URLFixUtil.getImageUrl(damagedOrderErrorEntity.getPartPic())).apply(options).into(dataBinding.pictureIv);
    }


  }
}
