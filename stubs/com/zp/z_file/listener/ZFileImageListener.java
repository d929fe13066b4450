// Stand-in for the ZFile picker's ZFileImageListener (library not served): how the picker draws image and video
// thumbnails; videos go through loadImage unless overridden.
package com.zp.z_file.listener;

import android.widget.ImageView;

import java.io.File;

public abstract class ZFileImageListener {
    public abstract void loadImage(ImageView imageView, File file);

    public void loadVideo(ImageView imageView, File file) {
        loadImage(imageView, file);
    }
}
