// Stand-in for XPopup's PopupAnimation (library not served). The stand-in shows popups without animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter, TranslateFromLeft, TranslateFromRight, TranslateFromTop, TranslateFromBottom, NoAnimation
}
