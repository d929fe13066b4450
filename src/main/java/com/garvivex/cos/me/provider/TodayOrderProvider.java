/*
 * Supplies the today-orders screen through IOrderTodayProvider. getMeOrderTodayFragment builds a
 * new TodayOrderFragment with newInstance each time, and init does nothing.
 */
package com.garvivex.cos.me.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.me.fragment.TodayOrderFragment;
import com.garvivex.cos.me.iprovider.IOrderTodayProvider;

public class TodayOrderProvider implements IOrderTodayProvider {
    @Override
    public Fragment getMeOrderTodayFragment() {
        return TodayOrderFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
