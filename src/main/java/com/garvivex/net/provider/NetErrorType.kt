package com.garvivex.net.provider

/**
 * 网络错误
 * */
enum class NetErrorType {
    /**
     * Network failures versus business errors reported by the server.
     */
    HTTP_ERROR,                //网络不给力
    BUSINESS_ERROR,           //业务异常

}
