/*
 * Supplies the deal-order screen as a new StoreDealOrderFragment on every request, through
 * IStoreOrderDealProvider; its init hook does nothing, so no setup or call order is needed.
 */
package com.garvivex.cos.store.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.store.fragment.StoreDealOrderFragment;
import com.garvivex.cos.store.iprovider.IStoreOrderDealProvider;

public class StoreDealOrderProvider implements IStoreOrderDealProvider {

    @Override
    public Fragment getStoreOrderDealFragment() {
        return StoreDealOrderFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }

}
