/*
 * Draws a dashed divider across the RecyclerView's padded width under each visible item except the
 * last.
 */
package com.garvivex.cos.tool.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的虚线下划线
 */
public class TotalRecyclerViewDecoration extends RecyclerView.ItemDecoration{
    private final Paint mPaint= new Paint();
    /** 分割线高度 */
    private float mDividerHeight;

    public TotalRecyclerViewDecoration() {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#FF666666"));
        // The dash pattern is 10 pixels on and 10 off, starting with no phase offset.
        mPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // Stops one short of childCount so no line follows the last visible child.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            // The line sits at the child's bottom edge plus its bottom margin, spanning from the
            // left padding to the right padding.
            final int top = child.getBottom()
                    + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;

            Path path = new Path();
            path.moveTo(left, top);
            path.lineTo(right, top);
            // Drawn in onDraw, so the line is painted beneath the item views.
            c.drawPath(path, mPaint);
        }
    }
}
