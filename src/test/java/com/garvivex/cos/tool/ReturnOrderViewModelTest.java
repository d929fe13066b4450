package com.garvivex.cos.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.BackInventoryConfirmDetailEntity;
import com.garvivex.cos.api.entity.BackInventoryConfirmResultEntity;
import com.garvivex.cos.api.entity.BackInventoryEntity;
import com.garvivex.cos.api.entity.LogisticEntity;
import com.garvivex.cos.api.entity.BackInventoryRecentEntity;
import com.garvivex.cos.api.entity.ReturnPartsEntity;
import com.garvivex.cos.api.entity.ThreePackDetailNewEntity;
import com.garvivex.cos.api.entity.request.DealerInfoReq;
import com.garvivex.cos.api.entity.request.LogisticAddReq;
import com.garvivex.cos.api.entity.request.SubmitConfirmRecordReq;
import com.garvivex.cos.tool.mvvm.model.BackInventoryConfirmModel;
import com.garvivex.cos.tool.mvvm.model.BackInventoryListModel;
import com.garvivex.cos.tool.mvvm.model.CreateBackInventoryModel;
import com.garvivex.cos.tool.mvvm.model.FillInLogisticsModel;
import com.garvivex.cos.tool.mvvm.model.ScanInventoryResultModel;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryConfirmViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.BackInventoryListViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBackInventoryViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.FillInLogisticsViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.ScanInventoryResultViewModel;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Tool jobs 6 to 10 below their screens: the returned-parts list pages through the orders of a
 * state; a return order is drafted, parts join it by bar code, and submitting it with the settling
 * dealer makes the order; waybills are added to an order and deleted again; the store answers the
 * region's confirmation of an order's parts; a scanned part shows its warranty record, as the view
 * models drive the stand-in.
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

    @Test
    public void waybillsAreAddedToTheOrderAndDeleted() throws Exception {
        FillInLogisticsViewModel viewModel = new FillInLogisticsViewModel(app, new FillInLogisticsModel(app));
        List<Boolean> added = new ArrayList<>();
        List<Boolean> deleted = new ArrayList<>();
        List<List<LogisticEntity>> lists = new ArrayList<>();
        viewModel.submitEvent().observeForever(added::add);
        viewModel.deleteEvent().observeForever(deleted::add);
        viewModel.logisticListEvent().observeForever(lists::add);
        LogisticAddReq waybill = new LogisticAddReq();
        waybill.setReturnOrderId("60001");
        waybill.setLogisticCode("SF1234567890");
        waybill.setLogisticCompany("顺丰速运");
        waybill.setLogisticCompanyCode("shunfeng");

        viewModel.addLogistics(Collections.singletonList(waybill));
        await(() -> !added.isEmpty());
        viewModel.getLogisticsList("60001");
        await(() -> !lists.isEmpty());
        LogisticEntity stored = lists.get(0).get(0);
        viewModel.deleteLogistics("60001", stored.getId());
        await(() -> !deleted.isEmpty());
        viewModel.getLogisticsList("60001");
        await(() -> lists.size() > 1);

        assertEquals("SF1234567890", stored.getLogisticCode());
        assertEquals("顺丰速运", stored.getLogisticCompany());
        assertTrue(deleted.get(0));
        assertTrue(lists.get(1).isEmpty());
    }

    @Test
    public void scannedPartShowsItsWarrantyAndAnUnknownOneClosesTheResult() throws Exception {
        ScanInventoryResultViewModel viewModel = new ScanInventoryResultViewModel(app, new ScanInventoryResultModel(app));
        List<ThreePackDetailNewEntity> details = new ArrayList<>();
        List<Boolean> exists = new ArrayList<>();
        List<Object> finished = new ArrayList<>();
        viewModel.getDetailEvent().observeForever(details::add);
        viewModel.hasExistEvent().observeForever(exists::add);
        viewModel.finishActivityEvent().observeForever(finished::add);

        viewModel.getDataByScan(1L, "BC100300001");
        await(() -> !details.isEmpty());
        viewModel.getDataByScan(1L, "BC999");
        await(() -> !finished.isEmpty());

        assertEquals("48V控制器", details.get(0).getPartName());
        assertFalse(exists.get(0));
        assertEquals(1, details.size());
        assertEquals("未查询到三包信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeAnswersTheRegionsConfirmationPartByPart() throws Exception {
        BackInventoryConfirmViewModel viewModel = new BackInventoryConfirmViewModel(app, new BackInventoryConfirmModel(app));
        List<BackInventoryConfirmResultEntity> records = new ArrayList<>();
        List<List<BackInventoryConfirmDetailEntity>> parts = new ArrayList<>();
        List<Boolean> submitted = new ArrayList<>();
        viewModel.confirmResultEvent().observeForever(records::add);
        viewModel.confirmDetailListEvent().observeForever(parts::add);
        viewModel.submitSuccessEvent().observeForever(submitted::add);

        viewModel.getConfirmDetail(70001L);
        viewModel.getConfirmDetailList(70001L);
        await(() -> !records.isEmpty() && !parts.isEmpty());
        SubmitConfirmRecordReq answer = new SubmitConfirmRecordReq();
        answer.setId(70001L);
        answer.setConfirmMsg("同意");
        List<SubmitConfirmRecordReq.EntriesBean> entries = new ArrayList<>();
        for (BackInventoryConfirmDetailEntity part : parts.get(0)) {
            SubmitConfirmRecordReq.EntriesBean entry = new SubmitConfirmRecordReq.EntriesBean();
            entry.setId(String.valueOf(part.getId()));
            entry.setPartId(part.getPartId());
            entry.setConfirmState(2);
            entry.setDisposal("1");
            entries.add(entry);
        }
        answer.setEntries(entries);
        viewModel.submitConfirmRecord(answer);
        await(() -> !submitted.isEmpty());

        assertEquals("QR70001", records.get(0).getConfirmCode());
        // the reason is shown without its number prefix
        assertEquals("影响整车使用", parts.get(0).get(0).getBaseAppraiseReason());
        assertTrue(submitted.get(0));
        assertEquals(1, Backend.get().find("confirmRecords", "id", "70001").get("confirmState").getAsInt());
        assertEquals(2, Backend.get().find("confirmEntries", "id", "71002").get("confirmState").getAsInt());
    }
}
