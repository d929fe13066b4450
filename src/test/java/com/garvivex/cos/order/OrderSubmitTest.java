package com.garvivex.cos.order;

import static com.garvivex.cos.order.OrderTestSupport.click;
import static com.garvivex.cos.order.OrderTestSupport.idleUntil;
import static com.garvivex.cos.order.OrderTestSupport.laidOut;
import static com.garvivex.cos.order.OrderTestSupport.mainTab;
import static com.garvivex.cos.order.OrderTestSupport.popup;
import static com.garvivex.cos.order.OrderTestSupport.rows;
import static com.garvivex.cos.order.OrderTestSupport.scan;
import static com.garvivex.cos.order.OrderTestSupport.shows;
import static com.garvivex.cos.order.OrderTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivex.backend.Backend;
import com.garvivex.cos.common.popupview.EditTextCenterPopup;
import com.garvivex.cos.common.util.SPUtils;
import com.garvivex.cos.main.MainActivity;
import com.garvivex.cos.order.activity.OrderSubmitActivity;
import com.garvivex.cos.order.activity.SelectActivity;
import com.garvivex.cos.order.databinding.ActivitySelectOrderBinding;
import com.garvivex.cos.order.databinding.ActivitySubmitOrderBinding;
import com.garvivex.cos.order.databinding.AdapterOrderSubmitPart2Binding;
import com.garvivex.cos.order.fragment.DealOrderFragment;
import com.google.gson.JsonObject;

import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * An order's completion with scanned parts, in a JVM of their own: a second order completed in OrderJobsTest's run
 * never finished (the location client's network answer comes to the first request of a run only;
 * the GPS fix of OrderTestSupport.closesOnceLocated now answers each).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSubmitTest {

    /**
     * A battery part's serial, then a part by its bar code and sold from stock: on a battery part
     * (picked on another vehicle, whose series has batteries) an unknown serial typed is answered
     * 该电池序列号不存在 and asks for a photo, a seed battery's serial scanned fills in its item's
     * code, name and old code; back on the order's vehicle, the bind code scanned finds the part
     * (only its reasons offered), the item code scanned sells it; on submit the stand-in holds the
     * bar code on the order's part and the retail sale (outbound) of the item on the order.
     */
    @Test
    public void partTakenByBarCodeIsSoldFromStock() throws Exception {
        MainActivity host = mainTab("T0001", "救援");
        idleUntil(() -> SPUtils.get(host, "part_info_list", "").toString().contains("前刹车片"));
        rows(host, DealOrderFragment.class).getChildAt(0).findViewById(R.id.orderDealTv).performClick();
        OrderSubmitActivity screen = started();
        ActivitySubmitOrderBinding form = DataBindingUtil.findBinding(screen.findViewById(R.id.submit));
        idleUntil(() -> "LGX00000000000010".equals(form.vinEdt.getText().toString()));

        // a battery part on another vehicle (series 通用): an unknown serial typed asks for the
        // battery's photo, a seed battery's serial scanned fills in its item
        form.vinEdt.setText("LGX00000000000001");
        form.vinSearch.performClick();
        idleUntil(() -> "2026-01-15".equals(form.outboundDate.getText().toString()));
        RecyclerView partRows = laidOut(form.orderSubmitPartRv);
        partRows.getChildAt(0).findViewById(R.id.fitting_name).performClick();
        SelectActivity pick = started();
        ActivitySelectOrderBinding parts = DataBindingUtil.getBinding(((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0));
        click(laidOut(parts.rcvAccessoryList), "电池");
        idleUntil(() -> shows(laidOut(parts.rcvAccessoryContent), "48V20Ah电池"));
        click(parts.rcvAccessoryContent, "48V20Ah电池");
        click(laidOut(parts.rcvAccessoryContent), "续航短");
        idleUntil(() -> shows(laidOut(partRows).getChildAt(0), "48V20Ah电池"));
        Supplier<AdapterOrderSubmitPart2Binding> battery = () -> DataBindingUtil.getBinding(laidOut(partRows).getChildAt(0));
        battery.get().editBatterySerial.performClick();
        EditTextCenterPopup typed = popup(screen, EditTextCenterPopup.class);
        ((EditText) typed.findViewById(R.id.inputEdt)).setText("123456789012");
        typed.findViewById(R.id.tv_confirm).performClick();
        idleUntil(() -> battery.get().llBatteryPhoto.isShown());
        assertEquals("该电池序列号不存在", ShadowToast.getTextOfLatestToast());
        scan(screen, battery.get().batterySerialScan, "BAT000000000001");
        idleUntil(() -> "YD-BAT-0001".equals(battery.get().tvBatteryCode.getText().toString()));
        AdapterOrderSubmitPart2Binding row = battery.get();
        assertEquals("48V20Ah电池 BAT000000000001 P1004", row.tvBatteryName.getText() + " " + row.tvBatteryNumber.getText() + " " + row.tvBatteryOldCode.getText());
        form.vinEdt.setText("LGX00000000000010"); // back to the order's vehicle: its part rows start anew
        form.vinSearch.performClick();
        idleUntil(() -> "2026-02-10".equals(form.outboundDate.getText().toString()));

        scan(screen, laidOut(partRows).getChildAt(0).findViewById(R.id.bind_code_scan), "600000001");
        SelectActivity select = started();
        ActivitySelectOrderBinding picker = DataBindingUtil.getBinding(((ViewGroup) select.findViewById(android.R.id.content)).getChildAt(0));
        idleUntil(() -> shows(laidOut(picker.rcvAccessoryContent), "磨损"));
        click(picker.rcvAccessoryContent, "磨损");
        assertTrue(select.isFinishing());
        idleUntil(() -> shows(laidOut(partRows).getChildAt(0), "前刹车片"));

        scan(screen, partRows.getChildAt(0).findViewById(R.id.checkout_code_scan), "YD-BRAKE-0001");
        idleUntil(() -> shows(laidOut(partRows).getChildAt(0), "YD-BRAKE-0001"));
        form.workingMoneyEdt.setText("30");
        form.relatedMoneyEdt.setText("0");
        form.discountEdt.setText("0");
        screen.findViewById(R.id.submit).performClick();

        JsonObject order = Backend.get().find("workOrders", "id", "70002");
        OrderTestSupport.closesOnceLocated(screen);
        JsonObject entry = order.getAsJsonArray("repairOrderEntrys").get(0).getAsJsonObject();
        assertEquals("600000001", entry.get("barCode").getAsString());
        JsonObject sale = Backend.get().find("retailorders", "relationCode", "RO202612160009");
        assertEquals("YD-BRAKE-0001", sale.getAsJsonArray("listRetailD").get(0).getAsJsonObject().get("itemCode").getAsString());
    }
}
