package com.garvivex.cos.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.ToolItemByRoleEntity;
import com.garvivex.cos.tool.mvvm.model.CarTypeSearchModel;
import com.garvivex.cos.tool.mvvm.model.ToolModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CarTypeSearchViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.ToolViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Tool jobs 1 and 4 below their screens: the tool menu and the vehicle look-up, as their view models
 * fetch them from the backend stand-in, under the tool module's own application.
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
    public void toolMenuComesFromTheServerWithItsShowFlags() throws Exception {
        ToolViewModel viewModel = new ToolViewModel(app, new ToolModel(app));
        List<List<ToolItemByRoleEntity>> got = new ArrayList<>();
        viewModel.getItemsEvent().observeForever(got::add);

        viewModel.getTools();
        await(() -> !got.isEmpty());

        List<ToolItemByRoleEntity> modules = got.get(0);
        assertEquals("信息查询", modules.get(0).getModuleName());
        assertEquals("车辆信息查询", modules.get(0).getToolModules().get(1).getName());
        // hiding is left to the screen: the view model hands on hidden modules and tools as sent
        assertFalse(modules.get(4).isShow());
        assertFalse(modules.get(1).getToolModules().get(1).isShow());
    }

    @Test
    public void vinSearchFillsTheVehicleAndItsRepairHistory() throws Exception {
        CarTypeSearchViewModel viewModel = new CarTypeSearchViewModel(app, new CarTypeSearchModel(app));

        viewModel.getProduct("LGX00000000000001", "", "");
        await(() -> !viewModel.repairList.isEmpty());

        assertEquals(1, viewModel.list.size());
        assertEquals("电动自行车 A1", viewModel.list.get(0).getProductName());
        assertEquals("50001", viewModel.repairList.get(0).getId());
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
