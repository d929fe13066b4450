// Stand-in for the DaisyRefreshLayout library's DaisyRefreshLayout (vendor jar, not served): the pull-to-refresh /
// load-more layout of BaseRefreshLayout.
package com.refresh.lib;

import android.content.Context;
import android.util.AttributeSet;

public class DaisyRefreshLayout extends BaseRefreshLayout {
    public DaisyRefreshLayout(Context context) {
        super(context);
    }

    public DaisyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DaisyRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
