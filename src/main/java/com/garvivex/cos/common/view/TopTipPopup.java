/*
 * Positioned popup inflated from dialog_tip whose tv_tip view shows the string given to the
 * constructor, filled in onCreate once the layout exists. With the one-argument constructor tip
 * stays null and the text view is given null.
 */
package com.garvivex.cos.common.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.PositionPopupView;
import com.garvivex.cos.common.R;

public class TopTipPopup extends PositionPopupView {

    private String tip;

    public TopTipPopup(@NonNull Context context) {
        super(context);
    }

    public TopTipPopup(@NonNull Context context, String tip) {
        super(context);
        this.tip = tip;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tvTip = findViewById(R.id.tv_tip);
        tvTip.setText(tip);
    }
}
