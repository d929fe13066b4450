package com.garvivex.cos.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.BackInventoryEntity;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.api.entity.ReturnPartsEntity;
import com.garvivex.cos.api.entity.request.DealerInfoReq;
import com.garvivex.cos.tool.mvvm.model.BackInventoryListModel;
import com.garvivex.cos.tool.mvvm.model.CreateBackInventoryModel;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryListViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBackInventoryViewModel;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Tool jobs 6 and 7 below their screens: the returned-parts list pages through the orders of a state;
 * a return order is drafted, parts join it by bar code, and submitting it with the settling dealer
 * makes the order, as the view models drive the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ReturnOrderViewModelTest {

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
    public void scannedPartsBecomeAReturnOrderOfTheDealer() throws Exception {
        CreateBackInventoryViewModel viewModel = new CreateBackInventoryViewModel(app, new CreateBackInventoryModel(app));
        List<BackInventoryRecentEntity> drafts = new ArrayList<>();
        List<ReturnPartsEntity> scanned = new ArrayList<>();
        List<Boolean> submitted = new ArrayList<>();
        viewModel.recentEvent().observeForever(drafts::add);
        viewModel.scanReturnOrderEvent().observeForever(scanned::add);
        viewModel.submitSuccessEvent().observeForever(submitted::add);

        viewModel.createOrderTemp();
        await(() -> !drafts.isEmpty());
        long tempId = drafts.get(0).getId();
        viewModel.scanReturnPartTemp(tempId, "BC100100001", true, "B01");
        await(() -> !scanned.isEmpty());
        // an unknown bar code only tells the user
        viewModel.scanReturnPartTemp(tempId, "BC999", true, "B01");
        await(() -> "条码不存在".equals(ShadowToast.getTextOfLatestToast()));
        DealerInfoReq dealer = new DealerInfoReq();
        dealer.setBalanceDealerCode("D0001");
        dealer.setBalanceDealerName("城东经销商");
        viewModel.saveDealer(tempId, dealer, true);
        await(() -> !submitted.isEmpty());

        assertEquals("前刹车片", scanned.get(0).getPartName());
        assertEquals(1, scanned.size());
        assertEquals("条码不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(submitted.get(0));
        JsonObject order = Backend.get().find("returnOrders", "tempId", String.valueOf(tempId));
        assertEquals("D0001", order.get("balanceDealerCode").getAsString());
        assertEquals(0, order.get("orderState").getAsInt());
    }

    @Test
    public void listPagesTheOrdersOfAStateUntilNoneAreLeft() throws Exception {
        BackInventoryListViewModel viewModel = new BackInventoryListViewModel(app, new BackInventoryListModel(app));
        List<List<BackInventoryEntity>> pages = new ArrayList<>();
        viewModel.backInventoryListEvent().observeForever(pages::add);
        viewModel.setRequest(1, "10", "", 1);

        viewModel.refreshData();
        await(() -> !pages.isEmpty());
        viewModel.loadMore();
        await(() -> !viewModel.enableLoadMore.get());

        assertEquals(1, pages.size());
        assertEquals("FJ60001", pages.get(0).get(0).getOrderCode());
        assertEquals(1, pages.get(0).get(0).getOrderState());
        assertFalse(viewModel.enableLoadMore());
    }
}
