/*
 * Supplies the order-receiving screen behind IOrderReceiveProvider: init does nothing, and each
 * getOrderReceiveFragment call returns ReceiveOrderFragment.newInstance.
 */
package com.garvivex.cos.order.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.order.fragment.ReceiveOrderFragment;
import com.garvivex.cos.order.iprovider.IOrderReceiveProvider;

public class ReceiveOrderProvider implements IOrderReceiveProvider {

    @Override
    public void init(Context context) {

    }


    @Override
    public Fragment getOrderReceiveFragment() {
        return ReceiveOrderFragment.newInstance();
    }
}
