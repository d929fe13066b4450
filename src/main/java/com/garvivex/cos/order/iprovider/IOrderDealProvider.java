/*
 * ARouter provider contract whose single method hands back a Fragment to host.
 */
package com.garvivex.cos.order.iprovider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IOrderDealProvider extends IProvider{
    Fragment getOrderDealFragment();
}
