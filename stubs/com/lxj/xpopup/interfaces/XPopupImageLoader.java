// Stand-in for XPopup's XPopupImageLoader (library not served): loads the images of the image viewer.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** Blocking; returns the image as a local file, or null. */
    File getImageFile(Context context, Object uri);
}
