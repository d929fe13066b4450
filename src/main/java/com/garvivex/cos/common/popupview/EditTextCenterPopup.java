/*
 * Centered dialog with a title and one edit box, whose keyboard type comes from type: integer,
 * decimal or free text. Confirm passes the entered string to the listener and closes the dialog,
 * and cancel just closes it. An empty entry on confirm shows the hint as a toast and keeps the
 * dialog open.
 */
package com.garvivex.cos.common.popupview;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.common.R;
import com.garvivex.cos.common.util.ToastUtil;

public class EditTextCenterPopup extends CenterPopupView implements View.OnClickListener {
    public static final int TYPE_NUMBER = 0;
    public static final int TYPE_FLOAT = 1;
    public static final int TYPE_TEXT = 2;
    private String title;
    private String hint;
    private String value;
    private EditText editText;
    private onInputValueListener listener;
    /**
     * The four-argument constructor keeps this default. A type value outside the three constants
     * leaves the layout's own input type.
     */
    private int type = TYPE_NUMBER;

    /**
     * Hint comes before title in the parameter list.
     */
    public EditTextCenterPopup(Context context, String hint, String title, String value) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.value = value;
    }
    public EditTextCenterPopup(Context context, String hint, String title, String value, int type) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.value = value;
        this.type = type;
    }
    
    public void setListener(onInputValueListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_edittext;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        AppCompatTextView title_tv = findViewById(R.id.tv_title);
        title_tv.setText(title);
        editText = findViewById(R.id.inputEdt);
        editText.setHint(hint);
        editText.setText(value);
        switch (type) {
            case TYPE_NUMBER:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case TYPE_FLOAT:
                // Adding the decimal flag allows a decimal point. Without TYPE_NUMBER_FLAG_SIGNED,
                // no minus sign can be entered in either numeric mode.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case TYPE_TEXT:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, confirm acts like cancel: it skips the empty check and just
        // dismisses. Every path except an empty confirm ends in dismiss.
        if (v.getId() == R.id.tv_confirm && listener != null) {
            // Only exactly empty text is rejected; whitespace-only text passes through untrimmed.
            if (editText.getText().toString().equals("")) {
                ToastUtil.showToast(hint);
                return;
            }
            listener.getInputValue(editText.getText().toString());
        }
        dismiss();
    }

    public interface onInputValueListener {
        void getInputValue(String value);
    }
}
