/*
 * Declares an ARouter provider through which other modules can obtain the receive-order fragment.
 */
package com.garvivex.cos.store.iprovider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IStoreReceiveOrderProvider extends IProvider {
    Fragment getStoreReceiveOrderFragment();
}
