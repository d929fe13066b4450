// Stand-in for the ZFile picker's ZFileItemView (library not served): the container view of its tabbed screen
// layout (activity_zfile_qw).
package com.zp.z_file.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZFileItemView extends FrameLayout {
    public ZFileItemView(Context context) {
        super(context);
    }

    public ZFileItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZFileItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
