/*
 * Displays labelled photo slots, each with a title, an optional photo and a delete badge, where an
 * entry titled "示例图片" acts as a sample image that cannot be deleted. Binding sets visibility from
 * the title and edit flag, then loads the photo path, the sample's resource or a placeholder.
 * Tapping the photo opens a full-screen viewer. Tapping the add tile offers the camera or a single
 * gallery pick, with results returned to the host Activity by request code. Add and delete taps
 * are reported by position through two listeners.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.BatteryPicEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.tool.R;

import java.util.List;

public class PicNewBackAddAdapter extends RecyclerView.Adapter<PicNewBackAddAdapter.ViewHolder> {
    private List<BatteryPicEntity> myItems;
    private Context mContext;
    /**
     * Media filter shared by the camera and the gallery; it is set to images only.
     */
    private int picType = PictureMimeType.ofImage();
    private ItemDeleteListener itemDeleteListener;
    private ItemPhotoListener itemPhotoListener;

    public PicNewBackAddAdapter(List<BatteryPicEntity> myItems, Context context) {
        this.myItems = myItems;
        this.mContext = context;
    }

    public void setDeleteListener(ItemDeleteListener deleteListener) {
        this.itemDeleteListener = deleteListener;
    }

    public void setPhotoListener(ItemPhotoListener photoListener) {
        this.itemPhotoListener = photoListener;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_add_newback, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.setData(myItems.get(position));
    }

    public interface ItemDeleteListener {
        void onItemClick(int position);
    }

    public interface ItemPhotoListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public BatteryPicEntity item;
        private ShadowLayout mSlTakePhoto;
        private AppCompatImageView mIvPhoto;
        private AppCompatImageView mIvDeletePhoto;
        private AppCompatTextView mTitle;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mSlTakePhoto = itemView.findViewById(R.id.mSlTakePhoto);
            this.mIvPhoto = itemView.findViewById(R.id.iv_part_pic);
            this.mIvDeletePhoto = itemView.findViewById(R.id.iv_delete);
            this.mTitle = itemView.findViewById(R.id.tv_title);
            mIvPhoto.setOnClickListener(this);
            mSlTakePhoto.setOnClickListener(this);
            mIvDeletePhoto.setOnClickListener(this);
        }

        public void setData(BatteryPicEntity item) {
            this.item = item;
            // An entry with a title shows its photo, title and delete badge, and the badge is
            // hidden again for the sample entry or when the edit flag is off. An entry without a
            // title hides all three. The take-photo tile's visibility is not changed here.
            if (!TextUtils.isEmpty(item.getTitle())) {
                mIvDeletePhoto.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.VISIBLE);
                mIvPhoto.setVisibility(View.VISIBLE);
                mTitle.setText(item.getTitle());
                if (item.getTitle().equals("示例图片")) {
                    mIvDeletePhoto.setVisibility(View.GONE);
                }
                if (!item.isEdit()) {
                    mIvDeletePhoto.setVisibility(View.GONE);
                }
            } else {
                mIvDeletePhoto.setVisibility(View.GONE);
                mTitle.setVisibility(View.GONE);
                mIvPhoto.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getPicPath())) {
                // Loads the photo center-cropped with a corner radius of 5 and without caching, so
                // a changed file at the same path is reloaded.
                RoundedCorners roundedCorners = new RoundedCorners(5);
                RequestOptions options = new RequestOptions()
                        .transforms(new CenterCrop(), roundedCorners)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true);
                Glide.with(mContext).load(item.getPicPath()).apply(options).into(mIvPhoto);
            } else {
                // Clearing cancels any load still pending from this view's previous binding, so it
                // cannot overwrite the placeholder set next.
                Glide.with(mContext).clear(mIvPhoto);
                mIvPhoto.setImageResource(R.drawable.placeholder_image);
                // The sample entry replaces the placeholder with its own resource when that id is
                // positive, and otherwise with the default sample drawable.
                if (!TextUtils.isEmpty(item.getTitle()) && item.getTitle().equals("示例图片")) {
                    if (item.getImageResours() > 0) {
                        mIvPhoto.setImageResource(item.getImageResours());
                    } else {
                        mIvPhoto.setImageResource(R.mipmap.newback_part);
                    }
                }
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_part_pic) {
                // With no photo path, the sample entry previews its resource image using the same
                // positive-id rule as setData and returns. Every other case previews the photo
                // path.
                if (TextUtils.isEmpty(item.getPicPath())) {
                    if (!TextUtils.isEmpty(item.getTitle()) && item.getTitle().equals("示例图片")) {
                        if (item.getImageResours() > 0) {
                            new XPopup.Builder(mContext)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .enableDrag(false)
                                    .asImageViewer(mIvPhoto, item.getImageResours(), new SmartGlideImageLoader())
                                    .show();
                        } else {
                            new XPopup.Builder(mContext)
                                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                                    .enableDrag(false)
                                    .asImageViewer(mIvPhoto, R.mipmap.newback_part, new SmartGlideImageLoader())
                                    .show();
                        }
                        return;
                    }
                }
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asImageViewer(mIvPhoto, item.getPicPath(), new SmartGlideImageLoader())
                        .show();
            } else if (id == R.id.mSlTakePhoto) {
                // The sheet entries are fixed, so position 0 is the camera and anything else is
                // the gallery.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .enableDrag(false)
                        .asBottomList("拍照或选取照片", new String[]{"拍照", "相册"},
                                (int position, String text) -> {
                                    if (position == 0) {
                                        PictureSelector.create((Activity) mContext)
                                                .openCamera(picType)
                                                .imageEngine(GlideEngine.createGlideEngine())
                                                .isCompress(true)// 是否压缩
                                                .compressQuality(25)
                                                .forResult(EventCode.MainCode.TAKE_PHOTO);
                                    } else {
                                        // The gallery allows one item. The camera uses TAKE_PHOTO
                                        // and the gallery GET_PHOTO, so the host Activity can tell
                                        // the results apart. The context must be an Activity for
                                        // both casts.
                                        PictureSelector.create((Activity) mContext)
                                                .openGallery(picType)
                                                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                                .maxSelectNum(1)
                                                .isCompress(true)// 是否压缩
                                                .compressQuality(25)
                                                .forResult(EventCode.MainCode.GET_PHOTO);
                                    }
                                })
                        .show();

                // Fires right after the sheet is shown, not after a choice, and reports this row's
                // position. Both listeners are called directly, so they must be set before the add
                // or delete tile is tapped.
                itemPhotoListener.onItemClick(getAbsoluteAdapterPosition());
            } else if (id == R.id.iv_delete) {
                itemDeleteListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }
}
