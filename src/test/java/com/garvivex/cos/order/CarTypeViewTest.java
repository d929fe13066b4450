package com.garvivex.cos.order;

import static com.garvivex.cos.order.OrderTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.garvivex.cos.order.activity.CarTypeViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5: the customer's related vehicles, opened from an order's "view vehicles" with the phone.
 */
@RunWith(RobolectricTestRunner.class)
public class CarTypeViewTest {

    @Before
    public void setUp() {
        OrderTestSupport.signIn();
    }

    @Test
    public void showsTheVehiclesOfThePhoneOrTheEmptyText() throws Exception {
        CarTypeViewActivity screen = Robolectric.buildActivity(CarTypeViewActivity.class, forPhone("13900000002")).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);
        idleUntil(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, rv.getVisibility());

        CarTypeViewActivity none = Robolectric.buildActivity(CarTypeViewActivity.class, forPhone("13000000000")).setup().get();
        idleUntil(() -> none.findViewById(R.id.tv_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rv).getVisibility());
    }

    // the route /order/main/carTypeView is in no route table: the screen is opened with its extra
    private static Intent forPhone(String phone) {
        return new Intent(ApplicationProvider.getApplicationContext(), CarTypeViewActivity.class).putExtra("phone", phone);
    }
}
