/*
 * Centred popup that runs a frame animation on one image while it is on screen. onCreate sets the
 * drawable as the image's background and keeps it as an AnimationDrawable. onShow starts the
 * animation and onDismiss stops it.
 */
package com.garvivex.cos.tool.popupview;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.tool.R;

public class AudioCenterPopup extends CenterPopupView {

    private AppCompatImageView mAnime;
    private AnimationDrawable animationDrawable;

    public AudioCenterPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_audio_record;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mAnime = findViewById(R.id.iv_rc_volume);
        // The cast below needs community_record_volume to resolve to an AnimationDrawable,
        // otherwise it throws ClassCastException.
        mAnime.setBackground(getContext().getResources().getDrawable(R.drawable.community_record_volume));
        animationDrawable = (AnimationDrawable) mAnime.getBackground();
    }

    @Override
    protected void onShow() {
        super.onShow();
        animationDrawable.start();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        animationDrawable.stop();
    }
}
