// Stand-in for XPopup's OnSrcViewUpdateListener (library not served): told when the image viewer turns to another
// picture, so the caller can point it at that picture's thumbnail.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
