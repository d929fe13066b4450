/*
 * Declares an ARouter IProvider service whose one method returns a Fragment.
 */
package com.garvivex.cos.common.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMeProvider extends IProvider {
    Fragment getMainMeFragment();
}
