/*
 * Immutable four-string payload; every field is nullable, so any may be null.
 */
package com.garvivex.blecontrol.data

data class BleTokenRequest (
    val version:String?,
    val vin:String?,
    val mac:String?,
    val refreshToken:String?)
