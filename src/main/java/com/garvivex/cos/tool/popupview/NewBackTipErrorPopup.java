/*
 * Error dialog that shows a reason and up to three optional detail rows, with each row shown only
 * when its value is non-empty. The values are captured in the constructor and applied once in
 * onCreate. Both the close icon and the sure button just dismiss, so no result reaches the caller.
 */
package com.garvivex.cos.tool.popupview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.tool.R;

public class NewBackTipErrorPopup extends CenterPopupView {
    /**
     * These values are set only in the constructor. Changing them after onCreate would not update
     * the views.
     */
    private String msg, jidi, code, postDate;
    private TextView tv_jidi, tv_code, tv_guozhang, tv_reason;
    private LinearLayout ll_jidi, ll_code, ll_guozhang;

    public NewBackTipErrorPopup(@NonNull Context context, String msg, String jidi, String code, String postDate) {
        super(context);
        this.jidi = jidi;
        this.msg = msg;
        this.code = code;
        this.postDate = postDate;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_error_tip_newback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_reason = findViewById(R.id.tv_reason);
        tv_code = findViewById(R.id.tv_code);
        tv_jidi = findViewById(R.id.tv_jidi);
        tv_guozhang = findViewById(R.id.tv_guozhang);
        ll_guozhang = findViewById(R.id.ll_guozhang);
        ll_code = findViewById(R.id.ll_code);
        ll_jidi = findViewById(R.id.ll_jidi);
        // The reason is always set as given, with no emptiness check, unlike the three rows below.
        tv_reason.setText(msg);

        // TextUtils.isEmpty treats null and "" alike. Either one hides the whole LinearLayout row,
        // not just its text view.
        if (!TextUtils.isEmpty(jidi)) {
            ll_jidi.setVisibility(VISIBLE);
            tv_jidi.setText(jidi);
        } else {
            ll_jidi.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(code)) {
            ll_code.setVisibility(VISIBLE);
            tv_code.setText(code);
        } else {
            ll_code.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(postDate)) {
            ll_guozhang.setVisibility(VISIBLE);
            tv_guozhang.setText(postDate);
        } else {
            ll_guozhang.setVisibility(GONE);
        }
        // Both controls only dismiss, and neither sends a result anywhere.
        findViewById(R.id.closeIv).setOnClickListener(view -> {
            smartDismiss();
        });
        findViewById(R.id.sureTv).setOnClickListener(view -> {
            smartDismiss();
        });
    }
}
