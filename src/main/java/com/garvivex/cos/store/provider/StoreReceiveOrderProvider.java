/*
 * Implements IStoreReceiveOrderProvider by returning a new StoreReceiveOrderFragment on each call;
 * the init hook is left empty, so nothing must be set up beforehand.
 */
package com.garvivex.cos.store.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.store.fragment.StoreReceiveOrderFragment;
import com.garvivex.cos.store.iprovider.IStoreReceiveOrderProvider;

public class StoreReceiveOrderProvider implements IStoreReceiveOrderProvider {

    @Override
    public Fragment getStoreReceiveOrderFragment() {
        return StoreReceiveOrderFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }

}
