/*
 * Same media grid as the counted picker adapter, but each cell also shows the entry's title, and
 * each add tile fills exactly one slot. setData shows either an add tile or a thumbnail with
 * delete and play controls. Tapping the add tile opens a two-entry menu whose camera or gallery
 * request returns to the hosting Activity under TAKE_PHOTO or GET_PHOTO. There is no size limit
 * and no video-recording entry; picType governs both camera and gallery. Add and delete taps go to
 * the listeners, which must be set before the user can tap.
 */
package com.garvivex.cos.tool.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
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
import com.garvivex.cos.common.util.GlideRoundTransform;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.view.VideoFilterView;

import java.util.List;

/**
 * 照片
 */

public class PicAddTypeAdapter extends RecyclerView.Adapter<PicAddTypeAdapter.ViewHolder> {

    /**
     * Caller-owned entries, one per cell; the adapter reads them and never changes the list
     * itself.
     */
    private List<BatteryPicEntity> myItems;

    private Context mContext;
    /**
     * Media type passed to both openCamera and openGallery, so setting image-only also restricts
     * the camera.
     */
    private int picType = PictureMimeType.ofAll();

    private ItemDeleteListener itemDeleteListener;
    private ItemPhotoListener itemPhotoListener;

    /**
     * The context must be an Activity because picker calls cast it.
     */
    public PicAddTypeAdapter(List<BatteryPicEntity> dataList, Context context) {
        myItems = dataList;
        mContext = context;
    }

    public void setDeleteListener(ItemDeleteListener listener) {
        itemDeleteListener = listener;
    }

    public void setPhotoListener(ItemPhotoListener listener) {
        itemPhotoListener = listener;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_add_type_tool, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(myItems.get(position));
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ShadowLayout mSlTakePhoto;
        private ConstraintLayout mClPhoto;
        private ShapeableImageView mIvPhoto;
        private AppCompatImageView mIvDeletePhoto;
        private AppCompatImageView mPlay;
        private AppCompatTextView mTitle;

        /**
         * Set on each bind so clicks act on the entity currently displayed.
         */
        public BatteryPicEntity item;

        public ViewHolder(View itemView) {
            super(itemView);
            mSlTakePhoto = itemView.findViewById(R.id.sl_take_photo);
            mClPhoto = itemView.findViewById(R.id.cl_photo);
            mIvPhoto = itemView.findViewById(R.id.iv_photo);
            mIvDeletePhoto = itemView.findViewById(R.id.iv_delete_photo);
            mPlay = itemView.findViewById(R.id.iv_play);
            mTitle = itemView.findViewById(R.id.tv_type);

            mIvPhoto.setOnClickListener(this);
            mSlTakePhoto.setOnClickListener(this);
            mIvDeletePhoto.setOnClickListener(this);
            mPlay.setOnClickListener(this);
        }

        public void setData(BatteryPicEntity item) {
            this.item = item;
            // The title is set whether the cell shows the add tile or a photo, so each slot keeps
            // its label either way.
            mTitle.setText(item.getTitle());

            if (item.isPic()) {
                mSlTakePhoto.setVisibility(View.GONE);
                mClPhoto.setVisibility(View.VISIBLE);
            } else {
                mSlTakePhoto.setVisibility(View.VISIBLE);
                mClPhoto.setVisibility(View.GONE);
            }

            // Videos get the round transform with radius 18; images get center crop, 20-pixel
            // corners and no caching, so each bind reloads from the path. An empty path leaves the
            // image view unchanged.
            if (!TextUtils.isEmpty(item.getPicPath())) {
                if (item.isVideo()) {
                    Glide.with(mContext).load(item.getPicPath()).transform(new GlideRoundTransform(mContext, 18)).into(mIvPhoto);
                } else {
                    RoundedCorners roundedCorners = new RoundedCorners(20);
                    RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true);
                    Glide.with(mContext).load(item.getPicPath()).apply(options).into(mIvPhoto);
                }
            }
            // The play icon depends only on isVideo, independent of whether the photo container is
            // visible.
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
                // Videos do not open the image viewer; the play icon handles them.
                if (item.isVideo()) return;
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).asImageViewer(mIvPhoto, item.getPicPath(),
                        new SmartGlideImageLoader()).show();

            } else if (id == R.id.sl_take_photo) {

                // No count check is made here, unlike the counted adapter; each slot is filled
                // from one pick.
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).enableDrag(false)
                        .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"}, (position, text) -> {
                            if (position == 0) {
                                PictureSelector.create((Activity) mContext)
                                        .openCamera(picType)
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .isCompress(true)
                                        .compressQuality(25)
                                        .forResult(EventCode.MainCode.TAKE_PHOTO);
                            } else {
                                // The selection is capped at 1 so the result maps to the single
                                // slot that was tapped.
                                PictureSelector.create((Activity) mContext)
                                        .openGallery(picType)
                                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                        .maxSelectNum(1)
                                        .isCompress(true)
                                        .compressQuality(25)
                                        .forResult(EventCode.MainCode.GET_PHOTO);
                            }
                        })
                        .show();

                // Called right after the menu is shown, before the user picks; the caller can use
                // the position to know which slot the coming result belongs to.
                itemPhotoListener.onItemClick(getAbsoluteAdapterPosition());
            } else if (id == R.id.iv_delete_photo) {
                // Only reports the position; the listener removes or resets the entry and notifies
                // the adapter.
                itemDeleteListener.onItemClick(getAbsoluteAdapterPosition());
            } else if (id == R.id.iv_play) {

                // Plays the stored path in a custom popup released on dismiss.
                new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                        .asCustom(new VideoFilterView(mContext, item.getPicPath()))
                        .show();
            }

        }
    }

    /**
     * Receives the absolute adapter position of the tapped delete icon.
     */
    public interface ItemDeleteListener {
        void onItemClick(int pos);
    }

    /**
     * Receives the absolute adapter position of the add tile whose picker menu was just opened.
     */
    public interface ItemPhotoListener {
        void onItemClick(int pos);
    }
}
