/*
 * Shows battery photo slots. Each entity is either a filled slot, drawn as a rounded thumbnail
 * with delete button and a play mark for video, or an empty take-photo slot. Tapping an empty slot
 * opens the picture selector's camera directly or a camera-or-gallery choice, depending on
 * takePhotoOnly. The picker hands its result to the hosting Activity under the TAKE_PHOTO or
 * GET_PHOTO request code. ItemPhotoListener is told which slot was tapped, so the host knows where
 * the result belongs. Tapping a picture opens a full-screen viewer, videos excepted, and the
 * delete button reports the slot position through ItemDeleteListener.
 */
package com.garvivex.cos.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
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
import com.garvivex.cos.store.R;

import java.util.List;

/**
 * @Classname PicAddAdapter
 * @Description 电池图片
 */
public class PicAddAdapter extends RecyclerView.Adapter<PicAddAdapter.ViewHolder> {

    private List<BatteryPicEntity> myItems;
    private Context                mContext;
    private ItemDeleteListener     itemDeleteListener;
    private ItemPhotoListener      itemPhotoListener;
    /**
     * True means an empty slot opens the camera at once; false shows a bottom list offering camera
     * or gallery.
     */
    private boolean                takePhotoOnly;

    /**
     * The context is cast to Activity when the picker is launched, so it must be an Activity.
     */
    public PicAddAdapter(List<BatteryPicEntity> list, Context context, boolean isOnlyTakePhoto) {
        this.myItems = list;
        this.mContext = context;
        this.takePhotoOnly = isOnlyTakePhoto;
    }

    public void setDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public void setPhotoListener(ItemPhotoListener itemPhotoListener) {
        this.itemPhotoListener = itemPhotoListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_store_add, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BatteryPicEntity data = myItems.get(position);
        holder.setData(data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public  BatteryPicEntity           item;
        private ShadowLayout               mSlTakePhoto;
        private ConstraintLayout           mClPhoto;
        private ShapeableImageView         mIvPhoto;
        private AppCompatImageView         mIvDeletePhoto;
        private AppCompatImageView         mPlay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mSlTakePhoto = itemView.findViewById(R.id.sl_take_photo);
            mClPhoto = itemView.findViewById(R.id.cl_photo);

            mIvPhoto = itemView.findViewById(R.id.iv_photo);
            mIvDeletePhoto = itemView.findViewById(R.id.iv_delete_photo);
            mPlay = itemView.findViewById(R.id.iv_play);
            // Four views share one onClick, which tells them apart by view id.
            mIvPhoto.setOnClickListener(this);
            mSlTakePhoto.setOnClickListener(this);
            mIvDeletePhoto.setOnClickListener(this);
            mPlay.setOnClickListener(this);
        }

        public void setData(BatteryPicEntity item) {

            this.item = item;
            // isPic decides which of the two layouts, empty slot or photo, is visible.
            if (item.isPic()) {
                mSlTakePhoto.setVisibility(View.GONE);
                mClPhoto.setVisibility(View.VISIBLE);
            } else {
                mSlTakePhoto.setVisibility(View.VISIBLE);
                mClPhoto.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getPicPath())) {
                // Centre-crop runs before the 20 px rounding, so the corners are cut on the final
                // cropped image. Both caches are off, so a file rewritten at the same path is
                // reloaded rather than shown stale.
                RoundedCorners       corners = new RoundedCorners(20);
                RequestOptions       options = new RequestOptions().transforms(new CenterCrop(), corners).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
                Glide.with(mContext).load(item.getPicPath()).apply(options).into(mIvPhoto);
            }
            // The play mark is shown only for video entries.
            if (item.isVideo()) {
                mPlay.setVisibility(View.VISIBLE);
            } else {
                mPlay.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.iv_photo) {

                // Video thumbnails do not open the image viewer.
                if (item.isVideo()){
                    return;
                }
                // The viewer opens from mIvPhoto with this entry's path and is destroyed when
                // dismissed.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asImageViewer(mIvPhoto, item.getPicPath(), new SmartGlideImageLoader())
                        .show();
            } else if (view.getId() == R.id.sl_take_photo) {

                //拍照
                if (takePhotoOnly) {
                    // Camera capture, compressed at quality 25, reported under TAKE_PHOTO.
                    PictureSelector.create((Activity) mContext).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true).compressQuality(25).forResult(EventCode.OrderCode.TAKE_PHOTO);

                } else {

                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"}, (position, label) -> {

                                if (position == 0) {
                                    PictureSelector.create((Activity) mContext).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                                            .isCompress(true).compressQuality(25).forResult(EventCode.OrderCode.TAKE_PHOTO);

                                } else {
                                    // Gallery selection is limited to one image and uses the same
                                    // compression, reported under GET_PHOTO.
                                    PictureSelector.create((Activity) mContext).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                                            .maxSelectNum(1).isCompress(true).compressQuality(25).forResult(EventCode.OrderCode.GET_PHOTO);

                                }

                            })
                            .show();

                }
                // Runs straight after the camera is launched or the dialog is shown, before any
                // photo exists, so the host learns the slot position ahead of the picker's result.
                itemPhotoListener.onItemClick(getAbsoluteAdapterPosition());   //拍照

            } else if (view.getId() == R.id.iv_delete_photo) {
                // Only reports the position; removing the entry and notifying is up to the
                // listener.
                itemDeleteListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface ItemDeleteListener {
        void onItemClick(int position);
    }

    public interface ItemPhotoListener {
        void onItemClick(int position);
    }
}
