package com.garvivex.cos.tool;

import static com.garvivex.cos.tool.QualityFeedbackTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.DamagedOrderEntity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderPartModel;
import com.garvivex.cos.tool.mvvm.model.UnpackOrderSearchModel;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderPartViewModel;
import com.garvivex.cos.tool.mvvm.viewmodel.UnpackOrderSearchViewModel;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Tool jobs 14 and 16 below their screens: a part unpacking-damage order saved by a store is found
 * by the order search among those waiting for the audit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UnpackOrderTest {

    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startBackend() {
        Backend.start();
    }

    @Test
    public void savedPartOrderIsFoundByTheStoreSearch() throws Exception {
        SPUtils.put(app, "emp_type", "06");
        SPUtils.put(app, "storeCode", "UP-STORE");
        UnpackOrderPartViewModel part = new UnpackOrderPartViewModel(app, new UnpackOrderPartModel(app));
        List<Object> saved = new ArrayList<>();
        part.submitSuccessEvent().observeForever(saved::add);
        // the order as the submit command serializes it
        DamagedOrderEntity order = new DamagedOrderEntity();
        order.setOrderType("2");
        order.setServiceCode("UP-STORE");
        order.setServiceName("城东店");
        part.saveDamagedOrder(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(order)));
        await(() -> !saved.isEmpty());
        assertEquals(1, saved.size());

        UnpackOrderSearchViewModel search = new UnpackOrderSearchViewModel(app, new UnpackOrderSearchModel(app));
        search.setmContext(app);
        search.setQueryMap("", "", "2", "0");
        search.refreshData();
        await(() -> !search.getList().isEmpty());

        assertEquals(1, search.getList().size());
        assertEquals("城东店", search.getList().get(0).getServiceName());
        // the number the list shows it under (工单号)
        assertNotNull(search.getList().get(0).getOrderCode());
    }
}
