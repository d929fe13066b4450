/*
 * Shows a centered confirmation dialog with two labelled lines of text taken from the constructor
 * and two buttons. Each button starts dismissing the dialog and then calls the matching listener
 * method.
 */
package com.garvivex.cos.tool.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.tool.R;

public class NewbackTipPopup extends CenterPopupView {
    private onClickListener onClickListener;
    private TextView tvContent1, tvContent2;
    private String content1, content2;

    public interface onClickListener {
        void onClick();

        void onConfirm();
    }

    public NewbackTipPopup(@NonNull Context context, NewbackTipPopup.onClickListener onClickListener, String content1,String content2) {
        super(context);
        this.onClickListener = onClickListener;
        this.content1 = content1;
        this.content2 = content2;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_newback_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvContent1 = findViewById(R.id.tv_content1);
        tvContent2 = findViewById(R.id.tv_content2);
        // The two content strings are shown after fixed labels. Through string concatenation, a
        // null value shows as "null".
        tvContent1.setText("冲账账号：" + content1);
        tvContent2.setText("退回配件总数：" + content2);
        findViewById(R.id.cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal starts before the callback, so the listener runs while the dialog is
                // closing. Cancel maps to onClick, and confirm maps to onConfirm.
                smartDismiss();
                onClickListener.onClick();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                smartDismiss();
                onClickListener.onConfirm();
            }
        });
    }
}
