/*
 * Shows a centered input dialog with a title, an EditText filled from value and hinted with hint,
 * and a keyboard type chosen by the type constant. Confirm hands the entered text to the listener;
 * cancel only dismisses. title, hint, value and type are read in onCreate, so they must be set
 * through a constructor before the popup is first shown. The listener is read only at click time,
 * so setListener can be called before or after showing.
 */
package com.garvivex.cos.me.popupview;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.garvivex.cos.common.util.ToastUtil;
import com.garvivex.cos.me.R;

public class EditPhoneCenterPopup extends CenterPopupView implements View.OnClickListener {
    /**
     * Values for type. The four-argument constructor leaves TYPE_NUMBER. Any other int matches no
     * case in onCreate, so the EditText keeps the input type from its layout.
     */
    public static final int TYPE_NUMBER = 0;
    public static final int TYPE_FLOAT = 1;
    public static final int TYPE_TEXT = 2;
    private String title;
    private String hint;
    private String value;
    private int type = TYPE_NUMBER;
    private EditText editText;
    private AppCompatTextView tvMile;
    private onInputValueListener listener;

    public EditPhoneCenterPopup(Context context, String hint, String title, String value) {
        super(context);
        this.title = title;
        this.hint = hint;
        this.value = value;
    }

    public EditPhoneCenterPopup(Context context, String hint, String title, String value, int type) {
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
        return R.layout.dialog_phone_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        AppCompatTextView head = findViewById(R.id.tv_title);
        head.setText(title);
        tvMile = findViewById(R.id.tv_mile);
        // The tv_mile label is shown only when the title equals this exact string. Otherwise it is
        // made INVISIBLE, which still keeps its space in the layout.
        if ("服务半径".equals(title)) {
            tvMile.setVisibility(View.VISIBLE);
        } else {
            tvMile.setVisibility(View.INVISIBLE);
        }
        editText = findViewById(R.id.inputEdt);
        editText.setHint(hint);
        // A null or empty value gives an empty field rather than the text "null".
        if (TextUtils.isEmpty(value)) {
            editText.setText("");
        } else {
            editText.setText(value + "");
        }
        switch (type) {
            case TYPE_NUMBER:
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case TYPE_FLOAT:
                // Adding the decimal flag lets the keyboard accept a point, such as "3.5". No
                // signed flag is set, so a minus sign is not offered.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case TYPE_TEXT:
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // With no listener, confirm skips the empty check and simply dismisses.
            if (listener != null) {
                // Empty input shows the hint as a toast and returns before dismiss, so the dialog
                // stays open for another try. Whitespace such as " " is not empty and is passed
                // on.
                if (editText.getText().toString().equals("")) {
                    ToastUtil.showToast(hint);
                    return;
                }
                listener.getInputValue(editText.getText().toString());
            }
        }
        dismiss();
    }

    public void setTvMileVisible(boolean visible) {

    }

    /**
     * Receives the raw text of the field, untrimmed and unparsed, even for the numeric types.
     */
    public interface onInputValueListener {
        void getInputValue(String value);
    }
}
