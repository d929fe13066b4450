/*
 * RecyclerView adapter for photo slots, each showing a type name, an optional photo and a delete
 * icon. Tapping an empty slot checks the item's permission, then offers the gallery or the camera;
 * the picked image goes back to the hosting Activity under GET_PHOTO_2 or TAKE_PHOTO_2. Tapping a
 * filled slot opens a full-screen viewer. When the permission check does not stop it, a tap also
 * reports its position to the photo listener. The delete icon reports its position to the delete
 * listener. The caller owns the list and must change it and notify the adapter after a photo is
 * added or deleted.
 */
package com.garvivex.cos.me.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lihang.ShadowLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.api.entity.BranchPicEntity;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.picture.GlideEngine;
import com.garvivex.cos.common.util.GlideRoundTransform;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.R;

import java.util.List;

public class BranchPicAddAdapter extends RecyclerView.Adapter<BranchPicAddAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so changes the caller makes to it show after a
     * notify.
     */
    private List<BranchPicEntity> myItems;

    private ItemPhotoListener itemPhotoListener;

    private ItemDeleteListener itemDeleteListener;

    /**
     * Used for Glide and XPopup, and cast to Activity for PictureSelector. It must therefore be an
     * Activity.
     */
    private Context mContext;

    public BranchPicAddAdapter(List<BranchPicEntity> items, Context context) {
        myItems = items;
        mContext = context;
    }

    public void setDeleteListener(ItemDeleteListener itemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener;
    }

    public void setPhotoListener(ItemPhotoListener photoListener) {
        this.itemPhotoListener = photoListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pic_add, parent, false));
    }

    @Override
    public int getItemCount() {
        return myItems.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(myItems.get(position), position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private ShadowLayout mSlTakePhoto;
        private AppCompatImageView mIvPhoto;
        private AppCompatTextView text;
        public BranchPicEntity item;
        private AppCompatImageView mIvDeletePhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            mSlTakePhoto = itemView.findViewById(R.id.sl_take_photo);
            mIvPhoto = itemView.findViewById(R.id.iv_photo);
            text = itemView.findViewById(R.id.text);
            mIvDeletePhoto = itemView.findViewById(R.id.iv_delete_photo);
        }


        public void setData(BranchPicEntity item, int position) {
            this.item = item;


            // Loads the URL even when it is empty; 18 is the rounding value given to
            // GlideRoundTransform.
            Glide.with(mContext).load(item.getUrl()).transform(new GlideRoundTransform(mContext, 18)).into(mIvPhoto);
            // With a URL, the photo shows and the delete icon shows only if the item has
            // permission. Without one, the photo is INVISIBLE, keeping its space, and the delete
            // icon is hidden.
            if (!TextUtils.isEmpty(item.getUrl())) {
                mIvPhoto.setVisibility(View.VISIBLE);
                mIvDeletePhoto.setVisibility(View.VISIBLE);
                if (item.isHasPermission()) {
                    mIvDeletePhoto.setVisibility(View.VISIBLE);
                } else {
                    mIvDeletePhoto.setVisibility(View.GONE);
                }
            } else {
                mIvDeletePhoto.setVisibility(View.GONE);
                mIvPhoto.setVisibility(View.INVISIBLE);

            }
            text.setText(item.getTypeName());
            // A new listener is set on each bind, capturing this item and the position it was
            // bound at.
            mSlTakePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty slot without permission shows a toast and returns, so the photo
                    // listener is not called.
                    if (TextUtils.isEmpty(item.getUrl())) {
                        if (!item.isHasPermission()) {
                            ToastUtil.showToast("您没有权限修改网点信息内容");
                            return;
                        }
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .enableDrag(false) //是否开启弹窗拖拽效果
                                .asBottomList("",
                                        new String[]{"从手机相册选择", "拍照"},
                                        (index, text) -> {
                                            // Index 1 is the second entry, the camera; any other
                                            // index opens the gallery.
                                            if (index == 1) {
                                                // Both paths compress to quality 25 and return the
                                                // result to the Activity's onActivityResult with
                                                // their request code.
                                                PictureSelector.create((Activity) mContext)
                                                        .openCamera(PictureMimeType.ofImage())
                                                        .imageEngine(GlideEngine.createGlideEngine())
                                                        .isCompress(true) //图片压缩
                                                        .compressQuality(25)
                                                        .forResult(EventCode.MeCode.TAKE_PHOTO_2);
                                            } else {
                                                //开启图片选择
                                                PictureSelector.create((Activity) mContext)
                                                        .openGallery(PictureMimeType.ofImage())
                                                        .imageEngine(GlideEngine.createGlideEngine())
                                                        .maxSelectNum(1)
                                                        .isCompress(true) //图片压缩
                                                        .compressQuality(25)
                                                        .forResult(EventCode.MeCode.GET_PHOTO_2);
                                            }
                                        })
                                .show();
                    } else {
                        // The viewer uses the thumbnail as its source view and builds a new popup
                        // on each tap, since it is destroyed on dismiss.
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .asImageViewer(mIvPhoto, item.getUrl(), new SmartGlideImageLoader()).show();
                    }

                    // Called after the popup has been shown, for either kind of slot.
                    if (itemPhotoListener != null) {
                        itemPhotoListener.onItemClick(position);
                    }
                }
            });
            mIvDeletePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Not null-checked, so setDeleteListener must be called before any delete icon
                    // can be tapped.
                    itemDeleteListener.onItemClick(position);
                }
            });

        }
    }

    /**
     * Receives the adapter position that was current when the row was last bound.
     */
    public static interface ItemDeleteListener {
        void onItemClick(int position);
    }


    /**
     * Receives the tapped slot's position after the picker or viewer has been opened.
     */
    public static interface ItemPhotoListener {
        void onItemClick(int position);
    }
}
