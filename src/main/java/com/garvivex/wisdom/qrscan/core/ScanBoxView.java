/*
 * A TextView with centered white text whose tip text is read and set through getTipText and
 * setTipText, which wrap getText and setText.
 */
package com.garvivex.wisdom.qrscan.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The scan frame with its tip text.
 */
public class ScanBoxView extends TextView {

    public ScanBoxView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }
}
