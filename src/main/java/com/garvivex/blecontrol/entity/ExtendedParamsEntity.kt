/*
 * All arguments are optional: connectType defaults to APP_TYPE_CLIENT and cannot be null, while
 * the other fields default to null.
 */
package com.garvivex.blecontrol.entity

import com.garvivex.blecontrol.enums.ConnectType

data class ExtendedParamsEntity(
    var vin: String? = null,
    var userId: String? = null,
    var mac: String? = null,
    var isAuthToken: Boolean? = null,
    var connectType: ConnectType = ConnectType.APP_TYPE_CLIENT,
)
