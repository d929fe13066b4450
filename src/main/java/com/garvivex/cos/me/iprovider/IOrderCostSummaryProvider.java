/*
 * ARouter provider contract that returns the Fragment for order cost summaries.
 */
package com.garvivex.cos.me.iprovider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IOrderCostSummaryProvider extends IProvider {
    Fragment getMeOrderCostSummaryFragment();
}
