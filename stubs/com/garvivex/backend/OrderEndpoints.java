// Part of the backend stand-in (see Backend): the endpoints of the order module, standing in for the
// servers' on-site work orders (table "workOrders": the store's orders with their status), the
// customer's related vehicles and the batteries by serial.
package com.garvivex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;

public class OrderEndpoints implements Backend.Endpoints {

    @Override
    public void register(Backend b) {
        b.seed("order.json");

        // the work-order tab's lists: status 2 (to receive) are the store's open orders (in a store
        // whose director dispatches, a repair man's are those dispatched to him); status 3
        // (handling) are the received and started ones (3, 4) of the repair man; each with its
        // distance from the position sent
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
                    boolean his = MainEndpoints.text(order, "repairManCode").equals(MainEndpoints.text(body, "repairManCode"));
                    if (status.equals("2") ? code.equals("2") && (his || MainEndpoints.text(body, "dispatchMode").equals("1")
                            || MainEndpoints.text(body, "type").equals("06"))
                            : (code.equals("3") || code.equals("4")) && his) {
                        JsonObject row = order.deepCopy();
                        row.addProperty("distance", distance(body, order));
                        list.add(row);
                    }
                }
            }
            return Backend.micro(list);
        });

        // a work order the repair man makes himself (the new-order popup, sent as received): his, and
        // as he makes it at the customer's side, under repair from now on (4), as the app opens its
        // submit screen at once
        b.post("/yd-aftersales/repairorder/createOrderV1", req -> {
            JsonObject order = req.json().getAsJsonObject().deepCopy();
            long id = b.nextId();
            order.addProperty("id", String.valueOf(id));
            order.addProperty("orderCode", "RO" + id);
            order.addProperty("statusCode", "4");
            order.addProperty("storeCode", MainEndpoints.text(order, "serviceCode"));
            // the row as the lists show it: status, source and type in words
            order.addProperty("orderStatus", STATUSES.get("4"));
            order.addProperty("orderSource", "自建");
            int type = order.get("orderType").getAsInt();
            order.addProperty("orderType", TYPES[type > 0 && type < TYPES.length ? type : 5]);
            // the other fields of an order answer: made now, served on the spot; the customer, his
            // vehicle and the fault come later, and the back office has made no remark
            String now = ToolEndpoints.now();
            order.addProperty("createTime", now);
            order.addProperty("resuceTime", now);
            order.addProperty("mtcStartTime", now);
            order.addProperty("repairUserId", MainEndpoints.text(b.find("users", "empCode", MainEndpoints.text(order, "repairManCode")), "id"));
            for (String f : new String[]{"customerName", "customerPhone", "address", "vinNumber", "motorcycleType",
                    "faultReson", "faultDescription", "faultDescriptionPic", "repairType", "otherRemark"}) {
                order.addProperty(f, MainEndpoints.text(order, f));
            }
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

        // an order handed to a repair man, returned, given a new time, updated or closed: the order
        // (by id) takes the fields sent, its status code the one sent and the status in words that
        // goes with it; it keeps its type in words (the lists show it so) when the type's code is sent
        for (String path : new String[]{"updateOrderAssign", "orderReturn", "updateOrderTime", "updateOrder", "closeOrder"}) {
            b.post("/yd-aftersales/repairorder/" + path, req -> {
                JsonObject body = req.json().getAsJsonObject();
                JsonObject order = b.find("workOrders", "id", MainEndpoints.text(body, "id"));
                JsonObject queued = path.equals("closeOrder") ? b.find("queueorders", "id", MainEndpoints.text(body, "id")) : null;
                if (order == null && queued != null) {
                    // an arrival order of the store part closes the same path (as StoreEndpoints)
                    queued.addProperty("orderStatus", Integer.parseInt(MainEndpoints.text(body, "orderStatus")));
                    queued.addProperty("operatCode", MainEndpoints.text(body, "operatCode"));
                    return Backend.micro(null);
                }
                if (order == null) {
                    return Backend.error(500, "工单不存在");
                }
                synchronized (b.table("workOrders")) {
                    for (String key : body.keySet()) {
                        if (key.equals("orderType")) {
                            continue;
                        }
                        order.add(key.equals("orderStatus") ? "statusCode" : key, body.get(key));
                    }
                    // a code the app names no word for (a paused order's 16) keeps the word
                    order.addProperty("orderStatus", STATUSES.getOrDefault(MainEndpoints.text(order, "statusCode"), MainEndpoints.text(order, "orderStatus")));
                }
                return Backend.micro(null);
            });
        }

        // the completion screen: the order by its code, and (as the queue orders are read) by id,
        // with its status and type as codes
        b.get("/yd-aftersales/repairorder/findByOrderCode/{code}", req -> {
            JsonObject order = b.find("workOrders", "orderCode", req.path("code"));
            return order == null ? Backend.error(500, "工单不存在") : Backend.micro(order);
        });
        b.get("/yd-aftersales/queueorder/getOrderDetailById/{id}", req -> {
            JsonObject order = b.find("workOrders", "id", req.path("id"));
            if (order == null) {
                // a queue order of the store part (StoreEndpoints answers the same path)
                JsonObject queued = b.find("queueorders", "id", req.path("id"));
                return queued == null ? Backend.error(500, "工单不存在") : Backend.micro(queued);
            }
            JsonObject coded = order.deepCopy();
            coded.addProperty("orderStatus", Integer.parseInt(MainEndpoints.text(order, "statusCode")));
            coded.addProperty("orderType", Arrays.asList(TYPES).indexOf(MainEndpoints.text(order, "orderType")));
            coded.addProperty("orderSource", Arrays.asList(SOURCES).indexOf(MainEndpoints.text(order, "orderSource")));
            return Backend.micro(coded);
        });

        // a part's bar code (bind code or one-item-one-code): free unless an order's part holds it
        b.get("/yd-aftersales/repairorderentry/findByBarCode", req -> {
            JsonArray orders = b.table("workOrders");
            synchronized (orders) {
                for (JsonElement o : orders) {
                    JsonArray parts = o.getAsJsonObject().getAsJsonArray("repairOrderEntrys");
                    for (int i = 0; parts != null && i < parts.size(); i++) {
                        if (req.query("barCode").equals(MainEndpoints.text(parts.get(i).getAsJsonObject(), "barCode"))) {
                            return Backend.error(500, "该码已被使用");
                        }
                    }
                }
            }
            return Backend.micro("");
        });

        // the part (and its category) a bar code was issued for
        b.get("/yd-aftersales/appraise/getPartIdByBarCode", req -> {
            JsonObject part = b.find("partBarCodes", "barCode", req.query("barCode"));
            return part == null ? Backend.error(500, "未查询到配件信息") : Backend.micro(part);
        });

        // a battery by its serial (table "batteries"): its charging code (batteryNo, the code of its
        // item in the catalogue, StoreEndpoints' "items") with the item's name and old code
        b.get("/yst/ydsale/battery/getBatteryByCode", req -> {
            JsonObject battery = b.find("batteries", "batteryCode", req.query("batteryCode"));
            if (battery == null) {
                return Backend.error(500, "该电池序列号不存在");
            }
            JsonObject item = b.find("items", "itemCode", MainEndpoints.text(battery, "batteryNo"));
            JsonObject answer = battery.deepCopy();
            answer.addProperty("batteryName", MainEndpoints.text(item, "itemName"));
            answer.addProperty("itemCodeOld", MainEndpoints.text(item, "itemCodeOld"));
            return Backend.micro(answer);
        });

        // the warranty appraisal of a part scanned on an order: under warranty while the vehicle's
        // sale date plus the part's warranty months (the catalogue's deadline) has not passed; the
        // history overflows once the vehicle's other orders replaced the part under warranty twice
        b.get("/yd-aftersales/appraise/appraiseByVinNumberAndBarCodeAndPartId", req -> {
            JsonObject vehicle = b.find("vehicles", "vinNumber", req.query("vinNumber"));
            if (vehicle == null) {
                return Backend.error(500, "未查询到车辆信息");
            }
            String months = "";
            for (JsonElement series : b.table("partSeries")) {
                for (JsonElement category : series.getAsJsonObject().getAsJsonArray("categoryList")) {
                    for (JsonElement part : category.getAsJsonObject().getAsJsonArray("repairParts")) {
                        if (MainEndpoints.text(part.getAsJsonObject(), "id").equals(req.query("partId"))) {
                            months = MainEndpoints.text(part.getAsJsonObject(), "deadline");
                        }
                    }
                }
            }
            String sold = MainEndpoints.text(vehicle, "saleDate");
            boolean result = !months.isEmpty() && sold.length() >= 10
                    && !LocalDate.parse(sold.substring(0, 10)).plusMonths(Long.parseLong(months)).isBefore(LocalDate.now());
            int replaced = 0;
            JsonArray orders = b.table("workOrders");
            synchronized (orders) {
                for (JsonElement o : orders) {
                    JsonArray parts = o.getAsJsonObject().getAsJsonArray("repairOrderEntrys");
                    boolean other = !MainEndpoints.text(o.getAsJsonObject(), "id").equals(req.query("orderId"))
                            && MainEndpoints.text(o.getAsJsonObject(), "vinNumber").equals(req.query("vinNumber"));
                    for (int i = 0; other && parts != null && i < parts.size(); i++) {
                        JsonObject part = parts.get(i).getAsJsonObject();
                        if (MainEndpoints.text(part, "partId").equals(req.query("partId")) && "true".equals(MainEndpoints.text(part, "isGuarantee"))) {
                            replaced++;
                        }
                    }
                }
            }
            JsonObject appraisal = new JsonObject();
            appraisal.addProperty("result", result);
            appraisal.addProperty("historyOverflow", replaced >= 2);
            appraisal.addProperty("reason", result ? "" : "配件已超出三包期");
            return Backend.micro(appraisal);
        });

        // the vehicles bound to the customer's phone (WeChat); the sales vouchers by phone are
        // ToolEndpoints'
        b.get("/yd-aftersales/uservehicle/getVinListByPhone/{phone}", req ->
                Backend.micro(MessageEndpoints.rows(b, "vehicles", "custPhone", req.path("phone"))));

        // after completion: the customer is told (a push), or the order goes back
        b.get("/yd-aftersales/repairorder/repairPush/{id}", req ->
                b.find("workOrders", "id", req.path("id")) == null ? Backend.error(500, "工单不存在") : Backend.micro("推送成功"));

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

        // the vehicle brands (the brand picker of an order's vehicle)
        b.get("/yd-aftersales/carbrand/list", req -> Backend.micro(b.table("carBrands")));
    }

    /**
     * The distance from the position sent (latitude, longitude; "" before the phone has one) to the
     * order's place (none on an order made on the spot), worded as the app words one: "1.53km"
     * beyond 1000 m, "850.0m" within.
     */
    private static String distance(JsonObject body, JsonObject order) {
        if (MainEndpoints.text(body, "latitude").isEmpty() || MainEndpoints.text(body, "longitude").isEmpty()
                || MainEndpoints.text(order, "latitude").isEmpty() || MainEndpoints.text(order, "longitude").isEmpty()) {
            return "";
        }
        double lat1 = Math.toRadians(body.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(order.get("latitude").getAsDouble());
        double dLng = Math.toRadians(order.get("longitude").getAsDouble() - body.get("longitude").getAsDouble());
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        double m = 2 * 6371000 * Math.asin(Math.sqrt(a));
        return m > 1000 ? String.format("%.2fkm", m / 1000) : String.format("%.1fm", m);
    }

    /** The order statuses in words by their code (OrderUtils.getOrderStatus, MeOrderDetailEntity.getOrderStatus). */
    private static final Map<String, String> STATUSES = Map.of("1", "待派单", "2", "待接单", "3", "已接单", "4", "维修开始",
            "5", "已完成", "6", "已评价", "7", "已关闭", "8", "已取消", "9", "已评价", "17", "审核中");

    /** The order types by their code (OrderUtils.getOrderType). */
    private static final String[] TYPES = {"", "道路", "预约", "上门", "400", "其他", "叫号"};

    /** The order sources by their code (OrderUtils.getOrderSource). */
    private static final String[] SOURCES = {"", "微信", "自建", "PC", "2C"};

    /** A 1x1 PNG: the picture the QR code stands in with. */
    private static final String PIXEL =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==";
}
