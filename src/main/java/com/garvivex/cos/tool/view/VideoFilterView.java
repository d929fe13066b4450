/*
 * Full-screen popup that plays one video, from the URI given to the constructor, with ExoPlayer.
 * The player is built, bound to the PlayerView and started in onCreate; a tap on the content
 * layout dismisses the popup, and onDismiss releases the player.
 */
package com.garvivex.cos.tool.view;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.garvivex.cos.tool.R;

public class VideoFilterView extends FullScreenPopupView implements View.OnClickListener {

    private PlayerView mPlayerView;
    private String videoUri;

    private ConstraintLayout mLayout;
    private SimpleExoPlayer mPlayer;

    public VideoFilterView(Context context, String videoUri) {
        super(context);
        this.videoUri = videoUri;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_video;
    }

    protected void onCreate() {
        super.onCreate();

        mPlayerView = findViewById(R.id.player_view);
        mLayout = findViewById(R.id.cl_content);

        // The player is kept in a field so onDismiss can release it.
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(getContext()).build();
        mPlayer = player;
        mPlayerView.setPlayer(player);

        // Set the media item to be played.
        player.setMediaItem(MediaItem.fromUri(videoUri));
        // Prepare the player.
        player.prepare();
        // Start the playback.
        player.play();

        mLayout.setOnClickListener(this);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Every caller destroys the popup on dismiss, so its player is released here.
        if (mPlayer != null) {
            mPlayer.release();
            // Nulling the field stops a later dismiss from releasing the same player twice.
            mPlayer = null;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_content) {
            dismiss();
        }
    }
}
