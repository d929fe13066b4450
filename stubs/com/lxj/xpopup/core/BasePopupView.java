// Stand-in for XPopup's BasePopupView (library not served). A popup is a full-screen FrameLayout laid over
// the activity's content (android.R.id.content); it inflates getImplLayoutId() into itself, runs onCreate()
// once, then onShow() each time it shows; dismiss() takes it off the screen and runs onDismiss().
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

public class BasePopupView extends FrameLayout {

    // Options set by XPopup.Builder.
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isClickThrough = false;
    public boolean autoDismiss = true;
    public boolean isCenterHorizontal = false;
    public int maxHeight = 0;
    public int offsetY = 0;
    public View atView;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
    /** The popup's window: made on the first show, before onCreate(). */
    public FullScreenDialog dialog;

    private View implView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (dismissOnTouchOutside) {
                dismiss();
            }
        });
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return implView;
    }

    /** Where the content sits; subclasses place it (center, bottom, below a view, whole screen). */
    protected void placeContent(FrameLayout.LayoutParams lp) {
        lp.gravity = Gravity.CENTER;
    }

    /** Builds the content when getImplLayoutId() is 0 (the library's own popups build theirs in code). */
    protected View createContent() {
        return null;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        ViewGroup decor = activity.findViewById(android.R.id.content);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setBackgroundColor(isClickThrough ? 0 : 0x7F000000);
        // A click-through popup lets touches outside its content reach the screen beneath.
        setClickable(!isClickThrough);
        if (dialog == null) {
            dialog = new FullScreenDialog(this);
        }
        if (!created) {
            created = true;
            implView = getImplLayoutId() != 0
                    ? LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false)
                    : createContent();
            if (implView != null) {
                ViewGroup.LayoutParams p = implView.getLayoutParams();
                FrameLayout.LayoutParams lp = p instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) p
                        : p != null ? new FrameLayout.LayoutParams(p) : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                placeContent(lp);
                implView.setClickable(true);
                addView(implView, lp);
            }
            onCreate();
        }
        showing = true;
        requestFocus();
        onShow();
        if (xPopupCallback != null) {
            xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        KeyboardUtils.hideSoftInput(this);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        dialog.dismissed();
        if (xPopupCallback != null) {
            xPopupCallback.onDismiss(this);
        }
    }

    /** Hides the keyboard first, then goes. */
    public void smartDismiss() {
        KeyboardUtils.hideSoftInput(this);
        dismiss();
    }

    public void toggle() {
        if (showing) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return showing;
    }

    /** Closes the keyboard if an input inside has it, else dismisses. */
    public void dismissOrHideSoftInput() {
        View focus = findFocus();
        if (focus != null && focus != this && focus.onCheckIsTextEditor()) {
            KeyboardUtils.hideSoftInput(focus);
            requestFocus();
        } else {
            dismiss();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (maxHeight > 0 && implView != null && implView.getMeasuredHeight() > maxHeight) {
            implView.measure(MeasureSpec.makeMeasureSpec(implView.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing) {
            if (event.getAction() == KeyEvent.ACTION_UP && dismissOnBackPressed) {
                dismissOrHideSoftInput();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /** Screen rectangle of the view the popup is attached to, in this popup's coordinates. */
    protected Rect atViewRect() {
        int[] at = new int[2];
        atView.getLocationInWindow(at);
        int[] me = new int[2];
        ((View) getParent()).getLocationInWindow(me);
        return new Rect(at[0] - me[0], at[1] - me[1], at[0] - me[0] + atView.getWidth(), at[1] - me[1] + atView.getHeight());
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
