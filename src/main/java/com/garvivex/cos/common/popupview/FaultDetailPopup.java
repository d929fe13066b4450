/*
 * Centered dialog showing a description and a three-column grid of image and video URLs, closed by
 * a confirm button. The setters chain and only store data. onCreate binds views, builds the
 * adapter and then pushes the data, so data set after the dialog is created is not shown. A tap on
 * an item goes to the caller's listener if one is set. Otherwise it opens a video player for video
 * URLs or a swipeable viewer over the images only.
 */
package com.garvivex.cos.common.popupview;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.adapter.MediaGalleryAdapter;
import com.garvivex.cos.common.view.VideoPlayerView;

import java.util.ArrayList;
import java.util.List;

public class FaultDetailPopup extends CenterPopupView {

    // UI 组件
    private TextView tvText;
    private RecyclerView rvGallery;
    
    // 数据
    private String description;
    /**
     * Filled by setMediaList or setMediaUrls, and the last call wins. setMediaUrls with null or
     * empty input leaves any earlier list. setMediaList keeps the caller's list itself rather than
     * a copy.
     */
    private List<String> mediaList; // 媒体URL列表（图片和视频）
    private MediaGalleryAdapter adapter;
    private OnMediaClickListener mediaClickListener;

    public FaultDetailPopup(Context context) {
        super(context);
    }

    /**
     * 设置描述文本
     */
    public FaultDetailPopup setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * 设置媒体文件列表（图片和视频）
     */
    public FaultDetailPopup setMediaList(List<String> mediaList) {
        this.mediaList = mediaList;
        return this;
    }

    /**
     * 设置媒体文件 URL 字符串（逗号分隔）
     */
    public FaultDetailPopup setMediaUrls(String mediaUrls) {
        if (mediaUrls != null && !mediaUrls.isEmpty()) {
            // Example: "a.jpg, ,b.mp4" becomes ["a.jpg", "b.mp4"], because each piece is trimmed
            // and blank pieces are dropped.
            String[] urls = mediaUrls.split(",");
            this.mediaList = new ArrayList<>();
            for (String url : urls) {
                String trimmedUrl = url.trim();
                if (!trimmedUrl.isEmpty()) {
                    this.mediaList.add(trimmedUrl);
                }
            }
        }
        return this;
    }

    /**
     * 设置媒体项点击监听器
     */
    public FaultDetailPopup setOnMediaClickListener(OnMediaClickListener listener) {
        this.mediaClickListener = listener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_faultdetail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
        setupRecyclerView();
        updateUI();
    }
    

    /**
     * 初始化视图
     */
    private void initViews() {
        tvText = findViewById(R.id.tv_text);
        rvGallery = findViewById(R.id.rv_gallery);

        // 确定按钮
        findViewById(R.id.sureTv).setOnClickListener(v -> smartDismiss());
    }
    
    
    /**
     * 设置 RecyclerView
     */
    private void setupRecyclerView() {
        // 创建适配器
        adapter = new MediaGalleryAdapter(getContext(), 0);

        // 使用 GridLayoutManager，3列
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        rvGallery.setLayoutManager(layoutManager);
        rvGallery.setAdapter(adapter);

        // 设置点击监听
        adapter.setOnMediaClickListener((position, url, imageView) -> {
            if (mediaClickListener != null) {
                mediaClickListener.onMediaClick(position, url, imageView);
            } else {
                // 默认预览行为
                previewMedia(position, url, imageView);
            }
        });
    }

    
    /**
     * 预览媒体（图片或视频）
     */
    private void previewMedia(int position, String url, ImageView imageView) {
        Log.d("FaultDetailPopup", "预览媒体 - 位置: " + position + ", URL: " + url);
        
        // 检查是否为视频
        boolean isVideo = url.endsWith(".mp4") || url.endsWith(".avi") || 
                         url.endsWith(".mov") || url.endsWith(".3gp") || url.contains("video");
        
        if (isVideo) {
            // 播放视频
            Log.d("FaultDetailPopup", "播放视频: " + url);
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .asCustom(new VideoPlayerView(getContext(), url))
                    .show();
        } else {
            // 预览图片
            if (mediaList != null && !mediaList.isEmpty()) {
                List<Object> imageObjects = new ArrayList<>();
                int imageCount = 0;
                
                // 只收集图片，跳过视频
                for (int i = 0; i < mediaList.size(); i++) {
                    String mediaUrl = mediaList.get(i);
                    boolean isMediaVideo = mediaUrl.endsWith(".mp4") || mediaUrl.endsWith(".avi") || 
                                         mediaUrl.endsWith(".mov") || mediaUrl.endsWith(".3gp") || mediaUrl.contains("video");
                    
                    if (!isMediaVideo) {
                        imageObjects.add(mediaUrl);
                        // 计算实际图片位置（跳过视频）
                        if (i < position) {
                            imageCount++;
                        }
                    }
                }
                
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .asImageViewer(imageView, imageCount, imageObjects, null,
                                new SmartGlideImageLoader(true, 0))
                        .show();
            }
        }
    }

    
    /**
     * 更新 UI
     */
    private void updateUI() {
        // 设置描述文本
        if (description != null) {
            tvText.setText(description);
        }
        
        // 设置媒体列表（图片和视频）
        if (mediaList != null && !mediaList.isEmpty()) {
            // Every URL is logged before the adapter gets the list. The grid is hidden when there
            // is no media.
            Log.d("FaultDetailPopup", "媒体列表数量: " + mediaList.size());
            for (int i = 0; i < mediaList.size(); i++) {
                Log.d("FaultDetailPopup", "媒体[" + i + "]: " + mediaList.get(i));
            }
            
            adapter.setData(mediaList);
            rvGallery.setVisibility(View.VISIBLE);
        } else {
            rvGallery.setVisibility(View.GONE);
        }
    }
    
    
    /**
     * 媒体项点击监听接口
     */
    public interface OnMediaClickListener {
        void onMediaClick(int position, String imageUrl, ImageView imageView);
    }

}
