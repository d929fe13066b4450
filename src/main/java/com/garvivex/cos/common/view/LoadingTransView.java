/*
 * Inflates the view_init_loading layout, which holds the img_init_loading Lottie view, into this
 * RelativeLayout.
 */
package com.garvivex.cos.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.garvivex.cos.common.R;

public class LoadingTransView extends RelativeLayout {
    /**
     * This is the only constructor, so the view is built from XML attributes or from null attrs.
     */
    public LoadingTransView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_init_loading, this);
        LottieAnimationView imgLoading = (LottieAnimationView) findViewById(R.id.img_init_loading);
    }

    public void startLoading() {
    }

    public void stopLoading() {
    }

    public void loading(boolean isAnimating) {
    }
}
