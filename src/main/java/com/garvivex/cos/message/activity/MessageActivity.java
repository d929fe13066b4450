/*
 * Screen without a toolbar that hosts the message fragment obtained from an injected
 * IMessageProvider, and finishes when an order event signals a message tab switch. initView adds
 * the fragment only when the provider field is non-null; otherwise the container stays empty.
 */
package com.garvivex.cos.message.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.garvivex.cos.common.event.EventCode;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.mvvm.BaseActivity;
import com.garvivex.cos.common.provider.IMessageProvider;
import com.garvivex.cos.message.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageActivity extends BaseActivity {

    private Fragment messageFragment;

    @Autowired(name = "/message/main")
    IMessageProvider iMessageProvider;

    @Override
    public int onBindLayout() {
        return R.layout.activity_message;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        if (iMessageProvider != null) {
            messageFragment = iMessageProvider.getMainMessageFragment();
            //设置参数
            Bundle bundle = new Bundle();
            // setArguments replaces any arguments the fragment already carried with this single
            // isShowBack flag.
            bundle.putBoolean("isShowBack", true);
            messageFragment.setArguments(bundle);
            // replace clears whatever fragment is in frameLayout and tags this one "Message" for
            // later lookup by tag.
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, messageFragment, "Message")
                    .commit();
        }
    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderEvent(OrderEvent event) {
        // Other event codes are ignored, and MAIN delivery lets finish run on the UI thread.
        if (event.getCode() == EventCode.MessageCode.MESSAGE_SWITCH_TAP) {
            Log.e("makise", "切换消息");
            finish();
        }
    }
}
