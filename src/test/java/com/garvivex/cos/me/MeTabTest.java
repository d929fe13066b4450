package com.garvivex.cos.me;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.backend.Backend;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.provider.IMeProvider;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.main.MainActivity;
import com.garvivex.cos.me.activity.AccountSecurityActivity;
import com.garvivex.cos.me.activity.MeOrderListActivity;
import com.garvivex.cos.me.databinding.FragmentMeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1: the Me tab as MainActivity gets it (provider /me/main): profile, counters, entries. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeTabTest {

    @Test
    public void meTabShowsProfileAndTodaysCountersAndOpensTodaysOrders() throws Exception {
        MeTestSupport.signIn();
        Fragment tab = ((IMeProvider) ARouter.getInstance().build("/me/main").navigation()).getMainMeFragment();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        FragmentMeBinding binding = DataBindingUtil.getBinding(((ViewGroup) tab.getView()).getChildAt(0));

        MeTestSupport.idleUntil(() -> "45.0".equals(binding.textView1.getText().toString()));
        assertEquals("张师傅", binding.textView.getText().toString());
        assertEquals("45.0", binding.textView1.getText().toString());
        assertEquals("63.0", binding.textView2.getText().toString());

        binding.linearlayout.performClick();
        MeOrderListActivity orders = MeTestSupport.started();
        assertEquals(0, orders.getIntent().getIntExtra("currentIndex", -1));
    }

    /** Job 15: logged in from the launcher, the Me tab's account-security row opens its screen. */
    @Test
    public void accountSecurityOpensFromTheMeTab() throws Exception {
        Backend.start();
        MainActivity main = Flow.logIn("T0001", "Test@1234");
        View tab = Flow.findText(main.findViewById(com.garvivex.cos.main.R.id.navigation), "我的");
        while (!tab.hasOnClickListeners()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        Fragment me = main.getSupportFragmentManager().findFragmentById(com.garvivex.cos.main.R.id.frame_content);
        ((View) Flow.field(Flow.field(me, "mBinding"), "mboundView26")).performClick();
        AccountSecurityActivity screen = Flow.start(Flow.nextStarted());
        assertEquals(AccountSecurityActivity.class, screen.getClass());
    }
}
