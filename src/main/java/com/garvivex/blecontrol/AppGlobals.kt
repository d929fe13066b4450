/*
 * Keeps a process-wide debug flag and a lazily cached Application handle.
 */
package com.garvivex.blecontrol

import android.app.Application

object AppGlobals {

    private var application: Application? = null
    
    //调试模式下
    var isDebug = false

    fun get(): Application? {
        if (application == null) {
            try {
                // Looks up the current Application by reflection. If this fails, the cache stays
                // null and later calls try again.
                val application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
                this.application = application
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return application
    }
}
