/*
 * ARouter provider contract that returns the Fragment for today's orders.
 */
package com.garvivex.cos.me.iprovider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IOrderTodayProvider extends IProvider {
    Fragment getMeOrderTodayFragment();
}
