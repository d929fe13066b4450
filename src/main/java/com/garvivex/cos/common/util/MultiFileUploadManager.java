/*
 * Uploads a list of content or file URIs one at a time as multipart POST requests, shows a
 * progress dialog, and reports one combined JSON result. uploadMultiple first adds up every file's
 * size on the calling thread, shows UpLoadProgressDialog, and then sends the requests in order on
 * a new background thread. Progress from each request body becomes an overall percentage that is
 * posted to a main-looper Handler, which updates the dialog and dismisses it at 100. The dialog's
 * cancel hook and the worker share an AtomicBoolean and the live Call, and the worker delivers its
 * results to the UploadCallback through runOnUiThread.
 */
package com.garvivex.cos.common.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garvivex.cos.common.dialog.UpLoadProgressDialog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class MultiFileUploadManager {
    /**
     * Receives the outcome of a batch. The worker thread posts both methods through runOnUiThread,
     * while the two early context checks call onError directly on the calling thread.
     */
    public interface UploadCallback {
        void onSuccess(String response);
        void onError(String error);
    }

    /**
     * 批量上传多个文件，仅返回服务器返回的 data 数组，显示进度弹窗
     *
     * @param context  Context，需为 Activity
     * @param filesJson JSONArray 格式文件列表，每个对象：{"path":"content://uri", "name":"file.jpg"}
     * @param headersJson JSONObject 格式请求头
     * @param uploadUrl 上传地址
     * @param callback  上传结果回调，返回 data 数组
     */
    public static void uploadMultiple(Context context, String bizType, JSONArray filesJson, JSONObject headersJson, String uploadUrl, UploadCallback callback) {
        // The Activity is needed for runOnUiThread and as the dialog host; without one the method
        // reports the error and starts nothing.
        if (!(context instanceof Activity)) {
            callback.onError("context 不是 Activity");
            return;
        }
        Activity activity = (Activity) context;
        ContentResolver contentResolver = context.getContentResolver();

        // 计算所有文件总大小
        final long[] totalBytes = {0};
        // Sizes are read once, before any upload, so that overall progress can be weighted by
        // bytes. totalBytes is a one-element array so the progress lambda can read it while the
        // variable stays effectively final. A size the provider cannot give counts as 0.
        long[] fileSizes = new long[filesJson.size()];
        for (int i = 0; i < filesJson.size(); i++) {
            JSONObject fileInfoJson = filesJson.getJSONObject(i);
            Uri fileUri = Uri.parse(fileInfoJson.getString("path"));
            long size = getFileSize(contentResolver, fileUri);
            fileSizes[i] = size;
            totalBytes[0] += size;
        }

        // 创建并显示上传进度对话框
        UpLoadProgressDialog progressDialogFragment = new UpLoadProgressDialog();
        // The dialog's cancel button sets this flag, and the worker checks it before each file and
        // after each response. currentCall holds the request in flight so that cancel can abort it
        // mid-transfer; execute() then throws and control reaches the outer catch with the flag
        // set.
        AtomicBoolean isUploadCancelled = new AtomicBoolean(false);
        Call[] currentCall = {null};
        progressDialogFragment.setTaskCallback(new UpLoadProgressDialog.TaskCallback() {
            @Override
            public void cancel() {
                isUploadCancelled.set(true);
                if (currentCall[0] != null && !currentCall[0].isCanceled()) {
                    currentCall[0].cancel();
                }
            }
        });
        // The dialog needs a FragmentManager, so a plain Activity is rejected here, after sizes
        // are computed and before the worker thread starts.
        if (activity instanceof FragmentActivity) {
            activity.runOnUiThread(() ->
                    progressDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager())
            );
        } else {
            callback.onError("context 不是 FragmentActivity");
            return;
        }

        // Messages with what 0 carry an overall percentage in arg1. Per-file updates are capped at
        // 99, so only the final success message sends 100 and closes the dialog.
        Handler mainHandler = new Handler(Looper.getMainLooper(), msg -> {
            if (msg.what == 0) {
                progressDialogFragment.updateProgress(msg.arg1);
                if (msg.arg1 >= 100) {
                    progressDialogFragment.dismissSafely();
                }
            }
            return false;
        });
        // Bytes of the files whose body has reported onFinish; this total is added to the current
        // file's share to get overall progress.
        final long[] uploadedBytes = {0};

        new Thread(() -> {
            try {
                // One client serves the whole batch, and the long read and write timeouts let
                // large files stream without being cut off.
                OkHttpClient client = new OkHttpClient.Builder()
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(5, TimeUnit.MINUTES)
                        .writeTimeout(5, TimeUnit.MINUTES)
                        .build();

                // Collects one JSON object per uploaded file, in upload order.
                JSONArray resultArray = new JSONArray();

                boolean hasError = false;
                for (int i = 0; i < filesJson.size(); i++) {
                    // Checked before each file is opened, so a cancel between requests stops the
                    // batch without sending the next one.
                    if (isUploadCancelled.get()) {
                        activity.runOnUiThread(() -> {
                            progressDialogFragment.dismissSafely();
                            callback.onError("已取消");
                        });
                        return;
                    }
                    JSONObject fileInfoJson = filesJson.getJSONObject(i);
                    Uri fileUri = Uri.parse(fileInfoJson.getString("path"));
                    // A missing name falls back to file_ plus the index, e.g. file_2 for the third
                    // entry.
                    String fileName = fileInfoJson.containsKey("name") ? fileInfoJson.getString("name") : "file_" + i;
                    InputStream is = contentResolver.openInputStream(fileUri);
                    // openInputStream can return null. The batch then stops here, and no result is
                    // returned for files already sent.
                    if (is == null) {
                        activity.runOnUiThread(() -> {
                            progressDialogFragment.dismissSafely();
                            callback.onError("无法打开文件流: " + fileInfoJson.getString("path"));
                        });
                        return;
                    }
                    // The stream is closed in the finally block whether the request succeeds,
                    // fails or throws.
                    try {
                    long fileSize = fileSizes[i];
                    ProgressRequestBody progressRequestBody = new ProgressRequestBody(is, fileSize, new ProgressRequestBody.UploadCallbacks() {
                        @Override
                        public void onProgressUpdate(int percentage) {
                            // Worked example: files of 300 and 700 bytes give totalBytes 1000. At
                            // 50% of the second file, after the first has finished, progress is
                            // 300 + 350 = 650 and the dialog shows 65. The 99 cap keeps the dialog
                            // open until every response has been handled.
                            long currentFileProgress = fileSize * percentage / 100;
                            long totalProgress = uploadedBytes[0] + currentFileProgress;
                            // Guards against division by zero when no file size could be found;
                            // the bar then stays at 0 until the final 100.
                            int totalPercentage = totalBytes[0] > 0 ? (int) (totalProgress * 100 / totalBytes[0]) : 0;
                            Message msg = Message.obtain();
                            msg.what = 0;
                            msg.arg1 = Math.min(totalPercentage, 99);
                            mainHandler.sendMessage(msg);
                        }
                        @Override
                        public void onFinish() {
                            // Adds this file's full size to the completed total, so the next
                            // file's percentage starts from there.
                            uploadedBytes[0] += fileSize;
                        }
                        @Override
                        public void onError() {}
                    });
                    // The file goes in the form field named file, and bizType is added only when
                    // it is non-empty.
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("file", fileName, progressRequestBody);
                    // 添加 bizType 参数
                    if (!TextUtils.isEmpty(bizType)) {
                        multipartBuilder.addFormDataPart("bizType", bizType);
                    }
                    Request.Builder requestBuilder = new Request.Builder()
                            .url(uploadUrl)
                            .post(multipartBuilder.build());
                    // Headers are rebuilt from headersJson for each request, and entries with null
                    // values are dropped by buildHeaders.
                    Headers okHeaders = Headers.of(buildHeaders(headersJson));
                    requestBuilder.headers(okHeaders);
                    Request request = requestBuilder.build();
                    // Stored before the blocking execute so that a cancel from the dialog can
                    // reach this request.
                    currentCall[0] = client.newCall(request);
                    okhttp3.Response response = currentCall[0].execute();
                    // A response that arrives after cancel is closed and discarded instead of
                    // being parsed.
                    if (isUploadCancelled.get()) {
                        response.close();
                        activity.runOnUiThread(() -> {
                            progressDialogFragment.dismissSafely();
                            callback.onError("已取消");
                        });
                        return;
                    }
                    String responseBody = null;
                    // The body can be read only once, so its text is kept for both the error
                    // message and the data parsing.
                    if (response.body() != null) {
                        responseBody = response.body().string();
                    }
                    // A non-2xx status stops the batch, and hasError keeps the success message
                    // from being sent after the loop.
                    if (!response.isSuccessful()) {
                        String errorMsg = "服务器返回错误: " + response.code() + " | " + responseBody;
                        activity.runOnUiThread(() -> {
                            progressDialogFragment.dismissSafely();
                            callback.onError(errorMsg);
                        });
                        hasError = true;
                        break;
                    }
                    // 解析 data 字段
                    if (!TextUtils.isEmpty(responseBody)) {
                        try {
                            com.alibaba.fastjson.JSONObject respObj = JSON.parseObject(responseBody);
                            Object data = respObj.get("data");
                            if (data instanceof com.alibaba.fastjson.JSONObject) {
                                resultArray.add((com.alibaba.fastjson.JSONObject) data);
                            } else {
                                // 如果 data 不是 JSONObject，则包裹一层
                                com.alibaba.fastjson.JSONObject wrapper = new com.alibaba.fastjson.JSONObject();
                                wrapper.put("data", data);
                                resultArray.add(wrapper);
                            }
                        } catch (Exception e) {
                            // 解析失败则包裹一层
                            com.alibaba.fastjson.JSONObject wrapper = new com.alibaba.fastjson.JSONObject();
                            wrapper.put("raw", responseBody);
                            resultArray.add(wrapper);
                        }
                    } else {
                        // An empty body on a successful status is still treated as an error and
                        // ends the batch.
                        String errorMsg = "服务器返回错误: " + response.code();
                        activity.runOnUiThread(() -> {
                            progressDialogFragment.dismissSafely();
                            callback.onError(errorMsg);
                        });
                        hasError = true;
                        break;
                    }
                    } finally {
                        closeQuietly(is);
                    }
                }
                // Reached only when every file was sent and parsed; the 100 message dismisses the
                // dialog through the handler.
                if (!hasError) {
                    // 上传完成，返回符合前端解析格式，但 data 只包含 resultArray
                    Message msg = Message.obtain();
                    msg.what = 0;
                    msg.arg1 = 100;
                    mainHandler.sendMessage(msg);
                    // 构造返回结构
                    JSONObject finalRespObj = new JSONObject();
                    finalRespObj.put("code", 0);
                    finalRespObj.put("msg", "success");
                    finalRespObj.put("data", resultArray);
                    String finalResp = finalRespObj.toJSONString();
                    activity.runOnUiThread(() -> callback.onSuccess(finalResp));
                }
            } catch (Exception e) {
                // An aborted call shows up as an exception, and the flag decides whether the
                // caller sees 已取消 or the exception message.
                if (isUploadCancelled.get()) {
                    activity.runOnUiThread(() -> {
                        progressDialogFragment.dismissSafely();
                        callback.onError("已取消");
                    });
                } else {
                    activity.runOnUiThread(() -> {
                        progressDialogFragment.dismissSafely();
                        callback.onError(e.getMessage());
                    });
                }
            }
        }).start();
    }

    /**
     * Close failures are ignored so they cannot replace the upload result.
     */
    private static void closeQuietly(InputStream is) {
        try {
            is.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Copies headersJson into a String map, converting each value with getString and skipping
     * nulls. A null headersJson gives an empty map, so the request then carries no headers.
     */
    private static Map<String, String> buildHeaders(JSONObject headersJson) {
        Map<String, String> headers = new HashMap<>();
        if (headersJson != null) {
            for (String key : headersJson.keySet()) {
                String value = headersJson.getString(key);
                if (value != null) {
                    headers.put(key, value);
                }
            }
        }
        return headers;
    }

    /**
     * A file URI is measured on disk, where a missing file gives 0. Other schemes ask the provider
     * for OpenableColumns.SIZE from the first row and give 0 when the query returns no cursor or
     * no rows.
     */
    private static long getFileSize(ContentResolver contentResolver, Uri fileUri) {
        long fileSize = 0;
        if ("file".equals(fileUri.getScheme())) {
            String path = fileUri.getPath();
            if (path != null) {
                File file = new File(path);
                fileSize = file.length();
            }
        } else {
            Cursor cursor = contentResolver.query(fileUri, new String[]{OpenableColumns.SIZE}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    fileSize = cursor.getLong(0);
                }
                cursor.close();
            }
        }
        return fileSize;
    }
}
