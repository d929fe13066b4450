/*
 * Connection kinds, each carrying an integer code that fromCode maps back to its constant.
 */
package com.garvivex.blecontrol.enums

enum class ConnectType(val code: Int) {
    /**
     * 普通C端连接
     */
    APP_TYPE_CLIENT(0),

    /**
     * b端连接
     */
    APP_TYPE_BUSINESS(1),

    /**
     * 工厂OTA连接
     */
    APP_TYPE_FACTORY(2),

    /**
     * 手表连接
     */
    APP_TYPE_WATCH(3);
    companion object {
        /**
         * A null or unknown code gives null; for example 2 gives APP_TYPE_FACTORY.
         */
        fun fromCode(code: Int?): ConnectType? {
            return values().firstOrNull { code != null && it.code == code }
        }
    }
}
