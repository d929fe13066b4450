/*
 * Shows a full-screen popup that plays one video URI with ExoPlayer. onCreate builds a player,
 * attaches it to the PlayerView, loads the URI as a MediaItem and starts playback. onDismiss
 * releases the player. The player therefore lives from onCreate until dismissal, and a tap on the
 * content layout is what triggers that dismissal.
 */
package com.garvivex.cos.me.popupview;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.garvivex.cos.me.R;

public class VideoFilterView extends FullScreenPopupView implements View.OnClickListener {

    private PlayerView mPlayerView;
    private ConstraintLayout mLayout;
    private String videoUri;
    private SimpleExoPlayer mPlayer;

    public VideoFilterView(Context context, String videoUri) {
        super(context);
        this.videoUri = videoUri;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_video;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        mPlayerView = findViewById(R.id.player_view);
        mLayout = findViewById(R.id.cl_content);
        //创建Player
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(getContext()).build();
        // The player is kept in a field so onDismiss can reach and release it; the local variable
        // alone would be lost after onCreate.
        mPlayer = player;
        //设置player
        mPlayerView.setPlayer(player);
        MediaItem mediaItem = MediaItem.fromUri(videoUri);
        player.setMediaItem(mediaItem);
        // prepare starts loading the media, and play marks it to start as soon as enough is
        // buffered. The order lets playback begin without any further call.
        player.prepare();
        player.play();
        mLayout.setOnClickListener(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Every caller destroys the popup on dismiss, so its player is released here.
        if (mPlayer != null) {
            mPlayer.release();
            // Clearing the field after release means a repeated onDismiss skips the null check and
            // does not release the same player twice.
            mPlayer = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Only taps on the cl_content layout close the popup. Other clickable children handle
        // their own touches.
        if (v.getId() == R.id.cl_content) {
            dismiss();
        }
    }
}
