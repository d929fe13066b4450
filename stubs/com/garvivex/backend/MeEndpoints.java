// Part of the backend stand-in (see Backend): the endpoints of the "me" module, standing in for the
// servers' income and settlement orders, earnings summary, employee profile, branch information,
// invitation codes, bank card, notice flags, password change, feedback and account security.
// Seed rows: me.json (settlement orders "meOrders"); TODAY / YESTERDAY in their times are those days.
package com.garvivex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers the "me" module's handlers on the given Backend. It first seeds the meOrders table and
 * replaces the TODAY and YESTERDAY placeholders in each order's createTime and mtcFinishTime with
 * real dates. Those dates are computed once, here, and every handler reuses them, so "today" stays
 * the registration day until register runs again. The income, history and summary handlers select
 * orders by repairManCode through orders(); most then narrow them by the query's orderType,
 * orderStatus and splitStatus, and date each order by the first ten characters of its createTime.
 * The other handlers read and change the shared Backend tables in place, locking a table's array
 * while they loop over it, and wrap each reply with Backend.micro, Backend.ntt or Backend.error.
 */
public class MeEndpoints implements Backend.Endpoints {

    @Override
    public void register(Backend b) {
        b.seed("me.json");
        String today = LocalDate.now().toString();
        String yesterday = LocalDate.now().minusDays(1).toString();
        for (JsonElement row : b.table("meOrders")) {
            JsonObject order = row.getAsJsonObject();
            for (String f : new String[]{"createTime", "mtcFinishTime"}) {
                order.addProperty(f, text(order, f).replace("TODAY", today).replace("YESTERDAY", yesterday));
            }
        }

        // MeModel.getTodayOrder: the counters of the Me tab (today and this month)
        b.get("/yd-aftersales/myIncome", req -> {
            JsonObject out = new JsonObject();
            List<JsonObject> mine = orders(b, req.query("repairManCode"));
            int todayOrders = 0, monthOrders = 0;
            double todayIncome = 0, monthIncome = 0, todaySales = 0, monthSales = 0;
            for (JsonObject o : mine) {
                String day = day(o);
                if (day.startsWith(today.substring(0, 7))) {
                    monthOrders++;
                    monthIncome += number(o, "preIncome");
                    monthSales += number(o, "totalMoney");
                    if (day.equals(today)) {
                        todayOrders++;
                        todayIncome += number(o, "preIncome");
                        todaySales += number(o, "totalMoney");
                    }
                }
            }
            out.addProperty("todayOrders", todayOrders);
            out.addProperty("todayIncome", todayIncome);
            out.addProperty("todaySales", todaySales);
            out.addProperty("monthOrders", monthOrders);
            out.addProperty("monthIncome", monthIncome);
            out.addProperty("monthSales", monthSales);
            out.addProperty("rank", 1);
            return Backend.micro(out);
        });

        // the welfare area is shown to every employee the stand-in knows
        b.get("/yd-aftersales/allowanceConfig/checkShow1", req ->
                Backend.ntt(b.find("users", "empCode", req.query("empCode")) != null));

        // MeOrderModel.getTodayList: today's settlement orders with their totals
        b.get("/yd-aftersales/repairorder/getTodayOrderStatistics", req -> {
            JsonArray list = new JsonArray();
            double total = 0;
            for (JsonObject o : filter(orders(b, req.query("repairManCode")), req.query)) {
                if (day(o).equals(today)) {
                    list.add(o);
                    total += number(o, "preIncome");
                }
            }
            JsonObject out = new JsonObject();
            out.add("repairOrders", list);
            out.addProperty("orderTotalNum", list.size());
            out.addProperty("todayTotalPrice", String.format("%.2f", total));
            out.addProperty("totalMoney", String.format("%.2f", total));
            // read as NTTDTO, but the app checks code 200 here
            return Backend.micro(out);
        });

        // history: the orders between startTime and endTime (days), a page of them and the totals
        b.get("/yd-aftersales/repairorder/pageHistoryOrder", req -> {
            List<JsonObject> found = history(b, req.query);
            int limit = Integer.parseInt(or(req.query("limit"), "10"));
            int page = Integer.parseInt(or(req.query("page"), "1"));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
                out.add(found.get(i));
            }
            // the app takes code 0 as success for the page of orders
            return Backend.ntt(out);
        });
        b.get("/yd-aftersales/repairorder/getHistoryOrderStatistics", req -> {
            List<JsonObject> found = history(b, req.query);
            double total = 0;
            for (JsonObject o : found) {
                total += number(o, "preIncome");
            }
            JsonObject out = new JsonObject();
            out.addProperty("orderTotalNum", found.size());
            out.addProperty("totalMoney", String.format("%.2f", total));
            out.addProperty("monthTotalPrice", String.format("%.2f", total));
            return Backend.micro(out);
        });

