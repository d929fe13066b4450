/*
 * Shows picture and video URLs with optional captions and opens a full-screen viewer on tap.
 * onBindViewHolder passes the URL list, the caption list and the position to ViewHolder.setData,
 * which loads a thumbnail with Glide, toggles the play icon for video URLs and sets the caption.
 * The holder keeps the bound URL in itemUrl, and onClick uses it to open an XPopup image viewer or
 * a VideoFilterView. The URL list is held by reference, so callers such as NewBackOrderAdapter
 * fill it and then call notifyDataSetChanged.
 */
package com.garvivex.cos.tool.adapter;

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
import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.tool.R;
import com.garvivex.cos.tool.view.VideoFilterView;

import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<PicAdapter.ViewHolder> {

    /**
     * Caller-owned URL list; its size is the item count.
     */
    private List<String> myPicUrl;

    /**
     * Optional captions matched to URLs by index; this stays null when the two-argument
     * constructor is used.
     */
    private List<String> mTextList;
    private Context mContext;
    private View mTitleView;

    public PicAdapter(List<String> items, Context context) {
        myPicUrl = items;
        mContext = context;
    }

    public PicAdapter(List<String> items, List<String> remarks, Context context) {
        myPicUrl = items;
        mContext = context;
        mTextList = remarks;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic,
                parent, false);
        return new PicAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return myPicUrl.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PicAdapter.ViewHolder holder, int position) {
        holder.setData(myPicUrl, mTextList, holder, position);

    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ShapeableImageView mIvPhoto;
        private AppCompatImageView mPlay;
        public String itemUrl;
        public String itemText;
        private AppCompatTextView mTvPlay;

        public ViewHolder(View view) {
            super(view);
            mIvPhoto = view.findViewById(R.id.iv_photo);
            mIvPhoto.setOnClickListener(this);
            mPlay = view.findViewById(R.id.iv_play);
            mTvPlay = view.findViewById(R.id.tv_play);
        }

        public void setData(List<String> items, List<String> texts, ViewHolder holder, int position) {
            itemUrl = items.get(position);
            itemText = null;
            // Captions are optional per index. A null list, or one shorter than the URLs, leaves
            // itemText null, so three URLs with two captions leave the third row without a
            // caption.
            if (texts != null && position < texts.size()) {
                // 在这里处理超出索引范围的情况
                itemText = texts.get(position);
            }
            // A video is told apart by a ".mp4" or ".mov" substring anywhere in the URL; such
            // items get Glide's default load and a visible play icon.
            if (itemUrl.contains(".mp4") || itemUrl.contains(".mov")) {
                //使用缩略图
                if (!TextUtils.isEmpty(itemUrl)) {
                    Glide
                            .with(mContext)
                            .load(itemUrl)
                            .into(mIvPhoto);
                }
                mPlay.setVisibility(View.VISIBLE);
            } else {
                if (!TextUtils.isEmpty(itemUrl)) {
                    RoundedCorners roundedCorners = new RoundedCorners(20);
                    // Photos are center-cropped with 20-pixel rounded corners and bypass both
                    // Glide's disk and memory caches, so each bind fetches the image again.
                    RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true);

                    Glide
                            .with(mContext)
                            .load(itemUrl)
                            .apply(options)
                            .into(mIvPhoto);
                }
                mPlay.setVisibility(View.GONE);
            }
            mPlay.setOnClickListener(this);
            // An empty caption clears the text but leaves the view's visibility unchanged.
            if (!TextUtils.isEmpty(itemText)) {
                holder.mTvPlay.setVisibility(View.VISIBLE);
                holder.mTvPlay.setText(itemText);
            } else {
                holder.mTvPlay.setText("");
            }
        }


        @Override
        public void onClick(View v) {
            int id = v.getId();
            // itemUrl holds the URL from the latest bind, so the viewer opens whatever this row
            // currently shows.
            if (id == R.id.iv_photo) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true) // 对于只使用一次的弹窗，推荐设置这个
                        .asImageViewer(mIvPhoto, itemUrl, new SmartGlideImageLoader())
                        .show();
            } else if (id == R.id.iv_play) {
                new XPopup.Builder(mContext)
                        .isDestroyOnDismiss(true)
                        .asCustom(new VideoFilterView(mContext, itemUrl))
                        .show();
            }
        }
    }
}
