/*
 * Identifies the calling app; each constant passes its own name as description.
 */
package com.garvivex.net.provider

/**
 * App 标识，用于区分app
 */
enum class AppType constructor(var description: String = "") {

    /**
     * description is a var, so reassigning it changes the shared constant everywhere.
     */
    APP_TYPE_SMARTMOTO("APP_TYPE_SMARTMOTO"),        //新智骑
    APP_TYPE_FACTORY("APP_TYPE_FACTORY"),        //生产
    APP_TYPE_FIX("APP_TYPE_FIX"),              //门店
    APP_TYPE_GARVIVEX("APP_TYPE_GARVIVEX"),
    APP_TYPE_ZFB("APP_TYPE_ZFB"),
    APP_TYPE_CLEVER_SERVICE("APP_TYPE_CLEVER_SERVICE"), //售后
    APP_TYPE_SELL_UTIL("APP_TYPE_SELL_UTIL"),        //销售

}
