package com.garvivex.cos.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.RetrofitManager;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.databinding.ActivityConfimBinding;
import com.garvivex.cos.main.mvvm.viewmodel.ServiceRepairViewModel;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Main jobs 5 and 8: the mandatory notice is read and confirmed; the service-repair page shows the
 * advert the server has.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Context app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        Backend.start();
        SPUtils.put(app, "emp_code", "T0001");
        // signed in as T0001, as after the login
        RetrofitManager.getInstance().addToken(Backend.get().issueToken(Backend.get().find("users", "empCode", "T0001")));
    }

    @Test
    public void noticeIsConfirmedOnce() {
        JsonObject notice = new JsonObject();
        notice.addProperty("id", "N1");
        notice.addProperty("noticeType", 1);
        notice.addProperty("noticeDetails", "notice/a.png,notice/b.png");
        notice.addProperty("popForceRead", 0);
        Backend.get().insert("notices", notice);

        ConfirmActivity screen = Robolectric.buildActivity(ConfirmActivity.class).setup().get();
        ActivityConfimBinding binding = Flow.field(screen, "mBinding");
        Flow.await(() -> "集团公告".contentEquals(binding.tvTitle.getText()));
        assertEquals(2, binding.rcvNotice.getAdapter().getItemCount());
        binding.tvAgree.performClick();

        Flow.await(() -> notice.has("readers") && notice.getAsJsonArray("readers").size() > 0);
        assertEquals("T0001", notice.getAsJsonArray("readers").get(0).getAsString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void serviceRepairShowsTheAdvert() {
        JsonObject ad = new JsonObject();
        ad.addProperty("position", "app");
        ad.addProperty("advFile", "ad/repair.png");
        Backend.get().insert("adverts", ad);

        ServiceRepairActivity screen = Robolectric.buildActivity(ServiceRepairActivity.class).setup().get();
        ServiceRepairViewModel model = Flow.field(screen, "mViewModel");
        Flow.await(() -> "ad/repair.png".equals(model.advFile.get()));
    }
}
