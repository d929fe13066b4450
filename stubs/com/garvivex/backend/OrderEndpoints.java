// Part of the backend stand-in (see Backend): the endpoints of the order jobs, standing in for the
// servers' on-site work orders (table "workOrders": the store's orders with their status) and the
// customer's related vehicles.
package com.garvivex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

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

        // a work order the repair man makes himself (the new-order popup): his, received (3)
        b.post("/yd-aftersales/repairorder/createOrderV1", req -> {
            JsonObject order = req.json().getAsJsonObject().deepCopy();
            long id = b.nextId();
            order.addProperty("id", String.valueOf(id));
            order.addProperty("orderCode", "RO" + id);
            order.addProperty("statusCode", MainEndpoints.text(order, "orderStatus"));
            order.addProperty("storeCode", MainEndpoints.text(order, "serviceCode"));
            // the row as the lists show it: status, source and type in words
            order.addProperty("orderStatus", MainEndpoints.text(order, "statusCode").equals("3") ? "已接单" : "待接单");
            order.addProperty("orderSource", "自建");
            String[] types = {"其他", "道路", "预约", "上门", "400", "其他", "叫号"};
            int type = order.get("orderType").getAsInt();
            order.addProperty("orderType", types[type >= 0 && type < types.length ? type : 0]);
            b.insert("workOrders", order);
            JsonObject data = new JsonObject();
            data.addProperty("orderCode", order.get("orderCode").getAsString());
            return Backend.micro(data);
        });

        // the order's QR code the customer scans: a picture the stand-in serves, for known orders
        b.get("/yd-wechat/mp/share/getQrcode", req -> {
            String code = req.query("code");
            if (b.find("workOrders", "orderCode", code) == null) {
                return Backend.error(500, "工单不存在");
            }
            b.files().putIfAbsent("qrcode/" + code + ".png", Base64.getDecoder().decode(PIXEL));
            return Backend.micro(b.url() + "/successpic/qrcode/" + code + ".png");
        });

        // the customer's name and phone entered on an order (by its code)
        b.post("/yd-aftersales/repairorder/updateOrderById", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject order = b.find("workOrders", "orderCode", MainEndpoints.text(body, "orderCode"));
            if (order == null) {
                return Backend.error(500, "工单不存在");
            }
            order.addProperty("customerName", MainEndpoints.text(body, "customerName"));
            order.addProperty("customerPhone", MainEndpoints.text(body, "customerPhone"));
            return Backend.micro("success");
        });

        // the repair men of the store an order can be handed to
        b.post("/yd-aftersales/repairuser/getEmpByCode", req -> {
            String store = MainEndpoints.text(req.json().getAsJsonObject(), "serveCode");
            JsonArray list = new JsonArray();
            for (JsonElement u : MessageEndpoints.rows(b, "users", "storeCode", store)) {
                JsonObject man = new JsonObject();
                for (String f : new String[]{"empCode", "empName", "mobile"}) {
                    man.add(f, u.getAsJsonObject().get(f));
                }
                list.add(man);
            }
            return Backend.micro(list);
        });

        // an order handed to a repair man, returned, given a new time or closed: the order (by id)
        // takes the fields sent, its status code the one sent
        for (String path : new String[]{"updateOrderAssign", "orderReturn", "updateOrderTime", "closeOrder", "updateOrder"}) {
            b.post("/yd-aftersales/repairorder/" + path, req -> {
                JsonObject body = req.json().getAsJsonObject();
                JsonObject order = b.find("workOrders", "id", MainEndpoints.text(body, "id"));
                if (order == null) {
                    return Backend.error(500, "工单不存在");
                }
                synchronized (b.table("workOrders")) {
                    for (String key : body.keySet()) {
                        order.add(key.equals("orderStatus") ? "statusCode" : key, body.get(key));
                    }
                }
                return Backend.micro(null);
            });
        }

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

    /** A 1x1 PNG: the picture the QR code stands in with. */
    private static final String PIXEL =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
}
