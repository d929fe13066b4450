/*
 * Holds the app's fixed network addresses and app id as public static final String compile-time
 * constants. Java copies such values into each class that reads them, so a changed value takes
 * effect there only after that class is recompiled.
 */
package com.garvivex.cos.api.config;

public class API {

    /**
     * wx appid
     */
    public static final String WX_APPID = "YOUR_WX_APPID";

    /**
     * host url
     */
    public static final String URL_HOST = "https://dms.brand.example";

    /**
     * Uses the same host as URL_HOST over the ws scheme; the two are separate literals, so a host
     * change must edit both.
     */
    public static final String URL_WS = "ws://dms.brand.example";


    public static final String URL_MICRO_TAG = "/";
    public static final String URL_MICRO = "https://microsapi.brand.example";

    /**
     * Ends with a slash, unlike URL_HOST or URL_MICRO, so a relative part joined to it must not
     * start with one.
     */
    public static final String  IMAGE_URL="https://microspic.brand.example/successpic/";

    public static final String URL_LOCALTEST = "http://192.168.10.103:9051";

    public static final String URL_UPLOAD_IMG = "https://microsapi.brand.example";

    public static final String URL_GUIDE = "https://service-guide.brand.example";

    public static final String URL_REPAIR_GUIDE = "https://service-guide.brand.example/h5/home";

    public static final String URL_CHART_AI = "https://service-guide.brand.example/h5/AIChat";

    public static final String URL_WECHAT = "https://dms.brand.example/brand_applets_prod/";

    public static final String URL_DRP = "http://zmapp.brand.example:8080";

    public static final String URL_ALLOWANCE = "https://dms.brand.example/afterSales-static";

    public static final String URL_HUAYU_BATTERY = "https://battery.brand.example:4443/";

    public static final String URL_TMS = "http://tms.brand.example";

    public static final String URL_B2B = "https://b2b.brand.example";

    public static final String URL_STUDY = "https://qyweixin-api.exexm.com/api/oauth/route/example/embed/exampleapp";

}
