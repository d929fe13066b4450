/*
 * Drives a completion-feedback submission through a CompletionSubmission session. It locks on
 * submit, sends the JSON body through the caller, and reacts to each response code with
 * completion, an audit-saved toast, a confirm dialog that resends the body with added flags, or a
 * blocking notice. The caller must call submit once, pass every response to received or failed,
 * and call close when the screen goes away. Every public entry point does nothing once the
 * Activity is gone or finishing, or once the session is closed.
 */
package com.garvivex.cos.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garvivex.cos.api.http.CompletionSubmission;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * 完工反馈提交处理器
 * 管理多级校验流程：软警告/硬警告 → 受限提示 → 保存审核，提交期间加锁防止重复提交。
 * <p>
 * 用法：
 * CompletionSubmissionHandler handler = new CompletionSubmissionHandler(context, new Callbacks() {
 *     public void loading(boolean show) { 显示/隐藏 loading }
 *     public void send(RequestBody body) { 发送请求 }
 *     public void completed() { 提交完成 }
 *     public void auditSaved() { 已提交审核 }
 * });
 * <p>
 * // 追踪进行中的请求（用于 close 时自动取消）
 * handler.track(disposable);
 * <p>
 * // 提交
 * handler.submit(body);
 * <p>
 * // 网络回调
 * handler.received(code, message);
 * <p>
 * // 释放资源
 * handler.close();
 */
public final class CompletionSubmissionHandler {
    private final WeakReference<Activity> activity;
    private final Callbacks callbacks;
    private final CompletionSubmission session = new CompletionSubmission();
    /**
     * The body with both flags removed, kept so each resend starts from the same content.
     */
    private String originalBody;
    private AlertDialog dialog;

    public CompletionSubmissionHandler(Context context, Callbacks callbacks) {
        Context actual = context;
        // Unwraps ContextWrapper layers until an Activity is found; if none is found the reference
        // holds null, and isUiActive then stays false for the handler's whole life.
        while (!(actual instanceof Activity) && actual instanceof ContextWrapper) {
            actual = ((ContextWrapper) actual).getBaseContext();
        }
        activity = new WeakReference<>(actual instanceof Activity ? (Activity) actual : null);
        this.callbacks = callbacks;
    }

    public boolean isBusy() {
        return session.isBusy();
    }

    public boolean isClosed() {
        return session.isClosed();
    }

    public boolean isUiActive() {
        Activity current = activity.get();
        return !session.isClosed() && current != null
                && !current.isFinishing() && !current.isDestroyed();
    }

    public void track(Disposable disposable) {
        // A request that arrives after the UI has gone is disposed at once instead of being
        // tracked.
        if (isUiActive()) {
            session.track(disposable);
        } else {
            disposable.dispose();
        }
    }

    public void close() {
        session.close();
        originalBody = null;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        // Clearing the reference makes isUiActive false from now on, so late callbacks are
        // ignored.
        activity.clear();
    }

    /**
     * 提交请求体。自动加锁，校验弹窗确认后自动重发
     */
    public void submit(RequestBody body) {
        if (!isUiActive()) {
            return;
        }
        // A false result from begin is taken as a submission already in progress, and the call is
        // dropped.
        if (!session.begin()) {
            return;
        }
        try {
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            JSONObject json = JSON.parseObject(buffer.readUtf8());
            // The client-supplied flags are removed so that only session state decides them in
            // sendCurrent. Any read or parse failure goes to failed, which unlocks the session.
            json.remove("violationConfirmed");
            json.remove("submitForAudit");
            originalBody = json.toJSONString();
            sendCurrent();
        } catch (IOException | RuntimeException e) {
            failed(e);
        }
    }

    private void sendCurrent() {
        if (!isUiActive()) {
            return;
        }
        JSONObject json = JSON.parseObject(originalBody);
        // Flags are re-added from session state on every send, so after a confirm the same base
        // body goes out with the confirmed flag.
        if (session.isViolationConfirmed()) {
            json.put("violationConfirmed", true);
        }
        if (session.isSubmitForAudit()) {
            json.put("submitForAudit", true);
        }
        callbacks.loading(true);
        callbacks.send(RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                json.toJSONString()));
    }

    /**
     * 网络回调，自动处理 loading、弹窗等 UI 交互
     */
    public void received(int code, String message) {
        if (!isUiActive()) {
            return;
        }
        CompletionSubmission.Action action = session.receive(code);
        // On completion loading is not hidden here, which leaves that to the completed callback;
        // an exception thrown by the callback is routed to failed.
        if (action == CompletionSubmission.Action.COMPLETED) {
            try {
                callbacks.completed();
            } catch (RuntimeException e) {
                failed(e);
            }
            return;
        }
        callbacks.loading(false);
        if (action == CompletionSubmission.Action.AUDIT_SAVED) {
            ToastUtil.showToast("已提交审核");
            callbacks.auditSaved();
        } else if (action == CompletionSubmission.Action.SOFT_WARNING
                || action == CompletionSubmission.Action.HARD_WARNING) {
            boolean hard = action == CompletionSubmission.Action.HARD_WARNING;
            // activity.get is non-null here because isUiActive was checked at entry. Confirming
            // resends only if session.confirm agrees, while the negative button or a back-press
            // resets the session.
            dialog = new AlertDialog.Builder(activity.get())
                    .setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton(hard ? "提交审核" : "确认",
                            (d, w) -> { if (session.confirm()) { sendCurrent(); } })
                    .setNegativeButton(hard ? "返回修改" : "取消",
                            (d, w) -> reset())
                    .setOnCancelListener(d -> reset())
                    .create();
            dialog.show();
        } else if (action == CompletionSubmission.Action.RESTRICTED) {
            // Not cancelable, so the only way out is the button, which resets the session.
            dialog = new AlertDialog.Builder(activity.get())
                    .setTitle("提示")
                    .setMessage(message)
                    .setPositiveButton("确认", (d, w) -> reset())
                    .setCancelable(false)
                    .create();
            dialog.show();
        } else if (code == 500 || code == 1 || code == 0) {
            ToastUtil.showToast(message);
        }
    }

    private void reset() {
        session.reset();
        originalBody = null;
    }

    /**
     * 网络/解析异常处理
     */
    public void failed(Throwable throwable) {
        if (!isUiActive()) {
            return;
        }
        callbacks.loading(false);
        reset();
        ToastUtil.showToast(throwable.getMessage());
    }

    /**
     * 其他 API 返回异常：关闭 loading 并解锁，无弹窗无 toast
     */
    public void followUpFailed() {
        if (!isUiActive()) {
            return;
        }
        callbacks.loading(false);
        reset();
    }

    /**
     * Caller hooks: send must actually issue the request, and its outcome must come back through
     * received or failed.
     */
    public interface Callbacks {
        void loading(boolean show);

        void send(RequestBody body);

        void completed();

        void auditSaved();
    }
}
