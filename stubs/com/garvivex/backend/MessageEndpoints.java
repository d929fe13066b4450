// Part of the backend stand-in (see Backend): the endpoints of the message module, standing in for the
// servers' order messages (order circulation), notices, study-centre notices, quality and
// three-guarantee messages, with their unread counts and read marks.
package com.garvivex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MessageEndpoints implements Backend.Endpoints {

    @Override
    public void register(Backend b) {
        b.seed("message.json");
        // an order message gives the time of the settlement order it names (MeEndpoints' meOrders)
        for (JsonElement m : b.table("orderMessages")) {
            JsonObject order = b.find("meOrders", "id", MeEndpoints.text(m.getAsJsonObject(), "orderId"));
            if (order != null) {
                m.getAsJsonObject().addProperty("orderCreateTime", MeEndpoints.text(order, "createTime"));
            }
        }

        // order messages of a repair man, a page at a time (the app reads code 0 here)
        b.get("/yd-aftersales/ordercirculation/findByCode", req ->
                Backend.ntt(page(rows(b, "orderMessages", "repairManCode", req.query("repairManCode")), req.query("page"), req.query("limit"))));
        b.get("/yd-aftersales/ordercirculation/findById/{id}", req ->
                Backend.micro(b.find("orderMessages", "id", req.path("id"))));
        b.get("/yd-aftersales/ordercirculation/getCountRead/{repairManCode}", req -> {
            JsonObject count = new JsonObject();
            count.addProperty("count", String.valueOf(unread(rows(b, "orderMessages", "repairManCode", req.path("repairManCode")), "readStatus", "0")));
            return Backend.micro(count);
        });
        // read marks: one id (GET, the detail screen), a list of ids (POST), or all of a repair man
        b.get("/yd-aftersales/ordercirculation/updateByIds", req -> {
            for (String id : req.query("ids").split(",")) {
                markRead(b.find("orderMessages", "id", id), "readStatus");
            }
            return Backend.micro("success");
        });
        b.post("/yd-aftersales/ordercirculation/updateByIds", req -> {
            for (JsonElement id : req.json().getAsJsonArray()) {
                markRead(b.find("orderMessages", "id", id.getAsString()), "readStatus");
            }
            return Backend.ntt("success");
        });
        b.get("/yd-aftersales/ordercirculation/allOrderRead/{repairManCode}", req -> {
            for (JsonElement row : rows(b, "orderMessages", "repairManCode", req.path("repairManCode"))) {
                markRead(row.getAsJsonObject(), "readStatus");
            }
            return Backend.ntt("success");
        });

        // notices (the table the main screen's must-read notice comes from); status 1 once the
        // repair man has read it
        b.get("/yd-aftersales/notice/queryPage", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement n : b.table("notices")) {
                JsonObject notice = n.getAsJsonObject().deepCopy();
                notice.addProperty("status", readBy(notice, req.query("repairManCode")) ? 1 : 0);
                notice.remove("readers");
                list.add(notice);
            }
            return Backend.ntt(page(list, req.query("page"), req.query("limit")));
        });

        // study centre notices of a repair man (code 0 on the list)
        b.get("/yd-aftersales/studyNoticeCirculation/list", req ->
                Backend.ntt(page(rows(b, "studyNotices", "repairManCode", req.query("repairManCode")), req.query("page"), req.query("limit"))));
        b.get("/yd-aftersales/studyNoticeCirculation/getUnReadNum", req ->
                Backend.micro(String.valueOf(unread(rows(b, "studyNotices", "repairManCode", req.query("repairManCode")), "status", "0"))));
        b.get("/yd-aftersales/studyNoticeCirculation/readNoticeById", req -> {
            markRead(b.find("studyNotices", "id", req.query("id")), "status");
            return Backend.ntt(null);
        });
        b.get("/yd-aftersales/studyNoticeCirculation/readAll", req -> {
            for (JsonElement row : rows(b, "studyNotices", "repairManCode", req.query("repairManCode"))) {
                markRead(row.getAsJsonObject(), "status");
            }
            return Backend.ntt(null);
        });

        // quality messages, by the mobile number they were sent to
        b.get("/yd-quality/qualityMessage/page", req ->
                Backend.ntt(page(rows(b, "qualityMessages", "mobile", req.query("mobile")), req.query("page"), req.query("limit"))));
        b.post("/yd-quality/qualityMessage/read", req -> {
            JsonObject message = b.find("qualityMessages", "id", req.json().getAsJsonObject().get("id").getAsString());
            if (message != null) {
                message.addProperty("hasRead", true);
            }
            return Backend.ntt(null);
        });
        b.post("/yd-quality/qualityMessage/readAll", req -> {
            for (JsonElement row : rows(b, "qualityMessages", "mobile", MainEndpoints.text(b.user(req), "mobile"))) {
                row.getAsJsonObject().addProperty("hasRead", true);
            }
            return Backend.ntt(null);
        });

        // three-guarantee messages of the signed-in user
        b.get("/yd-guarantee/app/guaranteeMessage/mine", req ->
                Backend.ntt(page(rows(b, "sanbaoMessages", "empCode", MainEndpoints.text(b.user(req), "empCode")), req.query("page"), req.query("limit"))));
        b.post("/yd-guarantee/app/guaranteeMessage/read", req -> {
            JsonObject message = b.find("sanbaoMessages", "id", req.query("id"));
            if (message != null) {
                message.addProperty("hasRead", true);
            }
            return Backend.ntt(null);
        });
        b.post("/yd-guarantee/app/guaranteeMessage/readAll", req -> {
            for (JsonElement row : rows(b, "sanbaoMessages", "empCode", MainEndpoints.text(b.user(req), "empCode"))) {
                row.getAsJsonObject().addProperty("hasRead", true);
            }
            return Backend.ntt(null);
        });
    }

    /** The rows of the table whose field has the value. */
    static JsonArray rows(Backend b, String table, String field, String value) {
        JsonArray found = new JsonArray();
        JsonArray rows = b.table(table);
        synchronized (rows) {
            for (JsonElement row : rows) {
                if (MainEndpoints.text(row.getAsJsonObject(), field).equals(value)) {
                    found.add(row);
                }
            }
        }
        return found;
    }

    /** Page (from 1) of the rows, limit rows a page. */
    static JsonArray page(JsonArray rows, String page, String limit) {
        int p = page == null ? 1 : Integer.parseInt(page);
        int l = limit == null ? rows.size() : Integer.parseInt(limit);
        JsonArray out = new JsonArray();
        for (int i = (p - 1) * l; i < Math.min(rows.size(), p * l); i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    /** How many of the rows have the flag at its unread value ("0", or "false" for hasRead). */
    static int unread(JsonArray rows, String flag, String unreadValue) {
        int n = 0;
        for (JsonElement row : rows) {
            if (MainEndpoints.text(row.getAsJsonObject(), flag).equals(unreadValue)) {
                n++;
            }
        }
        return n;
    }

    private static void markRead(JsonObject row, String flag) {
        if (row != null) {
            row.addProperty(flag, 1);
        }
    }

    private static boolean readBy(JsonObject notice, String empCode) {
        JsonArray readers = notice.getAsJsonArray("readers");
        if (readers != null) {
            for (JsonElement reader : readers) {
                if (reader.getAsString().equals(empCode)) {
                    return true;
                }
            }
        }
        return false;
    }
}
