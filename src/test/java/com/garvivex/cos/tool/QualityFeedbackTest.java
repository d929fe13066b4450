package com.garvivex.cos.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.QualityBatteryEntity;
import com.garvivex.cos.api.entity.WaitCountEntity;
import com.garvivex.cos.api.entity.request.CreateBatteryQualityReq;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.mvvm.model.CreateBatteryQualityDetailModel;
import com.garvivex.cos.tool.mvvm.model.QualityFeedbackListModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateBatteryQualityDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.QualityFeedbackListViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Tool job 12 below its screens: a store files a battery quality feedback, then finds it among
 * those waiting for a reply, with the wait count, as the view models fetch them from the stand-in
 * (job 11's filing is tested through its screen in ToolBScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class QualityFeedbackTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void filedBatteryFeedbackWaitsForAReplyInTheStoreList() throws Exception {
        SPUtils.put(app, "emp_type", "06");
        SPUtils.put(app, "storeCode", "BQ-STORE");
        CreateBatteryQualityDetailViewModel create = new CreateBatteryQualityDetailViewModel(app, new CreateBatteryQualityDetailModel(app));
        List<Object> submitted = new ArrayList<>();
        create.submitSuccessEvent().observeForever(submitted::add);
        CreateBatteryQualityReq req = new CreateBatteryQualityReq();
        req.setStoreCode("BQ-STORE");
        req.setBatteryBrand("天能");
        req.setFailureMode("鼓包");

        create.submitBatteryQuality(req);
        await(() -> !submitted.isEmpty());
        assertEquals(1, submitted.size());

        QualityFeedbackListViewModel list = new QualityFeedbackListViewModel(app, new QualityFeedbackListModel(app));
        List<List<QualityBatteryEntity>> pages = new ArrayList<>();
        List<WaitCountEntity> counts = new ArrayList<>();
        list.batteryListEvent().observeForever(pages::add);
        list.waitCountEvent().observeForever(counts::add);
        QualityFeedBackReq search = new QualityFeedBackReq();
        search.setStoreCode("BQ-STORE");
        list.setRequest(1, "10", search, "0");
        list.setIsBattery(true);
        list.refreshData();
        list.getBatteryWaitCount();
        await(() -> !pages.isEmpty() && !counts.isEmpty());

        assertEquals(1, pages.get(0).size());
        assertEquals("天能", pages.get(0).get(0).getBatteryBrand());
        assertEquals(1, counts.get(0).getWaitAnswerCount());
    }
}
