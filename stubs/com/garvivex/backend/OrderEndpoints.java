// Part of the backend stand-in (see Backend): the endpoints of the order jobs, standing in for the
// servers' on-site work orders (table "workOrders": the store's orders with their status) and the
// customer's related vehicles.
package com.garvivex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class OrderEndpoints implements Backend.Endpoints {

    @Override
    public void register(Backend b) {
        b.seed("order.json");

        // the work-order tab's lists: status 2 (to receive) are the store's open orders; status 3
        // (handling) are the received and started ones (3, 4) of the repair man
        b.post("/yd-aftersales/repairorder/getRepairOrderlist", req -> {
            JsonObject body = req.json().getAsJsonObject();
            String status = MainEndpoints.text(body, "orderStatus");
            JsonArray list = new JsonArray();
            JsonArray orders = b.table("workOrders");
            synchronized (orders) {
                for (JsonElement o : orders) {
                    JsonObject order = o.getAsJsonObject();
                    String code = MainEndpoints.text(order, "statusCode");
                    if (!MainEndpoints.text(order, "storeCode").equals(MainEndpoints.text(body, "serviceCode"))) {
                        continue;
                    }
                    if (status.equals("2") ? code.equals("2")
                            : (code.equals("3") || code.equals("4"))
                            && MainEndpoints.text(order, "repairManCode").equals(MainEndpoints.text(body, "repairManCode"))) {
                        list.add(order);
                    }
                }
            }
            return Backend.micro(list);
        });

        // the vehicles bought under the customer's phone number
        b.post("/yd-aftersales/applets/order/queryRelatedVehicles", req -> {
            String phone = MainEndpoints.text(req.json().getAsJsonObject(), "phone");
            JsonArray list = new JsonArray();
            for (JsonElement v : MessageEndpoints.rows(b, "vehicles", "custPhone", phone)) {
                JsonObject vehicle = new JsonObject();
                vehicle.addProperty("motorcycleType", MainEndpoints.text(v.getAsJsonObject(), "productName"));
                list.add(vehicle);
            }
            return Backend.micro(list);
        });
    }
}
