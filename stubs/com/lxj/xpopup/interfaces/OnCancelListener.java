// Stand-in for XPopup's OnCancelListener (library not served): cancel button of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
