/*
 * Shows a grid of media URLs as thumbnails, with a play icon on entries judged to be videos.
 * Images load through Glide. For videos, a background AsyncTask pulls a frame with
 * MediaMetadataRetriever and hands the Bitmap to Glide on the main thread. The URL stored as the
 * image view's tag under R.id.iv_media links each bind to its async result, so a frame that
 * arrives after the view was rebound is dropped. Clicks report the position, the URL and the image
 * view to an OnMediaClickListener.
 */
package com.garvivex.cos.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.garvivex.cos.common.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MediaGalleryAdapter extends RecyclerView.Adapter<MediaGalleryAdapter.ViewHolder> {

    /**
     * The adapter owns this list. setData copies into it, so later changes to the caller's list do
     * not affect the grid.
     */
    private List<String> mediaList = new ArrayList<>();
    private OnMediaClickListener listener;


    private final Map<String, Bitmap> thumbnailCache = new HashMap<>();

    private Context context;
    /**
     * A value of zero or less leaves the card at its layout size. A positive value makes every
     * card a square of that many pixels.
     */
    private int itemWidth;

    public MediaGalleryAdapter(Context context, int width) {
        this.context = context;
        this.itemWidth = width;

    }

    /**
     * Passing null clears the grid. notifyDataSetChanged rebinds all rows, because the old and new
     * lists are not compared.
     */
    public void setData(List<String> list) {
        mediaList.clear();
        if (list != null) {
            mediaList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnMediaClickListener(OnMediaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_media_gallery, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Applied on every bind, because recycled holders keep the params they were given last.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = holder.card.getLayoutParams();

            layoutParams.width = itemWidth;

            layoutParams.height = itemWidth;

            holder.card.setLayoutParams(layoutParams);
        }

        String url = mediaList.get(position);
        // This tag is the key that VideoThumbnailTask.onPostExecute checks, so it must be set
        // before the thumbnail load starts.
        holder.imageView.setTag(R.id.iv_media, url);
        Log.e("MediaGalleryAdapter", "加载URL: " + url);

        // 判断是视频还是图片
        final boolean isVideo = url.endsWith(".mp4") ||
                url.endsWith(".avi") ||
                url.endsWith(".mov") ||
                url.endsWith(".3gp") ||
                url.contains("video");

        // 设置播放图标显示状态
        holder.playIcon.setVisibility(isVideo ? View.VISIBLE : View.GONE);

        // Guards the synchronous part of the load. Glide's own load failures show the error
        // drawable instead of reaching this catch.
        try {
            if (isVideo) {
                // 加载视频缩略图
                loadVideoThumbnail(url, holder.imageView, holder.playIcon);
            } else {
                // 加载图片
                Glide.with(context)
                        .load(url)
                        .placeholder(R.drawable.ic_default_image)
                        .error(R.drawable.ic_default_image)
                        .centerCrop()
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(holder.imageView);
            }
        } catch (Exception e) {
            Log.e("MediaGalleryAdapter", "Glide加载失败: " + url, e);
            holder.imageView.setImageResource(R.drawable.ic_default_image);
        }

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                int currentPos = holder.getBindingAdapterPosition();
                if (currentPos != RecyclerView.NO_POSITION && currentPos < mediaList.size()) {
                    String clickedUrl = mediaList.get(currentPos);
                    listener.onMediaClick(currentPos, clickedUrl, holder.imageView);
                }
            }
        });

        // A second tag on the item view, separate from the R.id.iv_media tag that the thumbnail
        // task checks.
        holder.itemView.setTag(url);
    }

    @Override
    public int getItemCount() {
        return mediaList.size();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // 清理资源，避免内存泄漏
        Glide.with(context).clear(holder.imageView);
    }

    /**
     * The placeholder shows right away because the frame is extracted asynchronously. Each bind
     * starts a new task, and stale results are discarded later by the tag check, not by cancelling
     * the task.
     */
    private void loadVideoThumbnail(String videoUrl, ImageView imageView, ImageView playIcon) {
        // 先设置默认图片作为占位符
        imageView.setImageResource(R.drawable.ic_default_image);
        playIcon.setVisibility(View.VISIBLE);


        new VideoThumbnailTask(videoUrl, imageView, context).execute();
    }

    /**
     * Static, holding only weak references, so a running extraction does not keep the ImageView or
     * the Activity alive.
     */
    private static class VideoThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
        private final String videoUrl;
        private final WeakReference<ImageView> imageViewRef;
        private final WeakReference<Context> contextRef;

        VideoThumbnailTask(String videoUrl, ImageView imageView, Context context) {
            this.videoUrl = videoUrl;
            this.imageViewRef = new WeakReference<>(imageView);
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            MediaMetadataRetriever retriever = null;
            try {
                retriever = new MediaMetadataRetriever();

                // 设置数据源 - 支持网络URL和本地文件
                if (videoUrl.startsWith("http://") || videoUrl.startsWith("https://")) {
                    // 网络URL，使用空的请求头
                    Map<String, String> headers = new HashMap<>();
                    retriever.setDataSource(videoUrl, headers);
                } else {
                    // 本地文件路径
                    retriever.setDataSource(videoUrl);
                }

                // 获取视频时长
                String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // If the duration is missing, no frame is tried and the method falls through to
                // return null, which shows the default image.
                if (durationStr != null) {
                    long durationMs = Long.parseLong(durationStr);
                    // getFrameAtTime takes microseconds. For example, 20000 ms becomes 20,000,000
                    // µs.
                    long durationUs = durationMs * 1000; // 转换为微秒

                    // 在视频10%到90%之间的随机位置
                    long startTime = durationUs / 10;
                    long endTime = (durationUs * 9) / 10;
                    // For 20,000,000 µs, the start is 2,000,000 and the end is 18,000,000, so the
                    // frame time falls between 2 s and 18 s.
                    long randomTime = startTime + (long)(Math.random() * (endTime - startTime));

                    Log.d("MediaGalleryAdapter", "视频时长: " + durationMs + "ms, 提取帧位置: " + (randomTime / 1000) + "ms");

                    // OPTION_CLOSEST_SYNC returns the nearest key frame. It is cheaper than an
                    // exact frame, but the picture may come from slightly off the chosen time.
                    Bitmap bitmap = retriever.getFrameAtTime(randomTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (bitmap != null) {
                        Log.d("MediaGalleryAdapter", "成功提取视频帧");
                        return bitmap;
                    } else {
                        Log.w("MediaGalleryAdapter", "随机帧提取失败，尝试中间帧");
                        // 备用方案：获取中间帧
                        return retriever.getFrameAtTime(durationUs / 2, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    }
                }

            } catch (Exception e) {
                Log.e("MediaGalleryAdapter", "提取视频帧失败: " + videoUrl, e);
            } finally {
                // release runs on success, on failure and on the early null return, so the native
                // retriever is always freed. An error during release is only logged.
                if (retriever != null) {
                    try {
                        retriever.release();
                    } catch (Exception e) {
                        Log.e("MediaGalleryAdapter", "释放 retriever 失败", e);
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView imageView = imageViewRef.get();
            Context context = contextRef.get();

            // The view was rebound to another item while the frame was being extracted
            if (imageView != null && !videoUrl.equals(imageView.getTag(R.id.iv_media))) {
                return;
            }

            // 检查 context 有效性
            if (context instanceof Activity) {
                Activity act = (Activity) context;
                if (act.isFinishing() || act.isDestroyed()) {
                    return;
                }
            }

            // Glide is used even for a ready Bitmap so that centerCrop applies and the view's
            // request stays under Glide, which lets onViewRecycled clear it.
            if (imageView != null && context != null && bitmap != null) {
                // 使用 Glide 加载 Bitmap
                Glide.with(context)
                        .load(bitmap)
                        .centerCrop()
                        .into(imageView);
            } else if (imageView != null) {
                // 提取失败，使用默认图片
                imageView.setImageResource(R.drawable.ic_default_image);
            }
        }
    }

    /**
     * The item_media_gallery layout must define iv_media, iv_play_icon and frame_card. The card is
     * what gets resized to itemWidth.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView playIcon;
        CardView card;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_media);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            card = itemView.findViewById(R.id.frame_card);
        }
    }

    /**
     * Receives the image view along with the position and URL, so the caller can use the tapped
     * thumbnail directly.
     */
    public interface OnMediaClickListener {
        void onMediaClick(int position, String url, ImageView imageView);
    }
}
