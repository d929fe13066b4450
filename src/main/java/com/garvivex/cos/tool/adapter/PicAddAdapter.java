/*
 * Shows a grid of media entries from a caller-owned list, where each cell is either an add tile or
 * a thumbnail with delete and play controls. onBindViewHolder hands each BatteryPicEntity to
 * ViewHolder.setData, which toggles the views and loads the thumbnail with Glide. Taps on the add
 * tile open a bottom list that starts a PictureSelector camera or gallery request; the chosen
 * media goes to the hosting Activity under a TAKE_PHOTO or GET_PHOTO request code. Delete and add
 * taps are reported to the caller through the two listeners. The setters for limit, media type and
 * video option are read at tap time, so they take effect on the next tap.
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
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.view.VideoFilterView;

import java.util.List;

/**
 * 照片
 */

public class PicAddAdapter extends RecyclerView.Adapter<PicAddAdapter.ViewHolder> {

    /**
     * Caller-owned list that the adapter only reads; after the caller changes it, the caller must
     * notify the adapter so positions stay in step.
     */
    private List<BatteryPicEntity> myItems;

    private Context mContext;
    /**
     * Upper bound used twice: the size check before opening a picker, and maxSelectNum for the
     * gallery. A value of 0 turns off the size check.
     */
    private int maxCount = 5;
    /**
     * PictureSelector media type used for the gallery, and also for the camera when hasVideo is
     * false.
     */
    private int picType = PictureMimeType.ofAll();
    /**
     * When true, the add tile's bottom list offers a separate video-recording entry and the photo
     * camera is fixed to images.
     */
    private boolean hasVideo = false;

    private ItemDeleteListener itemDeleteListener;
    private ItemPhotoListener itemPhotoListener;

    /**
     * The context is cast to Activity when a picker is started, so it must be an Activity, not an
     * application context.
     */
    public PicAddAdapter(List<BatteryPicEntity> dataList, Context context) {
        myItems = dataList;
        mContext = context;
    }

    public void setDeleteListener(ItemDeleteListener listener) {
        itemDeleteListener = listener;
    }

    public void setPhotoListener(ItemPhotoListener listener) {
        itemPhotoListener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setPicType(int picType) {
        this.picType = picType;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_pic_add_tool, parent, false));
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

        /**
         * Refreshed on every bind, so onClick always acts on the entity currently shown by this
         * recycled holder.
         */
        public BatteryPicEntity item;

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

        /**
         * isPic chooses between the add tile and the photo container. The play icon follows
         * isVideo independently of isPic.
         */
        public void setData(BatteryPicEntity item) {
            this.item = item;

            if (item.isPic()) {
                mSlTakePhoto.setVisibility(View.GONE);
                mClPhoto.setVisibility(View.VISIBLE);
            } else {
                mSlTakePhoto.setVisibility(View.VISIBLE);
                mClPhoto.setVisibility(View.GONE);
            }

            // An empty or null path leaves the image view as it was.
            if (!TextUtils.isEmpty(item.getPicPath())) {
                if (item.isVideo()) {
                    // Video thumbnails use the project's round transform with radius 18 and
                    // Glide's default caching.
                    Glide.with(mContext).load(item.getPicPath()).transform(new GlideRoundTransform(mContext, 18)).into(mIvPhoto);
                } else {
                    // Images are center-cropped with 20-pixel corners. Both Glide caches are
                    // skipped, so every bind decodes the image from the path again.
                    RoundedCorners roundedCorners = new RoundedCorners(20);
                    RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true);
                    Glide.with(mContext).load(item.getPicPath()).apply(options).into(mIvPhoto);
                }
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
                // Videos are opened through the play icon instead of the image viewer.
                if (item.isVideo()) return;
                new XPopup.Builder(mContext).isDestroyOnDismiss(true).asImageViewer(mIvPhoto, item.getPicPath(),
                        new SmartGlideImageLoader()).show();

            } else if (id == R.id.sl_take_photo) {

                // The check compares the whole list, add tile included, against the limit. With
                // maxCount 5, a list of 6 entries shows the toast and stops, while a list of 5
                // still opens the pickers.
                if (maxCount != 0 && myItems.size() > maxCount) {
                    ToastUtil.showToast("图片最多只能选择" + maxCount + "张");
                    return;
                }
                if (hasVideo) {
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true).enableDrag(false)
                            .asBottomList("拍照或选取照片", new String[]{"拍照", "拍视频", "相册"}, (position, text) -> {
                                // The photo camera uses image type and quality 25. The video entry
                                // below uses quality 5, and both report under TAKE_PHOTO.
                                if (position == 0) {
                                    PictureSelector.create((Activity) mContext)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                            .isCompress(true)
                                            .compressQuality(25)
                                            .forResult(EventCode.MainCode.TAKE_PHOTO);
                                } else if (position == 1) {
                                    PictureSelector.create((Activity) mContext)
                                            .openCamera(PictureMimeType.ofVideo())
                                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                            .isCompress(true)
                                            .compressQuality(5)
                                            .forResult(EventCode.MainCode.TAKE_PHOTO);
                                } else {
                                    // The gallery honours picType and lets the user pick up to
                                    // maxCount items in one go.
                                    PictureSelector.create((Activity) mContext)
                                            .openGallery(picType)
                                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                            .maxSelectNum(maxCount)
                                            .isCompress(true)
                                            .compressQuality(25)
                                            .forResult(EventCode.MainCode.GET_PHOTO);
                                }
                            })
                            .show();
                } else {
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
                                    PictureSelector.create((Activity) mContext)
                                            .openGallery(picType)
                                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                            .maxSelectNum(maxCount)
                                            .isCompress(true)
                                            .compressQuality(25)
                                            .forResult(EventCode.MainCode.GET_PHOTO);
                                }
                            })
                            .show();
                }
                // This fires as soon as the bottom list is shown, before the user chooses
                // anything. No null check is made, so setPhotoListener must be called before any
                // add tile can be tapped.
                itemPhotoListener.onItemClick(getAbsoluteAdapterPosition());
            } else if (id == R.id.iv_delete_photo) {
                // Only the position is passed; removing the entry and notifying the adapter is
                // left to the listener, which must be set beforehand.
                itemDeleteListener.onItemClick(getAbsoluteAdapterPosition());
            } else if (id == R.id.iv_play) {

                // The stored path is played in a custom popup that is destroyed when dismissed.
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
     * Receives the absolute adapter position of the tapped add tile, right after the picker menu
     * opens.
     */
    public interface ItemPhotoListener {
        void onItemClick(int pos);
    }
}
