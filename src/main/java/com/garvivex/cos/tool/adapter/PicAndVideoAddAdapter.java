/*
 * Renders a grid of picture and video slots where each list entry is a picture, a video, or an add
 * slot that is neither, and enforces separate picture and video limits. Binding shows either the
 * add tile or a thumbnail, adds a play badge for videos, and hides the add slot once the list
 * grows past the combined limit. Tapping the add tile checks the camera permission and then offers
 * a bottom sheet of capture and gallery options filtered by the remaining quota, with results
 * returned to the host Activity through PictureSelector request codes. Delete and add taps are
 * reported by position through two listener interfaces, and the adapter itself only reads the
 * list.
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
import androidx.fragment.app.FragmentActivity;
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
import com.garvivex.cos.common.util.PermissionCheckUtil;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.view.VideoFilterView;

import java.util.ArrayList;
import java.util.List;

public class PicAndVideoAddAdapter extends RecyclerView.Adapter<PicAndVideoAddAdapter.ViewHolder> {
    /**
     * Held by reference from the caller; counts and binding read it live, so the caller must
     * notify the adapter after changing it.
     */
    private List<BatteryPicEntity> myItems;
    private Context mContext;
    private ItemDeleteListener itemDeleteListener;
    private ItemPhotoListener itemPhotoListener;

    /**
     * Defaults allow five pictures and no videos. The four-argument constructor or the setters
     * override them, and their sum is the threshold for hiding the add slot and blocking further
     * adds.
     */
    private int maxPicCount = 5;
    private int maxVideoCount = 0;

    public PicAndVideoAddAdapter(List<BatteryPicEntity> myItems, Context context) {
        this.myItems = myItems;
        this.mContext = context;
    }

    public PicAndVideoAddAdapter(List<BatteryPicEntity> myItems, Context context, int maxPicCount, int maxVideoCount) {
        this.myItems = myItems;
        this.mContext = context;
        this.maxPicCount = maxPicCount;
        this.maxVideoCount = maxVideoCount;
    }

    public void setDeleteListener(ItemDeleteListener deleteListener) {
        this.itemDeleteListener = deleteListener;
    }

    public void setPhotoListener(ItemPhotoListener photoListener) {
        this.itemPhotoListener = photoListener;
    }

    public void setMaxPicCount(int maxPicCount) {
        this.maxPicCount = maxPicCount;
    }

    public void setMaxVideoCount(int maxVideoCount) {
        this.maxVideoCount = maxVideoCount;
    }

    public int getPicCount() {
        // Scans the whole list on each call, counting entries flagged as pictures; the long count
        // is narrowed to int.
        return Long.valueOf(myItems.stream().filter(BatteryPicEntity::isPic).count()).intValue();
    }

    public int getVideoCount() {
        return Long.valueOf(myItems.stream().filter(BatteryPicEntity::isVideo).count()).intValue();
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_add_tool, parent, false));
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
        private ConstraintLayout mClPhoto;
        private ShapeableImageView mIvPhoto;
        private AppCompatImageView mIvDeletePhoto;
        private AppCompatImageView mPlay;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.mSlTakePhoto = itemView.findViewById(R.id.sl_take_photo);
            this.mClPhoto = itemView.findViewById(R.id.cl_photo);
            this.mIvPhoto = itemView.findViewById(R.id.iv_photo);
            this.mIvDeletePhoto = itemView.findViewById(R.id.iv_delete_photo);
            this.mPlay = itemView.findViewById(R.id.iv_play);

            mIvPhoto.setOnClickListener(this);
            mSlTakePhoto.setOnClickListener(this);
            mIvDeletePhoto.setOnClickListener(this);
            mPlay.setOnClickListener(this);
        }

        public void setData(BatteryPicEntity item) {
            this.item = item;
            // An entry that is neither a picture nor a video is the add slot, so it shows the
            // take-photo tile instead of the thumbnail container.
            if (item.isPic() || item.isVideo()) {
                mSlTakePhoto.setVisibility(View.GONE);
                mClPhoto.setVisibility(View.VISIBLE);
            } else {
                mSlTakePhoto.setVisibility(View.VISIBLE);
                mClPhoto.setVisibility(View.GONE);
            }
            // Nothing is loaded for an empty path; the add slot hides the photo container anyway.
            if (!TextUtils.isEmpty(item.getPicPath())) {
                if (item.isVideo()) {
                    // Videos load their cover image when one is set, and otherwise hand the video
                    // path itself to Glide, rounded with a value of 18.
                    Glide.with(mContext).load(TextUtils.isEmpty(item.getCoverImage()) ? item.getPicPath() : item.getCoverImage())
                            .transform(new GlideRoundTransform(mContext, 18))
                            .into(mIvPhoto);
                } else {
                    // Pictures are center-cropped and then rounded. Both Glide caches are
                    // bypassed, so a new file written to the same path is not served from cache.
                    RoundedCorners roundedCorners = new RoundedCorners(20);
                    RequestOptions options = new RequestOptions()
                            .transforms(new CenterCrop(), roundedCorners)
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

            // Hides the add slot once the list exceeds the combined limit. For example, with
            // limits 5 and 0, five pictures plus the add slot give a count of 6 > 5, so the slot
            // disappears; with four pictures the count is 5 and the slot stays.
            if (!item.isVideo() && !item.isPic() && getItemCount() > maxPicCount + maxVideoCount) {
                itemView.setVisibility(View.GONE);
            } else {
                itemView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_photo) {
                // Only pictures open the full-screen viewer. Tapping a video thumbnail does
                // nothing, because playback goes through the play badge.
                if (!item.isVideo()) {
                    new XPopup.Builder(mContext)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .asImageViewer(mIvPhoto, item.getPicPath(), new SmartGlideImageLoader())
                            .show();
                }
            } else if (id == R.id.iv_play) {
                // Plays the entry's path in a VideoFilterView popup.
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(new VideoFilterView(mContext, item.getPicPath()))
                        .show();
            } else if (id == R.id.sl_take_photo) {
                // Applies the same threshold as setData to a tap on the add tile. When both limits
                // are zero, no toast is shown but the tap is still ignored.
                if (getItemCount() > maxPicCount + maxVideoCount) {
                    if (maxPicCount > 0 && maxVideoCount > 0) {
                        ToastUtil.showToast("最多只能添加" + maxPicCount + "张图片，" + maxVideoCount + "个视频");
                    } else if (maxPicCount > 0) {
                        ToastUtil.showToast("最多只能添加" + maxPicCount + "张图片");
                    } else if (maxVideoCount > 0) {
                        ToastUtil.showToast("最多只能添加" + maxVideoCount + "个视频");
                    }
                    return;
                }
                // The context must be a FragmentActivity here and an Activity in handleTakePhote,
                // or the casts throw. The sheet opens only after the camera permission check calls
                // back.
                PermissionCheckUtil.checkCamera((FragmentActivity) mContext, this::handleTakePhote);
            } else if (id == R.id.iv_delete_photo) {
                if (null != itemDeleteListener) {
                    itemDeleteListener.onItemClick(getAbsoluteAdapterPosition());
                }
            }
        }

        private void handleTakePhote() {
            // Builds the sheet entries from the remaining quota: picture capture while below the
            // picture limit, video capture while below the video limit, and the gallery only when
            // at least one of those is allowed. For example, limits 5 and 1 with five pictures and
            // no videos leave video capture and the gallery.
            List<String> list = new ArrayList<>(3);
            // picNo is taken once here and reused later inside the click handler, while the video
            // count is recomputed when an option is chosen.
            int picNo = getPicCount();
            boolean canTakePic = (maxPicCount > 0 && picNo < maxPicCount);
            boolean canTakeVideo = (maxVideoCount > 0 && getVideoCount() < maxVideoCount);
            if (canTakePic) {
                list.add("拍照");
            }
            if (canTakeVideo) {
                list.add("拍视频");
            }
            if (list.size() > 0) {
                list.add("相册");
            }
            boolean finalCanTakePic = canTakePic;
            boolean finalCanTakeVideo = canTakeVideo;
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .enableDrag(false)
                    .asBottomList("拍照或选取照片", list.toArray(new String[0]),
                            (position, text) -> {
                                // Options are matched by text rather than position because the
                                // list contents vary.
                                if ("拍照".equals(text)) {
                                    // Both camera options report TAKE_PHOTO and the gallery
                                    // reports GET_PHOTO, so the host Activity can tell capture
                                    // from gallery results. Video capture compresses at quality 5
                                    // instead of 25.
                                    PictureSelector.create((Activity) mContext)
                                            .openCamera(PictureMimeType.ofImage())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .isCompress(true)// 是否压缩
                                            .compressQuality(25)
                                            .forResult(EventCode.MainCode.TAKE_PHOTO);
                                } else if ("拍视频".equals(text)) {
                                    PictureSelector.create((Activity) mContext)
                                            .openCamera(PictureMimeType.ofVideo())
                                            .imageEngine(GlideEngine.createGlideEngine())
                                            .isCompress(true)// 是否压缩
                                            .compressQuality(5)
                                            .forResult(EventCode.MainCode.TAKE_PHOTO);
                                } else {
                                    // Gallery filter and count: both allowed → all media, up to
                                    // the remaining pictures and videos. Only video → one video. Only
                                    // pictures → remaining pictures. For example, with a limit of
                                    // 5 and 2 pictures, 3 can be picked.
                                    int maxNum = 0;
                                    int maxVideoNum = 0;
                                    // This branch is reached only when pictures, videos or both
                                    // are allowed, because the gallery entry is added only then,
                                    // so one of the branches below always sets the values.
                                    int maxPic = PictureMimeType.ofAll();
                                    if (finalCanTakePic && finalCanTakeVideo) {
                                        maxPic = PictureMimeType.ofAll();
                                        maxNum = maxPicCount - picNo;
                                        maxVideoNum = maxVideoCount - getVideoCount();
                                    } else if (!finalCanTakePic) {
                                        if (finalCanTakeVideo) {
                                            maxPic = PictureMimeType.ofVideo();
                                            maxNum = 1;
                                        }
                                    } else {
                                        maxPic = PictureMimeType.ofImage();
                                        maxNum = maxPicCount - picNo;
                                    }
                                    PictureSelector.create((Activity) mContext)
                                            .openGallery(maxPic)
                                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                            .maxSelectNum(maxNum)
                                            .maxVideoSelectNum(maxVideoNum)
                                            .isCompress(true)// 是否压缩
                                            .compressQuality(25)
                                            .forResult(EventCode.MainCode.GET_PHOTO);
                                }
                            })
                    .show();

            // The XPopup sheet does not block, so this fires as soon as the sheet is shown, before
            // any choice, and reports the add slot's position.
            if (null != itemPhotoListener) {
                itemPhotoListener.onItemClick(getAbsoluteAdapterPosition());
            }
        }
    }
}
