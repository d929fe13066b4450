/*
 * Hands out the main store screen as a new StoreFragment on every request, through IStoreProvider;
 * init is empty and needs no prior call.
 */
package com.garvivex.cos.store.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.common.provider.IStoreProvider;
import com.garvivex.cos.store.fragment.StoreFragment;

public class StoreProvider implements IStoreProvider {

    @Override
    public Fragment getMainStoreFragment() {
        return StoreFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }

}
