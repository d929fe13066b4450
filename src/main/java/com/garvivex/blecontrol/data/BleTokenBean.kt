/*
 * Holds four mutable nullable fields; data class supplies equals, hashCode and copy.
 */
package com.garvivex.blecontrol.data

data class BleTokenBean (
    var vin:String?,
    var mac:String?,
    var dkInfo:String?,
    var dkInfoMax:Int?)
