/*
 * Supplies the message module's main screen through IMessageProvider: init does nothing, and
 * getMainMessageFragment returns whatever MessageFragment.newInstance creates.
 */
package com.garvivex.cos.message.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.garvivex.cos.common.provider.IMessageProvider;
import com.garvivex.cos.message.fragment.MessageFragment;

public class MessageProvider implements IMessageProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public Fragment getMainMessageFragment() {
        return MessageFragment.newInstance();
    }
}
