/*
 * Robolectric tests of two Me-tab screens, run against the Backend's tables. The password test
 * logs in a user of its own and goes 账号与安全 → 修改密码. It submits twice: first a letters-only
 * password, which leaves the stored one unchanged, then one that is taken, after which the stored
 * password changes, auto-login is cleared and the screen finishes. The feedback test opens its
 * screen by ARouter path and sends once empty, which stores nothing, then with text. It then
 * checks the stored row's user and channel. The one-second sleeps let the second click through the
 * buttons' click limit.
 */
package com.garvivex.cos.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvivex.backend.Backend;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.Flow;
import com.garvivex.cos.me.activity.AccountSecurityActivity;
import com.garvivex.cos.me.activity.ChangePasswordActivity;
import com.garvivex.cos.me.activity.MeFeedbackActivity;
import com.garvivex.cos.me.databinding.ActivityChangePasswordBinding;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import androidx.databinding.DataBindingUtil;

/**
 * Change password (the Me tab's 账号与安全, its 修改密码); feedback to the maker, whose
 * route /me/main/feedback nothing of the app builds (the test follows it itself).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MeAccountTest {

    @Test
    public void changePasswordChecksTheRulesThenChangesItAndLogsOut() throws Exception {
        // a user of its own, so the seed user's password stays as other tests expect it
        JsonObject user = MeTestSupport.ownUser("T0099", "13800000099");
        Application app = ApplicationProvider.getApplicationContext();
        AccountSecurityActivity security = MeTestSupport.meRow(MeTestSupport.logIn("T0099"), "账号与安全");
        Flow.tap(security.getWindow().getDecorView(), "修改密码");
        ChangePasswordActivity screen = MeTestSupport.started();
        // findBinding goes from any view of the layout to its binding, so one field is enough to
        // reach the whole form.
        ActivityChangePasswordBinding b = DataBindingUtil.findBinding(screen.findViewById(R.id.originPasswordEdt));
        b.originPasswordEdt.setText("Test@1234");
        // "abcdefgh" has no digit, and the assertion below shows it is refused: the stored
        // password is still Test@1234.
        b.newPasswordEdt.setText("abcdefgh");
        b.newPasswordAgainEdt.setText("abcdefgh");
        b.mShadowLayout.performClick();
        assertEquals("Test@1234", user.get("password").getAsString());
        Thread.sleep(1100); // the button takes one click a second

        b.newPasswordEdt.setText("abcd1234");
        b.newPasswordAgainEdt.setText("abcd1234");
        b.mShadowLayout.performClick();
        // The change counts as finished once has_logout reads "1"; the checks below would race the
        // request without this wait.
        MeTestSupport.idleUntil(() -> "1".equals(SPUtils.get(app, "has_logout", "")));
        assertEquals("abcd1234", user.get("password").getAsString());
        // The default "x" makes this prove the key was set to an empty string, not merely left
        // out.
        assertEquals("", SPUtils.get(app, "auto_login", "x"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void feedbackIsSentWithTheUserAndTheScreenCloses() throws Exception {
        JsonObject user = MeTestSupport.signIn();
        MeFeedbackActivity screen = MeTestSupport.open(ARouter.getInstance().build("/me/main/feedback"));
        // The form's fields are reached by position among the image's parent's children: child 1
        // is the text box, child 2 the submit button.
        ViewGroup form = (ViewGroup) screen.findViewById(R.id.appCompatImageView1).getParent();
        View submit = form.getChildAt(2);
        submit.performClick();
        // An empty submit adds no row to the feedback table.
        assertEquals(0, Backend.get().table("feedback").size());
        Thread.sleep(1100); // the button takes one click a second

        ((EditText) form.getChildAt(1)).setText("扫码偶尔失败");
        submit.performClick();
        MeTestSupport.idleUntil(screen::isFinishing);
        JsonObject sent = Backend.get().find("feedback", "content", "扫码偶尔失败");
        // The stored row carries the logged-in user's id from MeTestSupport.signIn, and "app" as
        // its channel.
        assertEquals(user.get("id").getAsString(), sent.get("userId").getAsString());
        assertEquals("app", sent.get("channels").getAsString());
        assertTrue(screen.isFinishing());
    }
}
