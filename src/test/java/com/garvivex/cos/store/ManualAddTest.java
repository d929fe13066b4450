package com.garvivex.cos.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.garvivex.backend.Backend;
import com.garvivex.cos.api.dto.MicroDTO;
import com.garvivex.cos.api.dto.PageDTO;
import com.garvivex.cos.api.entity.ManualAddFittingEntity;
import com.garvivex.cos.common.event.order.OrderEvent;
import com.garvivex.cos.common.view.SelectWarehouseDialog;
import com.garvivex.cos.order.OrderTestSupport;
import com.garvivex.cos.store.activity.ManualAddActivity;
import com.garvivex.cos.store.activity.SelectActivity;
import com.garvivex.cos.store.activity.StoreOrderSubmitActivity;
import com.garvivex.cos.store.databinding.ActivityManualAddBinding;
import com.garvivex.cos.store.databinding.ActivityStoreOrderSubmitBinding;
import com.garvivex.cos.store.mvvm.model.ManualAddModel;
import com.garvivex.cos.store.mvvm.viewmodel.ManualAddViewModel;
import com.garvivex.cos.store.mvvm.viewmodel.StoreOrderSubmitViewModel;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Adding a part to a store order by hand, from the order's part row (ManualAddActivity). */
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
        // two rows (the second one 添加-ed) each take the part (paid by the customer) and its fault
        // first, as picking them clears the warehouse, then the warehouse and a part of it by hand
        for (int r = 0; r < 2; r++) {
            if (r == 1) {
                OrderTestSupport.laidOut(rows).getChildAt(0).findViewById(R.id.item_add).performClick();
            }
            OrderTestSupport.laidOut(rows).getChildAt(r).findViewById(R.id.invalid).performClick();
            rows.getChildAt(r).findViewById(R.id.layout_fitting_name).performClick();
            SelectActivity select = OrderTestSupport.started();
            OrderTestSupport.click(OrderTestSupport.laidOut(select.findViewById(R.id.rcv_accessory_list)), "制动");
            RecyclerView groups = select.findViewById(R.id.rcv_accessory_content);
            StoreTabTest.waitFor(() -> OrderTestSupport.laidOut(groups).getChildCount() == 1);
            groups.getChildAt(0).performClick();
            StoreTabTest.waitFor(() -> ((RecyclerView) OrderTestSupport.laidOut(groups).getChildAt(0).findViewById(R.id.rcv_detail)).getChildCount() == 2);
            ((RecyclerView) groups.getChildAt(0).findViewById(R.id.rcv_detail)).getChildAt(0).performClick();
            OrderTestSupport.laidOut(rows).getChildAt(r).findViewById(R.id.layout_wh_name).performClick();
            StoreTabTest.waitFor(() -> StoreTabTest.find(order.getWindow().getDecorView(), SelectWarehouseDialog.class) != null);
            OrderTestSupport.click(OrderTestSupport.laidOut(StoreTabTest.find(order.getWindow().getDecorView(), SelectWarehouseDialog.class)), "城北站配件仓");
            OrderTestSupport.laidOut(rows).getChildAt(r).findViewById(R.id.manual_add).performClick();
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

            // pick one and confirm: the part goes back to the order screen, this one closes
            Picked picked = new Picked();
            EventBus.getDefault().register(picked);
            parts.getChildAt(0).findViewById(R.id.root).performClick();
            OrderTestSupport.laidOut(parts).getChildAt(0).findViewById(R.id.plus).performClick();
            screen.findViewById(R.id.submit).performClick();
            StoreTabTest.waitFor(screen::isFinishing);
            EventBus.getDefault().unregister(picked);
            assertEquals(6004, picked.events.get(0).getCode());
            assertEquals("P1001", ((JSONObject) picked.events.get(0).getData()).getString("itemCode"));
            assertTrue(screen.isFinishing());
        }

        // the order finished: the stand-in checks the warehouse's stock first; short of it (sold
        // meanwhile, one left for the two rows) the part is refused and the order goes back under
        // repair, with it the parts leave the stock and the order is done
        JsonObject row = Backend.get().find("queueorders", "id", "60009");
        JsonObject stock = Backend.get().find("stock", "id", "70001");
        stock.addProperty("availableQuantity", 1);
        ((EditText) order.findViewById(R.id.man_hour_fee)).setText("20");
        ((EditText) order.findViewById(R.id.derivative)).setText("5");
        order.findViewById(R.id.submit).performClick();
        StoreTabTest.waitFor(() -> ShadowToast.showedToast("工单已退回维修中"));
        assertTrue(ShadowToast.showedToast("前刹车片库存不足"));
        assertEquals(13, row.get("orderStatus").getAsInt());
        assertEquals(1, stock.get("availableQuantity").getAsInt());
        stock.addProperty("availableQuantity", 8);
        Thread.sleep(1000); // the button takes one tap a second
        order.findViewById(R.id.submit).performClick();
        StoreTabTest.waitFor(order::isFinishing);
        assertEquals(-1, row.get("orderStatus").getAsInt());
        assertEquals(6, stock.get("availableQuantity").getAsInt());
    }

    @Test
    public void aFailedPageStopsItsIndicatorAndSaysWhy() {
        // a refresh answered with a failure code, then a load-more that fails on the network
        Observable[] reply = {Observable.just(new MicroDTO<>())};
        Application app = ApplicationProvider.getApplicationContext();
        ManualAddViewModel vm = new ManualAddViewModel(app, new ManualAddModel(app) {
            @Override
            public Observable<MicroDTO<PageDTO<ManualAddFittingEntity>>> getCommodityListByType(int page, String type, String name, String wh) {
                return reply[0];
            }
        });
        List<String> stopped = new ArrayList<>();
        vm.getUCRefresh().getStopRefreshLiveEvent().observeForever(v -> stopped.add("refresh"));
        vm.getUCRefresh().getStopLoadMoreLiveEvent().observeForever(v -> stopped.add("load-more"));
        vm.isMenuShow.set(false);
        vm.refreshData();
        reply[0] = Observable.error(new Exception("网络异常: 连接超时"));
        vm.loadMore();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("refresh", "load-more"), stopped);
        assertTrue(ShadowToast.showedToast("连接超时"));
    }
}
