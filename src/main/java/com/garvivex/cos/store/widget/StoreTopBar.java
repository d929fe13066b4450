/*
 * Custom LinearLayout that only inflates its bar layout into itself; all three constructors funnel
 * into init, so creation from XML and from code produce the same children. The binding is kept,
 * but no method here reads it.
 */
package com.garvivex.cos.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garvivex.cos.store.databinding.WidgetStoreTopBarBinding;

public class StoreTopBar extends LinearLayout {

    private WidgetStoreTopBarBinding barBinding;

    public StoreTopBar(Context context) {
        super(context);
        init(context);
    }

    public StoreTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StoreTopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        barBinding = WidgetStoreTopBarBinding.inflate(LayoutInflater.from(context), this, true);
    }

}
