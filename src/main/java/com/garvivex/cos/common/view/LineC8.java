/*
 * A horizontal LinearLayout that inflates include_line into itself. When it is created from XML,
 * it sets the left and right margins of its line_view child according to the
 * isNeedMarginHorizontal attribute.
 */
package com.garvivex.cos.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.garvivex.cos.common.R;

public class LineC8 extends LinearLayout {
    public LineC8(Context context) {
        super(context);
        initView(context, null);
    }

    public LineC8(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs){
        this.setOrientation(LinearLayout.HORIZONTAL);
        inflate(context, R.layout.include_line, this);
        View view = this.findViewById(R.id.line_view);

        // Instances built in code pass null attrs and keep whatever margins the inflated layout
        // declares.
        if (null != attrs){
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LineC8);
            // This defaults to true, so XML without the attribute gets the dp_20 dimension on both
            // sides.
            boolean isNeedMarginHorizontal = typedArray.getBoolean(R.styleable.LineC8_isNeedMarginHorizontal, true);
            typedArray.recycle();
            if (null != view){
                ViewGroup.MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
                if (!isNeedMarginHorizontal){
                    layoutParams.leftMargin = 0;
                    layoutParams.rightMargin = 0;
                }else {
                    // getDimension returns pixels as a float, and the cast truncates it, so 52.5
                    // becomes 52.
                    layoutParams.leftMargin = (int)context.getResources().getDimension(R.dimen.dp_20);
                    layoutParams.rightMargin = (int)context.getResources().getDimension(R.dimen.dp_20);
                }
                // Setting the params again makes the changed margins take effect on the next
                // layout.
                view.setLayoutParams(layoutParams);
            }
        }
    }
}
