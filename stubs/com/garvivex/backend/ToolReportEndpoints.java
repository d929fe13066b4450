// Part of the backend stand-in (see Backend): the endpoints of the report tools, standing in for the
// servers' part and battery quality feedback, unpacking-damage orders and major accident report services.
package com.garvivex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ToolReportEndpoints implements Backend.Endpoints {

    @Override
    public void register(Backend b) {
        b.seed("toolB.json");
        registerMajorSteps(b);
        registerMajorAgreement(b);

        // UnpackOrderCarViewModel.getReceiveDetail: the delivery of a vehicle by its frame number
        b.get("/yd-foreign/app/repair/quality/getReceiveDetail", req -> {
            JsonObject row = b.find("unpackDeliveries", "vinNumber", req.query("vinNumber"));
            return row == null ? Backend.error(500, "未查询到该车架号的发货信息") : Backend.ntt(row.deepCopy());
        });

        // UnpackOrderPartViewModel.getReceiveDetail: a delivery of parts by its delivery code
        b.get("/yd-foreign/app/repair/quality/getReceiveDetailByCode", req -> {
            JsonObject row = b.find("unpackDeliveries", "deliveryCode", req.query("deliveryCode"));
            return row == null ? Backend.error(500, "未查询到该出库单") : Backend.ntt(row.deepCopy());
        });

        // UnpackOrderPartViewModel.getUnpackPartListFormDelivery: the parts listed on a delivery
        b.get("/yd-foreign/app/repair/after/getPurPoDetail", req -> {
            JsonObject row = b.find("unpackDeliveries", "deliveryCode", req.query("docNo"));
            return row == null ? Backend.error(500, "未查询到该出库单") : Backend.micro(row.get("items"));
        });

        // UnpackOrderPartViewModel.checkBarCode: a bar code already on a stored damage order is refused
        b.get("/yd-aftersales/repairorderentry/findByBarCode", req -> {
            for (JsonElement order : b.table("damagedOrder")) {
                JsonElement entries = order.getAsJsonObject().get("qualityOrderEntrys");
                for (JsonElement e : entries == null || !entries.isJsonArray() ? new JsonArray() : entries.getAsJsonArray()) {
                    JsonElement code = e.getAsJsonObject().get("barCode");
                    if (code != null && !code.isJsonNull() && code.getAsString().equals(req.query("barCode"))) {
                        return Backend.error(500, "该绑定码已提报");
                    }
                }
            }
            return Backend.micro(null);
        });

        // checkUnpackOrder: fails when the vehicle (or the delivery) has a damage order already
        b.get("/yd-aftersales/qualityorder/findByVinNumber", req -> {
            String vin = text(req.query("vinNumber"));
            JsonObject row = vin.isEmpty() ? b.find("damagedOrder", "deliveryCode", req.query("deliveryCode")) : b.find("damagedOrder", "vinNumber", vin);
            return row == null ? Backend.ntt(null) : Backend.error(500, "该车已录过破损工单");
        });

        // checkUnpackStatus: the self-pickup customers of a dealer (code 0 as this service answers)
        b.get("/yd-aftersales/pickup/customer/page", req -> {
            JsonArray hits = new JsonArray();
            for (JsonObject row : rows(b, "pickupCustomers")) {
                if (matches(row, "unitCode", req.query("unitCode"))) {
                    hits.add(row);
                }
            }
            return Backend.ntt(hits);
        });

        // CommonQualityPresentingListModel.getList: one page of the user's general quality reports
        b.get("/api-quality/Problem/generalProblemPage", req -> {
            JsonArray hits = new JsonArray();
            for (JsonObject row : rows(b, "generalProblems")) {
                if (matches(row, "feedbackUser", req.query("feedbackUser"))) {
                    hits.add(row);
                }
            }
            JsonObject page = page(hits, req.query("currPage"), req.query("PageSize")).deepCopy();
            JsonObject content = new JsonObject();
            content.addProperty("total", hits.size());
            content.add("list", page.get("data"));
            return cqp(content);
        });

        // CommonQualityPresentingDetailViewModel.submit: a new report, sent as the form field jsonStr
        b.post("/api-quality/Problem/generalProblemCommit", req -> {
            JsonObject row = com.google.gson.JsonParser.parseString(req.field("jsonStr")).getAsJsonObject();
            row.addProperty("onlyId", "GP" + b.nextId());
            row.addProperty("backDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            b.insert("generalProblems", row);
            return cqp(row.get("onlyId").getAsString());
        });

        // MajorAccidentListModel: one page of the store's whole-vehicle returns after a major accident
        b.get("/api-feedback/workorder/page", req -> {
            JsonArray hits = new JsonArray();
            for (JsonObject row : rows(b, "majorAccidents")) {
                if (matches(row, "serviceCode", req.query("serviceCode"))) {
                    hits.add(row);
                }
            }
            return page(hits, req.query("page"), req.query("limit"));
        });

        // MajorAccidentDetailViewModel.getDetail: one return as stored
        b.get("/api-feedback/workorder/findById/{id}/{orderType}", req -> {
            JsonObject row = b.find("majorAccidents", "id", req.path("id"));
            return row == null ? Backend.error(500, "记录不存在") : Backend.resp(row);
        });

        // UnpackOrderBatteryViewModel.listBatteryType: the battery sizes to choose from
        b.get("/yd-aftersales/qualityorder/listBatteryType", req -> Backend.ntt(b.table("batteryTypes")));
        // CreateQualityFeedbackDetailViewModel.submitQualityFeedback: a new feedback (id given) or
        // a change of one; it waits for the service reply (processStatus "0"). A feedback of several
        // parts becomes one feedback per part (the first part keeps the id sent), which carries that
        // part's name, failure, count, description and attachments where the detail reads them
        b.post("/yd-quality/part/saveOrUpdate/part", req -> {
            JsonObject sent = req.json().getAsJsonObject();
            JsonArray parts = sent.has("partDtoList") && sent.get("partDtoList").isJsonArray() ? sent.getAsJsonArray("partDtoList") : new JsonArray();
            for (int i = 0; i < Math.max(parts.size(), 1); i++) {
                JsonObject one = sent.deepCopy();
                if (i > 0) {
                    one.remove("id");
                }
                if (parts.size() > 0) {
                    JsonObject part = parts.get(i).getAsJsonObject();
                    JsonArray own = new JsonArray();
                    own.add(part);
                    one.add("partDtoList", own);
                    for (String field : new String[]{"partName", "failureMode", "quantity", "failureDesc", "attachmentList"}) {
                        copy(part, one, field);
                    }
                }
                JsonObject row = saveOrUpdate(b, "qualityFeedback", one);
                if (!row.has("processStatus")) {
                    row.addProperty("processStatus", "0");
                }
                if (!row.has("workOrderNo")) {
                    row.addProperty("workOrderNo", number("ZL", row));
                }
            }
            return Backend.ntt(null);
        });

        // QualityFeedbackListModel.getQualityFeedbackList: one page of the store's (or the
        // phone's) feedback, by status ("" for all) and vehicle type or part name
        b.get("/yd-quality/part/page", req -> {
            JsonArray hits = new JsonArray();
            String text = text(req.query("vinTypeOrPartName"));
            for (JsonObject row : rows(b, "qualityFeedback")) {
                if (matches(row, "processStatus", req.query("processStatus")) && mine(row, req)
                        && matches(row, "feedbackType", req.query("feedbackType"))
                        && (text.isEmpty() || str(row, "vinType").contains(text) || str(row, "partName").contains(text))) {
                    hits.add(row);
                }
            }
            return page(hits, req.query("page"), req.query("limit"));
        });

        // QualityFeedbackListViewModel.getWaitCount: feedback waiting for a reply ("0") and for
        // the store's evaluation ("1")
        b.get("/yd-quality/part/getCountByProcessStatus/{storeCode}", req -> waitCount(b, "qualityFeedback", "storeCode", req.path("storeCode")));
        b.get("/yd-quality/part/getCountProcessStatusByFeedbackPhone/{feedbackPhone}", req -> waitCount(b, "qualityFeedback", "feedbackPhone", req.path("feedbackPhone")));

        // QualityFeedbackDetailViewModel.getDetail: one feedback as stored, its attachments (a claim's
        // pictures and PDFs, stored by their path) with their url on the picture host
        b.get("/yd-quality/part/findById/{id}", req -> {
            JsonObject row = b.find("qualityFeedback", "id", req.path("id"));
            return row == null ? Backend.error(500, "记录不存在") : Backend.ntt(hosted(b, row));
        });

        // QualityFeedbackDetailViewModel.submitEvaluate: the store's evaluation of the reply
        // closes the feedback ("2")
        b.post("/yd-quality/part/appraise", req -> appraise(b, "qualityFeedback", req.json().getAsJsonObject()));

        // QualityFeedbackDetailViewModel.submitComm: the store's answer to a later communication
        // (id) of the feedback (feedbackId)
        b.post("/yd-quality/part/communicate/appraise", req -> {
            JsonObject sent = req.json().getAsJsonObject();
            JsonObject row = b.find("qualityFeedback", "id", str(sent, "feedbackId"));
            JsonArray history = row == null || !row.has("communicateHistoryList") ? new JsonArray() : row.getAsJsonArray("communicateHistoryList");
            for (JsonElement comm : history) {
                if (str(comm.getAsJsonObject(), "id").equals(str(sent, "id"))) {
                    copy(sent, comm.getAsJsonObject(), "appraiseContent");
                    copy(sent, comm.getAsJsonObject(), "hasBeenDone");
                    comm.getAsJsonObject().addProperty("appraiseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    return Backend.ntt(null);
                }
            }
            return Backend.error(500, "记录不存在");
        });

        // BatteryQualityFailureModeViewModel: the failure modes of a kind of battery (dictType
        // battery_failure_lithium or battery_failure_leadacid), from the quality dictionaries
        b.get("/yd-quality/qualityDictData/page", req -> Backend.ntt(MessageEndpoints.rows(b, "qualityDictData", "dictType", req.query("dictType"))));

        // CreateBatteryQualityDetailViewModel.submitBatteryQuality: a new battery feedback (or a
        // change of one), waiting for the reply
        b.post("/yd-quality/battery/saveOrUpdate", req -> {
            JsonObject row = saveOrUpdate(b, "batteryFeedback", req.json().getAsJsonObject());
            if (!row.has("processStatus")) {
                row.addProperty("processStatus", "0");
            }
            return Backend.ntt(row.get("id").getAsString());
        });

        // QualityFeedbackListModel.getQualityBatteryList: one page of the store's (or the phone's)
        // battery feedback by status and brand; a row's attachments as one string of their paths
        // (QualityBatteryEntity reads a string)
        b.get("/yd-quality/battery/page", req -> {
            JsonArray hits = new JsonArray();
            for (JsonObject row : rows(b, "batteryFeedback")) {
                if (matches(row, "processStatus", req.query("processStatus")) && mine(row, req)
                        && matches(row, "batteryBrand", req.query("batteryBrand"))) {
                    JsonObject hit = row.deepCopy();
                    if (hit.has("attachmentList") && hit.get("attachmentList").isJsonArray()) {
                        java.util.List<String> paths = new java.util.ArrayList<>();
                        for (JsonElement e : hit.getAsJsonArray("attachmentList")) {
                            paths.add(str(e.getAsJsonObject(), "attachment"));
                        }
                        hit.addProperty("attachmentList", String.join(",", paths));
                    }
                    hits.add(hit);
                }
            }
            return page(hits, req.query("page"), req.query("limit"));
        });
        // BatteryQualityDetailViewModel: one battery feedback as stored, its attachments with their url
        // on the picture host, and the evaluation of its reply
        b.get("/yd-quality/battery/findById/{id}", req -> {
            JsonObject row = b.find("batteryFeedback", "id", req.path("id"));
            return row == null ? Backend.error(500, "记录不存在") : Backend.ntt(hosted(b, row));
        });
        b.post("/yd-quality/battery/appraise", req -> appraise(b, "batteryFeedback", req.json().getAsJsonObject()));
        b.get("/yd-quality/battery/getCountByProcessStatus/{storeCode}", req -> waitCount(b, "batteryFeedback", "storeCode", req.path("storeCode")));
        b.get("/yd-quality/battery/getCountProcessStatusByFeedbackPhone/{feedbackPhone}", req -> waitCount(b, "batteryFeedback", "feedbackPhone", req.path("feedbackPhone")));

        // UnpackOrderPartViewModel/UnpackOrderCarViewModel.saveDamagedOrder: a new unpacking-damage
        // order (or a change of one), waiting for the audit (auditStatus "0")
        b.post("/yd-aftersales/qualityorder/saveOrUpdate", req -> {
            JsonObject row = saveOrUpdate(b, "damagedOrder", req.json().getAsJsonObject());
            if (!row.has("auditStatus")) {
                row.addProperty("auditStatus", "0");
            }
            if (!row.has("orderCode")) {
                row.addProperty("orderCode", number("PS", row));
            }
            return Backend.ntt(null);
        });

        // UnpackOrderSearchViewModel: one page of the store's (serviceCode) or the technician's
        // (repairManCode) orders by type and audit status
        b.get("/yd-aftersales/qualityorder/page", req -> {
            JsonArray hits = new JsonArray();
            for (JsonObject row : rows(b, "damagedOrder")) {
                if (matches(row, "serviceCode", req.query("serviceCode")) && matches(row, "repairManCode", req.query("repairManCode"))
                        && matches(row, "orderType", req.query("orderType")) && matches(row, "auditStatus", req.query("auditStatus"))) {
                    hits.add(row);
                }
            }
            return page(hits, req.query("page"), req.query("limit"));
        });

        // NewBackOrderSearchViewModel: one page of the store's or the technician's new-part returns
        b.get("/yd-aftersales/qualityOrderNew/page", req -> {
            JsonArray hits = new JsonArray();
            for (JsonObject row : rows(b, "newBackOrders")) {
                if (matches(row, "serviceCode", req.query("serviceCode")) && matches(row, "repairManCode", req.query("repairManCode"))
                        && matches(row, "orderType", req.query("orderType")) && matches(row, "auditStatus", req.query("auditStatus"))) {
                    hits.add(row);
                }
            }
            return page(hits, req.query("current"), req.query("pageSize"));
        });
        registerNewBack(b);

        // CreateMajorViewModel.submitMajor: a new major accident report (or a change of one); a new
        // one waits for its approval (11, 待审核), with no loss assessed, no agreement signed and
        // no return to the factory yet
        b.post("/yd-quality/critical/saveOrUpdate", req -> {
            JsonObject row = saveOrUpdate(b, "major", req.json().getAsJsonObject());
            if (!row.has("processStatus")) {
                row.addProperty("processStatus", "11");
                row.addProperty("lossAmount", "0");
                row.addProperty("protocolSignDate", "");
                row.addProperty("returnFactoryDate", "");
            }
            if (!row.has("workOrderNo")) {
                row.addProperty("workOrderNo", number("ZD", row));
            }
            return Backend.ntt(null);
        });

        // MajorListModel.getMajorList: one page of the store's reports by status and vehicle type
        b.get("/yd-quality/critical/page", req -> {
            JsonArray hits = new JsonArray();
            for (JsonObject row : rows(b, "major")) {
                if (matches(row, "processStatus", req.query("processStatus")) && matches(row, "storeCode", req.query("storeCode"))
                        && matches(row, "vinType", req.query("vinType"))) {
                    hits.add(row);
                }
            }
            return page(hits, req.query("page"), req.query("limit"));
        });

        // MajorListActivity.resetPoint: the reports of the user's phone (as the one who filed them or
        // as the merchant) waiting at each step, by the status the list labels that step with
        b.get("/yd-quality/critical/getCountByProcessStatus/{merchantPhone}", req -> {
            String[][] steps = {{"waitSendOaCount", "6"}, {"waitApprovalCount", "11"}, {"waitAddResourceCount", "12"},
                    {"waitAnalyticCount", "13"}, {"waitCheckLossCount", "14"}, {"waitConfirmLossCount", "15"},
                    {"waitSignProtocolCount", "16"}, {"waitApprovalProtocolCount", "17"}, {"waitReturnFactoryCount", "18"}};
            String phone = req.path("merchantPhone");
            JsonObject count = new JsonObject();
            for (String[] step : steps) {
                int n = 0;
                for (JsonObject row : rows(b, "major")) {
                    if ((str(row, "feedbackPhone").equals(phone) || str(row, "merchantPhone").equals(phone))
                            && str(row, "processStatus").equals(step[1])) {
                        n++;
                    }
                }
                count.addProperty(step[0], n);
            }
            return Backend.ntt(count);
        });

        // CreateMajorViewModel.queryCriticalHistory: the earlier reports of the vehicle with the same
        // kind of accident (id and work order number)
        b.get("/yd-quality/critical/history", req -> {
            JsonArray hits = new JsonArray();
            for (JsonObject row : rows(b, "major")) {
                if (str(row, "vinNo").equals(req.query("vinNo")) && str(row, "accidentAttribute").equals(req.query("accidentAttribute"))) {
                    JsonObject hit = new JsonObject();
                    hit.addProperty("id", str(row, "id"));
                    hit.addProperty("workOrderNo", str(row, "workOrderNo"));
                    hits.add(hit);
                }
            }
            return Backend.ntt(hits);
        });

        // MajorListViewModel.getDetail / MajorDetailViewModel: one report as stored
        b.get("/yd-quality/critical/findById/{id}", req -> {
            JsonObject row = b.find("major", "id", req.path("id"));
            return row == null ? Backend.error(500, "记录不存在") : Backend.ntt(row);
        });
    }

    private static void registerMajorSteps(Backend b) {
        // MajorDetailViewModel.getProgress: the steps a report went through
        b.get("/yd-quality/critical/getProcessHistory/{id}", req -> {
            JsonArray steps = new JsonArray();
            for (JsonObject row : rows(b, "majorProgress")) {
                if (str(row, "criticalId").equals(req.path("id"))) {
                    steps.add(row);
                }
            }
            return Backend.ntt(steps);
        });

        // MajorLostPayViewModel.confirmLoss: the store agrees to the assessed loss (then the
        // agreement is due, "16") or disagrees with its advice
        b.post("/yd-quality/critical/confirmLoss", req -> {
            JsonObject sent = req.json().getAsJsonObject();
            JsonObject row = b.find("major", "id", str(sent, "id"));
            if (row == null) {
                return Backend.error(500, "记录不存在");
            }
            for (String field : new String[]{"confirmLossResult", "paymentAccount", "advice", "updater"}) {
                copy(sent, row, field);
            }
            if ("0".equals(str(sent, "confirmLossResult"))) {
                row.addProperty("processStatus", "16");
            }
            return Backend.ntt(null);
        });
    }

    private static void registerMajorAgreement(Backend b) {
        // MajorAgreementViewModel.submitAgreement: the signed agreement (date and photos)
        b.post("/yd-quality/critical/protocol", req -> {
            JsonObject sent = req.json().getAsJsonObject();
            JsonObject row = b.find("major", "id", str(sent, "id"));
            if (row == null) {
                return Backend.error(500, "记录不存在");
            }
            for (String field : new String[]{"protocolSignDate", "protocolPicture", "updater"}) {
                copy(sent, row, field);
            }
            return Backend.ntt(null);
        });
    }

    private static void registerNewBack(Backend b) {
        // NewBackOrderPartModel.getReceiveDetailNewByCode: a delivery of parts by its code, with
        // what of each part is left to return after the returns stored; it can be taken while
        // anything is left
        b.get("/yd-aftersales/qualityOrderNew/getReceiveDetailNewByCode", req -> {
            JsonObject delivery = b.find("newBackDeliveries", "deliveryCode", req.query("deliveryCode"));
            if (delivery == null) {
                return Backend.error(500, "未查询到该出库单");
            }
            JsonObject row = delivery.deepCopy();
            boolean left = false;
            for (JsonElement e : row.getAsJsonArray("qualityOrderNewEntries")) {
                JsonObject part = e.getAsJsonObject();
                int remain = part.get("totalQty").getAsInt() - returned(b, str(row, "deliveryCode"), str(part, "partCode"));
                part.addProperty("remainQty", remain);
                left |= remain > 0;
            }
            row.addProperty("isNext", left);
            if (!left) {
                row.addProperty("failReason", "该出库单配件已全部退回");
            }
            return Backend.ntt(row);
        });

        // NewBackOrderPartModel.checkBarcode: a bind code that a stored return carries is refused
        // (code 200 is the answer the app takes)
        b.get("/yd-aftersales/qualityOrderNew/checkBarcode", req -> b.find("newBackOrders", "barCode", req.query("barcode")) == null
                ? Backend.micro(true) : Backend.error(500, "该绑定码已使用"));

        // NewBackOrderPartViewModel.saveOrUpdate: a new return (given its order code) or a change
        // of one, waiting for the audit (auditStatus "0")
        b.post("/yd-aftersales/qualityOrderNew/saveOrUpdate", req -> {
            JsonObject row = saveOrUpdate(b, "newBackOrders", req.json().getAsJsonObject());
            if (!row.has("orderCode")) {
                row.addProperty("orderCode", number("XT", row));
            }
            if (!row.has("auditStatus")) {
                row.addProperty("auditStatus", "0");
            }
            return Backend.ntt(null);
        });

        // UnpackOrderDetailModel.getOrderNewDetail: one return as stored
        b.get("/yd-aftersales/qualityOrderNew/findById/{id}", req -> {
            JsonObject row = b.find("newBackOrders", "id", req.path("id"));
            return row == null ? Backend.error(500, "记录不存在") : Backend.ntt(row);
        });
    }

    /** How many of the part of the delivery the stored returns take back. */
    private static int returned(Backend b, String deliveryCode, String partCode) {
        int qty = 0;
        for (JsonObject order : rows(b, "newBackOrders")) {
            JsonElement parts = order.get("qualityOrderNewEntries");
            for (JsonElement e : parts == null || !parts.isJsonArray() ? new JsonArray() : parts.getAsJsonArray()) {
                JsonObject part = e.getAsJsonObject();
                if (str(part, "deliveryCode").equals(deliveryCode) && str(part, "partCode").equals(partCode)) {
                    qty += part.get("returnQty").getAsInt();
                }
            }
        }
        return qty;
    }

    private static JsonObject saveOrUpdate(Backend b, String table, JsonObject sent) {
        String id = str(sent, "id");
        JsonObject row = id.isEmpty() ? null : b.find(table, "id", id);
        if (row == null) {
            sent.remove("id");
            sent.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            return b.insert(table, sent);
        }
        for (String key : sent.keySet()) {
            row.add(key, sent.get(key));
        }
        return row;
    }

    /** A copy of a feedback whose attachments (stored by their path) carry their url on the picture host. */
    private static JsonObject hosted(Backend b, JsonObject row) {
        JsonObject answer = row.deepCopy();
        JsonElement files = answer.get("attachmentList");
        for (JsonElement e : files == null || !files.isJsonArray() ? new JsonArray() : files.getAsJsonArray()) {
            String path = str(e.getAsJsonObject(), "attachment");
            if (!path.contains("://")) {
                e.getAsJsonObject().addProperty("attachment", b.url() + "/successpic/" + path);
            }
        }
        return answer;
    }

    /** The number a new record is given: a prefix, the day and its id, e.g. PS202612011005. */
    private static String number(String prefix, JsonObject row) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + str(row, "id");
    }

    private static Object appraise(Backend b, String table, JsonObject sent) {
        JsonObject row = b.find(table, "id", str(sent, "id"));
        if (row == null) {
            return Backend.error(500, "记录不存在");
        }
        for (String field : new String[]{"appraiseContent", "hasBeenDone", "hasBeenConnected", "updater"}) {
            copy(sent, row, field);
        }
        row.addProperty("appraiseTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        row.addProperty("processStatus", "2");
        return Backend.ntt(null);
    }

    /** CqpDTO: success and content. */
    private static JsonObject cqp(Object content) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.add("content", Backend.GSON.toJsonTree(content));
        return o;
    }

    private static Object waitCount(Backend b, String table, String field, String value) {
        int answer = 0;
        int comment = 0;
        for (JsonObject row : rows(b, table)) {
            if (str(row, field).equals(value)) {
                if (str(row, "processStatus").equals("0")) answer++;
                if (str(row, "processStatus").equals("1")) comment++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("waitAnswerCount", answer);
        count.addProperty("waitCommentCount", comment);
        return Backend.ntt(count);
    }

    /** The store code filters when sent; otherwise the feedback phone does. */
    private static boolean mine(JsonObject row, Backend.Req req) {
        String store = text(req.query("storeCode"));
        return store.isEmpty() ? matches(row, "feedbackPhone", req.query("feedbackPhone")) : matches(row, "storeCode", store);
    }

    private static boolean matches(JsonObject row, String field, String wanted) {
        return text(wanted).isEmpty() || str(row, field).equals(wanted);
    }

    private static JsonObject page(JsonArray hits, String page, String limit) {
        int size = text(limit).isEmpty() ? 10 : Integer.parseInt(limit);
        int from = ((text(page).isEmpty() ? 1 : Integer.parseInt(page)) - 1) * size;
        JsonArray data = new JsonArray();
        for (int i = Math.max(from, 0); i < hits.size() && i < from + size; i++) {
            data.add(hits.get(i));
        }
        JsonObject reply = Backend.ntt(data);
        reply.addProperty("count", hits.size());
        return reply;
    }

    private static java.util.List<JsonObject> rows(Backend b, String table) {
        JsonArray rows = b.table(table);
        java.util.List<JsonObject> copy = new java.util.ArrayList<>();
        synchronized (rows) {
            for (JsonElement row : rows) {
                copy.add(row.getAsJsonObject());
            }
        }
        return copy;
    }

    private static void copy(JsonObject from, JsonObject to, String field) {
        if (from.has(field)) {
            to.add(field, from.get(field));
        }
    }

    private static String str(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
