// Stand-in for the ShadowLayout library (not served): a FrameLayout with a rounded, raised background whose
// colour setLayoutBackground() sets.
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Reads no XML attributes, unlike the library: the corners are fixed at 8dp, the fill is white and
 * the shadow is a 2dp elevation.
 */
public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float dp = context.getResources().getDisplayMetrics().density;
        background.setCornerRadius(8 * dp);
        background.setColor(Color.WHITE);
        if (getBackground() == null) {
            setBackground(background);
        }
        setElevation(2 * dp);
    }

    public void setLayoutBackground(int color) {
        background.setColor(color);
        setBackground(background);
    }
}
