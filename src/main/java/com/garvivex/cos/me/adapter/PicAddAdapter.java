/*
 * Shows a grid of photo slots, one per BatteryPicEntity. A slot without a picture shows a
 * take-photo button, and tapping it opens the camera through PictureSelector and reports the
 * slot's position to the photo listener. A slot with a picture loads it through Glide with rounded
 * corners, marks videos with a play icon, and opens still images in a full-screen XPopup viewer
 * when tapped. The caller owns the list and fills slots from the camera result.
 */
package com.garvivex.cos.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.me.R;

import java.util.List;

public class PicAddAdapter extends RecyclerView.Adapter<PicAddAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller's edits to this list are what the adapter shows once it is
     * notified.
     */
    private List<BatteryPicEntity> myItems;
    private Context mContext;
    private ItemDeleteListener itemDeleteListener;
    /**
     * Called with no null check when the take-photo slot is tapped, so it must be set before any
     * such tap.
     */
    private ItemPhotoListener itemPhotoListener;

    public PicAddAdapter(List<BatteryPicEntity> myItems, Context context) {
        this.myItems = myItems;
        this.mContext = context;
    }

    public void setDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public void setPhotoListener(ItemPhotoListener itemPhotoListener) {
        this.itemPhotoListener = itemPhotoListener;
    }

    @Override
    public PicAddAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_order_add, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(PicAddAdapter.ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public interface ItemDeleteListener {
        void onItemClick(int delPosition);
    }

    public interface ItemPhotoListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ShadowLayout mSlTakePhoto;
        private ConstraintLayout mClPhoto;
        private ShapeableImageView mIvPhoto;
        private AppCompatImageView mPlay;

        public BatteryPicEntity item;


        public ViewHolder(View itemView) {
            super(itemView);
            mSlTakePhoto = itemView.findViewById(R.id.sl_take_photo);
            mClPhoto = itemView.findViewById(R.id.cl_photo);
            mIvPhoto = itemView.findViewById(R.id.iv_photo);
            mPlay = itemView.findViewById(R.id.iv_play);

            mIvPhoto.setOnClickListener(this);
            mSlTakePhoto.setOnClickListener(this);
            mPlay.setOnClickListener(this);
        }

        public void setData(BatteryPicEntity item) {
            this.item = item;

            // isPic switches between the two slots, so exactly one of the take-photo button and
            // the photo area is visible.
            mSlTakePhoto.setVisibility(item.isPic() ? View.GONE : View.VISIBLE);
            mClPhoto.setVisibility(item.isPic() ? View.VISIBLE : View.GONE);
            // 载入图片
            if (!TextUtils.isEmpty(item.getPicPath())) {
                // A 20 px corner radius is applied after the centre crop, and both memory and disk
                // caching are off, so each bind reads the file at getPicPath again.
                RoundedCorners roundedCorners = new RoundedCorners(20);

                RequestOptions options = new RequestOptions()
                        .transforms(new CenterCrop(), roundedCorners)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);

                Glide.with(mContext).load(item.getPicPath()).apply(options).into(mIvPhoto);
            }

            if (item.isVideo()) {
                mPlay.setVisibility(View.VISIBLE);
            } else {
                mPlay.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_photo) {
                // Video thumbnails ignore taps; only still images open in the viewer.
                if (item.isVideo()) {
                    return;
                }
                // 打开图片
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asImageViewer(mIvPhoto, item.getPicPath(), new SmartGlideImageLoader())
                        .show();
            } else if (id == R.id.sl_take_photo) {
                // mContext is cast to Activity, so this adapter must be built with one. The photo,
                // compressed at quality 25, comes back to that Activity's result callback under
                // TAKE_PHOTO.
                PictureSelector.create((Activity) mContext)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(25)
                        .forResult(EventCode.OrderCode.TAKE_PHOTO);
                // The listener runs right after the camera is launched, before any result arrives,
                // so the host can record which slot the coming photo belongs to.
                itemPhotoListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }


}
