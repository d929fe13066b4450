package com.garvivex.cos.order;

import static com.garvivex.cos.order.OrderTestSupport.click;
import static com.garvivex.cos.order.OrderTestSupport.idleUntil;
import static com.garvivex.cos.order.OrderTestSupport.openTab;
import static com.garvivex.cos.order.OrderTestSupport.popup;
import static com.garvivex.cos.order.OrderTestSupport.rows;
import static com.garvivex.cos.order.OrderTestSupport.started;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.RelatedVehicleEntity;
import com.garvivex.cos.common.popupview.NewOrderBottomPopup;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.order.activity.CarTypeViewActivity;
import com.garvivex.cos.order.activity.OrderDetailActivity;
import com.garvivex.cos.order.adapter.CarTypeViewAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.BottomListPopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.garvivex.cos.order.fragment.ReceiveOrderFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 2, 3 and 5 of the work-order tab, each opened from the tab as the app does. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Before
    public void setUp() {
        OrderTestSupport.signIn();
    }

    /** Job 2: a new order of the repair man's own is made and its QR code shown; the customer is saved on it. */
    @Test
    public void newOrderShowsItsQrCodeAndTakesTheCustomer() throws Exception {
        AppCompatActivity host = openTab();
        host.findViewById(R.id.constraintLayout2).performClick();
        popup(host, ConfirmPopupView.class).tv_confirm.performClick();

        NewOrderBottomPopup card = popup(host, NewOrderBottomPopup.class);
        ImageView qr = card.findViewById(R.id.qrcodeIv);
        JsonObject[] made = new JsonObject[1];
        idleUntil(() -> (made[0] = Backend.get().find("workOrders", "orderSource", "自建")) != null && qr.getDrawable() != null);
        assertEquals("T0001", made[0].get("repairManCode").getAsString());

        ((EditText) card.findViewById(R.id.userEdt)).setText("赵先生");
        ((EditText) card.findViewById(R.id.phoneEdt)).setText("13900000009");
        card.findViewById(R.id.saveTv).performClick();
        idleUntil(() -> !card.isShow());
        assertEquals("13900000009", made[0].get("customerPhone").getAsString());
    }

    /** Job 3: an order's detail, opened from its row, hands it to another repair man of the store. */
    @Test
    public void detailAssignsTheOrderToARepairMan() throws Exception {
        SPUtils.put(ApplicationProvider.getApplicationContext(), "emp_type", "06");
        AppCompatActivity host = openTab();
        rows(host, ReceiveOrderFragment.class).getChildAt(0).findViewById(R.id.orderLayout).performClick();

        OrderDetailActivity detail = started();
        idleUntil(() -> !SPUtils.get(detail, "repairManList", "").toString().isEmpty());
        detail.findViewById(R.id.dispatchLayout).performClick();
        click(popup(detail, BottomListPopupView.class), "刘师傅");
        idleUntil(detail::isFinishing);
        assertEquals("T0002", Backend.get().find("workOrders", "id", "70001").get("repairManCode").getAsString());
    }

    /** Job 5: "view vehicles" on an order row lists the vehicles bought under the customer's phone. */
    @Test
    public void rowShowsTheCustomersRelatedVehicles() throws Exception {
        AppCompatActivity host = openTab();
        rows(host, ReceiveOrderFragment.class).getChildAt(0).findViewById(R.id.viewCarTypeLayout).performClick();

        CarTypeViewActivity screen = started();
        RecyclerView rv = screen.findViewById(R.id.rv);
        List<String> bought = new ArrayList<>();
        for (JsonElement v : Backend.get().table("vehicles")) {
            if (v.getAsJsonObject().get("custPhone").getAsString().equals("13900000002")) {
                bought.add(v.getAsJsonObject().get("productName").getAsString());
            }
        }
        idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        List<String> shown = new ArrayList<>();
        for (RelatedVehicleEntity v : ((CarTypeViewAdapter) rv.getAdapter()).getData()) {
            shown.add(v.getMotorcycleType());
        }
        assertEquals(bought, shown);
        assertEquals(View.VISIBLE, rv.getVisibility());
    }
}
