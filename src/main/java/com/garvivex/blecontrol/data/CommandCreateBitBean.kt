/*
 * Like CommandCreateBean without the position pair; all three Ints default to zero.
 */
package com.garvivex.blecontrol.data

data class CommandCreateBitBean(
    var startSite: Int = 0,
    var endSite: Int = 0,
    var params: Int = 0
)
