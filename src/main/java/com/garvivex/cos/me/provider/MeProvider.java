/*
 * Gives out the main "me" screen through IMeProvider. getMainMeFragment returns a new MeFragment
 * from newInstance on each call, and init is empty.
 */
package com.garvivex.cos.me.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.common.provider.IMeProvider;
import com.garvivex.cos.me.fragment.MeFragment;

public class MeProvider implements IMeProvider {
    @Override
    public Fragment getMainMeFragment() {
        return MeFragment.newInstance();
    }

    @Override
    public void init(Context context) {

    }
}
