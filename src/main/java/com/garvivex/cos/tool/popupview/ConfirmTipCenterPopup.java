/*
 * Two-button confirm dialog. A title, body text and button labels can be passed in to replace the
 * layout's texts, and null keeps the text the layout already has. One listener gets true for
 * confirm or false for cancel, and the popup then dismisses itself. setListener can replace the
 * listener at any time before a tap.
 */
package com.garvivex.cos.tool.popupview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.tool.R;

public class ConfirmTipCenterPopup extends CenterPopupView {

    private String title;
    private OnConfirmClickListener listener;
    private String content, leftButton, rightButton;

    private AppCompatTextView mTitle, mDetail, mRight;
    private AppCompatButton mLeft;
    /**
     * There is one flag per button, so each button reports at most once even if it is tapped again
     * during the dismiss.
     */
    private boolean confirmClicked = false;
    private boolean cancelClicked = false;

    public ConfirmTipCenterPopup(@NonNull Context context, String title, String detail, String left, String right, OnConfirmClickListener listener) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = detail;
        this.leftButton = left;
        this.rightButton = right;
    }

    /**
     * This constructor leaves all four texts null, so the layout's own texts are shown.
     */
    public ConfirmTipCenterPopup(@NonNull Context context, OnConfirmClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comfirm_tip;
    }

    public void setListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTitle = findViewById(R.id.tv_title);
        mDetail = findViewById(R.id.tv_content);
        mLeft = findViewById(R.id.btn_cancel);
        mRight = findViewById(R.id.tv_confirm);

        findViewById(R.id.sl_confirm).setOnClickListener(view -> {
            if (confirmClicked) {
                return;
            }
            confirmClicked = true;
            // The listener is called without a null check, so one must be set before the user taps
            // either button.
            listener.onClickListener(ConfirmTipCenterPopup.this, true);
            smartDismiss();
        });

        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            if (cancelClicked) {
                return;
            }
            cancelClicked = true;
            listener.onClickListener(ConfirmTipCenterPopup.this, false);
            smartDismiss();
        });

        // Only null keeps the layout's text. An empty string would clear it.
        if (title != null) {
            mTitle.setText(title);
        }

        if (content != null) {
            mDetail.setText(content);
        }

        if (leftButton != null) {
            mLeft.setText(leftButton);
        }

        if (rightButton != null) {
            mRight.setText(rightButton);
        }
    }

    public interface OnConfirmClickListener {
        void onClickListener(ConfirmTipCenterPopup popup, boolean result);
    }

}
