/*
 * Runs a two-way call bridge between native code and the loaded page. Page calls enter through the
 * single call method registered in init. invokeNative routes them to an object in the namespace
 * map, and they answer either with the returned JSON or later through PageCompletion scripts.
 * Native calls made with callHandler get an id, keep their OnReturnValue in handlerMap and wait in
 * callInfoList until the page's dsinit flushes it, after which the page's returnValue looks the id
 * up. Every script is evaluated from the main looper, and the queue and the id counter are guarded
 * by the view's own lock.
 */
package com.garvivex.wisdom.webview.dsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A WebView with the DSBridge protocol. The page calls native methods through the "_dsbridge"
 * interface: call("namespace.method", "{data, _dscbstub}") runs the @JavascriptInterface method of
 * the object added under that namespace, with the data as its argument (and a CompletionHandler
 * when the method takes one). Native calls page handlers with callHandler; the page's dsBridge
 * script answers through the internal "_dsb" object (dsinit when it is ready, returnValue with
 * each handler's result).
 */
@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface"})
public class DWebView extends WebView {

    // The name under which the only real WebView interface is registered; the page reaches "_dsb"
    // and every added object through it.
    private static final String BRIDGE_NAME = "_dsbridge";
    private static final String LOG_TAG = "dsBridge";

    // Holds one object per namespace, with "" as the default, and adding under a taken namespace
    // replaces the earlier object.
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    // Pending native-to-page calls keyed by callback id; entries are added in callHandler and
    // removed on the main looper once the page reports complete.
    private final Map<Integer, OnReturnValue> handlerMap = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Non-null while the page's bridge is not ready, with calls queued here as JSON text; null
    // after dsinit, when calls go straight to the page.
    private List<String> callInfoList = new ArrayList<>();
    // Only incremented inside the synchronized callHandler, so each call gets a distinct id.
    private int callID = 0;

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        // Only this anonymous object is exposed to the WebView itself, and its call method
        // forwards every page call to invokeNative.
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return invokeNative(methodName, argStr);
            }
        }, BRIDGE_NAME);
        // "_dsb" goes into the namespace map rather than the WebView, so the page calls it as
        // "_dsb.dsinit" or "_dsb.returnValue" through call, and findMethod finds its methods like
        // those of any added object.
        addJavascriptObject(new InnerJavascriptInterface(), "_dsb");
    }

    /**
     * The internal object the page's dsBridge script talks to.
     */
    private class InnerJavascriptInterface {

        /**
         * The methods that read args cast the "data" value invokeNative took from the page to
         * JSONObject; any other value fails the cast and the page gets code -1.
         */
        @JavascriptInterface
        public boolean hasNativeMethod(Object args) throws JSONException {
            JSONObject jsonObject = (JSONObject) args;
            String[] nameStr = parseNamespace(jsonObject.getString("name").trim());
            Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
            // True only when the namespace has an object with an annotated method of a supported
            // signature; for example, "x.y" with nothing under "x" gives false.
            return jsb != null && findMethod(jsb, nameStr[1]) != null;
        }

        @JavascriptInterface
        public void dsinit(Object args) {
            // The flush runs on the main looper, the same one every script is posted to, so queued
            // calls go out ahead of any sent after the flush.
            mainHandler.post(DWebView.this::dispatchStartupQueue);
        }

        @JavascriptInterface
        public void returnValue(Object args) throws JSONException {
            JSONObject jsonObject = (JSONObject) args;
            int id = jsonObject.getInt("id");
            // getInt and getBoolean throw when "id" or "complete" is missing, leaving before
            // anything is posted, and the page then gets code -1.
            boolean isCompleted = jsonObject.getBoolean("complete");
            Object data = jsonObject.has("data") ? jsonObject.get("data") : null;
            mainHandler.post(() -> {
                OnReturnValue handler = handlerMap.get(id);
                if (handler != null) {
                    handler.onValue(data);
                    // A reply with complete false, such as a progress value, keeps the handler so
                    // later values for the same id still reach it; a reply for an id with no
                    // handler is dropped.
                    if (isCompleted) {
                        handlerMap.remove(id);
                    }
                }
            });
        }
    }

    /**
     * Adds an object whose @JavascriptInterface methods the page may call, under a namespace
     * (null or "" for the default one).
     */
    public void addJavascriptObject(Object object, String namespace) {
        // null is folded to "", the default namespace, matching how parseNamespace treats a method
        // name without a dot.
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    private String[] parseNamespace(String method) {
        // Splits at the last dot: "a.b.c" gives namespace "a.b" and method "c", while "c" alone
        // gives namespace "" and method "c".
        int pos = method.lastIndexOf('.');
        String namespace = "";
        if (pos != -1) {
            namespace = method.substring(0, pos);
            method = method.substring(pos + 1);
        }
        return new String[]{namespace, method};
    }

    private Method findMethod(Object jsb, String name) {
        Class<?> cls = jsb.getClass();
        // The (Object, CompletionHandler) form is tried first, so when a class has both overloads
        // the asynchronous one wins.
        for (Class<?>[] signature : new Class<?>[][]{{Object.class, CompletionHandler.class}, {Object.class}}) {
            try {
                Method method = cls.getMethod(name, signature);
                // A public method without @JavascriptInterface is treated as absent.
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    // Lets invoke reach methods whose class is not public, such as the private
                    // InnerJavascriptInterface.
                    method.setAccessible(true);
                    return method;
                }
            } catch (NoSuchMethodException ignored) {
            }
        }
        return null;
    }

    /**
     * Runs a native method for the page; returns {"code":0,"data":...} or code -1 when there is
     * no such method or it failed.
     */
    private String invokeNative(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            // Set to -1 up front so every early return and caught exception yields code -1; only a
            // completed invoke turns it to 0.
            ret.put("code", -1);
            String[] nameStr = parseNamespace(methodName.trim());
            Object jsb = javaScriptNamespaceInterfaces.get(nameStr[0]);
            Method method = jsb == null ? null : findMethod(jsb, nameStr[1]);
            if (method == null) {
                Log.w(LOG_TAG, "Not find method \"" + methodName + "\" implementation!");
                return ret.toString();
            }
            // A null or empty argument string is read as an empty object, so both data and the
            // callback stub are absent.
            JSONObject args = new JSONObject(argStr == null || argStr.isEmpty() ? "{}" : argStr);
            Object arg = args.opt("data");
            // Without "_dscbstub" the callback is null, and PageCompletion then sends nothing.
            String callback = args.optString("_dscbstub", null);
            Object result;
            if (method.getParameterTypes().length == 2) {
                result = method.invoke(jsb, arg, new PageCompletion(callback));
            } else {
                result = method.invoke(jsb, arg);
            }
            ret.put("code", 0);
            // A null result leaves "data" out, so a void method replies {"code":0}.
            if (result != null) {
                ret.put("data", result);
            }
        } catch (Exception e) {
            // This also catches exceptions thrown inside the called method, which invoke wraps, so
            // the page still gets a reply.
            Log.e(LOG_TAG, "Call failed: " + methodName, e);
        }
        return ret.toString();
    }

    /**
     * Sends an asynchronous native result back to the page's callback.
     */
    private class PageCompletion implements CompletionHandler<Object> {
        private final String callback;

        PageCompletion(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }

        private void send(Object value, boolean complete) {
            if (callback == null) return;
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                // JSONObject.put with a null value drops the key, so complete() sends an object
                // without data and the page callback receives undefined.
                ret.put("data", value);
            } catch (JSONException ignored) {
            }
            // For example, callback "cb1" with value 5 and complete gives
            // cb1({"code":0,"data":5}.data);delete window.cb1, so the callback sees only the data
            // and is removed after its final value.
            String script = String.format("%s(%s.data);", callback, ret);
            if (complete) {
                // Progress values leave the callback defined so that later values can still reach
                // it.
                script += "delete window." + callback;
            }
            evaluateJavascriptOnMain(script);
        }
    }

    private void evaluateJavascriptOnMain(String script) {
        // Posting keeps evaluateJavascript on the main looper and in posting order, whatever
        // thread produced the script.
        mainHandler.post(() -> evaluateJavascript(script, null));
    }

    /**
     * Calls the page handler method with args; the handler's return value reaches handler.
     * Calls made before the page's bridge is ready are queued until it says dsinit.
     */
    public synchronized <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        // Synchronized with dispatchStartupQueue and loadUrl, so a call is either queued before a
        // flush or sent after it, never lost in between.
        int id = callID++;
        // Registered before the call can go out, so an early returnValue already finds it; with no
        // handler the page's reply is ignored.
        if (handler != null) {
            handlerMap.put(id, handler);
        }
        JSONArray data = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                data.put(arg);
            }
        }
        JSONObject callInfo = new JSONObject();
        try {
            callInfo.put("method", method);
            callInfo.put("callbackId", id);
            // The arguments travel as the JSON array's text inside callInfo, such as "[1,\"a\"]",
            // not as a nested array.
            callInfo.put("data", data.toString());
        } catch (JSONException ignored) {
        }
        if (callInfoList != null) {
            callInfoList.add(callInfo.toString());
        } else {
            dispatchJavascriptCall(callInfo.toString());
        }
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    private void dispatchJavascriptCall(String info) {
        evaluateJavascriptOnMain(String.format("window._handleMessageFromNative(%s)", info));
    }

    private synchronized void dispatchStartupQueue() {
        if (callInfoList != null) {
            for (String info : callInfoList) {
                dispatchJavascriptCall(info);
            }
            // Nulling the list makes later callHandler calls dispatch at once, and a second dsinit
            // finds null and sends nothing.
            callInfoList = null;
        }
    }

    @Override
    public void loadUrl(String url) {
        // javascript: URLs run in the current page and so leave the queue as it is; a null URL
        // leaves it too.
        if (url != null && !url.startsWith("javascript:")) {
            // A new page needs its bridge to say dsinit again.
            synchronized (this) {
                // Calls still queued for the old page are discarded along with the old list.
                callInfoList = new ArrayList<>();
            }
        }
        super.loadUrl(url);
    }
}
