package com.garvivex.cos.store;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garvivex.backend.Backend;
import com.garvivex.cos.main.MainActivity;
import com.garvivex.cos.order.OrderTestSupport;
import com.garvivex.cos.store.activity.StoreOrderSubmitActivity;
import com.garvivex.cos.store.fragment.StoreDealOrderFragment;
import com.garvivex.cos.store.fragment.StoreFragment;
import com.google.gson.JsonParser;

/** What the store tests share: the store tab (到店) of the user logged in, and the orders he holds. */
public final class StoreTestSupport {

    private StoreTestSupport() {
    }

    /** The store tab (到店) of the main screen, the user logged in from the launcher. */
    public static Fragment storeTab(String user) throws Exception {
        MainActivity main = OrderTestSupport.mainTab(user, "到店");
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StoreFragment).findFirst().get();
    }

    /** The store order screen of an order the user holds, opened from its row of the store tab's pending list (处理中). */
    public static StoreOrderSubmitActivity pendingOrder(Fragment tab, String queueCode) throws Exception {
        ((ViewPager) tab.getView().findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView[] pending = new RecyclerView[1];
        OrderTestSupport.idleUntil(() -> tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreDealOrderFragment && f.getView() != null).findFirst()
                .map(f -> pending[0] = OrderTestSupport.laidOut(f.getView().<RecyclerView>findViewById(R.id.rv)))
                .filter(list -> list.getChildCount() > 0).isPresent());
        for (int i = 0; i < pending[0].getChildCount(); i++) {
            View row = pending[0].getChildAt(i);
            if (queueCode.contentEquals(((TextView) row.findViewById(R.id.order_no)).getText())) {
                row.findViewById(R.id.start_to_deal).performClick();
                return OrderTestSupport.started();
            }
        }
        throw new AssertionError("no pending row " + queueCode);
    }

    /** An account (password Test@1234) of a role the seed has not, in that store (made, with its location, if the seed has it not). */
    static void account(String empCode, String empType, String storeCode) {
        Backend.get().insert("users", JsonParser.parseString("{\"id\": \"1" + empCode.substring(1) + "\", \"empCode\": \"" + empCode
                + "\", \"empName\": \"" + empCode + "\", \"mobile\": \"1380000" + empCode.substring(1) + "\", \"password\": \"Test@1234\","
                + " \"storeCode\": \"" + storeCode + "\", \"roleCode\": \"wxg\", \"empType\": \"" + empType + "\", \"isWorker\": \"1\"}").getAsJsonObject());
        if (Backend.get().find("stores", "storeCode", storeCode) == null) {
            Backend.get().insert("stores", JsonParser.parseString("{\"id\": \"2" + storeCode.substring(1) + "\", \"storeCode\": \"" + storeCode
                    + "\", \"storeName\": \"" + storeCode + "\", \"afsOpenStatus\": \"1\", \"dispatchMode\": \"1\","
                    + " \"storeLongitude\": \"118.790\", \"storeLatitude\": \"32.040\"}").getAsJsonObject());
        }
    }
}
