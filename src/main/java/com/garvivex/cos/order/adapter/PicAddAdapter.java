/*
 * Shows a grid of photo cells backed by a caller-owned list of BatteryPicEntity. An entity with
 * isPic true shows its image, with a play icon for video, and one with isPic false shows an add
 * cell. Tapping a photo opens a full-screen viewer. Tapping the add cell opens a camera/gallery
 * chooser that starts PictureSelector for a result, and tells the photo listener which cell was
 * tapped. Tapping the delete icon tells the delete listener. The adapter never edits the list:
 * picked images return to the Activity as activity results with the TAKE_PHOTO or GET_PHOTO codes,
 * and the host updates the data.
 */
package com.garvivex.cos.order.adapter;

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
import com.garvivex.cos.order.R;

import java.util.List;

public class PicAddAdapter extends RecyclerView.Adapter<PicAddAdapter.ViewHolder> {

    /**
     * Stored by reference, so the caller's later edits to the list show here after a notify call.
     */
    private List<BatteryPicEntity> myItems;
    /**
     * Must be an Activity, because the chooser casts it to Activity to start PictureSelector.
     */
    private Context mContext;
    private ItemDeleteListener itemDeleteListener;
    private ItemPhotoListener itemPhotoListener;

    public PicAddAdapter(List<BatteryPicEntity> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    public void setDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public void setPhotoListener(ItemPhotoListener itemPhotoListener) {
        this.itemPhotoListener = itemPhotoListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_order_add, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    /**
     * One click handler serves all four views. item is replaced on each bind, so a click always
     * acts on the entity currently shown.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public BatteryPicEntity item;
        private ShadowLayout mSlTakePhoto;
        private ConstraintLayout mClPhoto;
        private ShapeableImageView mIvPhoto;
        private AppCompatImageView mIvDeletePhoto;
        private AppCompatImageView mPlay;


        public ViewHolder(View itemView) {
            super(itemView);
            mSlTakePhoto = itemView.findViewById(R.id.sl_take_photo);
            mClPhoto = itemView.findViewById(R.id.cl_photo);
            mIvPhoto = itemView.findViewById(R.id.iv_photo);
            mIvDeletePhoto = itemView.findViewById(R.id.iv_delete_photo);
            mPlay = itemView.findViewById(R.id.iv_play);
            mIvPhoto.setOnClickListener(this);
            mSlTakePhoto.setOnClickListener(this);
            mIvDeletePhoto.setOnClickListener(this);
            mPlay.setOnClickListener(this);
        }

        public void setData(BatteryPicEntity item) {
            this.item = item;
            // isPic alone chooses between the add cell and the photo frame, even if a path is set.
            if (item.isPic()) {
                mSlTakePhoto.setVisibility(View.GONE);
                mClPhoto.setVisibility(View.VISIBLE);
            } else {
                mSlTakePhoto.setVisibility(View.VISIBLE);
                mClPhoto.setVisibility(View.GONE);
            }
            // Glide loads only when a path exists, with both memory and disk caching off, so every
            // bind reads the file again. A photo rewritten at the same path shows its new content.
            if (!TextUtils.isEmpty(item.getPicPath())) {
                // The radius is 20 pixels, applied after the center crop.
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
                if (item.isVideo()) {
                    // 视频不做预览
                } else {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .asImageViewer(mIvPhoto,
                                    item.getPicPath(),
                                    new SmartGlideImageLoader())
                            .show();
                }

            } else if (id == R.id.sl_take_photo) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"}, (position, text) -> {
                            // Position 0 opens the camera and any other position opens the
                            // gallery. Both allow a single image, compressed at quality 25.
                            if (position == 0) {
                                PictureSelector.create((Activity) mContext).openCamera(PictureMimeType.ofImage())
                                        .selectionMode(1)
                                        .imageEngine(GlideEngine.createGlideEngine()).isCompress(true)
                                        .compressQuality(25)
                                        .forResult(EventCode.OrderCode.TAKE_PHOTO);
                            } else {
                                PictureSelector.create((Activity) mContext).openGallery(PictureMimeType.ofImage())
                                        .imageEngine(GlideEngine.createGlideEngine())
                                        .selectionMode(1).isCompress(true)
                                        .compressQuality(25)
                                        .forResult(EventCode.OrderCode.GET_PHOTO);

                            }
                        })
                        .show();
                // This fires as soon as the chooser is shown, before any pick, so the host can
                // record which cell started the request.
                itemPhotoListener.onItemClick(getAbsoluteAdapterPosition());
            } else if (id == R.id.iv_delete_photo) {
                // Only the cell index is reported. Removing the entry and notifying is left to the
                // listener.
                itemDeleteListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    /**
     * position is the holder's absolute adapter position.
     */
    public interface ItemDeleteListener {
        void onItemClick(int position);

    }

    /**
     * Called from the add cell, with its absolute adapter position.
     */
    public interface ItemPhotoListener {
        void onItemClick(int position);

    }
}
