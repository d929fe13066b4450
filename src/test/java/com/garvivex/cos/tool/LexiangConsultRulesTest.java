/*
 * Drives the consultation view models against the Backend under Robolectric. The report view model
 * files a consultation, the list view model reads it back by status and counts it for store S0011,
 * and the detail view model submits an appraisal and then reloads the detail. Results reach the
 * test on the main looper, so every step calls idle() before reading LiveData values, which
 * observeForever lambdas capture into one-element arrays. Order matters: the id read from the
 * waiting list is used both to edit the stored record and to appraise it.
 */
package com.garvivex.cos.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.BaseApplication;
import com.garvivex.cos.api.entity.LexiangConsultDetailEntity;
import com.garvivex.cos.api.entity.LexiangConsultEntity;
import com.garvivex.cos.api.entity.WaitCountEntity;
import com.garvivex.cos.api.entity.request.EvaluateSubmitReq;
import com.garvivex.cos.api.entity.request.LexiangReportReq;
import com.garvivex.cos.api.entity.request.QualityFeedBackReq;
import com.garvivex.cos.tool.mvvm.model.LexiangDetailModel;
import com.garvivex.cos.tool.mvvm.model.LexiangListModel;
import com.garvivex.cos.tool.mvvm.model.LexiangReportModel;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangDetailViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangListViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.LexiangReportViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The consultation rules, through the screens' view models and the stand-in: a report
 * waits for an answer (counted and listed under the first tab, not the second), and judging an
 * answered one closes it with the appraisal kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LexiangConsultRulesTest {

    /**
     * Sleeps 20 ms forty times, about 800 ms in all, and drains the main looper after each sleep
     * so results posted from background work are delivered. It waits a fixed time and checks no
     * condition.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Asks for page 1 with size "10" for store S0011 under the given status filter, refreshes,
     * waits, and copies what qualityListEvent holds. The caller gets a list of its own, so a later
     * refresh of the view model does not change it.
     */
    private static List<LexiangConsultEntity> list(LexiangListViewModel vm, String status) throws InterruptedException {
        List<LexiangConsultEntity> shown = new ArrayList<>();
        QualityFeedBackReq req = new QualityFeedBackReq();
        req.setStoreCode("S0011");
        vm.setRequest(1, "10", req, status);
        vm.refreshData();
        idle();
        // If nothing was posted, getValue() is null and addAll throws.
        shown.addAll(vm.qualityListEvent().getValue());
        return shown;
    }

    @Test
    public void reportWaitsForAnAnswerAndJudgingClosesIt() throws Exception {
        Backend.start();
        Application app = ApplicationProvider.getApplicationContext();

        LexiangReportViewModel report = new LexiangReportViewModel(app, new LexiangReportModel(app));
        // A one-element array lets the lambda change the count, since a lambda can only capture
        // effectively final locals.
        int[] sent = {0};
        report.submitSuccessEvent().observeForever(v -> sent[0]++);
        LexiangReportReq req = new LexiangReportReq();
        req.setStoreCode("S0011");
        req.setConsultType("1");
        req.setConsultDesc("仪表不亮");
        report.submitReport(req);
        idle();
        // Exactly one success event means the report was sent once.
        assertEquals(1, sent[0]);

        LexiangListViewModel lists = new LexiangListViewModel(app, new LexiangListModel(app));
        // The list LiveData stays observed for the rest of the test, and its values are read
        // through getValue().
        lists.qualityListEvent().observeForever(l -> { });
        // Status "0" lists the new report under the waiting tab, and status "1" lists nothing.
        List<LexiangConsultEntity> waiting = list(lists, "0");
        assertEquals(1, waiting.size());
        assertEquals("仪表不亮", waiting.get(0).getConsultDesc());
        assertEquals(0, list(lists, "1").size());
        WaitCountEntity[] count = {null};
        lists.waitCountEvent().observeForever(c -> count[0] = c);
        lists.getWaitCount("S0011");
        idle();
        // The one report counts as waiting for an answer and not as waiting for a comment.
        assertEquals(1, count[0].getWaitAnswerCount());
        assertEquals(0, count[0].getWaitCommentCount());

        String id = waiting.get(0).getId();
        // Sets processStatus to "1" on the record found by this id, so the appraisal is made on an
        // answered consultation.
        Backend.get().find("consults", "id", id).addProperty("processStatus", "1");
        LexiangDetailViewModel detail = new LexiangDetailViewModel(app, new LexiangDetailModel(app));
        LexiangConsultDetailEntity[] shown = {null};
        detail.getDetailEvent().observeForever(d -> shown[0] = d);
        // Each successful submit reloads the detail by id, so getDetailEvent carries the state
        // after the appraisal. Long.valueOf throws if the id is not numeric.
        detail.submitSuccessEvent().observeForever(v -> detail.getDetail(Long.valueOf(id)));
        EvaluateSubmitReq judge = new EvaluateSubmitReq();
        judge.setHasBeenDone("1");
        judge.setAppraiseContent("已按建议处理");
        judge.setId(Long.valueOf(id));
        detail.submitEvaluate(judge);
        idle();
        // With hasBeenDone "1", the status moves to "2" and the content is kept. If no detail
        // arrived, shown[0] is null and this line throws.
        assertEquals("2", shown[0].getProcessStatus());
        assertEquals("已按建议处理", shown[0].getAppraiseContent());
    }

    // a picture that the server refuses is not handed on as uploaded
    @Test
    public void refusedPictureIsNotHandedOn() throws Exception {
        Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        LexiangReportViewModel report = new LexiangReportViewModel(app, new LexiangReportModel(app));
        int[] added = {0};
        report.photoChangeLiveEvent().observeForever(p -> added[0]++);
        // createFormData(name, value) builds a plain form field with no file body. The assertion
        // then requires that no photoChangeLiveEvent was emitted.
        report.uploadImage("dms/", okhttp3.MultipartBody.Part.createFormData("file", "report.jpg"));
        idle();
        assertEquals(0, added[0]);
    }
}
