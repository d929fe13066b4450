/*
 * Centered tip dialog with a title, a body and one confirm button. Each non-null constructor
 * string replaces the layout's default text for its view. The confirm button closes the popup
 * through smartDismiss.
 */
package com.garvivex.cos.common.popupview;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.common.R;

public class SubmitTipCenterPopup extends CenterPopupView {
    private String title;
    private String content;
    private String button;

    /**
     * Leaves all three strings null, so the dialog shows only the layout's built-in text.
     */
    public SubmitTipCenterPopup(Context context) {
        super(context);
    }

    public SubmitTipCenterPopup(Context context, String title, String content, String button) {
        super(context);
        this.title = title;
        this.content = content;
        this.button = button;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_submit_tip0;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tvTitle = findViewById(R.id.tv_title);
        AppCompatTextView tvContent = findViewById(R.id.tv_content);
        AppCompatTextView tvConfirm = findViewById(R.id.tv_confirm);
        // Writes the layout id and the three looked-up views to the error log under the tag
        // "cosmo".
        Log.e("cosmo", "onCreate:getImplLayoutId " + R.layout.dialog_submit_tip0);
        Log.e("cosmo", "onCreate:mTitle " + findViewById(R.id.tv_title));
        Log.e("cosmo", "onCreate:mDetail " + findViewById(R.id.tv_content));
        Log.e("cosmo", "onCreate:mButton" + findViewById(R.id.tv_confirm));
        // A null field keeps whatever text the layout defines for that view.
        if (title != null) {
            tvTitle.setText(title);
        }
        if (content != null) {
            tvContent.setText(content);
        }
        if (button != null) {
            tvConfirm.setText(button);
        }
        // Confirm has no callback of its own; it only dismisses the popup.
        tvConfirm.setOnClickListener(v -> smartDismiss());
    }
}
