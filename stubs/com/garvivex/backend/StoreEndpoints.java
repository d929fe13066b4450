// Part of the backend stand-in (see Backend): the endpoints of the store module (walk-in queue orders:
// receive / pending / wash lists, grab, wash, cancel, close; the store's warehouses and manual parts
// lookup; store order handling), standing in for the after-sales server's queue-order and stock services. Seed: store.json.
package com.garvivex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreEndpoints implements Backend.Endpoints {

    static final String QUEUE = "queueorders";

    @Override
    public void register(Backend b) {
        b.seed("store.json");
        registerParts(b);
        registerHandling(b);

        // StoreModel.findRepairByCode: the next order of the store's queue waiting for pre-check or
        // repair, else the one this repairman is working on or has pre-checked (one he held, 16,
        // waits in his pending list only)
        b.get("/yd-aftersales/queueorder/findRepairByCode/{serviceId}/{repairManCode}", req -> {
            JsonObject next = first(b, req.path("serviceId"), "", 10, 12);
            if (next == null) {
                next = first(b, req.path("serviceId"), req.path("repairManCode"), 11, 12, 13);
            }
            return Backend.micro(next);
        });

        // StoreModel.getWashList: the store's orders waiting for a wash
        b.get("/yd-aftersales/queueorder/findWashByCode/{serviceId}", req ->
                Backend.micro(rows(b, o -> req.path("serviceId").equals(text(o, "serviceId")) && in(o, 15, 6))));

        // StoreModel.pendingRepair: the orders the repairman holds (those he pre-checked wait for
        // his repair), by store code; then the store's arrival orders (work orders of type 5, which
        // OrderEndpoints keeps as 其他) not done or closed that are his or no one's, with their
        // status and type as codes
        b.get("/yd-aftersales/queueorder/pendingRepair/{storeCode}/{repairManCode}", req -> {
            List<JsonObject> held = rows(b, o -> req.path("storeCode").equals(text(o, "serviceCode"))
                    && req.path("repairManCode").equals(text(o, "repairManCode")) && in(o, 11, 12, 13, 16));
            for (JsonElement e : MessageEndpoints.rows(b, "workOrders", "storeCode", req.path("storeCode"))) {
                JsonObject order = e.getAsJsonObject();
                if ("其他".equals(text(order, "orderType")) && Integer.parseInt(text(order, "statusCode")) < 5
                        && Arrays.asList("", req.path("repairManCode")).contains(text(order, "repairManCode"))) {
                    JsonObject arrival = order.deepCopy();
                    arrival.addProperty("orderType", 5);
                    arrival.addProperty("orderStatus", arrival.get("statusCode").getAsInt());
                    arrival.remove("orderSource");
                    held.add(arrival);
                }
            }
            return Backend.micro(held);
        });

        // queueorder/getOrderDetailById and repairorder/closeOrder of the queue orders: OrderEndpoints answers them

        // grab for pre-check (10 -> 11) and for repair (12 -> 13)
        b.post("/yd-aftersales/queueorder/updatePreCheck", req -> grab(b, req, 10, 11));
        b.post("/yd-aftersales/queueorder/updateRepair", req -> grab(b, req, 12, 13));

        // StoreViewModel.finishWash: the wash is done; an order that also needs a repair goes on to it
        b.post("/yd-aftersales/queueorder/updateWash", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject o = b.find(QUEUE, "id", text(body, "id"));
            if (o == null || !in(o, 15, 6)) {
                return Backend.error(500, "工单状态已变更");
            }
            for (String k : Arrays.asList("washManCode", "washManName", "brand", "vinNumber", "motorcycleType", "purchaseTime", "manufactureDate")) {
                if (body.has(k) && !body.get(k).isJsonNull()) {
                    o.add(k, body.get(k));
                }
            }
            o.addProperty("isWash", 0);
            o.addProperty("orderStatus", o.get("isRepair").getAsInt() == 1 ? 12 : -1);
            return Backend.micro("洗车完成");
        });

        // StoreViewModel.cancelWash: the wash is dropped from the order
        b.post("/yd-aftersales/queueorder/cancelWash", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject o = b.find(QUEUE, "id", text(body, "id"));
            if (o == null) {
                return Backend.error(500, "工单不存在");
            }
            o.addProperty("isWash", 0);
            o.addProperty("repairType", text(body, "repairType"));
            o.addProperty("orderStatus", o.get("isRepair").getAsInt() == 1 ? 12 : -2);
            return Backend.micro("已取消洗车");
        });

        // StoreViewModel.cancelOrder: with the reason picked
        b.post("/yd-aftersales/queueorder/cancelOrder", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject o = b.find(QUEUE, "id", text(body, "id"));
            if (o == null) {
                return Backend.error(500, "工单不存在");
            }
            o.addProperty("orderStatus", -2);
            o.addProperty("cancelReason", text(body, "cancelReason"));
            o.addProperty("operatCode", text(body, "operatCode"));
            return Backend.micro("取消成功");
        });
    }

    private static void registerParts(Backend b) {
        // ManualAddModel.getCommodityCategoryList: the part categories (UDC ITM/ITEM_TYPE2)
        b.get("/yd-system/sys/codes/combo/ITM/ITEM_TYPE2", req -> Backend.micro(b.table("itemtypes")));

        // StoreOrderSubmitModel.getWarehouses: the store's active warehouses of the types asked for
        // (table "warehouses"), whose stock manual adding lists
        b.post("/yst/ydinv/invWh/new/search", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonArray found = new JsonArray();
            JsonArray all = b.table("warehouses");
            synchronized (all) {
                for (JsonElement e : all) {
                    JsonObject w = e.getAsJsonObject();
                    if (text(body, "storeId").equals(text(w, "storeId")) && text(body, "whStatus").equals(text(w, "whStatus"))
                            && body.getAsJsonArray("whType").contains(w.get("whType"))) {
                        found.add(w);
                    }
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("total", found.size());
            out.add("records", found);
            return Backend.micro(out);
        });

        // ManualAddModel.getCommodityListByType: a page of a warehouse's stock, by category or by
        // name/code
        b.get("/yd-inv/invStk/findInvStkPart", req -> {
            String type2 = req.query("itemType2");
            String key = req.query("itemCodeName");
            String wh = req.query("whId");
            List<JsonObject> found = new ArrayList<>();
            JsonArray all = b.table("stock");
            synchronized (all) {
                for (JsonElement e : all) {
                    JsonObject s = e.getAsJsonObject();
                    if ((empty(type2) || type2.equals(text(s, "itemType2")))
                            && (empty(key) || text(s, "itemName").contains(key) || text(s, "itemCode").contains(key))
                            && (empty(wh) || wh.equals(text(s, "whId")))) {
                        found.add(s);
                    }
                }
            }
            int size = Integer.parseInt(req.query("size"));
            int page = Integer.parseInt(req.query("page"));
            JsonObject out = new JsonObject();
            out.addProperty("total", found.size());
            out.add("records", Backend.GSON.toJsonTree(found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))));
            return Backend.micro(out);
        });
    }

    private static void registerHandling(Backend b) {
        // StoreOrderSubmitViewModel.getSaleVoucherByVin: the sale of a vehicle, by VIN
        b.get("/yd-foreign/app/repair/quality/getSaleVoucherByVin", req -> {
            JsonObject v = b.find("vehicles", "vinNumber", req.query("vinNumber"));
            JsonArray out = new JsonArray();
            if (v != null) {
                JsonObject sale = v.deepCopy();
                sale.addProperty("buyTime", text(v, "saleDate"));
                out.add(sale);
            }
            return Backend.ntt(out);
        });

        // the service types a store order can carry (维修, 保养, ...) with their items
        b.get("/yd-aftersales/repairinfo/findAllByInfoId", req -> Backend.micro(b.table("repairinfos")));

        // StoreOrderSubmitViewModel.getFindCodeOne / findPartByCode: an item of the item master, by code
        b.get("/yd-user/itm/itmItemYd/findCodeOne/{itemCode}", req -> {
            JsonObject item = b.find("items", "itemCode", req.path("itemCode"));
            return item == null ? Backend.error(500, "未查询到配件信息") : Backend.micro(item);
        });

        // StoreOrderSubmitViewModel.waitOrFinishOrder: the order as filled in is kept; finishing sends
        // it on to its wash or closes it, holding it leaves it pending (16)
        b.post("/yd-aftersales/queueorder/handleRepairOrder", req -> saveRepair(b, req, true));
        b.post("/yd-aftersales/queueorder/waitOrder", req -> saveRepair(b, req, false));

        // StoreOrderSubmitViewModel.afterSaleCheckStk: each part to be sold from a warehouse must be
        // in its stock in the quantity sold, the rows of one part in one warehouse added up
        b.post("/yd-inv/afterSale/afterSaleCheckStk", req -> {
            Map<String, Integer> sold = new HashMap<>();
            for (JsonElement e : req.json().getAsJsonArray()) {
                for (JsonElement d : e.getAsJsonObject().getAsJsonArray("salDoDDTOList")) {
                    String whId = text(e.getAsJsonObject(), "whId"), itemCode = text(d.getAsJsonObject(), "itemCode");
                    JsonObject s = stock(b, whId, itemCode);
                    if (s == null || s.get("availableQuantity").getAsInt() < sold.merge(whId + "/" + itemCode, d.getAsJsonObject().get("qty").getAsInt(), Integer::sum)) {
                        return Backend.error(500, text(d.getAsJsonObject(), "itemName") + "库存不足");
                    }
                }
            }
            return Backend.micro(null);
        });

        // StoreOrderSubmitViewModel.afterSaleOutbound: the parts sold on the order leave the store's
        // stock (of the warehouse they were sold from, if any)
        b.post("/yst/ydsale/retailOrder/afsSaveRetailOrder", req -> {
            for (JsonElement e : req.json().getAsJsonArray()) {
                b.insert("retailorders", e.getAsJsonObject());
                for (JsonElement d : e.getAsJsonObject().getAsJsonArray("listRetailD")) {
                    JsonObject s = stock(b, text(e.getAsJsonObject(), "partWhId"), text(d.getAsJsonObject(), "itemCode"));
                    if (s != null) {
                        s.addProperty("availableQuantity", s.get("availableQuantity").getAsInt() - d.getAsJsonObject().get("qty").getAsInt());
                    }
                }
            }
            return Backend.micro(null);
        });

        // StoreOrderSubmitViewModel.returnBack: a finished order whose parts were refused goes back
        // under repair
        b.get("/yd-aftersales/queueorder/returnBack/{id}", req -> {
            JsonObject o = b.find(QUEUE, "id", req.path("id"));
            if (o == null) {
                return Backend.error(500, "工单不存在");
            }
            o.addProperty("orderStatus", 13);
            return Backend.micro("工单已退回维修中");
        });

        // StoreOrderSubmitViewModel.repairPush: the customer is told the repair is done
        b.get("/yd-aftersales/queueorder/repairPush/{id}", req -> {
            JsonObject o = b.find(QUEUE, "id", req.path("id"));
            if (o == null) {
                return Backend.error(500, "工单不存在");
            }
            o.addProperty("pushed", true);
            return Backend.micro("已通知客户取车");
        });

        // StoreOrderSubmitViewModel.handlePreCheck: the checked vehicle and the chosen items go on
        // the order, which then waits for its repair
        b.post("/yd-aftersales/queueorder/handlePreCheckOrder", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject o = b.find(QUEUE, "id", text(body, "id"));
            if (o == null || !in(o, 10, 11)) {
                return Backend.error(500, "工单状态已变更");
            }
            for (String k : body.keySet()) {
                if (!k.equals("id")) {
                    o.add(k, body.get(k));
                }
            }
            o.addProperty("orderStatus", 12);
            return Backend.micro("预检完成");
        });

        // StoreOrderSubmitViewModel.callCustomer: the customer of the order is called to the counter
        b.get("/yd-aftersales/queueorder/callCustomer/{id}", req -> {
            JsonObject o = b.find(QUEUE, "id", req.path("id"));
            if (o == null) {
                return Backend.error(500, "工单不存在");
            }
            o.addProperty("calls", o.has("calls") ? o.get("calls").getAsInt() + 1 : 1);
            return Backend.micro("已呼叫" + text(o, "queueCode") + "号客户");
        });
    }

    private static Object saveRepair(Backend b, Backend.Req req, boolean finish) throws Exception {
        JsonObject body = req.json().getAsJsonObject();
        JsonObject o = b.find(QUEUE, "id", text(body, "id"));
        if (o == null || !in(o, 12, 13, 16)) {
            return Backend.error(500, "工单状态已变更");
        }
        for (String k : body.keySet()) {
            if (!k.equals("id")) {
                o.add(k, body.get(k));
            }
        }
        o.addProperty("orderStatus", !finish ? 16 : "1".equals(text(body, "isWash")) ? 15 : -1);
        return Backend.micro(finish ? "完工成功" : "挂单成功");
    }

    /** The stock row of the part (by code) in the warehouse, or null. */
    private static JsonObject stock(Backend b, String whId, String itemCode) {
        for (JsonElement e : MessageEndpoints.rows(b, "stock", "whId", whId)) {
            if (itemCode.equals(text(e.getAsJsonObject(), "itemCode"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static Object grab(Backend b, Backend.Req req, int from, int to) throws Exception {
        JsonObject body = req.json().getAsJsonObject();
        JsonObject o = b.find(QUEUE, "id", text(body, "id"));
        if (o == null || !in(o, from)) {
            return Backend.error(500, "该工单已被其他师傅接单");
        }
        o.addProperty("orderStatus", to);
        for (String k : Arrays.asList("repairManCode", "repairManName", "repairManPhone", "repairManStation")) {
            o.addProperty(k, text(body, k));
        }
        return Backend.micro("接单成功");
    }

    interface Match {
        boolean test(JsonObject o);
    }

    static List<JsonObject> rows(Backend b, Match m) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray all = b.table(QUEUE);
        synchronized (all) {
            for (JsonElement e : all) {
                if (m.test(e.getAsJsonObject())) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    private static JsonObject first(Backend b, String serviceId, String repairManCode, int... statuses) {
        List<JsonObject> found = rows(b, o -> serviceId.equals(text(o, "serviceId"))
                && repairManCode.equals(text(o, "repairManCode")) && in(o, statuses));
        return found.isEmpty() ? null : found.get(0);
    }

    static boolean in(JsonObject o, int... statuses) {
        int s = o.get("orderStatus").getAsInt();
        for (int x : statuses) {
            if (s == x) {
                return true;
            }
        }
        return false;
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
