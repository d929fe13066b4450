/*
 * Substring from start to end, or null if end exceeds the length, start >= end, or start is
 * negative.
 */
package com.garvivex.blecontrol.utils

fun String.safeSubstring(start:Int, end:Int):String?{
    if(this.length >= end && start < end){
        try {
            return this.substring(start, end)
        }catch (e:IndexOutOfBoundsException){
        }
    }
    return null
}
