/*
 * Hands out the cost summary fragment through IOrderCostSummaryProvider. Each call to
 * getMeOrderCostSummaryFragment returns a new CostSummaryFragment from newInstance, and init does
 * nothing with the given context.
 */
package com.garvivex.cos.me.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.me.fragment.CostSummaryFragment;
import com.garvivex.cos.me.iprovider.IOrderCostSummaryProvider;

public class CostSummaryProvider implements IOrderCostSummaryProvider {
    @Override
    public Fragment getMeOrderCostSummaryFragment() {
        return CostSummaryFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
