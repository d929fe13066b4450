// Stand-in for XPopup's FullScreenDialog (library not served): the window a popup is shown in. Here the popup
// sits in the activity's content view, so this only mirrors the popup's showing state and tells the
// dismiss listener when the popup goes.
package com.lxj.xpopup.core;

import android.content.DialogInterface;

public class FullScreenDialog implements DialogInterface {

    private final BasePopupView popup;
    private DialogInterface.OnDismissListener onDismissListener;

    FullScreenDialog(BasePopupView popup) {
        this.popup = popup;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    public boolean isShowing() {
        return popup.isShow();
    }

    @Override
    public void cancel() {
        popup.dismiss();
    }

    @Override
    public void dismiss() {
        popup.dismiss();
    }

    void dismissed() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }
}
