/*
 * Yes/no choice dialog. isTrue decides which radio button starts checked. Confirm reports whether
 * "yes" is checked, and cancel dismisses without calling the listener.
 */
package com.garvivex.cos.tool.popupview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.tool.R;

public class SelectTipCenterPopup extends CenterPopupView {

    private String title;
    /**
     * The starting selection: true checks rb_yes and false checks rb_no. It does not follow the
     * user's later changes.
     */
    private boolean isTrue;
    private OnConfirmClickListener listener;

    public SelectTipCenterPopup(@NonNull Context context, boolean isTrue, OnConfirmClickListener listener) {
        super(context);
        this.isTrue = isTrue;
        this.listener = listener;
    }

    public SelectTipCenterPopup(@NonNull Context context, boolean isTrue, String title, OnConfirmClickListener listener) {
        super(context);
        this.title = title;
        this.isTrue = isTrue;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_select_tip;
    }

    public void setListener(OnConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RadioButton yes = findViewById(R.id.rb_yes);
        RadioButton no = findViewById(R.id.rb_no);
        // Exactly one button is checked in code. This assumes the layout groups them so that
        // checking one clears the other.
        if (isTrue) {
            yes.setChecked(true);
        } else {
            no.setChecked(true);
        }
        findViewById(R.id.sl_confirm).setOnClickListener(view -> {
            // Reads the radio state at tap time, so the user's choice is reported rather than
            // isTrue. The listener is called without a null check, so it must be set before this
            // tap.
            listener.onClickListener(SelectTipCenterPopup.this, yes.isChecked());
            smartDismiss();
        });

        findViewById(R.id.btn_cancel).setOnClickListener(view -> {
            smartDismiss();
        });

        // A null or empty title keeps the layout's own title.
        if (!TextUtils.isEmpty(title)) {
            ((AppCompatTextView) findViewById(R.id.tv_title)).setText(title);
        }
    }

    public interface OnConfirmClickListener {
        void onClickListener(SelectTipCenterPopup popup, boolean result);
    }

}
