/*
 * Shows a centered confirm or cancel dialog built on XPopup's CenterPopupView, using the text and
 * options that the constructors store before the popup is created. onCreate binds the layout's
 * views, applies any title, body and button labels that were supplied, and hides the cancel button
 * unless canDismiss is set. It also wires both buttons so that each one dismisses the popup and
 * then reports to the listener, with true for confirm and false for cancel.
 */
package com.garvivex.cos.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.common.R;

public class ConfirmTipCenterPopup extends CenterPopupView {

    /**
     * The click lambdas read this field when the click happens, so a listener passed to
     * setListener after onCreate still takes effect.
     */
    private OnConfirmClickListener listener;

    private AppCompatTextView mTitle;

    private AppCompatTextView mDetail;

    private AppCompatButton mCancel;

    private AppCompatTextView mConfirm;

    private String title;

    private String content;

    /**
     * When false, the cancel button is hidden and only the confirm target is left.
     */
    private boolean canDismiss;

    private String cancel;

    private String confirm;

    public ConfirmTipCenterPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Title and content stay null here, so the texts declared in the layout are kept.
     */
    public ConfirmTipCenterPopup(@NonNull  Context context, OnConfirmClickListener listener, boolean canDismiss) {
        super(context);
        this.listener = listener;
        this.canDismiss = canDismiss;
    }

    public ConfirmTipCenterPopup(@NonNull Context context, String title, String content, OnConfirmClickListener listener, boolean canDismiss) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.canDismiss = canDismiss;
    }

    /**
     * The cancel and confirm labels replace the button texts only when they are non-empty.
     */
    public ConfirmTipCenterPopup(@NonNull Context context, String title, String content, OnConfirmClickListener listener, boolean canDismiss, String cancel, String confirm) {
        super(context);
        this.listener = listener;
        this.title = title;
        this.content = content;
        this.canDismiss = canDismiss;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comfirm_tip_common;
    }

    public void setListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTitle = findViewById(R.id.tv_title);
        mDetail = findViewById(R.id.tv_content);
        mCancel = findViewById(R.id.btn_cancel);
        mConfirm = findViewById(R.id.tv_confirm);
        // The confirm click target is the sl_confirm container, while mConfirm only receives the
        // label text.
        findViewById(R.id.sl_confirm).setOnClickListener(view -> {
            // The popup is dismissed first, and then the listener is told the result; isConfirm is
            // true on this path.
            smartDismiss();
            listener.onClickListener(this, true);
        });
        mCancel.setOnClickListener(view -> {
            smartDismiss();
            listener.onClickListener(this, false);
        });
        // A null value keeps the layout's text, but an empty string would clear it, unlike the
        // labels below, which are tested with TextUtils.isEmpty.
        if (title != null) {
            mTitle.setText(title);
        }
        if (content != null) {
            mDetail.setText(content);
        }
        if (canDismiss) {
            mCancel.setVisibility(View.VISIBLE);
        } else {
            mCancel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cancel)) {
            mCancel.setText(cancel);
        }
        if (!TextUtils.isEmpty(confirm)) {
            mConfirm.setText(confirm);
        }
    }

    /**
     * A single callback serves both buttons, with dialog being the popup itself and isConfirm
     * telling confirm (true) from cancel (false).
     */
    public interface OnConfirmClickListener {
        void onClickListener(ConfirmTipCenterPopup dialog, boolean isConfirm);
    }
}
