/*
 * Declares an ARouter IProvider service whose single method returns a Fragment.
 */
package com.garvivex.cos.common.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IOrderProvider extends IProvider {
    Fragment getMainOrderFragment();
}
