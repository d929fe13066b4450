package com.garvivex.cos.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.garvivex.cos.api.config.API;
import com.garvivex.cos.api.service.B2BService;
import com.garvivex.cos.api.service.CommonService;
import com.garvivex.cos.api.service.GuideService;
import com.garvivex.cos.api.service.ImageService;
import com.garvivex.cos.api.service.MicroService;
import com.garvivex.cos.api.service.SecurityApi;
import com.garvivex.cos.api.service.VideoCallService;
import com.garvivex.cos.api.service.WechatService;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of every server in API and keeps the tokens they send.
 * <p>
 * The system property {@value #BASE_PROPERTY} ("scheme://host:port") points every host the app
 * calls at one server (the backend stand-in): each request's scheme, host and port are replaced by
 * it and its path is kept. Unset, the real hosts are called.
 */
public class RetrofitManager {

    public static final String BASE_PROPERTY = "cos.api.base";

    @SuppressLint("StaticFieldLeak")
    public static Context mContext;

    private static RetrofitManager sInstance;
    private static RetrofitManager sFileInstance;

    /** Sent with the requests of the service hosts; "" until login. */
    private static String sToken = "";
    /** Sent with the requests of the micro-service host; "" until its token call. */
    private static String sMicroToken = "";
    private static String sDeviceFp;

    private final OkHttpClient mClient;
    private final boolean mFile;
    private CommonService mCommonService;
    private MicroService mMicroService;
    private ImageService mImgService;
    private SecurityApi mSecurityApi;
    private VideoCallService mVideoCallService;
    private WechatService mWechatService;
    private GuideService mGuideService;
    private B2BService mOmsService;

    public static void init(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized RetrofitManager getInstance() {
        if (sInstance == null) {
            sInstance = new RetrofitManager(false);
        }
        return sInstance;
    }

    /**
     * With true, the instance for file (video) uploads: its CommonService talks to the upload host
     * and waits longer for large bodies.
     */
    public static synchronized RetrofitManager getInstance(boolean file) {
        if (!file) {
            return getInstance();
        }
        if (sFileInstance == null) {
            sFileInstance = new RetrofitManager(true);
        }
        return sFileInstance;
    }

    private RetrofitManager(boolean file) {
        mFile = file;
        long timeout = file ? 300 : 30;
        mClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String from = request.url().toString();
                    String to = url(from);
                    return chain.proceed(to.equals(from) ? request : request.newBuilder().url(to).build());
                })
                .build();
    }

    /**
     * The url as the app calls it: with {@value #BASE_PROPERTY} set, its scheme, host and port
     * replaced by that server's (ws urls keep a ws scheme); otherwise unchanged.
     */
    public static String url(String url) {
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int path = url.indexOf('/', scheme + 3);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        if (url.startsWith("ws")) {
            base = "ws" + base.substring(base.indexOf(':'));
        }
        return base + (path < 0 ? "" : url.substring(path));
    }

    private <S> S create(Class<S> service, String baseUrl, boolean micro) {
        OkHttpClient client = mClient.newBuilder()
                .addNetworkInterceptor(chain -> {
                    String token = micro ? sMicroToken : sToken;
                    Request request = chain.request();
                    if (token == null || token.isEmpty() || request.header("Authorization") != null) {
                        return chain.proceed(request);
                    }
                    return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + token).build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    public synchronized CommonService getCommonService() {
        if (mCommonService == null) {
            mCommonService = create(CommonService.class, (mFile ? API.URL_UPLOAD_IMG : API.URL_HOST) + "/", false);
        }
        return mCommonService;
    }

    public synchronized MicroService getMicroService() {
        if (mMicroService == null) {
            mMicroService = create(MicroService.class, API.URL_MICRO + API.URL_MICRO_TAG, true);
        }
        return mMicroService;
    }

    public synchronized ImageService getImgService() {
        if (mImgService == null) {
            mImgService = create(ImageService.class, API.URL_UPLOAD_IMG + "/", false);
        }
        return mImgService;
    }

    public synchronized SecurityApi getSecurityApi() {
        if (mSecurityApi == null) {
            mSecurityApi = create(SecurityApi.class, API.URL_HOST + "/", false);
        }
        return mSecurityApi;
    }

    public synchronized VideoCallService getVideoCallService() {
        if (mVideoCallService == null) {
            mVideoCallService = create(VideoCallService.class, API.URL_HOST + "/", false);
        }
        return mVideoCallService;
    }

    public synchronized WechatService getWechatService() {
        if (mWechatService == null) {
            mWechatService = create(WechatService.class, API.URL_WECHAT, false);
        }
        return mWechatService;
    }

    public synchronized GuideService getGuideService() {
        if (mGuideService == null) {
            mGuideService = create(GuideService.class, API.URL_GUIDE + "/", false);
        }
        return mGuideService;
    }

    public synchronized B2BService getOmsService() {
        if (mOmsService == null) {
            mOmsService = create(B2BService.class, API.URL_B2B + "/", false);
        }
        return mOmsService;
    }

    public WebSocket initWebsocket(WebSocketListener listener, String url) {
        return mClient.newWebSocket(new Request.Builder().url(url).build(), listener);
    }

    /** "" signs out: requests then go without the header. */
    public void addToken(String token) {
        sToken = token == null ? "" : token;
    }

    public String getToken() {
        return sToken;
    }

    public void addMicroToken(String token) {
        sMicroToken = token == null ? "" : token;
    }

    public String getMicroToken() {
        return sMicroToken;
    }

    /**
     * The device fingerprint sent at login: a SHA-256 of the Android id and the device model, the
     * same on every launch of the same device.
     */
    public String getDeviceFp() {
        if (sDeviceFp == null) {
            String androidId = mContext == null ? null
                    : Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            String source = (androidId == null ? "" : androidId) + "|" + Build.BRAND + "|" + Build.MODEL;
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
                StringBuilder hex = new StringBuilder();
                for (byte b : hash) {
                    hex.append(String.format("%02x", b));
                }
                sDeviceFp = hex.toString();
            } catch (Exception e) {
                return source;
            }
        }
        return sDeviceFp;
    }

    /**
     * Drops the computed fingerprint, so the next getDeviceFp reads the device again (the launcher
     * calls it once the user has agreed to the privacy terms).
     */
    public void resetDeviceFp() {
        sDeviceFp = null;
    }
}
