// Part of the backend stand-in (see Backend): the endpoints of the start and the main screen, standing
// in for the servers' sign-in (token, current user, employee, device check), adverts, notices, app
// version, registration, password reset, badges and the video-call signalling.
package com.garvivex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class MainEndpoints implements Backend.Endpoints {

    @Override
    public void register(Backend b) {
        // CommonService.login: password grant; the password comes Base64-encoded
        b.post("/yst/auth/oauth/token", req -> {
            JsonObject user = account(b, req.query("username"));
            if (user == null || !decode(req.query("password")).equals(text(user, "password"))) {
                return Backend.error(7778, "账号或密码错误");
            }
            JsonObject token = new JsonObject();
            token.addProperty("accessToken", b.issueToken(user));
            token.addProperty("side", text(user, "side"));
            return Backend.micro(token);
        });

        // CommonService.user: the signed-in user
        b.get("/yst/ydsystem/sys/users/current", req -> {
            JsonObject user = b.user(req);
            if (user == null) {
                return Backend.error(401, "未登录");
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", text(user, "id"));
            out.addProperty("username", text(user, "empCode"));
            out.addProperty("firstName", text(user, "empName"));
            out.addProperty("tenantId", text(user, "tenantId"));
            boolean commercial = "1".equals(text(user, "commercialVehicle"));
            out.addProperty("commercialVehicle", commercial);
            out.addProperty("isCommercialVehicle", commercial);
            out.addProperty("allowedScreenshot", true);
            out.addProperty("isAllowedScreenshot", true);
            JsonArray roles = new JsonArray();
            for (String code : text(user, "roleCode").split(",")) {
                if (!code.isEmpty()) {
                    JsonObject role = new JsonObject();
                    role.addProperty("code", code);
                    role.addProperty("name", text(b.find("roles", "code", code), "name"));
                    roles.add(role);
                }
            }
            out.add("roles", roles);
            return Backend.micro(out);
        });

        // CommonService.getEmp: the employee of a user id, with the stores he works in
        b.get("/yd-user/employee1/findEmpByUserId/{userId}", req -> {
            JsonObject user = b.find("users", "id", req.path("userId"));
            if (user == null) {
                return Backend.error(500, "员工不存在");
            }
            JsonObject emp = new JsonObject();
            emp.addProperty("id", text(user, "id"));
            emp.addProperty("mobile", text(user, "mobile"));
            emp.addProperty("empCode", text(user, "empCode"));
            emp.addProperty("empName", text(user, "empName"));
            emp.addProperty("photo", text(user, "photo"));
            emp.addProperty("empType", text(user, "empType"));
            emp.addProperty("empStation", text(user, "empStation"));
            emp.addProperty("isOutWorker", text(user, "isOutWorker"));
            emp.addProperty("isWorker", text(user, "isWorker"));
            emp.addProperty("status1", user.has("status1") ? user.get("status1").getAsInt() : -1);
            emp.addProperty("longitude", text(user, "longitude"));
            emp.addProperty("latitude", text(user, "latitude"));
            JsonArray stores = new JsonArray();
            JsonObject store = b.find("stores", "storeCode", text(user, "storeCode"));
            if (store != null) {
                JsonObject s = store.deepCopy();
                s.addProperty("longitude", text(store, "storeLongitude"));
                s.addProperty("latitude", text(store, "storeLatitude"));
                stores.add(s);
                emp.addProperty("empBuCode", text(store, "storeCode"));
                emp.addProperty("empBuName", text(store, "storeName"));
                emp.addProperty("phone", text(store, "phone"));
            }
            emp.add("storeDetailVOS", stores);
            return Backend.micro(emp);
        });

        // SecurityApi.loginCallback: the first device of an account is trusted; any other device
        // needs the SMS check (verifyLogin) before it is trusted
        b.post("/yst/ydsystem/security/login-callback", req -> {
            JsonObject user = b.user(req);
            if (user == null) {
                return Backend.error(401, "未登录");
            }
            JsonObject body = req.json().getAsJsonObject();
            String device = text(body, "deviceFp");
            JsonArray devices = devices(user);
            boolean known = devices.size() == 0 || contains(devices, device);
            if (devices.size() == 0) {
                devices.add(device);
            }
            // the account's row of this device (MeEndpoints' device list): what its login sent, its
            // time, and the session it opened
            JsonObject row = null;
            for (JsonElement r : MessageEndpoints.rows(b, "loginDevices", "userId", text(user, "id"))) {
                if (device.equals(text(r.getAsJsonObject(), "deviceFp"))) {
                    row = r.getAsJsonObject();
                }
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("userId", text(user, "id"));
                row.addProperty("deviceFp", device);
                b.insert("loginDevices", row);
            }
            row.addProperty("deviceName", text(body, "deviceName"));
            row.addProperty("deviceModel", text(body, "deviceModel"));
            row.addProperty("lastLoginTimeDesc", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            row.addProperty("token", Backend.token(req));
            JsonObject resp = new JsonObject();
            resp.addProperty("needSmsVerify", !known);
            resp.addProperty("mobile", text(user, "mobile"));
            resp.addProperty("isStrange", !known);
            resp.addProperty("isSystemAccount", false);
            resp.addProperty("forceChangePwd", false);
            return Backend.micro(resp);
        });
        b.post("/yst/ydsystem/security/verify-login", req -> {
            JsonObject user = b.user(req);
            if (user == null) {
                return Backend.error(401, "未登录");
            }
            String device = text(req.json().getAsJsonObject(), "deviceFp");
            JsonArray devices = devices(user);
            if (!contains(devices, device)) {
                devices.add(device);
            }
            return Backend.micro(null);
        });
        b.get("/yst/ydsystem/security/strange-notice/unread", req -> {
            JsonObject unread = new JsonObject();
            unread.addProperty("count", 0);
            return Backend.micro(unread);
        });

        // login bookkeeping: the log line and the date permission are kept, nothing is answered
        b.post("/yd-system/sys/login/log", req -> {
            b.insert("loginLogs", req.json().getAsJsonObject());
            return Backend.resp(null);
        });
        b.route("PUT", "/yd-user/org/orgBu/loginDatePermission", req -> Backend.micro(null));

        // Getui alias bound to a client id (none until the app binds one)
        b.get("/yd-aftersales/msg/user/alias/cid/{cid}", req -> {
            JsonObject alias = b.find("getuiAliases", "cid", req.path("cid"));
            return Backend.micro(alias);
        });

        // adverts of a position (table "adverts", empty unless a test adds one)
        b.get("/yd-aftersales/advertiseConfiguration/list", req -> {
            JsonArray out = new JsonArray();
            JsonArray ads = b.table("adverts");
            synchronized (ads) {
                for (JsonElement ad : ads) {
                    if (req.query("position").equals(text(ad.getAsJsonObject(), "position"))) {
                        out.add(ad);
                    }
                }
            }
            return Backend.ntt(out);
        });

        // store inspection rule of a store (none: no restriction); the app reads code 200 here
        b.get("/yd-aftersales/storeInspectionConfig/findByStoreId/{id}", req ->
                Backend.micro(b.find("inspections", "storeId", req.path("id"))));

        // the notice an employee has to read and confirm, and the confirmation
        b.get("/yd-aftersales/NoticeCirculation/getNoticeByEmpCode", req -> {
            JsonArray notices = b.table("notices");
            synchronized (notices) {
                for (JsonElement n : notices) {
                    JsonObject notice = n.getAsJsonObject();
                    if (!contains(readers(notice), req.query("empCode"))) {
                        return Backend.ntt(notice);
                    }
                }
            }
            return Backend.ntt(null);
        });
        b.post("/yd-aftersales/NoticeCirculation/updateByIds", req -> {
            JsonObject user = b.user(req);
            for (JsonElement id : req.json().getAsJsonArray()) {
                JsonObject notice = b.find("notices", "id", id.getAsString());
                if (notice != null && user != null) {
                    readers(notice).add(text(user, "empCode"));
                }
            }
            return Backend.ntt("success");
        });

        // the newest app version (table "appVersions"; without one the installed version is newest)
        b.post("/yd-aftersales/appversion/getNewestAppVersion", req -> {
            JsonArray versions = b.table("appVersions");
            synchronized (versions) {
                if (versions.size() > 0) {
                    return Backend.micro(versions.get(versions.size() - 1));
                }
            }
            JsonObject current = new JsonObject();
            current.addProperty("version", "4.9.4");
            current.addProperty("isForced", 0);
            current.addProperty("downloadAddress", "");
            return Backend.micro(current);
        });

        // badges and small checks of the main screen, answered from what is stored
        b.get("/yd-aftersales/ordercirculation/existUnread/{repairManCode}", req -> Backend.micro(
                MessageEndpoints.unread(MessageEndpoints.rows(b, "orderMessages", "repairManCode", req.path("repairManCode")), "readStatus", "0") > 0));
        b.get("/yd-quality/qualityMessage/getUnreadCountByMobile/{mobile}", req -> Backend.micro(String.valueOf(
                MessageEndpoints.unread(MessageEndpoints.rows(b, "qualityMessages", "mobile", req.path("mobile")), "hasRead", "false"))));
        b.get("/yd-guarantee/app/guaranteeMessage/mineUnreadNumber", req -> Backend.micro(String.valueOf(
                MessageEndpoints.unread(MessageEndpoints.rows(b, "sanbaoMessages", "empCode", text(b.user(req), "empCode")), "hasRead", "false"))));
        // a store of the repair-guide trial (store field "trialRepair" = "1") gets the repair-guide tab
        b.get("/yst/ydaftersales/trialRepairStore/findByStoreCode/{StoreCode}", req ->
                Backend.micro("1".equals(text(b.find("stores", "storeCode", req.path("StoreCode")), "trialRepair"))));
        // the repair-guide entrance of a user (table "appTips", by the phone the app sends); the
        // float button loads its pictures as given, so they go out as urls of the picture host
        b.get("/api/app-itsm/app-tip", req -> {
            JsonObject tip = b.find("appTips", "username", req.query("username"));
            if (tip == null) {
                return Backend.micro(null);
            }
            JsonObject out = tip.deepCopy();
            for (String picture : new String[]{"entranceImage", "entranceGif"}) {
                out.addProperty(picture, b.url() + "/successpic/" + text(tip, picture));
            }
            return Backend.micro(out);
        });
        b.get("/api/app-itsm/pageViewRecord/record", req -> {
            JsonObject record = new JsonObject();
            record.addProperty("pageName", req.query("pageName"));
            record.addProperty("type", req.query("type"));
            b.insert("pageViews", record);
            return Backend.micro(null);
        });
        b.post("/yd-aftersales/orgBuryingAnalysis/add", req -> {
            b.insert("buryPoints", req.json().getAsJsonObject());
            return Backend.micro("success");
        });
        b.post("/yd-user/employee1/updateEmp", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject user = b.find("users", "id", text(body, "id"));
            if (user != null) {
                for (String key : body.keySet()) {
                    user.add(key, body.get(key));
                }
            }
            return Backend.micro(null);
        });

        // work orders as the main screen's push routing asks for them (table "orders")
        b.get("/yd-aftersales/repairorder/getStatusByCode/{orderCode}", req -> {
            JsonObject order = b.find("orders", "orderCode", req.path("orderCode"));
            return order == null ? Backend.error(500, "工单不存在") : Backend.micro(Integer.parseInt(text(order, "status")));
        });
        b.get("/yd-aftersales/repairorder/findById/{id}", req -> {
            JsonObject order = b.find("orders", "orderCode", req.path("id"));
            return order == null ? Backend.error(500, "工单不存在") : Backend.ntt(order);
        });
        b.post("/yd-aftersales/repairorder/updateRepairMan", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject user = b.user(req);
            if (user != null) {
                for (String key : body.keySet()) {
                    user.add(key, body.get(key));
                }
            }
            return Backend.micro(body);
        });
        // MainModel.checkOrderLocation: the store must upload its location while it has none saved
        b.post("/yd-aftersales/repairorder/ifLocation", req -> {
            JsonObject store = b.find("stores", "storeCode", text(req.json().getAsJsonObject(), "storeCode"));
            if (store == null) {
                return Backend.error(500, "门店不存在");
            }
            JsonObject out = new JsonObject();
            // none saved: no coordinates, or the 0 that the branch info's save sends for them
            out.addProperty("upLocation", !located(text(store, "storeLongitude")) || !located(text(store, "storeLatitude")));
            return Backend.micro(out);
        });
        // part types and their series (tables "partTypes", "partSeries")
        b.get("/yd-aftersales/repairtype/findList", req -> Backend.micro(b.table("partTypes")));
        b.get("/yd-aftersales/repairpart/getSeriesListByTypeId/{typeId}", req -> {
            JsonArray out = new JsonArray();
            JsonArray series = b.table("partSeries");
            synchronized (series) {
                for (JsonElement s : series) {
                    if (req.path("typeId").equals(text(s.getAsJsonObject(), "typeId"))) {
                        out.add(s);
                    }
                }
            }
            return Backend.micro(out);
        });

        // MicroService.microToken: the token of the B-side services
        b.post("/api-uaa/oauth/token", req -> {
            JsonObject token = new JsonObject();
            token.addProperty("access_token", b.issueToken(new JsonObject()));
            return token;
        });

        // registration: is a phone taken, the network of an invitation code, the stations of a
        // network, the networks matching a code, the new employee, and the password reset
        b.get("/yd-user/employee1/getUserByUsername/{phone}", req -> {
            JsonObject user = b.find("users", "mobile", req.path("phone"));
            return user == null ? Backend.error(500, "用户不存在") : Backend.micro(user);
        });
        b.get("/yd-user/invitationCode/getInfoByInvitataionCode/{code}", req -> {
            // the code a director's 邀请新用户 made (MeEndpoints' table "invitations") leads to his store
            JsonObject director = b.find("users", "empCode", text(b.find("invitations", "invitationCode", req.path("code")), "directorCode"));
            JsonObject store = director == null ? null : b.find("stores", "storeCode", text(director, "storeCode"));
            return store == null ? Backend.error(500, "邀请码无效") : Backend.micro(network(store));
        });
        b.get("/yd-user/org/WorkStation/getAllByServiceCode/{storeCode}", req -> {
            JsonArray out = new JsonArray();
            JsonArray stations = b.table("stations");
            synchronized (stations) {
                for (JsonElement s : stations) {
                    if (req.path("storeCode").equals(text(s.getAsJsonObject(), "serviceCode"))) {
                        out.add(s);
                    }
                }
            }
            return Backend.micro(out);
        });
        b.get("/yd-user/serve/getStoresByCode/{code}", req -> {
            JsonArray out = new JsonArray();
            JsonArray stores = b.table("stores");
            synchronized (stores) {
                for (JsonElement s : stores) {
                    JsonObject store = s.getAsJsonObject();
                    if (text(store, "storeCode").contains(req.path("code")) || text(store, "storeName").contains(req.path("code"))) {
                        out.add(network(store));
                    }
                }
            }
            return Backend.micro(out);
        });
        b.post("/yd-user/employee1/empRegister", req -> {
            JsonObject body = req.json().getAsJsonObject();
            if (b.find("users", "mobile", text(body, "mobile")) != null) {
                return Backend.error(500, "该手机号已注册");
            }
            JsonObject user = new JsonObject();
            user.addProperty("empCode", text(body, "mobile"));
            user.addProperty("mobile", text(body, "mobile"));
            user.addProperty("password", decode(text(body, "password")));
            user.addProperty("empName", text(body, "empName"));
            user.addProperty("empType", text(body, "empType"));
            user.addProperty("photo", text(body, "photo"));
            user.addProperty("storeCode", text(body, "storeCode"));
            user.addProperty("roleCode", text(body, "roleCode"));
            user.addProperty("empStation", text(body, "empStation"));
            user.addProperty("isOutWorker", text(body, "isOutWorker"));
            user.addProperty("isWorker", text(body, "isWorker"));
            b.insert("users", user);
            return Backend.micro(null);
        });
        b.post("/yd-user/employee1/forgetPassWd", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject user = b.find("users", "mobile", text(body, "mobile"));
            if (user == null) {
                return Backend.error(500, "该手机号未注册");
            }
            user.addProperty("password", decode(text(body, "password")));
            return Backend.micro(null);
        });

        // the push host of the push stand-in (com.igexin.sdk.PushManager): a client binds its alias
        // (the employee code; the alias look-up by client id above answers it from now on) and is
        // handed the messages waiting for that user: the invite of each call ringing for him, as
        // the server pushes it (type RTC, the invite in msg)
        b.post("/getui/alias/bind", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject bound = b.find("getuiAliases", "cid", text(body, "cid"));
            if (bound == null) {
                b.insert("getuiAliases", body);
            } else {
                bound.addProperty("alias", text(body, "alias"));
            }
            JsonArray messages = new JsonArray();
            String user = text(b.find("users", "empCode", text(body, "alias")), "id");
            for (JsonElement row : MessageEndpoints.rows(b, "rtcCalls", "calleeUserId", user)) {
                JsonObject call = row.getAsJsonObject();
                if (!"ringing".equals(text(call, "state"))) {
                    continue;
                }
                JsonObject invite = new JsonObject();
                invite.addProperty("event", "RTC_INVITE");
                for (String f : new String[]{"callId", "groupId", "calleeUserId", "callerUserId", "callerName"}) {
                    invite.addProperty(f, text(call, f));
                }
                JsonObject payload = new JsonObject();
                payload.addProperty("type", "RTC");
                payload.addProperty("msg", invite.toString());
                JsonObject message = new JsonObject();
                message.addProperty("taskId", "RTC_INVITE");
                message.addProperty("messageId", text(call, "callId"));
                message.addProperty("payload", payload.toString());
                messages.add(message);
            }
            return messages;
        });

        // VideoCallService: the app's answers to a call the server put in table "rtcCalls" (callId,
        // groupId, callerUserId, callerName, calleeUserId, state "ringing" until answered; the seed
        // holds one for T0006): accept gives the channel token, the rest set its state
        for (String action : new String[]{"accept", "heartbeat", "hangup", "reject"}) {
            b.post("/yd-foreign/im/rtc/" + action, req -> {
                JsonObject body = req.json().getAsJsonObject();
                JsonObject call = b.find("rtcCalls", "callId", text(body, "callId"));
                if (call == null) {
                    return Backend.error(500, "通话不存在");
                }
                call.addProperty("state", action);
                call.addProperty("deviceId", text(body, "deviceId"));
                if (body.has("durationSeconds")) {
                    call.add("durationSeconds", body.get("durationSeconds"));
                }
                if ("accept".equals(action)) {
                    JsonObject token = new JsonObject();
                    token.addProperty("appId", "rtc-stand-in");
                    token.addProperty("channelId", text(call, "groupId"));
                    token.addProperty("userId", text(call, "calleeUserId"));
                    token.addProperty("token", b.issueToken(call));
                    return Backend.micro(token);
                }
                return Backend.micro(null);
            });
        }
    }

    /** The account of a login name: the employee code or the phone. */
    private static JsonObject account(Backend b, String name) {
        JsonObject user = b.find("users", "empCode", name);
        return user != null ? user : b.find("users", "mobile", name);
    }

    private static JsonObject network(JsonObject store) {
        JsonObject n = new JsonObject();
        n.addProperty("serviceId", text(store, "id"));
        n.addProperty("serviceCode", text(store, "storeCode"));
        n.addProperty("serviceName", text(store, "storeName"));
        n.addProperty("storeCode", text(store, "storeCode"));
        n.addProperty("addressDetail", text(store, "address"));
        n.addProperty("doorStoreType", text(store, "doorStoreType"));
        n.addProperty("cat", text(store, "cat").isEmpty() ? 1 : Integer.parseInt(text(store, "cat")));
        n.addProperty("isCallService", text(store, "isCallService").isEmpty() ? 0 : Integer.parseInt(text(store, "isCallService")));
        return n;
    }

    private static JsonArray devices(JsonObject user) {
        if (!user.has("devices")) {
            user.add("devices", new JsonArray());
        }
        return user.getAsJsonArray("devices");
    }

    private static JsonArray readers(JsonObject notice) {
        if (!notice.has("readers")) {
            notice.add("readers", new JsonArray());
        }
        return notice.getAsJsonArray("readers");
    }

    private static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    private static boolean located(String coordinate) {
        return !coordinate.isEmpty() && Double.parseDouble(coordinate) != 0;
    }

    static String text(JsonObject o, String key) {
        JsonElement v = o == null ? null : o.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String decode(String base64) {
        try {
            return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException | NullPointerException notBase64) {
            return base64 == null ? "" : base64;
        }
    }
}
