/*
 * Mutable data holder; only type may be omitted, and it defaults to null.
 */
package com.garvivex.blecontrol.entity

data class BicycleUpdateBean(
    var version: Int?,
    var type: String? = null,
    var index: Int?,
    var result: Int?
)
