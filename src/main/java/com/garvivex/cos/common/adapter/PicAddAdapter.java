/*
 * Shows a list of BatteryPicEntity slots where each row is either a take-photo placeholder or a
 * finished photo tile, chosen by isPic. Tapping a photo opens a full-screen image viewer, except
 * for videos. Tapping a placeholder starts a camera capture with PictureSelector and then reports
 * the row position to the photo listener, so the host can match the returned photo to that slot.
 * The adapter reads the caller's list directly, so the list and the adapter share one state.
 */
package com.garvivex.cos.common.adapter;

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
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.picture.GlideEngine;

import java.util.List;

public class PicAddAdapter extends RecyclerView.Adapter<PicAddAdapter.ViewHolder> {

    /**
     * The list is kept by reference, not copied. getItemCount and onBindViewHolder read it live,
     * so changes the caller makes appear only after the matching notify call.
     */
    private List<BatteryPicEntity> myItems;
    /**
     * The context is used for Glide and XPopup and is cast to Activity when the camera opens, so
     * it must be an Activity.
     */
    private Context mContext;
    private ItemDeleteListener itemDeleteListener;
    /**
     * onClick calls this listener directly after the camera opens, so set it before any
     * placeholder can be tapped.
     */
    private ItemPhotoListener itemPhotoListener;

    public PicAddAdapter(List<BatteryPicEntity> myItems, Context mContext) {
        this.myItems = myItems;
        this.mContext = mContext;
    }

    public void setDeleteListener(ItemDeleteListener listener) {
        this.itemDeleteListener = listener;
    }

    public void setPhotoListener(ItemPhotoListener listener) {
        this.itemPhotoListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; true would add the
        // view twice.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_order_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicAddAdapter.ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    /**
     * Each holder is reused across positions. setData replaces item on every bind, so onClick
     * always acts on the entity now shown.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BatteryPicEntity item;
        private ShadowLayout mSlTakePhoto;
        private ConstraintLayout mClPhoto;
        private ShapeableImageView mIvPhoto;
        private AppCompatImageView mPlay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mSlTakePhoto = (ShadowLayout) itemView.findViewById(R.id.sl_take_photo);
            mClPhoto = (ConstraintLayout) itemView.findViewById(R.id.cl_photo);
            mIvPhoto = (ShapeableImageView) itemView.findViewById(R.id.iv_photo);
            mPlay = (AppCompatImageView) itemView.findViewById(R.id.iv_play);
            // The listeners are attached once per holder, and onClick tells the three views apart
            // by id.
            mIvPhoto.setOnClickListener(this);
            mSlTakePhoto.setOnClickListener(this);
            mPlay.setOnClickListener(this);

        }


        public void setData(BatteryPicEntity item) {
            this.item = item;
            // Exactly one of the placeholder and the photo container is visible for any entity.
            if (item.isPic()) {
                mSlTakePhoto.setVisibility(View.GONE);
                mClPhoto.setVisibility(View.VISIBLE);
            } else {
                mSlTakePhoto.setVisibility(View.VISIBLE);
                mClPhoto.setVisibility(View.GONE);
            }
            // TextUtils.isEmpty treats null as empty, so an entity with no path starts no Glide
            // load.
            if (!TextUtils.isEmpty(item.getPicPath())) {
                // The image is cropped to the view first and then rounded with an 8-pixel radius.
                // Skipping both the disk and memory caches makes Glide read the path again on
                // every bind.
                RoundedCorners roundedCorners = new RoundedCorners(8);
                RequestOptions options = new RequestOptions()
                        .transforms(new CenterCrop(), roundedCorners)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(mContext).load(item.getPicPath())
                        .apply(options)
                        .into(mIvPhoto);
            }

            // The play overlay depends only on isVideo, apart from the isPic layout switch.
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
                // A video tile ignores taps on the image and opens no viewer.
                if (item.isVideo()) {
                    return;
                }
                // The viewer opens from mIvPhoto, and isDestroyOnDismiss releases the popup when
                // it closes.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asImageViewer(mIvPhoto, item.getPicPath(), new SmartGlideImageLoader())
                        .show();
            } else if (id == R.id.sl_take_photo) {
                // The capture is image-only and compressed at quality 25. Its result comes back to
                // the activity under request code TAKE_PHOTO.
                PictureSelector.create((Activity) mContext)
                        .openCamera(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(25)
                        .forResult(EventCode.OrderCode.TAKE_PHOTO);
                // The position is sent right after the camera launches, before any result. It can
                // be -1 (NO_POSITION) if the row is no longer in the adapter.
                itemPhotoListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }

    public interface ItemDeleteListener {
        void onItemClick(int position);
    }

    /**
     * Receives the position of the placeholder row that was tapped to take a photo.
     */
    public interface ItemPhotoListener {
        void onItemClick(int position);
    }
}
