// Stand-in for Huawei Scan Kit's RemoteView (not served): the camera preview area of the scanner screen; the
// stand-in shows no camera picture.
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RemoteView extends FrameLayout {
    public RemoteView(Context context) {
        super(context);
    }

    public RemoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
