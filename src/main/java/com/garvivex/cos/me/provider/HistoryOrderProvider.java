/*
 * Supplies the order history screen through IOrderHistoryProvider. getMeOrderHistoryFragment
 * returns a new HistoryOrderFragment from newInstance on each call, and init ignores its context.
 */
package com.garvivex.cos.me.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.me.fragment.HistoryOrderFragment;
import com.garvivex.cos.me.iprovider.IOrderHistoryProvider;

public class HistoryOrderProvider implements IOrderHistoryProvider {
    @Override
    public Fragment getMeOrderHistoryFragment() {
        return HistoryOrderFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
