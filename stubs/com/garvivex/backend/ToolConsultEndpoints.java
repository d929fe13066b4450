// Part of the backend stand-in (see Backend): the endpoints of the consultation tool, standing in for the
// servers' parts-tutorial consultations (register, list, counts, detail, report, appraise).
package com.garvivex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class ToolConsultEndpoints implements Backend.Endpoints {

    @Override
    public void register(Backend b) {
        // registerLexiang: the signed-in user becomes a consultant; answers the user's row
        b.post("/yd-user/ydLeXiang/registerYdLeXiang", req -> {
            JsonObject body = req.json().getAsJsonObject();
            JsonObject row = b.find("lexiang_users", "userId", body.get("userId").getAsString());
            if (row == null) {
                row = body.deepCopy();
                row.addProperty("whetherToRegister", 1);
                b.insert("lexiang_users", row);
            }
            return Backend.ntt(row);
        });

        // submitReport: a new consultation of the store, waiting for an answer (processStatus 0)
        b.post("/yd-quality/consult/saveOrUpdate", req -> {
            JsonObject row = req.json().getAsJsonObject();
            if (!row.has("consultDesc") || row.get("consultDesc").getAsString().isEmpty()) {
                return Backend.error(500, "咨询内容不能为空");
            }
            row.addProperty("processStatus", "0");
            row.addProperty("createTime", now());
            row.add("communicateHistoryList", new JsonArray());
            b.insert("consults", row);
            return Backend.ntt(null);
        });

        // getConsultList: the store's consultations, filtered by status and description, one page
        b.get("/yd-quality/consult/page", req -> {
            String status = req.query("processStatus");
            String desc = req.query("consultDesc");
            int page = Integer.parseInt(req.query("page"));
            int limit = Integer.parseInt(req.query("limit"));
            JsonArray found = new JsonArray();
            JsonArray rows = b.table("consults");
            synchronized (rows) {
                for (JsonElement e : rows) {
                    JsonObject row = e.getAsJsonObject();
                    if (!text(row, "storeCode").equals(req.query("storeCode"))) continue;
                    if (status != null && !status.isEmpty() && !status.equals(text(row, "processStatus"))) continue;
                    if (desc != null && !desc.isEmpty() && !text(row, "consultDesc").contains(desc)) continue;
                    found.add(row);
                }
            }
            JsonArray pageRows = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(found.size(), page * limit); i++) {
                pageRows.add(found.get(i));
            }
            return Backend.ntt(pageRows);
        });

        // getConsultWaitCount: how many of the store's consultations wait for an answer / a comment
        b.get("/yd-quality/consult/getCountByProcessStatus/{storeCode}", req -> {
            int waitAnswer = 0, waitComment = 0;
            JsonArray rows = b.table("consults");
            synchronized (rows) {
                for (JsonElement e : rows) {
                    JsonObject row = e.getAsJsonObject();
                    if (!text(row, "storeCode").equals(req.path("storeCode"))) continue;
                    if ("0".equals(text(row, "processStatus"))) waitAnswer++;
                    if ("1".equals(text(row, "processStatus"))) waitComment++;
                }
            }
            JsonObject count = new JsonObject();
            count.addProperty("waitAnswerCount", waitAnswer);
            count.addProperty("waitCommentCount", waitComment);
            return Backend.ntt(count);
        });

        b.get("/yd-quality/consult/findById/{id}", req -> {
            JsonObject row = b.find("consults", "id", req.path("id"));
            return row == null ? Backend.error(500, "咨询单不存在") : Backend.ntt(row);
        });

        // submitConsultEvaluate: the answer is judged (hasBeenDone 1 solved, else not); the
        // consultation is closed (processStatus 2) and the appraisal kept
        b.post("/yd-quality/consult/appraise", req -> appraise(b, req.json().getAsJsonObject(), false));
        // submitConsultComm: the same for one round of the communication history
        b.post("/yd-quality/consult/communicate/appraise", req -> appraise(b, req.json().getAsJsonObject(), true));
    }

    private static Object appraise(Backend b, JsonObject body, boolean communicate) {
        String id = text(body, communicate ? "feedbackId" : "id");
        JsonObject row = b.find("consults", "id", id);
        if (row == null) {
            return Backend.error(500, "咨询单不存在");
        }
        JsonObject log = new JsonObject();
        log.addProperty("appraiseContent", text(body, "appraiseContent"));
        log.addProperty("appraiseTime", now());
        log.addProperty("hasBeenDone", text(body, "hasBeenDone"));
        log.addProperty("id", b.nextId());
        row.getAsJsonArray("communicateHistoryList").add(log);
        row.addProperty("appraiseContent", text(body, "appraiseContent"));
        row.addProperty("appraiseTime", now());
        row.addProperty("hasBeenDone", text(body, "hasBeenDone"));
        row.addProperty("processStatus", "2");
        return Backend.ntt(null);
    }

    private static String text(JsonObject row, String field) {
        JsonElement v = row.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }
}
