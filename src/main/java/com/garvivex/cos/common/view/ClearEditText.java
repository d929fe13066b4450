/*
 * An edit text that shows a clear mark in its end compound-drawable slot while it has focus and
 * holds text, and empties itself when a touch is released over that mark. The constructor takes
 * the end drawable from the layout or builds a plain oval, then hides it; focus changes and text
 * changes each recompute whether it shows. Every text change is also passed on as a string to the
 * listener given to setOnTextChange.
 */
package com.garvivex.cos.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text with a clear mark at its end while it has focus and text; a tap on the mark empties
 * it. setOnTextChange hears every change of the text.
 */
public class ClearEditText extends AppCompatEditText implements TextWatcher {
    private Drawable mClearDrawable;
    private onTextChange mOnTextChange;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative drawables is the end slot, so a drawable set there in the layout
        // becomes the clear mark.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(Color.parseColor("#CCCCCC"));
            // 16 dp in pixels, for example 32 at density 2.0.
            int size = (int) (16 * getResources().getDisplayMetrics().density);
            mark.setSize(size, size);
            mClearDrawable = mark;
        }
        // setCompoundDrawables, unlike the WithIntrinsicBounds variants, draws with the bounds the
        // drawable already has, so they are set here once.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        setOnFocusChangeListener((v, hasFocus) -> setClearIconVisible(hasFocus && getText() != null && getText().length() > 0));
        addTextChangedListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area runs from where the total right padding begins to where the plain right
            // padding begins, which is the width taken by the right drawable and its drawable
            // padding.
            boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && event.getX() < (getWidth() - getPaddingRight());
            if (touchable) {
                setText("");
            }
        }
        // The touch still goes to super, so the field keeps its usual focus and cursor handling.
        return super.onTouchEvent(event);
    }

    private void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    public void setOnTextChange(onTextChange onTextChange) {
        mOnTextChange = onTextChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Without focus the mark stays as it was last set, hidden after a focus loss, even when
        // text is set from code.
        if (hasFocus()) {
            setClearIconVisible(s.length() > 0);
        }
        if (mOnTextChange != null) {
            mOnTextChange.onChange(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public interface onTextChange {
        void onChange(String string);
    }
}
