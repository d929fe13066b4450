/*
 * Supplies the main order screen behind IOrderProvider: init does no setup, and each call returns
 * the result of OrderFragment.newInstance.
 */
package com.garvivex.cos.order.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.common.provider.IOrderProvider;
import com.garvivex.cos.order.fragment.OrderFragment;

public class OrderProvider implements IOrderProvider {


    @Override
    public void init(Context context) {

    }


    @Override
    public Fragment getMainOrderFragment() {
        return OrderFragment.newInstance();
    }
}
