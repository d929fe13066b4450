package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.QualityFeedbackTest.await;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.MajorListEntity;
import com.garvivex.cos.api.entity.request.MajorCreateReq;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.tool.mvvm.model.CreateMajorModel;
import com.garvivex.cos.tool.mvvm.model.MajorListModel;
import com.garvivex.cos.tool.mvvm.viewmodel.CreateMajorViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.MajorListViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Tool job 20 below its screens: a major quality report filed by a store shows in its list of all
 * reports, as the view models fetch them from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MajorReportTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void filedReportShowsInTheStoreList() throws Exception {
        CreateMajorViewModel create = new CreateMajorViewModel(app, new CreateMajorModel(app));
        List<Object> submitted = new ArrayList<>();
        create.submitSuccessEvent().observeForever(submitted::add);
        MajorCreateReq req = new MajorCreateReq();
        req.setStoreCode("MJ-STORE");
        req.setVinType("TDR-3000");
        req.setUserName("张三");
        req.setHappenPalace("车库");

        create.submitMajor(req);
        await(() -> !submitted.isEmpty());
        assertEquals(1, submitted.size());

        MajorListViewModel list = new MajorListViewModel(app, new MajorListModel(app));
        List<List<MajorListEntity>> pages = new ArrayList<>();
        list.majorListEvent().observeForever(pages::add);
        QualityFeedBackReq search = new QualityFeedBackReq();
        search.setStoreCode("MJ-STORE");
        // "-1" is the "all" tab
        list.setRequest(1, "10", search, "-1");
        list.refreshData();
        await(() -> !pages.isEmpty());

        assertEquals(1, pages.get(0).size());
        MajorListEntity row = pages.get(0).get(0);
        assertEquals("TDR-3000", row.getVinType());
        assertEquals("张三", row.getUserName());
        assertEquals("车库", row.getHappenPalace());
    }
}
