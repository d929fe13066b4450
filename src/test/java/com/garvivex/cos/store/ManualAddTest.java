package com.garvivex.cos.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.view.SelectWarehouseDialog;
import com.garvivex.cos.order.OrderTestSupport;
import com.garvivex.cos.store.activity.ManualAddActivity;
import com.garvivex.cos.store.activity.StoreOrderSubmitActivity;
import com.garvivex.cos.store.databinding.ActivityManualAddBinding;
import com.garvivex.cos.store.databinding.ActivityStoreOrderSubmitBinding;
import com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 2: adding a part to a store order by hand, from the order's part row (ManualAddActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ManualAddTest {

    public static class Picked {
        final List<OrderEvent> events = new ArrayList<>();

        @Subscribe
        public void on(OrderEvent event) {
            events.add(event);
        }
    }

    @Test
    public void searchPickAndHandBackAPartOfTheWarehouse() throws Exception {
        // a repairman of the store that sells parts from its own warehouse (S0006): his order's part
        // row takes the warehouse, then a part of it by hand (手动录入)
        StoreOrderSubmitActivity order = StoreTestSupport.pendingOrder(StoreTestSupport.storeTab("T0008"), "A009");
        StoreOrderSubmitViewModel vm = ((ActivityStoreOrderSubmitBinding) DataBindingUtil.findBinding(order.findViewById(R.id.submit))).getViewModel();
        RecyclerView rows = order.findViewById(R.id.fitting_list);
        StoreTabTest.waitFor(() -> Boolean.TRUE.equals(vm.isFittingShow.get()) && !vm.warehousingList.isEmpty());
        OrderTestSupport.laidOut(rows).getChildAt(0).findViewById(R.id.layout_wh_name).performClick();
        StoreTabTest.waitFor(() -> StoreTabTest.find(order.getWindow().getDecorView(), SelectWarehouseDialog.class) != null);
        OrderTestSupport.click(OrderTestSupport.laidOut(StoreTabTest.find(order.getWindow().getDecorView(), SelectWarehouseDialog.class)), "城北站配件仓");
        OrderTestSupport.laidOut(rows).getChildAt(0).findViewById(R.id.manual_add).performClick();
        ManualAddActivity screen = OrderTestSupport.started();

        // categories load (整车 left out, 全部 first) and with them the whole stock of the warehouse
        ActivityManualAddBinding binding = DataBindingUtil.findBinding(screen.findViewById(R.id.submit));
        RecyclerView menu = binding.menuList;
        RecyclerView parts = screen.findViewById(R.id.fitting_list);
        StoreTabTest.waitFor(() -> parts.getAdapter() != null && parts.getAdapter().getItemCount() == 3);
        assertEquals(4, menu.getAdapter().getItemCount());

        // search by name
        binding.editSearch.setText("刹车");
        binding.editSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StoreTabTest.waitFor(() -> parts.getAdapter().getItemCount() == 1);
        parts.measure(1080, 1920);
        parts.layout(0, 0, 1080, 1920);
        assertEquals("前刹车片", ((TextView) parts.getChildAt(0).findViewById(R.id.checkoutName)).getText().toString());

        // pick it and confirm: the part goes back to the order screen, this one closes
        Picked picked = new Picked();
        EventBus.getDefault().register(picked);
        parts.getChildAt(0).findViewById(R.id.root).performClick();
        screen.findViewById(R.id.submit).performClick();
        StoreTabTest.waitFor(screen::isFinishing);
        EventBus.getDefault().unregister(picked);
        assertEquals(6004, picked.events.get(0).getCode());
        assertEquals("P1001", ((JSONObject) picked.events.get(0).getData()).getString("itemCode"));
        assertTrue(screen.isFinishing());
    }
}
