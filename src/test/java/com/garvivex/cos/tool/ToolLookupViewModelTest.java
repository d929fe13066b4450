package com.garvivex.cos.tool;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.tool.mvvm.model.CarTypeSearchModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CarTypeSearchViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Below its screen, a vehicle look-up that finds nothing, as the view model fetches it
 * from the backend stand-in, under the tool module's own application (the menu and a look-up that
 * finds the vehicle are tested through their screens in ToolMenuTest and CarTypeSearchTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ToolLookupViewModelTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void unknownVinClearsTheEarlierResult() throws Exception {
        CarTypeSearchViewModel viewModel = new CarTypeSearchViewModel(app, new CarTypeSearchModel(app));
        viewModel.getProduct("LGX00000000000002", "", "");
        // the search is done once the vehicle has its battery and its repair history is in
        await(() -> !viewModel.list.isEmpty() && viewModel.list.get(0).getBatteryList() != null && !viewModel.repairList.isEmpty());
        List<Object> refreshed = new ArrayList<>();
        viewModel.postRefreshLiveEvent().observeForever(refreshed::add);
        refreshed.clear(); // observeForever hands on the last refresh at once

        viewModel.getProduct("LGX09999999999999", "", "");
        await(() -> !refreshed.isEmpty());

        assertTrue(viewModel.list.isEmpty());
    }
}
