/*
 * Full-screen popup that plays one video URI with an ExoPlayer created in onCreate, attached to
 * the PlayerView, prepared and started at once. Tapping the cl_content layout dismisses it, and
 * onDismiss stops and releases the player, so the player lives exactly from onCreate to onDismiss.
 */
package com.garvivex.cos.common.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.garvivex.cos.common.R;

/**
 * 视频播放
 */
public class VideoPlayerView extends FullScreenPopupView implements View.OnClickListener {

    private SimpleExoPlayer player;
    private PlayerView mPlayerView;
    private ConstraintLayout mLayout;
    private String videoUri;

    public VideoPlayerView(@NonNull Context context, String videoUri) {
        super(context);
        this.videoUri = videoUri;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_video_player;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mPlayerView = (PlayerView) findViewById(R.id.player_view);
        mLayout = ((ConstraintLayout)findViewById(R.id.cl_content));
        // 播放器
        player = new SimpleExoPlayer.Builder(getContext()).build();
        mPlayerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(videoUri);
        player.setMediaItem(mediaItem);
        player.prepare();
        player.play();

        mLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_content) {
            dismiss();
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (player != null) {
            player.stop();
            player.release();
            // Nulling the field makes a second dismiss skip stop and release on an already
            // released player.
            player = null;
        }
    }
}
