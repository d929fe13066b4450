package com.garvivex.cos.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.StoreEntity;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.store.activity.StoreOrderSubmitActivity;
import com.garvivex.cos.store.databinding.ActivityStoreOrderSubmitBinding;
import com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 3: handling a grabbed store order: call the customer, pre-check the vehicle and submit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class StoreOrderSubmitTest {

    @Test
    public void preCheckCallsCustomerAndSubmitsTheCheckedVehicle() throws Exception {
        Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        SPUtils.put(app, "emp_code", "T0002");
        SPUtils.put(app, "emp_name", "刘师傅");
        SPUtils.put(app, "storeCode", "S0001");
        // an order waiting for pre-check, grabbed by this repairman
        JsonObject row = Backend.get().find("queueorders", "id", "60004");
        // as the store list hands the grabbed row on
        Intent intent = new Intent(app, StoreOrderSubmitActivity.class)
                .putExtra("store_data", Backend.GSON.fromJson(row, StoreEntity.class));
        StoreOrderSubmitActivity screen = Robolectric.buildActivity(StoreOrderSubmitActivity.class, intent).setup().get();

        // the VIN on the order fills in the sold vehicle
        StoreOrderSubmitViewModel vm = ((ActivityStoreOrderSubmitBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.submit))).getViewModel();
        StoreTabTest.waitFor(() -> !"".equals(vm.vehicleType.get()));
        assertEquals("电动自行车 A3", vm.vehicleType.get());

        screen.findViewById(R.id.call).performClick();
        StoreTabTest.waitFor(() -> row.has("calls"));
        assertEquals(1, row.get("calls").getAsInt());

        screen.findViewById(R.id.submit).performClick();
        StoreTabTest.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(12, row.get("orderStatus").getAsInt());
        assertEquals("2026-01-10", row.get("manufactureDate").getAsString());
        assertEquals("T0002", row.get("operatCode").getAsString());
    }

    @Test
    public void preCheckRefusesAPurchaseBeforeManufactureAndSendsNothing() throws Exception {
        Backend.start();
        Application app = ApplicationProvider.getApplicationContext();
        JsonObject row = Backend.get().find("queueorders", "id", "60005");
        Intent intent = new Intent(app, StoreOrderSubmitActivity.class)
                .putExtra("store_data", Backend.GSON.fromJson(row, StoreEntity.class));
        StoreOrderSubmitActivity screen = Robolectric.buildActivity(StoreOrderSubmitActivity.class, intent).setup().get();
        StoreOrderSubmitViewModel vm = ((ActivityStoreOrderSubmitBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.submit))).getViewModel();
        StoreTabTest.waitFor(() -> "2026-01-10".equals(vm.exFactoryDate.get()));

        // the order carries no purchase date: the one picked lies before the manufacture date
        vm.purchaseDate.set("2025-12-31");
        screen.findViewById(R.id.submit).performClick();
        assertEquals("购车日期不能小于生产日期", ShadowToast.getTextOfLatestToast());
        assertEquals(11, row.get("orderStatus").getAsInt());
        assertFalse(screen.isFinishing());
    }
}