        // MeOrderModel.getOrderDetail: one settlement order; RepairOrderDetailModel (tool): a repair of the history
        b.get("/yd-aftersales/repairorder/getOrderDetailById/{id}", req -> {
            JsonObject o = b.find("meOrders", "id", req.path("id"));
            o = o == null ? b.find("orders", "id", req.path("id")) : o;
            return o == null ? Backend.error(500, "工单不存在") : Backend.micro(o);
        });

        // earnings summary: per month (date "yyyy-MM") the sums of the employee's orders
        b.get("/yd-aftersales/orgSplitDetail/appSplitEmpAll", req -> {
            Map<String, JsonObject> months = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
            for (JsonObject o : filter(orders(b, req.query("repairManCode")), req.query)) {
                String ym = day(o).substring(0, 7);
                JsonObject m = months.computeIfAbsent(ym, k -> {
                    JsonObject n = new JsonObject();
                    n.addProperty("date", k);
                    return n;
                });
                for (String f : new String[]{"evaluatePrice", "servicePrice", "partPrice"}) {
                    m.addProperty(f, number(m, f) + number(o, f));
                }
                m.addProperty("totalPrice", number(m, "totalPrice") + number(o, "totalMoney"));
                m.addProperty("splitStatus", (int) number(o, "splitStatus"));
                m.addProperty("splitStatusS", text(o, "splitStatusS"));
            }
            return Backend.micro(months.values());
        });
        // the orders of one month of the summary
        b.get("/yd-aftersales/orgSplitDetail/appSplitEmpDetail", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject o : filter(orders(b, req.query("repairManCode")), req.query)) {
                if (req.query("ym") == null || day(o).startsWith(req.query("ym"))) {
                    found.add(o);
                }
            }
            int limit = Integer.parseInt(or(req.query("limit"), "10"));
            int page = Integer.parseInt(or(req.query("page"), "1"));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * limit; i < found.size() && i < page * limit; i++) {
                out.add(found.get(i));
            }
            // the app takes code 0 as success here, and pages by count
            JsonObject reply = Backend.ntt(out);
            reply.addProperty("count", found.size());
            return reply;
        });

        // EditUserInfoModel: the employee's profile, its change and the removal of a member
        b.get("/yd-user/employee1/findEmpById/{id}", req -> {
            JsonObject user = b.find("users", "id", req.path("id"));
            if (user == null) {
                return Backend.error(500, "人员不存在");
            }
            JsonObject out = user.deepCopy();
            if (!out.has("ccieInfo")) {
                // no certificates: an empty list in the JSON text the app parses (a null member would not be sent)
                out.addProperty("ccieInfo", "{\"arr\":[]}");
            }
            return Backend.micro(out);
        });
        b.post("/yst/yduser/employee1/saveEmpNameEmpPic", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject user = b.find("users", "id", text(body, "id"));
            if (user == null) {
                user = b.user(req);
            }
            if (user == null) {
                return Backend.error(500, "人员不存在");
            }
            for (String f : new String[]{"empName", "photo", "mobile"}) {
                if (body.has(f)) {
                    user.add(f, body.get(f));
                }
            }
            return Backend.micro(null);
        });
        b.post("/yst/yduser/employee1/deleteEmp", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonArray users = b.table("users");
            synchronized (users) {
                for (int i = 0; i < users.size(); i++) {
                    JsonObject u = users.get(i).getAsJsonObject();
                    if (text(u, "id").equals(text(body, "id")) || text(u, "empCode").equals(text(body, "empCode"))) {
                        users.remove(i);
                        return Backend.micro(null);
                    }
                }
            }
            return Backend.error(500, "人员不存在");
        });

        // BranchInfoModel: the store of a business unit, its change and the inspection
        b.get("/yd-user/org/orgStore/getStoreByBuId/{buId}", req -> {
            JsonObject store = b.find("stores", "id", req.path("buId"));
            if (store == null) {
                store = b.find("stores", "storeCode", req.path("buId"));
            }
            if (store == null) {
                return Backend.error(500, "门店不存在");
            }
            JsonObject out = store.deepCopy();
            out.addProperty("serviceCode", text(store, "storeCode"));
            out.addProperty("serviceName", text(store, "storeName"));
            out.addProperty("isHomeService", "true".equals(text(store, "isHomeSeivce")) ? 1 : 0); // the login's name is isHomeSeivce
            // the address the app uploaded (appAddrUpdate), none before
            if (store.has("detailAddr")) {
                out.addProperty("appAddrVo", text(store, "detailAddr"));
            }
            return Backend.micro(out);
        });
        b.post("/yd-user/orgStoreChannel/updateByApp", req -> {
            JsonObject body = req.json().getAsJsonObject();
            // the app sends back the store it was given: its id and its code as serviceCode
            JsonObject store = b.find("stores", "id", text(body, "id"));
            if (store == null) {
                store = b.find("stores", "storeCode", text(body, "serviceCode"));
            }
            if (store == null) {
                return Backend.error(500, "门店不存在");
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                store.add(e.getKey(), e.getValue());
            }
            return Backend.ntt(null);
        });
        b.post("/yd-aftersales/storeInspectionConfig/finish", req -> {
            JsonObject store = b.find("stores", "id", req.query("storeId"));
            if (store == null) {
                return Backend.error(500, "门店不存在");
            }
            store.addProperty("inspectionFinished", true);
            return Backend.ntt("");
        });

        // UploadPositionModel: the store's address and position
        b.post("/yd-user/org/orgStore/appAddrUpdate", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject store = b.find("stores", "id", text(body, "serviceId"));
            if (store == null) {
                return Backend.error(500, "门店不存在");
            }
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                store.add(e.getKey(), e.getValue());
            }
            // the uploaded place is the store's location from now on; a coordinate not sent is not stored
            if (!text(body, "longitude").isEmpty()) {
                store.addProperty("storeLongitude", text(body, "longitude"));
            }
            if (!text(body, "latitude").isEmpty()) {
                store.addProperty("storeLatitude", text(body, "latitude"));
            }
            return Backend.micro(null);
        });
        b.post("/yd-aftersales/repairorder/setZeroByStoreCode/{storeCode}", req -> {
            JsonObject store = b.find("stores", "storeCode", req.path("storeCode"));
            if (store == null) {
                return Backend.error(500, "门店不存在");
            }
            store.addProperty("positionCount", 0);
            return Backend.micro(null);
        });

        // InviteNewUserModel: the director's invitation code (none until the app adds one)
        b.get("/yd-user/invitationCode/getByDirectorCode/{code}", req -> {
            return Backend.micro(b.find("invitations", "directorCode", req.path("code")));
        });
        b.post("/yd-user/invitationCode/addInvitation", req -> {
            JsonObject inv = b.insert("invitations", req.json().getAsJsonObject());
            if (!inv.has("invitationCode")) {
                inv.addProperty("invitationCode", String.format("%06d", b.nextId() % 1_000_000));
            }
            return Backend.micro(inv);
        });

        // MyBankCardModel: the employee's card (none until saved) and the request to save one
        b.get("/yd-aftersales/orgEmpCxt/getByEmpOrCxt", req ->
                Backend.micro(b.find("bankCards", "empCode", req.query("empCode"))));
        b.get("/yd-aftersales/orgEmpCxt/getCxtCardSave", req -> {
            JsonObject card = b.find("bankCards", "empCode", req.query("empCode"));
            if (card == null) {
                card = new JsonObject();
                card.addProperty("empCode", req.query("empCode"));
                card.addProperty("cxtId", "CXT" + b.nextId());
                card.addProperty("cxtStatus", 0);
                b.insert("bankCards", card);
            }
            return Backend.micro(b.url() + "/h5/bankcard?empCode=" + req.query("empCode"));
        });

        // notice sound flags of an employee: one row per type, on until switched
        b.get("/yd-aftersales/notice/getEmpFlag/{empCode}", req -> {
            JsonArray out = new JsonArray();
            for (int type = 1; type <= 5; type++) {
                out.add(flag(b, req.path("empCode"), type));
            }
            return Backend.micro(out);
        });
        b.post("/yd-aftersales/notice/switchEmpFlag", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject row = flag(b, text(body, "empCode"), (int) number(body, "type"));
            if (body.has("flag")) {
                row.add("flag", body.get("flag"));
            } else {
                row.addProperty("flag", number(row, "flag") == 1 ? 0 : 1);
            }
            return Backend.micro(row);
        });

        // ChangePasswordModel.changePwd: the current password must match
        b.route("PUT", "/yst/ydsystem/sys/users/changep", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject user = b.find("users", "id", text(body, "userId"));
            if (user == null) {
                return Backend.error(500, "用户不存在");
            }
            if (!text(user, "password").equals(text(body, "currentPassword"))) {
                return Backend.error(500, "原密码错误");
            }
            user.addProperty("password", text(body, "newPassword"));
            return Backend.micro(null);
        });

        // SettingModel.disableAccount: the signed-in user's account is switched off (after changep,
        // which the same pattern would take)
        b.route("PUT", "/yst/ydsystem/sys/users/{id}", req -> {
            JsonObject user = b.find("users", "id", req.path("id"));
            if (user == null) {
                return Backend.error(500, "用户不存在");
            }
            user.addProperty("enabled", false);
            return Backend.micro(null);
        });

        // MeFeedbackModel.saveFeedback: stored as sent
        b.post("/yd-aftersales/userComplaint/saveOrUpdate", req -> {
            JsonObject row = b.insert("feedback", req.json().getAsJsonObject());
            return Backend.micro(text(row, "id"));
        });

        // SecurityApi: security login and stranger notice switches, login devices
        b.get("/yst/ydsystem/security/info", req -> {
            JsonObject user = b.user(req);
            if (user == null) {
                return Backend.error(401, "未登录");
            }
            // SecurityInfoVO: the account, its phone and the two switches (1 on, 0 off)
            JsonObject out = new JsonObject();
            out.addProperty("accountName", text(user, "empName"));
            JsonArray roles = new JsonArray();
            roles.add(text(user, "roleCode"));
            out.add("roles", roles);
            boolean phone = !text(user, "mobile").isEmpty();
            out.addProperty("hasPhone", phone);
            out.addProperty("phone", phone ? text(user, "mobile").replaceAll("(\\d{3})\\d{4}(\\d*)", "$1****$2") : "");
            out.addProperty("mobile", text(user, "mobile"));
            out.addProperty("phoneType", 0);
            out.addProperty("securityLoginVerify", user.has("securityLogin") && user.get("securityLogin").getAsBoolean() ? 1 : 0);
            out.addProperty("strangeDeviceNotice", user.has("strangeNotice") && user.get("strangeNotice").getAsBoolean() ? 1 : 0);
            return Backend.micro(out);
        });
        b.post("/yst/ydsystem/security/toggle-security-login", req -> toggle(b, req, "securityLogin"));
        b.post("/yst/ydsystem/security/toggle-strange-notice", req -> toggle(b, req, "strangeNotice"));
        b.get("/yst/ydsystem/security/devices", req -> {
            JsonObject user = b.user(req);
            if (user == null) {
                return Backend.error(401, "未登录");
            }
            List<JsonObject> mine = devices(b, user, Backend.token(req));
            JsonObject page = new JsonObject();
            JsonArray records = new JsonArray();
            mine.forEach(records::add);
            page.add("records", records);
            page.add("list", records);
            page.addProperty("total", mine.size());
            return Backend.micro(page);
        });
        b.post("/yst/ydsystem/security/device/remove", req -> {
            JsonObject body = req.json().getAsJsonObject();
            return removeDevices(b, List.of(text(body, "deviceId")));
        });
        b.post("/yst/ydsystem/security/device/batch-remove", req -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement id : req.json().getAsJsonObject().getAsJsonArray("deviceIds")) {
                ids.add(id.getAsString());
            }
            return removeDevices(b, ids);
        });
    }

    private static Object toggle(Backend b, Backend.Req req, String field) throws java.io.IOException {
        JsonObject user = b.user(req);
        if (user == null) {
            return Backend.error(401, "未登录");
        }
        user.addProperty(field, req.json().getAsJsonObject().get("enable").getAsBoolean());
        return Backend.micro(null);
    }

    private static List<JsonObject> devices(Backend b, JsonObject user, String token) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray rows = b.table("loginDevices");
        synchronized (rows) {
            // the devices the login trusted (login-callback keeps their fingerprints on the user), each
            // with what its own login sent; the one whose login opened this session is the current one
            for (JsonElement row : rows) {
                JsonObject r = row.getAsJsonObject();
                if (text(r, "userId").equals(text(user, "id")) && user.has("devices")
                        && user.getAsJsonArray("devices").contains(new com.google.gson.JsonPrimitive(text(r, "deviceFp")))) {
                    JsonObject device = r.deepCopy();
                    device.remove("token");
                    device.addProperty("isCurrent", token.equals(text(r, "token")));
                    out.add(device);
                }
            }
        }
        return out;
    }

    private static Object removeDevices(Backend b, List<String> ids) {
        JsonArray rows = b.table("loginDevices");
        synchronized (rows) {
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (ids.contains(text(row, "id"))) {
                    JsonObject user = b.find("users", "id", text(row, "userId"));
                    if (user != null && user.has("devices")) {
                        user.getAsJsonArray("devices").remove(new com.google.gson.JsonPrimitive(text(row, "deviceFp")));
                    }
                    rows.remove(i);
                }
            }
        }
        return Backend.micro(null);
    }

    private static JsonObject flag(Backend b, String empCode, int type) {
        JsonArray rows = b.table("noticeFlags");
        synchronized (rows) {
            for (JsonElement row : rows) {
                JsonObject r = row.getAsJsonObject();
                if (text(r, "empCode").equals(empCode) && (int) number(r, "type") == type) {
                    return r;
                }
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("empCode", empCode);
        r.addProperty("type", type);
        r.addProperty("flag", 1);
        return b.insert("noticeFlags", r);
    }

    private static List<JsonObject> orders(Backend b, String repairManCode) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray rows = b.table("meOrders");
        synchronized (rows) {
            for (JsonElement row : rows) {
                if (repairManCode == null || text(row.getAsJsonObject(), "repairManCode").equals(repairManCode)) {
                    out.add(row.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** The orders matching the orderType / orderStatus / splitStatus filters the app sent. */
    private static List<JsonObject> filter(List<JsonObject> orders, Map<String, String> query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) {
            boolean keep = true;
            for (String f : new String[]{"orderType", "orderStatus", "splitStatus"}) {
                String want = query.get(f);
                if (want != null && !want.isEmpty() && !want.equals(text(o, f).replaceAll("\\.0$", ""))) {
                    keep = false;
                }
            }
            if (keep) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> history(Backend b, Map<String, String> query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : filter(orders(b, query.get("repairManCode")), query)) {
            String day = day(o);
            if ((query.get("startTime") == null || day.compareTo(query.get("startTime")) >= 0)
                    && (query.get("endTime") == null || day.compareTo(query.get("endTime")) <= 0)) {
                out.add(o);
            }
        }
        return out;
    }

    private static String day(JsonObject order) {
        String t = text(order, "createTime");
        return t.length() >= 10 ? t.substring(0, 10) : t;
    }

    private static double number(JsonObject o, String key) {
        String t = text(o, key);
        return t.isEmpty() ? 0 : Double.parseDouble(t);
    }

    private static String or(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    static String text(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }
}
