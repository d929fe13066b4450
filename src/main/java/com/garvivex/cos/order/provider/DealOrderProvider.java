/*
 * Supplies the order-dealing screen: init does no setup, and getOrderDealFragment returns whatever
 * DealOrderFragment.newInstance gives on each call.
 */
package com.garvivex.cos.order.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.order.fragment.DealOrderFragment;
import com.garvivex.cos.order.iprovider.IOrderDealProvider;

public class DealOrderProvider implements IOrderDealProvider {

    @Override
    public void init(Context context) {

    }


    @Override
    public Fragment getOrderDealFragment() {
        return DealOrderFragment.newInstance();
    }
}
