/*
 * Mutable data record holding parent and child configuration ids and names plus bluetooth, iot and
 * issue-parameter values.
 */
package com.garvivex.wisdom.bean

/**
 * No defaults: every argument must be passed; only sonConfName rejects null.
 */
data class ModelFunConfigVerDetail(
    var abbreviateId: Int?,
    var abbreviateStr: String?,
    var bluetoothEnd: Int?,
    var bluetoothNum: Int?,

    /*** 结束时参数 */
    var bluetoothEndNum: Int?,
    var bluetoothStart: Int?,
    var iotEnd: Int?,
    var iotNum: Int?,
    var iotStart: Int?,
    var isIssueParam: Int?,
    var isValid: Int?,
    var issueParamDesc: String?,
    var issueParamValue: String?,
    var izUpdate: Int?,
    var parentConfId: String?,
    var parentConfName: String?,
    var sonConfId: String?,
    var issueParamType: Int?,
    var sonConfName: String,

    )
