/*
 * Binds editable battery unpack rows, one per entry, each with four photo slots (date, open, code,
 * damaged) and a battery code field. Image loads skip both Glide caches, so each load reads the
 * source again. A view tag and the entry's init flag decide whether a bind loads every slot or
 * only the slot the entry marks as current. As a result, rebinding the same entry on the same row
 * reloads just that one slot. When the entry cannot be edited, tapping the code area shows a
 * toast.
 */
package com.garvivex.cos.tool.adapter;

import android.util.Log;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.garvivex.cos.api.entity.DamagedOrderErrorEntity;
import com.garvivex.cos.api.util.URLFixUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.databinding.AdapterBatteryBinding;

import java.util.List;

/**
 * 电池拆包
 */
public class UnpackOrderBatteryAdapter extends BaseQuickAdapter<DamagedOrderErrorEntity, BaseDataBindingHolder<AdapterBatteryBinding>> {

    public UnpackOrderBatteryAdapter(int layoutResId, @Nullable List<DamagedOrderErrorEntity> data) {
        super(layoutResId, data);
        // Taps on the four take-photo layouts, the four delete icons and the add and delete
        // battery buttons go to the owner's child-click listener. This adapter handles none of
        // them itself.
        addChildClickViewIds(R.id.takeLayout1, R.id.takeLayout2, R.id.takeLayout3, R.id.takeLayout4, R.id.deleteBatteryTv, R.id.addBatteryTv, R.id.delete1Iv, R.id.delete2Iv, R.id.delete3Iv, R.id.delete4Iv);
    }

    @Override
    protected void convert(BaseDataBindingHolder<AdapterBatteryBinding> holder, DamagedOrderErrorEntity item) {
        if (item == null) return;
        AdapterBatteryBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
            binding.executePendingBindings();
        }
        // Add rounded corner transformation
        RoundedCorners roundedCorners = new RoundedCorners(20);
        // Built on every bind. With both caches off, reloading a slot whose path has not changed
        // still fetches the image again, so a photo replaced at the same path is not served from
        // cache.
        RequestOptions requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), roundedCorners)
                .diskCacheStrategy(DiskCacheStrategy.NONE) // Disable disk caching
                .skipMemoryCache(true); // Disable memory caching

        // Writes each of the four picture paths to the error log under the tag cosmo on every
        // bind.
        Log.e("cosmo","cosmo.convert....damagedOrderErrorEntity.getBatteryDatePic(): "+ item.getBatteryDatePic());
        Log.e("cosmo","cosmo.convert....damagedOrderErrorEntity.getBatteryOpenPic(): "+ item.getBatteryOpenPic());
        Log.e("cosmo","cosmo.convert....damagedOrderErrorEntity.getBatteryCodePic(): "+ item.getBatteryCodePic());
        Log.e("cosmo","cosmo.convert....damagedOrderErrorEntity.getBatteryDamagedPic(): "+ item.getBatteryDamagedPic());
        // The first bind of an item, or a bind onto a view last used for another item, loads all
        // four slots and then clears the init flag. Later
        // binds reload only the slot named by getCurrentImageIndex: 0 date, 1 open, 2 code, any
        // other value damaged. An empty path skips the load and leaves the view as it was. On this
        // path the four picture getters must not return null.
        boolean otherItem = holder.itemView.getTag(R.id.batteryDatePicIv) != item;
        // The view tag under the key batteryDatePicIv holds the entry last bound to this row. It
        // is compared by reference, so an equal but distinct entry object counts as another item.
        if(item.getInit() || otherItem){
            Glide.with(getContext())
                    .load(URLFixUtil.getImageUrl(item.getBatteryDatePic()))
                    .apply(requestOptions)
                    .into(binding.batteryDatePicIv);

            Glide.with(getContext())
                    .load(URLFixUtil.getImageUrl(item.getBatteryOpenPic()))
                    .apply(requestOptions)
                    .into(binding.batteryOpenPicIv);

            Glide.with(getContext())
                    .load(URLFixUtil.getImageUrl(item.getBatteryCodePic()))
                    .apply(requestOptions)
                    .into(binding.batteryCodePicIv);

            Glide.with(getContext())
                    .load(URLFixUtil.getImageUrl(item.getBatteryDamagedPic()))
                    .apply(requestOptions)
                    .into(binding.batteryDamagedPicIv);
            // The flag is cleared on the entry itself and the row is tagged here, so the next bind
            // of this entry on this row takes the single-slot path. If the entry is bound onto a
            // different row, all four slots reload, because that row's tag differs.
            item.setInit(false);
            holder.itemView.setTag(R.id.batteryDatePicIv, item);
        }else{
            // Example: with currentImageIndex 2 and a non-empty code path, only batteryCodePicIv
            // reloads, and the other three keep what they last showed.
            if(item.getCurrentImageIndex()==0){
                if(!item.getBatteryDatePic().equals(""))
                    Glide.with(getContext())
                            .load(URLFixUtil.getImageUrl(item.getBatteryDatePic()))
                            .apply(requestOptions)
                            .into(binding.batteryDatePicIv);
            }else if(item.getCurrentImageIndex()==1){
                if(!item.getBatteryOpenPic().equals(""))
                    Glide.with(getContext())
                            .load(URLFixUtil.getImageUrl(item.getBatteryOpenPic()))
                            .apply(requestOptions)
                            .into(binding.batteryOpenPicIv);
            }else if(item.getCurrentImageIndex()==2){
                if(!item.getBatteryCodePic().equals(""))
                    Glide.with(getContext())
                            .load(URLFixUtil.getImageUrl(item.getBatteryCodePic()))
                            .apply(requestOptions)
                            .into(binding.batteryCodePicIv);
            }else{
                if(!item.getBatteryDamagedPic().equals(""))
                    Glide.with(getContext())
                            .load(URLFixUtil.getImageUrl(item.getBatteryDamagedPic()))
                            .apply(requestOptions)
                            .into(binding.batteryDamagedPicIv);
            }
        }

        // The listener is set or cleared on every bind, so a recycled row does not keep the toast
        // from an earlier entry that could not be edited.
        if(!item.isCanEdit()){
            binding.llCode.setOnClickListener(v -> {
                ToastUtil.showToast("二次提报无法修改电池编码");
            });
        }else{
            binding.llCode.setOnClickListener(null);
        }



    }


}
