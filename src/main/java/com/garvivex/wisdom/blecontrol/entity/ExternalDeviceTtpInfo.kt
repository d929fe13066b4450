package com.garvivex.wisdom.blecontrol.entity

/**
 * Plain mutable holder with no logic of its own; every field is nullable and set independently.
 */
class ExternalDeviceTtpInfo {
    /**
     * Starts at -1 rather than null, unlike the other fields.
     */
    var addMacAddress:Int? = -1

    var removeMacAddress:List<Int>? = null
    /**
     * 查询的索引列表
     */
    var queryMacAddress : List<Int>? = null

    var info:String? = null

    /**
     * 表单原始数据
     */
    var rawInfo : ByteArray? = null
}
