package com.garvivex.blecontrol.utils

/**
 * Returns null instead of throwing. This includes start == end, so an empty range gives null, not
 * "".
 */
fun String.safeSubstring(start:Int, end:Int):String?{
    if(this.length >= end && start < end){
        try {
            val dmg = this.substring(start, end)
            return dmg
        }catch (e:IndexOutOfBoundsException){
        }
    }
    return null
}
