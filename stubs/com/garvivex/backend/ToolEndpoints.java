// Part of the backend stand-in (see Backend): the endpoints of the look-up and return tools, standing in for
// the servers' tool menu, vehicle information look-up and repair history, and the returned-parts
// (返件) orders: the list, a draft order that scanned parts join, the order it becomes, and its logistics.
package com.garvivex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class ToolEndpoints implements Backend.Endpoints {

    @Override
    public void register(Backend b) {
        b.seed("toolA.json");

        // CommonService.getTools: the tool menu, module by module
        b.get("/yd-aftersales/toolItem/list", req -> Backend.ntt(b.table("toolItems")));

        // ErrorModeActivity: vehicle types with their series, as the part catalogue (tables
        // "partTypes", "partSeries") holds them
        b.get("/yd-aftersales/repairtype/findTypeAndSeries", req -> {
            JsonArray types = new JsonArray();
            for (JsonElement t : b.table("partTypes")) {
                JsonObject type = t.getAsJsonObject().deepCopy();
                JsonArray series = new JsonArray();
                for (JsonElement s : b.table("partSeries")) {
                    if (MainEndpoints.text(s.getAsJsonObject(), "typeId").equals(MainEndpoints.text(type, "id"))) {
                        JsonObject one = new JsonObject();
                        one.add("series", s.getAsJsonObject().get("series"));
                        series.add(one);
                    }
                }
                type.add("repairSeries", series);
                types.add(type);
            }
            return Backend.micro(types);
        });

        // warranty look-up: the warranty record of a part by its bar code; the motor number comes with
        // the sale voucher of the vehicle (getSaleVoucherByVin, answered by StoreEndpoints from the
        // sold vehicles), so the sold vehicles carry their motor numbers
        b.get("/yd-aftersales/appraise/getGuaranteePartByBarCode", req -> {
            JsonObject record = b.find("partGuarantees", "barCode", req.query("barCode"));
            return record == null ? Backend.error(500, "未查询到三包信息") : Backend.ntt(record);
        });
        for (JsonElement motor : b.table("motors")) {
            JsonObject vehicle = b.find("vehicles", "vinNumber", motor.getAsJsonObject().get("vinNumber").getAsString());
            if (vehicle != null) {
                vehicle.add("motorNumber", motor.getAsJsonObject().get("motorNumber"));
            }
        }

        // the repair detail (getOrderDetailById answers it from the history's orders) carries the
        // store, the customer, the vehicle's brand and battery state and the charges of the repair
        for (JsonElement e : b.table("repairDetails")) {
            JsonObject order = b.find("orders", "orderCode", e.getAsJsonObject().get("orderCode").getAsString());
            if (order != null) {
                for (java.util.Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                    order.add(field.getKey(), field.getValue());
                }
                JsonObject store = b.find("stores", "storeCode", order.get("storeCode").getAsString());
                order.addProperty("storeName", store == null ? "" : store.get("storeName").getAsString());
                order.add("customerName", order.get("custName"));
                order.add("customerPhone", order.get("custPhone"));
            }
        }

        // CarTypeSearchModel.getProduct: the sold vehicles matching the VIN, the motor number or the
        // owner's phone that the app sent (an empty field matches anything), with their store's name
        b.get("/yd-foreign/app/repair/quality/getProduct", req -> {
            JsonArray found = new JsonArray();
            JsonArray vehicles = b.table("vehicles");
            synchronized (vehicles) {
                for (JsonElement e : vehicles) {
                    JsonObject v = e.getAsJsonObject();
                    JsonObject motor = b.find("motors", "vinNumber", v.get("vinNumber").getAsString());
                    if (matches(v, "vinNumber", req.query("vinNumber")) && matches(v, "custPhone", req.query("phone"))
                            && (matches(v, "machineno", req.query("motorNumber"))
                            || motor != null && matches(motor, "motorNumber", req.query("motorNumber")))) {
                        JsonObject hit = v.deepCopy();
                        JsonObject store = v.has("storeCode") ? b.find("stores", "storeCode", v.get("storeCode").getAsString()) : null;
                        hit.addProperty("storeName", store == null ? "" : store.get("storeName").getAsString());
                        found.add(hit);
                    }
                }
            }
            return Backend.ntt(found);
        });

        // the owner's sale vouchers by phone
        b.get("/yd-foreign/app/repair/quality/getSaleVoucherByPhone", req -> {
            JsonArray found = new JsonArray();
            JsonArray vehicles = b.table("vehicles");
            synchronized (vehicles) {
                for (JsonElement e : vehicles) {
                    if (e.getAsJsonObject().get("custPhone").getAsString().equals(req.query("phone"))) {
                        found.add(e);
                    }
                }
            }
            return Backend.ntt(found);
        });

        // the batteries bound to the vehicles of the VINs (comma separated) or of the owner's phone
        b.get("/yd-aftersales/repairorder/getBatteryForCarInfo", req -> batteries(b, req.query("vinNumber"), req.query("customerPhone")));
        b.get("/yd-sale/retailBatteryBind/getBatteryForCarInfo", req -> batteries(b, req.query("vinNumber"), null));

        // a vehicle's repair history: the repair orders of that VIN
        b.get("/yd-aftersales/repairorder/getVehicleRepairOrder", req -> {
            JsonArray found = new JsonArray();
            JsonArray orders = b.table("orders");
            synchronized (orders) {
                for (JsonElement e : orders) {
                    JsonObject order = e.getAsJsonObject();
                    if (order.get("vinNumber").getAsString().equals(req.query("vin"))) {
                        JsonObject repair = order.deepCopy();
                        JsonObject store = b.find("stores", "storeCode", order.get("storeCode").getAsString());
                        repair.addProperty("orderTime", order.get("createTime").getAsString());
                        repair.addProperty("serviceCode", order.get("storeCode").getAsString());
                        repair.addProperty("storeName", store == null ? "" : store.get("storeName").getAsString());
                        found.add(repair);
                    }
                }
            }
            return Backend.ntt(found);
        });

        // CarMatchSearchModel: an old part code to its material code, and the vehicle types a part fits
        b.get("/yd-guarantee/material/getNewCode", req -> {
            JsonObject code = b.find("materialCodes", "oldCode", req.query("oldCode"));
            return code == null ? Backend.error(500, "未查询到配件信息") : Backend.micro(code.get("newCode").getAsString());
        });
        b.get("/api-product/product/categoryPart/page", req -> {
            JsonArray found = new JsonArray();
            JsonArray fits = b.table("partCarTypes");
            synchronized (fits) {
                for (JsonElement e : fits) {
                    if (e.getAsJsonObject().get("productCode").getAsString().equals(req.query("productCode"))) {
                        found.add(e);
                    }
                }
            }
            return Backend.resp(found);
        });

        // the signed-in user's store's returned-parts orders, newest first, a page of "pageSize"
        // (10 if not sent) at page "current"
        b.get("/yd-guarantee/app/returnOrder/page", req -> {
            JsonArray page = new JsonArray();
            String store = storeOf(b, req);
            JsonArray all = b.table("returnOrders");
            int current = req.query("current") == null ? 1 : Integer.parseInt(req.query("current"));
            int size = req.query("pageSize") == null ? 10 : Integer.parseInt(req.query("pageSize"));
            int skip = (current - 1) * size;
            synchronized (all) {
                for (int i = all.size() - 1; i >= 0 && page.size() < size; i--) {
                    JsonObject o = all.get(i).getAsJsonObject();
                    if (matches(o, "orderState", req.query("orderState")) && matches(o, "orderCode", req.query("orderCode"))
                            && matches(o, "storeCode", store) && skip-- <= 0) {
                        page.add(o);
                    }
                }
            }
            return Backend.ntt(page);
        });
        // how the signed-in user's store returns parts (0: by base, 1: to the nearest base)
        b.get("/yd-guarantee/app/dealerReturnType", req -> Backend.ntt(returnType(b, b.user(req))));
        b.get("/yd-guarantee/app/returnOrder/count", req -> {
            int n = 0;
            String store = storeOf(b, req);
            JsonArray all = b.table("returnOrders");
            synchronized (all) {
                for (JsonElement e : all) {
                    if (matches(e.getAsJsonObject(), "orderState", req.query("orderState"))
                            && matches(e.getAsJsonObject(), "orderCode", req.query("orderCode"))
                            && matches(e.getAsJsonObject(), "storeCode", store)) {
                        n++;
                    }
                }
            }
            return Backend.ntt(n);
        });
        b.get("/yd-guarantee/app/returnOrder/findById/{id}", req -> {
            JsonObject order = b.find("returnOrders", "id", req.path("id"));
            return order == null ? Backend.error(500, "返件单不存在") : Backend.ntt(order);
        });
        // BackInventoryDetailViewModel: the parts of an order, and the region's replies on them
        b.get("/yd-guarantee/app/returnOrder/{id}/returnPart/list", req -> Backend.ntt(MessageEndpoints.rows(b, "returnParts", "returnOrderId", req.path("id"))));
        b.get("/yd-guarantee/app/returnOrder/{id}/confirmRecord/list", req -> {
            JsonArray records = new JsonArray();
            for (JsonElement e : MessageEndpoints.rows(b, "confirmRecords", "returnOrderId", req.path("id"))) {
                JsonObject record = e.getAsJsonObject().deepCopy();
                JsonArray entries = MessageEndpoints.rows(b, "confirmEntries", "confirmRecordId", record.get("id").getAsString());
                record.addProperty("confirmCount", entries.size());
                record.addProperty("overview", names(entries));
                records.add(record);
            }
            return Backend.ntt(records);
        });
        // the dealer an order is settled with, changed on its detail
        b.post("/yd-guarantee/app/returnOrder/edit", req -> {
            JsonObject sent = req.json().getAsJsonObject();
            JsonObject order = b.find("returnOrders", "id", sent.get("id").getAsString());
            if (order == null) {
                return Backend.error(500, "返件单不存在");
            }
            order.add("balanceDealerCode", sent.get("balanceDealerCode"));
            order.add("balanceDealerName", sent.get("balanceDealerName"));
            return Backend.ntt(true);
        });
        b.post("/yd-guarantee/app/returnOrder/delete", req -> {
            JsonObject order = b.find("returnOrders", "id", req.query("returnOrderId"));
            if (order == null) {
                return Backend.error(500, "返件单不存在");
            }
            JsonArray all = b.table("returnOrders");
            synchronized (all) {
                all.remove(order);
            }
            return Backend.ntt("success");
        });

        // the factory bases parts are returned to
        b.get("/yd-guarantee/base/list", req -> Backend.ntt(b.table("bases")));
        // the dealers a store's returns may be settled with
        b.get("/yd-guarantee/app/getDealersByStoreCode/{storeCode}", req -> {
            JsonArray found = new JsonArray();
            JsonArray dealers = b.table("dealers");
            synchronized (dealers) {
                for (JsonElement e : dealers) {
                    if (e.getAsJsonObject().get("storeCode").getAsString().equals(req.path("storeCode"))) {
                        found.add(e);
                    }
                }
            }
            return Backend.ntt(found);
        });
        // the remark of an order, or of the draft (form fields)
        b.post("/yd-guarantee/app/returnOrder/fillRemark", req -> remark(b, "returnOrders", req.form(), "returnOrderId"));
        b.post("/yd-guarantee/app/returnPartTemp/fillRemark", req -> remark(b, "returnTemps", req.form(), "tempId"));

        // the draft (temp) order that scanned parts join before it is generated
        b.post("/yd-guarantee/app/returnOrderTemp/add", req -> {
            JsonObject temp = new JsonObject();
            temp.addProperty("id", b.nextId());
            temp.addProperty("orderType", req.query("orderType") == null ? "1" : req.query("orderType"));
            JsonObject user = b.user(req);
            temp.addProperty("returnType", returnType(b, user));
            temp.addProperty("createTime", now());
            // made by the signed-in user, for his store and the store's dealer
            if (user != null) {
                temp.add("createName", user.get("empName"));
                JsonObject store = b.find("stores", "storeCode", user.get("storeCode").getAsString());
                JsonObject dealer = b.find("dealers", "storeCode", user.get("storeCode").getAsString());
                temp.add("storeCode", user.get("storeCode"));
                temp.add("storeName", store == null ? null : store.get("storeName"));
                temp.add("dealerCode", dealer == null ? null : dealer.get("buCode"));
                temp.add("dealerName", dealer == null ? null : dealer.get("buName"));
            }
            b.insert("returnTemps", temp);
            return Backend.ntt(temp);
        });
        b.get("/yd-guarantee/app/returnOrderTemp/recent", req -> {
            JsonArray temps = b.table("returnTemps");
            synchronized (temps) {
                return Backend.ntt(temps.size() == 0 ? null : temps.get(temps.size() - 1));
            }
        });
        b.get("/yd-guarantee/app/returnOrderTemp/{tempId}/returnParts", req -> Backend.ntt(MessageEndpoints.rows(b, "returnParts", "tempId", req.path("tempId"))));
        // a scanned bar code joins the draft as a part to return (or not to return)
        b.post("/yd-guarantee/app/returnOrderTemp/{tempId}/returnPart", req -> scanPart(b, req, true));
        b.post("/yd-guarantee/app/returnOrderTemp/{tempId}/notReturnPart", req -> scanPart(b, req, false));
        // a part of the draft marked again to be returned or not (the re-appraisal of a scanned part)
        b.post("/yd-guarantee/app/returnPartTemp/{id}/return", req -> markPart(b, req.path("id"), true));
        b.post("/yd-guarantee/app/returnPartTemp/{id}/notReturn", req -> markPart(b, req.path("id"), false));
        // a part scanned for the inventory: its warranty record; one already scanned into this draft
        // comes back as a failure that carries the record with the draft part's id
        b.post("/yd-guarantee/app/returnOrderTemp/{tempId}/scanPartBarCode", req -> {
            JsonObject record = b.find("partGuarantees", "barCode", req.query("barCode"));
            if (record == null) {
                return Backend.error(500, "未查询到三包信息");
            }
            for (JsonElement e : MessageEndpoints.rows(b, "returnParts", "tempId", req.path("tempId"))) {
                if (e.getAsJsonObject().get("barCode").getAsString().equals(req.query("barCode"))) {
                    JsonObject answer = Backend.error(500, "该配件已扫描");
                    JsonObject data = record.deepCopy();
                    data.add("id", e.getAsJsonObject().get("id"));
                    answer.add("data", data);
                    return answer;
                }
            }
            return Backend.ntt(record);
        });

        // the dealer (and base) the draft is settled with
        b.post("/yd-guarantee/app/returnOrderTemp/{tempId}/update", req -> {
            JsonObject temp = b.find("returnTemps", "id", req.path("tempId"));
            if (temp == null) {
                return Backend.error(500, "返件单不存在");
            }
            for (java.util.Map.Entry<String, JsonElement> field : req.json().getAsJsonObject().entrySet()) {
                temp.add(field.getKey(), field.getValue());
            }
            return Backend.ntt(true);
        });
        b.post("/yd-guarantee/app/returnOrderTemp/{tempId}/generate", req -> {
            JsonObject temp = b.find("returnTemps", "id", req.path("tempId"));
            if (temp == null) {
                return Backend.error(500, "返件单不存在");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", b.nextId());
            order.addProperty("orderCode", "FJ" + order.get("id").getAsString());
            order.addProperty("orderState", 0);
            order.addProperty("createTime", now());
            order.addProperty("tempId", req.path("tempId"));
            for (String field : new String[]{"balanceDealerCode", "balanceDealerName", "baseCode", "returnBaseCode", "orderType",
                    "returnType", "remark", "createName", "storeCode", "storeName", "dealerCode", "dealerName"}) {
                if (temp.has(field)) {
                    order.add(field, temp.get(field));
                }
            }
            // the draft's parts make up the order; it goes to its base, or to the bases of its parts
            JsonArray parts = MessageEndpoints.rows(b, "returnParts", "tempId", req.path("tempId"));
            java.util.Set<String> bases = new java.util.LinkedHashSet<>();
            for (JsonElement e : parts) {
                e.getAsJsonObject().addProperty("returnOrderId", order.get("id").getAsString());
                JsonElement code = temp.has("baseCode") && !temp.get("baseCode").isJsonNull() ? temp.get("baseCode")
                        : e.getAsJsonObject().get("returnBaseCode");
                JsonObject base = code == null || code.isJsonNull() ? null : b.find("bases", "code", code.getAsString());
                if (base != null) {
                    bases.add(base.get("shortName").getAsString());
                }
            }
            order.addProperty("partNumber", parts.size());
            order.addProperty("overview", names(parts));
            order.addProperty("baseName", String.join("、", bases));
            b.insert("returnOrders", order);
            JsonArray temps = b.table("returnTemps");
            synchronized (temps) {
                temps.remove(temp);
            }
            return Backend.ntt(true);
        });

        // the region's reply on the parts of an order (confirm record) and the store's confirmation of it
        b.get("/yd-guarantee/app/confirmRecord/{id}/detail", req -> {
            JsonObject record = b.find("confirmRecords", "id", req.path("id"));
            return record == null ? Backend.error(500, "确认单不存在") : Backend.ntt(record);
        });
        b.get("/yd-guarantee/app/confirmRecord/{id}/confirmRecordEntry/list", req ->
                Backend.ntt(MessageEndpoints.rows(b, "confirmEntries", "confirmRecordId", req.path("id"))));
        b.post("/yd-guarantee/app/confirmRecord/submit", req -> {
            JsonObject sent = req.json().getAsJsonObject();
            JsonObject record = b.find("confirmRecords", "id", sent.get("id").getAsString());
            if (record == null) {
                return Backend.error(500, "确认单不存在");
            }
            // each part of the order takes the state sent for it (1 agreed: 3 已确认, 2 rejected: 4 驳回),
            // and the order leaves 待确认 (3 处理完成, or 4 驳回 when a part is rejected)
            JsonObject order = b.find("returnOrders", "id", record.get("returnOrderId").getAsString());
            int orderState = 3;
            if (sent.has("entries")) {
                for (JsonElement e : sent.getAsJsonArray("entries")) {
                    JsonObject answer = e.getAsJsonObject();
                    JsonObject entry = b.find("confirmEntries", "id", answer.get("id").getAsString());
                    if (entry != null) {
                        entry.add("confirmState", answer.get("confirmState"));
                        entry.add("disposal", answer.get("disposal"));
                        for (JsonElement part : MessageEndpoints.rows(b, "returnParts", "returnOrderId", record.get("returnOrderId").getAsString())) {
                            if (matches(part.getAsJsonObject(), "barCode", entry.get("barCode").getAsString())) {
                                part.getAsJsonObject().addProperty("partState", answer.get("confirmState").getAsInt() + 2);
                            }
                        }
                        orderState = Math.max(orderState, answer.get("confirmState").getAsInt() + 2);
                    }
                }
            }
            if (order != null) {
                order.addProperty("orderState", orderState);
            }
            record.addProperty("confirmState", 1);
            // confirmed by the signed-in user
            JsonObject user = b.user(req);
            if (user != null) {
                record.add("confirmByName", user.get("empName"));
            }
            if (sent.has("confirmMsg")) {
                record.add("confirmMsg", sent.get("confirmMsg"));
            }
            record.addProperty("confirmTime", now());
            return Backend.ntt(null);
        });

        // logistics filled in for an order
        b.get("/yd-aftersales/expressCompany/list", req -> Backend.micro(b.table("expressCompanies")));
        // the courier's track of a waybill: the events it recorded for that number, none for a new one
        b.get("/yd-aftersales/kuaidi/queryTrack", req -> Backend.micro(MessageEndpoints.rows(b, "waybillTracks", "num", req.query("num"))));
        // the waybills of an order: added in a batch, listed, deleted one by one
        b.post("/yd-guarantee/app/returnOrder/addLogisticBatch", req -> {
            for (JsonElement e : req.json().getAsJsonArray()) {
                JsonObject waybill = e.getAsJsonObject().deepCopy();
                if (b.find("returnOrders", "id", waybill.get("returnOrderId").getAsString()) == null) {
                    return Backend.error(500, "返件单不存在");
                }
                waybill.addProperty("id", String.valueOf(b.nextId()));
                waybill.addProperty("source", "app");
                b.insert("logistics", waybill);
            }
            return Backend.ntt(true);
        });
        b.post("/yd-guarantee/app/returnOrder/listLogistic", req -> {
            JsonArray found = new JsonArray();
            JsonArray waybills = b.table("logistics");
            synchronized (waybills) {
                for (JsonElement e : waybills) {
                    if (e.getAsJsonObject().get("returnOrderId").getAsString().equals(req.query("returnOrderId"))) {
                        found.add(e);
                    }
                }
            }
            return Backend.ntt(found);
        });
        b.post("/yd-guarantee/app/returnOrder/delLogisticById", req -> {
            JsonObject waybill = b.find("logistics", "id", req.query("logisticId"));
            if (waybill == null || !waybill.get("returnOrderId").getAsString().equals(req.query("returnOrderId"))) {
                return Backend.error(500, "物流信息不存在");
            }
            JsonArray waybills = b.table("logistics");
            synchronized (waybills) {
                waybills.remove(waybill);
            }
            return Backend.ntt(true);
        });
        b.post("/yd-guarantee/app/returnOrder/fillLogistic", req -> {
            JsonObject order = b.find("returnOrders", "id", req.query("returnOrderId"));
            if (order == null) {
                return Backend.error(500, "返件单不存在");
            }
            order.addProperty("logisticCode", req.query("logisticCode"));
            order.addProperty("logisticCompany", req.query("logisticCompany"));
            order.addProperty("orderState", 1);
            return Backend.ntt(true);
        });
    }

    private static Object remark(Backend b, String table, java.util.Map<String, String> form, String idField) {
        JsonObject order = b.find(table, "id", form.get(idField));
        if (order == null) {
            return Backend.error(500, "返件单不存在");
        }
        order.addProperty("remark", form.get("remark"));
        return Backend.micro("success");
    }

    /** The return type that the dealer of the user's store set; to the nearest base (1) where none is set. */
    private static int returnType(Backend b, JsonObject user) {
        JsonObject dealer = user == null ? null : b.find("dealers", "storeCode", user.get("storeCode").getAsString());
        JsonObject setting = dealer == null ? null : b.find("dealerSettings", "dealerCode", dealer.get("buCode").getAsString());
        return setting == null ? 1 : setting.get("returnType").getAsInt();
    }

    private static Object markPart(Backend b, String id, boolean toReturn) {
        JsonObject part = b.find("returnParts", "id", id);
        if (part == null) {
            return Backend.error(500, "配件不存在");
        }
        part.addProperty("needReturn", toReturn);
        return Backend.ntt(part.get("id").getAsLong());
    }

    /** The part names of the rows, each once, as the app writes a draft's overview ("A、B"). */
    private static String names(JsonArray parts) {
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        for (JsonElement e : parts) {
            names.add(e.getAsJsonObject().get("partName").getAsString());
        }
        return String.join("、", names);
    }

    private static Object scanPart(Backend b, Backend.Req req, boolean toReturn) {
        JsonObject part = b.find("parts", "barCode", req.query("barCode"));
        if (part == null) {
            return Backend.error(500, "条码不存在");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", b.nextId());
        row.addProperty("tempId", req.path("tempId"));
        row.addProperty("returnOrderTempId", Long.parseLong(req.path("tempId")));
        row.addProperty("barCode", req.query("barCode"));
        row.addProperty("partId", part.get("id").getAsString());
        row.addProperty("materialCode", part.get("partCode").getAsString());
        row.addProperty("partName", part.get("partName").getAsString());
        row.addProperty("returnBaseCode", req.query("returnBaseCode"));
        row.addProperty("needReturn", toReturn);
        // with the part's warranty judgement, as the scan showed it
        JsonObject record = b.find("partGuarantees", "barCode", req.query("barCode"));
        for (String field : new String[]{"guaranteeSource", "systemAppraise"}) {
            if (record != null && record.has(field)) {
                row.add(field, record.get(field));
            }
        }
        b.insert("returnParts", row);
        return Backend.ntt(row);
    }

    private static Object batteries(Backend b, String vins, String phone) {
        JsonArray list = new JsonArray();
        JsonArray vehicles = b.table("vehicles");
        synchronized (vehicles) {
            for (JsonElement e : vehicles) {
                JsonObject v = e.getAsJsonObject();
                boolean byVin = vins != null && !vins.isEmpty() && Arrays.asList(vins.split(",")).contains(v.get("vinNumber").getAsString());
                boolean byPhone = (vins == null || vins.isEmpty()) && phone != null && phone.equals(v.get("custPhone").getAsString());
                if ((byVin || byPhone) && v.has("batteryCode")) {
                    JsonObject battery = new JsonObject();
                    battery.addProperty("vinNumber", v.get("vinNumber").getAsString());
                    battery.addProperty("bCode", v.get("batteryCode").getAsString());
                    list.add(battery);
                }
            }
        }
        JsonObject res = new JsonObject();
        res.add("listBattery", list);
        return Backend.micro(res);
    }

    /** The store of the signed-in user. */
    private static String storeOf(Backend b, Backend.Req req) {
        JsonObject user = b.user(req);
        return user == null ? null : user.get("storeCode").getAsString();
    }

    private static boolean matches(JsonObject row, String field, String wanted) {
        if (wanted == null || wanted.isEmpty()) {
            return true;
        }
        JsonElement v = row.get(field);
        return v != null && !v.isJsonNull() && v.getAsString().equals(wanted);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
