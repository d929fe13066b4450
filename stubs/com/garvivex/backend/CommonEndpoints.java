// Part of the backend stand-in (see Backend): the endpoints of the api/common screens, standing in for
// the servers' area list, file upload and SMS verification code.
package com.garvivex.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

public class CommonEndpoints implements Backend.Endpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Backend b) {
        // AreaPickerDialog: the areas under a parent ("0" gives the provinces)
        b.get("/yd-user/com/area/pid/{id}", req -> {
            JsonArray children = new JsonArray();
            JsonArray areas = b.table("areas");
            synchronized (areas) {
                for (JsonElement area : areas) {
                    if (req.path("id").equals(area.getAsJsonObject().get("pid").getAsString())) {
                        children.add(area);
                    }
                }
            }
            return Backend.micro(children);
        });

        // ImageService.uploadFile / CommonService.uploadImage: stores the file under the directory
        // and answers its path, which URLFixUtil turns into the url served below
        b.post("/yd-system/upload/uploadFile", req -> {
            Backend.Part file = req.file();
            if (file == null) {
                return Backend.error(400, "no file");
            }
            return Backend.resp(store(b, req.field("directory"), b.nextId() + extension(file.filename), file.data));
        });

        // CommonService.uploadVideo: the same, under the name the app gives
        b.post("/yd-system/upload/uploadFileToName", req -> {
            Backend.Part file = req.file();
            if (file == null) {
                return Backend.error(400, "no file");
            }
            return Backend.micro(store(b, req.field("directory"), req.field("fileName"), file.data));
        });

        // the picture host (API.IMAGE_URL): the uploaded files, and the pictures the seed names
        // (resources under files/ next to Backend)
        b.get("/successpic/**", req -> {
            byte[] data = b.files().get(req.path("**"));
            if (data == null) {
                try (java.io.InputStream in = Backend.class.getResourceAsStream("files/" + req.path("**"))) {
                    data = in == null ? null : in.readAllBytes();
                }
            }
            if (data == null) {
                return new Backend.Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            return new Backend.Reply(200, contentType(req.path("**")), data);
        });

        // SMS verification: the code "sent" to a phone (Base64 in the path, as the app sends it)
        // is printed and kept; checkCode compares against the last one sent
        b.get("/yd-system/sys/vali/sendCode/{mobile}", req -> {
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            JsonObject sms = b.find("sms", "mobile", req.path("mobile"));
            if (sms == null) {
                sms = new JsonObject();
                sms.addProperty("mobile", req.path("mobile"));
                b.insert("sms", sms);
            }
            sms.addProperty("code", code);
            System.out.println("backend stand-in: SMS code for " + phone(req.path("mobile")) + ": " + code);
            return Backend.micro(null);
        });
        b.get("/yd-system/sys/vali/checkCode/{mobile}/{code}", req -> {
            JsonObject sms = b.find("sms", "mobile", req.path("mobile"));
            if (sms == null || !sms.get("code").getAsString().equals(req.path("code"))) {
                return Backend.error(500, "验证码错误");
            }
            sms.addProperty("code", "");
            return Backend.micro(true);
        });
    }

    private static String store(Backend b, String directory, String name, byte[] data) {
        String dir = directory == null ? "" : directory;
        String path = (dir.isEmpty() || dir.endsWith("/") ? dir : dir + "/") + name;
        b.files().put(path, data);
        return path;
    }

    private static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot);
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    private static String phone(String encoded) {
        try {
            return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notBase64) {
            return encoded;
        }
    }
}
