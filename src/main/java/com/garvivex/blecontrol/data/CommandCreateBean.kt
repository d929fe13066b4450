/*
 * Five mutable Int fields, each defaulting to zero, so a no-argument constructor exists.
 */
package com.garvivex.blecontrol.data

data class CommandCreateBean(
    var startPosition: Int = 0,
    var endPosition: Int = 0,
    var startSite: Int = 0,
    var endSite: Int = 0,
    var params: Int = 0
)
