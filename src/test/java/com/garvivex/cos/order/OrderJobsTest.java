package com.garvivex.cos.order;

import static com.garvivex.cos.order.OrderTestSupport.idleUntil;
import static com.garvivex.cos.order.OrderTestSupport.openTab;
import static com.garvivex.cos.order.OrderTestSupport.rows;
import static com.garvivex.cos.order.OrderTestSupport.started;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.backend.Backend;
import com.garvivex.cos.api.entity.RelatedVehicleEntity;
import com.garvivex.cos.order.activity.CarTypeViewActivity;
import com.garvivex.cos.order.adapter.CarTypeViewAdapter;
import com.google.gson.JsonElement;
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
