// Stand-in for XPopup's PartShadowPopupView (library not served): content drops down from (or rises above)
// the view given by atView(), full width.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.width = LayoutParams.MATCH_PARENT;
        if (atView == null) {
            lp.gravity = Gravity.TOP;
            return;
        }
        Rect r = atViewRect();
        if (popupPosition == PopupPosition.Top) {
            lp.gravity = Gravity.BOTTOM;
            setPadding(0, 0, 0, ((FrameLayout) getParent()).getHeight() - r.top);
        } else {
            lp.gravity = Gravity.TOP;
            setPadding(0, r.bottom + offsetY, 0, 0);
        }
    }
}
